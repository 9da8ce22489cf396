// Stand-in for ethanhua's Skeleton (com.ethanhua:skeleton, not served by any registry): puts a
// placeholder layout, optionally shimmering, where a view is until hide() puts the view back.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.IntRange;
import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * A view with a parent is swapped for the placeholder at the same index with the same layout
 * params. A view without a parent that is a ViewGroup keeps its place: its children are hidden
 * and the placeholder is added inside it. hide() undoes either.
 */
public class ViewSkeletonScreen implements SkeletonScreen {

    private final View actualView;
    private final int layoutRes;
    private final boolean shimmer;
    private final int shimmerColor;
    private final int shimmerDuration;
    private final int shimmerAngle;

    private View skeletonView;
    private ViewGroup swappedParent;
    private final List<View> hiddenChildren = new ArrayList<>();
    private final List<Integer> hiddenVisibility = new ArrayList<>();

    private ViewSkeletonScreen(Builder builder) {
        actualView = builder.view;
        layoutRes = builder.layoutRes;
        shimmer = builder.shimmer;
        shimmerColor = builder.shimmerColor;
        shimmerDuration = builder.shimmerDuration;
        shimmerAngle = builder.shimmerAngle;
    }

    private View createSkeletonView(ViewGroup inflateParent) {
        View placeholder = LayoutInflater.from(actualView.getContext()).inflate(layoutRes, inflateParent, false);
        if (!shimmer) {
            return placeholder;
        }
        ShimmerLayout shimmerLayout = new ShimmerLayout(actualView.getContext(), shimmerColor, shimmerDuration, shimmerAngle);
        shimmerLayout.setLayoutParams(placeholder.getLayoutParams());
        shimmerLayout.addView(placeholder, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return shimmerLayout;
    }

    @Override
    public void show() {
        if (skeletonView != null) {
            return;
        }
        if (actualView.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) actualView.getParent();
            int index = parent.indexOfChild(actualView);
            ViewGroup.LayoutParams params = actualView.getLayoutParams();
            skeletonView = createSkeletonView(parent);
            parent.removeView(actualView);
            parent.addView(skeletonView, index, params);
            swappedParent = parent;
        } else if (actualView instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) actualView;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                hiddenChildren.add(child);
                hiddenVisibility.add(child.getVisibility());
                child.setVisibility(View.GONE);
            }
            skeletonView = createSkeletonView(group);
            group.addView(skeletonView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            throw new IllegalStateException("Skeleton needs a view inside a ViewGroup, or a ViewGroup");
        }
    }

    @Override
    public void hide() {
        if (skeletonView == null) {
            return;
        }
        if (skeletonView instanceof ShimmerLayout) {
            ((ShimmerLayout) skeletonView).stopShimmer();
        }
        if (swappedParent != null) {
            int index = swappedParent.indexOfChild(skeletonView);
            ViewGroup.LayoutParams params = skeletonView.getLayoutParams();
            swappedParent.removeView(skeletonView);
            swappedParent.addView(actualView, index, params);
            swappedParent = null;
        } else {
            ((ViewGroup) actualView).removeView(skeletonView);
            for (int i = 0; i < hiddenChildren.size(); i++) {
                hiddenChildren.get(i).setVisibility(hiddenVisibility.get(i));
            }
            hiddenChildren.clear();
            hiddenVisibility.clear();
        }
        skeletonView = null;
    }

    public static class Builder {
        private final View view;
        private int layoutRes;
        private boolean shimmer = true;
        private int shimmerColor;
        private int shimmerDuration = 1000;
        private int shimmerAngle = 20;

        public Builder(View view) {
            this.view = view;
            // This stub defaults to this fixed colour, while the library reads its own shimmer
            // colour resource.
            this.shimmerColor = 0x33FFFFFF;
        }

        /** The placeholder layout. */
        public Builder load(@LayoutRes int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }

        /** The shimmer's highlight colour, as a colour resource. */
        public Builder color(@ColorRes int colorRes) {
            this.shimmerColor = ContextCompat.getColor(view.getContext(), colorRes);
            return this;
        }

        /** Milliseconds the highlight takes to cross the placeholder once. */
        public Builder duration(int duration) {
            this.shimmerDuration = duration;
            return this;
        }

        /** Tilt of the highlight band, in degrees from vertical. */
        public Builder angle(@IntRange(from = 0, to = 30) int angle) {
            this.shimmerAngle = angle;
            return this;
        }

        /** Builds the screen and shows it. */
        public ViewSkeletonScreen show() {
            if (layoutRes == 0) {
                throw new IllegalStateException("Skeleton needs a layout: call load(layoutRes) first");
            }
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
