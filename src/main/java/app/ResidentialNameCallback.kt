/*
 * When invoked with no arguments, sends a ResidentialStatusSelected action carrying the stored
 * model's residentialName to the screen's callback.
 */
package app

import ro.fenbeto.businessmodel.loans.model.ResidentialStatusModel

internal class ResidentialNameCallback internal constructor(
    private val word: ExtraInformationScreen,
    private val model: ResidentialStatusModel
) : Function0<Unit> {
    override fun invoke() {
        word.callback.invoke(ExtraInformationContract.Action.ResidentialStatusSelected(residentialName = (model.residentialName)))
    }
}
