/*
 * Draws a page through mDrawMatrix, which is mBaseMatrix (fit and centre) followed by mZoomMatrix
 * (the user's zoom and pan). mZoom tracks the scale held in mZoomMatrix and is kept between 1 and
 * MAX_SCALE. A new bitmap or a new view size rebuilds the base matrix and drops the zoom. Every
 * touch goes to both gesture detectors, and applyMatrix then shifts the zoom matrix so the page
 * stays over the view.
 */
package com.quatalia.farmxtension.util.pdf_util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view for one PDF page: the page is fitted to the view, can be zoomed with two fingers
 * (up to MAX_SCALE) or a double tap, and moved while zoomed. At the fitted size it lets the pager
 * around it take the swipe to the next page.
 */
public class PDFZoomImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    private final Matrix mBaseMatrix = new Matrix();
    private final Matrix mZoomMatrix = new Matrix();
    private final Matrix mDrawMatrix = new Matrix();
    private final RectF mRect = new RectF();
    /**
     * 1 means the fitted size; onScroll, onDoubleTap and onTouchEvent all decide their behaviour
     * from it.
     */
    private float mZoom = 1f;

    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;

    public PDFZoomImageView(Context context) {
        super(context);
        init(context);
    }

    public PDFZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PDFZoomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // setImageMatrix only takes effect with the MATRIX scale type.
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The factor is relative to the previous scale event, so successive events
                // multiply together.
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Double tap toggles: back to the fitted size when zoomed, otherwise zooms to 2x
                // around the tapped point.
                if (mZoom > 1f) {
                    resetZoom();
                } else {
                    zoomBy(DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Returns false at the fitted size so the drag is left to the pager.
                if (mZoom <= 1f) return false;
                mZoomMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }
        });
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        // Fitting must follow super, which installs the drawable whose size fitToView reads.
        fitToView();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Before layout the size is 0, so only this call fits the page to the real size.
        fitToView();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        // While zoomed the page keeps the gesture; at the fitted size the pager may swipe.
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(mZoom > 1f || event.getPointerCount() > 1);
        }
        // Always consumes the event so the view keeps getting the rest of the gesture.
        return true;
    }

    private void resetZoom() {
        mZoom = 1f;
        mZoomMatrix.reset();
        applyMatrix();
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float target = Math.max(1f, Math.min(MAX_SCALE, mZoom * factor));
        // The factor is recomputed so the matrix lands exactly on the clamp. Example: mZoom 3,
        // factor 2 gives target min(4, 6) = 4, so the factor becomes 4/3.
        factor = target / mZoom;
        mZoom = target;
        // Scales around the focus point, so the spot under the fingers stays in place.
        mZoomMatrix.postScale(factor, factor, focusX, focusY);
        applyMatrix();
    }

    /**
     * Scales the page to fit the view and centres it; any zoom is dropped.
     */
    private void fitToView() {
        Drawable drawable = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        mBaseMatrix.reset();
        // With no drawable or no size yet, the base stays the identity matrix.
        if (drawable != null && viewWidth > 0 && viewHeight > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            RectF source = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF target = new RectF(getPaddingLeft(), getPaddingTop(),
                    getPaddingLeft() + viewWidth, getPaddingTop() + viewHeight);
            // CENTER keeps the page's aspect ratio and centres the leftover space.
            mBaseMatrix.setRectToRect(source, target, Matrix.ScaleToFit.CENTER);
        }
        // Also runs applyMatrix, so the new base matrix is shown at once.
        resetZoom();
    }

    /**
     * Draws with base * zoom, keeping the zoomed page over the view (no empty border inside it
     * while it is larger than the view, centred while it is smaller).
     */
    private void applyMatrix() {
        mDrawMatrix.set(mBaseMatrix);
        mDrawMatrix.postConcat(mZoomMatrix);
        Drawable drawable = getDrawable();
        if (drawable != null) {
            mRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            mDrawMatrix.mapRect(mRect);
            float dx = correction(mRect.left, mRect.right, getWidth());
            float dy = correction(mRect.top, mRect.bottom, getHeight());
            if (dx != 0 || dy != 0) {
                // The correction is stored in the zoom matrix as well, so the next pan starts from
                // the corrected position.
                mZoomMatrix.postTranslate(dx, dy);
                mDrawMatrix.postTranslate(dx, dy);
            }
        }
        setImageMatrix(mDrawMatrix);
    }

    /**
     * Computes the shift along one axis. Example with size 1000: span 100..700 (600 long) moves by
     * 100 to sit centred at 200..800; span 50..2050 moves by -50; span -1500..500 moves by 500, so
     * the far edge meets the view edge.
     */
    private static float correction(float start, float end, int size) {
        float length = end - start;
        if (length <= size) return (size - length) / 2f - start;
        if (start > 0) return -start;
        if (end < size) return size - end;
        return 0;
    }
}
