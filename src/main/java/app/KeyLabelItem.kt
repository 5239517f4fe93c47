/*
 * Holds a key, a label and a position, with equality and hashing over all three, and renders them
 * in toString between four text pieces that decodeString builds. decodeString slices the
 * companion's char table and runs it through a fixed pipeline: a per-char mapping, then a
 * per-position transform chained on the previous output char, then rotation, reversal and a
 * subtraction. The char transforms are methods found by reflection and kept in
 * ReflectionCache.methods under fixed int keys after the first lookup. decodeSegment builds the
 * names of some of those methods from encodedBytes.
 */
package app

import java.lang.reflect.Method

class KeyLabelItem(private val key: String, private val label: String, private val position: Int) {
    /**
     * Each decodeString call writes its piece into slot 0 of a fresh one-element array. The pieces
     * are interned, and the result reads piece, key, piece, label, piece, position, piece.
     */
    override fun toString(): String {
        val os2 = arrayOfNulls<Any?>(1)
        decodeString(
            false,
            byteArrayOf(),
            intArrayOf(),
            os2
        )
        val s2 = (os2[0] as String).intern()
        val sb = StringBuilder(s2).append(key)
        val os = arrayOfNulls<Any?>(1)
        // Each flag in this array chooses which of two reflected transforms decodeString applies
        // to the char at the same position: 1 picks the first, any other value the second.
        decodeString(
            false,
            byteArrayOf(1, 1, 0, 0, 1, 1, 1, 1),
            intArrayOf(),
            os
        )
        val s = (os[0] as String).intern()
        val append = sb.append(s).append(label)
        val os1 = arrayOfNulls<Any?>(1)
        decodeString(
            false,
            byteArrayOf(),
            intArrayOf(),
            os1
        )
        val s1 = (os1[0] as String).intern()
        val append1 = append.append(s1).append(position)
        val os3 = arrayOfNulls<Any?>(1)
        decodeString(
            false,
            byteArrayOf(1),
            intArrayOf(),
            os3
        )
        val s3 = (os3[0] as String).intern()
        return append1.append(s3).toString()
    }

    /**
     * Combines the three hashes with the factor 31: for key hash 1, label hash 2 and position 3 it
     * gives (1 * 31 + 2) * 31 + 3 = 1026. It uses the same fields as equals, so equal items hash
     * alike.
     */
    override fun hashCode(): Int {
        return (key.hashCode() * 31 + label.hashCode()) * 31 + position.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyLabelItem) return false
        if (key != other.key) return false
        if (label != other.label) return false
        if (position != other.position) return false

        return true
    }

    fun key(): String = key
    fun label(): String = label
    fun position(): Int = position
    companion object {
        private val encodedBytes = byteArrayOf()
        /**
         * The char table that decodeString slices; only decodeString reads it, and when it is null
         * the per-char mapping step is skipped.
         */
        private var chars: CharArray? = charArrayOf()

        /**
         * Builds a string from the char table and writes it into os[0]. ints holds start, length,
         * step and rotation at indexes 0 to 3, bytes holds one flag per output position, and
         * reverse turns the result around after rotation.
         */
        private fun decodeString(
            reverse: Boolean,
            bytes: ByteArray?,
            ints: IntArray,
            os: Array<Any?>
        ) {
            // The loop position lives in this holder rather than in a local, so the reflected
            // method, which gets the holder itself, can advance it.
            val holder = IndexHolder()
            val start = ints[0]
            val length = ints[1]
            val step = ints[2]
            val rotate = ints[3]
            var data = chars

            // map every stored char through a method looked up by reflection
            if (data != null) {
                // The mapping goes into a new array, so the shared table in chars keeps its
                // contents.
                val mapped = CharArray(data.size)
                for (i in data.indices) {
                    val c = data[i]
                    mapped[i] = try {
                        // The first call resolves the class and the method name and stores the
                        // Method under its int key; later calls take it from the cache.
                        val method = ReflectionCache.methods.get(26989468) ?: run {
                            val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val b = encodedBytes.size.toByte()
                            val b1 = (b - 4).toByte()
                            val name = arrayOfNulls<Any?>(1)
                            decodeSegment(b.toShort(), b1.toShort(), b1.toInt(), name)
                            val found = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(26989468, found)
                            found
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException. Rethrowing its cause lets the caller see the
                        // target's own exception, and any other failure is rethrown unchanged.
                        throw e.cause ?: e
                    }
                }
                data = mapped
            }

            // extract raw section
            val chunk = CharArray(length)
            System.arraycopy(data, start, chunk, 0, length)

            // apply byte key if provided
            var transformed = chunk
            if (bytes != null) {
                transformed = CharArray(length)
                // Each transform gets the current char and the previously written output char, so
                // every output char depends on the one before it. The first position is paired
                // with char code 0.
                var previous = '\u0000'
                holder.index = 0
                while (holder.index < length) {
                    if (bytes[holder.index] == 1.toByte()) {
                        val index = holder.index
                        val current = chunk[holder.index]
                        transformed[index] = try {
                            val method = ReflectionCache.methods.get(1317125068) ?: run {
                                val cls = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val name = arrayOfNulls<Any?>(1)
                                decodeSegment(b.toShort(), b1.toShort(), b1.toInt(), name)
                                val found = cls.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(1317125068, found)
                                found
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val index = holder.index
                        val current = chunk[holder.index]
                        transformed[index] = try {
                            val method = ReflectionCache.methods.get(253592377) ?: run {
                                val cls = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val b: Byte = 1
                                val b1 = (b - 1).toByte()
                                val name = arrayOfNulls<Any?>(1)
                                decodeSegment(b.toShort(), b1.toShort(), b1.toInt(), name)
                                val found = cls.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(253592377, found)
                                found
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    previous = transformed[holder.index]
                    // the looked-up method advances holder.index
                    try {
                        val method = ReflectionCache.methods.get(-1571968791) ?: run {
                            val found = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1571968791, found)
                            found
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }

            // apply rotation
            if (rotate > 0) {
                // Rotates left by rotate, so the first rotate chars move to the end: for length 5
                // and rotate 2, abcde becomes cdeab.
                val temp = CharArray(length)
                System.arraycopy(transformed, 0, temp, 0, length)
                System.arraycopy(temp, 0, transformed, length - rotate, rotate)
                System.arraycopy(temp, rotate, transformed, 0, length - rotate)
            }

            // reverse if needed
            if (reverse) {
                val reversed = CharArray(length)
                for (i in 0 until length) {
                    reversed[i] = transformed[length - i - 1]
                }
                transformed = reversed
            }

            // step-based char decode
            if (step > 0) {
                for (i in 0 until length) {
                    // Subtracts the step from each char code, so with step 3 a char of code 100
                    // becomes code 97.
                    transformed[i] = (transformed[i].code - ints[2]).toChar()
                }
            }

            os[0] = String(transformed)
        }

        /**
         * Builds a string of i * 4 + 1 chars. The first char has code s + 107, and each next one
         * is the previous value minus the next byte of encodedBytes, read from index 4 - 2 * s1
         * onward. For i = 2 and s1 = 1 it makes 9 chars and reads encodedBytes[2] through
         * encodedBytes[9].
         */
        private fun decodeSegment(s: Short, s1: Short, i: Int, os: Array<Any?>) {
            var computed = s.toInt() + 107
            val offset = 4 - s1.toInt() * 2

            val originalBytes = encodedBytes
            val length = (i * 4) + 1
            val decoded = ByteArray(length)

            var idx = 0
            var maskIndex = offset
            val last = length - 1

            if (originalBytes == null) {
                maskIndex++
                computed += -offset
            }

            while (true) {
                // toByte keeps the low 8 bits, so the running value wraps modulo 256 as the bytes
                // are subtracted.
                decoded[idx] = computed.toByte()

                if (idx == last) break

                val b = originalBytes[maskIndex]
                idx++
                maskIndex++
                computed += -b
            }

            // each byte becomes one char with high byte 0
            os[0] = String(CharArray(length) { (decoded[it].toInt() and 0xff).toChar() })
        }
    }
}
