// Stand-in for daimajia's SwipeLayout (com.daimajia.swipe, not served by any registry): a row
// whose top (surface) view can be swiped aside to uncover the view below it (e.g. a delete
// button).
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The last child is the surface, the child before it the bottom view. A bottom view whose
 * layout_gravity is start/left is uncovered by swiping the surface to the right; any other by
 * swiping it to the left. A released swipe opens when the bottom view is at least half uncovered
 * and closes otherwise. With LayDown the bottom view stays in place under the surface; with
 * PullOut it moves in beside the surface. A SwipeDenier that answers true for a touch stops that
 * touch from swiping.
 */
public class SwipeLayout extends FrameLayout {

    public enum ShowMode {
        LayDown,
        PullOut
    }

    public interface SwipeDenier {
        /** True to keep this touch from swiping the layout. */
        boolean shouldDenySwipe(MotionEvent ev);
    }

    private final ViewDragHelper dragHelper;
    private final List<SwipeDenier> swipeDeniers = new ArrayList<>();
    private ShowMode showMode = ShowMode.PullOut;
    /** Current horizontal offset of the surface: negative when moved left, positive when right. */
    private int surfaceOffset;
    private boolean denied;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
    }

    public void setShowMode(ShowMode mode) {
        showMode = mode == null ? ShowMode.PullOut : mode;
        requestLayout();
    }

    public ShowMode getShowMode() {
        return showMode;
    }

    public void addSwipeDenier(SwipeDenier denier) {
        if (denier != null) swipeDeniers.add(denier);
    }

    public void removeAllSwipeDeniers() {
        swipeDeniers.clear();
    }

    private View surface() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private View bottom() {
        return getChildCount() < 2 ? null : getChildAt(getChildCount() - 2);
    }

    /** True when the bottom view is uncovered by moving the surface to the right. */
    private boolean revealsFromLeft() {
        View bottom = bottom();
        if (bottom == null) return false;
        int gravity = ((LayoutParams) bottom.getLayoutParams()).gravity;
        int absolute = GravityCompat.getAbsoluteGravity(gravity, ViewCompat.getLayoutDirection(this));
        return gravity != -1 && (absolute & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT;
    }

    private int dragRange() {
        View bottom = bottom();
        return bottom == null ? 0 : bottom.getMeasuredWidth();
    }

    private boolean isDenied(MotionEvent ev) {
        for (SwipeDenier denier : swipeDeniers) {
            if (denier.shouldDenySwipe(ev)) return true;
        }
        return false;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottomEdge) {
        super.onLayout(changed, left, top, right, bottomEdge);
        layoutChildren();
    }

    private void layoutChildren() {
        View surface = surface();
        if (surface == null) return;
        int width = getWidth();
        int height = getHeight();
        int pl = getPaddingLeft();
        int pt = getPaddingTop();
        surface.layout(pl + surfaceOffset, pt, pl + surfaceOffset + surface.getMeasuredWidth(), pt + surface.getMeasuredHeight());
        View bottom = bottom();
        if (bottom == null) return;
        int bw = bottom.getMeasuredWidth();
        int bh = Math.min(bottom.getMeasuredHeight(), height);
        int bl;
        if (revealsFromLeft()) {
            bl = showMode == ShowMode.LayDown ? pl : surface.getLeft() - bw;
        } else {
            bl = showMode == ShowMode.LayDown ? width - getPaddingRight() - bw : surface.getRight();
        }
        bottom.layout(bl, pt, bl + bw, pt + bh);
    }

    /** Moves the surface back over the bottom view. */
    public void close() {
        View surface = surface();
        if (surface == null) return;
        if (dragHelper.smoothSlideViewTo(surface, getPaddingLeft(), surface.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            denied = isDenied(ev);
        }
        if (denied || bottom() == null) {
            dragHelper.cancel();
            return super.onInterceptTouchEvent(ev);
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            denied = isDenied(ev);
        }
        if (denied || bottom() == null) {
            return super.onTouchEvent(ev);
        }
        dragHelper.processTouchEvent(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && dragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private final class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return child == surface() && bottom() != null;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return dragRange();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            int pl = getPaddingLeft();
            int range = dragRange();
            if (revealsFromLeft()) {
                return Math.max(pl, Math.min(left, pl + range));
            }
            return Math.max(pl - range, Math.min(left, pl));
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return child.getTop();
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            surfaceOffset = left - getPaddingLeft();
            layoutChildren();
            invalidate();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int pl = getPaddingLeft();
            int range = dragRange();
            boolean open = Math.abs(surfaceOffset) >= range / 2;
            int target = !open ? pl : (revealsFromLeft() ? pl + range : pl - range);
            if (dragHelper.settleCapturedViewAt(target, releasedChild.getTop())) {
                ViewCompat.postInvalidateOnAnimation(SwipeLayout.this);
            }
        }
    }
}
