/*
 * Counts down a refill period in one-second ticks, broadcasting the remaining milliseconds and
 * saving them to TimerPrefs so that a restart resumes from that point. Each finished countdown
 * adds a spin and resets the stored time to 30 minutes, and countdowns repeat until three spins
 * are held.
 */
package com.draritia;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.util.Log;

import com.draritia.prefs.SpinPrefs;
import com.draritia.prefs.TimerPrefs;

public class TimerService extends Service {
    private static final String TAG = TimerService.class.getSimpleName();
    private Context appContext;
    //Prefs
    private TimerPrefs timerPrefs;
    private SpinPrefs spinPrefs;
    //intent
    private Intent timerIntent = new Intent("bdkjgsbbz.countdown_br");
    //system
    private CountDownTimer countDownTimer = null;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        //preferences:
        timerPrefs = new TimerPrefs(this);
        spinPrefs = new SpinPrefs(this);
        long countDownTime = 0;
        // With no stored time the length stays 0, so the timer finishes as soon as it starts and
        // the first spin is granted immediately.
        if (timerPrefs.getRemainingTime() != 0) {
            countDownTime = timerPrefs.getRemainingTime();
        }
        //intent and timer; a countdown that is still running gives way to the new one
        if (countDownTimer != null) countDownTimer.cancel();
        countDownTimer = new CountDownTimer(countDownTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The same intent is reused for every tick, and each put overwrites the previous
                // remaining time.
                timerIntent.putExtra("timer.bdkjgsbbz", millisUntilFinished);
                Log.i(TAG, millisUntilFinished / 1000 + "");
                sendBroadcast(timerIntent);
                timerPrefs.setRemainingTime(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                spinPrefs.addSpin();
                timerPrefs.setRemainingTime(1800000); //reset the stored time to 30 minutes
                // Refilling continues until three spins are reached. Each restart counts down the
                // stored 30 minutes.
                if (spinPrefs.getSpinsLeft() < 3) {
                    // Re-entering onStartCommand builds a fresh timer from the 1,800,000 ms just
                    // stored; with 1 spin held, two more rounds bring the count to 3 and the loop
                    // stops.
                    onStartCommand(intent, flags, startId);
                } else {
                    TimerService.this.stopForeground(true);
                }
            }
        };
        countDownTimer.start();
        return super.onStartCommand(intent, flags, startId);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
