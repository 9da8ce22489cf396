/*
 * Loads news for whichever view is attached. getNews requests JSON from DataManager on an IO
 * thread and observes it on the main thread. It rebuilds DataManager's stored news from the
 * "data"."news" array and hands the stored list to showRequestSuccess. A view must be attached
 * before getNews is called, and the method does nothing while DataManager has no user. Request and
 * parsing errors are only printed, so the view is not told of them and keeps its previous rows.
 */
package com.quatalia.farmxtension.ui.news;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.model.News;
import com.quatalia.farmxtension.injection.ConfigPersistent;
import com.quatalia.farmxtension.ui.base.BasePresenter;
import com.quatalia.farmxtension.util.RxUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ConfigPersistent public class NewsPresenter extends BasePresenter<NewsMvpView> {
    private final DataManager mDataManager;
    private Disposable mDisposable;

    @Inject public NewsPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override public void attachView(NewsMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override public void detachView() {
        super.detachView();
        // Disposes any request held in mDisposable once the view is gone.
        if (mDisposable != null) mDisposable.dispose();
    }

    public void getNews() {
        // Returns before checkViewAttached, so with no user nothing is checked or requested.
        if (mDataManager.getUser() == null) return;
        checkViewAttached();
        RxUtil.dispose(mDisposable);
        try {
            // subscribeOn puts the request on the IO scheduler wherever it appears in the chain,
            // and observeOn delivers onNext and onError on the main thread.
            mDataManager.requestNews()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<JsonObject>() {
                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(JsonObject response) {
                            response.toString();
                            // Three guards: data must be an object, news must be an array, and the
                            // array must not be empty; otherwise the stored news is left as it
                            // was.
                            if (!(response.get("data") instanceof JsonObject)) return;
                            if (!(response.getAsJsonObject("data").get("news") instanceof JsonArray)) return;
                            if (response.getAsJsonObject("data").getAsJsonArray("news").size() <= 0) return;
                            // The store is emptied before items are added, so one reply replaces
                            // the old list instead of adding to it.
                            mDataManager.clearNews();
                            try {
                                JsonArray list = response.getAsJsonObject("data").getAsJsonArray("news");
                                mDataManager.clearNews();

                                // An item that lacks one of the four keys makes ns.get return null
                                // and throw. The catch below swallows that, keeping only the items
                                // added before it and skipping the view update.
                                for (int i = 0; i < list.size(); i++) {
                                    JsonObject ns = list.get(i).getAsJsonObject();
                                    News.Builder builder = News.builder();

                                    // A JSON-null date, image or content becomes "", while a
                                    // JSON-null Title leaves title unset on the builder.
                                    if (!ns.get("Title").isJsonNull()) {
                                        builder.title(ns.get("Title").getAsString());
                                    }
                                    if (!ns.get("PublishDate").isJsonNull()) {
                                        builder.date(ns.get("PublishDate").getAsString());
                                    }
                                    else
                                        builder.date("");
                                    if (!ns.get("ImagePath").isJsonNull()) {
                                        builder.image(ns.get("ImagePath").getAsString());
                                    }
                                    else builder.image("");
                                    if (!ns.get("content").isJsonNull() ) {
                                        builder.content(ns.get("content").getAsString());
                                    }
                                    else builder.content("");
                                    mDataManager.addNews(builder.build());
                                }
                                // Passes the stored list rather than the parsed array, so this
                                // view and later filter re-renders read the same data.
                                getMvpView().showRequestSuccess(mDataManager.getNews());
                            }
                            catch (Exception ex) {
                                // Parsing failures are only printed; showRequestFailed is not
                                // called.
                                System.out.println(ex);
                            }
                        }
                    });
        }
        catch (Exception ex) {
            System.out.println(ex);
        }
    }
}
