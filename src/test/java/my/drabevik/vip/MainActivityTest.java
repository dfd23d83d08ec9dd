/*
 * Starts MainActivity through GameTest. The first test checks the scene it builds: the container
 * view, the libGDX app, the crash handler, the stage as input processor and its thirteen actors.
 * The second checks that the background update check shows nothing without a reply. The third
 * checks that a reply naming a newer version shows its message in a dialog and, with fq of 2,
 * opens the store page.
 */
package my.drabevik.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import net.wl.OKHTTPfw.HttpCache;
import net.wl.OKHTTPfw.HttpCallback;
import net.wl.OKHTTPfw.HttpClient;
import net.wl.OKHTTPfw.HttpHeaders;
import net.wl.OKHTTPfw.HttpRetry;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

public class MainActivityTest extends GameTest {
    @Test
    public void startBuildsTheScene() {
        start();
        // container is expected to wrap the view whose id is R.id.rg_n55804.
        assertEquals(R.id.rg_n55804, activity.container.getView().getId());
        assertSame(activity, Gdx.app);
        assertTrue(Thread.getDefaultUncaughtExceptionHandler().getClass().getName().startsWith("cat.ereza.customactivityoncrash"));

        GameStage stage = stage();
        assertSame(stage, Gdx.input.getInputProcessor());
        for (Actor actor : new Actor[] {stage.playerImage, stage.gunImage, stage.fpsLabel, stage.countLabel}) {
            assertSame(stage, actor.getStage());
        }
        // Actors are counted by kind: Images, and Labels whose text begins with either footer
        // prefix.
        int images = 0, footers = 0;
        for (Actor actor : stage.getActors()) {
            images += actor instanceof Image ? 1 : 0;
            String text = actor instanceof Label ? ((Label) actor).getText().toString() : "";
            footers += text.startsWith("木鱼皮肤制作") || text.startsWith("关注") ? 1 : 0;
        }
        assertEquals("fish, stick and four skin buttons", 6, images);
        assertEquals("one footer line", 1, footers);
        // fish, stick, fps and count labels, four buttons with their labels, the footer
        assertEquals(13, stage.getActors().size);
    }

    @Test
    public void updateCheckRunsInTheBackgroundAndShowsNothingWithoutAReply() throws Exception {
        start();
        // The check runs on another thread, so the log is polled up to 100 times at 50 ms
        // intervals, five seconds in all, until EventReporter has written.
        for (int i = 0; i < 100 && ShadowLog.getLogsForTag("EventReporter").isEmpty(); i++) {
            Thread.sleep(50);
        }
        // report joins name and detail with a space, so this is the name update with an empty
        // detail.
        assertEquals("update ", ShadowLog.getLogsForTag("EventReporter").get(0).msg);

        // A direct call with no reply arranged must leave no dialog behind.
        activity.checkUpdate();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aNewerVersionShowsItsMessageAndFq2OpensTheUpdatePage() throws Exception {
        start();
        // Port 0 lets the system choose a free port on the loopback address.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] reply = "{\"num\":\"2\",\"con\":\"新版本\",\"fq\":\"2\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        String address = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // The hidden address stays hidden: only where the check asks is pointed at this server.
        activity.httpClient = new HttpClient() {
            @Override
            public Result send(String url, int method, HttpHeaders headers, String body, int timeout, int retryTimes,
                    String contentType, boolean noRedirects, boolean noRetry, HttpCache cache, HttpCallback callback,
                    HttpRetry retry, Object tag) {
                // Only the url is replaced; every other argument passes through as the check gave
                // it.
                return super.send(address, method, headers, body, timeout, retryTimes, contentType, noRedirects, noRetry,
                        cache, callback, retry, tag);
            }
        };
        activity.checkUpdate();
        server.stop(0);
        // Runs the tasks posted to the main looper, so that the dialog and the store intent have
        // happened before the assertions.
        ShadowLooper.idleMainLooper();
        assertEquals("新版本", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        // The market link is expected to carry the app's own package name.
        assertEquals(Uri.parse("market://details?id=my.drabevik.vip"), shadowOf(activity).getNextStartedActivity().getData());
    }
}
