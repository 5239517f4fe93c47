/*
 * Binds a string to the text view inside a constraint-layout root and exposes the continue button
 * to the superclass. setText records the value, sets dirty bit 0 and requests a rebind;
 * executeBindings later takes and clears the dirty flags under the lock and pushes the text to the
 * view. The flags are read and cleared in one synchronized block, so bits set by a concurrent
 * setText are either handled in this pass or kept for the next one.
 */
package o;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public final class ContinueButtonBinding extends ValidationBubblesOffsetDelegate {
    /**
     * Maps the continue button's view id to slot 2 of the bound-views array used by the
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit 0: text changed; bit 1: full rebind requested.
    private long dirtyFlags = -1;
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    private final TextView textView;

    static {
        sViewsWithIds.put(ro.fenbeto.pay.R.id.continueButton, 2);
    }

    public ContinueButtonBinding(BindingComponent DataBindingComponent, View view) {
        // Three slots: 0 is the root layout, 1 the text view, 2 the button.
        this(DataBindingComponent, view, mapBindings(DataBindingComponent, view, 3, null, sViewsWithIds));
    }

    private ContinueButtonBinding(BindingComponent DataBindingComponent, View view, Object[] objArr) {
        super(DataBindingComponent, view, (Button) objArr[2]);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) objArr[0];
        this.rootView.setTag(null);
        this.textView = (TextView) objArr[1];
        this.textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with only the full-rebind bit; because executeBindings masks with
            // 3, this still forces the text to be applied.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setText(String str) {
        this.text = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(400);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str = this.text;
        // Mask 3 covers both bits, so either a text change or a full rebind writes the text; with
        // flags 0 nothing is written.
        if ((flags & 3) != 0) {
            TextBindings.setText(this.textView, str);
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
