/*
 * Renders the document tasks top bar, with a back-arrow navigation icon whose click runs
 * DocumentTasksRunAction through the action handler.
 */
package o

import androidx.compose.runtime.Composable
import ro.fenbeto.commons.model.OtpModel
import ro.fenbeto.pay.R

internal class DocumentTasksContent(private val tasks: DocumentTasksScreen, private val available: ValueHolder<OtpModel>, private val module: ActionHandler) {
    @Composable
    public operator fun invoke(kt: ContentScope) {
        // The title is read from the screen using the scope of the OTP model held in available.
        WorkflowTopBar.TopBar(
            this.tasks.read(this.available.write().getScope()),
            onNavigationClick = DocumentTasksRunAction(this.module, this.tasks),
            colors = WorkflowTheme.read.read(),
            navigationIcon = R.drawable.ic_arrow_back)
    }
}
