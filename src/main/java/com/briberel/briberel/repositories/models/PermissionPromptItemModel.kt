/*
 * Pairs a styled title with a drawable id, defaulting to R.drawable.mic.
 */
package com.briberel.briberel.repositories.models

import android.text.SpannableString
import com.briberel.briberel.R

data class PermissionPromptItemModel(
    val imageId: Int = R.drawable.mic,
    val title: SpannableString
)
