/*
 * Builds a labelled product row that shows its value as text, or as a bitmap decoded from the
 * external-storage Download folder when the value contains ".jpg" or ".png". That test is
 * case-sensitive, and an empty value leaves both views as the layout sets them.
 */
package ktv.persistence;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatalia.farmxtension.R;

import java.io.File;

public class CustomViewDataProduct extends LinearLayout {
    private TextView label;
    private TextView text;
    private ImageView image;
    private View divider;

    public CustomViewDataProduct(Context context, String label, String value){
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_event_tracked_entity_product, this, true);
        this.label = findViewById(R.id.label_custom_view_data);
        this.text = findViewById(R.id.text_custom_view_data);
        this.image = findViewById(R.id.im_custom_view_data);
        this.divider = findViewById(R.id.div_custom_view_data);

        this.label.setText(label);

        if (!TextUtils.isEmpty(value)){
            if (value.contains(".jpg") || value.contains(".png")){
                text.setVisibility(GONE);
                image.setVisibility(VISIBLE);
                File file = new File(Environment.getExternalStorageDirectory()+"/Download/"+value);
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Decodes with default options; when the file is missing or cannot be decoded,
                // BitmapFactory returns null and the image view shows nothing.
                Bitmap myBitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);

                image.setImageBitmap(myBitmap);
            } else {
                text.setVisibility(VISIBLE);
                image.setVisibility(GONE);
                this.text.setText(value);
            }
        }
    }

    /**
     * Toggles only the divider; GONE also frees its space in the row.
     */
    public void showDivider(boolean show){
        divider.setVisibility(show ? VISIBLE : GONE);
    }


}
