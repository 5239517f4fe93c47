/*
 * Builds a fixed sample summary screen as a Compose content lambda and hands it to
 * ComposableDispatcher. invoke forwards to write, which may skip the group and may open a trace
 * section. It then assembles an error-status SummaryState with fixed amounts in RON, two
 * FieldState values, a remembered screen state and empty callbacks, and dispatches them with a
 * packed stability mask. decodeString produces the trace name and the label text, using decodeKey,
 * which initKey sets during object initialisation. The step counters are shared mutable fields and
 * do not affect what is rendered.
 */
package o

import shared.CurrencyCode
import common.EventHandler
import domain.FieldState
import domain.SummaryState
import support.TextLabel

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import java.math.BigDecimal
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object NfcContentLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * decodeString XORs this key with a constant before preparing the characters, and it also
     * passes the key to the per-character helper, so it must be set before any decode.
     */
    private var decodeKey: Long = 0L
    private var decodeStepA: Int = 0
    private var decodeStepB: Int = 1
    /**
     * Each update stores a non-negative sum modulo 128, so these counters stay within 0..127;
     * their parity branches are empty.
     */
    private var stepCounter: Int = 0
    private var stepIndex: Int = 1

    init {
        // Runs first so that decodeKey holds its value before invoke can reach decodeString.
        initKey()
        val i = stepIndex + 107
        stepCounter = i % 128
        if (i % 2 != 0) {
        }
    }

    // Decodes an encoded string through reflectively loaded helpers and stores it in os[0].
    private fun decodeString(cs: CharArray, i: Int, os: Array<Any?>) {
        val data = MRTDData()
        val cs1 = MRTDData.prepareChars(decodeKey xor -0x3d9cc8e7288da91cL, cs, i)
        // Positions 0 to 3 form a repeating four-character mask and are dropped from the result.
        data.index = 4
        while (data.index < cs1.size) {
            val i1 = decodeStepA + 25
            decodeStepB = i1 % 128
            if (i1 % 2 == 0) {
            }
            data.offset = data.index - 4
            val i3 = data.index
            // Each character is XORed with mask character index % 4; for example, index 5 pairs
            // with position 1 and index 8 with position 0.
            val l = (cs1[data.index].code xor cs1[data.index % 4].code).toLong()
            val l1 = data.offset.toLong()
            val l2 = decodeKey
            val charValue: Char = try {
                val os1 = arrayOf<Any?>(l, l1, l2)
                // Reflective lookups are cached under an integer key, so each method is resolved
                // only once.
                var o1 = MethodCache.cache.get(-1783642377)
                if (o1 == null) {
                    o1 = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                    MethodCache.cache.put(-1783642377, o1)
                }
                (o1 as Method).invoke(null, *os1) as Char
            } catch (e: Throwable) {
                // Reflective invocation wraps exceptions thrown inside the helper, so the
                // underlying cause is rethrown when there is one.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            cs1[i3] = charValue
            try {
                // Nothing else in the loop changes data.index, so the loop ends only if this call
                // moves the index forward.
                val os1 = arrayOf<Any?>(data, data)
                var o1 = MethodCache.cache.get(-551961777)
                if (o1 == null) {
                    o1 = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    MethodCache.cache.put(-551961777, o1)
                }
                (o1 as Method).invoke(null, *os1)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        val s = String(cs1, 4, cs1.size - 4)
        val i1 = decodeStepB + 17
        decodeStepA = i1 % 128
        if (i1 % 2 != 0) {
        }
        os[0] = s
    }

    override fun invoke(p0: Composer, p1: Int) {
        val i = stepIndex + 9
        stepCounter = i % 128
        if (i % 2 != 0) {
            write(p0, p1)
            val i1 = 74 / 0
        } else {
            write(p0, p1)
        }
        val i1 = stepCounter + 53
        stepIndex = i1 % 128
        if (i1 % 2 == 0) {
        }
    }

    public final fun write(composer: Composer, i: Int) {
        val i1 = stepCounter + 41
        stepIndex = i1 % 128
        if (i1 % 2 == 0) {
        }
        // Skip the group when nothing changed and the composer allows skipping.
        if ((i and 0xb) == 2) {
            val i2 = stepIndex + 103
            stepCounter = i2 % 128
            if (i2 % 2 != 0) {
            }
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The trace name is decoded only while tracing is active, which keeps the reflective work
        // out of normal composition.
        if (isTraceInProgress()) {
            val cs = charArrayOf()
            val os = arrayOfNulls<Any>(1)
            decodeString(cs, 1, os)
            traceEventStart(-1158744518, i, -1, (os[0] as String).intern())
        }
        val intro = ScreenStatus.ERROR
        val list: List<NfcHostViewModelUIMessage> = emptyList()
        val list1: List<SummaryItem> = emptyList()
        // BigDecimal(1.4) below takes the exact binary value of the double, not the decimal 1.4.
        val decimal = BigDecimal(300)
        val s = CurrencyCode.RON.code()
        val decimal1 = BigDecimal(1.4)
        val decimal2 = BigDecimal(34)
        val flow = NfcHostViewModelUIMessageExitOnfidoFlow.NOT_ONBOARDED
        // decimal2 (34) is passed before decimal1 (1.4), so the fifth argument is 34 and the sixth
        // is 1.4.
        val attempt = SummaryState(list, list1, decimal, s, decimal2, decimal1, flow, false, false, "")
        // The Context is read from a composition local, so this must run inside composition.
        val context = composer.consume(onFragmentViewDestroyed.RemoteActionCompatParcelizer() as setFillViewport<*>) as Context
        val cs = charArrayOf()
        val os = arrayOfNulls<Any>(1)
        decodeString(cs, 1, os)
        val s1 = (os[0] as String).intern()
        val res = TextLabel(s1)
        val available = FieldState(res)
        val b = true
        val available1 = FieldState(b)
        val scroll = EventHandler()
        val e = ScreenStates.rememberScreenState(composer)
        val write: (GenericHybridParameters.Event) -> Unit = { }
        val function: (GenericHybridParameters.Section.Item) -> Unit = { }
        // Packs stability bits over the fixed mask 0x61b8186: SummaryState at shift 3, FieldState
        // ORed with TextLabel at shift 21, and FieldState again at shift 27.
        val i2 = (SummaryState.`$stable` shl 3) or 0x61b8186 or
            ((FieldState.stability or TextLabel.`$stable`) shl 21) or
            (FieldState.stability shl 27)
        // The same packed value goes both inside the array and as the last argument; composer, the
        // mask and 0 close the positional list.
        ComposableDispatcher.dispatch(
            arrayOf<Any?>(
                intro, attempt, false, scroll, context, write,
                function, available, true, available1, e, composer, i2,
                0
            ), 350389060, -350389058, i2
        )
        // Closes the trace section under the same condition that opened it, so the start and end
        // events stay paired.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private fun initKey() {
        decodeKey = 8925786728806228569L
    }
}
