// Stand-in for the Google Cast framework's RemoteMediaClient (com.google.android.gms.cast.framework.media):
// the player on a cast device. Only a cast session holds one, and none ever starts here.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;

public abstract class RemoteMediaClient {
    RemoteMediaClient() {
    }

    public abstract PendingResult<MediaChannelResult> load(MediaLoadRequestData loadRequestData);

    public abstract boolean isPlaying();

    public abstract PendingResult<MediaChannelResult> pause();

    public abstract PendingResult<MediaChannelResult> play();

    public abstract long getApproximateStreamPosition();

    public abstract PendingResult<MediaChannelResult> seek(long position);

    public interface MediaChannelResult extends Result {
    }
}
