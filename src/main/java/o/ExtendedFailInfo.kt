/*
 * Pairs a failure reason string with an NfcFailedScreen, with equality and hashing over both
 * fields and a toString that joins them between pieces produced by the companion's decode routine.
 * The companion's init block calls initKeys, which sets the table, key seed and input-mode flags
 * that decode reads. decode maps the table through a static method found by reflection, derives an
 * integer key the same way, then walks the chosen input array back to front. Found Method objects
 * are stored in ClassResolver.methodCache under fixed integer keys and reused whenever the cache
 * returns them.
 */
package o

import java.lang.reflect.Method

class ExtendedFailInfo(private val reason: String, private val screen: NfcFailedScreen) {

    /**
     * Uses the same two fields as equals, so equal objects hash alike; a reason hash of 2 and a
     * screen hash of 5 give 2*31+5 = 67.
     */
    override fun hashCode(): Int {
        return (reason.hashCode() * 31) + screen.hashCode()
    }

    override fun toString(): String {
        // Each decoded piece is interned before being joined with reason and screen.
        return decode(null, 127, null, byteArrayOf()).intern() +
                reason + decode(null, 127, null, byteArrayOf()).intern() +
                screen + decode(null, 127, null, byteArrayOf(-104)).intern()
    }

    fun screen(): NfcFailedScreen {
        return screen
    }

    fun reason(): String {
        return reason
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // A null or foreign-typed argument fails the type check and yields false.
        return (other is ExtendedFailInfo) && reason == other.reason && screen == other.screen
    }

    companion object {
        /**
         * When null, decode skips the mapping step and mapped stays null.
         */
        private var table: CharArray? = null
        /**
         * decode checks useByteInput before this flag, so the byte branch wins when both are set.
         */
        private var useCharInput = false
        private var useByteInput = false
        /**
         * Passed to a reflectively found method in decode to produce the subtraction key.
         */
        private var keySeed = 0
        /**
         * methodName reads its per-character steps from here, and its size seeds the base used to
         * build the advance method's name.
         */
        private val nameData = byteArrayOf()

        /**
         * Runs initKeys when the companion loads, before toString can reach decode.
         */
        init {
            initKeys()
        }

        // Decodes an encoded string through a reflectively mapped character table and key
        private fun decode(codes: IntArray?, shift: Int, chars: CharArray?, bytes: ByteArray?): String {
            // Holds index and length; in the byte and char branches a reflective call receiving
            // this state twice moves the index forward.
            val state = DecodeState()
            val source = table
            val mapped: CharArray?
            if (source != null) {
                mapped = CharArray(source.size)
                for (i in source.indices) {
                    try {
                        // On a cache miss, resolves the owner class, looks up a method with one
                        // int parameter, and stores it under this key.
                        var method = ClassResolver.methodCache.get(678113782)
                        if (method == null) {
                            val owner = ClassResolver.resolve('\u0000', 456, 37) as Class<*>
                            method = owner.getMethod(methodName(0, 0, -1), Int::class.javaPrimitiveType)
                            ClassResolver.methodCache.put(678113782, method)
                        }
                        mapped[i] = (method as Method).invoke(null, source[i].code) as Char
                    } catch (e: Throwable) {
                        // Unwraps the reflective wrapper so the underlying exception propagates,
                        // or rethrows e itself when it has no cause.
                        throw e.cause ?: e
                    }
                }
            } else {
                mapped = source
            }

            val key: Int
            try {
                var method = ClassResolver.methodCache.get(1899903855)
                if (method == null) {
                    val owner = ClassResolver.resolve('\u0000', 1410, 37) as Class<*>
                    method = owner.getMethod(methodName(1, 0, -1), Int::class.javaPrimitiveType)
                    ClassResolver.methodCache.put(1899903855, method)
                }
                // The key is computed once per decode call and subtracted from every output
                // character.
                key = (method as Method).invoke(null, keySeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (useByteInput) {
                state.length = bytes!!.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Output position i takes input index length-1-i, reversing the order; the
                    // byte plus shift selects a mapped entry, so byte -1 with shift 127 selects
                    // entry 126.
                    out[state.index] = (mapped!![bytes[state.length - 1 - state.index] + shift].code - key).toChar()
                    // Advances the decode position
                    try {
                        var method = ClassResolver.methodCache.get(-1584789702)
                        if (method == null) {
                            val owner = ClassResolver.resolve('\u0000', 1597, 19) as Class<*>
                            // The advance method takes two Object parameters, and its name comes
                            // from methodName with arguments derived from nameData's size.
                            val base = nameData.size.toByte()
                            val size = (base - 4).toByte()
                            method = owner.getMethod(
                                methodName(base.toInt(), size.toShort(), (size - 1).toByte().toInt()),
                                Any::class.java,
                                Any::class.java
                            )
                            ClassResolver.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(out)
            } else if (useCharInput) {
                state.length = chars!!.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Unlike the byte branch, shift is subtracted from each char's code before
                    // indexing.
                    out[state.index] = (mapped!![chars[state.length - 1 - state.index].code - shift].code - key).toChar()
                    // Advances the decode position
                    try {
                        var method = ClassResolver.methodCache.get(-1584789702)
                        if (method == null) {
                            val owner = ClassResolver.resolve('\u0000', 1597, 19) as Class<*>
                            val base = nameData.size.toByte()
                            val size = (base - 4).toByte()
                            method = owner.getMethod(
                                methodName(base.toInt(), size.toShort(), (size - 1).toByte().toInt()),
                                Any::class.java,
                                Any::class.java
                            )
                            ClassResolver.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(out)
            } else {
                state.length = codes!!.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // This branch advances the index directly, with no reflective call.
                    out[state.index] = (mapped!![codes[state.length - 1 - state.index] - shift].code - key).toChar()
                    state.index++
                }
                return String(out)
            }
        }

        internal fun initKeys() {
            table = charArrayOf()
            keySeed = -1975575376
            useCharInput = true
            // With both flags true, decode takes the byte branch.
            useByteInput = true
        }

        // Builds a reflective method name from the encoded name data
        private fun methodName(base: Int, size: Short, start: Int): String {
            // Reading starts at start+5, since position increments before the first read; so start
            // -1 reads nameData from index 4.
            var position = start + 4
            var value = 101 - base
            // The output length is 1 - 2*size, so size -2 yields five bytes.
            val length = 1 - size * 2
            val data = nameData
            val out = ByteArray(length)
            val last = length - 1
            var i = 0
            while (true) {
                // Each byte after the first equals the previous value minus the next nameData
                // entry.
                out[i] = value.toByte()
                position++
                if (i == last) {
                    // ISO_8859_1 turns each byte into exactly one character.
                    return String(out, Charsets.ISO_8859_1)
                }
                i++
                value -= data[position]
            }
        }
    }
}
