// Stand-in for SwipyRefreshLayout (com.omadahealth:swipy, not served by any registry): androidx
// SwipeRefreshLayout for the pull from the top, plus a pull up from the bottom of a content that
// is scrolled to its end; the listener learns which edge was pulled.
package com.omadahealth.github.swipyrefreshlayout.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SwipyRefreshLayout extends SwipeRefreshLayout {

    /** Called with the edge the refresh was pulled from. */
    public interface OnRefreshListener {
        void onRefresh(SwipyRefreshLayoutDirection direction);
    }

    /** How far (in dp) the content must be pulled up from the bottom to start a refresh. */
    private static final int BOTTOM_TRIGGER_DP = 64;

    private SwipyRefreshLayoutDirection direction = SwipyRefreshLayoutDirection.TOP;
    private OnRefreshListener listener;
    private final int touchSlop;
    private final float bottomTrigger;
    private float downY;
    private boolean bottomDragging;

    public SwipyRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        bottomTrigger = BOTTOM_TRIGGER_DP * context.getResources().getDisplayMetrics().density;
    }

    public void setDirection(SwipyRefreshLayoutDirection direction) {
        this.direction = direction == null ? SwipyRefreshLayoutDirection.TOP : direction;
    }

    public SwipyRefreshLayoutDirection getDirection() {
        return direction;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
        super.setOnRefreshListener(listener == null ? null : () -> listener.onRefresh(SwipyRefreshLayoutDirection.TOP));
    }

    private boolean topAllowed() {
        return direction != SwipyRefreshLayoutDirection.BOTTOM;
    }

    private boolean bottomAllowed() {
        return direction != SwipyRefreshLayoutDirection.TOP;
    }

    /** With BOTTOM only, the top pull never starts: the content is treated as scrollable up. */
    @Override
    public boolean canChildScrollUp() {
        return !topAllowed() || super.canChildScrollUp();
    }

    /** The content view: the child that is not the refresh spinner. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!child.getClass().getName().equals("androidx.swiperefreshlayout.widget.CircleImageView")) {
                return child;
            }
        }
        return null;
    }

    private boolean canChildScrollDown() {
        View content = content();
        return content != null && content.canScrollVertically(1);
    }

    /**
     * Follows a gesture for the bottom pull: true once it is an upward drag, past the touch slop,
     * on content that can not scroll further down.
     */
    private boolean trackBottomPull(MotionEvent ev) {
        if (!bottomAllowed() || !isEnabled() || isRefreshing()) {
            bottomDragging = false;
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                bottomDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!bottomDragging && !canChildScrollDown() && downY - ev.getY() > touchSlop) {
                    bottomDragging = true;
                }
                break;
            default:
                break;
        }
        return bottomDragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (super.onInterceptTouchEvent(ev)) {
            return true;
        }
        return trackBottomPull(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean wasDragging = bottomDragging;
        if (!trackBottomPull(ev) && !wasDragging) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_UP:
                bottomDragging = false;
                if (downY - ev.getY() >= bottomTrigger && !isRefreshing()) {
                    setRefreshing(true);
                    if (listener != null) {
                        listener.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                bottomDragging = false;
                break;
            default:
                break;
        }
        return true;
    }
}
