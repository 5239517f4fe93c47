package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The registration-certificate (talon) card of the talon input layout, under the name that its binding uses: a frame for the talon content. */
public class TalonView extends FrameLayout {
    public TalonView(Context context) {
        super(context);
    }

    public TalonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TalonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
