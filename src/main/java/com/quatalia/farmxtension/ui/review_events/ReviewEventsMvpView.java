/*
 * Receives the outcome of loading one event: its rows, an error message, or that no rows matched.
 */
package com.quatalia.farmxtension.ui.review_events;

import com.quatalia.farmxtension.ui.base.MvpView;

import java.util.ArrayList;
import java.util.HashMap;

public interface ReviewEventsMvpView extends MvpView {
    
    void onSuccess(ArrayList<HashMap> review);
    void onError(String error);
    void onEmpty();
}
