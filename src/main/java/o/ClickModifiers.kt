package o

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/**
 * Compose's Modifier.clickable under the name the screens use. The four-argument form is clickable's default-argument
 * entry: bit 1 of [mask] takes the default (enabled).
 */
object ClickModifiers {
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(enabled = mask and 1 != 0 || enabled, onClick = onClick)

    @JvmStatic
    fun withClick(modifier: Modifier, enabled: Boolean, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(enabled = mask and 1 != 0 || enabled, onClick = onClick)
}
