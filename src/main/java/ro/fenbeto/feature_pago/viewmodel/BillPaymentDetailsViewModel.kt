/*
 * Connects the bill-payment-details screen actions to their use cases. Each action builds a task,
 * or passes a parameterless use case directly, and runs it through ExecutableTask.execute with
 * this view model as owner and a result callback. Most callbacks fold the result into the
 * BillPaymentDetailsDataModel through DataModelAccess.update, calling the matching on-method of
 * the current model. checkInternetConnection touches no state and only gates the caller's block on
 * the network result.
 */
package ro.fenbeto.feature_pago.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.BillPaymentDetails
import domain.BillPaymentDetailsActions
import domain.BillPaymentDetailsDataModel
import domain.BillPaymentEmailDetails
import domain.CheckForNetworkUseCase
import domain.DataModelAccess
import domain.ExecutableTask
import domain.GetEmailAddressUseCase
import domain.GetProviderIconParams
import domain.GetProviderIconUseCase
import domain.InjectConstructor
import domain.RequestBillPaymentDetailsParams
import domain.RequestBillPaymentDetailsUseCase
import domain.SendPaymentDetailsByEmailUseCase

class BillPaymentDetailsViewModel @InjectConstructor constructor(
    private val requestBillPaymentDetailsUseCase: RequestBillPaymentDetailsUseCase,
    private val getProviderIconUseCase: GetProviderIconUseCase,
    private val checkForNetworkUseCase: CheckForNetworkUseCase,
    private var getEmailAddressUseCase: GetEmailAddressUseCase,
    private val sendPaymentDetailsByEmailUseCase: SendPaymentDetailsByEmailUseCase,
) : DataModelViewModel<BillPaymentDetailsDataModel>(), BillPaymentDetailsActions {

    /**
     * Loads the details for the bill at path; onBillPaymentDetails receives the result.
     */
    override fun requestBillPaymentDetails(path: String) {
        // The callback returns the model produced by onBillPaymentDetails, and
        // DataModelAccess.update stores it as the new state.
        val transform = { details: BillPaymentDetails ->
            DataModelAccess.update(this) transform2@{ dataModel: BillPaymentDetailsDataModel ->
                return@transform2 dataModel.onBillPaymentDetails(details)
            }
        }
        val data = RequestBillPaymentDetailsParams(path)
        ExecutableTask.execute(
            requestBillPaymentDetailsUseCase.createTask(data),
            this,
            null,
            transform,
            2,
        )
    }

    /**
     * Fetches an icon identified by the entity and payment-provider paths; onProviderIcon receives
     * the returned String.
     */
    override fun requestProviderIcon(
        entityPath: String,
        paymentProviderPath: String,
    ) {
        val transform = { value: String ->
            DataModelAccess.update(this) transform2@{ dataModel: BillPaymentDetailsDataModel ->
                return@transform2 dataModel.onProviderIcon(value)
            }
        }
        val data = GetProviderIconParams(entityPath, paymentProviderPath)
        ExecutableTask.execute(
            getProviderIconUseCase.createTask(data),
            this,
            null,
            transform,
            2,
        )
    }

    /**
     * The caller's block runs only when the check yields true. On false, neither block nor the
     * data model is touched.
     */
    override fun checkInternetConnection(block: () -> Unit) {
        val transform = { connected: Boolean ->
            if (connected) {
                block()
            }
        }
        // The use case is passed as is, because this check needs no parameters, unlike the
        // path-based requests above.
        ExecutableTask.execute(
            checkForNetworkUseCase,
            this,
            null,
            transform,
            2,
        )
    }

    /**
     * Loads the user's email address into the data model through onEmailAddress.
     */
    override fun getEmailAddress() {
        val transform = { email: String ->
            DataModelAccess.update(this) transform2@{ dataModel: BillPaymentDetailsDataModel ->
                return@transform2 dataModel.onEmailAddress(email)
            }
        }
        ExecutableTask.execute(
            getEmailAddressUseCase,
            this,
            null,
            transform,
            2,
        )
    }

    /**
     * The email details object itself is the task input.
     */
    override fun sendPaymentDetailsByMail(billResponse: BillPaymentEmailDetails) {
        // The Boolean outcome is recorded even when it is false, so the model can tell a failed
        // send from one that never happened.
        val transform = { sent: Boolean ->
            DataModelAccess.update(this) transform2@{ dataModel: BillPaymentDetailsDataModel ->
                return@transform2 dataModel.onPaymentDetailsSent(sent)
            }
        }
        ExecutableTask.execute(
            sendPaymentDetailsByEmailUseCase.createTask(billResponse),
            this,
            null,
            transform,
            2,
        )
    }
}
