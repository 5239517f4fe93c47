/*
 * Shows a form inside a modal dialog: the dialog gets a dismiss callback, the loading flag and
 * `updateToken` as its dismissibility, and the form gets the remaining values and callbacks in
 * order.
 */
package ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun ScreenContent(
    updateToken: Boolean,
    onVisibilityChange: () -> Unit,
    isLoading: Boolean,
    primaryValue: Int,
    title: String,
    secondaryValue: Int,
    onAction: () -> Unit,
    inputText: String,
    onInputChange: (String) -> Unit,
    onConfirm: (String) -> Unit,
    items: List<SelectionItem>?,
    state: ValidationState,
) {
    // Keyed on `onVisibilityChange`, so the dialog sees one wrapper instance until that callback
    // changes.
    val dismissRequest = remember(onVisibilityChange) { { onVisibilityChange() } }
    // The third parameter of the dialog is left at its default value
    ModalDialog(dismissRequest, isLoading, dismissible = updateToken) {
        // Same keyed wrapping for `onAction`, built inside the dialog's content.
        val action = remember(onAction) { { onAction() } }
        FormContent(
            primaryValue,
            title,
            secondaryValue,
            action,
            inputText,
            onInputChange,
            onConfirm,
            items,
            state,
        )
    }
}
