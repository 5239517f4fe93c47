/*
 * Handles a tap on the phone number at index. It pairs the state's current contact with that
 * number and sends a Chosen event carrying the pair and a copy of the current selection. It then
 * sends Close.
 */
package o

import ro.fenbeto.businessmodel.p2p.model.ContactPerson
import ro.fenbeto.businessmodel.p2p.model.PhoneNumber
import ro.fenbeto.commons.model.TransactionContactModel

internal class ContactSelectionAction(private val converter: ContactPicker, private val index: Int) : Function0<Unit> {
    override fun invoke() {
        selectNumber()
    }

    fun selectNumber() {
        val handler = converter.actionHandler()
        val dialog = ((StateLookup.find(arrayOf<Any?>(converter), -1157186570, 1157186579, System.identityHashCode(converter)) as StateHolder) as ContactPickerState).invoke().value() as Trio<Boolean?, ContactPerson?, List<PhoneNumber?>?>
        // index must be a valid position in the third list read on the next line, or get throws.
        val contactObject = Trio.secondOf(arrayOf<Any?>(dialog), -723238842, 723238842, System.identityHashCode(dialog)) as ContactPerson?
        var selectedNumber = ((((StateLookup.find(arrayOf<Any?>(converter), -1157186570, 1157186579, System.identityHashCode(converter)) as StateHolder) as ContactPickerState).invoke().value() as Trio<Boolean?, ContactPerson?, List<PhoneNumber?>?>).third() as List<PhoneNumber?>).get(index)

        val transactionContact = TransactionContactModel(contactObject, selectedNumber)
        // toMutableList makes a new list, so the event does not share the state's collection.
        val currentSelection = (((StateLookup.find(arrayOf<Any?>(converter), -1157186570, 1157186579, System.identityHashCode(converter)) as StateHolder) as ContactPickerState).selection().value() as Collection<TransactionContactModel?>).toMutableList()

        handler.invoke(ContactPickerEvent.Selection.Chosen(transactionContact, currentSelection))

        // Close goes through a fresh actionHandler call, and only after Chosen has been delivered.
        converter.actionHandler().invoke(ContactPickerEvent.Selection.Close)
    }
}
