/*
 * Replacement for the invoice cloud's HTTPS user-key service, which cannot be reached from here.
 * It serves POST /m4/fpzs/getUserKey and /test/m4/fpzs/getUserKey on 127.0.0.1:443 with a
 * self-signed certificate for the cloud's host name that it makes with the JDK's keytool. It
 * answers from what is posted: errcode "0000" and a userKey derived from client_id and
 * client_secret when both are given, errcode "1001" and a description otherwise. Runs point the
 * host name at 127.0.0.1 through -Djdk.net.hosts.file=stubs/hosts and call trustIt().
 */
package invoicecloud;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

public final class UserKeyServer implements AutoCloseable {
    private static final String HOST = "www.piaozone.com";
    private static final String PASSWORD = "changeit";
    private final HttpsServer server;
    private final SSLContext clientContext;
    private final List<String> paths = new CopyOnWriteArrayList<>();

    private UserKeyServer() throws Exception {
        File keyStoreFile = new File(Files.createTempDirectory("userkey").toFile(), "server.p12");
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "server",
                "-keyalg", "RSA", "-keysize", "2048", "-validity", "2", "-dname", "CN=" + HOST, "-ext", "SAN=dns:" + HOST,
                "-storetype", "PKCS12", "-keystore", keyStoreFile.getPath(), "-storepass", PASSWORD, "-keypass", PASSWORD)
                .inheritIO().start();
        if (keytool.waitFor() != 0) {
            throw new IllegalStateException("keytool failed");
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStoreFile)) {
            keyStore.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, PASSWORD.toCharArray());
        SSLContext serverContext = SSLContext.getInstance("TLS");
        serverContext.init(keys.getKeyManagers(), null, null);
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(keyStore);
        clientContext = SSLContext.getInstance("TLS");
        clientContext.init(null, trust.getTrustManagers(), null);

        server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(serverContext));
        server.createContext("/m4/fpzs/getUserKey", this::answer);
        server.createContext("/test/m4/fpzs/getUserKey", this::answer);
        server.start();
    }

    public static UserKeyServer start() throws Exception {
        return new UserKeyServer();
    }

    /** Makes this JVM's HTTPS connections trust the replacement's self-signed certificate. */
    public void trustIt() {
        HttpsURLConnection.setDefaultSSLSocketFactory(clientContext.getSocketFactory());
    }

    /** The paths requested so far, in order. */
    public List<String> paths() {
        return paths;
    }

    private void answer(HttpExchange exchange) throws IOException {
        paths.add(exchange.getRequestURI().getPath());
        ByteArrayOutputStream posted = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = exchange.getRequestBody().read(buffer)) > 0; ) {
            posted.write(buffer, 0, n);
        }
        JSONObject request = JSON.parseObject(new String(posted.toByteArray(), StandardCharsets.UTF_8));
        String clientId = request == null ? null : request.getString("client_id");
        String clientSecret = request == null ? null : request.getString("client_secret");
        JSONObject reply = new JSONObject();
        if (clientId == null || clientId.isEmpty() || clientSecret == null || clientSecret.isEmpty()) {
            reply.put("errcode", "1001");
            reply.put("description", "client_id and client_secret are required");
        } else {
            JSONObject data = new JSONObject();
            data.put("userKey", sha256(clientId + ":" + clientSecret));
            reply.put("errcode", "0000");
            reply.put("data", data);
        }
        byte[] body = reply.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
