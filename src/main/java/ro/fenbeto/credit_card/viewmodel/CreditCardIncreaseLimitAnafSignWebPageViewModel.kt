/*
 * Asks a use case for the status of a document identified by a page URL and a hash, then writes
 * the returned status into this view model's DocumentStatusModel data.
 * checkCreditCardIncreaseLimitDocumentStatus is its only method and the way it fulfils
 * SignWebPageHost.
 */
package ro.fenbeto.credit_card.viewmodel

import android.net.Uri
import com.telreno.mvvm.viewmodel.DataModelViewModel
import o.CapturePresenterstartLivenessProcessing2
import o.DocumentStatusModel
import common.DocumentStatusRequest
import o.SendCreditCardIncreaseLimitAnafDocumentsStatusUseCase
import o.SignWebPageHost
import o.observeFluent
import o.read

class CreditCardIncreaseLimitAnafSignWebPageViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val sendCreditCardIncreaseLimitAnafDocumentsStatusUseCase: SendCreditCardIncreaseLimitAnafDocumentsStatusUseCase,
) : DataModelViewModel<DocumentStatusModel>(), SignWebPageHost {

    /**
     * Each call builds a new DocumentStatusRequest and starts a new lookup. Only a success handler
     * is supplied, so nothing here touches the model when the lookup does not succeed.
     */
    override fun checkCreditCardIncreaseLimitDocumentStatus(screenUrl: Uri, hash: String) {
        sendCreditCardIncreaseLimitAnafDocumentsStatusUseCase
            .read(DocumentStatusRequest(screenUrl, hash))
            .observeFluent(
                this,

                onSuccess = { status ->
                    // Stores the returned document status in the screen's data model
                    read {
                        write(status)
                    }
                }

            )
    }
}
