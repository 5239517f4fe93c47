/*
 * Sends the result of signing the overdraft contract in a web page. It follows the ANAF signing
 * screen, but uses the contract status use case and request type.
 */
package ro.fenbeto.overdraft.viewmodel

import android.net.Uri
import javax.inject.Inject
import com.telreno.mvvm.viewmodel.DataModelViewModel
import common.SendContractSignStatusUseCase
import common.SignContractActions
import common.SignContractRequest
import common.SignWebPageModel
import common.updateModel

class OverdraftIncreaseLimitContractSignWebPageViewModel @Inject constructor(
    private val sendOverdraftIncreaseLimitContractSignStatusUseCase: SendContractSignStatusUseCase,

) : DataModelViewModel<SignWebPageModel>(), SignContractActions {
    override fun sendOverdraftIncreaseLimitContractStatus(signedDocumentUrl: Uri, signStatus: String) {
        sendOverdraftIncreaseLimitContractSignStatusUseCase.execute(SignContractRequest(signedDocumentUrl, signStatus))
            .launch(this) { status ->
                updateModel { model -> model.saveSignStatus(status) }
            }
    }
}
