/*
 * Binds a form screen: three input views with amount, client code and invoice reference hints, a
 * text view showing a name formatted into a continue string, a progress bar and a toolbar. Each
 * setter stores its value, sets its own dirty bit and asks for a rebind. write() takes and clears
 * the bits under the lock and updates only the views whose bits are set. Bit 32 marks a full
 * rebind: it applies the one-time setup of the fields and shadows. Because every mask tested in
 * write() includes 32, it also refreshes every bound view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import ro.fenbeto.pay.R;

public final class VerisignCzagExtension extends PublicKeyAndChallenge {
    /**
     * Maps the toolbar and title ids to slots 8 and 9 of the views array. The constructor hands
     * those slots to the superclass as the Toolbar and the TextView.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Starts at -1 so every bit is dirty until the first request. Bits 1, 2, 4, 8 and 16 belong to
     * the name, amount state, loading, invoice reference state and client code state setters, and
     * bit 32 to a full rebind.
     */
    private long RemoteActionCompatParcelizer = -1;
    private final ConstraintLayout read;
    private final ProgressBar setIsTablet;
    private final OneOffUIEventFinishFlowError setIsWrapContentSize;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 8);
        sparseIntArray.put(common.ui.R.id.title, 9);
    }

    public VerisignCzagExtension(getWorkInfosByTag bindingComponent, View view) {
        // mapBindings fills ten slots. Slots 2, 3 and 4 go to the superclass as the same custom
        // view type, while slots 0, 1 and 5 are kept in this class's own fields.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, VIEWS_WITH_IDS));
    }

    private VerisignCzagExtension(getWorkInfosByTag bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (WorkflowViewModelshowLoadingOnFragmentStart1) views[2], (WorkflowViewModelshowLoadingOnFragmentStart1) views[3], (Button) views[7], (FrameLayout) views[6], (WorkflowViewModelshowLoadingOnFragmentStart1) views[4], (TextView) views[9], (Toolbar) views[8]);
        this.IconCompatParcelizer.setTag(null);
        this.write.setTag(null);
        this.ActivityViewModelLazyKtviewModels2.setTag(null);
        this.invoke.setTag(null);
        this.viewModelsdefault.setTag(null);
        this.read = (ConstraintLayout) views[0];
        this.read.setTag(null);
        this.setIsWrapContentSize = (OneOffUIEventFinishFlowError) views[1];
        this.setIsWrapContentSize.setTag(null);
        this.setIsTablet = (ProgressBar) views[5];
        this.setIsTablet.setTag(null);
        RemoteActionCompatParcelizer(view);
        ActivityViewModelLazyKtviewModels2();
    }

    @Override
    public final void write() {
        long flags;
        synchronized (this) {
            flags = this.RemoteActionCompatParcelizer;
            // Clearing inside the lock means a setter that runs after this point leaves its bit
            // set for the next pass.
            this.RemoteActionCompatParcelizer = 0;
        }
        String name = this.BackEventCompat;
        boolean amountState = this.viewModels;
        boolean loading = this.ActivityViewModelLazyKtviewModels4;
        boolean invoiceRefState = this.ActivityViewModelLazyKtviewModelsfactoryPromise1;
        boolean clientCodeState = this.ActivityViewModelLazyKtviewModels1;
        long nameFlags = flags & 33;
        String continueText = null;
        if (nameFlags != 0) {
            // The text is formatted only when bit 1 or bit 32 is set. Otherwise continueText stays
            // null, but it is not applied either, because the same mask guards the
            // setTextIfChanged call below.
            continueText = String.format(this.ActivityViewModelLazyKtviewModels2.getResources().getString(R.string.pago_continue_with), name);
        }
        long loadingFlags = flags & 36;
        boolean notLoading = false;
        if (loadingFlags != 0) {
            // invoke receives the inverse of the value the progress bar receives, so the two
            // always get opposite values.
            notLoading = !loading;
        }
        // Static setup, applied when all bindings are invalidated.
        if ((flags & 32) != 0) {
            this.IconCompatParcelizer.setHintText(this.IconCompatParcelizer.getResources().getString(R.string.pago_scan_bill_extra_details_enter_amount));
            // 12290 is 0x3002, which in InputType bits is the number class with the signed and
            // decimal flags. The length cap of 15 applies to the amount field only.
            this.IconCompatParcelizer.setInputType(12290);
            this.IconCompatParcelizer.setMaxInputLength(15);
            this.write.setHintText(this.write.getResources().getString(R.string.pago_scan_bill_extra_details_enter_client_code));
            this.write.setInputType(1);
            this.write.setMaxInputLength(50);
            this.viewModelsdefault.setHintText(this.viewModelsdefault.getResources().getString(R.string.pago_scan_bill_extra_details_enter_invoice_ref));
            this.viewModelsdefault.setInputType(1);
            this.viewModelsdefault.setMaxInputLength(50);
            this.setIsWrapContentSize.setShadowBottom(onSaveInstanceState.getDrawable(this.setIsWrapContentSize.getContext(), R.drawable.shadow_bottom_to_up));
            this.setIsWrapContentSize.setShadowTop(onSaveInstanceState.getDrawable(this.setIsWrapContentSize.getContext(), R.drawable.shadow_top_to_bottom));
        }
        // 34 is 2 | 32, so the amount field's state updates after its own setter or after a full
        // rebind. The masks 48, 33, 36 and 40 pair the other setter bits with 32 in the same way.
        if ((flags & 34) != 0) {
            getSuccess.read(this.IconCompatParcelizer, amountState);
        }
        if ((flags & 48) != 0) {
            getSuccess.read(this.write, clientCodeState);
        }
        if ((flags & 33) != 0) {
            dependencies.setTextIfChanged(this.ActivityViewModelLazyKtviewModels2, continueText);
        }
        if ((flags & 36) != 0) {
            getSuccess.write(this.invoke, notLoading);
            getSuccess.write(this.setIsTablet, loading);
        }
        if ((flags & 40) != 0) {
            getSuccess.read(this.viewModelsdefault, invoiceRefState);
        }
    }

    @Override
    public final void ActivityViewModelLazyKtviewModels2() {
        synchronized (this) {
            // Assigning 32 replaces any pending setter bits. That is enough, because every mask in
            // write() includes 32.
            this.RemoteActionCompatParcelizer = 32;
        }
        ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public final boolean viewModelsdefault() {
        synchronized (this) {
            if (this.RemoteActionCompatParcelizer != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean write(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Each setter below follows the same order: store the field, set its bit under the lock,
     * notify observers, then ask the superclass for a rebind.
     */
    @Override
    public final void ActivityViewModelLazyKt(String str) {
        this.BackEventCompat = str;
        synchronized (this) {
            this.RemoteActionCompatParcelizer |= 1;
        }
        notifyPropertyChanged(461);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public final void read(boolean z) {
        this.viewModels = z;
        synchronized (this) {
            this.RemoteActionCompatParcelizer |= 2;
        }
        notifyPropertyChanged(16);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public final void RemoteActionCompatParcelizer(boolean z) {
        this.ActivityViewModelLazyKtviewModels4 = z;
        synchronized (this) {
            this.RemoteActionCompatParcelizer |= 4;
        }
        notifyPropertyChanged(303);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public final void IconCompatParcelizer(boolean z) {
        this.ActivityViewModelLazyKtviewModelsfactoryPromise1 = z;
        synchronized (this) {
            this.RemoteActionCompatParcelizer |= 8;
        }
        notifyPropertyChanged(222);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public final void write(boolean z) {
        this.ActivityViewModelLazyKtviewModels1 = z;
        synchronized (this) {
            this.RemoteActionCompatParcelizer |= 16;
        }
        notifyPropertyChanged(76);
        super.ActivityViewModelLazyKtviewModels1();
    }
}
