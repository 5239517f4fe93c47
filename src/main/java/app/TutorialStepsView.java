package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A view of the app's layouts, as the bindings cast it: a LinearLayout under the name that the layouts use. */
public class TutorialStepsView extends LinearLayout {
    public TutorialStepsView(Context context) {
        super(context);
    }

    public TutorialStepsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TutorialStepsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
