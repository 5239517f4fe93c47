/*
 * Each invocation asks the NameProvider's analytics binding for status and returns that LiveData
 * of an Outcome holding a StatusResult.
 */
package o

import domain.StatusResult

import androidx.lifecycle.LiveData

internal class CancellableLiveDataLambda(
    private val nameProvider: NameProvider
) : () -> LiveData<Outcome<StatusResult>> {

    override fun invoke(): LiveData<Outcome<StatusResult>> {
        return load()
    }

    fun load(): LiveData<Outcome<StatusResult>> {
        return nameProvider.getAnalyticsBinding().loadStatus()
    }
}
