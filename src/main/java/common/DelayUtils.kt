package common

/** Waits without blocking a thread. */
object DelayUtils {
    suspend fun delay(millis: Long) {
        kotlinx.coroutines.delay(millis)
    }
}
