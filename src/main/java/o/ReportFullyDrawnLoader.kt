/*
 * On each invocation, it returns the drawn-report LiveData that the analytics binding's
 * reportFullyDrawn gives, and it takes no input.
 */
package o

import androidx.lifecycle.LiveData

internal class ReportFullyDrawnLoader(
    private val write: HostedWebModuleResult
) : () -> LiveData<Resource<DrawnReport>> {

    override fun invoke(): LiveData<Resource<DrawnReport>> = load()

    fun load(): LiveData<Resource<DrawnReport>> =
        write.getAnalyticsBinding().reportFullyDrawn()
}
