/*
 * Drives a carousel of credit-line cards. Creation fires a load event that fetches the cards,
 * keeps the raw models in a private list, and maps them into display cards plus a parallel list of
 * credit line values. Selecting a card runs an eligibility check, and a successful check emits an
 * effect carrying the matching raw model from that list. Errors show as a dialog; dismissing it
 * hides the dialog and emits a redirect. Each request raises the loading flag first, and its
 * reducer lowers it.
 */
package ro.fenbeto.feature_credit_insurance.viewmodel

import shared.AsyncData
import shared.CardIdFormatter
import shared.CreditInsuranceCarouselContract.Effect
import shared.CreditInsuranceCarouselContract.Event
import shared.CreditInsuranceCarouselState
import shared.DialogContent
import common.GetCreditCardsLineUseCase
import shared.InjectConstructor
import shared.ProductCardModel
import shared.ValidateCreditInsuranceEligibilityParams
import shared.ValidateCreditInsuranceEligibilityUseCase

import ro.fenbeto.businessmodel.creditinsurance.model.CreditLineCardModel
import ro.fenbeto.businessmodel.creditinsurance.model.CreditLineCardsModel
import ro.fenbeto.commons.components.ComposeViewModel

class CreditInsuranceCarouselViewModel @InjectConstructor constructor(
    private val getCreditCardsLineUseCase: GetCreditCardsLineUseCase,
    private val validateCreditInsuranceEligibilityUseCase: ValidateCreditInsuranceEligibilityUseCase
) : ComposeViewModel<CreditInsuranceCarouselState, Event, Effect>() {
    override fun setInitialState(): CreditInsuranceCarouselState = CreditInsuranceCarouselState()
    override fun onCreate() {
        super.onCreate()
        handleEvent(Event.LoadCards)
    }

    /**
     * Written only by the LoadCards reducer; CardSelected searches it by uuid to build its effect.
     */
    private var creditLineCards: List<CreditLineCardModel> = mutableListOf()

    override fun handleEvent(event: Event) {
        super.handleEvent(event)
        when (event) {
            is Event.LoadCards -> {
                setState { it.copy(isLoading = AsyncData(true)) }
                getCreditCardsLineUseCase.execute(
                    viewModel = this,
                    shouldReduce = { !it.isLoading },
                    reduce = { requester, result ->
                        creditLineCards = result.data.creditLineCards.toMutableList()
                        val loading = AsyncData(false)
                        requester.copy(
                            creditCards = AsyncData(getMatrixCards(result.data)),
                            creditCardsLine = AsyncData(getCreditCardLines(result.data)),
                            isLoading = loading
                        )
                    }
                )
            }

            is Event.ShowError -> setState {
                it.copy(
                    errorData = AsyncData(DialogContent(true, event.message, event.action))
                )
            }

            is Event.DismissError -> {
                setState {
                    // The current message and action are kept, and only the visible flag is set to
                    // false.
                    val dialog = it.errorData.data
                    it.copy(
                        errorData = AsyncData(DialogContent(false, dialog.message, dialog.action))
                    )
                }
                // A redirect follows every dismissal, whatever the dialog showed.
                setEffect {
                    Effect.Redirect
                }
            }

            is Event.CardSelected -> {
                setState { it.copy(isLoading = AsyncData(true)) }
                validateCreditInsuranceEligibilityUseCase.execute(
                    viewModel = this,
                    params = ValidateCreditInsuranceEligibilityParams(event.cardInstanceUuid),
                    shouldSendEffect = { !it.isLoading && !it.hasError },
                    shouldReduce = { !it.isLoading },
                    effect = {
                        Effect.CardValidated(
                            creditLineCards.first { cardModel -> cardModel.cardInstanceUuid == event.cardInstanceUuid }
                        )
                    },
                    reduce = { requester, _ ->
                        requester.copy(isLoading = AsyncData(false))
                    }
                )
            }
        }
    }

    private fun getMatrixCards(creditCards: CreditLineCardsModel) =
        creditCards.creditLineCards.map {
            // The header carries the raw uuid, and footer2 carries the same uuid passed through
            // CardIdFormatter.
            ProductCardModel.empty().copy(
                header = it.cardInstanceUuid,
                footer = it.cardName,
                footer2 = CardIdFormatter.format(it.cardInstanceUuid),
                isCreditLineCard = true
            )
        }

    /**
     * Both mappers follow the source order, so index i in both state lists refers to the same
     * card.
     */
    private fun getCreditCardLines(creditCards: CreditLineCardsModel) = creditCards.creditLineCards
        .map {
            it.creditLineValue
        }
}
