/*
 * Drives the credit card limit increase offer screen: each contract method wraps the card UUID,
 * plus an amount or CVV where needed, in a request. It then runs one injected use case, collects
 * the result with this view model as scope and passes it to one OfferCallback method. getOffer and
 * getNewOffer both end in showOffer, so that callback alone does not show which request produced
 * the offer.
 */
package ro.fenbeto.credit_card.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.CardFormatter
import domain.CardRequest
import domain.CheckForNetworkUseCase
import domain.ContractUrlRequest
import domain.CreditCardIncreaseLimitOfferContract
import domain.GetCreditCardIncreaseLimitContractUrlUseCase
import domain.GetCreditCardIncreaseLimitNewOfferUseCase
import domain.GetCreditCardIncreaseLimitOfferUseCase
import o.GetMatrixHceCardUseCase
import domain.NewOfferRequest
import domain.OfferCallback
import domain.OfferRequest
import domain.SendCreditCardIncreaseLimitOfferUseCase
import domain.SendOfferData
import domain.SendOfferRequest
import domain.withDataModel
import java.math.BigDecimal
import javax.inject.Inject

class CreditCardIncreaseLimitOfferViewModel @Inject constructor(
    private val checkForNetworkUseCase: CheckForNetworkUseCase,
    private val getCreditCardIncreaseLimitOfferUseCase: GetCreditCardIncreaseLimitOfferUseCase,
    private val getCreditCardIncreaseLimitNewOfferUseCase: GetCreditCardIncreaseLimitNewOfferUseCase,
    private val sendCreditCardIncreaseLimitOfferUseCase: SendCreditCardIncreaseLimitOfferUseCase,
    private val getCreditCardIncreaseLimitContractUrlUseCase: GetCreditCardIncreaseLimitContractUrlUseCase,
    private val getMatrixHceCardUseCase: GetMatrixHceCardUseCase
) : DataModelViewModel<OfferCallback>(), CreditCardIncreaseLimitOfferContract {

    /**
     * The block runs only when the network check emits true; on false nothing is called, so the
     * caller gets no sign that the connection is missing.
     */
    override fun checkInternetConnection(block: () -> Unit) {
        checkForNetworkUseCase.collectIn(this) {
            withDataModel {
                if (it) block()
            }
        }
    }

    override fun getCardData(cardUuid: String) {
        getMatrixHceCardUseCase.execute(CardRequest(cardUuid)).collectIn(this) {
            withDataModel {
                // Converts the card to its string form, or passes null when there is no card
                showCardData(it?.let {
                    // The card goes in a one-element array with two fixed integers and the current
                    // time narrowed to Int; the cast to String throws if format returns anything
                    // else.
                    CardFormatter.format(
                        arrayOf<Any>(it),
                        -61303150,
                        61303175,
                        System.currentTimeMillis().toInt()
                    ) as String
                })
            }
        }
    }

    override fun getOffer(cardUuid: String) {
        getCreditCardIncreaseLimitOfferUseCase.execute(OfferRequest(cardUuid)).collectIn(this) {
            withDataModel {
                showOffer(it)
            }
        }
    }

    /**
     * Works like getOffer, but the request also carries the amount the user asked for.
     */
    override fun getNewOffer(cardUuid: String, amount: BigDecimal) {
        getCreditCardIncreaseLimitNewOfferUseCase.execute(NewOfferRequest(cardUuid, amount))
            .collectIn(this) {
                withDataModel {
                    showOffer(it)
                }
            }
    }

    /**
     * The amount and the CVV, which may be null, travel together in SendOfferData; the outcome
     * goes to sendResult, not showOffer.
     */
    override fun sendOffer(cardUuid: String, amount: BigDecimal, CVV: String?) {
        sendCreditCardIncreaseLimitOfferUseCase.execute(
            SendOfferRequest(cardUuid, SendOfferData(amount, CVV))
        ).collectIn(this) {
            withDataModel {
                sendResult(it)
            }
        }
    }

    override fun getContractUrl(cardUuid: String) {
        getCreditCardIncreaseLimitContractUrlUseCase.execute(ContractUrlRequest(cardUuid))
            .collectIn(this) {
                withDataModel {
                    showContractUrl(it)
                }
            }
    }
}
