/*
 * Handles the end of a network operation for a stored string value. A failed result logs a decoded
 * prefix followed by that value, then publishes AUTHENTICATION_ERROR on the EventHub publisher
 * with no payload. A successful result only logs a different decoded prefix followed by the same
 * value. Every tag and prefix comes from decodeString, which fills slot zero of a one-element
 * array that the caller casts and interns. decodeString resolves its helper methods by reflection,
 * caches them in ReflectionCache.methodCache under fixed keys, and asks decodeName for a method
 * name on the first lookup.
 */
package ro.fenbeto.commons.manager.matrixhce.receiver

import com.insidesecure.hce.NetworkOperationPreparationInfo
import domain.CharDecodeCursor
import domain.EventHub
import domain.HceErrorType
import domain.HceLogger
import o.NetworkCallbackHandler
import domain.ReflectionCache
import java.lang.reflect.Method

/**
 * The superclass receives a name decoded when the instance is created, and str is the value
 * appended to both log messages.
 */
class AuthenticationResultCallback internal constructor(
    private val str: String
) : NetworkCallbackHandler(
    (arrayOfNulls<Any>(1).also { decodeString(false, 2, charArrayOf(), 8, 276, it) }[0] as String).intern()
) {

    override fun onOperationFinished(
        networkOperation: NetworkOperationPreparationInfo.NetworkOperation?,
        success: Boolean
    ) {
        // On failure the log entry is dispatched before the AUTHENTICATION_ERROR event is
        // published, so listeners see the event only after the message has been logged.
        if (!success) {
            val logger = HceLogger.instance
            val value = str
            val prefixOut = arrayOfNulls<Any>(1)
            decodeString(true, 4, charArrayOf(), 36, 271, prefixOut)
            val prefix = (prefixOut[0] as String).intern()
            val message = StringBuilder(prefix).append(value).toString()
            val tagOut = arrayOfNulls<Any>(1)
            // Both branches decode the tag with identical arguments (no reverse, rotation 10,
            // length 12, offset 277), so both outcomes are logged under one tag.
            decodeString(false, 10, charArrayOf(), 12, 277, tagOut)
            // The logger is the first array element, and its identity hash goes in alongside two
            // fixed integers that differ from the pair used on the success path.
            HceLogger.dispatch(
                arrayOf<Any?>(logger, (tagOut[0] as String).intern(), message),
                1005920925,
                -1005920924,
                System.identityHashCode(logger)
            )
            EventHub.instance.publisher().publish(HceErrorType.AUTHENTICATION_ERROR, null)
        } else {
            val logger = HceLogger.instance
            val value = str
            val tagOut = arrayOfNulls<Any>(1)
            decodeString(false, 10, charArrayOf(), 12, 277, tagOut)
            val tag = (tagOut[0] as String).intern()
            val prefixOut = arrayOfNulls<Any>(1)
            decodeString(false, 9, charArrayOf(), 32, 268, prefixOut)
            val prefix = (prefixOut[0] as String).intern()
            HceLogger.dispatch(
                arrayOf<Any?>(logger, tag, StringBuilder(prefix).append(value).toString()),
                595851564,
                -595851564,
                System.identityHashCode(logger)
            )
        }
    }

    companion object {
        private val NAME_TABLE: ByteArray = byteArrayOf()

        private const val NAME_KEY = 80

        private const val CHAR_KEY = 661538698

        // Decodes an encoded char sequence into out[0]: shifts each char, maps it
        // through a reflectively resolved function, then optionally rotates and reverses.
        private fun decodeString(
            reverse: Boolean,
            rotation: Int,
            source: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>
        ) {
            val cursor = CharDecodeCursor()
            var chars = CharArray(length)
            cursor.index = 0
            // The loop body never increments cursor.index itself, so moving to the next char
            // depends on the reflective call below that receives the cursor in both argument
            // slots.
            while (cursor.index < length) {
                cursor.current = source[cursor.index]
                // Each char is first shifted up by offset, so with offset 276 a source code of 10
                // becomes 286 before the reflective mapping replaces it.
                chars[cursor.index] = (cursor.current.code + offset).toChar()
                val position = cursor.index
                val encoded = chars[position]
                val key = CHAR_KEY
                // The shifted code and CHAR_KEY are passed, in that order, to a static method
                // whose Char result overwrites the shifted char at the same position.
                val decoded = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = encoded.code
                    // The Method is looked up only while its cache slot is empty; later chars and
                    // later decodeString calls reuse the stored one.
                    var method = ReflectionCache.methodCache[2055536084]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(first, second.toShort(), second.toInt(), nameOut)
                        method = owner.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[2055536084] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the invoked method, so the cause is
                    // rethrown when present and callers see the original exception.
                    throw e.cause ?: e
                }
                chars[position] = decoded
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = ReflectionCache.methodCache[-508744446]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-508744446] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This is a left rotation: with length 5 and rotation 2, abcde becomes cdeab, because
            // the first two chars move to the end and the rest shift forward. The rotation must
            // not exceed length, or arraycopy gets a negative length and throws.
            if (rotation > 0) {
                cursor.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - cursor.shift, cursor.shift)
                System.arraycopy(copy, cursor.shift, chars, 0, length - cursor.shift)
            }
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                // Fills reversed from the back of chars, so index 0 takes chars[length - 1]; as in
                // the first loop, cursor.index advances only through the reflective call.
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionCache.methodCache[-508744446]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-508744446] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            out[0] = String(chars)
        }

        // Builds a reflective method name from NAME_TABLE into out[0].
        private fun decodeName(first: Byte, second: Short, third: Int, out: Array<Any?>) {
            // With all three arguments zero, as at the one call site, index starts at 3, value at
            // 122 and length at 1.
            var index = 3 - third * 3
            var value = 122 - first * 3
            val length = 1 - second * 3
            val table = NAME_TABLE
            val bytes = ByteArray(length)
            var position = 0
            if (table == null) {
                value += index
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                // With length 1 the loop returns after writing the first byte, before table is
                // ever indexed. A longer name would add one table delta per further byte, starting
                // at table[index + 1].
                if (next == length) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                val delta = table[index]
                position = next
                value += delta
            }
        }
    }
}
