package o

import androidx.lifecycle.LiveData

internal class MenuProviderLoader(
    private val result: HostedWebModuleResult,
    private val menuProvider: MenuRequest
) : () -> LiveData<Resource<StepResult>> {

    override fun invoke(): LiveData<Resource<StepResult>> = load()

    /**
     * As in LiveDataProvider, the binding result goes through StepResultMapper before it is
     * returned.
     */
    fun load(): LiveData<Resource<StepResult>> =
        StepResultMapper.write(result.getAnalyticsBinding().read(menuProvider))
}
