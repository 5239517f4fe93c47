/*
 * Callback for a missing beneficiary country. When the screen's flow kind is PROMPT, it shows a
 * country confirmation through the dialog host. Otherwise it reports the missing country as an
 * action, and it does nothing once a country is set.
 */
package o

import ro.fenbeto.enrollment.model.AccountBeneficiaryInfoModel

internal class ViewModelsCheckLambda(
    private val model: AccountBeneficiaryInfoModel,
    private val cache: BeneficiaryInfoScreen,
    private val keyModule: DialogHost
) : Function0<Unit> {
    override fun invoke() {
        // Only acts while the beneficiary country is still unknown.
        if (model.externalIbanBicValidation.beneficiaryCountry == null) {
            if (BeneficiaryInfoScreen.flowKind(cache) == FlowState.Kind.PROMPT) {
                keyModule.show(ConfirmCountryLambda(cache))
            } else {
                cache.onAction().invoke(BeneficiaryAction.Form.CountryMissing.INSTANCE)
            }
        }
    }
}
