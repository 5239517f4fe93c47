/*
 * Turns a bill and a boolean flag into the visibility of three views of a bill item: the amount
 * due, the payment details and the provider. Each setter stores its value, sets its dirty bit,
 * notifies a property change and calls ActivityViewModelLazyKtviewModels1. write takes and clears
 * the pending bits under the object lock, derives three booleans from the flag and the bill, and
 * hands each to ViewBindingAdapters.read with its view. Bits above 0x4 are set only inside write,
 * to record which branch each derived value took.
 */
package o;

import android.view.View;
import android.widget.TextView;

import ro.fenbeto.commons.model.BillModel;
import shared.BillStatus;

public final class BillItemBindingImpl extends BillItemBinding {

    // dirty flags: 0x1 isDarkMode, 0x2 bill, 0x4 everything
    private long mDirtyFlags = -1;

    public BillItemBindingImpl(getWorkInfosByTag tag,
            View root) {
        // The bindings array has four slots; slot 0 is the root, cast to ConstraintLayout, and
        // slots 1 to 3 are the three text views.
        this(tag, root, adH_(tag, root, 4, null, null));
    }

        private BillItemBindingImpl(getWorkInfosByTag tag,
                View root,
                Object[] bindings) {
            super(tag, root, (androidx.constraintlayout.widget.ConstraintLayout) (bindings[0])
                , (TextView) (bindings[3])
                , (TextView) (bindings[1])
                , (TextView) (bindings[2])

                );
            this.rootLayout.setTag(null);
            this.amountDueView.setTag(null);
            this.providerView.setTag(null);
            this.paymentDetailsView.setTag(null);
            RemoteActionCompatParcelizer(root);
            ActivityViewModelLazyKtviewModels2();
        }

        @Override
        public void ActivityViewModelLazyKtviewModels2() {
            synchronized(this) {
                    // The full-rebind bit lies inside both masks that write uses (7 and 6), so
                    // every view gets its value on the next pass.
                    mDirtyFlags = 0x4L;
            }
            ActivityViewModelLazyKtviewModels1();
        }

        @Override
        public boolean viewModelsdefault() {
            synchronized(this) {
                // True while any bit, the full-rebind bit included, still waits for write.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean write(int variableId, Object variable, int fieldId) {
            // No fields are observed, so a field change never asks for a rebind.
            return false;
        }

    @Override
    public void setDarkMode(boolean isDarkMode) {
        this.isDarkMode = isDarkMode;
        synchronized(this) {
            // A flag change alone (bit 1) refreshes the amount due and payment details views but
            // not the provider view, whose mask is 6.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(351);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void setBill(ro.fenbeto.commons.model.BillModel bill) {
            this.bill = bill;
        synchronized(this) {
            // Bit 2 is in both masks, so a new bill refreshes all three views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void write() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter called during this pass marks
            // its bit again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean darkMode = this.isDarkMode;
        BillModel bill = this.bill;
        long anyChanged = 7L & dirtyFlags;
        int notPaid;
        boolean notOnlyScanned;
        if (anyChanged != 0L) {
            if (anyChanged != 0L) {
                if (darkMode) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            long billChanged = 6L & dirtyFlags;
            if (billChanged != 0L) {
                // A null bill counts as not only-scanned, so notOnlyScanned is then true.
                notOnlyScanned = !(bill != null ? bill.getOnlyScanned() : false);
                if (billChanged != 0L) {
                    if (notOnlyScanned) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
            }
            else {
                notOnlyScanned = false;
            }
            // A null bill counts as unpaid too, since its null status differs from PAID.
            if ((bill != null ? bill.getStatus() : null) != BillStatus.PAID) {
                notPaid = 1;
            }
            else {
                notPaid = 0;
            }
            if ((7L & dirtyFlags) != 0L) {
                if (notPaid != 0) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        else {
            notPaid = 0;
            notOnlyScanned = false;
        }
        boolean showAmount;
        if ((0x10L & dirtyFlags) != 0L) {
            // The amount can show only for an unpaid bill while the flag is false.
            showAmount = !darkMode;
        }
        else {
            showAmount = false;
        }
        // With bit 0x400 set and a null bill, the provider type is null and differs from SCAN, so
        // this is true.
        boolean notScanProvider = (0x400L & dirtyFlags) != 0L
                && (bill != null ? bill.getProviderAccountType() : null) != BundleArgumentDelegate.SCAN;
        boolean canShowPaymentDetails;
        if ((0x40L & dirtyFlags) != 0L && bill != null) {
            // Bit 0x40 is set only when the flag is true, so payment details come from the bill
            // just in that case.
            canShowPaymentDetails = bill.canShowPaymentDetails();
        }
        else {
            canShowPaymentDetails = false;
        }
        long changed = 7L & dirtyFlags;
        if (changed != 0L) {
            if (notPaid == 0) {
                showAmount = false;
            }
            if (!darkMode) {
                canShowPaymentDetails = false;
            }
            if (changed != 0L) {
                if (showAmount) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        else {
            showAmount = false;
            canShowPaymentDetails = false;
        }
        long billFlags = 6L & dirtyFlags;
        boolean showProvider = billFlags != 0L ? !notOnlyScanned ? false : notScanProvider : false;
        // Example: flag false, an unpaid bill that is not only-scanned, a non-SCAN provider and an
        // amount due set bits 0x20, 0x400 and 0x10; showAmount is true, 0x100 is set and
        // hasAmountDue gives true, so the amount and provider views get true and payment details
        // get false.
        boolean amountDueVisible = (0x100L & dirtyFlags) != 0L && bill != null ? bill.hasAmountDue() : false;
        long visibilityFlags = dirtyFlags & 7L;
        if (visibilityFlags == 0L || !showAmount) {
            amountDueVisible = false;
        }
        if (visibilityFlags != 0L) {
            ViewBindingAdapters.read(this.amountDueView, amountDueVisible);
            ViewBindingAdapters.read(this.paymentDetailsView, canShowPaymentDetails);
        }
        // The provider view is left as it is when only the flag changed.
        if (billFlags != 0L) {
            ViewBindingAdapters.read(this.providerView, showProvider);
        }
    }
}
