package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A view of the app's layouts, as the bindings cast it: a TextView under the name that the layouts use. */
public class AmountView extends TextView {
    public AmountView(Context context) {
        super(context);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AmountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
