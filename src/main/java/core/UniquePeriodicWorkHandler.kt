package core

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.Operation
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

/** Enqueues periodic work under [name]; work already scheduled under that name is kept. */
class UniquePeriodicWorkHandler(
    private val manager: WorkManager,
    private val name: String
) : PeriodicWorkHandler<PeriodicWorkRequest, Operation> {
    override fun write(request: PeriodicWorkRequest): Operation =
        manager.enqueueUniquePeriodicWork(name, ExistingPeriodicWorkPolicy.KEEP, request)
}
