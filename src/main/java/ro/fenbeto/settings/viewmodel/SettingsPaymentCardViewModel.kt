package ro.fenbeto.settings.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.insidesecure.hce.MatrixHCECard
import common.DeleteCardUseCase
import common.GetCardDataParams
import common.GetCardDataUseCase
import common.GetTransactionsCountUseCase
import shared.CheckCredentialsForNecessaryChangeUseCase
import o.DefaultAcceptP2PUseCase
import o.SetContactlessPaymentsEnabledUseCase
import shared.CheckForNetworkUseCase
import shared.CheckIsCardInGoogleWalletUseCase
import shared.CheckIsGooglePayEnabledUseCase
import shared.CreatePushTokenizeRequestUseCase
import shared.IsCardAddedToGooglePayUseCase

/**
 * The settings of one payment card. Only the work whose use cases the tree holds is done here: the card is loaded
 * by its id and handed to the observers of [card]; the other use cases are injected for the screen but have no
 * operations yet.
 */
class SettingsPaymentCardViewModel(
    private val getCardDataUseCase: GetCardDataUseCase,
    private val getTransactionsCountUseCase: GetTransactionsCountUseCase,
    private val defaultAcceptP2PUseCase: DefaultAcceptP2PUseCase,
    private val deleteCardUseCase: DeleteCardUseCase,
    private val setContactlessPaymentsEnabledUseCase: SetContactlessPaymentsEnabledUseCase,
    private val createPushTokenizeRequestUseCase: CreatePushTokenizeRequestUseCase,
    private val isCardAddedToGooglePayUseCase: IsCardAddedToGooglePayUseCase,
    private val checkCredentialsForNecessaryChangeUseCase: CheckCredentialsForNecessaryChangeUseCase,
    private val checkIsGooglePayEnabledUseCase: CheckIsGooglePayEnabledUseCase,
    private val checkForNetworkUseCase: CheckForNetworkUseCase,
    private val checkIsCardInGoogleWalletUseCase: CheckIsCardInGoogleWalletUseCase,
) : ViewModel() {

    private val cardData = MutableLiveData<MatrixHCECard?>()

    /** The card last loaded by [getCardData]; null when the wallet holds no card with that id. */
    val card: LiveData<MatrixHCECard?> get() = cardData

    /** Loads the card with [cardId] and hands it to the observers of [card]. */
    fun getCardData(cardId: String) {
        getCardDataUseCase.execute(GetCardDataParams(cardId)).collectState(this) { loaded ->
            cardData.value = loaded
        }
    }
}
