package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.cardview.widget.CardView;

/** A view of the app's layouts, as the bindings cast it: a CardView under the name that the layouts use. */
public class PopupCardView extends CardView {
    public PopupCardView(Context context) {
        super(context);
    }

    public PopupCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PopupCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
