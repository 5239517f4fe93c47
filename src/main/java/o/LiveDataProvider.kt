/*
 * Calls the analytics binding's argument-free write and passes that LiveData through
 * StepResultMapper.write, returning the mapped step-result resource.
 */
package o

import shared.StepResult

import androidx.lifecycle.LiveData

internal class LiveDataProvider(
    private val result: HostedWebModuleResult
) : () -> LiveData<Resource<StepResult>> {

    override fun invoke(): LiveData<Resource<StepResult>> = load()

    fun load(): LiveData<Resource<StepResult>> =
        StepResultMapper.write(result.getAnalyticsBinding().write())
}
