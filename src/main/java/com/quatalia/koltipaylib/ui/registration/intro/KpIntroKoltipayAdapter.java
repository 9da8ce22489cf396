/*
 * Feeds a ViewPager with intro pages. The images array sets the page count, and each page inflates
 * kp_item_intro and fills its picture, title and description from the same index.
 */
package com.quatalia.koltipaylib.ui.registration.intro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.quatalia.koltipaylib.R;

/**
 * Pages of the KoltiPay intro: one page (kp_item_intro) per image, with the title and description
 * at the same index.
 */
public class KpIntroKoltipayAdapter extends PagerAdapter {

    private final Context context;
    private final String[] titles;
    private final String[] descriptions;
    /**
     * Resource ids of the page pictures; titles and descriptions may be shorter than this array.
     */
    private final Integer[] images;

    public KpIntroKoltipayAdapter(Context context, String[] titles, String[] descriptions, Integer[] images) {
        this.context = context;
        this.titles = titles;
        this.descriptions = descriptions;
        this.images = images;
    }

    @Override
    public int getCount() {
        // A null images array gives zero pages rather than failing.
        return images == null ? 0 : images.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page View itself as its key, so an identity comparison is
        // enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.kp_item_intro, container, false);
        ImageView image = view.findViewById(R.id.imageView);
        TextView title = view.findViewById(R.id.txtTitle);
        TextView description = view.findViewById(R.id.txtDescription);
        image.setImageResource(images[position]);
        // An index past the end of titles shows empty text; for example, with three images and two
        // titles, page 2 has a blank title.
        title.setText(titles != null && position < titles.length ? titles[position] : "");
        description.setText(descriptions != null && position < descriptions.length ? descriptions[position] : "");
        // The page is attached here and detached by destroyItem through the same object.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
