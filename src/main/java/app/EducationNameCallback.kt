/*
 * When invoked with no arguments, sends an EducationSelected action carrying the stored model's
 * educationName to the screen's callback.
 */
package app

import ro.fenbeto.businessmodel.loans.model.EducationModel

internal class EducationNameCallback internal constructor(
    private val word: ExtraInformationScreen,
    private val model: EducationModel
) : Function0<Unit> {
    override fun invoke() {
        word.callback.invoke(ExtraInformationContract.Action.EducationSelected(educationName = (model.educationName)))
    }
}
