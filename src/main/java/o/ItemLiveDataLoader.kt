/*
 * Per invocation, it returns the focus-data LiveData that the analytics binding's
 * onPictureInPictureModeChanged gives for the stored name. FocusCallback and FocusHandler consume
 * that type.
 */
package o

import androidx.lifecycle.LiveData

internal class ItemLiveDataLoader(
    private val result: HostedWebModuleResult,
    private val name: String
) : () -> LiveData<Resource<FocusData>> {

    override fun invoke(): LiveData<Resource<FocusData>> = write()

    fun write(): LiveData<Resource<FocusData>> =
        result.getAnalyticsBinding().onPictureInPictureModeChanged(
            name
        )
}
