/*
 * Wraps a raw string as a value whose equality, hashing and value property depend only on that
 * string, while toString puts a prefix and a suffix around it that decrypt produces at run time.
 * decrypt first asks a reflected static method for a character count. It then builds the text one
 * character at a time, and each character is derived from the one before it. The reflected methods
 * are looked up through ReflectionCache and kept in ReflectionCache.methodCache under fixed int
 * keys. The companion's tables and keys are shared by every call, and encodedData being null or
 * not selects which table is read.
 */
package o

import java.lang.reflect.Method

/**
 * raw is kept as given; value returns it unchanged, and equals and hashCode compare only this
 * string, so the two stay consistent.
 */
class RawEncodedString(private val raw: String) {

    val value: String
        get() = raw

    override fun toString(): String {
        return buildString {
            // The prefix and suffix are computed by decrypt from these arguments rather than
            // stored, and intern() makes repeated toString calls share one String instance for
            // each.
            val prefix = decrypt(-2074455354, 0.toByte(), 1261308142, 0.toShort(), 22).intern()
            append(prefix)
            append(raw)
            append(decrypt(-2074455380, 0.toByte(), 1261308208, 0.toShort(), -44).intern())
        }
    }

    companion object {
        /**
         * Each table entry that is read, and seedOffset and keyValue, is XORed with this key
         * before use, so the stored values only take effect after that step.
         */
        private const val XOR_KEY: Long = 0x264559edf55e2f5eL
        /**
         * shortData is read in place of encodedData whenever encodedData is null.
         */
        private var shortData: ShortArray? = null
        private val seedBytes = byteArrayOf()
        private val seedOffset: Int = 1099946060
        private val keyValue: Int = -178376845
        private const val indexValue: Int = -1896119773
        private var encodedData: ByteArray? = byteArrayOf()

        // Looks a reflected method up in the shared cache, resolving and storing it on a miss
        private fun cachedMethod(key: Int, lookup: () -> Method): Method {
            // On a miss, lookup runs and its result is stored under key. The synchronized map
            // guards each get and put separately, so two threads that miss at once may both run
            // lookup.
            var method = ReflectionCache.methodCache.get(key)
            if (method == null) {
                method = lookup()
                ReflectionCache.methodCache.put(key, method)
            }
            return method as Method
        }

        /**
         * The static method takes two ints. Its name comes from decodeName with startKey set to
         * the size of seedBytes.
         */
        private fun indexMethod(): Method =
                cachedMethod(-2013912985) {
                    (ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>).getMethod(
                            decodeName(0, 0, seedBytes.size.toByte()),
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                }

        /**
         * seed and keyValue give the character count, startIndex places the first table entry, and
         * dataIndex and indexValue go to the reflected method that writes the first character.
         * offset and keyMod adjust every later character.
         */
        private fun decrypt(dataIndex: Int, keyMod: Byte, startIndex: Int, offset: Short, seed: Int): String {
            val dg = DecoderState()
            val builder = StringBuilder()

            val read = keyValue
            var intValue = try {
                // A null receiver means a static call. Reflection wraps whatever the target
                // throws, so the cause is rethrown to surface the original exception.
                indexMethod().invoke(null, seed, read) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // A count of -1 means the real count has to be read from a table.
            val useBytes = intValue == -1
            if (useBytes) {
                var bs = encodedData
                if (bs != null) {
                    val source = bs
                    bs = ByteArray(source.size) { index ->
                        try {
                            cachedMethod(26780931) {
                                (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>).getMethod(
                                        decodeName(0, 0, 3),
                                        Int::class.javaPrimitiveType
                                )
                            }.invoke(null, source[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // Here the count is a bytes entry at the position that indexMethod returns, or a
                // shortData entry at decoded seedOffset plus startIndex. The entry is XORed, added
                // to the decoded keyValue and narrowed to byte or short, so it may come out
                // negative.
                intValue = if (bs != null) {
                    val data = encodedData!!
                    val position = try {
                        indexMethod().invoke(null, startIndex, seedOffset) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((data[position].toLong() xor XOR_KEY).toInt().toByte()
                            + (keyValue.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    ((shortData!![(seedOffset.toLong() xor XOR_KEY).toInt() + startIndex].toLong() xor XOR_KEY)
                            .toInt().toShort()
                            + (keyValue.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A count of zero or less returns an empty string.
            if (intValue > 0) {
                // The index starts at the last entry to read, because the loop walks downward with
                // index--. For example, with count 3 on the short path it reads base+startIndex+1
                // and then base+startIndex, where base is the decoded seedOffset.
                dg.index = (if (useBytes) 1 else 0) +
                        ((seedOffset.toLong() xor XOR_KEY).toInt() + (startIndex + intValue - 2))
                // The reflected method fills dg.current with the first character and returns
                // builder, which that character is appended to.
                val result = try {
                    cachedMethod(-225920088) {
                        (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>).getMethod(
                                decodeName(0, 0, 0),
                                Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java
                        )
                    }.invoke(null, dg, dataIndex, indexValue, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(dg.current)
                dg.previous = dg.current

                var bs = encodedData
                if (bs != null) {
                    val source = bs
                    bs = ByteArray(source.size) { (source[it].toLong() xor XOR_KEY).toInt().toByte() }
                }
                val fromBytes = bs != null

                // The counter starts at 1 because the first character is already appended, so the
                // loop adds count minus 1 more characters.
                dg.counter = 1
                while (dg.counter < intValue) {
                    // A character is the entry XORed and narrowed, plus offset, narrowed again,
                    // XORed with keyMod, plus the previous character's code. For example, a
                    // previous code of 100 and a value of 5 give code 105. Changing one entry
                    // therefore shifts every later character.
                    dg.current = if (fromBytes) {
                        ((((encodedData!![dg.index--].toLong() xor XOR_KEY).toInt().toByte() + offset)
                                .toByte().toInt() xor keyMod.toInt()) + dg.previous.code).toChar()
                    } else {
                        ((((shortData!![dg.index--].toLong() xor XOR_KEY).toInt().toShort() + offset)
                                .toShort().toInt() xor keyMod.toInt()) + dg.previous.code).toChar()
                    }
                    builder.append(dg.current)
                    dg.previous = dg.current
                    dg.counter++
                }
            }
            return builder.toString()
        }

        // Builds a reflective member name from the seed table
        private fun decodeName(seed: Short, lengthKey: Byte, startKey: Byte): String {
            // The output is 1 - 3*lengthKey bytes long. The first byte is 110 - 2*startKey, and
            // each later byte adds the next seedBytes entry, starting at seed*3+4. With lengthKey
            // 0 only one byte is written and the table is never read. A positive lengthKey gives a
            // negative size and the array cannot be made. ISO-8859-1 turns each byte into exactly
            // one character.
            var position = -1
            var source = seed * 3 + 4
            val data = seedBytes
            var current = 110 - startKey * 2
            val size = 1 - lengthKey * 3
            val out = ByteArray(size)
            val last = size - 1
            while (true) {
                position++
                out[position] = current.toByte()
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                current += data[source]
                source++
            }
        }
    }

    override fun hashCode(): Int {
        return raw.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is RawEncodedString -> false
            raw != other.raw -> false
            else -> true
        }
    }
}
