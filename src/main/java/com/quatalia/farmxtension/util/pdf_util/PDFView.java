package com.quatalia.farmxtension.util.pdf_util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.quatalia.farmxtension.R;

import java.io.File;
import java.io.IOException;

/**
 * Shows a PDF file of the device full screen, one page at a time (android.graphics.pdf.PdfRenderer),
 * swiped sideways or up and down:
 * {@code PDFView.with(activity).fromfilepath(path).swipeHorizontal(false).start()}.
 * The file stays open while the viewer shows and is closed when it is dismissed.
 */
public class PDFView implements IShowPage {

    private final Activity mActivity;
    private String mFilePath;
    private boolean mSwipeHorizontal = true;

    private ParcelFileDescriptor mFileDescriptor;
    private PdfRenderer mRenderer;

    private PDFView(Activity activity) {
        mActivity = activity;
    }

    public static PDFView with(Activity activity) {
        return new PDFView(activity);
    }

    public PDFView fromfilepath(String filePath) {
        mFilePath = filePath;
        return this;
    }

    /**
     * True (the default) turns pages sideways, false up and down.
     */
    public PDFView swipeHorizontal(boolean swipeHorizontal) {
        mSwipeHorizontal = swipeHorizontal;
        return this;
    }

    /**
     * Opens the file and shows the viewer; a file that cannot be read as a PDF shows the
     * document error message instead.
     */
    public void start() {
        try {
            open();
        } catch (IOException | RuntimeException e) {
            close();
            e.printStackTrace();
            Toast.makeText(mActivity, R.string.error_download_document, Toast.LENGTH_LONG).show();
            return;
        }

        ViewPager pager = mSwipeHorizontal ? new ViewPager(mActivity) : new VerticalViewPager(mActivity);
        pager.setBackgroundColor(Color.DKGRAY);
        pager.setAdapter(new PDFAdapter(mActivity, this, mRenderer.getPageCount()));

        Dialog dialog = new Dialog(mActivity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(pager);
        dialog.setOnDismissListener(d -> close());
        dialog.show();
    }

    private void open() throws IOException {
        if (mFilePath == null) throw new IOException("no file");
        File file = new File(mFilePath);
        mFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        mRenderer = new PdfRenderer(mFileDescriptor);
    }

    private synchronized void close() {
        if (mRenderer != null) {
            mRenderer.close();
            mRenderer = null;
        }
        if (mFileDescriptor != null) {
            try {
                mFileDescriptor.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            mFileDescriptor = null;
        }
    }

    /**
     * Renders the page at the screen's width (height in proportion) on white. PdfRenderer opens
     * one page at a time, hence synchronized.
     */
    @Override
    public synchronized Bitmap showPage(int index) {
        if (mRenderer == null || index < 0 || index >= mRenderer.getPageCount()) return null;
        PdfRenderer.Page page = mRenderer.openPage(index);
        try {
            DisplayMetrics metrics = mActivity.getResources().getDisplayMetrics();
            int width = Math.max(1, metrics.widthPixels);
            int height = Math.max(1, Math.round((float) width * page.getHeight() / page.getWidth()));
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            return bitmap;
        } finally {
            page.close();
        }
    }

    /**
     * A ViewPager turned on its side: pages slide in from below, and touch moves are read with x
     * and y swapped.
     */
    private static class VerticalViewPager extends ViewPager {

        VerticalViewPager(Context context) {
            super(context);
            setOverScrollMode(OVER_SCROLL_NEVER);
            setPageTransformer(true, new PageTransformer() {
                @Override
                public void transformPage(@NonNull View view, float position) {
                    if (position < -1 || position > 1) {
                        view.setAlpha(0f);
                    } else {
                        view.setAlpha(1f);
                        // Cancel the sideways slide and slide vertically instead.
                        view.setTranslationX(view.getWidth() * -position);
                        view.setTranslationY(position * view.getHeight());
                    }
                }
            });
        }

        private MotionEvent swapXY(MotionEvent event) {
            float width = getWidth();
            float height = getHeight();
            float newX = (event.getY() / height) * width;
            float newY = (event.getX() / width) * height;
            event.setLocation(newX, newY);
            return event;
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            boolean intercepted = super.onInterceptTouchEvent(swapXY(event));
            swapXY(event);
            return intercepted;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return super.onTouchEvent(swapXY(event));
        }
    }
}
