/*
 * Reads the reporter entries for the stored name from the fully drawn reporter reached through the
 * held result. It returns a plain LiveData list without a Resource wrapper.
 */
package o

import androidx.lifecycle.LiveData

internal class ListLiveDataLoaderThree(
    private val write: HostedWebModuleResult,
    private val name: String
) : () -> LiveData<List<ReporterEntry>> {

    override fun invoke(): LiveData<List<ReporterEntry>> = load()

    fun load(): LiveData<List<ReporterEntry>> =
        write.onPictureInPictureModeChanged().getFullyDrawnReporter().read(name)
}
