/*
 * Each call requests status information through the view model's analytics binding as Resource
 * LiveData.
 */
package domain

import androidx.lifecycle.LiveData

class StatusSource(private val viewModel: MainViewModel) : () -> LiveData<Resource<StatusInfo>> {
    override fun invoke(): LiveData<Resource<StatusInfo>> = viewModel.getAnalyticsBinding().getStatus()
}
