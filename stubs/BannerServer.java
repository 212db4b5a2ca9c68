/*
 * Stand-in for the vendor's banner server, used only by the tests and the start: it answers the
 * carousel request with the banners of the requested type from banners.json beside this file, and
 * serves their images from images/. Paths are relative to the project's root, where Maven runs.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.UTF_8;

public class BannerServer {
    /**
     * Starts the server on 127.0.0.1; port 0 takes a free one.
     */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/phone_api.index_img_carousel.php", exchange -> {
            Matcher type = Pattern.compile("(^|&)type=(\\d+)").matcher(String.valueOf(exchange.getRequestURI().getQuery()));
            // Addresses in the data file start with {host}, this server's own address.
            String banners = new String(Files.readAllBytes(Paths.get("stubs/banners.json")), UTF_8)
                    .replace("{host}", "http://" + exchange.getRequestHeaders().getFirst("Host"));
            try {
                JSONObject reply = new JSONObject().put("data", type.find() ? new JSONObject(banners).optJSONArray(type.group(2)) : null);
                send(exchange, "application/json", reply.toString().getBytes(UTF_8));
            } catch (JSONException e) {
                throw new IOException(e);
            }
        });
        server.createContext("/images/", exchange ->
                send(exchange, "image/png", Files.readAllBytes(Paths.get("stubs", exchange.getRequestURI().getPath()))));
        server.start();
        return server;
    }

    private static void send(HttpExchange exchange, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
