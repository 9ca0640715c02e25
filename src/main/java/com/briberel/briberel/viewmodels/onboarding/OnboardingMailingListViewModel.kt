/*
 * The email check shared by onboarding view models; the entire string must match Android's
 * EMAIL_ADDRESS pattern.
 */
package com.briberel.briberel.viewmodels.onboarding

import android.util.Patterns

internal fun String.isValidEmail(): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(this).matches()
}
