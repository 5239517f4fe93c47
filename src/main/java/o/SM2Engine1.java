/*
 * Concrete data binding that fills two LFSRWithWorkMode views with fixed logos and titles. Having
 * no variables, its only dirty bit is 0x4, which invalidateAll sets. executeBindings writes the
 * content only when that bit is present: on the first pass and after any later invalidateAll.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;

import ro.fenbeto.pay.R;

public final class SM2Engine1 extends rotateRight8 {

    private final FrameLayout root;
    /**
     * Starts at -1, but the constructor's call to invalidateAll replaces it with 0x4 before any
     * pass runs.
     */
    private long dirtyFlags = -1;

    public SM2Engine1(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root FrameLayout at 0 and the two account views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private SM2Engine1(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, (LFSRWithWorkMode) bindings[1], (LFSRWithWorkMode) bindings[2]
        );
        // The tags are cleared once mapBindings has used them to find the views.
        this.fitbitAccount.setTag(null);
        this.fitnessAccount.setTag(null);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
           dirtyFlags = this.dirtyFlags;
           this.dirtyFlags = 0;
        }
        // Each logo is loaded through AppCompatResources with that view's own context, and each
        // title is read from that view's resources.
        if ((dirtyFlags & 0x4L) != 0) {
            this.fitbitAccount.setLogo(
                    AppCompatResources.getDrawable(
                            this.fitbitAccount
                                    .getContext(),
                            R.drawable.fitbit_logo
                    )
            );
            this.fitbitAccount.setTitle(this.fitbitAccount.getResources().getString(R.string.fitbit_add_account));
            this.fitnessAccount.setLogo(AppCompatResources.getDrawable(this.fitnessAccount.getContext(), 2131231923));
            this.fitnessAccount.setTitle(this.fitnessAccount.getResources().getString(R.string.fitness_add_account));
        }
    }

    /**
     * Nothing is observed, so no field change triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
