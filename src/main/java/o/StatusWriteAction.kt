/*
 * Does the same status check as StatusCheckAction, sending ShowLoading(true) and StatusMatched on
 * a match and StatusNotMatched otherwise, but with a different decoder. decode gets a char buffer
 * from ShiftDecodeState.unpack and treats its first four chars as a repeating key. Each later char
 * is replaced through a reflectively resolved method, and a second reflective call moves the state
 * forward. The string returned is the buffer without those first four chars.
 */
package o

import java.lang.reflect.Method

import ro.fenbeto.businessmodel.subscriptions.model.SubscriptionsDetailsCarrierModel

internal class StatusWriteAction(
    private val model: SubscriptionsDetailsCarrierModel,
    private val handler: SubscriptionDetailsHandler
) : () -> Unit {
    override fun invoke() {
        val before = flowMirror + 19
        flowCounter = before % 128
        dispatchStatusEvents()
        val after = flowMirror + 27
        flowCounter = after % 128
    }

    fun dispatchStatusEvents() {
        val step = flowCounter + 85
        flowMirror = step % 128
        val paymentRecurrenceStatus = model.paymentRecurrenceStatus
        val out = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 1, out)
        // The match branch returns early, so the counter update at the end runs only when the
        // status does not match.
        if (paymentRecurrenceStatus == (out[0] as String).intern()) {
            handler.eventHandler().invoke(SubscriptionDetailsContract.Event.ShowLoading(true))
            handler.eventHandler().invoke(SubscriptionDetailsContract.Event.StatusMatched)
            return
        }
        handler.eventHandler().invoke(SubscriptionDetailsContract.Event.StatusNotMatched)
        val next = flowCounter + 3
        flowMirror = next % 128
    }

    companion object {
        private var decodeCounter = 0
        private var decodeMirror = 1
        private var flowCounter = 0
        private var flowMirror = 1
        private const val DECODE_KEY = -7479491441757582867L

        // Decodes an obfuscated string constant into out[0].
        private fun decode(chars: CharArray, seed: Int, out: Array<Any?>) {
            val state = ShiftDecodeState()
            val buffer = ShiftDecodeState.unpack(DECODE_KEY xor 0xc2633718d77256e4uL.toLong(), chars, seed)
            // The loop starts at 4 because positions 0 to 3 hold the key chars; the buffer needs
            // at least four chars, or the String constructor below throws.
            state.index = 4
            while (state.index < buffer.size) {
                val step = decodeCounter + 13
                decodeMirror = step % 128
                state.offset = state.index - 4
                val position = state.index
                // index % 4 always falls within the first four chars, which the loop never
                // overwrites; at index 6, for example, buffer[6] is XORed with buffer[2].
                val mixed = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = DECODE_KEY
                val decoded: Char
                try {
                    var method = ReflectionCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        ReflectionCache.methods.put(-1783642377, method)
                    }
                    decoded = (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The decoded char is written back into the buffer, so the buffer becomes the
                // output in place.
                buffer[position] = decoded
                try {
                    var method = ReflectionCache.methods.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = String(buffer, 4, buffer.size - 4)
            val step = decodeMirror + 31
            decodeCounter = step % 128
            if (step % 2 != 0) {
                // Opaque branch: throws ArithmeticException if ever reached.
                val unreachable = 4 / 0
            }
            out[0] = result
        }
    }
}
