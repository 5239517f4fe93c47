package o

import androidx.compose.runtime.Composer
import ro.fenbeto.pay.R

internal class SearchNumberButton(private val onActiveChange: (Boolean) -> Unit, private val onQueryChange: (String) -> Unit, private val onReset: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        content(composer, changed)
    }

    fun content(composer: Composer, changed: Int) {
        // Nothing to redraw when the inputs are unchanged and the composer allows skipping
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composer.startReplaceableGroup(287675776)
        val inputsChanged = composer.changedInstance(onActiveChange) or composer.changedInstance(onQueryChange) or composer.changedInstance(onReset)
        // The click handler is remembered and only rebuilt when one of the callbacks changes
        var onClick = composer.rememberedValue()
        if (inputsChanged || onClick === Composer.Empty) {
            onClick = {
                onActiveChange(false)
                onQueryChange("")
                onReset()
            }
            composer.updateRememberedValue(onClick)
        }
        composer.endReplaceableGroup()
        ActionButtons.actionButton(R.string.account_search_number_in_phone_address, null, 0.0f, onClick as () -> Unit, ContactListComposables.lambdas.buttonIcon(), 0, 0L, null, 0L, 0L, 0, 0, composer, 24576, 0, 4070)
    }
}
