package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.cardview.widget.CardView;

/** The card of the info layouts, as the bindings use it: a CardView (background colour, elevation) under the name that the layouts use. */
public class InfoCardView extends CardView {
    public InfoCardView(Context context) {
        super(context);
    }

    public InfoCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InfoCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
