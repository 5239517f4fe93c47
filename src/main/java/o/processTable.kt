/*
 * Wraps one isFirstPoaScreen value and gives the class value semantics: equality and hash code
 * follow the wrapped screen, and toString places it between two strings built at runtime. Every
 * member also advances a pair of counters shared in the companion object, each kept between 0 and
 * 127 by a modulo step. The companion's init sets four key characters through write() before any
 * string is built. decodeString reads those keys along with two reflectively resolved methods that
 * are cached in getDg9.methodCache.
 */
package o

import java.lang.reflect.Method

class processTable(private val screen: isFirstPoaScreen) {

    fun screen(): isFirstPoaScreen {
        val step = sequenceB + 59
        // Every counter update takes a sum modulo 128, so sequenceA and sequenceB stay between 0
        // and 127; for example, sequenceB 100 gives (100 + 59) % 128 = 31.
        sequenceA = step % 128
        val result = screen
        val next = sequenceA + 33
        sequenceB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    override
    fun hashCode(): Int {
        val step = sequenceA + 103
        sequenceB = step % 128
        // Delegates to the wrapped screen, so two wrappers whose screens are equal hash alike,
        // which matches equals.
        val hashCode = screen.hashCode()
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return hashCode
    }

    override
    fun equals(other: Any?): Boolean {
        var bl = false
        if (this === other) {
            val step = sequenceA + 117
            sequenceB = step % 128
            if (step % 2 != 0) bl = true
        } else if (other is processTable) {
            // Two distinct wrappers count as equal when their screens compare equal with ==, which
            // calls the screen's equals.
            if (screen == other.screen) {
                bl = true
            } else {
                val step = sequenceA + 9
                sequenceB = step % 128
                if (step % 2 == 0) bl = true
            }
        }
        return bl
    }

    override
    fun toString(): String {
        val os = arrayOfNulls<Any>(1)
        val prefixChars: CharArray = charArrayOf()
        // Each decode call writes its result into slot 0 of a one-element array instead of
        // returning it, and the cast and intern below read that slot.
        decodeString(prefixChars, 39, os)
        val prefix = (os[0] as String).intern()
        // StringBuilder.append(Any) uses the screen's toString, so the output shows the wrapped
        // value between the two decoded parts.
        val sb = StringBuilder(prefix)
            .append(screen)
        val suffixOut = arrayOfNulls<Any>(1)
        val suffixChars: CharArray = charArrayOf(0xf5aa.toChar(),
            0x16ca.toChar())
        // The second argument is how many decoded characters form the string, so here only the
        // first of the two decoded characters is kept.
        decodeString(suffixChars, 1, suffixOut)
        val result = sb.append((suffixOut[0] as String).intern()).toString()
        val step = sequenceA + 99
        sequenceB = step % 128
        return result
    }

    companion object {
        /**
         * The keys start as zero characters and hold real values only after write() runs in init;
         * decodeString reads all four of them.
         */
        private var keyRead = '\u0000'
        private var keyWrite = '\u0000'
        private var keyLow = '\u0000'
        private var keyHigh = '\u0000'
        private val encodedBytes: ByteArray = byteArrayOf()
        private const val BYTE_SEED = 232
        /**
         * cursor8 and cursor9 are decodeString's own counters and are updated the same way as
         * sequenceA and sequenceB.
         */
        private var cursor8 = 0
        private var cursor9 = 1
        private var sequenceA = 0
        private var sequenceB = 1

        /**
         * Runs once, when the companion is first used, so the keys are set before toString can
         * call decodeString.
         */
        init {
            write()
            val step = sequenceB + 47
            sequenceA = step % 128
        }

        internal fun write() {
            keyRead = '\uff6f'
            keyLow = '\ueb09'
            keyWrite = '\u8624'
            keyHigh = '\u06d5'
        }

        // Each character pair runs through 16 rounds of a reflectively resolved mixing step.
        private fun decodeString(cs: CharArray, i: Int, os: Array<Any?>) {
            // getDg8() supplies the state whose write field indexes the pair being decoded, and it
            // is reset to 0 so decoding starts at the first pair.
            val state = getDg8()
            val res = CharArray(cs.size)
            state.write = 0
            val chars = CharArray(2)
            // Nothing in this loop body assigns state.write directly, so moving on to the next
            // pair depends on the reflective call at the end of each pass.
            while (state.write < cs.size) {
                val step = cursor8 + 109
                cursor9 = step % 128
                if (step % 2 != 0) {
                    chars[0] = cs[state.write]
                    chars[1] = cs[state.write + 1]
                } else {
                    chars[0] = cs[state.write]
                    chars[1] = cs[state.write ushr 1]
                }
                // The round constant starts at 58224 and drops by 40503 each round, so after the
                // first round it is 17721 and each of the 16 rounds mixes with a different value.
                var `val`: Int = 58224
                var idx = 0
                while (idx < 16) {
                    val roundStep = cursor9 + 79
                    cursor8 = roundStep % 128
                    val high = chars[1]
                    // The low half is added to the round constant and xored with itself shifted
                    // left by four plus a key from mask. That result, the low half shifted right
                    // by five and keyHigh go to the reflective method, whose Char result replaces
                    // the high half.
                    val mixedLow = (chars[0].code + `val`) xor ((chars[0].code shl 4) + mask(keyWrite))
                    val shiftedLow = chars[0].code ushr 5
                    val highKey = keyHigh
                    val newHigh: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = highKey.code
                        args[2] = shiftedLow
                        args[1] = mixedLow
                        args[0] = high.code
                        // The Method is looked up once and then stored in getDg9.methodCache under
                        // a fixed integer key, so later rounds skip resolveClass and getMethod.
                        var method = getDg9.methodCache.get(1430812162)
                        if (method == null) {
                            method = (getDg9.resolveClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            getDg9.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflective invoke wraps a failure in the target in
                        // InvocationTargetException, so rethrowing the cause passes the target's
                        // own exception to the caller.
                        throw e.cause ?: e
                    }
                    chars[1] = newHigh
                    val low = chars[0]
                    // The second half-round uses the already updated high half with keyRead and
                    // keyLow to produce the new low half, so the two updates must stay in this
                    // order.
                    val mixedHigh = (chars[1].code + `val`) xor ((chars[1].code shl 4) + mask(keyRead))
                    val shiftedHigh = chars[1].code ushr 5
                    val lowKey = keyLow
                    val newLow: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = lowKey.code
                        args[2] = shiftedHigh
                        args[1] = mixedHigh
                        args[0] = low.code
                        var method = getDg9.methodCache.get(1430812162)
                        if (method == null) {
                            method = (getDg9.resolveClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            getDg9.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    chars[0] = newLow
                    `val` -= 40503
                    idx += 1
                    val nextStep = cursor9 + 43
                    cursor8 = nextStep % 128
                }
                // After all 16 rounds the pair is stored at the positions it was read from, so the
                // output has the same length as the input.
                res[state.write] = chars[0]
                res[state.write + 1] = chars[1]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = getDg9.methodCache.get(-1313859182)
                    if (method == null) {
                        val cls = getDg9.resolveClass('\u0000', 456, 37) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val nameOut = arrayOfNulls<Any>(1)
                        // decodeBytes builds the method name, and the resolved method receives
                        // state in both argument slots.
                        decodeBytes(b.toInt(), b1, b1.toShort(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        getDg9.methodCache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first i characters become the result, so i must not exceed the input
            // length.
            val str = String(res, 0, i)
            val step = cursor8 + 83
            cursor9 = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            os[0] = str
        }

        private fun decodeBytes(
            seed: Int,
            sizeKey: Byte,
            offsetKey: Short,
            out: Array<Any?>
        ) {
            // With sizeKey 0, size is 1 and last is 0, so the loop writes one byte and returns on
            // its first pass without reading from bytes.
            val size = 1 - sizeKey * 2
            var offset = 4 - offsetKey * 2
            val bytes: ByteArray? = encodedBytes
            var value = seed * 4 + 72
            val encoded = ByteArray(size)
            val last = size - 1
            var index = 0
            // A null table shifts the start value by last and moves the offset forward by one.
            if (bytes == null) {
                value = last + value
                offset++
            }
            while (true) {
                encoded[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // The String(byte[], int) constructor takes each char's high byte from the
                    // second argument, here 0, and its low byte from the array byte, so each byte
                    // maps to one char from 0 to 255.
                    out[0] = java.lang.String(encoded, 0).toString()
                    return
                }
                // Each later byte is the previous byte plus the next table entry, so the table
                // holds differences read from offset onward.
                value += bytes!![offset]
                offset++
                index = next
            }
        }

        private fun mask(c: Char): Int {
            // Converting through Char keeps only the low 16 bits of the xor, so the result always
            // lies between 0 and 65535.
            return (c.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code
        }
    }
}
