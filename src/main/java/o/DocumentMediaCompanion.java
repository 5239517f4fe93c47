/*
 * Binds a contact row made of a name label, a detail label, an avatar and a delete button. The
 * setters store the contact model or the detail text, set a dirty bit and request a rebind.
 * executeBindings then takes and clears the bits under this object's lock and updates only the
 * views whose inputs changed. A missing model or contact person gives a fixed missing-name string
 * and a null image URL.
 */
package o;

import common.TextViewBindings;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ro.fenbeto.businessmodel.p2p.model.ContactPerson;
import ro.fenbeto.commons.model.TransactionContactModel;

public final class DocumentMediaCompanion extends DocumentIssuerCompanion {
    private static final SparseIntArray indexMap;
    /**
     * Bit 1 means a new contact model, bit 2 new detail text and bit 4 a full refresh. Bits 8 and
     * 16 are set only on the local copy in executeBindings, to record which name branch applies.
     */
    private long dirtyFlags;
    private final LinearLayout container;
    private final TextView detailView;
    private final TextView nameView;

    @Override
    public void executeBindings() {
        long flags;
        // The snapshot and the clear happen together under the lock, so a setter that runs
        // meanwhile sets its bit for the next pass and that bit is not lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TransactionContactModel transactionContactModel = this.contactModel;
        String detailText = this.detailText;
        // Mask 5 selects a contact-model change or a full refresh. For example, after only
        // setDetailText the flags are 2, and 2 & 5 is 0, so the name and the avatar are left as
        // they are.
        long modelFlags = flags & 5;
        boolean noContactPerson = false;
        ContactPerson contactPerson;
        String profileImageUrl;
        if (modelFlags != 0) {
            if (transactionContactModel != null) {
                contactPerson = transactionContactModel.getContactPerson();
            } else {
                contactPerson = null;
            }
            // A null model and a model without a contact person are treated the same: both lead to
            // the missing-name text.
            noContactPerson = contactPerson == null;
            if (modelFlags != 0) {
                if (noContactPerson) {
                    flags |= 16;
                } else {
                    flags |= 8;
                }
            }
            if (contactPerson != null) {
                profileImageUrl = contactPerson.getProfileImageUrl();
            } else {
                profileImageUrl = null;
            }
        } else {
            contactPerson = null;
            profileImageUrl = null;
        }
        // Bit 8 is set only when a contact person exists, so the display name is read only in that
        // case.
        String displayName = (flags & 8) != 0 && contactPerson != null ? contactPerson.getDisplayName() : null;
        long bindFlags = flags & 5;
        if (bindFlags != 0) {
            if (noContactPerson) {
                displayName = this.nameView.getResources().getString(CaptureValidationBubblePresenter_Factory.string.missing_contact_name);
            }
        } else {
            displayName = null;
        }
        if (bindFlags != 0) {
            TextBindings.setTextIfChanged(this.nameView, displayName);
            // The placeholder drawable is passed on every call, and profileImageUrl is null
            // whenever there is no contact person.
            ImageBindingAdapters.loadImageIntoView(this.avatarView, profileImageUrl, Drawables.loadDrawable(this.avatarView.getContext(), ro.fenbeto.pay.R.drawable.ic_no_contact_image), false, false, false, null);
        }
        // Mask 6 covers new detail text or a full refresh, so a change to the contact model alone
        // leaves this label as it is.
        if ((flags & 6) != 0) {
            TextBindings.setTextIfChanged(this.detailView, detailText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            pending = this.dirtyFlags != 0;
        }
        return pending;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with bit 4, which both masks in executeBindings include,
            // so the next pass refreshes every bound view.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object object, int i2) {
        // No observed fields are tracked, so this always reports that nothing changed.
        return false;
    }

    @Override
    public void setContactModel(TransactionContactModel transactionContactModel) {
        this.contactModel = transactionContactModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(585);
        super.requestRebind();
    }

    @Override
    public void setDetailText(String detailText) {
        this.detailText = detailText;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        indexMap = sparseIntArray;
        // The delete button is mapped to slot 4 by its id, and the constructor below asks
        // mapBindings for five slots.
        sparseIntArray.put(ro.fenbeto.pay.R.id.deleteContactBtn, 4);
    }

    public DocumentMediaCompanion(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, indexMap));
    }

    private DocumentMediaCompanion(BindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 4, the delete button, and slot 1, the avatar, go to the superclass, which holds the
        // avatarView used later.
        super(bindingComponent, view, (AppImageView) bindings[4], (AppImageView) bindings[1]);
        // Every bit is set until invalidateAll, called last, replaces the value with bit 4.
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.container = linearLayout;
        linearLayout.setTag(null);
        TextView textView = (TextView) bindings[2];
        this.nameView = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[3];
        this.detailView = textView2;
        textView2.setTag(null);
        this.avatarView.setTag(null);
        bindRootView(view);
        invalidateAll();
    }
}
