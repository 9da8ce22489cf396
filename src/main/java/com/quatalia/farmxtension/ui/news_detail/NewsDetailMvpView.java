package com.quatalia.farmxtension.ui.news_detail;

import com.quatalia.farmxtension.data.model.News;
import com.quatalia.farmxtension.ui.base.MvpView;

import java.util.List;

/**
 * One news item (NewsDetailActivity) as NewsDetailPresenter sees it.
 */
public interface NewsDetailMvpView extends MvpView {

    void showRequestFailed(String message);

    void showRequestSuccess(List<News> datas);
}
