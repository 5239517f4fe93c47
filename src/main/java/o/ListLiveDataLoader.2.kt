package o

import androidx.lifecycle.LiveData

/**
 * Nothing is looked up until invoke is called. Each call repeats the lookup for name.
 */
internal class ListLiveDataLoader(
    private val result: HostedWebModuleResult,
    private val name: String
) : () -> LiveData<List<ListEntry>> {

    override fun invoke(): LiveData<List<ListEntry>> = read()

    fun read(): LiveData<List<ListEntry>> =
        result.onPictureInPictureModeChanged().addOnTrimMemoryListener().read(
            name
        )
}
