/*
 * Part of the stand-in for the ethanhua skeleton library (not served by any registry here): the
 * frame that holds a placeholder layout and, when shimmering, sweeps a band of the shimmer colour
 * across it once per cycle while it is attached.
 */
package com.ethanhua.skeleton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

final class ShimmerLayout extends FrameLayout {
    private final boolean shimmer;
    private final int color;
    private final Paint paint = new Paint();
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private float progress;

    ShimmerLayout(Context context, int layoutId, boolean shimmer, int color, int duration) {
        super(context);
        this.shimmer = shimmer;
        this.color = color;
        LayoutInflater.from(context).inflate(layoutId, this, true);
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
    }

    void stop() {
        animator.cancel();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (shimmer) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int width = getWidth();
        if (!shimmer || width == 0) {
            return;
        }
        float left = -width + 2f * width * progress;
        paint.setShader(new LinearGradient(left, 0f, left + width, 0f,
                new int[] {Color.TRANSPARENT, color, Color.TRANSPARENT}, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0f, 0f, width, getHeight(), paint);
    }
}
