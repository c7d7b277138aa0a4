// Stands in for the site's server: answers the app's login and password-reset posts from its own accounts.
package server;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Serves POST /login (form user, password, language) and POST /forgot_password (form email,
 * language) on localhost, the paths the app's v2_home_url, server_login_verification_url and
 * script_forgot_password resources name.
 */
public final class SiteServer {
    public static final int DEFAULT_PORT = 8089;

    /** A request as received: its path, decoded form fields and headers. */
    public record Request(String path, Map<String, String> form, Headers headers) {
    }

    /** Requests received so far, oldest first. */
    public final List<Request> requests = new CopyOnWriteArrayList<>();
    /** While true, every request gets the maintenance page. */
    public volatile boolean maintenance;

    // e-mail (lower case) -> {password, editor URL}
    private final Map<String, String[]> accounts = new ConcurrentHashMap<>();
    private final HttpServer http;

    private SiteServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    /** Starts a server on localhost:port. */
    public static SiteServer start(int port) throws IOException {
        SiteServer server = new SiteServer(port);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    /** Adds or replaces an account; a right login with it answers editorUrl. */
    public SiteServer addAccount(String email, String password, String editorUrl) {
        accounts.put(email.toLowerCase(Locale.ROOT), new String[]{password, editorUrl});
        return this;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        requests.add(new Request(path, form, exchange.getRequestHeaders()));
        String email = form.getOrDefault(path.equals("/login") ? "user" : "email", "");
        String[] account = accounts.get(email.toLowerCase(Locale.ROOT));
        if (maintenance) {
            reply(exchange, 200, "text/html", "<!DOCTYPE html><html><body><h1>Maintenance</h1>"
                    + "<p>The site is being updated. Please try again later.</p></body></html>");
        } else if (path.equals("/login")) {
            if (account != null && account[0].equals(form.get("password"))) {
                reply(exchange, 200, "application/json", "{\"result\":\"ok\",\"data\":{\"url\":" + quote(account[1]) + "}}");
            } else {
                String reason = account == null ? "No account uses the e-mail <b>" + email + "</b>."
                        : "Wrong password for <b>" + email + "</b>.";
                reply(exchange, 200, "application/json", "{\"result\":\"failed\",\"reason\":[" + quote(reason) + "]}");
            }
        } else if (path.equals("/forgot_password")) {
            if (account != null) {
                reply(exchange, 200, "application/json", "{\"result\":\"ok\",\"data\":["
                        + quote("We sent an e-mail to " + email + " to reset your password.") + "]}");
            } else {
                reply(exchange, 200, "application/json", "{\"result\":\"failed\",\"reason\":["
                        + quote("No account uses the e-mail " + email + ".") + "]}");
            }
        } else {
            reply(exchange, 404, "text/plain", "Not found: " + path);
        }
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (!kv[0].isEmpty()) {
                form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return form;
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void reply(HttpExchange exchange, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Usage: SiteServer [port] [accounts file] [--maintenance]. Each line of the accounts file holds
     * "e-mail password editor-url"; blank lines and lines starting with # are skipped.
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 && !args[0].startsWith("--") ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        SiteServer server = start(port);
        for (String arg : args) {
            if (arg.equals("--maintenance")) {
                server.maintenance = true;
            } else if (Files.isRegularFile(Paths.get(arg))) {
                for (String line : Files.readAllLines(Paths.get(arg))) {
                    String[] fields = line.trim().split("\\s+");
                    if (fields.length == 3 && !fields[0].startsWith("#")) {
                        server.addAccount(fields[0], fields[1], fields[2]);
                    }
                }
            }
        }
        System.out.println("Site stand-in server on http://localhost:" + port + "/ with " + server.accounts.size() + " accounts");
    }
}
