/*
 * Picks a charge option from the component's state and sends an INSTANT_CHARGE ChargeSelected
 * event for it when invoked. invoke delegates to selectCharge and returns Unit. selectCharge walks
 * state.options() in order and asks the companion's decode for the comparison string on each pass.
 * It stops at the first option whose type matches, and the amount travels as its BigDecimal
 * toString text.
 */
package app

import java.lang.reflect.Method
import java.math.BigDecimal

internal class InstantChargeSelection : Function0<Any> {
    private val component: ChargeComponent
    private val state: ChargeState

    constructor(component: ChargeComponent, state: ChargeState) {
        this.component = component
        this.state = state
    }

    override fun invoke(): Any {
        selectCharge()
        return Unit
    }

    // Sends an instant charge with the amount of the matching option, or zero when none matches
    fun selectCharge() {
        val handler = this.component.eventHandler()
        val chargeType = ChargeType.INSTANT_CHARGE
        var selected: ChargeOption? = null
        for (item in this.state.options() as Iterable<*>) {
            val option = item as ChargeOption
            val type = option.type()
            val decoded = arrayOfNulls<Any>(1)
            decode(charArrayOf(), 0, decoded)
            // Only the first matching option counts; later options with the same type are never
            // compared.
            if (type == (decoded[0] as String).intern()) {
                selected = option
                break
            }
        }
        // When no option matched, BigDecimal.ZERO is used and sent as "0".
        val decimal: BigDecimal = selected?.amount() ?: BigDecimal.ZERO
        handler(ChargeContract.Event.ChargeSelected(Pair(chargeType, decimal.toString())))
    }

    companion object {
        /**
         * XORed with a fixed mask to seed DecoderState.prepare, and passed as-is to every
         * transform call.
         */
        private const val KEY = -1159578576153229642L

        // Decodes an obfuscated string into out[0]
        private fun decode(chars: CharArray, offset: Int, out: Array<Any?>) {
            val decoder = DecoderState()
            val buffer = DecoderState.prepare(KEY xor -0x3d9cc8e7288da91cL, chars, offset)
            // Indexes 0 to 3 of the buffer act as a repeating key, so decoding starts at 4 and
            // offset is the position within the produced text.
            decoder.index = 4
            // This loop never advances decoder.index itself; only the second reflective call,
            // which receives the decoder, can move it past buffer.size.
            while (decoder.index < buffer.size) {
                decoder.offset = decoder.index - 4
                val position = decoder.index
                val mixed = (buffer[decoder.index].code xor buffer[decoder.index % 4].code).toLong()
                try {
                    // Both reflective methods are looked up once and kept in
                    // ReflectionCache.methods under fixed int keys, so later passes skip the class
                    // load and getMethod.
                    var transform = ReflectionCache.methods.get(-1783642377)
                    if (transform == null) {
                        transform = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1783642377, transform)
                    }
                    buffer[position] = (transform as Method).invoke(null, mixed, decoder.offset.toLong(), KEY) as Char
                    var advance = ReflectionCache.methods.get(-551961777)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, advance)
                    }
                    (advance as Method).invoke(null, decoder, decoder)
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException; rethrowing the cause
                    // surfaces the callee's own exception.
                    throw e.cause ?: e
                }
            }
            // Only the chars after the four-char key prefix form the result.
            out[0] = String(buffer, 4, buffer.size - 4)
        }
    }
}
