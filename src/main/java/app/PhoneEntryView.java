package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** One phone entry of the partner's about screen (fragment_renomia_about), under the name that the layout uses: a row for its content. */
public class PhoneEntryView extends LinearLayout {
    public PhoneEntryView(Context context) {
        super(context);
    }

    public PhoneEntryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhoneEntryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
