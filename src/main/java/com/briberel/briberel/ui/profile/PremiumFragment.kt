/*
 * Shows the premium upsell screen: a paging, auto-scrolling carousel, a list of purchasable
 * products, restore and close controls, and the billing terms text. In onCreateView the view model
 * builds the carousel items and a LiveData observer feeds them to the injected adapter, while the
 * pager itself is set up in onResume. Buying and restoring go through the view model with this
 * fragment as the BillingRepositoryObserver, so the outcome comes back through subscriptionFailed
 * or subscriptionSucceeded. A dimmed overlay is shown when a billing request starts and hidden
 * again by either callback.
 */
package com.briberel.briberel.ui.profile

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.briberel.briberel.R
import com.briberel.briberel.databinding.ProfilePremiumFragmentBinding
import com.briberel.briberel.repositories.BillingRepositoryObserver
import com.briberel.briberel.repositories.RemoteConfigRepository
import com.briberel.briberel.repositories.models.PremiumCarouselModel
import com.briberel.briberel.supporting.AppHelper
import com.briberel.briberel.supporting.ClickableTextSpan
import com.briberel.briberel.supporting.autoScroll
import com.briberel.briberel.supporting.ConverterKt.convert
import com.briberel.briberel.supporting.TextViewExtensionKt.setClickableText
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.ui.Navigator
import com.briberel.briberel.ui.common.ErrorPrompt
import com.briberel.briberel.ui.common.ErrorSize
import com.briberel.briberel.ui.common.PremiumActivatedPrompt
import com.briberel.briberel.viewmodels.onboarding.OnboardingCarouselLink
import com.briberel.briberel.viewmodels.profile.PremiumViewModel
import com.briberel.briberel.viewmodels.profile.ProfileLink
import dagger.hilt.android.AndroidEntryPoint
import androidx.core.content.res.ResourcesCompat
import javax.inject.Inject
import androidx.viewpager2.widget.MarginPageTransformer

@AndroidEntryPoint
class PremiumFragment(private val link: ProfileLink = ProfileLink.PremiumNoAds) : Hilt_PremiumFragment(), BillingRepositoryObserver {

    companion object {
        /**
         * The text ends with "See " so that the Terms of Service and Privacy Policy spans added in
         * onCreateView finish the sentence.
         */
        const val privacyDescription =
            "You will be automatically charged at the end of the free trial period listed above (1 week/1 month), at this point it will convert to a paid subscription (priced above). " +
                    "You can cancel this subscription during this free trial period with no charge. \n\n Your Google Play account will be charged at confirmation of purchase. Your subscription will auto-renew unless disabled 24 hours prior to the end of the billing cycle. " +
                    "See "
    }

    private lateinit var binding: ProfilePremiumFragmentBinding
    private val viewModel: PremiumViewModel by viewModels()
    /**
     * The starting carousel page is derived from the link this fragment was opened with, and is
     * used both for the initial item and for autoScroll.
     */
    private val carouselAdapterPosition = convert(link)
    @Inject
    lateinit var premiumCarouselAdapter: CarouselPremiumAdapter
    private lateinit var productsAdapter: AvailableProductsAdapter
    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository

    /**
     * The binding is inflated first because loadPremiumCarouselData and
     * createAvailableProductsView read binding.root.context and binding views.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProfilePremiumFragmentBinding.inflate(layoutInflater)

        loadPremiumCarouselData()
        createAvailableProductsView()

        // Close / back
        binding.closeDialog.apply {
            // Exactly one of the close and back controls is visible: back for UpgradeToPremium,
            // close for every other link.
            visibility = if (link == ProfileLink.UpgradeToPremium) View.GONE else View.VISIBLE
            setSafeOnClickListener { dismiss() }
        }
        binding.backButton.apply {
            visibility = if (link == ProfileLink.UpgradeToPremium) View.VISIBLE else View.GONE
            setSafeOnClickListener { dismiss() }
        }

        // Restore purchases
        binding.restore.setSafeOnClickListener { restore() }

        // Terms and privacy
        val descriptionSpan = ClickableTextSpan(privacyDescription)
        val termsSpan = ClickableTextSpan("Terms of Service", true, R.font.roboto_regular, -1) {
            Navigator.instance.navigateToTermsAndConditions(binding.root.context)
        }
        val finalEnd = ClickableTextSpan(" and ")
        val privacySpan = ClickableTextSpan("Privacy Policy.", true, R.font.roboto_regular, -1) {
            Navigator.instance.navigateToPrivacyLink(binding.root.context)
        }

        // The four spans are joined in list order, so reordering this list changes the sentence
        // shown.
        setClickableText(binding.termsConditions, arrayListOf(descriptionSpan, termsSpan, finalEnd, privacySpan))

        // The list is copied into a new ArrayList before it reaches the adapter, so the adapter
        // does not hold the LiveData's own list.
        viewModel.premiumCarouselItems.observe(viewLifecycleOwner) { model ->
            setCarouselData(ArrayList(model))
        }

        return binding.root
    }

    private fun createAvailableProductsView() {
        // Tapping a product runs subscribe, which checks sign-in before any purchase starts.
        productsAdapter = AvailableProductsAdapter(viewModel) {
            subscribe()
        }
        binding.availableProducts.apply {
            clipToPadding = false
            clipChildren = false
            setHasFixedSize(true)

            layoutManager = LinearLayoutManager(context)

            adapter = productsAdapter
        }
    }

    /**
     * This runs from onResume, so the pager is configured again, and jumps back to the starting
     * page, each time the fragment resumes.
     */
    private fun createCarousel() {
        binding.premiumCarousel.apply {
            // Keeps three pages on each side of the current one laid out.
            offscreenPageLimit = 3
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = premiumCarouselAdapter
            // Add in parent's margins etc
            clipToPadding = false
            // Slivers of the next and previous pages show
            clipChildren = false

            // MarginPageTransformer takes pixels, so the gap between pages is 40 px on tablets and
            // 20 px elsewhere.
            val pageMargin = if (AppHelper.isDeviceTablet) 40 else 20

            setPageTransformer(MarginPageTransformer(pageMargin))
            autoScroll(5000, carouselAdapterPosition)
        }

        // Passing false jumps straight to the start page without a smooth scroll animation.
        binding.premiumCarousel.setCurrentItem(carouselAdapterPosition, false)
        setCarouselIndicator(binding.premiumCarousel)
    }

    private fun loadPremiumCarouselData() {
        val carouselBodyTypeface = Typeface.create(ResourcesCompat.getFont(binding.root.context, R.font.sharp_grotesk_book_20), Typeface.ITALIC)
        val carouselTitleTypeface = Typeface.create(ResourcesCompat.getFont(binding.root.context, R.font.sharp_grotesk_semi_bold_21), Typeface.NORMAL)
        viewModel.buildCarouselData(carouselTitleTypeface, carouselBodyTypeface)
    }

    private fun setCarouselData(value: ArrayList<PremiumCarouselModel>) {
        premiumCarouselAdapter.setData(value)
    }

    private fun setCarouselIndicator(pager: ViewPager2) {
        // The configure lambda is empty, so the tabs get no text and act only as page indicator
        // dots.
        TabLayoutMediator(
            binding.premiumTabLayout,
            pager
        ) { _, _ -> }.attach()
    }

    private fun subscribe() {
        // Users who are not signed in are sent to the members-only screen, and no overlay is
        // shown.
        if(!viewModel.isLoggedIn()) {
            Navigator.instance.navigateToMembersOnly(binding.root.context, false, OnboardingCarouselLink.CustomiseProfile)
            return
        }
        binding.dimmedBackground.visibility = View.VISIBLE
        // The overlay stays visible until one of the observer callbacks hides it.
        viewModel.subscribe(binding.root.context, this)
    }

    private fun restore() {
        if(!viewModel.isLoggedIn()) {
            // Restore sends signed-out users to sign-in instead of the members-only screen used by
            // subscribe.
            Navigator.instance.navigateToSignIn(binding.root.context, false, OnboardingCarouselLink.CustomiseProfile)
            return
        }
        binding.dimmedBackground.visibility = View.VISIBLE
        viewModel.restore(this)
    }

    override fun onResume() {
        super.onResume()

        createCarousel()
    }

    override fun subscriptionFailed(message: String) {
        binding.dimmedBackground.visibility = View.GONE
        // The retry action calls subscribe again, which checks sign-in again and shows the overlay
        // again.
        ErrorPrompt(binding.root, "Failed to subscribe", message, R.layout.error_prompt_retry, ErrorSize.FullScreen) { subscribe() }.show()
    }

    override fun subscriptionSucceeded() {
        binding.dimmedBackground.visibility = View.GONE
        // dialog is null when the fragment is not shown as a dialog, and in that case this line
        // does nothing.
        dialog?.dismiss()

        PremiumActivatedPrompt(binding.root, remoteConfigRepository).show()
    }
}
