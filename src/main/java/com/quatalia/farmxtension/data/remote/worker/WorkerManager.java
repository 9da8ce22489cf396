/*
 * Wraps WorkManager as an application-scoped view model. It enqueues one-shot workers that need a
 * network connection, schedules delayed runs aimed at a clock time, exposes WorkInfo by tag, and
 * cancels work by unique name, tag or id. The id of the scheduled diligent worker is saved under
 * "anak_rajin", which cancelWorkById blanks and which cancelWorkByUUID can be given as its key.
 */
package com.quatalia.farmxtension.data.remote.worker;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.Worker;

import com.quatalia.farmxtension.util.DateUtils;

import java.util.Calendar;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

/**
 * Wraps WorkManager scheduling and cancellation. Work ids that need to be cancelled later are kept
 * in the "com.quatalia.palmoiltraceabilityx" preferences.
 */
@Singleton
public class WorkerManager extends AndroidViewModel {
  private static String TAG = "WorkerManager";
  private WorkManager mWorkManager;
  private LiveData<List<WorkInfo>> mSavedWorkInfo;
  private Context mContext;

  public WorkerManager(@NonNull Application application) {
    super(application);
    mWorkManager = WorkManager.getInstance(application);
    this.mContext = application;
  }

  /**
   * Passes null for both file and sig.
   */
  public void addWork(String json, String tag, String uid, String mode, Class<? extends Worker> cls) {
    addWork(json, tag, uid, mode, null, null, cls);
  }

  public void addWork(String json, String tag, String uid, String mode, String file, Class<? extends Worker> cls) {
    addWork(json, tag, uid, mode, file, null, cls);
  }

  /**
   * The tag is used both as the request's tag and as its unique work name with REPLACE, so a
   * second call with the same tag cancels the unfinished first one.
   */
  public void addWork(String json, String tag, String uid, String mode, String file, String sig, Class<? extends Worker> cls) {
    Constraints constraints = new Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build();

    Data mData = new Data.Builder()
        .putString("uid", uid)
        .putString("json", json)
        .putString("mode", mode)
        .putString("file", file)
        .putString("sig", sig)
        .build();

    OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(cls)
        .setConstraints(constraints)
        .addTag(tag)
        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30000, TimeUnit.MILLISECONDS)
        .setInputData(mData)
        .build();
    WorkManager.getInstance(mContext).beginUniqueWork(tag, ExistingWorkPolicy.REPLACE, request).enqueue();
  }

  /**
   * Despite the name, this enqueues a single delayed run at the next time-o'clock plus 10 seconds;
   * the repeat flag only travels in the input data.
   */
  public void addRecurringWork(String tag, int time, Class<? extends Worker> cls) {
    Constraints constraints = new Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build();

    Calendar now = Calendar.getInstance();

    Calendar c = Calendar.getInstance();
    c.set(Calendar.HOUR_OF_DAY, time);
    c.set(Calendar.MINUTE, 0);
    c.set(Calendar.SECOND, 10);

    if (c.before(now)) {
      // A time already past today moves to tomorrow, e.g. at 14:30 with time 9 the target is
      // 09:00:10 tomorrow, about 18 h 30 min ahead.
      c.add(Calendar.HOUR_OF_DAY, 24);
    }

    long initialDelay = c.getTimeInMillis() - now.getTimeInMillis();

    Data mData = new Data.Builder()
        .putString("tag", tag)
        .putString("time", String.valueOf(time))
        .putString("repeat", "true")
        .build();

    OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(cls)
        .setInitialDelay(initialDelay, TimeUnit.MILLISECONDS)
        .setConstraints(constraints)
        .addTag(tag)
        .setInputData(mData)
        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1, TimeUnit.MINUTES)
        .build();

    // The unique name is fixed and uses KEEP, so while one such run is pending, any later call is
    // dropped, whatever its tag or class.
    WorkManager.getInstance(mContext)
        .enqueueUniqueWork("SyncForecast", ExistingWorkPolicy.KEEP, request);
  }

  /**
   * Delays to the next midnight; time only goes into the input data and does not affect when the
   * run starts.
   */
  public void scheduleDiligentWorker(String mode, int time, boolean repeat) {
    Constraints constraints = new Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build();

    Calendar now = Calendar.getInstance();

    Calendar c = Calendar.getInstance();
    c.set(Calendar.HOUR_OF_DAY, 0);
    c.set(Calendar.MINUTE, 0);
    c.set(Calendar.SECOND, 0);

    // Midnight today is almost always already past, so the run lands at the following midnight,
    // e.g. 2 hours ahead at 22:00.
    if (c.before(now)) {
      c.add(Calendar.HOUR_OF_DAY, 24); // +24 hour
    }

    long initialDelay = c.getTimeInMillis() - now.getTimeInMillis();
    long nextRun = System.currentTimeMillis() + initialDelay;

    // Readable form of the planned start, passed to the worker as next_run.
    String nextRunDate = DateUtils.utcTimeMillisToLocalTimeZone(nextRun, 8);

    Data mData = new Data.Builder()
        .putString("tag", mode)
        .putInt("time", time)
        .putBoolean("repeat", true)
        .putString("next_run", nextRunDate)
        .build();

    OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(DiligentWorker.class)
        .setConstraints(constraints)
        .addTag(mode)
        .setInputData(mData)
        .setInitialDelay(initialDelay, TimeUnit.MILLISECONDS)
        .build();

    mWorkManager
        .beginUniqueWork(mode, ExistingWorkPolicy.REPLACE, request)
        .enqueue();

    UUID uuid = request.getId();
    SharedPreferences preferences = mContext.getSharedPreferences("com.quatalia.palmoiltraceabilityx",
        Context.MODE_PRIVATE);
    // Saved so that the pending run can be cancelled later by its id.
    preferences.edit().putString("anak_rajin", uuid.toString()).apply();
  }

  public LiveData<List<WorkInfo>> getOutputWorkInfo(String tag) {
    return mWorkManager.getWorkInfosByTagLiveData(tag);
  }

  public void getWorkStatus(String tag) {
    mWorkManager.getWorkInfosByTag(tag);
  }

  public void notification(String content, Context c) {
    WorkerUtils.makeStatusNotification(content, c);
  }

  /**
   * Cancels by unique work name, which in addWork and scheduleDiligentWorker is the same string as
   * the tag.
   */
  void cancelWork(String tag) {
    mWorkManager.cancelUniqueWork(tag);
  }

  public void cancelWorkByTag(String id) {
    mWorkManager.cancelAllWorkByTag(id);
  }

  /**
   * Null or empty ids are ignored; any other string must be a valid UUID, or UUID.fromString
   * throws. The "anak_rajin" entry is blanked whichever id is cancelled.
   */
  public void cancelWorkById(String id) {
    if (id != null && id.length() > 0) {
      WorkManager.getInstance(mContext).cancelWorkById(UUID.fromString(id));
      SharedPreferences preferences = mContext.getSharedPreferences("com.quatalia.palmoiltraceabilityx", Context.MODE_PRIVATE);
      preferences.edit().putString("anak_rajin", "").apply();
    }
  }

  /**
   * jobId is a preference key whose value is the work id, e.g. "anak_rajin" cancels the diligent
   * worker; the key is blanked afterwards, so a repeat call does nothing.
   */
  public void cancelWorkByUUID(String jobId) {
    SharedPreferences preferences = mContext.getSharedPreferences("com.quatalia.palmoiltraceabilityx", Context.MODE_PRIVATE);
    String id = preferences.getString(jobId, "");
    if (id != null && id.length() > 0) {
      WorkManager.getInstance(mContext).cancelWorkById(UUID.fromString(id));
      preferences.edit().putString(jobId, "").apply();
    }
  }
}
