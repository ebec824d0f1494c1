// Stand-in for the NativeX SDK, which cannot be had here: not the real service.
package com.nativex.monetization.listeners;

import com.nativex.monetization.communication.RedeemRewardData;

public interface RewardListener {
    void onRedeem(RedeemRewardData data);
}
