/*
 * Shows a bottom sheet that lists payment methods and reports the one the user taps to the host
 * activity through KpPaymentMvpView, then closes. When the view is created it refreshes the
 * payment reference from the server if the network is up. In that case the response is stored with
 * KpEPaymentReference, the method list is read back, saved as JSON in the data manager, filtered
 * for split payment and bound to the list. Offline, the list already stored is used instead. A
 * static context is shared by all instances: newInstance and onAttach set it, onDetach clears it,
 * and network checks and error dialogs use it.
 */
package com.quatalia.koltipaylib.util;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.core.KpDbHelper;
import com.quatalia.koltipaylib.model.PaymentMethodTrace;
import com.quatalia.koltipaylib.ui.payment.KpPaymentMethodAdapter;
import com.quatalia.koltipaylib.ui.payment.KpPaymentMvpView;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPaymentReference;
import com.quatalia.koltipaylib.ui.payment.model.KpListItem;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class KpDialogPickPayment extends BottomSheetDialogFragment {

    /**
     * Tag for the completion log written in reloadPaymentReference.
     */
    private final String TAG = KpDialogPickPayment.class.getSimpleName();
    private TextView tvTitle;
    private int mId;
    private RecyclerView recyclerView;
    KpPaymentMethodAdapter paymentAdapter;
    private RadioButton payKoltipay;
    private RadioButton payCash;
    @NonNull
    private List<KpListItem> items = new ArrayList<>();

    private List<PaymentMethodTrace> mPaymentMethods;
    /**
     * Static, so one value is shared by every instance; it points at the most recently attached
     * activity until onDetach sets it to null.
     */
    private static Context context;
    /**
     * Host activity, assigned in onAttach and set to null in onDetach, which is why the item click
     * checks it before use.
     */
    private KpPaymentMvpView listener;


    /**
     * These three fields keep their defaults until onCreate fills them from the arguments.
     */
    private String url = "";
    private String token = "";
    private boolean isSplitPay = false;


    /**
     * Reads the URL from the ktv_setting row with key url_lib_payment_reference; IFNULL turns a
     * null setting value into an empty string. The URL, parent token and split flag go into the
     * fragment arguments so the framework can restore them when it re-creates the fragment.
     */
    public static KpDialogPickPayment newInstance(Context c,boolean isSplitPay) {
        context = c;
        String url;
        KoltipayManager dataManager = KoltiPayApp.getComponent().dataManager();
        url = KpDbHelper.getInstance().getValue("select IFNULL(setting_value,'') from ktv_setting where setting_key = " + "'url_lib_payment_reference'");
        KpDialogPickPayment fragment = new KpDialogPickPayment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("token", dataManager.getParentToken());
        bundle.putBoolean("isSplitPay", isSplitPay);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Assigned in onCreate; reloadPaymentReference, setAdapterView and requestPaymentMethodFromApi
     * all use it, so they can only run after onCreate.
     */
    private KoltipayManager mDataManager;

    /**
     * Starts from the headers of getHeaderTrace(true), adds a language-id header, and sends the
     * request on the IO scheduler. Results arrive on the main thread, so the adapter and the error
     * dialogs touch views on the UI thread.
     */
    private void reloadPaymentReference(){
        HashMap<String, String> map = mDataManager.getHeaderTrace(true);
        map.put("language-id", String.valueOf(KpEPaymentReference.findPaymentLanguageID()));
        mDataManager.getPaymentReferenceTrace(url, map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull JsonObject responseBody) {
                        try {
                            // With Gson, a missing "data" member makes get return null, so this
                            // call throws. The outer catch then only prints the stack trace, and
                            // no dialog is shown.
                            if(responseBody.get("data").isJsonObject()) {
                                JsonObject obj = responseBody.getAsJsonObject("data");
                                if(obj!=null) {
                                    // The response is stored first and the list is then read back
                                    // from storage, so the sheet shows the stored data rather than
                                    // the raw response.
                                    KpEPaymentReference.insertTableData(obj);
                                    try{
                                        List<PaymentMethodTrace> paymentMethod = KpEPaymentReference.findListPaymentMethod(false);
                                        if (paymentMethod.size() > 0) {
                                            final Gson gson = new Gson();
                                            // The unfiltered list is saved before setFilterData
                                            // runs, so the saved copy still contains entries that
                                            // split payment hides.
                                            String payJson = gson.toJson(paymentMethod);
                                            mDataManager.setPaymentMethod(payJson);
                                            setFilterData(paymentMethod);
                                        } else {
                                            // An empty stored list binds nothing and only shows
                                            // the generic error.
                                            KpDialogFactory.createSimpleOkErrorDialog(context, "Info", getResources().getString(R.string.error_message_something_wrong)).show();
                                        }
                                    }catch (Exception e){
                                        KpDialogFactory.createSimpleOkErrorDialog(context, "Info", getResources().getString(R.string.error_message_something_wrong)).show();
                                    }

                                }else{
                                    KpDialogFactory.createSimpleOkErrorDialog(context, "Info", getResources().getString(R.string.error_message_something_wrong)).show();
                                }
                            }else{
                                KpDialogFactory.createSimpleOkErrorDialog(context, "Info", getResources().getString(R.string.error_message_something_wrong)).show();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }


                    // A failed request only prints the stack trace; the sheet stays open with an
                    // empty list.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        Log.v(TAG, "requestPaymentMethodFromApi Complete");
                    }
                });
    }
    /**
     * Converts the traces with getDataPayMethod and builds a new adapter on every call, which
     * replaces any earlier one. A tap passes the chosen method and the split flag to the host and
     * dismisses the sheet.
     */
    private void setAdapterView(List<PaymentMethodTrace> paymentMethods){


        items = new ArrayList<>();
        paymentAdapter = new KpPaymentMethodAdapter(getContext(), mDataManager.getDataPayMethod(paymentMethods), isSplitPay);
        recyclerView.setAdapter(paymentAdapter);
        paymentAdapter.setClickListener(new KpPaymentMethodAdapter.onButtonClickListener() {
            @Override
            public void onClick(int pos, PaymentMethodTrace aData) {
                // The listener is null after onDetach; the sheet is dismissed even then.
                if (listener != null) listener.KpshowChoosePayMethod(aData, isSplitPay);
                dismiss();
            }
        });

    }


    /**
     * In split mode an entry is kept only when its group ID is not 3 and its method ID is not 1.
     * Example: group 3/method 5, group 2/method 1 and group 2/method 4 leave only the last. Any
     * exception here shows the generic error instead of a list.
     */
    private void setFilterData( List<PaymentMethodTrace> paymentMethodTraces) {

        try {
            List<PaymentMethodTrace> datas = new ArrayList<>();
            List<PaymentMethodTrace> filterData = new ArrayList<>();

            if (isSplitPay) {
                // split payments exclude payment group 3 and payment method 1
                for (int i = 0; i < paymentMethodTraces.size(); i++) {
                    if (paymentMethodTraces.get(i).getPaymentGroupID() != 3) {
                        if(paymentMethodTraces.get(i).getPaymentMethodID() != 1) {
                            datas.add(paymentMethodTraces.get(i));
                        }
                    }
                }
                filterData = datas;
            } else {
                // A new list with the same elements, so the adapter never holds the caller's list
                // object.
                filterData.addAll(paymentMethodTraces);
            }


            setAdapterView(filterData);
        }catch (Exception e){
            KpDialogFactory.createSimpleOkErrorDialog(context, "Info ", getResources().getString(R.string.error_message_something_wrong)).show();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        KpDialogPickPayment.context = context;
        // this makes sure the container activity has implemented
        // the callback interface. If not, it throws an exception
        if (context instanceof KpPaymentMvpView) {
            listener = (KpPaymentMvpView) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement ItemClickListener");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments, as set by newInstance; a fragment created without them has null
        // arguments and getString throws here.
        url = getArguments().getString("url");
        token = getArguments().getString("token");
        isSplitPay = getArguments().getBoolean("isSplitPay", false);
        mDataManager = KoltiPayApp.getComponent().dataManager();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.kp_dialog_pick_payment, container, false);
        recyclerView = view.findViewById(R.id.rvPayment);
        // The layout manager is set before the request because the callbacks call setAdapter on
        // this list.
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        try {
            requestPaymentMethodFromApi();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
        // Any response that arrives after this point finds the static context null.
        context = null;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    /**
     * Online, it always refreshes from the server. Offline, it uses the stored list, and if that
     * is empty it checks the network again before showing the no-internet dialog. Any exception is
     * swallowed without a message.
     */
    public void requestPaymentMethodFromApi() {
        try {
            if (KpUtils.isNetworkConnected(context)) {
                reloadPaymentReference();
            } else {
                List<PaymentMethodTrace> paymentMethod = KpEPaymentReference.findListPaymentMethod(false);
                if (paymentMethod.size() > 0) {
                    final Gson gson = new Gson();
                    String payJson = gson.toJson(paymentMethod);
                    mDataManager.setPaymentMethod(payJson);
                    setFilterData(paymentMethod);
                } else if (KpUtils.isNetworkConnected(context)) {
                    reloadPaymentReference();
                } else {
                    KpDialogFactory.createSimpleOkErrorDialog(context, "Info", getResources().getString(R.string.message_no_internet_connection_please_try_again)).show();
                }
            }
        }catch (Exception e){

        }
    }
}
