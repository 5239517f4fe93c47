package o

import androidx.lifecycle.LiveData

internal class NewIntentLoader(
    private val write: HostedWebModuleResult,
    private val name: String
) : () -> LiveData<Resource<SelectionResult>> {

    override fun invoke(): LiveData<Resource<SelectionResult>> = load()

    /**
     * This returns the same Resource type as ResultLiveDataLoader, but through a different binding
     * call.
     */
    fun load(): LiveData<Resource<SelectionResult>> =
        write.getAnalyticsBinding().addOnNewIntentListener(name)
}
