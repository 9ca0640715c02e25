/*
 * Shows the game home screen: a song carousel, a leaderboard, a top-songs list for logged-in users
 * and a horizontal row of song packs. In onViewCreated the fragment observes LiveData from two
 * fragment-scoped view models and pushes each value into an injected or locally built adapter.
 * onResume asks GameHomeViewModel to initialise and shows the bottom navigation bar. Song clicks
 * end in openSong, which bundles the chosen song with its list and opens the get-ready screen.
 * Users who are not logged in are sent to the create-account prompt instead, except when they pick
 * a default game song pack.
 */
package com.briberel.briberel.ui.game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.briberel.briberel.R
import com.briberel.briberel.databinding.GameHomeScreenFragmentBinding
import com.briberel.briberel.repositories.AnalyticsRepository
import com.briberel.briberel.repositories.ProfileRepository
import com.briberel.briberel.supporting.RecyclerViewDividerExtension
import com.briberel.briberel.supporting.IntentExtensionKt.encodeExtras
import com.briberel.briberel.supporting.moveViewPagerBackward
import com.briberel.briberel.supporting.moveViewPagerForward
import com.briberel.briberel.supporting.navigateToGameFragment
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.supporting.showOffset
import com.briberel.briberel.ui.Navigator
import com.briberel.briberel.ui.home.HorizontalPlaylistAdapterFactory
import com.briberel.briberel.viewmodels.game.GameGetReadyParamsModel
import com.briberel.briberel.viewmodels.game.GameHomeViewModel
import com.briberel.briberel.viewmodels.game.GameSongPackViewModel
import com.briberel.briberel.viewmodels.mediascreen.PlaylistViewModel
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Implements the three listener interfaces so that the carousel, top-songs and song-pack adapters
 * can call back into this fragment.
 */
@AndroidEntryPoint
class GameHomeScreenFragment : Hilt_GameHomeScreenFragment(),
    OnSongClickListener, GameCarouselAdapterListener, OnSongPackClickedListener {

    @Inject
    lateinit var profileRepository: ProfileRepository

    @Inject
    lateinit var analyticsRepository: AnalyticsRepository

    @Inject
    lateinit var carouselAdapter: GameCarouselAdapter

    @Inject
    lateinit var gameLeaderBoardAdapter: GameLeaderboardAdapter

    @Inject
    lateinit var adapterFactory: HorizontalPlaylistAdapterFactory

    @Inject
    lateinit var songPackAdapter: GameSongPackHorizontalAdapter

    /**
     * Both view models come from viewModels(), so they are scoped to this fragment and outlive
     * view recreation.
     */
    private val viewModel: GameHomeViewModel by viewModels()
    private val songPackViewModel: GameSongPackViewModel by viewModels()

    private lateinit var binding: GameHomeScreenFragmentBinding
    /**
     * Built in onViewCreated before the userIsLogged observer is registered, because that observer
     * calls createTopSongList, which reads this field.
     */
    private lateinit var topSongsAdapter: GameTopSongsAdapter

    /**
     * getOrNull skips a position past the end of the list, or a null list. For example, position 5
     * with three songs changes nothing, and the labels and play button keep their previous song.
     */
    private fun setCarouselText(pos: Int) {
        viewModel.songs.value?.getOrNull(pos)?.let { item ->
            binding.songTitle.text = item.songTitle
            binding.artistName.text = item.artistName
            binding.score.text = item.songScore
            binding.ratingBar.rating = item.stars

            // Rebinds the play button on every page selection, so it always opens the song now
            // shown.
            binding.play.setSafeOnClickListener {
                openGame(item)
            }
        }
    }

    /**
     * Each call registers one more page-change callback on the ViewPager2.
     */
    private fun bindCarouselText() {
        val carousel = binding.viewPager
        carousel.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                setCarouselText(position)
            }
        })
    }

    /**
     * Logged-in users open the song with the whole carousel list as context and "carousel" as the
     * source. If that list is still null, the click does nothing.
     */
    override fun openGame(song: SongViewModel) {
        if (songPackViewModel.isUserLogged()) {
            viewModel.songs.value?.let {
                openSong(song, "carousel", it)
            }
        } else {
            Navigator.instance.navigateToCreateAccountPrompt()
        }
    }

    private fun createCarousel() {
        val carousel = binding.viewPager

        // Keeps up to three pages on each side of the current page attached to the pager.
        carousel.offscreenPageLimit = 3
        carousel.adapter = carouselAdapter
        carousel.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        carousel.showOffset()

        bindCarouselText()

        // The arrow buttons move the pager through the extension functions and not by setting
        // currentItem here.
        binding.nextSong.setSafeOnClickListener {
            binding.viewPager.moveViewPagerForward()
        }

        binding.prevSong.setSafeOnClickListener {
            binding.viewPager.moveViewPagerBackward()
        }

    }

    private fun setCarouselData(listItems: List<SongViewModel>) {
        carouselAdapter.setData(listItems, this)
    }

    private fun createLeaderboard() {
        val leaderBoard = binding.leaderBoard
        leaderBoard.adapter = gameLeaderBoardAdapter

        leaderBoard.setHasFixedSize(true)
        leaderBoard.addItemDecoration(RecyclerViewDividerExtension(leaderBoard.context))

        binding.createAccountSection.setSafeOnClickListener {
            Navigator.instance.navigateToCreateAccountPrompt()
        }
    }

    /**
     * Builds a new ConcatAdapter each time song-pack items change. songPackAdapter is added only
     * when the list is neither null nor empty, so an empty list leaves the row with no items.
     */
    private fun createRecyclerView() {
        val adapter = ConcatAdapter()
        val size = songPackViewModel.songPackItems.value
        if (!size.isNullOrEmpty()) {
            adapter.addAdapter(songPackAdapter)
        }

        binding.songPacks.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(binding.songPacks.context, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = adapter
        }
    }

    /**
     * The adapter and divider are attached only when the user is logged in; otherwise the list
     * stays without an adapter.
     */
    private fun createTopSongList(isUserLogged: Boolean) {
        if (isUserLogged) {
            binding.topSongs.adapter = topSongsAdapter

            binding.topSongs.setHasFixedSize(true)
            binding.topSongs.addItemDecoration(RecyclerViewDividerExtension(binding.topSongs.context))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GameHomeScreenFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not only when the view is first created.
        viewModel.initialise()
        showNavBar()
    }

    private fun navigateToSongBook(model: PlaylistViewModel) {
        val extras = Bundle().apply {
            encodeExtras(this, model)
        }
        navigateToGameFragment(R.id.game_song_pack_item_fragment, extras)
    }

    private fun navigateToSongPack() {
        navigateToGameFragment(R.id.game_song_pack_fragment)
    }

    /**
     * Logs the click before deciding where to go. A default game song pack opens even for
     * logged-out users; any other pack needs a login.
     */
    private fun navigateToSongPackItem(model: PlaylistViewModel) {
        analyticsRepository.gameSongPackClicked(model.name())
        if (!songPackViewModel.isUserLogged() &&  !model.isSKDefaultGameSongPack()) {
            Navigator.instance.navigateToCreateAccountPrompt()
        } else {
            navigateToSongBook(model)
        }
    }

    /**
     * Uses the top-songs list, not the carousel list, as the context passed on to the game.
     */
    override fun onSongClicked(song: SongViewModel, from: String) {
        viewModel.topSongs.value?.let {
            openSong(song, from, it)
        }
    }

    private fun openSong(
        model: SongViewModel,
        from: String,
        list: List<SongViewModel>
    ) {
        // Packs the song together with its whole list into GameGetReadyParamsModel, navigates, and
        // then logs the selection with the song id as a string.
        val id = R.id.game_get_ready_fragment

        val extras = Bundle().apply {
            encodeExtras(this, GameGetReadyParamsModel(model, list))
        }

        navigateToGameFragment(id, extras)
        analyticsRepository.selectGameSong(model.songTitle, model.id.toString(), from)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered before the songPackItems observer further down, so the adapter already has
        // data when createRecyclerView runs.
        setupObservers()

        topSongsAdapter =
            GameTopSongsAdapter(onSongClickListener = this)

        viewModel.songs.observe(viewLifecycleOwner) {
            setCarouselData(it)
        }
        createCarousel()

        createLeaderboard()
        viewModel.leaderBoard.observe(viewLifecycleOwner) {
            // The empty-leaderboard prompt is shown only when the list is empty; the adapter is
            // always given the list, with stars hidden.
            binding.leaderboardPrompt.visibility =
                if (it.isNotEmpty()) View.GONE else View.VISIBLE
            gameLeaderBoardAdapter.setData(it, hideStars = true)
        }

        binding.filter.setSafeOnClickListener {
            viewModel.filterLeaderboard()
        }

        viewModel.filterText.observe(viewLifecycleOwner) {
            binding.filter.text = it
        }

        viewModel.topSongs.observe(viewLifecycleOwner) {
            topSongsAdapter.setData(it)
        }

        // Each emission toggles the top-songs and create-account sections in opposite directions.
        // It also logs the no-ads panel as shown whenever the user is logged out.
        viewModel.userIsLogged.observe(viewLifecycleOwner) { isLoggedIn ->
            if (!isLoggedIn) {
                analyticsRepository.showNoAdsPanel(null)
            }

            binding.topSongsLayout.visibility = if (!isLoggedIn) View.GONE else View.VISIBLE
            binding.createAccountSection.visibility = if (isLoggedIn) View.GONE else View.VISIBLE

            createTopSongList(isLoggedIn)
            bindCarouselText()
        }


        binding.homeImageView.setSafeOnClickListener {
            analyticsRepository.landingPageHomeClicked()
            // The home icon leaves this screen through the activity's back handling.
            requireActivity().onBackPressed();
        }

        binding.homeImageView.setProfilePicture(null, R.drawable.home)

        binding.adsPanel.setSafeOnClickListener {
            analyticsRepository.noAdsPanelClicked(null)
            Navigator.instance.navigateToPremiumSubscription()
        }
        binding.songPacksViewAll.setSafeOnClickListener {
            analyticsRepository.gameSongPacksClicked()
            navigateToSongPack()
        }

        songPackViewModel.songPackItems.observe(viewLifecycleOwner) {
            createRecyclerView()
        }
    }


    private fun setupObservers() {
        songPackViewModel.songPackItems.observe(viewLifecycleOwner) {
            songPackAdapter.setData(it, this)
        }
    }

    private fun showNavBar() {

        // Returns silently when the fragment has no activity or the activity has no nav_view.
        val navBar = (activity?.findViewById<BottomNavigationView>(R.id.nav_view))
            ?: return

        navBar.visibility = View.VISIBLE
    }

    /**
     * Forwards to the interface's default implementation of onSongPackItemClicked.
     */
    override fun onSongPackItemClicked(model: SongViewModel) {
        super<OnSongPackClickedListener>.onSongPackItemClicked(model)
    }

    /**
     * Song-pack clicks from the adapter go through the login check in navigateToSongPackItem.
     */
    override fun onSongPackSelected(playlistViewModel: PlaylistViewModel) {
        navigateToSongPackItem(playlistViewModel)
    }


}
