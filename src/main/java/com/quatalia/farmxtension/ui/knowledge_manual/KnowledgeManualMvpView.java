/*
 * Tells the manual list screen how loading ended: the loaded News items, no items, or a failure
 * message.
 */
package com.quatalia.farmxtension.ui.knowledge_manual;

import com.quatalia.farmxtension.data.model.News;
import com.quatalia.farmxtension.ui.base.MvpView;

import java.util.List;

/**
 * The manual list (KnowledgeManualActivity) as KnowledgeManualPresenter sees it.
 */
public interface KnowledgeManualMvpView extends MvpView {

    void showRequestSuccess(List<News> result);

    void showRequestEmpty();

    void showRequestFailed(String message);
}
