/*
 * Adapts toolbar titles and status-bar styling to the device and to a header image. On tablets the
 * title goes into the two custom views, and a scroll listener shows only one of them depending on
 * whether the app bar is fully collapsed; on phones the Toolbar shows it. setStatusBarColor loads
 * a Picasso request into a Target on the main thread. When the bitmap arrives,
 * setStatusBarFromBitmap (phones only) uses Palette to judge the image dark or light and sets
 * status-bar icon contrast and the back-arrow drawable. It also registers an offset listener that
 * reapplies those choices while the bar is expanded and switches to light icons once the bar is
 * scrolled.
 */
package com.briberel.briberel.supporting

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.palette.graphics.Palette
import com.google.android.material.appbar.AppBarLayout
import com.briberel.briberel.R
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import com.squareup.picasso.Target
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.abs

fun bindTitleToolbar(
    title: String,
    titleView: TextView?,
    collapsedTitleView: TextView?,
    toolbar: Toolbar
) {
    val isTablet = AppHelper.isDeviceTablet
    // Show title only on tablet.
    titleView?.text = if (isTablet) title else null
    collapsedTitleView?.text = if (isTablet) title else null
    // On phones the Toolbar carries the title instead, so exactly one place shows it.
    toolbar.setTitle(if (isTablet) null else title)
}

fun AppBarLayout.configureTitleVisibilityOnTablet(
    titleView: TextView?,
    collapsedTitleView: TextView?
) {
    addOnOffsetChangedListener { _, verticalOffset ->
        val isCollapsed = abs(verticalOffset) - totalScrollRange == 0
        titleView?.isVisible = isCollapsed
        collapsedTitleView?.isVisible = !isCollapsed
    }
}


fun getBitmapFromDrawable(drawable: Drawable?): Bitmap? {
    when (drawable) {
        null -> return null
        is BitmapDrawable -> return drawable.bitmap
        else -> {
            // Non-bitmap drawables are rendered into a fixed 50x50 bitmap, and setBounds stretches
            // the drawable to fill it whatever its intrinsic size.
            val bitmap = Bitmap.createBitmap(
                50, 50, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        }
    }
}

private fun isDarkDominantColor(bitmap: Bitmap): Boolean {
    return Palette.Builder(bitmap)
        .generate()
        .dominantSwatch
        ?.let { ColorUtils.calculateLuminance(it.rgb) < 0.3 }
        ?: false
}

/**
 * Holds strong references to pending targets until a load finishes or fails, since Picasso keeps
 * only a weak reference to a Target.
 */
private val statusBarTargets = mutableSetOf<Target>()

suspend fun RequestCreator.setStatusBarColor(activity: FragmentActivity?, appBarLayout: AppBarLayout) =
    withContext(Dispatchers.Main) {
        val target = object : Target {
                override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                    statusBarTargets.remove(this)
                    setStatusBarFromBitmap(bitmap, activity, appBarLayout)
                }

                override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                    statusBarTargets.remove(this)
                }

                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                }

            }
        statusBarTargets.add(target)
        into(target)
    }

fun setStatusBarFromBitmap(bitmap: Bitmap?, activity: FragmentActivity?, appBarLayout: AppBarLayout) {
    // Tablets and null bitmaps leave the status bar and back icon untouched.
    if(!AppHelper.isDeviceTablet && bitmap != null) {
        setStatusBarWindow(bitmap, activity)
        updateCollapsingLayoutStatus(bitmap, appBarLayout, activity)
        updateBackIconColor(isDarkDominantColor(bitmap), activity)
    }
}

private fun setStatusBarWindow(bitmap: Bitmap, activity: FragmentActivity?) {
    // A dark image gets flag 0 so status-bar icons stay light; otherwise the light-status-bar flag
    // asks for dark icons. The assignment replaces every other visibility flag on the decor view.
    val systemUiVisibility = if (isDarkDominantColor(bitmap)) {
        0
    } else {
        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
    activity?.window?.decorView?.systemUiVisibility = systemUiVisibility
}


private fun updateBackIconColor(isDark: Boolean, activity: FragmentActivity?) {
    val drawableId = if (isDark) {
        R.drawable.arrow_back_white
    } else {
        R.drawable.arrow_back_black
    }
    (activity as? AppCompatActivity)?.supportActionBar?.setHomeAsUpIndicator(drawableId)
}

private fun updateCollapsingLayoutStatus(bitmap: Bitmap, layout: AppBarLayout, activity: FragmentActivity?) {
    if(AppHelper.isDeviceTablet) return else {
        // Offset 0 means the bar is fully expanded with the image under the status bar; any scroll
        // switches to light icons and the white arrow.
        layout.addOnOffsetChangedListener { _, i ->
            if(i == 0) {
                setStatusBarWindow(bitmap, activity)
                updateBackIconColor(isDarkDominantColor(bitmap), activity)
            } else {
                activity?.window?.decorView?.systemUiVisibility = 0
                updateBackIconColor(true, activity)
            }
        }
    }
}
