/*
 * Holds an optional map from string keys to CardLimit values and gives it value semantics:
 * equality and hashCode come from the map alone, and toString puts the map's text between a prefix
 * and a suffix that decryptString builds at runtime from charTable. The accessor and the object
 * methods also step cursorA and cursorB, which live in the companion and so are shared by every
 * instance. Each update keeps cursorA even and cursorB odd, so the parity checks pass.
 * decryptString maps characters through methods found by reflection and cached under integer keys,
 * then applies key bytes, a rotation, a reversal and a shift, stepping its own stateA and stateB
 * counters.
 */
package o

import shared.IndexHolder

import app.CardLimit
import java.lang.reflect.Method

class CardLimitHolder {
    /**
     * Null after the no-argument constructor, in which case getMireLix returns null and hashCode
     * returns 0.
     */
    private var mireLix: Map<String, CardLimit>? = null
    constructor() {
    }
    /**
     * Stores the reference passed in, so later changes to a mutable map show through getMireLix,
     * equals and hashCode.
     */
    constructor(map: Map<String, CardLimit>?) {
        mireLix = map
    }

    fun getMireLix(): Map<String, CardLimit>? {
        // cursorB is odd on entry, so adding 25 gives an even cursorA (for example 1 + 25 = 26),
        // and the check below passes.
        cursorA = (cursorB + 25) % 128
        val map = mireLix
        if (cursorA % 2 != 0) {
            // Unreachable while the counters keep their parity
            throw ArithmeticException("/ by zero")
        }
        // A second even step (1 + 79 = 80 from the start values) leaves cursorB untouched and
        // still odd for the next caller.
        cursorA = (cursorB + 79) % 128
        return map
    }

    override fun toString(): String {
        val map = mireLix
        // decryptString returns its string through a one-slot array. The prefix call passes an
        // empty key array and the suffix call a single zero byte, and both ask for reversal.
        val prefixOut = arrayOfNulls<Any>(1)
        decryptString(true, byteArrayOf(), intArrayOf(), prefixOut)
        val builder = StringBuilder((prefixOut[0] as String).intern()).append(map)
        val suffixOut = arrayOfNulls<Any>(1)
        decryptString(true, byteArrayOf(0), intArrayOf(), suffixOut)
        val result = builder.append((suffixOut[0] as String).intern()).toString()
        // An even cursorA plus 27 is odd (for example 26 + 27 = 53), so cursorB keeps its parity.
        cursorB = (cursorA + 27) % 128
        return result
    }

    override fun hashCode(): Int {
        // With cursorB odd, for example 53, this gives (53 + 105) % 128 = 30, which is even.
        cursorA = (cursorB + 105) % 128
        val map = mireLix
        if (cursorA % 2 != 0) {
            // Unreachable while the counters keep their parity
            throw NullPointerException()
        }
        // Uses the map's own hash, so holders that equals treats as equal also hash alike.
        if (map != null) return map.hashCode()
        // Reached only for a null map.
        cursorB = (cursorA + 5) % 128
        return 0
    }

    override fun equals(any: Any?): Boolean {
        // Identity is checked before the type check. Only this path steps the counters: odd
        // cursorB plus 1 gives an even cursorA, and adding 85 makes cursorB odd again.
        if (this === any) {
            cursorA = (cursorB + 1) % 128
            cursorB = (cursorA + 85) % 128
            return true
        }
        if (any !is CardLimitHolder) return false
        // Kotlin's == is null-safe, so two holders with null maps are equal, and a null map never
        // equals a non-null one.
        return mireLix == any.mireLix
    }

    companion object {
        // Builds a string from a slice of the char table: maps the table, applies the key, rotates, reverses and shifts
        @JvmStatic
        private fun decryptString(
            shouldReverse: Boolean,
            keyArray: ByteArray?,
            intsArray: IntArray,
            out: Array<Any?>
        ) {
            val errorHandler = IndexHolder()
            // intsArray must hold at least four values, read in this order: start offset into the
            // table, length, shift amount and rotation count.
            var intsIndex = 0
            val intsA = intsArray[intsIndex++]
            val intA = intsArray[intsIndex++]
            val intIndex = intsArray[intsIndex++]
            val intKeyIndex = intsArray[intsIndex++]

            // Works on a mapped copy and never reassigns charTable, so each call maps the table
            // again from its original chars.
            var table: CharArray? = charTable
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (position in 0 until length) {
                    val ch = table[position]
                    val mappedChar: Char
                    try {
                        // The one-argument method is looked up once, with its name built by
                        // decodeChunk, and afterwards reused from methodCache under the same
                        // integer key.
                        var method = ReflectionCache.methodCache.get(26989468)
                        if (method == null) {
                            val holderClass = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeChunk(0, -1, encodedBytes.size.toByte(), nameOut)
                            method = holderClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(26989468, method)
                        }
                        mappedChar = (method as Method).invoke(null, ch.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps the callee's exception in InvocationTargetException,
                        // so rethrowing the cause surfaces the original error.
                        throw e.cause ?: e
                    }
                    mapped[position] = mappedChar
                }
                stateB = (stateA + 23) % 128
                table = mapped
            }

            val newArray = CharArray(intA)
            // Takes intA chars from offset intsA, so intsA + intA must not exceed the table
            // length, or arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(table, intsA, newArray, 0, intA)

            val finalArray: CharArray
            if (keyArray != null) {
                finalArray = CharArray(intA)
                var previous = '\u0000'
                errorHandler.index = 0
                while (errorHandler.index < intA) {
                    try {
                        val position = errorHandler.index
                        val current = newArray[errorHandler.index]
                        if (keyArray[errorHandler.index].toInt() == 1) {
                            var method = ReflectionCache.methodCache.get(1317125068)
                            if (method == null) {
                                val holderClass = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeChunk(0, -1, 0, nameOut)
                                method = holderClass.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(1317125068, method)
                            }
                            finalArray[position] = (method as Method).invoke(null, current.code, previous.code) as Char
                            stateB = (stateA + 35) % 128
                        } else {
                            var method = ReflectionCache.methodCache.get(253592377)
                            if (method == null) {
                                val holderClass = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeChunk(0, -1, 1, nameOut)
                                method = holderClass.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(253592377, method)
                            }
                            finalArray[position] = (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                        // The previous value is the transformed char rather than the input, which
                        // chains each step to the last output.
                        previous = finalArray[errorHandler.index]
                        // Advances the shared index
                        var advance = ReflectionCache.methodCache.get(-1571968791)
                        if (advance == null) {
                            advance = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1571968791, advance)
                        }
                        (advance as Method).invoke(null, errorHandler, errorHandler)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                finalArray = newArray
            }

            // Rotates left by intKeyIndex: with intA = 5 and intKeyIndex = 2, abcde becomes cdeab,
            // with the first two chars moved to the end and the rest moved to the front.
            if (intKeyIndex > 0) {
                stateA = (stateB + 51) % 128
                val tempArray = CharArray(intA)
                System.arraycopy(finalArray, 0, tempArray, 0, intA)
                System.arraycopy(tempArray, 0, finalArray, intA - intKeyIndex, intKeyIndex)
                // Each stateB update starts from an even stateA, so stateB stays odd and odd plus
                // 51 makes stateA even here. The second branch therefore does the rotation.
                if (stateA % 2 != 0) {
                    System.arraycopy(tempArray, intKeyIndex, finalArray, 1, intA ushr intKeyIndex)
                } else {
                    System.arraycopy(tempArray, intKeyIndex, finalArray, 0, intA - intKeyIndex)
                }
            }

            val finalArray02: CharArray
            // Reverses the chars, for example abc becomes cba: the target index counts up while
            // the source index counts down from intA - 1.
            if (shouldReverse) {
                val tmpArray = CharArray(intA)
                errorHandler.index = 0
                while (errorHandler.index < intA) {
                    tmpArray[errorHandler.index] = finalArray[intA - errorHandler.index - 1]
                    ++errorHandler.index
                }
                finalArray02 = tmpArray
            } else {
                finalArray02 = finalArray
            }

            // A positive intsArray[2] is subtracted from every char code, so a shift of 3 turns
            // 'd' (100) into 'a' (97).
            if (intIndex > 0) {
                errorHandler.index = 0

                while (errorHandler.index < intA) {
                    stateB = (stateA + 87) % 128
                    finalArray02[errorHandler.index] =
                        (finalArray02.get(errorHandler.index).code - intsArray.get(2)).toChar()
                    errorHandler.index++
                }
            }
            // The result goes back through out[0], since the function itself returns nothing.
            out[0] = String(finalArray02)
        }

        private val decodeSeed: Int = 28

        // Builds a method name from the running sum of the encoded bytes
        @JvmStatic
        private fun decodeChunk(length: Int, startIndex: Byte, seed: Byte, out: Array<Any?>) {
            // Callers pass startIndex -1, so charIndex starts at 3. They also pass length 0, so
            // size is 1.
            var charIndex = startIndex + 4
            val size = length * 2 + 1
            val stringByteData: ByteArray? = encodedBytes
            // The first byte is the seed plus 107. Each later byte adds the next encoded byte to
            // that running total and is truncated to a byte when stored.
            var value = seed + 107
            val result = ByteArray(size)
            var byteIndex = 0
            if (stringByteData == null) {
                value += charIndex
            }
            while (true) {
                val nextIndex = byteIndex + 1
                result[byteIndex] = value.toByte()
                charIndex++
                if (nextIndex == size) {
                    // Each byte becomes one char in 0..255
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // With size 1 the loop returns after storing the first byte, so encodedBytes is
                // never indexed. Larger sizes read it from charIndex 4 onward.
                value += stringByteData!![charIndex]
                byteIndex = nextIndex
            }
        }

        private val encodedBytes: ByteArray = byteArrayOf()
        /**
         * Stepped only as side effects of decryptString, starting at opposite parities, 0 and 1.
         */
        private var stateA: Int = 0
        private var stateB: Int = 1
        private var charTable: CharArray? = charArrayOf()
        /**
         * These live in the companion, so every CardLimitHolder steps the same pair.
         */
        private var cursorA: Int = 0
        private var cursorB: Int = 1
    }
}
