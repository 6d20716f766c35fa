/*
 * The local stand-in for the app's backend (stubs/server), on the JDK's HTTP server. One server
 * answers for every host the app calls (the content API, the sign-in service's session, token and user APIs, the
 * UID, recommendation, live-blog and analytics APIs, and the search API), their paths being
 * distinct; it answers from the request over the data files of stubs/server/data, and keeps what
 * a signed-in user saves in memory while it runs.
 *
 * In the same JVM: LocalServer.start(0) (a free port) returns the running server; point the app
 * at it with System.setProperty("seithi.server", server.baseUrl()) and stop() it at the end.
 * Standalone: java server.LocalServer [port [data dir]] (port 8080 by default).
 * The data dir is the given one, else the system property "seithi.server.data", else the first
 * stubs/server/data found from the working directory upwards.
 */
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LocalServer {
    private final HttpServer http;
    private final ExecutorService executor;

    private LocalServer(HttpServer http, ExecutorService executor) {
        this.http = http;
        this.executor = executor;
    }

    public static LocalServer start(int port) {
        return start(port, dataDir());
    }

    public static LocalServer start(int port, Path dataDir) {
        try {
            Data data = new Data(dataDir);
            SsoApi sso = new SsoApi(data);
            List<Api> apis = List.of(new SearchApi(data), sso, new TokenApi(sso), new UserApi(data, sso), new ServiceApi(data), new ContentApi(data));
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            http.createContext("/", exchange -> {
                try {
                    Call call = new Call(exchange);
                    for (Api api : apis) {
                        if (call.answered) break;
                        api.handle(call);
                    }
                    if (!call.answered) call.fail(404);
                } catch (Exception e) {
                    e.printStackTrace();
                    exchange.sendResponseHeaders(500, -1);
                } finally {
                    exchange.close();
                }
            });
            ExecutorService executor = Executors.newCachedThreadPool(r -> {
                Thread thread = new Thread(r, "local-server");
                thread.setDaemon(true);
                return thread;
            });
            http.setExecutor(executor);
            http.start();
            return new LocalServer(http, executor);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static Path dataDir() {
        String given = System.getProperty("seithi.server.data");
        if (given != null) return Path.of(given);
        for (Path dir = Path.of("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path data = dir.resolve("stubs/server/data");
            if (Files.isDirectory(data)) return data;
        }
        throw new IllegalStateException("No stubs/server/data above " + Path.of("").toAbsolutePath());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** e.g. http://127.0.0.1:8080, the value for the app's "seithi.server" setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        LocalServer server = args.length > 1 ? start(port, Path.of(args[1])) : start(port);
        System.out.println("Local server at " + server.baseUrl() + " (set -Dseithi.server=" + server.baseUrl() + ")");
        // Its threads are daemons, so the server runs until this process is ended.
        Thread.currentThread().join();
    }

    /** A part of the server: answers the calls whose paths it serves and leaves the others. */
    interface Api {
        void handle(Call call) throws IOException;
    }
}
