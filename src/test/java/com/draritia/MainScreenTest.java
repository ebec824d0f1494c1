/*
 * Robolectric tests of MainActivity that drive it through stored prefs or clicks and read back
 * texts, prefs, dialogs and started intents. Robolectric gives each test a fresh application, so
 * every test starts from a new user's 0 coins and 3 spins.
 */
package com.draritia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.draritia.prefs.BalancePrefs;
import com.draritia.prefs.SpinPrefs;
import com.draritia.prefs.TimerPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void showsBalanceAndSpinsAndFollowsThem() {
        new BalancePrefs(app).addCoins(40);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertEquals("40", text(main.findViewById(R.id.coinsBalanceMA)));
        assertEquals("3", text(main.findViewById(R.id.spinLeft)));

        // Writing the prefs directly, with no UI action, must update both counters. The screen has
        // to follow later writes, not only the values read when it opened.
        new BalancePrefs(app).addCoins(10);
        new SpinPrefs(app).useSpin();
        assertEquals("50", text(main.findViewById(R.id.coinsBalanceMA)));
        assertEquals("2", text(main.findViewById(R.id.spinLeft)));
    }

    @Test
    public void spinUsesASpinThenCreditsAndShowsOneOfTheRewards() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // A tap spends one spin at once, before the wheel stops.
        main.findViewById(R.id.spinner).performClick();
        assertEquals(2, new SpinPrefs(app).getSpinsLeft());

        // Ten seconds covers the 1000 ms rotation from SpinReward and the wait before the result
        // dialog appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        int balance = new BalancePrefs(app).getBalance();
        // Because the balance starts at 0, it equals the prize, which must be one of the six wheel
        // amounts.
        assertTrue(Arrays.asList(5, 20, 50, 100, 250, 500).contains(balance));
        Dialog reward = ShadowDialog.getLatestDialog();
        assertEquals(String.valueOf(balance), text(reward.findViewById(R.id.rewardForSpin)));
        reward.findViewById(R.id.btnAlertMoreCoins).performClick();
        assertEquals(MoreCoinsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void outOfSpinsShowsLockedDialogStartsTimerAndWaitFollowsCountdown() {
        // 125000 ms, two minutes and five seconds, so the timer dialog must read 02:05.
        new TimerPrefs(app).setRemainingTime(125000);
        SpinPrefs spins = new SpinPrefs(app);
        // Three uses take the default 3 spins to 0, so the next tap hits the locked case.
        spins.useSpin();
        spins.useSpin();
        spins.useSpin();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.spinner).performClick();
        assertEquals(0, spins.getSpinsLeft());
        Intent timerStart = shadowOf(app).getNextStartedService();
        assertEquals(TimerService.class.getName(), timerStart.getComponent().getClassName());

        ShadowDialog.getLatestDialog().findViewById(R.id.btnWait30Minute).performClick();
        Dialog timer = ShadowDialog.getLatestDialog();
        assertTrue(timer.isShowing());
        // Robolectric only records startService, so the service is run by hand from the recorded
        // intent. Idling then delivers its first tick to the open timer dialog.
        Robolectric.buildService(TimerService.class, timerStart).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("02:05", text(timer.findViewById(R.id.timer)));
    }

    @Test
    public void rateUsOpensStorePageAndShareSendsStoreLink() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Rate must open a market details view for the app's package. Share must send plain text
        // that begins with the store page for that same package.
        main.findViewById(R.id.btnRateUs).performClick();
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.gcggmosezgen", rate.getDataString());

        main.findViewById(R.id.btnShare).performClick();
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://play.google.com/store/apps/details?id=com.gcggmosezgen"));
    }
}
