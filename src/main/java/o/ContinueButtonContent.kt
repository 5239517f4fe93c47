/*
 * Renders a Compose continue button for a ContinueScreen and sends its clicks back to that screen
 * as a ContinuePressed action. invoke unpacks four untyped arguments and hands them to render.
 * render can skip when its inputs are unchanged; otherwise it builds a modifier, a label and a
 * button variant, remembers a click callback keyed on the screen, and draws ActionButton. The
 * companion holds counters kept below 128 that each method advances, plus a string decoder used
 * only for the trace event name. That decoder resolves a mixing routine and a cursor step by
 * reflection, caching both in MethodCache.
 */
package o

import shared.ScreenContract

import shared.FlowType

import domain.CallDispatcher
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

internal class ContinueButtonContent(private val screen: ContinueScreen) : parseSydeVioWarning {

    /**
     * o1 is cast to the scope, o3 to the Composer and o4 to the change mask; o2 is only checked as
     * a Boolean. An argument of the wrong type throws ClassCastException before anything renders.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?, o4: Any?): Any? {
        // Counters stay in 0..127 through % 128; on a first call, with stateCounterB at 1, step is
        // 48 and the throw below is not taken.
        val step: Int = stateCounterB + 47
        stateCounter = step % 128
        val scope = o1 as SnapshotContextElementKt
        o2 as Boolean
        render(scope, o3 as Composer, (o4 as Number).toInt())
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val next: Int = stateCounter + 67
        stateCounterB = next % 128
        return Unit
    }

    fun render(
        scope: SnapshotContextElementKt,
        composer: Composer,
        changed: Int,
    ) {
        // The mask 0x281 keeps bits 0, 7 and 9; only a result of exactly 128 (bit 7 set, bits 0
        // and 9 clear) allows a skip, and then only if the composer reports skipping.
        if ((changed and 0x281) == 128) {
            val step: Int = stateCounter + 109
            stateCounterB = step % 128
            if (step % 2 == 0) {
                composer.skipping
                throw NullPointerException()
            }
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The event id and change mask go to the tracer with a name produced by decodeString;
        // traceEventEnd at the end is likewise called only while tracing is in progress.
        if (isTraceInProgress()) {
            val step: Int = stateCounterB + 49
            stateCounter = step % 128
            traceEventStart(1211885287, changed, -1, decodeString(charArrayOf(), 107).intern())
        }
        val modifier: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA =
            create.RemoteActionCompatParcelizer(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                getTransactionExecutor.ActivityViewModelLazyKt(20.0f)
            )
        val label: String = TextResources.getString(R.string.continue_label)
        val current: ContinueScreen = this.screen
        // The screen is the only argument and its identity hash is passed along; the result is
        // cast to ScreenStateHolder, so any other return type throws.
        val holder = CallDispatcher.dispatch(
            arrayOf<Any?>(current),
            -1157186570,
            1157186579,
            System.identityHashCode(current),
        ) as ScreenStateHolder
        // A flow of kind STANDARD gets the Alternate variant; every other kind gets the Regular
        // one.
        val variant: ButtonVariant =
            if (holder.uiState.type != FlowType.Kind.STANDARD)
                ButtonVariant.Regular.DEFAULT
            else ButtonVariant.Alternate.DEFAULT
        // The replaceable group gives the remembered callback a stable slot; a new
        // ContinueScreenClickAction is stored only when the screen instance changed or the slot is
        // still empty, otherwise the same lambda is reused across recompositions.
        composer.startReplaceableGroup(-1940209249)
        val valueChanged: Boolean = composer.changed(this.screen)
        val owner: ContinueScreen = this.screen
        var callbacks: Any? = composer.rememberedValue()
        if (valueChanged || callbacks == Composer.Empty) {
            callbacks = ContinueScreenClickAction(owner)
            composer.updateRememberedValue(callbacks)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = callbacks as () -> Unit
        composer.endReplaceableGroup()
        // The label, modifier, variant and remembered click lambda are drawn through ActionButton
        // on the same composer.
        ActionButton.render(label, modifier, variant, onClick, composer, 48, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object local {
        private val encodedBytes: ByteArray = byteArrayOf()
        private val keyOffset: Int = 171

        // Counters whose parity selects the branches taken in this class.
        private var sequenceA: Int = 0
        private var sequenceB: Int = 1
        private var stateCounter: Int = 0
        private var stateCounterB: Int = 1
        /**
         * These chars are the round keys for decodeString; charA and charC are first xored with a
         * 64-bit constant and cut to a char before being added.
         */
        private var charA: Char = '\u6448'
        private var charB: Char = '\u1500'
        private var charC: Char = '\ub948'
        private var charD: Char = '\u7f70'

        // Decodes character pairs in 16 rounds through a reflectively resolved mixing routine.
        @JvmStatic
        private fun decodeString(
            cs: CharArray,
            i: Int,
        ): String {
            // Input is consumed two chars at a time, so cs must have an even length or cs[index +
            // 1] goes out of bounds.
            val cursor = DecodeCursor()
            val value: CharArray = CharArray(cs.size)
            cursor.index = 0
            val mask: CharArray = CharArray(2)
            // Nothing in this loop increments cursor.index; it advances only through the
            // reflectively invoked method below.
            while (cursor.index < cs.size) {
                val outer: Int = sequenceB + 107
                sequenceA = outer % 128
                mask[0] = cs[cursor.index]
                mask[1] = cs[cursor.index + 1]
                // result starts at 58224 and drops by 40503 each round, so the first three rounds
                // use 58224, 17721 and -22782.
                var result: Int = 58224
                for (w: Int in 0 until 16) {
                    val inner: Int = sequenceA + 29
                    sequenceB = inner % 128
                    val high: Char = mask[1]
                    val sumA: Int = (mask[0].code + result) xor
                        ((mask[0].code shl 4) + (charC.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftA: Int = mask[0].code ushr 5
                    // The second update reads the new mask[1], so the two halves must be mixed in
                    // this order.
                    mask[1] = mixRound(high.code, sumA, shiftA, charD.code)
                    val low: Char = mask[0]
                    val sumB: Int = (mask[1].code + result) xor
                        ((mask[1].code shl 4) + (charA.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftB: Int = mask[1].code ushr 5
                    mask[0] = mixRound(low.code, sumB, shiftB, charB.code)
                    result -= 40503
                }
                value[cursor.index] = mask[0]
                value[cursor.index + 1] = mask[1]
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    // The method is looked up once under its integer key and then taken from the
                    // cache.
                    var method: Any? = MethodCache.methods.get(-1313859182)
                    if (method == null) {
                        val owner = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                        method = owner.getMethod(decodeBytes(0, 0, 0), Any::class.java, Any::class.java)
                        MethodCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    // A failure inside the invoked method arrives wrapped; its cause is rethrown
                    // so callers see the original error, otherwise the throwable itself.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val after: Int = sequenceB + 7
                sequenceA = after % 128
            }
            // Only the first i decoded chars make up the result.
            val s = String(value, 0, i)
            val last: Int = sequenceA + 29
            sequenceB = last % 128
            if (last % 2 == 0) {
                throw NullPointerException()
            }
            return s
        }

        @JvmStatic
        private fun mixRound(
            target: Int,
            sum: Int,
            shift: Int,
            key: Int,
        ): Char {
            try {
                val args = arrayOf<Any?>(target, sum, shift, key)
                // This follows the same cache-then-resolve pattern, and the boxed result is cast
                // to Char.
                var method: Any? = MethodCache.methods.get(1430812162)
                if (method == null) {
                    method = (MethodCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                        "",
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                    MethodCache.methods.put(1430812162, method)
                }
                return (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        @JvmStatic
        private fun decodeBytes(
            s: Short,
            b: Byte,
            i: Int,
        ): String {
            // position starts at 3 - 2s and is incremented before each read; key starts at 4b +
            // 72, and each later byte is the previous key minus the next source byte.
            var position: Int = 3 - s * 2
            val source: ByteArray = encodedBytes
            var key: Int = b * 4 + 72
            // The output holds 3i + 1 bytes; with i = 0 the loop writes one byte and stops before
            // reading source.
            val out: ByteArray = ByteArray(i * 3 + 1)
            val last: Int = out.size - 1
            var index: Int = 0
            while (true) {
                out[index] = key.toByte()
                position++
                if (index == last) {
                    break
                }
                key += -source[position]
                index++
            }
            // Each byte becomes one char with a zero high byte.
            return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
        }
    }
}

/**
 * Holds the screen so the remembered instance can be swapped when the screen changes; each call
 * sends ContinuePressed to the screen's onAction.
 */
internal class ContinueScreenClickAction(
    private val screen: ContinueScreen,
) : () -> Unit {
    override fun invoke() {
        this.screen.onAction.invoke(ScreenContract.Action.ContinueActions.ContinuePressed)
    }
}
