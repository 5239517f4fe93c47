/*
 * Feeds values from the binding's lastNameEdits into the view model's lastNameStateFlow.
 */
package o

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.bindLastNameField(logo: ScreenBinding, fragment: FormFragment) {
    logo.lastNameEdits.write { fragment.viewModel.lastNameStateFlow.write(it, this) }
}
