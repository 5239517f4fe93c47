/*
 * Pushes an amount string and a label string from bindable properties onto a layout's views. Each
 * setter stores its value, ORs a dirty bit under the object lock, notifies a property id and calls
 * ActivityViewModelLazyKtviewModels1. write() later takes and clears the bits in one locked step
 * and updates only the views whose bits were set. Bit 4, set at construction, also applies the
 * fixed currency and IME action once.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import o.dependencies;
import o.getWorkInfosByTag;

public final class AmountFieldBindingImpl extends AmountFieldBinding {
    /**
     * Maps the two margin view ids to slots 3 and 4 of the bindings array, which the private
     * constructor casts to AmountView.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    // Dirty bits: 1 = amount, 2 = label, 4 = full rebind of the static attributes
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        viewIds.put(ro.fenbeto.pay.R.id.startMargin, 3);
        viewIds.put(ro.fenbeto.pay.R.id.endMargin, 4);
    }

    public AmountFieldBindingImpl(getWorkInfosByTag bindingComponent, View root) {
        // The count 5 matches slots 0 to 4 that the private constructor reads.
        this(bindingComponent, root, adH_(bindingComponent, root, 5, null, viewIds));
    }

    private AmountFieldBindingImpl(getWorkInfosByTag bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AmountView) bindings[4], (TextView) bindings[1], (HeaderView) bindings[2], (AmountView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView.setTag(null);
        this.amountInput.setTag(null);
        RemoteActionCompatParcelizer(root);
        ActivityViewModelLazyKtviewModels2();
    }

    @Override
    public void ActivityViewModelLazyKtviewModels2() {
        synchronized (this) {
            // Assigns instead of ORing, so pending bits 1 and 2 are dropped; bit 4 alone still
            // refreshes both values, because write() tests masks 6 and 5.
            this.dirtyFlags = 4;
        }
        ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public boolean viewModelsdefault() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setAmount(String mValue) {
        this.amount = mValue;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(13);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void setLabel(String absolute) {
        this.label = absolute;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(115);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void write() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Reading and zeroing in one locked step means a setter running during write() leaves
            // fresh bits for the next pass.
            this.dirtyFlags = 0;
        }
        String amountValue = this.amount;
        String labelValue = this.label;
        // Example: after only setAmount, flags is 1, so 1 & 6 is 0 and the label is skipped, while
        // 1 & 5 updates the amount.
        if ((flags & 6) != 0) {
            dependencies.adR_(this.labelView, labelValue);
        }
        if ((flags & 5) != 0) {
            this.amountInput.setAmount(amountValue);
        }
        if ((flags & 4) != 0) {
            this.amountInput.setCurrency(this.amountInput.getResources().getString(ro.fenbeto.pay.R.string.ron));
            this.amountInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        }
    }

    @Override
    public boolean write(int localFieldId, Object mClassObject, int mFieldId) {
        return false;
    }
}
