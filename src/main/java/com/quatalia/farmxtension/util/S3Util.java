/*
 * Wraps one S3 client, and a TransferUtility built on it, for the app's file uploads, downloads,
 * deletes and KML lookups. The constructor builds credentials from the DataManager's getK1 and
 * getK2 and sets the region, or the server chosen in settings. It then gives the TransferUtility
 * getRootPath() as its default bucket; getInstance and init keep one shared instance. Each
 * transfer method joins a root path from getRootPath, getRootPathMP or getRootPathLoan with an
 * optional sub-path, passes that as the bucket name and uses the file name as the key, and every
 * upload is public-read. listBucketObjects also caches the names it finds in the ktv_setting table
 * and reads them back when the listing fails.
 */
package com.quatalia.farmxtension.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.amazonaws.AmazonServiceException;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.amazonaws.services.s3.model.DeleteObjectRequest;
import com.amazonaws.services.s3.model.ListObjectsV2Request;
import com.amazonaws.services.s3.model.ListObjectsV2Result;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.S3ObjectSummary;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.KtvSettingModule;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.local.KtvDbHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class S3Util {

    private TransferUtility transferUtility;
    private AmazonS3 client;
    private static S3Util instance;
    private Context mContex;
    public S3Util(Context context)
    {
        // Set first, because getRootPath at the end of the constructor reads mContex to build the
        // default bucket.
        mContex = context;
        // Any failure while building the client is only printed. transferUtility then stays null,
        // which getInstance and init treat as not set up, so their next call builds a fresh
        // instance.
        try {
            BoilerplateApplication.get(context).getComponent();
            DataManager mDataManager = BoilerplateApplication.get(context).getComponent().dataManager();
            BasicAWSCredentials credentials = new BasicAWSCredentials(mDataManager.getK1(), mDataManager.getK2());
            // Signs with the DataManager's getK1 and getK2 values against the AP_SOUTHEAST_1
            // region, unless a server is set just below.
            client = new AmazonS3Client(credentials, Region.getRegion(Regions.AP_SOUTHEAST_1));
            // With a server chosen in the app's settings, objects go there, path-style (/bucket/key).
            if (!TextUtils.isEmpty(AppHelper.onServer(""))) {
                client.setEndpoint(AppHelper.onServer(""));
                client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());
            }
            // The default bucket is the root path from getRootPath, for example "<app_code>/app"
            // in live mode.
            transferUtility = TransferUtility.builder().context(context).defaultBucket(getRootPath()).s3Client(client).build();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    private static long calKb(Long bytes)
    {
        return  bytes/ 1024;
    }

    /**
     * Whichever of getInstance or init first sets up an instance fixes the context. Later calls
     * return that same instance, and an instance whose setup failed is built again.
     */
    public static S3Util getInstance() {
        if (instance == null || instance.transferUtility == null) {
            instance = new S3Util(BoilerplateApplication.mContext);
        }
        return instance;
    }

    /**
     * Does nothing once a set-up instance exists, even when given a different context.
     */
    public static void init(Context context) {
        if (instance == null || instance.transferUtility == null) {
            instance = new S3Util(context);
        }
    }


    /**
     * Uploads straight under getRootPath() with public-read access; the returned TransferObserver
     * reports the transfer's progress and state.
     */
    public TransferObserver upload(String filename, File file) {

        return transferUtility.upload(
                getRootPath(),
                filename,
                file,
                CannedAccessControlList.PublicRead);
    }

    /**
     * Same as the two-argument upload, but under the marketplace root from getRootPathMP.
     */
    public TransferObserver uploadMP(String filename, File file) {

        return transferUtility.upload(
                getRootPathMP(),
                filename,
                file,
                CannedAccessControlList.PublicRead);
    }

    /**
     * getRootPathLoan already ends in a slash, so the sub-path is appended with no separator.
     * "docs/" becomes "farmretail/docs", while an empty or blank path uploads to "farmretail/".
     * _path must not be null, since endsWith is called on it first.
     */
    public TransferObserver uploadLoan(String _path, String filename, File file) {
        // Only one trailing slash is removed, so "a//" becomes "a/".
        if (_path.endsWith("/")) {
            _path = _path.substring(0, _path.length() - 1);
        }
        if (_path.trim().length() == 0) {
            return transferUtility.upload(
                    getRootPathLoan(),
                    filename,
                    file,
                    CannedAccessControlList.PublicRead);
        } else {
            return transferUtility.upload(
                    getRootPathLoan() + _path,
                    filename,
                    file,
                    CannedAccessControlList.PublicRead);
        }
    }


    /**
     * Downloads the key filename from getRootPath() into file.
     */
    public TransferObserver download(String filename, File file) {
        return transferUtility.download(
                getRootPath(),
                filename, file
        );
    }

    /**
     * After one trailing slash is trimmed, the path is joined to the root with a slash. With root
     * "<app_code>/app", "maps/" gives "<app_code>/app/maps"; a blank path falls back to the root
     * alone.
     */
    public TransferObserver download(String _path, String filename, File file) {
        if (_path.endsWith("/")) {
            _path = _path.substring(0, _path.length() - 1);
        }
        if (_path.trim().length() == 0) {
            return transferUtility.download(
                    getRootPath(),
                    filename, file
            );
        } else {
            return transferUtility.download(
                    getRootPath() + "/" +_path,
                    filename, file
            );
        }

    }
    /**
     * The caller supplies the whole bucket path; only one trailing slash is trimmed and no root is
     * added.
     */
    public TransferObserver downloadFullBucketPath(String full_path, String filename, File file) {
        if (full_path.endsWith("/")) {
            full_path = full_path.substring(0, full_path.length() - 1);
        }
        return transferUtility.download(
                full_path,filename, file
        );
    }
    /**
     * Always reads from the fixed folder "farmretail/produk".
     */
    public TransferObserver downloadLoan(String filename, File file) {
        return transferUtility.download(
                getRootPathLoan() + "produk",
                filename, file
        );
    }
    /**
     * Joined like uploadLoan, with no extra slash, so "produk" gives "farmretail/produk", the same
     * place the two-argument downloadLoan reads from.
     */
    public TransferObserver downloadLoan(String _path, String filename, File file) {

        if (_path.endsWith("/")) {
            _path = _path.substring(0, _path.length() - 1);
        }
        if (_path.trim().length() == 0) {
            return transferUtility.download(
                    getRootPathLoan(),
                    filename, file
            );
        } else {
            return transferUtility.download(
                    getRootPathLoan() + _path,
                    filename, file
            );
        }

    }
    /**
     * Joined with a slash under getRootPathMP(), so in live mode "orders" gives
     * "supplychaintrace-marketplace/app/orders".
     */
    public TransferObserver downloadMP(String _path, String filename, File file) {
        if (_path.endsWith("/")) {
            _path = _path.substring(0, _path.length() - 1);
        }
        if (_path.trim().length() == 0) {
            return transferUtility.download(
                    getRootPathMP() ,
                    filename, file
            );
        } else {

            return transferUtility.download(
                    getRootPathMP() + "/" + _path,
                    filename, file
            );
        }

    }
    /**
     * Deletes synchronously on the calling thread. Only AmazonServiceException is caught and
     * printed, so client-side errors such as network failures reach the caller.
     */
    public void deleteImage(String filename) {

        try {
            client.deleteObject(new DeleteObjectRequest(getRootPath(), filename));
        } catch (AmazonServiceException e) {
            e.printStackTrace();
        }
    }

    /**
     * Queries the service with the bucket name exactly as given, adds no root path and lets any
     * exception propagate.
     */
    public boolean doesObjectExist( String bucketName, String filename) {

        return client.doesObjectExist(bucketName, filename);
    }

    /**
     * Builds the bucket the same way as the three-argument download, then deletes; errors are
     * handled as in the one-argument deleteImage.
     */
    public void deleteImage(String _path, String filename) {

        try {
            if (_path.endsWith("/")) {
                _path = _path.substring(0, _path.length() - 1);
            }
            if (_path.trim().length() == 0) {
                client.deleteObject(new DeleteObjectRequest(getRootPath(), filename));
            } else {
                client.deleteObject(new DeleteObjectRequest(getRootPath() + "/" + _path, filename));
            }
        } catch (AmazonServiceException e) {
            e.printStackTrace();
        }
    }

    public TransferObserver upload(String _path, String filename, File file) {
        if (_path.endsWith("/")) {
            _path = _path.substring(0, _path.length() - 1);
        }
        if (_path.trim().length() == 0) {
            return transferUtility.upload(
                    getRootPath(),
                    filename,
                    file,
                    CannedAccessControlList.PublicRead);
        } else {
            return transferUtility.upload(
                    getRootPath() + "/" + _path,
                    filename,
                    file,
                    CannedAccessControlList.PublicRead);
        }


    }

    /**
     * A positive cacheAge sets a Cache-Control header, so 3600 gives "max-age=3600". Zero or less
     * uploads with empty metadata. The path is joined as in the three-argument upload.
     */
    public TransferObserver upload(String _path, String filename, File file, int cacheAge) {
        if (_path.endsWith("/")) {
            _path = _path.substring(0, _path.length() - 1);
        }
        ObjectMetadata metadata = new ObjectMetadata();

        if (cacheAge > 0) {
            metadata.setCacheControl("max-age=" + cacheAge);
        }
        if (_path.trim().length() == 0) {
            return transferUtility.upload(
                    getRootPath(),
                    filename,
                    file,
                    metadata,
                    CannedAccessControlList.PublicRead
            );
        } else {
            return transferUtility.upload(
                    getRootPath() + "/" + _path,
                    filename,
                    file,
                    metadata,
                    CannedAccessControlList.PublicRead
            );
        }

    }

    /**
     * Returns the names of the expected KML files that exist under "kml/" in bucketName. When
     * getKMLAreaStringV2 gives no areas, it returns an empty list without contacting the server.
     * The mContex parameter, not the field, supplies the layer keys.
     */
    public List<String> listBucketObjects(String bucketName,Context mContex) {

        List<String> foundKMLList = new ArrayList<>();
        List<String> myKMLList = KtvSettingModule.getKMLAreaStringV2();
        Log.d("getKMLAreaStringV2","return");

        List<String> mandatoryKMLList = new ArrayList<>();
        if (myKMLList.size() > 0) {
            try {
                ListObjectsV2Request listObjectsV2Request = new ListObjectsV2Request();

                listObjectsV2Request.setBucketName(bucketName);
                listObjectsV2Request.setPrefix("kml/");
                listObjectsV2Request.setEncodingType("url");

                ListObjectsV2Result listObjectsResponse = client.listObjectsV2(listObjectsV2Request);

                String[] mandatoryKMLArea = mContex.getResources().getStringArray(R.array.land_use_layer_key);

                // Expected file names: <area>_<layer key without spaces>.kml
                for (int i = 0; i < mandatoryKMLArea.length; i++) {
                    for (int j = 0; j < myKMLList.size(); j++) {
                        // For area "A1" and layer key "Land Use", this adds "A1_LandUse.kml".
                        mandatoryKMLList.add(myKMLList.get(j) + "_" + mandatoryKMLArea[i].toString().replace(" ","") + ".kml");
                    }
                }

                // Cached entries are deleted just before matching, so after a successful listing
                // the table holds only the names found this time.
                List<S3ObjectSummary> objectSummaries = listObjectsResponse.getObjectSummaries();
                Log.d("pantau_LISTOBJECT" , "="+objectSummaries.size());

                //hapus semua KEY yang isi S3
                KtvDbHelper.getInstance().execMultiSql("delete from ktv_setting where setting_key like '%S3ObjectSummary%';");

                // A key such as "kml/A1_LandUse.kml" loses the folder prefix before matching. A
                // key in a deeper folder keeps its extra path and so never matches.
                for (S3ObjectSummary os : objectSummaries) {
                    if (os.getKey().contains(".kml")) {
                        String key = os.getKey().replace("kml/", "");
                        if (mandatoryKMLList.contains(key)) {
                            foundKMLList.add(key);
                            // Cached under "S3ObjectSummary" plus the name, which is the pattern
                            // the delete and the fallback query match with LIKE.
                            KtvDbHelper.putKtvSetting("S3ObjectSummary" + key, key);
                            Log.d("pantau_s3_ADD", "" + os.getKey());
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure, whether from the listing or the database, ends up here. The list is
                // replaced by the cached names; if that query also fails, the names matched before
                // the failure are returned.
                Log.d("pantau_s3_1", "error" + e.getMessage());

                //kalo tdk bisa dapat data dari atas coba cek dari setting
                try {
                    foundKMLList = KtvDbHelper.getInstance().execSql_getListvalue("SELECT setting_value from ktv_setting where setting_key like '%S3ObjectSummary%';");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        return foundKMLList;
    }



    /**
     * Live mode maps to "app" and any other mode name is used as is, so a mode named staging gives
     * "supplychaintrace-marketplace/staging".
     */
    public String getRootPathMP() {
        String buildMode = AppHelper.appMode();
        if ("live".equalsIgnoreCase(buildMode)){
            buildMode = "app";
        }
        return "supplychaintrace-marketplace/"+buildMode+"";
    }

    public String getRootPathLoan() {
        String buildMode = AppHelper.appMode();
        if ("live".equalsIgnoreCase(buildMode)){
            // the loan path is the same in every mode
        }
        return "farmretail/";
    }


    /**
     * Built from the app_code string resource and the mode, with live becoming "app". It reads
     * mContex, so it cannot run before the constructor has set it.
     */
    public String getRootPath() {
        String buildMode = AppHelper.appMode();
        if ("live".equalsIgnoreCase(buildMode)){
            buildMode = "app";
        }
        return mContex.getString(R.string.app_code)+"/"+buildMode+"";
    }

}
