/*
 * Plays a single IMA preroll ad through ExoPlayer inside a RelativeLayout and reports load, show,
 * completion, failure and click to a GooglePrerollAdListener. The constructor adds custom
 * targeting to the ad tag, creates the PlayerView and ImaAdsLoader, builds the player around a
 * bundled blank video carrying the ad tag, and requests ads. The order matters because setupPlayer
 * uses the view and loader from setupPlayerView. Once the AdsManager loads, its events drive the
 * adDisplayed and adError flags. startAd begins playback. release tears down the player and
 * manager, and runs on completion, on ALL_ADS_COMPLETED and on detach.
 */
package com.elviza.android.ads.google;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;

import com.elviza.android.ads.AdRequest;
import com.elviza.android.ads.ChocolateLogger;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import java.net.URLEncoder;
import java.util.Iterator;

class GoogleVideoController extends RelativeLayout implements View.OnClickListener {

    private static final String TAG = "GAMMediator";

    private GooglePrerollAdListener listener;
    private String placementId;

    /**
     * Set by CONTENT_PAUSE_REQUESTED or STARTED and cleared on completion. Pause, resume and
     * clicks only act while it is true.
     */
    private boolean adDisplayed;
    /**
     * Set by any ad error and never cleared. Once set, a later start tears the view down and
     * completion does not notify the listener.
     */
    private boolean adError;
    /**
     * Tracks whether the player is paused, so repeated pause or resume calls do nothing.
     */
    private boolean paused;

    /**
     * Null until the ads loader reports a loaded manager, so startAd and onClick check it first.
     */
    private AdsManager adsManager;

    private PlayerView playerView;

    private Player player;
    private ImaAdsLoader adsLoader;
    private String adTagUrl;
    private MediaItem mediaItem;
    private String appName;

    /**
     * setupPlayerView must run before setupPlayer, because setupPlayer reads playerView and
     * adsLoader.
     */
    GoogleVideoController(Context context, String adTag, String placementId,
                          GooglePrerollAdListener listener, AdRequest adRequest) {
        super(context);

        this.placementId = placementId;
        this.listener = listener;
        // Concatenating with an empty string turns a null app name into the text "null" rather
        // than passing null to Util.getUserAgent.
        this.appName = "" + adRequest.getAppName();

        adTagUrl = buildAdTagUrl(adTag, adRequest);

        setupPlayerView();

        setupPlayer();

        requestAds(adTagUrl);

        setOnClickListener(this);
    }

    /**
     * Returns the single ImaAdsLoader for any URI the media source factory asks about.
     */
    private AdsLoader getAdsLoaderFor(Uri adTagUri) {
        return adsLoader;
    }

    /**
     * Each targeting entry becomes key%3Dvalue, with the value URL-encoded and pairs joined by
     * %26, so all pairs stay inside the one cust_params query value. For example, {"age":"30"}
     * turns "…&cust_params=k%3Dv&sz=1" into "…&cust_params=k%3Dv%26age%3D30&sz=1". A tag without
     * cust_params gets "&cust_params=age%3D30" appended.
     */
    private String buildAdTagUrl(String adTag, AdRequest adRequest) {
        try {
            if (adRequest.getCustomTargeting() != null &&
                    adRequest.getCustomTargeting().length() > 0) {
                String str = "cust_params";
                StringBuilder stringBuilder = new StringBuilder();
                Iterator<String> iter = adRequest.getCustomTargeting().keys();
                while (iter.hasNext()) {
                    String key = iter.next();
                    String value = adRequest.getCustomTargeting().optString(key, null);
                    if (value != null) {
                        if(stringBuilder.length() > 0){
                            stringBuilder.append("%26");
                        }
                        stringBuilder.append(key);
                        stringBuilder.append("%3D").
                                append(URLEncoder.encode(value, "UTF-8"));
                        ChocolateLogger.i(TAG, "addCustomTargeting: " + key + "=" + value);
                    }
                }
                // Looks for the first "cust_params=" in the tag. New pairs go before the next "&"
                // after it, or at the end when there is none.
                int idx = adTag.indexOf(str + "=");
                if (idx != -1) {
                    StringBuilder sb = new StringBuilder(adTag);
                    int index = idx + str.length() + 1;
                    idx = sb.indexOf("&", index);
                    if (idx != -1) {
                        sb.insert(idx, "%26" + stringBuilder.toString());
                    } else {
                        sb.append("%26").
                                append(stringBuilder.toString());
                    }
                    adTag = sb.toString();
                } else {
                    adTag += "&" + str + "=" + stringBuilder.toString();
                }
            }
            return adTag;
        } catch (Exception e) {
            ChocolateLogger.e(TAG, "addCustomParams: ", e);
        }
        return adTag;
    }

    /**
     * Reached on CONTENT_RESUME_REQUESTED. After it removes its views and releases the player,
     * this controller cannot play again.
     */
    private void onAdCompleted() {
        adDisplayed = false;

        if(!adError) {
            listener.onPrerollAdCompleted(this, placementId);
        } else {
            ChocolateLogger.e(TAG, "Ad Playback Error");
        }

        ChocolateLogger.e(TAG, "adCompleted");
        removeAllViews();
        release();
    }

    /**
     * Both loader errors and ads manager errors arrive here. The listener gets code 3, and nothing
     * is released here.
     */
    private void onAdErrorEvent(AdErrorEvent event) {
        ChocolateLogger.e(TAG, "Google Ad Error: " + event.getError().toString());
        adError = true;
        listener.onPrerollAdFailed(this, placementId, 3);
    }

    /**
     * Event types not listed here are only logged.
     */
    private void onAdEvent2(AdEvent event) {
        ChocolateLogger.d(TAG, "Event : " + event.getType());
        switch (event.getType()) {
            case LOADED:
                listener.onPrerollAdLoaded(this, placementId);
                break;
            case CONTENT_PAUSE_REQUESTED:
                adDisplayed = true;
                break;
            case STARTED:
                onAdStarted();
                break;
            case CONTENT_RESUME_REQUESTED:
                onAdCompleted();
                break;
            case ALL_ADS_COMPLETED:
                release();
                break;
        }
    }

    private void requestAds(String adTag) {
        ChocolateLogger.i(TAG, "GoogleVideoController ad tag url: " + adTag);

        // The ad tag is requested right away. The listeners are added after this call, and a
        // loaded manager is initialized and routed into onAdEvent2 and onAdErrorEvent.
        DataSpec dataSpec = new DataSpec.Builder().setUri(adTag).build();
        adsLoader.requestAds(dataSpec, null);

        adsLoader.getAdsLoader().addAdsLoadedListener(
                new com.google.ads.interactivemedia.v3.api.AdsLoader.AdsLoadedListener()
        {
            @Override
            public void onAdsManagerLoaded(AdsManagerLoadedEvent adsManagerLoadedEvent)
            {
                adsManager = adsManagerLoadedEvent.getAdsManager();

                adsManager.addAdEventListener(new AdEvent.AdEventListener()
                {
                    @Override
                    public void onAdEvent(AdEvent adEvent)
                    {
                        onAdEvent2(adEvent);
                    }
                });

                adsManager.addAdErrorListener(new AdErrorEvent.AdErrorListener()
                {
                    @Override
                    public void onAdError(AdErrorEvent adErrorEvent)
                    {
                        onAdErrorEvent(adErrorEvent);

                    }
                });

                adsManager.init();
            }
        });

        adsLoader.getAdsLoader().addAdErrorListener(new AdErrorEvent.AdErrorListener()
        {
            @Override
            public void onAdError(AdErrorEvent adErrorEvent)
            {
                onAdErrorEvent(adErrorEvent);
            }
        });
    }

    /**
     * An error seen before the start tears the view down instead of reporting the ad as shown.
     */
    private void onAdStarted() {
        adDisplayed = true;

        if(!adError) {
            listener.onPrerollAdShown(this, placementId);
        } else {
            ChocolateLogger.e(TAG, "Ad Playback Error");
            removeAllViews();
            release();
        }
    }

    /**
     * The media source factory gets its ads loader from getAdsLoaderFor and its ad overlay from
     * playerView. The content is a bundled blank video, and attaching adTagUrl to that media item
     * is what makes the loader insert the ad.
     */
    private void setupPlayer() {
        DefaultDataSourceFactory defaultDataSourceFactory =
                new DefaultDataSourceFactory(getContext(), Util.getUserAgent(getContext(), appName));
        DefaultMediaSourceFactory contentMediaSourceFactory =
                new DefaultMediaSourceFactory(defaultDataSourceFactory);

        contentMediaSourceFactory
                .setAdsLoaderProvider(this::getAdsLoaderFor)
                .setAdViewProvider(playerView);

        Uri videoUri = Uri.parse("file:///android_asset/vpaid_blankvideo.mp4");
        Uri adTag = Uri.parse(adTagUrl);

        mediaItem = new MediaItem.Builder()
                .setUri(videoUri)
                .setAdTagUri(adTag)
                .build();

        player = new SimpleExoPlayer.Builder(getContext())
                    .setMediaSourceFactory(contentMediaSourceFactory)
                    .build();

        playerView.setPlayer(player);
        // The player's own controls are hidden, so taps reach this view's onClick.
        playerView.setUseController(false);

        // The ads loader needs the same player that the media source factory feeds.
        adsLoader.setPlayer(player);
    }

    private void setupPlayerView() {
        playerView = new PlayerView(getContext());
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        playerView.setLayoutParams(params);
        addView(playerView);

        adsLoader = new ImaAdsLoader.Builder(getContext()).build();
    }

    /**
     * Can run more than once. After the first call the player is null and that block is skipped,
     * but the manager is paused and destroyed again. Any exception, such as when no AdsManager has
     * loaded yet, is only logged.
     */
    void release() {
        try {
            if (player != null) {
                adsLoader.setPlayer(null);
                playerView.setPlayer(null);
                player.release();
                player = null;
                ChocolateLogger.e(TAG, "Player released");
            }
            playerView.setPlayer(null);
            adsManager.pause();
            adsManager.destroy();
        } catch (Exception ex) {
            ChocolateLogger.e(TAG, "destroy", ex);
        }
    }

    void pausePlayback() {
        // Pauses only while an ad is on screen, and sets the paused flag.
        if (player != null && adDisplayed) {
            if (!paused) {
                ChocolateLogger.i(TAG, "player pause");
                player.pause();
                paused = true;
            }
        }
    }

    /**
     * Mirrors pausePlayback: it only resumes while an ad is shown and the player was paused.
     */
    void resumePlayback() {
        if (player != null && adDisplayed) {
            if (paused) {
                ChocolateLogger.i(TAG, "player resume");
                player.play();
                paused = false;
            }
        }
    }

    /**
     * If the manager has not loaded yet, only the player is prepared and started. The player must
     * not have been released.
     */
    void startAd() {
        if(adsManager != null) {
            adsManager.start();
        }

        player.setMediaItem(mediaItem);
        player.prepare();
        player.setPlayWhenReady(true);

        ChocolateLogger.i(TAG, "startToPlayAd");
    }

    /**
     * Clicks count only while an ad is displayed and a manager exists. The listener is told first,
     * then the manager records the click.
     */
    @Override
    public void onClick(View v) {
        if(adsManager != null && adDisplayed) {
            if(listener != null) {
                listener.onPrerollAdClicked(null, placementId);
            }
            adsManager.clicked();
        }
    }

    /**
     * Leaving the window releases the player and the manager.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ChocolateLogger.i(TAG,"onDetachedFromWindow");
        release();
    }

    /**
     * Losing focus pauses the manager and the player while an ad is shown, and regaining focus
     * resumes both. pausePlayback and resumePlayback only act because paused still has its old
     * value when they are called.
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        ChocolateLogger.i(TAG,"onWindowFocusChanged hasFocus:" + hasWindowFocus + " isPaused: " +
                paused + " isAdDisplayed: " + adDisplayed);
        if(hasWindowFocus) {
            if(adsManager != null && adDisplayed && paused) {
                adsManager.resume();
                resumePlayback();
                paused = false;
            }
        } else {
            if(adsManager != null && adDisplayed && !paused) {
                adsManager.pause();
                pausePlayback();
                paused = true;
            }
        }
    }

}
