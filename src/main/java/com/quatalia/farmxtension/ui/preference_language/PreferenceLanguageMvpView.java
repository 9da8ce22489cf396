/*
 * Callbacks through which a presenter can hand the language picker a list of News items or an
 * error text.
 */
package com.quatalia.farmxtension.ui.preference_language;

import com.quatalia.farmxtension.data.model.News;
import com.quatalia.farmxtension.ui.base.MvpView;

import java.util.List;

/**
 * The language picker screen.
 */
public interface PreferenceLanguageMvpView extends MvpView {

    void showRequestSuccess(List<News> result);

    void showRequestFailed(String error);
}
