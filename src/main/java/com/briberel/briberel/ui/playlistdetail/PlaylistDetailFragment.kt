/*
 * Shows one playlist's detail screen: a header image, the song list with an optional suggestions
 * section, and like, download, edit and play-all actions. The playlist arrives as JSON in the host
 * activity's intent, is parsed into a PlaylistViewModel and passed to PlaylistDetailViewModel,
 * which is then refreshed. LiveData observers registered in onCreateView push songs, suggestions,
 * title and image back into the views. On phones the actions sit in the options menu and on
 * tablets in buttons in the layout, and both routes call the same toggle helpers. The song and
 * suggestion adapters are joined in one ConcatAdapter, which is rebuilt on every songs emission.
 */
package com.briberel.briberel.ui.playlistdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.briberel.briberel.R
import com.briberel.briberel.databinding.PlaylistDetailFragmentBinding
import com.briberel.briberel.supporting.AlertHelper
import com.briberel.briberel.supporting.AppHelper
import com.briberel.briberel.supporting.bindTitleToolbar
import com.briberel.briberel.supporting.configureTitleVisibilityOnTablet
import com.briberel.briberel.supporting.IntentExtensionKt.getExtrasDataKey
import com.briberel.briberel.supporting.getBitmapFromDrawable
import com.briberel.briberel.supporting.MediaExtensionsKt.playAll
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.supporting.setStatusBarColor
import com.briberel.briberel.supporting.setStatusBarFromBitmap
import com.briberel.briberel.ui.MenuNavigatorImpl
import com.briberel.briberel.ui.Navigator
import com.briberel.briberel.ui.common.BribeRelToast
import com.briberel.briberel.ui.common.DownloadSongsButtonKt.setDownloadState
import com.briberel.briberel.viewmodels.PlaylistDetailViewModel
import com.briberel.briberel.viewmodels.mediascreen.PlaylistViewModel
import com.briberel.briberel.viewmodels.onboarding.OnboardingCarouselLink
import com.briberel.briberel.viewmodels.profile.ProfileLink
import dagger.hilt.android.AndroidEntryPoint
import com.squareup.picasso.Picasso
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PlaylistDetailFragment : Hilt_PlaylistDetailFragment() {
    /**
     * Main-thread scope that is not tied to the fragment or view lifecycle, so a refresh()
     * launched on it is not cancelled when the view is destroyed.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main)
    /**
     * Assigned in onCreateView and read by every view helper, so none of them may run before
     * onCreateView.
     */
    lateinit var binding: PlaylistDetailFragmentBinding
    private val viewModel by viewModels<PlaylistDetailViewModel>()

    /**
     * Assigned only in createPlaylistRecyclerView from onActivityCreated. The observers that use
     * these adapters are registered earlier, but LiveData delivers only once the view lifecycle
     * has started, which comes after onActivityCreated.
     */
    private lateinit var songsAdapter: PlaylistItemsAdapter
    private lateinit var suggestionsAdapter: PlaylistItemsAdapter
    private val adapterGroup = ConcatAdapter()

    /**
     * Read once when the fragment is constructed. It decides whether actions go through the
     * options menu (phone) or through the in-layout buttons (tablet).
     */
    private val isTablet = AppHelper.isDeviceTablet

    companion object {
        fun newInstance() = PlaylistDetailFragment()
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        // On tablets no menu is inflated, which is why onPrepareOptionsMenu repeats the same guard
        // before calling findItem.
        if (!isTablet) {
            inflater.inflate(R.menu.artist_appbar_menu, menu)
            updateMenuIcons(menu)
        }
    }

    // Update the "like" icon from the favourite state and the "download" icon from the playlist's download state.
    private fun updateMenuIcons(menu: Menu) {
        // The like icon shows as selected when either the live toggle value or
        // isFavouritePlaylist() is true.
        viewModel.isFavouriteSelected.observe(viewLifecycleOwner) { isLiked ->
            val likePlaylist = menu.findItem(R.id.like)
            likePlaylist.setIcon(if (isLiked || viewModel.isFavouritePlaylist()) R.drawable.favourite_selected else R.drawable.favourite)
        }
        val downloadPlaylist = menu.findItem(R.id.download)
        // The download icon is set from the state at the moment the menu is created, not observed.
        setDownloadState(downloadPlaylist, viewModel.playlistDownloadState())
    }

    /**
     * Runs whenever the menu is invalidated, which actionButtonsVisibility triggers on each songs
     * emission, so item visibility follows the latest playlist data.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        if (!isTablet) {
            menu.findItem(R.id.like).isVisible = viewModel.isFavouritesButtonVisible()
            menu.findItem(R.id.edit).isVisible = viewModel.isEditable()
            menu.findItem(R.id.download).isVisible = viewModel.isDownloadButtonVisible()
        }
        super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PlaylistDetailFragmentBinding.inflate(inflater, container, false)

        setupToolbar(binding.toolbar)

        setHasOptionsMenu(true)

        binding.playAllButton.setSafeOnClickListener {
            playAll(it.context, viewModel)
        }

        viewModel.imageUrl.observe(viewLifecycleOwner) { url ->
            loadImage(url)
        }

        // Visibility is updated first and the adapter group is rebuilt after the new songs are in,
        // because buildAdapter re-checks isEmpty() and isEditable() to decide whether suggestions
        // are attached.
        viewModel.songs.observe(viewLifecycleOwner) { songs ->
            actionButtonsVisibility()
            songsAdapter.update(songs.orEmpty())
            rebuildAdapter()
        }

        // A null name becomes an empty title.
        viewModel.playlistName.observe(viewLifecycleOwner) { title ->
            bindTitleToolbar(title ?: "", binding.tabletAppBar, binding.tabletTitle, binding.toolbar)
        }

        // Only updates rows. Whether the suggestions section is attached at all is decided again
        // only when songs emit.
        viewModel.suggestions.observe(viewLifecycleOwner) { songs ->
            suggestionsAdapter.update(songs.orEmpty())
        }

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If the extra is missing or parses to null, the view model is not initialised, tablet
        // buttons are not bound and no refresh runs, but the recycler view is still created below.
        activity?.intent?.getStringExtra(getExtrasDataKey())?.let {
            Gson().fromJson(it, PlaylistViewModel::class.java)?.let {
                viewModel.initialise(it)
                // Runs after initialise because it reads playlistDownloadState() and the favourite
                // state from the initialised view model.
                bindTabletView()
                uiScope.launch {
                    viewModel.refresh()
                }
            }
        }
        createPlaylistRecyclerView()
    }

    override fun onResume() {
        // Hands this fragment's childFragmentManager to AppHelper each time the fragment resumes,
        // before the superclass call.
        AppHelper.setFragmentManager(childFragmentManager)
        super.onResume()
    }

    private fun bindTabletView() {
        // The tablet-only views are nullable bindings, so each access goes through ?. and does
        // nothing in a layout that lacks them.
        if (isTablet) {
            binding.downloadPlaylistTablet?.setSafeOnClickListener {
                checkToggleDownload()
            }
            // Download state is set once here and again in actionButtonsVisibility on each songs
            // emission.
            binding.downloadPlaylistTablet?.setDownloadState(viewModel.playlistDownloadState())
            binding.likePlaylistTablet?.setSafeOnClickListener {
                toggleFavourites()
            }
            binding.editPlaylistTablet?.setSafeOnClickListener {
                editPlaylist()
            }
            viewModel.isFavouriteSelected.observe(viewLifecycleOwner) { isLiked ->
                binding.likePlaylistTablet?.setImageResource(if (isLiked || viewModel.isFavouritePlaylist()) R.drawable.favourite_selected else R.drawable.favourite)
            }
            binding.appBarLayout.configureTitleVisibilityOnTablet(
                binding.tabletAppBar,
                binding.tabletTitle
            )
        }
    }

    /**
     * Returns true for every item, including unrecognised ones, so the click is always reported as
     * handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        // Up navigation finishes the host activity instead of popping a back stack.
        if (itemId == android.R.id.home) {
            activity?.finish()
        } else if (itemId == R.id.like) {
            toggleFavourites()
        } else if (itemId == R.id.download) {
            checkToggleDownload()
        } else if (itemId == R.id.edit) {
            editPlaylist()
        }
        return true
    }

    private fun editPlaylist() {
        viewModel.showEditPlaylist(
            MenuNavigatorImpl(
                binding.root.context,
                binding.root
            )
        )
    }

    /**
     * Precondition: viewModel.songs and viewModel.suggestions must already hold values, otherwise
     * the !! throws a NullPointerException. Both adapters share the view model and the recycler
     * view, and only showSuggestions tells them apart.
     */
    private fun createPlaylistRecyclerView() {
        // Initialize the song adapter
        songsAdapter = PlaylistItemsAdapter(
            viewModel.songs.value!!,
            viewModel,
            binding.recyclerView,
            showSuggestions = false
        )

        // Initialize the suggestions adapter
        suggestionsAdapter = PlaylistItemsAdapter(
            viewModel.suggestions.value!!,
            viewModel,
            binding.recyclerView,
            showSuggestions = true
        )

        // The group is filled before it is assigned, so the first layout already has the songs
        // section and, when it applies, the suggestions section.
        rebuildAdapter()

        // Set the combined adapter to the RecyclerView
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.adapter = adapterGroup
    }

    /**
     * Removing everything and adding it back keeps the songs section first and adds or drops
     * suggestions according to the current view model state.
     */
    private fun rebuildAdapter() {
        clearAdapter()
        buildAdapter()
    }

    private fun clearAdapter() {
        // Iterates a copy so that removing adapters does not change the list being walked.
        adapterGroup.adapters.toList().forEach {
            adapterGroup.removeAdapter(it)
        }
    }

    /**
     * Suggestions are appended if any of three checks holds, e.g. a non-empty, non-editable
     * playlist without the recently-played flag shows songs only, while the same playlist made
     * editable also gets suggestions.
     */
    private fun buildAdapter() {
        // Add the songsAdapter first
        adapterGroup.addAdapter(songsAdapter)

        // Add the suggestionsAdapter when suggestions should be shown
        if (viewModel.showSuggestionRecentlyPlayed() || viewModel.isEmpty() || viewModel.isEditable()) {
            adapterGroup.addAdapter(suggestionsAdapter)
        }
    }

    /**
     * Asks for confirmation only when the toggle would take songs off the device. toggleDownload
     * runs from the dialog's callback, otherwise it runs at once.
     */
    private fun checkToggleDownload() {
        if (viewModel.willToggleSongsOff()) {
            AlertHelper.showDeleteConfirmation(
                binding.root.context
            ) {
                toggleDownload()
            }
        } else {
            toggleDownload()
        }
    }

    private fun toggleDownload() {
        // Without the download feature the toggle is skipped and the user is sent to the premium
        // subscription screen. When the toast callback runs is decided by toggleDownloaded.
        if (viewModel.isDownloadFeatureAvailable()) {
            viewModel.toggleDownloaded {
                BribeRelToast.show(binding.root.context, "Songs removed from downloads")
            }
        } else {
            Navigator.instance
                .navigateToPremiumSubscription(ProfileLink.PremiumDownloadFeature)
        }
    }

    private fun toggleFavourites() {
        // Without the like feature nothing is toggled and the members-only screen opens with the
        // like-playlist carousel link.
        if (viewModel.isLikeFeatureAvailable()) {
            viewModel.toggleFavourites()
        } else {
            Navigator.instance.navigateToMembersOnly(
                binding.root.context,
                link = OnboardingCarouselLink.LikePlaylist
            )
        }
    }

    /**
     * Refreshes the tablet buttons directly and the phone menu through invalidateOptionsMenu, so
     * both forms follow the same view model checks.
     */
    private fun actionButtonsVisibility() {
        binding.likePlaylistTablet?.visibility =
            if (!viewModel.isFavouritesButtonVisible()) View.GONE else View.VISIBLE
        binding.downloadPlaylistTablet?.visibility =
            if (!viewModel.isDownloadButtonVisible()) View.GONE else View.VISIBLE
        binding.editPlaylistTablet?.visibility =
            if (!viewModel.isEditable()) View.GONE else View.VISIBLE
        binding.downloadPlaylistTablet?.setDownloadState(viewModel.playlistDownloadState())
        // The play-all button follows isDownloadButtonVisible(), not a check of its own.
        binding.playAllButton.visibility =
            if (!viewModel.isDownloadButtonVisible()) View.GONE else View.VISIBLE
        activity?.invalidateOptionsMenu()
    }

    /**
     * A non-null defaultImage takes precedence, and the URL is then ignored entirely.
     */
    private fun loadImage(imageUrl: String?) {
        // Check if the viewModel has a default image
        val defaultImage = viewModel.defaultImage

        // In this branch the status bar colour is derived synchronously from the drawable's
        // bitmap, with no coroutine.
        if (defaultImage != null) {
            // Create a bitmap from the default drawable image
            val bitmap = getBitmapFromDrawable(ContextCompat.getDrawable(binding.root.context, defaultImage))

            // Set the status bar color using the default image bitmap
            setStatusBarFromBitmap(bitmap, activity, binding.appBarLayout)

            // Set the default image in the ImageView
            binding.playlistImage.setImageDrawable(ContextCompat.getDrawable(binding.root.context, defaultImage))
        } else {
            // If no default image, load the image using the ImageLoader
            val imageLoad = Picasso.get().load(imageUrl)
            // The same drawable serves as the loading placeholder and as the image shown on
            // failure.
            imageLoad.placeholder(R.drawable.loading_rectangle)
            imageLoad.error(R.drawable.loading_rectangle)
            imageLoad.into(binding.playlistImage)

            // Set the status bar color for the loaded image
            lifecycleScope.launch {
                // Runs in the fragment's lifecycleScope, so it is cancelled when the fragment is
                // destroyed.
                imageLoad.setStatusBarColor(activity, binding.appBarLayout)
            }
        }
    }

    private fun setupToolbar(toolbar: Toolbar) {
        // A title already set (even empty) keeps the window title from overwriting the playlist
        // name at onPostCreate.
        toolbar.title = ""
        (activity as AppCompatActivity?)?.setSupportActionBar(toolbar)
        // Read again after setSupportActionBar so that it is the toolbar-backed action bar. With
        // no activity both casts give null and nothing is set. An activity that is not an
        // AppCompatActivity makes the cast throw.
        val actionBar = (activity as AppCompatActivity?)?.supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
