/*
 * Tests the More Coins screen and the provider behind each of its eight rows, using static fields
 * on the ad SDK classes to set what each wall or video network reports. open idles one second so
 * that providers queried at start have answered. tap scrolls a row into view first, because
 * RecyclerView binds only rows it lays out.
 */
package com.draritia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.adscendmedia.sdk.ui.OffersActivity;
import com.draritia.prefs.BalancePrefs;
import com.nativex.monetization.MonetizationManager;
import com.nativex.monetization.business.reward.Reward;
import com.tapjoy.Tapjoy;

import net.adxmi.android.d.g;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MoreCoinsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final BalancePrefs balance = new BalancePrefs(app);
    private MoreCoinsActivity moreCoins;

    @Before
    public void serversReportNothing() {
        // These statics survive from one test to the next in the same JVM, so each is reset.
        // Otherwise a value set by an earlier test would leak into the next.
        Tapjoy.currencyBalance = 0;
        com.offertoro.sdk.sdk.a_2.totalCredits = 0;
        g.points = 0;
        MonetizationManager.rewards.clear();
        com.adcolony.sdk.b_2.noFill = false;
    }

    private void open() {
        moreCoins = Robolectric.setupActivity(MoreCoinsActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private void tap(int row) {
        RecyclerView offers = moreCoins.findViewById(R.id.recyclerViewMoreCoins);
        // findViewHolderForAdapterPosition returns null for a row off screen. Scrolling and then
        // idling binds the row first.
        offers.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idle();
        offers.findViewHolderForAdapterPosition(row).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsEightOffersWithLiveBalanceAndRowTapRunsItsProvider() {
        balance.addCoins(70);
        open();
        RecyclerView offers = moreCoins.findViewById(R.id.recyclerViewMoreCoins);
        assertEquals(8, offers.getAdapter().getItemCount());
        TextView title = offers.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.offerTitle);
        assertEquals("Awesome Offers", title.getText().toString());
        assertEquals("More Coins", moreCoins.getSupportActionBar().getTitle());
        TextView shown = moreCoins.findViewById(R.id.menuItemTokens);
        assertEquals("70", shown.getText().toString());
        balance.addCoins(5);
        assertEquals("75", shown.getText().toString());

        tap(3);
        assertEquals(OffersActivity.class.getName(), shadowOf(moreCoins).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void videoProvidersCreditTwentyFivePerCompletedViewOnEveryTap() {
        open();
        // Rows 5, 6 and 7 are video providers, and each tap yields one completed view worth 25
        // coins, with no limit on repeats. The balance goes 25, then 25 + 50 = 75, then 75 + 50 =
        // 125.
        tap(5);
        assertEquals(25, balance.getBalance());
        tap(6);
        tap(6);
        assertEquals(75, balance.getBalance());
        tap(7);
        tap(7);
        assertEquals(125, balance.getBalance());
    }

    @Test
    public void adColonyWithoutAdSaysSoAndCreditsNothing() {
        // With noFill set, row 6 finds no ad: a toast appears and the balance stays at 0.
        com.adcolony.sdk.b_2.noFill = true;
        open();
        tap(6);
        assertEquals("No ads yet", ShadowToast.getTextOfLatestToast());
        assertEquals(0, balance.getBalance());
    }

    @Test
    public void nativeXCreditsEachRewardsAmount() {
        // Reward amounts are doubles and are credited truncated: 30.9 and 12 give 30 + 12 = 42.
        // The second tap adds only the new 8 for 50, so rewards already credited are not counted
        // again.
        MonetizationManager.rewards.add(new Reward("1", "coins", 30.9));
        MonetizationManager.rewards.add(new Reward("2", "coins", 12));
        open();
        tap(2);
        assertEquals(42, balance.getBalance());
        MonetizationManager.rewards.add(new Reward("3", "coins", 8));
        tap(2);
        assertEquals(50, balance.getBalance());
    }

    @Test
    public void runningTotalsCreditOnlyTheirIncrease() {
        Tapjoy.currencyBalance = 100;
        com.offertoro.sdk.sdk.a_2.totalCredits = 12.7;
        open();
        // Opening the screen credits the running total of 100. Tapping row 1 credits 12 from the
        // total of 12.7.
        assertEquals(100, balance.getBalance());
        tap(1);
        assertEquals(112, balance.getBalance());

        g.points = 40;
        // Row 4 follows BalancePrefs.updateTotal. 40 credits 40, and 40 again credits nothing. A
        // drop to 30 credits nothing but resets the baseline, so 35 then credits 5.
        tap(4);
        assertEquals(152, balance.getBalance());
        tap(4);
        assertEquals(152, balance.getBalance());
        g.points = 30;
        tap(4);
        assertEquals(152, balance.getBalance());
        g.points = 35;
        tap(4);
        assertEquals(157, balance.getBalance());
    }
}
