/*
 * Fetches the account's document list from the Scribd API and shows it as a list. onCreate reads
 * the API URL and key and starts a background thread that calls loadDocuments. The result is
 * posted back to the UI thread, where showDocuments either shows a failure toast (on null) or
 * loads KnowledgeCenterModel and sets a KnowledgeCenterItemAdapter with one position label per
 * document.
 */
package com.dorvino.hematology;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.Toast;

import com.google.code.javascribd.connection.ScribdClient;
import com.google.code.javascribd.docs.GetList;
import com.google.code.javascribd.docs.GetListResponse;
import com.google.code.javascribd.type.ApiKey;
import com.google.code.javascribd.type.ResponseStatus;

import java.util.List;

/**
 * Lists the clinic's Scribd documents, fetched with docs.getList off the main thread.
 */
public class KnowledgeCenterActivity extends Activity {
	private ListView mListView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kt_list);
		mListView = (ListView) findViewById(R.id.listView);

		// Both strings are read here on the UI thread and captured as finals, so the static
		// loadDocuments needs no Context.
		final String apiUrl = getString(R.string.scribd_api_url);
		final String apiKey = getString(R.string.scribd_api_key);
		new Thread(new Runnable() {
			public void run() {
				// The network call runs on this thread; only the view work below is posted back
				// with runOnUiThread, because views may be touched only on the UI thread.
				final Documents[] documents = loadDocuments(apiUrl, apiKey);
				runOnUiThread(new Runnable() {
					public void run() {
						showDocuments(documents);
					}
				});
			}
		}).start();
	}

	/**
	 * Null when the call fails or the server answers stat fail.
	 */
	private static Documents[] loadDocuments(String apiUrl, String apiKey) {
		try {
			ScribdClient client = new ScribdClient();
			client.setUrl(apiUrl);
			GetListResponse response = client.execute(new GetList(new ApiKey(apiKey), null));
			if (response.getStatus() != ResponseStatus.OK) {
				return null;
			}
			List<GetListResponse.Entry> entries = response.getResultSet().getEntries();
			// The array has exactly one slot per returned entry, so an empty result set gives an
			// empty array, not null.
			Documents[] documents = new Documents[entries.size()];
			for (int i = 0; i < documents.length; i++) {
				GetListResponse.Entry entry = entries.get(i);
				Documents doc = new Documents();
				doc.docId = entry.getDocId().intValue();
				doc.documentId = entry.getDocId().toString();
				doc.title = entry.getTitle();
				doc.accessKey = entry.getAccessKey();
				// A missing thumbnail stays null instead of becoming the string "null".
				doc.thumbNailURI = entry.getThumbnailUrl() == null ? null : entry.getThumbnailUrl().toString();
				doc.description = entry.getDescription();
				documents[i] = doc;
			}
			return documents;
		} catch (Exception e) {
			// Any exception, network or parsing, ends in null, which showDocuments turns into the
			// toast.
			Log.e(GcmIntentService.TAG, "docs.getList failed", e);
			return null;
		}
	}

	private void showDocuments(Documents[] documents) {
		if (documents == null) {
			Toast.makeText(this, "Documents could not be loaded", Toast.LENGTH_SHORT).show();
			return;
		}
		// The ids are 1-based position strings: two documents give {"1", "2"}.
		String[] ids = new String[documents.length];
		for (int i = 0; i < ids.length; i++) {
			ids[i] = String.valueOf(i + 1);
		}
		KnowledgeCenterModel.LoadModel(documents);
		mListView.setAdapter(new KnowledgeCenterItemAdapter(this, R.layout.menu_list, ids, documents));
	}
}
