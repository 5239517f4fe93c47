package domain

import java.util.concurrent.ConcurrentHashMap

/** Names and named values that the application registers at start-up for the code that reads them later. */
object StringRegistry {
    private val names = ConcurrentHashMap.newKeySet<String>()
    private val values = ConcurrentHashMap<String, String>()

    fun add(name: String) {
        names.add(name)
    }

    @JvmStatic
    fun put(registry: StringRegistry, key: String, value: String) {
        registry.values[key] = value
    }
}
