/*
 * Turns a selected period string into one boolean value written to four flags, plus a series of
 * events on the deposit sequence's callback. The instance is itself the (String) -> Unit handler
 * and delegates to updateLookup. updateLookup reads the current type from a DepositViewState
 * obtained through MethodDispatcher and compares it with a constant rebuilt by decode. The
 * companion helpers resolve their methods reflectively through RuntimeLinker and cache them in
 * RuntimeLinker.methods, and unwrap strips the reflective wrapper from exceptions.
 */
package o

import java.lang.reflect.Method
import ro.fenbeto.businessmodel.savings.model.DepositItem

/**
 * Stores the chosen period, derives the four flags from it and notifies the sequence's callback.
 */
internal class LookupStateUpdater(
    private val lookupState: MutableValue<String>,
    private val sequence: DepositSequence,
    private val items: List<DepositItem>,
    private val flagA: MutableValue<Boolean>,
    private val flagB: MutableValue<Boolean>,
    private val flagC: MutableValue<Boolean>,
    private val flagD: MutableValue<Boolean>
) : (String) -> Unit {
    override fun invoke(p1: String) = updateLookup(p1)

    /**
     * The flags are set only when the current type equals the decoded constant and the period
     * is neither 24 nor 36; afterwards the period events are sent to subscribers.
     */
    internal fun updateLookup(period: String) {
        lookupState.read(period)
        // period.toInt() throws NumberFormatException on a non-numeric period before any flag
        // changes, although lookupState has already been handed the value. For example, a matching
        // type with period "12" gives true, while "24" or "36", or any other type, gives false.
        val resign = (MethodDispatcher.dispatch(
            arrayOf<Any>(sequence), -1157186570, 1157186579, System.identityHashCode(sequence)
        ) as DepositViewState).typeState().write() == decode(true, 2, charArrayOf('\uffff', '\u0002'), 2, 108).intern() &&
            period.toInt() != 24 &&
            period.toInt() != 36
        val item = items.firstOrNull { it.periodInMonths == period.toInt() }
        item?.automaticRollover
        // All four flags receive the same value, so flagA and flagB carry it into the two toggle
        // events below.
        flagA.read(resign)
        flagB.read(resign)
        flagC.read(resign)
        flagD.read(resign)
        // The !! throws if flagA yields null, and then none of the remaining events are sent.
        sequence.callback(DepositContract.Event.PrimaryToggleChanged(flagA.read()!! as Boolean))
        sequence.callback(DepositContract.Event.SecondaryToggleChanged(flagB.read()!! as Boolean))
        // The type is compared again here. A matching type with period 24 or 36 sends
        // AlternatePeriod, a different type sends StandardPeriod, and a true resign also sends
        // StandardPeriod.
        if (!resign) {
            if (((MethodDispatcher.dispatch(
                    arrayOf<Any>(sequence), -1157186570, 1157186579, System.identityHashCode(sequence)
                ) as DepositViewState).typeState().write()) == decode(true, 2, charArrayOf('\uffff', '\u0002'), 2, 108).intern()) {
                sequence.callback(DepositContract.Event.AlternatePeriod)
            } else {
                sequence.callback(DepositContract.Event.StandardPeriod)
            }
        } else {
            sequence.callback(DepositContract.Event.StandardPeriod)
        }
        // PeriodSelected is always the last event, after the two toggle events and exactly one
        // period-kind event.
        sequence.callback(DepositContract.Event.PeriodSelected(period))
    }

    companion object {
        private val KEY_BYTES = byteArrayOf()
        private const val CHAR_KEY = 661538618

        /**
         * Rebuilds a string from [chars]: each char is shifted by [offset] and mapped through a
         * reflectively resolved method, the result is rotated by [rotation] and optionally reversed.
         */
        private fun decode(reverse: Boolean, rotation: Int, chars: CharArray, length: Int, offset: Int): String {
            val cursor = DecodeCursor()
            // chars needs at least length entries. Each output char starts as the input char code
            // plus offset before it is remapped.
            val decoded = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                cursor.current = chars[cursor.index]
                decoded[cursor.index] = (cursor.current.code + offset).toChar()
                val position = cursor.index
                val mapped = unwrap {
                    // The mapping method is looked up once and cached under this key, so later
                    // calls skip the reflective lookup.
                    var method = RuntimeLinker.methods[2055536084]
                    if (method == null) {
                        val type = RuntimeLinker.loadClass('\u0000', 2057, 20) as Class<*>
                        method = type.getMethod(
                            methodName(0, 0, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        RuntimeLinker.methods[2055536084] = method
                    }
                    (method as Method).invoke(null, decoded[position].code, CHAR_KEY) as Char
                }
                decoded[position] = mapped
                advance(cursor)
            }
            // Rotates left by rotation: the first shift chars of copy go to the end and the rest
            // move to the front, so "abc" with rotation 1 becomes "bca". The rotation must not
            // exceed length, or arraycopy receives a negative count.
            if (rotation > 0) {
                cursor.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - cursor.shift, cursor.shift)
                System.arraycopy(copy, cursor.shift, decoded, 0, length - cursor.shift)
            }
            // Reversal runs after rotation, so the "bca" above would come out as "acb".
            val result = if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = decoded[length - cursor.index - 1]
                    advance(cursor)
                }
                reversed
            } else {
                decoded
            }
            return String(result)
        }

        /**
         * Moves [cursor] to the next position through a reflectively resolved method.
         */
        private fun advance(cursor: DecodeCursor) {
            unwrap {
                var method = RuntimeLinker.methods[-508744446]
                if (method == null) {
                    method = (RuntimeLinker.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    RuntimeLinker.methods[-508744446] = method
                }
                (method as Method).invoke(null, cursor, cursor)
            }
        }

        /**
         * Builds the name of the mapping method from [KEY_BYTES]; every byte becomes one char.
         */
        private fun methodName(first: Byte, second: Int, third: Short): String {
            // The result has 1 - 3*first bytes. The first byte is 122 - 3*third, and each later
            // byte adds the next KEY_BYTES entry, starting at index 4 - 3*second. toByte keeps
            // only the low eight bits of each value.
            val length = 1 - first * 3
            val key = KEY_BYTES
            var index = 4 - second * 3
            var value = 122 - third * 3
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += key[index]
                position = next
                index++
            }
        }

        /**
         * Runs [block] and rethrows the cause of a failure when there is one.
         */
        private inline fun <T> unwrap(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException, so rethrowing its
                // cause surfaces the error raised inside the resolved method.
                throw e.cause ?: e
            }
    }
}
