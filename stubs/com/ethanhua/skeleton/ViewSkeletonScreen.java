/*
 * Stand-in for the ethanhua skeleton library's ViewSkeletonScreen (not served by any registry
 * here): show() puts the placeholder layout in the view's place in its parent (same position,
 * layout params and id); hide() puts the view back. A view without a parent gets no placeholder.
 */
package com.ethanhua.skeleton;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

/**
 * show swaps the view for a ShimmerLayout at the same index, with the view's layout params and id,
 * and remembers the parent; hide stops the shimmer and swaps the view back if the placeholder is
 * still in that parent.
 */
public class ViewSkeletonScreen implements SkeletonScreen {
    private final View actualView;
    private final int layoutId;
    private final boolean shimmer;
    private final int colorRes;
    private final int duration;
    private ShimmerLayout skeletonView;
    private ViewGroup parent;

    private ViewSkeletonScreen(Builder builder) {
        actualView = builder.view;
        layoutId = builder.layoutId;
        shimmer = builder.shimmer;
        colorRes = builder.colorRes;
        duration = builder.duration;
    }

    void show() {
        if (actualView == null || !(actualView.getParent() instanceof ViewGroup) || skeletonView != null) {
            return;
        }
        parent = (ViewGroup) actualView.getParent();
        int index = parent.indexOfChild(actualView);
        // Without a colour, the shimmer colour is 0 and the band is transparent in this stub,
        // unlike the library, which falls back to its own default shimmer colour.
        int color = colorRes != 0 ? ContextCompat.getColor(actualView.getContext(), colorRes) : 0;
        skeletonView = new ShimmerLayout(actualView.getContext(), layoutId, shimmer, color, duration);
        skeletonView.setId(actualView.getId());
        ViewGroup.LayoutParams params = actualView.getLayoutParams();
        parent.removeViewAt(index);
        parent.addView(skeletonView, index, params);
    }

    @Override
    public void hide() {
        if (skeletonView == null) {
            return;
        }
        skeletonView.stop();
        int index = parent.indexOfChild(skeletonView);
        if (index >= 0) {
            ViewGroup.LayoutParams params = skeletonView.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(actualView, index, params);
        }
        skeletonView = null;
    }

    public static class Builder {
        private final View view;
        private int layoutId;
        private boolean shimmer = true;
        private int colorRes;
        private int duration = 1000;

        Builder(View view) {
            this.view = view;
        }

        public Builder load(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }

        public Builder color(int colorRes) {
            this.colorRes = colorRes;
            return this;
        }

        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
