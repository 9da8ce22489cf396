package com.quatalia.farmxtension.ui.message_detail;

import com.quatalia.farmxtension.data.model.News;
import com.quatalia.farmxtension.ui.base.MvpView;

import java.util.List;

/**
 * One inbox message (MessageDetailActivity) as MessageDetailPresenter sees it.
 */
public interface MessageDetailMvpView extends MvpView {

    void showRequestFailed(String errorMessage);

    void showRequestSuccess(List<News> news);
}
