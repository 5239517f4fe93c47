/*
 * Renders an action button labelled with the add-credit-insurance string resource, padded by 20
 * dp, in the plain item style. Its click is handled by an AddInsuranceClick built from the module
 * and imprint this lambda holds.
 */
package app

import o.ActionButtons
import o.ModifierPadding
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

internal class AddInsuranceButtonContent(
    private val module: CreditInsuranceActions,
    private val imprint: CreditInsuranceItem
) : Lambda<Unit>(4),
    ContentLambda<TransitionScope, Boolean, Composer, Int, Unit> {

    override fun invoke(scope: TransitionScope, state: Boolean, composer: Composer, changed: Int) {
        // Nothing to redraw when the inputs are unchanged and skipping is allowed
        if ((changed and 0x281) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val string = StringResources.stringResource(R.string.credit_insurance_add_credit_insurance_button, composer, 0)

        // A new AddInsuranceClick is built on each run that is not skipped, always carrying the
        // same module and imprint.
        ActionButtons.render(
            string,
            ModifierPadding.padding(
                UiModifier.Companion,
                Dimensions.dp(20f)
            ),
            ItemStyle.Plain,
            AddInsuranceClick(module, imprint),
            composer,
            48,
            0
        )
    }
}
