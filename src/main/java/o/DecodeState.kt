package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class DecodeState {
    companion object {
        @JvmStatic
        fun decode(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("DecodeState.decode")

        @JvmStatic
        fun decodeChars(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("DecodeState.decodeChars")

        @JvmStatic
        fun expand(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("DecodeState.expand")

        @JvmField
        val methodCache: MutableMap<Int, Any?> = ReflectionCache.newCache()

        @JvmStatic
        fun prepare(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("DecodeState.prepare")

        @JvmStatic
        fun prepareChars(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("DecodeState.prepareChars")

        @JvmStatic
        fun resolveClass(key: Char, offset: Int, length: Int): Class<*> = ReflectionCache.hiddenClass(key, offset, length)

        @JvmStatic
        fun transform(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("DecodeState.transform")

        @JvmStatic
        fun unpack(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("DecodeState.unpack")

        @JvmStatic
        fun xorDecode(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("DecodeState.xorDecode")
    }
}
