/*
 * Shows a circular progress indicator driven by a value read from ProgressUiState.
 */
package o

import androidx.compose.runtime.Composable

public val progressIndicatorContent: @Composable (ProgressUiState) -> Unit = { it ->
    CircularProgressIndicatorJobInProgress(it.read().read())
}
