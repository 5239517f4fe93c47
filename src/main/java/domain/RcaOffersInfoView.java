package domain;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/** The root of list_item_rca_offers_info: the text view that shows the RCA offers info. */
public class RcaOffersInfoView extends AppCompatTextView {
    public RcaOffersInfoView(Context context) {
        super(context);
    }

    public RcaOffersInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RcaOffersInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
