/*
 * Shows a document in a ViewPager, one page per position up to a page count fixed at construction.
 * Each page inflates the each_page layout, fills its zoomable image with the bitmap the IShowPage
 * listener returns for that position, and labels it with its one-based number over the total. The
 * inflated view is added to the container, returned as the page key and later removed again.
 */
package com.quatalia.farmxtension.util.pdf_util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.quatalia.farmxtension.R;

import java.util.Locale;

public class PDFAdapter extends PagerAdapter {

    private Context context;

    private IShowPage listener;

    private int page_count = 0;

    public PDFAdapter(Context context, IShowPage listener, int page_count) {
        this.context = context;
        this.listener = listener;
        this.page_count = page_count;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key returned by instantiateItem is the page view itself, so an identity check is
        // enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast expects the root of each_page to be a RelativeLayout; any other root type would
        // throw ClassCastException here.
        container.removeView((RelativeLayout) object);
    }

    @Override
    public int getCount() {
        return page_count;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false so the container's layout params apply, while the view is attached
        // by the explicit addView below.
        View itemView = inflater.inflate(R.layout.each_page, container, false);

        PDFZoomImageView imageView = itemView.findViewById(R.id.image);

        imageView.setImageBitmap(listener.showPage(position));


        container.addView(itemView);

        // Locale.US keeps the digits ASCII; position 0 of 12 pages gives "1 / 12".
        String pageInfoText = String.format(Locale.US, "%d / %d", position + 1, getCount());
        TextView pageInfoTextView = itemView.findViewById(R.id.info);
        pageInfoTextView.setText(pageInfoText);

        return itemView;
    }
}
