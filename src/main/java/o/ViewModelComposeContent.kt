/*
 * Adapts an action into a composable lambda that ignores its Int argument. It sets the low bit of
 * the saved flags and passes them through ChangedFlags.update before ErrorRetryView.dispatch.
 */
package o

import androidx.compose.runtime.Composer

internal class ViewModelComposeContent(
    private val action: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {

    fun showContent(composer: Composer) {
        val updatedChanged = ChangedFlags.update(changed or 1)
        ErrorRetryView.dispatch(arrayOf<Any?>(action, composer, updatedChanged), 1974312366, -1974312365, updatedChanged)
    }

    override fun invoke(composer: Composer, number: Int) {
        showContent(composer)
    }

}
