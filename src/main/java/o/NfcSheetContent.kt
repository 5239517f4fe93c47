/*
 * Builds a fixed sample ScreenState and passes it to a composable reached through
 * CallDispatcher.call, together with the current Android context, value holders, a controller and
 * two callbacks. Content first checks the changed bitmask so Compose can skip the body. When
 * tracing is on, it wraps the work in trace events. decodeChars produces the trace label and the
 * text shown in TextValue. The companion holds key chars set by initKeys, which decodeChars reads,
 * plus counter fields that each method updates as it runs.
 */
package o

import shared.CurrencyCode
import shared.ValueState

import domain.CallDispatcher
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import java.math.BigDecimal
import kotlin.jvm.internal.Lambda

/**
 * Two-argument lambda with Compose's (Composer, changed) shape; invoke hands both values to
 * Content unchanged.
 */
internal class NfcSheetContent internal constructor() : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        val i = flowSeed + 97
        flowState = i % 128
        if (i % 2 == 0) {
            Content(composer, changed)
            throw NullPointerException()
        } else {
            Content(composer, changed)
        }
        val i1 = flowSeed + 81
        flowState = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
    }

    @OptIn(InternalComposeApi::class)
    fun Content(composer: Composer, changed: Int) {
        // The parity of i1 picks the mask for the skip test: with flowSeed 0, i1 is 27 (odd), so
        // the test is (changed and 0xb) == 2.
        val i1 = flowSeed + 27
        flowState = i1 % 128
        // Skip when the parameters are unchanged and the composer allows it.
        val unchanged = if (i1 % 2 == 0) (changed and 0x3e) == 2 else (changed and 0xb) == 2
        // Both conditions are needed: unchanged parameters alone do not skip unless the composer
        // reports it is allowed to skip this group.
        if (unchanged && composer.skipping) {
            composer.skipToGroupEnd()
            val i2 = flowSeed + 93
            flowState = i2 % 128
            if (i2 % 2 == 0) {
                throw NullPointerException()
            }
            return
        }
        // The label is decoded only while a trace is running, so normal composition does not pay
        // for decodeChars here.
        if (isTraceInProgress()) {
            val cs = charArrayOf()
            val os = arrayOfNulls<Any>(1)
            decodeChars(cs, 129, os)
            traceEventStart(1683362614, changed, -1, (os[0] as String).intern())
        }
        val mode = DisplayMode.ANIMATION
        val messages = emptyList<NfcHostViewModelUIMessage>()
        val entries = emptyList<ListEntry>()
        val decimal = BigDecimal(300)
        val currency = CurrencyCode.RON.code()
        // BigDecimal built from a Double keeps that double's exact binary value, unlike the
        // Int-based amounts on the neighbouring lines.
        val decimal1 = BigDecimal(1.4)
        val decimal2 = BigDecimal(34)
        val status = NfcHostViewModelUIMessageExitOnfidoFlow.NOT_ONBOARDED
        // Argument order matters: decimal2 (34) is passed before decimal1 (1.4), so they fill
        // different positions than their declaration order suggests.
        val state = ScreenState(messages, entries, decimal, currency, decimal2, decimal1, status, false, false, "")
        // The context comes from the composition local that ContextLocals exposes, read through
        // composer.consume at this point in the composition.
        val context: Context = composer.consume(ContextLocals.localContext() as ProvidedLocal<Context>)
        val cs = charArrayOf()
        val os = arrayOfNulls<Any>(1)
        decodeChars(cs, 32, os)
        val text = (os[0] as String).intern()
        val textValue = TextValue(text)
        val textState = ValueState(textValue)
        val flagState = ValueState(true)
        val controller = ScreenController()
        val remembered = RememberedStates.create(composer)
        val onEvent: Function1<GenericHybridParameters.RemoteActionCompatParcelizer, Unit> = ParcelValidatorLambda.INSTANCE
        val onAction: Function1<GenericHybridParameters.ActivityViewModelLazyKt.read, Unit> = NfcSheetLambdaHolder.sheetLambda
        // The packed flag word places ScreenState's stability at bit 3, ValueState or TextValue
        // stability at bit 21 and ValueState stability at bit 27, merged with a fixed constant; it
        // travels both inside the array and as the last call argument.
        val i2 = (ScreenState.`$stable` shl 3) or 0x61b8186 or
            ((ValueState.stableFlags or TextValue.`$stable`) shl 21) or
            (ValueState.stableFlags shl 27)
        // Arguments go positionally in one array ending with composer, the flag word and 0, so
        // their order must match what the dispatched target expects.
        CallDispatcher.call(
            arrayOf<Any?>(
                mode, state, false, controller, context, onEvent, onAction,
                textState, true, flagState, remembered, composer, i2, 0
            ),
            350389060, -350389058, i2
        )
        // Ends the trace section opened above, again only when tracing is active.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        // 0xbe1ed7534af03308 as a signed long.
        private const val KEY_MASK = -0x41e128acb50fccf8L
        private const val BYTE_SEED = 103
        private val ENCODED_DATA: ByteArray = byteArrayOf()

        /**
         * These four key chars stay zero until initKeys assigns them from the companion's first
         * init block.
         */
        private var charKeyA = '\u0000'
        private var charKeyB = '\u0000'
        private var keyMixA = '\u0000'
        private var keyMixB = '\u0000'

        // Opaque counters updated alongside calls.
        private var decodeSeed = 0
        private var decodeState = 1
        private var flowSeed = 0
        private var flowState = 1

        /**
         * Companion init blocks run in source order: the keys are set before INSTANCE is built,
         * and flowSeed is set afterwards (flowState 1 gives 84 % 128 = 84).
         */
        init {
            initKeys()
        }

        @JvmField
        val INSTANCE = NfcSheetContent()

        init {
            val i = flowState + 83
            flowSeed = i % 128
        }

        // Decodes an obfuscated char sequence into os[0], keeping its first i chars.
        private fun decodeChars(cs: CharArray, i: Int, os: Array<Any?>) {
            // Only the reflective call at the bottom of the loop can advance state.position;
            // nothing else in this method changes it, so the loop depends on that call to finish.
            val state = CipherState()
            val out = CharArray(cs.size)
            state.position = 0
            val pair = CharArray(2)
            // Characters are taken in pairs, so reading position + 1 requires the remaining input
            // to hold at least two chars.
            while (state.position < cs.size) {
                pair[0] = cs[state.position]
                pair[1] = cs[state.position + 1]
                // sum starts at 58224 and drops by 40503 in each of 16 rounds, ending at 58224 -
                // 648048 = -589824 as an Int.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val i3 = decodeSeed + 69
                    decodeState = i3 % 128
                    // Each round first rewrites pair[1] from pair[0], then rewrites pair[0] from
                    // the new pair[1]; swapping these halves would change every output.
                    val c = pair[1]
                    val mixed = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + (keyMixA.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shifted = pair[0].code ushr 5
                    val key = keyMixB
                    pair[1] = try {
                        val args = arrayOf<Any?>(c.code, mixed, shifted, key.code)
                        // The looked-up Method is cached in ReflectionCache.methods under this
                        // key, so getMethod runs only on the first miss.
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflective invoke wraps errors from the target, so the underlying cause
                        // is rethrown; a throwable with no cause is rethrown as is.
                        throw e.cause ?: e
                    }
                    val c2 = pair[0]
                    val mixed1 = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + (charKeyA.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shifted1 = pair[1].code ushr 5
                    val key1 = charKeyB
                    pair[0] = try {
                        val args = arrayOf<Any?>(c2.code, mixed1, shifted1, key1.code)
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                    round++
                }
                out[state.position] = pair[0]
                out[state.position + 1] = pair[1]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(-1313859182)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val zero1 = zero
                        val name = arrayOfNulls<Any>(1)
                        // With all-zero arguments, decodeBytes makes length 0 * 3 + 1 = 1 and
                        // returns after writing one byte, without reading its data array.
                        decodeBytes(zero.toShort(), zero1.toShort(), zero1.toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i3 = decodeSeed + 61
                decodeState = i3 % 128
            }
            // Only the first i chars of the decoded buffer become the string, so i must not exceed
            // cs.size.
            os[0] = String(out, 0, i)
        }

        /**
         * decodeChars reads all four key chars, so this must run before any decode.
         */
        internal fun initKeys() {
            charKeyA = '\uc874'
            charKeyB = '\u45cd'
            keyMixA = '\ufa2b'
            keyMixB = '\uf255'
        }

        // Decodes an obfuscated byte sequence into os[0].
        private fun decodeBytes(s: Short, s1: Short, i: Int, os: Array<Any?>) {
            // s sets the output size (s * 3 + 1 bytes), and s1 sets where reading starts.
            val length = s * 3 + 1
            var index = -1
            var value = 72 - i * 4
            var offset = 3 - s1 * 3
            val data = ENCODED_DATA
            val out = ByteArray(length)
            val last = length - 1
            if (data == null) {
                value += -offset
            }
            // Each step stores the current value, then subtracts the next data byte; the first
            // read index is 4 - 3 * s1, for example 4 when s1 is 0.
            while (true) {
                index++
                out[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                    // length.
                    os[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                offset++
                value += -data[offset]
            }
        }
    }
}
