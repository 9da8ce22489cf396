// Stand-in for ethanhua's Skeleton (com.ethanhua:skeleton, not served by any registry): the frame
// that sweeps a tilted highlight band across the placeholder, over and over.
package com.ethanhua.skeleton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

/**
 * Draws a band a third of the view wide, fading from clear to the colour and back and slanted by
 * tan(angle) times the height, over the children, and sweeps it across once per duration for as
 * long as the view is attached.
 */
class ShimmerLayout extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int color;
    private final int duration;
    private final int angle;
    private ValueAnimator animator;
    private float progress;

    ShimmerLayout(Context context, int color, int duration, int angle) {
        super(context);
        this.color = color;
        this.duration = Math.max(duration, 1);
        this.angle = angle;
        setWillNotDraw(false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startShimmer();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopShimmer();
        super.onDetachedFromWindow();
    }

    void startShimmer() {
        if (animator != null) return;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    void stopShimmer() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) return;
        float band = width / 3f;
        float slant = (float) Math.tan(Math.toRadians(angle)) * height;
        float start = -band - slant + progress * (width + 2 * band + slant);
        int clear = Color.argb(0, Color.red(color), Color.green(color), Color.blue(color));
        paint.setShader(new LinearGradient(start, 0, start + band, slant, new int[]{clear, color, clear},
                new float[]{0f, 0.5f, 1f}, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, width, height, paint);
    }
}
