package o

/** Runs one request and gives back what running it returns (for WorkManager: the enqueue [androidx.work.Operation]). */
interface RequestExecutor<in R, out T> {
    fun execute(request: R): T
}
