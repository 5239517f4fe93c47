package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** One option row of the card withdrawal layout, under the name that its binding uses: a row for the option's content. */
public class OptionRowView extends LinearLayout {
    public OptionRowView(Context context) {
        super(context);
    }

    public OptionRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OptionRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
