package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatButton;

/** A labelled action of the credit line card (increase limit, credit costs): a button under the name that the binding uses. */
public class LabeledButton extends AppCompatButton {
    public LabeledButton(Context context) {
        super(context);
    }

    public LabeledButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LabeledButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
