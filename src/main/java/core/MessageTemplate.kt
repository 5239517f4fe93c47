/*
 * A value holder for an account class, a key, a template text and a position, with read-only
 * getters, field-by-field equality and a hash over all four fields. Its text form interleaves
 * those fields with label strings that a companion routine rebuilds at runtime from encoded
 * tables. That routine calls helper methods looked up by reflection, caching each Method in
 * ReflectCache under a fixed integer key so the lookup runs only on the first call.
 */
package core

import java.lang.reflect.Method

class MessageTemplate {
    private var accountClass: String? = null
    private var key: String? = null
    private var msgTemplate: String? = null
    private var position: Int = 0

    fun getPosition(): Int = position

    fun getMsgTemplate(): String? = msgTemplate

    fun getKey(): String? = key

    fun getAccountClass(): String? = accountClass

    /**
     * Copies the four fields into locals, then joins them with five label strings. Each label is
     * produced by decodeString into a one-element array, then cast and interned. The fifth label
     * closes the text.
     */
    override fun toString(): String {
        val accountClass = this.accountClass
        val key = this.key
        val msgTemplate = this.msgTemplate
        val position = this.position
        val prefix = arrayOfNulls<Any>(1)
        decodeString(897350312, 0, 859190530, (-119).toShort(), -89, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(accountClass)
        val keyLabel = arrayOfNulls<Any>(1)
        decodeString(897350273, 0, 859190558, (-15).toShort(), -112, keyLabel)
        val builder1 = builder.append((keyLabel[0] as String).intern()).append(key)
        val templateLabel = arrayOfNulls<Any>(1)
        decodeString(897350273, 0, 859190563, (-63).toShort(), -104, templateLabel)
        val builder2 = builder1.append((templateLabel[0] as String).intern()).append(msgTemplate)
        val positionLabel = arrayOfNulls<Any>(1)
        decodeString(897350273, 0, 859190576, (-72).toShort(), -107, positionLabel)
        val builder3 = builder2.append((positionLabel[0] as String).intern()).append(position)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(897350270, 0, 859190586, (-112).toShort(), -117, suffix)
        return builder3.append((suffix[0] as String).intern()).toString()
    }

    /**
     * Folds the fields in declaration order with the usual multiplier 31. The !! makes it throw
     * NullPointerException if accountClass, key or msgTemplate is null, whereas equals compares
     * those fields null-safely.
     */
    override fun hashCode(): Int = ((accountClass!!.hashCode() * 31 + key!!.hashCode()) * 31 +
        msgTemplate!!.hashCode()) * 31 + Integer.hashCode(position)

    /**
     * Checks identity, then type, then the fields in the same order as hashCode, so equal objects
     * give equal hashes whenever the strings are non-null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MessageTemplate) {
            return false
        }
        if (accountClass != other.accountClass) {
            return false
        }
        if (key != other.key) {
            return false
        }
        if (msgTemplate != other.msgTemplate) {
            return false
        }
        return position == other.position
    }

    companion object {
        /**
         * Stored keys and table entries are XORed with MASK as a Long and then truncated with
         * toInt, toShort or toByte to recover the working value.
         */
        private const val MASK = 0x264559edf55e2f5eL
        private const val NAME_SEED = 205
        /**
         * encodedShorts and encodedBytes are alternative sources for decodeString. The byte path
         * is chosen whenever encodedBytes is non-null, and the short path otherwise.
         */
        private var encodedShorts: ShortArray? = null
        private val nameBytes: ByteArray = byteArrayOf()
        private var encodedBytes: ByteArray? = byteArrayOf()
        /**
         * These keys are either passed to resolveIndex or unmasked with MASK at each use. Nothing
         * shown reassigns them.
         */
        private var offsetKey = 966256032
        private var lengthKey = -178376920
        private var charKey = 1071491829

        // Reflective (int, int) -> int call, cached under a fixed key; invocation errors are unwrapped.
        private fun resolveIndex(first: Int, second: Int): Int = try {
            // The cache is checked first, so class resolution, name building and getMethod run
            // only when no Method is stored under this key yet.
            var method = ReflectCache.methodCache.get(-2013912985)
            if (method == null) {
                val cls = ReflectCache.resolveClass('\u3a43', 1518, 41) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 0, 0, name)
                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectCache.methodCache.put(-2013912985, method)
            }
            (method as Method).invoke(null, first, second) as Int
        } catch (e: Throwable) {
            // Method.invoke wraps the target's exception in InvocationTargetException. Rethrowing
            // the cause, when there is one, surfaces the target's own exception.
            throw e.cause ?: e
        }

        // Reflective (int) -> byte call, cached under a fixed key; invocation errors are unwrapped.
        private fun transformByte(value: Int): Byte = try {
            var method = ReflectCache.methodCache.get(26780931)
            if (method == null) {
                val cls = ReflectCache.resolveClass('\u0000', 2057, 20) as Class<*>
                // base and size are derived from NAME_SEED, and decodeName gets a name length of 1
                // - 2 * size from them.
                val base = (NAME_SEED and 3).toByte()
                val size = (base - 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(base, size.toShort(), size.toShort(), name)
                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectCache.methodCache.put(26780931, method)
            }
            (method as Method).invoke(null, value) as Byte
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // Reflective call that decodes the first character into the state and returns the builder.
        private fun startBuilder(state: DecodeState, seed: Int, key: Int, builder: StringBuilder): Any? = try {
            var method = ReflectCache.methodCache.get(-225920088)
            if (method == null) {
                val cls = ReflectCache.resolveClass('\u0000', 2057, 20) as Class<*>
                val base = nameBytes.size.toByte()
                val size = (base - 4).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(base, size.toShort(), size.toShort(), name)
                method = cls.getMethod(
                    name[0] as String,
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Any::class.java
                )
                ReflectCache.methodCache.put(-225920088, method)
            }
            (method as Method).invoke(null, state, seed, key, builder)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        /**
         * Rebuilds one string into out[0]. The length comes from resolveIndex, or from the encoded
         * tables when resolveIndex returns -1. Each character after the first is derived from the
         * one before it.
         */
        private fun decodeString(seed: Int, mask: Byte, offset: Int, delta: Short, lengthCode: Int, out: Array<Any?>) {
            val state = DecodeState()
            val builder = StringBuilder()
            var length = resolveIndex(lengthCode, lengthKey)
            // -1 means the length is stored in the encoded tables
            val lengthFromTable = length == -1
            if (lengthFromTable) {
                var table = encodedBytes
                if (table != null) {
                    // Each table byte is passed through transformByte. After that, only whether
                    // encodedBytes is null decides which branch computes the length.
                    val mapped = ByteArray(table.size)
                    for (i in table.indices) {
                        mapped[i] = transformByte(table[i].toInt())
                    }
                    table = mapped
                }
                length = if (table == null) {
                    ((encodedShorts!![(offsetKey.toLong() xor MASK).toInt() + offset].toLong() xor MASK).toInt()
                        .toShort() + (lengthKey.toLong() xor MASK).toInt()).toShort().toInt()
                } else {
                    val bytes = encodedBytes!!
                    ((bytes[resolveIndex(offset, offsetKey)].toLong() xor MASK).toInt().toByte() +
                        (lengthKey.toLong() xor MASK).toInt()).toByte().toInt()
                }
            }
            // A length of zero or less skips decoding, so out[0] receives an empty string.
            if (length > 0) {
                // The start index is the unmasked offsetKey plus offset + length - 2, plus one
                // more when the length came from a table. Entries are then read backwards because
                // of index--.
                val start = (offsetKey.toLong() xor MASK).toInt() + (offset + length - 2)
                state.index = (if (lengthFromTable) 1 else 0) + start
                // The reflective helper puts the first character into state.current and returns a
                // builder, and that character is appended to it. Later characters go to the local
                // builder.
                val first = startBuilder(state, seed, charKey, builder) as StringBuilder
                first.append(state.current)
                state.previous = state.current
                val source = encodedBytes
                val decoded = if (source != null) {
                    ByteArray(source.size) { (source[it].toLong() xor MASK).toInt().toByte() }
                } else {
                    source
                }
                // useBytes is true exactly when encodedBytes is non-null, since decoded is only
                // tested for null.
                val useBytes = decoded != null
                state.count = 1
                // For each character: unmask the entry, add delta, truncate to the entry's width,
                // XOR with mask, then add the previous character's code. Counting starts at 1
                // because the first character is already in place.
                while (state.count < length) {
                    state.current = if (useBytes) {
                        ((((encodedBytes!![state.index--].toLong() xor MASK).toInt().toByte() + delta).toByte()
                            .toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        ((((encodedShorts!![state.index--].toLong() xor MASK).toInt().toShort() + delta).toShort()
                            .toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            out[0] = builder.toString()
        }

        /**
         * Builds a name of 1 - 2 * size bytes. The first byte is 2 * base + 102, and each next
         * byte subtracts source[index], reading from index 3 * start + 4 upward. For size 0 the
         * length is 1, so the loop writes one byte and returns without reading source.
         */
        private fun decodeName(base: Byte, size: Short, start: Short, out: Array<Any?>) {
            val length = 1 - size * 2
            var value = base * 2 + 102
            val source = nameBytes
            var index = start * 3 + 4
            val result = ByteArray(length)
            val last = length - 1
            var i: Int
            if (source == null) {
                value += -last
                index++
                i = 0
            } else {
                i = 0
            }
            while (true) {
                result[i] = value.toByte()
                val next = i + 1
                // The loop stops right after writing position last, so source is read length - 1
                // times.
                if (i == last) {
                    // each byte becomes the char with that low byte and a zero high byte
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                value += -source[index]
                index++
                i = next
            }
        }
    }
}
