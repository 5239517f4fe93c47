/*
 * Chooses how a contact's phone numbers are offered once the Function0 is invoked. Several numbers
 * are wrapped with the contact and sent to the callback from converter.access001(). A single main
 * number is sent as a TransactionContactModel to function. No main number does nothing.
 */
package o

import ro.fenbeto.businessmodel.p2p.model.ContactPerson
import ro.fenbeto.commons.model.TransactionContactModel

internal class ContactPhoneSelector(
    private val person: ContactPerson,
    private val converter: PublicKeyFactoryGOST3410_2001Converter,
    private val function: (TransactionContactModel) -> Unit
) : Function0<Unit> {

    fun RemoteActionCompatParcelizer() {
        when {
            // Having more than one number wins over having a main number.
            person.hasMoreThanOneNumber() -> converter.access001().invoke(BCFKSLoadStoreParameterMacAlgorithm.IconCompatParcelizer.ActivityViewModelLazyKtviewModelsfactoryPromise1(BarcodeValidationSuspender.read(person.phoneNumbers), person))
            else -> when (person.mainPhoneNumber) {
                // A null main number ends the call quietly, with no callback.
                null -> {/* do nothing */}
                else -> function(TransactionContactModel(person, person.mainPhoneNumber!!))
            }
        }
    }

    /**
     * This is the only override, and it runs RemoteActionCompatParcelizer with no added steps.
     */
    override fun invoke() = RemoteActionCompatParcelizer()
}
