/*
 * Wraps a list of supplier ids as a value whose equality and hash code follow the list, and whose
 * text form is the list placed between a prefix and a suffix string rebuilt at run time. toString
 * calls decodeString twice, and decodeString gets its helper methods through ReflectionCache. Each
 * helper Method is cached under an integer key, and its name comes from decodeName the first time
 * it is needed. All instances share the companion's tables, keys and counters, and the public
 * methods rewrite counterA and counterB modulo 128.
 */
package app

import java.lang.reflect.Method

/**
 * Keeps the list exactly as passed in, with no copy made here, so equality and hashing follow
 * whatever that list holds.
 */
class SupplierIdList(private val supplierIds: List<String>) {
    override fun toString(): String {
        val ids = supplierIds
        val prefixOut = arrayOfNulls<Any>(1)
        // The prefix comes back through a one-slot out array instead of a return value; intern
        // makes repeated calls share one String instance.
        decodeString(1854836902, 0, -612354434, 0, -53, prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        // The list's own toString text goes between the decoded prefix and suffix.
        val builder = StringBuilder(prefix).append(ids)
        val suffixOut = arrayOfNulls<Any>(1)
        decodeString(1854836864, 0, -612354400, 0, -53, suffixOut)
        val result = builder.append((suffixOut[0] as String).intern()).toString()
        // counterA becomes (counterB + 123) % 128, so with counterB at 1 it becomes 124.
        val step = counterB + 123
        counterA = step % 128
        return result
    }

    override fun hashCode(): Int {
        val step = counterA + 61
        counterB = step % 128
        // The hash is the list's hash alone, so two instances with equal lists hash alike, which
        // matches equals.
        val hash = supplierIds.hashCode()
        val next = counterB + 61
        counterA = next % 128
        if (next % 2 != 0) {
            val missing: Array<Any?>? = null
            missing!!.size
        }
        return hash
    }

    override fun equals(other: Any?): Boolean {
        var result = true
        val step = counterA + 51
        counterB = step % 128
        val same: Boolean
        if (step % 2 == 0) {
            val missing: Array<Any?>? = null
            missing!!.size
            same = this === other
        } else {
            same = this === other
        }
        if (!same) {
            // A different object counts as equal only if it is a SupplierIdList whose list equals
            // this one's; null fails the is check and gives false.
            if (other !is SupplierIdList) return false
            if (supplierIds != other.supplierIds) {
                result = false
            }
            return result
        }
        val next = counterA + 13
        counterB = next % 128
        if (next % 2 == 0) {
            val missing: Array<Any?>? = null
            missing!!.size
        }
        return result
    }

    companion object {
        /**
         * Table entries and keys are xored with this constant before use, and the Long result is
         * narrowed to Int and then to Byte or Short.
         */
        private const val XOR_KEY: Long = 0x264559edf55e2f5eL

        /**
         * Read for lengths and characters only on the paths where byteTable is null.
         */
        private var shortTable: ShortArray? = null

        /**
         * Read by decodeName only when a name longer than one byte is built.
         */
        private val encodedBytes: ByteArray = byteArrayOf()

        private val seedByte: Int = 236

        private var stepCounter: Int = 0

        private var stepIndex: Int = 1

        private var counterA: Int = 0

        private var counterB: Int = 1

        /**
         * keyOne, keyTwo and keyThree are either passed to the reflected helpers or xored with
         * XOR_KEY to give start offsets and length adjustments.
         */
        private var keyOne: Int = -786307364

        private var keyTwo: Int = -178376854

        private var keyThree: Int = 1680818423

        /**
         * When this is non-null, the length and characters come from it rather than from
         * shortTable.
         */
        private var byteTable: ByteArray? = byteArrayOf()

        // Decodes an obfuscated string from the tables above and stores it in out[0].
        private fun decodeString(seed: Int, xorMask: Byte, tableOffset: Int, addend: Short, lengthSeed: Int, out: Array<Any?>) {
            // state carries the read index, the loop position and the previous and current
            // characters between steps and into the append helper.
            val state = DecodeState()
            val builder = StringBuilder()
            val currentKeyTwo = keyTwo
            try {
                // Resolved once and cached under -2013912985; the index lookup below uses the same
                // key, so both places share one Method.
                var lengthMethod = ReflectionCache.methodCache.get(-2013912985)
                if (lengthMethod == null) {
                    val cls = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, nameOut)
                    lengthMethod = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-2013912985, lengthMethod)
                }
                // The helper maps lengthSeed and keyTwo to the character count. A result of -1
                // sends the count to the tables instead, and fromTables (1 or 0) later moves the
                // start index by one.
                var length = (lengthMethod as Method).invoke(null, lengthSeed, currentKeyTwo) as Int
                val fromTables = if (length == -1) 1 else 0
                if (fromTables != 0) {
                    var bytes = byteTable
                    if (bytes != null) {
                        val size = bytes.size
                        val decoded = ByteArray(size)
                        // Each byte of byteTable goes through the helper cached under 26780931,
                        // and the results are collected into a new array.
                        for (i in 0 until size) {
                            val step = stepCounter + 69
                            stepIndex = step % 128
                            val source = bytes[i]
                            var byteMethod = ReflectionCache.methodCache.get(26780931)
                            if (byteMethod == null) {
                                val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 1, nameOut)
                                byteMethod = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(26780931, byteMethod)
                            }
                            decoded[i] = (byteMethod as Method).invoke(null, source.toInt()) as Byte
                        }
                        bytes = decoded
                    }
                    if (bytes != null) {
                        val table = byteTable
                        val currentKeyOne = keyOne
                        var indexMethod = ReflectionCache.methodCache.get(-2013912985)
                        if (indexMethod == null) {
                            val cls = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, nameOut)
                            indexMethod = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-2013912985, indexMethod)
                        }
                        val index = (indexMethod as Method).invoke(null, tableOffset, currentKeyOne) as Int
                        // The length is the table entry at the helper's index, xored and narrowed
                        // to a byte, plus keyTwo xored. The sum is narrowed to a byte again, so it
                        // wraps within -128..127.
                        length = ((table!![index].toLong() xor XOR_KEY).toInt().toByte().toInt()
                                + (keyTwo.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                    } else {
                        // Same rule for the short table, except the sum wraps within the Short
                        // range.
                        length = ((shortTable!![(keyOne.toLong() xor XOR_KEY).toInt() + tableOffset].toLong() xor XOR_KEY).toInt().toShort().toInt()
                                + (keyTwo.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                    }
                }
                // A length of zero or below skips all decoding, so out[0] gets an empty string.
                if (length > 0) {
                    // The read index starts at tableOffset + length - 2, shifted by keyOne xored
                    // and by fromTables. The loop then reads from this point.
                    state.index = fromTables + ((keyOne.toLong() xor XOR_KEY).toInt() + (tableOffset + length - 2))
                    val currentKeyThree = keyThree
                    var appendMethod = ReflectionCache.methodCache.get(-225920088)
                    if (appendMethod == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, 0, encodedBytes.size.toByte().toShort(), nameOut)
                        appendMethod = cls.getMethod(
                            nameOut[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(-225920088, appendMethod)
                    }
                    // The helper cached under -225920088 receives state, seed, keyThree and
                    // builder and returns the builder; state.current then holds the first
                    // character.
                    val target = (appendMethod as Method).invoke(null, state, seed, currentKeyThree, builder)
                    (target as StringBuilder).append(state.current)
                    // previous feeds a running sum: each later character is its transformed table
                    // value plus the code of the character before it.
                    state.previous = state.current
                    val bytes = byteTable
                    val decoded: ByteArray?
                    if (bytes != null) {
                        val size = bytes.size
                        decoded = ByteArray(size)
                        var i = 0
                        while (i < size) {
                            val step = stepCounter + 21
                            stepIndex = step % 128
                            decoded[i] = (bytes[i].toLong() xor XOR_KEY).toInt().toByte()
                            i++
                            val next = stepCounter + 63
                            stepIndex = next % 128
                        }
                    } else {
                        decoded = bytes
                    }
                    val useBytes = decoded != null
                    // Position starts at 1 because the first character is already appended, so the
                    // loop adds length - 1 more.
                    state.position = 1
                    while (state.position < length) {
                        if (useBytes) {
                            val step = stepIndex + 93
                            stepCounter = step % 128
                            // Which branch runs depends on the parity of the freshly updated
                            // counter, so it can change from one character to the next.
                            if (step % 2 != 0) {
                                val table = byteTable
                                val index = state.index
                                state.index = index ushr 0
                                val source = (table!![index].toLong() and XOR_KEY).toInt().toByte()
                                val previous = state.previous
                                state.current = (((source / addend).toByte().toInt() xor xorMask.toInt()) + previous.code).toChar()
                            } else {
                                // Here the index moves down by one per character. For example, a
                                // byte that is 5 after the xor, with addend 2, xorMask 0 and a
                                // previous code of 65, gives code (5 + 2) xor 0 + 65 = 72.
                                state.current = (((((byteTable!![state.index--].toLong() xor XOR_KEY).toInt().toByte() + addend).toByte().toInt())
                                        xor xorMask.toInt()) + state.previous.code).toChar()
                            }
                        } else {
                            // The short-table path uses the same formula and also reads downward.
                            state.current = (((((shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort() + addend).toShort().toInt())
                                    xor xorMask.toInt()) + state.previous.code).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.position++
                    }
                }
                // The finished text goes into the caller's one-slot array.
                out[0] = builder.toString()
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException, so
                // rethrowing the cause surfaces the helper's own exception; a throwable with no
                // cause is rethrown as is.
                throw e.cause ?: e
            }
        }

        // Decodes a reflective member name from encodedBytes and stores it in out[0].
        private fun decodeName(seed: Int, start: Short, base: Short, out: Array<Any?>) {
            val source = encodedBytes
            var index = -1
            // Every call shown passes seed 0, so size is 1 and last is 0, and the loop writes one
            // byte and returns before it reads source.
            val size = 1 - seed * 2
            var position = start * 3 + 4
            // The first byte is base * 2 + 102, narrowed to a byte; base 0 gives 102 and base 1
            // gives 104, so the callers get different one-character names.
            var value = base * 2 + 102
            val result = ByteArray(size)
            val last = size - 1
            if (source == null) {
                position++
                value += -last
            }
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned value, so the
                    // name is exactly the bytes built here.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // For longer names, each next byte is the previous value minus the source byte at
                // position, with position starting at start * 3 + 4.
                val step = source[position]
                position++
                value += -step
            }
        }
    }
}
