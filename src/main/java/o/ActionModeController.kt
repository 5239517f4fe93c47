/*
 * Shows a contextual action mode on the given view, with an anchor and four action callbacks, and
 * keeps at most one live mode. show first loads the anchor and actions into the shared callbacks.
 * It then either starts a mode or invalidates the current one so it redraws with the new actions.
 * hide finishes the mode and forgets it.
 */
package o

import android.view.ActionMode
import android.view.View

class ActionModeController(private val view: View) : ActionToolbar {

    private var state: ToolbarStatus = ToolbarStatus.Hidden

    private var actionMode: ActionMode? = null

    // Callbacks handed to each started action mode; its lambda drops the stored [actionMode].
    private val lifecycleObserver: ActionModeCallbacks = ActionModeCallbacks(
        {
            actionMode = null
        }
    )

    override fun show(
        anchor: ToolbarAnchor,
        function: Function0<Unit>,
        function1: Function0<Unit>,
        function2: Function0<Unit>,
        function3: Function0<Unit>,
    ) {
        lifecycleObserver.setAnchor(anchor)
        lifecycleObserver.setFirstAction(function)
        lifecycleObserver.setThirdAction(function2)
        lifecycleObserver.setSecondAction(function1)
        lifecycleObserver.setFourthAction(function3)

        // A new mode is started only when none is stored, and only this path and hide change
        // state.
        if (actionMode == null) {
            state = ToolbarStatus.Shown
            actionMode = ActionModeCompat.Helper.startActionMode(
                view,
                ActionModeCallbackAdapter(lifecycleObserver)
            )
        } else {
            // Refresh the action mode that is already shown.
            actionMode?.invalidate()
        }
    }

    override fun hide() {
        state = ToolbarStatus.Hidden
        actionMode?.finish()
        actionMode = null
    }

    override fun state(): ToolbarStatus = state
}
