// Stand-in for the NativeX SDK, which cannot be had here: not the real service.
package com.nativex.monetization;

import android.app.Activity;
import android.content.Context;

import com.nativex.monetization.business.reward.Reward;
import com.nativex.monetization.communication.RedeemRewardData;
import com.nativex.monetization.enums.AdEvent;
import com.nativex.monetization.enums.NativeXAdPlacement;
import com.nativex.monetization.listeners.OnAdEventV2;
import com.nativex.monetization.listeners.RewardListener;
import com.nativex.monetization.listeners.SessionListener;
import com.nativex.monetization.mraid.AdInfo;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public class MonetizationManager {

    /** The rewards that NativeX's server would hand out after an ad; a test may fill it. */
    public static final List<Reward> rewards = new ArrayList<>();
    private static final EnumSet<NativeXAdPlacement> fetched = EnumSet.noneOf(NativeXAdPlacement.class);
    private static String appId;
    private static RewardListener rewardListener;

    public static void createSession(Context context, String appId, SessionListener listener) {
        MonetizationManager.appId = appId;
        // Reports a successful session at once with no server call, unlike NativeX, which creates
        // the session over the network; fetchAd below likewise reports FETCHED at once.
        listener.createSessionCompleted(true, false, null);
    }

    public static void fetchAd(Activity activity, NativeXAdPlacement placement, OnAdEventV2 listener) {
        fetched.add(placement);
        listener.onEvent(AdEvent.FETCHED, new AdInfo(), null);
    }

    public static void setRewardListener(RewardListener listener) {
        rewardListener = listener;
    }

    public static boolean isAdReady(NativeXAdPlacement placement) {
        return fetched.contains(placement);
    }

    /** Shows the fetched ad to its end, then redeems the rewards that the server holds. */
    public static void showReadyAd(Activity activity, NativeXAdPlacement placement, OnAdEventV2 listener) {
        fetched.remove(placement);
        listener.onEvent(AdEvent.DISPLAYED, new AdInfo(), null);
        listener.onEvent(AdEvent.DISMISSED, new AdInfo(), null);
        if (!rewards.isEmpty() && rewardListener != null) {
            rewardListener.onRedeem(new RedeemRewardData(new ArrayList<>(rewards)));
            rewards.clear();
        }
    }
}
