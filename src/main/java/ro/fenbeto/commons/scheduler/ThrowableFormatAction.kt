/*
 * Logs a throwable's message: invoking the object builds a prefix and a tag with decodeChars,
 * appends the message to the prefix, and passes logger, tag and text to LogDispatcher.dispatch.
 * decodeChars makes two passes that share one CharDecodeState. The first fills a long array
 * through reflective calls and unmasks each value with keyLong. The second narrows each long to a
 * char.
 */
package ro.fenbeto.commons.scheduler

import java.lang.reflect.Method

import runtime.CharDecodeState
import runtime.LogDispatcher
import runtime.ReflectionRegistry

object ThrowableFormatAction : (Throwable) -> Unit {

    private var keyLong = 0L

    /**
     * Kotlin runs property initializers and init blocks in source order, so keyLong = 0L runs
     * before this block; moving init above the property would let the 0L initializer overwrite the
     * key.
     */
    init {
        initKey()
    }

    override fun invoke(error: Throwable) {
        logFormat(error)
    }

    fun logFormat(error: Throwable) {
        val logger = LogDispatcher.instance
        val message = error.message
        val prefix = decodeChars(CharArray(0), 33589).intern()
        val text = StringBuilder(prefix).append(message).toString()
        val tag = decodeChars(CharArray(0), 57073).intern()
        LogDispatcher.dispatch(
            arrayOf<Any?>(logger, tag, text), 595851564,
            -595851564, System.identityHashCode(logger)
        )
    }

    // Decodes the given characters; failed reflective calls are rethrown as their cause.
    private fun decodeChars(buf: CharArray, offset: Int): String {
        val state = CharDecodeState()
        state.key = offset
        val enc = LongArray(buf.size)
        state.index = 0

        // Only the two reflective calls receive state, so only they can move state.index toward
        // buf.size; with an empty buffer neither loop body runs.
        while (state.index < buf.size) {
            // The index is captured first so the result lands in the slot that was read, whatever
            // the advance call below does to state.index.
            val position = state.index
            val value = try {
                ReflectionRegistry.methodCache.getOrPut(1402162071) {
                    (ReflectionRegistry.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod(
                            "", Int::class.javaPrimitiveType,
                            Any::class.java, Any::class.java
                        )
                }.let {
                    (it as Method).invoke(null, buf[state.index].toInt(), state, state)
                } as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Each value is xored with keyLong and the constant; only its low 16 bits survive the
            // narrowing in the second pass.
            enc[position] = value xor (keyLong xor 0xee1ef0123c7519ceUL.toLong())

            try {
                ReflectionRegistry.methodCache.getOrPut(-1754542114) {
                    (ReflectionRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }.let {
                    (it as Method).invoke(null, state, state)
                }
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        val out = CharArray(enc.size)
        state.index = 0
        while (state.index < buf.size) {
            // toInt().toChar() keeps the low 16 bits, so a value of 0x10041 becomes 0x0041.
            out[state.index] = enc[state.index].toInt().toChar()
            try {
                ReflectionRegistry.methodCache.getOrPut(-1754542114) {
                    (ReflectionRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }.let {
                    (it as Method).invoke(null, state, state)
                }
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        return String(out)
    }

    private fun initKey() {
        keyLong = -8773697480645639205L
    }
}
