/*
 * Connects a subcompose node to a SubcomposeState through callback lambdas: onAttach binds the
 * state, and onCompositionSet, onContent, subcompose and dispose then forward to it. Calling any
 * of those before onAttach fails in requireState.
 */
package o

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext

class SubcomposeStateHolder(
    private val view: SubcomposePolicy
) {
    private var state: SubcomposeState? = null

    /**
     * Passes [slotId] and [content] to the attached state and returns the resulting handle.
     */
    fun subcompose(slotId: Any?, content: @Composable () -> Unit): SessionHandle = requireState()
        .subcompose(slotId, content)

    fun dispose() { requireState().dispose() }

    /**
     * requireNotNull throws IllegalArgumentException with this message while no state is attached.
     */
    private fun requireState(): SubcomposeState = requireNotNull(state) { "SubcomposeLayoutState is not attached to SubcomposeLayout" }

    /**
     * Reuses the state already stored on the node and creates and stores one only when none
     * exists, so reattaching keeps the same state. It then calls refresh and setPolicy with this
     * holder's policy.
     */
    val onAttach: (SubcomposeNode, SubcomposeStateHolder) -> Unit = { item, _ ->
        var state = item.getSubcomposeState()

        if (state == null) {
            state = SubcomposeState(item, view)
            item.setSubcomposeState(state)
        }

        this.state = state

        requireState().refresh()
        requireState().setPolicy(view)
    }

    val onCompositionSet: (SubcomposeNode, CompositionContext) -> Unit =
        { _, compositionContext -> requireState().setCompositionContext(compositionContext) }

    val onContent: (SubcomposeNode, (SubcomposeScope, LayoutLimits) -> LayoutResult) -> Unit =
        { layoutNode, state ->
            layoutNode.setMeasurePolicy(requireState().createMeasurePolicy(state)) }

    constructor() : this(DefaultSubcomposePolicy.INSTANCE as SubcomposePolicy)

    /**
     * Handle returned by [subcompose].
     */
    interface SessionHandle {
        // By default slotCount is 0 and onEvent does nothing, while implementers must supply
        // dispose.
        val slotCount: Int get() = 0

        fun onEvent(index: Int, value: Long) {}

        fun dispose()
    }
}
