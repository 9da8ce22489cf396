/*
 * Shows the captured ID card photo in the member upgrade and lets the user either retake it or
 * accept it. The personal details from the previous step are kept in the fragment arguments and
 * copied into fields in onCreate. They are then passed unchanged to whichever fragment replaces
 * this one in R.id.frameLayout. The photo itself is not passed along; onViewCreated reads it from
 * KpUpgradeMemberActivity's static holder.
 */
package com.quatalia.koltipaylib.ui.registration.koltipay_member_upgrade;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;

import java.io.ByteArrayOutputStream;

public class KpConfirmationPictureFragment extends Fragment {

    private FragmentTransaction fragmentTransaction;
    @BindView(R2.id.idCard)
    ImageView idCard;
    /**
     * Copied from the arguments in onCreate and only carried through to the next screen; nothing
     * here displays them.
     */
    String fullName
            ,birthPlace
            ,gender
            ,birthDate
            ,address
            ,province
            ,district
            ,subdistrict;
    private Unbinder mUnbinder;

    /**
     * The values go into the arguments Bundle rather than fields because the framework rebuilds a
     * fragment through the empty constructor and restores only its arguments and saved state.
     */
    public KpConfirmationPictureFragment(String fullName, String birthPlace, String gender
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

    /**
     * onCreate reads the arguments unconditionally, so an instance needs them set, either by the
     * eight-argument constructor or by a framework restore.
     */
    public KpConfirmationPictureFragment() {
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
        return inflater.inflate(R.layout.fragment_kp_confirmation_picture, container, false);
    }

    /**
     * The lint suppression covers Bitmap.compress, which is marked for worker threads but runs
     * here on the main thread.
     */
    @SuppressLint("WrongThread")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mUnbinder = ButterKnife.bind(this, view);
        // The preview is filled only when hosted by KpUpgradeMemberActivity, because the photo
        // lives in that activity's static holder; a restored process has lost it and shows none.
        if (getActivity() instanceof KpUpgradeMemberActivity && KpUpgradeMemberActivity.getIdCard() != null){
            Bitmap idCardImg = KpUpgradeMemberActivity.getIdCard();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Encodes the photo into memory at full JPEG quality and takes the byte count; the
            // view below receives the original bitmap rather than these bytes.
            idCardImg.compress(Bitmap.CompressFormat.JPEG,100,stream);
            int initialImageSize = stream.toByteArray().length;
            idCard.setImageBitmap(KpUpgradeMemberActivity.getIdCard());
        }


    }

    /**
     * Replaces this screen without a back stack entry, so Back does not return to this
     * confirmation.
     */
    @OnClick(R2.id.retake)
    public void retakeFoto(){
        FragmentTransaction fragmentTransaction = getParentFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, new KpTakePictureFragment(fullName, birthPlace, gender, birthDate, address, province, district, subdistrict));
        fragmentTransaction.commit();
    }

    /**
     * Moves on to KpIdCardDataFragment, again without a back stack entry, handing it the eight
     * held values in this fragment's field order.
     */
    @OnClick(R2.id.submit)
    public void submitFoto(){
        FragmentTransaction fragmentTransaction = getParentFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, new KpIdCardDataFragment(fullName, birthPlace, gender, birthDate, address, province, district, subdistrict));
        fragmentTransaction.commit();
    }
}
