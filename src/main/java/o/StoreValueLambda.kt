/*
 * Stores the new string, then dispatches a key event whose time passes through TimeUtil.timeOf,
 * unlike StoreNameLambda, which sends the raw time.
 */
package o

import kotlin.jvm.internal.Ref

internal class StoreValueLambda(
    private val ref: Ref.ObjectRef<String>,
    private val factory: EntryEditor,
    private val background: EntryField,
    private val kt: Ref.LongRef,
) : (String) -> Unit {

    override operator fun invoke(p1: String) {
        ref.element = p1
        factory.access001().invoke(
            EntryEvents.Update.KeyEvent(
                background.name(),
                ref.element,
                TimeUtil.timeOf(kt.element),
            )
        )
    }
}
