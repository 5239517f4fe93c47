/*
 * Gives callers a singleton with event, error, screen-forwarding and entry methods that accept
 * their arguments and do nothing with them.
 */
package o

// All logging calls are no-ops.
object EventLogger {
    private val map: MutableMap<Any, Any> = mutableMapOf()

    fun recordEvent(
        eventName: String,
        sourceSuffix: String,
    ) {
    }

    fun recordError(error: String, throwable: Throwable) {
    }

    /**
     * Callers must handle null here, since no current value is tracked.
     */
    fun current(): String? {
        return null
    }

    fun forward(
        screenId: String,
        processId: String,
    ) {
    }

    fun clearEntry(screen: String) {
    }

    fun addEntry(entry: String, value: String) {
    }

    fun updateEntry(entry: String, value: String) {
    }

    fun removeEntry(entry: String) {
    }

    fun deleteEntry(value: String) {
    }
}
