package common

import dagger.internal.Preconditions
import o.HiddenTable
import o.ReflectionCache

/**
 * Helper of the obfuscated code: the decode state that its callers create, the check that Hilt's key provider
 * factories make on the key they return, and the hidden look-ups of its decode functions.
 */
class Decoder {
    companion object {
        @JvmField
        val methodCache: MutableMap<Int, Any?> = ReflectionCache.newCache()

        /** The value that a Hilt key provider returned, which must not be null. */
        @JvmStatic
        fun decode(value: String?): String = Preconditions.checkNotNullFromProvides<String>(value)

        @JvmStatic
        fun loadClass(key: Char, offset: Int, length: Int): Class<*> = ReflectionCache.hiddenClass(key, offset, length)

        @JvmStatic
        fun prepare(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("Decoder.prepare")
    }
}
