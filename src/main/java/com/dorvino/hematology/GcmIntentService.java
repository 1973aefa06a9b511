/*
 * Handles cloud-messaging intents on a background worker thread and turns each regular message
 * into a status-bar notification. onHandleIntent reads the message type: send-error and deleted
 * types are ignored, and a regular message passes its text and collapse_key to sendNotification.
 * The collapse_key picks which screen a tap on the notification opens. The wake lock is released
 * at the end whatever the type.
 */
package com.dorvino.hematology;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;

public class GcmIntentService extends IntentService {
	/**
	 * Every notification uses this one id, so a new notification replaces the last one instead of
	 * stacking.
	 */
	public static final int NOTIFICATION_ID = 1;
	private NotificationManager mNotificationManager;
	NotificationCompat.Builder builder;

	public static final String TAG = "Hematology";

	public GcmIntentService() {
		super("GcmIntentService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		Bundle extras = intent.getExtras();
		GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
		String messageType = gcm.getMessageType(intent);

		if (!extras.isEmpty()) { // has effect of
									// unparcelling Bundle
			/*
			 * Filter messages based on message type; message types that are
			 * not recognized are ignored.
			 */
			if (GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR
					.equals(messageType))
				;
			else if (GoogleCloudMessaging.MESSAGE_TYPE_DELETED
					.equals(messageType))
				;
			// If it's a regular GCM message, do some work.
			else if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE
					.equals(messageType)) {
				// message becomes the notification text; collapse_key only decides where a tap
				// leads.
				String message = extras.getString("message");
				String collapse_key = extras.getString("collapse_key");
				sendNotification(message, collapse_key);
				Log.i(TAG, "Received: " + extras.toString());
			}
		}
		// Release the wake lock provided by the WakefulBroadcastReceiver.
		GcmBroadcastReceiver.completeWakefulIntent(intent);
	}

	private void sendNotification(String msg, String collapse_key) {
		mNotificationManager = (NotificationManager) this
				.getSystemService(Context.NOTIFICATION_SERVICE);

		PendingIntent contentIntent;
		// equals is called on the literal, so a null key matches none of these branches and
		// reaches the main-screen default.
		if ("new_document".equals(collapse_key)) {
			contentIntent = PendingIntent.getActivity(this, 0, new Intent(this,
					KnowledgeCenterActivity.class), 0);
		} else if ("new_video".equals(collapse_key)) {
			contentIntent = PendingIntent.getActivity(this, 0, new Intent(this,
					VideoActivity.class), 0);
		} else if ("facebook_update".equals(collapse_key)) {
			try {
				Intent app = new Intent(Intent.ACTION_VIEW,
						Uri.parse("fb://group/100000000000000"));
				// getActivity does not check the link: with no app to take it, use the web link.
				if (app.resolveActivity(getPackageManager()) == null)
					throw new ActivityNotFoundException();
				contentIntent = PendingIntent.getActivity(this, 0, app, 0);
			} catch (Exception e) {
				// Reached when no app handles the group link, so a tap opens the web page in the
				// browser.
				contentIntent = PendingIntent.getActivity(this, 0, new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("https://www.facebook.com/groups/100000000000000")), 0);
			}
		} else {
			contentIntent = PendingIntent.getActivity(this, 0, new Intent(this,
					MainActivity.class), 0);
		}

		// DEFAULT_ALL adds the default sound, vibration and lights; BigTextStyle lets a long
		// message expand instead of being cut to one line.
		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
				this)
				.setSmallIcon(R.drawable.ic_launcher)
				.setContentTitle("Latest Updates")
				.setStyle(new NotificationCompat.BigTextStyle().bigText(msg))
				.setContentText(msg).setDefaults(Notification.DEFAULT_ALL);

		mBuilder.setContentIntent(contentIntent);
		mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());
	}
}
