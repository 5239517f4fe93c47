/*
 * Handles the end of a network operation. The superclass handler runs first; then the code logs a
 * decoded prefix and the operation's name under a decoded tag. For the refill-confirm and
 * replenish operations only, it also logs one of two decoded result texts, chosen by the success
 * flag. All literal text comes from the companion's init, which adds an offset to each char,
 * passes it with cipherKey through a reflectively found method cached in ReflectionCache, then
 * rotates the result and may reverse it. buildName builds that method's name from nameBytes.
 */
package app

import com.insidesecure.hce.NetworkOperationPreparationInfo.NetworkOperation
import common.EventLogger as EventLog
import java.lang.reflect.Method
import o.NetworkCallbackHandler

/**
 * Logs a finished network operation and records the result of refill and replenish operations.
 */
class InternalDocSideReplenishCallback internal constructor() : NetworkCallbackHandler(run {
    val chars = charArrayOf()
    val out = arrayOfNulls<Any>(1)
    /**
     * Decodes the superclass argument from the companion, since no instance exists yet; the
     * arguments are reverse, rotation, source, length and offset.
     */
    init(false, 3, chars, 6, 224, out)
    (out[0] as String).intern()
}) {
    override fun onOperationFinished(operation: NetworkOperation?, success: Boolean) {
        val entry = writeCounterB + 29
        writeCounterA = entry % 128
        // The superclass handler runs before anything is logged here.
        super.onOperationFinished(operation, success)
        val log = EventLog.instance
        val operationName: String?
        if (operation != null) {
            val counter = writeCounterA + 121
            writeCounterB = counter % 128
            // The enum constant's name is used; for a null operation the name stays null, and
            // StringBuilder appends it as the text null.
            operationName = operation.name
        } else {
            val counter = writeCounterA + 61
            writeCounterB = counter % 128
            operationName = if (counter % 2 == 0) null else null
        }
        val prefixChars = charArrayOf()
        val prefixOut = arrayOfNulls<Any>(1)
        init(false, 25, prefixChars, 40, 214, prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        val message = StringBuilder(prefix).append(operationName).toString()
        val tagChars = charArrayOf()
        val tagOut = arrayOfNulls<Any>(1)
        init(false, 3, tagChars, 12, 223, tagOut)
        // The logger, tag and message are packed into one array and handed to dispatch with the
        // paired numbers and the logger's identity hash.
        EventLog.dispatch(
            arrayOf<Any?>(log, (tagOut[0] as String).intern(), message), 1005920925,
            -1005920924, System.identityHashCode(log)
        )
        // Only refill-confirm and replenish reach the result log; on the odd-parity path, any
        // other operation returns here.
        if (operation != NetworkOperation.VISA_REFILL_CONFIRM) {
            val counter = writeCounterA + 107
            writeCounterB = counter % 128
            if (counter % 2 != 0) {
                if (operation != NetworkOperation.MASTERCARD_REPLENISH) {
                    return
                }
            } else {
                val replenish = NetworkOperation.MASTERCARD_REPLENISH
                val missing: Array<Any?>? = null
                val size = missing!!.size
                if (operation != replenish) {
                    return
                }
            }
        }
        // Both result texts decode 34 chars but use different rotations and offsets, so success
        // and failure log different texts.
        if (success) {
            val recorder = EventLog.instance
            val resultChars = charArrayOf()
            val resultOut = arrayOfNulls<Any>(1)
            init(false, 6, resultChars, 34, 214, resultOut)
            recorder.logMessage((resultOut[0] as String).intern())
        } else {
            val recorder = EventLog.instance
            val resultChars = charArrayOf()
            val resultOut = arrayOfNulls<Any>(1)
            init(false, 9, resultChars, 34, 213, resultOut)
            recorder.logMessage((resultOut[0] as String).intern())
        }
    }

    companion object {
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val SEED = 111

        // Opaque branch counters
        private var branchCounterA = 0
        private var branchCounterB = 1
        private var writeCounterA = 0
        private var writeCounterB = 1
        /**
         * Passed as the second argument to the per-char reflective transform in init, the same for
         * every char.
         */
        private var cipherKey = 661538640

        /**
         * Decodes a string of the given length from source into out[0], adding offset to each
         * char, then rotating and optionally reversing the result.
         */
        private fun init(
            reverse: Boolean,
            rotation: Int,
            source: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>
        ) {
            // The state holds the position, the current char code and the rotation; in the first
            // loop, position advances only through the reflective call at the end of each pass.
            val state = CharDecodeState()
            var chars = CharArray(length)
            state.position = 0
            while (state.position < length) {
                val counter = branchCounterB + 61
                branchCounterA = counter % 128
                state.currentChar = source[state.position].code
                // Adds offset to each source code before the keyed transform; with offset 214,
                // code 10 becomes 224.
                chars[state.position] = (state.currentChar + offset).toChar()
                val position = state.position
                val current = chars[position]
                val key = cipherKey
                val charValue: Char = try {
                    // Looked up once under its key and then reused from ReflectionCache.methods.
                    var method: Any? = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        buildName(first, second, second, name)
                        method = owner.getMethod(
                            name[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    (method as Method).invoke(null, current.code, key) as Char
                } catch (e: Throwable) {
                    // The cause of a reflection wrapper is rethrown so the target's own exception
                    // surfaces; other failures are rethrown as they are.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                chars[position] = charValue
                // Advances the state; the loop has no other increment
                try {
                    var method: Any? = ReflectionCache.methods.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Rotates left: with length 6 and rotation 3, abcdef becomes defabc.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(
                    copy, 0, chars, length - state.rotation,
                    state.rotation
                )
                System.arraycopy(
                    copy, state.rotation, chars, 0,
                    length - state.rotation
                )
            }
            if (reverse) {
                val reversed = CharArray(length)
                // The reversal loop, like the first loop, advances its position only through the
                // reflective call.
                state.position = 0
                while (state.position < length) {
                    val counter = branchCounterB + 107
                    branchCounterA = counter % 128
                    reversed[state.position] = chars[length - state.position - 1]
                    try {
                        var method: Any? = ReflectionCache.methods.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                chars = reversed
            }
            out[0] = String(chars)
        }

        /** Builds the name of a reflectively resolved method into out[0]. */
        private fun buildName(offsetSeed: Byte, start: Byte, lengthSeed: Byte, out: Array<Any?>) {
            // Produces size = 4 * lengthSeed + 1 bytes. The first byte is 122 - 3 * start, and
            // each later byte adds the next nameBytes entry, reading from index 4 - 4 * offsetSeed
            // onward. init passes all zeros, which yields a single byte and no table read.
            val size = lengthSeed * 4 + 1
            var position = 3 - offsetSeed * 4
            var value = 122 - start * 3
            val source = nameBytes
            var index = -1
            val bytes = ByteArray(size)
            val last = size - 1
            // With no table, position is added to the first value.
            if (source == null) {
                value += position
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // The hibyte constructor with 0 maps each byte to the char with its unsigned
                    // value.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                position++
                value += source!![position]
            }
        }
    }
}
