/*
 * Navigation helpers find the NavHostFragment in the R.id.container slot and drive its
 * NavController, plus a helper that dismisses the soft keyboard. gamePopStack and
 * navigateToGameFragment look the container up through AppHelper's fragment manager, while
 * navigateToFragment uses the calling fragment's activity. Each does nothing when no
 * NavHostFragment sits in that slot.
 */
package com.briberel.briberel.supporting

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.briberel.briberel.R

/**
 * Pops back to the game home destination and, if that succeeded, pops once more.
 */
fun Fragment.gamePopStack() {
    val navFragment =
        AppHelper.getFragmentManager()?.findFragmentById(R.id.container)
    if (navFragment is NavHostFragment) {
        val navController = navFragment.navController
        // With inclusive false, game home stays on top; the call returns false when it is not on
        // the back stack, and then nothing is popped.
        if (navController.popBackStack(R.id.game_home_fragment, false)) {
            navController.popBackStack()
        }
    }
}
fun Fragment.hideKeyboard() {
    activity?.apply {
        // Only the currently focused view's window token can dismiss the keyboard, so with no
        // focus this is a no-op.
        currentFocus?.let {
            val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }
}

fun Fragment.navigateToFragment(destinationId: Int, bundle: Bundle = Bundle()) {
    activity?.apply {
        val navFragment = supportFragmentManager?.findFragmentById(R.id.container)
        if (navFragment != null) {
            if (navFragment is NavHostFragment) {
                navFragment.navController.navigate(
                    destinationId,
                    bundle,
                )
            }
        }
    }
}

/**
 * Needs no fragment receiver, so it can be called from anywhere AppHelper can supply a fragment
 * manager.
 */
fun navigateToGameFragment(destinationId: Int, bundle: Bundle = Bundle()) {
    val navFragment = AppHelper.getFragmentManager()?.findFragmentById(R.id.container)
    if (navFragment is NavHostFragment) {
        navFragment.navController.navigate(
            destinationId,
            bundle,
        )
    }
}
