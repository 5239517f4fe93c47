/*
 * Sends the stored SubmitRequest through the analytics binding; asEmpty reduces the response to an
 * EmptyData Resource.
 */
package domain

import androidx.lifecycle.LiveData

class SubmitSource(private val viewModel: MainViewModel, private val pixel: SubmitRequest) : () -> LiveData<Resource<EmptyData>> {
    override fun invoke(): LiveData<Resource<EmptyData>> = ResourceLiveData.asEmpty(viewModel.getAnalyticsBinding().submit(pixel))
}
