/*
 * Binds an options list layout whose root holds a LinearLayout of up to eleven included option
 * rows. mapBindings fills thirteen slots without an id table: slot 0 is the root, slot 1 the
 * LinearLayout and slots 2 to 12 the row roots, each wrapped with OptionRowBinding.bind. No data
 * variables exist, so executeBindings only clears mDirtyFlags after invalidateAll schedules the
 * first pass.
 */
package app;

import shared.BindingComponent;

import android.view.View;
import android.widget.LinearLayout;

public final class CrlValueBinding extends OptionsListBinding {
    private long mDirtyFlags = -1;
    /**
     * Any row field may be null: a row is bound only when its slot was filled, so code that uses
     * these must check for null.
     */
    private final OptionRowBinding optionalView11;
    private final OptionRowBinding optionalView12;
    private final OptionRowBinding optionalView2;
    private final OptionRowBinding optionalView3;
    private final OptionRowBinding optionalView4;
    private final OptionRowBinding optionalView5;
    private final OptionRowBinding optionalView6;
    private final OptionRowBinding optionalView7;
    private final OptionRowBinding optionalView8;
    private final OptionRowBinding optionalView9;
    private final OptionRowBinding optionalView10;
    private final LinearLayout linearLayout;
    private final OptionsRootLayout rootView;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponent) {
        return false;
    }

    public CrlValueBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, null));
    }

    private CrlValueBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // The root and the LinearLayout are cast and tagged without a null check, so both must be
        // present in every layout variant.
        this.rootView = (OptionsRootLayout) bindings[0];
        this.rootView.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        // Each slot is handled on its own, so the order of these assignments carries no meaning.
        this.optionalView2 = bindings[2] != null ? OptionRowBinding.bind((View) bindings[2]) : null;
        this.optionalView11 = bindings[11] != null ? OptionRowBinding.bind((View) bindings[11]) : null;
        this.optionalView12 = bindings[12] != null ? OptionRowBinding.bind((View) bindings[12]) : null;
        this.optionalView3 = bindings[3] != null ? OptionRowBinding.bind((View) bindings[3]) : null;
        this.optionalView4 = bindings[4] != null ? OptionRowBinding.bind((View) bindings[4]) : null;
        this.optionalView5 = bindings[5] != null ? OptionRowBinding.bind((View) bindings[5]) : null;
        this.optionalView6 = bindings[6] != null ? OptionRowBinding.bind((View) bindings[6]) : null;
        this.optionalView7 = bindings[7] != null ? OptionRowBinding.bind((View) bindings[7]) : null;
        this.optionalView8 = bindings[8] != null ? OptionRowBinding.bind((View) bindings[8]) : null;
        this.optionalView9 = bindings[9] != null ? OptionRowBinding.bind((View) bindings[9]) : null;
        this.optionalView10 = bindings[10] != null ? OptionRowBinding.bind((View) bindings[10]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No row or view is written; the pass only resets the dirty bits.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
