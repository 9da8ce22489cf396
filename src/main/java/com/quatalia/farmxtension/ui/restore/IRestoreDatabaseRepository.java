/*
 * Contract for creating, deleting, importing and listing database backup archives; each operation
 * that changes files returns a boolean for success.
 */
package com.quatalia.farmxtension.ui.restore;

import com.quatalia.farmxtension.data.model.RestoreFile;

import java.util.List;

public interface IRestoreDatabaseRepository {
  boolean doBackupLogout();

  boolean doBackupPoint();

  boolean doBackupPreRestore();

  boolean doDeleteFileBackup(String path, String name);

  boolean doImportFile(String path, String name);

  List< RestoreFile > getBackupFileList();
}
