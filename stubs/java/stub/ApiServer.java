/*
 * Replacement for the app's API server, which cannot be had here. It serves every path of
 * app.network.api from stubs/api-data.json, computing each answer from the data and the query
 * (filters, sort by "by", page and limit, need_vod, rel_limit, ids), and the cover PNGs of
 * stubs/pic. The ranking comes in the home's shape, or in the page shape when -Dstub.ranking=page.
 */
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class ApiServer {
    private static final String API = "/lvdou_api.php/v1.";
    /** Query key to video field: a video matches when the field's comma-separated values hold the asked one. */
    private static final Map<String, String> VOD_FILTERS = Map.of("type", "type_id", "level", "vod_level",
            "class", "vod_class", "actor", "vod_actor", "area", "vod_area", "lang", "vod_lang",
            "year", "vod_year", "request_type", "vod_tag");
    /** Paths that answer a page of a whole list of the data. */
    private static final Map<String, String> LISTS = Map.of("youxi/index", "games", "zhibo", "lives",
            "user/viewLog", "view_log", "vod/types", "types", "topic/topicList", "topics");
    private final JsonObject data;

    private ApiServer(JsonObject data) {
        this.data = data;
    }

    /** Starts on the port of the app's base_url setting. */
    public static void main(String[] args) throws IOException {
        Matcher url = Pattern.compile("\"base_url\">([^<]+)<").matcher(Files.readString(Path.of("src/main/res/values/strings.xml")));
        url.find();
        start(URI.create(url.group(1)).getPort());
    }

    public static HttpServer start(int port) throws IOException {
        String json = Files.readString(Path.of("stubs/api-data.json")).replace("{host}", "http://127.0.0.1:" + port);
        ApiServer api = new ApiServer(new JsonParser().parse(json).getAsJsonObject());
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/pic/", ex -> send(ex, 200, "image/png", Files.readAllBytes(Path.of("stubs", ex.getRequestURI().getPath()))));
        server.createContext(API, ex -> {
            JsonElement answer = api.answer(ex.getRequestURI().getPath().substring(API.length()), query(ex));
            if (answer == null) {
                send(ex, 404, "text/plain", new byte[0]);
                return;
            }
            JsonObject result = new JsonObject();
            result.addProperty("code", 1);
            result.addProperty("msg", "ok");
            result.add("data", answer);
            send(ex, 200, "application/json; charset=utf-8", result.toString().getBytes(StandardCharsets.UTF_8));
        });
        server.start();
        return server;
    }

    private JsonElement answer(String path, Map<String, String> q) {
        if (LISTS.containsKey(path)) {
            return page(list(LISTS.get(path)), q);
        }
        switch (path) {
            case "main/startup":
                return data.get("startup");
            case "vod/type":
                return first(filter(list("types"), Map.of("type_id", "type_id"), q));
            case "topic/topicDetail": {
                JsonObject topic = first(filter(list("topics"), Map.of("topic_id", "topic_id"), q));
                List<JsonObject> vods = list("vods");
                vods.removeIf(v -> !topic.getAsJsonArray("vod_ids").contains(v.get("vod_id")));
                topic.add("vod_list", array(vods));
                return topic;
            }
            case "main/category": {
                List<JsonObject> types = list("types");
                if (Boolean.parseBoolean(q.get("need_vod"))) {
                    types.forEach(t -> t.add("vod_list", array(vods(Map.of("type", t.get("type_id").getAsString())))));
                }
                return page(types, q);
            }
            case "vod/vodPhbAll": {
                List<JsonObject> groups = list("ranking");
                JsonArray home = new JsonArray();
                for (JsonObject group : groups) {
                    Map<String, String> groupQuery = new HashMap<>();
                    group.remove("query").getAsJsonObject().entrySet().forEach(e -> groupQuery.put(e.getKey(), e.getValue().getAsString()));
                    group.add("vod_list", page(vods(groupQuery), groupQuery).get("list"));
                    JsonObject row = new JsonObject();
                    row.add("list", array(List.of(group)));
                    home.add(row);
                }
                return "page".equals(System.getProperty("stub.ranking")) ? page(groups, q) : home;
            }
            case "vod/detail": {
                JsonObject vod = first(filter(list("vods"), Map.of("vod_id", "vod_id"), q));
                List<JsonObject> related = vods(Map.of("type", vod.get("type_id").getAsString()));
                related.removeIf(v -> v.get("vod_id").equals(vod.get("vod_id")));
                vod.add("vod_rel", page(related, Map.of("limit", q.get("rel_limit"))).get("list"));
                return vod;
            }
            case "vod":
                return page(vods(q), q);
            case "comment":
                return page(filter(list("comments"), Map.of("rid", "comment_rid", "mid", "comment_mid"), q), q);
            default:
                return null;
        }
    }

    /** A fresh copy of a list of the data, so an answer can change it. */
    private List<JsonObject> list(String name) {
        List<JsonObject> list = new ArrayList<>();
        data.getAsJsonArray(name).deepCopy().forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    private List<JsonObject> vods(Map<String, String> q) {
        List<JsonObject> vods = filter(list("vods"), VOD_FILTERS, q);
        String by = q.get("by");
        if (by != null && !by.isEmpty()) {
            vods.sort(Comparator.comparingDouble((JsonObject v) -> v.get("vod_" + by).getAsDouble()).reversed());
        }
        return vods;
    }

    private static List<JsonObject> filter(List<JsonObject> items, Map<String, String> fields, Map<String, String> q) {
        return items.stream().filter(item -> fields.entrySet().stream().allMatch(f -> {
            String wanted = q.get(f.getKey());
            return wanted == null || wanted.isEmpty()
                    || Arrays.asList(item.get(f.getValue()).getAsString().split(",")).contains(wanted);
        })).collect(Collectors.toList());
    }

    private static JsonObject page(List<JsonObject> items, Map<String, String> q) {
        int page = Integer.parseInt(q.getOrDefault("page", "1"));
        int limit = Integer.parseInt(q.getOrDefault("limit", String.valueOf(Math.max(1, items.size()))));
        JsonObject result = new JsonObject();
        result.add("list", array(items.subList(Math.min(items.size(), (page - 1) * limit), Math.min(items.size(), page * limit))));
        result.addProperty("total", items.size());
        return result;
    }

    private static JsonObject first(List<JsonObject> items) {
        return items.isEmpty() ? null : items.get(0);
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return q;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
