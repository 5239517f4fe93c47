package o;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

/** Binding of a screen with a toolbar, a tab row and a pager under it (its generated class is {@link IndexedValue}). */
public abstract class TabsPagerBinding extends BaseDataBinding {
    public final TabStrip tabs;
    public final Toolbar toolbar;
    public final ViewPager2 viewPager;

    protected TabsPagerBinding(Object bindingComponent, View root, TabStrip tabs, Toolbar toolbar, ViewPager2 viewPager) {
        super(bindingComponent, root, 0);
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
