/*
 * Invoking it passes the stored ErrorTypeGeneric to the analytics binding's loadErrorResult and
 * returns the resulting LiveData of an ErrorResult outcome.
 */
package o

import androidx.lifecycle.LiveData

internal class ErrorTypeLiveDataLambda(
    private val nameProvider: NameProvider,
    private val errorType: ErrorTypeGeneric
) : () -> LiveData<Outcome<ErrorResult>> {

    override fun invoke(): LiveData<Outcome<ErrorResult>> {
        return load()
    }

    fun load(): LiveData<Outcome<ErrorResult>> {
        return nameProvider.getAnalyticsBinding().loadErrorResult(errorType)
    }
}
