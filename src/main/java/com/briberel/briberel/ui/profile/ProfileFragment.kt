/*
 * Shows the profile screen as one RecyclerView that stacks a header, the menu items and a footer
 * through a ConcatAdapter, and sends taps on those rows to navigation targets. onCreateView
 * inflates the layout and registers observers on the view model's selectedUrl and profileItems. It
 * then builds the list and asks the view model to refresh. The adapters call back through the two
 * listener interfaces. onStart runs processParams at most once per screen. That step reads a JSON
 * payload from the host activity's intent and replays it as a tap through tapProfileItem, and a
 * flag persisted in saved state guards it.
 */
package com.briberel.briberel.ui.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.briberel.briberel.R
import com.briberel.briberel.repositories.AnalyticsRepository
import com.briberel.briberel.supporting.AppHelper
import com.briberel.briberel.supporting.IntentExtensionKt.getExtrasDataKey
import com.briberel.briberel.supporting.navigateToFragment
import com.briberel.briberel.ui.Navigator
import com.briberel.briberel.viewmodels.onboarding.OnboardingCarouselLink
import com.briberel.briberel.viewmodels.profile.ProfileLink
import com.briberel.briberel.viewmodels.profile.ProfileViewModel
import com.briberel.briberel.viewmodels.profile.ProfileViewModelParams
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment(), ProfileItemsAdapterListener, ProfileHeaderAdapterListener {

    override fun className(): String {
        return "ProfileFragment"
    }

    @Inject
    lateinit var analyticsRepository: AnalyticsRepository

    private val profileViewModel: ProfileViewModel by viewModels()
    /**
     * Holds the inflated root view and serves as the context source for Navigator calls, so those
     * calls are only valid after onCreateView has run.
     */
    private lateinit var parent: View

    private lateinit var profileItems: RecyclerView
    private lateinit var headerAdapter: ProfileHeaderAdapter
    private lateinit var itemsAdapter: ProfileItemsAdapter

    /**
     * Stays false until onStart has handled the intent request. onCreateView restores it from
     * saved state, so a recreated fragment does not replay the request.
     */
    private var processParams = false

    private fun createProfileRecyclerView() {
        val concatAdapter = ConcatAdapter()

        headerAdapter = ProfileHeaderAdapter(profileViewModel, this)

        // The non-null assertion requires profileItems to already hold a list when the view is
        // built; a null value throws here.
        val list = profileViewModel.profileItems.value!!
        itemsAdapter = ProfileItemsAdapter(list, this)

        // Adapters are added in the order they are shown: the header is row 0, then the items,
        // with the footer last.
        concatAdapter.addAdapter(headerAdapter)
        concatAdapter.addAdapter(itemsAdapter)
        concatAdapter.addAdapter(FooterAdapter(profileViewModel))

        profileItems.setHasFixedSize(true)
        profileItems.layoutManager = LinearLayoutManager(profileItems.context)
        profileItems.adapter = concatAdapter
    }

    /**
     * Maps each link to its destination; links with no branch fall into else and do nothing.
     * processParams also calls this to replay an intent-requested entry.
     */
    override fun tapProfileItem(link: ProfileLink, context: Context) {
        when (link) {
            ProfileLink.Discord -> Navigator.instance.navigateToDiscordInvite(context)
            ProfileLink.Notification -> navigateToNotification()
            ProfileLink.DownloadSettings -> navigateToDownloadSettings()
            ProfileLink.EmailSupport -> launchSupportEmail(context)
            ProfileLink.TermsAndConditions -> Navigator.instance.navigateToTermsAndConditions(
                context
            )
            ProfileLink.FAQ -> navigateToFaq()
            ProfileLink.Blog -> navigateToBlog()
            ProfileLink.AccountOptions -> navigateToAccount()
            ProfileLink.Consent -> profileViewModel.showConsent(requireActivity())
            ProfileLink.UpgradeToPremium -> navigateToPremium(link = ProfileLink.UpgradeToPremium)
            ProfileLink.RequestSong -> navigateToSongRequest()
            else -> {}
        }
    }

    private fun navigateToSongRequest() {
        // Members with the karaoke request feature open the request screen; everyone else sees the
        // members-only carousel on its KaraokeRequest page.
        if (profileViewModel.isKaraokeRequestFeatureAvailable())
            Navigator.instance.navigateToSongRequest(parent.context, "PROFILE")
        else
            Navigator.instance.navigateToMembersOnly(
                parent.context,
                link = OnboardingCarouselLink.KaraokeRequest
            )
    }

    private fun navigateToPremium(link: ProfileLink? = null) {
        // Logged-in users go to the subscription screen, and anonymous users go to the
        // members-only carousel on its CustomiseProfile page.
        if (profileViewModel.isLoggedIn())
            Navigator.instance.navigateToPremiumSubscription(ProfileLink.UpgradeToPremium)
        else
            Navigator.instance.navigateToMembersOnly(
                parent.context,
                link = OnboardingCarouselLink.CustomiseProfile
            )
    }

    private fun navigateToFaq() = navigateToFragment(R.id.profile_faq)

    private fun navigateToNotification() {
        // The analytics event is recorded before the navigation is pushed.
        analyticsRepository.notifications()
        navigateToFragment(R.id.profile_notification)
    }

    private fun navigateToAccount() = navigateToFragment(R.id.profile_account)

    private fun navigateToBlog() {
        navigateToFragment(R.id.profile_blog)
    }

    private fun navigateToDownloadSettings() {
        navigateToFragment(R.id.profile_download_settings)
    }

    private fun launchSupportEmail(context: Context) {
        // The recipient comes from string resources and the body from the view model.
        Navigator.instance.launchEmail(
            context,
            arrayOf(context.resources.getString(R.string.support_email)),
            "Help!",
            profileViewModel.supportEmailBody()
        )
    }

    override fun onResume() {
        // Points AppHelper at this fragment's child manager on every resume, before the superclass
        // runs.
        AppHelper.setFragmentManager(childFragmentManager)
        super.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.profile_fragment, container, false)

        parent = view
        profileItems = view.findViewById(R.id.profile_items)
        if (savedInstanceState != null)
            // Falls back to the current field value when the key is absent.
            processParams = savedInstanceState.getBoolean("processParams", processParams)

        // Registering this before headerAdapter is assigned is harmless: LiveData delivers only to
        // started owners, so the first callback comes after createProfileRecyclerView has run.
        profileViewModel.selectedUrl.observe(viewLifecycleOwner) {
            headerAdapter.update()
        }

        createProfileRecyclerView()

        // Refresh happens after both adapters exist, so resulting updates reach the itemsAdapter
        // observer below.
        profileViewModel.refresh()

        profileViewModel.profileItems.observe(viewLifecycleOwner) {
            // Hands each new list to the items adapter, replacing what createProfileRecyclerView
            // seeded.
            itemsAdapter.setItems(it)
        }

        return view
    }

    /**
     * Multi-taps are accepted but have no effect on this screen.
     */
    override fun multiTapProfileItem(link: ProfileLink, context: Context) {

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("processParams", processParams)
    }

    override fun onStart() {
        super.onStart()
        // The flag is kept in the saved instance state, so the intent's menu request is acted on
        // once per screen. Later onStart calls after returning from a pushed screen do not reopen it.
        if (!processParams) {
            // The flag is set before processing, so a failure inside processParams still does not
            // retry on the next start.
            processParams = true
            processParams()
        }
    }

    // Opens the profile menu entry requested in the launching intent's extras
    private fun processParams() {
        // Any null link in the chain (activity, intent, extra, parsed params or
        // navigateProfileMenu) ends processing silently. Gson returns null for a null JSON string.
        activity?.let { activity ->
            activity.intent?.let { intent ->
                val data = intent.getStringExtra(getExtrasDataKey())
                val params = Gson().fromJson(data, ProfileViewModelParams::class.java)
                params?.let {
                    it.navigateProfileMenu?.let { navigateProfileMenu ->
                        CoroutineScope(Dispatchers.Main).launch {
                            tapProfileItem(navigateProfileMenu, profileItems.context)
                        }
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance(): ProfileFragment {
            return ProfileFragment()
        }
    }

    /**
     * Called by the header adapter once its network and feature checks pass.
     */
    override fun navigateToChooseProfilePicture() {
        navigateToFragment(R.id.profile_choose_picture)
    }
}
