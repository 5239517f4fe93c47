/*
 * Banner is an immutable record of a banner's texts, link targets, event kind and subtype, a start
 * and end time, and three boolean flags, with equals and hashCode covering all sixteen properties.
 * Its toString builds every label at runtime through the companion helpers rather than from
 * literals. Those helpers share the private tables in the companion and call static methods found
 * by reflection, each looked up once and kept in ReflectionCache under a fixed integer key.
 * decodeString reshapes a slice of charTable, while decodeBlocks runs sixteen rounds over pairs of
 * ints with keys taken from intTable.
 */
package o

import java.lang.reflect.Method

/**
 * startDate and endDate are private, so outside code sees them only through toString, equals and
 * hashCode.
 */
class Banner(
    val uuid: String,
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val head: String?,

    val url: String?,
    val urlMask: String?,
    val buttonTitle: String?,

    val eventType: EventType,
    private val startDate: Long,
    private val endDate: Long,
    val hasImage: Boolean,
    val eventSubtype: EventSubtype?,
    val buttonUrl: String?,
    val accessible: Boolean,
    val forceConfirm: Boolean
) {

    /**
     * State here is shared by every Banner instance, and each helper reads the tables afresh on
     * every call.
     */
    companion object {
        /**
         * Supplies the running deltas in methodName, and its size seeds one method name inside
         * decodeString.
         */
        private val encodedBytes = byteArrayOf()
        private var charTable = charArrayOf()
        private var intTable = intArrayOf()

        /**
         * Looks up a reflected method once, caches it under [key] and invokes it statically.
         * Failures are rethrown with their cause unwrapped.
         */
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            // The try also covers lookup, so a missing class or method surfaces through the same
            // rethrow.
            try {
                // Only the first call for a key runs lookup; later calls reuse the stored Method.
                var method = ReflectionCache.methods.get(key)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods.put(key, method)
                }
                // The receiver is null, so every cached method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps a thrown exception in InvocationTargetException, so its
                // cause is rethrown instead; lookup errors usually have no cause and pass through
                // unchanged.
                throw e.cause ?: e
            }
        }

        /** Builds a reflected method name from [encodedBytes]. */
        private fun methodName(seed: Short, offset: Byte, length: Int): String {
            // Index is pre-incremented before each read, so the first byte read sits at 4 - 3 *
            // offset, for example index 4 when offset is 0.
            var index = 3 - offset * 3
            val source = encodedBytes
            var value = seed + 103
            // The output holds length * 4 + 1 bytes, so length 2 gives 9 bytes at positions 0
            // through 8, and the loop stops after writing the last one.
            val size = length * 4 + 1
            val out = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                out[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                index++
                val step = source[index]
                position++
                value += -step
            }
        }

        /**
         * Returns a fresh array, so intTable itself is never changed.
         */
        private fun decodeIntTable(): IntArray {
            val table = intTable
            val decoded = IntArray(table.size)
            for (k in table.indices) {
                // The cache key is the same for every k, so the reflected Int method is looked up
                // once and reused for each entry.
                decoded[k] = invokeCached(-1907295932, {
                    (ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>)
                        .getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
                }, table[k]) as Int
            }
            return decoded
        }

        /** Decodes a string from pairs of ints, each pair a 16-round block. */
        private fun decodeBlocks(data: IntArray, length: Int): String {
            // State carries left, right and the block index, and is handed to the reflected round
            // and advance methods.
            val state = BlockCipherState()
            val block = CharArray(4)
            val out = CharArray(data.size * 2)
            val keys = IntArray(decodeIntTable().size)
            // Keys is a private copy, so the scheduling below cannot touch the decoded table.
            System.arraycopy(decodeIntTable(), 0, keys, 0, keys.size)
            state.index = 0
            // Each block reads data[index] and data[index + 1] and writes out[2 * index] through
            // out[2 * index + 3], so an odd data.size makes the second read run past the end.
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // block[1].code lies in 0..65535, so left rebuilds data[index] exactly; 0x00410042
                // splits into 0x0041 and 0x0042 and recombines to 0x00410042.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Runs once before the rounds and again after each block's output.
                BlockCipherState.scheduleKeys(keys)
                for (round in 0 until 16) {
                    // One round: mix keys[round] into left, pass it through roundFunction, combine
                    // it reflectively into next, then move right into left and next into right.
                    state.left = state.left xor keys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val next = invokeCached(-1961624268, {
                        (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    }, state, mixed, state, state) as Int
                    state.left = state.right
                    state.right = next
                }
                // This swap undoes the final round's exchange, and keys[16] and keys[17] are then
                // mixed in, so keys needs at least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.scheduleKeys(keys)
                out[state.index * 2] = block[0]
                out[state.index * 2 + 1] = block[1]
                out[state.index * 2 + 2] = block[2]
                out[state.index * 2 + 3] = block[3]
                // Advances state.index to the next block.
                invokeCached(1839068945, {
                    (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }, state, state)
            }
            // Out holds two chars per input int, and length keeps only a prefix; four ints give
            // eight chars, and length 7 drops the last.
            return String(out, 0, length)
        }

        /**
         * Decodes a string from [charTable]: params hold start, length, shift and rotation.
         */
        private fun decodeString(reverse: Boolean, flags: ByteArray?, params: IntArray): String {
            // params holds start, length, shift and rotation in that order.
            val cursor = CharCursor()
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            val table = charTable
            val mapped = CharArray(table.size)
            for (k in table.indices) {
                // Each charTable char is mapped through one reflected Int-to-Char method that is
                // looked up once under this key.
                mapped[k] = invokeCached(26989468, {
                    (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                        .getMethod(methodName(8, 0, 0), Int::class.javaPrimitiveType)
                }, table[k].code) as Char
            }

            var chars = CharArray(length)
            // Copies mapped[start until start + length]; a range beyond the table throws
            // IndexOutOfBoundsException.
            System.arraycopy(mapped, start, chars, 0, length)

            // A null flags array skips chaining; otherwise flags needs at least length entries.
            if (flags != null) {
                val decoded = CharArray(length)
                var previous = '\u0000'
                cursor.position = 0
                while (cursor.position < length) {
                    val index = cursor.position
                    val current = chars[index]
                    // Flag value 1 picks one reflected two-int method, and any other value picks
                    // the other; both take the current char and the previous output.
                    decoded[index] = if (flags[index].toInt() == 1) {
                        invokeCached(1317125068, {
                            val nameSeed = encodedBytes.size.toByte()
                            val nameOffset = (nameSeed - 4).toByte()
                            (ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>).getMethod(
                                methodName(nameSeed.toShort(), nameOffset, nameOffset.toInt()),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        }, current.code, previous.code) as Char
                    } else {
                        invokeCached(253592377, {
                            (ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>).getMethod(
                                methodName(5, 0, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        }, current.code, previous.code) as Char
                    }
                    previous = decoded[cursor.position]
                    // Advances cursor.position.
                    invokeCached(-1571968791, {
                        (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    }, cursor, cursor)
                }
                chars = decoded
            }

            // Rotates left by rotation, which must not exceed length; "abcde" with rotation 2
            // becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }

            // Reversal runs after rotation, so swapping these two steps changes the result.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    reversed[cursor.position] = chars[length - cursor.position - 1]
                    cursor.position++
                }
                chars = reversed
            }

            if (shift > 0) {
                cursor.position = 0
                while (cursor.position < length) {
                    chars[cursor.position] = (chars[cursor.position].code - shift).toChar()
                    cursor.position++
                }
            }
            return String(chars)
        }
    }

    override fun toString(): String {
        // Labels alternate with property values in declaration order; null properties append as
        // "null", and intern returns the pooled instance of each label.
        return (
            StringBuilder(decodeString(false, byteArrayOf(), intArrayOf()).intern()).append(uuid)
                .append(decodeString(true, byteArrayOf(), intArrayOf()).intern()).append(title)
                .append(decodeBlocks(intArrayOf(), 11).intern()).append(subtitle)
                .append(decodeBlocks(intArrayOf(), 14).intern()).append(description)
                .append(decodeBlocks(intArrayOf(), 7).intern()).append(head)
                .append(decodeBlocks(intArrayOf(), 6).intern()).append(url)
                .append(decodeString(false, byteArrayOf(), intArrayOf()).intern()).append(urlMask)
                .append(decodeString(true, byteArrayOf(), intArrayOf()).intern()).append(buttonTitle)
                .append(decodeString(false, byteArrayOf(0, 0, 1, 1, 1, 1, 0, 0, 1, 1, 1, 0), intArrayOf()).intern())
                .append(eventType)
                .append(decodeString(true, null, intArrayOf()).intern()).append(startDate)
                .append(decodeString(true, null, intArrayOf()).intern()).append(endDate)
                .append(decodeString(false, byteArrayOf(1, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0), intArrayOf()).intern())
                .append(hasImage)
                .append(decodeBlocks(intArrayOf(), 15).intern()).append(eventSubtype)
                .append(decodeBlocks(intArrayOf(), 12).intern()).append(buttonUrl)
                .append(decodeString(true, byteArrayOf(), intArrayOf()).intern()).append(accessible)
                .append(decodeBlocks(intArrayOf(), 15).intern()).append(forceConfirm)
                .append(decodeString(true, null, intArrayOf()).intern())
            ).toString()
    }

    /**
     * Uses the 31-multiplier polynomial over all sixteen properties, with 0 for null; overflow
     * wraps silently, and equal objects under equals yield equal results.
     */
    override fun hashCode(): Int {
        var result = uuid.hashCode()
        result = result * 31 + (title?.hashCode() ?: 0)
        result = result * 31 + (subtitle?.hashCode() ?: 0)
        result = result * 31 + (description?.hashCode() ?: 0)
        result = result * 31 + (head?.hashCode() ?: 0)
        result = result * 31 + (url?.hashCode() ?: 0)
        result = result * 31 + (urlMask?.hashCode() ?: 0)
        result = result * 31 + (buttonTitle?.hashCode() ?: 0)
        result = result * 31 + eventType.hashCode()
        result = result * 31 + startDate.hashCode()
        result = result * 31 + endDate.hashCode()
        result = result * 31 + hasImage.hashCode()
        result = result * 31 + (eventSubtype?.hashCode() ?: 0)
        result = result * 31 + (buttonUrl?.hashCode() ?: 0)
        result = result * 31 + accessible.hashCode()
        result = result * 31 + forceConfirm.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        // The reference check short-circuits before any field comparison.
        if (this === other) {
            return true
        }
        // The is check also rejects null.
        if (other !is Banner) {
            return false
        }

        // Strings use null-safe ==, while eventType and eventSubtype use === and match only when
        // they are the same instance.
        return (
            uuid == other.uuid && title == other.title && subtitle == other.subtitle && description == other
                .description && head == other.head && url == other.url && urlMask == other.urlMask && buttonTitle == other
                .buttonTitle && eventType === other.eventType && startDate == other.startDate && endDate == other
                .endDate && hasImage == other.hasImage && eventSubtype === other.eventSubtype && buttonUrl == other
                .buttonUrl && accessible == other.accessible && forceConfirm == other.forceConfirm
            )
    }

}
