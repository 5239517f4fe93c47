/*
 * Data-binding implementation for the ATM withdrawal tutorial screen, which fills three
 * TutorialStepView steps with a step number and a text string. The constructor maps the inflated
 * view tree into a 12-slot array and passes typed views to the base binding. It then calls
 * invalidateAll, which marks the binding dirty and requests a rebind. executeBindings later reads
 * and clears the dirty flags under the same lock and applies the constant texts. No observable
 * fields are bound, so only invalidateAll makes the binding dirty.
 */
package o;

import androidx.constraintlayout.widget.Guideline;
import shared.TextFormatter;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class AtmWithdrawalTutorialBindingImpl extends AtmWithdrawalTutorialBinding {
    // Maps view ids to their index in the bindings array.
    private static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll narrows it to bit 1.
     */
    private long dirtyFlags = -1;

    @Override // o.DataBindingBase
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never request a rebind.
        return false;
    }

    static {
        // Slots 4 to 11 are found by view id; slots 0 to 3 are not listed here and become the root
        // layout and the three step views in the constructor.
        viewIndexes.put(ro.fenbeto.pay.R.id.overlayStartMargin, 4);
        viewIndexes.put(ro.fenbeto.pay.R.id.overlayEndMargin, 5);
        viewIndexes.put(ro.fenbeto.pay.R.id.close, 6);
        viewIndexes.put(c.a.R.id.title, 7);
        viewIndexes.put(ro.fenbeto.pay.R.id.infoImage, 8);
        viewIndexes.put(ro.fenbeto.pay.R.id.firstInfoMessage, 9);
        viewIndexes.put(ro.fenbeto.pay.R.id.secondInfoMessage, 10);
        viewIndexes.put(ro.fenbeto.pay.R.id.callSupport, 11);
    }

    @Override // o.DataBindingBase
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag that executeBindings tests, so it stands for "rebind
            // everything".
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // o.DataBindingBase
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public AtmWithdrawalTutorialBindingImpl(BindingComponent bindingComponent, View view) {
        // 12 is the size of the bindings array, slots 0 to 11, one more than the highest index in
        // viewIndexes.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, null, viewIndexes));
    }

    private AtmWithdrawalTutorialBindingImpl(BindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast index must match the slot given in viewIndexes, e.g. close is slot 6 and
        // callSupport is slot 11; a mismatch fails with ClassCastException or binds the wrong
        // view.
        super(bindingComponent, view, (TextView) bindings[11], (TextView) bindings[6], (TutorialStepView) bindings[1], (TextView) bindings[9], (ImageView) bindings[8], (Guideline) bindings[5], (Guideline) bindings[4], (TutorialStepView) bindings[2], (TextView) bindings[10], (TutorialStepView) bindings[3], (TextView) bindings[7], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        // Tags on the step views and root are cleared once mapped.
        this.firstStep.setTag(null);
        this.secondStep.setTag(null);
        this.thirdStep.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // o.DataBindingBase
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing under the lock means an invalidateAll that runs after this
            // point sets the flag again and is not lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((flags & 1) != 0) {
            TutorialStepAdapters.setStepNumber(this.firstStep, 1);
            // Only the first step's text goes through TextFormatter; the other two are set as
            // plain resource strings.
            TutorialStepAdapters.setStepText(this.firstStep, TextFormatter.format(this.firstStep.getResources().getString(ro.fenbeto.pay.R.string.display_atm_withdrawal_tutorial_info_1)));
            TutorialStepAdapters.setStepNumber(this.secondStep, 2);
            TutorialStepAdapters.setStepText(this.secondStep, this.secondStep.getResources().getString(ro.fenbeto.pay.R.string.display_atm_withdrawal_tutorial_info_2));
            TutorialStepAdapters.setStepNumber(this.thirdStep, 3);
            TutorialStepAdapters.setStepText(this.thirdStep, this.thirdStep.getResources().getString(ro.fenbeto.pay.R.string.display_atm_withdrawal_tutorial_info_3));
            RootLayoutAdapter.bind(this.rootLayout);
        }
    }
}
