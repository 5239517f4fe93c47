package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.cardview.widget.CardView;

/** The card that shows a result in the progress layout: a CardView under the name that its binding uses. */
public class ResultCard extends CardView {
    public ResultCard(Context context) {
        super(context);
    }

    public ResultCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResultCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
