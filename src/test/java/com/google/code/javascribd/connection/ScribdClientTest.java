package com.google.code.javascribd.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.code.javascribd.connection.jaxbadapter.CDATAStringAdapter;
import com.google.code.javascribd.connection.jaxbadapter.ConversionStatusAdapter;
import com.google.code.javascribd.connection.jaxbadapter.DateAdapter;
import com.google.code.javascribd.docs.ChangeSettings;
import com.google.code.javascribd.docs.Delete;
import com.google.code.javascribd.docs.DeleteResponse;
import com.google.code.javascribd.docs.GetConversionStatus;
import com.google.code.javascribd.docs.GetDownloadUrl;
import com.google.code.javascribd.docs.GetList;
import com.google.code.javascribd.docs.GetListResponse;
import com.google.code.javascribd.docs.GetSettings;
import com.google.code.javascribd.docs.GetSettingsResponse;
import com.google.code.javascribd.docs.Search;
import com.google.code.javascribd.docs.SearchResponse;
import com.google.code.javascribd.docs.Upload;
import com.google.code.javascribd.docs.UploadFromUrl;
import com.google.code.javascribd.docs.UploadFromUrlResponse;
import com.google.code.javascribd.docs.UploadResponse;
import com.google.code.javascribd.type.Access;
import com.google.code.javascribd.type.ApiKey;
import com.google.code.javascribd.type.ConversionStatus;
import com.google.code.javascribd.type.Date;
import com.google.code.javascribd.type.DocumentId;
import com.google.code.javascribd.type.License;
import com.google.code.javascribd.type.ResponseStatus;
import com.google.code.javascribd.type.SessionKey;
import com.google.code.javascribd.type.ShowAds;
import com.google.code.javascribd.user.GetAutoSigninUrl;
import com.google.code.javascribd.user.GetAutoSigninUrlResponse;
import com.google.code.javascribd.user.Login;
import com.google.code.javascribd.user.LoginResponse;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.net.URLDecoder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import scribd.ScribdApiStandIn;

/**
 * Every API call through ScribdClient against the Scribd stand-in on a free loopback port.
 */
public class ScribdClientTest {
	private static final ApiKey KEY = new ApiKey("test-key");
	private ScribdApiStandIn server;
	private ScribdClient client;

	@Before
	public void startServer() throws IOException {
		server = new ScribdApiStandIn(0, "test-key", "clinic", "secret");
		client = new ScribdClient();
		client.setUrl("http://127.0.0.1:" + server.getPort() + "/api");
	}

	@After
	public void stopServer() {
		server.stop();
	}

	private static StreamableData file(final String name, final String content) {
		return new StreamableData() {
			public String getMimeType() {
				return "application/pdf";
			}

			public String getName() {
				return name;
			}

			public InputStream getInputStream() {
				return new ByteArrayInputStream(content.getBytes());
			}
		};
	}

	private DocumentId upload(String name) throws Exception {
		UploadResponse response = client.execute(new Upload(KEY, file(name, "%PDF-1.4 body\r\n--not a boundary")));
		assertEquals(ResponseStatus.OK, response.getStatus());
		return response.getDocId();
	}

	@Test
	public void loginGivesSessionAndUserAndAutoSigninUrlCarriesNextUrl() throws Exception {
		LoginResponse login = client.execute(new Login(KEY, "clinic", "secret"));
		assertEquals(ResponseStatus.OK, login.getStatus());
		assertTrue(login.getSessionKey().getSessionKey().length() > 0);
		assertEquals(Integer.valueOf(1), login.getUserId());
		assertEquals("clinic", login.getName());
		assertEquals("clinic", login.getUserName());

		GetAutoSigninUrl signin = new GetAutoSigninUrl(KEY, "http://www.hematology-clinic.example/a b");
		signin.setSessionKey(login.getSessionKey());
		GetAutoSigninUrlResponse response = client.execute(signin);
		assertEquals(ResponseStatus.OK, response.getStatus());
		assertTrue(URLDecoder.decode(response.getUrl().getQuery(), "UTF-8")
				.contains("next_url=http://www.hematology-clinic.example/a b"));
	}

	@Test
	public void uploadSendsTheFileAsMultipartAndListShowsIt() throws Exception {
		DocumentId first = upload("Anemia Guide.pdf");
		DocumentId second = upload("Transplant FAQ.pdf");
		UploadFromUrlResponse fromUrl = client.execute(new UploadFromUrl(KEY,
				new URL("http://www.hematology-clinic.example/docs/Thalassemia.pdf?x=1")));
		assertEquals(ResponseStatus.OK, fromUrl.getStatus());
		assertTrue(fromUrl.getAccessKey().length() > 0);

		GetListResponse list = client.execute(new GetList(KEY, null));
		assertEquals(ResponseStatus.OK, list.getStatus());
		assertEquals(3, list.getResultSet().getEntries().size());
		GetListResponse.Entry entry = list.getResultSet().getEntries().get(1);
		assertEquals(second.intValue(), entry.getDocId().intValue());
		assertEquals("Transplant FAQ", entry.getTitle());
		assertEquals(ConversionStatus.DONE, entry.getConversionStatus());
		assertEquals("Thalassemia", list.getResultSet().getEntries().get(2).getTitle());

		GetList page = new GetList(KEY, null);
		page.setOffset(1);
		page.setLimit(1);
		GetListResponse paged = client.execute(page);
		assertEquals(1, paged.getResultSet().getEntries().size());
		assertEquals(second.intValue(), paged.getResultSet().getEntries().get(0).getDocId().intValue());
		assertTrue(first.intValue() != second.intValue());
	}

	@Test
	public void searchMatchesTitleDescriptionAndTagsWithCounts() throws Exception {
		upload("Anemia Guide.pdf");
		DocumentId tagged = upload("Iron.pdf");
		upload("Transplant.pdf");
		ChangeSettings change = new ChangeSettings(KEY);
		change.setDocId(tagged);
		change.setTags("anemia,diet");
		client.execute(change);

		Search search = new Search(KEY, "ANEMIA");
		search.setNumResults(1);
		SearchResponse response = client.execute(search);
		assertEquals(ResponseStatus.OK, response.getStatus());
		SearchResponse.Set set = response.getResultSet();
		assertEquals(Integer.valueOf(2), set.getTotalResultsAvailable());
		assertEquals(Integer.valueOf(1), set.getTotalResultsReturned());
		assertEquals(Integer.valueOf(1), set.getFirstResultPosition());
		assertEquals("Anemia Guide", set.getEntries().get(0).getTitle());

		search.setNumStart(2);
		SearchResponse next = client.execute(search);
		assertEquals("Iron", next.getResultSet().getEntries().get(0).getTitle());
		assertEquals(License.BY_NC, next.getResultSet().getEntries().get(0).getLicense());
	}

	@Test
	public void changeSettingsIsReadBackByGetSettings() throws Exception {
		DocumentId id = upload("Guide.pdf");
		ChangeSettings change = new ChangeSettings(KEY);
		change.setDocId(id);
		change.setTitle("Anemia & You");
		change.setAccess(Access.PRIVATE);
		change.setLicense(License.BY_NC_SA);
		change.setShowAds(ShowAds.FALSE);
		change.setLinkBackURL(new URL("http://www.hematology-clinic.example/"));
		assertEquals(ResponseStatus.OK, client.execute(change).getStatus());

		GetSettingsResponse settings = client.execute(new GetSettings(KEY, id));
		assertEquals(id.intValue(), settings.getDocId().intValue());
		assertEquals("Anemia & You", settings.getTitle());
		assertEquals(Access.PRIVATE, settings.getAccess());
		assertEquals(License.BY_NC_SA, settings.getLicense());
		assertEquals(ShowAds.FALSE, settings.getShowAds());
		assertEquals("http://www.hematology-clinic.example/", settings.getLinkBackUrl().toString());
		assertNull(settings.getAuthor());
	}

	@Test
	public void conversionStatusDownloadUrlAndDelete() throws Exception {
		DocumentId id = upload("Guide.pdf");
		assertEquals(ConversionStatus.DONE, client.execute(new GetConversionStatus(KEY, id)).getConversionStatus());
		assertTrue(client.execute(new GetDownloadUrl(KEY, id, "pdf")).getDownloadLink().getPath()
				.endsWith("/" + id + ".pdf"));

		assertEquals(ResponseStatus.OK, client.execute(new Delete(KEY, id)).getStatus());
		DeleteResponse again = client.execute(new Delete(KEY, id));
		assertEquals(ResponseStatus.FAIL, again.getStatus());
		assertEquals(Integer.valueOf(404), again.getError().getCode());
		assertTrue(again.getError().getMessage().contains(id.toString()));
	}

	@Test
	public void failedCallsGiveStatFailWithCodeAndMessage() throws Exception {
		GetListResponse wrongKey = client.execute(new GetList(new ApiKey("wrong"), null));
		assertEquals(ResponseStatus.FAIL, wrongKey.getStatus());
		assertEquals(Integer.valueOf(100), wrongKey.getError().getCode());
		assertEquals("Invalid API key", wrongKey.getError().getMessage());
		assertNull(wrongKey.getResultSet());

		LoginResponse badPassword = client.execute(new Login(KEY, "clinic", "guess"));
		assertEquals(ResponseStatus.FAIL, badPassword.getStatus());
		assertNull(badPassword.getSessionKey());

		GetList badSession = new GetList(KEY, new SessionKey("forged"));
		assertEquals(ResponseStatus.FAIL, client.execute(badSession).getStatus());
	}

	@Test(expected = ScribdConnectionException.class)
	public void httpErrorStatusThrows() throws Exception {
		client.setUrl("http://127.0.0.1:" + server.getPort() + "/missing");
		client.execute(new GetList(KEY, null));
	}

	@Test
	public void setConnectionKeepsUrlAndProxyAndParserIsReplaceable() throws Exception {
		Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 3128));
		client.setProxy(proxy);
		SimpleConnection connection = new SimpleConnection();
		client.setConnection(connection);
		assertEquals("http://127.0.0.1:" + server.getPort() + "/api", connection.getUrl());
		assertSame(proxy, connection.getProxy());

		client.setProxy(Proxy.NO_PROXY);
		final GetListResponse parsed = new GetListResponse();
		client.setResponseParser(new ScribdResponseParser() {
			@SuppressWarnings("unchecked")
			public <T extends ScribdResponse> T parse(InputStream in, Class<T> type) {
				return (T) parsed;
			}
		});
		assertSame(parsed, client.execute(new GetList(KEY, null)));
		try {
			client.setResponseParser(null);
			fail();
		} catch (IllegalArgumentException expected) {
		}
	}

	@Test
	public void getParametersLeaveOutNullsAndEncodeValues() {
		GetList list = new GetList(new ApiKey("k&=y"), null);
		assertEquals("docs.getList", list.getMethodName());
		assertEquals("api_key=k%26%3Dy", list.getGETParametersForURL());
		list.setLimit(5);
		list.setUseApiAccount(Boolean.TRUE);
		assertEquals("api_key=k%26%3Dy&use_api_account=true&limit=5", list.getGETParametersForURL());
		assertTrue(!list.hasPOSTParameters());
		assertSame(GetListResponse.class, list.getResponseType());

		Upload upload = new Upload(KEY, file("a b.pdf", "x"));
		assertTrue(upload.hasPOSTParameters());
		assertEquals("a b.pdf", upload.getPOSTParameters().get("file").getName());
		assertEquals("api_key=test-key", upload.getGETParametersForURL());
	}

	@Test
	public void dateAdapterReadsAndWritesAndRefusesBadDates() throws Exception {
		DateAdapter adapter = new DateAdapter();
		Date date = adapter.unmarshal(" 2009-3-7 ");
		assertEquals(2009, date.getYear());
		assertEquals(3, date.getMonth());
		assertEquals(7, date.getDay());
		assertEquals("2009-03-07", adapter.marshal(date));
		assertNull(adapter.unmarshal(null));
		for (String bad : new String[] { "2009-03", "-03-07", "2009-03-" }) {
			try {
				adapter.unmarshal(bad);
				fail(bad);
			} catch (IllegalArgumentException expected) {
			}
		}
	}

	@Test
	public void cdataTextIsTrimmedBeforeMatching() throws Exception {
		assertEquals("DONE", new CDATAStringAdapter().unmarshal("\n DONE \n"));
		assertNull(new CDATAStringAdapter().unmarshal(null));
		assertEquals(ConversionStatus.DONE, new ConversionStatusAdapter().unmarshal(" DONE "));
	}
}
