package org.hisp.dhis.client.sdk.ui.rows;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.quatalia.farmxtension.ui.review_events.ReviewEventsActivity;

import org.hisp.dhis.client.sdk.ui.models.ReportEntity;

/**
 * Click listener that opens ReviewEventsActivity for the row's event uid. It starts the activity
 * with the captured context.
 */
class SearchEventRowView$SearchEventRowViewHolder$4
        implements View.OnClickListener {
    final Context context;
    final ReportEntity reportEntity;

    SearchEventRowView$SearchEventRowViewHolder$4(
            SearchEventRowView.SearchEventRowViewHolder searcheventrowviewholder,
            Context context1, ReportEntity reportentity) {
        context = context1;
        reportEntity = reportentity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = ReviewEventsActivity.getStartIntent(context, reportEntity.getEventUid());
        context.startActivity(intent);
    }
}
