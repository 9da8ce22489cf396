/*
 * Built like the plain section view but with the product section layout: it inflates that layout
 * into itself, then sets the given label on its section text view.
 */
package ktv.persistence;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatalia.farmxtension.R;

public class CustomSectionProduct extends LinearLayout {

    private TextView label;

    public CustomSectionProduct(Context context, String label){
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_event_section_product, this, true);
        this.label = findViewById(R.id.tx_custom_section);
        this.label.setText(label);
    }
}
