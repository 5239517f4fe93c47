/*
 * Turns a clicked list index into a validation-selected action that is sent to the update
 * callback.
 */
package o

internal class ValidationItemMapper(
    private val update: (EntryListContract.Action) -> Unit,
    private val validations: List<ValidationEntry>
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        handleAfterTextChanged(index)
    }

    fun handleAfterTextChanged(index: Int) {
        // An index outside the validations list throws from the list lookup, and no action is
        // sent.
        val validation = validations[index]
        update(EntryListContract.Action.ValidationSelected(validation))
    }
}
