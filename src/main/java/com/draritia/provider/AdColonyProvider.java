package com.draritia.provider;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.adcolony.sdk.g;
import com.adcolony.sdk.h;
import com.draritia.R;
import com.draritia.prefs.BalancePrefs;

/**
 * This class contains instance of AdColony video ad
 */
public class AdColonyProvider extends BaseProvider
{
    private Activity activity;
    private Context context;
    private final int rewardAmount=25;
    private BalancePrefs points;
    private h adListener;
    private g ad=null;

    public AdColonyProvider(Context context){
        this.context=context;
        // The context must be an Activity, or this cast throws ClassCastException.
        activity = (Activity) context;
        points=new BalancePrefs(context);
        initAdColony();
        setZoneListener();
    }

    /**
     * shows AdColony video ad if it is available
     */
    @Override
    public void show() {
        // Setup runs again on every call, replaces adListener and requests the next ad; a shown
        // ad is cleared, so ad holds only one that a listener stored since.
        initAdColony();
        if(ad!=null) {
            ad.a();// show the loaded cached video ad
            ad=null;
        } else
            Toast.makeText(context, "No ads yet", Toast.LENGTH_SHORT).show();
    }

    /**
     * Configures AdColony and requests an ad. The listener keeps the loaded ad.
     */
    private void initAdColony() {
        com.adcolony.sdk.b_2.a(activity,
                context.getString(R.string.adcolony_app_id),
                context.getString(R.string.adcolony_zone_id));
        adListener = new h() {
            @Override
            public void a(g ad) {
                // Keeps the latest ad for show(). It stays null until the first one arrives.
                AdColonyProvider.this.ad = ad;
            }
            @Override
            public void c(g ad) {
                super.c(ad);
                // Each c callback adds the fixed 25 points.
                points.addCoins(rewardAmount);
            }
        };
        com.adcolony.sdk.b_2.a(context.getString(R.string.adcolony_zone_id), adListener);
    }

    /**
     * Requests an ad for the zone with the same listener.
     */
    private void setZoneListener() {
        // Uses adListener from initAdColony, so it must run after it, as the constructor does.
        com.adcolony.sdk.b_2.a(context.getString(R.string.adcolony_zone_id), adListener);
    }
}
