// Stand-in for StepView (com.shuhart.stepview, not served by any registry): a row of numbered
// step circles joined by a line, with a label under each, showing which step is current.
package com.shuhart.stepview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Steps before the current one are drawn done (filled, with a filled line), the current one
 * filled, later ones in grey. A tap on a step reports it to the OnStepClickListener; moving to a
 * step is up to the listener, through go().
 */
public class StepView extends View {

    public static final int ANIMATION_LINE = 0;
    public static final int ANIMATION_CIRCLE = 1;
    public static final int ANIMATION_ALL = 2;
    public static final int ANIMATION_NONE = 3;

    public interface OnStepClickListener {
        void onStepClick(int step);
    }

    /** Collects the steps and animation type; commit() applies them to the view. */
    public class State {
        private List<String> pendingSteps = new ArrayList<>();
        private int pendingAnimationType = ANIMATION_ALL;

        public State steps(List<String> steps) {
            pendingSteps = steps == null ? new ArrayList<>() : new ArrayList<>(steps);
            return this;
        }

        public State animationType(int animationType) {
            pendingAnimationType = animationType;
            return this;
        }

        public void commit() {
            steps = new ArrayList<>(pendingSteps);
            animationType = pendingAnimationType;
            if (currentStep >= steps.size()) {
                currentStep = Math.max(0, steps.size() - 1);
            }
            shownPosition = currentStep;
            requestLayout();
            invalidate();
        }
    }

    private final State state = new State();
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint numberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int selectedColor;
    private final int pendingColor = Color.rgb(0xBD, 0xBD, 0xBD);
    private final float density;

    private List<String> steps = new ArrayList<>();
    private int animationType = ANIMATION_ALL;
    private int currentStep;
    /** The step position the drawing shows; between steps while animating. */
    private float shownPosition;
    private ValueAnimator animator;
    private OnStepClickListener onStepClickListener;

    public StepView(Context context) {
        this(context, null);
    }

    public StepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Unlike the library, which takes its colours, text and circle sizes, padding, line width
        // and animation duration from its sv_ XML attributes, this stub reads none of them from
        // attrs: the selected colour comes from the theme's colorAccent, or a fixed colour when
        // that is missing or not a colour, while the grey, the 12dp sizes and the 300 ms animation
        // are fixed.
        density = context.getResources().getDisplayMetrics().density;
        TypedValue value = new TypedValue();
        selectedColor = context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT
                ? value.data : Color.rgb(0x3F, 0x51, 0xB5);
        linePaint.setStrokeWidth(2 * density);
        numberPaint.setColor(Color.WHITE);
        numberPaint.setTextAlign(Paint.Align.CENTER);
        numberPaint.setTextSize(12 * density);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(12 * density);
        setClickable(true);
    }

    public State getState() {
        return state;
    }

    public int getCurrentStep() {
        return currentStep;
    }

    public void setOnStepClickListener(OnStepClickListener listener) {
        this.onStepClickListener = listener;
    }

    /** Makes the step current; ignored when it is out of range. */
    public void go(int step, boolean animate) {
        if (step < 0 || step >= steps.size()) {
            return;
        }
        float from = shownPosition;
        currentStep = step;
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (animate && animationType != ANIMATION_NONE && from != step) {
            animator = ValueAnimator.ofFloat(from, step);
            animator.setDuration(300);
            animator.addUpdateListener(a -> {
                shownPosition = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            shownPosition = step;
            invalidate();
        }
    }

    private float radius() {
        return 12 * density;
    }

    private float circleX(int index) {
        int count = steps.size();
        float left = getPaddingLeft();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        return left + width * (2 * index + 1) / (2f * count);
    }

    private float circleY() {
        return getPaddingTop() + radius();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desired = (int) (getPaddingTop() + 2 * radius() + 8 * density - labelPaint.ascent() + labelPaint.descent() + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(desired, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = steps.size();
        if (count == 0) return;
        float cy = circleY();
        float r = radius();
        boolean animateLine = animationType == ANIMATION_LINE || animationType == ANIMATION_ALL;
        boolean animateCircle = animationType == ANIMATION_CIRCLE || animationType == ANIMATION_ALL;
        float linePosition = animateLine ? shownPosition : currentStep;
        float circlePosition = animateCircle ? shownPosition : currentStep;

        for (int i = 0; i < count - 1; i++) {
            float x1 = circleX(i) + r;
            float x2 = circleX(i + 1) - r;
            linePaint.setColor(pendingColor);
            canvas.drawLine(x1, cy, x2, cy, linePaint);
            float done = Math.max(0f, Math.min(1f, linePosition - i));
            if (done > 0f) {
                linePaint.setColor(selectedColor);
                canvas.drawLine(x1, cy, x1 + (x2 - x1) * done, cy, linePaint);
            }
        }
        for (int i = 0; i < count; i++) {
            float x = circleX(i);
            boolean reached = i <= circlePosition + 0.001f;
            circlePaint.setColor(reached ? selectedColor : pendingColor);
            canvas.drawCircle(x, cy, r, circlePaint);
            canvas.drawText(String.valueOf(i + 1), x, cy - (numberPaint.descent() + numberPaint.ascent()) / 2f, numberPaint);
            labelPaint.setColor(i == currentStep ? Color.BLACK : Color.GRAY);
            canvas.drawText(steps.get(i), x, cy + r + 8 * density - labelPaint.ascent(), labelPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || steps.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float slotHalf = (getWidth() - getPaddingLeft() - getPaddingRight()) / (2f * steps.size());
            for (int i = 0; i < steps.size(); i++) {
                if (Math.abs(event.getX() - circleX(i)) <= slotHalf) {
                    if (onStepClickListener != null) {
                        onStepClickListener.onStepClick(i);
                    }
                    break;
                }
            }
        }
        super.onTouchEvent(event);
        return true;
    }
}
