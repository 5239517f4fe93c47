/*
 * Binds a title to the toolbar of a scanner layout with dirty flags: value 4 marks a full refresh
 * and bit 1 a title change. Flags are set under the instance lock, and onExecuteBindings swaps
 * them to zero before applying. Changes made after the swap wait for the next pass.
 */
package o;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;

public final class ScannerBinding extends SecureBindingBase {
    private static final SparseIntArray viewIds = new SparseIntArray();
    private long dirtyFlags;
    private final androidx.constraintlayout.widget.ConstraintLayout container;

    public ScannerBinding(BindingComponent securityInfo, View view) {
        this(securityInfo, view, mapBindings(securityInfo, view, 3, null, viewIds));
    }

    /**
     * mapBindings fills three slots: 0 is the root layout, 1 the toolbar, and 2 the barcode view
     * mapped in viewIds, cast here to ScannerConfig.
     */
    private ScannerBinding(BindingComponent securityInfo, View view, Object[] objArr) {
        super(securityInfo, view, (ScannerConfig) objArr[2], (androidx.appcompat.widget.Toolbar) objArr[1]);
        // The -1 start is replaced by 4 in invalidateAll straight away, so the first pass runs as
        // a full refresh.
        this.dirtyFlags = -1L;
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) objArr[0];
        this.container.setTag(null);
        this.toolbar.setTag(null);
        setRootView(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        executeBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z = false;
            if (this.dirtyFlags != 0) {
                z = true;
            }
            return z;
        }
    }

    @Override
    public void setTitle(String input) {
        this.title = input;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(474);
        super.executeBindings();
    }

    @Override
    public void onExecuteBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str = this.title;
        // Only a full refresh attaches ToolbarHelper. Mask 5 applies the title on either bit, so
        // setTitle alone (flags 1) updates the title without re-attaching.
        if ((j & 4) != 0) {
            ToolbarHelper.attach(this.toolbar);
        }
        if ((j & 5) != 0) {
            this.toolbar.setTitle(str);
        }
    }

    @Override
    public boolean onFieldChange(int accountNumberSecure, Object destinationBalance, int generalCurrencyCode) {
        return false;
    }

    static {
        viewIds.put(ro.fenbeto.pay.R.id.decoratedBarcodeView, 2);
    }
}
