/*
 * Binds a layout whose root is a ConstraintLayout holding a StyledTabLayout and a ViewPager2. bind
 * casts the root, fetches both children by ID and builds the binding, after which getRoot and
 * getRootLayout return that same root.
 */
package o;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class IntroPagerBinding implements tryDelegateConstrainedWorkSpec {
    public final ViewPager2 viewPager;
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final StyledTabLayout tabLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    private IntroPagerBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.constraintlayout.widget.ConstraintLayout layoutRoot, StyledTabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.layoutRoot = layoutRoot;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public final androidx.constraintlayout.widget.ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @Override // o.tryDelegateConstrainedWorkSpec
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The tab layout is checked first, so when both children are absent the message names
     * tabLayout; i ends up holding the ID of the first view found missing.
     */
    public static IntroPagerBinding bind(View view) {
        int i;
        // A root that is not a ConstraintLayout fails here with ClassCastException, before any
        // lookup runs.
        androidx.constraintlayout.widget.ConstraintLayout layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) view;
        StyledTabLayout tabLayout = (StyledTabLayout) getPendingIntent.read(view, ro.fenbeto.pay.R.id.tabLayout);
        if (tabLayout != null) {
            ViewPager2 viewPager = (ViewPager2) getPendingIntent.read(view, ro.fenbeto.pay.R.id.viewPager);
            if (viewPager != null) {
                // The root is passed twice, so rootView and layoutRoot refer to the same object.
                return new IntroPagerBinding(layoutRoot, layoutRoot, tabLayout, viewPager);
            }
            i = ro.fenbeto.pay.R.id.viewPager;
        } else {
            i = ro.fenbeto.pay.R.id.tabLayout;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
