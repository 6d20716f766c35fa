/*
 * Stand-in for the ethanhua skeleton library's RecyclerViewSkeletonScreen (not served by any
 * registry here): show() gives the recycler view an adapter of placeholder rows made from the
 * placeholder layout, shimmering in the colour given; hide() gives it the real adapter it was
 * built with.
 */
package com.ethanhua.skeleton;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Builder gathers the recycler view, its real adapter, the placeholder layout and the colour; show
 * swaps in an adapter of ten shimmering placeholder rows, and hide puts the real adapter back.
 */
public class RecyclerViewSkeletonScreen implements SkeletonScreen {
    private static final int PLACEHOLDER_ROWS = 10;
    private static final int SHIMMER_DURATION_MS = 1000;

    private final RecyclerView recyclerView;
    private final RecyclerView.Adapter<?> actualAdapter;
    private final int layoutId;
    private final int colorRes;

    private RecyclerViewSkeletonScreen(Builder builder) {
        recyclerView = builder.recyclerView;
        actualAdapter = builder.adapter;
        layoutId = builder.layoutId;
        colorRes = builder.colorRes;
    }

    void show() {
        if (recyclerView == null) {
            return;
        }
        // Without a colour, the shimmer colour is 0 and the band is transparent in this stub,
        // unlike the library, which falls back to its own default shimmer colour.
        int color = colorRes != 0 ? ContextCompat.getColor(recyclerView.getContext(), colorRes) : 0;
        recyclerView.setAdapter(new PlaceholderAdapter(layoutId, color));
    }

    @Override
    public void hide() {
        if (recyclerView != null) {
            recyclerView.setAdapter(actualAdapter);
        }
    }

    private static final class PlaceholderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int layoutId;
        private final int color;

        PlaceholderAdapter(int layoutId, int color) {
            this.layoutId = layoutId;
            this.color = color;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ShimmerLayout row = new ShimmerLayout(parent.getContext(), layoutId, true, color, SHIMMER_DURATION_MS);
            row.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return PLACEHOLDER_ROWS;
        }
    }

    public static class Builder {
        private final RecyclerView recyclerView;
        private RecyclerView.Adapter<?> adapter;
        private int layoutId;
        private int colorRes;

        Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        public Builder adapter(RecyclerView.Adapter<?> adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder load(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder color(int colorRes) {
            this.colorRes = colorRes;
            return this;
        }

        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
