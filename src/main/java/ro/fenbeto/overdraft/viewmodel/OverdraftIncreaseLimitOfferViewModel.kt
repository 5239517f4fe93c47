/*
 * Backs the overdraft limit-increase offer screen by running one use case per contract method and
 * writing each result into OverdraftIncreaseLimitOfferState. Every method starts its use case with
 * launch(this) and handles the result inside modify. All methods except the network check first
 * wrap their arguments in a request object. They then store the result through a single setter for
 * the offer, the sent result, the contract URL or the card data. The calls do not depend on each
 * other; the shared state is their only link.
 */
package ro.fenbeto.overdraft.viewmodel

import com.insidesecure.hce.MatrixHCECard
import com.telreno.mvvm.viewmodel.DataModelViewModel
import java.math.BigDecimal
import common.CardDataMapper
import common.CardRequest
import common.CheckForNetworkUseCase
import common.ContractUrlRequest
import o.GetMatrixHceCardUseCase
import common.GetOverdraftIncreaseLimitContractUrlUseCase
import common.GetOverdraftIncreaseLimitNewOfferUseCase
import common.GetOverdraftIncreaseLimitOfferUseCase
import common.InjectConstructor
import common.NewOfferRequest
import common.OfferDetails
import common.OfferRequest
import common.OverdraftIncreaseLimitOfferContract
import common.OverdraftIncreaseLimitOfferState
import common.SendOfferRequest
import common.SendOverdraftIncreaseLimitOfferUseCase
import common.modify

class OverdraftIncreaseLimitOfferViewModel @InjectConstructor constructor(
    private val checkForNetworkUseCase: CheckForNetworkUseCase,
    private val getOverdraftIncreaseLimitOfferUseCase: GetOverdraftIncreaseLimitOfferUseCase,
    private val getOverdraftIncreaseLimitNewOfferUseCase: GetOverdraftIncreaseLimitNewOfferUseCase,
    private val sendOverdraftIncreaseLimitOfferUseCase: SendOverdraftIncreaseLimitOfferUseCase,
    private val getOverdraftIncreaseLimitContractUrlUseCase: GetOverdraftIncreaseLimitContractUrlUseCase,
    private val getMatrixHceCardUseCase: GetMatrixHceCardUseCase
) : DataModelViewModel<OverdraftIncreaseLimitOfferState>(), OverdraftIncreaseLimitOfferContract {
    /**
     * The block runs only when the network use case reports true; on false nothing is called, so
     * the caller gets no signal either way.
     */
    override fun checkInternetConnection(block: () -> Unit) {
        checkForNetworkUseCase.launch(this) {
            modify { if (it) block() }
        }
    }

    /**
     * A null card stores null card data. Otherwise the card is passed to CardDataMapper.map with
     * the current time truncated to Int, and the result is cast to String, which fails unless map
     * returns a String.
     */
    override fun getCardData(cardNumber: String) {
        getMatrixHceCardUseCase.execute(CardRequest(cardNumber)).launch(this) {
            modify {
                // Card text is resolved through an obfuscated dispatcher
                setCardData(it?.let { card ->
                    CardDataMapper.map(
                        arrayOf<Any>(card),
                        -61303150,
                        61303175,
                        System.currentTimeMillis().toInt()
                    ) as String
                })
            }
        }
    }

    override fun getOffer(mccCode: String) {
        getOverdraftIncreaseLimitOfferUseCase.execute(
            OfferRequest(mccCode)
        ).launch(this) {
            modify { setOffer(it) }
        }
    }

    /**
     * This stores through the same setOffer as getOffer, so whichever offer request completes last
     * replaces the other's result.
     */
    override fun getNewOffer(stan: String, amount: BigDecimal) {
        getOverdraftIncreaseLimitNewOfferUseCase.execute(
            NewOfferRequest(stan, amount)
        ).launch(this) {
            modify { setOffer(it) }
        }
    }

    /**
     * The token may be null; it travels with the amount inside OfferDetails, while stan identifies
     * the offer being sent.
     */
    override fun sendOffer(stan: String, amount: BigDecimal, token: String?) {
        sendOverdraftIncreaseLimitOfferUseCase.execute(
            SendOfferRequest(stan, OfferDetails(amount, token))
        ).launch(this) {
            modify { setSent(it) }
        }
    }

    /**
     * The contract URL is requested for the same stan used when fetching and sending the offer.
     */
    override fun getContractUrl(stan: String) {
        getOverdraftIncreaseLimitContractUrlUseCase.execute(
            ContractUrlRequest(stan)
        ).launch(this) {
            modify { setContractUrl(it) }
        }
    }
}
