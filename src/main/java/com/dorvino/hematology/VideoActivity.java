/*
 * Builds one Video per entry of two parallel string arrays and lists them by title. A tapped row's
 * position indexes straight into videos, and onVideoClicked hands the link to whatever app takes
 * ACTION_VIEW.
 */
package com.dorvino.hematology;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Lists the clinic's videos by title; a click opens the video's link.
 */
public class VideoActivity extends Activity implements VideoClickListener {
	private Video[] videos;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.video);

		String[] titles = getResources().getStringArray(R.array.video_titles);
		String[] links = getResources().getStringArray(R.array.video_links);
		// The length comes from titles alone, so video_links needs at least as many entries or the
		// loop throws ArrayIndexOutOfBoundsException.
		videos = new Video[titles.length];
		for (int i = 0; i < titles.length; i++) {
			videos[i] = new Video(titles[i], links[i]);
		}

		ListView videosListView = (ListView) findViewById(R.id.videosListView);
		videosListView.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, titles));
		videosListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The adapter is built from the same titles array in the same order, so the
				// position is also the index in videos.
				onVideoClicked(videos[position]);
			}
		});
	}

	public void onVideoClicked(Video video) {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(video.link)));
	}
}
