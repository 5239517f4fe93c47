package common;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/** The label of a Pago tab (pago_tab_view): a text view under the name that the layout uses. */
public class TabLabelView extends AppCompatTextView {
    public TabLabelView(Context context) {
        super(context);
    }

    public TabLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
