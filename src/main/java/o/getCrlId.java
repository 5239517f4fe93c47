/*
 * Binds a card-style layout whose single string property controls an image. A static
 * SparseIntArray maps view ids to slots 2 to 9, and the public constructor fills ten slots through
 * mapViews and casts each slot for the superclass. Pending work lives in createFullyDrawnExecutor:
 * bit 1 means the string changed and bit 2 means a full rebind. write() takes those bits and
 * clears them under the object's lock, then loads the image when either bit is set.
 */
package o;

import shared.DrawableLoader;
import androidx.cardview.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class getCrlId extends getCertValue {
    /**
     * View id to slot index; the constructor reads slots 0 and 1 as well, though they are not
     * listed here.
     */
    private static final SparseIntArray ActivityViewModelLazyKtviewModelsfactoryPromise1;
    /**
     * Pending-change bits, guarded by synchronizing on this instance.
     */
    private long createFullyDrawnExecutor;

    static {
        SparseIntArray sparseIntArray;
        sparseIntArray = new SparseIntArray();
        ActivityViewModelLazyKtviewModelsfactoryPromise1 = sparseIntArray;
        sparseIntArray.put(c.a.R.id.title, 2);
        sparseIntArray.put(ro.fenbeto.pay.R.id.address, 3);
        sparseIntArray.put(ro.fenbeto.pay.R.id.settingsIcon, 4);
        sparseIntArray.put(ro.fenbeto.pay.R.id.separatorView, 5);
        sparseIntArray.put(ro.fenbeto.pay.R.id.billsStatus, 6);
        sparseIntArray.put(ro.fenbeto.pay.R.id.billsAmount, 7);
        sparseIntArray.put(ro.fenbeto.pay.R.id.bottomButton, 8);
        sparseIntArray.put(ro.fenbeto.pay.R.id.bottomButtonTextView, 9);
    }

    public getCrlId(getWorkInfosByTag component, View view) {
        this(component, view, mapViews(component, view, 10, null, ActivityViewModelLazyKtviewModelsfactoryPromise1));
    }

    private getCrlId(getWorkInfosByTag component, View view, Object[] objArr) {
        super(component, view, (TextView) objArr[3], (TextView) objArr[7], (TextView) objArr[6], (ConstraintLayout) objArr[8], (TextView) objArr[9], (CardView) objArr[0], (ImageView) objArr[1], (View) objArr[5], (ImageView) objArr[4], (TextView) objArr[2]);
        // All bits stay set while construction runs, until the invalidation below replaces them
        // with 2.
        this.createFullyDrawnExecutor = -1;
        this.viewModels.setTag(null);
        this.viewModelsdefault.setTag(null);
        RemoteActionCompatParcelizer(view);
        // Marks a full rebind and requests one, so the first binding pass loads the image even if
        // no string was ever set.
        ActivityViewModelLazyKtviewModels2();
    }

    @Override
    public final void ActivityViewModelLazyKtviewModels2() {
        synchronized (this) {
            this.createFullyDrawnExecutor = 2;
        }
        ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public final boolean viewModelsdefault() {
        synchronized (this) {
            // A rebind is pending whenever any bit remains set.
            return this.createFullyDrawnExecutor != 0;
        }
    }

    @Override
    public final void RemoteActionCompatParcelizer(String str) {
        // The field is stored before bit 1 is set, so a binding pass that sees the bit also sees
        // the new value; listeners then hear property id 191 and a rebind is requested.
        this.ActivityViewModelLazyKtviewModels4 = str;
        synchronized (this) {
            this.createFullyDrawnExecutor |= 1;
        }
        notifyPropertyChanged(191);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public final void write() {
        long j;
        synchronized (this) {
            // Reading and clearing the bits under one lock means a change made during this pass
            // sets its bit again for the next pass instead of being lost.
            j = this.createFullyDrawnExecutor;
            this.createFullyDrawnExecutor = 0;
        }
        String str = this.ActivityViewModelLazyKtviewModels4;
        // Mask 3 covers both bits; after the constructor the bits are 2, and 2 & 3 is nonzero, so
        // the image loads on the first pass.
        if ((j & 3) != 0) {
            // Loads the URL-like string into the image view, passing a drawable resolved from that
            // view's context plus fixed flags.
            ImageBindingAdapters.loadImageIntoView(this.viewModelsdefault, str, DrawableLoader.loadDrawable(this.viewModelsdefault.getContext(), ro.fenbeto.pay.R.drawable.ic_pago_home), false, true, true, null);
        }
    }

    @Override
    public final boolean write(int i, Object obj, int i2) {
        // Returns false for every field id, so no field change leads to a rebind through this
        // path.
        return false;
    }
}
