/*
 * Exercises the HTTP helper's JSON post, its multipart post from a file or a stream, and its
 * query-string GET against a local server that echoes what it received. The server is started once
 * for the class. Its reply is the request's Content-Type, raw query and body joined by bars, so
 * each assertion reads the request the helper actually built. Every path answers 200 except /fail,
 * which answers 500 to show what the helper returns on failure.
 */
package kd.pmgt.pmbs.common.http;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

class HttpClientUtilsTest {
    private static HttpServer server;
    private static String url;

    /** Echoes the content type, query and body back; /fail answers 500. */
    @BeforeAll
    static void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Reads the whole request body until read signals the end of the stream.
            for (int n; (n = exchange.getRequestBody().read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            // A missing header or query becomes the text null through string concatenation, which
            // is why several expected replies start with null.
            byte[] reply = (exchange.getRequestHeaders().getFirst("Content-Type") + "|" + exchange.getRequestURI().getRawQuery() + "|"
                    + new String(body.toByteArray(), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
            // Sending the exact reply length gives the client a fixed-length body instead of a
            // chunked one.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/fail") ? 500 : 200, reply.length);
            // Closing the body stream finishes the exchange.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @AfterAll
    static void stop() {
        server.stop(0);
    }

    @Test
    void postsJsonFilesStreamsAndMapsAndGetsWithParameters() throws Exception {
        // A JSON string goes out as application/json with no query, and the non-ASCII character
        // survives the UTF-8 round trip.
        assertEquals("application/json|null|{\"a\":\"中\"}", HttpClientUtils.post(url + "/echo", "{\"a\":\"中\"}"));

        File file = Files.createTempFile("upload", ".txt").toFile();
        Files.write(file.toPath(), "file content".getBytes(StandardCharsets.UTF_8));
        Map<String, Object> fields = new HashMap<>();
        fields.put("name", "contract");
        fields.put("count", 5);
        String multipart = HttpClientUtils.post(url + "/upload", fields, file);
        assertTrue(multipart.startsWith("multipart/form-data"), multipart);
        assertTrue(multipart.contains("name=\"file\"; filename=\"" + file.getName() + "\"") && multipart.contains("file content"), multipart);
        assertTrue(multipart.contains("name=\"name\"") && multipart.contains("contract"), multipart);
        // The integer count is not sent as a form part, while the string name is.
        assertFalse(multipart.contains("name=\"count\""), multipart);

        Map<String, String> data = Collections.singletonMap("kind", "invoice");
        // The stream variant names the file part from its last argument and still sends the map as
        // a form field.
        String stream = HttpClientUtils.post(url + "/upload", data, new ByteArrayInputStream("streamed".getBytes(StandardCharsets.UTF_8)), "a.pdf");
        assertTrue(stream.contains("filename=\"a.pdf\"") && stream.contains("streamed") && stream.contains("invoice"), stream);
        // With a null stream, the map is sent as a JSON body instead of as multipart.
        assertEquals("application/json|null|{\"kind\":\"invoice\"}", HttpClientUtils.post(url + "/json", data, null, "a.pdf"));

        // GET sends no Content-Type, and a null map adds no query at all.
        assertEquals("null|kind=invoice|", HttpClientUtils.get(url + "/query", data));
        assertEquals("null|null|", HttpClientUtils.get(url + "/query", null));
        // Parameter values are URL-encoded as UTF-8, so the space becomes a plus, and the
        // ampersand, the equals sign and the non-ASCII character are percent-escaped.
        assertEquals("null|q=a+b%26c%3D%E4%B8%AD|", HttpClientUtils.get(url + "/query", Collections.singletonMap("q", "a b&c=中")));
    }

    @Test
    void failedRepliesGiveEmptyOrNull() {
        // On a 500 reply, the string post returns an empty string, while the map post and GET
        // return null.
        assertEquals("", HttpClientUtils.post(url + "/fail", "{}"));
        assertNull(HttpClientUtils.post(url + "/fail", Collections.singletonMap("k", "v"), null, "x"));
        assertNull(HttpClientUtils.get(url + "/fail", null));
    }
}
