package rates;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the currency rates service, whose URLs in CurrencyActivity are placeholders: a small
 * HTTP server on this machine. Every GET answers with the rates JSON the app reads, built from a
 * rates file ("CODE units-per-US-dollar" lines in the app's currency order): each currency maps
 * to its comma-separated rates into every currency, plus "LAST_UPDATED" in milliseconds.
 * Point the app's "currency_rates_url" setting at it.
 */
public final class RatesServer {

    public static HttpServer start(int port, Path ratesFile) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            byte[] body = ratesJson(ratesFile).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static String ratesJson(Path ratesFile) throws IOException {
        List<String> codes = new ArrayList<>();
        List<Double> perDollar = new ArrayList<>();
        for (String line : Files.readAllLines(ratesFile, StandardCharsets.UTF_8)) {
            String[] parts = line.trim().split("\\s+");
            if (parts.length == 2 && !line.startsWith("#")) {
                codes.add(parts[0]);
                perDollar.add(Double.parseDouble(parts[1]));
            }
        }
        StringBuilder json = new StringBuilder("{\"LAST_UPDATED\":\"" + System.currentTimeMillis() + "\"");
        for (int from = 0; from < codes.size(); from++) {
            json.append(",\"").append(codes.get(from)).append("\":\"");
            for (int to = 0; to < codes.size(); to++) {
                json.append(to == 0 ? "" : ",").append(String.format(Locale.ROOT, "%.6g", perDollar.get(to) / perDollar.get(from)));
            }
            json.append('"');
        }
        return json.append('}').toString();
    }
}
