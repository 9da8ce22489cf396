// Stand-in for HtmlTextView (org.sufficientlysecure:html-textview, not served by any registry): a
// TextView that shows the HTML text it was given in its layout, rendered, with working links.
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

public class HtmlTextView extends AppCompatTextView {

    public HtmlTextView(Context context) {
        this(context, null);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        CharSequence text = getText();
        if (!TextUtils.isEmpty(text)) {
            setText(HtmlCompat.fromHtml(text.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        }
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
