package o

internal class ReadSuspendLambda(
    private val callback: SuspendCallback
) {
    suspend fun read() {
        callback.load()
    }
}
