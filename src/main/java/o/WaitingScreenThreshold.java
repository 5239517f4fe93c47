/*
 * Binds one text value to a TextView under a root layout. setText stores the value, sets dirty bit
 * 1, fires a property change and requests a rebind, and invalidateAll sets bit 2. executeBindings
 * takes and clears the bits, then pushes the stored text into the view when either bit is set.
 */
package o;

import common.TextViewBindings;

import shared.BindingComponent;

import android.view.View;
import android.widget.TextView;

public final class WaitingScreenThreshold extends AbstractViewAction {
    private final RootLayout rootLayout;
    private final TextView textView;
    private long dirtyFlags;

    public WaitingScreenThreshold(BindingComponent component, View view) {
        // mapBindings gathers two views: the root layout at index 0 and the text view at index 1.
        this(component, view, mapBindings(component, view, 2, null, null));
    }

    private WaitingScreenThreshold(BindingComponent component, View view, Object[] objArr) {
        super(component, view);
        // All ones first, then invalidateAll below overwrites it with 2, so the first pass binds
        // the text.
        this.dirtyFlags = -1L;
        RootLayout rootLayout = (RootLayout) objArr[0];
        this.rootLayout = rootLayout;
        rootLayout.setTag(null);
        TextView textView = (TextView) objArr[1];
        this.textView = textView;
        textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str = this.text;
        // Mask 3 covers bit 1 from setText and bit 2 from invalidateAll; a null text is handed on
        // as null.
        if ((j & 3) != 0) {
            TextViewBindings.setTextIfChanged(this.textView, str);
        }
    }

    @Override
    public final void setText(String str) {
        this.text = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(379);
        super.requestRebind();
    }
}
