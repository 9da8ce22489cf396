/*
 * Takes the card photo in the middle of the upgrade flow. The eight personal fields arrive as
 * arguments, and a button launches a camera preview capture. A returned bitmap is stored in
 * KpUpgradeMemberActivity, and this step is then swapped for KpConfirmationPictureFragment with
 * the same fields. A cancelled capture leaves the user here.
 */
package com.quatalia.koltipaylib.ui.registration.koltipay_member_upgrade;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.quatalia.koltipaylib.R;

/**
 * Capture step of the member upgrade: takes the ID card photo with the camera, keeps it in
 * KpUpgradeMemberActivity and moves on to the photo check, carrying the data collected so far.
 */
public class KpTakePictureFragment extends Fragment {

    /**
     * Copied from the arguments in onCreate and only passed on unchanged to the next step.
     */
    private String fullName, birthPlace, gender, birthDate, address, province, district, subdistrict;

    /**
     * Registered as a field initializer so registration happens before the fragment is created, as
     * the AndroidX result API requires.
     */
    private final ActivityResultLauncher<Void> takePicture =
            registerForActivityResult(new ActivityResultContracts.TakePicturePreview(), this::onPictureTaken);

    /**
     * Values go into the arguments bundle rather than fields, so they survive when the framework
     * recreates the fragment through the no-argument constructor.
     */
    public KpTakePictureFragment(String fullName, String birthPlace, String gender, String birthDate,
                                 String address, String province, String district, String subdistrict) {
        Bundle args = new Bundle();
        args.putString("fullName", fullName);
        args.putString("birthPlace", birthPlace);
        args.putString("gender", gender);
        args.putString("birthDate", birthDate);
        args.putString("address", address);
        args.putString("province", province);
        args.putString("district", district);
        args.putString("subdistrict", subdistrict);
        setArguments(args);
    }

    public KpTakePictureFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on arguments set by the eight-argument constructor.
        Bundle args = getArguments();
        fullName = args.getString("fullName");
        birthPlace = args.getString("birthPlace");
        gender = args.getString("gender");
        birthDate = args.getString("birthDate");
        address = args.getString("address");
        province = args.getString("province");
        district = args.getString("district");
        subdistrict = args.getString("subdistrict");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_kp_camera_id_card, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // TakePicturePreview takes no input, hence null; its result is a small preview bitmap, or
        // null when no picture comes back.
        view.findViewById(R.id.capturePictureSnapshot).setOnClickListener(v -> takePicture.launch(null));
    }

    private void onPictureTaken(Bitmap bitmap) {
        if (bitmap == null) {
            // Cancelled: stay on this step so the user can try again.
            if (getContext() != null) {
                Toast.makeText(getContext(), R.string.kp_take_picture_cancelled, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // Stored before the transaction so the next step can read it through getIdCard.
        KpUpgradeMemberActivity.setIdCard(bitmap);
        // The replacement is not added to the back stack, so back from the next step is handled by
        // the activity instead of returning here.
        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        transaction.replace(R.id.frameLayout, new KpConfirmationPictureFragment(fullName, birthPlace, gender,
                birthDate, address, province, district, subdistrict));
        transaction.commit();
    }
}
