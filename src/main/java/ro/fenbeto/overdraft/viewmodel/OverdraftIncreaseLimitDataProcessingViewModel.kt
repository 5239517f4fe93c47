/*
 * Fetches the status of an overdraft limit increase offer and publishes it through this view
 * model's data model. getStatus builds the request params from publicKey alone, runs the injected
 * use case by passing this view model to execute, and on success writes the response into
 * overdraftIncreaseLimitStatus via postState.
 */
package ro.fenbeto.overdraft.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import common.CheckOverdraftIncreaseLimitOfferStatusParams
import common.CheckOverdraftIncreaseLimitOfferStatusUseCase
import common.OverdraftIncreaseLimitDataProcessingContract
import common.OverdraftIncreaseLimitDataProcessingDataModel
import common.postState
import o.CapturePresenterstartLivenessProcessing2

/**
 * Overdraft data processing view model
 */
class OverdraftIncreaseLimitDataProcessingViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val checkOverdraftIncreaseLimitOfferStatusUseCase: CheckOverdraftIncreaseLimitOfferStatusUseCase,
) : DataModelViewModel<OverdraftIncreaseLimitDataProcessingDataModel>(), OverdraftIncreaseLimitDataProcessingContract {

    override fun getStatus(userId: String, publicKey: String) {
        checkOverdraftIncreaseLimitOfferStatusUseCase(CheckOverdraftIncreaseLimitOfferStatusParams(publicKey)).execute(
            this,
            onSuccess = { response ->
                postState {
                    // Only a successful response changes state; this method posts nothing when the
                    // call fails.
                    it.overdraftIncreaseLimitStatus = response
                }
            }
        )
    }
}
