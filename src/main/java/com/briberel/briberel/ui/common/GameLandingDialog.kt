/*
 * Dialog that invites the user to the karaoke game. OK runs the supplied function and closes the
 * dialog half a second later. The subtitle highlights the word NEW in a purple semi-bold font.
 * Every resume records the prompt as shown in the activity-scoped view model.
 */
package com.briberel.briberel.ui.common

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import com.briberel.briberel.R
import com.briberel.briberel.databinding.GameLandingDialogBinding
import com.briberel.briberel.supporting.getColor
import com.briberel.briberel.supporting.highlightSection
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.ui.Navigator
import com.briberel.briberel.viewmodels.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import dagger.hilt.android.AndroidEntryPoint

/**
 * OK runs the function argument, and a fragment with constructor arguments cannot be
 * recreated by the system without a no-argument path.
 */
@AndroidEntryPoint
class GameLandingDialog(private val function: () -> Unit): Hilt_GameLandingDialog() {

    /**
     * The no-argument path passes an empty function, so OK on a recreated dialog only closes it.
     */
    constructor() : this({})

    companion object {
        private const val title = "Play our NEW Karaoke Game!"
    }
    /**
     * Scoped to the host activity, so the shown flag is shared with other screens of that
     * activity.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    private lateinit var binding: GameLandingDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GameLandingDialogBinding.inflate(inflater, container, false)

        binding.okay.setSafeOnClickListener {
            // The function runs only while the fragment is attached to a context.
            context?.let {
                function()
            }
            // Close the dialog shortly after starting the game navigation
            CoroutineScope(Dispatchers.IO).launch {
                // The delay is 500 ms, and the safe call skips dismissal if the dialog is already
                // gone.
                delay(500L)
                this@GameLandingDialog.dialog?.dismiss()
            }
        }

        val spannable = SpannableString(title)
        val highlightTypeface =
            Typeface.create(ResourcesCompat.getFont(binding.root.context, R.font.sharp_grotesk_semi_bold_21), Typeface.NORMAL)
        // The color resource is resolved against the view's context and turned into an ARGB int
        // for the span.
        val highlightColor = R.color.BribeRelMagicPurple.getColor(binding.root.context).toArgb()
        spannable.highlightSection(highlightTypeface, "NEW", highlightColor)
        binding.subTitle.text = spannable
        view?.requestLayout()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first time the dialog shows.
        mainViewModel.updateGamePromptShown()
    }
}
