package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A view of the app's layouts, as the bindings cast it: a FrameLayout under the name that the layouts use. */
public class TypeLayout extends FrameLayout {
    public TypeLayout(Context context) {
        super(context);
    }

    public TypeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TypeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
