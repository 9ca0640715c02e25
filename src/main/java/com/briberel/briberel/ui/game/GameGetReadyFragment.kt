/*
 * Shows a song's pre-game screen with its cover, title, best score, stars, a difficulty switch and
 * a filterable leaderboard, and starts play after a chain of checks. onActivityCreated reads a
 * JSON argument into GameGetReadyParamsModel and hands it to the view model, which then feeds the
 * LiveData this fragment observes. Tapping play runs, in order: an optional BLUETOOTH_CONNECT
 * request on Android 12 and later, a headphone prompt when no headset is connected, a RECORD_AUDIO
 * check, then an ad. The ad's onAdCompleted callback opens the game screen with the chosen mode.
 */
package com.briberel.briberel.ui.game

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.Context
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.core.content.ContextCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.briberel.briberel.R
import com.briberel.briberel.databinding.GameGetReadyFragmentBinding
import com.briberel.briberel.repositories.AdRepositoryImpl
import com.briberel.briberel.repositories.AdRepositoryListener
import com.briberel.briberel.repositories.AnalyticsRepository
import com.briberel.briberel.supporting.AppHelper
import com.briberel.briberel.supporting.RecyclerViewDividerExtension
import com.briberel.briberel.supporting.IntentExtensionKt.encodeExtras
import com.briberel.briberel.supporting.IntentExtensionKt.getExtrasDataKey
import com.briberel.briberel.supporting.gamePopStack
import com.briberel.briberel.supporting.navigateToGameFragment
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.supporting.ConverterKt.toDecimal
import com.briberel.briberel.ui.Navigator
import com.briberel.briberel.ui.common.ConnectHeadPhonePrompt
import com.briberel.briberel.ui.mediaplayers.VideoPlayerService
import com.briberel.briberel.viewmodels.game.GameGetReadyParamsModel
import com.briberel.briberel.viewmodels.game.GameGetReadyViewModel
import com.briberel.briberel.viewmodels.game.PlayGameParamsModel
import dagger.hilt.android.AndroidEntryPoint
import com.squareup.picasso.Picasso
import javax.inject.Inject

@AndroidEntryPoint
class GameGetReadyFragment : Hilt_GameGetReadyFragment(), AdRepositoryListener {
    private val viewModel: GameGetReadyViewModel by viewModels()
    private lateinit var binding: GameGetReadyFragmentBinding

    @Inject
    lateinit var gameLeaderBoardAdapter: GameLeaderboardAdapter

    @Inject
    lateinit var analyticsRepository: AnalyticsRepository

    /**
     * Set through the difficulty switch listener and read only in navigateToGamePlay, where it is
     * passed on in PlayGameParamsModel.
     */
    private var mode: GameMode = GameMode.CASUAL


    enum class GameMode {
        PRO, CASUAL
    }

    private fun bindSongItem() {
        // The title is rebuilt only when artistName emits, using whatever songTitle holds at that
        // moment.
        viewModel.artistName.observe(viewLifecycleOwner) {
            binding.songTitle.text = "${viewModel.songTitle.value} - $it"
        }
        viewModel.imageUrl.observe(viewLifecycleOwner) {url ->
            url?.let {
                // Null or empty URLs are skipped, so the image view keeps whatever it already
                // shows.
                if(it.isNotEmpty()) Picasso.get().load(it).placeholder(R.drawable.loading_rectangle).into(binding.image)
            }
        }
    }

    private fun checkAudioPermission(context: Context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
            == PackageManager.PERMISSION_GRANTED
        ) {
            // Both branches end in showAd, so the ad only starts once RECORD_AUDIO has been
            // checked here or after the permission prompt.
            showAd()
        } else {
            Navigator.instance.navigateToAudioPermissionPrompt { showAd() }
        }
    }

    private fun showAd() {
        // Tells the player's view model that an ad is playing before it starts; this fragment is
        // the listener that receives onAdCompleted.
        VideoPlayerService.instance().viewModel.adPlaying()
        AdRepositoryImpl.showAdWithListener(this)
    }

    private fun checkGamePrompts(context: Context) {
        // Either a Bluetooth or a wired headset skips the dialog. Otherwise, confirming the dialog
        // records it in the view model and then continues to the audio permission check.
        if (!AppHelper.isBluetoothHeadsetConnected(context) && !AppHelper.isWiredHeadsetConnected(context)) {
            val dialog = ConnectHeadPhonePrompt(binding.root, {
                viewModel.confirmHeadphonePrompt()
                checkAudioPermission(context)
            }, this)
            dialog.show()
        } else {
            checkAudioPermission(context)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        when (requestCode) {
            // Request code 1 matches the BLUETOOTH_CONNECT request made from the play button, so
            // its result continues the start flow with the headset check.
            1 -> context?.let { checkGamePrompts(it) }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.let {
            val data = it.getString(getExtrasDataKey())
            val model = Gson().fromJson(data, GameGetReadyParamsModel::class.java)
            // Gson returns null for a null or empty string, so without usable arguments the view
            // model is not initialised and the song details stay unset.
            model?.let {
                viewModel.initialise(it)
                // A score of 0 means no best score yet, so the layout is hidden. For example, a
                // score of 0 gives GONE, while a score of 1200 shows the layout with that score
                // formatted by toDecimal.
                val isBestScore = model.song.score == 0
                binding.bestScoreLayout.visibility = if(isBestScore) View.GONE else View.VISIBLE
                binding.bestScore.text = model.song.score?.let { toDecimal(it) }
                binding.ratingBarLayout.ratingBar.rating = model.song.stars
                binding.ratingBarLayout.ratingBar.setEnableProBadge(model.song.showProBadge)
            }
        }
    }

    private fun navigateToGamePlay() {
        // Nothing happens when elfSongUrl is null, so a finished ad then leaves the user on this
        // screen.
        viewModel.elfSongUrl?.let {
            val bundle = Bundle()
            encodeExtras(bundle,
                PlayGameParamsModel(
                    it, viewModel.params.song, mode, viewModel.params.songsSelection
                )
            )
            navigateToGameFragment(R.id.game_play_fragment, bundle)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the bottom navigation stays hidden when the user returns to
        // this screen from another one.
        hideNavBar()
    }

    private fun hideNavBar() {
        activity?.findViewById<BottomNavigationView>(R.id.nav_view)?.let {
            it.visibility = View.GONE
        }
    }

    override fun onAdCompleted() {
        navigateToGamePlay()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = GameGetReadyFragmentBinding.inflate(inflater, container, false)
        binding.titleLayout.title.text = "Get Ready!"
        binding.titleLayout.sort.visibility = View.GONE
        bindSongItem()
        binding.play.setSafeOnClickListener {
            VideoPlayerService.instance().hideMiniPlayers()
            analyticsRepository.gamePlay(viewModel.params.song.songTitle, viewModel.params.song.id.toString())
            // Without song assets the unavailable prompt is shown instead, and its confirm action
            // does nothing.
            if (viewModel.songAssetsAvailable()) {
                // Disabling the button keeps further taps from starting the permission, prompt and
                // ad chain again.
                binding.play.isEnabled = false
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    requestPermissions(
                        arrayOf(Manifest.permission.BLUETOOTH_CONNECT), 1
                    )
                } else {
                    checkGamePrompts(it.context)
                }
            } else {
                GameUnavailablePrompt(binding.root, {

                }, this).show()
            }
        }
        binding.filter.setSafeOnClickListener {
            viewModel.filterLeaderboard()
        }
        viewModel.filterText.observe(viewLifecycleOwner) {
            binding.filter.text = it
        }
        viewModel.leaderBoard.observe(viewLifecycleOwner) {
            // An empty list shows the prompt in place of leaderboard rows. The adapter still
            // receives the list either way.
            binding.leaderboardPrompt.visibility = if(it.isNotEmpty()) View.GONE else  View.VISIBLE
            gameLeaderBoardAdapter.setData(it)
        }
        binding.difficultySwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            this.mode = if(isChecked) GameMode.CASUAL else GameMode.PRO
        }
        // Set after the listener is attached so that the listener runs and stores CASUAL, since
        // checked means CASUAL and unchecked means PRO.
        binding.difficultySwitch.isChecked = true
        loadLeaderboard()
        setBackPressed()
        return binding.root
    }

    private fun loadLeaderboard() {
        binding.leaderBoard.apply {
            adapter = gameLeaderBoardAdapter
            setHasFixedSize(true)
            // Adds a divider decoration each time it runs, and onCreateView calls it once per view
            // creation.
            addItemDecoration(RecyclerViewDividerExtension(binding.leaderBoard.context))
        }
    }

    private fun setBackPressed() {
        // Binding the callback to viewLifecycleOwner removes it when the view is destroyed, so
        // back presses only reach gamePopStack while this screen is showing.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    this@GameGetReadyFragment.gamePopStack()
                }
            }
        )
    }

}
