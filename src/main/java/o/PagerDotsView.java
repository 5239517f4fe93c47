package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The row of page dots of the yellow background layout, under the name that its binding uses. */
public class PagerDotsView extends LinearLayout {
    public PagerDotsView(Context context) {
        super(context);
    }

    public PagerDotsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PagerDotsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
