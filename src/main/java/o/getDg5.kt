package o

/**
 * Block state of the string decoders that create it: the block cursor and the two halves of the
 * block being decoded. Its key-schedule step and round function need the decoder's hidden tables,
 * which the app does not hold, so they fail plainly.
 */
class getDg5 {
    @JvmField
    var RemoteActionCompatParcelizer: Int = 0

    @JvmField
    var ActivityViewModelLazyKt: Int = 0

    @JvmField
    var read: Int = 0

    companion object {
        /** The key-schedule step that the decoders run on their round keys before and after a block. */
        @JvmStatic
        fun write(keys: IntArray) {
            throw UnsupportedOperationException("Key schedule of the hidden string decoder (" + keys.size + " keys): its tables are not held")
        }

        /** The round function applied to one half of the block. */
        @JvmStatic
        fun write(half: Int): Int {
            throw UnsupportedOperationException("Round function of the hidden string decoder: its tables are not held")
        }
    }
}
