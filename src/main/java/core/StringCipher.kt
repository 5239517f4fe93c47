package core

import o.HiddenTable
import o.ReflectionCache

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class StringCipher {
    @JvmField var index: Int = 0
    @JvmField var offset: Int = 0

    companion object {
        @JvmStatic
        fun decode(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("StringCipher.decode")

        @JvmStatic
        fun loadClass(key: Char, offset: Int, length: Int): Class<*> = ReflectionCache.hiddenClass(key, offset, length)

        @JvmField
        val methodCache: MutableMap<Int, Any?> = ReflectionCache.newCache()
    }
}
