/*
 * Builds and shows the library's dialogs, progress spinner and snackbars through static methods.
 * Two static fields remember the current progress dialog and the last snackbar, so later calls to
 * hideProgressDialog and closeSnackBar can reach them from anywhere. Most create methods follow
 * one path: make a title-less, cancelable Dialog, inflate a layout, widen the window to 90% of the
 * screen, wire its buttons so that each one calls the caller's listener and then dismisses, and
 * return the dialog without showing it, so the caller must call show(). The error dialogs use the
 * AppCompat AlertDialog builder instead.
 */
package com.quatalia.koltipaylib.util;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.ui.KpListenerGlobal;
import com.quatalia.koltipaylib.util.pin.KpPinView;

/**
 * Has only static members and is used without creating instances.
 */
public final class KpDialogFactory {

    /**
     * Holds at most one progress dialog. showProgressDialog replaces it, and hideProgressDialog
     * sets it back to null whether or not the window could be dismissed.
     */
    public static ProgressDialog progressDialog;
    /**
     * Only the most recent snackbar is kept, so an earlier one that is still on screen can no
     * longer be closed through closeSnackBar.
     */
    private static Snackbar snackbar;

    /**
     * A null listener gives a short snackbar that hides itself. A non-null listener gives an
     * indefinite one with a try-again action, which stays until the action is tapped or
     * closeSnackBar is called.
     */
    public static void showSnackBar(View root, String text, View.OnClickListener listener) {
        snackbar = Snackbar.make(root, text, listener == null ? Snackbar.LENGTH_SHORT : Snackbar.LENGTH_INDEFINITE);
        Snackbar b = snackbar;

        View sbView = b.getView();
        sbView.setBackgroundColor(Color.parseColor("#aa000000"));
        // The text view is looked up by the Material library's own id, and the null check lets the
        // snackbar still show with default colours if the lookup finds nothing.
        TextView textView = sbView.findViewById(com.google.android.material.R.id.snackbar_text);
        if (textView != null) {
            textView.setTextColor(Color.WHITE);
        }

        if (listener != null) {
            b.setAction(root.getContext().getString(R.string.try_again_button), listener);
        }

        b.show();
    }

    /**
     * Dismisses only the last snackbar shown. The field is not cleared, so later calls act on that
     * same instance again.
     */
    public static void closeSnackBar() {
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }

    /**
     * Hides any previous spinner first, so the static field never loses track of one that is still
     * showing. Below API 23 (M) the Holo light theme is used, and from M onward the Material light
     * dialog theme. Because the dialog is not cancelable, the back key does not close it; only
     * hideProgressDialog does.
     */
    public static void showProgressDialog(Context context, String message) {
        hideProgressDialog();
        int style = (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? android.app.AlertDialog.THEME_HOLO_LIGHT : android.R.style.Theme_Material_Light_Dialog);
        progressDialog = new ProgressDialog(context, style);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void hideProgressDialog() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                // The dialog was built with a theme, so its context is a wrapper around the
                // context passed to showProgressDialog. Unwrapping it gives the original, which
                // may be an Activity whose state decides whether dismissing is allowed.
                Context context = ((ContextWrapper) progressDialog.getContext()).getBaseContext();
                if (context instanceof Activity) {
                    // Activity.isDestroyed exists only from API 17. Older devices can check only
                    // isFinishing. When the activity is going away, the dismiss is skipped
                    // entirely, but the field is still cleared below.
                    if (Build.VERSION.SDK_INT >= 17) {
                        if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                            dismissWithTryCatch(progressDialog);
                        }
                    } else if (!((Activity) context).isFinishing()) {
                        dismissWithTryCatch(progressDialog);
                    }
                } else {
                    dismissWithTryCatch(progressDialog);
                }
            }
            progressDialog = null;
        }
    }

    /**
     * Swallows any exception from dismiss, so hiding a spinner whose window is already detached
     * cannot crash the caller.
     */
    private static void dismissWithTryCatch(Dialog dialog) {
        try {
            dialog.dismiss();
        } catch (Exception e) {
            // the window may already be gone; nothing to do
        }
    }

    /**
     * Confirmation dialog on the kp_dialog_payment layout with its image and second message line
     * hidden. Both buttons call the same listener and then dismiss, so the listener must tell them
     * apart by v.getId(). The close icon only dismisses and never calls the listener.
     */
    public static Dialog createInfoDialogKoltipay(Context context
            , String message
            , final View.OnClickListener listener){
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.kp_dialog_payment);
        // For example, a display 1080 px wide gives a window 972 px wide. The cast to int
        // truncates any fraction.
        int width = (int)(context.getResources().getDisplayMetrics().widthPixels*0.90);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // The current window attributes are copied, so only the width changes. Writing a fresh
        // LayoutParams would reset the dialog's other window settings.
        lp.copyFrom(dialog.getWindow()
                .getAttributes());
        lp.width = width;
        dialog.getWindow().setAttributes(lp);

        ImageView img = dialog.findViewById(R.id.img_popup);
        img.setImageResource(R.drawable.il_popup_info);
        img.setVisibility(View.GONE);

        ImageView btnclose = dialog.findViewById(R.id.btn_close);
        btnclose.setOnClickListener(v -> dialog.dismiss());

        TextView tv = dialog.findViewById(R.id.txt_msg);
        TextView tvMsg = dialog.findViewById(R.id.txt_msg1);
        // Html.fromHtml with a mode flag exists only from API 24 (N); older devices use the
        // single-argument form. Joining the result with a String turns it into plain text, so tags
        // such as <b> lose their styling, and " ? " is appended. For example, "<b>Pay now</b>"
        // shows as "Pay now ? ".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tv.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT) + " ? ");
        } else {
            tv.setText(Html.fromHtml(message) + " ? ");
        }
        tvMsg.setVisibility(View.GONE);

        Button btnOk = dialog.findViewById(R.id.btn_ok);
        btnOk.setText(R.string.kp_login_lbl_toolbar);
        btnOk.setOnClickListener(v -> {
            if(listener != null)
                listener.onClick(v);
            dialog.dismiss();
        });

        Button btnCancel = dialog.findViewById(R.id.btn_cancel);
        btnCancel.setText(R.string.kp_payment_lbl_ins_changepayment);
        btnCancel.setOnClickListener(v -> {
            if(listener != null)
                listener.onClick(v);
            dialog.dismiss();
        });

        return dialog;
    }

    /**
     * Same build as createInfoDialogKoltipay, except that the OK label comes from
     * kp_payment_next_trans and the second message line is left as the layout defines it.
     */
    public static Dialog createInfoDialog(final Context context
            , final String message
            , final View.OnClickListener listener){
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.kp_dialog_payment);
        int width = (int)(context.getResources().getDisplayMetrics().widthPixels*0.90);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow()
                .getAttributes());
        lp.width = width;
        dialog.getWindow().setAttributes(lp);

        ImageView img = dialog.findViewById(R.id.img_popup);
        img.setImageResource(R.drawable.il_popup_info);
        img.setVisibility(View.GONE);

        ImageView btnclose = dialog.findViewById(R.id.btn_close);
        btnclose.setOnClickListener(v -> dialog.dismiss());

        TextView tv = dialog.findViewById(R.id.txt_msg);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tv.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT) + " ? ");
        } else {
            tv.setText(Html.fromHtml(message) + " ? ");
        }

        Button btnOk = dialog.findViewById(R.id.btn_ok);
        btnOk.setText(R.string.kp_payment_next_trans);
        btnOk.setOnClickListener(v -> {
            if(listener != null)
                listener.onClick(v);
            dialog.dismiss();
        });

        Button btnCancel = dialog.findViewById(R.id.btn_cancel);
        btnCancel.setText(R.string.kp_payment_lbl_ins_changepayment);
        btnCancel.setOnClickListener(v -> {
            if(listener != null)
                listener.onClick(v);
            dialog.dismiss();
        });

        return dialog;
    }

    /**
     * Single-button info dialog on kp_dialog_info. The message is set as plain text, not HTML.
     */
    public static Dialog createGenericInfoDialog(final Context context
            , final String title
            , final String message
            , final View.OnClickListener listener) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.kp_dialog_info);
        int width = (int)(context.getResources().getDisplayMetrics().widthPixels*0.90);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow()
                .getAttributes());
        lp.width = width;
        dialog.getWindow().setAttributes(lp);

        TextView tv = dialog.findViewById(R.id.txt_msg);
        tv.setText(message);
        // An empty or null title leaves whatever title text the layout already holds.
        if (!TextUtils.isEmpty(title)) {
            tv = dialog.findViewById(R.id.txt_title);
            tv.setText(title);
        }

        // The OK control is read as a TextView, so the layout may use any TextView subclass for
        // it.
        TextView btnOk = dialog.findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(v -> {
            if(listener != null)
                listener.onClick(v);
            dialog.dismiss();
        });

        return dialog;
    }

    /**
     * PIN entry dialog. The manager is fetched from the application component when the dialog is
     * built, so that component must already be initialised. The listener receives a null view when
     * the PIN completes and a real view when the forgot-PIN link is tapped; that difference is the
     * only way to tell the two outcomes apart.
     */
    public static Dialog createPinDialog(final Context context
            , final String message
            , final View.OnClickListener listener){

        Dialog dialog = new Dialog(context);
        KoltipayManager koltipayManager = KoltiPayApp.getComponent().dataManager();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.kp_dialog_pin);
        int width = (int)(context.getResources().getDisplayMetrics().widthPixels*0.90);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow()
                .getAttributes());
        lp.width = width;
        dialog.getWindow().setAttributes(lp);

        KpPinView pin = dialog.findViewById(R.id.koltipaypin);
        TextView btnForgotPin = dialog.findViewById(R.id.forgotpin);
        btnForgotPin.setVisibility(View.VISIBLE);

        pin.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // The length test of six or more alone decides. A pasted value longer than six
            // characters also triggers it. The PIN is stored before the listener runs, so the
            // listener can already read it from the manager.
            public void afterTextChanged(Editable s) {
                // store the PIN and close as soon as six digits are entered
                if (pin.getText().toString().length() > 0)
                    if (pin.getText().toString().length() >= 6) {
                        koltipayManager.setKpPin(pin.getText().toString());
                        if(listener != null)
                            listener.onClick(null);
                        dialog.dismiss();
                    }
            }
        });

        // Tapping the forgot-PIN link stores nothing. It only notifies the listener and closes the
        // dialog.
        btnForgotPin.setOnClickListener(v -> {
            if (listener != null)
                listener.onClick(v);
            dialog.dismiss();
        });

        return dialog;
    }

    /**
     * Same behaviour as createGenericInfoDialog, but on the dialog_info_simple layout, whose views
     * use different ids.
     */
    public static Dialog createInfoSimpleDialog(final Context context
            , final String title
            , final String message
            , final View.OnClickListener listener) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_info_simple);
        int width = (int)(context.getResources().getDisplayMetrics().widthPixels*0.90);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow()
                .getAttributes());
        lp.width = width;
        dialog.getWindow().setAttributes(lp);

        TextView tv = dialog.findViewById(R.id.tvMessage);
        tv.setText(message);
        if (!TextUtils.isEmpty(title)) {
            tv = dialog.findViewById(R.id.tvTitle);
            tv.setText(title);
        }

        TextView btnOk = dialog.findViewById(R.id.btnOk);
        btnOk.setOnClickListener(v -> {
            if(listener != null)
                listener.onClick(v);
            dialog.dismiss();
        });

        return dialog;
    }

    /**
     * Same build and button wiring as createInfoDialogKoltipay, but on the
     * kp_dialog_payment_bulkysync layout.
     */
    public static Dialog createDialogSync(final Context context
            , final String message
            , final View.OnClickListener listener){
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.kp_dialog_payment_bulkysync);
        int width = (int)(context.getResources().getDisplayMetrics().widthPixels*0.90);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow()
                .getAttributes());
        lp.width = width;
        dialog.getWindow().setAttributes(lp);

        ImageView img = dialog.findViewById(R.id.img_popup);
        img.setImageResource(R.drawable.il_popup_info);
        img.setVisibility(View.GONE);

        ImageView btnclose = dialog.findViewById(R.id.btn_close);
        btnclose.setOnClickListener(v -> dialog.dismiss());

        TextView tv = dialog.findViewById(R.id.txt_msg);
        TextView tvMsg = dialog.findViewById(R.id.txt_msg1);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tv.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT) + " ? ");
        } else {
            tv.setText(Html.fromHtml(message) + " ? ");
        }
        tvMsg.setVisibility(View.GONE);

        Button btnOk = dialog.findViewById(R.id.btn_ok);
        btnOk.setText(R.string.kp_login_lbl_toolbar);
        btnOk.setOnClickListener(v -> {
            if(listener != null)
                listener.onClick(v);
            dialog.dismiss();
        });

        Button btnCancel = dialog.findViewById(R.id.btn_cancel);
        btnCancel.setText(R.string.kp_payment_lbl_ins_changepayment);
        btnCancel.setOnClickListener(v -> {
            if(listener != null)
                listener.onClick(v);
            dialog.dismiss();
        });

        return dialog;
    }

    /**
     * Provider picker with five radio buttons, each inside a clickable row. The radios are not
     * grouped, so each handler unchecks the other four by hand to keep at most one checked. A
     * choice reports the provider name through KpESShowSuccess and closes the dialog after a 600
     * ms delay.
     */
    public static Dialog createDialogProviderCellular(final Context context
            , final KpListenerGlobal listener){
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.kp_dialog_cell_provider);
        int width = (int)(context.getResources().getDisplayMetrics().widthPixels*0.90);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow()
                .getAttributes());
        lp.width = width;
        dialog.getWindow().setAttributes(lp);

        RadioButton rbtnTelkomsel = dialog.findViewById(R.id.radioButton1);
        RadioButton rbtnTri = dialog.findViewById(R.id.radioButton2);
        RadioButton rbtnXL = dialog.findViewById(R.id.radioButton3);
        RadioButton rbtnAxis = dialog.findViewById(R.id.radioButton4);
        RadioButton rbtnIndosat = dialog.findViewById(R.id.radioButton5);

        RelativeLayout rlTelkomsel = dialog.findViewById(R.id.rl_telkomsel);
        // Acts only when the button becomes checked. Unchecking the other radios here fires their
        // handlers with false, and those handlers do nothing. Because b is true, the inner
        // isChecked test never has to set it. The delayed dismiss is scheduled even when the
        // listener is null.
        rbtnTelkomsel.setOnCheckedChangeListener((compoundButton, b) -> {
            if(b){
                if (listener != null) {
                    rbtnTri.setChecked(false);
                    rbtnXL.setChecked(false);
                    rbtnAxis.setChecked(false);
                    rbtnIndosat.setChecked(false);
                    if(!rbtnTelkomsel.isChecked())
                        rbtnTelkomsel.setChecked(true);
                    listener.KpESShowSuccess("Telkomsel");
                }
                // A Handler created without arguments posts to the current thread's looper, which
                // is the main thread inside a click callback. The new check stays visible for 600
                // ms before the dialog closes.
                new Handler().postDelayed(() -> dialog.dismiss(), 600);
            }
        });
        // Row tap. If the radio was not checked, setChecked(true) fires the checked-change handler
        // above, which reports and schedules the dismiss, and the return prevents a second report.
        // For example, tapping the Tri row while Telkomsel is checked unchecks Telkomsel, checks
        // Tri, reports "Tri" once and returns. If the radio was already checked, the row reports
        // the name itself and schedules the dismiss. With a null listener, nothing is checked and
        // only the dismiss is scheduled.
        rlTelkomsel.setOnClickListener(view -> {
            if (listener != null) {
                rbtnTri.setChecked(false);
                rbtnXL.setChecked(false);
                rbtnAxis.setChecked(false);
                rbtnIndosat.setChecked(false);
                if(!rbtnTelkomsel.isChecked()) {
                    rbtnTelkomsel.setChecked(true);
                    return;
                }
                listener.KpESShowSuccess("Telkomsel");
            }
            new Handler().postDelayed(() -> dialog.dismiss(), 600);
        });

        RelativeLayout rlTri = dialog.findViewById(R.id.rl_tri);
        // Same checked-change pattern as for Telkomsel, reporting "Tri".
        rbtnTri.setOnCheckedChangeListener((compoundButton, b) -> {
            if(b) {
                if (listener != null) {
                    rbtnTelkomsel.setChecked(false);
                    rbtnXL.setChecked(false);
                    rbtnAxis.setChecked(false);
                    rbtnIndosat.setChecked(false);
                    if(!rbtnTri.isChecked())
                        rbtnTri.setChecked(true);
                    listener.KpESShowSuccess("Tri");
                }
                new Handler().postDelayed(() -> dialog.dismiss(), 600);
            }
        });
        // Same row-tap pattern as the Telkomsel row, with the return avoiding a double report for
        // Tri.
        rlTri.setOnClickListener(view -> {
            if (listener != null) {
                rbtnTelkomsel.setChecked(false);
                rbtnXL.setChecked(false);
                rbtnAxis.setChecked(false);
                rbtnIndosat.setChecked(false);
                if(!rbtnTri.isChecked()) {
                    rbtnTri.setChecked(true);
                    return;
                }
                listener.KpESShowSuccess("Tri");
            }
            new Handler().postDelayed(() -> dialog.dismiss(), 600);
        });

        RelativeLayout rlXl = dialog.findViewById(R.id.rl_xl);
        // Same checked-change pattern, reporting "XL".
        rbtnXL.setOnCheckedChangeListener((compoundButton, b) -> {
            if(b){
                if (listener != null) {
                    rbtnTelkomsel.setChecked(false);
                    rbtnTri.setChecked(false);
                    rbtnAxis.setChecked(false);
                    rbtnIndosat.setChecked(false);
                    if(!rbtnXL.isChecked())
                        rbtnXL.setChecked(true);
                    listener.KpESShowSuccess("XL");
                }
                new Handler().postDelayed(() -> dialog.dismiss(), 600);
            }
        });
        // Same row-tap pattern for the XL row.
        rlXl.setOnClickListener(view -> {
            if (listener != null) {
                rbtnTelkomsel.setChecked(false);
                rbtnTri.setChecked(false);
                rbtnAxis.setChecked(false);
                rbtnIndosat.setChecked(false);
                if(!rbtnXL.isChecked()) {
                    rbtnXL.setChecked(true);
                    return;
                }
                listener.KpESShowSuccess("XL");
            }
            new Handler().postDelayed(() -> dialog.dismiss(), 600);
        });

        RelativeLayout rlAxis = dialog.findViewById(R.id.rl_axis);
        // Same checked-change pattern, reporting "Axis".
        rbtnAxis.setOnCheckedChangeListener((compoundButton, b) -> {
            if(b) {
                if (listener != null) {
                    rbtnTelkomsel.setChecked(false);
                    rbtnTri.setChecked(false);
                    rbtnXL.setChecked(false);
                    rbtnIndosat.setChecked(false);
                    if(!rbtnAxis.isChecked())
                        rbtnAxis.setChecked(true);
                    listener.KpESShowSuccess("Axis");
                }
                new Handler().postDelayed(() -> dialog.dismiss(), 600);
            }
        });
        // Same row-tap pattern for the Axis row.
        rlAxis.setOnClickListener(view -> {
            if (listener != null) {
                rbtnTelkomsel.setChecked(false);
                rbtnTri.setChecked(false);
                rbtnXL.setChecked(false);
                rbtnIndosat.setChecked(false);
                if(!rbtnAxis.isChecked()) {
                    rbtnAxis.setChecked(true);
                    return;
                }
                listener.KpESShowSuccess("Axis");
            }
            new Handler().postDelayed(() -> dialog.dismiss(), 600);
        });

        RelativeLayout rlIndosat = dialog.findViewById(R.id.rl_indosat);
        // Same checked-change pattern, reporting "Indosat".
        rbtnIndosat.setOnCheckedChangeListener((compoundButton, b) -> {
            if(b){
                if (listener != null) {
                    rbtnTelkomsel.setChecked(false);
                    rbtnTri.setChecked(false);
                    rbtnXL.setChecked(false);
                    rbtnAxis.setChecked(false);
                    if(!rbtnIndosat.isChecked())
                        rbtnIndosat.setChecked(true);
                    listener.KpESShowSuccess("Indosat");
                }
                new Handler().postDelayed(() -> dialog.dismiss(), 600);
            }
        });
        // Same row-tap pattern for the Indosat row.
        rlIndosat.setOnClickListener(view -> {
            if (listener != null) {
                rbtnTelkomsel.setChecked(false);
                rbtnTri.setChecked(false);
                rbtnXL.setChecked(false);
                rbtnAxis.setChecked(false);
                if(!rbtnIndosat.isChecked()) {
                    rbtnIndosat.setChecked(true);
                    return;
                }
                listener.KpESShowSuccess("Indosat");
            }
            new Handler().postDelayed(() -> dialog.dismiss(), 600);
        });

        return dialog;
    }

    /**
     * Two-action dialog on kp_dialog_unregistered_koltipay_member. The message is plain text, and
     * the title is replaced only when non-empty.
     */
    public static Dialog createUnregisteredKoltipayMemberDialog(final Context context
            , final String title
            , final String message
            , final View.OnClickListener listener){
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.kp_dialog_unregistered_koltipay_member);
        int width = (int)(context.getResources().getDisplayMetrics().widthPixels*0.90);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow()
                .getAttributes());
        lp.width = width;
        dialog.getWindow().setAttributes(lp);

        TextView tv = dialog.findViewById(R.id.txt_msg);
        tv.setText(message);
        if (!TextUtils.isEmpty(title)) {
            tv = dialog.findViewById(R.id.txt_title);
            tv.setText(title);
        }

        // Back only dismisses and never calls the listener, so the caller learns nothing about
        // that choice.
        TextView back = dialog.findViewById(R.id.btn_back);
        back.setOnClickListener(view -> dialog.dismiss());

        // Only the register button forwards to the listener, and it does so before dismissing.
        TextView btnRegister = dialog.findViewById(R.id.btn_register);
        btnRegister.setOnClickListener(v -> {
            if(listener != null)
                listener.onClick(v);
            dialog.dismiss();
        });

        return dialog;
    }

    /**
     * Built with the AppCompat AlertDialog builder, so none of the custom layout or 90% width
     * sizing applies. The neutral button has no listener and just closes the dialog.
     */
    public static Dialog createSimpleOkErrorDialog(Context context, String title, String message) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNeutralButton(R.string.kp_dialog_action_ok, null)
                .create();
    }

    /**
     * Resolves both string resources with the given context and delegates to the String overload,
     * so both ids must exist.
     */
    public static Dialog createSimpleOkErrorDialog(Context context, @StringRes int title, @StringRes int message) {
        return createSimpleOkErrorDialog(context, context.getString(title), context.getString(message));
    }

}
