/*
 * Keeps one boolean in a private preferences file. A key that was never written reads false, so a
 * fresh install shows the intro until setIntroDone(true) runs. IntroTest then expects later
 * launches to go straight to the main screen.
 */
package com.draritia.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whether the intro has been completed or skipped.
 */
public class OnboardingPrefs {

    private static final String INTRO_DONE = "bdkjgsbbz.IntroDone";
    private SharedPreferences preferences;

    public OnboardingPrefs(Context context) {
        preferences = context.getSharedPreferences("bdkjgsbbz.OnboardingPrefs", Context.MODE_PRIVATE);
    }

    public boolean isIntroDone() {
        return preferences.getBoolean(INTRO_DONE, false);
    }

    public void setIntroDone(boolean done) {
        preferences.edit().putBoolean(INTRO_DONE, done).apply();
    }
}
