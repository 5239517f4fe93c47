/*
 * Enqueues each one-time request under one fixed unique name with REPLACE, so new work cancels and
 * supersedes pending or running work of that name.
 */
package o

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.WorkManager

open class UniqueWorkEnqueuer(
    private val workManager: WorkManager,
    private val uniqueName: String
) : RequestExecutor<OneTimeWorkRequest, Operation> {

    override fun execute(request: OneTimeWorkRequest) =
        workManager.enqueueUniqueWork(
            uniqueName,
            ExistingWorkPolicy.REPLACE,
            request
        )
}
