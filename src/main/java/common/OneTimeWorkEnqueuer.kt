/*
 * Enqueues one-time WorkManager requests through UniqueWorkEnqueuer, using its manager and tag,
 * and returns an Operation.
 */
package common

import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.WorkManager
import o.RequestExecutor
import o.UniqueWorkEnqueuer

class OneTimeWorkEnqueuer(manager: WorkManager, tag: String) : UniqueWorkEnqueuer(manager, tag),
    RequestExecutor<OneTimeWorkRequest, Operation>
