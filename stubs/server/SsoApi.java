/*
 * The sign-in service's session API of the local stand-in server (stubs/server), as the sign-in
 * SDK stand-in (com.valnedor.mobilesso.MobileSsoClient) calls it: POST sso/login, sso/signup,
 * sso/token, sso/password-reset and sso/email-link, JSON bodies. Users are the ones of
 * data/users.json and those signed up while the server runs, kept in memory; a session is
 * {access_token, refresh_token, user: {id}}. The access token, sent as "Authorization: Bearer
 * <token>", names the user to the user API (UserApi); so do the access tokens the token API
 * (TokenApi) grants for a session.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class SsoApi implements LocalServer.Api {
    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    private final Map<String, String> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    private final Map<String, String> grants = new ConcurrentHashMap<>();

    SsoApi(Data data) throws IOException {
        for (JsonElement user : data.read("users.json").getAsJsonArray()) {
            JsonObject u = user.getAsJsonObject();
            users.put(key(Data.str(u, "email")), u);
        }
    }

    @Override
    public void handle(Call call) throws IOException {
        if (!call.path.startsWith("sso/")) return;
        JsonElement json = call.json();
        if (!call.method.equals("POST") || json == null || !json.isJsonObject()) {
            call.fail(!call.method.equals("POST") ? 405 : 400);
            return;
        }
        JsonObject body = json.getAsJsonObject();
        switch (call.path) {
            case "sso/login" -> login(call, body);
            case "sso/signup" -> signup(call, body);
            case "sso/token" -> token(call, body);
            // These two answer with a status and no body: the e-mail itself is not sent here.
            case "sso/password-reset" -> call.fail(users.containsKey(key(Data.str(body, "email"))) ? 200 : 404);
            case "sso/email-link" -> call.fail(200);
            default -> call.fail(404);
        }
    }

    /** The id of the user an Authorization value ("Bearer <access token>") names, else null. */
    String user(String authorization) {
        if (authorization == null) return null;
        String token = authorization.replaceFirst("^Bearer ", "").trim();
        return accessTokens.containsKey(token) ? accessTokens.get(token) : grants.get(token);
    }

    /** The id of the user a session's access token (from sso/login, sso/signup or sso/token) names, else null. */
    String session(String accessToken) {
        return accessToken == null ? null : accessTokens.get(accessToken);
    }

    /** The user with this id, else null. */
    JsonObject account(String id) {
        for (JsonObject user : users.values()) if (id.equals(Data.str(user, "id"))) return user;
        return null;
    }

    /** The id of the user with this e-mail and password (the web sign-in page's form), else null. */
    String check(String email, String password) {
        JsonObject user = users.get(key(email));
        return user != null && Data.str(user, "password").equals(password) ? Data.str(user, "id") : null;
    }

    /** Lets an access token the token API granted name its user, as a session's does. */
    void grant(String accessToken, String user) {
        grants.put(accessToken, user);
    }

    private static String key(String email) {
        return email == null ? "" : email.trim().toLowerCase();
    }

    private void login(Call call, JsonObject body) throws IOException {
        JsonObject user = users.get(key(Data.str(body, "email")));
        if (user == null) {
            call.fail(404);
        } else if (!Data.str(user, "password").equals(Data.str(body, "password"))) {
            call.fail(401);
        } else {
            session(call, Data.str(user, "id"), UUID.randomUUID().toString());
        }
    }

    private void signup(Call call, JsonObject body) throws IOException {
        String email = Data.str(body, "email");
        if (email == null || email.isBlank() || Data.str(body, "password") == null) {
            call.fail(400);
            return;
        }
        JsonObject user = body.deepCopy();
        user.addProperty("id", "user-" + UUID.randomUUID());
        if (users.putIfAbsent(key(email), user) != null) {
            call.fail(409);
            return;
        }
        session(call, Data.str(user, "id"), UUID.randomUUID().toString());
    }

    // A known refresh token gets a new access token; the refresh token stays.
    private void token(Call call, JsonObject body) throws IOException {
        String refresh = Data.str(body, "refresh_token");
        String user = refresh == null ? null : refreshTokens.get(refresh);
        if (user == null) {
            call.fail(401);
            return;
        }
        session(call, user, refresh);
    }

    private void session(Call call, String user, String refresh) throws IOException {
        String access = UUID.randomUUID().toString();
        accessTokens.put(access, user);
        refreshTokens.put(refresh, user);
        JsonObject session = new JsonObject();
        session.addProperty("access_token", access);
        session.addProperty("refresh_token", refresh);
        JsonObject id = new JsonObject();
        id.addProperty("id", user);
        session.add("user", id);
        call.send(session);
    }
}
