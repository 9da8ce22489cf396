/*
 * Runs the upgrade steps in one frame. The flow's data lives in static fields that are set through
 * the setters and read by onItemClick to rebuild the card data step, while the photo is read back
 * with getIdCard. The static data is cleared in onDestroy only when the activity is finishing.
 * Errors from the presenter end in a simple info dialog after the progress dialog is hidden.
 */
package com.quatalia.koltipaylib.ui.registration.koltipay_member_upgrade;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.FragmentTransaction;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;

/**
 * Hosts the member upgrade (ID card KYC) steps in frameLayout: own data, photo guide, card photo,
 * photo check, card data, confirmation. The card photo and the own data are kept in static holders
 * so that the card data step can be rebuilt when the expiry comes back from
 * KpDataIdCardBottomSheet.
 */
public class KpUpgradeMemberActivity extends KpBaseActivity implements KpUpgradeMemberMvpView {

    /**
     * Static, so the values outlive any one activity instance, including one recreated after a
     * configuration change.
     */
    private static Bitmap idCard;
    private static String country;
    private static String gender;
    private static String dob;
    private static String dop;
    private static String occupation;
    private static String address;
    private static String province;
    private static String district;

    /**
     * Null until a photo is set, and null again after the flow finishes.
     */
    public static Bitmap getIdCard() {
        return idCard;
    }

    public static void setIdCard(Bitmap idCard) {
        KpUpgradeMemberActivity.idCard = idCard;
    }

    public static void setCountry(String country) {
        KpUpgradeMemberActivity.country = country;
    }

    public static void setGender(String gender) {
        KpUpgradeMemberActivity.gender = gender;
    }

    public static void setDob(String dob) {
        KpUpgradeMemberActivity.dob = dob;
    }

    public static void setDop(String dop) {
        KpUpgradeMemberActivity.dop = dop;
    }

    public static void setOccupation(String occupation) {
        KpUpgradeMemberActivity.occupation = occupation;
    }

    public static void setAddress(String address) {
        KpUpgradeMemberActivity.address = address;
    }

    public static void setProvince(String province) {
        KpUpgradeMemberActivity.province = province;
    }

    public static void setDistrict(String district) {
        KpUpgradeMemberActivity.district = district;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_kp_activation_id_card);
        setupToolbarTitle(getResources().getString(R.string.kp_register_upgradeunggul));

        // On recreation the fragment manager restores the current step itself; replacing it here
        // would send the user back to the first step.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.frameLayout, new KpIdSelfDataFragment());
            transaction.commit();
        }
    }

    @Override
    public void onBackPressed() {
        // Pops a step when the back stack has entries; otherwise the default handling closes the
        // activity.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button behaves like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isFinishing is false during a configuration change, so the data survives a rotation but
        // not leaving the flow.
        if (isFinishing()) {
            // The flow is over: drop the photo and the personal data.
            idCard = null;
            country = gender = dob = dop = occupation = address = province = district = null;
        }
    }

    /**
     * The expiry picked in the bottom sheet: the card data step is shown again with it and with
     * the card type and number typed before, on top of the own data kept here.
     */
    @Override
    public void onItemClick(String message, String type, String number) {
        // Maps the Indonesian labels before they reach KpIdCardDataFragment: "Laki-laki" becomes
        // "male" and "Perempuan" becomes "female". Any other value, null included, passes through
        // unchanged.
        String mappedGender = gender;
        if ("Laki-laki".equals(gender)) {
            mappedGender = "male";
        } else if ("Perempuan".equals(gender)) {
            mappedGender = "female";
        }
        KpIdCardDataFragment fragment = new KpIdCardDataFragment(country, mappedGender, dob, dop, occupation,
                address, province, district);
        Bundle args = new Bundle();
        args.putString("message", message);
        args.putString("type", type);
        args.putString("number", number);
        fragment.setArguments(args);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Not added to the back stack, like the first step.
        transaction.replace(R.id.frameLayout, fragment);
        transaction.commit();
    }

    @Override
    public void failedMessage(String message) {
        // Any progress dialog is closed first, so the user is left with only the error dialog.
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(this, getResources().getString(R.string.error_connection_title),
                message, null).show();
    }

    @Override
    public void failedMessageWithResponseCode(String responseCode, String message) {
        // The response code is dropped; the user sees the same dialog as for failedMessage.
        failedMessage(message);
    }

    @Override
    public void showConnectionError(String message, int code) {
        // Both arguments are ignored, and the dialog always shows the fixed connection error
        // texts.
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(this, getResources().getString(R.string.error_connection_title),
                getResources().getString(R.string.error_connection_desc), null).show();
    }

    /**
     * These three callbacks have empty bodies, so a region list or upgrade result reaching this
     * view changes nothing on screen.
     */
    @Override
    public void successListProvince(JsonObject result) {
    }

    @Override
    public void successListDistrict(JsonObject result) {
    }

    @Override
    public void successUpgradeMember(JsonObject result) {
    }
}
