/*
 * Renders a form row that shows an HTML-formatted label above a plain value text. Each bind logs a
 * one-line description of the entity, then passes the entity to the holder, whose update fills
 * both text views.
 */
package org.hisp.dhis.client.sdk.ui.rows;

import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;

import org.hisp.dhis.client.sdk.ui.models.FormEntity;
import org.hisp.dhis.client.sdk.ui.models.FormEntityCharSequence;
import org.hisp.dhis.client.sdk.ui.models.FormEntityEditText;
import org.hisp.dhis.client.sdk.ui.models.FormEntityText;

public class TextRowView implements RowView {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, FormEntity entity) {
        // Entities bound here must be FormEntityText; any other type throws ClassCastException.
        FormEntityText textEntity = (FormEntityText) entity;

        String str = "";
        // Class.toString yields "class " plus the full name, so removing that prefix with the
        // package leaves "TextRowView".
        str = TextRowView.class.toString().replace("class org.hisp.dhis.client.sdk.ui.rows.", "");
        str = str + " ID: " + entity.getId() + " NAME: " + KtvDbHelper.getUidtoName(entity.getId()) + " TYPE: " + entity.getType();
        str = str + " INPUT_TYPE: ";
        // The log line adds an input type or a value only when the entity has that subtype, and
        // "-" otherwise, for example "TextRowView ID: ... INPUT_TYPE: - VALUE: ...". The NAME part
        // comes from a database lookup on the entity id at every bind.
        str = entity instanceof FormEntityEditText ? str + ((FormEntityEditText) entity).getInputType() : str + "-";
        str = str + " VALUE: ";
        str = entity instanceof FormEntityCharSequence ? str + ((FormEntityCharSequence) entity).getValue() : str + "-";

        android.util.Log.d("onbindviewholder==", str);

        TextViewHolder viewHolder = (TextViewHolder) holder;
        viewHolder.update(textEntity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new TextViewHolder(inflater.inflate(R.layout.recyclerview_row_textview,
                parent, false));
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {

    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {

    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {

    }


    private static class TextViewHolder extends RecyclerView.ViewHolder {
        final TextView textViewLabel;
        final TextView textViewValue;
        private String dataelementUid = "";

        public TextViewHolder(View view) {
            super(view);
            textViewLabel = view.findViewById(R.id.textview_row_label);
            textViewValue = view.findViewById(R.id.textview_row_textview);
        }

        public void update(FormEntityText entity) {
            // The label is parsed as HTML, with the flags overload from API 24 and the legacy form
            // below that. The value is set as plain text.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textViewLabel.setText(Html.fromHtml(entity.getLabel(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                textViewLabel.setText(Html.fromHtml(entity.getLabel()));
            }
            textViewValue.setText(entity.getValue());
        }
    }
}
