/*
 * Shows Picker entries as color swatches with names, parsing each picker's description as a color
 * string. In MODE_SELECT the swatch is an oval with a check mark, and a tap toggles the picker's
 * selection and reports it through OnItemClick. Any other type draws a rounded square with no
 * check mark and sets no click listener. setListPicker swaps the data and redraws every row. A
 * white swatch gets extra padding and a dark gray check so it stays visible.
 */
package org.hisp.dhis.client.sdk.ui.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.R;

import java.util.List;

import org.hisp.dhis.client.sdk.ui.models.Picker;

public class PickerColorAdapter extends RecyclerView.Adapter<PickerColorAdapter.ViewHolder> {


    public interface OnItemClick {
        void itemClick(Picker picker);
    }

    /**
     * type is compared with equals against MODE_SELECT only; every other value, including
     * MODE_LIST, takes the list path.
     */
    public static final String MODE_SELECT = "select";
    public static final String MODE_LIST = "list";

    private List<Picker> listPicker;
    private String type;
    /**
     * Needed in select mode before any tap, because the click handler calls it without a null
     * check.
     */
    private OnItemClick onItemClick;

    public PickerColorAdapter(List<Picker> listPicker, String type) {
        this.listPicker = listPicker;
        this.type = type;
    }

    public List<Picker> getListPicker() {
        return listPicker;
    }

    @Override
    public int getItemCount() {
        return listPicker.size();
    }

    public void setListPicker(List<Picker> listPicker) {
        this.listPicker = listPicker;
        // The whole list is replaced, so every visible row is rebound.
        notifyDataSetChanged();
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Context context = holder.itemView.getContext();
        final Resources resources = holder.itemView.getResources();
        // Color.parseColor accepts strings such as "#FF0000" or "red" and throws
        // IllegalArgumentException for anything it cannot parse.
        int color = Color.parseColor(listPicker.get(position).getDescription());

        // Only fully opaque white (0xFFFFFFFF) matches, so a partly transparent white takes the
        // normal branch.
        if (color == Color.WHITE) {
            // Converts 2dp to pixels, for example 4px at density 2.0. The padding goes on the
            // container, and the check is tinted dark gray because a white check would not show on
            // white.
            int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, resources.getDisplayMetrics()));
            holder.background.setPadding(padding, padding, padding, padding);
            holder.checklist.setColorFilter(Color.DKGRAY, PorterDuff.Mode.SRC_IN);
        } else {
            // Padding and tint are reset explicitly so a recycled holder that showed white does
            // not keep them.
            holder.background.setPadding(0, 0, 0, 0);
            holder.checklist.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        }

        holder.text.setText(listPicker.get(position).getName());

        ShapeDrawable shape;
        if (type.equals(MODE_SELECT)) {
            holder.checklist.setVisibility(listPicker.get(position).isSelected() ? View.VISIBLE : View.GONE);
            // Adds 15dp of horizontal padding to the row in select mode and none vertically.
            int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, resources.getDisplayMetrics()));
            holder.itemView.setPadding(padding, 0, padding, 0);

            shape = new ShapeDrawable(new OvalShape());
            holder.background.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_picker_color));

            // The click reads listPicker at tap time through the captured position. It updates the
            // model and the check directly, without rebinding the row.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each tap flips the flag, so two taps return the picker to its original
                    // state, and both taps are reported.
                    boolean isSelected = !listPicker.get(position).isSelected();
                    listPicker.get(position).setSelected(isSelected);
                    holder.checklist.setVisibility(isSelected ? View.VISIBLE : View.GONE);
                    onItemClick.itemClick(listPicker.get(position));
                }
            });
        } else {
            // List mode hides the check and removes row padding. Both are set explicitly because
            // select mode changes them.
            holder.checklist.setVisibility(View.GONE);
            holder.itemView.setPadding(0, 0, 0, 0);

            holder.background.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_picker_color_select));
            // A 6dp radius, for example 12px at density 2.0, is repeated for the x and y radius of
            // each of the four corners, which makes eight values. A null inset gives a filled
            // shape with no inner hole.
            int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, resources.getDisplayMetrics()));
            float[] outerR = {padding, padding, padding, padding, padding, padding, padding, padding};
            shape = new ShapeDrawable(new RoundRectShape(outerR, null, outerR));
        }

        // The size is read from the swatch view, which reports 0 before its first layout. A
        // background drawable is still drawn to the view's bounds.
        shape.setIntrinsicHeight(holder.color.getHeight());
        shape.setIntrinsicWidth(holder.color.getWidth());
        shape.getPaint().setColor(color);
        holder.color.setBackground(shape);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row inflates with the parent's layout params and is not attached, because
        // RecyclerView adds it.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_row_picker_color_item, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up once per holder, so binding can reuse them without repeated findViewById
         * calls.
         */
        private RelativeLayout background;
        private View color;
        private ImageView checklist;
        private TextView text;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            background = itemView.findViewById(R.id.bg_picker_color_item);
            color = itemView.findViewById(R.id.view_picker_color_item);
            checklist = itemView.findViewById(R.id.im_picker_color_item);
            text = itemView.findViewById(R.id.tx_picker_color_item);
        }
    }
}
