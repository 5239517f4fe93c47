package ro.fenbeto.enrollment.viewmodel

import android.os.Parcelable
import shared.AmountFormatter
import shared.AmountMessage
import shared.AmountParser
import shared.CheckAccountSimilarTransactionUseCase
import shared.CheckForNetworkUseCase
import shared.ForeignCurrencyDetailsContract
import shared.ForeignCurrencyDetailsState
import shared.GetAccountBalanceUseCase
import shared.GetAccountLimitTransactionUseCase
import shared.GetCurrencyPaymentChargesUseCase
import shared.InjectConstructor
import shared.ParcelableUtils
import shared.ResourceState
import shared.ViewState
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.enrollment.model.AccountBeneficiaryInfoModel

class AccountTransferMoneyForeignCurrencyDetailsViewModel @InjectConstructor constructor(
    private val getAccountLimitTransactionUseCase: GetAccountLimitTransactionUseCase,
    private val getCurrencyPaymentChargesUseCase: GetCurrencyPaymentChargesUseCase,
    private val getAccountBalanceUseCase: GetAccountBalanceUseCase,
    private val checkForNetworkUseCase1: CheckForNetworkUseCase,
    private val checkAccountSimilarTransactionUseCase: CheckAccountSimilarTransactionUseCase
) : ComposeViewModel<ForeignCurrencyDetailsContract.Event, ForeignCurrencyDetailsState, ViewState>() {

    override fun setInitialState(): ForeignCurrencyDetailsState {
        return ForeignCurrencyDetailsState()
    }

    override fun onCreate() {
        super.onCreate()
        val navKey = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(), navKey)
        navData.getParcelable<Parcelable>((navKey[0] as String).intern())?.let { parcelable ->
            val beneficiaryInfo = ParcelableUtils.unwrap(parcelable) as AccountBeneficiaryInfoModel
            setState { copy(viewData = beneficiaryInfo) }
            ForeignCurrencyDetailsContract.Event.AccountSelected(beneficiaryInfo.currentAccountEnrolled.accountId).also{
                    action -> handleEvent(action)
            }

            // Reduces each balance result into the screen state.
            getAccountBalanceUseCase.collectState(
                this,
                accountId = beneficiaryInfo.currentAccountEnrolled.accountId,
                showLoading = { },
            ){ state, result ->
                when{
                    result.isLoading -> {
                        val balance = (viewState.value as ForeignCurrencyDetailsState).accountBalance.data

                        state.copy(accountBalance = ResourceState(balance, isLoading = true))
                    }
                    ResourceState.dispatch(arrayOf<Any>(result), 324526967, -324526966, System.identityHashCode(result)) as Boolean -> {
                        val balance = (viewState.value as ForeignCurrencyDetailsState).accountBalance.data

                        state.copy(accountBalance = ResourceState(balance, isLoading = false))
                    }
                    ResourceState.isSuccess(result) -> {
                        val amount = getInputStateAmount()
                        if (!amount.isNullOrEmpty() && result.data.availableAmount < AmountParser.parse(amount)) {
                            val resetState = ResourceState(
                                (viewState.value as ForeignCurrencyDetailsState).accountBalance.data,
                                isLoading = false
                            )
                            val availableBalance = AmountFormatter.format(result.data.availableAmount) ?: ""
                            val balanceText = AmountFormatter.format(result.data.availableAmount) ?: ""
                            val currency = beneficiaryInfo.currentAccountEnrolled.currency
                            val amountMessage = ResourceState(AmountMessage.InsufficientFunds(amount, balanceText, currency))

                            state.copy(
                                continueButtonState = ResourceState(false),
                                amountMessage = amountMessage,
                                availableBalance = availableBalance,
                                accountBalance = resetState,
                            )
                        } else {
                            val resetState = ResourceState(
                                (viewState.value as ForeignCurrencyDetailsState).accountBalance.data,
                                isLoading = false
                            )
                            val availableBalance = AmountFormatter.format(result.data.availableAmount) ?: ""
                            val balanceText = AmountFormatter.format(result.data.availableAmount) ?: ""
                            val currency = beneficiaryInfo.currentAccountEnrolled.currency
                            val amountMessage = ResourceState(AmountMessage.AvailableFunds(amount, balanceText, currency))
                            val isContinueEnabled = if (amount.isNotEmpty()) {
                                (viewState.value as ForeignCurrencyDetailsState).transferDetails.data.description != ""
                            } else {
                                false
                            }

                            state.copy(
                                continueButtonState = ResourceState(isContinueEnabled),
                                amountMessage = amountMessage,
                                availableBalance = availableBalance,
                                accountBalance = resetState,
                            )
                        }
                    }
                    else->{
                        state.copy()
                    }
                }
            }

        }
    }

    companion object{
        @JvmField
        val TRANSFER_BT_PAY: String
        @JvmField
        val IT: String
        @JvmField
        val BTRL: String
        @JvmField
        val AMOUNT_INPUT_REGEX: String

        // The constants are decoded when the class is loaded.
        init {
            initDecoder()
            val transferBtPay = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArrayOf(), transferBtPay)
            TRANSFER_BT_PAY = (transferBtPay[0] as String).intern()
            val itValue = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArrayOf(-127, -116), itValue)
            IT = (itValue[0] as String).intern()
            val btrl = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArrayOf(), btrl)
            BTRL = (btrl[0] as String).intern()
            val amountInputRegex = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArrayOf(), amountInputRegex)
            AMOUNT_INPUT_REGEX = (amountInputRegex[0] as String).intern()
        }
    }


}
