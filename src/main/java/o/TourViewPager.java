package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

/** A view of the app's layouts, as the bindings cast it: a ViewPager under the name that the layouts use. */
public class TourViewPager extends ViewPager {
    public TourViewPager(Context context) {
        super(context);
    }

    public TourViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
