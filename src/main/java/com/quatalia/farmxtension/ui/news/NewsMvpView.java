package com.quatalia.farmxtension.ui.news;

import com.quatalia.farmxtension.data.model.News;
import com.quatalia.farmxtension.ui.base.MvpView;

import java.util.List;

/**
 * The news list (NewsActivity, NewsFragment) as NewsPresenter sees it; results arrive on the main thread.
 */
public interface NewsMvpView extends MvpView {

    void showRequestFailed(String err);

    void showRequestSuccess(List<News> topics);
}
