/*
 * Screen that lists database backup archives and lets the user create, delete or restore one. Each
 * user action goes through a confirmation dialog to the injected presenter. The presenter runs the
 * work off the main thread and reports back through showLoading, showRequestSuccess, onSuccess and
 * showRequestFailed. A restore first queues a safety backup with WorkManager and waits for it. On
 * Android 9 and later the archive is then extracted here and the app process restarts; older
 * versions hand the import to the presenter.
 */
package com.quatalia.farmxtension.ui.restore;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.local.PreferencesHelper;
import com.quatalia.farmxtension.data.model.RestoreFile;
import com.quatalia.farmxtension.data.remote.worker.BackupDataWorker;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.restore.adapter.RestoreAdapter;
import com.quatalia.farmxtension.util.FileUtils;
import com.quatalia.farmxtension.util.ProgressDialogTask;
import com.quatalia.farmxtension.util.TranslationUtil;

import java.io.File;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

public class RestoreDatabaseActivity extends BaseActivity implements RestoreDatabaseMvpView, View.OnClickListener {

  private final String TAG = RestoreDatabaseActivity.class.getSimpleName();

  private void autoBackupBeforeRestore() {
  }

  /**
   * Asks for confirmation, then passes the archive's directory and file name separately to the
   * presenter, which reloads the list after a successful delete.
   */
  private void doDeleteFileBackup(RestoreFile restoreFile) {
    new AlertDialog.Builder(this).setTitle(R.string.dlg_lbl_warning)
      .setIcon(R.drawable.ic_warning_yellow_24dp)
      .setMessage(R.string.dlg_message_restore_delete_file)
      .setPositiveButton(R.string.yes, (dialog, which) -> {
        dialog.dismiss();
        String filePath = restoreFile.filePath();
        String fileName = restoreFile.fileName();
        // Removing the name from the full path leaves the directory with its trailing slash, e.g.
        // /x/backup/a-b.zip with name a-b.zip gives /x/backup/.
        String path = filePath.replace(fileName, "");
        Log.d(TAG, "doDeleteFileBackup: "  + path);
        presenter.doDeleteFileBackup(path, fileName);
      })
      .setNegativeButton(R.string.dialog_action_cancel, (dialog, which) -> dialog.dismiss())
      .show();
  }

  /**
   * Restore flow: confirm, back up the current database, and extract the chosen archive only once
   * that backup has succeeded.
   */
  private void doImportFile(RestoreFile restoreFile) {
      new AlertDialog.Builder(this).setTitle(R.string.dlg_lbl_warning)
        .setIcon(R.drawable.ic_warning_yellow_24dp)
        .setMessage(R.string.dlg_message_restore_import_file)
        .setPositiveButton(R.string.yes, (dialog, which) -> {
          dialog.dismiss();

          // The returned work id is used below to follow this backup's state.
          UUID idAutoBackup = BackupDataWorker.backupData("pre-restore-db-backup",
              BackupDataWorker.BACKUP_TYPE.AUTO);

          ProgressDialogTask.showDialog(this, getString(R.string.backup_title), getString(R.string.please_wait));

          // The observer is bound to this activity's lifecycle, so it stops getting updates once
          // the activity is destroyed.
          WorkManager.getInstance(BoilerplateApplication.mContext).getWorkInfoByIdLiveData(idAutoBackup).observe(this, info -> {
            // Only finished states pass this check, so of the cases below only FAILED, SUCCEEDED
            // and CANCELLED can be reached.
            if (info != null && info.getState().isFinished()) {
              WorkInfo.State state = info.getState();

              switch (state) {
                case BLOCKED:
                  break;
                case CANCELLED:
                  break;
                case ENQUEUED:
                  break;
                case FAILED:
                  ProgressDialogTask.dismisDialog();
                  Toast.makeText(this, "Auto backup failed", Toast.LENGTH_SHORT).show();
                  break;
                case RUNNING:
                  break;
                case SUCCEEDED:
                  ProgressDialogTask.dismisDialog();

                  String fangPath = restoreFile.filePath();
                  String fileName = restoreFile.fileName();
                  // Same directory derivation as for delete; the repository import later rebuilds
                  // the full path as path + fileName.
                  String path = fangPath.replace(fileName, "");
                  Log.d(TAG, "doImportFile: " + path);

                  // From API 28 the archive is extracted next to itself, two preference entries
                  // record the import and its directory, and the process is restarted.
                  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    Log.e("TAG", "android >= 28, restart");
                    BoilerplateApplication app = BoilerplateApplication.get(BoilerplateApplication.mContext);
                    // The archive is opened with the app's database password, the same source the
                    // repository import uses.
                    String password = app.getDbPassword();
                    File zipFileToExtract = new File(fangPath);

                    try {
                      FileUtils.extractWithZipInputStream(zipFileToExtract, password.toCharArray(), path);

                      // These entries are written only after extraction returns without throwing.
                      PreferencesHelper.getInstance().put("execImportDB", true);
                      PreferencesHelper.getInstance().put("execImportDBPath", path);

                      // The no-argument Handler binds to the current thread's Looper, which is the
                      // main thread, where LiveData observers run.
                      Handler delay_handler = new Handler();
                      delay_handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                          // Restart order: reset the helper instance, start a fresh task for the
                          // launcher component, then end the process with exit(0).
                          KtvDbHelper.setinstancenull();
                          Intent intent = Intent.makeRestartActivityTask(getPackageManager().getLaunchIntentForPackage(getPackageName()).getComponent());
                          startActivity(intent);
                          Runtime.getRuntime().exit(0);
                        }
                      }, 1000);
                    } catch (Exception e) {
                      // Any exception from extraction or the preference writes lands here, and no
                      // restart is scheduled.
                      System.out.println(e);
                      Toast.makeText(this, "Restore failed", Toast.LENGTH_SHORT).show();
                    }
                  } else {
                    Log.e("TAG", "android < 28, importing");
                    // Below API 28 the presenter imports on an IO thread and reports the result
                    // through onSuccess or showRequestFailed.
                    presenter.doImportFile(path, fileName);
                  }
                  break;
              }
            }
          });
        })
        .setNegativeButton(R.string.dialog_action_cancel, (dialog, which) -> dialog.dismiss())
        .show();
  }

  public static Intent getStartIntent(Context context) {
    return new Intent(context, RestoreDatabaseActivity.class);
  }

  private void setupRecyclerView() {
    rvRestore.setLayoutManager(new LinearLayoutManager(this));
    rvRestore.setAdapter(adapter);
    // Routes a row's popup choice: restore goes to the import flow and delete to the delete flow;
    // other ids are ignored.
    adapter.setItemClickListener(new RestoreAdapter.onPopUpClickListener() {
      @Override
      public void onClick(int which, RestoreFile file) {
        if (which == R.id.action_restore) {
          doImportFile(file);
        } else if (which == R.id.action_delete) {
          doDeleteFileBackup(file);
        }
      }
    });
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.fab_create_restore_point) {
      presenter.doBackupPoint();
    }
  }

  /**
   * These views are set by ButterKnife.bind in onCreate and are null until then.
   */
  @BindView(R.id.fab_create_restore_point)
  ExtendedFloatingActionButton fabCreateRestorePoint;
  @BindView(R.id.refresh)
  SwipeRefreshLayout refresh;
  @BindView(R.id.rvRestore)
  RecyclerView rvRestore;

  /**
   * Set by activityComponent().inject in onCreate; setupRecyclerView and every presenter call need
   * these already set.
   */
  @Inject
  RestorePresenter presenter;
  @Inject
  RestoreAdapter adapter;

  /**
   * Views are bound and dependencies injected before the presenter is attached and the listeners
   * and adapter are wired.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_restore_database);
    ButterKnife.bind(this);
    setupToolbar2(getString(R.string.restore_database));
    activityComponent().inject(this);
    presenter.attachView(this);

    fabCreateRestorePoint.setOnClickListener(this);
    refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        presenter.getFileList();
      }
    });

    setupRecyclerView();
    TranslationUtil.setUpTranslationActivity(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // After detaching, the presenter's callbacks find no view and skip UI updates.
    presenter.detachView();
  }

  @Override
  public boolean onOptionsItemSelected(@NonNull MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      finish();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Reloads the list each time the screen becomes visible.
    presenter.getFileList();
  }

  @Override
  public void onSuccess(String success) {
    showToast2(success);
  }

  @Override
  public void showLoading(boolean b) {
    // Skipped while finishing, because presenter callbacks can arrive after the user has left.
    if (!isFinishing()) {
      if (b) {
        // The create button stays hidden while any operation runs, so a second backup cannot be
        // started meanwhile.
        fabCreateRestorePoint.setVisibility(View.GONE);
        refresh.setRefreshing(true);
      } else {
        fabCreateRestorePoint.setVisibility(View.VISIBLE);
        refresh.setRefreshing(false);
      }
    }
  }

  @Override
  public void showRequestFailed(String message) {
    showToast2(message);
  }

  @Override
  public void showRequestSuccess(List< RestoreFile > list) {
    // The repository has already sorted the list newest first.
    adapter.swapData(list);
  }
}
