/*
 * Binds a ConstraintLayout form: the inflated root is scanned into a 13-slot view array, whose
 * slots are cast into view fields inherited from getSubjectUniqueId. Five setters each store a
 * value in an inherited field, set one bit in the lock-guarded mask addContentView, notify
 * observers and call ActivityViewModelLazyKtviewModels1. write() takes and clears that mask and
 * updates only the views whose test mask matches a set bit. A full rebind (bit 128) also fills
 * every static label, hint, length limit and title from resources.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

public final class TBSCertificateStructure extends getSubjectUniqueId {

    // Dirty flags of the bound fields; 0x80 requests a full rebind.
    private long addContentView;

    /**
     * Puts the views with these three ids at slots 10, 11 and 12 of the array built by
     * mapBoundViews. The private constructor passes those slots to super as the TextView and the
     * two createDefaultTracer views.
     */
    private static final SparseIntArray addMenuProvider;
    /**
     * Root layout of the binding, taken from slot 0 and kept here rather than passed to super.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout addOnContextAvailableListener;

    static {
        addMenuProvider = new SparseIntArray();
        addMenuProvider.put(ro.fenbeto.pay.R.id.sectionTitle, 10);
        addMenuProvider.put(ro.fenbeto.pay.R.id.startMargin, 11);
        addMenuProvider.put(ro.fenbeto.pay.R.id.endMargin, 12);
    }

    public TBSCertificateStructure(getWorkInfosByTag getworkinfosbytag, View view) {
        // Builds the 13-entry view array first, because the private constructor needs the views
        // before it can call super.
        this(getworkinfosbytag, view, mapBoundViews(getworkinfosbytag, view, 13, null, addMenuProvider));
    }

    private TBSCertificateStructure(getWorkInfosByTag getworkinfosbytag, View view, Object[] objArr) {
        super(getworkinfosbytag, view, (android.widget.Button) objArr[9], (WorkflowViewModelobserveMotionTasks2) objArr[2], (createDefaultTracer) objArr[12], (WorkflowViewModelobserveMotionTasks2) objArr[3], (WorkflowViewModelobserveMotionTasks2) objArr[8], (accessexcludeLoadingScreen) objArr[7], (WorkflowViewModelobserveMotionTasks2) objArr[1], (WorkflowViewModelobserveMotionTasks2) objArr[5], (android.widget.TextView) objArr[10], (createDefaultTracer) objArr[11], (WorkflowViewModelobserveMotionTasks2) objArr[4], (accessexcludeLoadingScreen) objArr[6]);
        // -1 sets every bit, so viewModelsdefault reports pending work from the moment the object
        // exists.
        this.addContentView = -1;
        // Each mapped view's tag is cleared once the view is held in a field.
        this.IconCompatParcelizer.setTag((Object) null);
        this.write.setTag((Object) null);
        this.addOnContextAvailableListener = (androidx.constraintlayout.widget.ConstraintLayout) objArr[0];
        this.addOnContextAvailableListener.setTag((Object) null);
        this.ActivityViewModelLazyKtviewModels4.setTag((Object) null);
        this.ActivityViewModelLazyKtviewModelsfactoryPromise1.setTag((Object) null);
        this.ActivityViewModelLazyKtviewModels3.setTag((Object) null);
        this.access001.setTag((Object) null);
        this.Cancellable.setTag((Object) null);
        this.ComponentActivity.setTag((Object) null);
        this.addOnMultiWindowModeChangedListener.setTag((Object) null);
        RemoteActionCompatParcelizer(view);
        // Requests the first full rebind, so the first write() fills the static texts.
        ActivityViewModelLazyKtviewModels2();
    }

    @Override
    public void ActivityViewModelLazyKtviewModels2() {
        synchronized (this) {
            // Overwrites the mask with 128 instead of OR-ing it in. No pending bit is lost,
            // because every mask tested in write() includes 128.
            this.addContentView = 128;
        }
        ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public boolean viewModelsdefault() {
        synchronized (this) {
            // True while any bit is set, including the constructor's -1, until write() clears the
            // mask.
            return this.addContentView != 0;
        }
    }

    @Override
    public boolean write(int i, Object obj, int i2) {
        // Returns false for every id, object and field index, so no change reported through this
        // callback marks anything dirty here.
        return false;
    }

    @Override
    public void write(boolean z) {
        // Stores the value, sets bit 1 under the same lock write() uses, notifies observers, then
        // asks for a rebind; the other four setters follow the same steps with their own bit.
        // Example: write(true) alone leaves the mask at 1, so the next write() runs only the 129
        // block.
        this.ActivityViewModelLazyKtviewModels2 = z;
        synchronized (this) {
            this.addContentView |= 1;
        }
        notifyPropertyChanged(283);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void ActivityViewModelLazyKt(boolean z) {
        // Bit 8 drives the 136 block, which updates two views from this one flag.
        this.invoke = z;
        synchronized (this) {
            this.addContentView |= 8;
        }
        notifyPropertyChanged(415);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void RemoteActionCompatParcelizer(boolean z) {
        // Bit 16 affects only the Button's enabled state (mask 144).
        this.viewModels = z;
        synchronized (this) {
            this.addContentView |= 16;
        }
        notifyPropertyChanged(271);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void write(String str) {
        // Bit 32 carries this string to ActivityViewModelLazyKtviewModelsfactoryPromise1 through
        // the 160 block.
        this.BackEventCompat = str;
        synchronized (this) {
            this.addContentView |= 32;
        }
        notifyPropertyChanged(416);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void read(boolean z) {
        // Bit 64 is used only by the 192 block, for addOnMultiWindowModeChangedListener.
        this.viewModelsdefault = z;
        synchronized (this) {
            this.addContentView |= 64;
        }
        notifyPropertyChanged(141);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void write() {
        long j;
        synchronized (this) {
            // Reads and zeroes the mask in one locked step. A setter that runs while views are
            // being updated therefore sets its bit again for the next pass instead of having it
            // wiped by this one.
            j = this.addContentView;
            this.addContentView = 0;
        }
        // Field values are copied to locals once, after the mask snapshot, so every block uses the
        // same values.
        boolean z = this.ActivityViewModelLazyKtviewModels2;
        java.lang.String str = this.ActivityViewModelLazyKtviewModelsfactoryPromise2;
        boolean z2 = this.invoke;
        boolean z3 = this.viewModels;
        java.lang.String str2 = this.BackEventCompat;
        boolean z4 = this.viewModelsdefault;
        // Each test mask is 128 plus one field bit: 144 = 128|16, 129 = 128|1, 160 = 128|32, 136 =
        // 128|8, 130 = 128|2, 192 = 128|64. A full rebind therefore runs every block, and a single
        // setter runs only its own block. Example: for mask 8, 8 & 136 = 8, while 8 & 144 and 8 &
        // 128 are 0.
        if ((j & 144) != 0) {
            this.IconCompatParcelizer.setEnabled(z3);
        }
        // Static content that no setter changes: labels, hints, the maximum input length from an
        // integer resource, and the title/subtitle pairs. It is applied only on full rebinds.
        if ((j & 128) != 0) {
            WorkflowViewModelobserveMotionTasksinlinedgetInteractiveTask1.IconCompatParcelizer(this.write, this.write.getResources().getString(ro.fenbeto.pay.R.string.data_update_income_header_employee));
            WorkflowViewModelobserveMotionTasksinlinedgetInteractiveTask1.read(this.write, this.write.getResources().getString(ro.fenbeto.pay.R.string.data_update_income_header_employee_hint));
            WorkflowViewModelobserveMotionTasksinlinedgetInteractiveTask1.write(this.write, java.lang.Integer.valueOf(this.write.getResources().getInteger(ro.fenbeto.pay.R.integer.personal_data_update_income_details_max_length)));
            WorkflowViewModelobserveMotionTasksinlinedgetInteractiveTask1.IconCompatParcelizer(this.ActivityViewModelLazyKtviewModels4, this.ActivityViewModelLazyKtviewModels4.getResources().getString(ro.fenbeto.pay.R.string.data_update_income_header_money_source));
            WorkflowViewModelobserveMotionTasksinlinedgetInteractiveTask1.write(this.ActivityViewModelLazyKtviewModels4);
            WorkflowViewModelobserveMotionTasksinlinedgetInteractiveTask1.ActivityViewModelLazyKt(this.ActivityViewModelLazyKtviewModels4, this.ActivityViewModelLazyKtviewModels4.getResources().getString(ro.fenbeto.pay.R.string.data_update_income_select_field_hint));
            WorkflowViewModelobserveMotionTasksinlinedgetInteractiveTask1.write(this.ActivityViewModelLazyKtviewModelsfactoryPromise1);
            WorkflowViewModelobserveMotionTasksinlinedgetInteractiveTask1.ActivityViewModelLazyKt(this.ActivityViewModelLazyKtviewModelsfactoryPromise1, this.ActivityViewModelLazyKtviewModelsfactoryPromise1.getResources().getString(ro.fenbeto.pay.R.string.data_update_income_header_non_ue_countries_hint));
            // CheckedBinder.RemoteActionCompatParcelizer takes a String here; in the 136 and 192
            // blocks it takes a boxed Boolean, which selects a different overload.
            CheckedBinder.write(this.ActivityViewModelLazyKtviewModels3, this.ActivityViewModelLazyKtviewModels3.getResources().getString(ro.fenbeto.pay.R.string.data_update_transaction_in_non_ue_title));
            CheckedBinder.RemoteActionCompatParcelizer(this.ActivityViewModelLazyKtviewModels3, this.ActivityViewModelLazyKtviewModels3.getResources().getString(ro.fenbeto.pay.R.string.data_update_transaction_in_non_ue_subtitle));
            WorkflowViewModelobserveMotionTasksinlinedgetInteractiveTask1.IconCompatParcelizer(this.access001, this.access001.getResources().getString(ro.fenbeto.pay.R.string.data_update_income_header_occupation));
            WorkflowViewModelobserveMotionTasksinlinedgetInteractiveTask1.write(this.access001);
            WorkflowViewModelobserveMotionTasksinlinedgetInteractiveTask1.ActivityViewModelLazyKt(this.access001, this.access001.getResources().getString(ro.fenbeto.pay.R.string.data_update_income_select_field_hint));
            WorkflowViewModelobserveMotionTasksinlinedgetInteractiveTask1.IconCompatParcelizer(this.Cancellable, this.Cancellable.getResources().getString(ro.fenbeto.pay.R.string.data_update_income_header_scope));
            WorkflowViewModelobserveMotionTasksinlinedgetInteractiveTask1.write(this.Cancellable);
            WorkflowViewModelobserveMotionTasksinlinedgetInteractiveTask1.ActivityViewModelLazyKt(this.Cancellable, this.Cancellable.getResources().getString(ro.fenbeto.pay.R.string.data_update_income_select_field_hint));
            WorkflowViewModelobserveMotionTasksinlinedgetInteractiveTask1.IconCompatParcelizer(this.ComponentActivity, this.ComponentActivity.getResources().getString(ro.fenbeto.pay.R.string.data_update_income_header_trx_level));
            WorkflowViewModelobserveMotionTasksinlinedgetInteractiveTask1.write(this.ComponentActivity);
            WorkflowViewModelobserveMotionTasksinlinedgetInteractiveTask1.ActivityViewModelLazyKt(this.ComponentActivity, this.ComponentActivity.getResources().getString(ro.fenbeto.pay.R.string.data_update_income_select_field_hint));
            CheckedBinder.write(this.addOnMultiWindowModeChangedListener, this.addOnMultiWindowModeChangedListener.getResources().getString(ro.fenbeto.pay.R.string.data_update_transaction_in_ue_title));
            CheckedBinder.RemoteActionCompatParcelizer(this.addOnMultiWindowModeChangedListener, this.addOnMultiWindowModeChangedListener.getResources().getString(ro.fenbeto.pay.R.string.data_update_transaction_in_ue_subtitle));
        }
        if ((j & 129) != 0) {
            ViewBindingAdapters.read(this.write, z);
        }
        if ((j & 160) != 0) {
            WorkflowViewModelobserveMotionTasksinlinedgetInteractiveTask1.write(this.ActivityViewModelLazyKtviewModelsfactoryPromise1, str2);
        }
        if ((j & 136) != 0) {
            ViewBindingAdapters.read(this.ActivityViewModelLazyKtviewModelsfactoryPromise1, z2);
            CheckedBinder.RemoteActionCompatParcelizer(this.ActivityViewModelLazyKtviewModels3, java.lang.Boolean.valueOf(z2));
        }
        // Bit 2 appears only in the constructor's -1 and no setter sets it, so this block runs
        // only when bit 128 is also set, that is, on full rebinds.
        if ((j & 130) != 0) {
            WorkflowViewModelobserveMotionTasksinlinedgetInteractiveTask1.write(this.access001, str);
        }
        if ((j & 192) != 0) {
            CheckedBinder.RemoteActionCompatParcelizer(this.addOnMultiWindowModeChangedListener, java.lang.Boolean.valueOf(z4));
        }
    }
}
