/*
 * Runs use cases for generating an ATM cash-withdrawal code and copies their results onto an
 * AtmCodeView. Each contract method starts one use case, passing a request built from its
 * arguments where it takes any, and hands a callback to dispatchTo(this). That callback uses
 * callView to reach the view and write the result into its fields. Some results are passed with
 * the view to AtmCodeView.dispatch instead of being assigned directly. The class keeps no state of
 * its own, so the view is the only place results accumulate between calls.
 */
package ro.fenbeto.atm.viewmodel

import com.insidesecure.hce.MatrixHCECard
import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.AtmCodeView
import domain.BalanceRequest
import domain.CheckBalanceRequest
import domain.CheckBalanceUseCase
import domain.GenerateAtmCodeContract
import domain.GenerateCashWithdrawalCodeUseCase
import domain.GenerateCodeRequest
import domain.GetCallCenterPhoneNumberUseCase
import domain.GetCardBalanceUseCase
import domain.GetCardsForCashWithdrawalUseCase
import domain.GetPhoneNumberForRegisteredWalletUseCase
import domain.GetStepperModelUseCase
import domain.InjectConstructor
import domain.PhoneNumberFormatter
import domain.callView
import java.math.BigDecimal
import ro.fenbeto.businessmodel.p2p.model.PhoneNumber

/**
 * The seven use cases come in through constructor injection, and each is used by exactly one
 * contract method.
 */
class GenerateAtmCodeViewModel @InjectConstructor constructor(
    private val getCardsForCashWithdrawalUseCase: GetCardsForCashWithdrawalUseCase,
    private val getStepperModelUseCase: GetStepperModelUseCase,
    private val getCardBalanceUseCase: GetCardBalanceUseCase,
    private val checkBalanceUseCase: CheckBalanceUseCase,
    private val generateCashWithdrawalCodeUseCase: GenerateCashWithdrawalCodeUseCase,
    private val getPhoneNumberForRegisteredWalletUseCase: GetPhoneNumberForRegisteredWalletUseCase,
    private val getCallCenterPhoneNumberUseCase: GetCallCenterPhoneNumberUseCase
) : DataModelViewModel<AtmCodeView>(), GenerateAtmCodeContract {
    override fun getCards() {
        // The use case yields a pair: a list of cards and a string. The list goes with the view
        // into AtmCodeView.dispatch, and the string becomes defaultCardId.
        getCardsForCashWithdrawalUseCase.dispatchTo(this) { cardsListPair: Pair<List<MatrixHCECard>, String> ->
            callView { view: AtmCodeView ->
                // Indirect call through the model's dispatcher
                AtmCodeView.dispatch(
                    arrayOf<Any?>(view, cardsListPair.first),
                    192898483,
                    -192898480,
                    System.identityHashCode(view)
                )
                // This is assigned only after the dispatch call has run on the same view.
                view.defaultCardId = cardsListPair.second
            }
        }
    }

    override fun getStepperViewModel() {
        getStepperModelUseCase.dispatchTo(this) { stepperViewModel ->
            callView { view -> view.stepperViewModel = stepperViewModel }
        }
    }

    override fun retrieveBalance(cardId: String) {
        // The card id is wrapped in a BalanceRequest, and the returned balance is stored unchanged
        // as cardBalance.
        getCardBalanceUseCase.withRequest(BalanceRequest(cardId)).dispatchTo(this) { balance ->
            callView { view -> view.cardBalance = balance }
        }
    }

    override fun checkBalance(matrixHceCard: MatrixHCECard, amount: BigDecimal) {
        // The result is a pair: the state() of its first element becomes balanceCheckState, and
        // the checkedBalance of its second becomes checkedBalance.
        checkBalanceUseCase.withRequest(
            CheckBalanceRequest(matrixHceCard, amount)
        ).dispatchTo(this) { pairCheckedBalanceWith ->
            callView { view ->
                view.balanceCheckState = pairCheckedBalanceWith.first.state()
                view.checkedBalance = pairCheckedBalanceWith.second.checkedBalance
            }
        }
    }

    override fun generateCode(
        cardInstanceUuid: String,
        amount: BigDecimal,
        phoneNumberForRegisteredWallet: PhoneNumber
    ) {
        // The contact number and country code go through the formatter's dispatch to build one
        // string. The `as String` cast throws if that call returns anything else.
        val phoneNumberFormatter = PhoneNumberFormatter.getInstance()
        // Indirect call through the formatter's dispatcher
        val fullPhoneNumber = PhoneNumberFormatter.dispatch(
            arrayOf<Any?>(
                phoneNumberFormatter,
                phoneNumberForRegisteredWallet.contactPhoneNumber,
                phoneNumberForRegisteredWallet.countryCode
            ),
            -804990038,
            804990040,
            System.identityHashCode(phoneNumberFormatter)
        ) as String

        // The request carries the formatted string rather than the PhoneNumber object.
        generateCashWithdrawalCodeUseCase.withRequest(
            GenerateCodeRequest(
                cardInstanceUuid,
                amount,
                fullPhoneNumber
            )
        ).dispatchTo(this) { generateCashWithdrawalResponse ->
            callView { view ->
                view.generatedCode = generateCashWithdrawalResponse.first
                // Indirect call through the model's dispatcher
                AtmCodeView.dispatch(
                    arrayOf<Any?>(view, generateCashWithdrawalResponse.second),
                    1564292693,
                    -1564292689,
                    System.identityHashCode(view)
                )
                // The uuid and amount come from this method's own parameters, not from the
                // response, so the view records what the code was requested for.
                view.cardInstanceUuid = cardInstanceUuid
                view.amount = amount
            }
        }
    }

    override fun loadPhoneNumberForRegisteredWallet() {
        // The pair holds a formatted string and a PhoneNumber, which is the same type that
        // generateCode takes.
        getPhoneNumberForRegisteredWalletUseCase.dispatchTo(this) { formatedPhoneNumberWithPair ->
            callView { view ->
                view.formattedPhoneNumber = formatedPhoneNumberWithPair.first
                view.phoneNumberForRegisteredWallet = formatedPhoneNumberWithPair.second
            }
        }
    }

    override fun getCallCenterPhone() {
        // The call-center number is passed only through AtmCodeView.dispatch, and no view field is
        // assigned here.
        getCallCenterPhoneNumberUseCase.dispatchTo(this) { phoneNumber ->
            callView { view ->
                // Indirect call through the model's dispatcher
                AtmCodeView.dispatch(
                    arrayOf<Any?>(view, phoneNumber),
                    189405945,
                    -189405943,
                    System.identityHashCode(view)
                )
            }
        }
    }
}
