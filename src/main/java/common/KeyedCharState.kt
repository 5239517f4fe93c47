package common

/** Loop state of the decode functions that create it: the index they advance and its offset. */
class KeyedCharState {
    @JvmField var index: Int = 0
    @JvmField var offset: Int = 0

    companion object {
        /**
         * Would lay out the keyed characters that the obfuscated build decodes; that layout is part of
         * the hidden data, which is not in the tree, so no input can be prepared.
         */
        @JvmStatic
        fun prepare(key: Long, input: CharArray, length: Int): CharArray =
            throw UnsupportedOperationException("the keyed character layout is not available")
    }
}
