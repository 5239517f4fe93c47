package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.Guideline;

/** A guideline of the app's layouts (their start and end margins), as the bindings cast it: a Guideline under the name that they use. */
public class createDefaultTracer extends Guideline {
    public createDefaultTracer(Context context) {
        super(context);
    }

    public createDefaultTracer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public createDefaultTracer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
