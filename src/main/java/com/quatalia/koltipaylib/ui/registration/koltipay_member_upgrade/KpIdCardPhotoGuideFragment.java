/*
 * Shows the photo guide for the ID card and, when the photo button is tapped, opens
 * KpTakePictureFragment with the same eight personal values. The values are kept in the arguments
 * from the constructor and copied into fields in onCreate, which needs those arguments to be
 * present.
 */
package com.quatalia.koltipaylib.ui.registration.koltipay_member_upgrade;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;

public class KpIdCardPhotoGuideFragment extends Fragment {

    private Unbinder mUnbinder;
    /**
     * Only passed through to the camera screen; nothing here displays them.
     */
    String fullName
            ,birthPlace
            ,gender
            ,birthDate
            ,address
            ,province
            ,district
            ,subdistrict;


    /**
     * Storing the values in the arguments lets them survive recreation, when the framework uses
     * the empty constructor below and restores the Bundle.
     */
    public KpIdCardPhotoGuideFragment(String fullName, String birthPlace, String gender
            , String birthDate, String address, String province, String district, String subdistrict) {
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

    public KpIdCardPhotoGuideFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_kp_id_card_photo_guide, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding only wires the photo button, since this screen has no view fields.
        mUnbinder = ButterKnife.bind(this, view);
    }

    /**
     * Bound to the btnFoto view despite its name. The camera screen replaces this one without a
     * back stack entry, so Back does not return to the guide.
     */
    @OnClick(R2.id.btnFoto)
    public void btnNext(){
        FragmentTransaction fragmentTransaction = getParentFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, new KpTakePictureFragment(fullName, birthPlace, gender, birthDate, address, province, district, subdistrict));
        fragmentTransaction.commit();
    }
}
