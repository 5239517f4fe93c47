/*
 * Renders ViewModelsBody for the model through ConditionalLayout.Show, passing the enabled flag as
 * a remembered provider function.
 */
package o

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class ViewModelsComposable(
    private val enabled: Boolean,
    private val model: ScreenModel,
) {
    @Composable
    fun Content() {
        // Keep the same provider instance until the flag changes.
        val isEnabled = remember(enabled) { { enabled } }
        // Show receives a function rather than the Boolean, so it reads the flag through
        // isEnabled.
        ConditionalLayout.Show(
            flag = isEnabled,
            content = {
                ViewModelsBody(
                    hostPlatform = model,
                )
            },
        )
    }
}
