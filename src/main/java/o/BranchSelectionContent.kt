/*
 * Draws the branch selection top bar, whose close icon runs a callback that sends the screen's
 * close event.
 */
package o

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ro.fenbeto.pay.R

internal class BranchSelectionContent(private val delegate: BranchSelectionScreen) {

    @Composable
    fun Content() {
        // Remembered per delegate, so recompositions reuse the same callback.
        val onClose: () -> Unit = remember(delegate) { BranchSelectionCallback(delegate) }
        AppTopBar(
            titleRes = R.string.onboarding_issue_branch_selection_title,
            onNavigationClick = onClose,
            navigationIcon = R.drawable.ic_close
        )
    }
}
