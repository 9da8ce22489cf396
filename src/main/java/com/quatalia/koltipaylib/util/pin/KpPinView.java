/*
 * Turns an EditText into a boxed PIN entry. The constructor reads the box count and sizes once,
 * caps input with a length filter and hides the caret and selection aids. onMeasure and onDraw
 * both lay out the row from itemCount, itemSize and itemSpacing. onSelectionChanged keeps editing
 * at the end of the text, so the box at index text.length() is always the next one to fill, and
 * onDraw highlights that box.
 */
package com.quatalia.koltipaylib.util.pin;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.quatalia.koltipaylib.R;

/**
 * EditText for PINs and OTPs drawn as a row of rounded boxes, one character per box. The number of
 * boxes is the view's android:maxLength (6 when none is set); typing stops when all are filled.
 * Sizes come from the pv_pin_view_* dimensions. With a password input type each filled box shows a
 * dot instead of the digit.
 */
public class KpPinView extends AppCompatEditText {

    private static final int DEFAULT_COUNT = 6;
    /**
     * The array holds a single attribute, so index 0 of the TypedArray read in the constructor is
     * maxLength.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.maxLength};

    private int itemCount = DEFAULT_COUNT;
    private int itemSize;
    private int itemSpacing;
    private int itemRadius;
    private int lineWidth;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint digitPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final RectF itemRect = new RectF();
    private final Rect textBounds = new Rect();

    public KpPinView(Context context) {
        this(context, null);
    }

    public KpPinView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public KpPinView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
            itemCount = a.getInt(0, DEFAULT_COUNT);
            a.recycle();
        }
        itemSize = getResources().getDimensionPixelSize(R.dimen.pv_pin_view_item_size);
        itemSpacing = getResources().getDimensionPixelSize(R.dimen.pv_pin_view_item_spacing);
        itemRadius = getResources().getDimensionPixelSize(R.dimen.pv_pin_view_item_radius);
        lineWidth = getResources().getDimensionPixelSize(R.dimen.pv_pin_view_item_line_width);

        // This replaces any filters set during inflation with one cap equal to itemCount, so the
        // text never holds more characters than there are boxes to draw.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(itemCount)});
        setCursorVisible(false);
        setBackground(null);
        setLongClickable(false);
        setTextIsSelectable(false);

        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(lineWidth);
    }

    public int getItemCount() {
        return itemCount;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The row's natural size: with 6 boxes of 48 px, 8 px gaps and no padding the width is
        // 6*48 + 5*8 = 328. resolveSize then fits it to the parent's spec.
        int width = getPaddingLeft() + getPaddingRight() + itemCount * itemSize + (itemCount - 1) * itemSpacing;
        int height = getPaddingTop() + getPaddingBottom() + itemSize;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // Keep the caret at the end so characters are always added to the next free box.
        if (getText() != null && (selStart != getText().length() || selEnd != getText().length())) {
            // setSelection calls back into this method with the caret at the end, and that call
            // reaches super; returning here avoids reporting the rejected selection as well.
            setSelection(getText().length());
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence text = getText() == null ? "" : getText();
        boolean masked = getTransformationMethod() instanceof PasswordTransformationMethod;
        int textColor = getCurrentTextColor();
        linePaint.setColor(textColor);
        digitPaint.set(getPaint());
        digitPaint.setColor(textColor);

        int totalWidth = itemCount * itemSize + (itemCount - 1) * itemSpacing;
        // Centres the row in the space left after padding: a width of 400 with a 328 row gives
        // left = 36. Math.max keeps the row at the left padding when the view is narrower than the
        // row.
        float left = getPaddingLeft() + Math.max(0, (getWidth() - getPaddingLeft() - getPaddingRight() - totalWidth) / 2f);
        float top = getPaddingTop() + Math.max(0, (getHeight() - getPaddingTop() - getPaddingBottom() - itemSize) / 2f);
        // The rectangles are inset by half the stroke width so the whole stroke falls inside each
        // box's bounds.
        float half = lineWidth / 2f;

        for (int i = 0; i < itemCount; i++) {
            float x = left + i * (itemSize + itemSpacing);
            itemRect.set(x + half, top + half, x + itemSize - half, top + itemSize - half);
            // Only the next empty box is drawn at full alpha, and only while focused. With every
            // box filled, text.length() equals itemCount, so no box is highlighted.
            linePaint.setAlpha(i == text.length() && isFocused() ? 255 : 140);
            canvas.drawRoundRect(itemRect, itemRadius, itemRadius, linePaint);

            if (i < text.length()) {
                float cx = itemRect.centerX();
                float cy = itemRect.centerY();
                if (masked) {
                    canvas.drawCircle(cx, cy, digitPaint.getTextSize() / 4f, digitPaint);
                } else {
                    String digit = String.valueOf(text.charAt(i));
                    digitPaint.getTextBounds(digit, 0, 1, textBounds);
                    // The glyph is centred horizontally by its advance width and dropped by half
                    // its bounds height, so it sits near the box's vertical centre.
                    canvas.drawText(digit, cx - digitPaint.measureText(digit) / 2f, cy + textBounds.height() / 2f, digitPaint);
                }
            }
        }
    }
}
