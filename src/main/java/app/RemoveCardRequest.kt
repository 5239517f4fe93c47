/*
 * RemoveCardRequest holds a card instance UUID and a removal flag, and gives them value semantics
 * through toString, hashCode and equals. toString assembles its text from three pieces produced by
 * decryptString. decryptString finds helper methods by reflection, with names built by newName and
 * the Method objects cached in ReflectionCache.methodCache under integer keys, then chains
 * characters read from byteTable or shortTable through a shared DecodeState. The companion's
 * counters stateIndex, stateStep and guardB are shared mutable state that these methods overwrite
 * on each call.
 */
package app

import java.lang.reflect.Method
import o.alt2.DecodeState

/**
 * cardInstanceUuid is private and assigned only here, so the value that equals and hashCode
 * compare is fixed at construction.
 */
public class RemoveCardRequest(private var cardInstanceUuid: String) {

    /**
     * Fixed at true, so two instances always agree on this field and toString always appends true.
     */
    private val forceRemove: Boolean = true

    private companion object {

        /**
         * Read only on the paths taken when byteTable is null.
         */
        private var shortTable: ShortArray? = null

        private val seedBytes: ByteArray = byteArrayOf()
        private val keyBase: Int = 177
        /**
         * Every write to stateIndex or stateStep is reduced modulo 128, so after the first write
         * both stay in 0..127 and only their parity picks branches.
         */
        private var stateIndex: Int = 0
        private var stateStep: Int = 1
        /**
         * guardA is never assigned in this class, so every guard step starts from 0 and each
         * parity test has a fixed outcome.
         */
        private var guardA: Int = 0
        private var guardB: Int = 1

        /**
         * These three keys are never reassigned. They are either passed to the reflective helpers
         * or XORed with the 64-bit mask.
         */
        private var readKey: Int = -343796976
        private var iconKey: Int = -178376866
        private var writeKey: Int = -1648233791
        private var byteTable: ByteArray? = byteArrayOf()

        // Rebuilds an encoded string from the key tables and stores it in outputResult[0].
        private fun decryptString(
            prefix: Int,
            seedToUse: Byte,
            stringId: Int,
            localVar: Short,
            finalLen: Int,
            outputResult: Array<Any?>
        ) {
            // DecodeState carries position, counter, current and previous between the reflective
            // character helper and the loop below.
            val state = DecodeState()
            val finalResultBuilder = StringBuilder()
            val sizeKey = iconKey

            var rawSize = try {
                var sizeMethod = ReflectionCache.methodCache.get(-2013912985)
                if (sizeMethod == null) {
                    val owner = ReflectionCache.findClass('\u3a43', 1518, 41) as Class<*>
                    val nameSeed: Byte = 0
                    val methodName = arrayOfNulls<Any>(1)
                    // newName with all zeros gives finalLength 1, so the name is the single byte
                    // value 102.
                    newName(nameSeed.toInt(), nameSeed.toInt(), nameSeed.toShort(), methodName)
                    sizeMethod = owner.getMethod(
                        methodName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(-2013912985, sizeMethod)
                }
                (sizeMethod as Method).invoke(null, finalLen, sizeKey) as Int
            } catch (e: Throwable) {
                // Reflection wraps a helper's exception in InvocationTargetException. Rethrowing
                // the cause lets the helper's own exception reach the caller.
                throw e.cause ?: e
            }

            val recomputed: Boolean
            // Only a size of -1 can trigger recomputation. For example, on the first call
            // stateStep is 1, so step is 8, which is even, and recomputed becomes true.
            if (rawSize == -1) {
                val step = stateStep + 7
                stateIndex = step % 128
                recomputed = step % 2 == 0
            } else {
                val step = stateStep + 77
                stateIndex = step % 128
                recomputed = false
            }

            // The length is read from the key tables when the lookup reported none.
            if (recomputed) {
                val step = stateStep + 121
                stateIndex = step % 128
                // While byteTable is the empty array, this loop runs zero times and table becomes
                // a new empty array that is still non-null.
                var table = byteTable
                if (table != null) {
                    val tableStep = stateIndex + 113
                    stateStep = tableStep % 128
                    val length = table.size
                    val decoded = ByteArray(length)
                    for (index in 0 until length) {
                        val byteStep = stateIndex + 47
                        stateStep = byteStep % 128
                        val raw = table[index]
                        decoded[index] = try {
                            var byteMethod = ReflectionCache.methodCache.get(26780931)
                            if (byteMethod == null) {
                                val owner = ReflectionCache.findClass('\u0000', 2057, 20) as Class<*>
                                // keyBase 177 masked with 7 gives 1, and second is 0.
                                val first = (keyBase and 7).toByte()
                                val second = (first - 1).toByte()
                                val methodName = arrayOfNulls<Any>(1)
                                newName(first.toInt(), second.toInt(), second.toShort(), methodName)
                                byteMethod = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(26780931, byteMethod)
                            }
                            (byteMethod as Method).invoke(null, raw.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Only the non-nullness of table is used afterwards. The index lookup reads
                    // from byteTable itself.
                    table = decoded
                }

                if (table != null) {
                    val pathStep = stateStep + 47
                    stateIndex = pathStep % 128
                    val source = byteTable!!
                    val indexKey = readKey
                    val index = try {
                        var indexMethod = ReflectionCache.methodCache.get(-2013912985)
                        if (indexMethod == null) {
                            val owner = ReflectionCache.findClass('\u3a43', 1518, 41) as Class<*>
                            val nameSeed: Byte = 0
                            val methodName = arrayOfNulls<Any>(1)
                            newName(nameSeed.toInt(), nameSeed.toInt(), nameSeed.toShort(), methodName)
                            indexMethod = owner.getMethod(
                                methodName[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(-2013912985, indexMethod)
                        }
                        (indexMethod as Method).invoke(null, stringId, indexKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The parity of pathStep picks one of two byte formulas. Either way the result
                    // is narrowed to a byte, so rawSize lies in -128..127.
                    rawSize = if (pathStep % 2 == 0) {
                        ((source[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                                (iconKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                    } else {
                        ((source[index] / 2757709225393008478L).toInt().toByte() /
                                (iconKey.toLong() and 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                    }
                } else {
                    // The length is taken from shortTable at the masked readKey offset plus
                    // stringId, then narrowed to a short.
                    val high = (shortTable!![(readKey.toLong() xor 0x264559edf55e2f5eL).toInt() + stringId].toLong()
                            xor 0x264559edf55e2f5eL).toInt().toShort()
                    val low = iconKey
                    val combined = (high + (low.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort()
                    val sizeStep = stateIndex + 55
                    stateStep = sizeStep % 128
                    rawSize = combined.toInt()
                }
            }

            // When rawSize is zero or negative, no characters are produced and outputResult
            // receives an empty string.
            if (rawSize > 0) {
                // Characters are read at descending positions starting here. The start depends on
                // stringId and rawSize, plus one more when the length was recomputed.
                val start = (readKey.toLong() xor 0x264559edf55e2f5eL).toInt() + (stringId + rawSize - 2)
                state.position = (if (recomputed) 1 else 0) + start

                val charKey = writeKey
                val target = try {
                    var charMethod = ReflectionCache.methodCache.get(-225920088)
                    if (charMethod == null) {
                        val owner = ReflectionCache.findClass('\u0000', 2057, 20) as Class<*>
                        // first is the length of seedBytes, and second is four less.
                        val first = seedBytes.size.toByte()
                        val second = (first - 4).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        newName(first.toInt(), second.toInt(), second.toShort(), methodName)
                        charMethod = owner.getMethod(
                            methodName[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(-225920088, charMethod)
                    }
                    (charMethod as Method).invoke(null, state, prefix, charKey, finalResultBuilder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                // Each later character adds this previous code, so a wrong first character
                // corrupts every character after it.
                state.previous = state.current.code

                val table = byteTable
                val decoded: ByteArray?
                if (table != null) {
                    val copyStep = stateStep + 79
                    stateIndex = copyStep % 128
                    val length = table.size
                    decoded = ByteArray(length)
                    var index = 0
                    while (index < length) {
                        val byteStep = stateIndex + 93
                        stateStep = byteStep % 128
                        if (byteStep % 2 == 0) {
                            decoded[index] = (table[index] - 2757709225393008478L).toInt().toByte()
                            index = index ushr 1
                        } else {
                            decoded[index] = (table[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                            index++
                        }
                    }
                } else {
                    decoded = table
                }
                // The byte path is chosen whenever byteTable is non-null. Otherwise shortTable
                // supplies the characters.
                val useBytes = decoded != null

                // Each further character is chained onto the previous one.
                state.counter = 1
                // The counter starts at 1 because the first character is already appended. For
                // example, rawSize 5 gives 4 more characters.
                while (state.counter < rawSize) {
                    if (useBytes) {
                        // The formula XORs the table entry with the mask, adds localVar and
                        // narrows to a byte, XORs with seedToUse, adds the previous code, and
                        // narrows to a char. The position then moves down by one.
                        state.current = ((((byteTable!![state.position--].toLong() xor 0x264559edf55e2f5eL)
                            .toInt().toByte() + localVar).toByte().toInt() xor seedToUse.toInt()) + state.previous).toChar()
                    } else {
                        state.current = ((((shortTable!![state.position--].toLong() xor 0x264559edf55e2f5eL)
                            .toInt().toShort() + localVar).toShort().toInt() xor seedToUse.toInt()) + state.previous).toChar()
                    }

                    finalResultBuilder.append(state.current)
                    state.previous = state.current.code
                    state.counter++
                }
            }

            // outputResult is always written, so callers can cast element 0 to String.
            outputResult[0] = finalResultBuilder.toString()
        }

        // Builds a reflective member name from the seed bytes.
        private fun newName(seedIndex: Int, lengthIndex: Int, iterations: Short, outputNameBytes: Array<Any?>) {
            // For example, iterations 0 gives one byte and iterations 2 gives seven.
            val finalLength = iterations * 3 + 1
            val indexOffset = lengthIndex * 3 + 4
            // The first byte is seedIndex*2+102. Each later byte adds the next seedBytes entry,
            // starting at index lengthIndex*3+4.
            var value = seedIndex * 2 + 102
            val seedReference = seedBytes
            val nameBytes = ByteArray(finalLength)
            val lastIndex = finalLength - 1
            var position = 0
            var seedPosition = indexOffset
            if (seedReference == null) {
                seedPosition++
                value += indexOffset
            }

            while (true) {
                nameBytes[position] = value.toByte()
                val next = position + 1
                // The check comes after the write, so exactly finalLength bytes are stored and
                // finalLength-1 seed entries are read.
                if (position == lastIndex) {
                    // With a high byte of 0, this String constructor maps each byte to the char
                    // with the same unsigned value.
                    outputNameBytes[0] = java.lang.String(nameBytes, 0).toString()
                    return
                }
                val step = seedReference[seedPosition]
                position = next
                seedPosition++
                value += step
            }
        }
    }

    override fun toString(): String {
        val instanceUuid = cardInstanceUuid
        val removeFlag = forceRemove

        // The result has the shape: first piece, UUID, second piece, flag, third piece. Each piece
        // comes from its own decryptString call.
        val nameAccessResult = arrayOfNulls<Any?>(1)
        decryptString(-1755307355, 53, -517749838, 0, 32, nameAccessResult)
        // intern returns the canonical pooled instance. The content appended is unchanged.
        val tmp1 = (nameAccessResult[0] as String).intern()
        val tmpStringBuilder = StringBuilder(tmp1)
        tmpStringBuilder.append(instanceUuid)

        val nameAccessResult2 = arrayOfNulls<Any?>(1)
        decryptString(-1755307379, -76, -517749807, 0, 14, nameAccessResult2)
        val tmp2 = (nameAccessResult2[0] as String).intern()
        tmpStringBuilder.append(tmp2)
        tmpStringBuilder.append(removeFlag)

        val nameAccessResult3 = arrayOfNulls<Any?>(1)
        decryptString(-1755307382, 93, -517749794, 0, 1, nameAccessResult3)
        val tmp3 = (nameAccessResult3[0] as String).intern()
        tmpStringBuilder.append(tmp3)

        val res = tmpStringBuilder.toString()
        // With guardA at 0, guardB becomes 19.
        val step = guardA + 19
        guardB = step % 128
        return res
    }

    override fun hashCode(): Int {
        // With guardA at 0, step is 27, which is odd. So the second branch runs: the UUID hash
        // times 31 plus the Boolean hash of true, which is 1231.
        val step = guardA + 27
        guardB = step % 128
        val hashValue = if (step % 2 == 0) {
            (cardInstanceUuid.hashCode() shr 61) + forceRemove.hashCode()
        } else {
            cardInstanceUuid.hashCode() * 31 + forceRemove.hashCode()
        }
        // checkStep is 83, which is odd while guardA stays 0, so hashValue is returned.
        val checkStep = guardA + 83
        guardB = checkStep % 128
        if (checkStep % 2 == 0) {
            throw NullPointerException()
        }
        return hashValue
    }

    override fun equals(other: Any?): Boolean {
        val step = guardA + 69
        guardB = step % 128
        // The identity check comes first, so an instance equals itself without any field
        // comparison.
        if (this === other) return true
        if (other !is RemoveCardRequest) {
            val typeStep = guardA + 113
            guardB = typeStep % 128
            return false
        }
        // The UUIDs are compared by string content, matching the String hash used in hashCode.
        if (cardInstanceUuid != other.cardInstanceUuid) {
            val uuidStep = guardA + 59
            guardB = uuidStep % 128
            return false
        }
        // Both flags are always true, so this check never returns false.
        if (forceRemove != other.forceRemove) {
            return false
        }
        return true
    }
}
