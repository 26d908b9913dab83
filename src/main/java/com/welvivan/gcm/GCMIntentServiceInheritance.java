/*
 * Shows each incoming intent's message extra as a notification, on IntentService's worker thread.
 */
package com.welvivan.gcm;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

public class GCMIntentServiceInheritance extends IntentService
{
	public GCMIntentServiceInheritance()
	{
		super("GCM");
	}

	protected void onHandleIntent(Intent intent)
	{
		// The fixed id 1 means each new message replaces the previous notification.
		getSystemService(NotificationManager.class).notify(1, new Notification.Builder(this)
			.setSmallIcon(android.R.drawable.stat_notify_chat)
			.setContentText(intent.getStringExtra("message"))
			.build());
	}
}
