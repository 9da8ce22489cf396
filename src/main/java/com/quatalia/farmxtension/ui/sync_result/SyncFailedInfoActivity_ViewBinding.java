/*
 * Looks up the activity's RecyclerView and empty-state layout by id and assigns them to its
 * fields; unbind clears them again.
 */
package com.quatalia.farmxtension.ui.sync_result;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

public class SyncFailedInfoActivity_ViewBinding implements Unbinder {
    private SyncFailedInfoActivity target;

    @UiThread
    public SyncFailedInfoActivity_ViewBinding(SyncFailedInfoActivity target) {
        // Without an explicit root view, the whole window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SyncFailedInfoActivity_ViewBinding(SyncFailedInfoActivity target, View source) {
        this.target = target;

        // Throws if no view has this id or the view has another type.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
        target.layEmptyList = Utils.findRequiredViewAsType(source, R.id.layEmptyList, "field 'layEmptyList'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SyncFailedInfoActivity target = this.target;
        // A second unbind throws, since the target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.layEmptyList = null;
    }
}
