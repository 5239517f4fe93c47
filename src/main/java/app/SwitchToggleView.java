package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.SwitchCompat;

/** The toggle of a switch item: the AppCompat switch under the name that the layout uses. */
public class SwitchToggleView extends SwitchCompat {
    public SwitchToggleView(Context context) {
        super(context);
    }

    public SwitchToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchToggleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
