package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatButton;

/** The primary (continue) button of the provider import layout: a button under the name that its binding uses. */
public class PrimaryButtonView extends AppCompatButton {
    public PrimaryButtonView(Context context) {
        super(context);
    }

    public PrimaryButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PrimaryButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
