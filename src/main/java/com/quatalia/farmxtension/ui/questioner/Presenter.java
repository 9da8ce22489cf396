package com.quatalia.farmxtension.ui.questioner;

/**
 * A questionnaire presenter: it works for one attached view at a time.
 */
public interface Presenter {
    void attachView(View view);

    void detachView();
}
