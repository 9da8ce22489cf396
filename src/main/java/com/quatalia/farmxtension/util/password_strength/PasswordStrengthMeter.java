/*
 * Follows one EditText through a TextWatcher and turns its text into a score from 0 to 4 with
 * scoreOf. The view repaints only when that score changes. onDraw fills the first score segments
 * with the colour for that score and paints the rest grey, so a score of 0 shows four grey
 * segments.
 */
package com.quatalia.farmxtension.util.password_strength;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

/**
 * A bar of four segments under a password field that fills and changes colour as the password
 * gets stronger. Strength is one point each for: at least 8 characters, both lower and upper case
 * letters, a digit, and a character that is neither letter nor digit (an empty password is 0).
 */
public class PasswordStrengthMeter extends View {

    private static final int SEGMENTS = 4;
    /**
     * Indexed by score - 1. onDraw reads it only when score is at least 1, so score 0 never
     * indexes it.
     */
    private static final int[] COLORS = {
            Color.parseColor("#E53935"), // 1: weak
            Color.parseColor("#FB8C00"), // 2: fair
            Color.parseColor("#FDD835"), // 3: good
            Color.parseColor("#43A047")  // 4: strong
    };
    private static final int EMPTY_COLOR = Color.parseColor("#E0E0E0");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only the final text counts, so the other two watcher methods are left empty.
            setScore(scoreOf(s == null ? "" : s.toString()));
        }
    };

    private EditText editText;
    private int score;

    public PasswordStrengthMeter(Context context) {
        super(context);
    }

    public PasswordStrengthMeter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PasswordStrengthMeter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Follows the text of editText from now on (replacing an earlier field).
     */
    public void setEditText(EditText editText) {
        if (this.editText != null) {
            // The watcher is detached from the old field so the meter never follows two fields at
            // once.
            this.editText.removeTextChangedListener(watcher);
        }
        this.editText = editText;
        if (editText != null) {
            editText.addTextChangedListener(watcher);
            // Scores the text already in the field straight away, without waiting for an edit.
            setScore(scoreOf(editText.getText() == null ? "" : editText.getText().toString()));
        } else {
            setScore(0);
        }
    }

    static int scoreOf(String password) {
        if (password == null || password.isEmpty()) return 0;
        boolean lower = false, upper = false, digit = false, other = false;
        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            // Each character counts in one class only: lower, upper, digit, or otherwise "other"
            // (spaces and symbols included).
            if (Character.isLowerCase(c)) lower = true;
            else if (Character.isUpperCase(c)) upper = true;
            else if (Character.isDigit(c)) digit = true;
            else other = true;
        }
        int s = 0;
        if (password.length() >= 8) s++;
        if (lower && upper) s++;
        if (digit) s++;
        if (other) s++;
        // A non-empty password always gets at least 1. Example: "abc" earns no point and shows 1
        // red segment; "Abcdef12" earns length, mixed case and digit, so it scores 3 and shows 3
        // yellow segments.
        return Math.max(1, s);
    }

    private void setScore(int score) {
        // Repaints only when the score actually changes, so typing that keeps the same score
        // causes no redraw.
        if (this.score != score) {
            this.score = score;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The bar is 6 dp high plus vertical padding; resolveSize lets an exact or smaller parent
        // height override this.
        int desiredHeight = Math.round(6 * getResources().getDisplayMetrics().density)
                + getPaddingTop() + getPaddingBottom();
        // Takes whatever width the parent offers, whatever its measure mode.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float gap = 4 * density;
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        // The three gaps are taken off first. Example: 300 px wide, density 2, no padding: the
        // gaps are 8 px each, so available is 276 and each segment is 69 px.
        float available = getWidth() - getPaddingLeft() - getPaddingRight() - gap * (SEGMENTS - 1);
        float segment = available / SEGMENTS;
        // A radius of half the height gives each segment rounded, pill-shaped ends.
        float radius = (bottom - top) / 2f;
        for (int i = 0; i < SEGMENTS; i++) {
            paint.setColor(i < score ? COLORS[score - 1] : EMPTY_COLOR);
            rect.set(left, top, left + segment, bottom);
            canvas.drawRoundRect(rect, radius, radius, paint);
            left += segment + gap;
        }
    }
}
