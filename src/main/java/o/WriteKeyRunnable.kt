/*
 * Passes the current time and a KeyTimeLambda built on the same holders to EntryEditor.write. Any
 * time that write reports back updates the shared cell.
 */
package o

import kotlin.jvm.internal.Ref

internal class WriteKeyRunnable(
    private val factory: EntryEditor,
    private val kt: Ref.LongRef,
    private val background: EntryField,
    private val ref: Ref.ObjectRef<String>,
) : () -> Unit {

    override operator fun invoke() {
        EntryEditor.write(factory, kt.element, KeyTimeLambda(kt, factory, background, ref))
    }
}
