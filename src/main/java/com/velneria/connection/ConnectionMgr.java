/*
 * Fetches and posts over HTTP, optionally signing the request URL with a time-limited HMAC token
 * or adding Basic authentication for hosts whose URL starts with "beta." or "beta-". wget and
 * wgetData use MyHttpClient built from the application context, while postData uses a plain
 * DefaultHttpClient. Each call creates its own client and shuts it down in a finally block, so no
 * connection state survives between calls. When signing is requested, getURLwithToken splits the
 * URL into protocol, host, path and query, URLGenerate_starhub adds the time window, and
 * makeUrlWithToken appends the token that generateToken computes with the per-host secret in
 * SECRETKEY.
 */
package com.velneria.connection;

import com.velneria.pririfen.application.ApplicationEx;
import com.velneria.pririfen.util.AppLog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.auth.BasicScheme;
import org.apache.http.impl.client.DefaultHttpClient;

public class ConnectionMgr {
    public static final boolean REQUIREAUTH = false;
    /**
     * Keyed by the host string exactly as getURLwithToken extracts it, including any port, so the
     * lookup is case- and port-sensitive; a host with no entry yields a null secret.
     */
    static Map<String,String> SECRETKEY = new HashMap<String,String>();
    static {
        SECRETKEY.put("mobile-ss.valnedor.com.sg","YOUR_SECRET_KEY_MOBILE_SS");
        SECRETKEY.put("seithi.valnedor.sg","YOUR_SECRET_KEY_SEITHI");
    }

    /**
     * Sends a GET and logs only the status code. The body is discarded, the client is shut down,
     * and any failure reaches the caller.
     */
    public static void wget(String url) throws Exception {
        AppLog.log("wget:START:" + url);

        MyHttpClient client = new MyHttpClient(ApplicationEx.getAppContext());
        try {
            AppLog.log("wget:url:" + url);
            HttpGet httpget = new HttpGet(url);
            HttpResponse response = client.execute(httpget);

            AppLog.log("wget:url:" + url + ", responsecode:" + response.getStatusLine().getStatusCode());
            HttpEntity entity = response.getEntity();
            if (entity != null) {
                // Draining the body releases the connection back to the client before shutdown.
                entity.consumeContent();
            }
        }
        finally {
            client.getConnectionManager().shutdown();
        }

        AppLog.log("wget:END:" + url);
    }


    /**
     * Downloads the content of the given URL.
     * @param url address to fetch
     * @param withToken if true, beta hosts get basic authentication and all other hosts get a signed token URL
     * @return the response body, or an empty string on error
     * @throws Exception
     */
    public static String wgetData(String url, boolean withToken) throws Exception {
        AppLog.log("wgetData:START:" + url);

        InputStream is = null;
        MyHttpClient client = null;
        String str;
        try {
            client = new MyHttpClient(ApplicationEx.getAppContext());
            HttpGet httpget;
            if (withToken) {
                if (url.startsWith("http://beta.") || url.startsWith("https://beta.") || url.startsWith("http://beta-") || url.startsWith("https://beta-")) {
                    AppLog.log("BasicAuthentication:" + url);
                    UsernamePasswordCredentials creds = new UsernamePasswordCredentials("beta-user", "YOUR_BASIC_AUTH_PASSWORD");
                    httpget = new HttpGet(url);
                    // The header is built directly rather than waiting for a 401 challenge; the
                    // false argument selects Authorization rather than Proxy-Authorization.
                    Header bs = BasicScheme.authenticate(creds,"UTF-8", false);
                    httpget.addHeader(bs);
                }
                else {
                    // url is reassigned, so the END log line shows the signed URL rather than the
                    // caller's.
                    url = getURLwithToken(url);
                    AppLog.log("wgetData:getURLwithToken:" + url);
                    httpget = new HttpGet(url);
                }
            }
            else {
                httpget = new HttpGet(url);
            }
            HttpResponse response = client.execute(httpget);
            // A response without an entity makes the getContent call below throw
            // NullPointerException, which the catch turns into "".
            HttpEntity entity = response.getEntity();

            is = entity.getContent();

            ByteArrayOutputStream  lSBaos = new ByteArrayOutputStream();
            // Bytes are collected in 300-byte chunks and decoded only once, at the end, with the
            // platform default charset, so a multibyte character split across two reads still
            // decodes correctly.
            byte [] lSbuf = new byte[300];
            int lIbytesGet;

            while((lIbytesGet = is.read(lSbuf)) != -1){
                lSBaos.write(lSbuf,0,lIbytesGet);
            }

            str = lSBaos.toString();
        }
        catch (Exception ex){
            // Only thrown exceptions land here; an error status such as 404 still returns whatever
            // body the server sent.
            str = "";
        }
        finally {
            // A failing close is swallowed so the client shutdown below still runs.
            if (is != null) {
                try {
                    is.close();
                } catch (Exception ex) {
                }
            }
            if (client != null) {
                client.getConnectionManager().shutdown();
            }
        }
        AppLog.log("wgetData:END:" + url);
        return str;
    }

    public static String postData(String url, List<NameValuePair> nameValuePairs) throws Exception {
        return postData(url, nameValuePairs, false);
    }

    /**
     * Builds the request the same way as wgetData but with a POST, and has no catch block, so any
     * failure reaches the caller after cleanup instead of becoming "".
     */
    public static String postData(String url, List<NameValuePair> nameValuePairs, boolean withToken) throws Exception {
        AppLog.log("postData:START:" + url);

        InputStream is = null;
        DefaultHttpClient client = null;
        String str;
        try {
            client = new DefaultHttpClient();
            HttpPost httppost;
            if (withToken) {
                if (url.startsWith("http://beta.") || url.startsWith("https://beta.") || url.startsWith("http://beta-") || url.startsWith("https://beta-")) {
                    AppLog.log("BasicAuthentication:" + url);
                    UsernamePasswordCredentials creds = new UsernamePasswordCredentials("beta-user", "YOUR_BASIC_AUTH_PASSWORD");
                    httppost = new HttpPost(url);
                    Header bs = BasicScheme.authenticate(creds, "UTF-8", false);
                    httppost.addHeader(bs);
                }
                else {
                    url = getURLwithToken(url);
                    AppLog.log("wgetData:getURLwithToken:" + url);
                    httppost = new HttpPost(url);
                }
            }
            else {
                httppost = new HttpPost(url);
            }
            // A null list sends the POST with no body.
            if (nameValuePairs != null) {
                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
            }
            HttpResponse response = client.execute(httppost);
            HttpEntity entity = response.getEntity();

            is = entity.getContent();

            ByteArrayOutputStream  lSBaos = new ByteArrayOutputStream();
            byte [] lSbuf = new byte[300];
            int lIbytesGet;

            while((lIbytesGet = is.read(lSbuf)) != -1){
                lSBaos.write(lSbuf,0,lIbytesGet);
            }

            str = lSBaos.toString();

        }
        finally {
            try {
                if (is != null) {
                    is.close();
                }
            }
            catch (Exception ex){
            }
            if (client != null) {
                client.getConnectionManager().shutdown();
            }
        }

        AppLog.log("wgetData:END:" + url);
        return str;
    }


    /**
     * Downloads the given URL as is, without a token.
     * @param url
     * @return
     */
    public static String wgetData(String url) throws Exception {
        return wgetData(url, false);
    }

    private static String getURLwithToken(String origURL) {
        int x = origURL.indexOf("?"); // split off the query string
        String encodedQuery = "";
        // x > 0 means a "?" at position 0 is not treated as a query separator.
        if (x > 0) {
            try {
                encodedQuery = origURL.substring(x + 1);
            }
            catch (Exception exx) {}
            origURL = origURL.substring(0, x);
        }
        String httpProtocol = "http://";
        if (origURL.regionMatches(true, 0, "https://", 0, 8)) {
            httpProtocol = "https://";
        }
        String domain = "";
        x = origURL.indexOf("//");
        // Only a "//" after position 0 is stripped, so a URL beginning with "//" keeps it.
        if (x > 0) {
            x += 2;
            origURL = origURL.substring(x);
        }

        x = origURL.indexOf("/");
        if (x > 0) {
            domain = origURL.substring(0,x);
            origURL = origURL.substring(x);
        }
        else {
            // With no "/" after the host, the whole remainder is taken as the host.
            domain = origURL;
        }

        return httpProtocol + "" + domain + URLGenerate_starhub(domain, origURL, encodedQuery);
    }

    private static String URLGenerate_starhub(String domain, String url, String addParam) {
        AppLog.log("wgetData:URLGenerate_starhub:" + domain + ":" + url);
        // Timestamps are formatted in UTC with a US locale so the digits do not depend on the
        // device's zone or locale.
        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        formatter1.setTimeZone(TimeZone.getTimeZone("UTC"));

        Calendar currentCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // The window runs from one hour before to two hours after now; at 12:00:00 UTC, stime ends
        // in 110000 and etime ends in 140000.
        currentCal.add(Calendar.HOUR_OF_DAY, -1);
        String startTime = formatter1.format(currentCal.getTime());

        currentCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        currentCal.add(Calendar.HOUR_OF_DAY, 2);
        String editTime = formatter1.format(currentCal.getTime());

        // The parameters are concatenated in a fixed order (stime, etime, then the original query)
        // because the token signs this exact string.
        String finalURL = url + "?stime=" + startTime + "&etime=" + editTime;
        // append the original query before generating the token
        if (addParam != null && !addParam.equals("")) {
            finalURL += "&" + addParam;

        }

        // A host with no SECRETKEY entry passes null here, and the resulting exception makes
        // makeUrlWithToken return "", which leaves only protocol and host in the final URL.
        finalURL = makeUrlWithToken(finalURL, SECRETKEY.get(domain));

        return finalURL;
    }

    private static String makeUrlWithToken(String finalURL, String secret) {
        try {
            // the token is computed over the URL before "encoded=0" is appended
            if (finalURL.contains("?")) {
                // The 20 hex characters follow "encoded=0" with no separator, so the URL ends in
                // "&encoded=0" plus the token, and the catch below turns any failure into "".
                finalURL += "&encoded=0" + generateToken(finalURL,secret);
            }
            else {
                finalURL += "?encoded=0" + generateToken(finalURL,secret);
            }
            return finalURL;
        }
        catch(Exception ex){
            return "";
        }
    }

    /**
     * Computes HMAC-SHA1 over the input's default-charset bytes with the secret as key, and
     * returns the first half of the digest in lowercase hex.
     */
    private static String generateToken(String input, String secret) throws NoSuchAlgorithmException {
        String encryptedToken="";
        try{
            String HMAC_SHA1_ALGORITHM = "HmacSHA1";
            // get an hmac_sha1 Mac instance
            Mac mac = Mac.getInstance(HMAC_SHA1_ALGORITHM);
            // get an hmac_sha1 key from the raw key bytes and initialize the Mac with it
            SecretKeySpec signingKey = new SecretKeySpec(secret.getBytes(), HMAC_SHA1_ALGORITHM);
            mac.init(signingKey);
            // compute the hmac on input data bytes
            byte[] encodeRawData = mac.doFinal(input.getBytes());
            String encodedData = new String(encodeRawData);
            // Convert the first 10 raw bytes to Hex
            StringBuilder plaintext = new StringBuilder();
            // HMAC-SHA1 yields 20 bytes, and only the first 10 are used, which gives 20 hex
            // characters.
            for (int i=0; i<10; i++) {
                // A negative byte is formatted as its unsigned value, so every byte gives two
                // digits, for example -1 becomes "ff".
                String s= String.format("%02x", encodeRawData[i]);
                plaintext.append(s);
            }

            encryptedToken = plaintext.toString();
        }
        catch(InvalidKeyException e){
            // An invalid key gives an empty token, so the URL ends in "encoded=0" alone.
            return "";
        }
        return encryptedToken;
    }


}
