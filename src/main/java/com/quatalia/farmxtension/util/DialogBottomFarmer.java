/*
 * Bottom sheet that shows one farmer record with its bean categories and lets the user confirm or
 * cancel the choice. onCreateView reads the ReportEntity under "R" and fills the name, ID, phone,
 * group and address from fixed data-value positions. It then builds the category list, either from
 * a JSON array stored in the farmer's detail rows or, when that value is null, from
 * DataManager.SeaweedTypeArray. Confirming passes the entity's event uid and the entity to the
 * host activity, which must implement ItemClickListener, and closes the sheet.
 */
package com.quatalia.farmxtension.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.model.FgFarmerDetailDb;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.hisp.dhis.client.sdk.ui.models.ReportEntity;

public class DialogBottomFarmer extends BottomSheetDialogFragment implements View.OnClickListener {
    public static final String TAG = "DialogBottomFarmer";

    private ItemClickListener mListener;

    DataManager dataManager;
    private String coffeTpe = "";
    private String beanType = "";
    private String beanArray = "";
    /**
     * Starts empty, so if loading fails the category layout is built from an empty list.
     */
    private ArrayList<String> catBeanArray = new ArrayList<>();

    public DialogBottomFarmer() {
    }

    public static DialogBottomFarmer newInstance() {
        return new DialogBottomFarmer();
    }

    /**
     * DataManager fills the layout's category container from the given list.
     */
    private void setFieldFarmerCategoryBean(View view, ArrayList<String> catBeanArray) {
        LinearLayout ll_bean_category = (LinearLayout) view.findViewById(R.id.ll_bean_category);
        dataManager.setLayoutBean(BoilerplateApplication.get(getContext()), ll_bean_category, catBeanArray);

    }

    /**
     * Values are read by position: 1 is the ID, 2 the name, 3 the phone, 4 the address and 5 the
     * group. Phone and address keep their layout text when the stored value is the string "null".
     */
    private void setUiData(View view, ReportEntity entity) {
        TextView tvFarmerName = (TextView) view.findViewById(com.quatalia.palmoiltraceabilityx.R.id.tvFarmerName);
        tvFarmerName.setText(entity.getDataValue(2));

        TextView tvFarmerID = (TextView) view.findViewById(com.quatalia.palmoiltraceabilityx.R.id.tv_farmerID);
        tvFarmerID.setText(entity.getDataValue(1));

        TextView tvFarmerPhone = (TextView) view.findViewById(com.quatalia.palmoiltraceabilityx.R.id.tv_farmerPhone);
        if (!entity.getDataValue(3).equals("null")) {
            tvFarmerPhone.setText(entity.getDataValue(3));
        }

        TextView tvFarmerGroup = (TextView) view.findViewById(com.quatalia.palmoiltraceabilityx.R.id.tv_farmerGroup);
        tvFarmerGroup.setText(entity.getDataValue(5));

        TextView tvFarmerAddress = (TextView) view.findViewById(com.quatalia.palmoiltraceabilityx.R.id.tv_farmerAddress);
        if (!entity.getDataValue(4).equals("null")) {
            tvFarmerAddress.setText(entity.getDataValue(4));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_reg_farmer:
                // The event uid passed to the listener comes from the same entity that is passed
                // with it.
                ReportEntity entity = getArguments().getParcelable("R");
                mListener.onItemClick(entity.getEventUid(), entity);
                dismiss();
                break;
            case R.id.btn_cancel_farmer:
                dismiss();
                break;
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        dataManager = BoilerplateApplication.get(getContext()).getComponent().dataManager();
        ReportEntity entity = getArguments().getParcelable("R");
        beanType = getArguments().getString("BEANTYPE");
        @SuppressLint("InflateParams")
        View view = inflater.inflate(R.layout.row_farmer_bottom, container, false);
        View btn_reg_farmer = view.findViewById(R.id.btn_reg_farmer);
        btn_reg_farmer.setOnClickListener(this);
        View btn_cancel_farmer = view.findViewById(R.id.btn_cancel_farmer);
        btn_cancel_farmer.setOnClickListener(this);
        setUiData(view, entity);

        try {
            // Selects the detail rows that belong to this farmer's event.
            String whereClause = "where eventuid = '" + entity.getEventUid() + "'";
            List<FgFarmerDetailDb> detailFarmer = dataManager.getDbDetailFarmer(whereClause);
            // The value of one fixed data element; null selects the fallback list below.
            beanArray = dataManager.getFarmerElement(detailFarmer, "e7V6Wz5z7Ot").getValue();

            Gson gson = new Gson();
            Type listType = new TypeToken<ArrayList<String>>() {
            }.getType();
            if (beanArray == null) {
                catBeanArray = dataManager.SeaweedTypeArray(entity);
            } else {
                // Expects a JSON array of strings, such as ["a","b"].
                catBeanArray = gson.fromJson(beanArray, listType);
            }
        } catch (Exception e) {
            // Any failure leaves catBeanArray as it was, which is empty on first creation.
            e.printStackTrace();
        }

        setFieldFarmerCategoryBean(view, catBeanArray);

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * The host activity must implement ItemClickListener; onDetach clears this reference.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof ItemClickListener) {
            mListener = (ItemClickListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement ItemClickListener");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public interface ItemClickListener {
        void onItemClick(String sdnUid, ReportEntity entity);
    }
}
