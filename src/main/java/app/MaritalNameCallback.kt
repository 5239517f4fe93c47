/*
 * When invoked with no arguments, sends a MaritalStatusSelected action carrying the stored model's
 * maritalName to the screen's callback.
 */
package app

import ro.fenbeto.businessmodel.loans.model.MaritalStatusModel

internal class MaritalNameCallback internal constructor(
    private val word: ExtraInformationScreen,
    private val model: MaritalStatusModel
) : Function0<Unit> {
    override fun invoke() {
        word.callback.invoke(ExtraInformationContract.Action.MaritalStatusSelected(maritalName = (model.maritalName)))
    }
}
