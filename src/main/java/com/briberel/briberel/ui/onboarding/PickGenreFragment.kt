/*
 * Shows genres in a GenreLayout and lets the user toggle them before moving on through the
 * onboarding listener. The fragment registers itself as the layout's GenreLayoutListener, so each
 * tap flips the genre's selected flag in place, recolours its view and asks the view model to
 * update the Next state. Genres arrive through the view model's LiveData after initialise is
 * called. The button saves the profile and then asks for the next screen.
 */
package com.briberel.briberel.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.briberel.briberel.R
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.ui.GenreLayout
import com.briberel.briberel.ui.GenreLayoutListener
import com.briberel.briberel.ui.BribeRelButton
import com.briberel.briberel.ui.common.GenreItemLayout
import com.briberel.briberel.viewmodels.PlaylistViewModel
import com.briberel.briberel.viewmodels.onboarding.OnboardingPickGenreViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PickGenreFragment : Hilt_PickGenreFragment(), GenreLayoutListener {

    companion object {
        fun newInstance(): PickGenreFragment {
            return PickGenreFragment()
        }
    }

    override fun className() = javaClass.simpleName

    private lateinit var root: View
    private lateinit var skipButton: BribeRelButton
    private lateinit var genreLayout: GenreLayout

    private val viewModel: OnboardingPickGenreViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        root = inflater.inflate(R.layout.onboarding_pick_genre_fragment, container, false)

        genreLayout = root.findViewById(R.id.genres)

        skipButton = root.findViewById(R.id.next_button)
        // saveProfile runs before nextScreen so the selections are handed over before the page
        // changes. If listener is null, the save still happens but no navigation follows.
        skipButton.setSafeOnClickListener {
            viewModel.saveProfile()
            listener?.nextScreen()
        }
        // initialise is called before the observers are added. LiveData still delivers its current
        // value to observers that are attached afterwards.
        viewModel.initialise()
        viewModel.genres.observe(viewLifecycleOwner, { genres ->
            updateGenres(genres)
        })
        viewModel.enableNext.observe(viewLifecycleOwner, { enable ->
            skipButton.setVisuallyEnabled(enable)
        })

        genreLayout.setListener(this)
        // The row count comes from an integer resource, so it can vary with the device
        // configuration.
        genreLayout.setRows(resources.getInteger(R.integer.OnboardingGenresRows))

        return root
    }

    override fun genreSelected(genreView: GenreItemLayout, genre: PlaylistViewModel) {
        // Mutates the shared PlaylistViewModel item directly, so anything holding that same item
        // sees the change without a new list being posted.
        genre.selected = !genre.selected
        genreView.setBackgroundColour()
        viewModel.updateSkip()
    }

    private fun updateGenres(genres: List<PlaylistViewModel>) {
        genreLayout.setGenres(genres)
    }
}
