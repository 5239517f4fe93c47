/*
 * When invoked, it sends the stored image URI under the stored name through the analytics
 * binding's sendImage. It then maps that LiveData through StepResultMapper.write into a
 * step-result resource.
 */
package o

import domain.ImageUri
import shared.StepResult

import androidx.lifecycle.LiveData

internal class MultiWindowLoader(
    private val write: HostedWebModuleResult,
    private val name: String,
    private val uri: ImageUri
) : () -> LiveData<Resource<StepResult>> {

    override fun invoke(): LiveData<Resource<StepResult>> = read()

    fun read(): LiveData<Resource<StepResult>> =
        StepResultMapper.write(write.getAnalyticsBinding().sendImage(name, uri))
}
