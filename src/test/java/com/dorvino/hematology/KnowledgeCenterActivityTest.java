/*
 * Runs Knowledge Center against a local API server that listens on the port of the app's
 * configured Scribd URL. Documents are seeded through the library's own Upload call. The screen is
 * then reached from main menu row 3, and the background load is polled until a list or a toast
 * appears. One test follows a tapped row into DocumentViewerActivity; the other starts the server
 * with a different key to force a failure.
 */
package com.dorvino.hematology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.code.javascribd.connection.ScribdClient;
import com.google.code.javascribd.connection.StreamableData;
import com.google.code.javascribd.docs.Upload;
import com.google.code.javascribd.docs.UploadResponse;
import com.google.code.javascribd.type.ApiKey;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import scribd.ScribdApiStandIn;

/**
 * Knowledge Center from main menu row 3, against the Scribd stand-in on the configured URL.
 */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeCenterActivityTest {
	private ScribdApiStandIn server;
	private ScribdClient client;

	@Before
	public void startServer() throws Exception {
		// The port comes from the configured URL, so the server listens exactly where the app will
		// call.
		String apiUrl = RuntimeEnvironment.getApplication().getString(R.string.scribd_api_url);
		// The server accepts the same key the app sends; the last two arguments are passed as
		// given.
		server = new ScribdApiStandIn(URI.create(apiUrl).getPort(),
				RuntimeEnvironment.getApplication().getString(R.string.scribd_api_key), "clinic", "secret");
		// This client is used only to seed documents with upload; the activity makes its own.
		client = new ScribdClient();
		client.setUrl(apiUrl);
	}

	@After
	public void stopServer() {
		// Stopping after each test frees the port for the next test's server.
		server.stop();
	}

	private UploadResponse upload(final String name) throws Exception {
		ApiKey key = new ApiKey(RuntimeEnvironment.getApplication().getString(R.string.scribd_api_key));
		// Each upload sends four bytes under the given file name as a PDF.
		return client.execute(new Upload(key, new StreamableData() {
			public String getMimeType() {
				return "application/pdf";
			}

			public String getName() {
				return name;
			}

			public InputStream getInputStream() {
				return new ByteArrayInputStream(new byte[] { '%', 'P', 'D', 'F' });
			}
		}));
	}

	/** Opens Knowledge Center from the main menu and waits for its list to load. */
	private ListView openKnowledgeCenter() throws InterruptedException {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView menu = (ListView) main.findViewById(R.id.MenuList);
		// Row 3 is Knowledge Center; the click records the started intent rather than opening the
		// screen, so the activity is built from it below.
		menu.getAdapter().getView(3, null, menu).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		KnowledgeCenterActivity activity = Robolectric.buildActivity(KnowledgeCenterActivity.class, intent)
				.setup().get();
		ListView list = (ListView) activity.findViewById(R.id.listView);
		// Waits at most 100 rounds of 50 ms, about five seconds, for the background thread. Idling
		// the main looper each round runs the runOnUiThread post; the loop stops once an adapter
		// is set or a toast shows.
		for (int i = 0; i < 100 && list.getAdapter() == null && ShadowToast.getLatestToast() == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return list;
	}

	@Test
	public void listsTheDocumentsAndOpensTheClickedOneInTheViewer() throws Exception {
		upload("Anemia Guide.pdf");
		UploadResponse second = upload("Transplant FAQ.pdf");

		ListView list = openKnowledgeCenter();
		ListAdapter adapter = list.getAdapter();
		// The titles are expected without their extension, in upload order.
		assertEquals(2, adapter.getCount());
		assertEquals("Anemia Guide",
				((TextView) adapter.getView(0, null, list).findViewById(R.id.textmenuView)).getText().toString());
		assertEquals("Transplant FAQ",
				((TextView) adapter.getView(1, null, list).findViewById(R.id.textmenuView)).getText().toString());

		// A click on the second row must start the viewer for the second upload.
		adapter.getView(1, null, list).performClick();
		Intent viewer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(DocumentViewerActivity.class.getName(), viewer.getComponent().getClassName());
		String url = viewer.getStringExtra("url");
		// The viewer URL must hold the uploaded document's id and end with its access key.
		assertTrue(url.contains("/doc/" + second.getDocId() + "/"));
		assertTrue(url.endsWith("access_key=" + second.getAccessKey()));

		DocumentViewerActivity activity = Robolectric.buildActivity(DocumentViewerActivity.class, viewer).setup().get();
		WebView webView = (WebView) activity.findViewById(R.id.webView1);
		// DocumentViewerActivity loads exactly the URL from the extra, with JavaScript on.
		assertEquals(url, shadowOf(webView).getLastLoadedUrl());
		assertTrue(webView.getSettings().getJavaScriptEnabled());
	}

	@Test
	public void aFailedCallShowsAToastAndAnEmptyList() throws Exception {
		// The new server uses the same port but a key the app does not send. Either a fail reply
		// or an HTTP error makes loadDocuments return null, so the toast shows and no adapter is
		// set.
		server.stop();
		server = new ScribdApiStandIn(server.getPort(), "another-key", "clinic", "secret");
		ListView list = openKnowledgeCenter();
		assertEquals("Documents could not be loaded", ShadowToast.getTextOfLatestToast());
		assertNull(list.getAdapter());
	}
}
