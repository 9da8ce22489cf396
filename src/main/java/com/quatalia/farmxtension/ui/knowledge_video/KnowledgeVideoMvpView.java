/*
 * Callbacks the video presenter uses to hand results to a screen: an error message, a list of
 * Video models, or a list of News items.
 */
package com.quatalia.farmxtension.ui.knowledge_video;

import com.quatalia.farmxtension.data.model.News;
import com.quatalia.farmxtension.data.model.Video;
import com.quatalia.farmxtension.ui.base.MvpView;

import java.util.List;

public interface KnowledgeVideoMvpView extends MvpView {

    void showRequestFailed(String errorMessage);

    void showRequestSuccess(List<Video> videoList);

    void showRequestSuccessNews(List<News> newsList);
}
