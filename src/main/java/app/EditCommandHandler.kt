/*
 * Forwards each batch of edit commands to applyEditCommands, reading the session from the ref at
 * call time, not at construction.
 */
package app

import kotlin.jvm.internal.Ref

internal class EditCommandHandler(
    private val screen: EditProcessor,
    private val function: (FieldValue) -> Unit,
    private val ref: Ref.ObjectRef<InputSession>
) : (List<EditCommand>) -> Unit {
    override fun invoke(list: List<EditCommand>) {
        TextFieldOperations.applyEditCommands(list, screen, function, ref.element)
    }
}
