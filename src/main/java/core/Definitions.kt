/*
 * Builds the text of a singleton NamedVariant at run time. Its toString passes parameter arrays to
 * a private decode routine. decode copies a slice of the shared charTable and may map each
 * character through static methods that are looked up by reflection and cached in ReflectionCache
 * under integer keys. It then rotates, reverses and shifts the slice as its int parameters direct.
 * decodeMethodName supplies the names for those lookups from keyBytes. The companion init must
 * fill charTable before INSTANCE is used, and several methods update shared counters whose parity
 * picks between code paths.
 */
package core

import java.lang.reflect.Method

class Definitions {

    abstract class Entry : EntryContract {

        abstract class Variant : Entry() {

            /**
             * The private constructor means the companion's INSTANCE is the only NamedVariant
             * created in this code.
             */
            class NamedVariant private constructor() : Variant() {

                override fun toString(): String {
                    // Each counter update keeps the value in 0..127 through % 128 because the
                    // counters start at 0 or 1 and only grow by positive steps; for example
                    // branchCounter 0 gives step 107 and readPosition 107. readPosition is not
                    // read by decode, so it does not change the returned name.
                    val step = branchCounter + 107
                    readPosition = step % 128
                    val flags = byteArrayOf()
                    val params = intArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    // The first argument true asks decode to reverse the slice, and the decoded
                    // String comes back in out[0].
                    decode(true, flags, params, out)
                    // Interning returns the canonical String instance, so repeated calls hand back
                    // the same reference for equal text.
                    val name = (out[0] as String).intern()
                    val next = branchCounter + 11
                    readPosition = next % 128
                    return name
                }

                /**
                 * Returns one fixed value, which fits equals treating every NamedVariant as equal.
                 * For example readPosition 1 gives step 88, which is even, so the constant is
                 * returned.
                 */
                override fun hashCode(): Int {
                    val step = readPosition + 87
                    branchCounter = step % 128
                    if (step % 2 != 0) {
                        // Always throws a NullPointerException when reached
                        (null as Array<Any>?)!!.size
                    }
                    return 2065195352
                }

                /**
                 * Returns true for the same reference or any other NamedVariant, and false for
                 * null or any other type, because null fails the is-check.
                 */
                override fun equals(other: Any?): Boolean {
                    var same = true
                    val step = branchCounter + 29
                    readPosition = step % 128
                    if (this !== other) {
                        if (other !is NamedVariant) {
                            val next = branchCounter + 49
                            readPosition = next % 128
                            // check is derived from the readPosition just written. For example
                            // branchCounter 0 gives readPosition 49 and check 66, which is even,
                            // so the method falls through to false.
                            val check = readPosition + 17
                            branchCounter = check % 128
                            if (check % 2 != 0) {
                                // Always throws a NullPointerException when reached
                                (null as Array<Any>?)!!.size
                            }
                            same = false
                        }
                    }
                    return same
                }

                companion object {
                    /**
                     * Source characters for decode. decode reads them through a local copy and
                     * maps them only when the field is non-null; initCharTable replaces them.
                     */
                    private var charTable: CharArray? = null
                    /**
                     * decodeMethodName reads this array as a run of deltas that it subtracts from
                     * a running byte value.
                     */
                    private val keyBytes = byteArrayOf()
                    private val keyLength: Int
                    /**
                     * decodeCounterA and decodeCounterB are written alternately, each from the
                     * other plus a constant. Their parity selects branches inside decode.
                     */
                    private var decodeCounterA: Int
                    private var decodeCounterB: Int
                    /**
                     * branchCounter and readPosition play the same alternating role for toString,
                     * hashCode and equals.
                     */
                    private var branchCounter: Int
                    private var readPosition: Int

                    @JvmField
                    val INSTANCE: NamedVariant

                    /**
                     * The order matters: the counters and charTable are set before INSTANCE is
                     * constructed, so any use of the singleton finds decode's inputs in place.
                     */
                    init {
                        keyLength = 139
                        decodeCounterA = 0
                        decodeCounterB = 1
                        branchCounter = 0
                        readPosition = 1
                        initCharTable()
                        INSTANCE = NamedVariant()
                        val step = branchCounter + 121
                        readPosition = step % 128
                    }

                    @JvmStatic
                    internal fun initCharTable() {
                        // Each call assigns a new array, so any earlier table reference held
                        // elsewhere is not updated.
                        charTable = charArrayOf()
                    }

                    // Builds a string from the shared character table and stores it in classNameDecoded[0];
                    // intName holds offset, length, shift and rotation.
                    private fun decode(initInjectorBit1: Boolean, decodeName: ByteArray?, intName: IntArray, classNameDecoded: Array<Any?>) {
                        // The cursor object is shared with the reflective advance call inside the
                        // loop below. The while loop ends only if that call moves cursor.index
                        // forward.
                        val cursor = DecodeCursor()
                        val offset = intName[0]
                        val length = intName[1]
                        val shift = intName[2]
                        val rotation = intName[3]
                        // When a table exists, every character of the whole table is passed
                        // through a cached one-int static method into a new array. charTable
                        // itself stays unchanged.
                        var table = charTable
                        if (table != null) {
                            val size = table.size
                            val mapped = CharArray(size)
                            for (index in 0 until size) {
                                val ch = table[index]
                                val converted: Char
                                try {
                                    val args = arrayOf<Any?>(ch.code)
                                    // The Method is resolved only on a cache miss for this key:
                                    // its class comes from ReflectionCache.loadClass and its name
                                    // from decodeMethodName. Later calls reuse the stored Method.
                                    var method = ReflectionCache.methods.get(26989468)
                                    if (method == null) {
                                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                        val zero: Byte = 0
                                        val keySize = keyBytes.size.toByte()
                                        val name = arrayOfNulls<Any>(1)
                                        decodeMethodName(zero.toShort(), zero, keySize.toInt(), name)
                                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                        ReflectionCache.methods.put(26989468, method)
                                    }
                                    // Invoking with a null receiver requires the target to be
                                    // static.
                                    converted = (method as Method).invoke(null, *args) as Char
                                } catch (e: Throwable) {
                                    // Rethrowing the cause unwraps a reflective wrapper so the
                                    // target's own exception reaches the caller. When there is no
                                    // cause, the caught throwable itself is thrown.
                                    throw e.cause ?: e
                                }
                                mapped[index] = converted
                            }
                            table = mapped
                        }
                        val source = CharArray(length)
                        // Copies length characters starting at offset, so offset + length must not
                        // exceed the table size or arraycopy throws. For example offset 3 and
                        // length 4 copy indices 3 to 6.
                        System.arraycopy(table, offset, source, 0, length)
                        var result: CharArray
                        if (decodeName != null) {
                            val step = decodeCounterA + 123
                            decodeCounterB = step % 128
                            var previous: Char
                            // Both branches set up identical state, so step's parity only affects
                            // the counter write here.
                            if (step % 2 == 0) {
                                result = CharArray(length)
                                previous = '\u0000'
                                cursor.index = 0
                            } else {
                                result = CharArray(length)
                                previous = '\u0000'
                                cursor.index = 0
                            }
                            while (cursor.index < length) {
                                if (decodeName[cursor.index] == 1.toByte()) {
                                    val inner = decodeCounterB + 101
                                    decodeCounterA = inner % 128
                                    val position = cursor.index
                                    val current = source[cursor.index]
                                    val decoded: Char
                                    try {
                                        val args = arrayOfNulls<Any>(2)
                                        args[1] = previous.code
                                        args[0] = current.code
                                        var method = ReflectionCache.methods.get(1317125068)
                                        if (method == null) {
                                            val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                            val zero: Byte = 0
                                            val name = arrayOfNulls<Any>(1)
                                            decodeMethodName(zero.toShort(), zero, zero.toInt(), name)
                                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                            ReflectionCache.methods.put(1317125068, method)
                                        }
                                        decoded = (method as Method).invoke(null, *args) as Char
                                    } catch (e: Throwable) {
                                        throw e.cause ?: e
                                    }
                                    result[position] = decoded
                                } else {
                                    val position = cursor.index
                                    val current = source[cursor.index]
                                    val decoded: Char
                                    try {
                                        val args = arrayOfNulls<Any>(2)
                                        args[1] = previous.code
                                        args[0] = current.code
                                        var method = ReflectionCache.methods.get(253592377)
                                        if (method == null) {
                                            val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                            val zero: Byte = 0
                                            val name = arrayOfNulls<Any>(1)
                                            decodeMethodName(zero.toShort(), zero, (zero + 1).toByte().toInt(), name)
                                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                            ReflectionCache.methods.put(253592377, method)
                                        }
                                        decoded = (method as Method).invoke(null, *args) as Char
                                    } catch (e: Throwable) {
                                        throw e.cause ?: e
                                    }
                                    result[position] = decoded
                                }
                                // previous carries the character just written into result, which
                                // is fed to the next position's call.
                                previous = result[cursor.index]
                                // Advances the cursor through a cached reflective call
                                try {
                                    val args = arrayOfNulls<Any>(2)
                                    args[1] = cursor
                                    args[0] = cursor
                                    var method = ReflectionCache.methods.get(-1571968791)
                                    if (method == null) {
                                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                            .getMethod("", Any::class.java, Any::class.java)
                                        ReflectionCache.methods.put(-1571968791, method)
                                    }
                                    (method as Method).invoke(null, *args)
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                            }
                        } else {
                            // Without decodeName, result aliases source, so the later in-place
                            // steps modify this local copy directly.
                            result = source
                        }
                        // On the even-step path the slice is rotated left by rotation places. For
                        // example "cdeab" is what "abcde" becomes with length 5 and rotation 2:
                        // copy[0..1] go to the end and copy[2..4] move to the front.
                        if (rotation > 0) {
                            val step = decodeCounterB + 7
                            decodeCounterA = step % 128
                            val copy = CharArray(length)
                            if (step % 2 != 0) {
                                System.arraycopy(result, 1, copy, 0, length)
                                System.arraycopy(copy, 1, result, length % rotation, rotation)
                                System.arraycopy(copy, rotation, result, 1, length % rotation)
                            } else {
                                System.arraycopy(result, 0, copy, 0, length)
                                System.arraycopy(copy, 0, result, length - rotation, rotation)
                                System.arraycopy(copy, rotation, result, 0, length - rotation)
                            }
                        }
                        // On the odd-inner path each output index i takes result[length - i - 1],
                        // which reverses the slice. For example "cdeab" becomes "baedc".
                        if (initInjectorBit1) {
                            val reversed = CharArray(length)
                            cursor.index = 0
                            val step = decodeCounterA + 85
                            decodeCounterB = step % 128
                            while (cursor.index < length) {
                                val inner = decodeCounterA + 61
                                decodeCounterB = inner % 128
                                if (inner % 2 == 0) {
                                    reversed[cursor.index] = result[length % cursor.index shr 0]
                                } else {
                                    reversed[cursor.index] = result[length - cursor.index - 1]
                                }
                                cursor.index++
                                val next = decodeCounterA + 43
                                decodeCounterB = next % 128
                            }
                            result = reversed
                        }
                        // Subtracts the shift from every character code, since intName[2] is the
                        // same value as shift. For example shift 3 turns code 100 into 97.
                        if (shift > 0) {
                            cursor.index = 0
                            val step = decodeCounterA + 87
                            decodeCounterB = step % 128
                            while (cursor.index < length) {
                                result[cursor.index] = (result[cursor.index].code - intName[2]).toChar()
                                cursor.index++
                            }
                        }
                        classNameDecoded[0] = String(result)
                    }

                    // Builds a reflective method name from keyBytes and stores it in out[0]
                    private fun decodeMethodName(length: Short, index: Byte, value: Int, out: Array<Any?>) {
                        // Callers here always pass length 0, which makes size 1, so the loop
                        // writes only the starting byte value + 107 and returns. Larger sizes
                        // would need the key loop below.
                        val size = 1 - length * 2
                        var position = 4 - index * 3
                        var current = value + 107
                        val key: ByteArray? = keyBytes
                        val bytes = ByteArray(size)
                        val last = size - 1
                        var written: Int
                        if (key == null) {
                            written = 0
                            current = position + -current
                            position++
                        } else {
                            written = 0
                        }
                        while (true) {
                            bytes[written] = current.toByte()
                            if (written == last) {
                                // Each byte becomes one character with a zero high byte
                                out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                                return
                            }
                            // Each further byte is the running value minus the next key byte, read
                            // forward from position, which starts at 4 - index * 3.
                            val delta = key!![position]
                            written++
                            current += -delta
                            position++
                        }
                    }
                }
            }
        }
    }

    /**
     * The only constructor open to subclasses takes a Byte.
     */
    abstract class BaseTransformer : OnDeviceValidationTransformer {
        private constructor()

        /**
         * The Byte argument is ignored. The constructor only delegates to the private no-argument
         * one, so subclasses must call this one.
         */
        constructor(initInjectorBit1: Byte) : this()
    }
}
