/*
 * Holds the six arguments of CreditInsuranceScreen.read so the content can be passed around as an
 * object and invoked as a composable. invoke and write both render it by passing the captured
 * values unchanged.
 */
package o

import androidx.compose.runtime.Composable
import ro.fenbeto.businessmodel.creditinsurance.model.CreditInsurancePoliciesModel

class CreditInsuranceContentLambda(
    private val screen: CreditInsuranceScreen,
    private val flag: Boolean,
    private val booleanState: isOnlyOneDocAvailable<Boolean>,
    private val pairState: isOnlyOneDocAvailable<Pair<Boolean, String>>,
    private val policiesState: isOnlyOneDocAvailable<CreditInsurancePoliciesModel>,
    private val onAction: () -> Unit
) {
    @Composable
    operator fun invoke() = write()

    @Composable
    fun write() {
        CreditInsuranceScreen.read(screen, flag, booleanState, pairState, policiesState, onAction)
    }
}
