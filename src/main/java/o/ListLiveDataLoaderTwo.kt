/*
 * Takes the same path as ListLiveDataLoaderThree: invocation reads the fully drawn reporter's
 * entries for the stored name and returns them as unwrapped LiveData.
 */
package o

import androidx.lifecycle.LiveData

internal class ListLiveDataLoaderTwo(
    private val result: HostedWebModuleResult,
    private val name: String
) : () -> LiveData<List<ReporterEntry>> {

    override fun invoke(): LiveData<List<ReporterEntry>> = read()

    fun read(): LiveData<List<ReporterEntry>> =
        result.onPictureInPictureModeChanged().getFullyDrawnReporter().read(name)
}
