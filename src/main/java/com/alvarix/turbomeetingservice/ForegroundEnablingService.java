/*
 * Briefly puts both the running screen-share service and itself into the foreground with an
 * ongoing notification, then leaves the foreground and stops itself. onStartCommand needs
 * PShareScreenService.instance, which that service sets in onCreate, and throws otherwise. The
 * private helper builds the notification and first creates a silent channel on Android O and
 * later.
 */
package com.alvarix.turbomeetingservice;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;

public class ForegroundEnablingService extends Service
{
	private final int NOTIFICATION_ID = 10000;

	@Override
	public IBinder onBind(Intent arg0)
	{
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
        // A null instance means the screen-share service has not been created yet or has already
        // been destroyed.
        if (PShareScreenService.instance == null) {
            throw new RuntimeException(PShareScreenService.class.getSimpleName() + " not running");
        } else {
            startForeground(PShareScreenService.instance);
        }
        startForeground(this);
        ForegroundEnablingService.this.stopForeground(true);
        stopSelf();
		return Service.START_NOT_STICKY;
	}

	private void startForeground(Service service) {
		// On O and later the notification is started on this service whatever the argument is;
		// only the older branch uses the argument.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			String NOTIFICATION_CHANNEL_ID = "com.alvarix.turbomeeting";
			String channelName = "TuboMeeting Background Service";
			NotificationChannel chan = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_NONE);
			chan.setLightColor(Color.BLUE);
			chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
			NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			manager.createNotificationChannel(chan);

			Notification.Builder notificationBuilder = new Notification.Builder(this, NOTIFICATION_CHANNEL_ID);
			Notification notification = notificationBuilder.setOngoing(true)
					.setContentTitle("App is running in background")
					.setPriority(Notification.PRIORITY_HIGH)
					.setCategory(Notification.CATEGORY_SERVICE)
					.build();
			startForeground(NOTIFICATION_ID, notification);
		}
		else {
			service.startForeground(NOTIFICATION_ID, new Notification.Builder(service).getNotification());
		}
	}
}
