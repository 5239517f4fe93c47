package core

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.WorkManager

/** Enqueues one-time work under [name]; while such work is pending, a new request is dropped. */
class UniqueOneTimeWorkHandler(
    private val manager: WorkManager,
    private val name: String
) : OneTimeWorkHandler<OneTimeWorkRequest, Operation> {
    override fun write(request: OneTimeWorkRequest): Operation =
        manager.enqueueUniqueWork(name, ExistingWorkPolicy.KEEP, request)
}
