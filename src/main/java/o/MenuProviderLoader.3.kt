package o

import androidx.lifecycle.LiveData

internal class MenuProviderLoader(
    private val host: AnalyticsHost,
    private val tag: String,
    private val progress: ProgressVisibility,
) : () -> LiveData<ScanResult<FlowSteps>> {
    override fun invoke(): LiveData<ScanResult<FlowSteps>> {
        return load()
    }

    /**
     * The tag and progress visibility go to setProgress; every invocation repeats the call, each
     * result converted with toLiveData.
     */
    fun load(): LiveData<ScanResult<FlowSteps>> {
        return host.analyticsBinding().setProgress(tag, progress).toLiveData()
    }
}
