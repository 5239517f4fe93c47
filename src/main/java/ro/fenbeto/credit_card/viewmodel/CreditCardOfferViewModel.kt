/*
 * Exposes credit card offer actions that each start a use case, observe its result with this view
 * model as the observer, and hand the result to the OfferModule inside a read block. Fetched
 * offers go to writeOffer or writeOffers, and responses to sent offers go to submit.
 */
package ro.fenbeto.credit_card.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import java.math.BigDecimal
import o.AllOffersUseCase
import o.CapturePresenterstartLivenessProcessing2
import o.InsuranceTour
import o.NewOfferUseCase
import o.OfferActions
import o.OfferModule
import o.OfferUseCase
import o.SelectedOfferRequest
import common.SendOfferRequest
import o.SendOfferUseCase
import o.SendSelectedOfferUseCase
import o.observe
import o.read

class CreditCardOfferViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val getCreditCardOfferUseCase: OfferUseCase,
    private val getCreditCardNewOfferUseCase: NewOfferUseCase,
    private val getCreditCardAllOffersUseCase: AllOffersUseCase,
    private val sendCreditCardOfferUseCase: SendOfferUseCase,
    private val sendCreditCardSelectedOfferUseCase: SendSelectedOfferUseCase
) : DataModelViewModel<OfferModule>(), OfferActions {
    override fun getOffer() {
        getCreditCardOfferUseCase.observe(this) { offer ->
            read { it.writeOffer(offer) }
        }
    }
    /**
     * Unlike getOffer, this first gives the offer code to the use case through read and then
     * observes. Both methods write through writeOffer, so they feed the same model call.
     */
    override fun getNewOffer(offerCode: BigDecimal) {
        getCreditCardNewOfferUseCase.read(offerCode).observe(this) { offer ->
            read { it.writeOffer(offer) }
        }
    }
    fun getAllAvailableOffers() {
        getCreditCardAllOffersUseCase.observe(this) { list ->
            read { it.writeOffers(list) }
        }
    }
    override fun sendOffer(offerCode: BigDecimal, selectedInsurance: InsuranceTour) {
        sendCreditCardOfferUseCase.read(SendOfferRequest(offerCode, selectedInsurance)).observe(this) { response ->
            read { it.submit(response) }
        }
    }
    /**
     * offerTitle may be null and is passed into SelectedOfferRequest unchanged. The response goes
     * through submit, the same path sendOffer uses.
     */
    fun sendSelectedOffer(offerTitle: String?, offerPrice: BigDecimal, offerDuration: InsuranceTour) {
        sendCreditCardSelectedOfferUseCase.read(SelectedOfferRequest(offerTitle, offerPrice, offerDuration)).observe(this) { response ->
            read { it.submit(response) }
        }
    }
}
