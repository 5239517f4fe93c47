/*
 * Renders one savings-account row as a Compose lambda that takes a hidden flag. When the row is
 * not hidden, write picks the account at index, marks it selected when its number equals the value
 * read from accountNumber, and passes it with the available holder and a remembered selection
 * callback to SavingsComposables.dispatch. invoke calls write and updates the counters kept in the
 * companion object. The companion helpers build the trace section name, resolving helper methods
 * by reflection and caching them in ReflectionCache.methods. AccountSelectedCallback forwards a
 * chosen account number to the caller's handler.
 */
package o

import shared.IndexCounter

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import java.math.BigDecimal
import ro.fenbeto.businessmodel.savings.model.SavingAccountModel

/**
 * Each instance stands for one row, and index must be a valid position in accounts whenever the
 * row is shown, since write reads accounts[index] three times.
 */
internal class SavingAccountItemContent(
    private val accounts: List<SavingAccountModel>,
    private val index: Int,
    private val accountNumber: ReadableValue<String>,
    private val available: ValueHolder<BigDecimal>,
    private val onAccountSelected: Function1<String, Unit>,
) : Function3<Boolean, Composer, Int, Unit> {
    /**
     * The counter arithmetic keeps callState between 0 and 127; for example, callCounter 1 gives
     * step 94 and callState 94.
     */
    override fun invoke(hidden: Boolean, composer: Composer, changed: Int) {
        val step = callCounter + 93
        callState = step % 128
        write(hidden, composer, changed)
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val next = callCounter + 39
        callState = next % 128
    }

    fun write(hidden: Boolean, composer: Composer, changed: Int) {
        var dirty = changed
        // If the caller's bits for hidden are all zero, its change state is unknown, so the
        // composer is asked: 4 marks it changed and 2 marks it unchanged.
        if ((dirty and 0xe) == 0) {
            val step = callState + 59
            callCounter = step % 128
            val flag = if (composer.changed(hidden)) {
                4
            } else {
                val next = callState + 119
                callCounter = next % 128
                2
            }
            dirty = dirty or flag
        }
        // Skipping is considered only for the exact bit pattern 18. With changed 0 and hidden
        // unchanged, dirty becomes 2, and 2 and 0x5b is 2, so the body runs. With changed 16,
        // dirty becomes 18 and the composer may skip.
        if ((dirty and 0x5b) == 18) {
            val step = callCounter + 79
            callState = step % 128
            val skipping: Boolean
            if (step % 2 != 0) {
                skipping = composer.skipping
                throw ArithmeticException("/ by zero")
            } else {
                skipping = composer.skipping
            }
            if (skipping) {
                val next = callCounter + 3
                callState = next % 128
                composer.skipToGroupEnd()
                return
            }
        }
        // The trace section is opened only while tracing is active, and the same check at the end
        // closes it, so the start and end calls stay paired.
        if (isTraceInProgress()) {
            val step = callCounter + 81
            callState = step % 128
            val info = arrayOfNulls<Any>(1)
            decodeString(151, '\u0000', 0, info)
            traceEventStart(-1532450382, dirty, -1, (info[0] as String).intern())
        }
        // A hidden row emits nothing and only the trace bookkeeping runs.
        if (!hidden) {
            val currency = this.accounts[this.index].currency
            val accountBranchCode = this.accounts[this.index].accountBranchCode
            val isSelected = this.accountNumber.read() == this.accounts[this.index].accountNumber
            val available = this.available
            // The replaceable group gives the remembered slot a stable key. The wrapper is rebuilt
            // only on first composition (Composer.Empty) or when a different onAccountSelected
            // instance arrives, so recompositions with the same handler reuse it.
            composer.startReplaceableGroup(1688969189)
            val callbackChanged = composer.changedInstance(this.onAccountSelected)
            val callback = this.onAccountSelected
            var remembered = composer.rememberedValue()
            if (callbackChanged || remembered === Composer.Empty) {
                remembered = AccountSelectedCallback(callback)
                composer.updateRememberedValue(remembered)
            }
            val onSelected = remembered as Function1<*, *>
            composer.endReplaceableGroup()
            // The available holder is passed itself rather than its value, and null fills the
            // fourth slot of the argument array.
            SavingsComposables.dispatch(
                arrayOf<Any?>(available, accountBranchCode, currency, null, isSelected, onSelected, composer, 8, 8),
                -1185747703,
                1185747703,
                8,
            )
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private const val NAME_SEED = 117
        private var decodeState = 0
        private var decodeCounter = 1
        /**
         * These counters live in the companion object, so every row shares them.
         */
        private var callState = 0
        private var callCounter = 1
        private val encodedNameBytes: ByteArray? = byteArrayOf()
        private val encodedChars = CharArray(0)
        private const val DECODE_KEY = 2023234907713717955L

        // Decodes an obfuscated string through reflectively resolved helper methods.
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            val counter = IndexCounter()
            val values = LongArray(length)
            counter.index = 0
            // The first pass turns each code from encodedChars, starting at offset, into a Long
            // through two reflected helpers. The second pass narrows those values to characters.
            while (counter.index < length) {
                val position = counter.index
                val encoded = encodedChars[counter.index + offset]
                val charValue: Long
                try {
                    // The method is looked up once and then reused from ReflectionCache.methods
                    // under a fixed key.
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero, zero, (zero + 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    charValue = (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Reflection wraps an exception thrown by the invoked method, so its cause is
                    // rethrown to surface the helper's own exception.
                    throw e.cause ?: e
                }
                val mixed: Long
                try {
                    var method = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    // The mix depends on the character's value, its position, DECODE_KEY and the
                    // key argument.
                    mixed = (method as Method).invoke(null, charValue, counter.index.toLong(), DECODE_KEY, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = mixed
                advanceIndex(counter)
                val step = decodeCounter + 117
                decodeState = step % 128
            }
            val chars = CharArray(values.size)
            counter.index = 0
            while (counter.index < length) {
                val step = decodeState + 29
                decodeCounter = step % 128
                // toInt().toChar() keeps only the low 16 bits of each mixed value.
                chars[counter.index] = values[counter.index].toInt().toChar()
                advanceIndex(counter)
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                val next = decodeCounter + 79
                decodeState = next % 128
            }
            out[0] = String(chars)
        }

        // Moves the counter to the next position through a reflectively resolved helper.
        private fun advanceIndex(counter: IndexCounter) {
            try {
                // The method is resolved and cached on first use, so later calls skip the
                // reflection lookup.
                var method = ReflectionCache.methods.get(-583565890)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero, zero, zero, name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, counter, counter)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeName(first: Byte, second: Byte, third: Byte, out: Array<Any?>) {
            val source = encodedNameBytes
            // With first 0 the result holds one byte. The loop then stores value once and returns
            // at position 0 without reading source.
            val length = 1 - first * 4
            val start = 4 - second * 2
            var position = -1
            var value = 116 - third * 4
            val result = ByteArray(length)
            val last = length - 1
            var cursor: Int
            // If there are no source bytes, the cursor moves one past start and value is
            // recomputed from last and start.
            if (source == null) {
                cursor = start
                cursor++
                value = last + -start
            } else {
                cursor = start
            }
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous byte minus the next source delta.
                val delta = source!![cursor]
                cursor++
                value += -delta
            }
        }
    }
}

/**
 * Wraps the caller's handler so that it can be stored as a remembered value, and passes each
 * account number straight through to that handler.
 */
internal class AccountSelectedCallback(
    private val onAccountSelected: Function1<String, Unit>,
) : Function1<String, Unit> {
    override fun invoke(accountNumber: String) {
        read(accountNumber)
    }

    fun read(accountNumber: String) {
        onAccountSelected.invoke(accountNumber)
    }
}
