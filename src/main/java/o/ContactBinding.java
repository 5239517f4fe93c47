/*
 * Binds a phone number, a highlight flag and a contact person onto a container layout and a
 * contact details view. Each setter stores its value, sets its own bit in dirtyFlags under the
 * object lock, notifies listeners and asks for a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose inputs changed, so many setter calls can fold into
 * one pass.
 */
package o;

import androidx.databinding.adapters.ViewBindingAdapter;
import common.ContactDetailsView;

import shared.BindingComponent;

import android.view.View;
import android.widget.LinearLayout;

import ro.fenbeto.businessmodel.p2p.model.ContactPerson;
import ro.fenbeto.businessmodel.p2p.model.PhoneNumber;
import ro.fenbeto.pay.R;

public final class ContactBinding extends AbstractContactBinding {
    /**
     * Bit 1 marks the phone number, 2 the highlight, 4 the contact person and 8 a full refresh;
     * any nonzero value means a pass is pending.
     */
    private long dirtyFlags;
    private final LayoutView rootHolder;
    private final LinearLayout containerLayout;

    public ContactBinding(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, null));
    }

    private ContactBinding(BindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ContactDetailsView) bindings[2]);
        // Every mask in executeBindings (10, 12, 9) includes bit 8, so the invalidateAll call
        // below makes the first pass update all three targets.
        this.dirtyFlags = -1;
        this.rootHolder = (LayoutView) bindings[0];
        this.rootHolder.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.contactDetailsView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending = false;
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                pending = true;
            }
        }
        return pending;
    }

    @Override
    public void setPhoneNumber(PhoneNumber phoneNumber) {
        this.phoneNumber = phoneNumber;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    public void setContactPerson(ContactPerson contactPerson) {
        this.contactPerson = contactPerson;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        int backgroundColor;
        synchronized (this) {
            // Reading and clearing inside one lock means a setter that runs during this pass
            // leaves a fresh bit for the next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PhoneNumber phoneNumber = this.phoneNumber;
        boolean isHighlighted = this.highlighted;
        ContactPerson contactPerson = this.contactPerson;
        // Mask 10 covers the highlight or a full refresh; for example, setHighlighted(true) alone
        // gives flags 2, so the yellow color is applied, while 2 & 12 and 2 & 9 are zero and the
        // details view is left untouched.
        long highlightChanged = flags & 10;
        if (highlightChanged != 0) {
            if (highlightChanged != 0) {
                flags = isHighlighted ? flags | 32 : flags | 16;
            }
            if (isHighlighted) {
                backgroundColor = getColorFromResource(this.containerLayout, R.color.yellowLight3ToGreyDark5);
            } else {
                backgroundColor = getColorFromResource(this.containerLayout, R.color.btWhiteToGreyDark3);
            }
        } else {
            // Zero is only a placeholder, because the background is written only under the same
            // mask that computed a real color.
            backgroundColor = 0;
        }
        if ((flags & 10) != 0) {
            ViewBindingAdapter.setBackground(this.containerLayout, ColorConverters.colorToDrawable(backgroundColor));
        }
        if ((flags & 12) != 0) {
            ContactBindingAdapters.setContactPerson(this.contactDetailsView, contactPerson);
        }
        if ((flags & 9) != 0) {
            ContactBindingAdapters.setPhoneNumber(this.contactDetailsView, phoneNumber);
        }
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int fieldType) {
        return false;
    }
}
