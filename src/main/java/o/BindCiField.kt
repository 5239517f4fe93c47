/*
 * Feeds values from the binding's ciEdits into the view model's ciStateFlow.
 */
package o

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.bindCiField(logo: ScreenBinding, fragment: FormFragment) {
    logo.ciEdits.write { fragment.viewModel.ciStateFlow.write(it, this) }
}
