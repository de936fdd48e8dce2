/*
 * Starts a local HTTP server that answers every path with the body hello. It then checks that the
 * shared client is the same instance on each call and that the client reads that body back.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.net.InetSocketAddress;

import com.sun.net.httpserver.HttpServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.jupiter.api.Test;

class HttpClientHolderTest {

    @Test
    void sharedClientFetchesFromALocalServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back later from getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "hello".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            OkHttpClient client = HttpClientHolder.getClient();
            assertSame(client, HttpClientHolder.getClient());
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                assertEquals("hello", response.body().string());
            }
        }
        finally {
            // Stopping with no delay inside finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }
}
