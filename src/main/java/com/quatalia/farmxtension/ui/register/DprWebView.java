package com.quatalia.farmxtension.ui.register;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

/**
 * A WebView that tells a listener when its page has been scrolled to the end, so a reader must
 * see the whole text (the data-protection terms of registration) before agreeing to it. A page
 * short enough to fit without scrolling counts as read once it has been drawn.
 */
public class DprWebView extends WebView {

    public interface OnBottomReachedListener {
        void onBottomReached(View webView);
    }

    private OnBottomReachedListener mOnBottomReachedListener;
    /** How many pixels above the real end still count as the end. */
    private int mMinDistance;

    public DprWebView(Context context) {
        super(context);
    }

    public DprWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DprWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param minDistance pixels from the bottom at which the listener fires, e.g. 30
     */
    public void setOnBottomReachedListener(OnBottomReachedListener listener, int minDistance) {
        mOnBottomReachedListener = listener;
        mMinDistance = minDistance;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        checkBottomReached();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Until the page has content there is no end to reach.
        if (getContentHeight() > 0) checkBottomReached();
    }

    private void checkBottomReached() {
        if (mOnBottomReachedListener == null) return;
        int remaining = computeVerticalScrollRange() - (getScrollY() + getHeight());
        if (remaining <= mMinDistance) {
            mOnBottomReachedListener.onBottomReached(this);
        }
    }
}
