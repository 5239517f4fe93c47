/*
 * Refills the snapshot list with the title of each page in the view model's current view state, in
 * page order.
 */
package o

import androidx.compose.runtime.snapshots.SnapshotStateList

internal class LoadItemsAction(
    private val list: SnapshotStateList<String>,
    private val authority: NamingAuthority
) : () -> Unit {
    override fun invoke() {
        // Clearing first makes the call a replacement, so repeated calls never pile up duplicate
        // titles.
        list.clear()
        // The view model is resolved through the id-based dispatcher.
        val vm = BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any?>(authority), -1157186570, 1157186579, System.identityHashCode(authority)
        ) as LoadingFragmentViewModel
        val items = vm.viewState().value.content.pages
        list.addAll(items.map { it.title })
    }
}
