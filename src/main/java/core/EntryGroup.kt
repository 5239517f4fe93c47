/*
 * Holds a group of an optional pair list, two optional EntryKey values and optional text, with
 * value-based hashCode and equals and a toString that joins the fields between separator strings
 * built at run time. Those separators come from decode, which maps a character table through
 * helper methods resolved by reflection and cached in ReflectionCache.methodCache, then slices,
 * transforms, rotates, reverses and shifts the slice. decodeString builds the helper method names.
 * The companion's sequence counters are shared by every instance and are rewritten by most
 * methods, including the plain accessors, so calls on one group change state seen by all others.
 */
package core

import java.lang.reflect.Method

/**
 * All four properties are nullable and read-only; the no-argument and Byte constructors leave
 * every one of them null.
 */
class EntryGroup(
    private val pairs: List<Pair<EntryKey, EntryValue>>?,
    private val curves: EntryKey?,
    private val otherCurves: EntryKey?,
    private val text: String?,
) {

    companion object {
        /**
         * Byte table read by decodeString, where each entry after the first output byte is added
         * to a running value.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        private val seedValue = 185
        /**
         * Every update takes a sum modulo 128, so after any update each counter stays in 0..127;
         * living in the companion, they are shared by all instances.
         */
        private var sequenceA = 0
        private var sequenceB = 1
        private var sequenceC = 0
        private var sequenceD = 1
        /**
         * Character table that decode slices from; decode maps it into a fresh array and never
         * writes back to this field.
         */
        private var encodedChars: CharArray? = charArrayOf()

        // Rebuilds a string from the encoded character table with reflectively loaded helpers,
        // then applies the optional rotation, reversal and shift described by params.
        private fun decode(
            reverse: Boolean,
            flags: ByteArray?,
            params: IntArray,
            out: Array<Any?>
        ) {
            // The holder's index field is the loop cursor for both the flags pass and the reversal
            // pass, and it is reset to 0 before each.
            val holder = IndexHolder()

            holder.let {
                // params must hold at least four ints: slice offset, slice length, shift amount
                // and rotation count.
                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val rotate = params[3]

                var chars = encodedChars
                chars?.let { encoded ->
                    val decodedChars = CharArray(encoded.size)
                    for (i in encoded.indices) {
                        val charValue = try {
                            // The method is resolved once per cache key: a miss loads the class,
                            // builds the method name with decodeString and stores the result, so
                            // later characters reuse the cached Method.
                            var method = ReflectionCache.methodCache.get(26989468)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeString(0, 0, 0, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(26989468, method)
                            }
                            (method as Method).invoke(null, encoded[i].code) as Char
                        } catch (e: Throwable) {
                            // Reflection wraps failures of the invoked method in
                            // InvocationTargetException; rethrowing the cause surfaces the
                            // helper's own exception, or the reflection error itself when there is
                            // no cause.
                            throw e.cause ?: e
                        }
                        decodedChars[i] = charValue
                        sequenceA = (sequenceB + 125) % 128
                    }
                    chars = decodedChars
                }

                var result = CharArray(length)
                // Copies length characters starting at offset; offset plus length must not exceed
                // the table size, or System.arraycopy throws IndexOutOfBoundsException.
                System.arraycopy(chars, offset, result, 0, length)

                // The flags array needs an entry for every slice position; a value of 1 picks one
                // two-argument helper and any other value picks the other.
                if (flags != null) {
                    val temp = CharArray(result.size)
                    // Seeds the chain: the first position is paired with the zero character, and
                    // each later one with the character produced for the position before it.
                    var xorChar = '\u0000'

                    it.index = 0
                    while (it.index < result.size) {
                        val position = it.index
                        if (flags[position].toInt() == 1) {
                            val charValue = try {
                                var method = ReflectionCache.methodCache.get(1317125068)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeString(0, 0, encodedBytes.size.toByte(), name)
                                    method = type.getMethod(
                                        name[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methodCache.put(1317125068, method)
                                }
                                (method as Method).invoke(null, result[position].code, xorChar.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            temp[position] = charValue
                            sequenceB = (sequenceA + 15) % 128
                        } else {
                            val charValue = try {
                                var method = ReflectionCache.methodCache.get(253592377)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeString(0, 0, 3, name)
                                    method = type.getMethod(
                                        name[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methodCache.put(253592377, method)
                                }
                                (method as Method).invoke(null, result[position].code, xorChar.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            temp[position] = charValue
                        }
                        // Feeding this output into the next step makes each character depend on
                        // all earlier ones, so positions must be processed in order.
                        xorChar = temp[it.index]
                        // Advances the holder's index through a reflectively loaded helper.
                        try {
                            var method = ReflectionCache.methodCache.get(-1571968791)
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-1571968791, method)
                            }
                            (method as Method).invoke(null, it, it)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    result = temp
                }

                // Rotates left by rotate positions: with "abcde" and rotate 2, the first two
                // characters move to the end, giving "cdeab"; rotate must not exceed the slice
                // length.
                if (rotate > 0) {
                    val temp = CharArray(result.size)
                    System.arraycopy(result, 0, temp, 0, result.size)
                    System.arraycopy(temp, 0, result, result.size - rotate, rotate)
                    System.arraycopy(temp, rotate, result, 0, result.size - rotate)
                }

                // Reverses the slice, turning "abc" into "cba"; it runs after rotation, and
                // swapping the two steps would give a different result.
                if (reverse) {
                    val temp = CharArray(result.size)
                    it.index = 0
                    while (it.index < result.size) {
                        temp[it.index] = result[result.size - it.index - 1]
                        it.index++
                    }
                    result = temp
                }

                if (shift > 0) {
                    it.index = 0
                    sequenceB = (sequenceA + 49) % 128
                    while (it.index < result.size) {
                        val step = sequenceA + 1
                        sequenceB = step % 128
                        // Lowers the character code by params[2]; with a shift of 3, 'd' becomes
                        // 'a'.
                        result[it.index] = result[it.index] - params[2]
                        if (step % 2 == 0) {
                            it.index = it.index ushr 1
                        } else {
                            it.index++
                        }
                    }
                }

                // The result is handed back through the one-element out array rather than a return
                // value.
                out[0] = String(result)
            }

        }

        // Builds a string from the encoded byte table, starting at a seed value and adding successive bytes.
        private fun decodeString(lengthSeed: Short, offsetSeed: Short, valueSeed: Byte, out: Array<Any?>) {
            // A lengthSeed of 0 gives one output byte; a lengthSeed of -1 gives 1 + 2 = 3 bytes.
            val count = 1 - lengthSeed * 2
            val reference = encodedBytes
            var start = 111 - valueSeed
            var index = -1
            // groupSize is the read position in encodedBytes; an offsetSeed of 0 starts reading at
            // index 4.
            var groupSize = 4 - offsetSeed * 4
            val decoded = ByteArray(count)
            val last = count - 1
            if (reference == null) {
                start += groupSize
                groupSize++
            }
            // Each output byte is the running value: the first is start and each later one adds
            // the next table byte, so with start 100 and table bytes 2 and 3 at the read position
            // the output is 100, 102, 105.
            while (true) {
                index++
                decoded[index] = start.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to the character with the same code in 0..255, so
                    // bytes become characters one for one.
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                start += reference[groupSize]
                groupSize++
            }
        }
    }


    override fun toString(): String {
        val currentPairs = pairs
        val currentCurves = curves
        val currentOtherCurves = otherCurves
        val currentText = text

        // Each decode call receives its own flags and params arrays and a reverse setting, and
        // writes its string into the shared out slot, which is read before the next call
        // overwrites it.
        var param0 = byteArrayOf()
        var param1 = intArrayOf()
        val out = arrayOfNulls<Any>(1)
        decode(reverse = true, flags = param0, params = param1, out = out)
        // intern returns the pooled copy of the string, so equal separators share one instance.
        val decoded0 = (out[0] as String).intern()
        
        param0 = byteArrayOf()
        param1 = intArrayOf()
        decode(reverse = false, flags = param0, params = param1, out = out)
        val decoded1 = (out[0] as String).intern()

        param0 = byteArrayOf()
        param1 = intArrayOf()
        decode(reverse = true, flags = param0, params = param1, out = out)
        val decoded2 = (out[0] as String).intern()

        param0 = byteArrayOf()
        param1 = intArrayOf()
        decode(reverse = true, flags = param0, params = param1, out = out)
        val decoded3 = (out[0] as String).intern()

        param0 = byteArrayOf(1)
        param1 = intArrayOf()
        decode(reverse = false, flags = param0, params = param1, out = out)
        val decoded4 = (out[0] as String).intern()

        sequenceD = (sequenceC + 101) % 128

        // Fields are placed between the five separators in the order pairs, curves, otherCurves,
        // text; a null field appears as the text "null".
        return "" +
                decoded0 +
                currentPairs +
                decoded1 +
                currentCurves +
                decoded2 +
                currentOtherCurves +
                decoded3 +
                currentText +
                decoded4
    }

    override fun hashCode(): Int {
        sequenceD = (sequenceC + 45) % 128
        val currentPairs = pairs
        val hash0 = currentPairs?.hashCode() ?: 0

        val currentCurves = curves
        val hash1 = currentCurves?.hashCode() ?: 0

        val currentOtherCurves = otherCurves
        val hash2 = if (currentOtherCurves == null) {
            sequenceD = (sequenceC + 17) % 128
            0
        } else {
            currentOtherCurves.hashCode()
        }

        val currentText = text

        // Combines the four field hashes with the multiplier 31, null counting as 0: hashes 1, 2,
        // 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810.
        var result = 31 * hash0 + hash1
        result = 31 * result + hash2
        result = 31 * result + if(currentText == null) 0 else currentText.hashCode()

        return result
    }

    /**
     * Returns the stored list reference itself; the call also updates the shared counters.
     */
    fun pairList(): List<Pair<EntryKey, EntryValue>>? {
        val step = sequenceC + 61
        sequenceD = step % 128
        val value = pairs
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    fun otherCurvesValue(): EntryKey? {
        val step = sequenceD + 33
        sequenceC = step % 128
        val value = otherCurves
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    fun textValue(): String? {
        sequenceD = (sequenceC + 41) % 128
        val value = text
        val step = sequenceD + 55
        sequenceC = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    fun curvesValue(): EntryKey? {
        val step = sequenceD + 71
        sequenceC = step % 128
        val value = curves
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        sequenceD = (sequenceC + 71) % 128
        return value
    }


    override fun equals(other: Any?): Boolean {

        val step = sequenceC + 75
        sequenceD = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        if (this === other) return true

        if (other !is EntryGroup) return false

        // pairs and text compare by content, while curves and otherCurves compare by identity, so
        // two groups holding equal but distinct EntryKey objects are unequal; identical keys hash
        // alike, which keeps this consistent with hashCode.
        if (pairs != other.pairs) return false
        if (curves !== other.curves) {
            sequenceC = (sequenceD + 83) % 128
            return false
        }
        if (otherCurves !== other.otherCurves) return false
        if (text != other.text) {
            sequenceD = (sequenceC + 61) % 128
            return false
        }

        return true
    }

    /**
     * The marker byte is ignored; every field starts null.
     */
    constructor(marker: Byte) : this(null, null, null, null)

    /**
     * Delegates with marker 0, so it builds the same all-null group.
     */
    constructor() : this(0.toByte())
}
