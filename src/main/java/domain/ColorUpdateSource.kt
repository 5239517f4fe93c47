/*
 * Applies the stored color through the analytics binding; asEmpty turns the result into an
 * EmptyData Resource.
 */
package domain

import androidx.lifecycle.LiveData

class ColorUpdateSource(private val viewModel: MainViewModel, private val color: ColorOption) : () -> LiveData<Resource<EmptyData>> {
    override fun invoke(): LiveData<Resource<EmptyData>> = ResourceLiveData.asEmpty(viewModel.getAnalyticsBinding().applyColor(color))
}
