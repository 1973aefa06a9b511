/*
 * Checks each job of the main screen under Robolectric. Each test starts a fresh MainActivity,
 * then clicks grid buttons or menu rows through views built by their adapters and reads the
 * started intent, dialog or toast that results. onlyTheseOpen switches Robolectric to resolving
 * intents, so a link with no handler fails and the app's fallback link is started instead.
 */
package com.dorvino.hematology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The main screen's jobs, from the launcher activity as the app starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity activity;
	private GridView grid;
	private ListView menu;

	@Before
	public void start() {
		// setup takes the activity through create, start and resume, so both adapters are in
		// place.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		grid = (GridView) activity.findViewById(R.id.gridview);
		menu = (ListView) activity.findViewById(R.id.MenuList);
	}

	private void clickGrid(int position) {
		// Clicks a view the adapter builds anew, which carries the adapter's click listener,
		// without laying out the grid.
		grid.getAdapter().getView(position, null, grid).performClick();
	}

	private void clickMenu(int position) {
		menu.getAdapter().getView(position, null, menu).performClick();
	}

	private Intent nextStarted() {
		// Pops the oldest recorded start; null when nothing was started.
		return shadowOf(activity).getNextStartedActivity();
	}

	/** From here on, only these links find an app to open them. */
	private void onlyTheseOpen(String... links) {
		// With checking on, starting an intent that nothing resolves fails, as on a device without
		// the app, so the code's fallback runs.
		shadowOf(activity.getApplication()).checkActivities(true);
		for (String link : links) {
			// An empty ResolveInfo is enough to make the link resolve.
			shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
					new Intent(Intent.ACTION_VIEW, Uri.parse(link)), new ResolveInfo());
		}
	}

	@Test
	public void mainScreenShowsGridButtonsAndMenuLabels() {
		assertEquals(2, grid.getAdapter().getCount());
		assertEquals("About Us", ((TextView) grid.getAdapter().getView(0, null, grid)).getText().toString());
		View button = grid.getAdapter().getView(1, null, grid);
		assertEquals("Follow Us", ((TextView) button).getText().toString());
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		// A 720 by 1280 pixel screen gives 350 pixel wide, 256 pixel high buttons.
		assertEquals((metrics.widthPixels - 20) / 2, button.getLayoutParams().width);
		assertEquals((metrics.heightPixels - 320) / 5, button.getLayoutParams().height);
		assertEquals(9, menu.getAdapter().getCount());
		View row = menu.getAdapter().getView(3, null, menu);
		assertEquals("Knowledge Center", ((TextView) row.findViewById(R.id.textmenuView)).getText().toString());
		// The row's icon must load, not only its label.
		assertNotNull(((ImageView) row.findViewById(R.id.imagemenuView)).getDrawable());
	}

	@Test
	public void aboutUsOpensTheDoctorsText() {
		clickGrid(0);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		String text = ((TextView) dialog.findViewById(R.id.textAboutUsView)).getText().toString();
		assertTrue(text.contains("Dr. Arjun Mehta"));
	}

	@Test
	public void followUsOpensEachLinkFallingBackToTheWebWhenNoAppTakesIt() {
		clickGrid(1);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Follow Us", shadowOf(dialog).getTitle().toString());

		// Both the group's app link and the web profile link resolve here, so the first two
		// buttons open those links directly.
		onlyTheseOpen("fb://group/100000000000000", "https://twitter.com/#!/drarjunmehta");
		dialog.findViewById(R.id.facebook).performClick();
		assertEquals("fb://group/100000000000000", nextStarted().getDataString());
		dialog.findViewById(R.id.twitter).performClick();
		assertEquals("https://twitter.com/#!/drarjunmehta", nextStarted().getDataString());
		// Checking off again: any intent starts, so the remaining buttons' links are recorded as
		// given.
		shadowOf(activity.getApplication()).checkActivities(false);

		dialog.findViewById(R.id.google).performClick();
		assertEquals("https://plus.google.com/100000000000000000000/posts", nextStarted().getDataString());
		dialog.findViewById(R.id.linkedin).performClick();
		// Only the prefix is checked, so the profile's query parameters may vary.
		assertTrue(nextStarted().getDataString().startsWith("http://www.linkedin.com/profile/view"));
		dialog.findViewById(R.id.hematology).performClick();
		assertEquals("http://www.hematology-clinic.example/", nextStarted().getDataString());
	}

	@Test
	public void testimonialsFlipOnLongFastFlingsOnly() {
		clickMenu(0);
		Intent intent = nextStarted();
		assertEquals(TestimonialsActivity.class.getName(), intent.getComponent().getClassName());
		TestimonialsActivity testimonials = Robolectric.buildActivity(TestimonialsActivity.class, intent).setup().get();
		ViewFlipper flipper = (ViewFlipper) testimonials.findViewById(R.id.view_flipper);

		// A 200 pixel move in 50 ms flips forward to child 1, and the reverse move flips back to
		// 0.
		fling(flipper, 300, 100, 50);
		assertEquals(1, flipper.getDisplayedChild());
		fling(flipper, 100, 300, 50);
		assertEquals(0, flipper.getDisplayedChild());
		// A 50 pixel move and a 200 pixel move spread over 2000 ms both leave the flipper where it
		// is.
		fling(flipper, 300, 250, 50);
		assertEquals(0, flipper.getDisplayedChild());
		fling(flipper, 300, 100, 2000);
		assertEquals(0, flipper.getDisplayedChild());
	}

	/** A touch from fromX to toX taking the given milliseconds. */
	private static void fling(ViewFlipper flipper, float fromX, float toX, long millis) {
		// All three events share one down time, so the flipper sees them as a single gesture.
		long down = SystemClock.uptimeMillis();
		flipper.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, 100, 0));
		// The move at the midpoint in time and distance gives the gesture a velocity.
		flipper.dispatchTouchEvent(MotionEvent.obtain(down, down + millis / 2, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 100, 0));
		flipper.dispatchTouchEvent(MotionEvent.obtain(down, down + millis, MotionEvent.ACTION_UP, toX, 100, 0));
	}

	@Test
	public void latestNewsIsComingSoon() {
		clickMenu(1);
		// With a network present, row 1 only shows a toast and starts nothing.
		assertEquals("News coming soon!", ShadowToast.getTextOfLatestToast());
		assertNull(nextStarted());
	}

	@Test
	public void anemiaAppOpensTheStoreOrItsWebPage() {
		// Only the web store link resolves, so row 4 must end up starting that link.
		onlyTheseOpen("http://play.google.com/store/apps/details?id=check.my.health");
		clickMenu(4);
		assertEquals("http://play.google.com/store/apps/details?id=check.my.health", nextStarted().getDataString());
	}

	@Test
	public void linkRowsOpenTheirLinks() {
		clickMenu(5);
		// Rows 5, 6 and 8 start their links directly, with no resolution check.
		assertEquals("http://www.hematology-clinic.example/#international", nextStarted().getDataString());
		clickMenu(6);
		assertEquals("http://appment.in/", nextStarted().getDataString());
		clickMenu(8);
		assertEquals("http://www.hematology-clinic.example/#clinical", nextStarted().getDataString());
	}

	@Test
	public void ourLabsOpensTheLabsText() {
		clickMenu(7);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		String text = ((TextView) dialog.findViewById(R.id.textLabsView)).getText().toString();
		assertTrue(text.contains("Dr. Meera Arjun Mehta"));
	}

	@Test
	public void offlineRowShowsTheSettingsAlertAndNothingElse() {
		ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// No active network makes the app treat itself as offline.
		shadowOf(manager).setActiveNetworkInfo(null);
		// The same row 1 that toasts when online shows the settings alert instead.
		clickMenu(1);
		assertNull(ShadowToast.getTextOfLatestToast());

		AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(alert.isShowing());
		// The alert cannot be dismissed with Back; only its buttons close it.
		assertFalse(shadowOf(alert).isCancelable());
		alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		// The button's click runs through the main looper, so it must be idled before the start is
		// recorded.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Settings.ACTION_WIFI_SETTINGS, nextStarted().getAction());
		alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Settings.ACTION_SETTINGS, nextStarted().getAction());
		// Each button started exactly one settings screen and nothing else.
		assertNull(nextStarted());
	}

	@Test
	public void contactNumbersAreFoundById() {
		Model.LoadModel();
		// Ids 6 and 1 find their entries, and an id past the entries gives null.
		assertEquals("Mobile Number", Model.GetbyId(6).Name);
		assertEquals("Morning(9:00AM - 6:00PM)", Model.GetbyId(1).Name);
		assertNull(Model.GetbyId(7));
	}
}
