/*
 * Asks a use case for the status of a contract identified by a page URL and a hash, then writes
 * the returned status into this view model's DocumentStatusModel data. It matches the sign-page
 * view model in shape but uses a contract use case and ContractStatusRequest, and it fulfils
 * ContractDocumentsHost.
 */
package ro.fenbeto.credit_card.viewmodel

import android.net.Uri
import com.telreno.mvvm.viewmodel.DataModelViewModel
import o.CapturePresenterstartLivenessProcessing2
import o.ContractDocumentsHost
import o.ContractStatusRequest
import o.DocumentStatusModel
import o.SendCreditCardIncreaseLimitContractStatusUseCase
import o.observeFluent
import o.read

class CreditCardIncreaseLimitContractDocumentsWebPageViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val sendCreditCardIncreaseLimitContractStatusUseCase: SendCreditCardIncreaseLimitContractStatusUseCase,
) : DataModelViewModel<DocumentStatusModel>(), ContractDocumentsHost {

    /**
     * Every call sends a fresh ContractStatusRequest. With only onSuccess supplied, no code here
     * alters the model when the request fails.
     */
    override fun checkCreditCardIncreaseLimitContractStatus(screenUrl: Uri, hash: String) {
        sendCreditCardIncreaseLimitContractStatusUseCase
            .read(ContractStatusRequest(screenUrl, hash))
            .observeFluent(
                this,

                onSuccess = { status ->
                    // Stores the returned contract status in the screen's data model
                    read {
                        write(status)
                    }
                }

            )
    }
}
