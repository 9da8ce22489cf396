package com.quatalia.farmxtension.ui.news_detail;

import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.injection.ConfigPersistent;
import com.quatalia.farmxtension.ui.base.BasePresenter;

import javax.inject.Inject;

/**
 * Presenter of one news item. The item arrives in the intent; the presenter follows the attach/detach cycle of the screen.
 */
@ConfigPersistent
public class NewsDetailPresenter extends BasePresenter<NewsDetailMvpView> {

    private final DataManager mDataManager;

    @Inject
    public NewsDetailPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(NewsDetailMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
