/*
 * Turns a tapped item index into an item-clicked event: when enabled, it reads the item at that
 * index, fills null text fields with empty strings, prefixes the reference with a decoded label
 * and sends the result to the screen's event handler. Decoding reads a char table through static
 * methods found by reflection and cached by integer key. Counters in the companion object are
 * shared by all instances and stepped on each call, and their parity decides whether a branch
 * throws, so results depend on the order of earlier calls.
 */
package o

import shared.IndexCounter

import java.lang.reflect.Method

internal class ItemPairBuilder(
    private val enabled: Boolean,
    private val items: List<ItemInfo>,
    private val activity: MainScreen
) : (Int) -> Unit {
    /**
     * Steps the shared state before delegating; starting from stateB = 1, check is 60, stateA
     * becomes 60 and, being even, no exception follows.
     */
    override fun invoke(index: Int) {
        val check = stateB + 59
        stateA = check % 128
        rememberSequence(index)
        if (check % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Does nothing when disabled; otherwise i must be a valid index into items.
     */
    fun rememberSequence(i: Int) {
        if (enabled) {
            // Each parity check on the shared counters ends in a throw on one side.
            val check = stateB + 97
            // On a first call with stateB still 1, check is 98, which is even, so this path
            // continues.
            stateA = check % 128
            val valid = items[i]
            val handler = activity.eventHandler()
            // The same id is read twice, once as the event id and once as itemId inside the
            // details.
            val id = valid.id() ?: ""
            if (check % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            val itemId = valid.id() ?: ""
            val title = valid.title() ?: run {
                // A null title passes only when this sum is odd; for example stateA 98 gives 161,
                // and stateB becomes 33.
                val titleCheck = stateA + 63
                stateB = titleCheck % 128
                if (titleCheck % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                ""
            }
            val subtitle = valid.subtitle() ?: run {
                stateA = (stateB + 69) % 128
                ""
            }
            val reference = valid.reference() ?: run {
                val referenceCheck = stateB + 95
                stateA = referenceCheck % 128
                if (referenceCheck % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                ""
            }
            val decoded = arrayOfNulls<Any>(1)
            decodeString(69, '\u0000', 0, decoded)
            // The label is the decoded 69-character text followed by the reference, which is empty
            // when null.
            val label = "${(decoded[0] as String).intern()}$reference"
            // An unknown or missing status falls back to ACTIVE.
            val status = ItemStatus.fromValue(valid.status() ?: "") ?: ItemStatus.ACTIVE
            val isDefault = valid.isDefault()
            val details = valid.details() ?: run {
                val detailsCheck = stateB + 67
                stateA = detailsCheck % 128
                if (detailsCheck % 2 != 0) {
                    throw NullPointerException()
                }
                ""
            }
            // The raw, possibly null reference is passed alongside the label built from its
            // non-null form.
            handler.invoke(
                ScreenEvent.Action.ItemClicked(
                    id,
                    ItemDetails(
                        "", title, subtitle, label, true, status, 0, isDefault,
                        details = details,
                        reference = valid.reference(),
                        itemId = itemId
                    )
                )
            )
        }
    }

    private companion object {
        private val encodedBytes: ByteArray = byteArrayOf()

        /**
         * Seed passed to every mixKey call in decodeString.
         */
        private var keyLong: Long = 3230990766368457160L
        private var charTable: CharArray = charArrayOf()

        // Builds a short method name from the encoded byte table.
        private fun decodeBytes(offsetSeed: Short, lengthSeed: Short, startSeed: Byte, out: Array<Any?>) {
            val source = encodedBytes
            // Output length is lengthSeed * 3 + 1, so the zero length seeds used by charKey and
            // advance give one byte and skip the loop.
            val decLen = lengthSeed * 3 + 1
            val start = 4 - offsetSeed * 4
            var value = 112 + (startSeed * 4)
            val decoded = ByteArray(decLen)
            var cIdx = 0
            var srcIdx = start
            if (source == null) {
                srcIdx++
                value = decLen - start
            }
            decoded[cIdx++] = value.toByte()
            while (cIdx != decLen) {
                // Each following byte is the running value minus the next source byte, truncated
                // to eight bits.
                value += -(source[srcIdx++])
                decoded[cIdx++] = value.toByte()
            }
            // Each byte becomes one char with a zero high byte.
            out[0] = String(CharArray(decLen) { (decoded[it].toInt() and 0xff).toChar() })
        }

        // Decodes a run of the char table through the reflective key helpers.
        private fun decodeString(count: Int, key: Char, offset: Int, out: Array<Any?>) {
            // The counter's index drives both loops and is moved only by advance.
            val counter = IndexCounter()
            val values = LongArray(count)
            counter.index = 0
            while (counter.index < count) {
                val check = counterA + 51
                counterB = check % 128
                val position = counter.index
                // With counterA at 0, check is 51 and odd, so the char at offset plus index is
                // used, and counterB becomes 51.
                val tableChar = if (check % 2 == 0) {
                    charTable[offset shl counter.index]
                } else {
                    charTable[counter.index + offset]
                }
                // Each table char is mapped through charKey, then mixed with its position, keyLong
                // and the key char.
                values[position] = mixKey(charKey(tableChar), counter.index.toLong(), keyLong, key)
                advance(counter)
            }
            val chars = CharArray(values.size)
            counter.index = 0
            while (counter.index < count) {
                val check = counterA + 33
                counterB = check % 128
                // Only the low 16 bits of each mixed value survive as a char.
                chars[counter.index] = values[counter.index].toInt().toChar()
                advance(counter)
                if (check % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
            }
            out[0] = String(chars)
        }

        private fun charKey(value: Char): Long {
            try {
                // The Method is resolved once, then reused from the cache under this key.
                var method = ReflectionCache.methods.get(-1906896943)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(zero.toShort(), zero.toShort(), zero, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1906896943, method)
                }
                return (method as Method).invoke(null, value.code) as Long
            } catch (t: Throwable) {
                // Rethrows the cause of a reflective failure, such as the target's own exception,
                // instead of the wrapper.
                throw t.cause ?: t
            }
        }

        private fun mixKey(charValue: Long, index: Long, seed: Long, key: Char): Long {
            try {
                var method = ReflectionCache.methods.get(-1618389283)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(-1618389283, method)
                }
                // Invoked statically with the char value, the index, the seed and the key's char
                // code.
                return (method as Method).invoke(null, charValue, index, seed, key.code) as Long
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }

        // Moves the counter on to the next position.
        private fun advance(counter: IndexCounter) {
            try {
                var method = ReflectionCache.methods.get(-583565890)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(zero.toShort(), zero.toShort(), (zero + 1).toByte(), name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, counter, counter)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }

        /**
         * Parity counters read by decodeString; only counterB is written in the shown code.
         */
        private var counterA = 0
        private var counterB = 1
        /**
         * Parity counters shared by every instance, stepped by invoke and rememberSequence and
         * wrapped at 128.
         */
        private var stateA = 0
        private var stateB = 1
        private val seedLength = 25
    }
}
