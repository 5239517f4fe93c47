package app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class LabelScreenContent(
  private val s: String,
  private val screen: LabelScreen,
) {
  @Composable
  fun Content() {
    // The cancel action is only recreated when the screen instance changes
    val callback: () -> Unit = remember(screen) {
      { screen.onCancel() }
    }
    CancelableLabel(
      onCancel = callback,
      priceLabel = s,
      modifier = LabelModifiers.Default,
    )
  }
}
