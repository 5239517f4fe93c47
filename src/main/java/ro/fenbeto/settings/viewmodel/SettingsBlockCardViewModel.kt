/*
 * Runs the three block-card actions: each wraps the card number in its own params object, calls
 * the matching use case's read, and observes the result with this view model as the observeIn
 * owner. Each emitted value goes to the data model inside a read block, through setters for
 * details and suspension and through write for unblocking.
 */
package ro.fenbeto.settings.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import common.CardDetails
import common.CheckCardDetailsParams
import common.CheckCardDetailsUseCase
import common.InjectConstructor
import common.SettingsBlockCardActions
import common.SettingsBlockCardDataModel
import common.SuspendCardParams
import common.SuspendCardUseCase
import common.UnblockCardParams
import common.UnblockCardUseCase

class SettingsBlockCardViewModel @InjectConstructor constructor(
    private val checkCardDetailsUseCase: CheckCardDetailsUseCase,
    private val suspendCardUseCase: SuspendCardUseCase,
    private val unblockCardUseCase: UnblockCardUseCase
) : DataModelViewModel<SettingsBlockCardDataModel>(), SettingsBlockCardActions {

    override fun checkUnblockPossible(cardNumber: String) {
        checkCardDetailsUseCase.read(CheckCardDetailsParams(cardNumber))
            .observeIn(this) { cardDetails: CardDetails ->
                // Stores the result in the data model
                read { setCardDetails(cardDetails) }
            }
    }

    override fun suspendCard(cardNumber: String) {
        suspendCardUseCase.read(SuspendCardParams(cardNumber))
            .observeIn(this) {
                read { setCardSuspended(it) }
            }
    }

    override fun unblockCard(cardNumber: String) {
        unblockCardUseCase.read(UnblockCardParams(cardNumber))
            .observeIn(this) {
                // Unlike the other two actions, the unblock result is passed whole to write
                // instead of to a named setter.
                read { write(it) }
            }
    }
}
