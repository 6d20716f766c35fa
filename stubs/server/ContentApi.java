/*
 * The content API of the local stand-in server (stubs/server): landings and their components,
 * infinite listings, articles, authors, terms and programmes by id, related articles and
 * episodes, entity lists filtered by topic, byline, programme, category and type and sorted as
 * asked, videos on demand, podcast and radio programme lists, trending topics, breaking news,
 * menus, games, the notification categories, the filter lists, the app-update notice, what a site path is
 * (router/translate-path?path=, for deep links), the files of data/files (schedules,
 * feature flags, header-bidding settings, game pages, the site's web pages, the video service's
 * playback answers and the videos' media), placeholder images
 * and silent audio.
 * Lists page from 0 ("page", 10 a page); a component and an infinite listing page from 1 with
 * "limit". An unknown id answers 404 with no body; a list with an unknown filter is empty.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

final class ContentApi implements LocalServer.Api {
    private static final int PAGE_SIZE = 10;
    private final Data data;

    ContentApi(Data data) {
        this.data = data;
    }

    @Override
    public void handle(Call call) throws IOException {
        String p = call.path;
        String[] s = p.split("/");
        if (!call.method.equals("GET")) {
            if (p.startsWith("api/v1/") || p.startsWith("api/v2/")) call.fail(405);
            return;
        }
        if (p.startsWith("api/v2/landing/") && s.length == 4) landing(call, s[3]);
        else if (p.equals("api/v1/app_updates")) call.send(data.config.get("app_updates"));
        else if (p.startsWith("api/v2/component/") && s.length == 4) component(call, s[3]);
        else if (p.startsWith("api/v1/infinitelisting/") && s.length == 4) infinite(call, s[3]);
        else if (p.equals("api/v1/ref-card-articles")) cards(call);
        else if ((p.startsWith("api/v1/data/") || p.startsWith("api/v1/data-source/")) && s.length == 4) details(call, s[3]);
        else if (p.startsWith("api/v1/related-article/") && s.length == 4) related(call, s[3]);
        else if (p.startsWith("api/v1/term/") && s.length == 4) term(call, s[3]);
        else if (p.equals("api/v1/related-episode")) episodes(call, "audio");
        else if (p.equals("api/v1/latest-episode-video")) episodes(call, "video");
        else if (p.equals("api/v1/video-on-demand/all-vod")) vodProgrammes(call);
        else if (p.equals("api/v1/video-on-demand/all")) vodVideos(call);
        else if (p.equals("api/v1/entity-list/taxonomy")) taxonomy(call);
        else if (p.equals("api/v1/entity-list")) entityList(call);
        else if (p.equals("api/v1/entity-type-list")) entityTypes(call);
        else if (p.equals("api/v1/term-lists")) termLists(call);
        else if (p.equals("api/v1/trending-topics")) trending(call);
        else if (p.equals("api/v2/breaking-news")) breaking(call);
        else if (p.startsWith("api/v1/menu_items/") && s.length == 4) menu(call, s[3]);
        else if (p.equals("api/v1/games")) call.send(data.games);
        else if (p.equals("notification-categories")) call.send(data.config.get("notification_categories"));
        else if (p.equals("router/translate-path")) translatePath(call);
        else if (p.startsWith("images/")) image(call);
        else if (p.startsWith("audio/")) audio(call);
        else file(call);
    }

    // A story card: the item with its first author, as lists carry them, dated by release_date.
    private JsonObject card(JsonObject item) {
        JsonObject card = item.deepCopy();
        List<String> authors = Data.strings(item, "author_ids");
        JsonObject author = authors.isEmpty() ? null : data.author(authors.get(0));
        if (author != null) {
            JsonObject detail = author.deepCopy();
            detail.add("id", author.get("nid"));
            detail.add("url", author.get("absolute_url"));
            detail.add("media_image", author.get("image_url"));
            card.add("author_detail", detail);
        }
        if (!card.has("release_date") && item.has("publishdate")) card.add("release_date", item.get("publishdate"));
        return card;
    }

    private JsonArray cards(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(item -> array.add(card(item)));
        return array;
    }

    private void landing(Call call, String id) throws IOException {
        JsonObject landing = data.landings.getAsJsonObject(id);
        // A term's id gives the landing its "landing_page" names (a radio programme's: its station's schedule).
        if (landing == null && data.term(id) != null && Data.str(data.term(id), "landing_page") != null) landing = data.landings.getAsJsonObject(Data.str(data.term(id), "landing_page"));
        if (landing == null) {
            // A watch (video) programme that names no landing answers its landing as null, the service's
            // answer for a programme without a landing page; any other id that has none, 404.
            if (data.term(id) != null && "video".equals(Data.str(data.term(id), "type"))) call.send(JsonNull.INSTANCE);
            else call.fail(404);
            return;
        }
        JsonObject result = landing.deepCopy();
        JsonArray layout = new JsonArray();
        for (JsonElement section : landing.getAsJsonArray("layout")) {
            JsonArray components = new JsonArray();
            for (JsonElement uuid : section.getAsJsonArray()) {
                JsonObject component = data.components.getAsJsonObject(uuid.getAsString());
                if (component != null) components.add(componentFields(component));
            }
            JsonObject layoutSection = new JsonObject();
            layoutSection.add("components", components);
            JsonObject entry = new JsonObject();
            entry.add("layout_section", layoutSection);
            layout.add(entry);
        }
        result.add("layout", layout);
        JsonObject answer = new JsonObject();
        answer.add("result", result);
        call.send(answer);
    }

    private static JsonObject componentFields(JsonObject component) {
        JsonObject fields = component.deepCopy();
        fields.remove("source");
        fields.remove("live_streams");
        return fields;
    }

    // The items of a component, in the order its source gives.
    private List<JsonObject> componentItems(JsonObject component) {
        JsonObject source = component.getAsJsonObject("source");
        if (source == null) return new ArrayList<>();
        List<String> nids = Data.strings(source, "nids");
        if (!nids.isEmpty()) {
            List<JsonObject> items = new ArrayList<>();
            for (String nid : nids) {
                JsonObject item = data.item(nid);
                if (item != null) items.add(item);
            }
            return items;
        }
        // A programme listing: the named programme terms, as the cards that open their landing.
        List<String> tids = Data.strings(source, "programmes");
        if (!tids.isEmpty()) {
            List<JsonObject> items = new ArrayList<>();
            for (String tid : tids) {
                JsonObject term = data.term(tid);
                if (term == null) continue;
                JsonObject card = term.deepCopy();
                card.remove("seasons");
                card.addProperty("type", "watch_program");
                card.add("title", term.get("name"));
                items.add(card);
            }
            return items;
        }
        Map<String, String> filter = new LinkedHashMap<>();
        for (String key : source.keySet()) filter.put(key, Data.str(source, key));
        return data.select(filter, "publishdate", "DESC");
    }

    // Page from 1 with limit; without a limit, field_offset and field_count of the component.
    private List<JsonObject> componentPage(Call call, JsonObject component) {
        List<JsonObject> items = componentItems(component);
        int limit = call.intParam("limit", 0);
        if (limit > 0) return Data.page(items, Math.max(1, call.intParam("page", 1)) - 1, limit);
        int offset = component.has("field_offset") ? component.get("field_offset").getAsInt() : 0;
        int count = component.has("field_count") ? component.get("field_count").getAsInt() : items.size();
        return new ArrayList<>(items.subList(Math.min(offset, items.size()), Math.min(items.size(), offset + count)));
    }

    private void component(Call call, String uuid) throws IOException {
        JsonObject component = data.components.getAsJsonObject(uuid);
        if (component == null) {
            call.fail(404);
            return;
        }
        JsonObject result = componentFields(component);
        if (component.has("live_streams")) {
            JsonObject streams = new JsonObject();
            streams.add("live_streams", component.get("live_streams"));
            result.add("data", streams);
        } else result.add("data", cards(componentPage(call, component)));
        JsonObject answer = new JsonObject();
        answer.add("result", result);
        call.send(answer);
    }

    private void infinite(Call call, String uuid) throws IOException {
        JsonObject component = data.components.getAsJsonObject(uuid);
        if (component == null) {
            call.fail(404);
            return;
        }
        int limit = call.intParam("limit", 12);
        JsonObject answer = new JsonObject();
        answer.add("result", cards(Data.page(componentItems(component), Math.max(1, call.intParam("page", 1)) - 1, limit)));
        call.send(answer);
    }

    private void cards(Call call) throws IOException {
        List<JsonObject> items = new ArrayList<>();
        List<String> nids = new ArrayList<>(call.params("nid[]"));
        nids.addAll(call.params("nid"));
        for (String nid : nids) {
            for (String one : Data.values(nid)) {
                JsonObject item = data.item(one);
                if (item != null) items.add(item);
            }
        }
        call.send(cards(items));
    }

    // api/v1/data/{nid}: an item with its authors, topics, category, programme and related
    // cards, or an author.
    private void details(Call call, String nid) throws IOException {
        JsonObject item = data.item(nid);
        if (item == null) {
            JsonObject author = data.author(nid);
            if (author == null) {
                call.fail(404);
                return;
            }
            JsonArray answer = new JsonArray();
            answer.add(author);
            call.send(answer);
            return;
        }
        JsonObject full = card(item);
        full.addProperty("url", Data.str(item, "absolute_url"));
        JsonArray authors = new JsonArray();
        for (String id : Data.strings(item, "author_ids")) {
            JsonObject author = data.author(id);
            if (author != null) authors.add(author);
        }
        full.add("authors", authors);
        full.add("topics", terms(Data.strings(item, "topic_ids")));
        full.add("categories", terms(Data.strings(item, "category_id")));
        String programme = Data.str(item, "programme_id");
        if (programme != null && data.term(programme) != null) full.add("programme_detail", data.term(programme));
        List<JsonObject> related = new ArrayList<>();
        for (String id : Data.strings(item, "related_ids")) {
            JsonObject other = data.item(id);
            if (other != null) related.add(other);
        }
        full.add("related_articles", cards(related));
        if (Data.str(item, "liveblog_source") != null) full.add("liveblog_token", data.config.get("live_blog_token"));
        JsonArray answer = new JsonArray();
        answer.add(full);
        call.send(answer);
    }

    private JsonArray terms(List<String> ids) {
        JsonArray array = new JsonArray();
        for (String id : ids) {
            JsonObject term = data.term(id);
            if (term != null) array.add(term);
        }
        return array;
    }

    // The item's related items from offset on, then (fallback=1) the newest of its category.
    private void related(Call call, String nid) throws IOException {
        JsonObject item = data.item(nid);
        if (item == null) {
            call.fail(404);
            return;
        }
        List<JsonObject> related = new ArrayList<>();
        for (String id : Data.strings(item, "related_ids")) {
            JsonObject other = data.item(id);
            if (other != null) related.add(other);
        }
        if (call.intParam("fallback", 0) == 1) {
            Map<String, String> filter = Map.of("category", String.valueOf(Data.str(item, "category_id")));
            for (JsonObject other : data.select(filter, "publishdate", "DESC")) {
                if (other != item && !related.contains(other)) related.add(other);
            }
        }
        int offset = Math.max(0, call.intParam("offset", 0));
        List<JsonObject> slice = related.subList(Math.min(offset, related.size()), Math.min(related.size(), offset + 5));
        JsonObject answer = new JsonObject();
        answer.add("result", cards(slice));
        answer.addProperty("offset", offset + slice.size());
        answer.addProperty("total", related.size());
        call.send(answer);
    }

    private void term(Call call, String id) throws IOException {
        JsonObject term = data.term(id);
        if (term == null) {
            call.fail(404);
            return;
        }
        JsonArray answer = new JsonArray();
        answer.add(term);
        call.send(answer);
    }

    // A programme's episodes of a season, newest first. A video episode's type reads "Video", the
    // name the app's episode rows open a video by.
    private void episodes(Call call, String type) throws IOException {
        Map<String, String> filter = new LinkedHashMap<>();
        filter.put("type", type);
        filter.put("programme", call.param("program") == null ? "" : call.param("program"));
        filter.put("season", call.param("season"));
        page(call, "episodes", data.select(filter, "release_date", "DESC"), item -> {
            JsonObject card = card(item);
            if (type.equals("video")) card.addProperty("type", "Video");
            return card;
        });
    }

    // The video programmes, in the keys of the app's VodListing (type a StoryType name).
    private void vodProgrammes(Call call) throws IOException {
        List<JsonObject> programmes = new ArrayList<>();
        for (JsonObject term : data.terms("programme")) {
            if ("video".equals(Data.str(term, "type"))) programmes.add(term);
        }
        page(call, "result", programmes, programme -> {
            JsonObject entry = new JsonObject();
            entry.addProperty("tid", Data.str(programme, "tid"));
            entry.addProperty("uuid", Data.str(programme, "uuid"));
            entry.addProperty("name", Data.str(programme, "name"));
            entry.addProperty("url", Data.str(programme, "absolute_url"));
            entry.addProperty("imageUrl", Data.str(programme, "image_url"));
            entry.addProperty("type", "WATCH_PROGRAM");
            entry.addProperty("landingPage", Data.str(programme, "landing_page"));
            return entry;
        });
    }

    // The videos, in the keys of the app's VodAllVideo.
    // Seconds as minutes and seconds ("600" gives "10:00"), with hours when there are any.
    private static String clock(String seconds) {
        if (seconds == null) return null;
        int s = Integer.parseInt(seconds);
        String clock = String.format(Locale.ENGLISH, "%02d:%02d", s / 60 % 60, s % 60);
        return s >= 3600 ? String.format(Locale.ENGLISH, "%02d:%s", s / 3600, clock) : clock;
    }

    private void vodVideos(Call call) throws IOException {
        List<JsonObject> items = data.select(Map.of("type", "video"), "release_date", call.param("sort[release_date][direction]"));
        page(call, "result", items, item -> {
            JsonObject entry = new JsonObject();
            for (String key : new String[]{"nid", "uuid", "title", "category", "type"}) entry.addProperty(key, Data.str(item, key));
            // This list's rows come formatted for showing: "10:00" and "December 15, 2026".
            entry.addProperty("duration", clock(Data.str(item, "duration")));
            entry.addProperty("releaseDate", Data.str(item, "release_date") == null ? null
                    : LocalDateTime.parse(Data.str(item, "release_date")).format(DateTimeFormatter.ofPattern("MMMM dd, yyyy", Locale.ENGLISH)));
            entry.addProperty("url", Data.str(item, "absolute_url"));
            entry.addProperty("imageUrl", Data.str(item, "image_url"));
            return entry;
        });
    }

    // The call's page (from 0) of items under key, each as row gives it, and its pager.
    private void page(Call call, String key, List<JsonObject> items, Function<JsonObject, JsonElement> row) throws IOException {
        int page = Math.max(0, call.intParam("page", 0));
        JsonArray rows = new JsonArray();
        Data.page(items, page, PAGE_SIZE).forEach(item -> rows.add(row.apply(item)));
        JsonObject answer = new JsonObject();
        answer.add(key, rows);
        answer.add("pager", Data.pager(items.size(), page, PAGE_SIZE));
        call.send(answer);
    }

    // api/v1/entity-list: by topic, byline, programme or category, and type, sorted by date.
    private void entityList(Call call) throws IOException {
        Map<String, String> filter = new LinkedHashMap<>();
        filter.put("topic", call.param("topic"));
        filter.put("author", call.param("byline"));
        filter.put("programme", call.param("programme"));
        filter.put("category", call.param("category"));
        filter.put("type", call.param("type"));
        page(call, "result", data.select(filter, "publishdate", call.param("sort[publishdate][direction]")), this::card);
    }

    private void taxonomy(Call call) throws IOException {
        String vid = call.param("vid") == null ? "category" : call.param("vid");
        JsonArray answer = new JsonArray();
        for (JsonObject term : data.terms(vid)) {
            JsonObject entry = new JsonObject();
            entry.add("tid", term.get("tid"));
            entry.add("name", term.get("name"));
            answer.add(entry);
        }
        call.send(answer);
    }

    // The content types the items have, in their first order.
    private void entityTypes(Call call) throws IOException {
        List<String> types = new ArrayList<>();
        for (JsonObject item : data.items) {
            String type = Data.str(item, "type");
            if (type != null && !types.contains(type)) types.add(type);
        }
        JsonArray answer = new JsonArray();
        for (String type : types) {
            JsonObject entry = new JsonObject();
            entry.addProperty("id", type);
            entry.addProperty("title", Character.toUpperCase(type.charAt(0)) + type.substring(1));
            answer.add(entry);
        }
        call.send(answer);
    }

    // api/v1/term-lists: programmes of a type ("audio", "radio", "video", or all), of a radio
    // station if one is named. Asked for their vocabulary (the listen listing's "programme"), the
    // listen programmes: the video programmes are the watch programmes' own (all-vod lists them).
    private void termLists(Call call) throws IOException {
        List<String> types = Data.values(call.param("type"));
        List<String> stations = Data.values(call.param("radio_station"));
        List<JsonObject> programmes = new ArrayList<>();
        for (JsonObject term : data.terms("programme")) {
            if (!types.isEmpty() && types.stream().noneMatch(t -> t.equalsIgnoreCase(Data.str(term, "type")) || t.equalsIgnoreCase(Data.str(term, "vid")) && !"video".equals(Data.str(term, "type")))) continue;
            if (!stations.isEmpty() && stations.stream().noneMatch(t -> t.equalsIgnoreCase(Data.str(term, "radio_station")))) continue;
            programmes.add(term);
        }
        page(call, "result", programmes, term -> term);
    }

    private void trending(Call call) throws IOException {
        List<JsonObject> topics = new ArrayList<>();
        for (JsonObject term : data.terms) if (term.has("trending")) topics.add(term);
        topics.sort((a, b) -> Integer.compare(a.get("trending").getAsInt(), b.get("trending").getAsInt()));
        call.send(Data.array(topics));
    }

    // A banner for each item with a "breaking" entry (its id, label, start and end), newest first.
    private void breaking(Call call) throws IOException {
        JsonArray answer = new JsonArray();
        for (JsonObject item : data.select(Map.of(), "publishdate", "DESC")) {
            JsonObject breaking = item.getAsJsonObject("breaking");
            if (breaking == null) continue;
            JsonObject banner = new JsonObject();
            banner.addProperty("id", Data.str(breaking, "id"));
            banner.addProperty("label", Data.str(breaking, "label"));
            banner.addProperty("headline", Data.str(item, "title"));
            banner.addProperty("changed", Data.str(item, "changed_date") != null ? Data.str(item, "changed_date") : Data.str(item, "publishdate"));
            banner.addProperty("disable", false);
            banner.addProperty("start", Data.str(breaking, "start"));
            banner.addProperty("end", Data.str(breaking, "end"));
            banner.addProperty("story_id", Data.str(item, "nid"));
            banner.addProperty("type", Data.str(item, "type"));
            banner.addProperty("thumbnail", Data.str(item, "image_url"));
            answer.add(banner);
        }
        call.send(answer);
    }

    private void menu(Call call, String name) throws IOException {
        JsonElement menu = data.menus.get(name);
        if (menu == null) call.fail(404);
        else call.send(menu);
    }

    // What a site path (or a whole link to the site) opens: an item, an author, a term (a
    // programme's page), or a menu's landing or term.
    private void translatePath(Call call) throws IOException {
        String path = call.param("path") == null ? "" : call.param("path").replaceFirst("^[a-z]+://[^/]+", "");
        path = path.replaceFirst("[?#].*$", "");
        JsonObject entity = new JsonObject();
        String label = null;
        for (JsonObject item : data.items) {
            if (label == null && path.equals(String.valueOf(Data.str(item, "absolute_url")).replaceFirst("^[a-z]+://[^/]+", ""))) {
                entity.addProperty("type", "node");
                entity.addProperty("bundle", Data.str(item, "type"));
                entity.addProperty("id", Data.str(item, "nid"));
                entity.addProperty("uuid", Data.str(item, "uuid"));
                label = Data.str(item, "title");
            }
        }
        for (JsonObject author : data.authors) {
            if (label == null && path.equals(Data.str(author, "absolute_url"))) {
                entity.addProperty("type", "node");
                entity.addProperty("bundle", "author");
                entity.addProperty("id", Data.str(author, "nid"));
                entity.addProperty("uuid", Data.str(author, "uuid"));
                label = Data.str(author, "name");
            }
        }
        for (JsonObject term : data.terms) {
            if (label == null && path.equals(Data.str(term, "absolute_url"))) {
                entity.addProperty("type", "taxonomy_term");
                entity.addProperty("bundle", Data.str(term, "vid"));
                entity.addProperty("id", Data.str(term, "tid"));
                label = Data.str(term, "name");
            }
        }
        for (String name : data.menus.keySet()) {
            for (JsonElement e : data.menus.getAsJsonArray(name)) {
                JsonObject menu = e.getAsJsonObject();
                if (label == null && (path.equals(Data.str(menu, "alias")) || path.equals(Data.str(menu, "url")))) {
                    boolean term = data.term(Data.str(menu, "id")) != null;
                    entity.addProperty("type", term ? "taxonomy_term" : "landing");
                    entity.addProperty("bundle", term ? Data.str(data.term(Data.str(menu, "id")), "vid") : "section");
                    entity.addProperty("id", Data.str(menu, "id"));
                    entity.addProperty("content_type", Data.str(menu, "content_type"));
                    label = Data.str(menu, "title");
                }
            }
        }
        if (label == null) {
            call.fail(404);
            return;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("resolved", path);
        answer.addProperty("label", label);
        answer.add("entity", entity);
        call.send(answer);
    }

    // A file of data/files: JSON is sent without its leading comments; a web page answers at its
    // path without ".html", a JSON file (the video service's answers) at its path without ".json".
    private void file(Call call) throws IOException {
        Path files = data.dir.resolve("files").normalize();
        Path file = files.resolve(call.path).normalize();
        if (!Files.isRegularFile(file)) file = files.resolve(call.path + ".html").normalize();
        if (!Files.isRegularFile(file)) file = files.resolve(call.path + ".json").normalize();
        if (!file.startsWith(files) || !Files.isRegularFile(file)) return;
        String name = file.getFileName().toString();
        if (name.endsWith(".json")) call.send(dated(Data.parse(file)));
        else call.bytes(200, name.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream", Files.readAllBytes(file));
    }

    // A TV schedule's listings are the days from today (the channel's, Singapore's) on: the
    // programmes of the i-th listing get today + i as their schedule_date ("yyyyMMdd").
    private static JsonElement dated(JsonElement json) {
        JsonArray listings = json.isJsonObject() ? json.getAsJsonObject().getAsJsonArray("tv_listings") : null;
        for (int i = 0; listings != null && i < listings.size(); i++) {
            String date = LocalDate.now(ZoneOffset.ofHours(8)).plusDays(i).format(DateTimeFormatter.BASIC_ISO_DATE);
            for (JsonElement programme : listings.get(i).getAsJsonObject().getAsJsonArray("programmes")) {
                programme.getAsJsonObject().addProperty("schedule_date", date);
            }
        }
        return json;
    }

    // Silence (8 kHz, 8-bit mono WAV) as long as the episode whose audio path this is says
    // ("durationseconds"); ten seconds for any other audio path.
    private void audio(Call call) throws IOException {
        int seconds = 10;
        for (JsonObject item : data.items) {
            if (("/" + call.path).equals(Data.str(item, "audio_url")) && Data.str(item, "durationseconds") != null) seconds = Integer.parseInt(Data.str(item, "durationseconds"));
        }
        int samples = 8000 * seconds;
        ByteBuffer wav = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + samples).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(samples);
        while (wav.hasRemaining()) wav.put((byte) 0x80);
        call.bytes(200, "audio/wav", wav.array());
    }

    // A plain placeholder picture for any image path, its colour taken from the name.
    private void image(Call call) throws IOException {
        BufferedImage image = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        int hash = call.path.hashCode();
        g.setColor(new Color(120 + (hash & 0x3f), 120 + ((hash >> 6) & 0x3f), 120 + ((hash >> 12) & 0x3f)));
        g.fillRect(0, 0, 320, 180);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        call.bytes(200, "image/png", out.toByteArray());
    }
}
