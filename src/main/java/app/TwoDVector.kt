/*
 * Holds a label and a weight with value equality, and builds its text form around three pieces of
 * text that decodeText rebuilds at runtime from the companion's key and table fields. decodeText
 * and buildName return results through a one-element array rather than a return value. decodeText
 * looks up helper methods through ReflectionCache under fixed integer keys, uses buildName for a
 * method's name when the cache has no entry, and stores the method back under that key. All
 * companion counters, keys and tables are shared by every instance.
 */
package app

import java.lang.reflect.Method

class TwoDVector(private val label: String, private val weight: Double) {

    /**
     * The output is decoded prefix, label, decoded separator, weight and decoded suffix; each
     * decodeText call differs only in its arguments, and intern() yields the pooled copy of each
     * piece.
     */
    override fun toString(): String {
        val label = label
        val weight = weight
        // decodeText writes its result to element 0, which is then cast to String, so every call
        // must set it.
        val prefix = arrayOfNulls<Any>(1)
        decodeText(1163844138, 20, 1288787243, -91, -46, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(label)
        val separator = arrayOfNulls<Any>(1)
        decodeText(1163844115, -111, 1288787291, 59, -46, separator)
        val builder1 = builder.append((separator[0] as String).intern()).append(weight)
        val suffix = arrayOfNulls<Any>(1)
        decodeText(1163844112, -29, 1288787307, 29, -46, suffix)
        val text = builder1.append((suffix[0] as String).intern()).toString()
        val round = accessPhase + 111
        accessRound = round % 128
        if (round % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }

    /**
     * 31 times the label hash plus the weight hash, over the same two fields equals compares:
     * label "a" (hash 97) with weight 0.0 (hash 0) gives 3007.
     */
    override fun hashCode(): Int {
        val round = accessRound + 71
        accessPhase = round % 128
        val hash = label.hashCode() * 31 + weight.hashCode()
        val next = accessRound + 15
        accessPhase = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return hash
    }

    fun getWeight(): Double {
        val round = accessPhase + 51
        accessRound = round % 128
        val value = weight
        if (round % 2 != 0) {
            throw NullPointerException()
        }
        val next = accessPhase + 35
        accessRound = next % 128
        return value
    }

    fun getLabel(): String {
        val round = accessRound + 79
        accessPhase = round % 128
        val value = label
        if (round % 2 == 0) {
            throw NullPointerException()
        }
        val next = accessRound + 99
        accessPhase = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TwoDVector) {
            val round = accessPhase + 105
            accessRound = round % 128
            return false
        }
        if (label != other.label) {
            val round = accessRound + 3
            accessPhase = round % 128
            return false
        }
        // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, which agrees
        // with Double.hashCode.
        if (java.lang.Double.compare(weight, other.weight) != 0) {
            val round = accessPhase + 5
            accessRound = round % 128
            return false
        }
        return true
    }

    companion object {
        /**
         * Key fields and table entries are XORed with this before use; the later toInt, toByte or
         * toShort narrowing keeps only their low bits.
         */
        private const val XOR_KEY = 0x264559edf55e2f5eL

        /**
         * Read as the source table only when byteData is null.
         */
        private var defaultShorts: ShortArray? = null
        /**
         * buildName reads entries from here starting at 4 minus three times its start argument.
         */
        private val nameBytes = byteArrayOf()
        private val nameSeed = 164

        // Counters stepped on every call; their parity keeps the throwing branches unreachable.
        private var decodeRound = 0
        private var decodePhase = 1
        private var accessRound = 0
        private var accessPhase = 1

        /**
         * The three keys are XORed with XOR_KEY to give a base offset, a length addend and a seed;
         * offsetKey and lengthKey are also passed unmasked to the reflected length method.
         */
        private var offsetKey = 1181779339
        private var lengthKey = -178376845
        private var seedKey = 1342114119
        /**
         * While this is non-null, every table read uses it rather than defaultShorts.
         */
        private var byteData: ByteArray? = byteArrayOf()

        // Decodes an obfuscated string and stores it in out[0].
        private fun decodeText(step: Int, mask: Byte, offset: Int, delta: Short, lengthSeed: Int, out: Array<Any?>) {
            // DecoderState carries index, position, current and previous between this method and
            // the reflected call that supplies the first character.
            val state = DecoderState()
            val builder = StringBuilder()
            val lengthKeyValue = lengthKey
            // The length comes from a reflected two-int method, cached under -2013912985, applied
            // to lengthSeed and the current lengthKey.
            var length = try {
                var method = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val size = nameBytes.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildName(0, size, (size - 4).toByte(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, lengthSeed, lengthKeyValue) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps anything the target throws in InvocationTargetException, so
                // rethrowing the cause surfaces the original exception.
                throw e.cause ?: e
            }
            // A length of -1 marks text whose length is kept in the tables
            val encoded = length == -1
            // Here each byteData entry is passed through a reflected one-int method, and the
            // length is then rebuilt from a table entry.
            if (encoded) {
                var bytes = byteData
                if (bytes != null) {
                    val size = bytes.size
                    val mapped = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val value = try {
                            var method = ReflectionCache.methods.get(26780931)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val start: Byte = 0
                                val count = (start + 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildName(start.toInt(), count, (count - 3).toByte(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, bytes[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mapped[index] = value
                        index++
                        val tick = decodeRound + 27
                        decodePhase = tick % 128
                    }
                    // Only the local copy is replaced; byteData itself stays as it was, so the
                    // table read below uses the field's entries.
                    bytes = mapped
                }
                // The new length is the table entry at a reflected position, XORed with XOR_KEY
                // and narrowed, plus the masked lengthKey. It is a byte sum when byteData exists
                // and a short sum otherwise, with the short taken from defaultShorts at the masked
                // offsetKey plus offset.
                length = if (bytes != null) {
                    val table = byteData
                    val offsetKeyValue = offsetKey
                    val position = try {
                        var method = ReflectionCache.methods.get(-2013912985)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val size = nameBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildName(0, size, (size - 4).toByte(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, offset, offsetKeyValue) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((table!![position].toLong() xor XOR_KEY).toInt().toByte()
                            + (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    ((defaultShorts!![(offsetKey.toLong() xor XOR_KEY).toInt() + offset].toLong() xor XOR_KEY).toInt().toShort()
                            + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // For a length of zero or less nothing is appended, so out[0] ends up as the empty
            // builder.
            if (length > 0) {
                // Characters are read backward from the end of the span. With offset 10 and length
                // 5, index starts at masked offsetKey plus 13 (plus one more when encoded), and
                // the loop reads 13, 12, 11 and 10 for the four characters after the first.
                state.index = (if (encoded) 1 else 0) + ((offsetKey.toLong() xor XOR_KEY).toInt() + (offset + length - 2))
                val seed = seedKey
                // The first character comes from a four-argument reflected method, cached under
                // -225920088, that receives state, step, seedKey and builder; state.current is
                // then appended to the StringBuilder it returns.
                val result = try {
                    var method = ReflectionCache.methods.get(-225920088)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val start: Byte = 0
                        val count: Byte = start
                        val name = arrayOfNulls<Any>(1)
                        buildName(start.toInt(), count, count, name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, step, seed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                // Each later character adds the previous character's code, so every character
                // depends on the one before it.
                state.previous = state.current
                var bytes = byteData
                if (bytes != null) {
                    val tick = decodePhase + 29
                    decodeRound = tick % 128
                    val size = bytes.size
                    val plain = ByteArray(size)
                    for (index in 0 until size) {
                        plain[index] = (bytes[index].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    bytes = plain
                }
                // The loop reads byteData when this is true and defaultShorts otherwise.
                val fromBytes = bytes != null
                state.position = 1
                while (state.position < length) {
                    if (fromBytes) {
                        // The entry is XORed with XOR_KEY and narrowed to a byte, delta is added
                        // and the sum narrowed again, then it is XORed with mask and the previous
                        // char code is added. Entry 5, delta 2, mask 0 and previous 65 give 72. A
                        // negative mask sign-extends, and toChar keeps only the low 16 bits.
                        state.current = (((((byteData!![state.index--].toLong() xor XOR_KEY).toInt().toByte() + delta).toByte().toInt()
                                xor mask.toInt()) + state.previous.code)).toChar()
                        val tick = decodePhase + 35
                        decodeRound = tick % 128
                    } else {
                        state.current = (((((defaultShorts!![state.index--].toLong() xor XOR_KEY).toInt().toShort() + delta).toShort().toInt()
                                xor mask.toInt()) + state.previous.code)).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
                out[0] = builder.toString()
                return
            }
            out[0] = builder.toString()
        }

        // Builds a reflective method name from nameBytes and stores it in out[0].
        private fun buildName(count: Int, base: Byte, start: Byte, out: Array<Any?>) {
            // value starts at 110 minus twice base, and each further character adds the next
            // nameBytes entry. The name has count*3+1 characters, so a count of 0 returns one
            // character at once without reading nameBytes.
            var value = 110 - base * 2
            val bytes: ByteArray? = nameBytes
            val size = count * 3 + 1
            var index = 4 - start * 3
            var position = -1
            val result = ByteArray(size)
            val last = size - 1
            if (bytes == null) {
                value += last
                index++
            }
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    // Each byte is masked with 0xff, so every character of the name lies in
                    // 0..255.
                    out[0] = String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                // With a count above zero, nameBytes needs count*3 entries from the starting index
                // onward.
                value += bytes!![index]
                index++
            }
        }
    }
}
