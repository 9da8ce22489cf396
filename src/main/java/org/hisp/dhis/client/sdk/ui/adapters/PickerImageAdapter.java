/*
 * Shows Picker entries as images decoded from the Base64 text in each picker's description, each
 * with a name and a checkbox. Tapping the row or the checkbox flips the picker's selected flag,
 * updates the checkbox and highlight, and then notifies the listener. Click listeners are attached
 * only if a listener was set before the row is bound. The checkbox is visible only for
 * TypePicker.MULTIPLE, and MODE_LIST gives each row a fixed size of 170 by 200 dp when the holder
 * is created.
 */
package org.hisp.dhis.client.sdk.ui.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Base64;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.R;

import java.util.List;

import org.hisp.dhis.client.sdk.ui.models.FormEntityFilterImage;
import org.hisp.dhis.client.sdk.ui.models.Picker;

public class PickerImageAdapter extends RecyclerView.Adapter<PickerImageAdapter.ViewHolder> {

    public interface setOnImagePickerSelected {
        void onSelected(Picker picker);
    }

    public static final String MODE_SELECT = "select";
    public final static String MODE_LIST = "list";

    private List<Picker> pickers;
    private final FormEntityFilterImage.TypePicker type;
    /**
     * Read in the ViewHolder constructor, so it affects only rows created after it is set.
     */
    private String mode;

    private setOnImagePickerSelected onImagePickerSelected;

    public PickerImageAdapter(List<Picker> pickers, FormEntityFilterImage.TypePicker type, String mode) {
        this.pickers = pickers;
        this.type = type;
        this.mode = mode;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_picker, parent, false));
    }

    /**
     * Changes the model and the holder's views directly instead of rebinding. It runs only from
     * listeners attached while the callback was non-null.
     */
    private void onClickImagePicker(Context context, ViewHolder holder, Picker data) {
        boolean isSelected = !data.isSelected();
        holder.checkBox.setChecked(isSelected);
        data.setSelected(isSelected);
        // The highlight follows the new flag: the selected color when on, transparent when off, so
        // the row matches what onBindViewHolder would draw.
        holder.itemView.setBackgroundColor(isSelected ? ContextCompat.getColor(context, R.color.selected_image_picker) : Color.TRANSPARENT);
        onImagePickerSelected.onSelected(data);
    }

    @Override
    public int getItemCount() {
        return pickers.size();
    }

    public void setOnImagePickerSelected(setOnImagePickerSelected onImagePickerSelected) {
        this.onImagePickerSelected = onImagePickerSelected;
    }

    public void setPickers(List<Picker> pickers) {
        this.pickers = pickers;
        // Replaces the whole list and rebinds every visible row.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Context context = holder.itemView.getContext();
        // Base64.decode throws IllegalArgumentException on malformed text. decodeByteArray returns
        // null for bytes that are not an image, which leaves the image view empty.
        byte[] imageArray = Base64.decode(pickers.get(position).getDescription(), Base64.DEFAULT);
        Bitmap image = BitmapFactory.decodeByteArray(imageArray, 0, imageArray.length);
        holder.imageView.setImageBitmap(image);
        holder.textView.setText(pickers.get(position).getName());
        holder.checkBox.setChecked(pickers.get(position).isSelected());
        holder.itemView.setBackgroundColor(pickers.get(position).isSelected() ? ContextCompat.getColor(context, R.color.selected_image_picker) : Color.TRANSPARENT);
        holder.checkBox.setVisibility(this.type == FormEntityFilterImage.TypePicker.MULTIPLE ? View.VISIBLE : View.GONE);
        // Without a listener at bind time no click handlers are set, so the listener must be
        // registered before rows are bound.
        if (onImagePickerSelected != null) {
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The picker is read through the captured position when the tap happens, not
                    // when the row is bound.
                    onClickImagePicker(context, holder, pickers.get(position));
                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickImagePicker(context, holder, pickers.get(position));
                }
            });
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private CheckBox checkBox;
        private ImageView imageView;
        private TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // A null mode would throw here. For example, at density 2.0 a list row becomes 340 by
            // 400 px, and these params replace the ones from inflation.
            if (mode.equals(MODE_LIST)) {
                // row size in px
                Resources resources = itemView.getResources();
                int width = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 170, resources.getDisplayMetrics()));
                int height = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, resources.getDisplayMetrics()));
                itemView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
            }
            checkBox = itemView.findViewById(R.id.cb_item_image_picker);
            imageView = itemView.findViewById(R.id.im_item_image_picker);
            textView = itemView.findViewById(R.id.tx_item_image_picker);
        }
    }
}
