/*
 * Holds the contact details response fields, each bound to its JSON name through JsonName, and
 * converts them into the app's ContactDetails model.
 */
package o

import app.ContactDetails

data class ContactDetailsResponse(
    @field:JsonName(name = "emailAddress")
    private val emailAddress: String,
    @field:JsonName(name = "emailReadOnly")
    private val emailReadOnly: Boolean,
    @field:JsonName(name = "phoneNumber")
    private val phoneNumber: String,
    @field:JsonName(name = "phoneReadOnly")
    private val phoneReadOnly: Boolean,
    @field:JsonName(name = "status")
    private val status: String,
    @field:JsonName(name = "profileEditable")
    private val profileEditable: Boolean,
) {
    fun toContactDetails(): ContactDetails {
        // Fields pass through in constructor order, and only status is converted, from its raw
        // string through ContactDetails.Status.fromValue.
        val contactDetails = ContactDetails(emailAddress, emailReadOnly, phoneNumber, phoneReadOnly, ContactDetails.Status.fromValue(status), profileEditable)
        return contactDetails
    }
}
