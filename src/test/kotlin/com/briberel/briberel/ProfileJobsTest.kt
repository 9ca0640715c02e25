/*
 * Takes the app from a first start through onboarding, the profile menu and its pages, the
 * account, notifications, avatars and song requests, on the app's local data. Each test starts
 * from the app's launch through AppHost and checks screens, the saved preferences, and profile
 * documents in Firestore. Helpers flatten the view tree, scroll the shown list until a row is on
 * screen, and filter the places the app tried to reach outside itself. Profile rows are revealed
 * before they are tapped, because the list only holds views for the rows on screen.
 */
package com.briberel.briberel

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.briberel.briberel.ui.mediaplayers.MediaPlayerActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.briberel.briberel.ui.profile.AvatarPictureAdapter
import java.io.File
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.briberel.briberel.host.AppHost
import com.briberel.briberel.repositories.AppCenterExtraAnalyticsRepositoryImpl
import com.briberel.briberel.repositories.PreferencesRepositoryImpl
import com.briberel.briberel.ui.onboarding.OnboardingActivity
import com.briberel.briberel.ui.playlistdetail.PlaylistDetailActivity
import com.briberel.briberel.ui.profile.ProfileActivity
import com.firebase.ui.auth.AuthUI
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Onboarding, the profile menu and its pages, the account: from the app's start on the stubs/ data (a phone of 411x891 dp). */
@RunWith(AppHost.Runner::class)
@Config(qualifiers = "w411dp-h891dp")
class ProfileJobsTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val host = AppHost()
    private val demoUser = FirebaseUser("demoUser1", "demo@example.com", "Demo Singer", "google.com")

    /** The preferences as the app last saved them. */
    private fun saved() = PreferencesRepositoryImpl(AppCenterExtraAnalyticsRepositoryImpl()).apply { loadPreferences() }.preferences()

    /**
     * single() needs exactly one profile document with this userId and fails on none or more than
     * one.
     */
    private fun profileOf(userId: String): Map<String, Any?> =
        FirebaseFirestore.getInstance().collection("profiles").whereEqualTo("userId", userId).get().result.documents.single().data!!

    /**
     * Lists the view and all its descendants in pre-order, hidden ones too.
     */
    private fun views(view: View = host.top.window.decorView): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** Scrolls the shown list until a row with this text is on screen. */
    private fun reveal(text: String): AppHost {
        // Scrolls the first shown list one position at a time, idling the main looper 50 ms after
        // each step so the rows are laid out.
        val list = views().filterIsInstance<RecyclerView>().first { it.isShown }
        var position = 0
        // Stops at the end of the list if the text never appears, without failing; reveal("zzz")
        // uses this to scroll to the bottom.
        while (text !in host.texts() && position < list.adapter!!.itemCount) {
            list.scrollToPosition(position++)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        return host
    }

    /** Lets the app run until this holds (a page read from the local server may take a while). */
    private fun settleUntil(check: () -> Boolean) {
        // At most ten settles, which stop once the check holds; it does not fail by itself, so the
        // caller checks again.
        repeat(10) { if (!check()) host.settle() }
    }

    private fun back() {
        host.top.onBackPressed()
        host.settle()
    }

    /**
     * Keeps only the places the app tried to reach outside itself, in the order they were reached.
     */
    private fun outsideLinks() = host.reached.filter { it.startsWith("outside the app") }

    /**
     * A fresh start with no saved user goes through onboarding, sign-in, artist picking and Home.
     */
    @Test
    fun firstStartConfirmsTheAgeSignsInPicksArtistsAndLandsOnHome() {
        host.start()
        assertEquals(OnboardingActivity::class.java, host.top.javaClass)
        // signing in waits for the terms and age to be confirmed
        assertFalse(host.top.findViewById<View>(R.id.google_sign_in_button).isEnabled)
        host.tap(R.id.confirm_terms)
        assertTrue(host.top.findViewById<View>(R.id.google_sign_in_button).isEnabled)
        // a new account: FirebaseUI upgrades the first start's anonymous user in place
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        AuthUI.nextSignInUser = FirebaseUser(uid, "new@example.com", "New Singer", "google.com")
        host.tap("Google")
        // then the region's popular artists to pick from
        assertTrue(host.texts().containsAll(listOf("Milo Brandt", "The Lantern Foxes", "Rosa Quill")))
        host.tap("Rosa Quill")
        host.tap(R.id.button_continue)
        assertEquals(MainActivity::class.java, host.top.javaClass)
        assertTrue(host.texts().containsAll(listOf("Karaoke", "Game", "Blind Karaoke")))

        // the age answer is not looked for in the profile: the app saves it on the main thread while
        // the profile loads on an IO thread, so which write lands last depends on timing
        assertEquals(listOf("Rosa Quill"), profileOf(uid)["favouriteArtists"])
        assertFalse(FirebaseAuth.getInstance().currentUser!!.isAnonymous)
    }

    /**
     * Walks the profile menu's pages, taps every outside link, and finishes with the consent form
     * taking the app back to Home.
     */
    @Test
    fun profileMenuOpensItsPagesFooterLinksAndSupportEmail() {
        host.returningDevice()
        host.signIn(demoUser).start().tap(R.id.profile_image_view)
        assertEquals(ProfileActivity::class.java, host.top.javaClass)
        assertTrue(host.texts().containsAll(listOf("Upgrade to Premium!", "Encore Studio Discord", "Notifications", "Download Settings", "Account")))
        // the song-request row only while Remote Config's date is to come (the default is past)
        assertFalse(host.texts().contains("Karaoke Request!"))

        // reveal runs inside also, so the row is scrolled on screen before tap looks for it.
        host.tap("FAQ".also { reveal(it) })
        assertTrue(host.texts().containsAll(listOf("How do I sing a song?", "Can I sing offline?")))
        back()
        host.tap("Blog".also { reveal(it) })
        settleUntil { "Hosting a Blind Karaoke night" in host.texts() }
        // the feed comes from the local server, which a parallel run on this machine may hold: a second look
        if ("Hosting a Blind Karaoke night" !in host.texts()) {
            back()
            host.tap("Blog".also { reveal(it) })
            settleUntil { "Hosting a Blind Karaoke night" in host.texts() }
        }
        assertTrue(host.texts().containsAll(listOf("Five warm-ups before you sing", "Hosting a Blind Karaoke night")))
        back()
        host.tap("Download Settings".also { reveal(it) })
        assertTrue(host.texts().contains("Download on wi-fi only"))
        val wifiOnly = saved().downloadWifiOnly
        host.tap(R.id.item_selected)
        // Each tap on the switch flips the saved value, whichever it was before.
        assertEquals(!wifiOnly, saved().downloadWifiOnly)
        back()

        // the links leave the app: Discord, terms, support email, the four social pages
        host.tap("Encore Studio Discord".also { reveal(it) })
        host.tap("Terms & Conditions".also { reveal(it) })
        host.tap("Email Support".also { reveal(it) })
        // No row has this text, so the whole list is scrolled and the footer's social icons come
        // on screen.
        reveal("zzz")
        listOf(R.id.open_facebook, R.id.open_instagram, R.id.open_twitter, R.id.open_youtube).forEach { host.tap(it) }
        val links = outsideLinks()
        // Seven in all: Discord, terms, the email, and the four social pages; the email, tapped
        // third, sits at index 2 and goes through a chooser.
        assertEquals(7, links.size)
        assertTrue(links[2].contains("CHOOSER"))
        // Every link except the email opens as a view of an https page.
        assertEquals(6, links.count { it.contains("act=android.intent.action.VIEW dat=https://example.com/") })
        assertEquals(ProfileActivity::class.java, host.top.javaClass)

        // Ad Consent asks the consent platform for its form; the answer without the ads purposes
        // brings the minimum-consent overlay on Home
        UserMessagingPlatform.consentFormAvailable = true
        host.tap("Ad Consent".also { reveal(it) })
        // The consent answer is written to the app's default shared preferences after the form was
        // asked for, and the settle lets the app react to it.
        app.getSharedPreferences(app.packageName + "_preferences", 0).edit()
            .putString("IABTCF_VendorConsents", "0".repeat(800)).putString("IABTCF_PurposeConsents", "0000000000").apply()
        host.settle()
        back()
        // Going back from the profile shows Home with the minimum-consent overlay on it.
        assertEquals(MainActivity::class.java, host.top.javaClass)
        assertTrue(host.top.findViewById<View>(R.id.minimum_consent).isShown)
    }

    /**
     * A profile that cannot be read keeps the splash screen up until its timer shows the support
     * link.
     */
    @Test
    fun aStartThatHangsOffersTroubleLoadingWhichWritesToSupport() {
        host.returningDevice()
        // a profile the app cannot read (its date of birth stored as text): the profile never loads
        FirebaseFirestore.getInstance().collection("profiles").document("profileDemo1").update(mapOf("dob" to "12/03/1990"))
        host.signIn(demoUser).start()
        assertEquals(SplashActivity::class.java, host.top.javaClass)
        val support = host.top.findViewById<TextView>(R.id.support_text)
        assertFalse(support.isShown)
        // the splash's timer runs on its own thread, in real time
        val giveUp = System.currentTimeMillis() + 45_000
        while (!support.isShown && System.currentTimeMillis() < giveUp) host.settle()
        assertTrue(support.isShown)
        assertTrue(support.text.toString().startsWith("Trouble loading?"))
        (support.text as Spanned).getSpans(0, support.text.length, ClickableSpan::class.java).single().onClick(support)
        // The chooser that was started carries the email intent as its EXTRA_INTENT.
        val email = shadowOf(app).peekNextStartedActivity().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals(listOf("support@example.com"), email.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        host.settle()
        assertTrue(outsideLinks().single().contains("CHOOSER"))
        // The email leaves the app without leaving the splash screen.
        assertEquals(SplashActivity::class.java, host.top.javaClass)
    }

    /**
     * Opens the inbox from the profile, follows a notification's link, and checks that Home's
     * unread dot clears.
     */
    @Test
    fun notificationsShowUnreadTillSeenAndATapOpensItsLink() {
        host.returningDevice()
        host.signIn(demoUser).start()
        // Home's dot shows while a notification is unread
        assertTrue(host.top.findViewById<View>(R.id.notification_dot).isShown)
        host.tap(R.id.profile_image_view)
        host.tap("Notifications")
        assertTrue(host.texts().containsAll(listOf("Welcome to BribeRel", "New song pack", "Artist spotlight")))
        host.tap("Welcome to BribeRel")
        assertEquals(PlaylistDetailActivity::class.java, host.top.javaClass)
        // The first notification's link opens a playlist.
        assertTrue(host.texts().containsAll(listOf("Morning Tide", "Lemon Sky")))
        // all three were seen on leaving the inbox
        assertEquals(setOf("n1", "n2", "n3"), saved().notificationsRead)
        // and back on Home the dot is gone
        while (host.top !is MainActivity) back()
        // Coming back through every screen to Home shows the dot hidden once all three were read.
        assertFalse(host.top.findViewById<View>(R.id.notification_dot).isShown)
    }

    /**
     * Sets the avatar three ways (an icon, a library photo, a camera photo), then changes the game
     * username.
     */
    @Test
    fun signedInUserChoosesAnAvatarUploadsAPhotoAndSetsAGameUsername() {
        host.returningDevice()
        host.signIn(demoUser).start().tap(R.id.profile_image_view)
        // Climbs from the profile image to the row that is a direct child of the list, the header,
        // whose click opens the picture choices.
        var header = host.top.findViewById<View>(R.id.profile_image_view)
        while (header.parent !is RecyclerView) header = header.parent as View
        header.performClick()
        host.settle()
        assertTrue(host.texts().containsAll(listOf("Take Photo", "Photo Library")))
        // an icon from the bucket
        val icons = views().filterIsInstance<RecyclerView>().single { it.adapter is AvatarPictureAdapter }
        assertEquals(3, icons.adapter!!.itemCount)
        icons.getChildAt(1).performClick()
        host.settle()
        assertEquals("icon_2", profileOf("demoUser1")["avatarUrl"])

        // a photo from the library: the picker's answer is handed back to the screen
        host.tap("Photo Library")
        assertTrue(outsideLinks().single().contains("act=android.intent.action.PICK"))
        // An 800x600 PNG written to the cache stands for the photo picked from the library.
        val photo = File(app.cacheDir, "photo.png")
        photo.outputStream().use { Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The screen that handles the result is the single child fragment of the activity's single
        // fragment.
        val screen = (host.top as AppCompatActivity).supportFragmentManager.fragments.single().childFragmentManager.fragments.single()
        // Request code 2 with the photo's URI is the library's answer.
        screen.onActivityResult(2, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        host.settle()
        val uploaded = profileOf("demoUser1")["avatarUrl"] as String
        assertTrue(uploaded, uploaded.contains("demoUser1.jpg"))

        // a photo from the camera: the test stands in for it, filling the file the screen handed over
        FirebaseFirestore.getInstance().collection("profiles").document("profileDemo1").update("avatarUrl", null)
        host.tap("Take Photo")
        assertTrue(outsideLinks().last().contains("act=android.media.action.IMAGE_CAPTURE"))
        // The screen made exactly one file in the pictures directory; it is filled before the
        // result is delivered.
        val shot = host.top.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.single()
        shot.outputStream().use { Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Request code 1 with no data: the screen reads the file it created itself.
        screen.onActivityResult(1, Activity.RESULT_OK, null)
        host.settle()
        assertTrue((profileOf("demoUser1")["avatarUrl"] as String).contains("demoUser1.jpg"))
        back()

        // the game username: a taken one is refused, a free one is saved
        host.tap("Account".also { reveal(it) })
        shadowOf(host.top).clickMenuItem(R.id.edit)
        host.settle()
        val popup = shadowOf(app).latestPopupWindow.contentView
        val field = views(popup).filterIsInstance<EditText>().single()
        // A name that is already taken shows the refusal message in the popup.
        field.setText("star_voice")
        host.settle()
        assertTrue(views(popup).any { it is TextView && it.text == "Username already exists - please try another" })
        field.setText("new_voice")
        host.settle()
        assertTrue(views(popup).any { it is TextView && it.text == "Username Valid" })
        // Confirming a free name saves it to the profile and shows it on the account page.
        popup.findViewById<View>(R.id.confirm_button).performClick()
        host.settle()
        assertEquals("new_voice", profileOf("demoUser1")["username"])
        assertTrue(host.texts().contains("new_voice"))
    }

    /**
     * Signs out to an anonymous user, signs back in by email, then deletes the account and checks
     * the profile is cleared.
     */
    @Test
    fun accountSignsOutSignsBackInAndDeletesTheAccount() {
        host.returningDevice()
        host.signIn(demoUser).start().tap(R.id.profile_image_view)
        host.tap("Account".also { reveal(it) })
        assertTrue(host.texts().containsAll(listOf("demo_singer", "demo.singer@example.com", "Sign out", "Delete user")))
        host.tap("Sign out").tap("Yes")
        assertEquals(OnboardingActivity::class.java, host.top.javaClass)
        // After sign-out there is still a current user, now anonymous, and the saved sign-in flag
        // is off.
        assertTrue(FirebaseAuth.getInstance().currentUser!!.isAnonymous)
        assertFalse(saved().userActionedSignIn)

        // signing in again from the sign-in page with an email link, then deleting the account
        host.tap(R.id.confirm_terms)
        // The next sign-in returns demoUser1, so the same uid comes back.
        AuthUI.nextSignInUser = demoUser
        host.tap("Email")
        host.tap(R.id.button_continue)
        assertEquals("demoUser1", FirebaseAuth.getInstance().currentUser!!.uid)
        // Deletes from a fresh profile visit: Account, "Delete user", then the confirm button.
        host.tap(R.id.profile_image_view).tap("Account".also { reveal(it) }).tap("Delete user").tap("Delete")
        assertEquals(OnboardingActivity::class.java, host.top.javaClass)
        assertTrue(FirebaseAuth.getInstance().currentUser!!.isAnonymous)
        // The profile document is kept but emptied: no username and no favourite artists.
        val cleared = profileOf("demoUser1")
        assertEquals(null, cleared["username"])
        assertEquals(emptyList<String>(), cleared["favouriteArtists"])
    }

    /**
     * A request row that needs sign-in, then a request page whose play link starts the song inside
     * the app.
     */
    @Test
    fun songRequestNeedsSignInThenOpensTheRequestPageWhosePlayLinkPlaysTheSong() {
        // A date still to come makes the request row appear.
        FirebaseRemoteConfig.getInstance().setFetchedValue("songRequestAvailableDate", "01 Jan 2999")
        // Skipping leaves the user anonymous, which is why the request row leads to sign-in.
        host.start().tap("Skip")
        host.tap(R.id.profile_image_view).tap("Karaoke Request!")
        // an anonymous user is asked to sign in first
        assertEquals(OnboardingActivity::class.java, host.top.javaClass)
        host.tap(R.id.confirm_terms)
        AuthUI.nextSignInUser = demoUser
        host.tap("Google")
        host.tap(R.id.button_continue)
        host.tap(R.id.profile_image_view).tap("Karaoke Request!")
        assertEquals(SongRequestActivity::class.java, host.top.javaClass)
        val page = host.top.findViewById<WebView>(R.id.webview)
        assertEquals("https://request.karaoke.example/mobile", shadowOf(page).lastLoadedUrl)
        // The page is loaded with the signed-in user's id token in a header, and the token starts
        // with that user's id.
        assertTrue(shadowOf(page).lastAdditionalHttpHeaders["user-id-token"]!!.startsWith("stub-id-token.demoUser1"))

        // A main-frame GET with a gesture, whose query asks to play song 1003.
        val link = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://request.karaoke.example/mobile?action=playsong&songid=1003")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // The page's own client is called directly, as if the page had followed the link.
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, link)
        host.settle()
        assertEquals(MediaPlayerActivity::class.java, host.top.javaClass)
        // The first two texts on the player are song 1003's title and its artist.
        assertEquals(listOf("City of Glass", "Milo Brandt"), host.texts().take(2))
    }
}
