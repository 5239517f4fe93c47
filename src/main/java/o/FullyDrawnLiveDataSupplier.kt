/*
 * Supplies LiveData from Accessor.switchMap, given a FullyDrawnExecutorReader bound to the same
 * step.
 */
package o

import androidx.lifecycle.LiveData

internal class FullyDrawnLiveDataSupplier(private val digest: PushTokenStep) : () -> LiveData<String> {

    override fun invoke(): LiveData<String> = read()

    fun read(): LiveData<String> = Accessor.switchMap(FullyDrawnExecutorReader(digest))
}
