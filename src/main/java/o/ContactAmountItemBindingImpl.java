/*
 * Binds a contact-amount card layout to five variables: an optional-input visibility flag, a
 * transfer summary, a message, a label source and an observable validation state. Each setter
 * stores its value, sets one dirty bit, notifies its property id and schedules a rebind. A change
 * notification from the registered validation object also sets its bit. applyBindings then takes
 * and clears the bits under the object lock. It derives values only for the groups whose bits are
 * set and writes only those views, so views outside a change keep their current state.
 */
package o;

import app.AmountInputView;

import shared.CurrencyCode;
import shared.DrawableLoader;

import shared.BindingComponent;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.math.BigDecimal;

import ro.fenbeto.businessmodel.p2p.model.ContactPerson;
import ro.fenbeto.commons.model.TransactionContactModel;

public final class ContactAmountItemBindingImpl extends ContactAmountItemBinding
{
    /**
     * Maps three layout view ids to slots 9, 10 and 11 of the array that mapViews fills; the
     * constructor reads those slots back and passes them to the base class.
     */
    private static final SparseIntArray sViewsWithIds;
    // Bits 0-4 mark changed variables, bit 5 requests a full rebind.
    private long mDirtyFlags;
    /**
     * Views held only by this class, taken from slots 0, 1, 5 and 8 of the mapped array;
     * applyBindings writes to cardView, labelText and errorIcon, while rootLayout only has its tag
     * cleared.
     */
    private final RelativeLayout rootLayout;
    private final CardContainer cardView;
    private final TextView labelText;
    private final ImageView errorIcon;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(ro.fenbeto.pay.R.id.rootView, 9);
        ContactAmountItemBindingImpl.sViewsWithIds.put(ro.fenbeto.pay.R.id.profileImageContainer, 10);
        ContactAmountItemBindingImpl.sViewsWithIds.put(ro.fenbeto.pay.R.id.prefixContainer, 11);
    }
    
    /**
     * mapViews builds a 12-element array of the layout's views, and the private constructor casts
     * each slot to a fixed view type, so the slot order used there must match the layout.
     */
    public ContactAmountItemBindingImpl(final BindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapViews(bindingComponent, view, 12, null, ContactAmountItemBindingImpl.sViewsWithIds));
    }
    
    private ContactAmountItemBindingImpl(final BindingComponent bindingComponent, final View view, final Object[] array) {
        // The base class receives slots 2, 3, 4, 6, 7 and 9 to 11; if a slot holds a view of
        // another type, the cast throws ClassCastException.
        super(bindingComponent, view, (AmountInputView)array[3], (ContactImageView)array[7], (LinearLayout)array[11], (AmountInputView)array[2], (RelativeLayout)array[10], (TextView)array[4], (TextView)array[6], (RelativeLayout)array[9]);
        // Starts with every bit set; invalidateAllBindings at the end replaces this with the
        // full-rebind bit alone. Every mask tested in applyBindings includes 0x20, so the first
        // pass still writes every view.
        this.mDirtyFlags = -1L;
        this.optionalInput.setTag(null);
        this.amountInput.setTag(null);
        (this.rootLayout = (RelativeLayout)array[0]).setTag(null);
        (this.cardView = (CardContainer)array[1]).setTag(null);
        (this.labelText = (TextView)array[5]).setTag(null);
        (this.errorIcon = (ImageView)array[8]).setTag(null);
        this.contactImage.setTag(null);
        this.contactName.setTag(null);
        this.messageText.setTag(null);
        this.tagRootView(view);
        this.invalidateAllBindings();
    }
    
    @Override
    public void invalidateAllBindings() {
        // Assigns instead of ORing, because bit 5 alone already selects every view group in
        // applyBindings, so pending single-variable bits would add nothing.
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        this.scheduleRebind();
    }
    
    @Override
    public boolean hasDirtyBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void setOptionalInputVisible(final boolean optionalInputVisible) {
        // Each setter stores the field before setting its bit, and applyBindings reads fields only
        // after taking the bits, so any pass that sees the bit also sees the new value.
        this.optionalInputVisible = optionalInputVisible;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(275);
        super.scheduleRebind();
    }
    
    @Override
    public void setTransfer(final TransferSummary transfer) {
        this.transfer = transfer;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(585);
        super.scheduleRebind();
    }
    
    @Override
    public void setMessage(final String message) {
        this.message = message;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(164);
        super.scheduleRebind();
    }
    
    @Override
    public void setLabelSource(final LabelSource labelSource) {
        this.labelSource = labelSource;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(96);
        super.scheduleRebind();
    }
    
    @Override
    public void setValidation(final ValidationState validation) {
        // Registers the new state as local observable 0, which onObservableChanged routes to
        // onValidationChanged so later changes inside it mark the validation bit.
        this.registerObservable(0, validation);
        this.validation = validation;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(366);
        super.scheduleRebind();
    }
    
    @Override
    public boolean onObservableChanged(final int n, final Object o, final int n2) {
        // Only local observable 0, the validation state, is handled; any other index returns
        // false.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                final ValidationState validationState = (ValidationState)o;
                return onValidationChanged(n2);
            }
        }
    }
    
    private boolean onValidationChanged(final int n) {
        // Only property id 0 marks the validation bit; any other id returns false and sets
        // nothing.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void applyBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a setter running during this
            // pass sets a fresh bit for the next pass instead of losing it.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final boolean optionalInputVisible = this.optionalInputVisible;
        final TransferSummary transfer = this.transfer;
        final String message = this.message;
        final LabelSource labelSource = this.labelSource;
        final ValidationState validation = this.validation;
        // 0x22 is the optional-input bit or a full rebind. Example: optionalInputVisible false
        // gives visibility 8 (View.GONE), while true leaves 0 (View.VISIBLE).
        final long n = 0x22L & mDirtyFlags;
        int inputVisibility = 0;
        if (n != 0L) {
            if (n != 0L) {
                // Marks the branch taken: bit 9 when visible, bit 8 when hidden.
                mDirtyFlags |= (optionalInputVisible ? 512L : 256L);
            }
            if (!optionalInputVisible) {
                inputVisibility = 8;
            }
        }
        // 0x24 is the transfer bit or a full rebind; amount, currency, image URL and contact
        // person are derived together because the amount view, contact image and name are all
        // written from them.
        final long n2 = 0x24L & mDirtyFlags;
        String amount = null;
        String profileImageUrl = null;
        String currency = null;
        int n3 = 0;
        ContactPerson contactPerson = null;
        if (n2 != 0L) {
            CurrencyCode currencyCode;
            TransactionContactModel contactModel;
            BigDecimal amountValue;
            // A null transfer leaves every derived value null, which then leads to the no-contact
            // branch below.
            if (transfer != null) {
                contactModel = transfer.getContact();
                amountValue = transfer.getAmount();
                currencyCode = transfer.getCurrency();
            }
            else {
                currencyCode = null;
                contactModel = null;
                amountValue = null;
            }
            if (contactModel != null) {
                contactPerson = contactModel.getContactPerson();
            }
            // String.valueOf(Object) turns a null amount into the text "null", which setAmount
            // then receives.
            amount = String.valueOf(amountValue);
            if (currencyCode != null) {
                currency = currencyCode.name();
            }
            if (contactPerson != null) {
                profileImageUrl = contactPerson.getProfileImageUrl();
            }
            // n3 marks a missing contact person; bit 11 records that case and bit 10 the opposite,
            // and only bit 10 lets the display name be read below.
            if (contactPerson == null) {
                n3 = 1;
            }
            if (n2 != 0L) {
                if (n3 != 0) {
                    mDirtyFlags |= 2048L;
                }
                else {
                    mDirtyFlags |= 1024L;
                }
            }
        }
        // 0x30 is the label-source bit or a full rebind; a null label source gives a null label
        // text.
        final String read = (0x30L & mDirtyFlags) != 0x0L && labelSource != null ? labelSource.getLabel() : null;
        // 0x21 is the validation bit or a full rebind. A null validation state counts as invalid.
        // Example: invalid gives the error card colour, the ic_error drawable and icon visibility
        // 0 (View.VISIBLE); valid gives the normal colour, no drawable and 8 (View.GONE).
        final long n4 = 0x21L & mDirtyFlags;
        Drawable errorDrawable;
        int cardColor;
        int errorVisibility;
        if (n4 != 0L) {
            final boolean valid = (validation != null) ? validation.isValid() : false;
            // 41088 sets bits 7, 13 and 15 for the valid case, and 20544 sets bits 6, 12 and 14
            // for the invalid case.
            mDirtyFlags = n4 != 0L ? (valid ? 41088L : 20544L) | mDirtyFlags : mDirtyFlags;
            cardColor = this.colorFromResource(this.cardView, valid ? ro.fenbeto.pay.R.color.btWhiteToGreyDark3 : ro.fenbeto.pay.R.color.editable_contact_error_color);
            errorDrawable = (valid ? null : DrawableLoader.loadDrawable(this.errorIcon.getContext(), ro.fenbeto.pay.R.drawable.ic_error));
            errorVisibility = (valid ? 8 : 0);
        }
        else {
            // These defaults are never written, because the card and icon are updated only under
            // the same 0x21 test.
            errorDrawable = null;
            cardColor = 0;
            errorVisibility = 0;
        }
        // The display name is fetched only when bit 10 was set above, that is, when the transfer
        // group ran and a contact person exists.
        final String displayName = (0x400L & mDirtyFlags) != 0x0L && contactPerson != null ? contactPerson.getDisplayName() : null;
        final long n5 = 0x24L & mDirtyFlags;
        // Example: a transfer whose contact model has no contact person shows the noContactName
        // string; otherwise the person's display name is shown, even when it is null.
        final String contactNameText = n5 != 0L
                ? (n3 != 0
                ? this.contactName.getResources().getString(CommonResources.Strings.noContactName)
                : displayName) : null;
        // Each view is written under the same mask that computed its value, so it only receives
        // values derived in this pass.
        if ((0x22L & mDirtyFlags) != 0x0L) {
            this.optionalInput.setVisibility(inputVisibility);
        }
        if (n5 != 0L) {
            this.amountInput.setAmount(amount);
            this.amountInput.setCurrency(currency);
            // The contact image reloads on every transfer change; the URL is null when there is no
            // contact person, and ic_no_contact_image is passed along with it.
            ImageBindingAdapters.loadImageIntoView(this.contactImage, profileImageUrl, DrawableLoader.loadDrawable(this.contactImage.getContext(), ro.fenbeto.pay.R.drawable.ic_no_contact_image), false, false, false, null);
            TextBindings.setTextIfChanged(this.contactName, contactNameText);
        }
        // The fixed input setup is selected by no variable bit, so it runs only on a full rebind:
        // after construction and after each invalidateAllBindings.
        if ((mDirtyFlags & 0x20L) != 0x0L) {
            this.amountInput.setInputGravity(17);
            this.amountInput.setImeOptions(6);
            this.amountInput.setInputTextPaddingEnd(this.amountInput.getResources().getDimension(ro.fenbeto.pay.R.dimen.input_amount_padding_end));
        }
        if ((0x21L & mDirtyFlags) != 0x0L) {
            this.cardView.setCardBackgroundColor(cardColor);
            this.errorIcon.setVisibility(errorVisibility);
            ImageBindingAdapters.tintAndSetDrawable(this.errorIcon, errorDrawable, 0);
        }
        if ((0x30L & mDirtyFlags) != 0x0L) {
            TextBindings.setTextIfChanged(this.labelText, read);
        }
        // 0x28 is the message bit or a full rebind.
        if ((mDirtyFlags & 0x28L) != 0x0L) {
            TextBindings.setTextIfChanged(this.messageText, message);
        }
    }
}
