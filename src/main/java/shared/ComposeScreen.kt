package shared

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.telreno.network.error.ErrorException
import app.ScreenFlag
import app.ScreenTrait

/**
 * A screen of the app's Compose navigation: its [Content] and the options and features that the
 * navigation host reads from it.
 */
abstract class ComposeScreen {
    /** The features of the screen that the host applies. */
    open val features: List<ScreenFeature> = emptyList()

    /** The options of the screen that the host applies. */
    open fun getOptions(): List<ScreenOption> = emptyList()

    /** [getOptions] under the name that some screens override. */
    open fun options(): List<ScreenOption> = getOptions()

    /** The flags of the screen that the host reads. */
    open fun flags(): List<ScreenFlag> = emptyList()

    /** The traits of the screen that the host reads. */
    open fun traits(): List<ScreenTrait> = emptyList()

    /** Whether the screen is the first of its flow. */
    open fun isRoot(): Boolean = false

    /**
     * Shows [error] in a dialog whose confirm button calls [onRetry] and whose dismiss button (or a dismissal)
     * calls [onDismiss]; the screens show their own content for the
     * errors they know and hand the others here.
     */
    @Composable
    open fun ErrorContent(error: ErrorException?, onRetry: () -> Unit, onDismiss: () -> Unit) {
        val message = error?.message
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onRetry) { Text(stringResource(android.R.string.ok)) } },
            dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
            text = if (message != null) ({ Text(message) }) else null,
        )
    }

    @Composable
    abstract fun Content()
}
