/*
 * Produces the models for the credit insurance offer screen. load wraps the questionnaire answers
 * in an offer form and returns the repository's result flow. map turns a loaded offer into an
 * NfcScanModel, and emptyModel supplies a placeholder with zero numbers and empty text.
 */
package o

import shared.RequestResult
import shared.ResourceProvider

import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import ro.fenbeto.businessmodel.creditinsurance.request.CreditCardInsuranceOfferForm
import ro.fenbeto.businessmodel.creditinsurance.request.QuestionsResponse
import ro.fenbeto.pay.R

class CreditInsuranceOfferMapper @GenerateEinstiensFactory constructor(
    private val repository: CreditInsuranceRepository,
) : OfferFlowMapper<CreditInsuranceOffer, InsuranceQuestions, NfcScanModel>() {

    // Appends the policy details info bullet to the offer's detail lines.
    override fun map(offer: CreditInsuranceOffer): NfcScanModel {
        // Works on a copy, so adding the bullet leaves offer.details itself unchanged.
        val details = offer.details.toMutableList()
        val bulletText = ResourceProvider.getStringResource(R.string.credit_insurance_policy_details_info_bullet)
        // The bullet gets an empty second value, so only its text carries content.
        details.add(OfferDetail(bulletText, ""))
        return NfcScanModelFactory.create(offer, details)
    }

    override fun load(params: InsuranceQuestions): Flow<RequestResult<CreditInsuranceOffer>> {
        val questions: List<QuestionsResponse> = params.questions
        return repository.getOffer(CreditCardInsuranceOfferForm(questions))
    }

    override fun emptyModel(): NfcScanModel {
        val amount = BigDecimal(0)
        val details = emptyList<OfferDetail>()
        // Zero id, amount and counts, with empty strings and no details.
        return NfcScanModel(0L, amount, "", details, 0, "", 0.0)
    }
}
