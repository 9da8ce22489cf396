/*
 * Creates, lists, imports and deletes password-encrypted zip backups of the app database in the
 * app's backup directory. All three backup entry points go through doBackupDB, which names the
 * archive user-yyyyMMddHHmmss-kind.zip. getBackupFileList parses that name back into a display
 * date and a kind, and sorts the entries newest first by modification time. Import extracts an
 * archive next to itself and copies the extracted database file into a databases folder.
 */
package com.quatalia.farmxtension.ui.restore;

import android.os.StrictMode;
import android.util.Log;

import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.model.RestoreFile;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.DateUtils;
import com.quatalia.farmxtension.util.FileUtils;
import com.quatalia.farmxtension.util.LogUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class RestoreDatabaseRepository implements IRestoreDatabaseRepository {
  /**
   * Zips the database file under a timestamped name and returns true only if the archive then
   * exists and is readable; e.g. kind "backup" gives user-yyyyMMddHHmmss-backup.zip.
   */
  private boolean doBackupDB(String backup) {
    String timeStamp = DateUtils.getCurrentDate("yyyyMMddHHmmss");
    String sourceDBName = getDbFile();
    String timeStamp2 = timeStamp + "-" + backup;
    String destinationZipName = getRestoreZipFilename(timeStamp2);
    try {
      // Only logout backups pass the extra flag to the zip helper.
      if(backup.equals("logout")) {
        FileUtils.AddFilesWithStandardZipEncryptionNew(destinationZipName, sourceDBName,true,true);
      }else {
        FileUtils.AddFilesWithStandardZipEncryptionNew(destinationZipName, sourceDBName,true);
      }

    } catch (IOException e) {
      e.printStackTrace();
      return false;
    }

    File zipfile = new File(destinationZipName);
    if (zipfile.exists() && zipfile.canRead()) {
      LogUtil.info(AppHelper.getCurrUser() + " # # restore/backup database ");
      // Installs a VM policy built with no checks enabled, replacing any StrictMode VM policy set
      // earlier in the process.
      StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
      StrictMode.setVmPolicy(builder.build());
      return true;
    }

    return false;
  }

  @NotNull
  private String getDbFile(){
    return KtvDbHelper.getDbFiledir() + KtvDbHelper.getDbFilename();
  }

  @NotNull
  private String getRestoreFilename(String timeStamp) {
    return FileUtils.getAppDir("/backup") + "/" + AppHelper.getCurrUser() + "-"+ timeStamp;
  }

  @NotNull
  private String getRestoreZipFilename(String timeStamp) {
    return FileUtils.getAppDir("/backup") + "/" + AppHelper.getCurrUser() + "-"+ timeStamp +  ".zip";
  }

  @Override
  public boolean doBackupLogout() {
    return doBackupDB("logout");
  }

  @Override
  public boolean doBackupPoint() {
    return doBackupDB("backup");
  }

  @Override
  public boolean doBackupPreRestore() {
    return doBackupDB("autobackup");
  }

  @Override
  public boolean doDeleteFileBackup(String path, String fileName) {
    FileUtils.deleteFile(path, fileName);
    // Returns true whenever deleteFile does not throw, so the presenter's success path runs.
    return true;
  }

  @Override
  public boolean doImportFile(String path, String fileName) {
    try {
      BoilerplateApplication app = BoilerplateApplication.get(BoilerplateApplication.mContext);
      String password = app.getDbPassword();
      // path ends with a separator when the activity builds it, so plain concatenation gives the
      // archive's full path.
      File eFile = new File(path + fileName);

      FileUtils.extractWithZipInputStream(eFile, password.toCharArray(), path);
      // Copies the extracted dhis.db from the archive's directory into the named databases folder.
      FileUtils.copyFile(path, "dhis.db", "data/data/com.quatalia.palmoiltraceabilityx/databases/", "dhis.db");


    } catch (IOException e) {
      e.printStackTrace();
      return false;
    }

    return true;
  }

  @Override
  public List< RestoreFile > getBackupFileList() {
    String dir = FileUtils.getAppDir("/backup");
    File directory = new File(dir);
    File[] files = directory.listFiles();
    Log.d("getBackupFileList", "Size: "+ files.length);
    List< RestoreFile > listFile = new ArrayList<>();
    for (int i = 0; i < files.length; i++)
    {
      String filePath = files[i].getAbsolutePath();
      String fileName = files[i].getName();
      Long lastModified = files[i].lastModified();
      Log.d("getBackupFileList", "FilePath:" + filePath);
      // The name is split on '-': index 1 holds the 14-digit stamp and index 2 the kind plus
      // extension, e.g. user-yyyyMMddHHmmss-backup.zip gives type "backup".
      String[] split = fileName.split("-");
      if(split.length > 1) {
        // Names whose stamp part is shorter than the 14 characters read by the substrings below
        // are skipped.
        if(split[1].length() < 14){
          continue;
        }
        String year = split[1].substring(0, 4);
        String month = DateUtils.getMonthName(split[1].substring(4, 6));
        String day = split[1].substring(6, 8);
        String hour_minute_second = split[1].substring(8, 10) + ":" + split[1].substring(10, 12) + ":" + split[1].substring(12, 14);
        // The date is formatted as day-monthname-year hh:mm:ss.
        String date = day+ "-" + month + "-" + year + " " + hour_minute_second;
        String[] split2 = split[2].split("\\.");
        String type = split2.length > 0 ? split2[0] : "";
        // Only paths containing ".zip" after their first character are listed.
        int lastIndex = filePath.lastIndexOf(".zip");
        if(lastIndex > 0) {
          RestoreFile restoreFile = RestoreFile.builder()
                  .setFileName(fileName)
                  .setFilePath(filePath)
                  .setDate(date)
                  .setLastModified(lastModified)
                  .setType(type)
                  .build();
          listFile.add(restoreFile);
        }
      }
    }
    // Entries are sorted newest first by file modification time; lists of zero or one entry are
    // left unsorted.
    if(listFile.size() > 1) {
      Collections.sort(listFile, new Comparator< RestoreFile >() {
        public int compare(RestoreFile c1, RestoreFile c2) {
          return Objects.requireNonNull(c2.lastModified()).compareTo(c1.lastModified());
        }
      });
    }
    return listFile;
  }
}
