package domain

import androidx.compose.runtime.Composable
import o.CredentialProviderBeginSignInControllerhandleResponse4
import o.SnapshotStateMap

// Renders the item at [index] inside the state scope that [key] keeps for [contentType].
@Composable
internal fun SkippableItem(
    items: SnapshotStateMap,
    key: Any,
    index: Int,
    contentType: Any,
) {
    (key as CredentialProviderBeginSignInControllerhandleResponse4).write(contentType) {
        items.write(index, contentType)
    }
}
