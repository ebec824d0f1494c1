/*
 * Keeps the spin count as an int in a private preferences file and changes it one step at a time.
 */
package com.draritia.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Spins left. A new user starts with the three spins that the refill timer tops up to.
 */
public class SpinPrefs {

    private static final String SPIN_LEFT = "bdkjgsbbz.SpinLeft";
    public SharedPreferences preferences;

    public SpinPrefs(Context context) {
        preferences = context.getSharedPreferences("bdkjgsbbz.SpinPrefs", Context.MODE_PRIVATE);
    }

    public int getSpinsLeft() {
        return preferences.getInt(SPIN_LEFT, 3);
    }

    public void useSpin() {
        // There is no lower bound here: a call at 0 stores -1. Callers must check getSpinsLeft
        // first.
        preferences.edit().putInt(SPIN_LEFT, getSpinsLeft() - 1).apply();
    }

    public void addSpin() {
        preferences.edit().putInt(SPIN_LEFT, getSpinsLeft() + 1).apply();
    }
}
