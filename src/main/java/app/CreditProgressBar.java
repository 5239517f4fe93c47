package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The bar of the credit line card that shows how much of the credit line is used: a progress bar under the name that the binding uses. */
public class CreditProgressBar extends ProgressBar {
    public CreditProgressBar(Context context) {
        super(context);
    }

    public CreditProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CreditProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
