/*
 * Passes each TransactionContactModel it receives, unchanged, to the wrapped onModel callback.
 */
package o

import ro.fenbeto.commons.model.TransactionContactModel

internal class ContactsScreenSectionSelect(private val onModel: (TransactionContactModel) -> Unit) : Function1<TransactionContactModel, Unit> {
    public override fun `invoke`(model: TransactionContactModel) {
        onModel.`invoke`(model)
    }
}
