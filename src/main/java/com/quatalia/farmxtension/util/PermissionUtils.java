/*
 * Wraps Android runtime-permission requests for an activity or fragment and reports outcomes
 * through PermissionResultCallback. A caller starts with checkPermission, which stores the
 * requested list, rationale text and request code in fields. It then finds which permissions are
 * missing and either reports success at once or launches the system request, sometimes after a
 * location disclosure dialog or a background-location upgrade dialog. The host must forward its
 * onRequestPermissionsResult here. That method reads the stored missingPermissions and
 * requestCode, so results are matched against the most recent checkPermission call. Earlier
 * refusals are remembered in preferences to tell a first refusal from a permanent one.
 */
package com.quatalia.farmxtension.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.PreferencesHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PermissionUtils {

    private static final int DENIED_ONCE = 1;

    Context context;
    Activity activity;
    Fragment fragment;
    PermissionResultCallback callback;

    /**
     * Holds the state of the latest checkPermission call, which onRequestPermissionsResult and the
     * rationale dialog's retry read back later.
     */
    ArrayList<String> permissions = new ArrayList<>();
    /**
     * The requested permissions not yet granted, rebuilt on each check with a non-empty list; the
     * result handler examines only these entries.
     */
    ArrayList<String> missingPermissions = new ArrayList<>();
    int requestCode;
    String rationaleMessage = "";

    /**
     * @param context:  pass anyactivty context,
     *                  ex -> public PermissionUtils mPermissionUtils = new PermissionUtils(this);
     */
    public PermissionUtils(Context context) {
        this.context = context;
        // The context must be an Activity that also implements PermissionResultCallback, since
        // both casts happen here.
        this.activity = (Activity) context;
        callback = (PermissionResultCallback) context;
    }

    public PermissionUtils(Context context, PermissionResultCallback callback) {
        this.context = context;
        this.activity = (Activity) context;
        this.callback = callback;
    }

    public PermissionUtils(Fragment fragment, PermissionResultCallback callback) {
        this.fragment = fragment;
        // requireContext and requireActivity throw if the fragment is not attached, so this
        // constructor must run after attachment.
        this.context = this.fragment.requireContext();
        this.activity = this.fragment.requireActivity();
        this.callback = callback;
    }

    private boolean getPermissionDeniedOnce(String permission) {
        // The flag is stored per permission under the key permission + ".denied" and reads false
        // until setPermissionDeniedOnce writes true; nothing in this class resets it.
        PreferencesHelper helper = new PreferencesHelper(context);
        boolean res = helper.getBoolean(permission + ".denied", false);
        Log.e("PERMSUTIL", "DENIED ONCE - " + permission + " = " + res);
        return res;
    }

    private void setPermissionDeniedOnce(String permission) {
        PreferencesHelper helper = new PreferencesHelper(context);
        helper.put(permission + ".denied", true);
    }

    /**
     * @param permissionList    pass the requested permission list
     * @param requestCode       pass the request code for permission
     * @return returns true if the permission is already granted and false if permissions is not granted
     */

    private boolean checkAndRequestPermissions(ArrayList<String> permissionList, int requestCode, boolean showDisclosure) {
        Log.e("PERMSUTIL", "checkAndRequestPermissions: req: " + requestCode + ", disc: " + showDisclosure);
        // Returns true when nothing is missing, including for an empty list. False means a request
        // or dialog may be pending, and the answer arrives later through
        // onRequestPermissionsResult or the dialog callbacks.
        if (permissionList.size() > 0) {
            missingPermissions = new ArrayList<>();
            for (int i = 0; i < permissionList.size(); i++) {
                if (!havePermission(permissionList.get(i)))
                    missingPermissions.add(permissionList.get(i));
            }
            if (!missingPermissions.isEmpty()) {
                // With disclosure on, a missing fine or background location permission first shows
                // the disclosure dialog, and the system request waits until the user acts on it.
                if (showDisclosure) {
                    if (missingPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)
                            || missingPermissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                        String appName = activity.getString(R.string.app_name);
                        DialogFactory.createDisclosureDialog(activity, activity.getString(R.string.application_disclosure),
                                activity.getString(R.string.background_location_disclaimer, appName),
                                view -> {
                                    // When background location is the only missing entry, the
                                    // upgrade dialog explains the all-time setting before the
                                    // request is made.
                                    if (missingPermissions.size() == 1 && missingPermissions.get(0).equals(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                                        showUpdateLocationPermissionFromFineToBg(missingPermissions, requestCode);
                                    } else {
                                        askForPermission(missingPermissions, requestCode);
                                    }
                                }).show();
                    } else {
                        askForPermission(missingPermissions, requestCode);
                    }
                } else if (missingPermissions.size() == 1 && missingPermissions.get(0).equals(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                    // Without disclosure, a lone background-location request proceeds only if fine
                    // location is already held; otherwise nothing is requested and false is still
                    // returned, so no callback fires.
                    if (havePermission(Manifest.permission.ACCESS_FINE_LOCATION))
                        showUpdateLocationPermissionFromFineToBg(missingPermissions, requestCode);
                } else {
                    askForPermission(missingPermissions, requestCode);
                }
                return false;

            } else
                return true;
        }

        return true;
    }

    private void askForPermission(ArrayList<String> permissionList, int requestCode) {
        // Fragment requests deliver results to the fragment and activity requests to the activity;
        // whichever receives them must forward to this object.
        if (fragment != null) {
            if (permissionList.size() > 0)
                Log.e("PERMUTILS", "REQUEST FOR FRAGMENT: " + permissionList.get(0));
            fragment.requestPermissions(permissionList.toArray(new String[permissionList.size()]), requestCode);
        } else if (activity != null) {
            Log.e("PERMUTILS", "REQUEST FOR ACTIVITY");
            ActivityCompat.requestPermissions(activity, permissionList.toArray(new String[permissionList.size()]), requestCode);
        }
    }

    /**
     * @param //permission can be a single permission to check
     * @return returns true if the permission is already granted and false if permissions is not granted
     */
    public boolean havePermission(String permission) {
        int res = ContextCompat.checkSelfPermission(activity, permission);
        Log.e("PERMUTILS", permission + " = " + (res == PackageManager.PERMISSION_GRANTED ? "GRANTED" : "DENIED"));
        return res == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * @param requestCode  integer request code originated
     * @param permissions  array of permissions
     * @param grantResults matching array with granted/denied result of the permissions
     */

    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {

        for (int i = 0; i < permissions.length; i++) {
            Log.e("PERMSUTIL", "PERMISSION: " + permissions[i] + " = " + grantResults[i]);
        }
        // An empty grantResults array leads to no callback at all.
        if (grantResults.length > 0) {
            // Maps each returned permission to its grant code so the missing permissions can be
            // looked up by name.
            Map<String, Integer> perms = new HashMap<>();

            for (int i = 0; i < permissions.length; i++) {
                perms.put(permissions[i], grantResults[i]);
            }

            ArrayList<String> deniedPermissions = new ArrayList<>();

            for (int i = 0; i < missingPermissions.size(); i++) {
                if (perms.get(missingPermissions.get(i)) != PackageManager.PERMISSION_GRANTED) {
                    // If a rationale is still offered, the user refused without choosing
                    // never-ask-again, so the refusal is recorded for later comparison.
                    if (shouldShowRationale(missingPermissions.get(i))) {
                        setPermissionDeniedOnce(missingPermissions.get(i));
                        deniedPermissions.add(missingPermissions.get(i));
                    } else {
                        // No rationale after a recorded refusal is read as permanent. The first
                        // such permission ends processing with onNeverAskAgain and skips the rest.
                        // A refusal with no prior record counts as an ordinary denial.
                        if (permissionPermanentlyDenied(missingPermissions.get(i))) {
                            callback.onNeverAskAgain(this.requestCode);
                            return;
                        }
                        deniedPermissions.add(missingPermissions.get(i));
                    }
                }
            }

            // Any denial shows the stored rationale message. OK reruns checkPermission on the
            // stored list without disclosure, and Cancel reports the outcome through the callback.
            if (deniedPermissions.size() > 0) {
                // Show permission explanation dialog...
                showMessageOKCancel(rationaleMessage, (dialog, which) -> {

                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:

                            checkPermission(this.permissions, rationaleMessage, this.requestCode, false);

                            break;

                        case DialogInterface.BUTTON_NEGATIVE:
                            Log.i("permisson",
                                    "not fully given");
                            // Compares against the full requested list, not only the missing ones.
                            // Example: two requested, one already held and one refused gives 1
                            // versus 2, so the result is partial with the refused one.
                            if (this.permissions.size() == deniedPermissions.size()) {
                                callback.onPermissionDenied(this.requestCode);
                            } else {
                                callback.onPartialPermissionGranted(this.requestCode, deniedPermissions);
                            }
                            break;
                    }
                });
            } else {
                Log.i("all", "permissions granted");
                Log.i("proceed", "to next step");
                callback.onPermissionGranted(this.requestCode);
            }
        }
    }

    /**
     * The same listener handles both buttons and tells them apart by its which argument.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(R.string.ok, okListener)
                .setNegativeButton(R.string.cancel, okListener)
                .create()
                .show();
    }

    private void showMessageOKCancelWithIcon(CharSequence title,
                                             CharSequence message,
                                             int iconId,
                                             String okLabel,
                                             String cancelLabel,
                                             DialogInterface.OnClickListener okListener,
                                             DialogInterface.OnClickListener cancelListener) {
        new MaterialAlertDialogBuilder(activity)
                .setTitle(title)
                .setIcon(iconId)
                .setMessage(message)
                .setPositiveButton(okLabel, okListener)
                .setNegativeButton(cancelLabel, cancelListener)
                .create()
                .show();
    }

    private void showUpdateLocationPermissionFromFineToBg(ArrayList<String> permissionList, int requestCode) {
        Log.e("PERMSUTIL", "UPDATE TO BG");
        // The two-argument Html.fromHtml needs API 24, so older devices use the single-argument
        // form to parse the markup in the string resource.
        Spanned body = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? Html.fromHtml(activity.getString(R.string.allow_access_location_all_time), Html.FROM_HTML_MODE_LEGACY)
                : Html.fromHtml(activity.getString(R.string.allow_access_location_all_time));

        showMessageOKCancelWithIcon(
                activity.getString(R.string.update_location_settings),
                body,
                R.drawable.pin_gps_location,
                activity.getString(R.string.update_settings),
                activity.getString(R.string.no_thanks),
                (dialog, which) -> {
                    // Update settings issues the system request for the given list; No thanks
                    // reports denial with the request code passed in.
                    askForPermission(permissionList, requestCode);
                },
                (dialog, which) -> {
                    callback.onPermissionDenied(requestCode);
                });
    }

    public boolean shouldShowRationale(String permission) {
        boolean shouldShow;
        if (fragment != null)
            shouldShow = fragment.shouldShowRequestPermissionRationale(permission);
        else
            shouldShow = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        Log.e("PERMSUTIL", "shouldShowRationale for " + permission + " = " + shouldShow);
        return shouldShow;
    }

    public boolean permissionPermanentlyDenied(String permission) {
        // True only after a refusal was recorded and the system no longer offers a rationale,
        // which is how a never-ask-again state is inferred.
        return getPermissionDeniedOnce(permission) && !shouldShowRationale(permission);
    }

    public void checkPermission(ArrayList<String> permissions, String rationaleMessage, int requestId, boolean showDisclosure) {
        // These fields must be set before requesting, because the result handler and the rationale
        // retry read them.
        this.permissions = permissions;
        this.rationaleMessage = rationaleMessage;
        this.requestCode = requestId;

        // Before API 23, permissions are granted at install time, so success is reported at once
        // without any check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkAndRequestPermissions(permissions, requestId, showDisclosure)) {
                callback.onPermissionGranted(requestId);
                Log.i("all permissions", "granted");
                Log.i("proceed", "to callback");
            }
        } else {
            callback.onPermissionGranted(requestId);
            Log.i("all permissions", "granted");
            Log.i("proceed", "to callback");
        }
    }

    /**
     * Implemented by the host to receive outcomes, each tagged with the request code the flow
     * started with.
     */
    public interface PermissionResultCallback {
        /**
         * Callback method for getting the permission result
         *
         * @param requestCode: Request code given during request
         */
        void onPermissionGranted(int requestCode);

        /**
         * @param requestCode      requestCode: Request code given during request
         * @param deniedPermission deniedPermissions: List of permissions that were denied
         */
        void onPartialPermissionGranted(int requestCode, ArrayList<String> deniedPermission);

        /**
         * Callback method for getting the permission result
         *
         * @param requestCode: Request code given during request
         */
        void onPermissionDenied(int requestCode);

        /**
         * Callback method for getting the permission result
         *
         * @param requestCode: Request code given during request
         */
        void onNeverAskAgain(int requestCode);
    }
}
