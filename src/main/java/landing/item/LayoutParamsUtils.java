/*
 * Applies ViewUtilsKt's flex item defaults to layout params only when they are
 * FlexboxLayoutManager.LayoutParams; setupLayoutParams just delegates.
 */
package landing.item;

import android.view.ViewGroup;

import com.google.android.flexbox.FlexboxLayoutManager;

import app.webview.ViewUtilsKt;

public abstract class LayoutParamsUtils {
    public static final void setupLayoutParams(ViewGroup.LayoutParams layoutParams) {
        setupFlexboxLayoutParams(layoutParams);
    }

    public static final void setupFlexboxLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // Any other params type, and null, fail instanceof and are left untouched.
        if (layoutParams instanceof FlexboxLayoutManager.LayoutParams) {
            ViewUtilsKt.setFlexItemDefaults((FlexboxLayoutManager.LayoutParams) layoutParams);
        }
    }
}
