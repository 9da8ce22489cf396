/*
 * Callbacks a CT dashboard screen implements to receive a summary list, an empty state or an error
 * message.
 */
package com.quatalia.farmxtension.ui.dashboard;

import com.quatalia.farmxtension.data.model.FgCtSummary;
import com.quatalia.farmxtension.ui.base.MvpView;

import java.util.List;

public interface CtDashboardMvpView extends MvpView {
    void onEmpty();
    void onSummary(List<FgCtSummary> summaryList);
    void onError(String message);
}
