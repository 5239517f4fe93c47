/*
 * Connects the email validation view model to the fragment by starting seven independent
 * collectors, each in its own coroutine on the given scope.
 */
package o

import core.EmailValidationFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class EmailValidationObserver(private val host: EmailValidationFragment) {
    suspend fun observe(scope: CoroutineScope) {
        // The view model is read once and shared by every collector.
        val model = EmailValidationFragment.accessViewModel(host)
        val fragment = host

        // Separate launches let each collector suspend on its own flow without holding up the
        // others, and observe returns once all seven are started.
        scope.launch {
            ValidationDetailsCollector(model, fragment).invoke()
        }
        scope.launch {
            LoadingStateCollector(model, fragment).invoke()
        }
        scope.launch {
            ErrorStateCollector(model, fragment).invoke()
        }
        scope.launch {
            ShowSuccessMessageCollector(model, fragment).invoke()
        }
        scope.launch {
            NavigationEventCollector(model, fragment).invoke()
        }
        scope.launch {
            ScreenStateCollector(model, fragment).invoke()
        }
        scope.launch {
            ClearCodeInputCollector(model, fragment).invoke()
        }
    }
}
