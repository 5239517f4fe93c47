/*
 * Wraps one string as a value: equality and hashing use only that string, write() returns it bare,
 * and toString() puts a prefix and suffix around it that are produced at run time by the
 * companion's decode routine. decode builds a string one character at a time from a span of
 * encodedChars, calling static helpers that are found by reflection once and then cached in a
 * shared map under fixed integer keys. methodName builds some of those helper names from
 * nameBytes. The loop index lives in the cursor object returned by getCom(), and it is moved
 * forward only by the reflective call made at the end of each pass.
 */
package o

import java.lang.reflect.Method

class DisplayFaceCaptureFlowProcessorlaunchSelfieFragmentAndObserveResult2(private val value: String) {

    /**
     * The prefix is the 42 characters at offset 0 and the suffix is the 1 character at offset 42,
     * so the two spans sit next to each other in encodedChars.
     */
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decode(42, '\u5362', 0, prefix)
        // intern() returns the canonical pooled instance of the decoded text, so equal prefixes
        // share one String object.
        val builder = StringBuilder((prefix[0] as String).intern()).append(this.value)
        val suffix = arrayOfNulls<Any>(1)
        decode(1, '\u0000', 42, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    /**
     * Uses the same single field that equals compares, so equal objects always hash alike.
     */
    override fun hashCode(): Int {
        return this.value.hashCode()
    }

    /**
     * Returns the raw value, without the prefix and suffix that toString adds.
     */
    fun write(): String {
        return this.value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DisplayFaceCaptureFlowProcessorlaunchSelfieFragmentAndObserveResult2) {
            return false
        }
        // Two instances are equal exactly when their wrapped strings are equal; any other type
        // gives false.
        return this.value == (other as DisplayFaceCaptureFlowProcessorlaunchSelfieFragmentAndObserveResult2).value
    }

    companion object {
        private val nameBytes = byteArrayOf()
        private var encodedChars = charArrayOf()
        /**
         * decodeKey is read afresh for every character, so a change between calls alters the
         * output.
         */
        private var decodeKey = -6057410702244969861L

        // Decodes `length` characters of encodedChars starting at `offset` through reflectively
        // resolved helpers and stores the resulting string in out[0].
        private fun decode(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            val cursor = getCom()
            val values = LongArray(length)
            // The first pass stores one long per character in values.
            cursor.ActivityViewModelLazyKt = 0
            while (cursor.ActivityViewModelLazyKt < length) {
                val index = cursor.ActivityViewModelLazyKt
                val encoded = encodedChars[cursor.ActivityViewModelLazyKt + offset]
                // The seed comes from the encoded character's code. The Method is looked up once
                // and cached under -1906896943, so later characters skip reflection.
                val seed = try {
                    var lookup = getDg9.addOnMultiWindowModeChangedListener.get(-1906896943)
                    if (lookup == null) {
                        val owner = getDg9.ActivityViewModelLazyKt('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        methodName(0, 0, 0, name)
                        lookup = owner.getMethod(name[0] as String, Integer.TYPE)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1906896943, lookup)
                    }
                    (lookup as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Rethrows the helper's own exception instead of the reflection wrapper, or
                    // the original throwable when it has no cause.
                    throw e.cause ?: e
                }
                val position = cursor.ActivityViewModelLazyKt.toLong()
                val currentKey = decodeKey
                // Combines the seed, the character's position, the current decodeKey and the key
                // argument into one long.
                val decoded = try {
                    var lookup = getDg9.addOnMultiWindowModeChangedListener.get(-1618389283)
                    if (lookup == null) {
                        lookup = (getDg9.ActivityViewModelLazyKt('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1618389283, lookup)
                    }
                    (lookup as Method).invoke(null, seed, position, currentKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = decoded
                // This call receives the cursor twice and is the only step that changes the loop
                // index; without it the loop would never end.
                try {
                    var lookup = getDg9.addOnMultiWindowModeChangedListener.get(-583565890)
                    if (lookup == null) {
                        val owner = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        methodName(0, 0, 1, name)
                        lookup = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-583565890, lookup)
                    }
                    (lookup as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // The second pass keeps only the low 16 bits of each long. For example, 0x10041
            // becomes Int 65601 and then char 0x0041.
            val chars = CharArray(values.size)
            cursor.ActivityViewModelLazyKt = 0
            while (cursor.ActivityViewModelLazyKt < length) {
                chars[cursor.ActivityViewModelLazyKt] = values[cursor.ActivityViewModelLazyKt].toInt().toChar()
                try {
                    var lookup = getDg9.addOnMultiWindowModeChangedListener.get(-583565890)
                    if (lookup == null) {
                        val owner = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        methodName(0, 0, 1, name)
                        lookup = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-583565890, lookup)
                    }
                    (lookup as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        // Builds a reflective method name from nameBytes and stores it in out[0].
        private fun methodName(count: Int, shift: Int, base: Short, out: Array<Any?>) {
            val start = 4 - shift * 3
            val size = count * 3 + 1
            var current = base * 4 + 112
            var position = -1
            val source = nameBytes
            val bytes = ByteArray(size)
            val last = size - 1
            var cursor: Int
            if (source == null) {
                cursor = start
                cursor++
                current = start + current
            } else {
                cursor = start
            }
            // Each pass writes the low byte of current and stops after size bytes; otherwise it
            // adds the next nameBytes entry to current.
            while (true) {
                position++
                bytes[position] = current.toByte()
                if (position == last) {
                    // This constructor (bytes, 0) sets each char's high byte to 0 and takes its
                    // low byte from bytes.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val step = source[cursor]
                cursor++
                current += step
            }
        }
    }
}
