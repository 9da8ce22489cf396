/*
 * Runs a local database backup as unique background work. backupData enqueues a one-time request
 * under the caller's unique name with the REPLACE policy and passes the backup type as its enum
 * ordinal. doWork maps the ordinal back and logs the reason with the current user. It then calls
 * the logout or pre-restore backup on a new RestoreDatabaseRepository, succeeding only when that
 * call returns true.
 */
package com.quatalia.farmxtension.data.remote.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.ui.restore.RestoreDatabaseRepository;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.LogUtil;

import java.util.UUID;

public class BackupDataWorker extends Worker {
  /**
   * Progress keys that observers read from WorkInfo while the backup runs.
   */
  public static final String PROGRESS = "PROGRESS";
  public static final String PROGRESS_TEXT = "PROGRESS_TEXT";

  public static String TAG = "BackupDataWorker";


  /**
   * Travels through Data as its ordinal, so reordering these constants changes the meaning of work
   * already queued.
   */
  public enum BACKUP_TYPE {
    LOGOUT,
    AUTO
  }

  private Context mContext;

  public BackupDataWorker(@NonNull Context context,
                          @NonNull WorkerParameters params) {
    super(context, params);
    mContext = context;
    // Publishes 0 percent as soon as the worker is created, before doWork starts.
    setProgressAsync(new Data.Builder().putInt(PROGRESS, 0).build());
  }

  /**
   * Returns the id of the queued request; the unique name is also added as a tag, so callers can
   * look up the work by name or by tag.
   */
  public static UUID backupData(String operationUniqueName, BACKUP_TYPE backupType) {

    Constraints constraints = new Constraints.Builder()
            .setRequiresStorageNotLow(true)
            .build();

    Data inputData = new Data.Builder()
            .putInt("type", backupType.ordinal())
            .build();

    Constraints constraints2 = new Constraints.Builder()
            .setRequiresStorageNotLow(false)
            .build();

    OneTimeWorkRequest backupWorkerRequestRequest =
            new OneTimeWorkRequest.Builder(BackupDataWorker.class)
                    .setConstraints(constraints)
                    .setConstraints(constraints2)
                    .addTag(operationUniqueName)
                    .setInputData(inputData)
                    .build();

    // REPLACE cancels any pending or running work with the same unique name before this request is
    // queued.
    WorkManager
            .getInstance(BoilerplateApplication.mContext)
            .beginUniqueWork(operationUniqueName,
                    ExistingWorkPolicy.REPLACE,
                    backupWorkerRequestRequest)
            .enqueue();

    return backupWorkerRequestRequest.getId();
  }


  @NonNull
  @Override
  public Result doWork() {
    // A missing "type" falls back to LOGOUT; an ordinal outside the enum's range would throw here,
    // before the try block.
    BackupDataWorker.BACKUP_TYPE backup_type = BackupDataWorker.BACKUP_TYPE.values()[this.getInputData().getInt("type", BackupDataWorker.BACKUP_TYPE.LOGOUT.ordinal())];

    setProgressAsync(new Data.Builder()
            .putString(PROGRESS_TEXT, "Backup progress ").build());
    setProgressAsync(new Data.Builder().putInt(PROGRESS, 0).build());
    if (backup_type ==BackupDataWorker.BACKUP_TYPE.LOGOUT) {
      LogUtil.info(AppHelper.getCurrUser() + " # # " + "backup data before logout ");
    }else{
      LogUtil.info(AppHelper.getCurrUser() + " # # " + "auto backup data before restore ");
    }
    // Any exception thrown by the repository is printed and reported as failure. The result Data
    // stays empty in every case.
    try {
      RestoreDatabaseRepository restoreDatabaseRepository = new RestoreDatabaseRepository();
      boolean result = false ;
      if (backup_type ==BackupDataWorker.BACKUP_TYPE.LOGOUT) {
        result=restoreDatabaseRepository.doBackupLogout();
      }else{
        result=restoreDatabaseRepository.doBackupPreRestore();
      }

      if (result) {
        return Result.success();
      } else {
        return Result.failure();
      }
    }catch (Exception ex){
      ex.printStackTrace();
      return Result.failure();
    }
  }

}
