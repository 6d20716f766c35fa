/*
 * Shows either a URL or an HTML string in a WebView with JavaScript, zoom and popup windows
 * enabled. initView reads the arguments and configures the view, but loading happens in
 * onResumeEx, which reloads at most once a minute. The client decides for each link whether to
 * load it in the view, open a new WebViewActivity or hand it to another app, and it answers HTTP
 * auth only for the content's own host. The chrome client supplies popup windows and answers
 * JavaScript alerts.
 */
package com.valnedor.sg.pririfen.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.HttpAuthHandler;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.velneria.pririfen.util.AppLog;
import com.valnedor.sg.pririfen.R;

public class WebViewFragment extends BaseFragment {

    WebViewClientExt webViewClientExt = null;
    WebView appView;
    private String gotourl = "";
    Bundle extra;
    int tabno;
    /**
     * Link mode read from DATA_OVERRIDEURLLOADING: 1 opens links in a new WebViewActivity, 2 sends
     * them to an external viewer, and any other value lets this WebView load them.
     */
    int overrideURLLoading = 0;
    private String htmldata = "";
    private static final String HTMLDATA_BASE_URL = "http://news.example/";

    /**
     * Time of the last load in milliseconds; starting at 0 makes the first resume always load.
     */
    long lastDownloadedDatetime = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_browser, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    public void initView() {
        mainView = getView();
        gotourl = getArguments().getString("DATA_URL");
        htmldata = getArguments().getString("DATA_HTMLDATA");
        // Defaults to 0 when the argument is missing, as it is for WebViewActivity, which never
        // sets it.
        overrideURLLoading = getArguments().getInt("DATA_OVERRIDEURLLOADING", 0);
        AppLog.log("gotourl::" + gotourl);
        webViewClientExt = new WebViewClientExt();
        appView = (WebView) mainView.findViewById(R.id.webview);
        appView.setWebViewClient(webViewClientExt);
        appView.setWebChromeClient(new MyChromeClient());
        WebSettings webSettings = appView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Multiple-window support is what makes the WebView call MyChromeClient.onCreateWindow for
        // popups.
        webSettings.setSupportMultipleWindows(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        // Appends a suffix from resources to the WebView's default user agent.
        webSettings.setUserAgentString(appView.getSettings().getUserAgentString() + " " + getText(R.string.user_agent_suffix));
        appView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
    }

    /**
     * The URL takes priority over the HTML string; if both are empty, nothing is loaded. Any
     * exception during loading is swallowed.
     */
    private void reloadWebView() {
        try {
            startProgressBar();
            if (gotourl != null && !gotourl.equals("")) {
                appView.loadUrl(gotourl);
            } else if (htmldata != null && !htmldata.equals("")) {
                // The fixed base URL gives relative links in the HTML a host, and getContentHost
                // uses the same host for auth checks.
                appView.loadDataWithBaseURL(HTMLDATA_BASE_URL, htmldata, null, "utf-8", null);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Returns the host of the loaded URL, or of the base URL when raw HTML is shown; it is
     * compared with HTTP auth challenges.
     */
    private String getContentHost() {
        String url = (gotourl != null && !gotourl.equals("")) ? gotourl : HTMLDATA_BASE_URL;
        return Uri.parse(url).getHost();
    }

    @Override
    public void onResumeEx() {
        // Example: loaded at 100000 ms and resumed at 130000 ms, 100000 + 60000 is not below
        // 130000, so the page is kept; resumed at 170000 ms, it reloads.
        if (lastDownloadedDatetime + (60) * 1000 < System.currentTimeMillis()) {
            lastDownloadedDatetime = System.currentTimeMillis();
            reloadWebView();
            return;
        }
    }

    @Override
    public void onDestroyEx() {
        try {
            // The view is stopped before it is destroyed, and the field is cleared to drop the
            // reference.
            if (appView != null) {
                appView.stopLoading();
                appView.destroy();
            }
            appView = null;
        } catch (Exception e) {

        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        AppLog.log("onConfigurationChanged::orientation::" + getResources().getConfiguration().orientation);
    }

    @Override
    public void onClickEvent(View v) {

    }

    @Override
    public String getFragmentClassName() {
        return WebViewFragment.class.getName();
    }

    @Override
    public void onPauseEx() {

    }

    @Override
    public void refresh() {

    }


    private class WebViewClientExt extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, String url) {

            // The starting URL is always loaded in this view, whatever the link mode.
            if (url.equals(gotourl)) {
                return false;
            } else if (overrideURLLoading == 1) {
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("DATA_URL", url);
                startActivity(intent);
                return true;
            } else if (overrideURLLoading == 2) {
                try {
                    // A failure to start a viewer, such as no app handling the link, is only
                    // printed. True is still returned, so the WebView does not load the link.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            } else {
                return false;
            }

        }

        @SuppressWarnings("deprecation")
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            stopProgressBar();
        }

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            String contentHost = getContentHost();
            // Only challenges from the content host, compared ignoring case, get the fixed
            // credentials; other hosts go to the default handling.
            if (host != null && contentHost != null && host.equalsIgnoreCase(contentHost)) {
                handler.proceed("HTTP_AUTH_USER", "HTTP_AUTH_PASSWORD");
            } else {
                super.onReceivedHttpAuthRequest(view, handler, host, realm);
            }
        }
    }

    class MyChromeClient extends WebChromeClient {

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            AppLog.log("onCreateWindow");

            WebView mWebView = null;
            WebView.WebViewTransport transport = null;
            WebChromeClient wcc = this;
            mWebView = new WebView(getActivity());
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.getSettings().setSupportZoom(true);
            mWebView.getSettings().setBuiltInZoomControls(true);
            mWebView.setWebViewClient(new WebViewClientExt());
            mWebView.setWebChromeClient(wcc);
            mWebView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            mWebView.requestFocus();
            transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(mWebView);
            resultMsg.sendToTarget();
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            AppLog.log("onProgressChanged::" + newProgress);
        }

        @Override
        public void onCloseWindow(WebView window) {
            AppLog.log("onCloseWindow");
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            AppLog.log("onJsAlert::JsResult::" + result);
            result.confirm();
            return true;
        }

    }

}
