/*
 * Replacement for the app's ads settings server (not to be had here): a small HTTP server on this
 * machine that serves, at the path of BaseURL.serverAdsDataURL, the settings JSON of the file it is
 * given, read anew for each request.
 *
 * Start: java stubs/server/AdsSettingsServer.java <port> <settings file>
 */
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class AdsSettingsServer {

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args[0]);
        Path settings = Path.of(args[1]);
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/ads_settings.json", exchange -> {
            byte[] body = Files.readAllBytes(settings);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.out.println("Ads settings server on http://localhost:" + port + "/ads_settings.json, serving " + settings);
    }
}
