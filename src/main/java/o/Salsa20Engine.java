/*
 * Data binding that shows a label in a TextView inside a ConstraintLayout. setLabel and
 * invalidateAll set dirty bits and request a rebind. executeBindings then takes and clears the
 * bits under the object lock and writes the label when any bit is set.
 */
package o;

import shared.BindingComponent;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class Salsa20Engine extends ConstraintBinding {
    // bit 0: text changed, bit 1: everything invalidated
    private long dirtyFlags;
    private final TextView textView;

    @Override
    public boolean hasPendingBindings() {
        boolean b = false;
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                b = true;
            }
            return b;
        }
    }

    @Override
    public void setLabel(final String text) {
        this.label = text;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        // Reading and clearing under one lock means a setLabel that runs during binding sets bit 0
        // again for a later pass. Example: invalidateAll then setLabel makes 3; 3 & 3 is nonzero,
        // so the text is written once and the flags end at 0.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String text = this.label;
        if ((dirtyFlags & 0x3L) != 0L) {
            TextBindings.setTextIfChanged(this.textView, text);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    public Salsa20Engine(final BindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, null));
    }

    private Salsa20Engine(final BindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, (ConstraintLayout)array[0]);
        this.dirtyFlags = -1L;
        // mapBindings was asked for 2 views: index 0 is the root ConstraintLayout handed to super,
        // and index 1 is the TextView.
        this.textView = (TextView)array[1];
        this.textView.setTag((Object)null);
        this.constraintLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
