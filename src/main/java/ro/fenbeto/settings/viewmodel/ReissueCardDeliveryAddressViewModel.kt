/*
 * Lets a screen fetch delivery data and eligible products for a reissued card and send a consent
 * choice. Each method runs a use case with this view model passed to execute, then reads the
 * current model through ModelReader and hands it the result. The three calls do not share state
 * here and need no fixed order.
 */
package ro.fenbeto.settings.viewmodel

import core.CardDeliveryDependencies
import shared.CheckForNetworkUseCase
import core.ConsentType
import core.EligibleProductsRequest
import core.GetCardReissuedDeliveryDataUseCase
import shared.GetEligibleProductsUseCase
import core.InjectConstructor
import core.ModelReader
import core.ReissueCardDeliveryAddressContract
import core.ReissueModel
import common.SendConsentParams
import domain.SendReissuedCardConsentUseCase
import ro.fenbeto.commons.viewmodel.CardDeliveryAddressViewModel

/**
 * Only lambda and checkForNetworkUseCase go to the base CardDeliveryAddressViewModel; the other
 * use cases stay private to this subclass.
 */
class ReissueCardDeliveryAddressViewModel @InjectConstructor constructor(
    lambda: CardDeliveryDependencies,
    private val getCardReissuedDeliveryDataUseCase: GetCardReissuedDeliveryDataUseCase,
    private val sendReissuedCardConsentUseCase: SendReissuedCardConsentUseCase,
    private val getEligibleProductsUseCase: GetEligibleProductsUseCase,
    private val checkForNetworkUseCase: CheckForNetworkUseCase
) : ReissueCardDeliveryAddressContract, CardDeliveryAddressViewModel(
    lambda,
    checkForNetworkUseCase
) {
    override fun getDeliveryData(id: String) {
        // The fetched feature is passed to ReissueModel.dispatchCall together with the model and
        // the model's identity hash.
        getCardReissuedDeliveryDataUseCase.execute(this) { feature ->
            ModelReader.read(this) { model ->
                // Routed through the model's indexed call dispatcher
                ReissueModel.dispatchCall(
                    arrayOf<Any?>(model, feature),
                    -895028026,
                    895028027,
                    System.identityHashCode(model)
                )
            }
        }
    }

    override fun getEligibleProducts(id: String) {
        // The id is wrapped in an EligibleProductsRequest, and the result wrapper is converted
        // with write() before being dispatched.
        getEligibleProductsUseCase.read(id.let { EligibleProductsRequest(it) }).execute(this) { wrapper ->
            ModelReader.read(this) { model ->
                // Routed through the model's indexed call dispatcher
                ReissueModel.dispatchCall(
                    arrayOf<Any?>(model, wrapper.write()),
                    -693936762,
                    693936762,
                    System.identityHashCode(model)
                )
            }
        }
    }

    override fun sendConsent(
        id: String,
        type: ConsentType,
        value: String,
        bol: Boolean
    ) {
        // The nested let calls only rebind the same values, so SendConsentParams receives id,
        // type, value and bol in that order. Unlike the other two methods, the result goes
        // straight to model.submit.
        sendReissuedCardConsentUseCase.read(
            id.let { type.let { type -> value.let { value -> bol.let {
                SendConsentParams(
                    id,
                    type,
                    value,
                    bol
                )
            } } } }
        ).execute(this) { result ->
            ModelReader.read(this) { model -> model.submit(result) }
        }
    }
}
