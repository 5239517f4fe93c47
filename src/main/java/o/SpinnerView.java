package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A view of the app's layouts, as the bindings cast it: a TextView under the name that the layouts use. */
public class SpinnerView extends TextView {
    public SpinnerView(Context context) {
        super(context);
    }

    public SpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpinnerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
