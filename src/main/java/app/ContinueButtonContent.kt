/*
 * Renders the scan screen's continue button, enabled only when two selections read from the
 * screen's view model are both present. invoke ignores its flag and calls render. render fetches
 * the view model through Dispatcher, reads the first selection via ScanViewModel.dispatch and the
 * second via secondSelection, and passes both with the listener to ContinueClickHandler.
 */
package app

import o.Buttons
import o.ButtonStyle
import androidx.compose.runtime.Composable
import ro.fenbeto.pay.R

class ContinueButtonContent(private val parameters: ScanScreen,
                            private val module: ContinueListener) {
    @Composable
    operator fun invoke(scope: ContentScope, flag: Boolean) {
        // The flag is unused, so rendering is identical whichever value is passed.
        render(scope)
    }

    @Composable
    fun render(scope: ContentScope) {
        // The screen's view model is reached through the generated dispatcher
        val information = Dispatcher.decodeBytes(
            arrayOf<Any?>(parameters), -1157186570, 1157186579, System.identityHashCode(parameters)
        ) as ScanViewModel
        // A null Pair means that selection has not been made yet; both are re-read on every
        // recomposition.
        val pair = (ScanViewModel.dispatch(
            arrayOf<Any?>(information), -1850742287, 1850742287, System.identityHashCode(information)
        ) as ValueHolder).value() as Pair<*, *>?

        val nfcSystem =
            (Dispatcher.decodeBytes(
                arrayOf<Any?>(parameters), -1157186570, 1157186579, System.identityHashCode(parameters)
            ) as ScanViewModel).secondSelection().value() as Pair<*, *>?
        Buttons.ActionButton(
            TextResources.string(R.string.travel_insurance_continue_button),
            ModifierSpacing.apply(DefaultModifier, Dimensions.dp(20f)),
            // The button is active only once both selections are present
            if (pair != null && nfcSystem != null) ButtonStyle.Active else ButtonStyle.Inactive,
            ContinueClickHandler(module, pair, nfcSystem, parameters),
        )
    }
}
