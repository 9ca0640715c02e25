// Stand-in for Google Mobile Ads' initialisation callback types
// (com.google.android.gms.ads.initialization): there are no ad network adapters to report on.
package com.google.android.gms.ads.initialization

/**
 * A class with no members, where the Mobile Ads SDK's InitializationStatus is an interface with
 * getAdapterStatusMap.
 */
class InitializationStatus

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(initializationStatus: InitializationStatus)
}
