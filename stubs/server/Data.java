/*
 * The data of the local stand-in server (stubs/server): reads the JSON files of its data dir
 * (stubs/server/data: articles, authors, terms, landings, components, menus, games, radio, live
 * blogs, push messages, search and config; files/ holds files served as they stand) and answers
 * the look-ups, filters, sorts and pages the endpoints are made of.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.Strictness;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class Data {
    final Path dir;
    final List<JsonObject> items;
    final List<JsonObject> authors;
    final List<JsonObject> terms;
    final JsonObject landings;
    final JsonObject components;
    final JsonObject menus;
    final JsonArray games;
    final JsonArray radio;
    final JsonObject liveEvents;
    final JsonArray inbox;
    final JsonObject search;
    final JsonObject config;

    Data(Path dir) throws IOException {
        this.dir = dir;
        items = objects(read("articles.json").getAsJsonArray());
        authors = objects(read("authors.json").getAsJsonArray());
        terms = objects(read("terms.json").getAsJsonArray());
        landings = read("landings.json").getAsJsonObject();
        components = read("components.json").getAsJsonObject();
        menus = read("menus.json").getAsJsonObject();
        games = read("games.json").getAsJsonArray();
        radio = read("radio.json").getAsJsonArray();
        liveEvents = read("live-events.json").getAsJsonObject();
        inbox = read("inbox.json").getAsJsonArray();
        search = read("search.json").getAsJsonObject();
        config = read("config.json").getAsJsonObject();
    }

    /** A data file, which may start with // comments saying what it is. */
    JsonElement read(String name) throws IOException {
        return parse(dir.resolve(name));
    }

    static JsonElement parse(Path file) throws IOException {
        try (Reader in = Files.newBufferedReader(file)) {
            JsonReader reader = new JsonReader(in);
            reader.setStrictness(Strictness.LENIENT);
            return JsonParser.parseReader(reader);
        }
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        array.forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static List<String> strings(JsonObject o, String key) {
        List<String> list = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(key);
        if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(v -> list.add(v.getAsString()));
        else if (e != null && e.isJsonPrimitive()) list.add(e.getAsString());
        return list;
    }

    JsonObject item(String nid) {
        for (JsonObject item : items) {
            if (nid.equals(str(item, "nid")) || nid.equals(str(item, "uuid"))) return item;
        }
        return null;
    }

    JsonObject author(String nid) {
        for (JsonObject author : authors) {
            if (nid.equals(str(author, "nid")) || nid.equals(str(author, "uuid"))) return author;
        }
        return null;
    }

    JsonObject term(String tid) {
        for (JsonObject term : terms) {
            if (tid.equals(str(term, "tid")) || tid.equals(str(term, "uuid"))) return term;
        }
        return null;
    }

    List<JsonObject> terms(String vid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject term : terms) if (vid.equals(str(term, "vid"))) list.add(term);
        return list;
    }

    /**
     * The items matching every given filter, newest first unless the sort asks "ASC". A filter's
     * value may name several ids or types, split by commas or "+"; a blank or "all" value filters
     * nothing. Keys: type, category, topic, programme, season, author.
     */
    List<JsonObject> select(Map<String, String> filter, String sortKey, String direction) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject item : items) {
            if (matches(item, filter)) list.add(item);
        }
        sort(list, sortKey, direction);
        return list;
    }

    static void sort(List<JsonObject> list, String sortKey, String direction) {
        Comparator<JsonObject> order = Comparator.comparing(
                (JsonObject o) -> {
                    String value = str(o, sortKey);
                    return value == null ? str(o, "publishdate") == null ? "" : str(o, "publishdate") : value;
                });
        list.sort("ASC".equalsIgnoreCase(direction) ? order : order.reversed());
    }

    private boolean matches(JsonObject item, Map<String, String> filter) {
        for (Map.Entry<String, String> e : filter.entrySet()) {
            List<String> wanted = values(e.getValue());
            if (wanted.isEmpty()) continue;
            List<String> has = switch (e.getKey()) {
                case "type" -> List.of(String.valueOf(str(item, "type")));
                case "category" -> withName(strings(item, "category_id"), str(item, "category"));
                // A term's listing: the items tagged with it, as a topic or as their category.
                case "topic" -> withName(strings(item, "topic_ids"), str(item, "category_id"));
                case "programme" -> withName(strings(item, "programme_id"), str(item, "programme"));
                case "season" -> List.of(String.valueOf(str(item.getAsJsonObject("season"), "id")));
                case "author" -> strings(item, "author_ids");
                default -> List.of();
            };
            if (wanted.stream().noneMatch(w -> has.stream().anyMatch(w::equalsIgnoreCase))) return false;
        }
        return true;
    }

    private static List<String> withName(List<String> ids, String name) {
        List<String> list = new ArrayList<>(ids);
        if (name != null) list.add(name);
        return list;
    }

    static List<String> values(String value) {
        List<String> list = new ArrayList<>();
        if (value == null) return list;
        for (String v : value.split("[,+\\s]")) {
            v = v.trim();
            if (!v.isEmpty() && !v.equalsIgnoreCase("all")) list.add(v);
        }
        return list;
    }

    /** The page'th slice (0-based) of size limit. */
    static <T> List<T> page(List<T> list, int page, int limit) {
        int from = Math.max(0, page) * limit;
        if (limit <= 0 || from >= list.size()) return new ArrayList<>();
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + limit)));
    }

    /** Drupal's pager for a list of total items shown limit a page, at page (0-based). */
    static JsonObject pager(int total, int page, int limit) {
        JsonObject pager = new JsonObject();
        pager.addProperty("current_page", page);
        pager.addProperty("total_items", total);
        pager.addProperty("total_pages", limit <= 0 ? 0 : (total + limit - 1) / limit);
        pager.addProperty("items_per_page", limit);
        return pager;
    }

    static JsonArray array(List<? extends JsonElement> list) {
        JsonArray array = new JsonArray();
        list.forEach(array::add);
        return array;
    }

    static JsonElement orNull(JsonElement e) {
        return e == null ? JsonNull.INSTANCE : e;
    }
}
