/*
 * Posts a fixed notification whose tap opens MainActivity in a new task, and builds and posts it
 * again each time the service starts. It returns no binder, so it is driven only through
 * startService, as ReminderReceiver does.
 */
package com.draritia.Reminder;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.draritia.MainActivity;
import com.draritia.R;

public class NotificationService extends Service{
    private NotificationManager notificationManager;
    private PendingIntent pendingIntent;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onStart(Intent intent, int startid) {
        super.onStart(intent, startid);
        Context context=getApplicationContext();
        notificationManager=(NotificationManager)context.getSystemService(NOTIFICATION_SERVICE);
        Intent myintent = new Intent(NotificationService.this, MainActivity.class);
        // With request code 0 and flags 0, a repeated start gets back the same pending intent for
        // this target.
        pendingIntent = PendingIntent.getActivity(context,0,myintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),0);
        //Settings of the notification
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this);
        mBuilder.setContentTitle("PSN Codes");
        mBuilder.setContentText("Get Your PSN Code for FREE Now!");
        mBuilder.setSmallIcon(R.mipmap.ic_launcher);
        mBuilder.setContentIntent(pendingIntent);
        notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification id is fixed at 1, so a later post replaces the earlier notification
        // instead of adding another.
        notificationManager.notify(1, mBuilder.build());
    }
}
