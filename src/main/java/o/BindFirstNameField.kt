/*
 * Feeds values from the binding's firstNameEdits into the view model's firstNameStateFlow.
 */
package o

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.bindFirstNameField(logo: ScreenBinding, fragment: FormFragment) {
    logo.firstNameEdits.write { fragment.viewModel.firstNameStateFlow.write(it, this) }
}
