/*
 * Holds one nullable pdf string and bases equals, hashCode and toString on it, with toString
 * placing the value between a prefix and a suffix that decodeString produces at call time.
 * decodeString builds each character by adding an offset and passing the result through a static
 * method found by reflection and cached in ReflectionCache.methodCache. It can then rotate and
 * reverse the characters. decodeBytes turns decodeData into the name used for one of those
 * lookups. toString, hashCode, equals and pdfValue each write callResidue from callCounter; equals
 * and pdfValue throw NullPointerException when that sum is even.
 */
package o

import java.lang.reflect.Method

class WelcomePresenter_Factory_Impl {
    @field:DocumentProcessingUseCaseResult(value = "pdf")
    private val pdf: String? = null

    // The value is not stored here; the field is filled in from outside.
    constructor(value: String?)

    /**
     * Every constructor path ends in the String? constructor with null, and no argument is kept,
     * so a new instance's pdf stays null unless it is set from outside.
     */
    constructor(marker: Byte) : this(null as String?)

    constructor() : this(0.toByte())

    override fun toString(): String {
        val pdf = this.pdf
        val prefixChars = charArrayOf()
        val prefixOut = arrayOfNulls<Any>(1)
        // decodeString writes its text into slot 0 of the one-element out array, which is why the
        // result is read back from prefixOut[0].
        decodeString(false, 40, prefixChars, 43, 237, prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        // StringBuilder.append writes the text null when pdf is null, so toString still returns a
        // string in that case.
        val builder = StringBuilder(prefix).append(pdf)
        val suffixChars = charArrayOf('\u0000')
        val suffixOut = arrayOfNulls<Any>(1)
        decodeString(true, 1, suffixChars, 1, 178, suffixOut)
        val string = builder.append((suffixOut[0] as String).intern()).toString()
        // Nothing in this class writes callCounter, so it stays 0 and callResidue becomes 57 here.
        val tick = callCounter + 57
        callResidue = tick % 128
        return string
    }

    override fun hashCode(): Int {
        val pdf = this.pdf
        val hash: Int
        // A null pdf hashes to 0, and any other value uses String.hashCode, which keeps the hash
        // consistent with equals.
        if (pdf == null) {
            hash = 0
            val tick = callCounter + 65
            callResidue = tick % 128
        } else {
            hash = pdf.hashCode()
        }
        val tock = callCounter + 35
        callResidue = tock % 128
        return hash
    }

    fun pdfValue(): String? {
        val tick = callCounter + 101
        callResidue = tick % 128
        val pdf = this.pdf
        val tock = callCounter + 33
        callResidue = tock % 128
        // With callCounter at 0, tock is 33, which is odd, so this branch does not throw unless
        // callCounter changes.
        if (tock % 2 == 0) {
            throw NullPointerException()
        }
        return pdf
    }

    override fun equals(other: Any?): Boolean {
        var result = true
        val tick = callCounter + 27
        callResidue = tick % 128
        // tick is 0 + 27 = 27, which is odd, so the throw is not reached while callCounter stays
        // 0.
        if (tick % 2 == 0) {
            throw NullPointerException()
        }
        if (this === other) {
            return result
        }
        if (other !is WelcomePresenter_Factory_Impl) {
            result = false
        } else if (pdf != other.pdf) {
            val tock = callCounter + 21
            callResidue = tock % 128
            result = false
        } else {
            val tock = callCounter + 77
            callResidue = tock % 128
        }
        return result
    }

    companion object {
        private val decodeData: ByteArray = byteArrayOf()
        private val encodedLength: Int = 26
        private var decodeResidue: Int = 0
        private var decodeCounter: Int = 1
        private var callCounter: Int = 0
        private var callResidue: Int = 1
        private const val seedValue: Int = 661538735

        private fun decodeString(
            reverse: Boolean,
            rotation: Int,
            input: CharArray,
            length: Int,
            offset: Int,
            result: Array<Any?>
        ) {
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0
            // The loop body never increments state.index itself; only the reflective call below
            // advances it, so the loop relies on that call to end.
            while (state.index < length) {
                state.currentChar = input[state.index]
                chars[state.index] = state.currentChar + offset
                val position = state.index
                val current = chars[position]
                val key = seedValue
                // Transforms the character with a reflectively resolved, cached method.
                val transformed = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = current.code
                    // The resolved Method is cached under a fixed integer key, so the class lookup
                    // and decodeBytes run only on the first miss.
                    var method: Any? = ReflectionCache.methodCache.get(2055536084)
                    if (method == null) {
                        val owner = ReflectionCache.lookupClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(zero.toInt(), zero.toShort(), zero.toShort(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Integer.TYPE, Integer.TYPE)
                        ReflectionCache.methodCache.put(2055536084, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Rethrowing the cause surfaces the exception thrown inside the invoked method
                    // instead of the reflection wrapper around it.
                    throw e.cause ?: e
                }
                chars[position] = transformed
                // Advances state.index through a reflectively resolved, cached method.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method: Any? = ReflectionCache.methodCache.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.lookupClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Object::class.java, Object::class.java)
                        ReflectionCache.methodCache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The three copies rotate left by shift: for length 5 and shift 2, characters a, b, c,
            // d, e become c, d, e, a, b. A shift larger than length makes the copy ranges invalid.
            if (rotation > 0) {
                val tick = decodeCounter + 21
                decodeResidue = tick % 128
                state.shift = rotation
                val rotated = CharArray(length)
                System.arraycopy(chars, 0, rotated, 0, length)
                System.arraycopy(rotated, 0, chars, length - state.shift, state.shift)
                System.arraycopy(rotated, state.shift, chars, 0, length - state.shift)
            }
            // Reversal runs after rotation, and the reversed copy replaces chars before the String
            // is built.
            if (reverse) {
                val tock = decodeResidue + 89
                decodeCounter = tock % 128
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method: Any? = ReflectionCache.methodCache.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.lookupClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Object::class.java, Object::class.java)
                            ReflectionCache.methodCache.put(-508744446, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            result[0] = String(chars)
        }

        private fun decodeBytes(indexSeed: Int, valueSeed: Short, lengthSeed: Short, result: Array<Any?>) {
            // Each output byte is a running sum: it starts from valueSeed * 4 + 122 and adds one
            // decodeData entry per step, from index indexSeed * 3 + 4 onward.
            var value = valueSeed * 4 + 122
            var position = -1
            val data = decodeData
            var index = indexSeed * 3 + 4
            // With lengthSeed 0 the size is 1, so the loop writes a single byte and returns before
            // it reads decodeData.
            val size = 1 - lengthSeed * 4
            val bytes = ByteArray(size)
            val last = size - 1
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // Each byte maps to the character with the same low 8 bits.
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // The sum stays an Int, and toByte keeps only its low 8 bits when the next byte is
                // stored.
                value += data[index]
                index++
            }
        }
    }
}
