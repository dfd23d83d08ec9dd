/*
 * Runs HttpClient.send against a small loopback server that writes raw HTTP replies. It checks the
 * body given back for a plain GET, for redirect chains within and past the limit, for dropped
 * connections with retries, for a server that never answers, and for text that is no URL.
 */
package net.wl.OKHTTPfw;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import hsh.Java.jb.Streams;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

public class HttpClientTest {
    /**
     * A 302 to /next with its own five-byte body, so a chain cut off by the limit still yields
     * readable text.
     */
    private static final String REDIRECT = "HTTP/1.1 302 Found\r\nLocation: /next\r\nContent-Length: 5\r\nConnection: close\r\n\r\nmoved";

    private final HttpClient client = new HttpClient();

    /**
     * A server on 127.0.0.1 that answers one connection after another with the given raw replies
     * (null drops the connection unanswered); gives its address.
     */
    private static String serve(String... replies) throws IOException {
        // Port 0 picks a free port; the backlog of 10 lets the client's connections queue while
        // the thread answers them one by one.
        ServerSocket server = new ServerSocket(0, 10, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(() -> {
            try (ServerSocket listening = server) {
                for (String reply : replies) {
                    try (Socket socket = listening.accept()) {
                        BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), UTF_8));
                        // The request head ends at the first empty line; these GETs send no body,
                        // so nothing more is read.
                        for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                            // the request head is read and dropped
                        }
                        if (reply != null) {
                            socket.getOutputStream().write(reply.getBytes(UTF_8));
                        }
                    }
                }
            } catch (IOException e) {
                // the test sees what the client got
            }
        });
        thread.setDaemon(true);
        thread.start();
        return "http://127.0.0.1:" + server.getLocalPort() + "/";
    }

    private static String ok(String body) {
        return "HTTP/1.1 200 OK\r\nContent-Length: " + body.length() + "\r\nConnection: close\r\n\r\n" + body;
    }

    private String get(String url) {
        // Method 0 is GET; the -1 values take the client's own timeout and retry count, and both
        // flags are off.
        return Streams.readString(client.send(url, 0, null, null, -1, -1, null, false, false, null, null, null, null).body());
    }

    @Test
    public void aGetGivesTheBody() throws IOException {
        assertEquals("{\"num\":\"2\"}", get(serve(ok("{\"num\":\"2\"}"))));
    }

    @Test
    public void redirectsAreFollowedUpToTheLimit() throws IOException {
        client.setRedirectLimit(3);
        // With a limit of 3, redirects++ >= 3 is false for the first three 302s, so the fourth
        // request gets arrived. With four 302s, the fourth check fails (3 >= 3), and that
        // response's body, moved, is returned.
        assertEquals("arrived", get(serve(REDIRECT, REDIRECT, REDIRECT, ok("arrived"))));
        assertEquals("moved", get(serve(REDIRECT, REDIRECT, REDIRECT, REDIRECT, ok("arrived"))));
    }

    @Test
    public void aDroppedAttemptIsRetriedUntilTheRetriesAreSpent() throws IOException {
        client.setRetryTimes(1);
        // One retry lets the second connection answer after the first is dropped. With two drops
        // the retry is spent and the body is empty.
        assertEquals("again", get(serve(null, ok("again"))));
        assertEquals("", get(serve(null, null, ok("too late"))));
    }

    @Test
    public void aSilentServerGivesAnEmptyBodyAfterTheReadTimeout() throws IOException {
        client.setReadTimeout(300L);
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            long start = System.nanoTime();
            assertEquals("", get("http://127.0.0.1:" + silent.getLocalPort() + "/"));
            assertTrue(System.nanoTime() - start < 5_000_000_000L);
        }
    }

    @Test
    public void anAddressThatIsNoneGivesAnEmptyBody() {
        // HttpUrl.parse gives null for this text, so send returns the empty body without opening a
        // connection.
        assertEquals("", get("786464602A3F3F"));
    }
}
