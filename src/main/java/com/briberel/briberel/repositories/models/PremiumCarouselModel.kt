/*
 * One premium carousel card: image and background drawables, title, styled body text and an
 * optional sticker.
 */
package com.briberel.briberel.repositories.models

import android.text.SpannableString
import com.briberel.briberel.R

/**
 * body has no default, so every card must supply it.
 */
data class PremiumCarouselModel(
    val imageId: Int = R.drawable.branding_rainbow,
    val background: Int = R.drawable.card_ads_gradient_background,
    val title: String = "",
    val body: SpannableString,
    val sticker: String? = ""
)
