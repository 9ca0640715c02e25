/*
 * Rating popup: after show inflates the layout, both buttons stay disabled until the user touches
 * the rating bar, and either button closes the window and hands the latest whole-star rating to
 * its callback.
 */
package com.briberel.briberel.ui.common

import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import com.briberel.briberel.R
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.ui.BribeRelButton

class ReviewSurveyPopup(parent: View,
                        val reviewTitle : String,
                        val skipTitle: String = "SKIP TO RESULTS",
                        val onCompleteSurvey: (Int) -> Unit,
                        val onSkipSurvey:  (Int) -> Unit) : PopupPrompt(parent, R.layout.review_survey_popup) {

    /**
     * Holds the last rating; stays 0 if no change arrives.
     */
    var rating: Int = 0
    lateinit var completeSurvey: BribeRelButton
    lateinit var skipSurvey: BribeRelButton
    lateinit var subTitle: TextView
    lateinit var title: TextView
    fun show() {
        super.showPopup()
        completeSurvey = popupLayout.findViewById<BribeRelButton>(R.id.complete_survey)
        skipSurvey = popupLayout.findViewById<BribeRelButton>(R.id.skip_result)
        subTitle = popupLayout.findViewById<TextView>(R.id.rating_subtitle)
        title = popupLayout.findViewById<TextView>(R.id.title)
        skipSurvey.setButtonTitle(skipTitle)
        // Disabled until a change made by the user, so no callback fires before the user rates.
        skipSurvey.isEnabled = false
        completeSurvey.isEnabled = false
        title.text = reviewTitle

        skipSurvey.setSafeOnClickListener {
            // Dismisses before the callback, so the callback runs with the popup already closed.
            popupWindow.dismiss()
            onSkipSurvey(rating)
        }
        completeSurvey.setSafeOnClickListener {
            popupWindow.dismiss()
            onCompleteSurvey(rating)
        }

        val ratingBar = popupLayout.findViewById<RatingBar>(R.id.rating_bar)
        ratingBar.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { ratingBar, computedRating, fromUser ->
            rating = computedRating.toInt()
            skipSurvey.isEnabled = fromUser
            completeSurvey.isEnabled = fromUser
            subTitle.text = "Thanks for rating"
        }
    }
}
