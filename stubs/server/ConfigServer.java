// Stand-in of the app's remote config and event server for this build: serves a config file encrypted as HttpInterceptor reads it, and records the events PushUtils posts.
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import crypto.CipherUtils;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import javax.crypto.SecretKey;

/**
 * On 127.0.0.1: a GET answers {"data": encrypted config file, "errorCode": 0, "errorMsg": ""}, the file read
 * anew each time; a POST is an event upload {key: encrypted text}, whose decrypted text is printed and kept.
 * The key is the app's (CipherUtils.generateKey of the app id and app key in data/Extra.kt).
 */
public final class ConfigServer {
    public static final int APP_ID = 1000;
    public static final String APP_KEY = "YOUR_APP_KEY";

    private final HttpServer http;
    private final Path configFile;
    private final SecretKey key = CipherUtils.INSTANCE.generateKey(APP_ID, APP_KEY);
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());

    /** port 0 picks a free one. */
    public ConfigServer(int port, Path configFile) throws IOException {
        this.configFile = configFile;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool());
    }

    public ConfigServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** host:port, the value of the app's config.host setting. */
    public String host() {
        return http.getAddress().getHostString() + ":" + http.getAddress().getPort();
    }

    /** The decrypted uploads received so far, oldest first. */
    public List<String> events() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            JsonObject reply = new JsonObject();
            if ("POST".equals(exchange.getRequestMethod())) {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                JsonObject upload = JsonParser.parseString(body).getAsJsonObject();
                for (String name : upload.keySet()) {
                    String event = CipherUtils.INSTANCE.decrypt(key, upload.get(name).getAsString());
                    events.add(event);
                    System.out.println("event " + event);
                }
                reply.addProperty("data", "");
            } else {
                String config = new String(Files.readAllBytes(configFile), StandardCharsets.UTF_8);
                reply.addProperty("data", CipherUtils.INSTANCE.encrypt(key, JsonParser.parseString(config).toString()));
                System.out.println("config sent to " + exchange.getRemoteAddress());
            }
            reply.addProperty("errorCode", 0);
            reply.addProperty("errorMsg", "");
            send(exchange, 200, reply.toString());
        } catch (RuntimeException e) {
            send(exchange, 400, "{\"data\":\"\",\"errorCode\":400,\"errorMsg\":\"" + e.getClass().getSimpleName() + "\"}");
        }
    }

    private static void send(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Arguments: [port (default 8080)] [config file (default stubs/server/config.json)]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path file = Paths.get(args.length > 1 ? args[1] : "stubs/server/config.json");
        ConfigServer server = new ConfigServer(port, file).start();
        System.out.println("config server on " + server.host() + " serving " + file.toAbsolutePath()
                + "; start the app with -Dconfig.host=" + server.host());
    }
}
