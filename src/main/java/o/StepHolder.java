package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The area of a validation step that holds the step's content, under the name that its binding uses. */
public class StepHolder extends FrameLayout {
    public StepHolder(Context context) {
        super(context);
    }

    public StepHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StepHolder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
