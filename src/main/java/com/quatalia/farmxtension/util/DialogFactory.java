/*
 * Builds the app's dialogs, popups and bottom sheets through static factory methods; most create*
 * methods return a dialog for the caller to show, while the show* methods and the two-argument
 * createForceUpdateDialog show their own. Most custom dialogs drop the title bar, set the window
 * to 90 percent of the screen width and pass the dialog to TranslationUtil.setUpTranslationDialog
 * before returning it. HTML messages are parsed with Html.fromHtml, in compact mode on Android N
 * and later and with the legacy call below that. Three static fields keep state across calls:
 * mDialog holds the bottom progress dialog, progressDialog holds the spinner dialog, and hasButton
 * guards a one-time layout change in the warning dialog. The farm, plot, filter and state-detail
 * methods read local database rows through KtvDbHelper, and each outside value is quoted with
 * sqlLiteral before it goes into the SQL text.
 */
package com.quatalia.farmxtension.util;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.model.MiniFarmModel;
import com.quatalia.farmxtension.data.model.StateDetailModel;
import com.quatalia.farmxtension.ui.adapter.MiniFarmAdapter;
import com.quatalia.farmxtension.ui.adapter.PickChoiceAdapter;
import com.quatalia.farmxtension.ui.main.MainActivity2;
import com.quatalia.farmxtension.ui.main_events.StateDetailDialog;
import com.quatalia.farmxtension.ui.sub_events.SubEventsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.hisp.dhis.client.sdk.ui.adapters.OnPickerItemClickListener;
import org.hisp.dhis.client.sdk.ui.fragments.FilterableDialogFragment;
import org.hisp.dhis.client.sdk.ui.models.FormEntityFilter;
import org.hisp.dhis.client.sdk.ui.models.Picker;

/**
 * A factory for dialogs of all kinds
 */

public final class DialogFactory {
    /**
     * Bottom progress dialog shared by showBottomProgress and hideBottomProgress. It is created on
     * first use and reused on later calls until hideBottomProgress sets it back to null.
     */
    public static Dialog mDialog;
    /**
     * Set to false at the start of each createGenericWarningDialog call and to true once that
     * dialog's layout listener has moved the OK button. This stops the listener from adding a
     * second button on later layout passes.
     */
    private static boolean hasButton;

    /**
     * Converts any value with String.valueOf and quotes it as an SQL string literal through
     * DatabaseUtils.sqlEscapeString, which also doubles any single quotes inside it. A null value
     * becomes the four-letter text null inside quotes, not SQL NULL.
     */
    private static String sqlLiteral(Object value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }
    /**
     * Consent-style dialog that cannot be closed by back or by an outside touch, so one of its two
     * buttons must be pressed. Deny only dismisses. Accept runs the caller's listener first and
     * then dismisses.
     */
    public static Dialog createDisclosureDialog(final Context context, String disclosureTitle, String disclosureDesc, final View.OnClickListener onClickListener) {

        final Dialog dialog = new Dialog(context);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_disclosure);
        // The window width is 90 percent of the screen width in pixels, cast down to an int. For
        // example, 1080 px gives 972. The other dialogs in this class use the same sizing.
        int width = (int)(context.getResources().getDisplayMetrics().widthPixels*0.90);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = width;
        dialog.getWindow().setAttributes(layoutParams);

        TextView tvDisclosureTitle = (TextView) dialog.findViewById(R.id.tvDisclosureTitle);
        TextView tvDisclosureDescription = (TextView) dialog.findViewById(R.id.tvDisclosureDescription);
        Button buttonDeny = (Button) dialog.findViewById(R.id.buttonDeny);
        Button buttonAccept = (Button) dialog.findViewById(R.id.buttonAccept);
        tvDisclosureTitle.setText(disclosureTitle);
        tvDisclosureDescription.setText(disclosureDesc);

        buttonDeny.setOnClickListener(v -> dialog.dismiss());
        // The listener runs before dismiss, so the caller can still use the dialog's views inside
        // onClick.
        buttonAccept.setOnClickListener(v -> {
            if (onClickListener != null)
                onClickListener.onClick(v);
            dialog.dismiss();
        });
        TranslationUtil.setUpTranslationDialog(dialog);
        return dialog;
    }

    /**
     * Result dialog for saving a farmer. isError picks which button row is visible, along with the
     * heading text and the icon. Retry runs the listener and then dismisses, Done dismisses and
     * then runs the listener, and Cancel and the close icon only dismiss.
     */
    public static Dialog createFarmerInfoDialog(Context context, String htmlMessage, boolean isError, final View.OnClickListener onClickListener) {
    	final Dialog dialog = new Dialog(context);
	    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    dialog.setCancelable(true);
	    dialog.setContentView(R.layout.dialog_info_farmer);
	    int width = (int)(context.getResources().getDisplayMetrics().widthPixels*0.90);
	    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
	    layoutParams.copyFrom(dialog.getWindow().getAttributes());
	    layoutParams.width = width;
	    dialog.getWindow().setAttributes(layoutParams);

	    LinearLayout llDone = dialog.findViewById(R.id.ll_done);
		LinearLayout llError = dialog.findViewById(R.id.ll_error);

	    TextView txHeading = (TextView) dialog.findViewById(R.id.txt_popup);
	    ImageView imgPopup = (ImageView) dialog.findViewById(R.id.img_popup);
		// Only one of the two button rows is visible at a time, so only Retry and Cancel or only
		// Done can be pressed.
		if( isError) {
			llError.setVisibility(View.VISIBLE);
			llDone.setVisibility(View.GONE);
			txHeading.setText(R.string.info_saved_farmer_failed);
			imgPopup.setImageResource(R.drawable.info_button);
		} else {
			llError.setVisibility(View.GONE);
			llDone.setVisibility(View.VISIBLE);
			txHeading.setText(R.string.info_saved_farmer_success);
			imgPopup.setImageResource(R.drawable.ic_success);
		}



	    ImageView btnClose = (ImageView) dialog.findViewById(com.quatalia.palmoiltraceabilityx.R.id.btn_close);
	    btnClose.setOnClickListener(v -> dialog.dismiss());

	    TextView tvMesage = (TextView) dialog.findViewById(R.id.txt_msg);
	    // FROM_HTML_MODE_COMPACT is only passed on N and later; older releases use the
	    // one-argument fromHtml.
	    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
		    tvMesage.setText(Html.fromHtml(htmlMessage, Html.FROM_HTML_MODE_COMPACT));
	    } else {
		    tvMesage.setText(Html.fromHtml(htmlMessage));
	    }

	    TextView tvRetry = (TextView) dialog.findViewById(R.id.btn_retry);
	    tvRetry.setOnClickListener(v -> {
            if (onClickListener != null)
                onClickListener.onClick(v);
            dialog.dismiss();
        });

	    TextView tvCancel = (TextView) dialog.findViewById(com.quatalia.palmoiltraceabilityx.R.id.btn_cancel);
	    tvCancel.setOnClickListener(v -> dialog.dismiss());

	    TextView tvDone = (TextView) dialog.findViewById(R.id.btn_done);
	    tvDone.setOnClickListener(v -> {
            dialog.dismiss();
            if (onClickListener != null)
                onClickListener.onClick(v);
        });


	    TranslationUtil.setUpTranslationDialog(dialog);

	    return dialog;
    }

    /**
     * Yes/No question built on the farmer info layout with the info icon. Yes, No and Done all
     * call the same listener and then dismiss, so the caller has to read v.getId() to tell which
     * button was pressed.
     */
    public static Dialog createFgSyncInfoDialog(Context context, String htmlMessage, final View.OnClickListener onClickListener) {
	    final Dialog dialog = new Dialog(context);
	    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    dialog.setCancelable(true);
	    dialog.setContentView(R.layout.dialog_info_farmer);
	    int width = (int)(context.getResources().getDisplayMetrics().widthPixels*0.90);
	    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
	    layoutParams.copyFrom(dialog.getWindow().getAttributes());
	    layoutParams.width = width;
	    dialog.getWindow().setAttributes(layoutParams);

	    LinearLayout llDone = dialog.findViewById(R.id.ll_done);
	    LinearLayout llError = dialog.findViewById(R.id.ll_error);

	    TextView txHeading = (TextView) dialog.findViewById(R.id.txt_popup);
	    ImageView imgPopup = (ImageView) dialog.findViewById(R.id.img_popup);
	    imgPopup.setImageResource(R.drawable.il_popup_info);


	    ImageView btnClose = (ImageView) dialog.findViewById(com.quatalia.palmoiltraceabilityx.R.id.btn_close);
	    btnClose.setOnClickListener(v -> dialog.dismiss());

	    TextView tvMesage = (TextView) dialog.findViewById(R.id.txt_msg);
	    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
		    // Adding " ? " to the parsed message turns the question text into a plain String
		    // before it is shown.
		    tvMesage.setText(Html.fromHtml(htmlMessage, Html.FROM_HTML_MODE_COMPACT)+" ? ");
	    } else {
		    tvMesage.setText(Html.fromHtml(htmlMessage)+" ? ");
	    }

	    Button tvRetry = (Button) dialog.findViewById(R.id.btn_retry);
	    tvRetry.setText(R.string.yes);
	    tvRetry.setOnClickListener(v -> {
		    if (onClickListener != null)
			    onClickListener.onClick(v);
		    dialog.dismiss();
	    });

	    Button tvCancel = (Button) dialog.findViewById(com.quatalia.palmoiltraceabilityx.R.id.btn_cancel);
	    tvCancel.setText(R.string.no);
	    tvCancel.setOnClickListener(v -> {
		    if (onClickListener != null)
			    onClickListener.onClick(v);
		    dialog.dismiss();
	    });

	    Button tvDone = (Button) dialog.findViewById(R.id.btn_done);
	    tvDone.setOnClickListener(v -> {
		    dialog.dismiss();
		    if (onClickListener != null)
			    onClickListener.onClick(v);
	    });

	    return dialog;
    }

    /**
     * Shorthand for the four-argument overload, with no listener, so OK only closes the dialog.
     */
    public static Dialog createGenericInfoDialog(final Context context, final String msg) {
    	return createGenericInfoDialog(context, msg, null);
    }

    /**
     * Passes an empty title, so the title view keeps its text from the layout.
     */
    public static Dialog createGenericInfoDialog(final Context context, final String msg, final View.OnClickListener onClickListener) {
    	return createGenericInfoDialog(context, "", msg, onClickListener);
    }

    /**
     * Shorthand with no icon, no title and no edit listener. The labels are the upper-cased ok and
     * product_menu_edit strings, and Edit only dismisses because its listener is null.
     */
    public static Dialog createGenericDetailDialog(final Context context, final String htmlMessage, final View.OnClickListener onClickListener) {
    	return createGenericDetailDialog(context, null, null, htmlMessage, onClickListener, null, context.getString(R.string.ok).toUpperCase(), context.getString(R.string.product_menu_edit).toUpperCase());
    }

    /**
     * Detail dialog with an optional icon and title, an HTML body and OK and Edit buttons. OK and
     * the close icon both run onClickListener and then dismiss. Edit runs onEditClickListener, if
     * one is given, and then dismisses.
     */
    public static Dialog createGenericDetailDialog(final Context context, Drawable icon, final String title, final String htmlMessage, final View.OnClickListener onClickListener, final View.OnClickListener onEditClickListener, String okLabel, String editLabel) {
	    final Dialog dialog = new Dialog(context);
	    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    dialog.setCancelable(true);
	    dialog.setContentView(R.layout.dialog_detail);
	    int width = (int)(context.getResources().getDisplayMetrics().widthPixels*0.90);
	    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
	    layoutParams.copyFrom(dialog.getWindow().getAttributes());
	    layoutParams.width = width;
	    dialog.getWindow().setAttributes(layoutParams);

	    ImageView imgPopup = (ImageView) dialog.findViewById(R.id.img_popup);
	    // A null icon leaves the image set in the layout unchanged.
	    if (icon != null)
		    imgPopup.setImageDrawable(icon);

	    TextView tvTitle = (TextView) dialog.findViewById(R.id.txt_popup);
	    // The title is set whenever the view exists, so a null title clears the view's text.
	    if (tvTitle != null)
		    tvTitle.setText(title);

	    ImageView btnClose = (ImageView) dialog.findViewById(com.quatalia.palmoiltraceabilityx.R.id.btn_close);
	    btnClose.setOnClickListener(v -> {
		    if (onClickListener != null)
			    onClickListener.onClick(v);
		    dialog.dismiss();
	    });

	    TextView tvMesage = (TextView) dialog.findViewById(R.id.txt_msg);
	    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
		    tvMesage.setText(Html.fromHtml(htmlMessage, Html.FROM_HTML_MODE_COMPACT));
	    } else {
		    tvMesage.setText(Html.fromHtml(htmlMessage));
	    }

	    TextView tvOk = (TextView) dialog.findViewById(R.id.btn_ok);
	    tvOk.setText(okLabel);
	    tvOk.setOnClickListener(v -> {
		    if (onClickListener != null)
			    onClickListener.onClick(v);
		    dialog.dismiss();
	    });

	    TextView tvEdit = (TextView) dialog.findViewById(R.id.btn_edit);
	    tvEdit.setText(editLabel);
	    tvEdit.setOnClickListener(v -> {
		    if (onEditClickListener != null)
			    onEditClickListener.onClick(v);
		    dialog.dismiss();
	    });

	    TranslationUtil.setUpTranslationDialog(dialog);
	    return dialog;
    }

    /**
     * Parses HTML text into the TextView and replaces each link span with a span that routes app
     * links and first dismisses the given dialog. LinkMovementMethod is needed for the new
     * clickable spans to receive taps. program is passed on to replaceUrlSpan for fxsurvey list
     * links.
     */
    static protected void setLinkedHtmlText(final Dialog dialog, TextView tv, String text, final String program)
    {
        Spanned html;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            html = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT);
        }
        else {
            html = Html.fromHtml(text);
        }
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(html);
        // Links are collected before any replacement happens, so the spans added by replaceUrlSpan
        // are not visited again.
        URLSpan[] urls = strBuilder.getSpans(0, html.length(), URLSpan.class);
        for(URLSpan span : urls) {
            // autoDownloadFile is always false from here, so ordinary links fall through to the
            // URLSpan's own click action.
            replaceUrlSpan(dialog, program, strBuilder, span, false);
        }
        tv.setText(strBuilder);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Swaps one URLSpan in the builder for a ClickableSpan that covers the same range and keeps
     * the same flags. The new span dismisses the dialog before handling the tap, then routes
     * fxsurvey links inside the app, downloads the URL when autoDownloadFile is true, and
     * otherwise runs the original span's click.
     */
    static protected void replaceUrlSpan(final Dialog dialog, final String program, SpannableStringBuilder strBuilder, final URLSpan span, final boolean autoDownloadFile)
    {
        // Start, end and flags are read before the span is removed, because the builder gives no
        // positions for a span it no longer holds.
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {

            @Override
            public void onClick(View view) {
                final Context context = view.getContext();
                String url =  span.getURL();

                Uri uri = Uri.parse(url);

                // The dialog is dismissed first, whatever kind of link was tapped.
                dialog.dismiss();
                if ((uri != null) && url.startsWith("fxsurvey://")) {
                    String param = uri.getQueryParameter("program");
                    String path =  uri.getPath();
                    String domain = uri.getHost();
                    Log.e("SPAN", "Path1: " + path);
                    Log.e("SPAN", "host: " + domain);
                    if ("/list".equals(path)) {
                        final Intent intent = SubEventsActivity.getStartIntent(context, program, param);
                        // Only an Activity can start an activity for a result, so request code 111
                        // is used only when the view's context is an Activity; any other context
                        // uses a plain startActivity.
                        if (context instanceof Activity)
                            ((Activity) context).startActivityForResult(intent, 111);
                        else
                            context.startActivity(intent);
                    } else if ("/add".equals(path)) {

                    }
                } else if (autoDownloadFile){
                    DownloadFileFromUrl downloadFileFromUrl = new DownloadFileFromUrl(context);
                    downloadFileFromUrl.execute(url);
                } else {
                    // Falls back to the original span's own click for links that are not fxsurvey.
                    span.onClick(view);
                }
            }
        };
        // The new span is added before the old one is removed, over the same start and end, so the
        // text keeps its link range.
        strBuilder.setSpan(clickable, start, end, flags);
        strBuilder.removeSpan(span);
    }

    /**
     * Shorthand with an empty program, which replaceUrlSpan passes on for fxsurvey list links.
     */
    public static Dialog createGenericWarningDialog(final Context context, final String htmlMessage, final View.OnClickListener onClickListener) {
    	return createGenericWarningDialog(context, htmlMessage, "", onClickListener);
    }

    /**
     * Warning dialog with a linked HTML message. It is not cancelable by an outside touch, but its
     * onBackPressed override still dismisses it on back. If the laid-out content is within 150 px
     * of the screen height, the OK button is moved to a separate row below a message that can
     * shrink.
     */
    public static Dialog createGenericWarningDialog(final Context context, String htmlMessage, final String program, final View.OnClickListener onClickListener) {
    	// Resetting the shared flag lets this new dialog move its button once.
    	hasButton = false;
    	// setCancelable(false) would normally block back; the onBackPressed override calls dismiss
    	// directly, so back still closes this dialog.
    	final Dialog dialog = new Dialog(context){
		    @Override
		    public void onBackPressed() {
		    	dismiss();
		    }
	    };
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_warning);
        int width = (int)(context.getResources().getDisplayMetrics().widthPixels*0.90);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = width;
        dialog.getWindow().setAttributes(layoutParams);

        ImageView btnClose = (ImageView) dialog.findViewById(com.quatalia.palmoiltraceabilityx.R.id.btn_close);

        final TextView tvMesage = (TextView) dialog.findViewById(R.id.txt_msg);
        // An empty or null message is shown as blank text instead of being parsed.
        if (!TextUtils.isEmpty(htmlMessage)) {
        	setLinkedHtmlText(dialog, tvMesage, htmlMessage, program);
        } else {
        	tvMesage.setText("");
        }

        TextView tvDone = (TextView) dialog.findViewById(R.id.btn_ok);
        tvDone.setOnClickListener(v -> {
	        if (onClickListener != null)
	        	onClickListener.onClick(v);
	        dialog.dismiss();
        });

        if (onClickListener == null) {
            btnClose.setOnClickListener(v -> dialog.dismiss());
        }

        // The root must be a LinearLayout, because the moved button and the message's weight both
        // rely on LinearLayout.LayoutParams.
        final LinearLayout parent = (LinearLayout) dialog.findViewById(R.id.root_layout);
        // When the message fills almost the whole screen, move the button below it
        parent.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // The listener runs after every global layout pass; it reads the root's measured
            // height and compares it with the full screen height in pixels.
            int height = parent.getMeasuredHeight();
            int heightScreen = context.getResources().getDisplayMetrics().heightPixels;
            // For example, with a 1920 px screen and a root measured at 1800 px, the gap is 120,
            // which is under 150, so the button is moved. With a root at 1700 px the gap is 220
            // and nothing changes.
            if (heightScreen-height < 150 && !hasButton){
                tvDone.setVisibility(View.GONE);

                // The added OK button acts like tvDone: it calls onClickListener and then
                // dismisses the dialog.
                View childView = LayoutInflater.from(context).inflate(R.layout.layout_button_message, parent, false);
                View btnOk = childView.findViewById(R.id.btn_ok);
                btnOk.setOnClickListener(v -> {
                    if (onClickListener != null)
                        onClickListener.onClick(v);
                    dialog.dismiss();
                });

                // The added row is 105 px high and fills the width, with 50 px margins on the
                // left, right and bottom.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 105);
                lp.setMargins(50, 0, 50, 50);
                childView.setLayoutParams(lp);
                parent.addView(childView);

                // A height of 0 with weight 1 makes the message take only the space the new button
                // row leaves free.
                LinearLayout.LayoutParams paramsPH = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f);
                paramsPH.setMargins(50, 0, 50, 0);
                tvMesage.setLayoutParams(paramsPH);
                // Without this flag, the layout pass caused by addView would run the check again
                // and add more buttons.
                hasButton = true;
            }
        });

        TranslationUtil.setUpTranslationDialog(dialog);

        return dialog;
    }

    /**
     * Shorthand with an empty program for link handling.
     */
    public static Dialog createGenericInfoDialog(final Context context, final String title, final String msg, final View.OnClickListener onClickListener) {
    	return createGenericInfoDialog(context, title, msg, "", onClickListener);
    }

    /**
     * Info dialog that can be cancelled, with an optional title and a linked HTML message. OK runs
     * the listener and then dismisses. The close icon and back only dismiss and skip the listener.
     */
    public static Dialog createGenericInfoDialog(final Context context, final String title, final String msg, final String program, final View.OnClickListener onClickListener) {
	    final Dialog dialog = new Dialog(context);
	    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    dialog.setCancelable(true);
	    dialog.setContentView(R.layout.dialog_info);
	    int width = (int)(context.getResources().getDisplayMetrics().widthPixels*0.90);
	    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
	    layoutParams.copyFrom(dialog.getWindow().getAttributes());
	    layoutParams.width = width;
	    dialog.getWindow().setAttributes(layoutParams);

	    ImageView btnClose = (ImageView) dialog.findViewById(com.quatalia.palmoiltraceabilityx.R.id.btn_close);
	    btnClose.setOnClickListener(v -> dialog.dismiss());
	    TextView tvMesage = (TextView) dialog.findViewById(R.id.txt_msg);

        // A non-empty message goes through setLinkedHtmlText, so a tapped link also dismisses this
        // dialog.
        if (!TextUtils.isEmpty(msg)) {
            setLinkedHtmlText(dialog, tvMesage, msg, program);
        } else {
            tvMesage.setText("");
        }

	    if (!TextUtils.isEmpty(title)) {
		    TextView tvTitle = dialog.findViewById(R.id.txt_popup);
		    tvTitle.setText(title);
	    }


	    TextView tvDone = (TextView) dialog.findViewById(R.id.btn_ok);
	    tvDone.setOnClickListener(v -> {
            if (onClickListener != null)
                onClickListener.onClick(v);
            dialog.dismiss();
        });

	    TranslationUtil.setUpTranslationDialog(dialog);
	    return dialog;
    }

    /**
     * Dialog with two buttons, Exit and Update, that both call one listener and never dismiss the
     * dialog themselves. The caller tells them apart by view id and decides what happens. Back can
     * cancel it, but an outside touch cannot.
     */
    public static Dialog createForceUpdateDialog(Context context, String title, String msg, final View.OnClickListener onClickListener) {
	    final Dialog dialog = new Dialog(context);
	    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    dialog.setCancelable(true);
	    dialog.setCanceledOnTouchOutside(false);
	    dialog.setContentView(R.layout.dialog_force_update);
	    int width = (int)(context.getResources().getDisplayMetrics().widthPixels*0.90);
	    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
	    layoutParams.copyFrom(dialog.getWindow().getAttributes());
	    layoutParams.width = width;
	    dialog.getWindow().setAttributes(layoutParams);
	    TextView tvMsg = (TextView) dialog.findViewById(R.id.tvMessage);
	    tvMsg.setText(msg);

	    if (!TextUtils.isEmpty(title)) {
		    TextView tvTitle = dialog.findViewById(R.id.tvTitle);
		    tvTitle.setText(title);
	    }

	    TextView tvExit = (TextView) dialog.findViewById(R.id.btnExit);
	    tvExit.setOnClickListener(v -> {
            if (onClickListener != null)
                onClickListener.onClick(v);
        });

	    TextView tvUpdate = (TextView) dialog.findViewById(R.id.btnUpdate);
	    tvUpdate.setOnClickListener(v -> {
            if (onClickListener != null)
                onClickListener.onClick(v);
        });
	    TranslationUtil.setUpTranslationDialog(dialog);
        return dialog;
    }

	/**
	 * AlertDialog with a warning title and icon. The positive button uses caption and
	 * positiveListener. When negativeListener is null, no negative button is added, and cancelling
	 * with back or an outside touch is handed to positiveListener as a BUTTON_POSITIVE click, so
	 * every way out runs the positive action.
	 */
	public static Dialog createSimpleWarningWithListener(Context context, String message,
		                                                 String caption, String discardInfo,
		                                                 @NonNull final DialogInterface.OnClickListener positiveListener,
		                                                 @Nullable final DialogInterface.OnClickListener negativeListener)
	{
        final AlertDialog.Builder altdialog = new AlertDialog.Builder(context);
        altdialog.setTitle(R.string.dlg_lbl_warning)
                .setIcon(R.drawable.ic_warning_yellow_24dp)
                .setMessage(message);

        altdialog.setPositiveButton(caption, positiveListener);

        if (negativeListener != null) {
            altdialog.setNegativeButton(discardInfo, negativeListener);
        } else {
            altdialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    positiveListener.onClick(dialog, Dialog.BUTTON_POSITIVE);
                }
            });
        }
        return altdialog.create();
    }

    /**
     * Warning layout with two visible actions: btn_ok is relabelled to the help-center text and
     * runs positiveListener before dismissing, while btn_custom is labelled OK and only dismisses.
     * The dialog is not cancelable, so only these buttons and the close icon close it.
     */
    public static Dialog createWarningHelpDialog(final Context context, final String title, final String msg, @NonNull final View.OnClickListener positiveListener) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_warning);
        int width = (int)(context.getResources().getDisplayMetrics().widthPixels*0.90);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = width;
        dialog.getWindow().setAttributes(layoutParams);

        ImageView btnClose = (ImageView) dialog.findViewById(com.quatalia.palmoiltraceabilityx.R.id.btn_close);
        TextView tvMesage = (TextView) dialog.findViewById(R.id.txt_msg);
        tvMesage.setText(msg);

        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle = dialog.findViewById(R.id.txt_popup);
            tvTitle.setText(title);
        }

        TextView tvDone = (TextView) dialog.findViewById(R.id.btn_ok);
        TextView tvOk = (TextView) dialog.findViewById(R.id.btn_custom);

        tvDone.setVisibility(View.VISIBLE);
        tvOk.setVisibility(View.VISIBLE);
        tvDone.setText(R.string.contact_help_center);
        tvOk.setText(R.string.dialog_action_ok);

        tvDone.setOnClickListener(v -> {
            positiveListener.onClick(v);
            dialog.dismiss();
        });

        tvOk.setOnClickListener(v -> dialog.dismiss());
        btnClose.setOnClickListener(v -> dialog.dismiss());

        TranslationUtil.setUpTranslationDialog(dialog);

        return dialog;
    }

    /**
     * Gives the view's on-screen bounds as a Rect built from getLocationOnScreen plus its width
     * and height. For a view at screen point 100, 400 that is 200 by 60, the result is left 100,
     * top 400, right 300, bottom 460. Returns null when the view is null or when the location call
     * throws a NullPointerException.
     */
    private static Rect locateView(View v)
    {
        int[] loc_int = new int[2];
        if (v == null)
        {
            return null;
        }
        try
        {
            v.getLocationOnScreen(loc_int);
        }
        catch (NullPointerException npe)
        {
            //Happens when the view doesn't exist on screen anymore.
            return null;
        }
        Rect location = new Rect();
        location.left = loc_int[0];
        location.top = loc_int[1];
        location.right = location.left + v.getWidth();
        location.bottom = location.top + v.getHeight();
        return location;
    }

    /**
     * Shows a dark-text-free popup list of white text items inside a vertical LinearLayout, whose
     * background is the drawable resource passed as layout, at screen point x, y plus 48 px.
     * Tapping an item reports its text to the listener and closes the popup. Being focusable and
     * touchable outside, the popup also closes when the user taps elsewhere.
     */
    public static void showPopupDialog(View view, int layout, String[] items, int x, int y, MyPopupDialogListener listener) {
        final PopupWindow popupWindow = new PopupWindow(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        LinearLayout ll = new LinearLayout(view.getContext());
        ll.setBackgroundResource(layout);
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setGravity(Gravity.CENTER_HORIZONTAL);
        // The TextViews are built and measured first, so the widest item's width is known before
        // the separators are sized.
        final List<TextView> items_arr = new ArrayList<>();
        int maxWidth = 0;
        for (int i = 0; i < items.length; i++) {
            final TextView tv = new TextView(view.getContext());
            tv.setTextSize(11);
            tv.setText(items[i]);
            tv.setTextColor(Color.WHITE);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(45, 15, 45, 15);
            // Measuring with UNSPECIFIED gives each item its natural width, including the 45 px
            // side padding.
            tv.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            if (maxWidth <= tv.getMeasuredWidth())
                maxWidth = tv.getMeasuredWidth();
            items_arr.add(tv);
            // The listener gets the item's displayed text, not its index.
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onSelectionListener(tv.getText().toString());
                    popupWindow.dismiss();
                }
            });
        }
        for (int i = 0; i < items_arr.size(); i++) {
            ll.addView(items_arr.get(i));
            // A separator goes between items only, so three items get two separators. Each
            // separator is 2 px high and as wide as the widest item.
            if (i != items_arr.size()-1) {
                View separate = new View(view.getContext());
                separate.setLayoutParams(new LinearLayout.LayoutParams(maxWidth, 2));
                separate.setBackgroundColor(Color.parseColor("#ffffff"));
                ll.addView(separate);
            }
        }
        popupWindow.setContentView(ll);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable is set on the popup, so that touches outside it can dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, x, y + 48);
        TranslationUtil.setUpTranslation(ll);
    }

    /**
     * Same popup list as the overload above, but anchored to a view: its top-left corner is placed
     * at the view's on-screen left edge and bottom edge, as worked out by locateView.
     */
    public static void showPopupDialog(View view, int layout, String[] items, MyPopupDialogListener listener) {
        final PopupWindow popupWindow = new PopupWindow(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        Rect view_rect = locateView(view);
        LinearLayout ll = new LinearLayout(view.getContext());
        ll.setBackgroundResource(layout);
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setGravity(Gravity.CENTER_HORIZONTAL);
        final List<TextView> items_arr = new ArrayList<>();
        int maxWidth = 0;
        for (int i = 0; i < items.length; i++) {
            final TextView tv = new TextView(view.getContext());
            tv.setTextSize(11);
            tv.setText(items[i]);
            tv.setTextColor(Color.WHITE);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(45, 15, 45, 15);
            tv.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            if (maxWidth <= tv.getMeasuredWidth())
                maxWidth = tv.getMeasuredWidth();
            items_arr.add(tv);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onSelectionListener(tv.getText().toString());
                    popupWindow.dismiss();
                }
            });
        }
        for (int i = 0; i < items_arr.size(); i++) {
            ll.addView(items_arr.get(i));
            if (i != items_arr.size()-1) {
                View separate = new View(view.getContext());
                separate.setLayoutParams(new LinearLayout.LayoutParams(maxWidth, 2));
                separate.setBackgroundColor(Color.parseColor("#ffffff"));
                ll.addView(separate);
            }
        }
        popupWindow.setContentView(ll);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Places the popup directly below the anchor. For example, a view with top 400 and height
        // 60 gives y 460.
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, view_rect.left, view_rect.top + view_rect.height());
        TranslationUtil.setUpTranslation(ll);
    }

    /**
     * Shows a modal single-choice list at once. items holds the labels and items_code the matching
     * codes, and selected marks the current code. Choosing a row passes that row's code to the
     * listener and dismisses. Back and outside touches are ignored, so only a choice or the close
     * icon closes the dialog.
     */
    public static void showPopupDialog(Context context, final String title, List<String> items, List<String> items_code, final String selected, final MyPopupDialogListener listener) {
        Dialog dialog = new Dialog(context) {
            private RecyclerView recyclerView;
            private TextView tvTitle;
            private ImageView btnClose;
            PickChoiceAdapter adapter;

            // onCreate runs when the dialog is first shown, after setContentView below has set the
            // layout, so these findViewById calls find the pick-choice views.
            @Override
            public void onCreate(@Nullable Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                recyclerView = (RecyclerView)findViewById(R.id.rvPayment);
                tvTitle = (TextView)findViewById(R.id.tvPickTitle);
                btnClose = (ImageView)findViewById(com.quatalia.palmoiltraceabilityx.R.id.btnClose);

                tvTitle.setText(title);
                btnClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
                adapter = new PickChoiceAdapter();
                adapter.setClickListener((position, code) -> {
                    if (listener != null)
                        listener.onSelectionListener(code);
                    dismiss();
                });
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.setAdapter(adapter);
                // The selected code is handed to the adapter before the data, so the first bind
                // can already mark it.
                adapter.setSelected(selected);
                adapter.swapData(items, items_code);
            }
        };
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // setContentView has to come before show, which triggers onCreate and its view lookups.
        dialog.setContentView(R.layout.dialog_pick_choice);
        int width = (int)(context.getResources().getDisplayMetrics().widthPixels*0.90);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = width;
        dialog.getWindow().setAttributes(layoutParams);

        dialog.show();
        TranslationUtil.setUpTranslationDialog(dialog);
    }

    /**
     * Plain AlertDialog with a neutral OK button. Its null listener still closes the dialog,
     * because AlertDialog buttons dismiss after a click.
     */
    public static Dialog createSimpleOkErrorDialog(Context context, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNeutralButton(R.string.dialog_action_ok, null);

        return builder.create();
    }

    /**
     * Resolves both string resources and delegates to the String overload.
     */
    public static Dialog createSimpleOkErrorDialog(Context context, @StringRes int titleString,
                                                   @StringRes int messageString) {
        return createSimpleOkErrorDialog(context,
                context.getString(titleString), context.getString(messageString));
    }


    /**
     * Shows a blocking spinner dialog held in the static progressDialog field. A previous dialog
     * that is still showing is dismissed first, so at most one tracked spinner is visible.
     */
    public static void showProgressDialog(Context context, String message) {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();

	    // On M and later the Material light dialog style is used; older releases use
	    // ProgressDialog.THEME_HOLO_LIGHT.
	    int idTheme3 = ProgressDialog.THEME_HOLO_LIGHT;
	    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M)
		    idTheme3 = android.R.style.Theme_Material_Light_Dialog;

        progressDialog = new ProgressDialog(context, idTheme3);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Dismisses the tracked spinner and clears the field, but only when it is showing. An instance
     * that is not showing stays in the field until the next showProgressDialog replaces it.
     */
    public static void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Current spinner from showProgressDialog, or null after hideProgressDialog has closed a
     * showing one.
     */
    public static ProgressDialog progressDialog;

    /**
     * Resolves the string resource and delegates, which leaves the dialog cancelable.
     */
    public static Dialog createProgressDialog(Context context, @StringRes int messageResource) {
        return createProgressDialog(context, context.getString(messageResource));
    }

    /**
     * Defaults to a cancelable loading dialog.
     */
    public static Dialog createProgressDialog(Context context, String message) {
    	return createProgressDialog(context, message, true);
    }

    /**
     * Full-screen loading dialog with a transparent window background and an HTML message. The
     * window is set to the full screen width and height in pixels, and its cancelable state ends
     * up as isCancelable.
     */
    public static Dialog createProgressDialog(Context context, String message, boolean isCancelable) {
    	final Dialog dialog = new Dialog(context);
	    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
	    dialog.setContentView(R.layout.dialog_loading);
	    int width = 1*context.getResources().getDisplayMetrics().widthPixels;
	    int height = 1*context.getResources().getDisplayMetrics().heightPixels;
	    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
	    layoutParams.copyFrom(dialog.getWindow().getAttributes());
        TextView tv =  (TextView) dialog.findViewById(R.id.message);
        // The message uses the one-argument Html.fromHtml on every release.
        tv.setText(Html.fromHtml(message));
	    layoutParams.width = width;
	    layoutParams.height = height;
	    // Overrides the setCancelable(false) made above, so the final state depends only on
	    // isCancelable.
	    dialog.setCancelable(isCancelable);
	    dialog.getWindow().setAttributes(layoutParams);
	    TranslationUtil.setUpTranslationDialog(dialog);
	    return dialog;
    }

    /**
     * Builds the force-update dialog with the info title and force-update text, wires its buttons
     * and shows it. Exit ends the process with System.exit(0). Update opens force_update_url when
     * one is given, or the market details URI for this package when it is empty.
     */
    public static void createForceUpdateDialog(final Context context, String force_update_url) {
	    String disclosureTitle = context.getResources().getString(R.string.info);
	    String disclosureDesc = context.getResources().getString(R.string.info_description_force_update);
	    View.OnClickListener onClickListener = new View.OnClickListener() {
		    @Override
		    public void onClick(View v) {
			    // Both buttons call this single listener, so the view id is the only way to tell
			    // Exit from Update.
			    if (v.getId() == R.id.btnExit) {
                    System.exit(0);
			    } else if (v.getId() == R.id.btnUpdate) {
				    final String appPackageName = context.getPackageName();
				    try {
					    Intent intent = new Intent(Intent.ACTION_VIEW);
					    // FLAG_ACTIVITY_NEW_TASK lets the view intent start from a context that is
					    // not an Activity.
					    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					    if (TextUtils.isEmpty(force_update_url))
						    intent.setData(Uri.parse("market://details?id=" + appPackageName));
					    else
						    intent.setData(Uri.parse(force_update_url));
					    context.startActivity(intent);
				    } catch (ActivityNotFoundException anfe) {
					    // When nothing can handle the market URI or the given URL, the store's
					    // https details page for this package is opened instead.
					    context.startActivity(new Intent(Intent.ACTION_VIEW,
							    Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
				    }
			    }
		    }
	    };

	    DialogFactory.createForceUpdateDialog(context, disclosureTitle, disclosureDesc, onClickListener).show();
    }

    /**
     * Lets the user edit the server address, the resource path and the target mode. On OK these
     * are saved to SharedPreferences and the app is restarted, so they take effect. The dialog
     * cannot be cancelled, so only OK and the close icon close it.
     */
    public static Dialog createServerPrompt(Context context, String resource) {
        final Dialog dialog = new Dialog(context);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_server_setting);
        ImageView btnClose = (ImageView) dialog.findViewById(com.quatalia.palmoiltraceabilityx.R.id.btn_close);
        btnClose.setOnClickListener(v -> dialog.dismiss());
        EditText etServer = dialog.findViewById(R.id.etServer);
        EditText etRes = dialog.findViewById(R.id.etResource);
        RadioGroup rg = dialog.findViewById(R.id.rgTarget);
        RadioButton rbDemo = dialog.findViewById(R.id.rbDemo);
        RadioButton rbLive = dialog.findViewById(R.id.rbProduction);
        Button btnOk = dialog.findViewById(R.id.btn_ok);

        TextView tvServerDefault = dialog.findViewById(R.id.tvServerDefault);
        TextView tvResourceDefault= dialog.findViewById(R.id.tvResourceDefault);

        // The preferences are read through the application's static context, not the dialog's
        // context.
        SharedPreferences prefs = BoilerplateApplication.mContext.getSharedPreferences("com.quatalia.palmoiltraceabilityx", Context.MODE_PRIVATE);
        // A stored server value containing farmretail is shown as the default server instead.
        String server = prefs.getString("server", DataManager.API_SERVER_RETAIL);
        // Just incase there's old value
        if (server != null && server.contains("farmretail"))
            server = DataManager.API_SERVER_RETAIL;

        tvServerDefault.setText(context.getString(R.string.default_server, DataManager.API_SERVER_RETAIL));
        tvResourceDefault.setText(context.getString(R.string.default_server, DataManager.API_BASE_RESOURCE));

        etServer.setText(server);
        etRes.setText(prefs.getString("resource", DataManager.API_BASE_RESOURCE));
        // Mode matching ignores case: production or live checks the production button, devel
        // checks the devel button, and any other value, including the default, checks demo.
        String mode = prefs.getString("mode", DataManager.defaultMode);
        Log.e("Dialog", "MODE: "+mode);

        if ("production".equalsIgnoreCase(mode) || "live".equalsIgnoreCase(mode))
            rg.check(R.id.rbProduction);
        else if ("devel".equalsIgnoreCase(mode))
            rg.check(R.id.rbDevel);
        else
            rg.check(R.id.rbDemo);

        btnOk.setOnClickListener(v -> {
            String server1 = etServer.getText().toString();
            String res = etRes.getText().toString();
            // Only one trailing slash is removed. For example, a value ending in // keeps one
            // slash.
            if (server1.length()>0 && server1.endsWith("/"))
                server1 = server1.substring(0, server1.length()-1);
            // An empty resource stays empty. A non-empty one gets a trailing and then a leading
            // slash, so api becomes api/ and then /api/, while /api/ is left unchanged.
            if (res.length()>0  && !res.endsWith("/"))
                res += "/";
            if (res.length()>0  && !res.startsWith("/"))
                res = "/"+res;
            // Each value is saved with its own edit and apply, so the writes are asynchronous and
            // each is committed separately.
            prefs.edit().putString("server", server1).apply();
            prefs.edit().putString("resource", res).apply();
            // Production is saved as live, and the loading code above maps live back to the
            // production button.
            if (rg.getCheckedRadioButtonId() == R.id.rbProduction)
                prefs.edit().putString("mode", "live").apply();
            else if (rg.getCheckedRadioButtonId() == R.id.rbDevel)
                prefs.edit().putString("mode", "devel").apply();
            else
                prefs.edit().putString("mode", "demo").apply();

            // Restart the app so the new server settings take effect
            new Handler().postDelayed(() -> {
                Intent i = new Intent(context, MainActivity2.class);
                // Request code 654321 with FLAG_CANCEL_CURRENT replaces any pending intent with
                // the same request code. FLAG_IMMUTABLE is added only on M and later, where the
                // constant exists.
                PendingIntent mPendingIntent = PendingIntent.getActivity(context, 654321,
                        i, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_CANCEL_CURRENT);

                AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                // The alarm fires 200 ms after this point, by wall-clock time, and relaunches
                // MainActivity2 once the process has exited.
                mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 200, mPendingIntent);
                // System.exit runs 400 ms after OK is tapped, right after the restart alarm has
                // been set.
                System.exit(0);
            }, 400);
            // The dialog is dismissed at once, before the delayed restart runs.
            dialog.dismiss();
        });

        TranslationUtil.setUpTranslationDialog(dialog);

        return dialog;
    }

    /**
     * Signature pad dialog that can be cancelled. OK and Cancel each log their name and then
     * dismiss; the close icon only dismisses.
     */
    public static Dialog  createSignaturePrompt(Context context, Bitmap bitmap) {
        final Dialog dialog = new Dialog(context);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_signature_pad);
        SignaturePad pad = (SignaturePad)dialog.findViewById(R.id.pad);
        ImageView btnClose = (ImageView) dialog.findViewById(com.quatalia.palmoiltraceabilityx.R.id.btn_close);
        btnClose.setOnClickListener(v -> dialog.dismiss());
        Button btnOk = dialog.findViewById(R.id.btn_ok);
        Button btnCancel = dialog.findViewById(com.quatalia.palmoiltraceabilityx.R.id.btn_cancel);
        btnOk.setOnClickListener(v -> {
            Log.e("SIGNATURE", "OK");
            dialog.dismiss();
        });
        btnCancel.setOnClickListener(v -> {
            Log.e("SIGNATURE", "Cancel");
            dialog.dismiss();
        });
        return dialog;
    }

    /**
     * Resolves the string resource and delegates to the String overload.
     */
    public static Dialog createGenericErrorDialog(Context context, @StringRes int messageResource) {
        return createGenericErrorDialog(context, context.getString(messageResource));
    }

    /**
     * Error dialog with the message as plain text. It returns null for a null context, so callers
     * must check before calling show. It is not cancelable; OK and the close icon dismiss it.
     */
    public static Dialog createGenericErrorDialog(final Context context, String msg) {
        if (context == null) {
            return null;
        }
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_error);
        int width = (int)(context.getResources().getDisplayMetrics().widthPixels*0.90);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = width;
        dialog.getWindow().setAttributes(layoutParams);

        ImageView btnClose = (ImageView) dialog.findViewById(com.quatalia.palmoiltraceabilityx.R.id.btn_close);
        btnClose.setOnClickListener(v -> dialog.dismiss());
	    // The HTML is parsed and then turned into a String, so tags are removed and no styling or
	    // links are left in the shown text.
	    String msgstr = msg;
	    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
	    	msgstr = Html.fromHtml(msg, Html.FROM_HTML_MODE_COMPACT).toString();
	    } else {
	    	msgstr = Html.fromHtml(msg).toString();
	    }

        TextView tvMesage = (TextView) dialog.findViewById(R.id.txt_msg);
        tvMesage.setText(msgstr);

        TextView tvOk = (TextView) dialog.findViewById(R.id.btn_ok);
        tvOk.setOnClickListener(v -> dialog.dismiss());

        TranslationUtil.setUpTranslationDialog(dialog);

        return dialog;
    }

    /**
     * General two-button dialog built on the force-update layout: btnExit shows cancelLabel and
     * btnUpdate shows okLabel. Both buttons run the one listener and then dismiss, so the caller
     * tells them apart by view id. Back and outside touches cannot close the dialog.
     */
    public static Dialog createOkCancelDialog(final Context context, String title, String msg, String okLabel, String cancelLabel, final View.OnClickListener onClickListener) {
	    final Dialog dialog = new Dialog(context);
	    dialog.setCancelable(false);
	    dialog.setCanceledOnTouchOutside(false);
	    dialog.setContentView(R.layout.dialog_force_update);
	    int width = (int)(context.getResources().getDisplayMetrics().widthPixels*0.90);
	    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
	    layoutParams.copyFrom(dialog.getWindow().getAttributes());
	    layoutParams.width = width;
	    dialog.getWindow().setAttributes(layoutParams);
	    TextView tvMsg = (TextView) dialog.findViewById(R.id.tvMessage);
	    tvMsg.setText(msg);

	    if (!TextUtils.isEmpty(title)) {
		    TextView tvTitle = dialog.findViewById(R.id.tvTitle);
		    tvTitle.setText(title);
	    }

	    TextView tvExit = (TextView) dialog.findViewById(R.id.btnExit);
	    tvExit.setText(cancelLabel);
	    tvExit.setOnClickListener(v -> {
		    if (onClickListener != null)
			    onClickListener.onClick(v);
		    dialog.dismiss();
	    });

	    TextView tvUpdate = (TextView) dialog.findViewById(R.id.btnUpdate);
	    tvUpdate.setText(okLabel);
	    tvUpdate.setOnClickListener(v -> {
		    if (onClickListener != null)
			    onClickListener.onClick(v);
		    dialog.dismiss();
	    });
	    return dialog;
    }

    /**
     * Shorthand with an empty data element uid. The name lookup then matches no real element
     * unless a row has an empty uid.
     */
    public static void showFilterableDialogFragment(FragmentManager fragmentManager, String event, List<HashMap> list, OnPickerItemClickListener listener) {
        showFilterableDialogFragment(fragmentManager, "", event, list, listener);
    }

    /**
     * Shows a searchable picker built from rows with code and name keys, optionally limited by
     * code prefixes read from KtvDbHelper settings. The data element's name chooses which setting
     * holds the prefixes. The chosen picker code goes to listener through
     * FilterableDialogFragment.
     */
    public static void showFilterableDialogFragment(FragmentManager fragmentManager, String dataElementUid, String event, List<HashMap> list, OnPickerItemClickListener listener) {
        // The uid is quoted with sqlLiteral before being placed in the query.
        String deName = KtvDbHelper.getInstance().getValue("select name from dataelementflow where uid = "+sqlLiteral(dataElementUid));
        // The first candidate setting key is filter_opt_ followed by the lower-cased element name.
        String limit = KtvDbHelper.getKtvSetting("filter_opt_"+deName.toLowerCase());
        // Settings chosen later override earlier ones: IMS_ID uses imsid, and any name containing
        // country, province or district uses group_access in place of either.
        if (deName.equals("IMS_ID"))
            limit = KtvDbHelper.getKtvSetting("imsid");
        if (deName.toLowerCase().indexOf("country")>=0 ||
            deName.toLowerCase().indexOf("province")>=0   ||
            deName.toLowerCase().indexOf("district")>=0) {
            limit = KtvDbHelper.getKtvSetting("group_access");
        }

        // Enable filter, if setting "filter_opt_"+deName.lower() exist and length > 0
        boolean enableFilter = false;
        // A leading # is added so that split gives an empty first entry followed by one entry per
        // prefix. When limit is empty, no filtering is done.
        if (limit.length()>0) {
            limit = "#" + limit;
            enableFilter = true;
        }
        // Splitting "#ab#cd" gives "", "ab" and "cd". Each non-empty entry's length sets how many
        // leading characters of a code are compared.
        String[] limits = limit.split("#");

        // Each kept row becomes a child of this root picker, with the event as the root's own
        // value.
        Picker picker = Picker.create(event);

        if (list != null && !list.isEmpty()) {
            for (HashMap obj : list) {
                if (enableFilter) {
                    // A row is kept only if its code begins with some entry, comparing that
                    // entry's length of leading characters. With "#ab#cd", code "ab17" gives "ab"
                    // and is kept, while "xy17" gives "xy" and is skipped. A code shorter than the
                    // entry is compared whole. A missing code is compared as "null".
                    String code = "" + obj.get("code");
                    boolean allowed = false;
                    for (String prefix : limits)
                        if (prefix.length() > 0 && prefix.startsWith(code.substring(0, Math.min(code.length(), prefix.length()))))
                            allowed = true;
                    if (!allowed)
                        continue;
                }
                // Curly braces are removed from names before they are shown. For example, {North}
                // becomes North.
                String name = "" + obj.get("name");
                name = name.replace("{", "");
                name = name.replace("}", "");
                // The code is turned into a string by concatenation, so a row without a code is
                // added with the text null.
                picker.addChild(Picker.create("" + obj.get("code"), name, picker));
            }
        }
        FormEntityFilter filter = new FormEntityFilter("UID", "label", "name", "TAG");
        filter.setPicker(picker);
        filter.setCode("code");
        Picker pickerRoot =  filter.getPicker();
        List<Picker> backupList =  pickerRoot.getChildren();
            if (filter.getPickerBackup().size() >0)
                for (int i = 0; i < filter.getPickerBackup().size(); i++) {
                    backupList.add(filter.getPickerBackup().get(i));
                }

        List<Picker> result = new ArrayList<Picker>();
        for (Picker p: backupList) {
        }

        //Process Picker result
        pickerRoot.setChildren(backupList);
        if(result.size() > 0){
            filter.setPickerBackup(result);
        }

        // The dialog fragment is shown under FilterableDialogFragment.TAG and reports the picked
        // item through listener.
        FilterableDialogFragment dialogFragment = FilterableDialogFragment.newInstance(filter.getPicker());
        dialogFragment.setOnPickerItemClickListener(listener);
        dialogFragment.show(fragmentManager, FilterableDialogFragment.TAG);
    }

    /**
     * Shows or updates a bottom-docked progress dialog with a percentage, a done/total count, a
     * title and a detail line. Its work runs on the UI thread through runOnUiThread, so the
     * context has to be an Activity. It can be called repeatedly: the same dialog is reused and
     * only set up and shown when it is not already showing.
     */
    public static void showBottomProgress(final Context context, final int done, final int total, final String title, final String detail, boolean is_cancelable) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // mDialog is created only once. Later calls, even from a different context, reuse
                // the existing dialog until hideBottomProgress clears it.
                if (mDialog == null) {
                    mDialog = new Dialog(context);
                    mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    mDialog.setContentView(R.layout.custom_bottom_pb_activity);
                }
                TextView txtProgress = (TextView) mDialog.findViewById(R.id.txtProgress);
                TextView txtCount = (TextView) mDialog.findViewById(R.id.count_sync);
                TextView txtTitle = (TextView) mDialog.findViewById(R.id.title);
                TextView txtDetail = (TextView) mDialog.findViewById(R.id.detail_sync);
                ProgressBar progressBar = (ProgressBar) mDialog.findViewById(R.id.progressBar);


                // A total of zero is treated as 1 to avoid dividing by zero; the count then shows
                // done/1.
                int dn = total;
                if (total == 0)
                    dn = 1;
                // The division is done on ints before the result is stored as a float, so the
                // percentage is rounded down. For example, done 3 and total 7 give 300 / 7 = 42.
                float percent = (done*100)/dn;
                txtTitle.setText(title);

                // Turning the bar by -90 degrees makes a circular bar start at the top. For a
                // horizontal bar it becomes vertical.
                progressBar.setRotation(-90);
                progressBar.setProgress((int) percent);
                txtProgress.setText(""+((int) percent));
                txtCount.setText("("+done+"/"+dn+")");
                txtDetail.setText(detail);
                // Cancelability, gravity and size are set only when the dialog is about to be
                // shown, so later calls only refresh its texts and progress.
                if (!mDialog.isShowing()) {
                    mDialog.setCancelable(is_cancelable);
                    mDialog.setCanceledOnTouchOutside(is_cancelable);
                    Window window = mDialog.getWindow();
                    WindowManager.LayoutParams wlp = window.getAttributes();
                    wlp.gravity = Gravity.BOTTOM;
                    // Clearing FLAG_DIM_BEHIND leaves the screen behind the dialog undimmed.
                    wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                    // With bottom gravity, y 150 lifts the dialog 150 px above the bottom edge.
                    wlp.y = 150;
                    window.setAttributes(wlp);
                    mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    mDialog.show();
                    TranslationUtil.setUpTranslationDialog(mDialog);
                }
                // The dialog is dismissed once done equals total, including the case where both
                // are zero, but mDialog keeps the instance for reuse.
                if (total==done) {
                    mDialog.dismiss();
                }

            }
        });

    }

    /**
     * Dismisses the bottom progress dialog and drops the reference, so the next showBottomProgress
     * call builds a new one.
     */
    public static void hideBottomProgress() {
        if (mDialog!=null) {
            mDialog.dismiss();
            mDialog = null;
        }

    }
    /**
     * Loads the state history of one event and shows it in a StateDetailDialog. If the event's
     * current state is ERROR but its newest detail row is not, an extra error row is placed before
     * that newest row. Database or parse exceptions are caught and printed, and the dialog is
     * still shown with whatever rows were gathered. The context must be an AppCompatActivity.
     */
    public static void showStateDetailsDiaLog(Context context, String program, String event) {
        List<StateDetailModel> stateDetailModelList = new ArrayList<>();
        try {
            String sqlState = "SELECT * FROM StateFlow WHERE eventUid = " + sqlLiteral(event);
            ArrayList<HashMap> hashMaps = KtvDbHelper.getInstance().execSql2(sqlState);
            String action = "";
            String description = "";
            boolean isLastError = false;
            // Only the first StateFlow row is used. When there is none, action and description
            // stay empty and no extra error row is added.
            if (hashMaps.size() >0) {
                HashMap detail_state = hashMaps.get(0);
                action = (String) detail_state.get("action");
                description = (String) detail_state.get("description");
                if ("ERROR".equalsIgnoreCase(action))
                    isLastError = true;
            }
            // Rows are sorted newest first by millis, so index 0 is the latest detail.
            String sqlStateDetailQuery = "SELECT * FROM StateDetailFlow WHERE eventUid = " + sqlLiteral(event) + " ORDER BY `millis` DESC";
            ArrayList<HashMap> hashMap = KtvDbHelper.getInstance().execSql2(sqlStateDetailQuery);

            int i=0;
            for (HashMap detail : hashMap) {
                 // Integer.parseInt throws on a missing or non-numeric id. The catch below then
                 // ends the loop and keeps the rows built so far.
                 StateDetailModel stateDetailModel= new StateDetailModel(Integer.parseInt((String) detail.get("id")),
                        (String) detail.get("eventUid"),
                        (String) detail.get("date"),
                        (String) detail.get("time"),
                        (String) detail.get("status"),
                        (String) detail.get("source"),
                        (String) detail.get("description"));
                 // For example, if the state action is ERROR and the newest detail has status
                 // SYNCED, the list starts with an entry with id 0, that detail's date and time,
                 // ERROR, Unknown Status and the state's description, followed by the SYNCED row.
                 if (isLastError && i == 0) {
                     if (!"ERROR".equalsIgnoreCase(stateDetailModel.getStatus())) {
                         StateDetailModel lastErrorDetail = new StateDetailModel(0,
                                 (String) detail.get("eventUid"),
                                 (String) detail.get("date"),
                                 (String) detail.get("time"),
                                 action,
                                 "Unknown Status",
                                 description);
                         stateDetailModelList.add(lastErrorDetail);
                     }
                 }
                stateDetailModelList.add(stateDetailModel);
                 i++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        StateDetailDialog stateDetailDialog = new StateDetailDialog(context);
        FragmentManager fragmentManager = ((AppCompatActivity)context).getSupportFragmentManager();
        Bundle args = new Bundle();
        // The list is put in the bundle as a Parcelable list, so StateDetailModel must implement
        // Parcelable for this cast to hold when the bundle is written.
        args.putParcelableArrayList("states", (ArrayList<? extends Parcelable>) stateDetailModelList);
        args.putString("event", event);
        args.putString("program", program);
        stateDetailDialog.setArguments(args);
        stateDetailDialog.show(fragmentManager, "MAINEVENT");
    }

    /**
     * Bottom sheet listing the farms linked to one farmer event. It first reads one data value of
     * farmerEvent, then selects events in a fixed program whose same data element holds that value
     * and that have a StateFlow row. It can also count, for each farm, matching events in a second
     * program. The list is filled only if the layout has the rvFarms RecyclerView.
     */
    public static BottomSheetDialog createFarmPicker(Context context, final String title, String farmerEvent, boolean isShowCoachingCount, final MiniFarmAdapter.OnButtonClickListener miniFarmerListener) {
        final BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetMenuTheme);
        dialog.setContentView(R.layout.pick_farm_bottom);

        TextView tvTitle = dialog.findViewById(R.id.tv_dialog_title);
        ImageView btnClose = dialog.findViewById(com.quatalia.palmoiltraceabilityx.R.id.btn_close);

        // findViewById on a BottomSheetDialog may return null, so each view is checked before use.
        if (tvTitle != null)
            tvTitle.setText(title);

        if (btnClose != null) {
            btnClose.setOnClickListener(v -> dialog.dismiss());
        }

        RecyclerView rv = dialog.findViewById(R.id.rvFarms);
        if (rv != null) {
            // getValue returns the value of one data element on the farmer event; it is then
            // matched against the same element on other events.
            String qFarmerUid = "SELECT value FROM TrackedEntityDataValueFlow\n" +
                    "WHERE dataElement = 'WSgxCBozxdW' AND event = " + sqlLiteral(farmerEvent);
            String farmerUid = KtvDbHelper.getInstance().getValue(qFarmerUid);

            ArrayList<MiniFarmModel> farmList = new ArrayList<>();
            MiniFarmAdapter miniFarmerAdapter = new MiniFarmAdapter(context, dialog);
            miniFarmerAdapter.setFarmLabel(R.string.farm_number_label);
            miniFarmerAdapter.setShowCoachingCount(isShowCoachingCount);

            // The inner joins keep only events that have a StateFlow row and both joined values.
            // SurveyNr is the option name when one matches the code and the raw value when none
            // does.
            String qFarmList = "SELECT e.uId, t1.value FarmerId, t2.value GardenNr, IFNULL(o3.name, t3.value) SurveyNr\n" +
                    "FROM EventFlow e\n" +
                    "JOIN StateFlow s ON s.eventUid = e.uId\n" +
                    "JOIN TrackedEntityDataValueFlow t1 ON t1.event = e.uId AND t1.dataElement = 'WSgxCBozxdW' -- FarmerUId\n" +
                    "JOIN TrackedEntityDataValueFlow t2 ON t2.event = e.uId AND t2.dataElement = 'NSW41QD09As' -- GardenNr\n" +
                    "LEFT JOIN TrackedEntityDataValueFlow t3 ON t3.event = e.uId AND t3.dataElement = 'VxbY49zNTrA' -- SurveyNr\n" +
                    "LEFT JOIN OptionFlow o3 ON o3.optionSet = 'SMM3kBICNV3' AND o3.code = t3.value\n" +
                    "WHERE \n" +
                    "e.program = 'FdAnJ11pw4L' \n" +
                    "AND t1.value = " + sqlLiteral(farmerUid);
            Log.e("FarmPick", qFarmList);

            // Any exception while querying or parsing ends the loop; the farms built so far are
            // still shown.
            try {
                ArrayList<HashMap> hashMaps1 = KtvDbHelper.getInstance().execSql2(qFarmList);
                for (HashMap map : hashMaps1) {
                    int coachingCount = 0;
                    if (isShowCoachingCount) {
                        // The count excludes events whose state action is TO_DELETE and matches on
                        // the farmer value taken from a different data element of farmerEvent,
                        // plus this row's GardenNr. This inner query runs once per farm row.
                        String qCoachingCount = "SELECT COUNT(e.uId) cc\n" +
                                "FROM EventFlow e\n" +
                                "JOIN StateFlow s ON s.eventUid = e.uId\n" +
                                "JOIN TrackedEntityDataValueFlow t1 ON t1.event = e.uId AND t1.dataElement = 'UaGtgyPm2MH' -- FarmerUId\n" +
                                "JOIN TrackedEntityDataValueFlow t2 ON t2.event = e.uId AND t2.dataElement = 'NSW41QD09As' -- GardenNr\n" +
                                "WHERE \n" +
                                "e.program = 'vcYkwFJe9cU' AND s.`action` <> 'TO_DELETE'\n" +
                                "AND t1.value = " + sqlLiteral(KtvDbHelper.getInstance().getValue("SELECT value FROM TrackedEntityDataValueFlow\n" +
                                "WHERE dataElement = 'UaGtgyPm2MH' AND event = " + sqlLiteral(farmerEvent))) + "\n" +
                                "AND t2.value = " + sqlLiteral(map.get("GardenNr"));
                        // COUNT always gives one row, so getValue is expected to return a number
                        // string here.
                        coachingCount = Integer.parseInt(KtvDbHelper.getInstance().getValue(qCoachingCount));
                    }

                    // Concatenation turns a null SurveyNr into the text null, so both that text
                    // and an empty value are shown as a dash.
                    String surveyNr = "" + map.get("SurveyNr");
                    if ("null".equals(surveyNr) || TextUtils.isEmpty(surveyNr)) {
                        surveyNr = "-";
                    }

                    MiniFarmModel farm = new MiniFarmModel(farmerEvent, (String) map.get("uId"),
                            (String) map.get("FarmerId"), (String) map.get("GardenNr"), surveyNr);
                    farm.setCoachingCount(coachingCount);
                    farmList.add(farm);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The adapter gets its list and click listener before it is attached, so the first
            // bind already has both.
            miniFarmerAdapter.setFarmList(farmList);
            miniFarmerAdapter.setClickListener(miniFarmerListener);
            rv.setAdapter(miniFarmerAdapter);
        }

        TranslationUtil.setUpTranslationDialog(dialog);

        return dialog;
    }

    /**
     * Bottom sheet listing plots in a fixed program whose garden uid data value equals plotEvent.
     * Each row is labelled with the plot number followed by the survey year in parentheses. The
     * same farm adapter is used with the plot label and with coaching counts turned off.
     */
    public static BottomSheetDialog createPlotPicker(Context context, final String title, String plotEvent, String farmerUid, String gardenNr, final MiniFarmAdapter.OnButtonClickListener miniFarmerListener) {
        final BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetMenuTheme);
        dialog.setContentView(R.layout.pick_farm_bottom);

        TextView tvTitle = dialog.findViewById(R.id.tv_dialog_title);
        ImageView btnClose = dialog.findViewById(com.quatalia.palmoiltraceabilityx.R.id.btn_close);

        if (tvTitle != null)
            tvTitle.setText(title);

        if (btnClose != null) {
            btnClose.setOnClickListener(v -> dialog.dismiss());
        }

        RecyclerView rv = dialog.findViewById(R.id.rvFarms);
        if (rv != null) {
            ArrayList<MiniFarmModel> farmList = new ArrayList<>();
            MiniFarmAdapter miniFarmerAdapter = new MiniFarmAdapter(context, dialog);
            miniFarmerAdapter.setFarmLabel(R.string.plot_number_label);
            miniFarmerAdapter.setShowCoachingCount(false);

            // PlotNr defaults to an empty string, and SurveyYr is the option name when one matches
            // and the raw value when none does. Only the garden uid join is filtered in WHERE, so
            // events without that value are left out.
            String qFarmList = "SELECT e.uId, t5.value gardenUid, t1.value FarmerId, t2.value GardenNr, IFNULL(t3.value, '') PlotNr, IFNULL(o.name, t4.value) SurveyYr\n" +
                    "FROM EventFlow e\n" +
                    "JOIN StateFlow s ON s.eventUid = e.uId\n" +
                    "JOIN TrackedEntityDataValueFlow t1 ON t1.event = e.uId AND t1.dataElement = 'WSgxCBozxdW' -- FarmerId\n" +
                    "JOIN TrackedEntityDataValueFlow t2 ON t2.event = e.uId AND t2.dataElement = 'NSW41QD09As' -- GardenNr\n" +
                    "LEFT JOIN TrackedEntityDataValueFlow t3 ON t3.event = e.uId AND t3.dataElement = 'OGmyIQ78884' -- PlotNr\n" +
                    "LEFT JOIN TrackedEntityDataValueFlow t4 ON t4.event = e.uId AND t4.dataElement = 'F2IlCJDMhD8' -- SurveyYr\n" +
                    "LEFT JOIN TrackedEntityDataValueFlow t5 ON t5.event = e.uId AND t5.dataElement = 'ZvLotrPNS2d' -- GardenUid\n" +
                    "LEFT JOIN OptionFlow o ON o.optionSet = 'PHaK7U9oIvM' AND o.code = t4.value\n" +
                    "WHERE e.program = 'G4gVfb8YUPh' \n" +
                    "AND t5.value = " + sqlLiteral(plotEvent);
            Log.e("PlotPick", qFarmList);

            try {
                ArrayList<HashMap> hashMaps1 = KtvDbHelper.getInstance().execSql2(qFarmList);
                for (HashMap map : hashMaps1) {
                    // The label joins plot number and year. For example, PlotNr 3 and SurveyYr B
                    // give 3 (B), and a missing PlotNr gives a label that starts with a space.
                    MiniFarmModel farm = new MiniFarmModel((String) map.get("gardenUid"), (String) map.get("uId"),
                            (String) map.get("FarmerId"), map.get("PlotNr") + " (" + map.get("SurveyYr") + ")", "");
                    farmList.add(farm);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // As in createFarmPicker, the list and listener are set before the adapter is
            // attached.
            miniFarmerAdapter.setFarmList(farmList);
            miniFarmerAdapter.setClickListener(miniFarmerListener);
            rv.setAdapter(miniFarmerAdapter);
        }

        TranslationUtil.setUpTranslationDialog(dialog);

        return dialog;
    }

    /**
     * Callback for the popup list methods. It receives the tapped item's text from the PopupWindow
     * overloads and the chosen item's code from the pick-choice dialog.
     */
    public interface MyPopupDialogListener {
        public void onSelectionListener(String item);
    }
}
