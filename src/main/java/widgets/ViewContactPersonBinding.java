package widgets;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import ro.fenbeto.businessmodel.p2p.model.ContactPerson;
import ro.fenbeto.businessmodel.p2p.model.PhoneNumber;

/**
 * The binding of view_contact_person: the contact's name and phone texts, the button that opens the contact for
 * editing, and the contact, selected number and flags the layout is bound to.
 */
public abstract class ViewContactPersonBinding extends ViewDataBinding {
    public final View modifyButton;
    public final TextView nameText;
    public final TextView phoneText;
    protected ContactPerson contact;
    protected PhoneNumber selectedPhoneNumber;
    protected boolean phoneFormatEnabled;
    protected boolean selectable;
    protected boolean editable;
    protected boolean deletable;

    protected ViewContactPersonBinding(Object bindingComponent, View root, int localFieldCount, View modifyButton,
            TextView nameText, TextView phoneText) {
        super(bindingComponent, root, localFieldCount);
        this.modifyButton = modifyButton;
        this.nameText = nameText;
        this.phoneText = phoneText;
    }

    public PhoneNumber getSelectedPhoneNumber() {
        return selectedPhoneNumber;
    }

    /** Whether the phone text shows the number with its type. */
    public boolean isPhoneFormatEnabled() {
        return phoneFormatEnabled;
    }

    public abstract void setContact(ContactPerson contact);

    public abstract void setSelectedPhoneNumber(PhoneNumber phoneNumber);

    public abstract void setSelectable(boolean selectable);

    public abstract void setEditable(boolean editable);

    public abstract void setDeletable(boolean deletable);
}
