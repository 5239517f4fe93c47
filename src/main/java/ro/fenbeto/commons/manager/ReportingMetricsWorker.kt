package ro.fenbeto.commons.manager

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * Sends the metrics that the app reported during the session once the device is online (the application enqueues
 * it when the app goes to the background). The reporting metrics API it sends them to is not part of this tree,
 * so the work fails there.
 */
class ReportingMetricsWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : Worker(appContext, workerParams) {
    override fun doWork(): Result =
        throw UnsupportedOperationException("the reporting metrics API is not part of this tree")
}
