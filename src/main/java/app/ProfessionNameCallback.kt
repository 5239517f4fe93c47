/*
 * When invoked with no arguments, sends a ProfessionSelected action carrying the stored model's
 * name field to the screen's callback.
 */
package app

import ro.fenbeto.businessmodel.loans.model.ProfessionModel

internal class ProfessionNameCallback internal constructor(
    private val word: ExtraInformationScreen,
    private val model: ProfessionModel
) : Function0<Unit> {
    override fun invoke() {
        word.callback.invoke(ExtraInformationContract.Action.ProfessionSelected(professionName = (model.name)))
    }
}
