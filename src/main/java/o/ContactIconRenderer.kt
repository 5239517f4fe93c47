/*
 * Builds one contact entry of a list inside a Compose item scope. From the shared selection state,
 * the contact, its position and the full contact list, it picks a shape value based on whether the
 * contact and its neighbours are selected. It also builds card and padding modifiers from the
 * position alone, then hands everything to ContactItems.ContactRow. The class is a three-argument
 * function object, so the item builder calls invoke, which forwards to render. Every isSelected
 * call re-reads the list from state, and a new ContactClickAction is built each time the row
 * composes.
 */
package o

import app.ContactItems

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import ro.fenbeto.businessmodel.p2p.model.ContactPerson
import ro.fenbeto.commons.model.TransactionContactModel

/**
 * Holds everything one row needs as constructor values. The neighbour checks go through index,
 * while the row's own selection test goes through contact, so both must refer to the same entry
 * for the shape to match its neighbours.
 */
internal class ContactIconRenderer(
    private val state: isOnlyOneDocAvailable<List<TransactionContactModel>>,
    private val contact: ContactPerson,
    private val allContacts: List<ContactPerson>,
    private val index: Int,
    private val imageStore: ContactPicker,
    private val onContactSelected: (TransactionContactModel) -> Unit
) : Lambda<Unit>(3), Function3<checkAndOverwriteUnusedRecordsLocked, Composer, Int, Unit> {

    /**
     * Keeps no state of its own and passes the three arguments through unchanged.
     */
    override fun invoke(itemScope: checkAndOverwriteUnusedRecordsLocked, composer: Composer, changed: Int) {
        render(itemScope, composer, changed)
    }

    /**
     * Runs on each composition of the item; when not skipped, it computes contactShape first, then
     * cardModifier and paddingModifier, and finally emits the row.
     */
    fun render(itemScope: checkAndOverwriteUnusedRecordsLocked, composer: Composer, changed: Int) {
        // Nothing changed since the last composition: let the composer skip this item
        if ((changed and 0x51) == 16 && composer.skipping) {
            // Returning straight after skipToGroupEnd keeps any content from being emitted inside
            // the skipped group.
            composer.skipToGroupEnd()
            return
        }

        // Corners facing a selected neighbour stay square so that a run of selected contacts reads as one block
        lateinit var contactShape: setValue
        // For a selected contact with index in 0 until allContacts.size, exactly one branch below
        // assigns contactShape, so the lateinit value is set before ContactRow reads it. Example
        // with three contacts, index 1, contacts 0 and 1 selected and 2 not: the both-neighbours
        // test and the next-neighbour test fail, the previous-neighbour test passes, and the
        // result is the (0, 0, 8, 8) form.
        if (ContactItems.isSelected(state.write(), contact)) {
            // A lone contact has no neighbours, so it takes the single 8 value; checking this
            // first keeps allContacts[1] from being read when only one contact exists.
            if (allContacts.size == 1) {
                contactShape = getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(8.0F))
            } else {
                // With more than one contact, index 0 is never also the last index, so only this
                // block assigns for the first item.
                if (index == 0) {
                    contactShape = if (ContactItems.isSelected(state.write(), allContacts[1])) {
                        getValue.RemoteActionCompatParcelizer(getTransactionExecutor.ActivityViewModelLazyKt(8.0F), getTransactionExecutor.ActivityViewModelLazyKt(8.0F), getTransactionExecutor.ActivityViewModelLazyKt(0.0F), getTransactionExecutor.ActivityViewModelLazyKt(0.0F))
                    } else {
                        getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(8.0F))
                    }
                }
                // index - 1 is at least 0 here because the list holds more than one contact.
                if (index == allContacts.size - 1) {
                    contactShape = if (ContactItems.isSelected(state.write(), allContacts[index - 1])) {
                        getValue.RemoteActionCompatParcelizer(getTransactionExecutor.ActivityViewModelLazyKt(0.0F), getTransactionExecutor.ActivityViewModelLazyKt(0.0F), getTransactionExecutor.ActivityViewModelLazyKt(8.0F), getTransactionExecutor.ActivityViewModelLazyKt(8.0F))
                    } else {
                        getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(8.0F))
                    }
                }
                // The both-selected case is tested first and gives a single 0 value. Otherwise,
                // whichever single neighbour is selected picks the matching four-value form, and
                // no selected neighbour falls back to 8.
                if (index > 0 && index < allContacts.size - 1) {
                    contactShape = if (ContactItems.isSelected(state.write(), allContacts[index - 1]) && ContactItems.isSelected(state.write(), allContacts[index + 1])) {
                        getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(0.0F))
                    } else if (ContactItems.isSelected(state.write(), allContacts[index + 1])) {
                        getValue.RemoteActionCompatParcelizer(getTransactionExecutor.ActivityViewModelLazyKt(8.0F), getTransactionExecutor.ActivityViewModelLazyKt(8.0F), getTransactionExecutor.ActivityViewModelLazyKt(0.0F), getTransactionExecutor.ActivityViewModelLazyKt(0.0F))
                    } else if (ContactItems.isSelected(state.write(), allContacts[index - 1])) {
                        getValue.RemoteActionCompatParcelizer(getTransactionExecutor.ActivityViewModelLazyKt(0.0F), getTransactionExecutor.ActivityViewModelLazyKt(0.0F), getTransactionExecutor.ActivityViewModelLazyKt(8.0F), getTransactionExecutor.ActivityViewModelLazyKt(8.0F))
                    } else {
                        getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(8.0F))
                    }
                }
            }
        } else {
            // An unselected contact gets the 0 value whatever its position or neighbours.
            contactShape = getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(0.0F))
        }

        // The first and last items round the outer corners of the whole list
        val cardModifier: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
        val paddingModifier: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
        // Size 1 is tested before index 0, so a single contact, which is both first and last,
        // takes its own branch with the single 10 value and 5 padding.
        if (allContacts.size == 1) {
            cardModifier = CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(
                ShadowModifier.shadow(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4, 0L, 0.0F, 0.0F, 0.0F, 0.0F, getTransactionExecutor.ActivityViewModelLazyKt(0.0F), 0.0F, 95),
                getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(10.0F))
            )
            paddingModifier = create.IconCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4, 0.0F, getTransactionExecutor.ActivityViewModelLazyKt(5.0F), 0.0F, getTransactionExecutor.ActivityViewModelLazyKt(5.0F), 5)
        } else if (index == 0) {
            // The first item pairs (10, 10, 0, 0) with a 10 padding value; the last item below
            // mirrors it with (0, 0, 10, 10).
            cardModifier = CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(
                ShadowModifier.shadow(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4, 0L, 0.0F, 0.0F, 0.0F, 0.0F, getTransactionExecutor.ActivityViewModelLazyKt(0.0F), 0.0F, 95),
                getValue.RemoteActionCompatParcelizer(getTransactionExecutor.ActivityViewModelLazyKt(10.0F), getTransactionExecutor.ActivityViewModelLazyKt(10.0F), getTransactionExecutor.ActivityViewModelLazyKt(0.0F), getTransactionExecutor.ActivityViewModelLazyKt(0.0F))
            )
            paddingModifier = create.IconCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4, 0.0F, getTransactionExecutor.ActivityViewModelLazyKt(10.0F), 0.0F, 0.0F, 13)
        } else if (index == allContacts.size - 1) {
            // The last item also wraps its card in a further create.IconCompatParcelizer call
            // carrying 10. Its shadow call passes 10 in a float position where the single and
            // first items pass 0.
            cardModifier = create.IconCompatParcelizer(
                CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(
                    ShadowModifier.shadow(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4, 0L, 0.0F, 0.0F, 0.0F, getTransactionExecutor.ActivityViewModelLazyKt(10.0F), getTransactionExecutor.ActivityViewModelLazyKt(0.0F), 0.0F, 79),
                    getValue.RemoteActionCompatParcelizer(getTransactionExecutor.ActivityViewModelLazyKt(0.0F), getTransactionExecutor.ActivityViewModelLazyKt(0.0F), getTransactionExecutor.ActivityViewModelLazyKt(10.0F), getTransactionExecutor.ActivityViewModelLazyKt(10.0F))
                ),
                0.0F, 0.0F, 0.0F, getTransactionExecutor.ActivityViewModelLazyKt(10.0F), 7
            )
            paddingModifier = create.IconCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4, 0.0F, 0.0F, 0.0F, getTransactionExecutor.ActivityViewModelLazyKt(10.0F), 7)
        } else {
            // Middle items get only a shadow call with no outer shape value, and paddingModifier
            // stays the base value unchanged.
            cardModifier = ShadowModifier.shadow(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4, 0L, 0.0F, getTransactionExecutor.ActivityViewModelLazyKt(0.0F), 0.0F, getTransactionExecutor.ActivityViewModelLazyKt(10.0F), getTransactionExecutor.ActivityViewModelLazyKt(0.0F), 0.0F, 75)
            paddingModifier = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4
        }

        // Selection is read again here rather than reused from the shape logic, so the flag passed
        // reflects the state at this call.
        ContactItems.ContactRow(
            contact,
            cardModifier,
            paddingModifier,
            ContactItems.isSelected(state.write(), contact),
            contactShape,
            ContactClickAction(contact, imageStore, onContactSelected),
            composer,
            ContactPerson.`$stable`
        )
    }
}
