package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A phone prefix row of the prefix layout (choose prefix, Romania prefix), under the name that the binding uses. */
public class PrefixView extends LinearLayout {
    public PrefixView(Context context) {
        super(context);
    }

    public PrefixView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PrefixView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
