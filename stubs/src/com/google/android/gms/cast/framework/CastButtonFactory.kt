// Stand-in for the Google Cast framework's CastButtonFactory (com.google.android.gms.cast.framework):
// no cast device can be found here, so the media route button is left as it is.
package com.google.android.gms.cast.framework

import android.content.Context
import androidx.mediarouter.app.MediaRouteButton

object CastButtonFactory {
    /**
     * Empty, where the Cast SDK would give the button the cast route selector of the CastContext.
     */
    @JvmStatic
    fun setUpMediaRouteButton(context: Context, mediaRouteButton: MediaRouteButton) {
    }
}
