/*
 * Shows NativeX ads for the Store_Open placement and credits coins from redeemed rewards. The
 * constructor starts a session whose callback fetches the first ad, and adEventListener fetches
 * again after each dismissal, so one ad is kept ready across shows. show() installs a reward
 * listener, then shows the ready ad if there is one and otherwise does nothing. The context must
 * be an Activity because fetch and show take it.
 */
package com.draritia.provider;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.nativex.monetization.MonetizationManager;
import com.nativex.monetization.business.reward.Reward;
import com.nativex.monetization.communication.RedeemRewardData;
import com.nativex.monetization.enums.AdEvent;
import com.nativex.monetization.enums.NativeXAdPlacement;
import com.nativex.monetization.listeners.OnAdEventV2;
import com.nativex.monetization.listeners.RewardListener;
import com.nativex.monetization.listeners.SessionListener;
import com.nativex.monetization.mraid.AdInfo;
import com.draritia.R;
import com.draritia.prefs.BalancePrefs;

public class NativeXProvider extends BaseProvider
{
    private Activity activity;
    private Context context;
    private BalancePrefs points;
    /**
     * It is created in initNativeX before the session starts, so the session callback and show()
     * find it already set.
     */
    private OnAdEventV2 adEventListener;

    public NativeXProvider(Context context){
        this.context=context;
        // The cast throws ClassCastException unless the context is an Activity, and fetchAd and
        // showReadyAd need that Activity.
        activity = (Activity) context;
        points=new BalancePrefs(context);
        initNativeX();
    }

    /**
     * Start the session for Nativex
     */
    private void initNativeX() {
        // Shared by fetch and show. It logs events and fetches again once an ad is dismissed;
        // points come from the RewardListener set in show().
        adEventListener = new OnAdEventV2() {
            @Override
            public void onEvent(AdEvent eventAd, AdInfo adInfo, String message) {
                // Only DISMISSED triggers work, and every other event is just logged, with ERROR
                // and NO_AD also logging the SDK message.
                switch (eventAd) {
                    case ALREADY_FETCHED:
                        Log.i("###NetivexProvider", "ALREADY_FETCHED");
                        break;
                    case ALREADY_SHOWN:
                        Log.i("###NetivexProvider", "ALREADY_SHOWN");
                        break;
                    case BEFORE_DISPLAY:
                        Log.i("###NetivexProvider", "BEFORE_DISPLAY");
                        break;
                    case DISMISSED:
                        Log.i("###NetivexProvider", "DISMISSED");
                        // The shown ad is used up; fetch the next one.
                        MonetizationManager.fetchAd(activity, NativeXAdPlacement.Store_Open, adEventListener);
                        break;
                    case DISPLAYED:
                        Log.i("###NetivexProvider", "DISPLAYED");
                        break;
                    case DOWNLOADING:
                        Log.i("###NetivexProvider", "DOWNLOADING");
                        break;
                    case ERROR:
                        Log.i("###NetivexProvider", "ERROR " + message);
                        break;
                    case EXPIRED:
                        Log.i("###NetivexProvider", "EXPIRED");
                        break;
                    case FETCHED:
                        Log.i("###NetivexProvider", "FETCHED");
                        break;
                    case NO_AD:
                        Log.i("###NetivexProvider", "NO_AD " + message);
                        break;
                    case USER_NAVIGATES_OUT_OF_APP:
                        Log.i("###NetivexProvider", "USER_NAVIGATES_OUT_OF_APP");
                        break;
                    case IMPRESSION_CONFIRMED:
                        Log.i("###NetivexProvider", "IMPRESSION_CONFIRMED");
                        break;
                    case AD_CONVERTED:
                        Log.i("###NetivexProvider", "AD_CONVERTED");
                    default:
                        break;
                }
            }
        };
        // Only the success flag is read, and the location and message arguments are ignored.
        SessionListener sessionListener = new SessionListener() {
            @Override
            public void createSessionCompleted(boolean success, boolean canAccessLocation, String message) {
                // An ad is fetched only after a successful session. On failure nothing is fetched,
                // so show() finds no ad ready.
                if (success) {
                    Log.i("###NetivexProvider", "Nativex success");
                    // The fetch uses the same shared listener, so the refetch on DISMISSED starts
                    // its cycle from this first ad.
                    MonetizationManager.fetchAd(activity, NativeXAdPlacement.Store_Open, adEventListener);
                } else {
                    Log.i("###NetivexProvider", "Nativex error");
                }
            }
        };
        // The first fetch waits for this session callback, so show() shows nothing until it
        // succeeds.
        MonetizationManager.createSession(context, context.getString(R.string.nativex_app_id), sessionListener);
    }

    /**
     * Set the reward listener and display the ad if it is ready
     */
    @Override
    public void show() {
        // A new listener is set on each call, and redeemed rewards are handled by this code only
        // once show() has run.
        MonetizationManager.setRewardListener(new RewardListener() {
            @Override
            public void onRedeem(RedeemRewardData data) {
                // Each reward in the redeem data is credited separately, and the cast to int drops
                // the fraction, so an amount of 2.9 adds 2 coins.
                for (Reward reward : data.getRewards()) {
                    Log.i("###NetivexProvider", "Reward: rewardName:" + reward.getRewardName()
                            + " rewardId:" + reward.getRewardId()
                            + " amount:" + Double.toString(reward.getAmount()));
                    points.addCoins((int) reward.getAmount());
                }
            }
        });
        // If no ad is ready, as while the session is pending or after NO_AD, the method returns
        // without showing anything or giving feedback.
        if (MonetizationManager.isAdReady(NativeXAdPlacement.Store_Open)) {
            MonetizationManager.showReadyAd(activity, NativeXAdPlacement.Store_Open, adEventListener);
        }
    }
}
