/*
 * Binds a settings screen whose LinearLayout root holds three RadioGroups (text scale, theme,
 * video autoplay), a sample TextView and an included toolbar. bind searches the root for each
 * required child in a fixed order and wraps the toolbar view in its own SettingsToolbarBinding. It
 * builds this binding only when every lookup succeeds; otherwise it throws naming the first
 * missing id. The constructor only stores what it is given.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the display settings layout: text scale, theme and video autoplay options.
 */
public final class DisplaySettingsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    // ── Text scale ───────────────────────────────────────────────────────────

    @NonNull
    public final RadioGroup rgTextScaleOptions;

    @NonNull
    public final TextView   sampleText;

    // ── Theme ────────────────────────────────────────────────────────────────

    @NonNull
    public final RadioGroup rgThemeOptions;

    // ── Video autoplay ───────────────────────────────────────────────────────

    @NonNull
    public final RadioGroup rgVideoAutoplayOptions;

    // ── Toolbar ──────────────────────────────────────────────────────────────

    @NonNull
    public final SettingsToolbarBinding            toolbar;

    // ── Constructor ──────────────────────────────────────────────────────────

    public DisplaySettingsBinding(
            @NonNull LinearLayout  root,
            @NonNull RadioGroup rgTextScaleOptions,
            @NonNull RadioGroup rgThemeOptions,
            @NonNull RadioGroup rgVideoAutoplayOptions,
            @NonNull SettingsToolbarBinding toolbar,
            @NonNull TextView   sampleText
    ) {
        this.root                    = root;
        this.rgTextScaleOptions      = rgTextScaleOptions;
        this.rgThemeOptions          = rgThemeOptions;
        this.rgVideoAutoplayOptions  = rgVideoAutoplayOptions;
        this.toolbar                 = toolbar;
        this.sampleText              = sampleText;
    }

    // ── Root ─────────────────────────────────────────────────────────────────

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    // ── Factory: bind existing view hierarchy ────────────────────────────────

    @NonNull
    public static DisplaySettingsBinding bind(@NonNull View rootView) {
        // Required children are looked up in turn; the id of the first missing one is reported.
        int id = ResourceIds.rg_text_scale_options;
        RadioGroup rgTextScale = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
        if (rgTextScale != null) {
            id = ResourceIds.rg_theme_options;
            RadioGroup rgTheme = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (rgTheme != null) {
                id = ResourceIds.rg_video_autoplay_options;
                RadioGroup rgVideo = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
                if (rgVideo != null) {
                    id = ResourceIds.toolbar;
                    // The toolbar is found as a plain View and then handed to
                    // SettingsToolbarBinding.bind, whose checks are its own.
                    View toolbarView = ViewBindings.findChildViewById(rootView, id);
                    if (toolbarView != null) {
                        // This nested bind runs before tv_sample is searched, so anything it
                        // throws surfaces before a missing sample text could be reported.
                        SettingsToolbarBinding toolbar = SettingsToolbarBinding.bind(toolbarView);
                        // id is reassigned after the nested bind, so a failed tv_sample lookup
                        // reports tv_sample and not the toolbar.
                        id = ResourceIds.tv_sample;
                        TextView sampleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (sampleText != null) {
                            // The LinearLayout cast is the last step, so a root of another type
                            // fails with ClassCastException only after all children were found.
                            return new DisplaySettingsBinding(
                                    (LinearLayout) rootView,
                                    rgTextScale, rgTheme, rgVideo, toolbar, sampleText);
                        }
                    }
                }
            }
        }
        // Example: if rg_theme_options is absent, id was last set to ResourceIds.rg_theme_options,
        // so the message carries that resource's full name and the later lookups never run.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
