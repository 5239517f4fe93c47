/*
 * Renders a 24 dp icon button whose click handler is built from the screen and kept across
 * recompositions.
 */
package o

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class PermissionReadContent(private val environment: PermissionsScreen) {
    @Composable
    fun Content() {
        val modifier = SizeModifiers.invoke(
            UiModifier.EMPTY,
            Dimensions.dp(24f)
        )
        // Keyed on the screen, so a new handler is built only when a different screen instance
        // arrives.
        val onClick = remember(this.environment) {
            PermissionReadContentAction(this.environment)
        }
        Buttons.IconButton(
            onClick,
            modifier,
            content = PermissionReadIcons.content()
        )
    }
}
