/*
 * When invoked, it passes the stored name to the analytics binding's reportDetails and returns
 * that details LiveData, with nothing kept between calls.
 */
package o

import androidx.lifecycle.LiveData

internal class FullyDrawnLoader(
    private val write: HostedWebModuleResult,
    private val name: String
) : () -> LiveData<Resource<DetailsResult>> {

    override fun invoke(): LiveData<Resource<DetailsResult>> = read()

    fun read(): LiveData<Resource<DetailsResult>> =
        write.getAnalyticsBinding().reportDetails(name)
}
