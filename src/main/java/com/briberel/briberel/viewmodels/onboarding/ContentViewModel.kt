package com.briberel.briberel.viewmodels.onboarding

/**
 * An immutable pair of onboarding flags, both false unless passed.
 */
class ContentViewModel(val mailingListSignup: Boolean = false,
                       val manualOnboarding: Boolean = false)
