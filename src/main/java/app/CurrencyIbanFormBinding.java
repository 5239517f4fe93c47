/*
 * Data-binding implementation for a form with a toolbar, two input fields, a checkable view and a
 * continue button. Each setter stores its value, sets a dirty bit and requests a rebind, and
 * executeBindings later pushes only the changed values to the views. Bit 1 is the currency text, 2
 * the checked state, 4 the error text, 8 the enabled state, and 16 a full refresh that also
 * applies the fixed headers, hints, placeholder, max length and title. The setters and
 * executeBindings share mDirtyFlags under the instance lock.
 */
package app;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class CurrencyIbanFormBinding extends OpenBankingIbanBinding {
    /**
     * Views without binding expressions: startMargin goes in slot 6 and endMargin in slot 7,
     * matching the Guideline casts below.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bitmask; zero means the views already match the stored values.
     */
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;
    private final CheckableView checkableView;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;
        sparseArray.put(ro.fenbeto.pay.R.id.startMargin, 6);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.endMargin, 7);
    }

    public CurrencyIbanFormBinding(BindingComponent bindingComponent, View root) {
        // Maps the layout into an eight-slot array: slots 0 to 5 hold tagged views, and slots 6
        // and 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private CurrencyIbanFormBinding(BindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (Button)views[4], (InputFieldView)views[3], (Guideline)views[7], (InputFieldView)views[2], (Guideline)views[6], (Toolbar)views[1]);
        // The -1 is overwritten by invalidateAll at the end of the constructor, which leaves only
        // bit 16 set for the first binding pass.
        mDirtyFlags = -1;
        continueButton.setTag(null);
        currencyField.setTag(null);
        ibanField.setTag(null);
        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        checkableView = (CheckableView) views[5];

        checkableView.setTag(null);
        toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces the mask rather than ORing into it, so pending single-field
            // bits are dropped. Bit 16 alone still reaches every branch in executeBindings,
            // because each mask there includes 16.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void setCurrencyText(String string) {
        mCurrencyText = string;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 1;
        }
        this.notifyPropertyChanged(488);
        super.requestRebind();
    }

    @Override
    public void setChecked(boolean z) {
        mChecked = z;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 2L;
        }
        this.notifyPropertyChanged(303);
        super.requestRebind();
    }

    @Override
    public void setErrorText(String string) {
        mErrorText = string;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 4;
        }
        this.notifyPropertyChanged(487);
        super.requestRebind();
    }

    @Override
    public void setEnabled(boolean z) {
        mEnabled = z;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 8;
        }
        this.notifyPropertyChanged(271);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setter called during binding
            // marks a new rebind instead of being lost.
            mDirtyFlags = 0;
        }
        String errorText;
        boolean enabled = mEnabled;
        errorText = mErrorText;
        // Example: setErrorText(null) gives j = 4, so errorTextMissing is true and bit 64 is
        // added; with non-null text, bit 32 is added instead.
        boolean errorTextMissing = (j & 20L) != 0L ? (errorText == null) : false;
        // Bits 32 and 64 record whether the text was present or missing.
        if ( (j & 20L) != 0L) {
            j |= errorTextMissing ? 64 : 32;
        }

        String[] formatArgs = (j & 32) != 0L ? BackendDocumentValidationsManager_Factory.read(new String[] {errorText}) : null;
        // When the error text is missing, the format arguments are built from an empty string.
        // When neither bit 4 nor bit 16 is set, they stay null and the label update below is
        // skipped.
        if ( (j & 20L) != 0L) {
            if (errorTextMissing) {
                formatArgs = BackendDocumentValidationsManager_Factory.read(new String[] {""});
            }
        } else {
            formatArgs = null;
        }
        // Mask 24 is bits 8 and 16, so this runs after setEnabled or a full refresh.
        if ( (j & 24L) != 0L) {
            continueButton.setEnabled(enabled);
        }
        if ( (j & 20L) != 0L) {
            CaptureValidationBubblePresenter_Factory_Impl.setFormattedText(continueButton, continueButton.getResources().getString(ro.fenbeto.pay.R.string.continue_with_label), formatArgs);
        }
        if ( (j & 16L) != 0L) {
            InputFieldBindingAdapters.setHeader(currencyField, currencyField.getResources().getString(ro.fenbeto.pay.R.string.open_banking_currency_header));
            InputFieldBindingAdapters.applyDefaults(currencyField);
            InputFieldBindingAdapters.setHint(currencyField, currencyField.getResources().getString(ro.fenbeto.pay.R.string.open_banking_currency_hint));
            InputFieldBindingAdapters.setHeader(ibanField, ibanField.getResources().getString(ro.fenbeto.pay.R.string.open_banking_iban_header_text));
            InputFieldBindingAdapters.setPlaceholder(ibanField, ibanField.getResources().getString(ro.fenbeto.pay.R.string.open_banking_iban_hint));
            InputFieldBindingAdapters.setMaxLength(ibanField, Integer.valueOf(24));
            toolbar.setTitle(toolbar.getResources().getString(ro.fenbeto.pay.R.string.open_banking_enter_iban_title));
        }
        if ( (j & 17L) != 0L) {
            InputFieldBindingAdapters.setText(currencyField, mCurrencyText);
        }
        if ( (j & 18) != 0L) {
            CheckedBindingAdapter.setChecked(checkableView, mChecked);
        }
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        // No observable fields are bound, so field-change callbacks never trigger a rebind.
        return false;
    }
}
