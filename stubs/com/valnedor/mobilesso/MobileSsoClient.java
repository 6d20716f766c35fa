/*
 * Stand-in for the maker's sign-in SDK's MobileSsoClient (the SDK is not available here). It keeps
 * the session in memory and signs in, signs up, renews the session and asks for password e-mails
 * at the sign-in server whose base URL is the app's setting's "sso" value (ServerConfig.getSso(),
 * moved by the system property "seithi.url.sso" or "seithi.server"); while neither is set the
 * setting's outside default is not called and every request fails with the Error status (the
 * local server, stubs/server, serves these). Requests run on one background
 * thread; each outcome goes to the callbacks, on that thread, as a status with the user's id.
 *
 * Requests (JSON bodies, POST, relative to the base URL):
 *   sso/login          {email, password}                   -> 200 session | 401, 403, 404
 *   sso/signup         {first_name, last_name, email, password, gender, dob (yyyy-MM-dd),
 *                       has_read_terms, opt_in}             -> 200 session | 409 and other 4xx
 *   sso/token          {refresh_token}                     -> 200 session | 401, 403
 *   sso/password-reset {email}                             -> 200 | 404
 *   sso/email-link     {email, return_url}                 -> 200
 * A session is {access_token, refresh_token, user: {id}}.
 *
 * Social sign-in and the SDK's hosted pages cannot be reached here; they report their error
 * statuses.
 */
package com.valnedor.mobilesso;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.pririfen.content.di.ServerConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class MobileSsoClient {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static MobileSsoClient instance;

    private final List<AuthStatusCallback> callbacks = new CopyOnWriteArrayList<>();
    private final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "mobilesso");
        thread.setDaemon(true);
        return thread;
    });
    private final OkHttpClient http = new OkHttpClient();
    private final ActivityResultHandler resultHandler = (requestCode, resultCode, data) -> false;
    private volatile MobileSsoToken token;

    private MobileSsoClient() {
    }

    public static synchronized MobileSsoClient getInstance() {
        if (instance == null) {
            instance = new MobileSsoClient();
        }
        return instance;
    }

    public void addCallback(AuthStatusCallback callback) {
        callbacks.add(callback);
    }

    public void removeCallback(AuthStatusCallback callback) {
        callbacks.remove(callback);
    }

    /**
     * The current session, or null when nobody is signed in.
     */
    public MobileSsoToken getToken() {
        return token;
    }

    public void loginWithPassword(String email, String password) {
        worker.execute(() -> {
            JSONObject body = new JSONObject();
            put(body, "email", email);
            put(body, "password", password);
            startSession("sso/login", body, MCMobileSSOAuthStatus.Authenticated, MCMobileSSOAuthStatus.ErrorSignin);
        });
    }

    public void signUp(String firstName, String lastName, String email, String password,
            MCMobileSSOUserGender gender, Date dob, boolean hasReadTermsOfUse, String optIn) {
        worker.execute(() -> {
            JSONObject body = new JSONObject();
            put(body, "first_name", firstName);
            put(body, "last_name", lastName);
            put(body, "email", email);
            put(body, "password", password);
            put(body, "gender", gender != null ? gender.name() : null);
            put(body, "dob", dob != null ? new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(dob) : null);
            put(body, "has_read_terms", hasReadTermsOfUse);
            put(body, "opt_in", optIn);
            startSession("sso/signup", body, MCMobileSSOAuthStatus.SuccessAutoSignin, MCMobileSSOAuthStatus.ErrorSignup);
        });
    }

    /**
     * Renews the session with its refresh token: Authenticated when renewed, Expired (and the
     * session dropped) when the server refuses the token, ErrorTokenRenew when it cannot be
     * asked, None when there is no session.
     */
    public void authenticate() {
        worker.execute(() -> {
            MobileSsoToken current = token;
            if (current == null) {
                report(MCMobileSSOAuthStatus.None);
                return;
            }
            JSONObject body = new JSONObject();
            put(body, "refresh_token", current.getRefreshToken());
            try (Response response = post("sso/token", body)) {
                if (response.isSuccessful()) {
                    token = parseSession(response);
                    report(MCMobileSSOAuthStatus.Authenticated);
                } else if (response.code() == 401 || response.code() == 403) {
                    token = null;
                    report(MCMobileSSOAuthStatus.Expired);
                } else {
                    report(MCMobileSSOAuthStatus.ErrorTokenRenew);
                }
            } catch (IOException | JSONException | RuntimeException e) {
                report(MCMobileSSOAuthStatus.ErrorTokenRenew);
            }
        });
    }

    /**
     * Asks the server to send a password reset to the account with this e-mail: UserExists when
     * there is one, UserDoesNotExists when not.
     */
    public void sendPasswordReset(String email) {
        worker.execute(() -> {
            JSONObject body = new JSONObject();
            put(body, "email", email);
            try (Response response = post("sso/password-reset", body)) {
                if (response.isSuccessful()) {
                    report(MCMobileSSOAuthStatus.UserExists);
                } else if (response.code() == 404) {
                    report(MCMobileSSOAuthStatus.UserDoesNotExists);
                } else {
                    report(MCMobileSSOAuthStatus.Error);
                }
            } catch (IOException | RuntimeException e) {
                report(MCMobileSSOAuthStatus.Error);
            }
        });
    }

    public void requestEmailLink(String email, String returnUrl) {
        worker.execute(() -> {
            JSONObject body = new JSONObject();
            put(body, "email", email);
            put(body, "return_url", returnUrl);
            try (Response response = post("sso/email-link", body)) {
                report(response.isSuccessful()
                        ? MCMobileSSOAuthStatus.ForgetPasswordEmailSent
                        : MCMobileSSOAuthStatus.ForgetPasswordError);
            } catch (IOException | RuntimeException e) {
                report(MCMobileSSOAuthStatus.ForgetPasswordError);
            }
        });
    }

    /**
     * No social account provider can be reached here: reports that provider's error status.
     */
    public void loginWithSocialProvider(Activity activity, SSOSocialMediaProvider provider) {
        MCMobileSSOAuthStatus status;
        switch (provider) {
            case APPLE:
                status = MCMobileSSOAuthStatus.ErrorApple;
                break;
            case FACEBOOK:
                status = MCMobileSSOAuthStatus.ErrorFacebook;
                break;
            default:
                status = MCMobileSSOAuthStatus.ErrorGoogle;
                break;
        }
        worker.execute(() -> report(status));
    }

    /**
     * The SDK's hosted sign-in page cannot be shown here: reports ErrorWebView.
     */
    public void showLoginPage(Fragment fragment) {
        worker.execute(() -> report(MCMobileSSOAuthStatus.ErrorWebView));
    }

    /**
     * The SDK's hosted sign-up page cannot be shown here: reports ErrorWebView.
     */
    public void showSignUpPage(Fragment fragment) {
        worker.execute(() -> report(MCMobileSSOAuthStatus.ErrorWebView));
    }

    /**
     * The SDK's hosted account page cannot be shown here: reports ErrorWebView.
     */
    public void showAccountPage(Fragment fragment) {
        worker.execute(() -> report(MCMobileSSOAuthStatus.ErrorWebView));
    }

    /**
     * Nothing here waits for a submitted value (no hosted page is open), so it is dropped.
     */
    public void submit(String value) {
    }

    /**
     * Signs out: forgets the session.
     */
    public void clearSession() {
        token = null;
    }

    /**
     * No activity is started for sign-in here, so no result is consumed.
     */
    public ActivityResultHandler activityResultHandler() {
        return resultHandler;
    }

    /**
     * No activity is started for sign-in here, so no result is consumed.
     */
    public ActivityResultHandler callbackManager() {
        return resultHandler;
    }

    private void startSession(String path, JSONObject body, MCMobileSSOAuthStatus success,
            MCMobileSSOAuthStatus refused) {
        try (Response response = post(path, body)) {
            if (response.isSuccessful()) {
                token = parseSession(response);
                report(success);
            } else if (response.code() >= 400 && response.code() < 500) {
                report(refused);
            } else {
                report(MCMobileSSOAuthStatus.Error);
            }
        } catch (IOException | JSONException | RuntimeException e) {
            report(MCMobileSSOAuthStatus.Error);
        }
    }

    private Response post(String path, JSONObject body) throws IOException {
        if (System.getProperty("seithi.url.sso") == null && System.getProperty("seithi.server") == null) {
            throw new IOException("No sign-in server set (seithi.url.sso or seithi.server)");
        }
        String baseUrl = ServerConfig.INSTANCE.getSso();
        String url = baseUrl.endsWith("/") ? baseUrl + path : baseUrl + "/" + path;
        Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(body.toString(), JSON))
                .build();
        return http.newCall(request).execute();
    }

    private static MobileSsoToken parseSession(Response response) throws IOException, JSONException {
        JSONObject session = new JSONObject(response.body().string());
        JSONObject user = session.getJSONObject("user");
        return new MobileSsoToken(
                session.getString("access_token"),
                session.optString("refresh_token", null),
                new MobileSsoUser(user.getString("id")));
    }

    private void report(MCMobileSSOAuthStatus status) {
        MobileSsoToken current = token;
        String user = current != null ? current.getUser().getId() : null;
        for (AuthStatusCallback callback : callbacks) {
            callback.onAuthStatusChanged(status, user);
        }
    }

    private static void put(JSONObject object, String name, Object value) {
        try {
            object.put(name, value != null ? value : JSONObject.NULL);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
