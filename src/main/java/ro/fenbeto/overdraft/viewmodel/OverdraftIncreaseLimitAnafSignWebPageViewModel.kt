/*
 * Sends the result of signing the ANAF document in a web page. The signed document URI and a
 * status string go to a use case. The status it returns is stored in the SignWebPageModel.
 */
package ro.fenbeto.overdraft.viewmodel

import android.net.Uri
import javax.inject.Inject
import com.telreno.mvvm.viewmodel.DataModelViewModel
import common.SendAnafSignStatusUseCase
import common.SignAnafRequest
import common.SignWebPageActions
import common.SignWebPageModel
import common.updateModel

class OverdraftIncreaseLimitAnafSignWebPageViewModel @Inject constructor(
    private val sendOverdraftIncreaseLimitAnafSignStatusUseCase: SendAnafSignStatusUseCase,
) : DataModelViewModel<SignWebPageModel>(), SignWebPageActions {

    override fun sendOverdraftIncreaseLimitAnafStatus(signedDocumentUrl: Uri, signStatus: String) {
        sendOverdraftIncreaseLimitAnafSignStatusUseCase.execute(SignAnafRequest(signedDocumentUrl, signStatus))
            .launch(this) { status ->
                updateModel { model -> model.saveSignStatus(status) }
            }
    }
}
