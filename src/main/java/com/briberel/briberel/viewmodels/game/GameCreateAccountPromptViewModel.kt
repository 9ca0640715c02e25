/*
 * Builds the rows of the create-account prompt and sends the player to sign-in, logging that
 * choice first.
 */
package com.briberel.briberel.viewmodels.game

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import androidx.lifecycle.ViewModel
import com.briberel.briberel.R
import com.briberel.briberel.repositories.AnalyticsRepository
import com.briberel.briberel.repositories.models.PermissionPromptItemModel
import com.briberel.briberel.supporting.highlightSection
import com.briberel.briberel.ui.Navigator
import com.briberel.briberel.viewmodels.onboarding.OnboardingCarouselLink

/**
 * Asks a signed-out player to create an account, listing what an account adds to the game.
 */
class GameCreateAccountPromptViewModel(private val analyticsRepository: AnalyticsRepository) : ViewModel() {

    fun loadPromptDescriptionItems(typeface: Typeface): List<PermissionPromptItemModel> {
        // Each triple holds an icon, the row title, and the part of the title that is passed with
        // the typeface to highlightSection. A new SpannableString is made for each row on every
        // call.
        return listOf(
            Triple(R.drawable.sk_crown_white, "Save your high scores", "high scores"),
            Triple(R.drawable.profile_user, "Pick a username & avatar", "username"),
            Triple(R.drawable.mic, "Unlock more song packs", "song packs")
        ).map { (icon, title, section) ->
            PermissionPromptItemModel(icon, SpannableString(title).apply { highlightSection(typeface, section) })
        }
    }

    fun navigateToSignIn(context: Context) {
        // The signup event is recorded before the Navigator singleton opens sign-in.
        analyticsRepository.gameSignup()
        Navigator.instance.navigateToSignIn(context, link = OnboardingCarouselLink.LikeSong)
    }
}
