/*
 * Tests MulaiActivity against a MockWebServer that acts as its HTTP proxy. mulai queues a theme
 * reply with a chosen status and image prefix, starts the server and points the proxy properties
 * at it. It then builds the activity, waits for its Response log and checks the request line. The
 * tests check the listed rows, that status 0 or an HTTP error leaves the list without an adapter,
 * and that a clicked row hands its theme to DetailActivity.
 */
package com.cylavo.khotbahjumat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MulaiActivityTest {

    // Each test names its own images: Glide keeps its cache across tests.
    static final String TEMA = "{\"status\":%1$d,\"data_tema\":["
            + "{\"id\":\"1\",\"tema_khotbah\":\"Sabar\",\"desc_khotbah\":\"Tentang sabar\",\"gambar_tema\":\"%2$s1.png\"},"
            + "{\"id\":\"2\",\"tema_khotbah\":\"Syukur\",\"desc_khotbah\":\"Tentang syukur\",\"gambar_tema\":\"%2$s2.png\"}]}";

    /**
     * JUnit makes a new instance for each test, so every test gets its own server, which tutup
     * shuts down.
     */
    MockWebServer server = new MockWebServer();

    /** Starts MulaiActivity with the server as the proxy for the fixed host, until the reply is handled. */
    MulaiActivity mulai(int status, String gambar) throws Exception {
        // Queued before start so the first request gets this body; the format puts status into
        // %1$d and gambar before each image name, so "a" gives a1.png and a2.png.
        server.enqueue(new MockResponse().setBody(String.format(TEMA, status, gambar)));
        server.start();
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", "" + server.getPort());
        MulaiActivity activity = Robolectric.buildActivity(MulaiActivity.class).setup().get();
        // Waits up to 100 rounds of 50 ms, about 5 s, for a Response log, idling the main looper
        // each time so the reply callback can run.
        for (int i = 0; i < 100 && ShadowLog.getLogsForTag("Response").isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The first request the server saw must be getTema; its request line holds the absolute
        // URL because it arrived as proxy traffic.
        assertEquals("GET http://khotbah-images.example/getTema HTTP/1.1", server.takeRequest(5, TimeUnit.SECONDS).getRequestLine());
        return activity;
    }

    @After
    public void tutup() throws Exception {
        server.shutdown();
    }

    @Test
    public void daftarTema() throws Exception {
        MulaiActivity activity = mulai(1, "a");
        assertEquals("Tema Khotbah Jum'at", activity.getTitle());
        assertEquals(2, activity.listTema.getChildCount());
        assertEquals("Sabar", ((TextView) activity.listTema.getChildAt(0).findViewById(R.id.tvTema)).getText());
        assertEquals("Syukur", ((TextView) activity.listTema.getChildAt(1).findViewById(R.id.tvTema)).getText());
        // Glide loads both rows' images at once, in either order.
        String gambar = server.takeRequest(5, TimeUnit.SECONDS).getRequestLine() + server.takeRequest(5, TimeUnit.SECONDS).getRequestLine();
        // The two request lines are joined, so contains matches a1.png whichever order Glide sent
        // them in.
        assertTrue(gambar.contains("GET http://khotbah-images.example/image/a1.png HTTP/1.1"));
    }

    @Test
    public void statusBukanSatu() throws Exception {
        // Status 0 is expected to leave the list without an adapter.
        assertNull(mulai(0, "c").listTema.getAdapter());
    }

    @Test
    public void galatHttp() throws Exception {
        // getTema takes the 404 queued first.
        server.enqueue(new MockResponse().setResponseCode(404));
        assertNull(mulai(1, "e").listTema.getAdapter());
    }

    @Test
    public void detailTema() throws Exception {
        MulaiActivity activity = mulai(1, "d");
        // Row 1 is Syukur, so the detail screen must show the second theme's fields.
        activity.listTema.getChildAt(1).performClick();
        Intent kirimdata = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), kirimdata.getComponent().getClassName());
        // Built by hand because Robolectric only records the started intent.
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, kirimdata).setup().get();
        assertEquals("Syukur", detail.tema.getText());
        assertEquals("Tentang syukur", detail.deskripsi.getText());
        assertEquals("Syukur", detail.getTitle());
    }
}
