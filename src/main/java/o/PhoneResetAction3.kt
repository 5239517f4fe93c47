/*
 * Holds three callbacks and a contact; each invocation sends the contact's main phone number to
 * onPhone, then switches editing off and blanks the text.
 */
package o

import kotlin.jvm.internal.Lambda
import ro.fenbeto.businessmodel.p2p.model.ContactPerson

class PhoneResetAction3(
    private val onPhone: (phone: String) -> Unit,
    private val person: ContactPerson,
    private val onEditing: (Boolean) -> Unit,
    private val onText: (String) -> Unit
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // The onPhone argument is never null here; an absent phone gives an empty string.
        onPhone(person.mainPhoneNumber?.contactPhoneNumber ?: "")
        onEditing(false)
        onText("")
    }
}
