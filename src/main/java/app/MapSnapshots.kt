package app

import java.util.Collections

/** Read-only snapshots of maps that are still being built. */
object MapSnapshots {

    /** A read-only copy of [map] in its iteration order; later changes to [map] do not show in it. */
    @JvmStatic
    fun <K, V> snapshot(map: Map<K, V>): Map<K, V> = when (map.size) {
        0 -> emptyMap()
        1 -> map.entries.first().let { Collections.singletonMap(it.key, it.value) }
        else -> Collections.unmodifiableMap(LinkedHashMap(map))
    }
}
