/*
 * A data-binding class for a layout with a ConstraintLayout root. Setters record each change as a
 * bit in dirtyFlags and request a rebind, and write() applies only the parts whose bits are set.
 * Bit 1 tracks the click listener, bit 2 the Boolean value, and bit 4 a full bind that also sets
 * three fixed strings.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import ro.fenbeto.pay.R;

public final class binarySearchBy extends List {
    /**
     * Maps the ids of views that have no binding expressions to their slots in the bindings array,
     * here slots 4 to 6.
     */
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.startMargin, 4);
        sparseIntArray.put(R.id.endMargin, 5);
        sparseIntArray.put(R.id.image, 6);
    }

    @Override
    public void write() {
        long dirty;
        // The flags are read and cleared under the lock, so changes made during this pass set bits
        // for the next one.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener onClickListener = ActivityViewModelLazyKtviewModels1;
        Boolean value = this.viewModelsdefault;
        // Mask 6 covers bit 2 (value changed) and bit 4 (full bind).
        long valueDirty = dirty & 6;
        boolean unboxedValue = valueDirty != 0 ? safeUnbox(value) : false;
        // Only a full bind sets bit 4, so the string resources are applied on full binds and not
        // on every change.
        if ((dirty & 4) != 0) {
            dependencies.adR_(write, write.getResources().getString(R.string.donation_campaigns_activity_empty_list_subtitle));
            dependencies.adR_(IconCompatParcelizer, IconCompatParcelizer.getResources().getString(R.string.donation_campaign_donate_through_iban_btn));
            dependencies.adR_(ActivityViewModelLazyKtviewModelsfactoryPromise2, ActivityViewModelLazyKtviewModelsfactoryPromise2.getResources().getString(R.string.donation_campaigns_activity_empty_list_title));
        }
        // Mask 5 covers bit 1 and bit 4. For example, a call to setListener alone leaves dirty at
        // 1, so only this branch runs.
        if ((dirty & 5) != 0) {
            IconCompatParcelizer.setOnClickListener(onClickListener);
        }
        if (valueDirty != 0) {
            ViewBindingAdapters.read(rootLayout, unboxedValue);
        }
    }

    @Override
    public boolean viewModelsdefault() {
        synchronized (this) {
            // Reports whether any change is still waiting to be applied.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void ActivityViewModelLazyKtviewModels2() {
        synchronized (this) {
            // Setting bit 4 alone is enough for a full rebind, because it matches masks 6 and 5 as
            // well as 4.
            this.dirtyFlags = 4;
        }
        ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public boolean write(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never reports a change.
        return false;
    }

    @Override
    public void setListener(View.OnClickListener onClickListener) {
        ActivityViewModelLazyKtviewModels1 = onClickListener;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Observers are notified before the rebind is scheduled.
        notifyPropertyChanged(425);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void IconCompatParcelizer(Boolean value) {
        viewModelsdefault = value;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(609);
        super.ActivityViewModelLazyKtviewModels1();
    }

    private binarySearchBy(getWorkInfosByTag dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (TextView) bindings[2], (Button) bindings[3], (createDefaultTracer) bindings[5],
                (ImageView) bindings[6], (createDefaultTracer) bindings[4], (TextView) bindings[1]);
        // The constructor ends with ActivityViewModelLazyKtviewModels2, which replaces this value
        // with 4 and forces a full first bind.
        this.dirtyFlags = -1;
        write.setTag(null);
        IconCompatParcelizer.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        ActivityViewModelLazyKtviewModelsfactoryPromise2.setTag(null);
        RemoteActionCompatParcelizer(view);
        ActivityViewModelLazyKtviewModels2();
    }

    public binarySearchBy(getWorkInfosByTag dataBindingComponent, View view) {
        // Resolves 7 views from the root into the bindings array, using sViewsWithIds, before
        // delegating.
        this(dataBindingComponent, view, adH_(dataBindingComponent, view, 7, null, sViewsWithIds));
    }
}
