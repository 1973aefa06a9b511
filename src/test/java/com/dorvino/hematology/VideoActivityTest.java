package com.dorvino.hematology;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {

	@Test
	public void listsTheVideosAndOpensTheClickedOnesLink() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView menu = (ListView) main.findViewById(R.id.MenuList);
		menu.getAdapter().getView(2, null, menu).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		VideoActivity activity = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();

		ListView list = (ListView) activity.findViewById(R.id.videosListView);
		String[] titles = activity.getResources().getStringArray(R.array.video_titles);
		assertEquals(titles.length, list.getAdapter().getCount());
		assertEquals(titles[1], ((TextView) list.getAdapter().getView(1, null, list)).getText().toString());

		shadowOf(list).performItemClick(1);
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(activity.getResources().getStringArray(R.array.video_links)[1], view.getDataString());
	}
}
