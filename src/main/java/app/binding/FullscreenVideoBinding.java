/*
 * Binds the fullscreen video layout: a Brightcove video view, a play button, two close buttons and
 * a WebView under a RelativeLayout root. Callers either bind an existing view or call inflate,
 * which inflates the layout and then runs bind on it, so both paths end in the same required-view
 * checks. webContent and wvContent are assigned from one argument and refer to the same WebView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brightcove.player.view.BrightcoveExoPlayerVideoView;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class FullscreenVideoBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final BrightcoveExoPlayerVideoView videoView;

    @NonNull
    public final ImageView playButton;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final AppCompatImageView closeWebviewButton;

    @NonNull
    public final WebView webContent;

    /** webContent under the name the fullscreen screen reads. */
    @NonNull
    public final WebView wvContent;

    public FullscreenVideoBinding(
            @NonNull RelativeLayout root,
            @NonNull BrightcoveExoPlayerVideoView videoView,
            @NonNull ImageView playButton,
            @NonNull AppCompatImageView closeButton,
            @NonNull AppCompatImageView closeWebviewButton,
            @NonNull WebView webContent) {
        this.root = root;
        this.videoView = videoView;
        this.playButton = playButton;
        this.closeButton = closeButton;
        this.closeWebviewButton = closeWebviewButton;
        this.webContent = webContent;
        this.wvContent = webContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FullscreenVideoBinding bind(@NonNull View view) {
        // Children are checked in the order brightcove_video_view, bt_play_ad, iv_close,
        // iv_close_webview, wv_content. Construction waits for all five, so a partly built binding
        // is never returned.
        int id = ResourceIds.brightcove_video_view;
        BrightcoveExoPlayerVideoView exoPlayerVideoView = ViewBindings.findChildViewById(view, id);
        if (exoPlayerVideoView != null) {
            id = ResourceIds.bt_play_ad;
            ImageView imageView = ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = ResourceIds.iv_close;
                AppCompatImageView imageView2 = ViewBindings.findChildViewById(view, id);
                if (imageView2 != null) {
                    id = ResourceIds.iv_close_webview;
                    AppCompatImageView imageView3 = ViewBindings.findChildViewById(view, id);
                    if (imageView3 != null) {
                        id = ResourceIds.wv_content;
                        WebView webView = ViewBindings.findChildViewById(view, id);
                        if (webView != null) {
                            return new FullscreenVideoBinding(
                                    (RelativeLayout) view, exoPlayerVideoView, imageView, imageView2, imageView3, webView);
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FullscreenVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment, which returns a binding over a
        // detached view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FullscreenVideoBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation passes false for attaching and adds the view separately below, so bind
        // receives the inflated view itself as root, not the parent. The parent is still passed so
        // the root's layout parameters can be built against it.
        View view = inflater.inflate(LayoutResources.activity_fullscreen_video, parent, false);
        // Attaching needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
