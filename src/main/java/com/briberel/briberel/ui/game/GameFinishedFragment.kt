/*
 * Reads the finished game's parameters as JSON from the fragment arguments, hands them to
 * GameResultsViewModel and fills the result views from them, all within onCreateView. From then on
 * the view model holds those parameters: share reads them back from it, and retry and a tapped
 * next song both go through it. The view model's upNextSongs feed the list adapter, and both the
 * finish button and the system back button leave through gamePopStack.
 */
package com.briberel.briberel.ui.game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.briberel.briberel.databinding.GameFinishedFragmentBinding
import com.briberel.briberel.supporting.ConverterKt.toDecimal
import com.briberel.briberel.supporting.IntentExtensionKt.getExtrasDataKey
import com.briberel.briberel.supporting.gamePopStack
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.ui.Navigator
import com.briberel.briberel.viewmodels.game.GameFinishedParamsModel
import com.briberel.briberel.viewmodels.game.GameResultsViewModel
import com.briberel.briberel.viewmodels.mediascreen.SongViewModel
import com.briberel.lyrictrackerdroid.model.ScoreRules
import dagger.hilt.android.AndroidEntryPoint

/**
 * Results of a finished game: the score, streak, notes hit and stars, the songs to play next, and
 * retry, share and finish.
 */
@AndroidEntryPoint
class GameFinishedFragment : Hilt_GameFinishedFragment(), OnSongClickListener {
    private val viewModel: GameResultsViewModel by viewModels()
    private lateinit var binding: GameFinishedFragmentBinding
    /**
     * The adapter is created with the fragment, not with its view, so each recreated recycler is
     * given this same adapter. The fragment itself receives its song clicks.
     */
    private val nextSongAdapter = GameTopSongsAdapter(true, this)

    override fun className(): String = "GameFinishedFragment"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = GameFinishedFragmentBinding.inflate(inflater, container, false)
        binding.nextSongRecycler.apply {
            adapter = nextSongAdapter
            // The recycler's own size no longer follows adapter changes, so data updates do not
            // relayout the list container.
            setHasFixedSize(true)
        }
        @Suppress("UNCHECKED_CAST")
        viewModel.upNextSongs.observe(viewLifecycleOwner) {
            nextSongAdapter.setData(it as List<SongViewModel>)
        }
        arguments?.let {
            // Gson returns null for a missing entry, and the results are then left empty.
            Gson().fromJson(it.getString(getExtrasDataKey()), GameFinishedParamsModel::class.java)?.let { params ->
                viewModel.initialise(params)
                bindResults(params)
            }
        }
        binding.retryButton.setSafeOnClickListener { viewModel.retryGame() }
        binding.finishButton.setSafeOnClickListener { gamePopStack() }
        binding.shareButton.setSafeOnClickListener { share() }
        setBackPressed()
        return binding.root
    }

    private fun bindResults(params: GameFinishedParamsModel) {
        val score = params.finalScore
        // The header row reuses the list's song item layout, bound through the adapter's own
        // holder.
        GameTopSongsAdapter.TopSongsItemHolder(binding.songItemLayout).bind(params.song)
        binding.animatedScore?.setScore(score.points)
        binding.animatedTotalScore?.setScore(score.points)
        // The larger of this game's points and the song's stored score is shown, with a missing
        // stored score counted as 0. For example, 1200 points against a stored 900 shows 1200, and
        // against none it also shows 1200.
        binding.highScore.text = toDecimal(maxOf(score.points, params.song.score ?: 0))
        binding.bestStreak.text = score.bestStreak.toString()
        binding.perfectNotes.text = score.notesHit.toString()
        // The medal markers of the bar sit at fractions of full accuracy.
        binding.animatedProgress.progress = score.accuracy / 100f
        val stars = ScoreRules.starGradeValue(score.points)
        binding.rating.rating = stars
        // The pro badge is shown only when the star grade equals the number of star levels.
        binding.rating.setEnableProBadge(stars == ScoreRules.starLevels.size)
        // A finished game carries no pro bonus.
        binding.proBonusContainer.visibility = View.GONE
    }

    private fun share() {
        // Share does nothing while the view model holds no parameters.
        val params = viewModel.params ?: return
        Navigator.instance.navigateToShare(
            context,
            "I scored ${toDecimal(params.finalScore.points)} singing ${params.song.songTitle} by ${params.song.artistName}!"
        )
    }

    override fun onSongClicked(song: SongViewModel, playlistName: String) {
        viewModel.selectGameSong(song, playlistName)
    }

    private fun setBackPressed() {
        // The callback is bound to the view lifecycle, so it is removed with the view and a
        // recreated view does not add a second one.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    gamePopStack()
                }
            }
        )
    }
}
