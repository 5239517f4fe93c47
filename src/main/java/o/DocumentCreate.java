/*
 * Binds an amount-entry screen. It holds an amount and a currency string, and records which of
 * them changed in a bit mask. When write() runs, it pushes them into the amount input, profile
 * image, title and save-button views. Setters assign the field and set a bit under the object
 * lock. write() takes and clears the mask, then runs only the branches whose bits are set.
 */
package o;

import shared.DrawableLoader;
import app.AmountInputView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import o.dependencies;
import o.getWorkInfosByTag;
import o.onSaveInstanceState;
import ro.fenbeto.pay.R;

public final class DocumentCreate extends DocumentBinding  {

    /**
     * Maps three view ids to slots 5–7 of the eight-slot bindings array; slots 0–4 hold the views
     * whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootView, 5);
        sViewsWithIds.put(R.id.profileImageContainer, 6);
        sViewsWithIds.put(R.id.deleteContactBtn, 7);
    }
    // pending-change bits: 0x1 amount, 0x2 currency, 0x4 initial binding
    private long mDirtyFlags = -1L;
    private final RootLayoutView mboundView0;

    public DocumentCreate(getWorkInfosByTag bindingComponent, View root) {
        this(bindingComponent, root, adH_(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private DocumentCreate(getWorkInfosByTag bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppImageView) bindings[7]
            , (AmountInputView) bindings[4]
            , (AppImageView) bindings[1]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[5]
            );
        this.amountEditText.setTag(null);
        this.mboundView0 = (RootLayoutView) bindings[0];
        this.mboundView0.setTag(null);
        this.profileImage.setTag(null);
        this.saveBtn.setTag(null);
        this.title.setTag(null);
        RemoteActionCompatParcelizer(root);
        ActivityViewModelLazyKtviewModels2();
    }

    /**
     * Replaces any pending bits with only the initial-binding bit; 0x4 lies in both the 0x5 and
     * 0x6 masks, so the next write() applies the amount, the currency and the one-time setup.
     */
    @Override
    public void ActivityViewModelLazyKtviewModels2() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        ActivityViewModelLazyKtviewModels1();
    }

    /**
     * Reports pending work while any bit remains, reading the mask under the same lock the setters
     * and write() use.
     */
    @Override
    public boolean viewModelsdefault() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAmount(java.lang.String Amount) {
        this.mAmount = Amount;
        // The field is assigned before the bit is set under the lock, so a write() that sees the
        // bit also reads the new value.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.ActivityViewModelLazyKtviewModels1();
    }
    @Override
    public void setCurrency(java.lang.String Currency) {
        this.mCurrency = Currency;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public boolean write(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void write() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step; a setter that runs after this sets a fresh bit,
        // which the next pass picks up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String amount = mAmount;
        java.lang.String currency = mCurrency;

        // Example: after the constructor and setAmount("10") the mask is 0x5, so the amount, setup
        // and currency branches all run (0x5 & 0x6 = 0x4); a later setCurrency alone gives 0x2 and
        // only the currency branch runs.
        if ((dirtyFlags & 0x5L) != 0) {
            this.amountEditText.setAmount(amount);
        }
        // Runs only on the pass after the mask is reset to 0x4: fixed colours, gravity, IME
        // option, padding, the default contact drawable and the resource strings for title and
        // save button.
        if ((dirtyFlags & 0x4L) != 0) {
            this.amountEditText.setAmountColorRes(write(this.amountEditText, R.color.greyDark2));
            this.amountEditText.setCurrencyColorRes(write(this.amountEditText, R.color.greyDark2));
            this.amountEditText.setInputGravity(17);
            this.amountEditText.setImeOptions(6);
            this.amountEditText.setInputTextPaddingEnd(this.amountEditText.getResources().getDimension(R.dimen.input_amount_padding_end));
            ImageBindingAdapters.loadImage(this.profileImage, null, DrawableLoader.loadDrawable(this.profileImage.getContext(), R.drawable.ic_contact_me), false, false, false, null);
            dependencies.adR_(this.title, this.title.getResources().getString(CommonResources.Strings.titleText));
            dependencies.adR_(this.saveBtn, this.saveBtn.getResources().getString(CommonResources.Strings.saveButtonText));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.amountEditText.setCurrency(currency);
        }
    }
}
