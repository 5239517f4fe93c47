/*
 * When invoked, builds the action for the screen's callback. In Edit mode it saves the value
 * picked for the field that the screen state marks as current; in any other mode it sends
 * Continue. Each save carries a LoanExtraInformationModel with only that one field filled, and the
 * field's enum name as its type.
 */
package app

import ro.fenbeto.businessmodel.loans.model.LoanExtraInformationModel

/**
 * Only the screen is held, and every value is read from its state inside invoke. The action
 * therefore reflects the state at the moment of the call, not at construction.
 */
internal class LoanExtraInfoCallback internal constructor(
    private val word: ExtraInformationScreen
) : Function0<Unit> {
    override fun invoke() {
        // Only OpenMode.Edit sends saved data. Every other mode goes to the Continue branch.
        if ((ExtraInformationScreen.openMode(word) == OpenMode.Edit)) {
            // The screen state is fetched through the method dispatcher on every access
            when (((MethodDispatcher.dispatch(arrayOf<Any?>(word), -1157186570, 1157186579, System.identityHashCode(word)) as UiState as ExtraInformationState).currentField().get() as ExtraInformationType)) {
                // professionStatus comes from selectedProfession()?.get(), so it is null when
                // there is no profession selection. The other three fields stay null, so only
                // profession is saved.
                ExtraInformationType.PROFESSION_STATUS -> {
                    word.callback.invoke(ExtraInformationContract.Action.SaveExtraInformation(LoanExtraInformationModel(
                        maritalStatus = null,
                        residentialStatus = null,
                        educationStatus = null,
                        professionStatus = ((MethodDispatcher.dispatch(arrayOf<Any?>(word), -1157186570, 1157186579, System.identityHashCode(word)) as UiState as ExtraInformationState).selectedProfession()?.get())
                    ), type = ((MethodDispatcher.dispatch(arrayOf<Any?>(word), -1157186570, 1157186579, System.identityHashCode(word)) as UiState as ExtraInformationState).currentField().get() as ExtraInformationType).name))
                }
                // For example, when the current field is marital status, the action has type
                // "MARITAL_STATUS", maritalStatus is set to the selected value, and the other
                // fields are null.
                ExtraInformationType.MARITAL_STATUS -> {
                    word.callback.invoke(ExtraInformationContract.Action.SaveExtraInformation(LoanExtraInformationModel(
                        maritalStatus = ((MethodDispatcher.dispatch(arrayOf<Any?>(word), -1157186570, 1157186579, System.identityHashCode(word)) as UiState as ExtraInformationState).selectedMaritalStatus()?.get()),
                        residentialStatus = null,
                        educationStatus = null,
                        professionStatus = null
                    ), type = ((MethodDispatcher.dispatch(arrayOf<Any?>(word), -1157186570, 1157186579, System.identityHashCode(word)) as UiState as ExtraInformationState).currentField().get() as ExtraInformationType).name))
                }
                // The education branch fills only educationStatus, taken from selectedEducation().
                ExtraInformationType.EDUCATION_STATUS -> {
                    word.callback.invoke(ExtraInformationContract.Action.SaveExtraInformation(LoanExtraInformationModel(
                        maritalStatus = null,
                        residentialStatus = null,
                        educationStatus = ((MethodDispatcher.dispatch(arrayOf<Any?>(word), -1157186570, 1157186579, System.identityHashCode(word)) as UiState as ExtraInformationState).selectedEducation()?.get()),
                        professionStatus = null
                    ), type = ((MethodDispatcher.dispatch(arrayOf<Any?>(word), -1157186570, 1157186579, System.identityHashCode(word)) as UiState as ExtraInformationState).currentField().get() as ExtraInformationType).name))
                }
                // The residential branch fills only residentialStatus, and its type string is
                // "RESIDENTIAL_STATUS".
                ExtraInformationType.RESIDENTIAL_STATUS -> {
                    word.callback.invoke(ExtraInformationContract.Action.SaveExtraInformation(LoanExtraInformationModel(
                        maritalStatus = null,
                        residentialStatus = ((MethodDispatcher.dispatch(arrayOf<Any?>(word), -1157186570, 1157186579, System.identityHashCode(word)) as UiState as ExtraInformationState).selectedResidentialStatus()?.get()),
                        educationStatus = null,
                        professionStatus = null
                    ), type = ((MethodDispatcher.dispatch(arrayOf<Any?>(word), -1157186570, 1157186579, System.identityHashCode(word)) as UiState as ExtraInformationState).currentField().get() as ExtraInformationType).name))
                }
            }
        } else {
            // Continue carries no payload, so nothing is saved on this path.
            word.callback.invoke(ExtraInformationContract.Action.Continue)
        }
    }
}
