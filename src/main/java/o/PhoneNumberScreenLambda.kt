/*
 * Builds the content of a Compose screen. It turns a phone number, the card's PAN and CVV, and the
 * quality object into a BtPayKidsPhoneNumberModule, then passes it with three strings from
 * decodeString to KidsScreenContent. The module is kept in the composer's remembered slot and
 * rebuilt only on first composition or when quality or the number source reports a change. A
 * change to the card details source alone does not rebuild it. The companion's index fields are
 * static, so every instance shares them.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.commons.model.PanAndCvvModel

internal class PhoneNumberScreenLambda(
    private val quality: QualityAccess,
    private val numberSource: ValueProvider<Long>,
    private val cardDetailsSource: ValueProvider<PanAndCvvModel>
) : (Composer, Int) -> Unit {

    override operator fun invoke(composer: Composer, i: Int) {
        PhoneNumberScreenLambda.readIndex = (PhoneNumberScreenLambda.writeIndex + 77) % 128
        render(composer, i)
        PhoneNumberScreenLambda.readIndex = (PhoneNumberScreenLambda.writeIndex + 25) % 128
    }

    fun render(composer: Composer, i: Int) {
        // When these low bits of i equal 2 and the composer reports skipping, the whole body is
        // skipped and the previous output stays in place.
        if ((i and 11) == 2) {
            val counter = PhoneNumberScreenLambda.writeIndex + 109
            PhoneNumberScreenLambda.readIndex = counter % 128
            val skipping = composer.skipping
            if (counter % 2 == 0) {
                // Dereferences null on purpose, so this path always throws.
                (null as Array<Any?>?)!!.size
            }
            if (skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Starting a trace here is paired with the traceEventEnd at the end of render, and both
        // run only while tracing is active.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 1, traceName)
            traceEventStart(-1797237595, i, -1, (traceName[0] as String).intern())
        }
        // The group opened here must be closed before the content call, so the remembered slot
        // stays at a stable position.
        composer.startReplaceableGroup(-377720606)
        val remember = composer.changed(this.quality)
        // Kotlin's Boolean or does not short-circuit, so both changed calls always run and each
        // argument is recorded in its slot on every pass.
        val changed = remember or composer.changed(this.numberSource)
        val rememberedValue = composer.rememberedValue()
        // Composer.Empty means nothing has been remembered yet, so the first composition always
        // builds a module.
        val state = if (changed || rememberedValue === Composer.Empty) {
            val longValue = this.numberSource.current().toLong()
            val cvv = this.cardDetailsSource.current().cvv
            val panAndCvvParcel = this.quality.label()
            val kidsPanAndCvv = this.cardDetailsSource.current().pan
            // The dispatch result is cast straight to Boolean, so any other result type throws
            // ClassCastException.
            val phoneNumberIsSet = QualityAccess.dispatch(arrayOf<Any?>(this.quality), 1026912659,
                -1026912658, System.identityHashCode(this.quality)) as Boolean
            val breakdownIndex = BreakdownHelper.indexFor(this.quality)
            BtPayKidsPhoneNumberModule(longValue, cvv, kidsPanAndCvv, panAndCvvParcel,
                phoneNumberIsSet, breakdownIndex).also {
                composer.updateRememberedValue(it)
                PhoneNumberScreenLambda.writeIndex = (PhoneNumberScreenLambda.readIndex + 89) % 128
            }
        } else {
            // Reusing the cached module skips every source read above. Stale card details persist
            // until quality or the number changes.
            rememberedValue as BtPayKidsPhoneNumberModule
        }
        composer.endReplaceableGroup()
        val os = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 1, os)
        val s = (os[0] as String).intern()
        val os1 = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 1, os1)
        val s1 = (os1[0] as String).intern()
        val os2 = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 1, os2)
        val s2 = (os2[0] as String).intern()
        val stateCounter = BtPayKidsPhoneNumberModule.counter
        // Arguments travel in one array in this order, and the same composer is passed so the
        // callee composes into this tree.
        KidsScreenContent.dispatch(arrayOf<Any?>(state, s, s1, s2, null, composer, 3504, 16),
            1151209578, -1151209578, 3504)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {

        private var seedKey: Long = -9140848172642321419L
        private var seedIndexA: Int = 0
        private var seedIndexB: Int = 1
        private var writeIndex: Int = 0
        private var readIndex: Int = 1

        /**
         * CipherState.prepare turns cs into a buffer. From index 4 on, each char is XORed with
         * chars[index % 4] and passed with index − 4 and seedKey to a reflective method, whose
         * Char result replaces it. Nothing here advances data.index, so the loop ends only through
         * the second reflective call.
         */
        private fun decodeString(cs: CharArray, i: Int, os: Array<Any?>) {
            val data = CipherState()
            val chars: CharArray =
                CipherState.prepare(seedKey xor -0x3d9cc8e7288da91cL, cs, i)
            data.index = 4
            seedIndexB = (seedIndexA + 47) % 128
            while (data.index < chars.size) {
                seedIndexA = (seedIndexB + 119) % 128
                data.offset = data.index - 4
                val position = data.index
                val mixed = (chars[data.index].code xor chars[data.index % 4].code).toLong()
                val offset = data.offset.toLong()
                val key = seedKey
                val charValue: Char = try {
                    // The Method is looked up once under this key and then reused from
                    // ReflectionCache on later calls.
                    var method = ReflectionCache.methods[-1783642377]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType)
                        ReflectionCache.methods[-1783642377] = method
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps errors from the invoked method, so the cause is rethrown
                    // when present.
                    throw e.cause ?: e
                }
                chars[position] = charValue
                try {
                    var method = ReflectionCache.methods[-551961777]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-551961777] = method
                    }
                    (method as Method).invoke(null, data, data)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The first four chars only serve as XOR masks and are left out of the result.
            os[0] = String(chars, 4, chars.size - 4)
        }
    }
}
