/*
 * Binds a layout holding a web view, a reload image and a toolbar, and shows one boolean on two
 * views, one getting the value and the other its negation. The setter and the full-invalidation
 * method mark bits in a dirty-flag word; write() takes and clears that word under the lock and
 * then updates only the views whose bits were set.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class AddNonBtCardBinding extends reversePositionIndexCollectionsKt__ReversedViewsKt {
    /**
     * Maps the reload image's id to slot 4 of the five-slot bindings array that the constructor
     * unpacks.
     */
    private static final SparseIntArray IDS;
    /**
     * Bit 1 marks the boolean as changed and bit 2 marks a full rebind; write() tests mask 3 to
     * catch either.
     */
    private long dirtyFlags;
    private final LinearLayout contentLayout;

    @Override
    public boolean write(int fieldIndex, Object object, int fieldId) {
        // Always returns false, so no observed field change triggers a rebind here.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        IDS = sparseIntArray;
        sparseIntArray.put(ro.fenbeto.pay.R.id.reloadImg, 4);
    }

    public AddNonBtCardBinding(getWorkInfosByTag tag, View root) {
        this(tag, root, adH_(tag, root, 5, null, IDS));
    }

    private AddNonBtCardBinding(getWorkInfosByTag tag, View root, Object[] bindings) {
        super(tag, root, (WebView) bindings[3], (WorkflowViewModelobserveWebModuleTask1) bindings[2], (ImageView) bindings[4], (androidx.appcompat.widget.Toolbar) bindings[1]);
        this.dirtyFlags = -1L;
        this.IconCompatParcelizer.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.contentLayout = linearLayout;
        linearLayout.setTag(null);
        this.viewModelsdefault.setTag(null);
        this.ActivityViewModelLazyKtviewModels2.setTag(null);
        RemoteActionCompatParcelizer(root);
        // Replaces the -1 set above with 2, so the first write() sets both boolean views and the
        // title.
        ActivityViewModelLazyKtviewModels2();
    }

    @Override
    public void ActivityViewModelLazyKtviewModels2() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public boolean viewModelsdefault() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void IconCompatParcelizer(boolean value) {
        this.write = value;
        synchronized (this) {
            // ORs in bit 1 without clearing bit 2, so a pending full rebind still sets the title.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(303);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void write() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean value = this.write;
        long valueDirty = flags & 3;
        boolean inverted = false;
        if (valueDirty != 0) {
            // Example: value false gives inverted true, so the first view receives true and the
            // second false.
            if (!value) {
                inverted = true;
            }
            ViewBindingAdapters.read(this.IconCompatParcelizer, inverted);
            ViewBindingAdapters.read(this.viewModelsdefault, value);
        }
        // Only a full rebind sets the title.
        if ((flags & 2) != 0) {
            this.ActivityViewModelLazyKtviewModels2.setTitle(this.ActivityViewModelLazyKtviewModels2.getResources().getString(ro.fenbeto.pay.R.string.add_non_bt_card_title));
        }
    }
}
