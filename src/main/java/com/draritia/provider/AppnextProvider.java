/*
 * Plays an Appnext full-screen video and adds 25 coins when one ends. The constructor initializes
 * the SDK and creates the video for the app id, and show() plays it, attaches the end callback and
 * loads the next.
 */
package com.draritia.provider;

import android.content.Context;

import com.appnext.ads.fullscreen.FullScreenVideo;
import com.appnext.base.Appnext;
import com.appnext.core.callbacks.OnVideoEnded;
import com.draritia.R;
import com.draritia.prefs.BalancePrefs;

public class AppnextProvider extends BaseProvider
{
    private final int rewardAmount=25;
    private Context context;
    private FullScreenVideo video;
    private BalancePrefs points;

    public AppnextProvider(Context context){
        this.context=context;
        points=new BalancePrefs(context);
        Appnext.init(context);
        video=new FullScreenVideo(context,context.getResources().getString(R.string.appnext_app_id));
        // Loaded here for the first show(); each show() then loads the next one.
        video.loadAd();
    }

    @Override
    public void show() {
        video.showAd();
        // The end callback is attached after showAd() and adds rewardAmount (25) coins when the
        // video finishes.
        video.setOnVideoEndedCallback(new OnVideoEnded() {
            @Override
            public void videoEnded() {
                points.addCoins(rewardAmount);
            }
        });
        video.loadAd();
    }
}
