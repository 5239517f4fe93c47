/*
 * Writes the toolbar's pending items to the binder as formatted text, passes a copy to the
 * optional listener, and refreshes the owner's holder from the current state.
 */
package app

import kotlin.jvm.internal.Ref

internal class ListCallbackAction(
    private val toolbarRef: Ref.ObjectRef<ToolbarState>,
    private val hasReady: Boolean,
    private val owner: SelectionFragment,
    private val binder: MotionTaskBinder,
    private val onList: Function1<List<String>, Unit>?,
) : Function0<Unit> {
    override fun invoke() {
        val invoke = toolbarRef.element?.pendingItems()
        if (hasReady) {
            // The ready flag is written only when hasReady is set, and a missing toolbar state
            // counts as not ready.
            SelectionFragment.viewHolder(owner)
                .write(toolbarRef.element?.isReady() ?: false)
        }
        InteractiveTaskHelper.write(
            binder,
            ListFormatter.Companion.from(invoke)
        )
        if (invoke != null) {
            onList?.invoke(invoke.toList())
        }
        SelectionFragment.viewHolder(owner)
            .update(SelectionFragment.currentState(owner))
        // When the holder's invoke check is false, the CTA button text is cleared.
        if (!SelectionFragment.viewHolder(owner).invoke()) {
            InteractiveTaskHelper.clearFor(
                SelectionFragment.viewHolder(owner).writeCtaButton, ""
            )
        }
    }

}
