/*
 * Builds a navigation action that carries an email address and a timer start value to the email
 * validation destination, packing both into a Bundle under fixed keys. Callers get it from the
 * companion factory typed as NavigationAction, and equality and hashing use both fields. toString
 * appends a suffix that decode rebuilds at run time. Each encoded char passes through two helper
 * methods that are looked up by reflection and cached by integer key, and a third reflective
 * helper moves a shared cursor between chars.
 */
package o

import android.os.Bundle
import core.NavigationAction
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * Navigation actions leading to the email validation screen.
 */
class EmailValidationDirections private constructor() {
    companion object {
        fun actionToEmailValidationScreen(
            filledInEmailAddress: String,
            initialTimerValue: Long
        ): NavigationAction {
            // Returns the implementation typed as the interface, so callers see only the action id
            // and extras.
            return ActionToEmailValidationScreen(filledInEmailAddress, initialTimerValue)
        }
    }

    internal class ActionToEmailValidationScreen(
        private val filledInEmailAddress: String,
        private val initialTimerValue: Long
    ) : NavigationAction {
        override fun getActionId(): Int = R.id.action_toEmailValidationScreen

        override fun getExtras(): Bundle {
                val result = Bundle()
                // Bundle keys match the field names, and the receiving side has to read them under
                // these exact strings.
                result.putString("filledInEmailAddress", this.filledInEmailAddress)
                result.putLong("initialTimerValue", this.initialTimerValue)
                return result
            }

        /**
         * Checks identity, then type, then each field in turn, and the first mismatch returns
         * false, so two actions with the same address and timer value compare equal.
         */
        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                other !is ActionToEmailValidationScreen -> {
                    false
                }
                filledInEmailAddress != other.filledInEmailAddress -> false
                initialTimerValue != other.initialTimerValue -> {
                    false
                }
                else -> true
            }
        }

        override fun hashCode(): Int {
            var result = filledInEmailAddress.hashCode()
            // Standard 31-multiplier combination: for an address hash h and a timer of 5, the
            // result is 31 * h + 5, since a Long's hash for a small non-negative value is the
            // value itself.
            result = 31 * result + initialTimerValue.hashCode()
            return result
        }

        override fun toString(): String {
            // One-slot array that receives decode's result, because decode returns nothing and
            // writes into the first slot.
            val suffix = arrayOfNulls<Any>(1)
            decode(1, '\u6d3b', 0, suffix)
            // Interning makes equal suffixes share one String instance.
            return "ActionToEmailValidationScreen(filledInEmailAddress=$filledInEmailAddress, " +
                "initialTimerValue=$initialTimerValue" + (suffix[0] as String).intern()
        }

        private companion object {
            private val decodeTable = byteArrayOf()
            private val encodedChars = charArrayOf('\u13ca')
            private const val DECODE_KEY = 777945440968471094L

            /**
             * Rebuilds an obfuscated string of [count] chars through reflectively resolved helpers
             * and stores it in the first slot of [out].
             */
            private fun decode(count: Int, key: Char, offset: Int, out: Array<Any?>) {
                // The cursor's index drives both loops and only advance moves it, so each loop
                // ends only once that helper raises the index to count.
                val cursor = DecodeCursor()
                val values = LongArray(count)
                cursor.index = 0
                while (cursor.index < count) {
                    val position = cursor.index
                    // offset shifts where reading starts in encodedChars; toString passes count 1
                    // and offset 0, so only the first char is read.
                    val encoded = encodedChars[cursor.index + offset]
                    val expanded: Long
                    try {
                        // Reuses the cached Method when present and resolves and stores it only on
                        // a cache miss, so later chars skip the reflective lookup.
                        var method = HiddenClasses.methodCache.get(-1906896943)
                        if (method == null) {
                            val name = arrayOfNulls<Any>(1)
                            methodName(0, 0, 1, name)
                            method = (HiddenClasses.loadClass('\u8dcc', 1202, 60) as Class<*>)
                                .getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            HiddenClasses.methodCache.put(-1906896943, method)
                        }
                        expanded = (method as Method).invoke(null, encoded.code) as Long
                    } catch (e: Throwable) {
                        // Rethrows the cause that reflection wraps, so callers see the helper's
                        // own exception rather than the invocation wrapper.
                        throw e.cause ?: e
                    }
                    val mixed: Long
                    try {
                        var method = HiddenClasses.methodCache.get(-1618389283)
                        if (method == null) {
                            method = (HiddenClasses.loadClass('\ue40a', 123, 24) as Class<*>)
                                .getMethod(
                                    "",
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            HiddenClasses.methodCache.put(-1618389283, method)
                        }
                        // Passes the char's position, DECODE_KEY and the key char along with the
                        // expanded value.
                        mixed = (method as Method).invoke(
                            null, expanded, cursor.index.toLong(), DECODE_KEY, key.code
                        ) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[position] = mixed
                    advance(cursor)
                }
                val chars = CharArray(values.size)
                cursor.index = 0
                while (cursor.index < count) {
                    // Keeps only the low 16 bits of each mixed value as the char.
                    chars[cursor.index] = values[cursor.index].toInt().toChar()
                    advance(cursor)
                }
                out[0] = String(chars)
            }

            /** Moves [cursor] to its next position through a reflectively resolved helper. */
            private fun advance(cursor: DecodeCursor) {
                try {
                    var method = HiddenClasses.methodCache.get(-583565890)
                    if (method == null) {
                        val name = arrayOfNulls<Any>(1)
                        methodName(0, 0, 0, name)
                        method = (HiddenClasses.loadClass('\u0000', 456, 37) as Class<*>)
                            .getMethod(name[0] as String, Any::class.java, Any::class.java)
                        HiddenClasses.methodCache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            /** Builds a method name from [decodeTable] and stores it in the first slot of [out]. */
            private fun methodName(seed: Byte, shift: Int, base: Int, out: Array<Any?>) {
                var value = 116 - base * 4
                val start = 4 - shift * 3
                // With seed 0 the length is 1, so the loop stores value once and returns before
                // reading the table, and both callers pass seed 0.
                val length = 1 - seed * 4
                val table = decodeTable
                val bytes = ByteArray(length)
                var written = 0
                var next = start
                while (true) {
                    bytes[written] = value.toByte()
                    written++
                    if (written == length) {
                        // Masks each byte to the range 0..255 before widening, so bytes above 127
                        // become char codes up to 255 instead of negative values.
                        out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                        return
                    }
                    // Each later byte is the previous value minus the next table entry, read from
                    // index start onward.
                    val step = table[next]
                    next++
                    value -= step
                }
            }
        }
    }
}
