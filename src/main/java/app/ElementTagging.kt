/*
 * Wraps a Compose modifier with semantics that carry the given test tag.
 */
@file:JvmName("ElementTagging")

package app

import androidx.compose.ui.Modifier as Element
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

fun observe(
    element: Element,
    tag: String
): Element {
    // The semantics entry is chained onto the modifier it receives, keeping its earlier entries.
    return element.semantics { testTag = tag }
}
