/*
 * The sign-in service's user API of the local stand-in server (stubs/server): a signed-in user's
 * bookmarks and follows (api/api/v3/userinfo/seithi, GET and POST), rewards
 * (api/api/v2/profile/reward) and newsletter subscriptions (api/api/v2/subscribe), kept per user
 * in memory while the server runs. The user is the one whose access token (from SsoApi) the
 * Authorization header carries; a call without a known one answers 401, as the service does.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class UserApi implements LocalServer.Api {
    private final Data data;
    private final SsoApi sso;
    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> rewards = new ConcurrentHashMap<>();
    private final Map<String, JsonArray> newsletters = new ConcurrentHashMap<>();

    UserApi(Data data, SsoApi sso) {
        this.data = data;
        this.sso = sso;
    }

    @Override
    public void handle(Call call) throws IOException {
        if (!call.path.startsWith("api/api/")) return;
        String user = sso.user(call.header("Authorization"));
        if (user == null) {
            call.fail(401);
            return;
        }
        switch (call.method + " " + call.path) {
            case "GET api/api/v3/userinfo/seithi" -> userInfo(call, user);
            case "POST api/api/v3/userinfo/seithi" -> update(call, user);
            case "GET api/api/v2/profile/reward" -> reward(call, user);
            case "POST api/api/v2/subscribe" -> subscribe(call, user);
            default -> call.fail(404);
        }
    }

    private JsonObject state(String user) {
        return users.computeIfAbsent(user, u -> {
            JsonObject state = new JsonObject();
            state.add("bookmarks", new JsonArray());
            state.add("subscriptions", new JsonObject());
            return state;
        });
    }

    private static JsonObject reply(int code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        return reply;
    }

    // Everything saved, deleted entries marked so, under both names the user info is read by.
    private void userInfo(Call call, String user) throws IOException {
        JsonObject reply = reply(200, "OK");
        synchronized (state(user)) {
            reply.add("data", state(user).deepCopy());
            reply.add("seithirevamp", state(user).deepCopy());
        }
        call.send(reply);
    }

    // The body carries the changed entries only: each is put in place of the saved one with the
    // same id, or added.
    private void update(Call call, String user) throws IOException {
        JsonElement body = call.json();
        if (body == null || !body.isJsonObject()) {
            call.fail(400);
            return;
        }
        JsonObject state = state(user);
        synchronized (state) {
            for (Map.Entry<String, JsonElement> part : body.getAsJsonObject().entrySet()) {
                if (part.getValue().isJsonObject()) merge(state, part.getValue().getAsJsonObject());
            }
        }
        call.send(reply(200, "Updated"));
    }

    private void merge(JsonObject into, JsonObject changes) {
        for (Map.Entry<String, JsonElement> change : changes.entrySet()) {
            JsonElement value = change.getValue();
            if (value.isJsonObject()) {
                if (!into.has(change.getKey()) || !into.get(change.getKey()).isJsonObject()) into.add(change.getKey(), new JsonObject());
                merge(into.getAsJsonObject(change.getKey()), value.getAsJsonObject());
            } else if (value.isJsonArray()) {
                if (!into.has(change.getKey()) || !into.get(change.getKey()).isJsonArray()) into.add(change.getKey(), new JsonArray());
                JsonArray saved = into.getAsJsonArray(change.getKey());
                for (JsonElement entry : value.getAsJsonArray()) {
                    if (entry.isJsonObject()) put(saved, entry.getAsJsonObject());
                }
            } else {
                into.add(change.getKey(), value);
            }
        }
    }

    // An entry is known by the id of what it is about (the same whichever uuid a screen sends).
    private static String id(JsonObject entry) {
        for (String key : new String[]{"entity_id", "uuid", "id"}) {
            String id = Data.str(entry, key);
            if (id != null) return id;
        }
        return null;
    }

    private void put(JsonArray saved, JsonObject entry) {
        JsonObject stored = entry.deepCopy();
        bookmark(stored);
        String id = id(stored);
        // A follow names what is followed by its original id, as the service keeps it.
        if (id != null && !stored.has("original_id")) stored.addProperty("original_id", id);
        for (int i = 0; i < saved.size(); i++) {
            if (id != null && id.equals(id(saved.get(i).getAsJsonObject()))) {
                saved.set(i, stored);
                return;
            }
        }
        saved.add(stored);
    }

    // A bookmark says whether it is on; it is kept with its deleted mark, time and what it is.
    private void bookmark(JsonObject entry) {
        if (!entry.has("is_bookmarked")) return;
        entry.addProperty("is_deleted", !entry.get("is_bookmarked").getAsBoolean());
        entry.addProperty("created_at", OffsetDateTime.now(ZoneOffset.UTC).withNano(0).toString());
        String nid = Data.str(entry, "entity_id");
        JsonObject item = data.item(nid != null ? nid : String.valueOf(Data.str(entry, "uuid")));
        if (item != null) {
            entry.addProperty("content_id", Data.str(item, "nid"));
            entry.addProperty("content_type", Data.str(item, "type"));
            entry.addProperty("url", Data.str(item, "absolute_url"));
        }
    }

    private void reward(Call call, String user) throws IOException {
        if (call.param("client_id") == null) {
            call.fail(400);
            return;
        }
        JsonObject reply = reply(200, "OK");
        reply.add("reward", rewards.computeIfAbsent(user, u -> data.config.getAsJsonObject("rewards").deepCopy()));
        call.send(reply);
    }

    private void subscribe(Call call, String user) throws IOException {
        JsonElement body = call.json();
        if (body == null || !body.isJsonObject()) {
            call.fail(400);
            return;
        }
        JsonArray subscriptions = newsletters.computeIfAbsent(user, u -> new JsonArray());
        synchronized (subscriptions) {
            subscriptions.add(body);
        }
        JsonObject reply = reply(200, "Subscribed");
        reply.add("data", body);
        call.send(reply);
    }
}
