/*
 * Requests focus on the binder, then clears the toolbar state if the reference holds one.
 */
package app

import kotlin.jvm.internal.Ref

internal class FocusAndReleaseAction(
    private val binder: MotionTaskBinder,
    private val toolbarRef: Ref.ObjectRef<ToolbarState>,
) :
    Function0<Unit> {
    override fun invoke() {
        binder.requestFocus()
        toolbarRef.element?.clear()
    }
}
