/*
 * Persists one long so the refill countdown can resume where it stopped. TimerServiceTest expects
 * each tick's remaining time to be stored here, and 1800000 ms (thirty minutes) after a full
 * refill.
 */
package com.draritia.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remaining refill time in milliseconds; nothing stored reads 0.
 */
public class TimerPrefs {

    private static final String REMAINING_TIME = "bdkjgsbbz.RemainingTime";
    private SharedPreferences preferences;

    public TimerPrefs(Context context) {
        preferences = context.getSharedPreferences("bdkjgsbbz.TimerPrefs", Context.MODE_PRIVATE);
    }

    public long getRemainingTime() {
        return preferences.getLong(REMAINING_TIME, 0);
    }

    public void setRemainingTime(long millis) {
        preferences.edit().putLong(REMAINING_TIME, millis).apply();
    }
}
