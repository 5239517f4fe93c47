/*
 * Holds the contact details view of a contact item and declares setters for a phone number, a
 * highlight flag and a contact person, which a subclass implements. Each setter has a protected
 * field of the same name beside it, where the subclass can keep the value.
 */
package o;

import common.ContactDetailsView;
import android.view.View;
import ro.fenbeto.businessmodel.p2p.model.ContactPerson;
import ro.fenbeto.businessmodel.p2p.model.PhoneNumber;

public abstract class AbstractContactBinding extends BaseDataBinding {
    public final ContactDetailsView contactDetailsView;
    protected PhoneNumber phoneNumber;
    protected boolean highlighted;
    protected ContactPerson contactPerson;

    protected AbstractContactBinding(Object bindingComponent, View root, ContactDetailsView contactDetailsView) {
        super(bindingComponent, root, 0);
        this.contactDetailsView = contactDetailsView;
    }

    public abstract void setPhoneNumber(PhoneNumber phoneNumber);
    public abstract void setHighlighted(boolean highlighted);
    public abstract void setContactPerson(ContactPerson contactPerson);
}
