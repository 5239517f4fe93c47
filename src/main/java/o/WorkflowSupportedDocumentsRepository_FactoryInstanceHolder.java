/*
 * Concrete binding for the floating button layout. It maps views into the base fields and,
 * whenever the enabled bit or the all bit is dirty, sets labelView visibility from the stored
 * enabled flag. The icon view is only held in a field and never written by the bindings.
 */
package o;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class WorkflowSupportedDocumentsRepository_FactoryInstanceHolder extends FloatingButtonBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // 0x01 enabled, 0x02 everything
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    static {
        // Only the button icon is found by id, at slot 2; the label comes from slot 1 and the root
        // from slot 0.
        sViewsWithIds.put(ro.fenbeto.pay.R.id.floatingActionButton, 2);
    }

    public WorkflowSupportedDocumentsRepository_FactoryInstanceHolder(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private WorkflowSupportedDocumentsRepository_FactoryInstanceHolder(BindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (ImageView) views[2], (TextView) views[1]);
        this.labelView.setTag(null);
        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the all bit; the mask in executeBindings is 3, so it covers both this bit and
            // the enabled bit.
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
    public void setEnabled(boolean enabled) {
        // The passed value is stored and its dirty bit set.
        this.enabled = enabled;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean enabledValue = this.enabled;
        long mask = flags & 3;
        boolean hidden = false;
        if (mask != 0) {
            // The label gets the inverse of enabled: setEnabled(true) yields flags 1 and mask 1,
            // so hidden is false and setVisible receives false.
            hidden = !enabledValue;
        }
        if (mask != 0) {
            ViewBindingAdapters.setVisible(this.labelView, hidden);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
