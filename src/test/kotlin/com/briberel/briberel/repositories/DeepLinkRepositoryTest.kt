/*
 * Feeds one repository four kinds of input in turn; each call replaces the previous deep link.
 */
package com.briberel.briberel.repositories

import android.app.Application
import android.net.Uri
import android.os.Bundle
import com.briberel.briberel.repositories.models.DeepLinkModel
import com.briberel.briberel.repositories.models.DeepLinkType
import com.briberel.briberel.repositories.models.NotificationModel
import com.briberel.briberel.repositories.models.Payload
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeepLinkRepositoryTest {
    private val deepLinks = DeepLinkRepositoryImpl(SongsRepositoryImpl(), AppCenterExtraAnalyticsRepositoryImpl(),
        AppCenterAnalyticsRepositoryImpl())

    @Test
    fun uriBundleJsonAndNotificationGiveTheLastMatchingKey() {
        assertFalse(deepLinks.hasDeepLink())
        // When several keys are present, the winner does not follow their place in the input. Here
        // song beats playlist, in the bundle artist beats playlist although artist was put first,
        // and in the JSON game beats song. The other key is ignored.
        deepLinks.processUri(Uri.parse("https://briberel.com/open?playlist=Party&song=1005&other=1"))
        assertEquals(DeepLinkModel(DeepLinkType.Song, "1005"), deepLinks.deepLink)

        deepLinks.processBundle(Bundle().apply { putString("artist", "Artist A"); putString("playlist", "Party") })
        assertEquals(DeepLinkModel(DeepLinkType.Artist, "Artist A"), deepLinks.deepLink)

        deepLinks.processJson(JSONObject("""{"game": "home", "song": "1005"}"""))
        assertEquals(DeepLinkModel(DeepLinkType.Game, "home"), deepLinks.deepLink)

        // A notification gives its type and value straight from the payload.
        deepLinks.processNotification(NotificationModel(payload = Payload("playlist", "Top 10")))
        assertEquals(DeepLinkModel(DeepLinkType.Playlist, "Top 10"), deepLinks.deepLink)
    }
}
