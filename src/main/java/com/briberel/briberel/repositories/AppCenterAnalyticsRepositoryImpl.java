/*
 * Turns each call on the analytics repository interface into one App Center custom event sent
 * through Analytics.trackEvent. Every method finds its own name at run time. It declares an empty
 * local class and asks reflection for the method that encloses it, so the event name is the Java
 * method name, for example "gameRetry". Arguments become a string-to-string property map built
 * with Kotlin's hashMapOf; numbers and booleans pass through String.valueOf, while objects pass
 * through toString or name. Checked reference arguments are tested for null first, so a null there
 * ends the call before anything is sent. A few methods also read the current screen name from the
 * shared state held by AnalyticsRepositoryImpl's companion.
 */
package com.briberel.briberel.repositories;

import com.microsoft.appcenter.analytics.Analytics;
import com.briberel.briberel.repositories.models.DeepLinkModel;
import com.briberel.briberel.viewmodels.onboarding.OnboardingCarouselLink;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields. Each event depends only on the arguments of that call and, in a few
 * methods, on the screen name read from the companion state at that moment. Nothing is buffered or
 * remembered between calls.
 */
public final class AppCenterAnalyticsRepositoryImpl implements AnalyticsRepository {
    public static final int $stable = 0;

    /**
     * The pattern every method follows starts here: declare an empty local class, create one
     * instance, read getClass().getEnclosingMethod(), and use that Method's name as the event
     * name. Renaming a method therefore renames the event it sends, and reports keyed on the old
     * name stop matching. Here a minutesOld of 45 becomes the single property "minutesOld" = "45".
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void adDiscarded(long minutesOld) {
        // The class has no members. It exists only so reflection can report which method declares
        // it. The enclosing method is decided by where the class is declared, not by its name, so
        // the long class name is not what produces the event name.
        class AppCenterAnalyticsRepositoryImpl$adDiscarded$1 {
        }
        // Creating an instance is just a way to get a Class object with getClass. Each call
        // allocates one small object for this purpose.
        AppCenterAnalyticsRepositoryImpl$adDiscarded$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$adDiscarded$1();
        // getEnclosingMethod returns the Method whose body declares the class, here adDiscarded.
        // It returns null only for classes not declared inside a method, such as one declared in a
        // constructor or an initializer block.
        Method m = anonymousClass.getClass().getEnclosingMethod();
        // The null branch keeps the call from throwing if the lookup yields nothing; in that case
        // the event name handed to trackEvent is null. The long is converted with String.valueOf
        // because the properties map holds strings, so 120 is sent as "120" and a negative age as
        // "-5".
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("minutesOld", String.valueOf(minutesOld))));
    }

    /**
     * A null error fails the check before the local class is even created, so no event is sent for
     * it. Otherwise the message text is sent unchanged as the "error" property.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void adFailedToStart(String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        class AppCenterAnalyticsRepositoryImpl$adFailedToStart$1 {
        }
        AppCenterAnalyticsRepositoryImpl$adFailedToStart$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$adFailedToStart$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        // hashMapOf with one Pair gives a one-entry HashMap. An error of "timeout" yields {"error"
        // = "timeout"} under the event name "adFailedToStart".
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("error", error)));
    }

    /**
     * Has the same shape as adFailedToStart and sends the same "error" key. Reports can tell the
     * two apart only by event name, "adLoadingFailed" versus "adFailedToStart".
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void adLoadingFailed(String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        class AppCenterAnalyticsRepositoryImpl$adLoadingFailed$1 {
        }
        AppCenterAnalyticsRepositoryImpl$adLoadingFailed$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$adLoadingFailed$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("error", error)));
    }

    /**
     * Sends the placement string as the single property "placement". An empty placement is sent as
     * "" rather than skipped, because nothing here filters values.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void adLoadingSuccess(String placement) {
        Intrinsics.checkNotNullParameter(placement, "placement");
        class AppCenterAnalyticsRepositoryImpl$adLoadingSuccess$1 {
        }
        AppCenterAnalyticsRepositoryImpl$adLoadingSuccess$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$adLoadingSuccess$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("placement", placement)));
    }

    /**
     * Takes no arguments, so the event is sent through the name-only trackEvent overload with no
     * property map at all.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void adPlaying() {
        class AppCenterAnalyticsRepositoryImpl$adPlaying$1 {
        }
        AppCenterAnalyticsRepositoryImpl$adPlaying$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$adPlaying$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        // This is the one-argument overload: the name "adPlaying" and no properties. Adding a
        // property later means switching to the two-argument form used elsewhere in this file.
        Analytics.trackEvent(m != null ? m.getName() : null);
    }

    /**
     * A property-less event named "adRequested". It is sent the same way as adPlaying, so the two
     * differ only in name.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void adRequested() {
        class AppCenterAnalyticsRepositoryImpl$adRequested$1 {
        }
        AppCenterAnalyticsRepositoryImpl$adRequested$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$adRequested$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null);
    }

    /**
     * All four strings are checked in declaration order. When several are null, the first one
     * checked, playlistName, is the one named in the failure. The map then holds four entries: the
     * playlist name and id, and the song name and song id.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void addSongToPlaylist(String playlistName, String id, String songName, String songId) {
        Intrinsics.checkNotNullParameter(playlistName, "playlistName");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(songName, "songName");
        Intrinsics.checkNotNullParameter(songId, "songId");
        class AppCenterAnalyticsRepositoryImpl$addSongToPlaylist$1 {
        }
        AppCenterAnalyticsRepositoryImpl$addSongToPlaylist$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$addSongToPlaylist$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        // A HashMap does not keep insertion order, so the property order in the payload need not
        // match the Pair order written here. Each key is distinct, so no entry overwrites another.
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("playlistName", playlistName), new Pair<>("id", id), new Pair<>("songName", songName), new Pair<>("songId", songId)));
    }

    /**
     * A name-only event "appOpen" with no checks and no properties. Each call sends exactly one
     * event, so calling it twice counts two opens.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void appOpen() {
        class AppCenterAnalyticsRepositoryImpl$appOpen$1 {
        }
        AppCenterAnalyticsRepositoryImpl$appOpen$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$appOpen$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null);
    }

    /**
     * The int startupTime is sent as text, so 1530 becomes "1530". The unit is whatever the caller
     * measured, because nothing here scales or converts the value.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void appStartupSuccess(int startupTime) {
        class AppCenterAnalyticsRepositoryImpl$appStartupSuccess$1 {
        }
        AppCenterAnalyticsRepositoryImpl$appStartupSuccess$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$appStartupSuccess$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("startupTime", String.valueOf(startupTime))));
    }

    /**
     * A name-only event "appStartupSupport". Unlike appStartupSuccess it carries no timing value.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void appStartupSupport() {
        class AppCenterAnalyticsRepositoryImpl$appStartupSupport$1 {
        }
        AppCenterAnalyticsRepositoryImpl$appStartupSupport$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$appStartupSupport$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null);
    }

    /**
     * The search text is sent verbatim under a key equal to the parameter name. An empty search
     * sends "artistSearch" = "" instead of being dropped.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void artistSearch(String artistSearch) {
        Intrinsics.checkNotNullParameter(artistSearch, "artistSearch");
        class AppCenterAnalyticsRepositoryImpl$artistSearch$1 {
        }
        AppCenterAnalyticsRepositoryImpl$artistSearch$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$artistSearch$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("artistSearch", artistSearch)));
    }

    /**
     * Sends userId and provider exactly as given. Here provider is already a plain String, unlike
     * onboardingSignedInSuccess, which takes a SignInProvider and converts it with toString.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void authStateChangeSignInSuccess(String userId, String provider) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(provider, "provider");
        class AppCenterAnalyticsRepositoryImpl$authStateChangeSignInSuccess$1 {
        }
        AppCenterAnalyticsRepositoryImpl$authStateChangeSignInSuccess$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$authStateChangeSignInSuccess$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        // The two-entry map sends the user identifier as a property, so anything downstream that
        // reads App Center events receives it in clear form.
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("userId", userId), new Pair<>("provider", provider)));
    }

    /**
     * Both id and songName are checked before anything else runs. The event carries them as the
     * properties "id" and "songName".
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void blindKaraokeAddSong(String id, String songName) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(songName, "songName");
        class AppCenterAnalyticsRepositoryImpl$blindKaraokeAddSong$1 {
        }
        AppCenterAnalyticsRepositoryImpl$blindKaraokeAddSong$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$blindKaraokeAddSong$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("id", id), new Pair<>("songName", songName)));
    }

    /**
     * A name-only event "blindKaraokeExit". It carries no song or score context; any such detail
     * must come from the events sent around it.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void blindKaraokeExit() {
        class AppCenterAnalyticsRepositoryImpl$blindKaraokeExit$1 {
        }
        AppCenterAnalyticsRepositoryImpl$blindKaraokeExit$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$blindKaraokeExit$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null);
    }

    /**
     * A name-only event "blindKaraokeHowToPlayClicked". It has no arguments, so no check can fail
     * and one event is sent on every call.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void blindKaraokeHowToPlayClicked() {
        class AppCenterAnalyticsRepositoryImpl$blindKaraokeHowToPlayClicked$1 {
        }
        AppCenterAnalyticsRepositoryImpl$blindKaraokeHowToPlayClicked$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$blindKaraokeHowToPlayClicked$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null);
    }

    /**
     * A name-only event "blindKaraokePause". It does not carry a duration; gamePaused is the
     * method that sends a "duration" property.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void blindKaraokePause() {
        class AppCenterAnalyticsRepositoryImpl$blindKaraokePause$1 {
        }
        AppCenterAnalyticsRepositoryImpl$blindKaraokePause$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$blindKaraokePause$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null);
    }

    /**
     * A name-only event "blindKaraokePickNewSongsClicked". It is sent the same way as the other
     * property-less events.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void blindKaraokePickNewSongsClicked() {
        class AppCenterAnalyticsRepositoryImpl$blindKaraokePickNewSongsClicked$1 {
        }
        AppCenterAnalyticsRepositoryImpl$blindKaraokePickNewSongsClicked$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$blindKaraokePickNewSongsClicked$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null);
    }

    /**
     * A name-only event "blindKaraokePlayerStartClicked". It is a separate method and event from
     * blindKaraokeStartClicked, which sends the chosen ids.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void blindKaraokePlayerStartClicked() {
        class AppCenterAnalyticsRepositoryImpl$blindKaraokePlayerStartClicked$1 {
        }
        AppCenterAnalyticsRepositoryImpl$blindKaraokePlayerStartClicked$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$blindKaraokePlayerStartClicked$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null);
    }

    /**
     * The song pack name is checked and sent as "songPackName". gameSongPackClicked uses a
     * different key, "songPack", for a similar value.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void blindKaraokeSelectSongPack(String songPackName) {
        Intrinsics.checkNotNullParameter(songPackName, "songPackName");
        class AppCenterAnalyticsRepositoryImpl$blindKaraokeSelectSongPack$1 {
        }
        AppCenterAnalyticsRepositoryImpl$blindKaraokeSelectSongPack$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$blindKaraokeSelectSongPack$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("songPackName", songPackName)));
    }

    /**
     * The int score is converted with String.valueOf, so 0 is sent as "0" and 870 as "870". No
     * range is enforced here; negative scores pass through as written.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void blindKaraokeSongComplete(int score) {
        class AppCenterAnalyticsRepositoryImpl$blindKaraokeSongComplete$1 {
        }
        AppCenterAnalyticsRepositoryImpl$blindKaraokeSongComplete$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$blindKaraokeSongComplete$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("score", String.valueOf(score))));
    }

    /**
     * Sends the same id and songName pair as blindKaraokeAddSong, so the two events are separated
     * only by their names.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void blindKaraokeSongCorrect(String id, String songName) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(songName, "songName");
        class AppCenterAnalyticsRepositoryImpl$blindKaraokeSongCorrect$1 {
        }
        AppCenterAnalyticsRepositoryImpl$blindKaraokeSongCorrect$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$blindKaraokeSongCorrect$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("id", id), new Pair<>("songName", songName)));
    }

    /**
     * Only the two Strings are checked, because the ints are primitives and cannot be null. With
     * secondsPlayed 95 and percentPlayed 62, the map holds "95" and "62". The key here is
     * "percentPlayed", while gameSongPlayed and songPlayed use "percentagePlayed", so a query
     * spanning these events must read both keys.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void blindKaraokeSongPlayed(String id, String songName, int secondsPlayed, int percentPlayed) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(songName, "songName");
        class AppCenterAnalyticsRepositoryImpl$blindKaraokeSongPlayed$1 {
        }
        AppCenterAnalyticsRepositoryImpl$blindKaraokeSongPlayed$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$blindKaraokeSongPlayed$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("id", id), new Pair<>("songName", songName), new Pair<>("secondsPlayed", String.valueOf(secondsPlayed)), new Pair<>("percentPlayed", String.valueOf(percentPlayed))));
    }

    /**
     * The whole list is flattened into one property with List.toString. For the standard list
     * classes, ["a1", "b2"] becomes "[a1, b2]" and an empty list becomes "[]". Ids cannot be
     * separated again reliably if an id itself contains ", ".
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void blindKaraokeStartClicked(List<String> ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        class AppCenterAnalyticsRepositoryImpl$blindKaraokeStartClicked$1 {
        }
        AppCenterAnalyticsRepositoryImpl$blindKaraokeStartClicked$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$blindKaraokeStartClicked$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        // The list is checked for null but its elements are not. A null element shows up as the
        // text "null" inside the bracketed string.
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("ids", ids.toString())));
    }

    /**
     * A name-only event "blindKaraokeUpgradeClicked". It is sent the same way as
     * premiumPromptUpgrade but under its own name.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void blindKaraokeUpgradeClicked() {
        class AppCenterAnalyticsRepositoryImpl$blindKaraokeUpgradeClicked$1 {
        }
        AppCenterAnalyticsRepositoryImpl$blindKaraokeUpgradeClicked$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$blindKaraokeUpgradeClicked$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null);
    }

    /**
     * All three strings are checked in the order campaign, channel, feature, then sent under those
     * same keys as a three-entry map.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void branchLink(String campaign, String channel, String feature) {
        Intrinsics.checkNotNullParameter(campaign, "campaign");
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(feature, "feature");
        class AppCenterAnalyticsRepositoryImpl$branchLink$1 {
        }
        AppCenterAnalyticsRepositoryImpl$branchLink$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$branchLink$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("campaign", campaign), new Pair<>("channel", channel), new Pair<>("feature", feature)));
    }

    /**
     * A boolean becomes "true" or "false" through String.valueOf. This is the only form the
     * "canShowAds" property takes.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void consentConfirmed(boolean canShowAds) {
        class AppCenterAnalyticsRepositoryImpl$consentConfirmed$1 {
        }
        AppCenterAnalyticsRepositoryImpl$consentConfirmed$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$consentConfirmed$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("canShowAds", String.valueOf(canShowAds))));
    }

    /**
     * Sends requiresConsent as "true" or "false". The long method name becomes the event name
     * unchanged, character for character.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void consentFormUnavailableWithRequiredStatus(boolean requiresConsent) {
        class AppCenterAnalyticsRepositoryImpl$consentFormUnavailableWithRequiredStatus$1 {
        }
        AppCenterAnalyticsRepositoryImpl$consentFormUnavailableWithRequiredStatus$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$consentFormUnavailableWithRequiredStatus$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("requiresConsent", String.valueOf(requiresConsent))));
    }

    /**
     * The age int is sent as text, so 16 becomes "16". The value is not validated or bucketed
     * here; whatever the caller passes is reported.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void consentRequested(int age) {
        class AppCenterAnalyticsRepositoryImpl$consentRequested$1 {
        }
        AppCenterAnalyticsRepositoryImpl$consentRequested$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$consentRequested$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("age", String.valueOf(age))));
    }

    /**
     * A name-only event "consentRequestedShown". It is separate from consentRequested, which
     * carries the age.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void consentRequestedShown() {
        class AppCenterAnalyticsRepositoryImpl$consentRequestedShown$1 {
        }
        AppCenterAnalyticsRepositoryImpl$consentRequestedShown$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$consentRequestedShown$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null);
    }

    /**
     * A name-only event "consentResetEvent". The word "Event" is part of the method name and
     * therefore part of the event name too.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void consentResetEvent() {
        class AppCenterAnalyticsRepositoryImpl$consentResetEvent$1 {
        }
        AppCenterAnalyticsRepositoryImpl$consentResetEvent$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$consentResetEvent$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null);
    }

    /**
     * Checks playlistName and id, then sends them under the same two keys that editPlaylist,
     * openPlaylistDetail and queuePlaylist use.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void createPlaylist(String playlistName, String id) {
        Intrinsics.checkNotNullParameter(playlistName, "playlistName");
        Intrinsics.checkNotNullParameter(id, "id");
        class AppCenterAnalyticsRepositoryImpl$createPlaylist$1 {
        }
        AppCenterAnalyticsRepositoryImpl$createPlaylist$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$createPlaylist$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("playlistName", playlistName), new Pair<>("id", id)));
    }

    /**
     * Three checked strings become three properties. The key is spelled "textColour", matching the
     * parameter, and any query must use that spelling.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void customisationSelected(String background, String font, String textColour) {
        Intrinsics.checkNotNullParameter(background, "background");
        Intrinsics.checkNotNullParameter(font, "font");
        Intrinsics.checkNotNullParameter(textColour, "textColour");
        class AppCenterAnalyticsRepositoryImpl$customisationSelected$1 {
        }
        AppCenterAnalyticsRepositoryImpl$customisationSelected$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$customisationSelected$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("background", background), new Pair<>("font", font), new Pair<>("textColour", textColour)));
    }

    /**
     * A name-only event "customiseSweepReset". It carries none of the values that
     * customisationSelected sends.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void customiseSweepReset() {
        class AppCenterAnalyticsRepositoryImpl$customiseSweepReset$1 {
        }
        AppCenterAnalyticsRepositoryImpl$customiseSweepReset$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$customiseSweepReset$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null);
    }

    /**
     * A name-only event "customiseSweepSelected". It has no arguments, so one event is sent on
     * each call.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void customiseSweepSelected() {
        class AppCenterAnalyticsRepositoryImpl$customiseSweepSelected$1 {
        }
        AppCenterAnalyticsRepositoryImpl$customiseSweepSelected$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$customiseSweepSelected$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null);
    }

    /**
     * The darkMode value is a String, not a boolean, so whatever label the caller passes is sent
     * verbatim as "darkMode".
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void darkModeChanged(String darkMode) {
        Intrinsics.checkNotNullParameter(darkMode, "darkMode");
        class AppCenterAnalyticsRepositoryImpl$darkModeChanged$1 {
        }
        AppCenterAnalyticsRepositoryImpl$darkModeChanged$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$darkModeChanged$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("darkMode", darkMode)));
    }

    /**
     * A name-only event "deleteAccount". It sends no user identifier, unlike the sign-in and login
     * events.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void deleteAccount() {
        class AppCenterAnalyticsRepositoryImpl$deleteAccount$1 {
        }
        AppCenterAnalyticsRepositoryImpl$deleteAccount$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$deleteAccount$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null);
    }

    /**
     * The artist name is checked, and toggle is sent as "true" or "false". Both values of toggle
     * go out under the same event name, so reports must split on the property to tell on from off.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void downloadArtist(String artistName, boolean toggle) {
        Intrinsics.checkNotNullParameter(artistName, "artistName");
        class AppCenterAnalyticsRepositoryImpl$downloadArtist$1 {
        }
        AppCenterAnalyticsRepositoryImpl$downloadArtist$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$downloadArtist$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("artistName", artistName), new Pair<>("toggle", String.valueOf(toggle))));
    }

    /**
     * Carries only the toggle as "true" or "false". There is no list or count of songs in the
     * event.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void downloadFavouriteSongs(boolean toggle) {
        class AppCenterAnalyticsRepositoryImpl$downloadFavouriteSongs$1 {
        }
        AppCenterAnalyticsRepositoryImpl$downloadFavouriteSongs$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$downloadFavouriteSongs$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("toggle", String.valueOf(toggle))));
    }

    /**
     * Sends the playlist name with the toggle. Unlike downloadSong, it carries no id.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void downloadPlaylist(String playlistName, boolean toggle) {
        Intrinsics.checkNotNullParameter(playlistName, "playlistName");
        class AppCenterAnalyticsRepositoryImpl$downloadPlaylist$1 {
        }
        AppCenterAnalyticsRepositoryImpl$downloadPlaylist$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$downloadPlaylist$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("playlistName", playlistName), new Pair<>("toggle", String.valueOf(toggle))));
    }

    /**
     * songName and id are checked in that order. toggle is a primitive, so it cannot be null and
     * is always converted to "true" or "false".
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void downloadSong(String songName, String id, boolean toggle) {
        Intrinsics.checkNotNullParameter(songName, "songName");
        Intrinsics.checkNotNullParameter(id, "id");
        class AppCenterAnalyticsRepositoryImpl$downloadSong$1 {
        }
        AppCenterAnalyticsRepositoryImpl$downloadSong$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$downloadSong$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("songName", songName), new Pair<>("id", id), new Pair<>("toggle", String.valueOf(toggle))));
    }

    /**
     * Uses the same keys as createPlaylist, so only the event name "editPlaylist" tells an edit
     * from a creation.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void editPlaylist(String playlistName, String id) {
        Intrinsics.checkNotNullParameter(playlistName, "playlistName");
        Intrinsics.checkNotNullParameter(id, "id");
        class AppCenterAnalyticsRepositoryImpl$editPlaylist$1 {
        }
        AppCenterAnalyticsRepositoryImpl$editPlaylist$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$editPlaylist$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("playlistName", playlistName), new Pair<>("id", id)));
    }

    /**
     * The checks run in the order id, songName, orientation, so a null id is reported first. The
     * map lists songName before id, but with a HashMap that order has no effect on the result.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void elfPlayerOrientation(String id, String songName, String orientation) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(songName, "songName");
        Intrinsics.checkNotNullParameter(orientation, "orientation");
        class AppCenterAnalyticsRepositoryImpl$elfPlayerOrientation$1 {
        }
        AppCenterAnalyticsRepositoryImpl$elfPlayerOrientation$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$elfPlayerOrientation$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("songName", songName), new Pair<>("id", id), new Pair<>("orientation", orientation)));
    }

    /**
     * The artist name is sent with toggle as "true" or "false". Favouriting and unfavouriting
     * share the one event name and differ only in that property.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void favouriteArtist(String artistName, boolean toggle) {
        Intrinsics.checkNotNullParameter(artistName, "artistName");
        class AppCenterAnalyticsRepositoryImpl$favouriteArtist$1 {
        }
        AppCenterAnalyticsRepositoryImpl$favouriteArtist$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$favouriteArtist$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("artistName", artistName), new Pair<>("toggle", String.valueOf(toggle))));
    }

    /**
     * Sends the same pair of properties as downloadPlaylist, playlistName and toggle, under the
     * event name "favouritePlaylist".
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void favouritePlaylist(String playlistName, boolean toggle) {
        Intrinsics.checkNotNullParameter(playlistName, "playlistName");
        class AppCenterAnalyticsRepositoryImpl$favouritePlaylist$1 {
        }
        AppCenterAnalyticsRepositoryImpl$favouritePlaylist$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$favouritePlaylist$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("playlistName", playlistName), new Pair<>("toggle", String.valueOf(toggle))));
    }

    /**
     * The long duration is sent as text, so 3000 becomes "3000". Its unit is whatever the caller
     * measured; nothing here converts it.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void gamePaused(long duration) {
        class AppCenterAnalyticsRepositoryImpl$gamePaused$1 {
        }
        AppCenterAnalyticsRepositoryImpl$gamePaused$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$gamePaused$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("duration", String.valueOf(duration))));
    }

    /**
     * Checks songName and id and sends both. This is a different event from gameSongPlayed, which
     * adds scoring fields.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void gamePlay(String songName, String id) {
        Intrinsics.checkNotNullParameter(songName, "songName");
        Intrinsics.checkNotNullParameter(id, "id");
        class AppCenterAnalyticsRepositoryImpl$gamePlay$1 {
        }
        AppCenterAnalyticsRepositoryImpl$gamePlay$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$gamePlay$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("songName", songName), new Pair<>("id", id)));
    }

    /**
     * Sends only the orientation string. elfPlayerOrientation sends the same key together with the
     * song fields.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void gamePlayOrientation(String orientation) {
        Intrinsics.checkNotNullParameter(orientation, "orientation");
        class AppCenterAnalyticsRepositoryImpl$gamePlayOrientation$1 {
        }
        AppCenterAnalyticsRepositoryImpl$gamePlayOrientation$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$gamePlayOrientation$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("orientation", orientation)));
    }

    /**
     * The sharedMedium string is sent verbatim. An empty value is still sent as "".
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void gameResultShared(String sharedMedium) {
        Intrinsics.checkNotNullParameter(sharedMedium, "sharedMedium");
        class AppCenterAnalyticsRepositoryImpl$gameResultShared$1 {
        }
        AppCenterAnalyticsRepositoryImpl$gameResultShared$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$gameResultShared$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("sharedMedium", sharedMedium)));
    }

    /**
     * A name-only event "gameRetry". It carries no song or score context.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void gameRetry() {
        class AppCenterAnalyticsRepositoryImpl$gameRetry$1 {
        }
        AppCenterAnalyticsRepositoryImpl$gameRetry$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$gameRetry$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null);
    }

    /**
     * A name-only event "gameSignup". It has no arguments, so one event is sent on every call.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void gameSignup() {
        class AppCenterAnalyticsRepositoryImpl$gameSignup$1 {
        }
        AppCenterAnalyticsRepositoryImpl$gameSignup$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$gameSignup$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null);
    }

    /**
     * Sends the pack name under "songPack". The method name differs by one letter from
     * gameSongPacksClicked, so the two are separate events.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void gameSongPackClicked(String songPack) {
        Intrinsics.checkNotNullParameter(songPack, "songPack");
        class AppCenterAnalyticsRepositoryImpl$gameSongPackClicked$1 {
        }
        AppCenterAnalyticsRepositoryImpl$gameSongPackClicked$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$gameSongPackClicked$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("songPack", songPack)));
    }

    /**
     * A name-only event "gameSongPacksClicked", with the plural "Packs". It carries no pack name,
     * unlike gameSongPackClicked.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void gameSongPacksClicked() {
        class AppCenterAnalyticsRepositoryImpl$gameSongPacksClicked$1 {
        }
        AppCenterAnalyticsRepositoryImpl$gameSongPacksClicked$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$gameSongPacksClicked$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null);
    }

    /**
     * This event has seven properties. Only the three Strings, songName, id and difficulty, are
     * checked; the four ints are primitives. With score 4200, secondsPlayed 180, percentagePlayed
     * 75 and perfectNotesPercentage 40, the map holds "4200", "180", "75" and "40" beside the
     * strings.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void gameSongPlayed(String songName, String id, int score, int secondsPlayed, int percentagePlayed, int perfectNotesPercentage, String difficulty) {
        Intrinsics.checkNotNullParameter(songName, "songName");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(difficulty, "difficulty");
        class AppCenterAnalyticsRepositoryImpl$gameSongPlayed$1 {
        }
        AppCenterAnalyticsRepositoryImpl$gameSongPlayed$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$gameSongPlayed$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        // The percentages are sent as whole numbers written as text, for example "75" rather than
        // "0.75". No value is range-checked, so anything the caller computes is reported as is.
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("songName", songName), new Pair<>("id", id), new Pair<>("score", String.valueOf(score)), new Pair<>("secondsPlayed", String.valueOf(secondsPlayed)), new Pair<>("percentagePlayed", String.valueOf(percentagePlayed)), new Pair<>("perfectNotesPercentage", String.valueOf(perfectNotesPercentage)), new Pair<>("difficulty", difficulty)));
    }

    /**
     * A name-only event "gameUsernameSelected". It does not include the chosen username.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void gameUsernameSelected() {
        class AppCenterAnalyticsRepositoryImpl$gameUsernameSelected$1 {
        }
        AppCenterAnalyticsRepositoryImpl$gameUsernameSelected$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$gameUsernameSelected$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null);
    }

    /**
     * A name-only event "headphonesPromptConfirmed". It has no arguments, so nothing can stop it
     * from being sent.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void headphonesPromptConfirmed() {
        class AppCenterAnalyticsRepositoryImpl$headphonesPromptConfirmed$1 {
        }
        AppCenterAnalyticsRepositoryImpl$headphonesPromptConfirmed$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$headphonesPromptConfirmed$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null);
    }

    /**
     * A name-only event "hideMediaPlayerPlaylist". It pairs by name with showMediaPlayerPlaylist,
     * but the two are sent independently.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void hideMediaPlayerPlaylist() {
        class AppCenterAnalyticsRepositoryImpl$hideMediaPlayerPlaylist$1 {
        }
        AppCenterAnalyticsRepositoryImpl$hideMediaPlayerPlaylist$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$hideMediaPlayerPlaylist$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null);
    }

    /**
     * A name-only event "landingPageBlindKaraokeClicked". This is one of four landing-page events
     * that differ only in name.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void landingPageBlindKaraokeClicked() {
        class AppCenterAnalyticsRepositoryImpl$landingPageBlindKaraokeClicked$1 {
        }
        AppCenterAnalyticsRepositoryImpl$landingPageBlindKaraokeClicked$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$landingPageBlindKaraokeClicked$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null);
    }

    /**
     * A name-only event "landingPageGameClicked". It carries no properties.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void landingPageGameClicked() {
        class AppCenterAnalyticsRepositoryImpl$landingPageGameClicked$1 {
        }
        AppCenterAnalyticsRepositoryImpl$landingPageGameClicked$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$landingPageGameClicked$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null);
    }

    /**
     * A name-only event "landingPageHomeClicked". It carries no properties.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void landingPageHomeClicked() {
        class AppCenterAnalyticsRepositoryImpl$landingPageHomeClicked$1 {
        }
        AppCenterAnalyticsRepositoryImpl$landingPageHomeClicked$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$landingPageHomeClicked$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null);
    }

    /**
     * A name-only event "landingPageKaraokeClicked". It carries no properties.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void landingPageKaraokeClicked() {
        class AppCenterAnalyticsRepositoryImpl$landingPageKaraokeClicked$1 {
        }
        AppCenterAnalyticsRepositoryImpl$landingPageKaraokeClicked$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$landingPageKaraokeClicked$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null);
    }

    /**
     * A name-only event "latestHitsClicked". It is sent the same way as mostViewedClicked and
     * recentUploadsClicked.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void latestHitsClicked() {
        class AppCenterAnalyticsRepositoryImpl$latestHitsClicked$1 {
        }
        AppCenterAnalyticsRepositoryImpl$latestHitsClicked$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$latestHitsClicked$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null);
    }

    /**
     * Checks songName and id, then adds toggle as "true" or "false". Liking and unliking share the
     * one event name "loveSong".
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void loveSong(String songName, String id, boolean toggle) {
        Intrinsics.checkNotNullParameter(songName, "songName");
        Intrinsics.checkNotNullParameter(id, "id");
        class AppCenterAnalyticsRepositoryImpl$loveSong$1 {
        }
        AppCenterAnalyticsRepositoryImpl$loveSong$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$loveSong$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("songName", songName), new Pair<>("id", id), new Pair<>("toggle", String.valueOf(toggle))));
    }

    /**
     * The enabled flag is sent as "true" or "false" under the key "enabled". The state after the
     * click is whatever the caller passes.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void mediaPlayerLoopButtonClicked(boolean enabled) {
        class AppCenterAnalyticsRepositoryImpl$mediaPlayerLoopButtonClicked$1 {
        }
        AppCenterAnalyticsRepositoryImpl$mediaPlayerLoopButtonClicked$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$mediaPlayerLoopButtonClicked$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("enabled", String.valueOf(enabled))));
    }

    /**
     * A name-only event "microphonePromptConfirmed". It carries no properties.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void microphonePromptConfirmed() {
        class AppCenterAnalyticsRepositoryImpl$microphonePromptConfirmed$1 {
        }
        AppCenterAnalyticsRepositoryImpl$microphonePromptConfirmed$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$microphonePromptConfirmed$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null);
    }

    /**
     * A name-only event "mostViewedClicked". It carries no properties.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void mostViewedClicked() {
        class AppCenterAnalyticsRepositoryImpl$mostViewedClicked$1 {
        }
        AppCenterAnalyticsRepositoryImpl$mostViewedClicked$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$mostViewedClicked$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null);
    }

    /**
     * songId has no null check and goes into the map as given. The "from" value is read from the
     * companion state at the moment of the call, so it reflects whichever screen name was last
     * stored there.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void noAdsPanelClicked(String songId) {
        class AppCenterAnalyticsRepositoryImpl$noAdsPanelClicked$1 {
        }
        AppCenterAnalyticsRepositoryImpl$noAdsPanelClicked$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$noAdsPanelClicked$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        // getState() and getScreenName() run on every call, and the value is not cached in this
        // class. A later change to that state affects only events sent after it.
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("songId", songId), new Pair<>("from", AnalyticsRepositoryImpl.Companion.getState().getScreenName())));
    }

    /**
     * The notification id is checked and sent as "notificationId". notifications, below, carries
     * no id.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void notificationClicked(String notificationId) {
        Intrinsics.checkNotNullParameter(notificationId, "notificationId");
        class AppCenterAnalyticsRepositoryImpl$notificationClicked$1 {
        }
        AppCenterAnalyticsRepositoryImpl$notificationClicked$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$notificationClicked$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("notificationId", notificationId)));
    }

    /**
     * A name-only event "notifications". It has no arguments, so one event is sent on every call.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void notifications() {
        class AppCenterAnalyticsRepositoryImpl$notifications$1 {
        }
        AppCenterAnalyticsRepositoryImpl$notifications$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$notifications$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null);
    }

    /**
     * A name-only event "onboardingAgeConfirmationCompleted". It carries no age; consentRequested
     * and onboardingUnderAge are the methods that send one.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void onboardingAgeConfirmationCompleted() {
        class AppCenterAnalyticsRepositoryImpl$onboardingAgeConfirmationCompleted$1 {
        }
        AppCenterAnalyticsRepositoryImpl$onboardingAgeConfirmationCompleted$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$onboardingAgeConfirmationCompleted$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null);
    }

    /**
     * A name-only event "onboardingArtistsSelected". It does not list which artists were chosen.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void onboardingArtistsSelected() {
        class AppCenterAnalyticsRepositoryImpl$onboardingArtistsSelected$1 {
        }
        AppCenterAnalyticsRepositoryImpl$onboardingArtistsSelected$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$onboardingArtistsSelected$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null);
    }

    /**
     * A name-only event "onboardingArtistsSkipped". Selected and skipped are separate events, not
     * one event with a flag.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void onboardingArtistsSkipped() {
        class AppCenterAnalyticsRepositoryImpl$onboardingArtistsSkipped$1 {
        }
        AppCenterAnalyticsRepositoryImpl$onboardingArtistsSkipped$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$onboardingArtistsSkipped$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null);
    }

    /**
     * A name-only event "onboardingGenresSelected". It does not list which genres were chosen.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void onboardingGenresSelected() {
        class AppCenterAnalyticsRepositoryImpl$onboardingGenresSelected$1 {
        }
        AppCenterAnalyticsRepositoryImpl$onboardingGenresSelected$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$onboardingGenresSelected$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null);
    }

    /**
     * A name-only event "onboardingGenresSkipped". It carries no properties.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void onboardingGenresSkipped() {
        class AppCenterAnalyticsRepositoryImpl$onboardingGenresSkipped$1 {
        }
        AppCenterAnalyticsRepositoryImpl$onboardingGenresSkipped$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$onboardingGenresSkipped$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null);
    }

    /**
     * A name-only event "onboardingPlaylistsSelected". It does not list which playlists were
     * chosen.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void onboardingPlaylistsSelected() {
        class AppCenterAnalyticsRepositoryImpl$onboardingPlaylistsSelected$1 {
        }
        AppCenterAnalyticsRepositoryImpl$onboardingPlaylistsSelected$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$onboardingPlaylistsSelected$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null);
    }

    /**
     * A name-only event "onboardingPlaylistsSkipped". It carries no properties.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void onboardingPlaylistsSkipped() {
        class AppCenterAnalyticsRepositoryImpl$onboardingPlaylistsSkipped$1 {
        }
        AppCenterAnalyticsRepositoryImpl$onboardingPlaylistsSkipped$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$onboardingPlaylistsSkipped$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null);
    }

    /**
     * provider is checked for null, so a null still stops the event. The event itself is sent
     * through the name-only overload, however, so the provider does not appear in it.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void onboardingSignIn(SignInProvider provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        class AppCenterAnalyticsRepositoryImpl$onboardingSignIn$1 {
        }
        AppCenterAnalyticsRepositoryImpl$onboardingSignIn$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$onboardingSignIn$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null);
    }

    /**
     * A name-only event "onboardingSignInSkip". It is separate from onboardingSignInSkipConfirmed,
     * which has its own name.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void onboardingSignInSkip() {
        class AppCenterAnalyticsRepositoryImpl$onboardingSignInSkip$1 {
        }
        AppCenterAnalyticsRepositoryImpl$onboardingSignInSkip$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$onboardingSignInSkip$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null);
    }

    /**
     * A name-only event "onboardingSignInSkipConfirmed". It carries no properties.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void onboardingSignInSkipConfirmed() {
        class AppCenterAnalyticsRepositoryImpl$onboardingSignInSkipConfirmed$1 {
        }
        AppCenterAnalyticsRepositoryImpl$onboardingSignInSkipConfirmed$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$onboardingSignInSkipConfirmed$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null);
    }

    /**
     * Both arguments are checked, provider first. The provider is sent as whatever its toString
     * returns, and the error text is sent unchanged.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void onboardingSignedInFailed(SignInProvider provider, String error) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        Intrinsics.checkNotNullParameter(error, "error");
        class AppCenterAnalyticsRepositoryImpl$onboardingSignedInFailed$1 {
        }
        AppCenterAnalyticsRepositoryImpl$onboardingSignedInFailed$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$onboardingSignedInFailed$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("provider", provider.toString()), new Pair<>("error", error)));
    }

    /**
     * The provider is converted with toString. If SignInProvider's toString were changed, the
     * reported values would change with it, because name() is not used here.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void onboardingSignedInSuccess(SignInProvider provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        class AppCenterAnalyticsRepositoryImpl$onboardingSignedInSuccess$1 {
        }
        AppCenterAnalyticsRepositoryImpl$onboardingSignedInSuccess$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$onboardingSignedInSuccess$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("provider", provider.toString())));
    }

    /**
     * The age int is sent as text, so 12 becomes "12". Which ages count as under age is decided by
     * the caller, not here.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void onboardingUnderAge(int age) {
        class AppCenterAnalyticsRepositoryImpl$onboardingUnderAge$1 {
        }
        AppCenterAnalyticsRepositoryImpl$onboardingUnderAge$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$onboardingUnderAge$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("age", String.valueOf(age))));
    }

    /**
     * Sends only the artist name. selectArtist also sends an id and a "from" value.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void openArtistDetail(String artistName) {
        Intrinsics.checkNotNullParameter(artistName, "artistName");
        class AppCenterAnalyticsRepositoryImpl$openArtistDetail$1 {
        }
        AppCenterAnalyticsRepositoryImpl$openArtistDetail$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$openArtistDetail$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("artistName", artistName)));
    }

    /**
     * Sends the same two keys as createPlaylist and editPlaylist, playlistName and id.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void openPlaylistDetail(String playlistName, String id) {
        Intrinsics.checkNotNullParameter(playlistName, "playlistName");
        Intrinsics.checkNotNullParameter(id, "id");
        class AppCenterAnalyticsRepositoryImpl$openPlaylistDetail$1 {
        }
        AppCenterAnalyticsRepositoryImpl$openPlaylistDetail$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$openPlaylistDetail$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("playlistName", playlistName), new Pair<>("id", id)));
    }

    /**
     * The full URL is sent verbatim as "url", including any query string it contains.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void openWebLink(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        class AppCenterAnalyticsRepositoryImpl$openWebLink$1 {
        }
        AppCenterAnalyticsRepositoryImpl$openWebLink$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$openWebLink$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("url", url)));
    }

    /**
     * A name-only event "premiumPrompt". It carries no properties.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void premiumPrompt() {
        class AppCenterAnalyticsRepositoryImpl$premiumPrompt$1 {
        }
        AppCenterAnalyticsRepositoryImpl$premiumPrompt$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$premiumPrompt$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null);
    }

    /**
     * A name-only event "premiumPromptDismiss". It carries no properties.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void premiumPromptDismiss() {
        class AppCenterAnalyticsRepositoryImpl$premiumPromptDismiss$1 {
        }
        AppCenterAnalyticsRepositoryImpl$premiumPromptDismiss$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$premiumPromptDismiss$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null);
    }

    /**
     * A name-only event "premiumPromptUpgrade". It carries no properties.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void premiumPromptUpgrade() {
        class AppCenterAnalyticsRepositoryImpl$premiumPromptUpgrade$1 {
        }
        AppCenterAnalyticsRepositoryImpl$premiumPromptUpgrade$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$premiumPromptUpgrade$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null);
    }

    /**
     * Both strings are checked and sent under "deepLinkType" and "deepLinkData". The three
     * promptDeepLink methods use these same keys.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void processDeepLink(String deepLinkType, String deepLinkData) {
        Intrinsics.checkNotNullParameter(deepLinkType, "deepLinkType");
        Intrinsics.checkNotNullParameter(deepLinkData, "deepLinkData");
        class AppCenterAnalyticsRepositoryImpl$processDeepLink$1 {
        }
        AppCenterAnalyticsRepositoryImpl$processDeepLink$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$processDeepLink$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("deepLinkType", deepLinkType), new Pair<>("deepLinkData", deepLinkData)));
    }

    /**
     * The DeepLinkModel is checked, and then its type is converted with toString and its data is
     * read with getData. The result matches the keys processDeepLink uses, so the four deep-link
     * events can be compared field by field.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void promptDeepLink(DeepLinkModel deepLink) {
        Intrinsics.checkNotNullParameter(deepLink, "deepLink");
        class AppCenterAnalyticsRepositoryImpl$promptDeepLink$1 {
        }
        AppCenterAnalyticsRepositoryImpl$promptDeepLink$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$promptDeepLink$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        // getType() is called before toString with no null guard of its own. A null type would
        // throw here, after the model check has already passed, and no event would be sent.
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("deepLinkType", deepLink.getType().toString()), new Pair<>("deepLinkData", deepLink.getData())));
    }

    /**
     * Has the same property mapping as promptDeepLink; only the event name "promptDeepLinkConfirm"
     * differs.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void promptDeepLinkConfirm(DeepLinkModel deepLink) {
        Intrinsics.checkNotNullParameter(deepLink, "deepLink");
        class AppCenterAnalyticsRepositoryImpl$promptDeepLinkConfirm$1 {
        }
        AppCenterAnalyticsRepositoryImpl$promptDeepLinkConfirm$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$promptDeepLinkConfirm$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("deepLinkType", deepLink.getType().toString()), new Pair<>("deepLinkData", deepLink.getData())));
    }

    /**
     * Has the same property mapping as promptDeepLink; only the event name "promptDeepLinkDismiss"
     * differs.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void promptDeepLinkDismiss(DeepLinkModel deepLink) {
        Intrinsics.checkNotNullParameter(deepLink, "deepLink");
        class AppCenterAnalyticsRepositoryImpl$promptDeepLinkDismiss$1 {
        }
        AppCenterAnalyticsRepositoryImpl$promptDeepLinkDismiss$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$promptDeepLinkDismiss$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("deepLinkType", deepLink.getType().toString()), new Pair<>("deepLinkData", deepLink.getData())));
    }

    /**
     * Uses name() rather than toString, so the value sent is the enum constant's declared name.
     * name() cannot be overridden, so this value stays stable even if the enum changes how it
     * prints.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void promptMembersOnly(OnboardingCarouselLink onboardingCarouselLink) {
        Intrinsics.checkNotNullParameter(onboardingCarouselLink, "onboardingCarouselLink");
        class AppCenterAnalyticsRepositoryImpl$promptMembersOnly$1 {
        }
        AppCenterAnalyticsRepositoryImpl$promptMembersOnly$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$promptMembersOnly$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("onboardingCarouselLink", onboardingCarouselLink.name())));
    }

    /**
     * A name-only event "promptMinimumConsentNotReached". It carries no properties.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void promptMinimumConsentNotReached() {
        class AppCenterAnalyticsRepositoryImpl$promptMinimumConsentNotReached$1 {
        }
        AppCenterAnalyticsRepositoryImpl$promptMinimumConsentNotReached$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$promptMinimumConsentNotReached$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null);
    }

    /**
     * A name-only event "promptMinimumConsentNotReachedUpgrade". It carries no properties.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void promptMinimumConsentNotReachedUpgrade() {
        class AppCenterAnalyticsRepositoryImpl$promptMinimumConsentNotReachedUpgrade$1 {
        }
        AppCenterAnalyticsRepositoryImpl$promptMinimumConsentNotReachedUpgrade$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$promptMinimumConsentNotReachedUpgrade$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null);
    }

    /**
     * Checks playlistName and id and sends them under the shared playlist keys.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void queuePlaylist(String playlistName, String id) {
        Intrinsics.checkNotNullParameter(playlistName, "playlistName");
        Intrinsics.checkNotNullParameter(id, "id");
        class AppCenterAnalyticsRepositoryImpl$queuePlaylist$1 {
        }
        AppCenterAnalyticsRepositoryImpl$queuePlaylist$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$queuePlaylist$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("playlistName", playlistName), new Pair<>("id", id)));
    }

    /**
     * The stars int is sent as text, so 4 becomes "4". No 1-to-5 range is enforced here.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void rateBKGame(int stars) {
        class AppCenterAnalyticsRepositoryImpl$rateBKGame$1 {
        }
        AppCenterAnalyticsRepositoryImpl$rateBKGame$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$rateBKGame$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("stars", String.valueOf(stars))));
    }

    /**
     * Has the same shape as rateBKGame, with a "stars" property; only the event name distinguishes
     * the ratings.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void rateElfSweep(int stars) {
        class AppCenterAnalyticsRepositoryImpl$rateElfSweep$1 {
        }
        AppCenterAnalyticsRepositoryImpl$rateElfSweep$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$rateElfSweep$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("stars", String.valueOf(stars))));
    }

    /**
     * Has the same shape as rateBKGame and rateElfSweep. All three use the key "stars", so the
     * event name is the only way to tell them apart.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void rateGame(int stars) {
        class AppCenterAnalyticsRepositoryImpl$rateGame$1 {
        }
        AppCenterAnalyticsRepositoryImpl$rateGame$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$rateGame$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("stars", String.valueOf(stars))));
    }

    /**
     * A name-only event "recentUploadsClicked". It carries no properties.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void recentUploadsClicked() {
        class AppCenterAnalyticsRepositoryImpl$recentUploadsClicked$1 {
        }
        AppCenterAnalyticsRepositoryImpl$recentUploadsClicked$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$recentUploadsClicked$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null);
    }

    /**
     * A name-only event "recentlyPlayedClicked". It carries no properties.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void recentlyPlayedClicked() {
        class AppCenterAnalyticsRepositoryImpl$recentlyPlayedClicked$1 {
        }
        AppCenterAnalyticsRepositoryImpl$recentlyPlayedClicked$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$recentlyPlayedClicked$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null);
    }

    /**
     * Mirrors addSongToPlaylist with the same four checks and the same four keys. Only the event
     * name tells an addition from a removal.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void removeSongFromPlaylist(String playlistName, String id, String songName, String songId) {
        Intrinsics.checkNotNullParameter(playlistName, "playlistName");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(songName, "songName");
        Intrinsics.checkNotNullParameter(songId, "songId");
        class AppCenterAnalyticsRepositoryImpl$removeSongFromPlaylist$1 {
        }
        AppCenterAnalyticsRepositoryImpl$removeSongFromPlaylist$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$removeSongFromPlaylist$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("playlistName", playlistName), new Pair<>("id", id), new Pair<>("songName", songName), new Pair<>("songId", songId)));
    }

    /**
     * Checks songName and id, then sends both. No reason or category is included in the event.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void reportSong(String songName, String id) {
        Intrinsics.checkNotNullParameter(songName, "songName");
        Intrinsics.checkNotNullParameter(id, "id");
        class AppCenterAnalyticsRepositoryImpl$reportSong$1 {
        }
        AppCenterAnalyticsRepositoryImpl$reportSong$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$reportSong$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("songName", songName), new Pair<>("id", id)));
    }

    /**
     * A name-only event "restorePremium". Success and failure are reported as separate events, not
     * as one event with a flag.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void restorePremium() {
        class AppCenterAnalyticsRepositoryImpl$restorePremium$1 {
        }
        AppCenterAnalyticsRepositoryImpl$restorePremium$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$restorePremium$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null);
    }

    /**
     * A name-only event "restorePremiumFailed". It carries no error text, unlike
     * subscribePremiumFailed, which sends a flag.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void restorePremiumFailed() {
        class AppCenterAnalyticsRepositoryImpl$restorePremiumFailed$1 {
        }
        AppCenterAnalyticsRepositoryImpl$restorePremiumFailed$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$restorePremiumFailed$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null);
    }

    /**
     * The user id is checked and sent as "userId". This is the same key
     * authStateChangeSignInSuccess uses.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void revenueCatLoginSuccess(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        class AppCenterAnalyticsRepositoryImpl$revenueCatLoginSuccess$1 {
        }
        AppCenterAnalyticsRepositoryImpl$revenueCatLoginSuccess$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$revenueCatLoginSuccess$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("userId", userId)));
    }

    /**
     * The search term is sent verbatim, including an empty string. Nothing here trims or shortens
     * it.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void search(String searchTerm) {
        Intrinsics.checkNotNullParameter(searchTerm, "searchTerm");
        class AppCenterAnalyticsRepositoryImpl$search$1 {
        }
        AppCenterAnalyticsRepositoryImpl$search$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$search$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("searchTerm", searchTerm)));
    }

    /**
     * All three strings are checked here, including from, so a null from throws. selectGameSong
     * and selectPlaylist handle from differently.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void selectArtist(String artistName, String id, String from) {
        Intrinsics.checkNotNullParameter(artistName, "artistName");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(from, "from");
        class AppCenterAnalyticsRepositoryImpl$selectArtist$1 {
        }
        AppCenterAnalyticsRepositoryImpl$selectArtist$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$selectArtist$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("artistName", artistName), new Pair<>("id", id), new Pair<>("from", from)));
    }

    /**
     * Only songName and id are checked. The from value goes into the map exactly as passed.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void selectGameSong(String songName, String id, String from) {
        Intrinsics.checkNotNullParameter(songName, "songName");
        Intrinsics.checkNotNullParameter(id, "id");
        class AppCenterAnalyticsRepositoryImpl$selectGameSong$1 {
        }
        AppCenterAnalyticsRepositoryImpl$selectGameSong$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$selectGameSong$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("songName", songName), new Pair<>("id", id), new Pair<>("from", from)));
    }

    /**
     * Here from may be null. When it is, the current screen name from the companion state takes
     * its place, so the event still carries a "from" entry.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void selectPlaylist(String playlistName, String id, String from) {
        Intrinsics.checkNotNullParameter(playlistName, "playlistName");
        Intrinsics.checkNotNullParameter(id, "id");
        // The screen name is read before the null test. The shared state is therefore queried on
        // every call, even when a from value is supplied.
        String screenName = AnalyticsRepositoryImpl.Companion.getState().getScreenName();
        // With from set to "search", the property is "search". With from null and a stored screen
        // name of "Library", the property becomes "Library".
        if (from == null) {
            from = screenName;
        }
        // This local class ends in $2 rather than $1, but only where it is declared matters to
        // getEnclosingMethod, so the event name is still "selectPlaylist".
        class AppCenterAnalyticsRepositoryImpl$selectPlaylist$2 {
        }
        AppCenterAnalyticsRepositoryImpl$selectPlaylist$2 anonymousClass = new AppCenterAnalyticsRepositoryImpl$selectPlaylist$2();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("playlistName", playlistName), new Pair<>("id", id), new Pair<>("from", from)));
    }

    /**
     * Checks songName and id. The "from" property is built from the companion state's screen name
     * at call time, not from the from argument.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void selectSong(String songName, String id, String from) {
        Intrinsics.checkNotNullParameter(songName, "songName");
        Intrinsics.checkNotNullParameter(id, "id");
        class AppCenterAnalyticsRepositoryImpl$selectSong$1 {
        }
        AppCenterAnalyticsRepositoryImpl$selectSong$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$selectSong$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("songName", songName), new Pair<>("id", id), new Pair<>("from", AnalyticsRepositoryImpl.Companion.getState().getScreenName())));
    }

    /**
     * Sends only the list name under "listName".
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void selectSongBookList(String listName) {
        Intrinsics.checkNotNullParameter(listName, "listName");
        class AppCenterAnalyticsRepositoryImpl$selectSongBookList$1 {
        }
        AppCenterAnalyticsRepositoryImpl$selectSongBookList$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$selectSongBookList$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("listName", listName)));
    }

    /**
     * Only classname is checked; screen is not, and it goes into the map as given. The event
     * carries the single property "screen" and no other values.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void setScreen(String screen, boolean visible, String classname) {
        Intrinsics.checkNotNullParameter(classname, "classname");
        class AppCenterAnalyticsRepositoryImpl$setScreen$1 {
        }
        AppCenterAnalyticsRepositoryImpl$setScreen$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$setScreen$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("screen", screen)));
    }

    /**
     * A name-only event "showForceUpdate". It carries no properties.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void showForceUpdate() {
        class AppCenterAnalyticsRepositoryImpl$showForceUpdate$1 {
        }
        AppCenterAnalyticsRepositoryImpl$showForceUpdate$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$showForceUpdate$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null);
    }

    /**
     * A name-only event "showMediaPlayerPlaylist", the counterpart by name of
     * hideMediaPlayerPlaylist.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void showMediaPlayerPlaylist() {
        class AppCenterAnalyticsRepositoryImpl$showMediaPlayerPlaylist$1 {
        }
        AppCenterAnalyticsRepositoryImpl$showMediaPlayerPlaylist$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$showMediaPlayerPlaylist$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null);
    }

    /**
     * Builds the same two properties as noAdsPanelClicked: songId as given, and "from" read from
     * the companion state's current screen name.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void showNoAdsPanel(String songId) {
        class AppCenterAnalyticsRepositoryImpl$showNoAdsPanel$1 {
        }
        AppCenterAnalyticsRepositoryImpl$showNoAdsPanel$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$showNoAdsPanel$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("songId", songId), new Pair<>("from", AnalyticsRepositoryImpl.Companion.getState().getScreenName())));
    }

    /**
     * A name-only event "signOut". It carries no user id.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void signOut() {
        class AppCenterAnalyticsRepositoryImpl$signOut$1 {
        }
        AppCenterAnalyticsRepositoryImpl$signOut$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$signOut$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null);
    }

    /**
     * All three strings are checked, then sent as songName, id and error.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void songElfLoadError(String songName, String id, String error) {
        Intrinsics.checkNotNullParameter(songName, "songName");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(error, "error");
        class AppCenterAnalyticsRepositoryImpl$songElfLoadError$1 {
        }
        AppCenterAnalyticsRepositoryImpl$songElfLoadError$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$songElfLoadError$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("songName", songName), new Pair<>("id", id), new Pair<>("error", error)));
    }

    /**
     * This method has the most null checks here, five in all, run in parameter order. The media
     * URL and song type are sent verbatim alongside the error text.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void songError(String songName, String id, String mediaUrl, String songType, String error) {
        Intrinsics.checkNotNullParameter(songName, "songName");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(mediaUrl, "mediaUrl");
        Intrinsics.checkNotNullParameter(songType, "songType");
        Intrinsics.checkNotNullParameter(error, "error");
        class AppCenterAnalyticsRepositoryImpl$songError$1 {
        }
        AppCenterAnalyticsRepositoryImpl$songError$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$songError$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("songName", songName), new Pair<>("id", id), new Pair<>("mediaUrl", mediaUrl), new Pair<>("songType", songType), new Pair<>("error", error)));
    }

    /**
     * Here the property map is built before the local class. Every getter on info runs first, so
     * if one throws, no event is sent.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void songPlayed(SongPlayedInfo info) {
        Intrinsics.checkNotNullParameter(info, "info");
        // The two numbers and the offline flag go through String.valueOf. A song played for 210
        // seconds at 100 percent while offline yields "210", "100" and "true". The id, name and
        // artist are sent exactly as the getters return them.
        HashMap mp = MapsKt.hashMapOf(new Pair<>("songId", info.getSongId()), new Pair<>("songName", info.getSongName()), new Pair<>("artist", info.getArtist()), new Pair<>("secondsPlayed", String.valueOf(info.getSecondsPlayed())), new Pair<>("percentagePlayed", String.valueOf(info.getPercentagePlayed())), new Pair<>("offline", String.valueOf(info.getOffline())));
        class AppCenterAnalyticsRepositoryImpl$songPlayed$1 {
        }
        AppCenterAnalyticsRepositoryImpl$songPlayed$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$songPlayed$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        // The map is the raw HashMap built above, passed straight through as the properties
        // argument.
        Analytics.trackEvent(m != null ? m.getName() : null, mp);
    }

    /**
     * The from string is checked and sent as is. Unlike selectPlaylist, there is no screen-name
     * fallback here.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void songRequest(String from) {
        Intrinsics.checkNotNullParameter(from, "from");
        class AppCenterAnalyticsRepositoryImpl$songRequest$1 {
        }
        AppCenterAnalyticsRepositoryImpl$songRequest$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$songRequest$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("from", from)));
    }

    /**
     * Checks songId and error, then sends both as given.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void songRequestExistingSongError(String songId, String error) {
        Intrinsics.checkNotNullParameter(songId, "songId");
        Intrinsics.checkNotNullParameter(error, "error");
        class AppCenterAnalyticsRepositoryImpl$songRequestExistingSongError$1 {
        }
        AppCenterAnalyticsRepositoryImpl$songRequestExistingSongError$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$songRequestExistingSongError$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("songId", songId), new Pair<>("error", error)));
    }

    /**
     * Sends only the song id under "songId".
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void songRequestExistingSongPlayed(String songId) {
        Intrinsics.checkNotNullParameter(songId, "songId");
        class AppCenterAnalyticsRepositoryImpl$songRequestExistingSongPlayed$1 {
        }
        AppCenterAnalyticsRepositoryImpl$songRequestExistingSongPlayed$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$songRequestExistingSongPlayed$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("songId", songId)));
    }

    /**
     * A name-only event "subscribePremium". It carries no properties.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void subscribePremium() {
        class AppCenterAnalyticsRepositoryImpl$subscribePremium$1 {
        }
        AppCenterAnalyticsRepositoryImpl$subscribePremium$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$subscribePremium$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null);
    }

    /**
     * userCancelled is sent as "true" or "false", so a cancellation and an actual failure share
     * the event name and differ only in that property.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void subscribePremiumFailed(boolean userCancelled) {
        class AppCenterAnalyticsRepositoryImpl$subscribePremiumFailed$1 {
        }
        AppCenterAnalyticsRepositoryImpl$subscribePremiumFailed$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$subscribePremiumFailed$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("userCancelled", String.valueOf(userCancelled))));
    }

    /**
     * Checks id then songName. The map is written in the reverse order, which makes no difference
     * to a HashMap.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void switchToClassicPlayerClicked(String id, String songName) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(songName, "songName");
        class AppCenterAnalyticsRepositoryImpl$switchToClassicPlayerClicked$1 {
        }
        AppCenterAnalyticsRepositoryImpl$switchToClassicPlayerClicked$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$switchToClassicPlayerClicked$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("songName", songName), new Pair<>("id", id)));
    }

    /**
     * Has the same shape as switchToClassicPlayerClicked; only the event name
     * "switchToElfPlayerClicked" differs.
     */
    @Override // com.briberel.briberel.repositories.AnalyticsRepository
    public void switchToElfPlayerClicked(String id, String songName) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(songName, "songName");
        class AppCenterAnalyticsRepositoryImpl$switchToElfPlayerClicked$1 {
        }
        AppCenterAnalyticsRepositoryImpl$switchToElfPlayerClicked$1 anonymousClass = new AppCenterAnalyticsRepositoryImpl$switchToElfPlayerClicked$1();
        Method m = anonymousClass.getClass().getEnclosingMethod();
        Analytics.trackEvent(m != null ? m.getName() : null, MapsKt.hashMapOf(new Pair<>("songName", songName), new Pair<>("id", id)));
    }
}
