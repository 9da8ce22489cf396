/*
 * Fetches the manual list and reports it to the view. attachView calls getManual, which disposes
 * any earlier request, subscribes to requestManuals on an IO thread and receives results on the
 * main thread. The documents in data.doc replace the stored manuals, each becoming a News whose
 * title, date and content come from Name, Description and DocUrl. The stored list then goes to
 * showRequestSuccess. detachView disposes the running request.
 */
package com.quatalia.farmxtension.ui.knowledge_manual;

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
public class KnowledgeManualPresenter extends BasePresenter<KnowledgeManualMvpView> {
    private final DataManager mDataManager;

    private Disposable mDisposable;

    @Inject
    public KnowledgeManualPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void detachView() {
        super.detachView();
        if (mDisposable != null) mDisposable.dispose();
    }

    public void getManual() {
        checkViewAttached();
        // Disposing the previous request stops an older response from overwriting a newer list.
        RxUtil.dispose(mDisposable);

        mDataManager.requestManuals()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The disposable is kept so a later getManual or detachView can cancel
                        // this request.
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull JsonObject jsonObject) {
                        try {
                            // Nothing reaches the view unless data exists and doc is a non-empty
                            // array. For example, {"data":{"doc":[]}} produces no view callback at
                            // all.
                            if (jsonObject.getAsJsonObject("data") != null) {
                                if (jsonObject.getAsJsonObject("data").get("doc") != null) {
                                    if (jsonObject.getAsJsonObject("data").getAsJsonArray("doc").size() > 0) {
                                        JsonArray jsonArray = jsonObject.getAsJsonObject("data").getAsJsonArray("doc");
                                        // Clearing before the loop means the stored list holds
                                        // only the documents from this response.
                                        mDataManager.clearManuals(); // clear data before add
                                        for (int i = 0; i < jsonArray.size(); i++) {
                                            JsonObject item = jsonArray.get(i).getAsJsonObject();

                                            News.Builder news = News.builder();
                                            // If Name, Description or DocUrl is missing, get
                                            // returns null and getAsString throws. The catch below
                                            // then skips the remaining items and the view
                                            // callback, and items already added stay stored.
                                            news.title(item.get("Name").getAsString());
                                            news.date(item.get("Description").getAsString());
                                            news.content(item.get("DocUrl").getAsString());

                                            mDataManager.addManual(news.build());
                                        }

                                        if (jsonArray.size() > 0)
                                            KnowledgeManualPresenter.this.getMvpView().showRequestSuccess(mDataManager.getManuals());
                                        else KnowledgeManualPresenter.this.getMvpView().showRequestEmpty();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The message shown is the error's toString, which includes its class
                        // name.
                        KnowledgeManualPresenter.this.getMvpView().showRequestFailed(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void attachView(KnowledgeManualMvpView mvpView) {
        super.attachView(mvpView);
        // Every attach starts a new request, so a recreated view reloads the list.
        getManual();
    }
}
