/*
 * An info screen for the issuing step of a credit card limit increase: it supplies its title and
 * info text from string resources and, whenever a state is rendered, asks the view model to check
 * the increase status using a value read from the launching intent. A status response reaches
 * onResult, is cast and passed to handleResult, which on a non-null payload shows a message dialog
 * carrying that same intent value and then closes the screen. The intent key is built at run time
 * by decodeString, which maps each stored character through two methods found by reflection,
 * cached in ReflectionCache, and advances through a third. The companion's counters are shared by
 * the lazy property, readIntentExtra and the decoder, and their parity picks which branch each
 * call takes.
 */
package app

import java.lang.reflect.Method
import ro.fenbeto.pay.R

public class CreditCardIncreaseLimitIssuingActivity : BaseInfoActivity() {

    /**
     * Lazy, so the resource is read on first use rather than when the activity object is
     * constructed.
     */
    private val issuingTitle: String by lazy {
        getString(R.string.credit_card_increase_limit_issuing_title)
    }

    private val issuingInfo: String by lazy {
        getString(R.string.credit_card_increase_limit_issuing_info)
    }

    /**
     * Lazy caching means readIntentExtra and its decoding run at most once per activity instance,
     * even though renderState and showMessageDialog both read it through intentExtra().
     */
    private val intentExtraName: String by lazy {
        // With invokeCounter at 0, step is 87, so invokeParity becomes 87 and the odd branch below
        // is taken.
        val step = invokeCounter + 87
        invokeParity = step % 128
        val value: String
        if (step % 2 == 0) {
            value = readIntentExtra()
            val nothing: Any? = null
            nothing!!.hashCode()
        } else {
            value = readIntentExtra()
        }
        value
    }

    // Reads the intent extra whose key comes from the reflective string decoder
    private fun readIntentExtra(): String {
        // Continuing the example, 87 + 43 gives 130, so invokeCounter becomes 2 and the even
        // branch calls decodeString(24, ..., 0, out).
        val step = invokeParity + 43
        invokeCounter = step % 128
        val currentIntent = intent
        val out = arrayOfNulls<Any>(1)
        if (step % 2 != 0) {
            decodeString(69, '\u2e21', 1, out)
        } else {
            decodeString(24, '\u2e21', 0, out)
        }
        // decodeString always fills out[0] with a String, so the cast holds once it returns.
        return IntentExtras.getString(currentIntent, (out[0] as String).intern())
    }

    override fun screenTitle(): String {
        return issuingTitle
    }

    override fun screenInfo(): String {
        return issuingInfo
    }

    private fun intentExtra(): String {
        return intentExtraName
    }

    fun showMessageDialog() {
        val factory = MessageDialog.FACTORY
        // The factory and this activity go in as the arguments, and the result is cast to
        // MessageDialog.
        val dialog = MessageDialog.Factory.create(arrayOf<Any?>(factory, this), 457363630, -457363630, System.identityHashCode(factory)) as MessageDialog
        // The dialog and the intent value are dispatched first, and the resulting handle is then
        // dispatched again.
        DialogHandle.dispatch(arrayOf<Any?>(MessageDialog.dispatch(arrayOf<Any?>(dialog, intentExtra()), -167361648, 167361701, System.identityHashCode(dialog)) as DialogHandle), -1674834824, 1674834826, System.currentTimeMillis().toInt())
    }

    override fun onState(state: ScreenState) {
        // Any state other than IssuingState makes this cast throw ClassCastException.
        renderState(state as IssuingState)
    }

    override fun onResult(result: Any?, event: StateEvent, state: ScreenState) {
        handleResult(result as StatusResponse, event, state as IssuingState)
    }

    override fun renderState(state: IssuingState) {
        // The base rendering runs before the status check, so every render triggers a new check.
        super.renderState(state)
        (viewModel() as CreditCardIncreaseLimitViewModel).checkCreditCardIncreaseLimitStatus(intentExtra())
    }

    fun handleResult(response: StatusResponse, event: StateEvent, state: IssuingState) {
        // A null payload does nothing and leaves the screen open.
        response.payload()?.let {
            showMessageDialog()
            // The screen closes right after the dialog has been handed off.
            finish()
        }
    }

    private companion object {
        private val nameBytes: ByteArray = byteArrayOf()
        private val nameSeed = 76
        /**
         * Every counter update below stores a value modulo 128, so the counters stay within 0 to
         * 127.
         */
        private var decodeCounter = 0
        private var decodeParity = 1
        private var invokeCounter = 0
        private var invokeParity = 1
        private var encodedChars = charArrayOf()
        /**
         * Passed as the seed to mixValue for every character.
         */
        private var decodeKey = -8116093025517875046L

        // Each character goes through two reflectively resolved transforms before the string is built
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // The index lives in a holder because advance changes it by reflection; the loops end
            // only because advance moves it forward.
            val holder = IndexHolder()
            val values = LongArray(length)
            holder.index = 0
            while (holder.index < length) {
                val step = decodeCounter + 99
                decodeParity = step % 128
                val position = holder.index
                // On the odd branch with offset 0, index 3 reads element 3.
                val encoded = if (step % 2 == 0) encodedChars[offset shl holder.index] else encodedChars[holder.index + offset]
                val charValue = lookupCharValue(encoded)
                // Each result depends on the looked-up value, its position, decodeKey and the key
                // character.
                values[position] = mixValue(charValue, holder.index.toLong(), decodeKey, key)
                advance(holder)
            }
            val chars = CharArray(values.size)
            holder.index = 0
            val start = decodeCounter + 81
            decodeParity = start % 128
            while (holder.index < length) {
                // toInt().toChar() keeps only the low 16 bits of each mixed value.
                chars[holder.index] = values[holder.index].toInt().toChar()
                advance(holder)
                val next = decodeParity + 125
                decodeCounter = next % 128
            }
            out[0] = String(chars)
        }

        private fun lookupCharValue(encoded: Char): Long {
            try {
                // The method is cached under a fixed key, so the reflective lookup happens only on
                // the first call.
                var method = ReflectionCache.methods[-1906896943]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                    val first: Byte = 0
                    val second = (first + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toShort(), second.toShort(), (second - 1).toByte(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[-1906896943] = method
                }
                return (method as Method).invoke(null, encoded.code) as Long
            } catch (e: Throwable) {
                // Rethrowing the cause unwraps the reflection wrapper, so callers see the
                // exception the target method threw.
                throw e.cause ?: e
            }
        }

        private fun mixValue(value: Long, position: Long, seed: Long, key: Char): Long {
            try {
                var method = ReflectionCache.methods[-1618389283]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[-1618389283] = method
                }
                // All four arguments are boxed for invoke, and the returned object is cast back to
                // Long.
                return (method as Method).invoke(null, value, position, seed, key.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Moves the holder on to the next character
        private fun advance(holder: IndexHolder) {
            try {
                var method = ReflectionCache.methods[-583565890]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val first: Byte = 0
                    val second: Byte = first
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toShort(), second.toShort(), second, name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods[-583565890] = method
                }
                (method as Method).invoke(null, holder, holder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeName(count: Short, start: Short, skip: Byte, out: Array<Any?>) {
            // A count of 0 gives a length of 1, as in both callers here.
            val length = count * 4 + 1
            var index = 4 - skip * 4
            var value = 116 - start * 4
            var position = -1
            val source = nameBytes
            val result = ByteArray(length)
            val last = length - 1
            if (source == null) {
                value = index + value
                index++
            }
            while (true) {
                position++
                result[position] = value.toByte()
                // With a length of 1 the loop returns after writing only the start value and never
                // reads source.
                if (position == last) {
                    // Each byte becomes one character with a zero high byte
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                // Every later byte is the previous byte plus the next source byte, a running sum.
                value += source[index]
                index++
            }
        }
    }
}
