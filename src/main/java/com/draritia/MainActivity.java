/*
 * Runs the main spin screen: it shows the coin balance and spins left from two preference stores,
 * and a tap on the wheel spends a spin, picks a weighted random reward and plays two rotations in
 * sequence. Only after both rotations does it credit the coins and show the result dialog. When
 * spins run out it starts TimerService, whose countdown broadcasts reach timerReceiver and are
 * written into the timer dialog. Preference change listeners keep both counters current, a lost
 * connection raises an alert that closes the app, and onDestroy drops its listeners and schedules
 * a daily reminder broadcast.
 */
package com.draritia;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.draritia.InternetControl.ConnectivityReceiver;
import com.draritia.InternetControl.MyApplication;
import com.draritia.Reminder.ReminderReceiver;
import com.draritia.model.SpinReward;
import com.draritia.prefs.BalancePrefs;
import com.draritia.prefs.SpinPrefs;

import java.util.Calendar;
import java.util.Random;

public class MainActivity extends AppCompatActivity implements ConnectivityReceiver.ConnectivityListener {

    private static final String TAG = MainActivity.class.getSimpleName();
    //Views:
    private TextView timerText;
    /**
     * Built once in onCreate and reused, so countdown ticks keep updating timerText even while the
     * dialog is hidden.
     */
    private Dialog timerDialog;
    /**
     * Assigned in onDestroy to the reminder broadcast that is handed to the alarm.
     */
    private PendingIntent alarmIntent;
    private TextView coinsBalanceText;
    private TextView spinsLeftText; 
    private ImageButton rateUsButton, shareButton, moreCoinsButton, giftCardButton;
    private ImageView spinnerImage;

    //Prefs:
    private BalancePrefs balancePrefs;
    private SpinPrefs spinPrefs;
    /**
     * Kept as fields so onDestroy can unregister the same instances; the preferences store holds
     * its listeners weakly, so a listener with no other reference could be collected and stop
     * firing.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener balanceListener, spinListener;
    //Objects:

    private SpinReward currentSpinItem;
    //receiver

    private BroadcastReceiver timerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each countdown broadcast from TimerService carries the remaining milliseconds as an
            // extra; updateTimerText turns them into mm:ss.
            updateTimerText(intent);
        }
    };

    //SystemOverride

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);

        //Preferences
        balancePrefs = new BalancePrefs(this);
        spinPrefs = new SpinPrefs(this);

        //connection
        checkConnection();

        //Views
        coinsBalanceText = (TextView) findViewById(R.id.coinsBalanceMA);
        spinsLeftText = (TextView) findViewById(R.id.spinLeft);
        rateUsButton = (ImageButton) findViewById(R.id.btnRateUs);
        shareButton = (ImageButton) findViewById(R.id.btnShare);
        moreCoinsButton = (ImageButton) findViewById(R.id.btnMoreCoins);
        giftCardButton = (ImageButton) findViewById(R.id.btnGetGiftCard);


        spinnerImage = (ImageView) findViewById(R.id.spinner);


        //-- Initiate --//

        //coins
        int tokensBalance = balancePrefs.getBalance();
        // Balance and spins are written once here; the preference listeners registered below
        // refresh them on later changes.
        coinsBalanceText.setText(tokensBalance + "");

        //totalspins
        spinsLeftText.setText(spinPrefs.getSpinsLeft()+"");


        //Registering broadcast for timer service
        registerReceiver(timerReceiver, new IntentFilter("bdkjgsbbz.countdown_br"));

        //Listeners:
        spinnerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spin();
            }
        });


        //alerts
        timerDialog = new Dialog(this);
        timerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        timerDialog.setContentView(R.layout.alert_timer);
        // Looked up in the dialog's own layout, not the activity's, because the text sits in
        // alert_timer.
        timerText = (TextView) timerDialog.findViewById(R.id.timer);

        //Preferences
        balanceListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
            @Override
            public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
                // Fires on a change to any key in the balance store and rereads the balance key,
                // with 0 when it is absent.
                int coinsBalance = sharedPreferences.getInt("bdkjgsbbz.TotalTokensBalance", 0);
                showCoinsBalance(coinsBalance);
            }
        };
        
        spinListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
            @Override
            public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
                // Same pattern as balanceListener: any change in the spin store rereads the
                // spins-left key, with 0 when absent.
                int spinsLeft = sharedPreferences.getInt("bdkjgsbbz.SpinLeft", 0);
                showSpinsLeft(spinsLeft);
            }
        };
        //preferences
        balancePrefs.preferences.registerOnSharedPreferenceChangeListener(balanceListener);
        spinPrefs.preferences.registerOnSharedPreferenceChangeListener(spinListener);

        rateUsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the app's details page in the store app through a market URI.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.gcggmosezgen")));
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plain-text send intent holding the store link and a short message; the system
                // offers the apps that can receive it.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.gcggmosezgen" +
                        "\nInstall and enjoy this fantastic FREE app!");
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
        });

        moreCoinsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, MoreCoinsActivity.class));
            }
        });

        giftCardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, GiftCardsActivity.class));
            }
        });
    }

    //METHODS


    private void spin() {

        // With spins left, one is spent first and, if that was the last, the refill countdown
        // starts at once while this spin still plays out, e.g. 1 left becomes 0 and TimerService
        // starts. With none left, the countdown is started if it is not already running and the
        // locked dialog is shown instead.
        if (spinPrefs.getSpinsLeft() != 0) {
            spinPrefs.useSpin();
            if (spinPrefs.getSpinsLeft() == 0) startTimerService();

            pickSpinReward();
            if (currentSpinItem == null) {
                Log.e(TAG, "Error; spinItem = null");
            } else {
                Log.i(TAG, "Spin Item reward: " + currentSpinItem.getReward());

                //animation
                final RotateAnimation seqAnimation = currentSpinItem.getAnimation(); //sequence animation
                // Filler spin around the image centre: a repeat count of 3 adds three plays to the
                // first, so the wheel turns four times in 4 × 900 ms = 3.6 s. Fill after keeps the
                // last frame until the reward animation takes over.
                RotateAnimation randomAnimation = new RotateAnimation(0f, 360f,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);


                //params
                randomAnimation.setDuration(900);
                randomAnimation.setRepeatCount(3);
                randomAnimation.setInterpolator(new LinearInterpolator());
                randomAnimation.setFillAfter(true);
                randomAnimation.setFillEnabled(true);

                spinnerImage.startAnimation(randomAnimation);
                // The wheel stays unclickable until the reward animation ends, so a second tap
                // cannot start another spin mid-animation.
                spinnerImage.setClickable(false);

                randomAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The reward's own animation starts only when the filler spin ends, and
                        // the coins are credited at its end, so the shown balance changes only
                        // after the wheel stops.
                        spinnerImage.startAnimation(seqAnimation);
                        seqAnimation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // Adding coins changes the balance store, which fires
                                // balanceListener and updates the on-screen count.
                                balancePrefs.addCoins(currentSpinItem.getReward());
                                showRewardDialog(currentSpinItem.getReward());
                                spinnerImage.setClickable(true);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
            }
        } else {
            startTimerService();
            showRouletteLockedDialog();
        }
    }

    /**
     * Skips the start while the service runs, because starting it again makes onStartCommand
     * replace the running countdown with a new one built from the stored remaining time.
     */
    private void startTimerService() {
        if (!isServiceRunning(TimerService.class)) {
            startService(new Intent(this, TimerService.class));
        }
    }

    private boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Matches fully qualified class names against each running service the system reports; the
        // first match ends the scan.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    private void pickSpinReward() {
        //Spin Items :
        SpinReward spinItem5 = new SpinReward(5, 0);
        SpinReward spinItem20 = new SpinReward(20, 315);
        SpinReward spinItem50 = new SpinReward(50, 270);
        SpinReward spinItem100 = new SpinReward(100, 225);
        SpinReward spinItem250 = new SpinReward(250, 180);
        SpinReward spinItem500 = new SpinReward(500, 135);

        //Generate Random Probability from 0->99 and show the corresponding item:
        Random random = new Random();
        // Draws 0 to 99 inclusive. The branches split that range into cumulative bands of 60, 15,
        // 10, 7, 5 and 3 values, so 80 falls in 75–84 and gives 50 coins, while 99 gives 500.
        int probability = random.nextInt(100);
        Log.i(TAG, "Probability = " + probability);

        if (probability <= 59) {

            // 60 %
            currentSpinItem = spinItem5;
        } else if (probability > 59 && probability <= 74) {

            // 15 %
            currentSpinItem = spinItem20;
        } else if (probability > 74 && probability <= 84) {
            // 10 %
            currentSpinItem = spinItem50;
        } else if (probability > 84 && probability <= 91) {
            // 7 %
            currentSpinItem = spinItem100;
        } else if (probability > 91 && probability <= 96) {
            // 5 %
            currentSpinItem = spinItem250;
        } else if (probability > 96 && probability <= 99) {
            // 3 %
            currentSpinItem = spinItem500;
        }
    }

    private void showSpinsLeft(int spinsLeft) {
        spinsLeftText.setText(spinsLeft + "");
    }

    private void showCoinsBalance(int coinsBalance) {
        coinsBalanceText.setText(String.valueOf(coinsBalance));
    }

    /**
     * Converts milliseconds to mm:ss: 754000 ms gives 754 s, then 12 min and 34 s, shown as
     * "12:34". The % 60 on minutes drops whole hours, so 3,660,000 ms shows "01:00".
     */
    private void updateTimerText(Intent intent) {

        //remaining time as mm:ss
        if (intent.getExtras() != null) {
            // Only intents that carry extras update the text; a missing timer extra reads as 0 and
            // shows "00:00".
            long millisUntilFinished = intent.getLongExtra("timer.bdkjgsbbz", 0);
            long seconds = millisUntilFinished / 1000;
            long minutes = seconds / 60 % 60;
            seconds = seconds % 60;
            String formatted = String.format("%02d:%02d", minutes, seconds);
            timerText.setText(formatted);
        }
    }

    /**
     * A new dialog is built for each reward. The more-spins button only dismisses it, while the
     * coins button opens MoreCoinsActivity before dismissing.
     */
    private void showRewardDialog(int coinsEarned) {
        final Dialog congratulationDialog = new Dialog(this);
        congratulationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        congratulationDialog.setContentView(R.layout.alert_coungrat);
        final TextView reward = (TextView) congratulationDialog.findViewById(R.id.rewardForSpin);
        ImageButton moreSpinsButton = (ImageButton) congratulationDialog.findViewById(R.id.btnAlertMoreSpins);
        ImageButton alertMoreCoinsButton = (ImageButton) congratulationDialog.findViewById(R.id.btnAlertMoreCoins);

        reward.setText(coinsEarned + "");
        moreSpinsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                congratulationDialog.dismiss();
            }
        });

        alertMoreCoinsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, MoreCoinsActivity.class));
                congratulationDialog.dismiss();
            }
        });
        congratulationDialog.show();
    }

    /**
     * Shown when the wheel is tapped with no spins left; the wait button swaps it for the shared
     * timer dialog that the countdown broadcasts keep updating.
     */
    private void showRouletteLockedDialog() {
        final Dialog alertDialog = new Dialog(this);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(R.layout.alert_roulette_loked);
        ImageButton earnMoreCoinsButton = (ImageButton) alertDialog.findViewById(R.id.btnEarnMoreCoinsAlert1);
        ImageButton waitButton = (ImageButton) alertDialog.findViewById(R.id.btnWait30Minute);

        earnMoreCoinsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, MoreCoinsActivity.class));
                alertDialog.dismiss();
            }
        });

        waitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                showTimerDialog();
            }
        });
        alertDialog.show();
    }

    private void showTimerDialog() {
        timerDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Makes this activity the connectivity listener while it is resumed; another screen takes
        // the slot over on its own resume.
        MyApplication.getInstance().setConnectivityListener(this);
        // Registered on each resume and unregistered in onPause, so countdown ticks reach the
        // timer dialog only while this screen is in the foreground.
        registerReceiver(timerReceiver, new IntentFilter("bdkjgsbbz.countdown_br"));

    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(timerReceiver);
    }


    @Override
    protected void onStop() {
        super.onStop();

        try {
            unregisterReceiver(timerReceiver);
        } catch (Exception e) {
            // Receiver was probably already
            // stopped in onPause()
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Preference and connectivity changes no longer reach this screen.
        balancePrefs.preferences.unregisterOnSharedPreferenceChangeListener(balanceListener);
        spinPrefs.preferences.unregisterOnSharedPreferenceChangeListener(spinListener);
        // Clears the shared listener only if it still points here, so a screen resumed after this
        // one keeps its registration.
        if (ConnectivityReceiver.connectivityListener == this)
            MyApplication.getInstance().setConnectivityListener(null);

        // Schedules a repeating reminder 24 hours from now.
        // The PendingIntent uses the same request code and intent each time, so each destroy
        // replaces the earlier alarm rather than adding one. RTC does not wake the device; the
        // alarm is delivered at the next wake.
        Calendar notificationTime = Calendar.getInstance();
        Intent intent = new Intent(this, ReminderReceiver.class);
        alarmIntent = PendingIntent.getBroadcast(this, 0, intent, 0);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        long interval = AlarmManager.INTERVAL_DAY;
        long nextRemindTime = notificationTime.getTimeInMillis() + interval;
        alarmManager.setRepeating(AlarmManager.RTC, nextRemindTime, interval, alarmIntent);

    }


    //Check Connection
    private void checkConnection() {
        // Checked once at creation; later changes arrive through onConnectivityChanged while this
        // activity is the registered listener.
        boolean isConnected = ConnectivityReceiver.isConnected();
        showConnectionAlert(isConnected);
    }

    @Override
    public void onConnectivityChanged(boolean isConnected) {
        showConnectionAlert(isConnected);
    }

    private void showConnectionAlert(boolean isConnected) {
        Log.i(TAG, "isConnected = " + isConnected);
        // A true value only logs and does not dismiss an alert that is already showing. The alert
        // cannot be cancelled: its only button finishes the activity and ends the whole process
        // with System.exit.
        if (!isConnected) {
            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
            builder.setMessage("Check your internet connection and try again ").setCancelable(false)
                    .setPositiveButton("Close", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                            System.exit(0);
                        }
                    });
            builder.create().show();
        }
    }

}
