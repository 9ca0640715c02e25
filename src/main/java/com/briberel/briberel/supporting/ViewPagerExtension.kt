package com.briberel.briberel.supporting

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.briberel.briberel.R

fun ViewPager2.autoScroll(interval: Long, selectionPosition: Int) {
    val handler = Handler(Looper.getMainLooper())
    var currentPosition = selectionPosition
    // Jumps are instant until the page at selectionPosition is selected, and smooth from then on.
    var smoothScrolling = false

    val runnable = object : Runnable {
        override fun run() {
            // Without an adapter the runnable returns without rescheduling, so scrolling stops.
            val count = adapter?.itemCount ?: return
            // With count 5, position 4 wraps to 0.
            currentPosition = (currentPosition + 1) % count // Loop back to first item if at end
            setCurrentItem(currentPosition, smoothScrolling)
            handler.postDelayed(this, interval)
        }
    }

    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            if (position == selectionPosition) {
                currentPosition = position // Reset current position when the selection position is reached
                smoothScrolling = true // Scroll smoothly from now on
            }
        }
    }

    registerOnPageChangeCallback(pageChangeCallback)

    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // Each attach posts the runnable again, and each detach removes it.
            handler.postDelayed(runnable, interval) // Start auto-scrolling when attached to window
        }

        override fun onViewDetachedFromWindow(v: View) {
            handler.removeCallbacks(runnable) // Stop auto-scrolling when detached from window
            unregisterOnPageChangeCallback(pageChangeCallback)
        }
    })
}

fun ViewPager2.moveViewPagerBackward() {
    val currentItem = currentItem // Get the currently active page index
    if (currentItem > 0) {
        setCurrentItem(currentItem - 1, true) // Move to the previous page
    }
}

fun ViewPager2.moveViewPagerForward() {
    val currentItem = currentItem // Get the currently active page index
    val adapter = adapter
    // Without an adapter the count is -1, so the page never moves.
    val numberOfItems = adapter?.itemCount ?: -1
    if (currentItem < numberOfItems) {
        setCurrentItem(currentItem + 1, true) // Move to the next page
    }
}

fun ViewPager2.showOffset() {
    val pageMarginPx = resources.getDimensionPixelOffset(R.dimen.CarouselPageMargin).toFloat()
    val offsetPx = resources.getDimensionPixelOffset(R.dimen.CarouselOffset).toFloat()
    // Each page shifts in proportion to its position. With offset 20 and margin 10, position 1
    // moves -30 px.
    setPageTransformer { page, position ->
        page.translationX = -(2 * offsetPx - pageMarginPx) * (position)
    }
}
