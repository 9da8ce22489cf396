/*
 * Connects the app to AWS IoT over MQTT and acts on the messages it receives. init copies the
 * mqtt.bks asset into the files directory, builds the MQTT manager with a client id made from app
 * mode, current user and device id, and decrypts the keystore name and password. It then loads the
 * stored certificate or, if there is none, creates one on a background thread; both paths end by
 * calling connect. Once the connection reports Connected without error, connect subscribes to the
 * shared topics and the per-user topic, and the subscribe callback routes each message by topic:
 * metadata and update notices on the shared topics, JSON sync results on the others. setContext
 * has to be called before messages arrive, because the handlers use mContext; isConnected is
 * written by the status callback and read through isConnected().
 */
package com.quatalia.farmxtension.data.remote;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobileconnectors.iot.AWSIotKeystoreHelper;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttLastWillAndTestament;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttNewMessageCallback;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttQos;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.iot.AWSIotClient;
import com.amazonaws.services.iot.model.AttachPrincipalPolicyRequest;
import com.amazonaws.services.iot.model.CreateKeysAndCertificateRequest;
import com.amazonaws.services.iot.model.CreateKeysAndCertificateResult;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.remote.worker.SyncKtvUploadEventWorker;
import com.quatalia.farmxtension.data.remote.worker.WorkerUtils;
import com.quatalia.farmxtension.ui.synchronize.SyncActivity;
import com.quatalia.farmxtension.util.AESCrypt;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.DeviceUtils;
import com.quatalia.farmxtension.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import ktv.persistence.KtvActionEvent;
import ktv.persistence.RxBus;

import org.json.JSONArray;
import org.json.JSONObject;

public class AwsIotService {

    /**
     * Context used inside the message handlers to read strings, show notifications and start
     * activities. It is kept apart from the application context that init and copyAssets use.
     */
    private Context mContext;

    /**
     * Only assigns the field. Nothing reads mContext until a metadata or update message arrives,
     * so calling this after init still works for later messages.
     */
    public void setContext(Context context) {
        this.mContext = context;
    }

    /**
     * Class.toString gives the word class followed by the fully qualified name, so log lines are
     * tagged with that text.
     */
    private static final String LOG_TAG = AwsIotService.class.toString();

    // --- Constants to modify per your configuration ---

    // Customer specific IoT endpoint
    // AWS Iot CLI describe-endpoint call returns: XXXXXXXXXX.iot.<region>.amazonaws.com
    private final static String CUSTOMER_SPECIFIC_ENDPOINT = "iot-endpoint.example";

    // AWS Iot AWS region where the API gateway is located
    private final static Regions MY_REGION = Regions.AP_SOUTHEAST_1;

    // Filename of KeyStore file on the filesystem
    private String keystoreName;

    // Password for the private key in the KeyStore
    private String keystorePassword;

    // Certificate and key aliases in the KeyStore
    private static final String CERTIFICATE_ID = "mqtt";
    /**
     * Alias under which the certificate and private key are saved and looked up in the keystore.
     * init sets it from CERTIFICATE_ID before any keystore call.
     */
    private String certificateId;

    // Public topic
    private static final String PUBLIC_TOPIC = "ktv";
    /**
     * Extra topic subscribed in connect. Its messages are handled exactly like the shared app
     * topic in the subscribe callback.
     */
    private static final String METADATA_TOPIC_TEMP = "farmx-metadata";
    /**
     * Policy attached to every newly created certificate. The code only attaches it, so it has to
     * exist on the server already.
     */
    private static final String AWS_IOT_POLICY_NAME = "dev01";

    // --- End of constants ---

    private boolean isConnected;

    /**
     * Created in init. connect, disconnect, publish and subscribe all go through it, so they only
     * do anything useful after init has run.
     */
    private AWSIotMqttManager mqttManager;
    private String keystorePath;
    /**
     * Stays null until a keystore containing the alias is loaded. init treats null as the signal
     * to create a new certificate.
     */
    private KeyStore clientKeyStore = null;

    /**
     * Copies the bundled mqtt.bks asset into the app's files directory on every call. Opening a
     * FileOutputStream on an existing file truncates it, so any earlier copy is overwritten.
     */
    private void copyAssets() {
        AssetManager assetManager = BoilerplateApplication.mContext.getAssets();
        try {
            // list("") returns the names at the asset root. Only the one matching name is copied
            // and every other name is skipped.
            for (String filename : assetManager.list("")) {
                InputStream in = null;
                OutputStream out = null;
                if ("mqtt.bks".equals(filename)) {
                    try {
                        in = assetManager.open(filename);
                        File outFile = new File(BoilerplateApplication.mContext.getFilesDir().getPath(), filename);
                        out = new FileOutputStream(outFile);
                        FileUtils.copyFile(in, out);
                    } catch (IOException e) {
                        // A copy failure is only logged; init carries on with whatever file is
                        // already in the files directory.
                        Log.e("tag", "Failed to copy asset file: " + filename, e);
                    } finally {
                        // Each stream is closed in its own try, so a failure while closing the
                        // input still lets the output be closed.
                        if (in != null) {
                            try {
                                in.close();
                            } catch (IOException e) {
                                // NOOP
                            }
                        }
                        if (out != null) {
                            try {
                                out.close();
                            } catch (IOException e) {
                                // NOOP
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Failure to list the assets is also only logged, and init continues.
            Log.e("tag", "Failed to get asset file list.", e);
        }
    }

    /**
     * Starts the connection with the in-memory keystore. The result arrives later through the
     * status callback, which the SDK calls again on each state change, such as connecting,
     * connected, reconnecting or connection lost.
     */
    public void connect() {
        try {
            mqttManager.connect(clientKeyStore, new AWSIotMqttClientStatusCallback() {
                @Override
                public void onStatusChanged(final AWSIotMqttClientStatus status,
                                            final Throwable throwable) {
                    Log.d(LOG_TAG, "Status = " + status);

                    // The flag becomes true only for Connected with no throwable attached. Every
                    // other status clears it.
                    if (status == AWSIotMqttClientStatus.Connected) {

                        if (throwable != null) {
                            isConnected = false;
                            Log.e(LOG_TAG, "Connection error.", throwable);
                        } else {
                            isConnected = true;
                            String appMode = AppHelper.appMode();
                            String uuid = AppHelper.getCurrUser();
                            // All four subscriptions, the shared topics included, happen only when
                            // a current user id is present. Without one the client stays connected
                            // but is subscribed to nothing.
                            if (!TextUtils.isEmpty(uuid)) {
                                // Example: app mode m, user u and unique id d give the package
                                // prefix followed by -m-u-d. The unique id here comes from
                                // AppHelper.appUniqID, while the client id in init uses
                                // DeviceUtils.uniqueId.
                                String userTopic = "com.example.fieldtrace" + "-" + appMode + "-" + uuid +
                                        "-" + AppHelper.appUniqID();
                                Log.e(LOG_TAG, "userTopic: " + userTopic);

                                subscribe(PUBLIC_TOPIC);
                                subscribe("com.example.fieldtrace");
                                subscribe(METADATA_TOPIC_TEMP);
                                subscribe(userTopic);
                            }

                        }
                    } else {
                        isConnected = false;
                    }
                }
            });
        } catch (final Exception e) {
            isConnected = false;
            Log.e(LOG_TAG, "Connection error.", e);
        }
    }

    /**
     * Unsubscribes the shared topics and the user topic, then disconnects. isConnected is cleared
     * even when one of these steps throws.
     */
    public void disconnect() {
        try {

            Log.e(LOG_TAG, "Disconnect aws iot.");
            // The topic is rebuilt from current values. It matches the subscribed topic only if
            // app mode, user and unique id are unchanged since connect.
            String uuid = AppHelper.appMode() + "-" + AppHelper.getCurrUser() +
                    "-" + AppHelper.appUniqID();

            String userTopic = "com.example.fieldtrace" + "-" + uuid;
            mqttManager.unsubscribeTopic(PUBLIC_TOPIC);
            mqttManager.unsubscribeTopic("com.example.fieldtrace");
            mqttManager.unsubscribeTopic(userTopic);

            // Disconnecting last lets the unsubscribe calls go out over the open connection first.
            mqttManager.disconnect();
        } catch (Exception e) {
            Log.e(LOG_TAG, "Disconnect error.", e);
        }
        isConnected = false;
    }

    /**
     * Control-plane client, used only to create a certificate and attach the policy when the
     * keystore has none.
     */
    private AWSIotClient mIotAndroidClient;

    /**
     * Keystore checks and the asset copy run on the calling thread. Only certificate creation and
     * the connect that follows it move to a new thread.
     */
    public void init() {

        copyAssets();
        // MQTT Client
        Region region = Region.getRegion(MY_REGION);
        // Example: mode m and user u give the prefix followed by -m-u. A non-empty device id d
        // extends it to -m-u-d.
        String clientId = "com.example.fieldtrace" + "-" + AppHelper.appMode() + "-" + AppHelper.getCurrUser();
        String uniqueId = DeviceUtils.uniqueId();
        if (!TextUtils.isEmpty(uniqueId))
            clientId = clientId + "-" + uniqueId;

        if (TextUtils.isEmpty(clientId))
            throw new IllegalStateException("Invalid MQTT Client Id, Please tru to restart the app." +
                    " If the problem persis, please contact our support.");

        Log.e(LOG_TAG, "MQTT ClientId: " + clientId);
        // Create MQTT Client
        mqttManager = new AWSIotMqttManager(clientId, CUSTOMER_SPECIFIC_ENDPOINT);

        // Set keepalive to 30 seconds.
        mqttManager.setKeepAlive(30);

        // Set Last Will and Testament for MQTT.  On an unclean disconnect (loss of connection)
        // AWS IoT will publish this message to alert other clients.
        AWSIotMqttLastWillAndTestament lwt = new AWSIotMqttLastWillAndTestament("my/lwt/topic",
                "Android client lost connection", AWSIotMqttQos.QOS0);
        // The will is registered with the broker when the connection is made, so it has to be set
        // before connect runs.
        mqttManager.setMqttLastWillAndTestament(lwt);

        // IoT Client (for creation of certificate if needed)
        mIotAndroidClient = new AWSIotClient(AWSMobileClient.getInstance());
        // Region comes from MY_REGION. AWSMobileClient supplies the credentials for the
        // certificate and policy calls.
        mIotAndroidClient.setRegion(region);

        // The keystore name and password are stored encrypted in string resources and decrypted
        // with the pass-phrase resource.
        String pass_phrase = BoilerplateApplication.mContext.getString(R.string.pass_phrase);
        // Both start as empty strings, so a decryption failure leaves them empty rather than null.
        keystorePassword = keystoreName = "";
        try {
            keystoreName = AESCrypt.decrypt(pass_phrase, BoilerplateApplication.mContext.getString(R.string.key_keystore_name));
            keystorePassword = AESCrypt.decrypt(pass_phrase, BoilerplateApplication.mContext.getString(R.string.key_keystore_pwd));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The keystore is read from the same files directory that copyAssets writes into.
        keystorePath = BoilerplateApplication.mContext.getFilesDir().getPath();
        certificateId = CERTIFICATE_ID;

        // To load cert/key from keystore on filesystem
        try {
            // There are three outcomes: keystore missing, alias missing, or alias found. Only the
            // last loads clientKeyStore and connects at once; the other two leave it null.
            if (AWSIotKeystoreHelper.isKeystorePresent(keystorePath, keystoreName)) {
                if (AWSIotKeystoreHelper.keystoreContainsAlias(certificateId, keystorePath,
                        keystoreName, keystorePassword)) {
                    Log.i(LOG_TAG, "Certificate " + certificateId
                            + " found in keystore - using for MQTT.");
                    // load keystore from file into memory to pass on connection
                    clientKeyStore = AWSIotKeystoreHelper.getIotKeystore(certificateId,
                            keystorePath, keystoreName, keystorePassword);
                    /* MQTT Client */
                    connect();
                } else {
                    Log.i(LOG_TAG, "Key/cert " + certificateId + " not found in keystore.");
                }
            } else {
                Log.i(LOG_TAG, "Keystore " + keystorePath + "/" + keystoreName + " not found.");
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, "An error occurred retrieving cert/key from keystore.", e);
        }

        // Also reached when loading threw, because clientKeyStore is still null in that case.
        if (clientKeyStore == null) {
            Log.i(LOG_TAG, "Cert/key was not found in keystore - creating new key and certificate.");
            // Android forbids network calls on the main thread, so the AWS IoT requests and the
            // connect that follows run on a separate thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Create a new private key and certificate. This call
                        // creates both on the server and returns them to the
                        // device.
                        CreateKeysAndCertificateRequest createKeysAndCertificateRequest = new CreateKeysAndCertificateRequest();
                        // Marks the certificate active so it can authenticate as soon as it is
                        // saved.
                        createKeysAndCertificateRequest.setSetAsActive(Boolean.TRUE);
                        // The result holds the certificate id, ARN, PEM and key pair. The private
                        // key is only available in this response, so this call is the one point
                        // where it can be saved.
                        final CreateKeysAndCertificateResult createKeysAndCertificateResult = mIotAndroidClient
                                .createKeysAndCertificate(createKeysAndCertificateRequest);
                        Log.i(LOG_TAG, "Cert ID: " + createKeysAndCertificateResult.getCertificateId() + " created.");
                        // Attach a policy to the newly created certificate.
                        // This flow assumes the policy was already created in
                        // AWS IoT and we are now just attaching it to the
                        // certificate.
                        AttachPrincipalPolicyRequest policyAttachRequest = new AttachPrincipalPolicyRequest();
                        // The policy is attached before the certificate is saved locally. If
                        // attaching fails, nothing is saved and the next init creates a new
                        // certificate.
                        policyAttachRequest.setPolicyName(AWS_IOT_POLICY_NAME);
                        // The certificate's ARN is the principal the policy is bound to.
                        policyAttachRequest.setPrincipal(createKeysAndCertificateResult
                                .getCertificateArn());
                        mIotAndroidClient.attachPrincipalPolicy(policyAttachRequest);
                        // store in keystore for use in MQTT client
                        // saved under the certificate alias so a new certificate isn't
                        // generated each run of this application
                        AWSIotKeystoreHelper.saveCertificateAndPrivateKey(certificateId,
                                createKeysAndCertificateResult.getCertificatePem(),
                                createKeysAndCertificateResult.getKeyPair().getPrivateKey(),
                                keystorePath, keystoreName, keystorePassword);
                        // load keystore from file into memory to pass on
                        // connection
                        clientKeyStore = AWSIotKeystoreHelper.getIotKeystore(certificateId,
                                keystorePath, keystoreName, keystorePassword);
                        /* MQTT Client */
                        connect();
                    } catch (Exception e) {
                        // Any failure here leaves clientKeyStore null, and no connection is
                        // attempted until init runs again.
                        Log.e(LOG_TAG,
                                "Exception occurred when generating new private key and certificate.",
                                e);
                    }
                }
            }).start();
        }
    }

    /**
     * Reflects the last status callback or disconnect call, and stays false until the first
     * error-free Connected.
     */
    public boolean isConnected() {
        return isConnected;
    }

    /**
     * Publishes at QoS 0, so delivery is not acknowledged. Errors, including a manager that init
     * has not created yet, are only logged.
     */
    public void publish(String topic, String msg) {

        try {

            mqttManager.publishString(msg, topic, AWSIotMqttQos.QOS0);
        } catch (Exception e) {
            Log.e(LOG_TAG, "Publish error.", e);
        }
    }

    /**
     * Every topic gets the same callback body. It dispatches on the topic the message reports, not
     * on the topic passed in here.
     */
    public void subscribe(String topic) {

        try {
            mqttManager.subscribeToTopic(topic, AWSIotMqttQos.QOS0, new AWSIotMqttNewMessageCallback() {
                @Override
                public void onMessageArrived(final String topic, final byte[] data) {
                    // The payload bytes are decoded as UTF-8 before any comparison.
                    String message = new String(data, StandardCharsets.UTF_8);
                    Log.d(LOG_TAG, "IOT Message arrived:");
                    Log.d(LOG_TAG, "IOT Topic: " + topic);
                    Log.d(LOG_TAG, "IOT Message: " + message);

                    // Messages on the public topic are only logged.
                    if (topic.equalsIgnoreCase(PUBLIC_TOPIC))
                        return;
                    // The shared topics carry plain-text commands recognised by prefix. Any other
                    // topic, such as the user topic, carries JSON.
                    if (topic.equalsIgnoreCase("com.example.fieldtrace") ||
                            topic.equalsIgnoreCase(METADATA_TOPIC_TEMP)) {
                        if (message.startsWith("update_metadata")) {
                            try {

                                String metadata_version = "";
                                String keterangan = "";
                                // The format is command#version#keterangan. For example,
                                // update_metadata#12#text gives version 12 and keterangan text.
                                // update_metadata#12 leaves keterangan empty, and with four or
                                // more parts keterangan also stays empty, because it is read only
                                // when there are exactly three.
                                String[] messages = message.split("#");
                                if (messages.length > 1) {
                                    metadata_version = messages[1];
                                    KtvDbHelper.putKtvSetting("online_metadata_version", metadata_version);

                                    if (messages.length == 3) {
                                        keterangan = messages[2];
                                    }

                                    KtvDbHelper.putKtvSetting("online_metadata_version", metadata_version);
                                    KtvDbHelper.putKtvSetting("metadata_desciption", keterangan);
                                }

                                // The update prompt string is always appended, so the notification
                                // has text even without keterangan.
                                if (TextUtils.isEmpty(keterangan)) {
                                    keterangan = AwsIotService.this.mContext.getString(R.string.please_update_metadata);
                                } else {
                                    keterangan = keterangan + ". \n\n" + AwsIotService.this.mContext.getString(R.string.please_update_metadata);
                                }

                                // keterangan may contain HTML, which is rendered to plain text.
                                // The flagged overload is used on Android N and later, where it
                                // exists.
                                String metadataText = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                                        ? Html.fromHtml(keterangan, Html.FROM_HTML_MODE_COMPACT).toString()
                                        : Html.fromHtml(keterangan).toString();

                                if (AwsIotService.this.mContext != null) {
                                    // Opens SyncActivity under the fixed METADATA_NOTIFICATION_ID.
                                    // The text ends in v plus the version, for example v12, or
                                    // just v when no version was sent.
                                    WorkerUtils.showNotification(AwsIotService.this.mContext, SyncActivity.class, WorkerUtils.METADATA_NOTIFICATION_ID,
                                            "Metadata",
                                            AwsIotService.this.mContext.getString(R.string.new_metadata_available) + " v" + metadata_version,
                                            metadataText);
                                }
                            } catch (Exception e) {
                                System.out.println(e);
                            }
                        } else if (message.startsWith("update_apk")) {
                            try {
                                try {
                                    // Tries the store app's market scheme first. When no activity
                                    // handles it, the store's web listing is opened instead.
                                    AwsIotService.this.mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                                            + "com.example.fieldtrace")));
                                } catch (ActivityNotFoundException anfe) {
                                    try {
                                        AwsIotService.this.mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="
                                                + "com.example.fieldtrace")));
                                    } catch (Exception e2) {
                                        System.out.println(e2);
                                    }
                                }
                            } catch (Exception e) {
                                System.out.println(e);
                            }
                        }
                    } else {
                        try {
                            // The message is JSON with a type field. Unknown types are ignored,
                            // and malformed JSON or missing keys end in the outer catch.
                            JSONObject object = new JSONObject(message);
                            String sendFrom = object.getString("type");
                            if ("sync_result".equals(sendFrom)) {
                                object = object.getJSONObject("result");
                                String evedntuid = object.getString("eventuid");
                                String status = object.getString("status");

                                // Any status other than success, compared case-insensitively, sets
                                // the action to TO_POST; success sets SYNCED.
                                String action;
                                if (!status.equalsIgnoreCase("success"))
                                    action = "TO_POST";
                                else
                                    action = "SYNCED";

                                // quotes are doubled so the uid cannot break out of the SQL literal
                                String safeUid = evedntuid.replace("'", "''");

                                // Builds two statements separated by a newline and runs them
                                // together through execMultiSql. The StateFlow row for the event
                                // gets the new action, and the EventFlow row with that uid gets a
                                // fixed due date.
                                StringBuffer sb = new StringBuffer();
                                sb.append("update StateFlow set action = '");
                                sb.append(action);
                                sb.append("' where ");
                                sb.append(" eventUid = '");
                                sb.append(safeUid);
                                sb.append("';");

                                sb.append("\n");
                                sb.append("update EventFlow set dueDate = '2090-12-31' where ");
                                sb.append(" uId = '");
                                sb.append(safeUid);
                                sb.append("';");
                                KtvDbHelper ktvDbHelper = KtvDbHelper.getInstance();
                                ktvDbHelper.execMultiSql(sb.toString());
                                // Records the raw uid, the chosen action and the server status as
                                // a detail entry.
                                ktvDbHelper.insertStateDetail(evedntuid,
                                        action, "Sync Status", status);
                                // Closes the helper's database once both writes are done.
                                ktvDbHelper.closeDb();
                            } else if ("validation".equals(sendFrom)) {
                                // Validation messages without a sync_result array are ignored.
                                // Otherwise the array is handed on with a label naming MQTT as its
                                // source.
                                if (object.has("sync_result")) {
                                    JSONArray res = object.getJSONArray("sync_result");
                                    SyncKtvUploadEventWorker.processSyncResult(res, "Survey Validation (MQTT)");
                                }
                            } else if ("global_sign_out".equalsIgnoreCase(sendFrom)) {
                                // Sign-out is not handled here. The type is broadcast on the RxBus
                                // so its subscribers can react.
                                RxBus.getRxBus().send(new KtvActionEvent(sendFrom, ""));
                            } else if ("training_result".equals(sendFrom)) {
                                object = object.getJSONObject("result");
                                String trainingUId = object.getString("training_uid");
                                String status = object.getString("status");
                                String message_status = object.getString("message");
                                try {
                                    // Only the exact string false maps to ERROR; any other value,
                                    // including an empty one, counts as SYNCED.
                                    if ("false".equals(status)) {
                                        status = "ERROR";
                                    } else {
                                        status = "SYNCED";
                                    }

                                    // quotes are doubled so the uid cannot break out of the SQL literal
                                    String safeUid = trainingUId.replace("'", "''");

                                    // The same two-statement update as in sync_result, keyed by
                                    // the training uid, with the server's message stored as the
                                    // detail.
                                    StringBuffer sb = new StringBuffer();
                                    sb.append("update StateFlow set action = '");
                                    sb.append(status);
                                    sb.append("' where eventUid = '");
                                    sb.append(safeUid);
                                    sb.append("';");

                                    sb.append("\n");
                                    sb.append("update EventFlow set dueDate = '2090-12-31' where ");
                                    sb.append(" uId = '");
                                    sb.append(safeUid);
                                    sb.append("';");
                                    KtvDbHelper.getInstance().execMultiSql(sb.toString());
                                    KtvDbHelper.getInstance().insertStateDetail(trainingUId,
                                            status, "Sync Status", message_status);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Subscription fails, for example, when init has not created mqttManager yet. The
            // error is only logged.
            Log.e(LOG_TAG, "Subscription error.", e);
        }
    }

}
