/*
 * Shows a summary card of active bills: the total to pay with its currency, a message with the
 * bill count, and an empty flag. Every constructor registers a root-view click handler that calls
 * the pay listener, which is read at click time and does nothing while unset. The response
 * constructor builds the total text from the computed total, a decoded string and the currency.
 * The companion decodes that string through reflective methods that it looks up once and then
 * reuses from a cache.
 */
package app

import android.content.Context
import android.util.AttributeSet
import java.lang.reflect.Method
import java.math.BigDecimal
import ro.fenbeto.pay.R

class PagoSummaryCardView : BaseBindingView<PagoSummaryCardBinding> {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The constructors do not delegate to each other, so each one repeats this registration.
        val onPayClick: () -> Unit = { payBtnClickListener?.invoke() }
        ClickUtils.onSafeClick(
            arrayOf<Any?>(binding().rootView, onPayClick), -1391037541, 1391037541,
            System.currentTimeMillis().toInt()
        )
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        val onPayClick: () -> Unit = { payBtnClickListener?.invoke() }
        ClickUtils.onSafeClick(
            arrayOf<Any?>(binding().rootView, onPayClick), -1391037541, 1391037541,
            System.currentTimeMillis().toInt()
        )
    }

    constructor(context: Context, pagoActiveBillsResponse : PagoActiveBillsResponse) : super(context) {
        val onPayClick: () -> Unit = { payBtnClickListener?.invoke() }
        ClickUtils.onSafeClick(
            arrayOf<Any?>(binding().rootView, onPayClick), -1391037541, 1391037541,
            System.currentTimeMillis().toInt()
        )

        binding()
        pagoActiveBillsResponse.count()
        // The result is cast to BigDecimal?, so a null total appears as the text "null" in the
        // string built below.
        val total = PagoActiveBillsResponse.totalAmount(
            arrayOf<Any?>(pagoActiveBillsResponse), -187761574, 187761574,
            System.identityHashCode(pagoActiveBillsResponse)
        ) as BigDecimal?
        val currency = pagoActiveBillsResponse.currency()
        // decodeString writes its result into slot 0, so the array needs at least one element.
        val decoded = arrayOfNulls<Any>(1)
        decodeString(charArrayOf('\u464a'), 26293, decoded)
        binding().setTotalToPay("$total${(decoded[0] as String).intern()}$currency")
        // The bill count fills the format placeholder of the pago_bills_to_pay string.
        binding().setNotificationText(String.format(ResourceUtils.getString(R.string.pago_bills_to_pay), pagoActiveBillsResponse.count()))
        // empty is true exactly when there are zero bills.
        binding().setEmpty(pagoActiveBillsResponse.count() == 0)
    }

    override fun count(): Int = R.layout.view_pago_summary_card

    private var payBtnClickListener : (() -> Unit)? = null

    fun setPayBtnClickListener(function: () -> Unit) {
        payBtnClickListener = function
    }

    companion object {
        /**
         * Used only to build the xor mask in decodeString.
         */
        private const val CIPHER_SEED = 7578100809293389732L

        // Decodes an encoded string through reflectively loaded cipher methods and stores it in out[0].
        private fun decodeString(chars: CharArray, key: Int, out: Array<Any?>) {
            // Both passes use state.index as the loop counter and call advance after each char, so
            // whether the loops end depends on what the reflective calls do to state.
            val state = CipherState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                val c = chars[state.index]
                val value = try {
                    // The Method is looked up once per cache key and reused afterwards.
                    var method = CipherMethods.cache[1402162071]
                    if (method == null) {
                        method = (CipherMethods.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("c", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        CipherMethods.cache[1402162071] = method
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflective invoke wraps thrown exceptions in InvocationTargetException, so
                    // rethrowing the cause surfaces the original error.
                    throw e.cause ?: e
                }
                // Both operands of the mask are constants, so every value is xored with the same
                // mask.
                values[position] = value xor (CIPHER_SEED xor 0xee1ef0123c7519ceUL.toLong())
                advance(state)
            }
            val result = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each value.
                result[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            out[0] = String(result)
        }

        // Calls the cipher's "b" step method with the given state.
        private fun advance(state: CipherState) {
            try {
                var method = CipherMethods.cache[-1754542114]
                if (method == null) {
                    method = (CipherMethods.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("b", Any::class.java, Any::class.java)
                    CipherMethods.cache[-1754542114] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
