package com.quatalia.farmxtension.util;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.quatalia.farmxtension.BoilerplateApplication;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.io.inputstream.ZipInputStream;
import net.lingala.zip4j.model.LocalFileHeader;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.CompressionLevel;
import net.lingala.zip4j.model.enums.CompressionMethod;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;

/**
 * File helpers: the app's directories, copies, and the password-protected zip archives used for
 * database backups (standard ZIP encryption, password = the app's database password).
 */
public final class FileUtils {

    private static final String TAG = "FileUtils";

    /**
     * Authority of the FileProvider declared in the manifest.
     */
    private static final String FILE_PROVIDER_AUTHORITY = "com.quatalia.palmoiltraceabilityx.excel_provider";

    /**
     * The application context, set by BoilerplateApplication.onCreate.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context context;

    private FileUtils() {
    }

    private static Context ctx() {
        return context != null ? context : BoilerplateApplication.mContext;
    }

    /**
     * The app's own external files directory (no trailing slash), or its internal files directory
     * when external storage is not mounted. No permission is needed for either.
     */
    public static String getAppDir() {
        Context c = ctx();
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = c.getExternalFilesDir(null);
        }
        if (dir == null) dir = c.getFilesDir();
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * A sub directory of getAppDir(), e.g. getAppDir("/backup"); created when missing.
     */
    public static String getAppDir(String subDir) {
        String path = getAppDir() + (subDir.startsWith("/") ? subDir : "/" + subDir);
        File dir = new File(path);
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * The shared Download directory, used for files the user opens outside the app on Android
     * versions before 11.
     */
    public static String getDirDownload() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * The app's own Download directory (external files), where exported backups are written before
     * they are shared.
     */
    public static String getDownloadDir() {
        Context c = ctx();
        File dir = c.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) dir = new File(c.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * A content Uri for a file under the app directories, to hand to another app (camera, mail).
     */
    public static Uri getAppFileProvider(File file) {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) parent.mkdirs();
        return FileProvider.getUriForFile(ctx(), FILE_PROVIDER_AUTHORITY, file);
    }

    /**
     * A path for a picked document: the file path for file Uris, the _data column when the
     * provider has one, else the display name. Callers use its last segment as the file name.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) return null;
        if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
            String data = queryColumn(context, uri, "_data");
            if (!TextUtils.isEmpty(data)) return data;
            String name = queryColumn(context, uri, OpenableColumns.DISPLAY_NAME);
            if (!TextUtils.isEmpty(name)) return name;
        }
        return uri.getPath();
    }

    private static String queryColumn(Context context, Uri uri, String column) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                if (index >= 0) return cursor.getString(index);
            }
        } catch (Exception e) {
            Log.w(TAG, "query " + column + ": " + e.getMessage());
        }
        return null;
    }

    /**
     * Copies everything from in to out. Neither stream is closed.
     */
    public static void copyFile(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        out.flush();
    }

    /**
     * Copies curPath + fileName to newPath + fileName (both paths end with a separator). Returns
     * false, after logging, when the source is missing or the copy fails.
     */
    public static boolean copyFile(String curPath, String fileName, String newPath) {
        return copyFile(curPath, fileName, newPath, fileName);
    }

    /**
     * Copies curPath + fileName to newPath + newFileName, replacing the target.
     */
    public static boolean copyFile(String curPath, String fileName, String newPath, String newFileName) {
        File source = new File(curPath + fileName);
        File target = new File(newPath + newFileName);
        if (!source.exists()) {
            Log.e(TAG, "copyFile: no source " + source.getPath());
            return false;
        }
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) parent.mkdirs();
        try (FileChannel from = new FileInputStream(source).getChannel();
             FileChannel to = new FileOutputStream(target).getChannel()) {
            long size = from.size();
            long done = 0;
            while (done < size) {
                done += to.transferFrom(from, done, size - done);
            }
            return true;
        } catch (IOException e) {
            Log.e(TAG, "copyFile " + source + " -> " + target, e);
            return false;
        }
    }

    /**
     * Copies the content behind a picked document into destDir/fileName and closes the descriptor.
     */
    public static File copyFileNew(ParcelFileDescriptor parcelFileDescriptor, String fileName, String destDir) throws IOException {
        File dir = new File(destDir);
        if (!dir.exists()) dir.mkdirs();
        File target = new File(dir, fileName);
        try (InputStream in = new FileInputStream(parcelFileDescriptor.getFileDescriptor());
             OutputStream out = new FileOutputStream(target)) {
            copyFile(in, out);
        } finally {
            parcelFileDescriptor.close();
        }
        return target;
    }

    /**
     * Deletes path + fileName; true when the file is gone afterwards.
     */
    public static boolean deleteFile(String path, String fileName) {
        File file = new File(path + fileName);
        return !file.exists() || file.delete();
    }

    public static byte[] readBytesFromFile(String filePath) throws IOException {
        File file = new File(filePath);
        if (file.length() > Integer.MAX_VALUE) throw new IOException("File too large: " + filePath);
        byte[] bytes = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int offset = 0;
            int read;
            while (offset < bytes.length && (read = in.read(bytes, offset, bytes.length - offset)) >= 0) {
                offset += read;
            }
            if (offset < bytes.length) throw new IOException("Could not read all of " + filePath);
        }
        return bytes;
    }

    private static char[] zipPassword() {
        try {
            String pwd = BoilerplateApplication.get(ctx()).getDbPassword();
            return TextUtils.isEmpty(pwd) ? null : pwd.toCharArray();
        } catch (Exception e) {
            return null;
        }
    }

    private static ZipParameters zipParameters(boolean encrypt) {
        ZipParameters parameters = new ZipParameters();
        parameters.setCompressionMethod(CompressionMethod.DEFLATE);
        parameters.setCompressionLevel(CompressionLevel.NORMAL);
        if (encrypt) {
            parameters.setEncryptFiles(true);
            parameters.setEncryptionMethod(EncryptionMethod.ZIP_STANDARD);
        }
        return parameters;
    }

    /**
     * Adds fileToAdd to the archive zipPath (created when missing), encrypted with the database
     * password when encrypt is true and a password is set.
     */
    public static void AddFilesWithStandardZipEncryption(String zipPath, String fileToAdd, boolean encrypt) throws IOException {
        char[] password = encrypt ? zipPassword() : null;
        File source = new File(fileToAdd);
        if (!source.exists()) throw new IOException("No such file: " + fileToAdd);
        File zip = new File(zipPath);
        File parent = zip.getParentFile();
        if (parent != null && !parent.exists()) parent.mkdirs();
        try (ZipFile zipFile = new ZipFile(zip, password)) {
            zipFile.addFile(source, zipParameters(password != null));
        }
    }

    /**
     * Backup of a SQLite database file: the file plus its -wal, -shm and -journal companions when
     * present, so a database in WAL mode is restored complete.
     */
    public static void AddFilesWithStandardZipEncryptionNew(String zipPath, String dbFile, boolean encrypt) throws IOException {
        AddFilesWithStandardZipEncryptionNew(zipPath, dbFile, encrypt, false);
    }

    /**
     * As the three-argument form; with replaceExisting an archive already at zipPath is deleted
     * first instead of being added to.
     */
    public static void AddFilesWithStandardZipEncryptionNew(String zipPath, String dbFile, boolean encrypt, boolean replaceExisting) throws IOException {
        File zip = new File(zipPath);
        if (replaceExisting && zip.exists() && !zip.delete()) {
            throw new IOException("Cannot replace " + zipPath);
        }
        AddFilesWithStandardZipEncryption(zipPath, dbFile, encrypt);
        for (String suffix : new String[]{"-wal", "-shm", "-journal"}) {
            File companion = new File(dbFile + suffix);
            if (companion.exists() && companion.length() > 0) {
                AddFilesWithStandardZipEncryption(zipPath, companion.getPath(), encrypt);
            }
        }
    }

    /**
     * Extracts every entry of zipFile into destDir (which ends with a separator or is a plain
     * directory path), decrypting with password when the entries are encrypted.
     */
    public static void extractWithZipInputStream(File zipFile, char[] password, String destDir) throws IOException {
        File dir = new File(destDir);
        if (!dir.exists()) dir.mkdirs();
        String canonicalDir = dir.getCanonicalPath() + File.separator;
        char[] pwd = password != null && password.length > 0 ? password : null;
        try (ZipInputStream zis = new ZipInputStream(new FileInputStream(zipFile), pwd)) {
            LocalFileHeader header;
            byte[] buffer = new byte[8192];
            while ((header = zis.getNextEntry()) != null) {
                File out = new File(dir, header.getFileName());
                // An entry must not leave the target directory (e.g. "../x").
                if (!out.getCanonicalPath().startsWith(canonicalDir)) {
                    throw new IOException("Entry outside target dir: " + header.getFileName());
                }
                if (header.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                File parent = out.getParentFile();
                if (parent != null && !parent.exists()) parent.mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    int read;
                    while ((read = zis.read(buffer)) != -1) {
                        os.write(buffer, 0, read);
                    }
                }
            }
        }
    }

    /**
     * Extracts zipFile next to itself, into its own directory.
     */
    public static void extractWithZipInputStreamNew(File zipFile, char[] password) throws IOException {
        File parent = zipFile.getAbsoluteFile().getParentFile();
        extractWithZipInputStream(zipFile, password, parent.getAbsolutePath() + File.separator);
    }
}
