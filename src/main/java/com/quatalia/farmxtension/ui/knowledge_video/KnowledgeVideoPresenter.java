/*
 * Fetches the video list from the data manager on an IO thread and delivers it to the attached
 * view on the main thread. Every attachView starts a fetch, and getVideo may also be called
 * directly while a view is attached. Each response replaces the data manager's stored videos with
 * one News per entry in the "data.video" array, each holding only that entry's VideoUrl as
 * content. The stored list is then passed to showRequestSuccess.
 */
package com.quatalia.farmxtension.ui.knowledge_video;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.model.News;
import com.quatalia.farmxtension.injection.ConfigPersistent;
import com.quatalia.farmxtension.ui.base.BasePresenter;
import com.quatalia.farmxtension.util.RxUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ConfigPersistent
public class KnowledgeVideoPresenter extends BasePresenter<KnowledgeVideoMvpView> {

    /**
     * Disposed on detach and before each new request starts.
     */
    private Disposable mDisposable;
    private final DataManager mDataManager;

    @Inject
    public KnowledgeVideoPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void detachView() {
        super.detachView();
        if (mDisposable != null) mDisposable.dispose();
    }

    /**
     * Requires an attached view, enforced through checkViewAttached.
     */
    public void getVideo() {
        checkViewAttached();
        RxUtil.dispose(mDisposable);
        // The request runs on the IO scheduler and results arrive on the main thread, so the view
        // callbacks can touch UI.
        mDataManager.requestVideos()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {}

                    @Override
                    public void onNext(@NonNull JsonObject response) {
                        try {
                            response.toString();
                            // Stored videos are cleared before the array is checked. A response
                            // with no entries therefore leaves the store empty and the view
                            // unchanged.
                            mDataManager.clearVideos();
                            if (response.getAsJsonObject("data") != null && response.getAsJsonObject("data").get("video") != null && response.getAsJsonObject("data").getAsJsonArray("video").size() > 0) {
                                JsonArray alVideos = response.getAsJsonObject("data").getAsJsonArray("video");
                                for (int i = 0; i < alVideos.size(); i++) {
                                    // An entry without VideoUrl makes get return null, and
                                    // getAsString then throws. The catch below skips the view
                                    // update but keeps any entries already added.
                                    String tmpLoc = alVideos.get(i).getAsJsonObject().get("VideoUrl").getAsString();
                                    News.Builder builder = News.builder();
                                    builder.content(tmpLoc);
                                    mDataManager.addVideo(builder.build());
                                }
                                getMvpView().showRequestSuccess(mDataManager.getVideos());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // Failures are only printed, and the view gets no callback.
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onComplete() {}
                });
    }

    @Override
    public void attachView(KnowledgeVideoMvpView mvpView) {
        super.attachView(mvpView);
        // Each attach starts a fresh fetch once the view is set.
        getVideo();
    }
}
