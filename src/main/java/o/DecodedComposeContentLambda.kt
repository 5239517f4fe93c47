/*
 * Supplies preview content as a composable function value. invoke steps two counters and calls
 * IconCompositionContent. That function skips when Compose allows, builds fixed sample data and
 * passes it, with computed change flags, to ComposableDispatch.dispatch. The sample data includes
 * an empty message list, BigDecimal amounts, a currency code, field states, a handler and a
 * remembered state. Title and trace labels come from decodeString, which maps each char of
 * encodedChars through a cached reflected method and subtracts a shift derived from seedValue.
 */
package o

import shared.CurrencyCode
import domain.FieldState
import common.StateEntry
import shared.TextSource

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import java.math.BigDecimal

@OptIn(InternalComposeApi::class)
internal object DecodedComposeContentLambda : Function2<Composer, Int, Unit> {

    /**
     * Table read by decodeName. Its size, truncated to a byte, is also passed as the name seed for
     * the per-char mapping method.
     */
    private val dataBytes: ByteArray = byteArrayOf()
    private val xorKey: Int = 117
    private var stepA: Int = 0
    private var stepB: Int = 1
    private var indexA: Int = 0
    private var indexB: Int = 1
    private var encodedChars: CharArray = charArrayOf()
    /**
     * Passed through a cached reflected method to get the shift subtracted from every decoded
     * char.
     */
    private var seedValue: Int = -1975575308
    /**
     * With both flags at their initial true, decodeString takes the byte-index branch.
     */
    private var flagB: Boolean = true
    private var flagA: Boolean = true

    /**
     * With indexA at 0, indexB starts at 25.
     */
    init {
        indexB = (indexA + 25) % 128
    }

    override fun invoke(composer: Composer, changed: Int) {
        // On the first call indexA is 0, so counter is 119, which is odd. indexB becomes 119
        // before the content runs and indexA becomes 52 afterwards.
        val counter: Int = indexA + 119
        indexB = counter % 128
        IconCompositionContent(composer, changed)
        if (counter % 2 == 0) {
            // Integrity trap; the counters keep this branch unreachable
            throw NullPointerException()
        }
        indexA = (indexB + 61) % 128
    }

    /**
     * Composes the content with preview values, calling the composer directly.
     *
     * @param composer Compose composer instance
     * @param changed Change flags of the caller
     */
    fun IconCompositionContent(composer: Composer, changed: Int) {
        // With indexB at 119 from invoke, counter is 142, which is even, so the check passes
        // through to the skip test.
        if ((changed and 0xb) == 2) {
            val counter: Int = indexB + 23
            indexA = counter % 128
            val skipping: Boolean = composer.skipping
            if (counter % 2 != 0) {
                // Integrity trap; the counters keep this branch unreachable
                throw NullPointerException()
            }
            if (skipping) {
                composer.skipToGroupEnd()
                indexA = (indexB + 37) % 128
                return
            }
        }
        if (isTraceInProgress()) {
            traceEventStart(1593773021, changed, -1, decodeBytesString())
        }
        val intro: NfcIntroType = NfcIntroType.ANIMATION
        val messages: List<NfcHostViewModelUIMessage> = emptyList()
        val entries: List<StateEntry> = emptyList()
        val firstDecimal: BigDecimal = BigDecimal(300)
        val currencyCode: String = CurrencyCode.RON.text()
        val thirdDecimal: BigDecimal = BigDecimal("1.4")
        val secondDecimal: BigDecimal = BigDecimal(34)
        val exitFlow: NfcHostViewModelUIMessageExitOnfidoFlow =
            NfcHostViewModelUIMessageExitOnfidoFlow.NOT_ONBOARDED
        // The ScanState arguments are fixed sample values: empty lists, the three amounts, the
        // currency text, an exit value, two false flags and an empty trailing string.
        val scanState: ScanState = ScanState(
            messages,
            entries,
            firstDecimal,
            currencyCode,
            secondDecimal,
            thirdDecimal,
            exitFlow,
            false,
            false,
            ""
        )
        // Reads the current Context from the composition local. This works only while composing,
        // which is why the composer is needed here.
        val context: Context = composer.consume(ContextLocals.localContext() as ContextLocal) as Context
        val titleText: String = decodeBytesString()
        val title: TextSource = TextSource(titleText)
        // Wraps the decoded title and the enabled flag in FieldState instances with the same
        // defaults, including the trailing 30.
        val titleField = FieldState(title, null, false, null, false, 30)
        val enabled: Boolean = true
        val enabledField = FieldState(enabled, null, false, null, false, 30)
        val handler: ScreenHandler = ScreenHandler()
        val state: ComposedState = ComposedStates.create(composer)
        val onParams: (GenericHybridParameters.Params) -> Unit = {}
        val onItem: (GenericHybridParameters.Group.Item) -> Unit = {}
        // Packs the stability bits of ScanState, FieldState and TextSource into fixed bit
        // positions (shifts 3, 21 and 27) and ORs them with constant bits. The same value goes in
        // the argument array and as the last dispatch argument.
        val changedFlags: Int = (ScanState.`$stable` shl 3) or 0x61b8186 or
            ((FieldState.stability or TextSource.`$stable`) shl 21) or
            (FieldState.stability shl 27)
        ComposableDispatch.dispatch(
            arrayOf<Any?>(
                intro,
                scanState,
                false,
                handler,
                context,
                onParams,
                onItem,
                titleField,
                true,
                enabledField,
                state,
                composer,
                changedFlags,
                0
            ),
            350389060,
            -350389058,
            changedFlags
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private fun decodeBytesString(): String {
        val indices: ByteArray = byteArrayOf()
        val ref: Array<Any?> = arrayOfNulls<Any?>(1)
        // Passes only a byte index array with offset 127, matching the byte branch that the flags
        // select.
        decodeString(null, 127, null, indices, ref)
        return (ref[0] as String).intern()
    }

    /**
     * Decodes a string from [encodedChars], reading indices back to front
     * from whichever index array the flags select.
     */
    private fun decodeString(
        intIndices: IntArray?,
        offset: Int,
        charIndices: CharArray?,
        byteIndices: ByteArray?,
        out: Array<Any?>,
    ) {
        // A fresh DecodeState per call keeps index and length from leaking between decodes.
        val state: DecodeState = DecodeState()
        val source: CharArray = encodedChars
        val chars: CharArray = CharArray(source.size)
        var i: Int = 0
        while (i < source.size) {
            // Each encoded char is replaced by the result of a cached reflected int method applied
            // to its code.
            chars[i] = callCached(
                678113782,
                456,
                37,
                dataBytes.size.toByte().toInt(),
                arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
                source[i].code
            ) as Char
            i++
        }
        val shift: Int = callCached(
            1899903855,
            1410,
            37,
            3,
            arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
            seedValue
        ) as Int
        if (flagA) {
            val indices: ByteArray = byteIndices!!
            state.length = indices.size
            val result: CharArray = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                stepB = (stepA + 121) % 128
                // Byte indices are signed, so the offset shifts them up. For example, an index of
                // -100 with offset 127 reads chars[27]; a result outside chars' bounds throws.
                result[state.index] =
                    (chars[indices[state.length - 1 - state.index] + offset].code - shift).toChar()
                // Advances the cursor
                callCached(
                    -1584789702,
                    1597,
                    19,
                    0,
                    arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                    state,
                    state
                )
                stepA = (stepB + 59) % 128
            }
            out[0] = String(result)
        } else if (!flagB) {
            // The int and char branches subtract the offset instead of adding it.
            val indices: IntArray = intIndices!!
            state.length = indices.size
            val result: CharArray = CharArray(state.length)
            state.index = 0
            stepB = (stepA + 69) % 128
            while (state.index < state.length) {
                result[state.index] =
                    (chars[indices[state.length - 1 - state.index] - offset].code - shift).toChar()
                // Only this branch advances index itself; the other two rely on the reflected
                // call.
                state.index++
            }
            out[0] = String(result)
        } else {
            val indices: CharArray = charIndices!!
            state.length = indices.size
            val result: CharArray = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] =
                    (chars[indices[state.length - 1 - state.index].code - offset].code - shift).toChar()
                // Advances the cursor
                callCached(
                    -1584789702,
                    1597,
                    19,
                    0,
                    arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                    state,
                    state
                )
            }
            out[0] = String(result)
        }
    }

    /**
     * Invokes a static method resolved through [ReflectionCache] and cached under [key];
     * a failed call rethrows its cause when it has one.
     */
    private fun callCached(
        key: Int,
        classIndex: Int,
        classLength: Int,
        nameSeed: Int,
        parameterTypes: Array<out Class<*>?>,
        vararg args: Any?,
    ): Any? {
        try {
            // The first use for a key resolves the class and method name and stores the Method;
            // later calls skip straight to invoke.
            var method: Any? = ReflectionCache.methodCache.get(key)
            if (method == null) {
                val owner: Class<*> = ReflectionCache.resolveClass('\u0000', classIndex, classLength) as Class<*>
                // decodeName(0, 0, nameSeed) yields a single byte equal to nameSeed + 97, so the
                // lookup never reads dataBytes.
                method = owner.getMethod(decodeName(0, 0, nameSeed), *parameterTypes)
                ReflectionCache.methodCache.put(key, method)
            }
            return (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Builds a name from [dataBytes], starting from [seed] + 97.
     */
    private fun decodeName(
        offset: Short,
        length: Byte,
        seed: Int,
    ): String {
        val source: ByteArray = this.dataBytes
        var value: Int = seed + 97
        // size is length * 2 + 1 and reading starts at offset * 3 + 4. For example, length 1 with
        // offset 0 gives three bytes and reads dataBytes[4] and dataBytes[5].
        var position: Int = offset * 3 + 4
        val size: Int = length * 2 + 1
        val bytes: ByteArray = ByteArray(size)
        val last: Int = size - 1
        var i: Int = 0
        while (true) {
            bytes[i] = value.toByte()
            if (i == last) {
                // One char per byte with a zero high byte
                return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
            }
            // Each byte after the first is the previous value plus the next table entry, truncated
            // to 8 bits when stored.
            val step: Byte = source[position]
            i++
            value += step
            position++
        }
    }
}
