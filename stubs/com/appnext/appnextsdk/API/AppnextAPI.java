// Stand-in for the Appnext SDK, which cannot be had here: not the real service.
package com.appnext.appnextsdk.API;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Native ads: loads them and takes the reports of their clicks and impressions. */
public class AppnextAPI {

    /** The native ads that Appnext's server would send; a test may fill it. */
    public static final ArrayList<AppnextAd> ads = new ArrayList<>();
    /** What was reported to the service, one line each. */
    public static final List<String> reports = new ArrayList<>();
    private final String placementId;
    private AppnextAdListener listener;

    public AppnextAPI(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(AppnextAdListener listener) {
        this.listener = listener;
    }

    public void loadAds(AppnextAdRequest request) {
        // Answers at once from the static list, unlike Appnext, which fetches native ads from its
        // server.
        if (ads.isEmpty()) {
            listener.onError("No Ads");
        } else {
            listener.onAdsLoaded(new ArrayList<>(ads.subList(0, Math.min(request.count, ads.size()))));
        }
    }

    public void adClicked(AppnextAd ad) {
        reports.add("click " + ad.getAdTitle());
    }

    public void privacyClicked(AppnextAd ad) {
        reports.add("privacy " + ad.getAdTitle());
    }

    public void adImpression(AppnextAd ad) {
        reports.add("impression " + ad.getAdTitle());
    }

    public interface AppnextAdListener {
        void onAdsLoaded(ArrayList<AppnextAd> ads);

        void onError(String error);
    }
}
