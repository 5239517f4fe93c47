/*
 * When invoked, calls onPhone with the stored contact's main phone number, then passes false to
 * onEditing and an empty string to onText.
 */
package o

import kotlin.jvm.internal.Lambda
import ro.fenbeto.businessmodel.p2p.model.ContactPerson

class PhoneResetAction2(
    private val onPhone: (phone: String) -> Unit,
    private val person: ContactPerson,
    private val onEditing: (Boolean) -> Unit,
    private val onText: (String) -> Unit
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Falls back to an empty string when either mainPhoneNumber or its contactPhoneNumber is
        // null.
        onPhone(person.mainPhoneNumber?.contactPhoneNumber ?: "")
        onEditing(false)
        onText("")
    }
}
