/*
 * Logs a `Throwable`'s message. `invoke` passes the error to `logError`, which builds a tag and a
 * prefix with `decodeChars` using keys 61331 and 64271. It then hands the logger, the tag and the
 * prefixed message to `EventLogger.dispatch`. `decodeChars` turns each character into a Long
 * through a helper loaded by reflection, XORs it with a value derived from `seed`, and narrows it
 * back to a char in a second pass. `init` sets `seed` through `initSeed` before any decoding, and
 * reflected methods are cached by id.
 */
package o

import common.EventLogger
import java.lang.reflect.Method

internal object ErrorLogger : (Throwable) -> Unit {
    /**
     * `seed` is assigned only by `initSeed`, and `decodeChars` combines it with a constant before
     * XORing each value.
     */
    private var seed: Long = 0L
    private var decodeCounter: Int = 0
    private var decodeOffset: Int = 1
    private var callCounter: Int = 0
    private var callOffset: Int = 1

    /**
     * With `callOffset` at 1, `step` is 80, so the branch is skipped.
     */
    init {
        initSeed()
        val step = callOffset + 79
        callCounter = step % 128
        if (step % 2 != 0) {
            26 / 0
        }
    }

    private fun initSeed() {
        seed = -6828248314576795641L
    }

    /**
     * With `callOffset` at 1, `step` is 46, so the else branch calls `logError` once.
     */
    override fun invoke(error: Throwable) {
        val step = callOffset + 45
        callCounter = step % 128
        if (step % 2 != 0) {
            logError(error)
            val missing: Array<Any?>? = null
            missing!!.size
        } else {
            logError(error)
        }
        val nextStep = callOffset + 47
        callCounter = nextStep % 128
    }

    fun logError(error: Throwable) {
        val logger = EventLogger.instance
        // A null message joins the prefix as the text "null", because Kotlin's string
        // concatenation converts it that way.
        val message = error.message
        val tag = decodeChars(charArrayOf(), 61331).intern()
        val prefix = decodeChars(charArrayOf(), 64271).intern()
        EventLogger.dispatch(
            arrayOf<Any?>(logger, tag, prefix + message),
            595851564,
            -595851564,
            System.identityHashCode(logger)
        )
        // Called from `invoke`, `callCounter` is 46, so `callOffset` becomes (46 + 83) % 128 = 1
        // and stays unchanged.
        val step = callCounter + 83
        callOffset = step % 128
    }

    // Decodes an obfuscated string; each character is transformed by a reflectively loaded helper
    private fun decodeChars(chars: CharArray, key: Int): String {
        // The helpers receive the cursor itself, so they can read `key` and `position` from it.
        val cursor = DecodeCursor()
        cursor.key = key
        val values = LongArray(chars.size)
        cursor.position = 0
        decodeCounter = (decodeOffset + 97) % 128

        // Only the method cached under -1754542114 advances `cursor.position`, so the loop depends
        // on that call to finish.
        while (cursor.position < chars.size) {
            decodeCounter = (decodeOffset + 19) % 128
            val index = cursor.position
            val c = chars[cursor.position]
            val value = try {
                var method = ReflectionRegistry.methodCache.get(1402162071)
                if (method == null) {
                    method = (ReflectionRegistry.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionRegistry.methodCache.put(1402162071, method)
                }
                (method as Method).invoke(null, c.code, cursor, cursor) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            values[index] = value xor (seed xor 0xee1ef0123c7519ceuL.toLong())
            try {
                var method = ReflectionRegistry.methodCache.get(-1754542114)
                if (method == null) {
                    method = (ReflectionRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionRegistry.methodCache.put(-1754542114, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        val result = CharArray(values.size)
        // The second pass resets `position` and relies on the same helper to step through
        // `values`.
        cursor.position = 0
        while (cursor.position < chars.size) {
            // Converting to Int and then to Char keeps only the low 16 bits of each Long.
            result[cursor.position] = values[cursor.position].toInt().toChar()
            try {
                var method = ReflectionRegistry.methodCache.get(-1754542114)
                if (method == null) {
                    method = (ReflectionRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionRegistry.methodCache.put(-1754542114, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        return String(result)
    }

}
