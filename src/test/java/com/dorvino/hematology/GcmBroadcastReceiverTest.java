/*
 * Drives push messages end to end under Robolectric. deliver broadcasts a message, checks that the
 * receiver started GcmIntentService and runs that service by hand. The tests then read the posted
 * notification by GcmIntentService.NOTIFICATION_ID to check its text and target. Because every
 * message uses that one id, a later delivery replaces the earlier notification.
 */
package com.dorvino.hematology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.PowerManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPowerManager;

/**
 * Push messages, from the broadcast that the device delivers to the notification that they post.
 */
@RunWith(RobolectricTestRunner.class)
public class GcmBroadcastReceiverTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final NotificationManager notifications = (NotificationManager) app
			.getSystemService(Context.NOTIFICATION_SERVICE);

	/** Broadcasts a GCM message with these extras and runs the service that the receiver starts. */
	private void deliver(String... extras) {
		// The action and the app's package as category form the broadcast that
		// GcmBroadcastReceiver is registered for.
		Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory("com.dorvino.hematology");
		// Extras come as key, value pairs; an odd count throws ArrayIndexOutOfBoundsException on
		// the missing value.
		for (int i = 0; i < extras.length; i += 2) {
			message.putExtra(extras[i], extras[i + 1]);
		}
		app.sendBroadcast(message);
		// The broadcast is only queued until the main looper is idled, which runs the receiver.
		shadowOf(Looper.getMainLooper()).idle();
		// The receiver only starts the service; Robolectric records the intent, which is then run
		// below.
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(GcmIntentService.class.getName(), started.getComponent().getClassName());
		// handleIntent runs the service's intent handling synchronously, so the notification
		// exists when deliver returns.
		Robolectric.buildIntentService(GcmIntentService.class, started).create().handleIntent();
	}

	private String opens(Notification notification) {
		// Reads the intent saved in the notification's PendingIntent and returns the class of the
		// screen it opens.
		return shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName();
	}

	@Test
	public void newDocumentMessageNotifiesAndOpensKnowledgeCenter() {
		deliver("message", "A new leaflet on anemia", "collapse_key", "new_document");
		Notification notification = shadowOf(notifications).getNotification(GcmIntentService.NOTIFICATION_ID);
		assertEquals("Latest Updates", shadowOf(notification).getContentTitle().toString());
		assertEquals("A new leaflet on anemia", shadowOf(notification).getContentText().toString());
		assertEquals(KnowledgeCenterActivity.class.getName(), opens(notification));
		// After handling, the wake lock taken for the wakeful start is no longer held.
		PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
		assertFalse(wakeLock.isHeld());
	}

	@Test
	public void collapseKeyPicksTheScreenAndALaterMessageReplacesTheFirst() {
		deliver("message", "A new video", "collapse_key", "new_video");
		assertEquals(VideoActivity.class.getName(),
				opens(shadowOf(notifications).getNotification(GcmIntentService.NOTIFICATION_ID)));
		// A message without a collapse_key opens MainActivity, and it replaces the first
		// notification because it posts under the same id.
		deliver("message", "Clinic closed on Monday");
		assertEquals(1, shadowOf(notifications).size());
		Notification notification = shadowOf(notifications).getNotification(GcmIntentService.NOTIFICATION_ID);
		assertEquals("Clinic closed on Monday", shadowOf(notification).getContentText().toString());
		assertEquals(MainActivity.class.getName(), opens(notification));
	}

	@Test
	public void facebookUpdateOpensTheAppLinkOrTheWebLinkWhenNoAppTakesIt() {
		deliver("message", "New post", "collapse_key", "facebook_update");
		// No app resolves the group link yet, so the notification falls back to the web link.
		assertEquals("https://www.facebook.com/groups/100000000000000", opensLink());
		Intent facebookApp = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://group/100000000000000"));
		ResolveInfo facebook = new ResolveInfo();
		facebook.activityInfo = new ActivityInfo();
		facebook.activityInfo.packageName = "com.example.groups";
		facebook.activityInfo.name = "com.example.groups.GroupActivity";
		// Registers an activity for the app link, so the next delivery finds a handler and opens
		// that link instead.
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(facebookApp, facebook);
		deliver("message", "New post", "collapse_key", "facebook_update");
		assertEquals("fb://group/100000000000000", opensLink());
	}

	private String opensLink() {
		return shadowOf(shadowOf(notifications).getNotification(GcmIntentService.NOTIFICATION_ID).contentIntent)
				.getSavedIntent().getDataString();
	}

	@Test
	public void deletedMessagesPostNothing() {
		// A deleted_messages notice posts no notification, even with a count.
		deliver("message_type", "deleted_messages", "total_deleted", "3");
		assertNull(shadowOf(notifications).getNotification(GcmIntentService.NOTIFICATION_ID));
	}
}
