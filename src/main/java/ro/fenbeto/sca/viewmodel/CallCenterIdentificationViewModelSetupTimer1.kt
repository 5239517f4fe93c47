/*
 * Checks whether expiryTime, read by Date as epoch milliseconds, has passed; if so, cancels the
 * view model's job when there is one and applies CallCenterIdentificationViewModelSetupTimer11
 * through setState.
 */
package ro.fenbeto.sca.viewmodel

import java.util.Date
import kotlinx.coroutines.Job

internal class CallCenterIdentificationViewModelSetupTimer1(private val expiryTime: Long, private val viewModel: CallCenterIdentificationViewModel) : () -> Unit {
    override fun invoke() {
        // The check is strictly after, so at exactly expiryTime nothing happens yet.
        if (Date().after(Date(expiryTime))) {
            val job = viewModel.job
            if (job != null) {
                job.cancel()
            }
            viewModel.setState(CallCenterIdentificationViewModelSetupTimer11)
        }
    }

}
