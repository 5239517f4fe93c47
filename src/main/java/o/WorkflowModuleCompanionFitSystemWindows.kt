/*
 * A stateless function that marks the given view to fit system windows; the WorkUpdate argument is
 * ignored.
 */
package o

import android.view.View

internal object WorkflowModuleCompanionFitSystemWindows : (WorkUpdate, View) -> Unit {
    override fun invoke(workflowModuleCompanion: WorkUpdate, document: View) {
        document.fitsSystemWindows = true
    }
}
