package com.briberel.briberel.viewmodels

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.briberel.briberel.host.AppHost
import com.briberel.briberel.managers.NetworkConnectionManagerImpl
import com.briberel.briberel.repositories.AnalyticsRepositoryImpl
import com.briberel.briberel.repositories.AppCenterExtraAnalyticsRepository
import com.briberel.briberel.repositories.EventBusImpl
import com.briberel.briberel.repositories.IconRepositoryImpl
import com.briberel.briberel.repositories.NotificationRepositoryIml
import com.briberel.briberel.repositories.PreferencesRepositoryImpl
import com.briberel.briberel.repositories.ProfileRepositoryImpl
import com.briberel.briberel.repositories.RemoteConfigRepositoryImpl
import com.briberel.briberel.repositories.State
import com.briberel.briberel.repositories.UserRepositoryImpl
import com.briberel.briberel.repositories.models.PreferenceModel
import com.briberel.briberel.repositories.models.ProfileModel
import com.briberel.briberel.repositories.models.ProfileModelKt
import com.briberel.briberel.supporting.AppHelper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.lang.reflect.Proxy
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The rules behind the profile screens: usernames, unread notifications, icon names, the song-request date, ages, stored dates. */
@RunWith(AppHost.Runner::class)
class ProfileRulesTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * Names of AppCenterExtraAnalyticsRepository methods called so far; the stored-dates test
     * reads it to see whether a decoding failure was reported.
     */
    private val reported = mutableListOf<String>()
    /**
     * Returns null for every method and only records its name.
     */
    private val extra = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppCenterExtraAnalyticsRepository::class.java)) { _, method, _ ->
        reported += method.name
        null
    } as AppCenterExtraAnalyticsRepository
    private val users = UserRepositoryImpl()
    private val eventBus = EventBusImpl()
    /**
     * Holds the profile whose own username the validation compares against.
     */
    private val profiles = ProfileRepositoryImpl(users, eventBus)

    /**
     * Polls for up to ten seconds, advancing the main looper by 50 ms each round, and returns
     * quietly on timeout.
     */
    private fun runUntil(check: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /**
     * Moves back the given number of years and then two more days, so that birthday has already
     * passed and the age is exactly the given number of years.
     */
    private fun yearsAgo(years: Int): Date = Calendar.getInstance().apply { add(Calendar.YEAR, -years); add(Calendar.DAY_OF_YEAR, -2) }.time

    @Test
    fun usernamesAreFiveToElevenLowerCaseCharactersNotTakenByAnother() {
        // Gives the signed-in profile its own username so the clash check can be seen to skip it.
        profiles.setProfileModel(ProfileModel(userId = "demoUser1", username = "demo_singer"))
        val viewModel = UsernamePopupViewModel(IconRepositoryImpl(NetworkConnectionManagerImpl(eventBus)), AnalyticsRepositoryImpl(), profiles)
        // Clears the last result before validating so the wait ends only on the answer to this
        // name.
        fun answer(name: String): State<String> {
            viewModel.usernameValidation.value = null
            viewModel.validateUsername(name)
            runUntil { viewModel.usernameValidation.value != null }
            return viewModel.usernameValidation.value!!
        }
        // A blank name fails with an empty message.
        assertEquals(State.failed<String>(""), answer("   "))
        // Four characters is one short of the minimum of five.
        assertEquals(State.failed<String>("Min 5 Characters"), answer("abcd"))
        // Twelve characters is one past the maximum of eleven.
        assertEquals(State.failed<String>("Username too long"), answer("abcdefghijkl"))
        // A capital letter is rejected with the same message as symbols.
        assertEquals(State.failed<String>("Username not accepted - numbers and letters only"), answer("Alice1"))
        // Inner spaces and hyphens are rejected.
        assertEquals(State.failed<String>("Username not accepted - numbers and letters only"), answer("al ice-1"))
        // The name is already held by another profile, so it is refused.
        assertEquals(State.failed<String>("Username already exists - please try another"), answer("star_voice"))
        // the user's own name is no clash; spaces around a name are not counted
        assertEquals(State.success("Username Valid"), answer(" demo_singer "))
        // Eleven characters with digits, a dot and an underscore are accepted.
        assertEquals(State.success("Username Valid"), answer("new.voice_1"))
    }

    @Test
    fun notificationsStayUnreadUntilEachIsReadOrTheInboxIsSeen() {
        val preferences = PreferencesRepositoryImpl(extra)
        // Starts with one read id that is not in the list, so it cannot make a listed notification
        // count as read.
        preferences.preferences().notificationsRead = mutableSetOf("gone")
        val notifications = NotificationRepositoryIml(preferences)
        // Before the notifications are fetched there is nothing to compare, so nothing is new.
        assertFalse(notifications.isNotificationAvailable())
        // Collects the whole flow so the repository holds the listed notifications.
        runBlocking { notifications.getNotifications().toList() }
        assertTrue(notifications.isNotificationAvailable())

        notifications.setNotificationRead("n1")
        notifications.setNotificationRead("n2")
        // Reading two of the three listed notifications still leaves one unread.
        assertTrue(notifications.isNotificationAvailable())
        notifications.setNotificationRead("n3")
        // With n1, n2 and n3 all read, nothing is new.
        assertFalse(notifications.isNotificationAvailable())

        // seeing the inbox marks exactly the listed ones read: ids no longer listed are dropped
        notifications.setNotificationsPreviewed()
        // The read set is replaced by exactly the listed ids, so "gone" is dropped.
        assertEquals(setOf("n1", "n2", "n3"), preferences.preferences().notificationsRead)
        // with no read set at all every notification counts as new
        preferences.preferences().notificationsRead = null
        // A null read set makes every listed notification count as new.
        assertTrue(notifications.isNotificationAvailable())
    }

    @Test
    fun iconFileNamesDropAccentsAndSymbolsAndJoinWordsWithUnderscores() {
        val icons = IconRepositoryImpl(NetworkConnectionManagerImpl(eventBus))
        // Accents are stripped, the "!" is dropped, the space becomes "_", everything is
        // lower-cased and ".jpg" is added.
        assertEquals("creme_brulee.jpg", icons.imageFileName("Crème Brûlée!"))
        assertEquals("the_lantern_foxes.jpg", icons.imageFileName("The Lantern Foxes"))
        assertEquals("beyonce.jpg", icons.imageFileName("Beyoncé"))
        // A symbol inside a word is removed without leaving a gap or an underscore.
        assertEquals("pnk.jpg", icons.imageFileName("P!nk"))
    }

    @Test
    fun songRequestsOpenOnlyBeforeAFutureDate() {
        val remoteConfig = RemoteConfigRepositoryImpl(extra)
        // The pattern a fetched date must follow, such as two-digit day, short month and year.
        val format = DateTimeFormatter.ofPattern("dd MMM yyyy")
        // the app's default date is in the past
        assertNull(remoteConfig.songRequestAvailableDate())
        // Today's date gives null, so only a strictly future date opens song requests.
        FirebaseRemoteConfig.getInstance().setFetchedValue("songRequestAvailableDate", LocalDate.now().format(format))
        assertNull(remoteConfig.songRequestAvailableDate())
        val tomorrow = LocalDate.now().plusDays(1)
        FirebaseRemoteConfig.getInstance().setFetchedValue("songRequestAvailableDate", tomorrow.format(format))
        // A future date in the pattern comes back as that LocalDate.
        assertEquals(tomorrow, remoteConfig.songRequestAvailableDate())
        // A far-future value in another form does not parse and gives null.
        FirebaseRemoteConfig.getInstance().setFetchedValue("songRequestAvailableDate", "2999-01-01")
        assertNull(remoteConfig.songRequestAvailableDate())
        FirebaseRemoteConfig.getInstance().setFetchedValue("songRequestAvailableDate", "")
        assertNull(remoteConfig.songRequestAvailableDate())
    }

    @Test
    fun aProfileIsOfAgeByItsBirthDateOrElseByTheConfirmedFlag() {
        // A birth date 13 years and two days back is of age.
        assertTrue(ProfileModelKt.isMinimumAge(ProfileModel(dob = yearsAgo(13))))
        // A confirmed flag makes a profile of age even when its birth date is only 12 years back.
        assertTrue(ProfileModelKt.isMinimumAge(ProfileModel(dob = yearsAgo(12), overMinimumAge = true)))
        assertFalse(ProfileModelKt.isMinimumAge(ProfileModel(dob = yearsAgo(12), overMinimumAge = false)))
        // With no birth date, the confirmed flag alone decides.
        assertTrue(ProfileModelKt.isMinimumAge(ProfileModel(overMinimumAge = true)))
        // With neither a birth date nor the flag, the profile is not of age.
        assertFalse(ProfileModelKt.isMinimumAge(ProfileModel()))
        assertFalse(ProfileModelKt.isUnderConsentAge(ProfileModel(dob = yearsAgo(14))))

        // a reset keeps the account and drops what the user gave
        val profile = ProfileModel(userId = "u1", username = "someone", email = "a@example.com", dob = yearsAgo(20),
            favouriteArtists = mutableListOf("Rosa Quill"))
        // The reset changes the profile in place, so the same object is checked after it.
        ProfileModelKt.resetProfile(profile)
        assertEquals("u1", profile.userId)
        assertNull(profile.username)
        assertNull(profile.email)
        assertNull(profile.dob)
        // Liked artists become an empty list rather than null.
        assertEquals(emptyList<String>(), profile.favouriteArtists)
    }

    @Test
    fun storedDatesAreReadIn12Or24HourFormAndABadOneBecomesNowAndIsReported() {
        // The same SharedPreferences file PreferencesRepositoryImpl reads, opened in private mode.
        val stored = app.getSharedPreferences(PreferencesRepositoryImpl.SharePrefsKey, 0)
        // Writes the JSON under the property key with commit, so it is on disk before
        // loadPreferences reads it.
        fun load(json: String) = PreferencesRepositoryImpl(extra).apply {
            stored.edit().putString(PreferencesRepositoryImpl.SharePrefsPropertyKey, json).commit()
            loadPreferences()
        }
        val expected = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse("2026-01-05 15:04:05")
        // Puts the running app's version into each JSON string so it loads as preferences from
        // this version.
        val version = "\"version\":\"${AppHelper.version}\""
        // A 12-hour time with AM/PM is read as the expected date.
        assertEquals(expected, load("{\"lastOnlineDate\":\"Jan 5, 2026 3:04:05 PM\",$version}").preferences().lastOnlineDate)
        // The same moment written with a 24-hour time reads the same.
        assertEquals(expected, load("{\"lastOnlineDate\":\"Jan 5, 2026 15:04:05\",$version}").preferences().lastOnlineDate)
        // Neither form counts as a decoding failure.
        assertTrue(reported.isEmpty())

        val before = System.currentTimeMillis()
        // One unreadable date among readable ones: only that field falls back to the current time.
        val bad = load("{\"lastOnlineDate\":\"5th of January\",\"lastConsentDate\":\"Jan 5, 2026 3:04:05 PM\",$version}").preferences()
        assertTrue(bad.lastOnlineDate!!.time >= before)
        assertEquals(expected, bad.lastConsentDate)
        // The bad date is reported through preferenceDecodingFailed.
        assertTrue(reported.contains("preferenceDecodingFailed"))

        // what the app writes it reads back the same
        val saved = PreferenceModel(lastOnlineDate = expected)
        saved.version = AppHelper.version
        // Saves through one repository and loads through a fresh one, so the value really comes
        // from storage.
        PreferencesRepositoryImpl(extra).savePreferences(saved)
        assertEquals(expected, PreferencesRepositoryImpl(extra).apply { loadPreferences() }.preferences().lastOnlineDate)
    }
}
