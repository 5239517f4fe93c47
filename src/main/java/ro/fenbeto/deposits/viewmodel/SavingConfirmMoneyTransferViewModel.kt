package ro.fenbeto.deposits.viewmodel

import common.GetUserLanguageTagUseCase
import domain.SavingConfirmMoneyTransferState
import javax.inject.Inject
import ro.fenbeto.commons.components.ComposeViewModel
import shared.DestinationPaymentDetailsUseCase
import shared.NetworkCheckUseCase
import shared.SendSavingTransferUseCase
import shared.SetRecurrentTransactionUseCase
import shared.UpdateAccountRecurrenceUseCase
import shared.ViewEvent
import shared.ViewSideEffect

/**
 * View model of the screen that confirms a transfer to a saving account. Its state is
 * [SavingConfirmMoneyTransferState] (whether the transfer's recurrence is being set), which
 * [RecurrenceUpdater] resets.
 */
class SavingConfirmMoneyTransferViewModel @Inject constructor(
    private val sendSavingTransferUseCase: SendSavingTransferUseCase,
    private val checkForNetworkUseCase: NetworkCheckUseCase,
    private val getUserLanguageTagUseCase: GetUserLanguageTagUseCase,
    private val destinationPaymentDetails: DestinationPaymentDetailsUseCase,
    private val updateAccountRecurrenceUseCase: UpdateAccountRecurrenceUseCase,
    private val setRecurrentTransactionUseCase: SetRecurrentTransactionUseCase,
) : ComposeViewModel<SavingConfirmMoneyTransferState, ViewEvent, ViewSideEffect>() {

    override fun setInitialState(): SavingConfirmMoneyTransferState = SavingConfirmMoneyTransferState()
}
