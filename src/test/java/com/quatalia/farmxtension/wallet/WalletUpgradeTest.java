/*
 * Drives the member upgrade, a single activity that swaps fragments in frameLayout for each step.
 * The steps are personal data, the ID card photo guide, the camera, the photo check, the card
 * number and a final confirmation, which ends in the server's success dialog. The first test
 * checks each identity field the server kept. The second recreates the activity at several steps,
 * as a configuration change would, and goes on with the new instance that turned returns. The
 * captured photo sits in a static holder on the upgrade activity, which the second test clears and
 * restores around one recreation.
 */
package com.quatalia.farmxtension.wallet;

import static com.quatalia.farmxtension.accounts.Ui.dialogText;
import static com.quatalia.farmxtension.accounts.Ui.fragmentIs;
import static com.quatalia.farmxtension.accounts.Ui.tap;
import static com.quatalia.farmxtension.accounts.Ui.toast;
import static com.quatalia.farmxtension.accounts.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.google.gson.JsonObject;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.koltipaylib.ui.registration.intro.KpIntroKoltipayActivity;
import com.quatalia.koltipaylib.ui.registration.koltipay_member_upgrade.KpConfirmationPictureFragment;
import com.quatalia.koltipaylib.ui.registration.koltipay_member_upgrade.KpDataConfirmationFragment;
import com.quatalia.koltipaylib.ui.registration.koltipay_member_upgrade.KpIdCardDataFragment;
import com.quatalia.koltipaylib.ui.registration.koltipay_member_upgrade.KpIdCardPhotoGuideFragment;
import com.quatalia.koltipaylib.ui.registration.koltipay_member_upgrade.KpTakePictureFragment;
import com.quatalia.koltipaylib.ui.registration.koltipay_member_upgrade.KpUpgradeMemberActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The logged-in member asks for the upgrade from the wallet panel's card: own data
 * (gender, province and district picked from the server's lists), the ID card photo from the
 * camera, the card number; the server keeps the identity and the account waits for verification.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletUpgradeTest {

    @Test
    public void upgradesMemberWithIdCard() throws Exception {
        // the seed's unregistered member
        Wallet.logIn("MEMBER", Wallet.PHONE2, Wallet.PASSWORD2);
        // MEMBER_UPGRADE as the ACTION extra sends the intro's activate button to the upgrade
        // screen rather than to activation.
        Activity intro = Wallet.open(KpIntroKoltipayActivity.class, "TITLE", "dataValue", "ACTION", "MEMBER_UPGRADE");
        tap(intro, R.id.btnActive);
        Activity up = Screens.next();
        assertTrue(up instanceof KpUpgradeMemberActivity);

        // nothing typed: the first empty field is named
        tap(up, R.id.btnNext);
        // The toast names citizenship, the first field the form checks, in the app's Indonesian
        // text.
        assertEquals("Kewarganegaraan kosong", toast());

        type(up, R.id.edCitizenship, "Indonesia");
        tap(up, R.id.edGender);
        // The first gender item is picked, and the stored identity below reads male, so that item
        // maps to male.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        type(up, R.id.edDob, "1990-05-17");
        type(up, R.id.edPlaceBirth, "Pekanbaru");
        type(up, R.id.edOccupation, "Petani");
        type(up, R.id.edAddress, "Jl. Sawit 12");
        tap(up, R.id.edProvince);
        // pickFromList is shared with the withdrawal test: it waits for the searchable list dialog
        // and chooses the entry by name.
        WalletWithdrawalTest.pickFromList("Riau");
        tap(up, R.id.edDistrict);
        WalletWithdrawalTest.pickFromList("Rokan Hulu");
        tap(up, R.id.btnNext);
        // With every field filled, the next tap moves straight to the photo guide with no wait.
        assertTrue(fragmentIs(up, R.id.frameLayout, KpIdCardPhotoGuideFragment.class));

        // the card photo from the camera
        tap(up, R.id.btnFoto);
        assertTrue(fragmentIs(up, R.id.frameLayout, KpTakePictureFragment.class));
        tap(up, R.id.capturePictureSnapshot);
        // The capture button starts the system camera for a result, and its intent is taken from
        // the shadow so that a result can be fed back.
        Intent camera = shadowOf(up).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Bitmap photo = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888);
        // A blank 64 by 40 bitmap is returned under the data extra, the form in which
        // ACTION_IMAGE_CAPTURE delivers a small photo.
        shadowOf(up).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        // Idling lets the result handler swap in the photo check fragment before it is asserted.
        Screens.idle();
        assertTrue(fragmentIs(up, R.id.frameLayout, KpConfirmationPictureFragment.class));
        tap(up, R.id.submit);
        // Submitting the photo moves on to the card number entry.
        assertTrue(fragmentIs(up, R.id.frameLayout, KpIdCardDataFragment.class));

        type(up, R.id.edNumberCard, "1471021705900003");
        tap(up, R.id.btnNext);
        assertTrue(fragmentIs(up, R.id.frameLayout, KpDataConfirmationFragment.class));
        tap(up, R.id.btnNext);

        // The success dialog comes after the server round trip, so its text is polled.
        assertTrue(Screens.waitFor(() -> dialogText().contains(up.getString(R.string.success_message_upgrade_account_member)), 20));
        JsonObject account = Wallet.account("MEMBER", Wallet.PHONE2);
        // The account is not upgraded yet; it waits as UPGRADE PENDING for verification.
        assertEquals("UPGRADE PENDING", account.get("status").getAsString());
        JsonObject id = account.getAsJsonObject("identity");
        assertEquals("1471021705900003", id.get("id_card_number").getAsString());
        assertEquals("male", id.get("gender").getAsString());
        assertEquals("Pekanbaru", id.get("birth_place").getAsString());
        assertEquals("1990-05-17", id.get("birth_date").getAsString());
        assertEquals("Jl. Sawit 12", id.get("address").getAsString());
        assertEquals("Petani", id.get("occupation").getAsString());
        // These codes are the ones the server lists attach to the picked province and district
        // names; none of them is typed.
        assertEquals("14", id.get("province_code").getAsString());
        assertEquals("1406", id.get("regency_code").getAsString());
        // Card type and expiry are typed nowhere in this test, so the app fills them itself.
        assertEquals("1", id.get("id_card_type").getAsString());
        assertEquals("lifetime", id.get("id_card_expiry").getAsString());
    }

    /** The screen turned on the photo guide, the camera, the photo check (also restored without the photo) and the confirmation. */
    @Test
    public void screenTurnedOnPhotoAndConfirmationSteps() throws Exception {
        Wallet.logIn("MEMBER", Wallet.PHONE2, Wallet.PASSWORD2);
        Activity intro = Wallet.open(KpIntroKoltipayActivity.class, "TITLE", "dataValue", "ACTION", "MEMBER_UPGRADE");
        tap(intro, R.id.btnActive);
        Activity up = Screens.next();
        type(up, R.id.edCitizenship, "Indonesia");
        tap(up, R.id.edGender);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        type(up, R.id.edDob, "1990-05-17");
        type(up, R.id.edPlaceBirth, "Pekanbaru");
        type(up, R.id.edOccupation, "Petani");
        type(up, R.id.edAddress, "Jl. Sawit 12");
        tap(up, R.id.edProvince);
        WalletWithdrawalTest.pickFromList("Riau");
        tap(up, R.id.edDistrict);
        WalletWithdrawalTest.pickFromList("Rokan Hulu");
        tap(up, R.id.btnNext);
        assertTrue(fragmentIs(up, R.id.frameLayout, KpIdCardPhotoGuideFragment.class));
        // The new instance must still show the guide, which needs the fragment to be restored
        // rather than the flow restarted.
        Activity guide = turned(up);
        assertTrue(fragmentIs(guide, R.id.frameLayout, KpIdCardPhotoGuideFragment.class));

        tap(guide, R.id.btnFoto);
        Activity camera = turned(guide);
        assertTrue(fragmentIs(camera, R.id.frameLayout, KpTakePictureFragment.class));
        tap(camera, R.id.capturePictureSnapshot);
        Intent shot = shadowOf(camera).getNextStartedActivityForResult().intent;
        Bitmap photo = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888);
        shadowOf(camera).receiveResult(shot, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        Screens.idle();
        assertTrue(fragmentIs(camera, R.id.frameLayout, KpConfirmationPictureFragment.class));
        // a restored process has lost the photo kept in the activity's static holder
        KpUpgradeMemberActivity.setIdCard(null);
        // Recreating with the holder empty checks that the photo check comes back and is still
        // shown without its photo.
        Activity check = turned(camera);
        // The photo is put back so that the submit which follows has an image to send.
        KpUpgradeMemberActivity.setIdCard(photo);
        assertTrue(fragmentIs(check, R.id.frameLayout, KpConfirmationPictureFragment.class));

        tap(check, R.id.submit);
        type(check, R.id.edNumberCard, "1471021705900003");
        tap(check, R.id.btnNext);
        // Recreated after the card number. The stored identity checked below proves that data
        // typed before several recreations still reached the server.
        Activity confirm = turned(check);
        assertTrue(fragmentIs(confirm, R.id.frameLayout, KpDataConfirmationFragment.class));
        tap(confirm, R.id.btnNext);
        assertTrue(Screens.waitFor(() -> dialogText().contains(confirm.getString(R.string.success_message_upgrade_account_member)), 20));
        JsonObject id = Wallet.account("MEMBER", Wallet.PHONE2).getAsJsonObject("identity");
        assertEquals("1471021705900003", id.get("id_card_number").getAsString());
        assertEquals("male", id.get("gender").getAsString());
        assertEquals("Pekanbaru", id.get("birth_place").getAsString());
        // Only a subset of fields is checked again, enough to show the typed data survived the
        // recreations.
        assertEquals("1406", id.get("regency_code").getAsString());
    }

    /** The upgrade screen recreated as the system does after a turn; the new instance. */
    private static Activity turned(Activity up) {
        // recreate replaces this instance, so the caller must use the returned one from here on.
        up.recreate();
        Screens.idle();
        // The new instance is fetched by name, because recreate gives no handle to it.
        return Screens.resumed("KpUpgradeMemberActivity");
    }
}
