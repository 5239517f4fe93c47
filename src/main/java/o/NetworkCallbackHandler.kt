package o

import com.insidesecure.hce.CustomNetworkOperationProvider
import com.insidesecure.hce.FailureInfo
import com.insidesecure.hce.MatrixHCENetworkOperationCallback
import com.insidesecure.hce.NetworkOperationPreparationInfo
import com.insidesecure.hce.NetworkOperationPreparationInfo.NetworkOperation
import com.insidesecure.hce.NetworkOperationResponseInfo

/**
 * Base of the HCE network operation callbacks, named by the operation [tag] it reports on: a response
 * ends the operation successfully, an error or a failure ends it unsuccessfully, and each end is
 * handed to [onOperationFinished]. The files name that hook three ways (onOperationFinished,
 * onNetworkOperationResult, write); each name hands on to the next, so an override of any of them
 * is called. No custom network provider is prepared, so the SDK makes the call itself.
 */
open class NetworkCallbackHandler(val tag: String) : MatrixHCENetworkOperationCallback {

    override fun onSuccess(info: NetworkOperationResponseInfo?) {
        onOperationFinished(info?.operation, true)
    }

    override fun onError(info: NetworkOperationResponseInfo?) {
        onOperationFinished(info?.operation, false)
    }

    override fun onFailure(info: FailureInfo?) {
        onOperationFinished(null, false)
    }

    override fun onPrepareCall(info: NetworkOperationPreparationInfo?): CustomNetworkOperationProvider? = null

    /** The end of the operation, [success] telling whether it went through. */
    open fun onOperationFinished(operation: NetworkOperation?, success: Boolean) {
        onNetworkOperationResult(operation, success)
    }

    open fun onNetworkOperationResult(operation: NetworkOperation?, success: Boolean) {
        write(operation, success)
    }

    open fun write(operation: NetworkOperation?, success: Boolean) {
    }
}
