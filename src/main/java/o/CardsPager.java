package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

/** A view of the app's layouts, as the bindings cast it: a ViewPager under the name that the layouts use. */
public class CardsPager extends ViewPager {
    public CardsPager(Context context) {
        super(context);
    }

    public CardsPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
