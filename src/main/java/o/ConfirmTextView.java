package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/** The confirm text of the owned-cards layout: a text view under the name that OwnedCardsBinding uses. */
public class ConfirmTextView extends AppCompatTextView {
    public ConfirmTextView(Context context) {
        super(context);
    }

    public ConfirmTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConfirmTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
