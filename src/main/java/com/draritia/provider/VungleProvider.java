/*
 * Plays Vungle ads through the VunglePub instance and adds 25 coins when a view counts as
 * successful. The constructor initializes that instance with the app id, and show() starts
 * playback and then sets the event listener.
 */
package com.draritia.provider;

import android.content.Context;
import android.util.Log;

import com.draritia.R;
import com.draritia.prefs.BalancePrefs;
import com.vungle.publisher.EventListener;
import com.vungle.publisher.VunglePub;

public class VungleProvider extends BaseProvider
{
    private Context context;
    private final int rewardAmount=25;
    private final VunglePub vungle;
    private BalancePrefs points;

    public VungleProvider(Context context){
        this.context=context;
        vungle = VunglePub.getInstance();
        vungle.init(context, context.getResources().getString(R.string.vungle_app_id));
        points=new BalancePrefs(context);
    }

    @Override
    public void show() {
        vungle.playAd();
        EventListener vungleListener = new EventListener() {
            @Override
            public void onAdStart() {
            }
            @Override
            public void onAdEnd(final boolean wasSuccessfulView, final boolean wasCallToActionClicked) {
                // Only a successful view earns rewardAmount (25) coins, and a clicked call to
                // action without a successful view earns nothing.
                if(wasSuccessfulView) {
                    Log.i("###VungleProvider", "wasSuccessfulView");
                    points.addCoins(rewardAmount);
                }
            }
            @Override
            public void onAdPlayableChanged(boolean isAdPlayable) {
            }
            // Unavailable ads and playability changes are ignored, so a failed play gives no
            // feedback.
            @Override
            public void onAdUnavailable(String reason) {
            }
        };
        vungle.setEventListeners(vungleListener);
    }
}
