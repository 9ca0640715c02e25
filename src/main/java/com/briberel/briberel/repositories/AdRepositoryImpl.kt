/*
 * Keeps at most one preloaded interstitial ad for non-premium users, then shows it, clears it and
 * loads the next one. A single instance lives in the companion object, and create must run before
 * anything else because loading and showing both use the stored context. Three flags coordinate
 * the work: adIsLoading stops overlapping loads, adTimeStamp records when the cached ad arrived,
 * and _showingAd blocks new shows and preloads while an ad is on screen. Every step is reported to
 * the analytics repository.
 */
package com.briberel.briberel.repositories

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.microsoft.appcenter.crashes.Crashes
import com.briberel.briberel.repositories.models.AdException
import com.briberel.briberel.supporting.SKDebug
import com.briberel.briberel.supporting.DateExtensionKt.differenceInMinutes
import java.util.Date

class AdRepositoryImpl(private val analyticsRepository:AnalyticsRepository,private val subscriptionRepository:SubscriptionRepository):AdRepository {

    /**
     * Set only when a load succeeds; a forced reload uses it to judge the cached ad's age.
     */
    private var adTimeStamp: Date? = null

    private var interstitialAd: InterstitialAd? = null

    /**
     * Both load callbacks reset this, so a finished request never blocks later ones.
     */
    private var adIsLoading: Boolean = false


    private var _showingAd = false


    /**
     * Dropping the ad and its timestamp lets the next loadAd request a new ad instead of returning
     * early.
     */
    internal fun clearAd(){
        _showingAd = false
        interstitialAd = null
        adTimeStamp = null
    }


    private fun loadAd(force:Boolean = false){

        if (!subscriptionRepository.isPremiumUser() && !adIsLoading) {

            if (interstitialAd != null && !force) {
                SKDebug.current.info("Ad already loaded and ready to play")
                return
            }

            if (force){

                adTimeStamp?.let{

                    // A forced reload keeps an ad younger than 60 minutes: 45 returns early, while
                    // 75 reports adDiscarded(75) and requests a replacement. When no ad has loaded
                    // there is no timestamp, so a forced call loads straight away.
                    val diffImMinutes =  differenceInMinutes(it,Date())
                    SKDebug.current.info("Ad is only $diffImMinutes minutes old ignoring force")

                    if (diffImMinutes<60){
                        return
                    }

                    analyticsRepository.adDiscarded(diffImMinutes)
                }

            }



            SKDebug.current.info("adMob: AdRepository.loadAd....")
            analyticsRepository.adRequested()
            adIsLoading = true
            val adRequest = AdRequest.Builder().build()

            // Reads the companion's lateinit context, so create must have been called first.
            InterstitialAd.load(
                context,
                "YOUR_INTERSTITIAL_AD_UNIT_ID",
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(ad: InterstitialAd) {
                        adIsLoading = false
                        SKDebug.current.info("adMob: Ad was loaded.")
                        interstitialAd = ad
                        adTimeStamp = Date()
                        analyticsRepository.adLoadingSuccess(ad.adUnitId)
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        interstitialAd = null
                        adIsLoading = false
                        val error = "adMob: domain: ${adError.domain}, code: ${adError.code}, message: ${adError.message}"
                        SKDebug.current.info(error)
                        analyticsRepository.adLoadingFailed(error)
                    }
                })
        }
    }

    override fun preLoadNextAd(){

        // Preloading is skipped while an ad is on screen, because the dismiss handler reloads
        // anyway.
        if (_showingAd)return

        if (!subscriptionRepository.isPremiumUser()){
            loadAd(true)
        }

    }


    override fun showAd(listener: AdRepositoryListener) {

        // When an ad is already on screen, this returns without ever calling the listener.
        if(_showingAd) return

        SKDebug.current.info("showAd")
        interstitialAd?.let{
            it.setFullScreenContentCallback(object : FullScreenContentCallback() {

                override fun onAdDismissedFullScreenContent() {

                    SKDebug.current.info("Ad was dismissed.")
                    listener.onAdCompleted()
                    clearAd()
                    // Not forced, so it loads only when nothing is cached, which clearAd has just
                    // ensured.
                    loadAd()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {


                    SKDebug.current.info("Ad failed to show. " + adError)
                    analyticsRepository.adFailedToStart(adError.toString())
                    listener.onAdCompleted()
                    clearAd()
                    loadAd()
                }

                override fun onAdShowedFullScreenContent() {
                    // Called when ad showed the full screen content.
                    SKDebug.current.info("Ad showed fullscreen content.")
                }
            })

            // The flag is set before show, so repeated calls during display are ignored.
            _showingAd = true

            // The stored context is cast to Activity, so create must have been given an Activity.
            interstitialAd?.show(context as Activity)

        }
        ?: run {

            // With no cached ad, a load starts and the caller continues at once without seeing an
            // ad.
            loadAd()
            _showingAd = false
            listener.onAdCompleted()
        }

    }

    override fun getShowingAd(): Boolean {
        return _showingAd
    }

    companion object {

        var instance:AdRepositoryImpl? = null
        lateinit var context:Context

        /**
         * Only the first call builds the instance, but every call replaces the context;
         * dependencies passed to later calls are ignored.
         */
        fun create(context: Context,analyticsRepository: AnalyticsRepository,subscriptionRepository:SubscriptionRepository){

            AdRepositoryImpl.context = context
            if (AdRepositoryImpl.instance == null) {
                AdRepositoryImpl.instance = AdRepositoryImpl(analyticsRepository,subscriptionRepository)
            }
        }

        fun showAdWithListener(listener: AdRepositoryListener){

            // When create never ran, an error is recorded with Crashes and the listener is never
            // called.
            instance?.showAd(listener) ?:let {
                Crashes.trackError(AdException("AdRepositoryImpl is null"),null,null)
            }
        }
    }


}
