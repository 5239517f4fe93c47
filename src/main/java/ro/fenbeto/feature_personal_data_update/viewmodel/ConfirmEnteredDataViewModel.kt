/*
 * Backs the confirm screen with two actions over PersonalDataState: sending the entered personal
 * data, whose outcome is recorded in state, and marking the data as sent.
 */
package ro.fenbeto.feature_personal_data_update.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import o.CapturePresenterstartLivenessProcessing2
import common.MarkDataAsSentUseCase
import o.PersonalData
import o.NameRegistrationAuthorities
import o.PersonalDataState
import o.SendPersonalDataUseCase
import domain.currentState
import o.update

/**
 * ViewModel for the confirm entered data screen.
 */
class ConfirmEnteredDataViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val sendPersonalDataUseCase: SendPersonalDataUseCase,
    private val markDataAsSentUseCase: MarkDataAsSentUseCase
) : DataModelViewModel<PersonalDataState>(), NameRegistrationAuthorities {

    override fun sendPersonalData(personalData: PersonalData) {
        // execute binds the given data to the use case; launch runs it tied to this view model,
        // and setSubmitted receives whatever result it delivers.
        sendPersonalDataUseCase.execute(personalData)
            .launch(this) {
                update { setSubmitted(it) }
            }
    }

    override fun markDataSent() {
        // The callback only reads currentState() and calls no update, so this action changes no
        // state from here.
        markDataAsSentUseCase.launch(this) { currentState() }
    }
}
