package o

import io.reactivex.Completable

/**
 * Sends the app's log lines. The instance comes from a holder whose class name stands in the hidden
 * table (see PeriodicLoggerWorker), so this tree holds no implementation of it.
 */
interface LogRepository {
    fun send(entry: LogEntry): Completable
}
