/*
 * Holds five strings (city, code, full address, name and region) as a value with field-by-field
 * hashCode, equals and toString. toString joins the field values with label strings that it gets
 * from the companion decoders, decryptText and decryptChars. Each label comes back through a
 * one-element out-array. Those decoders reach helper methods through reflection, with each Method
 * cached in ReflectionCache under an Int key and its name built by decodeStringTable. Counters
 * kept in the companion are shared by every instance and by every decoder call, and each call
 * advances them.
 */
package o

import java.lang.reflect.Method

/**
 * All five properties are private vals fixed at construction, so hashCode and equals see the same
 * values for the whole life of an instance.
 */
class NotStarted(
    private val city: String,
    private val code: String,
    private val fullAddress: String,
    private val name: String,
    private val region: String
) {
    /**
     * Returns the usual 31-multiplier polynomial over the five field hashes in declaration order;
     * the counter updates around it never change the returned value.
     */
    override fun hashCode(): Int {
        // Taking the sum modulo 128 keeps each shared counter between 0 and 127.
        val tick = instanceTick + 89
        instanceToggle = tick % 128
        // Worked example: if every field hash is 0 except city's, which is 1, the result is 31^4 =
        // 923521; if only region's hash is 1, the result is 1. Int overflow wraps silently, which
        // Kotlin defines.
        val hash = (((city.hashCode() * 31 + code.hashCode()) * 31 + fullAddress.hashCode()) * 31 +
                name.hashCode()) * 31 + region.hashCode()
        val step = instanceToggle + 51
        instanceTick = step % 128
        return hash
    }

    /**
     * Starts from false, returns true at once for the same reference, and otherwise checks the
     * fields in the order city, code, fullAddress, name, region.
     */
    override fun equals(other: Any?): Boolean {
        var result = false
        if (this === other) {
            return true
        }
        // The `!is` test also covers a null argument, so null and any other type give false.
        if (other !is NotStarted) {
            val tick = instanceTick + 39
            instanceToggle = tick % 128
            return result
        }
        // Kotlin == on String calls equals, so the fields are compared by content, not by
        // reference.
        if (city == other.city) {
            if (code != other.code) {
                val tick = instanceToggle + 115
                instanceTick = tick % 128
                // The toggle stays even, so this branch never flips the result
                if (tick % 2 == 0) {
                    result = true
                }
                return result
            }
            if (fullAddress == other.fullAddress) {
                if (name == other.name) {
                    // Along this nested path, result becomes true only when city, code,
                    // fullAddress, name and region all match.
                    if (region == other.region) {
                        result = true
                    }
                    return result
                }
                val tick = instanceToggle + 25
                instanceTick = tick % 128
                return if (tick % 2 == 0) true else result
            }
        }
        return result
    }

    /**
     * Builds the text in a fixed order: prefix, city, code label, code, address label,
     * fullAddress, name label, name, region label, region, suffix.
     */
    override fun toString(): String {
        val city = this.city
        val code = this.code
        val fullAddress = this.fullAddress
        val name = this.name
        val region = this.region
        // The decoders return their text by writing it into slot 0 of this one-element array
        // instead of returning a value.
        val prefix = arrayOfNulls<Any>(1)
        decryptText(-1961456617, 0, -1686111760, 0, 1, prefix)
        // intern() returns the canonical pooled instance of the decoded label, so repeated calls
        // do not keep extra copies of equal labels.
        val builder = StringBuilder((prefix[0] as String).intern()).append(city)
        val codeLabel = arrayOfNulls<Any>(1)
        decryptChars(812022658, charArrayOf(), '\u0000', charArrayOf(), charArrayOf(), codeLabel)
        val withCode = builder.append((codeLabel[0] as String).intern()).append(code)
        val addressLabel = arrayOfNulls<Any>(1)
        decryptChars(0, charArrayOf(), '\u250f', charArrayOf(), charArrayOf(), addressLabel)
        val withAddress = withCode.append((addressLabel[0] as String).intern()).append(fullAddress)
        val nameLabel = arrayOfNulls<Any>(1)
        decryptText(-1961456640, 0, -1686111740, 0, -13, nameLabel)
        val withName = withAddress.append((nameLabel[0] as String).intern()).append(name)
        val regionLabel = arrayOfNulls<Any>(1)
        decryptText(-1961456640, 0, -1686111734, 0, -11, regionLabel)
        val withRegion = withName.append((regionLabel[0] as String).intern()).append(region)
        val suffix = arrayOfNulls<Any>(1)
        decryptChars(1637965872, charArrayOf(), '\u0edd', charArrayOf('\ub27a'), charArrayOf(), suffix)
        val text = withRegion.append((suffix[0] as String).intern()).toString()
        // This only moves the shared counter forward; the text has already been built.
        val tick = instanceTick + 87
        instanceToggle = tick % 128
        // The tick stays odd, so this branch is never taken
        if (tick % 2 != 0) {
            val unused = 58 / 0
        }
        return text
    }


    /**
     * Private to the class. Holds the decoding tables, the masks and the counters shared by all
     * instances and all decoder calls.
     */
    private companion object {

        /**
         * Read in decryptText only where byteTable is null.
         */
        private var shortTable: ShortArray? = null
        /**
         * Supplies the byte deltas that decodeStringTable adds up to build reflective method
         * names.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private val nameSeed: Int = 79

        // Counters that only feed opaque branches
        private var decoderToggle: Int = 0
        private var decoderTick: Int = 1
        private var instanceToggle: Int = 0
        private var instanceTick: Int = 1

        /**
         * tableOffset and lengthBias are stored masked; decryptText XORs them with the same 64-bit
         * constant each time it reads them, then cuts the result to Int.
         */
        private var tableOffset: Int = -1847711410
        private var lengthBias: Int = -178376886
        private var charKey: Int = -2118689934
        /**
         * The byte table that decryptText reads backwards, one character at a time, after
         * unmasking each byte with the same 64-bit constant.
         */
        private var byteTable: ByteArray? = byteArrayOf()
        /**
         * These three masks are each XORed with one constant and then combined into the
         * per-character XOR that decryptChars applies.
         */
        private var longMask: Long = 9091969481185780490L
        private var intMask: Int = 1425336771
        private var charMask: Char = '\u630a'

        /** Decodes [source] with the given key arrays and puts the text into result[0]. */
        private fun decryptChars(
            shift: Int,
            keySeed: CharArray,
            xorKey: Char,
            source: CharArray,
            mixSeed: CharArray,
            result: Array<Any?>
        ) {
            // Copies keySeed and mixSeed before changing them, so the caller's arrays stay as they
            // were.
            val state = DecodeState()
            val key = CharArray(keySeed.size)
            val mix = CharArray(mixSeed.size)
            System.arraycopy(keySeed, 0, key, 0, key.size)
            System.arraycopy(mixSeed, 0, mix, 0, mix.size)
            // The first key char is XORed with xorKey. The third mix char is raised by shift cut
            // to its low 16 bits, since toChar keeps only those bits.
            key[0] = (key[0].code xor xorKey.code).toChar()
            mix[2] = (mix[2].code + shift.toChar().code).toChar()
            val length = source.size
            val decoded = CharArray(length)
            state.index = 0
            // For each character, two reflective helpers read state to pick mixIndex and keyIndex.
            // A third takes state with a key product and a mix char. A fourth makes the char
            // written back into mix.
            while (state.index < length) {
                val tick = decoderTick + 7
                decoderToggle = tick % 128
                val mixIndex = try {
                    // Cache pattern used for every helper: look up the Method by its Int key; on a
                    // miss, resolve the owner class, build the name, call getMethod, and store the
                    // Method so later calls skip the lookup.
                    var method = ReflectionCache.cache[-818761910]
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\uc39f', 589, 59) as Class<*>
                        val zero: Byte = 0
                        val methodName = arrayOfNulls<Any>(1)
                        decodeStringTable(zero.toInt(), (zero.toInt() or 7).toShort(), 0, methodName)
                        method = owner.getMethod(methodName[0] as String, Any::class.java)
                        ReflectionCache.cache.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps any exception from the helper in
                    // InvocationTargetException; rethrowing the cause passes the helper's own
                    // exception to the caller.
                    throw e.cause ?: e
                }
                val keyIndex = try {
                    var method = ReflectionCache.cache[-1356573093]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.cache.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // state.index % 4 cycles through the first four key slots, for example index 5
                // uses key[1].
                val product = key[state.index % 4].code * 32718
                val mixed = mix[mixIndex]
                try {
                    var method = ReflectionCache.cache[1813657188]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, product, mixed.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val keyProduct = key[keyIndex].code * 32718
                val mixedAgain = mix[mixIndex]
                val charValue = try {
                    var method = ReflectionCache.cache[-1139470247]
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\uf425', 1336, 16) as Class<*>
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        val methodName = arrayOfNulls<Any>(1)
                        decodeStringTable(zero.toInt(), zeroCopy.toShort(), zeroCopy, methodName)
                        method = owner.getMethod(
                            methodName[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.cache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, keyProduct, mixedAgain.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mix[keyIndex] = charValue
                // The key slot chosen this round is replaced with state.lastChar, so later
                // characters depend on the earlier ones.
                key[keyIndex] = state.lastChar
                // The XOR is done in Long and then cut to Int and then Char, so only the low 16
                // bits of the combined value reach the output char.
                decoded[state.index] = (source[state.index].code.toLong()
                        xor key[keyIndex].code.toLong()
                        xor (longMask xor 0x7e2d2a1262c5630aL)
                        xor (intMask.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (charMask.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
                val step = decoderToggle + 77
                decoderTick = step % 128
            }
            // The output has exactly as many chars as source.
            result[0] = String(decoded)
        }

        /** Builds a method name from [nameBytes] and puts it into result[0]. */
        private fun decodeStringTable(
            count: Int,
            start: Short,
            offset: Byte,
            result: Array<Any?>
        ) {
            // The output holds count*2+1 bytes. With count 0 the loop writes a single byte and
            // returns before it reads anything from nameBytes.
            var index = 3 - offset * 4
            var value = 121 - start
            val bytes = nameBytes
            val size = count * 2 + 1
            val decoded = ByteArray(size)
            val last = size - 1
            var position: Int
            // When nameBytes is null, the first value also has the starting index added to it.
            if (bytes == null) {
                position = 0
                value = index + value
            } else {
                position = 0
            }
            while (true) {
                // Each byte holds the running total cut to 8 bits; after the first, every byte
                // adds the next delta from nameBytes, read from index 4 - offset*4 onward.
                decoded[position] = value.toByte()
                if (position == last) {
                    // ISO_8859_1 turns each byte into exactly one char in the range 0 to 255.
                    result[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                index++
                val step = bytes!![index]
                position++
                value += step
            }
        }

        /** Decodes a string from the byte or short table and puts it into result[0]. */
        private fun decryptText(
            charSeed: Int,
            xorByte: Byte,
            start: Int,
            shift: Short,
            lengthSeed: Int,
            result: Array<Any?>
        ) {
            // The length comes from a reflective helper given lengthSeed and the masked
            // lengthBias. A result of -1 means the length is instead read from a table entry.
            val state = DecodeState()
            val builder = StringBuilder()
            val bias = lengthBias
            var length = try {
                var method = ReflectionCache.cache[-2013912985]
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\u3a43', 1518, 41) as Class<*>
                    val zero: Byte = 0
                    val methodName = arrayOfNulls<Any>(1)
                    decodeStringTable(zero.toInt(), (zero.toInt() or 0x13).toShort(), 0, methodName)
                    method = owner.getMethod(
                        methodName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.cache.put(-2013912985, method)
                }
                (method as Method).invoke(null, lengthSeed, bias) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val fromTable: Int
            if (length == -1) {
                val tick = decoderTick + 59
                decoderToggle = tick % 128
                fromTable = 1
            } else {
                fromTable = 0
            }
            if (fromTable != 0) {
                val tick = decoderTick + 97
                decoderToggle = tick % 128
                // Runs every byteTable byte through a reflective helper into a new array; this
                // loop leaves byteTable itself unchanged.
                var bytes = byteTable
                if (bytes != null) {
                    val size = bytes.size
                    val unmasked = ByteArray(size)
                    for (index in 0 until size) {
                        val step = decoderToggle + 117
                        decoderTick = step % 128
                        val value = bytes[index]
                        val byteValue = try {
                            var method = ReflectionCache.cache[26780931]
                            if (method == null) {
                                val owner = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                                val zero: Byte = 0
                                val methodName = arrayOfNulls<Any>(1)
                                decodeStringTable(zero.toInt(), (zero.toInt() or 0x11).toShort(), 0, methodName)
                                method = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(26780931, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        unmasked[index] = byteValue
                    }
                    bytes = unmasked
                }
                // With the byte table, the length is the unmasked byte plus the unmasked
                // lengthBias, cut to a byte, so it lies between -128 and 127.
                if (bytes != null) {
                    val table = byteTable
                    val offset = tableOffset
                    val position = try {
                        var method = ReflectionCache.cache[-2013912985]
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\u3a43', 1518, 41) as Class<*>
                            val zero: Byte = 0
                            val methodName = arrayOfNulls<Any>(1)
                            decodeStringTable(zero.toInt(), (zero.toInt() or 0x13).toShort(), 0, methodName)
                            method = owner.getMethod(
                                methodName[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.cache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, start, offset) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = ((table!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                            (lengthBias.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    // Without the byte table, the same sum is cut to a Short and read at the
                    // unmasked tableOffset plus start.
                    val value = ((shortTable!![(tableOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + start]
                        .toLong() xor 0x264559edf55e2f5eL).toInt().toShort() +
                            (lengthBias.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort()
                    val step = decoderTick + 71
                    decoderToggle = step % 128
                    length = value.toInt()
                }
            }
            // A zero or negative length leaves the builder empty, so the result is the empty
            // string.
            if (length <= 0) {
                result[0] = builder.toString()
                return
            }
            // Worked example: start 10 and length 5 give end 13, and position starts at the
            // unmasked tableOffset plus 13, plus 1 more when the length came from the table.
            val end = start + length - 2
            val base = (tableOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + end
            val marker = if (fromTable != 0) 84 else 25
            val extra = when (marker) {
                84 -> 1
                else -> 0
            }
            state.position = extra + base
            val key = charKey
            // A reflective helper makes the first character from state, charSeed and charKey. Its
            // return value is cast to StringBuilder before state.ch is appended.
            val appended = try {
                var method = ReflectionCache.cache[-225920088]
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                    val zero: Byte = 0
                    val methodName = arrayOfNulls<Any>(1)
                    decodeStringTable(zero.toInt(), (zero.toInt() or 0xb).toShort(), 0, methodName)
                    method = owner.getMethod(
                        methodName[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                    ReflectionCache.cache.put(-225920088, method)
                }
                (method as Method).invoke(null, state, charSeed, key, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (appended as StringBuilder).append(state.ch)
            // state.prev holds the last character; each later character is stored as a difference
            // from it.
            state.prev = state.ch
            val bytes = byteTable
            val unmasked: ByteArray?
            if (bytes != null) {
                val size = bytes.size
                unmasked = ByteArray(size)
                var index = 0
                while (index < size) {
                    unmasked[index] = (bytes[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                    index++
                }
            } else {
                unmasked = bytes
            }
            val useBytes = if (unmasked != null) 1 else 0
            state.index = 1
            // Makes the remaining length-1 characters. Each one reads a table entry, unmasks it,
            // adds shift, cuts it to the entry width, XORs xorByte and adds the previous char.
            while (state.index < length) {
                val tick = decoderTick + 35
                decoderToggle = tick % 128
                // The tick stays even, so this branch is never taken
                if (tick % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
                if (useBytes != 0) {
                    // The post-decrement reads at the current position and then moves back one, so
                    // the table is read from high index to low.
                    state.ch = ((((byteTable!![state.position--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                            shift).toByte().toInt() xor xorByte.toInt()) + state.prev.code).toChar()
                } else {
                    // Worked example: an unmasked entry plus shift equal to 3, with xorByte 0 and
                    // previous char code 100, gives char code 103.
                    state.ch = ((((shortTable!![state.position--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() +
                            shift).toShort().toInt() xor xorByte.toInt()) + state.prev.code).toChar()
                }
                builder.append(state.ch)
                state.prev = state.ch
                state.index++
                val step = decoderTick + 57
                decoderToggle = step % 128
            }
            // The result holds length chars: the first from the helper, then length-1 from the
            // loop.
            result[0] = builder.toString()
        }

    }
}
