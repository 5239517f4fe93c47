/*
 * Click handler for one contact that reports the person's main phone number, then calls
 * onExpandedChange(false) and clears the search text.
 */
package o

import kotlin.jvm.internal.Lambda
import ro.fenbeto.businessmodel.p2p.model.ContactPerson

internal class ContactClickAction(
    private val onNumberSelected: (String) -> Unit,
    private val person: ContactPerson,
    private val onExpandedChange: (Boolean) -> Unit,
    private val onSearchTextChange: (String) -> Unit
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        selectContact()
    }
    fun selectContact() {
        // A null main number or a null number value is reported as an empty string.
        onNumberSelected(person.mainPhoneNumber?.contactPhoneNumber ?: "")
        onExpandedChange(false)
        onSearchTextChange("")
    }
}
