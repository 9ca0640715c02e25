/*
 * Enumerates twenty-two profile actions and settings, ending with Default.
 */
package com.briberel.briberel.viewmodels.profile;

public enum ProfileLink {
    /**
     * Declaration order sets each ordinal(), so inserting a constant shifts the ordinals of all
     * constants after it.
     */
    AccountDetail
    , TermsAndConditions
    , FAQ
    , Blog
    , EmailSupport
    , RequestSong
    , Consent
    , Register
    , AccountOptions
    , PremiumSignUp
    , TakePhoto
    , PickPhoto
    , DownloadSettings
    , Notification
    , DownloadWiFiOnly
    , DeleteAccount
    , SignOutAccount
    , PremiumNoAds
    , PremiumDownloadFeature
    , UpgradeToPremium
    , Discord
    , Default
}
