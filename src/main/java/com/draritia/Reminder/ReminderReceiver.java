/*
 * Starts NotificationService on every broadcast it receives, so each delivery posts the reminder
 * notification.
 */
package com.draritia.Reminder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ReminderReceiver extends BroadcastReceiver{

    @Override
    public void onReceive(Context context, Intent intent) {
        context.startService(new Intent(context,NotificationService.class));
    }
}
