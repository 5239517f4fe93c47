package domain;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A spacing view of the domain layouts (the margins and separators that the other views are laid out against), under the name that their bindings use. */
public class TrackedView extends View {
    public TrackedView(Context context) {
        super(context);
    }

    public TrackedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TrackedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
