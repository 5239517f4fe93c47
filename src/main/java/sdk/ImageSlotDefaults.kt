/*
 * Provides a default image-slot composable that emits no UI.
 */
package sdk

import androidx.compose.runtime.Composable

object ImageSlotDefaults {
    val emptySlot: @Composable (ImageSlotScope) -> Unit = {}
}
