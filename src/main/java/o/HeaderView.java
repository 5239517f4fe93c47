package o;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The header that the layouts name o.HeaderView (activity_about, cash_withdrawal_tutorial): a title over its
 * subtitle, shown as domain.SubtitleView shows them.
 */
public class HeaderView extends domain.SubtitleView {
    public HeaderView(Context context) {
        super(context);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
