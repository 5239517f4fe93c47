/*
 * Enqueues a periodic work request with WorkManager under one fixed unique name. With KEEP, any
 * existing work of that name stays, and the new request is dropped.
 */
package o

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.Operation
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

open class PeriodicWorkEnqueuer(
    private val manager: WorkManager,
    private val name: String
) : Transformer<PeriodicWorkRequest, Operation> {
    override fun transform(request: PeriodicWorkRequest): Operation {
        val uniquePeriodicWork = manager.enqueueUniquePeriodicWork(
            name,
            ExistingPeriodicWorkPolicy.KEEP,
            request
        )
        return uniquePeriodicWork
    }
}
