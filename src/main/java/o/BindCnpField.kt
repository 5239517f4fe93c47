/*
 * Feeds values from the binding's cnpEdits into the view model's cnpStateFlow.
 */
package o

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.bindCnpField(logo: ScreenBinding, fragment: FormFragment) {
    logo.cnpEdits.write { fragment.viewModel.cnpStateFlow.write(it, this) }
}
