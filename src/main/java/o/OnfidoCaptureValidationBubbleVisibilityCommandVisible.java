package o;

import common.TextViewBindings;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class OnfidoCaptureValidationBubbleVisibilityCommandVisible extends PrefixBinding {

    /**
     * Maps view ids with no binding expression to slots 4 to 6 of the 7-entry bindings array.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(ro.fenbeto.pay.R.id.romaniaPrefix, 4);
        VIEW_IDS.put(ro.fenbeto.pay.R.id.choosePrefix, 5);
        VIEW_IDS.put(ro.fenbeto.pay.R.id.forward, 6);
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;
    private final ItemDataView actionView;

    public OnfidoCaptureValidationBubbleVisibilityCommandVisible(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private OnfidoCaptureValidationBubbleVisibilityCommandVisible(BindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match PrefixBinding's constructor: bindings[5] is passed first
        // and bindings[4] last.
        super(bindingComponent, root, (PrefixView) bindings[5], (TextView) bindings[1],
                (ImageView) bindings[6], (TextView) bindings[3], (PrefixView) bindings[4]);
        valueText.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        actionView = (ItemDataView) bindings[2];
        actionView.setTag(null);
        labelText.setTag(null);
        tagRoot(root);
        markAllDirty();
    }

    @Override
    public void markAllDirty() {
        synchronized(this) {
            // 0x4 is the full-rebind bit. setData uses 0x1 and setText uses 0x2.
            dirtyFlags = 0x4L;
        }
        scheduleRebind();
    }

    @Override
    public boolean hasPendingChanges() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChanged(int localFieldId, Object data, int fieldId) {
        return false;
    }

    @Override
    public void setData(ItemData data) {
        this.data = data;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.scheduleRebind();
    }

    @Override
    public void setText(String  text) {
        this.text = text;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.scheduleRebind();
    }

    @Override
    public void applyBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Swapping the flags under the lock keeps changes made during the rebind for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemData data = this.data;
        String text = this.text;
        // 0x6 means the text changed (0x2) or a full rebind (0x4). Likewise 0x5 covers a data
        // change or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindings.setText(this.valueText, text);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ItemDataBindings.bindItem(this.actionView, data);
        }
        // The label comes from a fixed string resource, so it is rewritten only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            TextBindings.setText(this.labelText, this.labelText.getResources().getString(CaptureValidationBubblePresenter_Factory.string.label));
        }
    }
}
