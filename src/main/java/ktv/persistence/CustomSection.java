/*
 * Inflates the section layout into this LinearLayout as its child and writes the given label into
 * the layout's section text view once, at construction.
 */
package ktv.persistence;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatalia.farmxtension.R;

public class CustomSection extends LinearLayout {

    private TextView label;

    public CustomSection(Context context, String label){
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_event_section, this, true);
        this.label = findViewById(R.id.tx_custom_section);
        this.label.setText(label);
    }
}
