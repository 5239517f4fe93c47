/*
 * A holder of seventeen mutable Int and Char fields that Java reaches directly through @JvmField,
 * with two static entry points, prepare and unpack, of the shape (Long, CharArray, Int) ->
 * CharArray, each handing its own qualified name to HiddenTable.missing.
 */
package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class CharCursor {
    @JvmField var IconCompatParcelizer: Int = 0
    @JvmField var count: Int = 0
    @JvmField var current: Char = '\u0000'
    @JvmField var index: Int = 0
    @JvmField var key: Int = 0
    @JvmField var length: Int = 0
    @JvmField var limit: Int = 0
    @JvmField var offset: Int = 0
    @JvmField var position: Int = 0
    @JvmField var previous: Char = '\u0000'
    @JvmField var read: Int = 0
    @JvmField var registerA: Int = 0
    @JvmField var rotation: Int = 0
    @JvmField var shift: Int = 0
    @JvmField var size: Int = 0
    @JvmField var value: Int = 0
    @JvmField var write: Int = 0

    companion object {
        @JvmStatic
        fun prepare(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("CharCursor.prepare")

        @JvmStatic
        fun unpack(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("CharCursor.unpack")
    }
}
