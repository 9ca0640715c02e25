/*
 * Backs the profile screen by exposing a LiveData list of menu rows, along with pass-through
 * queries for version text, support email body, network state, premium features and login state.
 * The list starts empty, and each refresh() rebuilds every row from current repository state
 * (premium status, notification availability, remote config request date) and publishes it, so
 * observers always receive a whole new list. showConsent registers this object as the consent
 * repository's listener, and the result comes back through consentResponse. The profile repository
 * is both kept here and handed to the superclass, together with the icon and analytics
 * repositories.
 */
package com.briberel.briberel.viewmodels.profile;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.briberel.briberel.R;
import com.briberel.briberel.managers.NetworkConnectionManager;
import com.briberel.briberel.repositories.AppCenterExtraAnalyticsRepository;
import com.briberel.briberel.repositories.ConsentRepository;
import com.briberel.briberel.repositories.ConsentRepositoryListener;
import com.briberel.briberel.repositories.IconRepository;
import com.briberel.briberel.repositories.NotificationRepository;
import com.briberel.briberel.repositories.PremiumFeature;
import com.briberel.briberel.repositories.ProfileRepository;
import com.briberel.briberel.repositories.RemoteConfigRepository;
import com.briberel.briberel.repositories.SubscriptionRepository;
import com.briberel.briberel.repositories.SupportRepository;
import com.briberel.briberel.repositories.UserRepository;
import com.briberel.briberel.supporting.SKDebug;
import com.briberel.briberel.viewmodels.ProfileUrlViewModel;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ProfileViewModel extends ProfileUrlViewModel implements ConsentRepositoryListener {

    // region properties

    private final SupportRepository supportRepository;

    private final SubscriptionRepository subscriptionRepository;

    private final ConsentRepository consentRepository;

    private final ProfileRepository profileRepository;

    private final UserRepository userRepository;

    private final NetworkConnectionManager networkConnectionManager;

    private final RemoteConfigRepository remoteConfigRepository;

    private final NotificationRepository notificationRepository;

    /**
     * Created once in the constructor and never reassigned; profileItems starts out pointing at
     * this same object.
     */
    private final MutableLiveData _profileItems;

    /**
     * refresh writes through this field, not through _profileItems, so after setProfileItems the
     * replacement LiveData receives every later list and the original one stops changing.
     */
    private MutableLiveData profileItems;

    // endregion

    // region initializers

    public ProfileViewModel(
            SupportRepository supportRepository,
            SubscriptionRepository subscriptionRepository,
            ConsentRepository consentRepository,
            ProfileRepository profileRepository,
            UserRepository userRepository,
            NetworkConnectionManager networkConnectionManager,
            RemoteConfigRepository remoteConfigRepository,
            NotificationRepository notificationRepository,
            IconRepository iconRepository,
            AppCenterExtraAnalyticsRepository extraAnalyticsRepository) {

        // The superclass gets the profile, icon and analytics repositories; only the profile
        // repository is also stored in this class.
        super(profileRepository, iconRepository, extraAnalyticsRepository);

        this.supportRepository = supportRepository;
        this.subscriptionRepository = subscriptionRepository;
        this.consentRepository = consentRepository;
        this.profileRepository = profileRepository;
        this.userRepository = userRepository;
        this.networkConnectionManager = networkConnectionManager;
        this.remoteConfigRepository = remoteConfigRepository;
        this.notificationRepository = notificationRepository;

        this._profileItems = new MutableLiveData();
        // Seeding an empty list means getProfileItems().getValue() returns no rows rather than
        // null before the first refresh.
        this._profileItems.setValue(CollectionsKt.emptyList());
        this.profileItems = _profileItems;
    }

    // endregion

    // region methods

    public final String getVersionAndEnvironment() {
        return this.supportRepository.getVersionAndEnvironment();
    }

    public final String supportEmailBody() {
        return this.supportRepository.supportEmailBody();
    }

    public final boolean hasNetwork() {
        return this.networkConnectionManager.hasNetwork();
    }

    /**
     * Checks only the ChangeProfile premium feature.
     */
    public final boolean featureEnabled() {
        return this.subscriptionRepository.isFeatureAvailable(PremiumFeature.ChangeProfile);
    }

    /**
     * This check is separate from refresh, which adds the request row based only on the remote
     * config date.
     */
    public final boolean isKaraokeRequestFeatureAvailable() {
        return this.subscriptionRepository.isFeatureAvailable(PremiumFeature.KaraokeRequest);
    }

    public final boolean isLoggedIn() {
        return this.userRepository.isLoggedIn();
    }

    /**
     * The premium row differs by subscription state. Members see a row with an empty subtitle and
     * the default link, and non-members see a row that links to UpgradeToPremium.
     */
    private final ProfileItemViewModel premiumItem() {
        if(this.subscriptionRepository.isPremiumUser()) {
            return new ProfileItemViewModel(
                    "You Are a Premium Member!",
                    "",
                    R.drawable.profile_premium,
                    ProfileLink.Default,
                    false);
        }
        else {
            return new ProfileItemViewModel(
                    "Upgrade to Premium!",
                    "Get premium membership - no ads & even more",
                    R.drawable.profile_premium_signup,
                    ProfileLink.UpgradeToPremium,
                    false);
        }
    }

    /**
     * Builds ten fixed rows, or eleven when remote config supplies a request date, then publishes
     * them with LiveData.setValue, which must be called on the main thread.
     */
    public final void refresh() {
        this.updateProfileUrl();
        // Row order here is display order, with premium first and Ad Consent last. The premium row
        // and the Notifications icon reflect state at the moment of this call, so they only change
        // on the next refresh.
        List list = CollectionsKt.mutableListOf(new ProfileItemViewModel[] {this.premiumItem(),
                new ProfileItemViewModel(
                        "Encore Studio Discord",
                        "Join our Discord community - chat & request songs!",
                        R.drawable.discord,
                        ProfileLink.Discord,
                        false),
                new ProfileItemViewModel("Notifications", "All the latest news & updates!", this.notificationRepository.isNotificationAvailable() ? R.drawable.notification_available : R.drawable.notification, ProfileLink.Notification, false),
                        new ProfileItemViewModel("Download Settings", "Change download settings", R.drawable.profile_download, ProfileLink.DownloadSettings, false),
                        new ProfileItemViewModel("Account", "Change account details, log out & delete account", R.drawable.profile_user, ProfileLink.AccountOptions, false),
                        new ProfileItemViewModel("Terms & Conditions", "All you need to know", R.drawable.profile_terms, ProfileLink.TermsAndConditions, false),
                        new ProfileItemViewModel("Blog", "All our latest news!", R.drawable.profile_blog, ProfileLink.Blog, false),
                        new ProfileItemViewModel("FAQ", "Helpful hints", R.drawable.profile_faq, ProfileLink.FAQ, false),
                        new ProfileItemViewModel("Email Support", "Reach out and we'll be there", R.drawable.profile_support, ProfileLink.EmailSupport, false),
                        new ProfileItemViewModel("Ad Consent", "Change your preferences", R.drawable.profile_consent, ProfileLink.Consent, false)});
        // The song request entry goes right after the premium item once remote config provides a date
        if(this.remoteConfigRepository.songRequestAvailableDate() != null) {
            // Inserting at index 1 puts the request row second, directly after the premium row,
            // and shifts the Discord row and everything below it down by one. The add call needs
            // the list returned by mutableListOf to accept insertions.
            list.add(1,
                    new ProfileItemViewModel(
                    "Karaoke Request!",
                    "Request your favourite Karaoke track!",
                    R.drawable.profile_request_song,
                    ProfileLink.RequestSong,
                    false));

        }
        // The new list replaces the previous value outright; observers get the full list again,
        // not the changes.
        this.profileItems.setValue(list);
    }

    /**
     * Passing this as the listener routes the user's choice to consentResponse; both flags are
     * fixed values.
     */
    public final void showConsent(Activity context) {
        this.consentRepository.showConsent(false, this, true, context);
    }

    @Override
    public void consentResponse(boolean userSelectedPersonalizedAds) {
        // The answer is only logged; no row or other state here changes in response.
        SKDebug.Companion.getCurrent().info("consentResponse " + userSelectedPersonalizedAds);
    }

    /**
     * Returns whatever LiveData profileItems currently holds, which may be one installed by
     * setProfileItems rather than the one made in the constructor.
     */
    public final MutableLiveData<List<ProfileItemViewModel>> getProfileItems() {
        return this.profileItems;
    }

    public final void setProfileItems(
            MutableLiveData profileItems) {
        this.profileItems = profileItems;
    }

// endregion
}
