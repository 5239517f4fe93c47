package domain;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** A view of the app's layouts, as the bindings cast it: a ImageView under the name that the layouts use. */
public class ReloadView extends ImageView {
    public ReloadView(Context context) {
        super(context);
    }

    public ReloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReloadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
