/*
 * Hides cancelView whenever shouldShowSelectEntity emits false.
 */
package o

import android.view.View
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.collectShouldShowSelectEntity(fragment: FormFragment) {
    fragment.viewModel.shouldShowSelectEntity.collect {
        // A true value leaves visibility unchanged, so it never re-shows cancelView.
        if (!it) {
            fragment.binding.cancelView.visibility = View.GONE
        }
    }
}
