/*
 * Binds a screen layout to two boolean inputs held in inherited fields:
 * ActivityViewModelLazyKtviewModels2, set through read, and viewModelsdefault, set through
 * RemoteActionCompatParcelizer. Each setter stores its value, marks a dirty bit under the lock,
 * notifies a property change and calls ActivityViewModelLazyKtviewModels1. write then consumes the
 * dirty bits and pushes only the affected values to the views. A full rebind (bit 2) also fills in
 * the fixed empty-state image, texts and toolbar title.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import ro.fenbeto.pay.R;

public final class RevokedInfo extends getResponseType {
    
    /**
     * Maps ids of views that have no binding expressions to their slots 6 to 10 in the bindings
     * array. The constructor reads those views back from these slots.
     */
    private static final SparseIntArray sViewsWithIds;
    // Bit 0: read(boolean), bit 1: RemoteActionCompatParcelizer(boolean), bit 2: full rebind
    private long dirtyFlags;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final getAccessDescriptions mboundView2;
    private final valueToString mboundView4;
    private final valueFromHexString mboundView5;

    @Override
    public void ActivityViewModelLazyKtviewModels2() {
        synchronized (this) {
            // Assigning 4 instead of OR-ing leaves only the full-rebind bit. This is enough,
            // because every mask write tests (7, 6, 5 and 4) includes bit 2.
            this.dirtyFlags = 4;
        }
        ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public boolean viewModelsdefault() {
        synchronized (this) {
            // Any remaining bit counts as pending work. Because the constructor starts from -1,
            // this stays true until the first write pass.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void read(boolean z) {
        // The input field is assigned outside the lock; only the dirty-bit update is synchronized.
        this.ActivityViewModelLazyKtviewModels2 = z;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(513);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void RemoteActionCompatParcelizer(boolean z) {
        this.viewModelsdefault = z;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(303);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public boolean write(int i, Object o, int i2) {
        // No variable is accepted by id here, so this returns false for every input.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.deleteProviderIv, 6);
        sparseIntArray.put(R.id.pagoCardsView, 7);
        sparseIntArray.put(R.id.startGuideline, 8);
        sparseIntArray.put(R.id.endGuideline, 9);
        sparseIntArray.put(R.id.consumptionLocationTitle, 10);
    }

    public RevokedInfo(getWorkInfosByTag bindingComponent, View view) {
        // 11 slots cover indices 0 to 10. This constructor reads slots 0, 2, 4 and 5, and the
        // superclass takes 1, 3 and 6 to 10.
        this(bindingComponent, view, adH_(bindingComponent, view, 11, null, sViewsWithIds));
    }

    private RevokedInfo(getWorkInfosByTag bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (UIEventOnFragmentResultOnNfcFlowResult) bindings[3], (TextView) bindings[10], (ImageView) bindings[6], (createDefaultTracer) bindings[9], (getNotAfterTime) bindings[7], (createDefaultTracer) bindings[8], (androidx.appcompat.widget.Toolbar) bindings[1]);
        // -1 sets every bit; the invalidate call at the end of this constructor then narrows the
        // flags to 4.
        this.dirtyFlags = -1;
        this.baseContent.setTag(null);
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        getAccessDescriptions boundView2 = (getAccessDescriptions) bindings[2];
        this.mboundView2 = boundView2;
        boundView2.setTag(null);
        valueToString boundView4 = (valueToString) bindings[4];
        this.mboundView4 = boundView4;
        boundView4.setTag(null);
        valueFromHexString boundView5 = (valueFromHexString) bindings[5];
        this.mboundView5 = boundView5;
        boundView5.setTag(null);
        ActivityViewModelLazyKtviewModelsfactoryPromise2.setTag(null);
        RemoteActionCompatParcelizer(view);
        ActivityViewModelLazyKtviewModels2();
    }

    @Override
    public void write() {
        boolean notLoading;
        boolean loadingContentVisible;
        int emptyImageRes;
        boolean baseContentVisible;
        long dirty;
        boolean notEmpty;
        synchronized (this) {
            // The flags are read and cleared together under the lock, so a setter that fires
            // during this pass marks bits for the next pass instead of losing them.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean isEmpty = this.ActivityViewModelLazyKtviewModels2;
        boolean isLoading = this.viewModelsdefault;
        // The image is resolved only on a full rebind; otherwise 0 is left unused, because the
        // block that applies it also requires bit 2.
        if ((dirty & 4) != 0) {
            emptyImageRes = R.drawable.ic_pago_empty_bills_history;
        } else {
            emptyImageRes = 0;
        }
        // Bits 8, 16, 32 and 64 are per-pass branch markers and are never stored back. Whenever
        // any input bit is set, either 16 (not loading) or 64 (loading) gets added. For example,
        // dirty 1 with isLoading false becomes 49, and 49 & 80 is 16, so notEmpty is computed.
        long stateMask = dirty & 7;
        boolean contentVisible = false;
        if (stateMask != 0) {
            if (stateMask != 0) {
                if (isLoading) {
                    dirty |= 64;
                } else {
                    dirty |= 32;
                }
            }
            notLoading = !isLoading;
            if ((dirty & 7) != 0) {
                if (notLoading) {
                    dirty |= 16;
                } else {
                    dirty |= 8;
                }
            }
        } else {
            notLoading = false;
        }
        if ((dirty & 80) != 0) {
            notEmpty = !isEmpty;
        } else {
            notEmpty = false;
        }
        long visibilityMask = dirty & 7;
        if (visibilityMask != 0) {
            // Worked cases: not loading and not empty gives base content true and mboundView4
            // false; loading and not empty gives the reverse; empty gives false for both.
            if (notLoading) {
                baseContentVisible = notEmpty;
            } else {
                baseContentVisible = false;
            }
            if (isLoading) {
                loadingContentVisible = notEmpty;
            } else {
                loadingContentVisible = false;
            }
            contentVisible = baseContentVisible;
        } else {
            loadingContentVisible = false;
        }
        if (visibilityMask != 0) {
            ViewBindingAdapters.read(this.baseContent, contentVisible);
            ViewBindingAdapters.read(this.mboundView4, loadingContentVisible);
        }
        // mboundView2 follows only the loading flag, so it is updated for bit 1 or a full rebind
        // (6 = 2 | 4).
        if ((dirty & 6) != 0) {
            ViewBindingAdapters.read(this.mboundView2, isLoading);
        }
        // mboundView5 follows only the empty flag, so the mask is bit 0 plus the full rebind (5 =
        // 1 | 4).
        if ((dirty & 5) != 0) {
            ViewBindingAdapters.read(this.mboundView5, isEmpty);
        }
        // These values depend on neither input, so they are applied only on a full rebind.
        if ((4 & dirty) != 0) {
            AccessDescription.IconCompatParcelizer(this.mboundView5, emptyImageRes);
            AccessDescription.ActivityViewModelLazyKt(this.mboundView5, this.mboundView5.getResources().getString(R.string.pago_empty_history_bills_subtitle));
            AccessDescription.write(this.mboundView5, this.mboundView5.getResources().getString(R.string.pago_empty_history_bills_title));
            ActivityViewModelLazyKtviewModelsfactoryPromise2.setTitle(ActivityViewModelLazyKtviewModelsfactoryPromise2.getResources().getString(R.string.pago_provider_details_toolbar_title));
        }
    }
}
