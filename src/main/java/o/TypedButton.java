package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatButton;

/** The pay button of the payment overlay, under the name that the binding uses: a button. */
public class TypedButton extends AppCompatButton {
    public TypedButton(Context context) {
        super(context);
    }

    public TypedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TypedButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
