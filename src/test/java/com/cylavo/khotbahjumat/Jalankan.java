/*
 * Runs the app by hand rather than checking it. It routes HTTP through a local proxy, starts
 * MulaiActivity and waits for the theme reply, then prints every row's title and image size. It
 * then opens the chosen row in DetailActivity and prints what that screen shows. Only tunggu
 * advances the main looper, so each wait gives background replies and image loads time to post
 * their results.
 */
package com.cylavo.khotbahjumat;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app with Robolectric as its host and stubs/TemaServer.java as its server (see
 * README): mvn test -Dtest=Jalankan [-Dport=8080] [-Dbaris=1]. Not a test: mvn test skips it.
 */
@RunWith(RobolectricTestRunner.class)
public class Jalankan {

    @Test
    public void jalankan() throws Exception {
        // Set before setup() so the request the activity sends will use this proxy.
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", System.getProperty("port", "8080"));
        MulaiActivity mulai = Robolectric.buildActivity(MulaiActivity.class).setup().get();
        // Polls up to 100 rounds, about 10 s, until something is logged under the Response tag;
        // the extra 2 s after it lets images load.
        for (int i = 0; i < 100 && ShadowLog.getLogsForTag("Response").isEmpty(); i++) {
            tunggu(1);
        }
        tunggu(20);
        System.out.println("Judul: " + mulai.getTitle());
        for (int i = 0; i < mulai.listTema.getChildCount(); i++) {
            TextView tvTema = (TextView) mulai.listTema.getChildAt(i).findViewById(R.id.tvTema);
            ImageView gambarTema = (ImageView) mulai.listTema.getChildAt(i).findViewById(R.id.gambarTema);
            System.out.println((i + 1) + ". " + tvTema.getText() + ukuran(gambarTema));
        }
        if (mulai.listTema.getChildCount() == 0) {
            return;
        }
        // baris counts from 1, so -Dbaris=2 clicks the second row; a value past the row count
        // makes getChildAt return null and the click throws.
        mulai.listTema.getChildAt(Integer.getInteger("baris", 1) - 1).performClick();
        // Robolectric records started activities without launching them, so the recorded intent is
        // built into DetailActivity here.
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class,
                shadowOf(mulai).getNextStartedActivity()).setup().get();
        tunggu(20);
        System.out.println("Judul: " + detail.getTitle() + "\nTema: " + detail.tema.getText()
                + "\nDeskripsi: " + detail.deskripsi.getText() + "\nGambar:" + ukuran(detail.gambarTema));
    }

    static String ukuran(ImageView gambar) {
        // Throws NullPointerException if the view holds no drawable.
        return " [" + gambar.getDrawable().getIntrinsicWidth() + "x" + gambar.getDrawable().getIntrinsicHeight() + "]";
    }

    static void tunggu(int kali) throws InterruptedException {
        for (int i = 0; i < kali; i++) {
            // Each round sleeps 100 ms so background threads can deliver, then runs everything
            // queued on the paused main looper; tunggu(20) waits about 2 s.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
