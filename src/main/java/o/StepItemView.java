package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** One step of the provider import instructions, under the name that its binding uses: a row for the step's content. */
public class StepItemView extends LinearLayout {
    public StepItemView(Context context) {
        super(context);
    }

    public StepItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StepItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
