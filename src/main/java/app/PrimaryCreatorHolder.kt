/*
 * Wraps a NfcFailedScreenActionsPrimaryCreator so that equals and hashCode delegate to it, and
 * toString places it between two decoded pieces of text. The companion decodes those pieces from
 * byte arrays. It maps them through a char table and subtracts an integer key, and it gets both
 * from methods that findMethod resolves by reflection and caches in ReflectionCache. The companion
 * init calls initKeys before any member can run, so decode takes its byte-array path. Each member
 * also updates the shared counters stateCounter and stateParity.
 */
package app

import o.NfcFailedScreenActionsPrimaryCreator

import java.lang.reflect.Method

class PrimaryCreatorHolder(private val creator: NfcFailedScreenActionsPrimaryCreator) {

    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decode(null, 127, null, byteArrayOf(), prefix)
        // Both decoded pieces are interned, and the creator's own toString sits between them.
        val builder = StringBuilder((prefix[0] as String).intern()).append(creator)
        val suffix = arrayOfNulls<Any>(1)
        decode(null, 127, null, byteArrayOf(-103), suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()
        // stateCounter is even and 121 is odd, so next is odd and the text is returned. For
        // example, from 42 next is 163 and stateParity becomes 35. The odd sums in hashCode and
        // getCreator pass their checks for the same reason.
        val next = stateCounter + 121
        stateParity = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return text
    }

    override fun hashCode(): Int {
        val first = stateCounter + 27
        stateParity = first % 128
        val hash = creator.hashCode()
        val second = stateCounter + 125
        stateParity = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
        return hash
    }

    fun getCreator(): NfcFailedScreenActionsPrimaryCreator {
        val next = stateCounter + 117
        stateParity = next % 128
        val value = creator
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * The same instance is equal, and another PrimaryCreatorHolder is equal when its creator is
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        var result = true
        if (this === other) {
            val next = stateCounter + 51
            stateParity = next % 128
        } else if (other !is PrimaryCreatorHolder) {
            // stateParity is odd, so next is even and any object that is not a holder gives false.
            // For example, stateParity 35 gives next 60, which also becomes the new stateCounter.
            val next = stateParity + 25
            stateCounter = next % 128
            if (next % 2 == 0) {
                result = false
            }
        } else if (creator != other.creator) {
            result = false
        }
        return result
    }

    companion object {
        private var useCharInput = false
        private var charTable: CharArray? = null
        private var keyOffset = 0
        private var useByteInput = false
        /**
         * decodeName subtracts these bytes one after another, and their count also sets the name
         * length used for the char-table method lookup.
         */
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 139

        // Parity counters checked by the guarded branches of the decoder and the members above
        private var decodeCounterLow = 0
        /**
         * decodeCounterLow is only ever set to decodeCounterHigh plus an odd constant, mod 128.
         * decodeCounterHigh is only set to decodeCounterLow + 43, mod 128. Because 128 is even the
         * mod keeps parity, so decodeCounterHigh stays odd and decodeCounterLow stays even.
         */
        private var decodeCounterHigh = 1
        /**
         * It starts even and is only set to stateParity + 41 (in init) or stateParity + 25 (in
         * equals), mod 128, so it stays even. For example, init gives (1 + 41) % 128 = 42, which
         * also passes init's check.
         */
        private var stateCounter = 0
        /**
         * It starts odd and is only set to stateCounter plus an odd constant, mod 128, so it stays
         * odd.
         */
        private var stateParity = 1

        init {
            initKeys()
            val next = stateParity + 41
            stateCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        internal fun initKeys() {
            charTable = charArrayOf()
            keyOffset = -1975575363
            useCharInput = true
            useByteInput = true
        }

        // Decodes a string from one of the inputs into out[0], using the char table and a key resolved by reflection
        private fun decode(intInput: IntArray?, offset: Int, charInput: CharArray?, byteInput: ByteArray?, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val table = charTable
            val mapped: CharArray?
            if (table != null) {
                mapped = CharArray(table.size)
                for (index in table.indices) {
                    val converted = try {
                        val length = nameBytes.size.toByte()
                        findMethod(678113782, 456, 37, length.toShort(), (length - 4).toByte(), Int::class.java)
                            .invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by its target, so the cause is
                        // rethrown when present to surface the original exception. The other
                        // reflected calls do the same.
                        throw e.cause ?: e
                    }
                    mapped[index] = converted
                }
            } else {
                mapped = table
            }
            val key = try {
                // The key is the result of another reflected static method applied to keyOffset.
                findMethod(1899903855, 1410, 37, 3, 0, Int::class.java).invoke(null, keyOffset) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (!useByteInput) {
                if (useCharInput) {
                    cursor.length = charInput!!.size
                    val result = CharArray(cursor.length)
                    cursor.index = 0
                    val start = decodeCounterHigh + 55
                    decodeCounterLow = start % 128
                    while (cursor.index < cursor.length) {
                        val step = decodeCounterHigh + 5
                        decodeCounterLow = step % 128
                        // decodeCounterHigh stays odd, so step is even and each char comes from
                        // the reversed-index formula below.
                        if (step % 2 != 0) {
                            result[cursor.index] =
                                (mapped!![charInput[(cursor.length ushr 1) % cursor.index].code % offset].code shl key).toChar()
                            advance(cursor)
                            continue
                        }
                        result[cursor.index] =
                            (mapped!![charInput[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                        advance(cursor)
                    }
                    out[0] = String(result)
                    return
                }
                cursor.length = intInput!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                val start = decodeCounterHigh + 97
                decodeCounterLow = start % 128
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (mapped!![intInput[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                    cursor.index++
                }
                out[0] = String(result)
                return
            }
            val start = decodeCounterLow + 43
            decodeCounterHigh = start % 128
            cursor.length = byteInput!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                val step = decodeCounterHigh + 93
                decodeCounterLow = step % 128
                // step is decodeCounterHigh + 93 and is even. Each char therefore comes from
                // reading byteInput back to front: the byte plus offset selects a mapped char, and
                // key is subtracted from its code.
                if (step % 2 != 0) {
                    result[cursor.index] =
                        (mapped!![byteInput[(cursor.length shl 0) % cursor.index].toInt() shl offset].code shl key).toChar()
                    advance(cursor)
                    continue
                }
                result[cursor.index] =
                    (mapped!![byteInput[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                advance(cursor)
            }
            out[0] = String(result)
        }

        /**
         * Passes the cursor as both arguments to a reflected static method. The decode loops end
         * only if that call moves cursor.index forward.
         */
        private fun advance(cursor: DecodeCursor) {
            try {
                findMethod(-1584789702, 1597, 19, 0, 0, Any::class.java, Any::class.java).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Returns the Method cached under key. On a miss it loads the class through
         * ReflectionCache.loadClass using classOffset and classLength, decodes the name with
         * decodeName, resolves the public method with the given parameter types and caches it.
         */
        private fun findMethod(
            key: Int,
            classOffset: Int,
            classLength: Int,
            nameShift: Short,
            nameSize: Byte,
            vararg parameterTypes: Class<*>
        ): Method {
            var method = ReflectionCache.methodCache[key]
            if (method == null) {
                val type = ReflectionCache.loadClass('\u0000', classOffset, classLength) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(-1, nameShift, nameSize, name)
                method = type.getMethod(name[0] as String, *parameterTypes)
                ReflectionCache.methodCache[key] = method
            }
            return method as Method
        }

        /**
         * Builds size * 4 + 1 bytes. The first byte is shift + 97, and each next byte is the
         * previous value minus the nameBytes entry at seed + 5, seed + 6 and onward. For example,
         * size 2 gives 9 bytes, and with seed -1 it reads nameBytes[4] through nameBytes[11].
         */
        private fun decodeName(seed: Int, shift: Short, size: Byte, out: Array<Any?>) {
            var position = seed + 4
            val source = nameBytes
            var value = shift + 97
            val bytes = ByteArray(size * 4 + 1)
            val last = bytes.size - 1
            var index = 0
            if (source == null) {
                value = position - value
            }
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    // each byte becomes the low byte of one char
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value -= source[position]
                index++
            }
        }
    }
}
