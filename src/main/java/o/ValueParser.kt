/*
 * Turns text typed into the limit dialog into a number and saves it on the limit card, choosing
 * the save arguments from the card's current entries. parseValue branches on whether the active
 * entry has a date and whether the value differs from the last entry, passing 6 or 4 and, in the
 * second case, a date string built from CalendarHelper.shift(Calendar.getInstance(), 1) and a
 * decoded string. Non-numeric text unchecks the card's toggle instead. The companion decodes
 * strings by windowing a char table, optionally chaining a per-char reflective transform, then
 * rotating, reversing and shifting, with reflective methods cached by key.
 */
package o

import java.lang.reflect.Method
import java.util.Calendar

internal class ValueParser(private val limitCard: LimitCardView) : (String) -> Unit {
    override fun invoke(s: String) {
        parseValue(s)
    }

    fun parseValue(s: String) {
        try {
            // A null active entry short-circuits through ?. to null, which sends control to the
            // else branch.
            if ((limitCard.getActiveEntry())?.getDate() != null) {
                LimitCardActions.saveValue(
                    limitCard,
                    s.toDouble(),
                    null,
                    6
                )
            } else if (s.toDouble() != limitCard.getLastEntry()?.let { entry ->
                    LimitEntry.dispatch(
                        arrayOf<Any?>(entry), -1419978534, 1419978537, System.identityHashCode(entry)
                    ) as Double
                }) {
                LimitCardActions.saveValue(
                    limitCard,
                    s.toDouble(),
                    CalendarHelper.format(
                        CalendarHelper.shift(
                            Calendar.getInstance(),
                            1
                        ),
                        decrypt(
                            false, byteArrayOf(), intArrayOf()
                        ).intern()
                    ),
                    4
                )
            }
            // This save sits outside the if/else, so it runs after whichever branch was taken and
            // also when neither matched.
            LimitCardActions.saveValue(limitCard, s.toDouble(), null, 6)
        } catch (e: NumberFormatException) {
            ((limitCard.getBinding()) as LimitCardBinding).toggle.isChecked = false
        }
    }

    companion object {

        /**
         * Supplies the running deltas that decodeString adds after its first byte, and its size is
         * passed as b2 in one decodeString call.
         */
        private val encodedBytes = byteArrayOf()

        /**
         * Source table that decrypt passes through a reflective transform before cutting its
         * window.
         */
        private var decodedChars = charArrayOf()

        /**
         * indexData is read as start, length, subtrahend and rotation offset, in that order.
         * keyData, when present, is indexed up to length - 1, so it needs at least length bytes.
         */
        private fun decrypt(
            reverse: Boolean,
            keyData: ByteArray?,
            indexData: IntArray
        ): String {
            val cursor = DecodeCursor()
            val s = indexData[0]
            val length = indexData[1]
            val r = indexData[2] // subtracted from every char when positive
            val offset = indexData[3]

            // Every table char first passes through a reflectively resolved transform
            val table = CharArray(decodedChars.size)
            for (i in decodedChars.indices) {
                table[i] = invokeCached(
                    26989468,
                    '\u0000', 2057, 20,
                    { decodeString(0, 0, encodedBytes.size.toByte()) },
                    arrayOf<Class<*>>(Int::class.java),
                    arrayOf<Any?>(decodedChars[i].code)
                ) as Char
            }

            val window = CharArray(length)
            // The window copies table from s to s + length, so s + length must not exceed the
            // table size or arraycopy throws.
            System.arraycopy(table, s, window, 0, length)
            var buffer: CharArray
            if (keyData == null) {
                buffer = window
            } else {
                buffer = CharArray(length)
                var previous = '\u0000'
                cursor.index = 0
                while (cursor.index < length) {
                    val position = cursor.index
                    val current = window[cursor.index]
                    buffer[position] = if (keyData[cursor.index] == 1.toByte()) {
                        invokeCached(
                            1317125068,
                            '\u0000', 1962, 56,
                            { decodeString(0, 0, 0) },
                            arrayOf<Class<*>>(Int::class.java, Int::class.java),
                            arrayOf<Any?>(current.code, previous.code)
                        ) as Char
                    } else {
                        invokeCached(
                            253592377,
                            '\ufcc6', 1160, 42,
                            { decodeString(0, 0, 1) },
                            arrayOf<Class<*>>(Int::class.java, Int::class.java),
                            arrayOf<Any?>(current.code, previous.code)
                        ) as Char
                    }
                    previous = buffer[cursor.index]
                    // Advances cursor.index
                    invokeCached(
                        -1571968791,
                        '\u951e', 3067, 54,
                        { "" },
                        arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        arrayOf<Any?>(cursor, cursor)
                    )
                }
            }

            // Rotate left by offset
            if (offset > 0) {
                // Copying from a snapshot keeps the second arraycopy from reading chars the first
                // one overwrote. For example, length 5 and offset 2 turn abcde into cdeab.
                val tmp = buffer.copyOf()
                System.arraycopy(tmp, 0, buffer, length - offset, offset)
                System.arraycopy(tmp, offset, buffer, 0, length - offset)
            }

            if (reverse) {
                // The initializer still reads the old buffer, because the assignment happens only
                // after the new array is filled. For example, abc becomes cba.
                buffer = CharArray(length) { i -> buffer[length - i - 1] }
            }

            if (r > 0) {
                for (i in 0 until length) {
                    // Subtracts r from each code, so with r = 3 a code of 100 becomes 97, and a
                    // code below r wraps to the top of the char range.
                    buffer[i] = (buffer[i].code - indexData[2]).toChar()
                }
            }

            return String(buffer)
        }

        // Resolves a static method once, caches it under the key and calls it
        private fun invokeCached(
            key: Int,
            classKey: Char,
            classId: Int,
            classSize: Int,
            name: () -> String,
            parameterTypes: Array<Class<*>>,
            args: Array<Any?>
        ): Any? {
            try {
                var method = ReflectionCache.methods.get(key)
                if (method == null) {
                    method = (ReflectionCache.loadClass(classKey, classId, classSize) as Class<*>)
                        .getMethod(name(), *parameterTypes)
                    ReflectionCache.methods.put(key, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Unwraps InvocationTargetException so callers see the target method's own
                // exception, or the caught one when it has no cause.
                throw e.cause ?: e
            }
        }

        /**
         * Builds 1 - 4*b1 bytes, the first being b2 + 107 and each next adding the following
         * encodedBytes value, starting at index 4*b0 + 4. Every call here passes b1 = 0, so length
         * is 1 and the loop breaks before reading encodedBytes. A positive b1 would give a
         * negative size and throw.
         */
        private fun decodeString(b0  : Byte,b1:Byte,b2:Byte): String {
            val length        = 1 - b1 * 4
            var cA            = b0 * 4 + 4          // index into encodedBytes
            var accChar       = b2 + 107
            val result        = ByteArray(length)
            var i             = 0
            while (true) {
                // toByte keeps only the low 8 bits, so a running sum of 300 is stored as 44.
                result[i] = accChar.toByte()
                if (i == length - 1) {
                    break
                }
                accChar += encodedBytes[cA]
                cA++
                i++
            }
            // Each byte becomes the low half of a char
            return String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
        }
    }
}
