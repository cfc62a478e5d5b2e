/* Replacement for Aliyun OSS (not available here): a small HTTP server on this machine that stores objects. */
package server.oss;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Path-style buckets: PUT /bucket/key stores the body, GET /bucket/key serves it back. A PUT must carry the
 * "OSS accessKeyId:signature" authorization and the security token of credentials granted by the backend's STS call.
 */
public class OssServer {

    /** Stored objects by "bucket/key". */
    public final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    /** Security tokens by the temporary access key id they were granted with. */
    private final Map<String, String> granted = new ConcurrentHashMap<>();
    private final HttpServer http;

    public OssServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    public OssServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public void grant(String accessKeyId, String securityToken) {
        granted.put(accessKeyId, securityToken);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(1);
        if ("PUT".equals(exchange.getRequestMethod())) {
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            String keyId = auth == null || !auth.startsWith("OSS ") ? null : auth.substring(4, auth.lastIndexOf(':'));
            String token = exchange.getRequestHeaders().getFirst("x-oss-security-token");
            if (keyId == null || token == null || !token.equals(granted.get(keyId))) {
                error(exchange, 403, "AccessDenied");
                return;
            }
            byte[] body;
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            objects.put(name, body);
            exchange.getResponseHeaders().set("ETag", "\"" + md5(body) + "\"");
            exchange.getResponseHeaders().set("x-oss-request-id", Long.toHexString(System.nanoTime()));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        } else {
            byte[] body = objects.get(name);
            if (body == null) {
                error(exchange, 404, "NoSuchKey");
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static void error(HttpExchange exchange, int status, String code) throws IOException {
        byte[] xml = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + code + "</Code><Message>" + code
                + "</Message><RequestId>" + Long.toHexString(System.nanoTime()) + "</RequestId></Error>")
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/xml");
        exchange.sendResponseHeaders(status, xml.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(xml);
        }
    }

    private static String md5(byte[] body) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(body)) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
