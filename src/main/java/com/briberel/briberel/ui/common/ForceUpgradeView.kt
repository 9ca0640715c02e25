/*
 * Update screen built into a LinearLayout. It inflates its binding into itself, writes the
 * required version into its text, and sends the update button to the app's store listing by
 * package id.
 */
package com.briberel.briberel.ui.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.briberel.briberel.databinding.ForceUpgradeBinding
import com.briberel.briberel.supporting.setSafeOnClickListener

class ForceUpgradeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * LinearLayout.
     */
    private var binding: ForceUpgradeBinding = ForceUpgradeBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.updateApp.setSafeOnClickListener {
            openPlayStore()
        }
    }
    private fun openPlayStore() {
        val appPackageName = "com.briberel.briberel"
        // The market scheme resolves to an installed store app, which opens the details page for
        // the given package id.
        context.startActivity(
                Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$appPackageName"))
        )
    }

    fun setVersion(requiredVersion: String) {
        binding.updateText.text = "UPDATE YOUR SING KING APP TO V$requiredVersion TO CONTINUE SINGING"
    }
}
