package app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A divider line of the withdrawal layouts (between the tutorial steps), under the name that their bindings use. */
public class DividerView extends View {
    public DividerView(Context context) {
        super(context);
    }

    public DividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DividerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
