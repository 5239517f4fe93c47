package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The no-limit indicator of the limits layout, under the name that the binding uses: a row for its content. */
public class LimitIndicatorView extends LinearLayout {
    public LimitIndicatorView(Context context) {
        super(context);
    }

    public LimitIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LimitIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
