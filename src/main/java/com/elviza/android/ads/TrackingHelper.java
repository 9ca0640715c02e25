/*
 * Records auction tracking items in TrackingDb and posts a JSON payload of every stored auction to
 * a tracking URL. The build helpers turn a Mediator, or a Mediator plus a Partner, into an
 * AuctionItem with string fields and a creation timestamp. The save paths run on the
 * WorkQueueManager queue and lock the object returned by TrackingDb.getInstance while writing,
 * reading and deleting. trackAuction, trackAuctionWithStatus and trackPartnerAuction only store an
 * item. trackAuctionItem and trackAuctionsSendImmediate also post buildTrackingPayload. Only an
 * HTTP 200 reply deletes the stored auctions, so anything not acknowledged is sent again with the
 * next payload.
 */
package com.elviza.android.ads;

import android.content.Context;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helper class for auction tracking.
 */
class TrackingHelper {

    private static final String TAG = "TrackingHelper";

    private TrackingHelper() {
        // prevent instantiation
    }

    /**
     * Stores an auction item for every mediator and posts the pending auctions right away,
     * unless one of the mediators has won.
     */
    static void trackAuctionsSendImmediate(final Context context, final List<Mediator> mediators) {
        // The work is queued, so the caller returns before any database write or HTTP post
        // happens.
        WorkQueueManager.getInstance().execute(new Runnable() {
            @Override public void run() {
                try {
                    // Holding this lock across insert, payload build and delete keeps the
                    // saveAuctionItem block, which locks the same object, from deleting or adding
                    // rows in between.
                    synchronized (TrackingDb.getInstance(context)) {
                        String url = null;
                        for (int i = 0; mediators != null && i < mediators.size(); i++) {
                            Mediator mediator = mediators.get(i);
                            // The URL comes from the first mediator only; tracking URLs on later
                            // mediators are ignored.
                            if (url == null) {
                                url = mediator.getTrackingUrl();
                            }
                            // A mediator whose getAdStatus() is null makes buildAuctionItem throw;
                            // the catch below logs it, and items written before it stay stored.
                            TrackingDb.AuctionItem item = TrackingHelper.buildAuctionItem(mediator);
                            TrackingDb.getInstance(context).createAuctionItem(item);
                        }
                        // The payload holds every stored auction, including ones from earlier
                        // unsent calls, not just the items written above.
                        JSONObject trackingPayload = buildTrackingPayload(context);
                        // When any mediator has won, the items are stored but not posted here;
                        // they go out with a later payload.
                        if (!containsWonAuction(mediators) && url != null) {
                            HttpMessage.HttpResponse response = new HttpMessage(url)
                                    .post(trackingPayload.toString());
                            ChocolateLogger.d(TAG, "trackEventSendImmediate: result: " + response);
                            // Only an exact 200 clears the store; any other code, such as 204 or
                            // 500, keeps every row so the next send repeats it.
                            if (response.statusCode == 200) {
                                TrackingDb.getInstance(context).deleteAllAuctions();
                            }
                        }
                    }
                } catch (Throwable e) {
                    // A network or JSON failure leaves the stored items untouched, which is what
                    // lets a later send retry them.
                    ChocolateLogger.e(TAG, "trackEventSendImmediate() failed, will re-try later.", e);
                }
            }
        });
    }

    /**
     * A mediator wins when its status value string equals the WON value; mediators with a null
     * status are skipped. For example, two mediators with statuses null and WON return true.
     */
    private static boolean containsWonAuction(List<Mediator> mediators) {
        for (int i = 0; i < mediators.size(); i++) {
            Mediator mediator = mediators.get(i);
            if (mediator.getAdStatus() != null) {
                if (mediator.getAdStatus().getValue().equals(LVDOConstants.LVDOAdStatus.WON.getValue())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Stores only. The item's status is the mediator's current ad status, so getAdStatus() must
     * not be null.
     */
    static void trackAuction(Context context, Mediator mediator) {
        TrackingDb.AuctionItem auctionItem = buildAuctionItem(mediator);
        saveAuctionItem(context, false, auctionItem);
    }

    /**
     * Numeric fields become strings through String.valueOf; a yield of 1.5 is stored as "1.5". The
     * auction id, ad id and URL are copied as they are.
     */
    private static TrackingDb.AuctionItem buildAuctionItem(Mediator mediator) {
        String auctionStatus = mediator.getAdStatus().getValue();
        String partnerId = mediator.mPartner.getPartnerId();
        String yield = String.valueOf(mediator.mPartner.getYield());
        String partnerAdSize = String.valueOf(mediator.mPartner.getAdSize());
        String responseTime = String.valueOf(mediator.getResponseTime());
        String adId = mediator.getAdId();
        String url = mediator.getTrackingUrl();
        return newAuctionItem(mediator.getAuctionAdId(), auctionStatus, partnerId, yield, partnerAdSize,
                responseTime, adId, url);
    }

    /**
     * Same as trackAuction, except the caller supplies the status, so the mediator's own ad status
     * is not read.
     */
    static void trackAuctionWithStatus(Context context, Mediator mediator, String auctionStatus) {
        TrackingDb.AuctionItem auctionItem = buildAuctionItemWithStatus(mediator, auctionStatus);
        saveAuctionItem(context, false, auctionItem);
    }

    /**
     * Partner data comes from the given partner instead of mediator.mPartner, and the response
     * time comes from the caller instead of the mediator.
     */
    static void trackPartnerAuction(Context context, Mediator mediator, Partner partner, int responseTime,
                                    String auctionStatus) {
        TrackingDb.AuctionItem auctionItem = buildPartnerAuctionItem(mediator, partner, responseTime, auctionStatus);
        saveAuctionItem(context, false, auctionItem);
    }

    /**
     * @param auctionAdId   id of the auction the item belongs to
     * @param auctionStatus tracking status, sent as "measure"
     * @param partnerId     one of partners id
     * @param yield         partner yield
     * @param partnerAdSize partner ad size, sent as "pri"
     * @param responseTime  how much time it took for the partner response
     * @param adId          ad id, sent as the auction's secret
     * @param url           url the tracking payload is posted to
     */
    static void trackAuctionItem(Context context, String auctionAdId, String auctionStatus, String partnerId,
                                 String yield, String partnerAdSize, String responseTime,
                                 String adId, String url) {
        // Unlike the other track methods, this one asks saveAuctionItem to post right away, using
        // the given url.
        TrackingDb.AuctionItem item = newAuctionItem(auctionAdId, auctionStatus, partnerId, yield,
                partnerAdSize, responseTime, adId, url);
        saveAuctionItem(context, true, item);
    }

    /**
     * @param isImmediateSend if true then send current tracking payload immediately, otherwise only store the item
     */
    private static void saveAuctionItem(final Context context, final boolean isImmediateSend,
                                        final TrackingDb.AuctionItem item) {
        // Runs on the work queue. The insert and the optional post share one lock, so the payload
        // always includes this item.
        WorkQueueManager.getInstance().execute(new Runnable() {
            @Override public void run() {
                synchronized (TrackingDb.getInstance(context)) {
                    TrackingDb.getInstance(context).createAuctionItem(item);
                    if (isImmediateSend) {
                        try {
                            // The payload is posted to this item's URL even when it also holds
                            // auctions that were stored with other URLs.
                            String url = item.url;
                            JSONObject trackingPayload = buildTrackingPayload(context);
                            HttpMessage.HttpResponse response = new HttpMessage(url)
                                    .post(trackingPayload.toString());
                            ChocolateLogger.d(TAG, "saveAuctionItem: result: " + response);
                            // A 200 deletes every stored auction. Other codes leave them stored
                            // for the next immediate send.
                            if (response.statusCode == 200) {
                                TrackingDb.getInstance(context).deleteAllAuctions();
                            }
                        } catch (Throwable e) {
                            // The item was inserted before the try, so a failed post leaves it
                            // stored.
                            ChocolateLogger.e(TAG, "trackEventSendImmediate() failed", e);
                        }
                    }
                }
            }
        });
    }

    /**
     * The timestamp is taken when the item is built, not when it is sent, so queued items keep
     * their creation time.
     */
    private static TrackingDb.AuctionItem newAuctionItem(String auctionAdId, String auctionStatus, String partnerId,
                                                         String yield, String partnerAdSize, String responseTime,
                                                         String adId, String url) {
        TrackingDb.AuctionItem item = new TrackingDb.AuctionItem();
        item.auctionAdId = auctionAdId;
        item.auctionStatus = auctionStatus;
        item.partnerId = partnerId;
        item.yield = yield;
        item.partnerAdSize = partnerAdSize;
        item.responseTime = responseTime;
        item.timestamp = LVDOAdUtil.getTimestamp();
        item.adId = adId;
        item.url = url;
        return item;
    }

    /**
     * Produces one object per stored auction, with "id", "secret" and a "trackers" array holding
     * one object per item. Null item fields are left out; for example, an item with only a status
     * and a timestamp yields {"measure":…,"timestamp":…}. The item's adId and url are not written
     * per tracker.
     */
    private static JSONArray buildAuctionsJson(Context context) throws JSONException {
        JSONArray rtnArr = new JSONArray();
        List<TrackingDb.Auction> auctions = TrackingDb.getInstance(context).getAllAuctions();
        for (int auctionIx = 0; auctionIx < auctions.size(); auctionIx++) {
            TrackingDb.Auction auction = auctions.get(auctionIx);
            JSONObject jobAuction = new JSONObject();
            jobAuction.put("id", auction.auctionId);
            // The secret is the first item's adId. When there are no items it is null, and
            // org.json's put then leaves the "secret" key out.
            jobAuction.put("secret", getAuctionSecret(auction));
            JSONArray trackers = new JSONArray();
            for (int ix = 0; ix < auction.items.size(); ix++) {
                TrackingDb.AuctionItem item = auction.items.get(ix);
                JSONObject jobItem = new JSONObject();
                if (item.auctionStatus != null) {
                    jobItem.put("measure", item.auctionStatus);
                }
                if (item.timestamp != null) {
                    jobItem.put("timestamp", item.timestamp);
                }
                if (item.partnerId != null) {
                    jobItem.put("partner_id", item.partnerId);
                }
                if (item.partnerAdSize != null) {
                    jobItem.put("pri", item.partnerAdSize);
                }
                if (item.responseTime != null) {
                    jobItem.put("response_time", item.responseTime);
                }
                if (item.yield != null) {
                    jobItem.put("yield", item.yield);
                }
                trackers.put(jobItem);
            }
            jobAuction.put("trackers", trackers);
            rtnArr.put(jobAuction);
        }
        return rtnArr;
    }

    /**
     * Same fields as buildAuctionItem, but the status comes from the caller instead of
     * mediator.getAdStatus().
     */
    private static TrackingDb.AuctionItem buildAuctionItemWithStatus(Mediator mediator, String auctionStatus) {
        String partnerId = mediator.mPartner.getPartnerId();
        String yield = String.valueOf(mediator.mPartner.getYield());
        String partnerAdSize = String.valueOf(mediator.mPartner.getAdSize());
        String responseTime = String.valueOf(mediator.getResponseTime());
        String adId = mediator.getAdId();
        String url = mediator.getTrackingUrl();
        return newAuctionItem(mediator.getAuctionAdId(), auctionStatus, partnerId, yield, partnerAdSize,
                responseTime, adId, url);
    }

    /**
     * The partner fields and the response time come from the arguments; only the ad id, auction id
     * and URL are read from the mediator.
     */
    private static TrackingDb.AuctionItem buildPartnerAuctionItem(Mediator mediator, Partner partner,
                                                                  int responseTime, String auctionStatus) {
        String partnerId = partner.getPartnerId();
        String yield = String.valueOf(partner.getYield());
        String partnerAdSize = String.valueOf(partner.getAdSize());
        String adId = mediator.getAdId();
        String url = mediator.getTrackingUrl();
        return newAuctionItem(mediator.getAuctionAdId(), auctionStatus, partnerId, yield, partnerAdSize,
                String.valueOf(responseTime), adId, url);
    }

    /**
     * The shape is {"version":…, "auctions":[…]}. With nothing stored, "auctions" is an empty
     * array and the payload is still built.
     */
    static JSONObject buildTrackingPayload(Context context) throws JSONException {
        JSONObject jobRequest = new JSONObject();
        jobRequest.put("version", "3.3.2");
        jobRequest.put("auctions", buildAuctionsJson(context));
        return jobRequest;
    }

    /**
     * Returns the first item's adId when the item list is non-null and non-empty, and null
     * otherwise.
     */
    private static String getAuctionSecret(TrackingDb.Auction auction) {
        return auction.items != null && !auction.items.isEmpty() ? auction.items.get(0).adId : null;
    }
}
