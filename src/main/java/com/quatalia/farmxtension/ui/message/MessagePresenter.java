package com.quatalia.farmxtension.ui.message;

import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.injection.ConfigPersistent;
import com.quatalia.farmxtension.ui.base.BasePresenter;
import com.quatalia.farmxtension.util.RxUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Loads the inbox messages kept by DataManager and hands them to the message list.
 */
@ConfigPersistent
public class MessagePresenter extends BasePresenter<MessageMvpView> {

    private final DataManager mDataManager;
    private Disposable mDisposable;

    @Inject
    public MessagePresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(MessageMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (mDisposable != null) mDisposable.dispose();
    }

    /**
     * Reads the messages off the main thread. An empty inbox is reported as a failure with an
     * empty text, so the list shows its empty view; a read error passes its message.
     */
    public void getMessages() {
        checkViewAttached();
        RxUtil.dispose(mDisposable);
        mDisposable = Observable.fromCallable(mDataManager::getMessages)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(messages -> {
                    MessageMvpView view = getMvpView();
                    if (view == null) return;
                    if (messages.isEmpty()) {
                        view.showRequestFailed("");
                    } else {
                        view.showRequestSuccess(messages);
                    }
                }, throwable -> {
                    MessageMvpView view = getMvpView();
                    if (view != null) view.showRequestFailed(throwable.getMessage());
                });
    }
}
