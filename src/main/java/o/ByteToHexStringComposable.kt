/*
 * Re-runs the savings-by-currency content with the text, savings state and context captured at
 * construction; invoke ignores its own flags and delegates to recompose.
 */
package o

import shared.ValueState

import android.content.Context
import androidx.compose.runtime.Composer
import ro.fenbeto.businessmodel.savings.model.SavingsByCurrencyModel

/** Restart block that runs the savings-by-currency content again with the captured arguments. */
internal class ByteToHexStringComposable(
    private val text: String,
    private val savings: ValueState<List<SavingsByCurrencyModel>>,
    private val context: Context,
    private val changed: Int
) : (Composer, Int) -> Unit {

    fun recompose(composer: Composer) {
        // The captured flags get their lowest bit set before the update, e.g. 6 becomes 7.
        SavingsByCurrencyComposables.SavingsByCurrencyContent(
            text,
            savings,
            context,
            composer,
            ChangedFlags.update(changed or 1)
        )
    }

    override fun invoke(composer: Composer, flags: Int) {
        recompose(composer)
    }
}
