/*
 * Handles a boolean result by choosing a text for the shared string holder, then emits an
 * AmountChanged event with the option id, that text and the shared long passed through
 * AmountConverter.convert. On false the text comes from decryptString. That method rewrites a
 * prepared char array through two static methods looked up by reflection and cached. On true the
 * text is the integer part of the amount given to the constructor. The companion counters are
 * static, so every instance and every call updates the same values.
 */
package o

import domain.PaymentOption

import common.AmountConverter
import domain.PaymentEvent
import domain.PaymentFlow

import java.lang.reflect.Method
import kotlin.jvm.internal.Ref

internal class DecryptingCallback(
    private val stringRef: Ref.ObjectRef<String>,
    private val factory: PaymentFlow,
    private val background: PaymentOption,
    private val longRef: Ref.LongRef,
    private val amount: Double
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        // flagA and flagB step modulo 128 before and after each call, so the counters persist
        // between callbacks.
        val first = flagA + 65
        flagB = first % 128
        if (first % 2 == 0) {

        }
        handleFlag(p1)

        val second = flagB + 47
        flagA = second % 128
        if (second % 2 != 0) {

        }
    }

    fun handleFlag(flag: Boolean) {
        if (!flag) {
            val decrypted = arrayOfNulls<Any>(1)
            // The text is returned through the one-element array, and interning makes equal texts
            // share one String instance.
            decryptString(charArrayOf('\ud82f', '\ud81f', '\u6924', '\u81cc', '\u5bf1'), 0, decrypted)
            stringRef.element = (decrypted[0] as String).intern()
            val flowClient = factory.getEventListener()
            val key = background.getId()
            val amount = stringRef.element
            val amountValue = AmountConverter.convert(longRef.element)
            val event =
                PaymentEvent.Input.AmountChanged(key, amount, amountValue)
            flowClient.invoke(event)
            flagA = (flagB + 55) % 128
            if (!(flagA.rem(2) == 0)) {
                // always throws ArithmeticException
                val quotient = 43 / 0
            }

        } else {
            // Double.toInt truncates toward zero, so an amount of 12.9 becomes "12", and NaN
            // becomes "0".
            stringRef.element = amount.toInt().toString()
            val flowClient = factory.getEventListener()
            val key = background.getId()
            val amount = stringRef.element
            val amountValue = AmountConverter.convert(longRef.element)
            val event =
                PaymentEvent.Input.AmountChanged(
                    key,
                    amount,
                    amountValue
                )
            flowClient.invoke(event)
            flagA = (flagB + 87) % 128
            if (flagA % 2 != 0) {

            }

        }
    }

    companion object {
        /**
         * These fields live in the companion, so they are shared by all instances of this class
         * and by decryptString.
         */
        private var cursorIndex = 1
        private var flagA = 0
        private var decryptKey = -1311558302452316582L

        private var flagB = 1
        private var cursorBase = 0

        /**
         * The loop works on the array from CipherState.prepare, not on the input. Each char after
         * the first four is replaced by the result of method u. The arguments to u are that char
         * xor the char at position mod 4, the offset from the header, and decryptKey.
         */
        private fun decryptString(c : CharArray,seed : Int,result : Array<Any?>) {
            val d = c

            val materialData = CipherState()
            val key = decryptKey
            val seedInit = seed
            val _d = CipherState.prepare(key xor -0x3d9cc8e7288da91cL, d, seedInit)

            // Starting at 4 leaves chars 0 to 3 untouched, because they serve as the xor operands
            // at position mod 4.
            materialData.position = 4

            cursorIndex = (cursorBase + 3) % 128
            if (!(cursorIndex % 2 == 0)) {

            }


            while (materialData.position < _d.size){
                cursorIndex = (cursorBase + 101) % 128
                if (!(cursorIndex % 2 == 0)) {
                }

                // The offset is the position minus the header length, so the first rewritten char
                // gets offset 0.
                materialData.offset = materialData.position - 4
                val index = materialData.position


                val dAt = _d[materialData.position]
                val dAt1 = _d[materialData.position % 4]

                // reflective failures are rethrown as their underlying cause
                val decoded = try {
                    // Method objects are cached in ReflectionCache.methods under fixed keys, so
                    // getMethod runs only on a cache miss.
                    var method1 = ReflectionCache.methods[-1783642377]
                    if (method1 == null) {
                        method1 = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("u", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods[-1783642377] = method1
                    }

                    val methodKey = method1 as Method
                    methodKey.invoke(null, dAt.code.toLong() xor dAt1.code.toLong(), materialData.offset.toLong(), decryptKey) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                _d[index] = decoded


                try {
                    var method2 = ReflectionCache.methods[-551961777]
                    if (method2 == null) {
                        method2 = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("w", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-551961777] = method2
                    }

                    val set = method2 as Method
                    // The loop body never changes position itself, so the loop ends only through
                    // this call to w, which receives the state as both arguments.
                    set.invoke(null,materialData,materialData)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The header is dropped, so a prepared array of length n yields a string of n - 4
            // chars.
            result[0] = String(_d, 4, _d.size - 4)
            return
        }

    }
}
