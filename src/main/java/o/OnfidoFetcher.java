/*
 * Abstract data-binding base that keeps an included binding and a ViewPager2 as public final
 * fields. It passes 0 as the third base-constructor argument.
 */
package o;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public abstract class OnfidoFetcher extends DataBindingBase {
    public final IncludedBinding resultListener;
    public final ViewPager2 pager;

    protected OnfidoFetcher(final Object component, final View view, final IncludedBinding resultListener, final ViewPager2 pager) {
        super(component, view, 0);
        this.resultListener = resultListener;
        this.pager = pager;
    }
}
