/*
 * Shows the onboarding pages in a ViewPager2 with swiping turned off, so pages change only through
 * setScreen and prevScreen. onCreate builds the pager and shows the view model's initial step
 * first. It then decodes the intent's JSON payload, which can jump straight to sign-in. Each
 * OnboardingFragment that attaches gets this activity as its listener, so its nextScreen and
 * prevScreen calls move the pager.
 */
package com.briberel.briberel.ui.onboarding

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.briberel.briberel.R
import com.briberel.briberel.managers.OnboardingStep
import com.briberel.briberel.supporting.AppHelper
import com.briberel.briberel.supporting.IntentExtensionKt.getExtrasDataKey
import com.briberel.briberel.ui.Navigator
import com.briberel.briberel.viewmodels.onboarding.OnboardingContentViewModel
import com.briberel.briberel.viewmodels.onboarding.OnboardingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity(), OnboardingCollectionAdapterListener {
    private lateinit var viewPager: ViewPager2
    private val viewModel: OnboardingViewModel by viewModels()
    private var contentPayload: OnboardingContentViewModel? = null

    /**
     * Reads the JSON string stored under the extras key and parses it with Gson. Gson returns null
     * for a null string, so a missing extra leaves contentPayload null.
     */
    private fun decodePayload(): OnboardingContentViewModel? {
        val extras = intent?.getStringExtra(getExtrasDataKey())
        return Gson().fromJson(extras, OnboardingContentViewModel::class.java)
    }

    private fun processPayload() {
        val payloadData = contentPayload ?: return
        // Only a payload with signIn set changes anything. The adapter cast needs setupPager to
        // have run first, which onCreate ensures.
        if (!payloadData.signIn) return
        val adapter = viewPager.adapter as OnboardingCollectionAdapter
        adapter.setSubscribeOnSuccess(payloadData.subscribe)
        // Jumps without animation and overrides the initial page that setupPager chose.
        viewPager.setCurrentItem(OnboardingPage.SignIn.ordinal, false)
    }

    private fun setScreen(
        step: OnboardingStep,
        animated: Boolean = true
    ) {
        // Pager pages are addressed by OnboardingPage ordinal. Any step other than these two
        // leaves onboarding for home instead of moving the pager.
        when (step) {
            OnboardingStep.SignIn -> {
                viewPager.setCurrentItem(OnboardingPage.SignIn.ordinal, animated)
            }

            OnboardingStep.ArtistSelection -> {
                viewPager.setCurrentItem(OnboardingPage.ArtistSelection.ordinal, animated)
            }

            else -> {
                Navigator.instance.navigateToHome(this)
            }
        }
    }

    private fun setupPager() {
        viewPager.adapter = OnboardingCollectionAdapter(this)
        // Users can't swipe between pages, so only code moves the pager.
        viewPager.isUserInputEnabled = false
        setScreen(viewModel.initialPage(), false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.onboarding_activity)
        viewPager = findViewById(R.id.pager)
        setupPager()
        contentPayload = decodePayload()
        processPayload()
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        AppHelper.setFragmentManager(fragment.childFragmentManager)

        (fragment as? OnboardingFragment)?.setListener(this)
    }

    override fun nextScreen() {
        setScreen(viewModel.nextPage())
        // The view model advances the step first; the intro is marked as shown only after the
        // screen changes.
        viewModel.setIntroShown()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        val payloadData = contentPayload ?: return
        // Back moves the task to the background only when a payload exists and manualOnboarding is
        // false.
        if (payloadData.manualOnboarding) return
        moveTaskToBack(true)
    }

    override fun prevScreen() {
        val previousPage = viewPager.currentItem - 1
        viewPager.setCurrentItem(previousPage, true)
    }
}
