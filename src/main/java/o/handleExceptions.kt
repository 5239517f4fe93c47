/*
 * Abstract preferences fragment that adds loading-dialog handling, a shared error dialog and a
 * pass-through to the app navigator. The error dialog's retry and proceed actions act on the
 * fragment's view model.
 */
package o

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.telreno.mvvm.fragment.DataModelPreferencesFragment
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.repository.error.base.ApiErrorException

abstract class handleExceptions<VD, VM : DataViewModel<VD>?> : DataModelPreferencesFragment<VD, VM>() {
    /**
     * Keeps the most recently created dialog so that a later call can dismiss it.
     */
    private var loadingHandle: LoadingHandle? = null

    // A false flag creates the loading dialog; a true flag dismisses the current one
    override fun setLoading(isLoading: Boolean, isCancelable: Boolean, isProgress: Boolean) {
        if (!isLoading) {
            // context!! throws if the fragment is not attached when a dialog is created.
            loadingHandle = LoadingDialog(context!!, isProgress, isCancelable).invoke()
        } else {
            loadingHandle?.dismiss()
        }
    }

    /**
     * Cancel and retry both call retry on the view model. OK calls proceed and forwards its result
     * to the state's result callback when one is set.
     */
    override fun showError(state: ErrorState) {
        // show dialog
        (invoke() as MessageDialogController).showMessageDialog(
                ro.fenbeto.pay.R.string.oops, retry = ro.fenbeto.pay.R.string.retry, ok = ro.fenbeto.pay.R.string.ok,
                cancel = { state.getErrorAction()?.retry(getViewModel() as ErrorActionViewModel) }
                , ok2 = { _ -> state.getErrorAction()?.let { it.proceed(getViewModel() as ErrorActionViewModel, onResult = { result -> state.getResultCallback()?.invoke(result) }) } }
                , retry2 = { state.getErrorAction()?.retry(getViewModel() as ErrorActionViewModel) },
                message =
        if (state.getError() is ApiErrorException) {
            // The generic message is used when the error is not an ApiErrorException or its API
            // error has no message.
            val e = state.getError() as ApiErrorException
            val err = e.getApiError()
            err?.getMessage() ?: getString(R.string.cannot_complete_request_now)
        }
        else getString(R.string.cannot_complete_request_now))
    }

    /**
     * Every argument goes unchanged to launchActivityFlow, with back defaulting to 18 and the
     * optional launcher, bundle and request code defaulting to null.
     */
    protected fun showMessage(desc: String = "", title: String = "", isPopup: Boolean = false, back: Int = 18, intent: ActivityResultLauncher<Intent>? = null, data: Bundle? = null, requestCode: Int? = null)
    {
        CommonApp.instance.getNavigator().launchActivityFlow(desc, title, isPopup, back, intent, data, requestCode)
    }
}
