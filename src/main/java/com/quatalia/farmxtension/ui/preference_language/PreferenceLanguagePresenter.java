package com.quatalia.farmxtension.ui.preference_language;

import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.injection.ConfigPersistent;
import com.quatalia.farmxtension.ui.base.BasePresenter;

import javax.inject.Inject;

/**
 * Presenter of PreferenceLanguageActivity. The screen stores the language itself, so this one
 * only follows the view's attach/detach cycle.
 */
@ConfigPersistent
public class PreferenceLanguagePresenter extends BasePresenter<PreferenceLanguageMvpView> {

    private final DataManager mDataManager;

    @Inject
    public PreferenceLanguagePresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(PreferenceLanguageMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
