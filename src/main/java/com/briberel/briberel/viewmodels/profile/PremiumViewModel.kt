/*
 * Backs a premium-upgrade screen by choosing a default product, building four styled carousel
 * cards and passing restore and subscribe requests on to the billing repository. Carousel cards
 * reach observers through LiveData only after buildCarouselData is called with the two fonts;
 * until then observers see an empty list. subscribe buys whatever selectedProduct holds at call
 * time, so the UI can change the choice first. Each purchase action logs an analytics event before
 * reaching billing.
 */
package com.briberel.briberel.viewmodels.profile

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel


import com.briberel.briberel.R
import com.briberel.briberel.repositories.AnalyticsRepository
import com.briberel.briberel.repositories.BillingRepository
import com.briberel.briberel.repositories.BillingRepositoryObserver
import com.briberel.briberel.repositories.UserRepository
import com.briberel.briberel.repositories.models.PremiumCarouselModel
import com.briberel.briberel.supporting.highlightSection
import com.briberel.briberel.viewmodels.ProductItemViewModel

class PremiumViewModel(
    private val billingRepository: BillingRepository,
    private val userRepository: UserRepository,
    val analyticsRepository:AnalyticsRepository
) : ViewModel() {

    private val _premiumCarouselItems = MutableLiveData<List<PremiumCarouselModel>>()
    /**
     * Exposes the same MutableLiveData object as the private field, so outside callers can also
     * set its value.
     */
    val premiumCarouselItems: MutableLiveData<List<PremiumCarouselModel>> = _premiumCarouselItems

    /**
     * Null only if the UI clears it; subscribe then starts no purchase.
     */
    var selectedProduct: ProductItemViewModel? = null

    init {
        // Gives observers a non-null list before any cards are built.
        _premiumCarouselItems.value = emptyList()
        // Prefers the product whose sku equals MONTHLY_SKU, otherwise the first one; first()
        // throws NoSuchElementException when no products are available.
        selectedProduct = billingRepository.availableProducts().firstOrNull {
            it.sku == MONTHLY_SKU
        } ?: billingRepository.availableProducts().first()
    }

    fun availableProducts(): List<ProductItemViewModel> = billingRepository.availableProducts()

    /**
     * Each call rebuilds all four cards and replaces the LiveData value, which LiveData requires
     * on the main thread.
     */
    fun buildCarouselData(boldFont: Typeface, italicFont: Typeface) {
        val data = mutableListOf<PremiumCarouselModel>()
        // Every highlighted phrase below is a case-exact substring of its title, so editing a
        // title means editing its phrases too.
        val mutset1 = SpannableString(TITLE_1)
        mutset1.highlightSection(boldFont, NON_STOP)
        mutset1.highlightSection(boldFont, NO_ADS)
        mutset1.highlightSection(boldFont, NO_INTERRUPTIONS)

        val mutset2 = SpannableString(TITLE_2)
        mutset2.highlightSection(boldFont, DOWNLOAD_CONTENT)
        mutset2.highlightSection(boldFont, SING_OFFLINE)
        mutset2.highlightSection(boldFont, ANY_TIME)
        mutset2.highlightSection(boldFont, ANY_PLACE)

        val mutset3 = SpannableString(TITLE_3)
        mutset3.highlightSection(boldFont, VIP_KARAOKE)
        // Only this phrase uses the italic font; all others are bold.
        mutset3.highlightSection(italicFont, EXCLUSIVE)

        val mutset4 = SpannableString(TITLE_4)
        // The phrase spans the last two lines of TITLE_4, embedded newline included, so both
        // strings must change together.
        mutset4.highlightSection(boldFont, SENTENCE)

        // Cards are added in display order, each with a branding drawable, a gradient background,
        // a heading and the styled text.
        data.add(
            PremiumCarouselModel(
                R.drawable.branding_rainbow,
                R.drawable.card_exculsive_graident_background,
                "Get ad-free playback",
                mutset1
            )
        )

        data.add(
            PremiumCarouselModel(
                R.drawable.branding_mouth,
                R.drawable.card_offline_gradient_background,
                "Enjoy Karaoke offline!",
                mutset2
            )
        )

        data.add(
            PremiumCarouselModel(
                R.drawable.branding_crown,
                R.drawable.card_ads_gradient_background,
                "Exclusive VIP Karaoke Club",
                mutset3
            )
        )

        // Only this card passes a fifth argument.
        data.add(
            PremiumCarouselModel(
                R.drawable.sk_bolt_beta,
                R.drawable.card_scroing_gradient_background,
                "Sing scoring!",
                mutset4,
                "Coming soon!"
            )
        )

        premiumCarouselItems.value = data
    }

    fun isLoggedIn(): Boolean = userRepository.isLoggedIn()

    /**
     * The analytics event is logged before billing starts, whatever the restore outcome.
     */
    fun restore(observer: BillingRepositoryObserver) {
        analyticsRepository.restorePremium()
        billingRepository.restore(observer)
    }

    fun subscribe(context: Context, observer: BillingRepositoryObserver) {
        // Logged even when selectedProduct is null and nothing is bought.
        analyticsRepository.subscribePremium()
        selectedProduct?.let {
            billingRepository.subscribe(
                context,
                it.sku,
                observer
            )
        }
    }

    companion object {
        private const val TITLE_1 =
            "Please don't stop the music..\nSing-a-long to all your favourites non-stop.\nNo ads, no interruptions"
        private const val NON_STOP = "non-stop"
        private const val NO_ADS = "No ads"
        private const val NO_INTERRUPTIONS = "no interruptions"

        private const val TITLE_2 =
            "Whenever... wherever...\nDownload content & sing offline!\nAny time, any place!"
        private const val DOWNLOAD_CONTENT = "Download content"
        private const val SING_OFFLINE = "sing offline"
        private const val ANY_TIME = "Any time"
        private const val ANY_PLACE = "any place!"

        private const val TITLE_3 =
            "The club is jumpin', jumpin'.\nJoin our VIP Karaoke club for exclusive\nfeatures and the latest tracks!"
        private const val VIP_KARAOKE = "VIP Karaoke club"
        private const val EXCLUSIVE = "exclusive"

        private const val TITLE_4 =
            "I can't wait for the weekend to begin...\nExclusive access to BETA testing for\nall upcoming Game features!"
        private const val SENTENCE = "Exclusive access to BETA testing for\nall upcoming Game features!"

        /**
         * Compared against each product's sku in init to choose the default selection.
         */
        private const val MONTHLY_SKU = "SK_F1W_01M_WW"
    }
}
