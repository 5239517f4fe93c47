/*
 * Binds a layout's views to four inputs: a nullable Boolean for the connect button, an empty-state
 * flag, a connection flag and a WorkPermitCaptureBuilder view model. Each setter stores its value,
 * sets one bit in dirtyFlags, notifies a property id and requests a rebind. Later, write snapshots
 * and clears the bits and refreshes only the views whose masks match. The constructor takes ten
 * views, clears their tags and marks everything dirty, so the first pass applies every binding.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ro.fenbeto.pay.R;

public final class TransactionsFragmentBinding extends getReturnType {
    /**
     * Gives three layout ids slots 7, 8 and 9 in the ten-slot view array.
     */
    private static final SparseIntArray SPARSE_IDS;
    private final View loadingView;
    /**
     * Pending-change bits, guarded by this: 0x1 connect button, 0x2 empty state, 0x4 connection,
     * 0x8 view model, 0x10 full refresh.
     */
    private long dirtyFlags = -1;

    private final RelativeLayout rootLayout;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        SPARSE_IDS = sparseIntArray;
        sparseIntArray.put(R.id.infoIv, 7);
        SPARSE_IDS.put(R.id.connectAccountTv, 8);
        SPARSE_IDS.put(R.id.swipeRefreshLayout, 9);
    }

    public TransactionsFragmentBinding(final getWorkInfosByTag component, final View view) {
        // Passes size 10 and SPARSE_IDS to adH_; the private constructor then indexes the returned
        // array from 0 to 9.
        this(component, view, adH_(component, view, 10, null, TransactionsFragmentBinding.SPARSE_IDS));
    }

    private TransactionsFragmentBinding(final getWorkInfosByTag component, final View view, final Object[] array) {
        // Slots 1 to 4 and 6 to 9 go to the superclass; slot 0 (root) and slot 5 (loading view)
        // are kept here.
        super(component, view, (ConstraintLayout)array[1], (TextView)array[8], (set00Check)array[2], (ImageView)array[7], (UIEventOnFragmentResultOnNfcFlowResult)array[3], (ProgressBar)array[6], (outOfQuotaPolicyToInt)array[9], (TextView)array[4]);
        this.connectButton.setTag((Object)null);
        this.titleView.setTag((Object)null);
        (this.rootLayout = (RelativeLayout)array[0]).setTag((Object)null);
        (this.loadingView = (View)array[5]).setTag((Object)null);
        this.infoIcon.setTag((Object)null);
        this.descriptionView.setTag((Object)null);
        this.emptyView.setTag((Object)null);
        this.RemoteActionCompatParcelizer(view);
        // Runs last so the full-refresh bit is set only after every view field is assigned.
        this.ActivityViewModelLazyKtviewModels2();
    }

    @Override
    public void ActivityViewModelLazyKtviewModels2() {
        synchronized (this) {
            // Replaces rather than ORs: every mask tested in write includes 0x10, so all bindings
            // run on the next pass.
            this.dirtyFlags = 16L;
        }
        this.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public boolean viewModelsdefault() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void setConnectButtonVisible(final Boolean connectButtonVisible) {
        this.connectButtonVisible = connectButtonVisible;
        // The lock keeps this OR from racing with the read-and-clear in write, so a change is not
        // lost.
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(258);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void setEmptyVisible(final boolean emptyVisible) {
        this.emptyVisible = emptyVisible;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(284);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void read(final boolean isConnected) {
        this.isConnected = isConnected;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(238);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void write(final WorkPermitCaptureBuilder viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(594);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void write() {
        final long n;
        synchronized (this) {
            // Reading and zeroing in one locked block means a setter arriving mid-binding leaves
            // its bit for the next pass.
            n = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Boolean connectButtonVisible = this.connectButtonVisible;
        final boolean emptyVisible = this.emptyVisible;
        final boolean isConnected = this.isConnected;
        final WorkPermitCaptureBuilder viewModel = this.viewModel;
        final long n2 = n & 0x11L;
        boolean showConnectButton = false;
        if (n2 != 0L) {
            showConnectButton = safeUnbox(connectButtonVisible);
        }
        if (n2 != 0L) {
            ViewBindingAdapters.read(this.connectButton, showConnectButton);
        }
        if ((n & 0x18L) != 0x0L) {
            readImplicit.ActivityViewModelLazyKt(this.titleView, viewModel);
        }
        final long n3 = n & 0x10L;
        // Fixed content (loading view off, info icon, empty-state text) is applied only on a full
        // refresh.
        if (n3 != 0L) {
            ViewBindingAdapters.read(this.loadingView, false);
            getNone.IconCompatParcelizer(this.infoIcon);
            dependencies.adR_(this.emptyView, this.emptyView.getResources().getString(R.string.no_transactions_found));
        }
        if ((n & 0x14L) != 0x0L) {
            ViewBindingAdapters.read(this.descriptionView, isConnected);
        }
        // For example, after only setEmptyVisible, n is 0x2, so this is the only branch that runs.
        if ((n & 0x12L) != 0x0L) {
            ViewBindingAdapters.read(this.emptyView, emptyVisible);
        }
    }

    @Override
    public boolean write(final int n, final Object o, final int n2) {
        return false;
    }
}
