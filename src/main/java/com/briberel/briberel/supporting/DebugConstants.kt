package com.briberel.briberel.supporting

/**
 * Switches for debugging. They stay off in every build; nothing sets them.
 */
object DebugConstants {
    /**
     * Would count every logged-in user as premium.
     */
    const val forceEnablePremium = false
}
