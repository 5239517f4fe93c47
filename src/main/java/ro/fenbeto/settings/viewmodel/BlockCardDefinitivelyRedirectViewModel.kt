/*
 * Backs the card-blocking contract with four use cases. Each method builds one request, launches
 * the use case with this view model, and hands the result to a matching show method inside
 * executeOn. The methods don't share state, so they can be called in any order.
 */
package ro.fenbeto.settings.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.BlockCardContract
import domain.CardView
import domain.CheckForNetworkUseCase
import domain.DeleteCardRequest
import domain.DeleteCardUseCase
import domain.GetEligibleProductsRequest
import domain.GetEligibleProductsUseCase
import domain.GetMatrixHceCardRequest
import o.GetMatrixHceCardUseCase
import domain.executeOn
import o.CapturePresenterstartLivenessProcessing2

class BlockCardDefinitivelyRedirectViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val getMatrixHceCardUseCase: GetMatrixHceCardUseCase,
    private val deleteCardUseCase: DeleteCardUseCase,
    private val checkForNetworkUseCase: CheckForNetworkUseCase,
    private val getEligibleProductsUseCase: GetEligibleProductsUseCase
) : DataModelViewModel<CardView>(), BlockCardContract {

    override fun getCardData(transitCardUid: String) {
        getMatrixHceCardUseCase.execute(GetMatrixHceCardRequest(transitCardUid))
            .launch(this) {
                executeOn { showCard(it) }
            }
    }

    override fun deleteCard(cardId: String) {
        // The two boolean flags are always passed as false here.
        deleteCardUseCase.execute(DeleteCardRequest(cardId, false, false))
            .launch(this) {
                executeOn { showDeleteResult(it) }
            }
    }

    // Runs the block only when a network connection is available
    override fun checkInternetConnection(hasConnection: () -> Unit) {
        // This use case is launched directly, with no request object.
        checkForNetworkUseCase.launch(this) {
            executeOn {
                // With no connection the callback is skipped, and nothing reports that.
                if (it) {
                    hasConnection()
                }
            }
        }
    }

    override fun getEligibleProducts(transitCardUid: String) {
        getEligibleProductsUseCase.execute(GetEligibleProductsRequest(transitCardUid))
            .launch(this) { wrapper ->
                executeOn {
                    // The raw wrapper is turned into products with toProducts before it is shown.
                    showEligibleProducts(
                        wrapper.toProducts()
                    )
                }
            }
    }
}
