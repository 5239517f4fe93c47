/*
 * Binds the selfie capture layout to one value, mEnabled, which only drives the progress bar's
 * visibility. setEnabled sets dirty bit 1 and requests a rebind, and invalidateAll sets bit 2.
 * executeBindings consumes the flags and updates the progress bar when either bit is set. The
 * other views are stored but not bound.
 */
package o;

import androidx.constraintlayout.widget.Guideline;
import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class SelfieCaptureBinding extends AbstractDataBinding {
    /**
     * Slots 2 to 8 of the mapBindings array hold the views that have no bindings. The root layout
     * is slot 0 and the progress bar is slot 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    static {
        sViewsWithIds.put(ro.fenbeto.pay.R.id.startMargin, 2);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.endMargin, 3);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.topIcon, 4);
        sViewsWithIds.put(common.resources.R.id.title, 5);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.message, 6);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.scaCallSupport, 7);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.scaRetryOnfido, 8);
    }

    public SelfieCaptureBinding(BindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 9, null, sViewsWithIds));
    }

    private SelfieCaptureBinding(BindingComponent component, View view, Object[] objArr) {
        // Slot 7 becomes the primary button and slot 8 the secondary. Slot 3 goes to mHeader and
        // slot 2 to mFooter.
        super(component, view, (Guideline) objArr[3], (TextView) objArr[6], (ProgressBar) objArr[1], (Button) objArr[7], (Button) objArr[8], (Guideline) objArr[2], (TextView) objArr[5], (ImageView) objArr[4]);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) objArr[0];
        this.mRootLayout.setTag(null);
        this.mProgress.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = this.mDirtyFlags != 0;
        }
        return z;
    }

    @Override
    public void setEnabled(Boolean bool) {
        this.mEnabled = bool;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(303);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean bool2 = this.mEnabled;
        // safeUnbox turns a null mEnabled into false, so setVisible receives false. For example,
        // setEnabled(TRUE) sets bit 1, mask 3 matches, and the bar is set visible.
        boolean enabled = (j & 3) != 0 ? BaseDataBinding.safeUnbox(bool2) : false;
        if ((j & 3) != 0) {
            ViewBindingAdapters.setVisible(this.mProgress, enabled);
        }
    }

    @Override // o.BaseDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
