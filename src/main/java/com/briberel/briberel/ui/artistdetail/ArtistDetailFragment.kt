/*
 * Shows one artist's detail screen, with a header image, a title, the artist's songs and the
 * playlists that feature the artist, plus play-all, like and download actions. The artist arrives
 * as JSON in the host activity's intent and is handed to ArtistDetailViewModel. The fragment then
 * observes the view model's LiveData and rebuilds a ConcatAdapter that stacks the songs, an
 * optional song-request row and the featured playlists. On phones, like and download sit in the
 * options menu. On tablets they are separate buttons. Both adapters must exist before any observer
 * or createRecyclerView runs.
 */
package com.briberel.briberel.ui.artistdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.briberel.briberel.R
import com.briberel.briberel.databinding.ArtistDetailFragmentBinding
import com.briberel.briberel.supporting.AlertHelper
import com.briberel.briberel.supporting.AppHelper
import com.briberel.briberel.supporting.bindTitleToolbar
import com.briberel.briberel.supporting.configureTitleVisibilityOnTablet
import com.briberel.briberel.supporting.IntentExtensionKt.getExtrasDataKey
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.supporting.setStatusBarColor
import com.briberel.briberel.ui.Navigator
import com.briberel.briberel.ui.common.BribeRelToast
import com.briberel.briberel.ui.common.DownloadSongsButtonKt.setDownloadState
import com.briberel.briberel.ui.home.HorizontalPlaylistAdapterFactory
import com.briberel.briberel.viewmodels.ArtistDetailViewModel
import com.briberel.briberel.viewmodels.mediascreen.ArtistViewModel
import com.briberel.briberel.viewmodels.onboarding.OnboardingCarouselLink
import com.briberel.briberel.viewmodels.profile.ProfileLink
import dagger.hilt.android.AndroidEntryPoint
import com.squareup.picasso.Picasso
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ArtistDetailFragment: Hilt_ArtistDetailFragment() {
    /**
     * The by viewModels() delegate scopes the view model to this fragment, so it survives view
     * recreation but not removal of the fragment.
     */
    private val viewModel: ArtistDetailViewModel by viewModels()
    /**
     * Assigned in onCreateView. Observers and createRecyclerView read it, so nothing may touch it
     * earlier.
     */
    private lateinit var songsAdapter: ArtistDetailSongsAdapter
    private lateinit var featuredAdapter: ArtistDetailFeaturedAdapter
    /**
     * Hilt injects this factory, and featuredAdapter uses it to build its horizontal playlist
     * rows.
     */
    @Inject lateinit var adapterFactory: HorizontalPlaylistAdapterFactory
    private lateinit var binding: ArtistDetailFragmentBinding

    companion object {
        fun newInstance() = ArtistDetailFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Every other method reaches views through binding, so they are only valid after this
        // assignment.
        binding = ArtistDetailFragmentBinding.inflate(inflater, container, false)
        val toolbar = binding.toolbar
        setupToolbar(toolbar)
        // Without this call the system never invokes onCreateOptionsMenu, onPrepareOptionsMenu or
        // onOptionsItemSelected.
        setHasOptionsMenu(true)

        val recyclerView = binding.recyclerView
        songsAdapter = ArtistDetailSongsAdapter(viewModel, recyclerView)
        featuredAdapter = ArtistDetailFeaturedAdapter(viewModel, adapterFactory)

        // Observe Artist Image URL
        viewModel.imageUrl.observe(viewLifecycleOwner) { imageUrl ->
            loadImage(imageUrl)
        }

        // Observe Artist Name
        viewModel.artistName.observe(viewLifecycleOwner) { title ->
            bindTitleToolbar(title ?: "", binding.tabletAppBar,  binding.tabletTitle, binding.toolbar)
        }

        // Observe Songs
        viewModel.songs.observe(viewLifecycleOwner) { songs ->
            songsAdapter.setSongs(songs ?: emptyList())
            // A new song list can change the artist's download state, so the tablet button is
            // refreshed and the phone menu is rebuilt.
            updateActionButtons()
        }

        // Play-all and the loading animation are mutually exclusive: loading true shows the
        // animation and hides the button.
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            binding.loadingAnimation.visibility = if (isLoading) View.VISIBLE else View.GONE
            binding.playAllButton.visibility = if (isLoading) View.GONE else View.VISIBLE
        }

        // Observe Featured on Playlists
        viewModel.featuredOnPlaylists.observe(viewLifecycleOwner) { _ ->
            createRecyclerView()
        }

        binding.playAllButton.setSafeOnClickListener {
            playAll()
        }
        bindTabletView()
        return binding.root
    }

    private fun bindTabletView() {
        // Phones return here. Their like and download controls come from the options menu instead.
        if (!AppHelper.isDeviceTablet) return

        // These bindings are nullable, so the ?. calls do nothing when the inflated layout lacks
        // the view.
        binding.downloadArtistTablet?.apply {
            setSafeOnClickListener { checkToggleDownload() }
            setDownloadState(viewModel.artistDownloadState())
        }

        binding.likeArtistTablet?.apply {
            setSafeOnClickListener { toggleFavourites() }
        }

        // Observe favourite state
        viewModel.isFavouriteSelected.observe(viewLifecycleOwner) { isSelected ->
            binding.likeArtistTablet?.setImageResource(
                if (isSelected == true || viewModel.isFavouriteArtist())
                    R.drawable.favourite_selected else R.drawable.favourite
            )
        }

        binding.appBarLayout.configureTitleVisibilityOnTablet(binding.tabletAppBar, binding.tabletTitle)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        
        // Gson returns null for a null JSON string, so a missing extra leaves the view model
        // uninitialised and skips the refresh.
        activity?.intent?.let { intent ->
            val artistJson = intent.getStringExtra(getExtrasDataKey())
            
            val gson = Gson()
            val artist = gson.fromJson(artistJson, ArtistViewModel::class.java)
            
            artist?.let {
                // initialise must come before refresh so the refresh knows which artist to load.
                viewModel.initialise(it)
                viewModel.refresh()
            }
        }
        
        // Runs even when no artist was parsed, which gives the list at least an empty songs
        // adapter.
        createRecyclerView()
    }

    private fun createRecyclerView() {
        // A fresh ConcatAdapter on every call means repeated calls replace the previous chain
        // rather than adding to it.
        val adapter = ConcatAdapter()
        adapter.addAdapter(songsAdapter)

        // add songs, or a song request row when there are none
        val songs = viewModel.songs.value
        if (songs != null) {
            // The request row is decided only once loading has finished. For example, songs = []
            // with loading false gives songs adapter, then request row, then featured adapter if
            // any playlists exist.
            if (!viewModel.loading.value!!) {
                if (songs.isEmpty()) {
                    binding.playAllButton.visibility = View.GONE
                    adapter.addAdapter(ArtistDetailSongRequestAdapter(viewModel.songRequestAvailable()))
                }
                songsAdapter.setSongs(songs)
            }
        }

        // add feature on playlists
        viewModel.featuredOnPlaylists.value?.let {
            // The featured section is added only for a non-empty list. A null or empty value
            // leaves it out.
            if (it.isNotEmpty()) adapter.addAdapter(featuredAdapter)
        }

        val recyclerView = binding.recyclerView
        // The RecyclerView is told its size does not depend on adapter contents.
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
    }

    /**
     * A null URL leaves the current image untouched.
     */
    private fun loadImage(imageUrl: String?) {
        if (imageUrl != null) {
            val request = Picasso.get().load(imageUrl)
            request.into(binding.artistImage)

            // The same Picasso request drives the status bar colour in a coroutine tied to the
            // fragment's lifecycle.
            lifecycleScope.launch {
                request.setStatusBarColor(activity, binding.appBarLayout)
            }
        }
    }

    private fun playAll() {
        // Returning on null or empty keeps the !! and first() below from throwing.
        if (viewModel.songs.value.isNullOrEmpty()) return
        // Playback starts from the first song, and the view model is passed as the artist context.
        Navigator.instance.playArtistSongs(binding.root.context, viewModel.songs.value!!.first(), artist = viewModel)
    }

    // Appbar
    private fun updateMenuIcons(menu: Menu) {
        // Update Like Icon
        viewModel.isFavouriteSelected.observe(viewLifecycleOwner) { isSelected ->
            menu.findItem(R.id.like).setIcon(
                if (isSelected == true || viewModel.isFavouriteArtist()) R.drawable.favourite_selected else R.drawable.favourite
            )
        }

        // Update Download Icon
        val downloadItem = menu.findItem(R.id.download)
        // The download item's icon reflects the view model's current artist download state when
        // the menu is built.
        setDownloadState(downloadItem, viewModel.artistDownloadState())
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Tablets inflate no menu here because bindTabletView wires their own buttons.
        if (!AppHelper.isDeviceTablet) {
            inflater.inflate(R.menu.artist_appbar_menu, menu)
            updateMenuIcons(menu)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        if (!AppHelper.isDeviceTablet) {
            // The edit item from artist_appbar_menu is always hidden on phones.
            menu.findItem(R.id.edit).isVisible = false
        }
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every item, including unmatched ids, returns true, so none reaches other handlers.
        when (item.itemId) {
            android.R.id.home -> {
                activity?.finish()
            }
            R.id.like -> {
                toggleFavourites()
            }
            R.id.download -> {
                checkToggleDownload()
            }
        }
        return true
    }

    private fun toggleFavourites() {
        // Without the like feature, the user is sent to the members-only onboarding at the
        // LikeArtist page.
        if (viewModel.isLikeFeatureAvailable()) {
            viewModel.toggleFavourites()
        } else Navigator.instance.navigateToMembersOnly(binding.root.context, link = OnboardingCarouselLink.LikeArtist)
    }

    private fun checkToggleDownload() {
        // Order of checks: no download feature leads to the premium screen. A toggle that would
        // turn songs off first asks for delete confirmation. Anything else toggles at once.
        if (!viewModel.isDownloadFeatureAvailable()) {
            Navigator.instance.navigateToPremiumSubscription(ProfileLink.PremiumDownloadFeature)
        } else if (viewModel.willToggleSongsOff()) {
            AlertHelper.showDeleteConfirmation(binding.root.context) { toggleDownload() }
        } else toggleDownload()
    }

    private fun toggleDownload() {
        // The view model decides when to invoke this callback, which shows the removal toast.
        viewModel.toggleDownloaded {
            BribeRelToast.show(binding.root.context, "Songs removed from downloads")
        }
    }

    private fun updateActionButtons() {
        binding.downloadArtistTablet?.setDownloadState(viewModel.artistDownloadState())
        // Invalidating the menu makes the activity rebuild it, so onCreateOptionsMenu re-reads
        // like and download state.
        activity?.invalidateOptionsMenu()
    }

    override fun onResume() {
        // The child fragment manager is registered before super.onResume, so it is set when the
        // resume work runs.
        AppHelper.setFragmentManager(childFragmentManager)
        super.onResume()
    }

    private fun setupToolbar(toolbar: Toolbar) {
        // A title already set (even empty) keeps the window title from overwriting the artist
        // name at onPostCreate.
        toolbar.title = ""
        (activity as AppCompatActivity?)?.apply {
            // The toolbar becomes the activity's action bar, and home-as-up produces the
            // android.R.id.home item handled in onOptionsItemSelected.
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }
}
