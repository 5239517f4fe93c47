/*
 * Builds a save action for whichever extra-information field the screen state marks as current. It
 * fills just that field of a LoanExtraInformationModel and passes the field's enum name as the
 * type. Unlike LoanExtraInfoCallback, it does not look at the open mode. Each value comes from
 * comparing the current selection with the matching field of savedInformation().
 */
package app

import ro.fenbeto.businessmodel.loans.model.LoanExtraInformationModel

/**
 * Only the screen reference is kept. The state is fetched through the dispatcher each time a value
 * is needed, so every read happens during invoke.
 */
internal class LoanExtraInfoWriter internal constructor(
    private val word: ExtraInformationScreen
) : Function0<Unit> {
    // Sends the current selection only when it matches the saved value, otherwise an empty one
    override fun invoke() {
        // currentField() chooses the branch, and the name of that same enum value becomes the
        // action's type string, e.g. "PROFESSION_STATUS".
        when (((MethodDispatcher.dispatch(arrayOf<Any?>(word), -1157186570, 1157186579, System.identityHashCode(word)) as UiState as ExtraInformationState).currentField().get() as ExtraInformationType)) {
            // Example: if the saved professionStatus is "A" and the selection is "A", the action
            // sends "A". If the selection is "B", it sends an empty string. If
            // selectedProfession() is null and the saved value is also null, the equality holds
            // and null is sent.
            ExtraInformationType.PROFESSION_STATUS -> {
                word.callback.invoke(ExtraInformationContract.Action.SaveExtraInformation(LoanExtraInformationModel(
                    maritalStatus = null,
                    residentialStatus = null,
                    educationStatus = null,
                    professionStatus = if (((MethodDispatcher.dispatch(arrayOf<Any?>(word), -1157186570, 1157186579, System.identityHashCode(word)) as UiState as ExtraInformationState).selectedProfession()?.get() == (MethodDispatcher.dispatch(arrayOf<Any?>(word), -1157186570, 1157186579, System.identityHashCode(word)) as UiState as ExtraInformationState).savedInformation().get().professionStatus)) (MethodDispatcher.dispatch(arrayOf<Any?>(word), -1157186570, 1157186579, System.identityHashCode(word)) as UiState as ExtraInformationState).selectedProfession()?.get() else ""
                ), type = ((MethodDispatcher.dispatch(arrayOf<Any?>(word), -1157186570, 1157186579, System.identityHashCode(word)) as UiState as ExtraInformationState).currentField().get() as ExtraInformationType).name))
            }
            // Marital status follows the same rule, compared against
            // savedInformation().maritalStatus. The other three fields stay null, so only marital
            // status is written.
            ExtraInformationType.MARITAL_STATUS -> {
                word.callback.invoke(ExtraInformationContract.Action.SaveExtraInformation(LoanExtraInformationModel(
                    maritalStatus = if (((MethodDispatcher.dispatch(arrayOf<Any?>(word), -1157186570, 1157186579, System.identityHashCode(word)) as UiState as ExtraInformationState).selectedMaritalStatus()?.get() == (MethodDispatcher.dispatch(arrayOf<Any?>(word), -1157186570, 1157186579, System.identityHashCode(word)) as UiState as ExtraInformationState).savedInformation().get().maritalStatus)) (MethodDispatcher.dispatch(arrayOf<Any?>(word), -1157186570, 1157186579, System.identityHashCode(word)) as UiState as ExtraInformationState).selectedMaritalStatus()?.get() else "",
                    residentialStatus = null,
                    educationStatus = null,
                    professionStatus = null
                ), type = ((MethodDispatcher.dispatch(arrayOf<Any?>(word), -1157186570, 1157186579, System.identityHashCode(word)) as UiState as ExtraInformationState).currentField().get() as ExtraInformationType).name))
            }
            // Education compares the value of selectedEducation() with the saved educationStatus.
            // A selection that differs becomes "" rather than null.
            ExtraInformationType.EDUCATION_STATUS -> {
                word.callback.invoke(ExtraInformationContract.Action.SaveExtraInformation(LoanExtraInformationModel(
                    maritalStatus = null,
                    residentialStatus = null,
                    educationStatus = if (((MethodDispatcher.dispatch(arrayOf<Any?>(word), -1157186570, 1157186579, System.identityHashCode(word)) as UiState as ExtraInformationState).selectedEducation()?.get() == (MethodDispatcher.dispatch(arrayOf<Any?>(word), -1157186570, 1157186579, System.identityHashCode(word)) as UiState as ExtraInformationState).savedInformation().get().educationStatus)) (MethodDispatcher.dispatch(arrayOf<Any?>(word), -1157186570, 1157186579, System.identityHashCode(word)) as UiState as ExtraInformationState).selectedEducation()?.get() else "",
                    professionStatus = null
                ), type = ((MethodDispatcher.dispatch(arrayOf<Any?>(word), -1157186570, 1157186579, System.identityHashCode(word)) as UiState as ExtraInformationState).currentField().get() as ExtraInformationType).name))
            }
            // Residential status applies the same comparison, using the saved residentialStatus.
            ExtraInformationType.RESIDENTIAL_STATUS -> {
                // The check uses ==, which calls equals(), so values match by content rather than
                // by reference.
                word.callback.invoke(ExtraInformationContract.Action.SaveExtraInformation(LoanExtraInformationModel(
                    maritalStatus = null,
                    residentialStatus = if (((MethodDispatcher.dispatch(arrayOf<Any?>(word), -1157186570, 1157186579, System.identityHashCode(word)) as UiState as ExtraInformationState).selectedResidentialStatus()?.get() == (MethodDispatcher.dispatch(arrayOf<Any?>(word), -1157186570, 1157186579, System.identityHashCode(word)) as UiState as ExtraInformationState).savedInformation().get().residentialStatus)) (MethodDispatcher.dispatch(arrayOf<Any?>(word), -1157186570, 1157186579, System.identityHashCode(word)) as UiState as ExtraInformationState).selectedResidentialStatus()?.get() else "",
                    educationStatus = null,
                    professionStatus = null
                ), type = ((MethodDispatcher.dispatch(arrayOf<Any?>(word), -1157186570, 1157186579, System.identityHashCode(word)) as UiState as ExtraInformationState).currentField().get() as ExtraInformationType).name))
            }
        }
    }
}
