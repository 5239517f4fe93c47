package app

import java.util.concurrent.ConcurrentHashMap

/** Keys and values kept for the diagnostics that go with an error report. */
object KeyValueLog {

    private val values = ConcurrentHashMap<String, String>()

    @JvmStatic
    fun put(key: String, value: String) {
        values[key] = value
    }

    @JvmStatic
    fun get(key: String): String? = values[key]

    @JvmStatic
    fun entries(): Map<String, String> = HashMap(values)
}
