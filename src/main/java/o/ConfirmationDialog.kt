/*
 * Renders a confirmation alert dialog only while the visible flag is true, with the title, message
 * and button labels passed in. Each button calls its own callback. Neither callback changes
 * visible itself, so the dialog stays on screen until the caller's state turns it false.
 */
package o

import shared.DialogButton

import androidx.compose.runtime.Composable
import kotlin.jvm.functions.Function0

/**
 * Because of the operator invoke, callers can write ConfirmationDialog(...) as if it were a
 * composable function.
 */
object ConfirmationDialog {

    // Shows an alert dialog with a title, a message and confirm/dismiss buttons while [visible] is true.
    @Composable
    operator fun invoke(
        visible: Boolean,
        onConfirm: Function0<Unit>,
        onDismiss: Function0<Unit>,
        title: String,
        message: String,
        confirmText: String,
        dismissText: String
    ) {
        // When visible is false, nothing is composed at all.
        if (visible) {
            val modifier = UiModifier.withBackground(AppTheme.colors.background)
            // The empty onDismissRequest means outside taps or back presses reach neither
            // callback; only the two buttons do.
            AppAlertDialog(
                onDismissRequest = {},
                confirmButton = {
                    val colors = ButtonStyles.buttonColors(AppTheme.colors.background, AppTheme.colors.accent)
                    DialogButton(onClick = { onConfirm() }, elevation = null, colors = colors) {
                        AppText(confirmText)
                    }
                },
                modifier = modifier,
                dismissButton = {
                    val colors = ButtonStyles.buttonColors(AppTheme.colors.background, AppTheme.colors.accent)
                    DialogButton(onClick = { onDismiss() }, elevation = null, colors = colors) {
                        AppText(dismissText)
                    }
                },
                title = { AppText(title) },
                text = { AppText(message, style = bodyTextStyle, color = AppTheme.colors.text) }
            )
        }
    }
}
