/*
 * A RelativeLayout that shows a loading screen, with a view called skit sized at construction to a
 * fixed 135:210 proportion against the display and centred by margins. startLoading keeps skit
 * hidden and only fills the hint texts, while startLoadingAnimation also observes showSkit to
 * switch between skit and the loading layout, plays the animation, and reports its end to the view
 * model. viewModel is lateinit and must be assigned before either start method runs.
 */
package com.briberel.briberel.ui.common

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import com.briberel.briberel.R
import com.briberel.briberel.databinding.HomeScreenLoadingBinding
import com.briberel.briberel.supporting.SKDebug
import com.briberel.briberel.viewmodels.HomeScreenLoadingViewModel

class HomeScreenLoadingView @JvmOverloads constructor (
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0)
    : RelativeLayout(context, attrs, defStyleAttr, defStyleRes), Animator.AnimatorListener {

    /**
     * Bound in init straight after inflating into this view with attachToRoot true, so bind(this)
     * finds the inflated children.
     */
    private var binding: HomeScreenLoadingBinding
    lateinit var viewModel: HomeScreenLoadingViewModel

    init {
        LayoutInflater.from(context).inflate(R.layout.home_screen_loading, this, true)
        binding = HomeScreenLoadingBinding.bind(this)

        applyAspectRatio()
    }

    companion object {
        private const val fixedAnimationWidth = 135.0        // SKIT internal dimensions
        private const val fixedAnimationHeight = 210.0
        private const val aspectRatio = fixedAnimationHeight / fixedAnimationWidth
    }

    private fun applyAspectRatio() {
        var viewerWidth: Int
        var viewerHeight: Int

        // Portrait example at 1080x2340: width is 2340 / (210/135) = 1504 and height is 2340, so
        // the sides are cropped. Landscape example at 2340x1080: width is 2340 and height is 3640,
        // so the top and bottom are cropped.
        if (resources.getDisplayMetrics().widthPixels < resources.getDisplayMetrics().heightPixels) {
            viewerWidth = (resources.getDisplayMetrics().heightPixels / aspectRatio).toInt()
            viewerHeight = resources.getDisplayMetrics().heightPixels
        } else {
            viewerWidth = resources.getDisplayMetrics().widthPixels
            viewerHeight = (resources.getDisplayMetrics().widthPixels * aspectRatio).toInt()
        }

        SKDebug.current.info("Screen Size ${resources.getDisplayMetrics().widthPixels} ${resources.getDisplayMetrics().heightPixels}")
        SKDebug.current.info("Viewer Size ${viewerWidth} ${viewerHeight}")

        val params = RelativeLayout.LayoutParams(viewerWidth, viewerHeight)
        // Half the overflow becomes a negative margin so the view stays centred. For 1504 on 1080
        // that gives -212. Integer division drops odd pixels.
        params.leftMargin = -((viewerWidth - resources.getDisplayMetrics().widthPixels) / 2)
        params.topMargin = -((viewerHeight - resources.getDisplayMetrics().heightPixels) / 2)

        SKDebug.current.info("Offset ${params.leftMargin} ${params.topMargin}")

        binding.skit.setLayoutParams(params)
    }

    private fun initLoading() {
        // start must run before the hint getters are read, and this throws if viewModel was never
        // assigned.
        viewModel.start()

        binding.hintHeader.setText(viewModel.getHintHeader())
        binding.hintBody.setText(viewModel.getHintBody())
    }

    fun startLoading() {
        // startLoading adds no showSkit observer, so nothing here makes skit visible again.
        binding.skit.setVisibility(View.GONE)
        initLoading()
    }

    fun startLoadingAnimation(lifecycle: LifecycleOwner) {
        SKDebug.current.info("startLoadingAnimation ****")
        // The observer is bound to the given lifecycle, and calling this again adds another
        // observer.
        viewModel.showSkit.observe(lifecycle) { showSkit ->
            SKDebug.current.info("showSkit ${showSkit}")
            binding.skit.setVisibility(if (showSkit) View.VISIBLE else View.GONE)
            binding.loadingLayout.setVisibility(if (showSkit) View.GONE else View.VISIBLE)
        }

        // The listener is added before playAnimation so that the end of the animation reaches
        // onAnimationEnd.
        binding.skit.addAnimatorListener(this)
        binding.skit.playAnimation()

        initLoading()
    }

    //-----------------
    // AnimatorListener
    //-----------------
    override fun onAnimationEnd(p0: Animator) {
        // This is the only callback that acts: it tells the view model that the animation
        // finished.
        viewModel.animationComplete()
    }
    override fun onAnimationStart(p0: Animator) {
    }
    override fun onAnimationRepeat(p0: Animator) {
    }
    override fun onAnimationCancel(p0: Animator) {
    }
}
