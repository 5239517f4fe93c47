/*
 * Releases the referenced toolbar state, or does nothing when the reference is empty.
 */
package app

import kotlin.jvm.internal.Ref

internal class ToolbarStateReset(private val toolbarRef: Ref.ObjectRef<ToolbarState>) : Function0<Unit> {
    override fun invoke() {
        toolbarRef.element?.release()
    }
}
