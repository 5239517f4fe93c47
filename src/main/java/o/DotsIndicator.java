package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The page dots under a pager (tabDots), as the bindings cast it: a LinearLayout under the name that the layouts use. */
public class DotsIndicator extends LinearLayout {
    public DotsIndicator(Context context) {
        super(context);
    }

    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DotsIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
