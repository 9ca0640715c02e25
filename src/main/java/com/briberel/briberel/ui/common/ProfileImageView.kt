/*
 * Vertical layout showing either a remote profile picture or a fallback icon, with
 * setViewsVisibility keeping exactly one of the two child views visible.
 */
package com.briberel.briberel.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.briberel.briberel.databinding.ProfileImageViewBinding
import com.squareup.picasso.Picasso

class ProfileImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
): LinearLayout(context, attrs, defStyleAttr, defStyleRes)  {

    /**
     * Inflates the child layout and attaches it to this view.
     */
    private val binding: ProfileImageViewBinding = ProfileImageViewBinding.inflate(LayoutInflater.from(context), this, true)

    private fun setViewsVisibility(isPicture: Boolean) {
        binding.profileButton.visibility = if(isPicture) View.GONE else View.VISIBLE
        binding.profileImage.visibility = if(isPicture) View.VISIBLE else View.GONE
    }
    fun setDefaultIcon(icon: Int) {
        setViewsVisibility(false)
        binding.profileButton.setImageResource(icon)
    }



    init {
        setViewsVisibility(false)
        orientation = VERTICAL
    }
    fun setProfilePicture(url: String?, defaultIcon: Int) {
        // A null or empty url falls back to the given icon rather than starting a load.
        if(url == null || url.isEmpty()) {
            setDefaultIcon(defaultIcon)
            return
        }

        setViewsVisibility(true)
        // Picasso loads the image in the background and sets it on profileImage when done.
        Picasso.get().load(url).into(binding.profileImage)


    }



}
