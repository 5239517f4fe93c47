/*
 * Hands the view model's gotNewItem flow to a PersonSelectionHandler built for this fragment.
 */
package o

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.collectGotNewItem(fragment: FormFragment) {
    collectFlow(
            fragment.viewModel.gotNewItem,
            PersonSelectionHandler(fragment)
    )
}
