/*
 * Binds a transaction-cancel layout with seven view slots. It drives three updates from two
 * boolean variables and a rebind request. mDirtyFlags uses 0x1 for the enabled value, 0x2 for the
 * visible value and 0x4 for a full rebind. Each setter stores its value, marks its bit under the
 * lock, notifies its property id and asks for a rebind. write() takes and clears the bits, then
 * sets the enabled state, applies visibility to two views, and on a full rebind sets an
 * HTML-formatted confirmation message.
 */
package o;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import ro.fenbeto.pay.R;

public final class TransactionCancelBinding extends intercepted {

    /**
     * Maps the layout ids of views that have no bound values to their slots 3 to 6 in the bindings
     * array.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewWaves, 3);
        sViewsWithIds.put(R.id.viewWhiteBackground, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.recyclerViewCancelReasons, 6);
    }

    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    public TransactionCancelBinding(getWorkInfosByTag bindingComponent, View root) {
        // The array has seven slots. Slots 1 and 2 are bound views, 3 to 6 come from
        // sViewsWithIds, and slot 0 is the root layout.
        this(bindingComponent, root, adH_(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private TransactionCancelBinding(getWorkInfosByTag bindingComponent, View root,
                                     Object[] bindings) {
        super(bindingComponent, root
                , (Button) bindings[2]
                , (ASN1StreamParser) bindings[1]
                , (ImageView) bindings[3]
                , (RecyclerView) bindings[6]
                , (Toolbar) bindings[5]
                , (View) bindings[4]
        );
        // With every bit set, nothing reads as clean before the rebind request below replaces the
        // flags with 0x4.
        mDirtyFlags = -1L;
        this.write.setTag(null);
        this.IconCompatParcelizer.setTag(null);
        // Slot 0 is the root ConstraintLayout. It is kept here because the superclass constructor
        // does not receive it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        RemoteActionCompatParcelizer(root);
        ActivityViewModelLazyKtviewModels2();
    }

    @Override
    public void ActivityViewModelLazyKtviewModels2() {
        synchronized (this) {
            // Assigning 0x4 drops any pending bits, but every block in write() tests 0x4, so a
            // full rebind covers them.
            mDirtyFlags = 0x4L;
        }
        ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public boolean viewModelsdefault() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void ActivityViewModelLazyKt(boolean enabled) {
        // The value is stored before its bit is marked, so the next write() reads it.
        this.ActivityViewModelLazyKtviewModels2 = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(251);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void IconCompatParcelizer(boolean visible) {
        this.ActivityViewModelLazyKtviewModels1 = visible;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(252);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void write() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared, so a setter that runs later marks its
        // bit again for the next pass.
        boolean enabled = this.ActivityViewModelLazyKtviewModels2;
        boolean visible = this.ActivityViewModelLazyKtviewModels1;
        // The mask 0x5 covers the enabled bit and the rebind bit. After only
        // IconCompatParcelizer(true) the flags are 0x2, and 0x2 & 0x5 = 0, so this block is
        // skipped.
        if ((dirtyFlags & 0x5) != 0) {
            this.write.setEnabled(enabled);
        }
        // The mask 0x6 covers the visible bit and the rebind bit. The same flags 0x2 give 0x2 &
        // 0x6 = 2, so both views get the new visibility.
        if ((dirtyFlags & 0x6) != 0) {
            ViewBindingAdapters.read(this.write, visible);
            ViewBindingAdapters.read(this.IconCompatParcelizer, visible);
        }
        // The message depends on no variable, so it is set only on a full rebind.
        if ((dirtyFlags & 0x4) != 0) {
            getObjectParser.read(this.IconCompatParcelizer, Html.fromHtml(IconCompatParcelizer.getResources().getString(R.string.transaction_cancellation_confirmation_message)));
        }
    }
    @Override
    public boolean write(int variableId, Object variable, int fieldId) {
        // No variable id is handled, so this always returns false.
        switch (variableId) {
            default:
                return false;
        }
    }
}
