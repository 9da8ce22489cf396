/*
 * Runs the restore screen's operations on an RxJava IO thread and delivers each result on the
 * Android main thread. Every operation follows the same order: check the view, show loading, call
 * DataManager with a new RestoreDatabaseRepository, then hide loading and report the result or the
 * error message. Callbacks check getMvpView() for null because the view may detach before the work
 * ends. A successful backup or delete triggers getFileList; an import does not.
 */
package com.quatalia.farmxtension.ui.restore;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.injection.ConfigPersistent;
import com.quatalia.farmxtension.ui.base.BasePresenter;
import com.qiscus.sdk.chat.core.util.QiscusTextUtil;

import javax.inject.Inject;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@ConfigPersistent
public class RestorePresenter extends BasePresenter< RestoreDatabaseMvpView > {

  private final DataManager mDataManager;

  @Inject
  public RestorePresenter(DataManager dataManager) {
    mDataManager = dataManager;
  }

  @Override
  public void attachView(RestoreDatabaseMvpView restoreDatabaseMvpView) {
    super.attachView(restoreDatabaseMvpView);
  }

  @Override
  public void detachView() {
    super.detachView();
  }

  public void doBackupPoint() {
    // The getMvpView() call right after this assumes a view is attached.
    checkViewAttached();
    getMvpView().showLoading(true);

    // fromCallable runs the repository call only on subscription, here on the IO scheduler. The
    // returned Subscription is not stored, so detaching the view does not stop the work.
    Single.fromCallable(() -> mDataManager.doBackupPoint(new RestoreDatabaseRepository()))
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(isFile -> {
        if (getMvpView() != null) {
          getMvpView().showLoading(false);
          // A false result hides loading and shows no message.
          if (isFile) {
            getMvpView().onSuccess(QiscusTextUtil.getString(R.string.restore_success));
            getFileList();
          }
        }
      }, throwable -> {
        // The throwable's message is shown as it is.
        if (getMvpView() != null) {
          getMvpView().showLoading(false);
          getMvpView().showRequestFailed(throwable.getMessage());
        }
      });
  }

  public void doDeleteFileBackup(String path, String name) {
    checkViewAttached();
    getMvpView().showLoading(true);

    Single.fromCallable(() -> mDataManager.doDeleteFileBackup(new RestoreDatabaseRepository(), path, name))
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(isDelete -> {
        if (getMvpView() != null) {
          getMvpView().showLoading(false);
          if (isDelete) {
            getMvpView().onSuccess(QiscusTextUtil.getString(R.string.restore_delete_success));
            // Reloading removes the deleted archive from the list.
            getFileList();
          }
        }
      }, throwable -> {
        if (getMvpView() != null) {
          getMvpView().showLoading(false);
          getMvpView().showRequestFailed(throwable.getMessage());
        }
      });
  }

  public void doImportFile(String path, String name) {
    checkViewAttached();
    getMvpView().showLoading(true);

    Single.fromCallable(() -> mDataManager.doImportFile(new RestoreDatabaseRepository(), path, name))
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(isImport -> {
        if (getMvpView() != null) {
          getMvpView().showLoading(false);
          // No list reload follows an import.
          if (isImport) {
            getMvpView().onSuccess(QiscusTextUtil.getString(R.string.restore_import_success));
          }
        }
      }, throwable -> {
        if (getMvpView() != null) {
          getMvpView().showLoading(false);
          getMvpView().showRequestFailed(throwable.getMessage());
        }
      });
  }

  public void getFileList() {
    checkViewAttached();
    getMvpView().showLoading(true);

    Single.fromCallable(() -> mDataManager.getBackupFileList(new RestoreDatabaseRepository()))
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(fileList -> {
        if (getMvpView() != null) {
          getMvpView().showLoading(false);
          // The list arrives already sorted newest first by the repository.
          getMvpView().showRequestSuccess(fileList);
        }
      }, throwable -> {
        if (getMvpView() != null) {
          getMvpView().showLoading(false);
          getMvpView().showRequestFailed(throwable.getMessage());
        }
      });
  }

}
