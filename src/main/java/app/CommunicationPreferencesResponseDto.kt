/*
 * Holds a list of questions, and equality and hashing depend only on that list. toString wraps the
 * list's text between a prefix and a suffix, and decryptString produces each of them into a
 * one-slot array. decryptString translates charTable through a helper method found by reflection.
 * It then subtracts a rotation value from the table entry that each input index selects. Helper
 * methods are found by reflection, looked up in ReflectionCache by integer key and stored there
 * after decodeName builds their names. The counters sequenceA and sequenceB are companion fields,
 * so every instance and every call shares them.
 */
package app

import java.lang.reflect.Method

public data class CommunicationPreferencesResponseDto(
    public val questions: List<Question>,
    ) {
    /**
     * Both the prefix and the suffix are decoded again on every call, using offset 127: the prefix
     * from an empty byte array, the suffix from one byte.
     */
    override fun toString(): String {
        // decryptString returns nothing and writes its text into slot 0, so a one-element array
        // serves as the out parameter.
        val prefix = arrayOfNulls<Any>(1)
        decryptString(null, 127, null, byteArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(questions)
        val suffix = arrayOfNulls<Any>(1)
        // With the single byte -106, the index into the translated table is -106 + 127 = 21, and
        // the suffix character is that entry's code minus the rotation value.
        decryptString(null, 127, null, byteArrayOf(-106), suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }
    
    /**
     * Uses only questions, matching equals, so equal objects always hash alike.
     */
    override fun hashCode(): Int = questions.hashCode()
    
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
      
        // Any other type, and null, compare unequal.
        if(other !is CommunicationPreferencesResponseDto) return false
        
        return questions == other.questions
    }
    
    private companion object {
        /**
         * Passed to a reflective helper to compute the rotation value subtracted from every
         * decoded character.
         */
        private var xorKey: Int = -1975575530
        private var charTable: CharArray? = "".toCharArray()
        private val cipherBytes: ByteArray? = byteArrayOf()
        private val cipherOffset: Int = 50
        /**
         * Only consulted when useSwitchPath is false; it picks the char-array input over the
         * int-array input.
         */
        private var useForwardPath: Boolean = true
        /**
         * While true, decryptString reads only the byte-array argument and ignores the other two.
         */
        private var useSwitchPath: Boolean = true
    
        /**
         * Both counters are kept in 0..127 by the modulo 128 on every update.
         */
        private var sequenceA: Int = 0
        private var sequenceB: Int = 1
    
        /**
         * Method.invoke wraps a helper's exception in InvocationTargetException, so the cause is
         * rethrown to surface the helper's own error.
         */
        private fun unwrap(e: Throwable): Nothing {
            throw e.cause ?: e
        }
    
        // Decodes an encoded string into result[0] through the reflectively resolved helpers.
        private fun decryptString(
            indices: IntArray ?,
            offset: Int,
            charIndices: CharArray ?,
            byteIndices: ByteArray,
            result: Array<Any ?>,
        ) {
            // Carries length and index between this loop and the reflective helper called with it.
            val state = CipherState()
            // A null charTable leaves tbl null; otherwise each table character is replaced by the
            // helper's result for its code.
            val tbl =
                charTable?.let { table ->
                    CharArray (table.size) { index ->
                        sequenceB = (sequenceA + 51) % 128
                        try {
                            // The method is resolved once via loadClass and decodeName, then
                            // reused from the cache under the same key.
                            return@CharArray ((ReflectionCache.methodCache.get(678113782)
                                ?: run {
                                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                                    // The name-decoding arguments are derived from the second
                                    // element of cipherBytes.
                                    val key = (cipherBytes!![1] - 1).toByte()
                                    val negKey = (-cipherBytes[1]).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(key.toShort(), negKey.toInt(), (negKey + 1).toByte().toInt(), name)
                                    type.getMethod(name[0] as String, Integer.TYPE)
                                        .also {
                                            ReflectionCache.methodCache.put(678113782, it)
                                        }
                                }) as Method).invoke(null, table[index].code) as Char
                        } catch (e: Throwable) {
                            unwrap(e)
                        }
                    }.also {
                        // Runs once, after the whole table is built, not per character.
                        sequenceA = (sequenceB + 75) % 128
                    }
                }
            val rotValue =
                try {
                    ((ReflectionCache.methodCache.get(1899903855) ?: run {
                        val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                        val key = cipherBytes!![1]
                        val negKey = (-key).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(key.toShort(), negKey.toInt(), (negKey + 1).toByte().toInt(), name)
                        type.getMethod(name[0] as String, Integer.TYPE).also {
                            ReflectionCache.methodCache.put(1899903855, it)
                        }
                    }) as Method).invoke(null, xorKey) as Int
                } catch (e: Throwable) {
                    unwrap(e)
                }
            if (useSwitchPath) {
                // The loop below never increments state.index itself; it advances only through the
                // helper invoked with state, so the loop ends only once that helper moves index to
                // length.
                state.length = byteIndices.size
                val x = CharArray (state.length)
                state.index = 0
                sequenceA = (sequenceB + 43) % 128
                while (true) {
                    if (state.index < state.length) {
                        // Input is read back to front: position i uses byteIndices[length - 1 -
                        // i], shifted by offset to index the table. For one byte, position 0 reads
                        // byteIndices[0].
                        x[state.index] =
                            ((tbl!![byteIndices[state.length - 1 - state.index] + offset].code - rotValue).toChar())
                        try {
                            ((ReflectionCache.methodCache.get(-1584789702) ?: run {
                                // This helper takes two Object parameters and receives state for
                                // both.
                                val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                val key = cipherBytes!!.size.toByte()
                                val negKey = (-cipherBytes[1]).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(key.toShort(), negKey.toInt(), (negKey + 1).toByte().toInt(), name)
                                type.getMethod(name[0] as String, Object::class.java, Object::class.java).also {
                                    ReflectionCache.methodCache.put(-1584789702, it)
                                }
                            }) as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            unwrap(e)
                        }
                        continue
                    } else {
                        // Reached once state.index is no longer below length; an empty input
                        // yields an empty string.
                        result[0] = String(x)
                        return
                    }
                }
            } else {
                if (useForwardPath) {
                    // Here the offset is subtracted from each character's code instead of added.
                    state.length = charIndices!!.size
                    val x = CharArray (state.length)
                    state.index = 0
                    while (true) {
                        if (state.index < state.length) {
                            x[state.index] =
                                ((tbl!![charIndices[state.length - 1 - state.index].code - offset].code - rotValue).toChar())
                            try {
                                ((ReflectionCache.methodCache.get(-1584789702) ?: run {
                                    val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                    val key = cipherBytes!!.size.toByte()
                                    val negKey = (-cipherBytes[1]).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(key.toShort(), negKey.toInt(), (negKey + 1).toByte().toInt(), name)
                                    type.getMethod(name[0] as String, Object::class.java, Object::class.java).also {
                                        ReflectionCache.methodCache.put(-1584789702, it)
                                    }
                                }) as Method).invoke(null, state, state)
                            } catch (e: Throwable) {
                                unwrap(e)
                            }
                            continue
                        } else {
                            result[0] = String(x)
                            return
                        }
                    }
                } else {
                    state.length = indices!!.size
                    val x = CharArray (state.length)
                    state.index = 0
                    while (true) {
                        if (state.index < state.length) {
                            // sequenceB is recomputed from sequenceA on each step, and its parity
                            // picks the branch.
                            sequenceB = (sequenceA + 17) % 128
                            when {
                                sequenceB % 2 != 0 -> {
                                    // On odd sequenceB the int input is read back to front, minus
                                    // offset, and the loop itself advances state.index.
                                    x[state.index] =
                                        ((tbl!![indices[state.length - 1 - state.index] - offset].code - rotValue).toChar())
                                    state.index++
                                }

                                else -> {
                                    x[state.index] =
                                        ((tbl!![indices[(state.length + 1) / state.index] + offset].code shl rotValue).toChar())
                                    state.index--
                                }
                            }
                            continue
                        } else {
                            result[0] = String(x)
                            return
                        }
                    }
                }
            }
        }

        // Builds a method name from the running sum of cipherBytes, one byte per character.
        private fun decodeName(s: Short, i: Int, i1: Int, result: Array<Any?>) {
            // The output length comes from i1 alone: i1 = -3 gives 1 + 6 = 7 characters.
            val length = 1 - i1 * 2
            // The first byte added to the running value is cipherBytes[i + 5], because keyIndex is
            // incremented before it is used.
            var keyIndex = i + 4
            val key = cipherBytes
            // The first character is 101 - s; each later character adds the next cipherBytes
            // element to the previous value.
            var value = 101 - s
            var pos = -1
            val out = ByteArray(length)
            val last = length - 1
            // With no cipherBytes, the starting value becomes keyIndex + last instead of 101 - s.
            if (key == null) {
                value = keyIndex + last
            }
            while (true) {
                pos++
                out[pos] = value.toByte()
                keyIndex++
                if (pos == last) {
                    // Masking with 0xff maps each byte to 0..255, so negative bytes become
                    // characters 128 to 255 rather than sign-extended codes.
                    result[0] = String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                    return
                }
                value += key!![keyIndex]
            }
        }
    }

}
