/*
 * Acts as a one-argument function that turns the current AdditionalInfoUiState into a new one,
 * driven by the event it was built with. It takes the text from a TextChanged event, passes it
 * through MethodRouter, removes every match of a pattern, truncates the result, and stores it as a
 * fresh text input in a copy of the state. The pattern string is built at run time by
 * decodeString, which resolves helper methods by reflection, caching them in ReflectionCache and
 * naming some of them through decodeName. The counters live in the companion object, so all
 * instances share them.
 */
package ro.fenbeto.enrollment.viewmodel

import common.AdditionalInfoContract
import common.AdditionalInfoUiState
import common.IndexHolder
import common.MethodRouter
import common.ReflectionCache
import common.TextInputField
import common.TextInputState
import common.TextLimits
import common.TextPattern
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class AccountBeneficiaryAdditionalInfoViewModelHandleEvent7 internal constructor(
    internal val event: AdditionalInfoContract.Event
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * The untyped entry point casts its argument, so passing anything other than an
     * AdditionalInfoUiState throws ClassCastException before any state is built. Each counter
     * update is taken modulo 128, which keeps both counters in 0 to 127.
     */
    override fun invoke(p1: Any?): Any? {
        val step = returnCounter + 55
        invokeCounter = step % 128
        val result = invoke(p1 as AdditionalInfoUiState)
        val next = invokeCounter + 43
        returnCounter = next % 128
        return result
    }

    fun invoke(state: AdditionalInfoUiState): AdditionalInfoUiState {
        // The cast fails with ClassCastException for any event other than TextChanged. The text is
        // routed together with two constants and the current time truncated to an Int, and the
        // result must be a CharSequence.
        val text = (MethodRouter.route(
            arrayOf<Any?>((event as AdditionalInfoContract.Event.TextChanged).text),
            -1916829610,
            1916829615,
            System.currentTimeMillis().toInt()
        ) as CharSequence).toString()
        val decoded = arrayOfNulls<Any>(1)
        decodeString(21, '\ud263', 0, decoded)
        // Interning means equal decoded patterns share a single String instance.
        val pattern = (decoded[0] as String).intern()
        // Every match of the pattern is replaced with nothing before truncation, so the limit of
        // 70 applies to the stripped text.
        val sanitized = TextLimits.truncate(TextPattern(pattern).replace(text, ""), 70)
        // The sanitized text goes in with the three boolean flags false and the nullable slots
        // empty, and 508 is passed as the final argument.
        val input = TextInputState(sanitized, false, false, false, null, null, null, null, null, 508)
        // Only one slot gets a value, a TextInputField wrapping the new input. Every other slot is
        // null, and 536862719 is passed as the final argument.
        val newState = AdditionalInfoUiState.copy(
            state, null, null, null, null, null, null, null, null, null, null,
            null, null, null, TextInputField(input, null, false, null, false, 30), null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 536862719
        )
        val step = invokeCounter + 105
        returnCounter = step % 128
        return newState
    }

    companion object {
        private val tableBytes: ByteArray? = byteArrayOf()
        private const val tableSeed = 250
        private var fillCounter = 0
        private var copyCounter = 1
        private var invokeCounter = 0
        private var returnCounter = 1
        private val encodedChars = charArrayOf()
        private const val decodeKey = 6708554544640146145L

        // Decodes an obfuscated string through reflectively resolved helper methods.
        private fun decodeString(count: Int, key: Char, offset: Int, out: Array<Any?>) {
            val holder = IndexHolder()
            val values = LongArray(count)
            holder.index = 0
            while (holder.index < count) {
                val step = copyCounter + 101
                fillCounter = step % 128
                val position = holder.index
                // The parity of step picks how the source index is formed. For example, with
                // copyCounter at 1, step is 102, which is even, so the char at index plus offset
                // is read.
                val encoded = if (step % 2 != 0) {
                    encodedChars[offset shr holder.index]
                } else {
                    encodedChars[holder.index + offset]
                }
                try {
                    var toLong = ReflectionCache.methods[-1906896943]
                    // The method is resolved only on a cache miss and is stored under the same
                    // key, so later iterations reuse it.
                    if (toLong == null) {
                        val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        toLong = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-1906896943] = toLong
                    }
                    val first = (toLong as Method).invoke(null, encoded.code) as Long

                    var transform = ReflectionCache.methods[-1618389283]
                    if (transform == null) {
                        transform = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[-1618389283] = transform
                    }
                    // The transform combines the first value with the loop index, decodeKey and
                    // the code of key, so the same char decodes differently at different
                    // positions.
                    val second = (transform as Method).invoke(
                        null, first, holder.index.toLong(), decodeKey, key.code
                    ) as Long
                    values[position] = second

                    var advance = ReflectionCache.methods[-583565890]
                    if (advance == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(1, 0, 0, name)
                        advance = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-583565890] = advance
                    }
                    (advance as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions in InvocationTargetException. Rethrowing the
                    // cause surfaces the underlying error instead of the wrapper.
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(values.size)
            holder.index = 0
            // The index is reset to 0 so the second pass walks the same positions. Like the first
            // pass, it depends on the advance call to move forward.
            while (holder.index < count) {
                val step = fillCounter + 91
                copyCounter = step % 128
                // Only the low 16 bits of each long survive the conversion to Char.
                chars[holder.index] = values[holder.index].toInt().toChar()
                try {
                    var advance = ReflectionCache.methods[-583565890]
                    if (advance == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(1, 0, 0, name)
                        advance = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-583565890] = advance
                    }
                    (advance as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        // Builds a reflective method name from the byte table.
        private fun decodeName(first: Short, second: Int, third: Short, out: Array<Any?>) {
            // When third is 0, length is 1, so the first byte is written and the method returns
            // before the table is read at all.
            val length = 1 - third * 4
            var index = second * 4 + 4
            val table = tableBytes
            var value = first * 4 + 112
            val bytes = ByteArray(length)
            var position: Int
            if (table == null) {
                position = 0
                value = length + -index
                index++
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val b = table!![index]
                position = next
                // Each later byte is the previous value minus the next table entry.
                value -= b
                index++
            }
        }
    }
}
