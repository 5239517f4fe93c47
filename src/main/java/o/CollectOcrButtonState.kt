/*
 * Sets the OCR view's visibility from each ocrButtonState value the view model emits.
 */
package o

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.collectOcrButtonState(fragment: FormFragment) {
    fragment.viewModel.ocrButtonState.collect {
            fragment.binding.ocrView.visibility = it
    }
}
