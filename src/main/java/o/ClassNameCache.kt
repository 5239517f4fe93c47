/*
 * Caches the type name of each onSingleFrameAutoCaptured in one concurrent map, filling it on the
 * first lookup.
 */
package o

private val nameCache: MutableMap<onSingleFrameAutoCaptured<*>, String> =
    PlatformUtils.newConcurrentMap()

fun onSingleFrameAutoCaptured<*>.cachedName(): String =
    nameCache[this] ?: computeName()

fun onSingleFrameAutoCaptured<*>.computeName(): String =
    PlatformUtils
        .typeName(this)
        .also {
            nameCache[this] = it
        }
