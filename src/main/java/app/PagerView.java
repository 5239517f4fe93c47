package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/** A view of the app's layouts, as the bindings cast it: a ViewPager under the name that the layouts use. */
public class PagerView extends ViewPager {
    public PagerView(Context context) {
        super(context);
    }

    public PagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Listens to page changes of a PagerView; the ViewPager listener under the name its callers use. */
    public interface PageChangeListener extends ViewPager.OnPageChangeListener {
    }

    public void addPageChangeListener(PageChangeListener listener) {
        addOnPageChangeListener(listener);
    }

    /** The adapter that supplies the pages, or null while none is set. */
    public PagerAdapter currentAdapter() {
        return getAdapter();
    }
}
