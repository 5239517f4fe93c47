/*
 * Checks the overdraft limit increase contract status for a user name and exposes the answer
 * through this view model's data model. checkOverdraftIncreaseLimitStatus wraps the user name in
 * request params, executes the use case with a trailing success lambda, and stores the result in
 * isReceivedOverdraftIncreaseLimitDocId.
 */
package ro.fenbeto.overdraft.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import common.CheckOverdraftIncreaseLimitContractStatusParams
import common.CheckOverdraftIncreaseLimitContractStatusUseCase
import common.OverdraftIncreaseLimitIssuingContract
import common.OverdraftIncreaseLimitIssuingDataModel
import common.postState
import o.CapturePresenterstartLivenessProcessing2

/**
 * Overdraft issuing view model
 */
class OverdraftIncreaseLimitIssuingViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val checkOverdraftIncreaseLimitContractStatusUseCase: CheckOverdraftIncreaseLimitContractStatusUseCase,
) : DataModelViewModel<OverdraftIncreaseLimitIssuingDataModel>(), OverdraftIncreaseLimitIssuingContract {

    override fun checkOverdraftIncreaseLimitStatus(userName: String) {
        checkOverdraftIncreaseLimitContractStatusUseCase(CheckOverdraftIncreaseLimitContractStatusParams(userName)).execute(this) { isReceiveDocSuccess ->
            postState {
                // Each successful check overwrites this field, and a failed call posts nothing
                // here.
                it.isReceivedOverdraftIncreaseLimitDocId = isReceiveDocSuccess
            }
        }
    }
}
