/*
 * The smaller services of the local stand-in server (stubs/server): the UID API (a device's
 * MeID and its audience segments), the page analytics API, the recommendation API (feedback and
 * the recommendation widget, whose clicks come back to /track), the live-blog feeds, and
 * /stub/push/messages, the push messages for the push stand-in (each sent once: an answer lists the
 * messages not listed before).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class ServiceApi implements LocalServer.Api {
    private final Data data;
    private final Map<String, JsonArray> feedback = new ConcurrentHashMap<>();
    private final Set<String> pushed = ConcurrentHashMap.newKeySet();

    ServiceApi(Data data) {
        this.data = data;
    }

    @Override
    public void handle(Call call) throws IOException {
        String p = call.path;
        if (p.equals("api/Profiles/GetMobileMeID")) meId(call);
        else if (p.equals("api/Profiles/GetSegments")) segments(call);
        else if (p.startsWith("newsapp/analytics/")) analytics(call);
        else if (p.equals("api/v1/feedback") && call.method.equals("POST")) feedback(call);
        else if (p.equals("api/v1/loadWidget") && call.method.equals("POST")) widget(call);
        else if (p.equals("track")) track(call);
        else if (p.startsWith("v1/update_server/event/")) liveEvents(call);
        else if (p.equals("stub/push/messages")) push(call);
    }

    // The same ids always give the same MeID.
    private void meId(Call call) throws IOException {
        StringBuilder ids = new StringBuilder();
        for (String key : new String[]{"DeviceID", "AppSetID", "UniversalID", "SSOID", "LotameID"}) {
            String value = call.param(key);
            if (value != null && !value.isBlank()) ids.append(key).append('=').append(value).append(';');
        }
        JsonObject reply = new JsonObject();
        if (ids.length() == 0) {
            reply.addProperty("success", false);
            call.send(400, reply);
            return;
        }
        reply.addProperty("success", true);
        reply.addProperty("meId", UUID.nameUUIDFromBytes(ids.toString().getBytes(StandardCharsets.UTF_8)).toString());
        call.send(reply);
    }

    private void segments(Call call) throws IOException {
        if (call.param("meid") == null || call.param("meid").isBlank()) {
            call.fail(400);
            return;
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("meid", call.param("meid"));
        reply.add("segments", data.config.get("segments"));
        call.send(reply);
    }

    // The page's analytics values for each tracker (adobe, gfk, lotame): what the request names,
    // with the item's own where it is one; the trackers' fixed ids come from config.json.
    private void analytics(Call call) throws IOException {
        String id = null;
        for (String key : new String[]{"nid", "id", "uuid"}) {
            if (call.param(key) != null) id = id != null ? id : call.param(key);
        }
        JsonObject item = id == null ? null : data.item(id);
        JsonObject ids = data.config.getAsJsonObject("analytics");
        String path = call.param("path");
        String name = item != null ? Data.str(item, "title") : path;
        String section = item != null ? Data.str(item, "category") : path == null ? null : path.replaceFirst("^/", "").split("/")[0];
        JsonObject pageView = new JsonObject();
        pageView.addProperty("mcs.sdk4.site", Data.str(ids, "site"));
        pageView.addProperty("mcs.sdk4.division", Data.str(ids, "division"));
        pageView.addProperty("mcs.sdk4.custompagename", name);
        pageView.addProperty("mcs.sdk4.sitesection", section);
        pageView.addProperty("mcs.sdk4.pageurl", item != null ? Data.str(item, "absolute_url") : path);
        pageView.addProperty("mcs.sdk4.cmKeywords", section);
        JsonObject mediaPlay = new JsonObject();
        JsonArray photos = new JsonArray();
        if (item != null) {
            JsonObject video = item.getAsJsonObject("video");
            mediaPlay.addProperty("mcs.sdk4.mediaid", video != null ? Data.str(video, "media_id") : Data.str(item, "nid"));
            mediaPlay.addProperty("mcs.sdk4.mediatitle", name);
            mediaPlay.addProperty("mcs.sdk4.mediaplayer", Data.str(ids, "player"));
            JsonObject hero = item.getAsJsonObject("hero_image");
            if (hero != null) {
                JsonObject photo = new JsonObject();
                photo.addProperty("mcs.sdk4.mediaid", Data.str(hero, "id"));
                photo.addProperty("mcs.sdk4.mediatitle", Data.str(hero, "description"));
                photos.add(photo);
            }
        }
        JsonObject adobe = new JsonObject();
        adobe.add("pageView", pageView);
        adobe.add("mediaPlay", mediaPlay);
        adobe.add("photos", photos);
        JsonObject cp = new JsonObject();
        cp.addProperty("cp1", section);
        cp.addProperty("cp2", name);
        JsonObject gfk = new JsonObject();
        gfk.addProperty("contentId", item != null ? Data.str(item, "nid") : path);
        gfk.addProperty("mediaId", Data.str(ids, "gfk_media_id"));
        gfk.add("cp", cp);
        JsonObject lotame = new JsonObject();
        lotame.addProperty("ClientID", Data.str(ids, "lotame_client_id"));
        lotame.addProperty("AudienceClientID", Data.str(ids, "lotame_audience_client_id"));
        lotame.add("seg", data.config.get("segments"));
        JsonObject reply = new JsonObject();
        reply.add("adobe", adobe);
        reply.add("gfk", gfk);
        reply.add("lotame", lotame);
        call.send(reply);
    }

    private void feedback(Call call) throws IOException {
        JsonElement body = call.json();
        if (call.param("token") == null || body == null || !body.isJsonObject()) {
            call.fail(400);
            return;
        }
        String user = String.valueOf(Data.str(body.getAsJsonObject(), "uuid"));
        JsonArray saved = feedback.computeIfAbsent(user, u -> new JsonArray());
        synchronized (saved) {
            saved.add(body);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("success", true);
        call.send(reply);
    }

    // A widget's recommendations for the item it is on (named by its nid or url anywhere in the
    // request): articles of the item's category, newest first, then the rest, leaving out the
    // item itself.
    private void widget(Call call) throws IOException {
        JsonElement body = call.json();
        if (call.param("token") == null || body == null || !body.isJsonObject()) {
            call.fail(400);
            return;
        }
        List<String> values = new ArrayList<>();
        strings(body, values);
        JsonObject current = null;
        for (String value : values) {
            for (JsonObject item : data.items) {
                String url = Data.str(item, "absolute_url");
                if (current == null && (value.equals(Data.str(item, "nid")) || url != null && value.endsWith(url))) current = item;
            }
        }
        List<JsonObject> picks = new ArrayList<>();
        List<JsonObject> others = new ArrayList<>();
        for (JsonObject item : data.select(Map.of("type", "article"), "publishdate", "DESC")) {
            if (item == current) continue;
            if (current != null && String.valueOf(Data.str(item, "category_id")).equals(Data.str(current, "category_id"))) picks.add(item);
            else others.add(item);
        }
        picks.addAll(others);
        int size = data.config.get("widget_size").getAsInt();
        JsonArray items = new JsonArray();
        for (JsonObject item : picks.subList(0, Math.min(size, picks.size()))) {
            JsonObject entry = new JsonObject();
            entry.addProperty("nid", Data.str(item, "nid"));
            entry.addProperty("uuid", Data.str(item, "uuid"));
            entry.addProperty("type", Data.str(item, "type"));
            entry.addProperty("title", Data.str(item, "title"));
            entry.addProperty("url", Data.str(item, "absolute_url"));
            entry.addProperty("image_url", Data.str(item, "image_url"));
            entry.addProperty("publishdate", Data.str(item, "publishdate"));
            entry.addProperty("site", "seithi");
            entry.addProperty("click_url", call.base() + "/track?nid=" + Data.str(item, "nid")
                    + "&from=" + (current == null ? "" : Data.str(current, "nid")));
            items.add(entry);
        }
        JsonObject widget = new JsonObject();
        widget.addProperty("widget_id", values.isEmpty() ? null : values.get(0));
        widget.add("items", items);
        JsonObject reply = new JsonObject();
        reply.add("data", widget);
        call.send(reply);
    }

    private static void strings(JsonElement e, List<String> into) {
        if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(entry -> strings(entry.getValue(), into));
        else if (e.isJsonArray()) e.getAsJsonArray().forEach(v -> strings(v, into));
        else if (e.isJsonPrimitive()) into.add(e.getAsString());
    }

    private void track(Call call) throws IOException {
        if (call.param("nid") == null || data.item(call.param("nid")) == null) {
            call.fail(404);
            return;
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "tracked");
        reply.addProperty("nid", call.param("nid"));
        call.send(reply);
    }

    // v1/update_server/event/{source}/news/?limit[&keypoint_news=1], with the feed's token.
    private void liveEvents(Call call) throws IOException {
        String[] s = call.path.split("/");
        if (s.length < 5) {
            call.fail(404);
            return;
        }
        if (!String.valueOf(call.header("token")).equals(Data.str(data.config, "live_blog_token"))) {
            call.fail(401);
            return;
        }
        JsonArray posts = data.liveEvents.getAsJsonArray(s[3]);
        if (posts == null) {
            call.fail(404);
            return;
        }
        boolean keyPoints = "1".equals(call.param("keypoint_news"));
        int limit = call.intParam("limit", posts.size());
        JsonArray result = new JsonArray();
        for (JsonElement post : posts) {
            if (result.size() >= limit) break;
            if (!keyPoints || post.getAsJsonObject().get("keypoint").getAsInt() == 1) result.add(post);
        }
        JsonObject reply = new JsonObject();
        reply.add("data", result);
        reply.addProperty("total", posts.size());
        call.send(reply);
    }

    private void push(Call call) throws IOException {
        String since = call.param("since");
        JsonArray result = new JsonArray();
        for (JsonElement message : data.inbox) {
            String sent = Data.str(message.getAsJsonObject(), "sent_at");
            if ((since == null || OffsetDateTime.parse(sent).isAfter(OffsetDateTime.parse(since)))
                    && pushed.add(Data.str(message.getAsJsonObject(), "id"))) result.add(message);
        }
        call.send(result);
    }
}
