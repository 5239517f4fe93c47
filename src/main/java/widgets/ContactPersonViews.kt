/*
 * Pushes contact data and display flags into a ContactPersonView's binding. The phone text is
 * formatted using the binding's format flag as it stands when setPhoneNumber runs, so a later
 * change to that flag does not reformat text already shown.
 */
package widgets

import ro.fenbeto.businessmodel.p2p.model.ContactPerson
import ro.fenbeto.businessmodel.p2p.model.PhoneNumber

fun setContactPerson(contactPersonView: ContactPersonView, contactPerson: ContactPerson?) {
    // The view's tag also holds the contact, or null when cleared.
    contactPersonView.tag = contactPerson
    contactPersonView.getBinding().setContact(contactPerson)
    // The name text is also set directly, and a null contact clears it.
    contactPersonView.getBinding().nameText.text = contactPerson?.displayName
}

fun getPhoneNumber(contactPersonView: ContactPersonView): PhoneNumber? {
    return contactPersonView.getBinding().getSelectedPhoneNumber()
}

fun setPhoneNumber(contactPersonView: ContactPersonView, phoneNumber: PhoneNumber?) {
    contactPersonView.getBinding().phoneText.text =
        if (phoneNumber != null) PhoneNumberFormatter.format(phoneNumber, isPhoneFormatEnabled(contactPersonView)) else null
    contactPersonView.getBinding().setSelectedPhoneNumber(phoneNumber)
}

fun isPhoneFormatEnabled(contactPersonView: ContactPersonView): Boolean {
    return contactPersonView.getBinding().isPhoneFormatEnabled()
}

fun disableSelection(contactPersonView: ContactPersonView) {
    contactPersonView.getBinding().setSelectable(false)
}

fun setEditable(contactPersonView: ContactPersonView, editable: Boolean?) {
    // Null is treated as false here and in setDeletable.
    contactPersonView.getBinding().setEditable(editable ?: false)
}

fun setDeletable(contactPersonView: ContactPersonView, deletable: Boolean?) {
    contactPersonView.getBinding().setDeletable(deletable ?: false)
}
