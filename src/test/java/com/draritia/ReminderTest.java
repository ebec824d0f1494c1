/*
 * Follows the daily reminder from MainActivity being destroyed, through the alarm it schedules and
 * that alarm's broadcast, to the notification NotificationService posts.
 */
package com.draritia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.draritia.Reminder.NotificationService;
import com.draritia.Reminder.ReminderReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

    @Test
    public void leavingMainScreenSetsDailyAlarmWhoseBroadcastPostsNotification() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(MainActivity.class).setup().destroy();
        ShadowAlarmManager.ScheduledAlarm alarm =
                shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC, alarm.getType());
        // The alarm repeats every 86400000 ms, which is 24 hours, on wall-clock RTC time, which
        // does not wake the device.
        assertEquals(86400000L, alarm.getIntervalMs());

        // Sending the PendingIntent fires the alarm at once. Idling delivers the broadcast, whose
        // receiver must start NotificationService.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(NotificationService.class.getName(), started.getComponent().getClassName());

        // Robolectric does not run started services, so the service is run by hand. It must post
        // notification id 1, and a tap on it must open MainActivity.
        Robolectric.buildService(NotificationService.class, started).create().startCommand(0, 1);
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        assertEquals("PSN Codes", shadowOf(notification).getContentTitle().toString());
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
