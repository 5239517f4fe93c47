/*
 * Checks whether a chosen preset id has any savings before navigating. It runs the callback, then
 * looks up the current state's savings-by-currency data twice, once for SAVINGS and once for
 * ROUNDUP. It then either reports savings as missing or hands navigation to runProtected.
 */
package o

import app.SavingsScreen

import ro.fenbeto.businessmodel.savings.model.SavingModel
import ro.fenbeto.businessmodel.savings.model.SavingsByCurrencyModel

internal class SavingsLookupLambda(
    private val onWrite: () -> Unit,
    private val internal: SavingsScreen
) : Function1<String, Unit> {

    override fun invoke(accountPresetId: String) {
        onWrite()
        // Each lookup reads the state value again and casts it to SavingModel, so a state value of
        // any other type throws ClassCastException.
        val savingsAmount = SavingsLookup.dispatch(
            arrayOf<Any?>(
                ((BiometricScreen.dispatch(arrayOf<Any?>(internal), -1157186570, 1157186579, System.identityHashCode(internal)) as SavingsViewModel)
                    .savingsState().value() as SavingModel).savingsByCurrency,
                accountPresetId,
                SavingsType.SAVINGS
            ),
            -1654244931, 1654244933, System.currentTimeMillis().toInt()
        ) as SavingsByCurrencyModel?
        val roundUp = SavingsLookup.dispatch(
            arrayOf<Any?>(
                ((BiometricScreen.dispatch(arrayOf<Any?>(internal), -1157186570, 1157186579, System.identityHashCode(internal)) as SavingsViewModel)
                    .savingsState().value() as SavingModel).savingsByCurrency,
                accountPresetId,
                SavingsType.ROUNDUP
            ),
            -1654244931, 1654244933, System.currentTimeMillis().toInt()
        ) as SavingsByCurrencyModel?
        if (savingsAmount == null && roundUp == null)
            // SavingsMissing(true) is sent only when both lookups return null; a match of either
            // type is enough to navigate.
            internal.eventHandler().invoke(SavingsEvent.Ui.SavingsMissing(true))
        else
            internal.runProtected(ShowSavingsLambda(internal, accountPresetId))
    }
}
