package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.cardview.widget.CardView;

/** A view of the app's layouts, as the bindings use it: a CardView (card background colour) under the name that the layouts use. */
public class CardContainerView extends CardView {
    public CardContainerView(Context context) {
        super(context);
    }

    public CardContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
