/*
 * Runs the onboarding sign-in screen, offering Google and email-link sign-in behind a terms
 * checkbox and reporting results through listener callbacks. A button tap records the provider
 * with the view model, then launches the FirebaseUI sign-in activity. Its result goes to
 * onboardingViewModel.processSignInResult with this fragment as the SignInListener, so it ends in
 * loginSuccess or loginFailed. After success, subscribeOnSuccessFlag either starts a subscription,
 * reported back through subscriptionSucceeded or subscriptionFailed, or moves to the next screen.
 * Each onResume also checks for a pending email link and relaunches sign-in with it.
 */
package com.briberel.briberel.ui.onboarding

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.firebase.ui.auth.AuthUI
import com.firebase.ui.auth.FirebaseAuthUIActivityResultContract
import com.google.firebase.FirebaseApp
import com.briberel.briberel.R
import com.briberel.briberel.databinding.OnboardingSigninFragmentBinding
import com.briberel.briberel.managers.FirebaseSignInHelper
import com.briberel.briberel.repositories.BillingRepositoryObserver
import com.briberel.briberel.repositories.ProfileRepository
import com.briberel.briberel.repositories.RemoteConfigRepository
import com.briberel.briberel.repositories.SignInListener
import com.briberel.briberel.repositories.SignInProvider
import com.briberel.briberel.supporting.ClickableTextSpan
import com.briberel.briberel.supporting.SKDebug
import com.briberel.briberel.supporting.setSafeOnClickListener
import com.briberel.briberel.supporting.TextViewExtensionKt.setClickableText
import com.briberel.briberel.ui.Navigator
import com.briberel.briberel.ui.common.ErrorPrompt
import com.briberel.briberel.ui.common.PremiumActivatedPrompt
import com.briberel.briberel.ui.common.BribeRelToast
import com.briberel.briberel.viewmodels.onboarding.OnboardingSignInViewModel
import com.briberel.briberel.viewmodels.onboarding.OnboardingViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SignInFragment: Hilt_SignInFragment(), SignInListener, BillingRepositoryObserver {

    override fun className(): String {
        return "SignInFragment"
    }

    private lateinit var binding: OnboardingSigninFragmentBinding

    private val viewModel: OnboardingSignInViewModel by viewModels()
    /**
     * viewModels() scopes both view models to this fragment, so this onboardingViewModel instance
     * lives and dies with the fragment.
     */
    private val onboardingViewModel: OnboardingViewModel by viewModels()

    /**
     * Stays false unless the arguments or saved state carry true under subscribeOnSuccess.
     */
    private var subscribeOnSuccessFlag = false

    @Inject
    lateinit var profileRepository: ProfileRepository

    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before the observers below are attached; LiveData still hands each observer its
        // latest value once the view lifecycle starts.
        viewModel.refresh()

        binding = OnboardingSigninFragmentBinding.inflate(inflater, container, false)

        binding.googleSignInButton.setSafeOnClickListener { googleSignIn() }
        binding.emailSignInButton.setSafeOnClickListener { emailSignIn() }
        binding.confirmSkip.setSafeOnClickListener { skipSignIn() }
        binding.confirmTerms.setSafeOnClickListener { viewModel.toggleConfirmTerms() }
        binding.closeBtn.setSafeOnClickListener { skipSignIn() }

        viewModel.confirmTerms.observe(viewLifecycleOwner) { on ->
            binding.confirmTerms.setImageResource(if (on) R.drawable.checkbox_filled else R.drawable.checkbox_default)
            // Button opacity follows the terms checkbox, while enabling is driven separately by
            // enableButtons.
            updateSigningButtonsOpacity(on)
        }

        // For a user already signed in, the terms value is toggled once, and the terms row and
        // skip option give way to the close button.
        viewModel.userAlreadySigned.observe(viewLifecycleOwner) { on ->
            if (on) viewModel.toggleConfirmTerms()

            binding.confirmTermsLayout.visibility = if (on) View.GONE else View.VISIBLE
            binding.confirmSkip.visibility = if (on) View.GONE else View.VISIBLE
            binding.closeBtn.visibility = if (on) View.VISIBLE else View.GONE
        }

        viewModel.enableButtons.observe(viewLifecycleOwner) { enable ->
            binding.emailSignInButton.isEnabled = enable
            binding.googleSignInButton.isEnabled = enable
        }
        // onClick for the terms and privacy links
        val onClickTerms = {
            Navigator.instance.navigateToTermsAndConditions(binding.root.context)
        }

        val onClickPrivacy = {
            Navigator.instance.navigateToPrivacyLink(binding.root.context)
        }

        // Only the two link spans carry click actions; the other spans are plain text.
        setClickableText(binding.privacyText, arrayListOf(
            ClickableTextSpan("By continuing, you confirm that you are thirteen years old or over, and you agree to our "),
            ClickableTextSpan("Terms of Service", bold = true, color = -1, clickAction = onClickTerms),
            ClickableTextSpan(" and "),
            ClickableTextSpan("Privacy Policy.", bold = true, color = -1, clickAction = onClickPrivacy)
        ))

        // Arguments are read first and saved state second, so a value saved at onSaveInstanceState
        // overrides the original argument after re-creation.
        arguments?.let {
            loadFromBundle(it)
        }

        savedInstanceState?.let {
            loadFromBundle(it)
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so a sign-in link that arrives while the app is
        // in the background is picked up here.
        checkForSignInWithEmailLink()
    }

    private fun loadFromBundle(bundle: Bundle) {
        // getBoolean yields false when the key is absent.
        subscribeOnSuccessFlag = bundle.getBoolean(subscribeOnSuccess)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(subscribeOnSuccess, subscribeOnSuccessFlag)
        super.onSaveInstanceState(outState)
    }

    private fun skipSignIn() {
        viewModel.confirmSkipSignIn()
        viewModel.skipSignIn()
        // Calls confirmSkipSignIn before skipSignIn, then advances whether or not the view model
        // accepted the skip.
        listener?.nextScreen()
    }

    /**
     * Registered as a property initializer, so the launcher exists before the fragment is created,
     * as the Activity Result API requires.
     */
    private val signInActivity = registerForActivityResult(
        FirebaseAuthUIActivityResultContract()
    ) { result ->
        onboardingViewModel.processSignInResult(result, this)
    }

    // listener
    override fun loginSuccess() {
        viewModel.userActionedSignIn()
        viewModel.saveProfile()

        BribeRelToast.show(
            binding.root.context,
            "Success!\n\nYou are now signed in!",
            R.drawable.branding_star,
        )

        // The no-argument Handler binds to the current thread's looper and waits 3000 ms after the
        // toast before subscribing or closing.
        Handler().postDelayed(
            {
                if (subscribeOnSuccessFlag) {
                    // Passing this as the BillingRepositoryObserver routes the outcome to
                    // subscriptionSucceeded or subscriptionFailed below.
                    viewModel.subscribe(binding.root.context, this)
                } else {
                    closeOnboarding()
                }
            },
            3000
        )
    }

    override fun loginFailed(message: String) {
        ErrorPrompt(
            parent = binding.root,
            message = message,
            title = "Failed to sign in"
        ).show()
    }

    override fun subscriptionSucceeded() {
        // Onboarding closes only when this prompt is dismissed, not when it appears.
        PremiumActivatedPrompt(
            parent = binding.root,
            remoteConfigRepository = remoteConfigRepository,
            dismissCallback = { closeOnboarding() }
        ).show()
    }

    override fun subscriptionFailed(message: String) {
        ErrorPrompt(
            parent = binding.root,
            message = message,
            title = "Failed to subscribe"
        ).show()
    }

    // private

    private fun checkForSignInWithEmailLink() {
        SKDebug.current.user("checkForSignInWithEmailLink")
        // The link is cleared before the launch, so a later onResume does not start a second
        // sign-in with the same link.
        viewModel.emailLink()?.let { emailLink ->
            viewModel.clearEmailLink()

            SKDebug.current.user("Link found: $emailLink")
            signInActivity.launch(
                AuthUI.getInstance(FirebaseApp.getInstance()).let { authUi ->
                    authUi.createSignInIntentBuilder()
                        .setEmailLink(emailLink)
                        .setAvailableProviders(FirebaseSignInHelper.emailProvider())
                        .build()
                }
            )
        }
    }

    private fun closeOnboarding() {
        listener?.nextScreen()
    }

    private fun updateSkipButtonOpacity(on: Boolean) {
        // The cast requires confirmSkip to be a TextView in the layout, or it throws
        // ClassCastException.
        val skip = binding.confirmSkip as TextView
        skip.isEnabled = on
        // Passing null as the theme resolves the color without theme attributes.
        skip.setTextColor(
            skip.resources.getColor(
                if (on) android.R.color.white
                else R.color.BribeRelTextGrey,
                null
            )
        )
    }

    private fun updateSigningButtonsOpacity(on: Boolean) {
        // An unconfirmed terms state shows the sign-in buttons at half opacity, for example 0.5f
        // when on is false.
        binding.emailSignInButton.alpha = if (on) 1f else 0.5f
        binding.googleSignInButton.alpha = if (on) 1f else 0.5f
        updateSkipButtonOpacity(on)
    }

    private fun emailSignIn() {
        // The provider is recorded before the activity starts, so the view model knows the
        // provider by the time the result arrives.
        viewModel.signIn(SignInProvider.EmailLink)
        signInActivity.launch(
            FirebaseSignInHelper.createSignInForEmailIntent().build()
        )
    }

    private fun googleSignIn() {
        viewModel.signIn(SignInProvider.Google)
        signInActivity.launch(
            FirebaseSignInHelper.createSignInForGoogleIntent(binding.root.context).build()
        )
    }

    companion object {
        const val subscribeOnSuccess = "subscribeOnSuccess"

        /**
         * Putting the flag in the arguments lets it survive fragment re-creation, where
         * loadFromBundle reads it back.
         */
        fun newInstance(subscribe: Boolean): SignInFragment {
            val fragment = SignInFragment()
            val bundle = Bundle()
            bundle.putBoolean(subscribeOnSuccess, subscribe)
            fragment.arguments = bundle
            return fragment
        }
    }
}
