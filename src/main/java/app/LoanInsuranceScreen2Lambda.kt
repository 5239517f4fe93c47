package app

import androidx.compose.runtime.Composer

/**
 * Calls [LoanInsuranceScreen2.Content] again with the captured text and updated changed flags.
 */
class LoanInsuranceScreen2Lambda(private val text: String, private val contractsSize: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        LoanInsuranceScreen2.Content(text, composer, originalAmount.updateChangedFlags(contractsSize or 1))
    }
}
