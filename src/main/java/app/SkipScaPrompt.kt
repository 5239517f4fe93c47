/*
 * Holds four nullable values (a body text, a skipSca flag, a skipsLeft count and a title) and
 * gives them value semantics: equals compares all four, hashCode folds them with multiplier 31,
 * and toString interleaves them with label fragments. Those fragments are built at runtime by
 * decodeString, which reads slices of encodedChars and turns each character into a Long through
 * methods found by reflection. The found methods are cached in DecodeCache.methodCache under fixed
 * integer keys, and decodeBytes builds the names used for some of those lookups. The companion
 * state (seed, encodedChars and the two counters) is shared by every instance.
 */
package app

import java.lang.reflect.Method

/**
 * skipsLeft is private, so inside this class only equals, hashCode and toString read it.
 */
class SkipScaPrompt(
    val body: String?,
    val skipSca: Boolean?,
    private val skipsLeft: Int?,
    val title: String?
) {
    companion object {
        /**
         * Feeds the small arguments passed to decodeBytes: with base 1 the first lookup passes
         * shift 1, start -1, halfLength 0, and the step lookup passes shift 0, start -1,
         * halfLength 0.
         */
        private const val base = 1
        private val encodedBytes = byteArrayOf()
        private var encodedChars = charArrayOf()
        /**
         * Passed as the third Long argument to the mixing method for every character decodeString
         * produces.
         */
        private var seed = 4770358503217229451L

        // Counters stepped alongside the members; they never change a result.
        private var counterIndex = 0
        private var stepIndex = 1

        // Builds a reflected method name from encodedBytes.
        private fun decodeBytes(
            shift: Byte,
            start: Short,
            halfLength: Byte,
            result: Array<Any?>
        ) {
            // The output length is always odd: halfLength 0 gives 1 byte, halfLength 2 gives 5.
            val len = halfLength * 2 + 1
            // The first byte comes from shift alone, e.g. shift 1 gives 112 and shift 0 gives 116.
            var value = 116 - shift * 4
            val source = encodedBytes
            // Each later byte is the previous value minus the next source byte, read from four
            // past start onward.
            var index = start + 4
            val buf = ByteArray(len)
            val last = len - 1
            var pos = 0
            if (source == null) {
                value = index + -last
            }
            while (true) {
                // The value is written before the exit test, so with len 1 only the first value is
                // stored and no source byte is read.
                buf[pos] = value.toByte()
                if (pos == last) {
                    break
                }
                index++
                value += -source[index]
                pos++
            }
            // Each byte is masked to 0..255 and widened to one char, giving one char per byte.
            result[0] = String(
                CharArray(buf.size) {
                    (buf[it].toInt() and 255).toChar()
                })
        }

        // Decodes a string from encodedChars through reflected helper methods.
        private fun decodeString(
            len: Int,
            key: Char,
            offset: Int,
            result: Array<Any?>
        ) {
            // Nothing in this function increments stateIndex; both loops rely on the cached step
            // method, invoked with this context, to advance it.
            val context =
                DecodeState()
            // One Long per output character, filled in the first pass and narrowed in the second.
            val keys = LongArray(len)
            context.stateIndex = 0
            while (context.stateIndex < len) {
                val index = context.stateIndex
                // offset picks the slice: toString uses offsets 0, 18, 28, 40 and 48 with lengths
                // 18, 10, 12, 8 and 1, so the spans follow one another without overlap.
                val encoded = encodedChars[context.stateIndex + offset]
                val charKey = try {
                    // On a cache miss the owner class is loaded, the method resolved and stored,
                    // so later characters and calls skip the reflective lookup.
                    var method = DecodeCache.methodCache.get(-1906896943)
                    if (method == null) {
                        val owner = DecodeCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val first = base.toByte()
                        val second = (-first).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // first is 1 and second is -1, so halfLength is 0 and the looked-up name
                        // is one character long.
                        decodeBytes(first, second.toShort(), (second + 1).toByte(), name)
                        method = owner.getMethod(name[0] as String, Int::class.java)
                        DecodeCache.methodCache.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Reflective invoke wraps failures; rethrowing the cause lets callers see the
                    // underlying exception, and an exception without a cause is rethrown as is.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The mixed value depends on the character's key, its position, the shared seed
                // and the caller's key.
                val position = context.stateIndex.toLong()
                val mixed = try {
                    var method = DecodeCache.methodCache.get(-1618389283)
                    if (method == null) {
                        method = (DecodeCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.java,
                                Long::class.java,
                                Long::class.java,
                                Int::class.java
                            )
                        DecodeCache.methodCache.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, charKey, position, seed, key.code) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                keys[index] = mixed
                try {
                    // Both arguments are the same context object.
                    val args = arrayOfNulls<Any>(2)
                    args[1] = context
                    args[0] = context
                    var method = DecodeCache.methodCache.get(-583565890);
                    if (method == null) {
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(
                            (base - 1).toByte(),
                            (-base).toShort(),
                            (-base + 1).toByte(),
                            name
                        )
                        method = (DecodeCache.loadClass('\u0000', 456, 37) as Class<*>)
                            .getMethod(
                                name[0] as String,
                                Any::class.java,
                                Any::class.java
                            )
                        DecodeCache.methodCache.put(-583565890, method)

                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            val length = keys.size
            val buf = CharArray(length)
            // Reset so the second pass also starts at index 0, again advanced only by the step
            // method.
            context.stateIndex = 0
            while (context.stateIndex < len) {
                // Each Long is narrowed to Int, then to Char, keeping its low 16 bits.
                buf[context.stateIndex] = keys[context.stateIndex].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = context
                    args[0] = context
                    var method = DecodeCache.methodCache.get(-583565890);
                    if (method == null) {
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(
                            (base - 1).toByte(),
                            (-base).toShort(),
                            (-base + 1).toByte(),
                            name
                        )
                        method = (DecodeCache.loadClass('\u0000', 456, 37) as Class<*>)
                            .getMethod(
                                name[0] as String,
                                Any::class.java,
                                Any::class.java
                            )
                        DecodeCache.methodCache.put(-583565890, method)

                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            result[0] = String(buf)
        }
    }

    override fun toString(): String {
        var obj = arrayOfNulls<Any>(1)
        decodeString(18, '\u0000', 0, obj)
        // Interning makes equal fragments share one String instance.
        var part = (obj[0] as String).intern()
        // StringBuilder writes a null body as "null"; the same holds for the other nullable
        // fields.
        val sb = StringBuilder(part).append(body)
        obj = arrayOfNulls<Any>(1)
        decodeString(10, '\u0000', 18, obj)
        part = (obj[0] as String).intern()
        val sb2 = sb.append(part)
            .append(skipSca)
        obj = arrayOfNulls<Any>(1)
        decodeString(12, '\u0000', 28, obj)
        part = (obj[0] as String).intern()
        val sb3 = sb2.append(part)
            .append(skipsLeft)
        obj = arrayOfNulls<Any>(1)
        decodeString(8, '\u0000', 40, obj)
        part = (obj[0] as String).intern()
        val sb4 = sb3.append(part)
            .append(title)
        obj = arrayOfNulls<Any>(1)
        decodeString(1, '\u0000', 48, obj)
        part = (obj[0] as String).intern()
        val sb5 = sb4.append(part)
        // The counters are updated as a side effect of each call.
        val next = stepIndex + 107
        counterIndex = (next % 128)
        if ((next % 2 != 0)) {
        }
        return sb5.toString()
    }

    override fun hashCode(): Int {
        counterIndex = (stepIndex + 47) % 128
        val body = this.body
        // Nulls contribute 0, so all-null fields hash to 0; body "a" (hash 97) with the rest null
        // gives 97 * 31^3 = 2889727, and larger values wrap around in Int.
        var result = if (body != null) body.hashCode() else 0
        // Boolean hashes follow java.lang.Boolean: true is 1231, false is 1237.
        result = result * 31 + if (skipSca == null) 0 else skipSca.hashCode()
        result = result * 31 + if (skipsLeft == null) 0 else skipsLeft.hashCode()
        result = result * 31 + if (title == null) 0 else title.hashCode()
        val next = counterIndex + 25
        stepIndex = (next % 128)
        if ((next % 2 == 0)) {
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        // The identity check returns early without comparing fields.
        if (this === other) {
            return true
        }
        // null and any other type return false; the class is final, so only SkipScaPrompt
        // instances reach the field checks.
        if (!(other is SkipScaPrompt)) {
            return false
        }
        // Kotlin == on nullable values treats two nulls as equal, which matches hashCode giving
        // null fields 0.
        return (this.body == other.body) &&
                (this.skipSca == other.skipSca) &&
                (this.skipsLeft == other.skipsLeft) &&
                (this.title == other.title)
    }
}
