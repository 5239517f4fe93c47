package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A detail row of the transaction and payment details layouts (a label and its value), under the name that their bindings use. */
public class DetailRowView extends LinearLayout {
    public DetailRowView(Context context) {
        super(context);
    }

    public DetailRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
