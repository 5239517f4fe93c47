/*
 * Picks a charge option from the component's state and sends a REGULAR_CHARGE ChargeSelected event
 * for it when invoked. The selection mirrors a plain first-match scan over state.options(),
 * comparing each option's type with a string that the companion's decode rebuilds on every pass.
 * decode mixes copies of its input arrays through four reflectively loaded helpers that all share
 * one ShuffleState. Two of those helpers are found by names that decodeName builds.
 */
package app

import java.lang.reflect.Method
import java.math.BigDecimal

internal class RegularChargeSelection : Function0<Any> {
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

    // Sends a regular charge with the amount of the matching option, or zero when none matches
    fun selectCharge() {
        val handler = this.component.eventHandler()
        val chargeType = ChargeType.REGULAR_CHARGE
        val iterator = (this.state.options() as Iterable<*>).iterator()
        var selected: Any?
        while (true) {
            if (iterator.hasNext()) {
                val next = iterator.next()
                val type = (next as ChargeOption).type()
                val decoded = arrayOfNulls<Any>(1)
                // The comparison string is rebuilt on every iteration; nothing is cached between
                // options.
                decode(charArrayOf(), 0, charArrayOf(), '\u5d24', charArrayOf(), decoded)
                if (type == (decoded[0] as String).intern()) {
                    selected = next
                    break
                }
            } else {
                selected = null
                break
            }
        }
        // The null check comes before amount(), and the elvis also covers a null amount, so both
        // cases send BigDecimal.ZERO as "0".
        val option = selected as ChargeOption?
        val decimal: BigDecimal = if (option == null) BigDecimal.ZERO else option.amount() ?: BigDecimal.ZERO
        handler(ChargeContract.Event.ChargeSelected(Pair(chargeType, decimal.toString())))
    }

    companion object {
        /**
         * Step table for decodeName: each entry is added to the running value to give the next
         * name byte.
         */
        private val NAME_BYTES = byteArrayOf()
        /**
         * Each of these keys is XORed with the same 64-bit mask before entering the per-char mix;
         * the int and char results are then cut to their own widths.
         */
        private const val LONG_KEY = 1640405239230003635L
        private const val INT_KEY = 1657103114
        private const val CHAR_KEY = '\u630a'

        // Decodes an obfuscated string into out[0]
        private fun decode(table: CharArray, shift: Int, input: CharArray, seed: Char, keySource: CharArray, out: Array<Any?>) {
            // keySource and table are copied, so this method writes only to its own arrays;
            // keySource needs at least one char and table at least three, or the setup writes
            // below throw.
            val state = ShuffleState()
            val key = CharArray(keySource.size)
            val shuffled = CharArray(table.size)
            System.arraycopy(keySource, 0, key, 0, key.size)
            System.arraycopy(table, 0, shuffled, 0, shuffled.size)
            key[0] = (key[0].code xor seed.code).toChar()
            shuffled[2] = shuffled[2] + shift
            val length = input.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                try {
                    // Each helper is resolved once and cached under a fixed int key; the first
                    // one's name comes from decodeName with start -1, shift 1 and count 0.
                    var first = ReflectionCache.methods.get(-818761910)
                    if (first == null) {
                        val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val marker = (-1).toByte()
                        val size = (-marker).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(marker, size.toShort(), (size - 1).toByte().toInt(), name)
                        first = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, first)
                    }
                    val from = (first as Method).invoke(null, state) as Int
                    var second = ReflectionCache.methods.get(-1356573093)
                    if (second == null) {
                        second = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, second)
                    }
                    val to = (second as Method).invoke(null, state) as Int
                    // Key chars are scaled by 32718; because state.index % 4 indexes key,
                    // keySource must hold at least four chars.
                    val product = key[state.index % 4].code * 32718
                    val current = shuffled[from]
                    var third = ReflectionCache.methods.get(1813657188)
                    if (third == null) {
                        third = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, third)
                    }
                    (third as Method).invoke(null, state, product, current.code)
                    val nextProduct = key[to].code * 32718
                    val next = shuffled[from]
                    var fourth = ReflectionCache.methods.get(-1139470247)
                    if (fourth == null) {
                        val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val marker = (-1).toByte()
                        val zero = (marker + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(marker, zero.toShort(), zero.toInt(), name)
                        fourth = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1139470247, fourth)
                    }
                    // The fourth helper combines key[to]'s scaled value with shuffled[from], and
                    // its Char result overwrites shuffled[to].
                    val mixed = (fourth as Method).invoke(null, nextProduct, next.code) as Char
                    shuffled[to] = mixed
                    // key[to] takes state.value before the XOR below, so each output char uses the
                    // updated key entry, not the old one.
                    key[to] = state.value
                    // Each output char is the input char XOR key[to] XOR the three masked keys,
                    // folded into a Long and then cut down to a Char.
                    result[state.index] = ((input[state.index].code xor key[to].code).toLong()
                            xor (LONG_KEY xor 0x7e2d2a1262c5630aL)
                            xor (INT_KEY.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                            xor (CHAR_KEY.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                    // The counter moves only after result[state.index] is written, so each pass
                    // fills its own slot first.
                    state.index++
                } catch (e: Throwable) {
                    // Unwraps reflective failures so the helper's own exception propagates.
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        // Decodes a reflective method name into out[0]
        private fun decodeName(start: Byte, shift: Short, count: Int, out: Array<Any?>) {
            // The name has 1 - count*3 bytes; the first is 121 - shift*7 and each later one adds
            // source[position], read from index start + 5 upward. With count 0 the name has one
            // byte and the method returns before reading source.
            var position = start + 4
            val size = 1 - count * 3
            val source = NAME_BYTES
            var value = 121 - shift * 7
            val bytes = ByteArray(size)
            val last = size - 1
            var written = 0
            while (true) {
                position++
                bytes[written] = value.toByte()
                if (written == last) {
                    // each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // source is read only between byte writes, so from start + 5 it must hold size - 1
                // steps.
                val step = source[position]
                written++
                value += step
            }
        }
    }
}
