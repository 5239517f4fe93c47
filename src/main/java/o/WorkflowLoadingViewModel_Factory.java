/*
 * Callback for reacting when one phone number of a contact is picked.
 */
package o;

import ro.fenbeto.businessmodel.p2p.model.ContactPerson;
import ro.fenbeto.businessmodel.p2p.model.PhoneNumber;

public interface WorkflowLoadingViewModel_Factory {
    void onPhoneNumberSelected(ContactPerson contactPerson, PhoneNumber phoneNumber);
}
