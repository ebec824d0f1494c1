/*
 * Runs TimerService directly and follows its tick broadcasts, stored remaining time and spin
 * refills on Robolectric's paused main looper clock.
 */
package com.draritia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.draritia.prefs.SpinPrefs;
import com.draritia.prefs.TimerPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TimerServiceTest {

    @Test
    public void countsDownFromStoredTimeAndRefillsSpinsUpToThree() {
        Application app = RuntimeEnvironment.getApplication();
        TimerPrefs timerPrefs = new TimerPrefs(app);
        timerPrefs.setRemainingTime(3000);
        SpinPrefs spins = new SpinPrefs(app);
        spins.useSpin();
        spins.useSpin();
        spins.useSpin();

        Robolectric.buildService(TimerService.class).create().startCommand(0, 1);
        // Two ticks by 1500 ms means one tick at start and then about one a second. The second
        // tick's extra must equal the stored time, and no spin may be added before the 3000 ms
        // end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        List<Intent> ticks = shadowOf(app).getBroadcastIntents();
        assertEquals(2, ticks.size());
        long left = ticks.get(1).getLongExtra("timer.bdkjgsbbz", 0);
        assertTrue(left > 0 && left < 3000);
        assertEquals(left, timerPrefs.getRemainingTime());
        assertEquals(0, spins.getSpinsLeft());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // Worked example: at 3500 ms the 3000 ms countdown is over and one spin is added. The next
        // countdown runs 30 minutes, so 29 more minutes add nothing, and 32 minutes after that
        // reach the third spin. That leaves 1800000 ms stored.
        assertEquals(1, spins.getSpinsLeft());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(29));
        assertEquals(1, spins.getSpinsLeft());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(32));
        assertEquals(3, spins.getSpinsLeft());
        assertEquals(1800000, timerPrefs.getRemainingTime());
    }

    @Test
    public void startingAgainReplacesTheRunningCountdown() {
        Application app = RuntimeEnvironment.getApplication();
        new TimerPrefs(app).setRemainingTime(3000);
        SpinPrefs spins = new SpinPrefs(app);
        spins.useSpin();
        spins.useSpin();
        spins.useSpin();

        // Two starts must leave a single countdown, so after 4 seconds only one spin is added, not
        // two.
        Robolectric.buildService(TimerService.class).create().startCommand(0, 1).startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(1, spins.getSpinsLeft());
    }
}
