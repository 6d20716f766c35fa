/*
 * The search API of the local stand-in server (stubs/server), in the form of Algolia's REST API
 * that the search client calls: a query of one index (POST 1/indexes/{index}/query), several
 * (POST 1/indexes/{any}/queries), an index's settings (GET 1/indexes/{index}/settings) and a
 * facet's values (POST 1/indexes/{index}/facets/{facet}/query). A query's words must all be in a
 * hit's searchable attributes (the last one as a prefix); facetFilters are ANDed, the values of
 * an inner list ORed, "-" negates; page and hitsPerPage page the hits (from 0, 20 a page) and
 * facets counts the asked facets. The data indices hold articles.json, the suggestion index the
 * suggestions of search.json. Calls without application id and key answer 403, an unknown index
 * 404, with Algolia's error body.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Answers Algolia-style search calls from the server's own data files rather than a hosted index;
 * unlike Algolia there is no typo tolerance, relevance ranking or _highlightResult, so hits keep
 * the index's stored order and each query word must equal a whole token (the last may be a
 * prefix).
 */
final class SearchApi implements LocalServer.Api {
    private final Data data;

    SearchApi(Data data) {
        this.data = data;
    }

    @Override
    public void handle(Call call) throws IOException {
        if (!call.path.startsWith("1/indexes/")) return;
        // Only the presence of the two headers is checked and any values pass, whereas Algolia
        // rejects an application id and key that do not match.
        if (call.header("X-Algolia-Application-Id") == null || call.header("X-Algolia-API-Key") == null) {
            call.send(403, error("Invalid Application-ID or API key", 403));
            return;
        }
        String[] s = call.path.split("/");
        String index = s.length > 2 ? s[2] : "";
        // Any index segment is accepted before "queries", where Algolia's path uses "*".
        if (s.length == 4 && s[3].equals("queries") && call.method.equals("POST")) {
            queries(call);
            return;
        }
        if (hits(index) == null) {
            call.send(404, error("Index does not exist", 404));
            return;
        }
        if (s.length == 4 && s[3].equals("query") && call.method.equals("POST")) call.send(search(index, query(call.json())));
        else if (s.length == 4 && s[3].equals("settings") && call.method.equals("GET")) call.send(settings());
        else if (s.length == 6 && s[3].equals("facets") && s[5].equals("query") && call.method.equals("POST")) facetValues(call, index, s[4]);
        else call.send(404, error("Not found", 404));
    }

    private static JsonObject error(String message, int status) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        error.addProperty("status", status);
        return error;
    }

    private boolean in(String key, String index) {
        for (JsonElement name : data.search.getAsJsonArray(key)) if (name.getAsString().equals(index)) return true;
        return false;
    }

    // The records of an index, in its order, or null when there is no such index.
    private List<JsonObject> hits(String index) {
        List<JsonObject> records = new ArrayList<>();
        if (in("data_indices", index)) {
            String sort = Data.str(data.search.getAsJsonObject("replica_sort"), index);
            List<JsonObject> items = data.select(Map.of(), "publishdate", "publishdate_asc".equals(sort) ? "ASC" : "DESC");
            for (JsonObject item : items) records.add(record(item));
            return records;
        }
        if (in("suggestion_indices", index)) {
            data.search.getAsJsonArray("suggestions").forEach(e -> records.add(e.getAsJsonObject()));
            return records;
        }
        return null;
    }

    // An item as the data index holds it.
    private JsonObject record(JsonObject item) {
        JsonObject record = item.deepCopy();
        record.addProperty("objectID", Data.str(item, "nid"));
        JsonArray categories = new JsonArray();
        if (Data.str(item, "category") != null) categories.add(Data.str(item, "category"));
        record.add("categories", categories);
        JsonArray feed = new JsonArray();
        for (String key : new String[]{"topic_ids", "programme_id", "author_ids", "category_id"}) {
            Data.strings(item, key).forEach(feed::add);
        }
        record.add("my_feed", feed);
        JsonArray authors = new JsonArray();
        for (String id : Data.strings(item, "author_ids")) if (data.author(id) != null) authors.add(Data.str(data.author(id), "name"));
        record.add("authors", authors);
        return record;
    }

    // A query's parameters: the JSON body's fields, and those of its "params" string.
    private static JsonObject query(JsonElement body) {
        JsonObject query = body != null && body.isJsonObject() ? body.getAsJsonObject().deepCopy() : new JsonObject();
        String params = Data.str(query, "params");
        if (params != null) {
            Map<String, List<String>> parsed = new LinkedHashMap<>();
            Call.parseQuery(params, parsed);
            parsed.forEach((key, values) -> {
                String value = values.get(0);
                query.add(key, value.startsWith("[") || value.startsWith("{") ? JsonParser.parseString(value) : new JsonPrimitive(value));
            });
        }
        return query;
    }

    private JsonObject search(String index, JsonObject query) {
        String text = Data.str(query, "query") == null ? "" : Data.str(query, "query");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : hits(index)) {
            if (matchesText(record, text, index) && matchesFilters(record, query.get("facetFilters"))) found.add(record);
        }
        int page = query.has("page") ? query.get("page").getAsInt() : 0;
        int perPage = query.has("hitsPerPage") ? query.get("hitsPerPage").getAsInt() : 20;
        JsonObject answer = new JsonObject();
        answer.add("hits", Data.array(Data.page(found, page, perPage)));
        answer.addProperty("nbHits", found.size());
        answer.addProperty("page", page);
        answer.addProperty("nbPages", perPage <= 0 ? 0 : (found.size() + perPage - 1) / perPage);
        answer.addProperty("hitsPerPage", perPage);
        // Fixed values: Algolia reports its real processing time and can report non-exhaustive
        // counts on large result sets.
        answer.addProperty("exhaustiveNbHits", true);
        answer.addProperty("processingTimeMS", 1);
        answer.addProperty("query", text);
        answer.addProperty("params", Data.str(query, "params") == null ? "" : Data.str(query, "params"));
        answer.addProperty("index", index);
        JsonElement facets = query.get("facets");
        if (facets != null) answer.add("facets", facetCounts(found, facets));
        return answer;
    }

    private JsonObject settings() {
        JsonObject settings = new JsonObject();
        settings.add("attributesForFaceting", data.search.get("attributesForFaceting"));
        settings.add("searchableAttributes", data.search.get("searchableAttributes"));
        // Only these three settings are returned, with hitsPerPage always 20, while Algolia's
        // settings call returns the index's full stored settings.
        settings.addProperty("hitsPerPage", 20);
        return settings;
    }

    private void queries(Call call) throws IOException {
        JsonElement body = call.json();
        if (body == null || !body.isJsonObject() || !body.getAsJsonObject().has("requests")) {
            call.send(400, error("Missing requests", 400));
            return;
        }
        JsonArray results = new JsonArray();
        for (JsonElement request : body.getAsJsonObject().getAsJsonArray("requests")) {
            String index = Data.str(request.getAsJsonObject(), "indexName");
            if (index == null || hits(index) == null) {
                call.send(404, error("Index does not exist", 404));
                return;
            }
            results.add(search(index, query(request)));
        }
        JsonObject answer = new JsonObject();
        answer.add("results", results);
        call.send(answer);
    }

    // The values of one facet among the records the query finds, most frequent first.
    private void facetValues(Call call, String index, String facet) throws IOException {
        JsonObject query = query(call.json());
        String facetQuery = Data.str(query, "facetQuery") == null ? "" : Data.str(query, "facetQuery").toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : hits(index)) {
            if (matchesText(record, Data.str(query, "query") == null ? "" : Data.str(query, "query"), index)
                    && matchesFilters(record, query.get("facetFilters"))) found.add(record);
        }
        JsonObject counts = facetCounts(found, new JsonPrimitive(facet)).getAsJsonObject(facet);
        List<Map.Entry<String, JsonElement>> entries = new ArrayList<>(counts.entrySet());
        entries.sort((a, b) -> Integer.compare(b.getValue().getAsInt(), a.getValue().getAsInt()));
        JsonArray facetHits = new JsonArray();
        for (Map.Entry<String, JsonElement> entry : entries) {
            if (!entry.getKey().toLowerCase(Locale.ROOT).startsWith(facetQuery)) continue;
            JsonObject hit = new JsonObject();
            hit.addProperty("value", entry.getKey());
            // The plain value is returned, where Algolia wraps the part matching facetQuery in
            // highlight tags.
            hit.addProperty("highlighted", entry.getKey());
            hit.addProperty("count", entry.getValue().getAsInt());
            facetHits.add(hit);
        }
        JsonObject answer = new JsonObject();
        answer.add("facetHits", facetHits);
        answer.addProperty("exhaustiveFacetsCount", true);
        answer.addProperty("processingTimeMS", 1);
        call.send(answer);
    }

    private boolean matchesText(JsonObject record, String text, String index) {
        String[] words = text.toLowerCase(Locale.ROOT).trim().split("\\s+");
        if (text.isBlank()) return true;
        StringBuilder searchable = new StringBuilder();
        JsonArray attributes = in("suggestion_indices", index) ? null : data.search.getAsJsonArray("searchableAttributes");
        if (attributes == null) searchable.append(Data.str(record, "query"));
        else for (JsonElement attribute : attributes) searchable.append(' ').append(Data.str(record, attribute.getAsString()));
        List<String> tokens = List.of(searchable.toString().toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+"));
        for (int i = 0; i < words.length; i++) {
            String word = words[i];
            boolean last = i == words.length - 1;
            if (tokens.stream().noneMatch(t -> last ? t.startsWith(word) : t.equals(word))) return false;
        }
        return true;
    }

    // facetFilters: ["a:b", ["c:d", "c:e"]] is a:b AND (c:d OR c:e); a lone string is one filter.
    private static boolean matchesFilters(JsonObject record, JsonElement filters) {
        if (filters == null || filters.isJsonNull()) return true;
        if (filters.isJsonPrimitive()) return matchesFilter(record, filters.getAsString());
        for (JsonElement filter : filters.getAsJsonArray()) {
            if (filter.isJsonArray()) {
                boolean any = false;
                for (JsonElement one : filter.getAsJsonArray()) any |= matchesFilter(record, one.getAsString());
                if (!any) return false;
            } else if (!matchesFilter(record, filter.getAsString())) {
                return false;
            }
        }
        return true;
    }

    private static boolean matchesFilter(JsonObject record, String filter) {
        boolean negated = filter.startsWith("-");
        String body = negated ? filter.substring(1) : filter;
        int colon = body.indexOf(':');
        if (colon < 0) return true;
        String value = body.substring(colon + 1).replaceAll("^\"|\"$", "");
        boolean has = Data.strings(record, body.substring(0, colon)).stream().anyMatch(value::equalsIgnoreCase);
        return has != negated;
    }

    private static JsonObject facetCounts(List<JsonObject> records, JsonElement asked) {
        List<String> names = new ArrayList<>();
        if (asked.isJsonArray()) asked.getAsJsonArray().forEach(e -> names.add(e.getAsString()));
        else names.addAll(List.of(asked.getAsString().split(",")));
        // "*" expands only to type and categories, whereas Algolia counts every attribute declared
        // in attributesForFaceting.
        if (names.contains("*")) names.addAll(List.of("type", "categories"));
        names.remove("*");
        JsonObject facets = new JsonObject();
        for (String name : names) {
            JsonObject counts = new JsonObject();
            for (JsonObject record : records) {
                for (String value : Data.strings(record, name)) {
                    counts.addProperty(value, counts.has(value) ? counts.get(value).getAsInt() + 1 : 1);
                }
            }
            facets.add(name, counts);
        }
        return facets;
    }
}
