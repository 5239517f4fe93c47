/*
 * Wraps a list of rejection reasons as a value type whose equality and hash come from that list,
 * and builds its text form by decoding two fixed fragments around the list. The text path runs
 * from toString into decode, which calls helper static methods through invokeCached. invokeCached
 * finds each method's owner via ReflectionCache and its name via decodeName, then stores the
 * Method under an integer key so later calls skip the lookup. The companion's widthKey, nameBytes
 * and table are shared by every call, and the shown code only reads them.
 */
package o

import core.RejectionReason
import java.lang.reflect.Method

/**
 * Two holders are equal exactly when their lists are equal under List equality, so order and
 * duplicates count.
 */
class RejectionReasonsHolder(val rejectionReasons: List<RejectionReason>) {
    /**
     * The no-argument form gives an empty list, so all such holders equal each other and share one
     * hash.
     */
    constructor() : this(listOf())

    override fun toString(): String {
        val objArr = arrayOfNulls<Any>(1)
        // decode returns nothing and hands its string back through the one-slot array, which is
        // then cast and interned.
        decode(40.toByte(), 56, charArrayOf(), objArr)
        val sb = StringBuilder((objArr[0] as String).intern())
        // The list's own toString supplies the middle text, so the result changes with each
        // reason's text form.
        sb.append(rejectionReasons)
        val objArr2 = arrayOfNulls<Any>(1)
        // A one-character input has odd length, so decode takes only the trailing-shift path
        // before the final xor step.
        decode(122.toByte(), 1, charArrayOf('\u362d'), objArr2)
        val text = sb.append((objArr2[0] as String).intern()).toString()
        return text
    }

    override fun hashCode(): Int {
        // The hash is taken from the same list that equals compares, so equal holders always hash
        // alike.
        return rejectionReasons.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return (this === other) || (other is RejectionReasonsHolder && rejectionReasons == other.rejectionReasons)
    }

    companion object {
        private var widthKey = '\u54b1'
        private val nameBytes = byteArrayOf()
        private var table = charArrayOf()

        // Looks up (and caches) a static method by its encoded name and invokes it,
        // rethrowing the cause of a failed reflective call.
        private fun invokeCached(
            cacheKey: Int,
            classKey: Char,
            classOffset: Int,
            classLength: Int,
            nameSeed: Int,
            parameterTypes: Array<Class<*>>,
            args: Array<Any?>
        ): Any? {
            try {
                // A cache hit skips class loading and name decoding; the slot is filled only after
                // getMethod succeeds, so a failed lookup is tried again on the next call.
                var method: Any? = ReflectionCache.methodCache.get(cacheKey)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(classKey, classOffset, classLength) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, nameSeed.toShort(), name)
                    method = owner.getMethod(name[0] as String, *parameterTypes)
                    ReflectionCache.methodCache.put(cacheKey, method)
                }
                // The null receiver means the resolved method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // A failed invoke wraps the callee's exception in InvocationTargetException, and
                // unwrapping the cause rethrows the original; a throwable with no cause is
                // rethrown as is.
                throw e.cause ?: e
            }
        }

        // Decodes a string whose characters are stored in pairs against a character grid.
        private fun decode(key: Byte, length: Int, input: CharArray, objArr: Array<Any?>) {
            var length = length
            // The primitive int class is needed so getMethod matches an int parameter rather than
            // Integer.
            val intType: Class<*> = Int::class.javaPrimitiveType!!
            val objectType: Class<*> = Any::class.java
            val state = PairCipherState()
            val source = table
            val grid = CharArray(source.size)
            // Each grid character is the table character passed through the same cached helper
            // that yields the width.
            for (i in source.indices) {
                grid[i] = invokeCached(
                    592732776, '\ud32b', 419, 37, 0,
                    arrayOf(intType), arrayOf(source[i].code)
                ) as Char
            }
            val width = invokeCached(
                592732776, '\ud32b', 419, 37, 0,
                arrayOf(intType), arrayOf(widthKey.code)
            ) as Char
            val result = CharArray(length)
            // An odd trailing character is only shifted by the key.
            if (length % 2 != 0) {
                // For example, length 5 shifts index 4 alone and leaves pairs at 0–1 and 2–3 for
                // the loop.
                length--
                result[length] = (input[length].code - key).toChar()
            }
            if (length > 1) {
                state.index = 0
                while (state.index < length) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // A pair of identical characters is only shifted by key, like the odd trailing
                    // character.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - key).toChar()
                        result[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        val firstColumn = invokeCached(
                            -40273166, '\ue776', 1352, 16, 0x35,
                            arrayOf(
                                objectType, objectType, intType, objectType, objectType, intType,
                                objectType, objectType, intType, objectType, objectType, intType, objectType
                            ),
                            arrayOf(
                                state, state, width.code, state, state, width.code,
                                state, state, width.code, state, state, width.code, state
                            )
                        ) as Int
                        if (firstColumn == state.secondColumn) {
                            val firstPosition = invokeCached(
                                2034981593, '\u0000', 147, 14, 0x33,
                                arrayOf(
                                    objectType, objectType, intType, intType, objectType, objectType,
                                    intType, intType, objectType, intType, objectType
                                ),
                                arrayOf(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                )
                            ) as Int
                            // A grid position is row times width plus column; width 5, row 2,
                            // column 3 gives 13.
                            val secondPosition = state.secondRow * width.code + state.secondColumn
                            result[state.index] = grid[firstPosition]
                            result[state.index + 1] = grid[secondPosition]
                        } else if (state.firstRow == state.secondRow) {
                            // In a shared row each column moves one step left with wraparound;
                            // adding width minus one before the modulo keeps it non-negative, so
                            // width 5 turns column 0 into 4.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstPosition = state.firstRow * width.code + state.firstColumn
                            val secondPosition = state.secondRow * width.code + state.secondColumn
                            result[state.index] = grid[firstPosition]
                            result[state.index + 1] = grid[secondPosition]
                        } else {
                            // Otherwise each character keeps its own row and takes the other's
                            // column; width 5, rows 1 and 3, columns 0 and 2 give positions 7 and
                            // 15.
                            val firstPosition = state.firstRow * width.code + state.secondColumn
                            val secondPosition = state.secondRow * width.code + state.firstColumn
                            result[state.index] = grid[firstPosition]
                            result[state.index + 1] = grid[secondPosition]
                        }
                    }
                    state.index += 2
                }
            }
            for (i in result.indices) {
                // Every character, shifted or grid-mapped, is xored with the same mask as the last
                // step.
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            objArr[0] = String(result)
        }

        // Decodes a reflective method name from the encoded byte table.
        private fun decodeName(offset: Int, length: Byte, seed: Short, objArr: Array<Any?>) {
            // Reading starts at index 4 minus three times offset, so offset 0 starts at 4.
            var position = 4 - offset * 3
            // With length 0 the result is one byte, and no table byte is read.
            val size = length * 2 + 1
            // The running value starts at 118 minus seed and loses one table byte per step; toByte
            // keeps only its low eight bits, so seed 10 stores 108 first.
            var value = 118 - seed
            val source = nameBytes
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                // The loop ends after writing the last index, so size bytes are written and size
                // minus one table bytes are read.
                if (index == last) {
                    // ISO-8859-1 maps each byte to one char, so the name has exactly size
                    // characters.
                    objArr[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                val step = source[position]
                position++
                value -= step
            }
        }
    }
}
