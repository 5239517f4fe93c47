/*
 * Loads data for the card selection screen through three independent use cases. Each is launched
 * on this view model, and its result is written into state inside intoState. getAliases and
 * getPaymentCard wrap their string argument in a params object before launching. getUrls launches
 * with no params and pushes the card URL and the alias URL from one result in two calls. No call
 * depends on another's result, and no field keeps state between calls.
 */
package ro.fenbeto.aliaspay.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import javax.inject.Inject
import core.AliasPayDetailsParams
import core.AliasPaySelectCardActions
import core.AliasPaySelectCardState
import core.GetAliasPayDetailsUseCase
import core.GetAliasPayUrlsUseCase
import core.GetPaymentCardUseCase
import core.PaymentCardParams
import core.intoState

class AliasPaySelectCardViewModel @Inject constructor(
    private val getAliasPayDetailsUseCase: GetAliasPayDetailsUseCase,
    private val getPaymentCardUseCase: GetPaymentCardUseCase,
    private val getAlisPayUrlsUseCase: GetAliasPayUrlsUseCase
) : DataModelViewModel<AliasPaySelectCardState>(), AliasPaySelectCardActions {

    override fun getAliases(code: String) {
        getAliasPayDetailsUseCase(AliasPayDetailsParams(code)).launchUseCase(this) { aliases ->
            intoState {
                showAliases(aliases)
            }
        }
    }

    override fun getPaymentCard(ibanVal: String) {
        getPaymentCardUseCase(PaymentCardParams(ibanVal)).launchUseCase(this) { paymentCard ->
            intoState {
                showPaymentCard(paymentCard)
            }
        }
    }

    override fun getUrls() {
        getAlisPayUrlsUseCase.launchUseCase(this) { aliasPayUrls ->
            intoState {
                showCardUrl(aliasPayUrls.cardUrl)
                showAliasUrl(aliasPayUrls.aliasUrl)
            }
        }
    }
}
