/*
 * Submits the stored name value through the analytics binding, reducing the result to an EmptyData
 * Resource with asEmpty.
 */
package domain

import androidx.lifecycle.LiveData

class SubmitValueSource(private val viewModel: MainViewModel, private val name: String) : () -> LiveData<Resource<EmptyData>> {
    override fun invoke(): LiveData<Resource<EmptyData>> = ResourceLiveData.asEmpty(viewModel.getAnalyticsBinding().submitValue(name))
}
