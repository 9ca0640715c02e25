/*
 * Builds a native ad view from one of two inflated layouts and fills it from a UnifiedNativeAd.
 * The constructor inflates the template once and stores its asset views. bindNativeAd registers
 * those views with the UnifiedNativeAdView, fills their text and visibility, and finishes with
 * setNativeAd. getNativeAdView gives the caller the container to place in its layout. destroyAds
 * releases both the bound ad and the container.
 */
package com.elviza.android.ads.google;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class TemplateViewHelper {

    // 0: small template, 1: medium template with a media view
    private int templateType;

    /**
     * Holds the inflated template root as its only child added here, and is the view the ad SDK
     * tracks.
     */
    private UnifiedNativeAdView nativeAdView;

    private TextView headlineView;
    private TextView secondaryView;
    private TextView bodyView;
    private ImageView iconView;
    private MediaView mediaView;
    private RatingBar ratingBar;
    private Button callToActionView;

    private UnifiedNativeAd nativeAd;

    /**
     * Type 0 inflates the small layout and any other value inflates the medium one. Only exactly 1
     * also adds a MediaView, so type 2 gets the medium layout without media.
     */
    TemplateViewHelper(Context context, int type){
        templateType = type;
        inflateTemplate(context);
    }

    private void inflateTemplate(Context context) {
        // With a null parent, the template root's layout_ attributes are not applied. The
        // container's MATCH_PARENT × WRAP_CONTENT params set its size instead.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup nativeAdTemplateRoot = (ViewGroup) inflater.inflate(
                templateType == 0 ?
                        R.layout.elviza_small_native_template : R.layout.elviza_medium_native_template,
                null);

        nativeAdView = new UnifiedNativeAdView(context);
        nativeAdView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        nativeAdView.addView(nativeAdTemplateRoot);

        // Locate the view that will hold the headline.
        headlineView = nativeAdTemplateRoot.findViewById(R.id.primary);

        secondaryView = nativeAdTemplateRoot.findViewById(R.id.secondary);

        // Repeat the process for other assets you need to populate. Each asset must
        // correspond to a view defined within a UnifiedNativeAdView.
        bodyView = nativeAdTemplateRoot.findViewById(R.id.body);

        ratingBar = nativeAdTemplateRoot.findViewById(R.id.rating_bar);
        // Disabled so the bar only displays the ad's stars and cannot be changed by the user.
        ratingBar.setEnabled(false);

        callToActionView = nativeAdTemplateRoot.findViewById(R.id.cta);

        // The icon view is created in code and fills icon_container, so the layout only has to
        // provide that container.
        iconView = new ImageView(context);
        iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        iconView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        ViewGroup iconContainer = nativeAdTemplateRoot.findViewById(R.id.icon_container);
        iconContainer.addView(iconView);

        // For type 0, mediaView stays null, and bindNativeAd registers null as the media view.
        if(templateType == 1) {
            mediaView = new MediaView(context);
            mediaView.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));

            ViewGroup mediaContainer = nativeAdTemplateRoot.findViewById(R.id.media_view_container);
            mediaContainer.addView(mediaView);
        }
    }

    /**
     * True only when the store text is non-empty and the advertiser text is empty.
     */
    private boolean isStoreOnly(UnifiedNativeAd ad)
    {
        String store = ad.getStore();
        String advertiser = ad.getAdvertiser();
        return !TextUtils.isEmpty(store) && TextUtils.isEmpty(advertiser);
    }

    /**
     * Before any bind, nativeAd is null and only the container is destroyed.
     */
    void destroyAds(){
        if(nativeAd != null){
            nativeAd.destroy();
        }
        if(nativeAdView != null) {
            nativeAdView.destroy();
        }
    }

    UnifiedNativeAdView getNativeAdView(){
        return nativeAdView;
    }

    /**
     * The asset views are registered before setNativeAd at the end. The secondary line shows the
     * store, the advertiser or nothing, unless a star rating replaces it.
     */
    void bindNativeAd(UnifiedNativeAd ad) {
        nativeAd  = ad;

        String storeOrAdvertiser = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        String headline = nativeAd.getHeadline();
        String body = nativeAd.getBody();
        String cta = nativeAd.getCallToAction();
        Double starRating = nativeAd.getStarRating();
        NativeAd.Image icon = nativeAd.getIcon();

        nativeAdView.setCallToActionView(callToActionView);
        nativeAdView.setHeadlineView(headlineView);
        // This is null for the small template.
        nativeAdView.setMediaView(mediaView);

        secondaryView.setVisibility(View.VISIBLE);
        // Store "Play" with no advertiser is shown as the store view. An advertiser "Acme" takes
        // priority over any store. When neither applies, the text is empty and no view is
        // registered.
        if (isStoreOnly(nativeAd)) {
            nativeAdView.setStoreView(secondaryView);
        } else if (!TextUtils.isEmpty(advertiser)) {
            nativeAdView.setAdvertiserView(secondaryView);
            storeOrAdvertiser = advertiser;
        } else {
            storeOrAdvertiser = "";
        }

        headlineView.setText(headline);
        callToActionView.setText(cta);

        //  Set the secondary view to be the star rating if available.

        if (starRating != null && starRating > 0) {
            secondaryView.setVisibility(View.GONE);
            ratingBar.setVisibility(View.VISIBLE);
            ratingBar.setMax(5);
            ratingBar.setRating(new Float(starRating));
            nativeAdView.setStarRatingView(ratingBar);
        } else {
            secondaryView.setText(storeOrAdvertiser);
            secondaryView.setVisibility(View.VISIBLE);
            ratingBar.setVisibility(View.GONE);
        }

        if (icon != null) {
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageDrawable(icon.getDrawable());
        } else {
            iconView.setVisibility(View.GONE);
        }

        // findViewById returns null when the layout has no body view; in that case the body is
        // neither shown nor registered.
        if (bodyView != null) {
            bodyView.setText(body);
            nativeAdView.setBodyView(bodyView);
        }

        //should be at the end if media view was set
        nativeAdView.setNativeAd(nativeAd);
    }
}
