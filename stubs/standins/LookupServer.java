// Stand-in for the number-lookup server the app asks (ApiResponse: POST Appinators_exleno, JSON body
// {"phone": "..."}). It answers from a data file of numbers it is given and keeps nothing else.
//
// Data file: CSV, phone,name,country (see Csv: # comments and a "phone,name,country" header line are skipped).
// Answer, HTTP 200, in the shape LookupResponseModel / LookupResponseData read:
//   known number:   {"responseData":{"name":"...","phone":"...","country":"..."}}   (phone as the data file has it)
//   unknown number: {"responseData":{}}
// A number matches when it equals a data-file phone after spaces and dashes are removed from both (a leading +
// stays, so "+1 202-555-0143" matches "+12025550143" but not "12025550143").
// Any path ending in /Appinators_exleno is served, so the app's base URL may carry a prefix. Other paths: 404;
// other methods: 405; a body without a "phone" string: 400 ({"message":"..."}).
// The server binds to 127.0.0.1 only.
//
// Use:
//   LookupServer server = LookupServer.start(0, new File(LookupServer.SAMPLE_DATA)); // 0: any free port
//   String baseUrl = server.getBaseUrl();  // "http://127.0.0.1:<port>/", the app's base URL setting
//   ...
//   server.stop();
// or on its own: java -cp <classes>:<gson.jar> standins.LookupServer <port> <data file>
package standins;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class LookupServer {

    /** The endpoint ApiResponse posts to. */
    public static final String ENDPOINT = "Appinators_exleno";

    /** Sample data file, relative to the project folder. */
    public static final String SAMPLE_DATA = "stubs/standins/lookup-numbers.csv";

    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final Map<String, String[]> numbers;

    private LookupServer(HttpServer server, Map<String, String[]> numbers) {
        this.server = server;
        this.numbers = numbers;
    }

    /** Loads the data file and starts serving on 127.0.0.1:port (port 0 picks a free one). */
    public static LookupServer start(int port, File dataFile) throws IOException {
        Map<String, String[]> numbers = new HashMap<>();
        for (String[] record : Csv.read(dataFile, "phone")) {
            String phone = Csv.field(record, 0);
            numbers.put(normalize(phone), new String[] {Csv.field(record, 1), phone, Csv.field(record, 2)});
        }
        HttpServer server = HttpServer.create(
            new InetSocketAddress(InetAddress.getByAddress(new byte[] {127, 0, 0, 1}), port), 0);
        LookupServer lookup = new LookupServer(server, Collections.unmodifiableMap(numbers));
        server.createContext("/", lookup::handle);
        server.start();
        return lookup;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Removes spaces and dashes; everything else, a leading + too, stays. */
    static String normalize(String phone) {
        return phone.replaceAll("[\\s-]", "");
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!exchange.getRequestURI().getPath().endsWith("/" + ENDPOINT)) {
                send(exchange, 404, message("Not found"));
                return;
            }
            if (!"POST".equals(exchange.getRequestMethod())) {
                exchange.getResponseHeaders().set("Allow", "POST");
                send(exchange, 405, message("Method not allowed"));
                return;
            }
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject request;
            try {
                request = GSON.fromJson(body, JsonObject.class);
            } catch (JsonParseException e) {
                send(exchange, 400, message("Body is not JSON"));
                return;
            }
            JsonElement phone = request == null ? null : request.get("phone");
            if (phone == null || !phone.isJsonPrimitive() || !phone.getAsJsonPrimitive().isString()) {
                send(exchange, 400, message("Body has no phone"));
                return;
            }
            JsonObject data = new JsonObject();
            String[] entry = numbers.get(normalize(phone.getAsString()));
            if (entry != null) {
                data.addProperty("name", entry[0]);
                data.addProperty("phone", entry[1]);
                data.addProperty("country", entry[2]);
            }
            JsonObject answer = new JsonObject();
            answer.add("responseData", data);
            send(exchange, 200, answer);
        } finally {
            exchange.close();
        }
    }

    private static JsonObject message(String text) {
        JsonObject message = new JsonObject();
        message.addProperty("message", text);
        return message;
    }

    private static void send(HttpExchange exchange, int status, JsonObject json) throws IOException {
        byte[] bytes = GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Arguments: port, data file. Serves until the process ends. */
    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: LookupServer <port> <data file>");
            System.exit(2);
        }
        LookupServer server = start(Integer.parseInt(args[0]), new File(args[1]));
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Lookup server on " + server.getBaseUrl() + ENDPOINT);
    }
}
