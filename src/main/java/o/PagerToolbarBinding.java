/*
 * Binding holder that exposes the overlay include, toolbar and ViewPager2 of an inflated layout as
 * public final fields, set once in the constructor.
 */
package o;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerToolbarBinding extends LayoutBinding {
    public final IncludedLayoutBinding overlay;
    public final ViewPager2 pager;
    public final androidx.appcompat.widget.Toolbar toolbar;

    protected PagerToolbarBinding(Object obj, View view, IncludedLayoutBinding overlay, androidx.appcompat.widget.Toolbar toolbar, ViewPager2 viewPager2) {
        super(obj, view, 0);
        this.overlay = overlay;
        this.toolbar = toolbar;
        this.pager = viewPager2;
    }
}
