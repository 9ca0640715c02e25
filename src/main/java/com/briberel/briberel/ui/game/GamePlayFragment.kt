/*
 * Runs one sung-lyrics game round on screen: it decodes the launch parameters, starts the round in
 * GamePlayViewModel and draws the view model's LiveData (countdown, position, score, multiplier,
 * messages) onto the bound views. It also judges each detected sung note against the song, logs
 * the valid ones and reports every note to the game engine's listener. A three-page intro carousel
 * covers the game until onboarding is complete. Pause, restart, quit and report-issue prompts
 * chain into each other, and each exit path resets the game before it navigates to the get-ready
 * or results screen.
 */
package com.briberel.briberel.ui.game

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import com.briberel.lyrictrackerdroid.model.MusicalNote
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.briberel.briberel.R
import com.briberel.briberel.databinding.GamePlayFragmentBinding
import com.briberel.briberel.repositories.AnalyticsRepository
import com.briberel.briberel.repositories.GameIssue
import com.briberel.briberel.supporting.InstalledSweepFonts
import com.briberel.briberel.supporting.SKDebug
import com.briberel.briberel.supporting.IntentExtensionKt.encodeExtras
import com.briberel.briberel.supporting.IntentExtensionKt.getExtrasDataKey
import com.briberel.briberel.supporting.navigateToGameFragment
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.ui.Navigator
import com.briberel.briberel.ui.BribeRelButton
import com.briberel.briberel.ui.common.ReviewSurveyPopup
import com.briberel.briberel.viewmodels.game.GameFinishedParamsModel
import com.briberel.briberel.viewmodels.game.GameGetReadyParamsModel
import com.briberel.briberel.viewmodels.game.GamePlayViewModel
import com.briberel.briberel.viewmodels.game.PlayGameParamsModel

import dagger.hilt.android.AndroidEntryPoint


import com.briberel.lyrictrackerdroid.model.ReadTextColour

import com.briberel.lyrictrackerdroid.util.Logger

import com.briberel.lyrictrackerdroid.model.LyricStyle

import com.briberel.lyrictrackerdroid.model.Difficulty
import com.briberel.lyrictrackerdroid.model.SingerEvent

import com.briberel.lyrictrackerdroid.model.NoteNames

import javax.inject.Inject

@AndroidEntryPoint
class GamePlayFragment : Hilt_GamePlayFragment() {
    override fun className(): String = "GamePlayFragment"
    /**
     * Maps a multiplier level to the particle spawn rate passed to particleView. Level 1 maps to
     * 0, the same rate songFinished sets when the song ends. A level outside 1..5 finds no entry,
     * so the spawn rate stays as it was.
     */
    private val multiplierFrequency = mapOf(1 to 0L, 2 to 1000L, 3 to 500L, 4 to 250L, 5 to 100L)
    private lateinit var binding: GamePlayFragmentBinding
    private val viewModel: GamePlayViewModel by viewModels()
    @Inject lateinit var analyticsRepository: AnalyticsRepository
    @Inject lateinit var gameIntroAdapter: GameIntroAdapter

    /**
     * Sets up the game only when the arguments hold a JSON string under the extras key that Gson
     * turns into PlayGameParamsModel. With no arguments or no string, nothing starts and the lyric
     * views are never set up.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.let {
            val data = it.getString(getExtrasDataKey())
            // startGame runs before the lyric views are given the view model, so the views are
            // wired to a game that has already started.
            Gson().fromJson(data, PlayGameParamsModel::class.java)?.let { parms ->
                viewModel.startGame(context, parms)
                // The lyric scroll uses the first installed sweep font. first() throws if
                // availableFonts returns an empty list.
                binding.lyricScroll.setup(
                    LyricStyle(
                        InstalledSweepFonts.availableFonts(requireContext()).first(), true,
                        2, ReadTextColour.DEFAULT
                    ), viewModel, viewLifecycleOwner
                )
                binding.lyricGame.setup(viewModel)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val theContext = this
        // The binding must be inflated before any observer below runs, because every observer
        // writes into it.
        binding = GamePlayFragmentBinding.inflate(inflater, container, false)
        // The permission check is skipped when the view model reports that it is already
        // recording.
        if (!viewModel.isRecording) {
            checkPermission()
        }
        setupParticleView()
        // A non-null countdown state hides the preview and shows the countdown text and colour
        // from the view model. A null state restores the preview.
        viewModel.countdownState.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.gameLayoutPreview.visibility = View.GONE
                binding.countDownLayout.visibility = View.VISIBLE
                binding.countDown.text = viewModel.countdownText()
                binding.countDown.setTextColor(resources.getColor(viewModel.countdownColour()))
            } else {
                binding.gameLayoutPreview.visibility = View.VISIBLE
                binding.countDownLayout.visibility = View.GONE
            }
        }
        // A null position is drawn as 0. Each update also copies the fading edge size of lyricGame
        // onto lyricScroll, so both views fade over the same length.
        viewModel.currentPosition.observe(viewLifecycleOwner) { progress ->
            binding.lyricGame.setPosition(progress ?: 0L)
            binding.lyricScroll.setPosition(progress ?: 0L)
            binding.lyricScroll.setFadingEdgeLength(binding.lyricGame.fadingEdgeSize)
        }
        // Confines singer particle spawning to a 2×2 rectangle around the note point. For example,
        // the point (100, 200) gives Rect(99, 199, 101, 201).
        viewModel.singerNotePosition.observe(viewLifecycleOwner) { point ->
            binding.singerParticles.setSpawnArea(
                Rect(point.x - 1, point.y - 1, point.x + 1, point.y + 1)
            )
        }
        // Only a true value acts. The OK button resets the game and then opens the get-ready
        // screen. theContext is the fragment itself, not an Android Context.
        viewModel.showError.observe(viewLifecycleOwner) {
            if (it) {
                binding.errorPanel.visibility = View.VISIBLE
                binding.errorPanel.findViewById<TextView>(R.id.activated_title).text =
                    "Something went wrong"
                binding.errorPanel.findViewById<BribeRelButton>(R.id.okay).setSafeOnClickListener {
                    theContext.resetGame()
                    theContext.navigateToPrompt()
                }
            }
        }
        // A null percentage moves the time slider back to 0.
        viewModel.percentComplete.observe(viewLifecycleOwner) {
            binding.timeSlider.setProgress(it ?: 0)
        }
        // Each new level sets the particle rate through multiplierFrequency and updates the
        // multiplier display.
        viewModel.multiplier.observe(viewLifecycleOwner) {
            SKDebug.current.info("GameViewFragment.multiplier.observer: $it")
            multiplierFrequency[it]?.let { particleFrequency ->
                binding.particleView.setParticleSpawnRate(particleFrequency)
            }
            binding.multiplierView.setMultiplier(it)
        }
        // A null colour resource falls back to white score text.
        viewModel.scoreColour.observe(viewLifecycleOwner) {
            if (it != null)
                binding.scoreView.setTextColor(resources.getColor(it))
            else
                binding.scoreView.setTextColor(Color.WHITE)
        }
        viewModel.percentToNextMultiplier.observe(viewLifecycleOwner) {
            SKDebug.current.info("GameViewFragment.percentToNextMultiplier.observer: $it")
            binding.multiplierView.setPercentToNextMultiplier(it)
        }
        viewModel.score.observe(viewLifecycleOwner) {
            SKDebug.current.info("GameViewFragment.score.observer: $it")
            binding.scoreView.setScore(it)
        }
        // All three message streams go through setMessage and differ only in colour: yellow for
        // encouragement, orange for support and red for a lost streak.
        viewModel.encouragmentMessage.observe(viewLifecycleOwner) {
            SKDebug.current.info("GameViewFragment.encouragmentMessage.observer: $it")
            setMessage(resources.getColor(R.color.BribeRelHappyYellow, null), it)
        }
        viewModel.supportMessage.observe(viewLifecycleOwner) {
            SKDebug.current.info("GameViewFragment.supportMessage.observer: $it")
            setMessage(resources.getColor(R.color.BribeRelExtraOrange, null), it)
        }
        viewModel.streakLostMessage.observe(viewLifecycleOwner) {
            SKDebug.current.info("GameViewFragment.streakLostMessage.observer: $it")
            setMessage(Color.RED, it)
        }
        // Only a true value ends the song. A false value is ignored.
        viewModel.gameFinished.observe(viewLifecycleOwner) {
            if (it) {
                songFinished()
            }
        }

        binding.messageText.typeface = resources.getFont(R.font.sharp_grotesk_semi_bold_21)
        // Judges each non-empty sung-note string. The sung note is stored on the engine at once,
        // whatever the verdict. Only notes whose trailing octave digit is 3, 4 or 5 can count as
        // correct. A name with no trailing digit gets 0, so it is never accepted.
        viewModel.notes.observe(viewLifecycleOwner) {
            SKDebug.current.info("GameViewFragment.notes.observer: $it")
            if (!it.isNullOrEmpty()) {
                SKDebug.current.info("GameLyricAnimationViewModel.note.observer: $it")
                // gameMod is the view model's live engine. sungNote, matchedNote and lastMatchTime
                // are written straight onto it.
                val gameMod = viewModel.gameEngine
                val note = MusicalNote(it)
                // The event is stamped with the engine's current time, so its timing matches the
                // playback position when the note arrives.
                val numericNote = SingerEvent(note.normalised(), gameMod.currentTime)
                var correctNote = false
                // Takes the last character of the note name as the octave. For example, a name
                // ending in 4 gives 4 and passes the range check. A name ending in 6 gives 6 and
                // is dropped.
                val number = if (note.name.isNotEmpty() &&
                    Character.isDigit(note.name.last())
                ) {
                    note.name.last().toString().toInt()
                } else {
                    0
                }
                gameMod.sungNote = numericNote.note
                if (number in 3..5) {
                    // Easy mode compares against the note the track expects now. Other
                    // difficulties only need the sung note to fall within the song's range.
                    if (gameMod.settings.difficulty == Difficulty.Easy) {
                        // When the track has no current note, or that note has no pitch, Easy mode
                        // falls back to the song-range check.
                        val mIssueExpectedNote = gameMod.track.currentNote?.pitch
                        var mExpectedNotes: List<String> = emptyList()
                        if (mIssueExpectedNote != null) {
                            val song = MusicalNote(mIssueExpectedNote)
                            // If index() returns null, mExpectedNotes stays empty, indexOfFirst
                            // returns -1 and the note is ignored.
                            song.index()?.let { expected ->
                                var lowerLimit = expected.toInt()
                                var upperLimit = lowerLimit
                                // Widen the window around the expected note by up to four steps on
                                // each side, keeping the lower bound at 1 or above and the upper
                                // bound at most NoteNames.names.size * 5. For example, an expected
                                // value of 10 gives the range 6..14, and an expected value of 2
                                // gives 1..6.
                                for (h in 4 downTo 1) {
                                    if (lowerLimit - 1 > 0) {
                                        lowerLimit -= 1
                                    }
                                    if (upperLimit < NoteNames.names.size * 5) {
                                        upperLimit += 1
                                    }
                                }
                                mExpectedNotes = NoteNames.range(lowerLimit, upperLimit)
                            }
                            // Test if note within expected range still
                            val stringArray = mExpectedNotes.map { expectedNote ->
                                MusicalNote(expectedNote).pitchClass()
                            }
                            // A sung note is accepted if its pitch class equals the pitch class of any
                            // note in the widened range. The first such note becomes the matched
                            // note.
                            val index = stringArray.indexOfFirst { noteName -> noteName ==
                                    note.pitchClass()
                            }
                            if (index != -1) {
                                println(
                                    "Note (Octave ignored) Valid Easy mode within expected note " +
                                            mIssueExpectedNote + " " + gameMod.matchedNote
                                )
                                // The stored match is the expected-range note with the same pitch
                                // class, not the sung note. An octave-shifted note is therefore
                                // credited as the nearby expected note.
                                gameMod.matchedNote = mExpectedNotes[index]
                                correctNote = true
                                gameMod.lastMatchTime = gameMod.currentTime
                            } else {
                                println("Note ignored " +
                                        "not within close expected note range " +
                                        note)
                            }
                        } else {
                            // songRangeIndex returns non-null when the sung note lies in the
                            // song's range. In that case the sung note itself becomes the match.
                            gameMod.songRangeIndex(numericNote.note)?.let {
                                println("Note Valid Easy mode with range of song " +
                                        gameMod.matchedNote + " " + it)
                                gameMod.matchedNote = gameMod.sungNote
                                correctNote = true
                                gameMod.lastMatchTime = gameMod.currentTime
                            }
                        }
                    } else {
                        gameMod.songRangeIndex(numericNote.note)?.let {
                            println("Note Valid Normal mode with range of song " +
                                    gameMod.matchedNote + " " + it)
                            gameMod.matchedNote = gameMod.sungNote
                            correctNote = true
                            gameMod.lastMatchTime = gameMod.currentTime
                        }
                    }
                }
                if (!correctNote) {
                    println("note ignored " + gameMod.sungNote + " ******")
                }
                // The listener is told about every note that reaches this point, accepted or not.
                // When this note did not match, matchedNote still holds the value from an earlier
                // match.
                gameMod.listener.noteSung(
                    gameMod.sungNote,
                    gameMod.matchedNote
                )
                // Record the singer event only when recording is allowed and the note was valid
                if (gameMod.skipRecording != true &&
                    correctNote != false) {
                    val singerEvent = gameMod.eventRecorder
                    val rSingerEvent = numericNote
                    singerEvent.events.add(rSingerEvent)
                    Logger.log(
                        "recordSingerEvent ${numericNote.note} " +
                                singerEvent.events.size
                    )
                }
            }
        }

        // Back press resets the game before navigating up. The callback is tied to
        // viewLifecycleOwner, so it is removed when this view is destroyed.
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true /* enabled by default */) {
                override fun handleOnBackPressed() {
                    resetGame()
                    findNavController().navigateUp()
                }
            }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        return binding.root
    }

    /**
     * Leaving the screen while the song is playing pauses the player through the pause prompt, so
     * the player is not left running behind another screen.
     */
    override fun onPause() {
        super.onPause()
        if (viewModel.isPlaying) {
            pauseDialog()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindButtonActions()
        createIntroScreen()
        // While onboarding is shown, the countdown is hidden. introBackground becomes INVISIBLE
        // rather than GONE, so it keeps its layout space.
        viewModel.showOnboarding.observe(viewLifecycleOwner) {
            binding.introLayout.visibility = if (it) View.VISIBLE else View.GONE
            binding.introBackground.visibility = if (it) View.VISIBLE else View.INVISIBLE
            binding.countDownLayout.visibility = if (it) View.GONE else View.VISIBLE
        }
    }

    /**
     * The intro text comes from viewModel.buildIntroScreen. Turning off clipping lets neighbouring
     * pages draw outside the pager's padding. Each page change swaps the background image to
     * match.
     */
    private fun createIntroScreen() {
        gameIntroAdapter.setDescription(viewModel.buildIntroScreen())
        val carouselRecyclerView = binding.introViewPager
        carouselRecyclerView.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        carouselRecyclerView.adapter = gameIntroAdapter
        carouselRecyclerView.clipToPadding = false
        carouselRecyclerView.clipChildren = false
        setCarouselIndicator(carouselRecyclerView)
        carouselRecyclerView.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                setIntroBackground(position)
            }
        })
    }

    private fun bindButtonActions() {
        // Next moves forward until page index 2, the third page. Pressing it there hides the intro
        // and marks onboarding complete in the view model.
        binding.nextButton.setSafeOnClickListener {
            val currentPage = binding.introViewPager.currentItem
            if (binding.introViewPager.currentItem < 2) {
                binding.introViewPager.setCurrentItem(currentPage + 1, true)
            } else {
                binding.introLayout.visibility = View.GONE
                binding.introBackground.visibility = View.INVISIBLE
                viewModel.completeOnboarding()
            }
        }
        // Back does nothing on the first page.
        binding.backButton.setSafeOnClickListener {
            val currentPage = binding.introViewPager.currentItem
            if (currentPage > 0) {
                binding.introViewPager.setCurrentItem(currentPage - 1, true)
            }
        }
        binding.pause.setSafeOnClickListener {
            pauseDialog()
        }
    }

    private fun checkPermission() {
        // The completion callback is empty, so nothing here reacts to the outcome of the
        // permission check.
        viewModel.checkPermission(binding.root.context) {  }
    }

    private fun setCarouselIndicator(carousel: ViewPager2) {
        // The tab configurator leaves each tab unchanged, so the tab layout serves only as a page
        // indicator with one tab per adapter page.
        TabLayoutMediator(binding.tabLayout, carousel) { _, _ -> }.attach()
    }

    /**
     * position indexes a three-entry list, so it must be 0, 1 or 2, the same three pages that the
     * next button walks through.
     */
    private fun setIntroBackground(position: Int) {
        val backgrounds = listOf(
            R.drawable.game_tutorial_background_1,
            R.drawable.game_tutorial_background_2,
            R.drawable.game_tutorial_background_3
        )
        binding.introBackground.setImageDrawable(
            ResourcesCompat.getDrawable(resources, backgrounds[position], null)
        )
    }

    /**
     * The message shows at full opacity, starts fading after 3000 ms and is fully gone after
     * another 1000 ms. fillAfter keeps it hidden until the next call restarts the animation.
     */
    private fun setMessage(color: Int, text: String) {
        binding.messageText.setTextColor(color)
        binding.messageText.text = text
        val fadeOut = AlphaAnimation(1.0f, 0.0f).apply {
            startOffset = 3000
            duration = 1000
            fillAfter = true
        }
        binding.messageText.startAnimation(fadeOut)
    }

    /**
     * Runs during onCreateView, before any observer fires. It gives singer particles a fixed rate
     * of 500 and five images, and starts the multiplier progress at 0.
     */
    private fun setupParticleView() {
        binding.singerParticles.setParticleSpawnRate(500)
        binding.singerParticles.setParticleDrawable(listOf(
            R.drawable.sk_note_blue,
            R.drawable.sk_note_purple,
            R.drawable.sk_note_single,
            R.drawable.branding_mouth,
            R.drawable.branding_rainbow
        ))
        binding.multiplierView.setPercentToNextMultiplier(0.0f)
    }

    /**
     * Answering the survey and skipping it both end in openResults, so the results screen always
     * follows the popup.
     */
    private fun showReviewSurvey() {
        ReviewSurveyPopup(
            binding.root,
            "How did you enjoy the game?",
            onCompleteSurvey = { answer ->
                viewModel.openSurvey(binding.root.context, answer)
                openResults()
            },
            onSkipSurvey = { reason ->
                viewModel.skipSurvey(reason)
                openResults()
            }
        ).show()
    }

    /**
     * The song play is recorded first, then both particle views are set to rate 0 before the
     * survey or results appear.
     */
    private fun songFinished() {
        viewModel.recordSongPlayed()
        binding.singerParticles.setParticleSpawnRate(0L)
        binding.particleView.setParticleSpawnRate(0L)
        if (viewModel.showSurvey()) {
            showReviewSurvey()
        } else {
            openResults()
        }
    }

    /**
     * The results bundle is built from finalScore and params before resetGame runs, after the
     * navigation call.
     */
    private fun openResults() {
        viewModel.openGameResults()
        navigateToGameFragment(
            R.id.game_finished_fragment, Bundle().apply {
                encodeExtras(this, GameFinishedParamsModel(
                    viewModel.finalScore,
                    viewModel.params.song,
                    viewModel.params.songsSelection))
            }
        )
        resetGame()
    }

    /**
     * The get-ready screen receives the same song and selection, so the player can retry the same
     * track. Users for whom isGameUser returns false are also sent to the create-account prompt.
     */
    private fun navigateToPrompt() {
        navigateToGameFragment(
            R.id.game_get_ready_fragment, Bundle().apply {
                encodeExtras(this, GameGetReadyParamsModel(
                    viewModel.params.song,
                    viewModel.params.songsSelection))
            }
        )
        if (!viewModel.isGameUser())
            Navigator.instance.navigateToCreateAccountPrompt()
    }

    /**
     * The player is paused before the prompt opens. Resume adds the paused time through
     * gamePausedDuration and then restarts the song. Restart, quit and report issue each open
     * their own prompt, and every one of them leads back here from its quit option.
     */
    private fun pauseDialog() {
        viewModel.pausePlayer()
        GamePausePrompt(binding.root, GamePauseType.PAUSE,
            resume = {
                viewModel.gamePausedDuration()
                viewModel.startSong()
            }, restart = { restartDialog() }, quit = { quitDialog() },
            reportIssue = { reportIssueDialog() }).show()
    }

    /**
     * A confirmed restart also forces lyricScroll to lay out again from the top and scroll to the
     * current line, so the lyrics line up with the restarted song.
     */
    private fun restartDialog() {
        GamePausePrompt(binding.root, GamePauseType.RESTART,
            restart = {
                viewModel.gamePausedDuration()
                viewModel.restartGame()
                binding.lyricScroll.needsLayout = true
                binding.lyricScroll.scrollY = 0
                binding.lyricScroll.requestLayout()
                binding.lyricScroll.scrollToCurrentLine()
            }, quit = { pauseDialog() }).show()
    }

    /**
     * Every reset records the song as played first. This includes the resets in openResults and on
     * back press.
     */
    private fun resetGame() {
        viewModel.recordSongPlayed()
        viewModel.resetGame()
    }

    /**
     * In the QUIT prompt, the restart slot resumes the current song rather than restarting it.
     * Quit resets the game and returns to the get-ready screen.
     */
    private fun quitDialog() {
        GamePausePrompt(binding.root, GamePauseType.QUIT, restart = {
            viewModel.gamePausedDuration()
            viewModel.startSong()
        }, quit = {
            viewModel.gamePausedDuration()
            resetGame()
            navigateToPrompt()
        }).show()
    }
    /**
     * Each issue button maps to one GameIssue value. The quit option returns to the pause prompt.
     */
    private fun reportIssueDialog() {
        GameReportIssuePrompt(binding.root,
            glitches = {
                reportIssue(GameIssue.Glitches)
            }, outOfSync = {
                reportIssue(GameIssue.OutOfSync)
            }, audioIssues = {
                reportIssue(GameIssue.AudioIssues)
            }, quit = { pauseDialog() }).show()
    }

    /**
     * Opens an email to the support address from resources. The subject carries the song id and
     * the body comes from the view model. A thank-you prompt follows, and its quit option reopens
     * the pause prompt, so the player stays paused throughout.
     */
    private fun reportIssue(issue: GameIssue) {
        Navigator.instance.launchEmail(
            binding.root.context,
            arrayOf(binding.root.context.resources.getString(R.string.support_email)),
            "Help with game! Song ID ${viewModel.params.song.id}",
            viewModel.reportIssueEmailBody(issue))
        GameReportIssuePrompt(binding.root, thankYou=true, quit=
            { pauseDialog() } ).show()
    }
}
