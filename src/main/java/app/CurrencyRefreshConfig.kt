/*
 * A data class that holds a refresh threshold in seconds and a list of currency strings, with
 * getters, equality, hashing and a text form. Getters, equals and hashCode step two static
 * counters, indexA and indexB, that every instance shares, and each stored value is reduced modulo
 * 128. toString builds its text from three fragments written into one-element arrays by the
 * companion's decodeString. decodeString reads static tables and calls helper methods that are
 * found by reflection and cached by integer key, and it calls buildBytes to produce the member
 * names for those lookups.
 */
package app

import java.lang.reflect.Method

/**
 * Holds the refresh threshold in seconds and the list of currencies.
 */
public data class CurrencyRefreshConfig(
    private var refreshThresholdSeconds: Int,
    private var currencies: List<String>,
) {
    /**
     * Returns the stored threshold unchanged; the counter steps around the read only change shared
     * state, e.g. with indexA 0, indexB becomes 99 and indexA becomes (99 + 99) % 128 = 70.
     */
    public fun getRefreshThresholdSeconds(): Int {
        val step = indexA + 99
        indexB = step % 128
        val refreshThresholdSeconds = this.refreshThresholdSeconds
        val step1 = indexB + 99
        indexA = step1 % 128
        return refreshThresholdSeconds
    }

    /**
     * Returns the same list object held in the field; nothing is copied here, so changes made
     * through a mutable list reference are visible to this instance.
     */
    public fun getCurrencies(): List<String> {
        val step = indexB + 57
        indexA = step % 128
        val currencies = this.currencies
        val step1 = indexB + 71
        indexA = step1 % 128
        if (step1 % 2 != 0) {
            throw NullPointerException()
        }
        return currencies
    }

    /**
     * Result is fragment one, the threshold, fragment two, the currency list's own text form, then
     * fragment three, in that order; each fragment comes back in a one-element array and is
     * interned before appending.
     */
    override public fun toString(): String {
        val refreshThresholdSeconds = this.refreshThresholdSeconds
        val currencies = this.currencies
        val firstOut = arrayOfNulls<Any>(1)
        decodeString(1386939279, -1, -471349574, 76, -113, firstOut)
        val builder = StringBuilder((firstOut[0] as String).intern()).append(refreshThresholdSeconds)
        val secondOut = arrayOfNulls<Any>(1)
        decodeString(1386939256, -45, -471349534, 41, -113, secondOut)
        val builder1 = builder.append((secondOut[0] as String).intern()).append(currencies)
        val thirdOut = arrayOfNulls<Any>(1)
        decodeString(1386939253, 111, -471349521, 95, -113, thirdOut)
        val result = builder1.append((thirdOut[0] as String).intern()).toString()
        val step = indexB + 25
        indexA = step % 128
        if (step % 2 != 0) {
            val quotient = 66 / 0
        }
        return result
    }

    override public fun hashCode(): Int {
        val step = indexB + 55
        indexA = step % 128
        val result: Int
        if (step % 2 != 0) {
            result = (refreshThresholdSeconds.hashCode() + 82) * currencies.hashCode()
        } else {
            // Standard 31-multiplier combination: Int.hashCode is the value itself, so a threshold
            // of 10 with a list hash h gives 310 + h.
            result = refreshThresholdSeconds.hashCode() * 31 + currencies.hashCode()
        }
        return result
    }

    /**
     * Checks identity first, then type, then the threshold before the list, so the list comparison
     * runs only when the thresholds already match; list equality is element by element for
     * standard lists.
     */
    override public fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CurrencyRefreshConfig) {
            val step = indexB + 59
            indexA = step % 128
            return false
        }
        if (refreshThresholdSeconds != other.refreshThresholdSeconds) {
            val step = indexA + 73
            indexB = step % 128
            return false
        }
        if (!(currencies == other.currencies)) return false
        val step = indexA + 93
        indexB = step % 128
        return true
    }

    internal companion object {
        /**
         * Fallback character table read by decodeString whenever decodedBytes is null; it must be
         * set before that path runs, because it is dereferenced with !!.
         */
        private var charTable: ShortArray? = null
        /**
         * Source table walked by buildBytes; its size, cut to a byte, is also passed as the value
         * seed when building one helper's name.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        private val mask: Int = 191

        // Branch counters; they keep the inserted branches on their usual path.
        private var counterA: Int = 0
        private var counterB: Int = 1
        /**
         * Shared counters stepped by the instance methods; each write is taken modulo 128.
         */
        private var indexA: Int = 0
        private var indexB: Int = 1

        /**
         * Seeds passed to the reflective helpers or XORed with the 64-bit constant used throughout
         * decodeString before serving as an index offset or an addend.
         */
        private var lookupSeedA: Int = -381282792
        private var lookupSeedB: Int = -178376914
        private var lookupSeedC: Int = 1477104618
        /**
         * When non-null, the table decodeString reads characters from; when null, charTable is
         * used instead.
         */
        private var decodedBytes: ByteArray? = ByteArray(0)

        // Decodes an obfuscated string into ret[0], using reflectively looked-up helpers.
        private fun decodeString(
            seed: Int,
            xorKey: Byte,
            offset: Int,
            addend: Short,
            lengthKey: Int,
            ret: Array<Any?>
        ) {
            // Mutable cursor whose index, current, previous and position fields carry state
            // between the first-character helper and the loop below.
            val androidVersion = DecoderState()
            val stringBuilder = StringBuilder()
            val appIconColorSignature = lookupSeedB

            // Asks a cached two-int static helper for the output length; the class load and name
            // building in this block run only when the cache has no entry under this key.
            var length: Int = try {
                var method: Any? = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val zero: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    buildBytes(zero.toInt(), zero, encodedBytes.size.toByte().toShort(), nameOut)
                    method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, lengthKey, appIconColorSignature) as Int
            } catch (e: Throwable) {
                // Reflective calls wrap thrown exceptions, so the underlying cause is rethrown
                // when there is one.
                throw e.cause ?: e
            }

            // A length of -1 means the length must be read from the tables instead; this flag also
            // adds one to the start index further down.
            val missingLength = if (length == -1) 1 else 0
            if (missingLength != 0) {
                val branch = counterB + 41
                counterA = branch % 128
                var bytes: ByteArray?
                if (branch % 2 != 0) {
                    bytes = decodedBytes
                    val quotient = 61 / 0
                } else {
                    bytes = decodedBytes
                }
                // Maps every byte through a cached single-int helper into a fresh array, so the
                // shared decodedBytes field itself is left untouched.
                if (bytes != null) {
                    val size = bytes.size
                    val copy = ByteArray(size)
                    var i = 0
                    while (i < size) {
                        val value = bytes[i]
                        val converted = try {
                            var method: Any? = ReflectionCache.methods.get(26780931)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val zero: Byte = 0
                                val nameOut = arrayOfNulls<Any>(1)
                                buildBytes(zero.toInt(), zero, (zero + 3).toByte().toShort(), nameOut)
                                method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[i] = converted
                        i++
                        val step = counterA + 43
                        counterB = step % 128
                    }
                    bytes = copy
                }
                // The length is read from decodedBytes at a helper-computed index and narrowed to
                // a byte, or, when no byte table exists, from charTable at the unmasked seed plus
                // offset and narrowed to a short.
                if (bytes != null) {
                    val table = decodedBytes
                    val seedA = lookupSeedA
                    val tableIndex = try {
                        var method: Any? = ReflectionCache.methods.get(-2013912985)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val zero: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            buildBytes(zero.toInt(), zero, encodedBytes.size.toByte().toShort(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, offset, seedA) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = ((table!![tableIndex].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                            (lookupSeedB.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    length = ((charTable!![(lookupSeedA.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong()
                            xor 0x264559edf55e2f5eL).toInt().toShort() +
                            (lookupSeedB.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }

            // A length of zero or below skips all decoding, so ret[0] receives an empty string.
            if (length > 0) {
                val step = counterB + 101
                counterA = step % 128
                val start: Int
                val extra: Int
                if (step % 2 != 0) {
                    start = ((offset shr length) shl 4) + (lookupSeedA.toLong() - 2757709225393008478L).toInt()
                    extra = if (missingLength == 0) 0 else 1
                } else {
                    // Characters are read backward from this start; e.g. offset 10, length 5 and
                    // unmasked seed S give 13 + S, then 14 + S once the missing-length flag adds
                    // one.
                    start = offset + length - 2 + (lookupSeedA.toLong() xor 0x264559edf55e2f5eL).toInt()
                    extra = if (missingLength != 0) 1 else 0
                }
                androidVersion.index = start + extra
                val seedC = lookupSeedC
                // A cached four-argument helper receives the cursor, seed, lookupSeedC and the
                // builder; it must set cursor.current, which is appended and kept as previous
                // before the loop runs.
                val firstBuilder = try {
                    var method: Any? = ReflectionCache.methods.get(-225920088)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        buildBytes(zero.toInt(), zero, zero.toShort(), nameOut)
                        method = type.getMethod(
                            nameOut[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, androidVersion, seed, seedC, stringBuilder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (firstBuilder as StringBuilder).append(androidVersion.current)
                androidVersion.previous = androidVersion.current

                var bytes = decodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val copy = ByteArray(size)
                    var i = 0
                    while (i < size) {
                        val copyStep = counterA + 105
                        counterB = copyStep % 128
                        if (copyStep % 2 == 0) {
                            copy[i] = (bytes[i].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                            i %= 0
                            continue
                        }
                        copy[i] = (bytes[i].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        i++
                    }
                    bytes = copy
                }
                val useBytes: Int
                // Fixes the choice of table for the whole loop, so every character comes from the
                // same source.
                if (bytes != null) {
                    val flagStep = counterA + 63
                    counterB = flagStep % 128
                    useBytes = 1
                } else {
                    useBytes = 0
                }

                // Position starts at 1 because the first character already exists, so the loop
                // adds length - 1 characters.
                androidVersion.position = 1
                while (androidVersion.position < length) {
                    if (useBytes != 0) {
                        val charStep = counterA + 89
                        counterB = charStep % 128
                        // The entry is read and the index then decremented; e.g. an unmasked byte
                        // of 5 plus addend 3 gives 8, XOR key 1 gives 9, and a previous char of
                        // code 65 gives code 74. Each character depends on the one before it, so
                        // the order matters.
                        androidVersion.current = ((((decodedBytes!![androidVersion.index--].toLong()
                                xor 0x264559edf55e2f5eL).toInt().toByte() + addend).toByte().toInt()
                                xor xorKey.toInt()) + androidVersion.previous.code).toChar()
                    } else {
                        androidVersion.current = ((((charTable!![androidVersion.index--].toLong()
                                xor 0x264559edf55e2f5eL).toInt().toShort() + addend).toShort().toInt()
                                xor xorKey.toInt()) + androidVersion.previous.code).toChar()
                    }
                    stringBuilder.append(androidVersion.current)
                    androidVersion.previous = androidVersion.current
                    androidVersion.position++
                }
            }

            // Callers read slot 0 and cast it to String.
            ret[0] = stringBuilder.toString()
        }

        // Builds a member name from the encoded byte table into ret[0].
        private fun buildBytes(
            indexSeed: Int,
            lengthSeed: Byte,
            valueSeed: Short,
            ret: Array<Any?>
        ) {
            // Table reads start here, e.g. an indexSeed of 0 gives index 4.
            val startIndex = indexSeed * 4 + 4
            // Running byte value, e.g. a valueSeed of 3 starts it at 104.
            var isTransitionDrawableContentMaxLayer = 110 - valueSeed * 2
            // Output length in bytes; a lengthSeed of 0 gives one byte, which the loop writes and
            // then returns without reading the table.
            val isTransitionDrawableContentMaxLayer2 = lengthSeed * 4 + 1
            val byteArray: ByteArray? = encodedBytes
            var i = -1
            val returnedString = ByteArray(isTransitionDrawableContentMaxLayer2)
            val lastIndex = isTransitionDrawableContentMaxLayer2 - 1
            var androidVersion: Int
            if (byteArray == null) {
                androidVersion = startIndex
                androidVersion++
                isTransitionDrawableContentMaxLayer = startIndex + isTransitionDrawableContentMaxLayer
            } else {
                androidVersion = startIndex
            }

            // Each pass stores the low 8 bits of the running value and then adds the next table
            // byte, so output bytes are running sums of entries from startIndex onward.
            while (true) {
                i++
                returnedString[i] = isTransitionDrawableContentMaxLayer.toByte()
                if (i == lastIndex) {
                    // ISO-8859-1 maps each byte to exactly one char in the range 0 to 255.
                    ret[0] = String(returnedString, Charsets.ISO_8859_1)
                    return
                }
                val next = byteArray!![androidVersion]
                androidVersion++
                isTransitionDrawableContentMaxLayer += next
            }
        }
    }
}
