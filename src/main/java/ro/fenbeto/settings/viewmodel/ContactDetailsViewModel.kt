/*
 * Offers the contact-details actions, each running one injected use case and writing its callback
 * result into the RecordState model through setState. No action depends on another, so the view
 * can call them in any order.
 */
package ro.fenbeto.settings.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.CheckCallCenterChatActiveUseCase
import domain.CheckChatbotIsActiveUseCase
import domain.ContactDetailsActions
import domain.GetChatbotSessionUseCase
import domain.GetContactDetailsUseCase
import domain.Injected
import o.RecordState
import domain.setState

class ContactDetailsViewModel @Injected constructor(
    private val getContactDetailsUseCase: GetContactDetailsUseCase,
    private val checkChatbotIsActiveUseCase: CheckChatbotIsActiveUseCase,
    private val getChatbotSessionUseCase: GetChatbotSessionUseCase,
    private val checkCallCenterChatActiveUseCase: CheckCallCenterChatActiveUseCase
) : DataModelViewModel<RecordState>(), ContactDetailsActions {

    override fun loadContactDetails() {
        // Passes this view model as the use case's first argument; the callback receives the
        // loaded details and writes them into the current model.
        getContactDetailsUseCase.execute(this) { contactDetails ->
            setState { model -> model.write(contactDetails) }
        }
    }

    override fun checkForChatbotActive() {
        getChatbotSessionUseCase.let { }
        // The active flag reaches the model through RecordState.read instead of a named setter.
        checkChatbotIsActiveUseCase.execute(this) { active ->
            setState { model ->
                // Indirect dispatch into the model's setter
                RecordState.read(arrayOf(model, active), 737684679, -737684679, System.identityHashCode(model))
            }
        }
    }

    override fun getChatbotSession() {
        // Stores the value read from the session result, not the result object itself.
        getChatbotSessionUseCase.execute(this) { chatbotSession ->
            setState { model -> model.setChatbotSession(chatbotSession.read()) }
        }
    }

    override fun checkForCallCenterChatActive() {
        // The flag is stored unchanged.
        checkCallCenterChatActiveUseCase.execute(this) { active ->
            setState { model -> model.setCallCenterChatActive(active) }
        }
    }
}
