/*
 * Builds a one-line text summary of a record by joining decoded label strings with values read
 * from the record behind a RecordHolder. describe is the only public entry point. It calls
 * decodeInts, which runs a sixteen-round Feistel pass over pairs of ints, and decodeChars, which
 * XORs chars against a four-char key and passes each one through a transform found by reflection.
 * Reflective methods are looked up once and then kept in ReflectionCache.methodCache under fixed
 * int keys. The four counter fields are shared mutable state that each call steps modulo 128, so
 * concurrent calls interleave their updates.
 */
package o

import java.lang.reflect.Method

/**
 * Decodes the protected labels and builds the text summary of a record.
 */
object LoadingFragment {

    // Byte table read by decodeName.
    private val nameBytes: ByteArray = byteArrayOf()
    private val reservedSeed: Int = 98

    // Counters that drive the opaque branch predicates.
    private var opaqueCounter = 0
    private var opaqueSeed = 1
    /**
     * formatCounter and formatSeed are touched only by describe, which sets formatCounter to
     * (formatSeed + 7) % 128; with formatSeed 1 that gives 8.
     */
    private var formatCounter = 0
    private var formatSeed = 1

    // Round keys for decodeInts, passed through a reflective transform before use.
    private val cipherKeys: IntArray? = intArrayOf()

    // Base key for decodeChars.
    private val charKey = 6283868237983593335L

    /**
     * Writes decoded text to output[0]. MRTDData.prepare yields the working chars, and their first
     * four act as a repeating key. Each later char is XORed with the key char at position % 4,
     * transformed with its offset and charKey, and written back in place. The returned text leaves
     * out the four key chars.
     */
    private fun decodeChars(encoded: CharArray, offset: Int, output: Array<Any?>) {
        val state = MRTDData()
        // The key handed to prepare is charKey XORed with a fixed constant, so prepare never
        // receives charKey itself.
        val chars = MRTDData.prepare(charKey xor -0x3D9CC8E7288DA91CL, encoded, offset)
        // Starting at 4 leaves the key chars untouched, so the loop decodes positions 4 through
        // size - 1.
        state.position = 4
        var step = opaqueSeed + 3
        opaqueCounter = step % 128
        while (state.position < chars.size) {
            step = opaqueCounter + 29
            opaqueSeed = step % 128
            // offset counts from the first decoded char: position 6 gives offset 2, which becomes
            // the transform's second argument.
            state.offset = state.position - 4
            val index = state.position
            // At position 9 the char is XORed with the key char at index 1, since 9 % 4 is 1.
            val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
            val shift = state.offset.toLong()
            val key = charKey
            val decoded = try {
                // The transform Method is looked up only when the cache has no entry for this key,
                // and later calls reuse it.
                var method: Any? = ReflectionCache.methodCache.get(-1783642377)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                    ReflectionCache.methodCache.put(-1783642377, method)
                }
                (method as Method).invoke(null, mixed, shift, key) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps a thrown exception in InvocationTargetException, so
                // rethrowing the cause surfaces the callee's own exception.
                throw e.cause ?: e
            }
            // Writing in place is sound because the key reads only touch indices 0 to 3, which the
            // loop never overwrites.
            chars[index] = decoded
            // Advances the decoding state.
            try {
                // The loop ends only when state.position reaches chars.size, and no line here
                // changes position, so all progress depends on this call.
                var method: Any? = ReflectionCache.methodCache.get(-551961777)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-551961777, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Drops the four key chars: ten prepared chars yield a six-char string.
        val text = String(chars, 4, chars.size - 4)
        step = opaqueSeed + 47
        opaqueCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        output[0] = text
    }

    /**
     * Concatenates labels and record fields in a fixed order. Each label is decoded into a fresh
     * one-element array and interned before it is appended. holder.record() is called again for
     * every field. Three fields come from RecordModel.dispatch, which receives the model and its
     * identity hash instead of being read through a getter.
     */
    @JvmStatic
    fun describe(holder: RecordHolder): String {
        // The second argument of decodeInts is the label length, so 12 keeps the first 12 decoded
        // chars.
        var label = arrayOfNulls<Any>(1)
        decodeInts(intArrayOf(), 12, label)
        val builder = StringBuilder((label[0] as String).intern()).append(holder.record().firstValue())
        label = arrayOfNulls(1)
        decodeInts(intArrayOf(), 8, label)
        builder.append((label[0] as String).intern()).append(holder.record().secondValue())
        label = arrayOfNulls(1)
        // Here 1 is the offset handed to MRTDData.prepare, not a length; the label length comes
        // from the prepared array.
        decodeChars(charArrayOf(), 1, label)
        builder.append((label[0] as String).intern())
        val model = holder.record()
        // The result is cast to String, so a non-String return for this selector pair throws
        // ClassCastException.
        builder.append(
            RecordModel.dispatch(
                arrayOf<Any?>(model),
                1911720162,
                -1911720160,
                System.identityHashCode(model)
            ) as String
        )
        label = arrayOfNulls(1)
        decodeInts(intArrayOf(), 7, label)
        builder.append((label[0] as String).intern()).append(holder.record().fourthValue())
        label = arrayOfNulls(1)
        decodeInts(intArrayOf(), 6, label)
        builder.append((label[0] as String).intern())
        val secondModel = holder.record()
        builder.append(
            RecordModel.dispatch(
                arrayOf<Any?>(secondModel),
                -1518391703,
                1518391704,
                System.identityHashCode(secondModel)
            ) as String
        )
        label = arrayOfNulls(1)
        decodeInts(intArrayOf(), 10, label)
        builder.append((label[0] as String).intern())
        val thirdModel = holder.record()
        builder.append(
            RecordModel.dispatch(
                arrayOf<Any?>(thirdModel),
                -934698888,
                934698888,
                System.identityHashCode(thirdModel)
            ) as String
        )
        label = arrayOfNulls(1)
        decodeInts(intArrayOf(), 8, label)
        builder.append((label[0] as String).intern()).append(holder.record().seventhValue())
        label = arrayOfNulls(1)
        decodeInts(intArrayOf(), 11, label)
        builder.append((label[0] as String).intern()).append(holder.record().eighthValue())
        label = arrayOfNulls(1)
        decodeInts(intArrayOf(), 7, label)
        builder.append((label[0] as String).intern()).append(holder.record().ninthValue())
        label = arrayOfNulls(1)
        decodeInts(intArrayOf(), 9, label)
        builder.append((label[0] as String).intern()).append(holder.record().tenthValue())
        label = arrayOfNulls(1)
        decodeInts(intArrayOf(), 18, label)
        builder.append((label[0] as String).intern()).append(holder.record().eleventhValue())
        label = arrayOfNulls(1)
        decodeChars(charArrayOf(), 1, label)
        builder.append((label[0] as String).intern()).append(holder.record().twelfthValue())
        label = arrayOfNulls(1)
        decodeChars(charArrayOf(), 1, label)
        builder.append((label[0] as String).intern()).append(holder.record().thirteenthValue())
        label = arrayOfNulls(1)
        decodeChars(charArrayOf(), 1, label)
        builder.append((label[0] as String).intern()).append(holder.record().fourteenthValue())
        label = arrayOfNulls(1)
        decodeInts(intArrayOf(), 11, label)
        builder.append((label[0] as String).intern()).append(holder.record().fifteenthValue())
        label = arrayOfNulls(1)
        decodeChars(charArrayOf(), 1, label)
        builder.append((label[0] as String).intern()).append(holder.record().sixteenthValue())
        label = arrayOfNulls(1)
        decodeChars(charArrayOf(), 1, label)
        val summary = builder.append((label[0] as String).intern())
            .append(holder.record().seventeenthValue()).toString()
        // The formatCounter update happens after the summary is built and has no effect on the
        // returned string.
        val step = formatSeed + 7
        formatCounter = step % 128
        return summary
    }

    /**
     * Decodes pairs of ints into chars. Each pair is split into four 16-bit chars and then
     * recombined into left and right 32-bit halves. The halves go through sixteen rounds, a swap
     * and two more key XORs, and are split back into four chars at position * 2. Round keys are
     * the cipherKeys passed through a reflective int-to-int method. Only the first length chars
     * become output[0].
     */
    private fun decodeInts(encoded: IntArray, length: Int, output: Array<Any?>) {
        val state = BlockCipherState()
        val block = CharArray(4)
        // Each int yields two chars, so six ints give a twelve-char buffer.
        val result = CharArray(encoded.size * 2)
        var keys = cipherKeys
        if (keys != null) {
            val step = opaqueSeed + 19
            opaqueCounter = step % 128
            val size = keys.size
            val converted = IntArray(size)
            var index = 0
            while (index < size) {
                val key = keys[index]
                val value = try {
                    var method: Any? = ReflectionCache.methodCache.get(-1907295932)
                    if (method == null) {
                        // The method name is built by decodeName before the lookup, and caching
                        // the Method means this branch runs once per process.
                        val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        val first = (-1).toByte()
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second, second.toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1907295932, method)
                    }
                    (method as Method).invoke(null, key) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                converted[index] = value
                index++
                val next = opaqueCounter + 105
                opaqueSeed = next % 128
            }
            keys = converted
        }
        // roundKeys takes only its size from the converted keys; the second conversion below
        // supplies the values that fill it.
        val roundKeys = IntArray(keys!!.size)
        var source = cipherKeys
        if (source != null) {
            val size = source.size
            val converted = IntArray(size)
            for (index in 0 until size) {
                val step = opaqueSeed + 115
                opaqueCounter = step % 128
                val key = source[index]
                val value = try {
                    var method: Any? = ReflectionCache.methodCache.get(-1907295932)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        val first = (-1).toByte()
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second, second.toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1907295932, method)
                    }
                    (method as Method).invoke(null, key) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                converted[index] = value
            }
            val step = opaqueCounter + 123
            opaqueSeed = step % 128
            source = converted
        }
        // The rounds read indices 0 to 17, so roundKeys needs at least 18 entries.
        System.arraycopy(source, 0, roundKeys, 0, roundKeys.size)
        state.position = 0
        while (state.position < encoded.size) {
            val step = opaqueCounter + 89
            opaqueSeed = step % 128
            // Each int supplies a high char (shr 16, then truncated) and a low char (its bottom 16
            // bits); 0x00410042 gives 'A' and 'B'.
            block[0] = (encoded[state.position] shr 16).toChar()
            block[1] = encoded[state.position].toChar()
            block[2] = (encoded[state.position + 1] shr 16).toChar()
            block[3] = encoded[state.position + 1].toChar()
            // Recombining restores the original bits of each int, because each char holds exactly
            // 16 of them.
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            // mixKeys runs on roundKeys both before the rounds and after the output is formed, so
            // every block goes through two calls.
            BlockCipherState.mixKeys(roundKeys)
            // Sixteen Feistel rounds.
            var round = 0
            while (round < 16) {
                // Each round XORs left with one key, feeds it through roundFunction and the
                // reflective call, and then shifts the halves: the old right becomes left and the
                // call's result becomes right.
                state.left = state.left xor roundKeys[round]
                val mixedValue = BlockCipherState.roundFunction(state.left)
                val value = try {
                    var method: Any? = ReflectionCache.methodCache.get(-1961624268)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                            .getMethod(
                                "",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                        ReflectionCache.methodCache.put(-1961624268, method)
                    }
                    (method as Method).invoke(null, state, mixedValue, state, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state.left = state.right
                state.right = value
                round++
            }
            // Swapping back undoes the final round's shift before the last two XORs, with key 16
            // applied to right and key 17 to left.
            val swap = state.left
            state.left = state.right
            state.right = swap
            state.right = state.right xor roundKeys[16]
            state.left = state.left xor roundKeys[17]
            val pair = intArrayOf(state.left, state.right)
            // ushr 16 takes the top 16 bits of each half without carrying sign bits.
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            BlockCipherState.mixKeys(roundKeys)
            // Four chars are written starting at position * 2; for position 2 that is indices 4 to
            // 7.
            result[state.position * 2] = block[0]
            result[state.position * 2 + 1] = block[1]
            result[state.position * 2 + 2] = block[2]
            result[state.position * 2 + 3] = block[3]
            // Advances the block position.
            try {
                // As in decodeChars, the loop can end only through this call changing
                // state.position.
                var method: Any? = ReflectionCache.methodCache.get(1839068945)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(1839068945, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Chars past length are dropped, and a length larger than the buffer throws
        // IndexOutOfBoundsException.
        output[0] = String(result, 0, length)
    }

    /**
     * Builds a string of 1 - count * 3 bytes. The first byte is base * 2 + 103, and each later
     * byte is the previous value minus the next nameBytes entry, starting at index start + 5. With
     * count 0 the result is a single byte, and no table entries are read.
     */
    private fun decodeName(start: Short, base: Byte, count: Short, output: Array<Any?>) {
        var index = start + 4
        val table = nameBytes
        var value = base * 2 + 103
        val size = 1 - count * 3
        val bytes = ByteArray(size)
        val last = size - 1
        var position: Int
        if (table == null) {
            position = 0
            value += -last
        } else {
            position = 0
        }
        while (true) {
            bytes[position] = value.toByte()
            index++
            if (position == last) {
                // ISO-8859-1 maps each byte to the char with the same unsigned value, so values
                // that wrap through toByte still map one-to-one.
                output[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            position++
            value += -table[index]
        }
    }
}
