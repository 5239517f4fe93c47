/*
 * Runs a two-step P2P payment authorization: one use case fetches an authorization URL, and its
 * result goes to the bound handler and supplies a back reference and transaction id. A second use
 * case later checks the 3-D Secure status from an amount plus those two stored values, so the URL
 * must be retrieved first.
 */
package ro.fenbeto.p2p.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import javax.inject.Inject
import o.AuthorizationUrlResult
import o.P2PAuthorizationDataModel
import o.P2PAuthorizationHandler
import o.P2PAuthorizationUrlParams
import o.P2PAuthorizationUrlUseCase
import o.P2PThreeDSecureStatusParams
import o.P2PThreeDSecureStatusUseCase
import o.collectIn
import o.dispatch
import ro.fenbeto.businessmodel.p2p.model.P2PThreeDSecureOperation
import ro.fenbeto.businessmodel.p2p.request.NonBTAuthenticationForm

class P2PAuthorizationViewModel @Inject constructor(
    private val getP2PAuthorizationUrlUseCase: P2PAuthorizationUrlUseCase,
    private val getP2PThreeDSecureStatusUseCase: P2PThreeDSecureStatusUseCase
) : DataModelViewModel<P2PAuthorizationDataModel>(), P2PAuthorizationHandler {

    /**
     * Both are assigned only inside the URL result callback and read only by the status check.
     */
    private lateinit var backRef: String
    private lateinit var transactionUuid: String

    override fun retrieveAuthorizationUrl(
        operation: P2PThreeDSecureOperation,
        form: NonBTAuthenticationForm
    ) {
        getP2PAuthorizationUrlUseCase.execute(P2PAuthorizationUrlParams(operation, form))
            .collectIn(this) { result: AuthorizationUrlResult ->
                dispatch {
                    it.onAuthorizationUrl(result)

                    // Each new URL result overwrites these, so a later status check uses the most
                    // recent transaction.
                    backRef = result.backRef()
                    transactionUuid = result.transactionUuid()
                }
            }
    }

    override fun checkIfTransactionWasSuccessfullyDone(amount: String) {
        // The status can only be checked once an authorization URL has been retrieved
        if (!::backRef.isInitialized || !::transactionUuid.isInitialized) {
            return
        }

        getP2PThreeDSecureStatusUseCase
            .execute(
                P2PThreeDSecureStatusParams(
                    amount,
                    backRef,
                    transactionUuid
                )
            )
            .collectIn(this) { transactionSuccessState ->
                dispatch { it.onTransactionChecked(transactionSuccessState) }
            }
    }
}
