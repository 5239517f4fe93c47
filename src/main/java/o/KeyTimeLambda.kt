/*
 * Stores a new time in the shared time cell, truncating fractions via toLong. It then dispatches a
 * key event carrying the field's name, the current string and the raw time.
 */
package o

import kotlin.jvm.internal.Ref

internal class KeyTimeLambda(
    private val kt: Ref.LongRef,
    private val factory: EntryEditor,
    private val background: EntryField,
    private val ref: Ref.ObjectRef<String>,
) : (Number) -> Unit {

    override operator fun invoke(p1: Number) {
        kt.element = p1.toLong()
        factory.access001().invoke(
            EntryEvents.Update.KeyEvent(
                background.name(),
                ref.element,
                kt.element,
            )
        )
    }
}
