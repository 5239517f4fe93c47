package o

import androidx.compose.runtime.Composable
import ro.fenbeto.pay.R

class TitleContent(
    private val showClose: Boolean,
    private val handler: ActionHandler,
    private val onClose: () -> Unit
) {
    @Composable
    operator fun invoke(scope: SnapshotContextElementKt) = Content(scope)

    @Composable
    fun Content(scope: SnapshotContextElementKt) {
        TopBar(
            title = R.string.credit_insurance_title,
            onBackButtonClicked = ReadModuleAction(handler, onClose),
            rightIcon = if (showClose) R.drawable.ic_close else R.drawable.ic_arrow_back,
        )
    }
}
