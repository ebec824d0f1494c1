/*
 * Checks the gift card screen against stored state: the balance seeded before the screen opens,
 * and the tier list the activity builds.
 */
package com.draritia;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.draritia.prefs.BalancePrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GiftCardsTest {

    @Test
    public void listsSixTiersInOrderWithTheBalance() {
        // The balance is stored before the screen opens. The toolbar count must read it back as
        // 300.
        new BalancePrefs(RuntimeEnvironment.getApplication()).addCoins(300);
        GiftCardsActivity giftCards = Robolectric.setupActivity(GiftCardsActivity.class);
        RecyclerView tiers = giftCards.findViewById(R.id.recyclerViewGiftCards);
        assertEquals(6, tiers.getAdapter().getItemCount());
        // Only positions 0 and 1 are checked. setupActivity has laid out the list, so their
        // holders exist. The first tier is 10 dollars for 5000 coins, the second 25 dollars.
        View first = tiers.findViewHolderForAdapterPosition(0).itemView, second = tiers.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("$10", ((TextView) first.findViewById(R.id.giftCardValue)).getText().toString());
        assertEquals("5000 coins", ((TextView) first.findViewById(R.id.giftCardPrice)).getText().toString());
        assertEquals("$25", ((TextView) second.findViewById(R.id.giftCardValue)).getText().toString());
        assertEquals("300", ((TextView) giftCards.findViewById(R.id.menuItemTokens)).getText().toString());
    }
}
