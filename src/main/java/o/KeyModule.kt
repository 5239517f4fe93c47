/*
 * Wraps KeyBinding values in composed modifiers, where each public entry point hands
 * ComposedBindings.composed or composedInspectable a factory or a Function3 that runs during
 * composition. bindOffer fills in defaulted arguments from its bit mask. It then calls bindKey
 * either on the binding as given or on a shape-bound copy, depending on whether two ColorValues
 * reads are equal. bindKey remembers one interaction handle per composition slot and builds the
 * click binding from it. Trace labels are built by private char decoders only while a trace is in
 * progress. Their helper methods are resolved by reflection and kept in ReflectionCache.methods
 * under integer ids, so the cache is checked before any class load.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

object KeyModule {

    @Suppress("UNCHECKED_CAST")
    @JvmField
    var contentLambda: Function3<ProfileScope, Composer, Int, Unit> =
        ComposableLambdaFactory
            .create(
                -387873612,
                false,
                KeyModuleWrite.instance,
            ) as Function3<ProfileScope, Composer, Int, Unit>

    val content: Function3<ProfileScope, Composer, Int, Unit>
        get() = contentLambda

    /**
     * Passed as the second Int argument to the reflected per-char method in decodeString.
     */
    private val seedValue = 661538740
    /**
     * Used twice in decodeLabel: XORed with a fixed constant to seed LabelCipher.prepare, and
     * passed unchanged as the third Long argument of each per-char call.
     */
    private val seedMask = 6111229080108588599L

    /**
     * Byte source that decodeTable steps through after writing its first byte.
     */
    private val dataTable = byteArrayOf()

    /**
     * Only data is used. b, c and d never reach runDecode, so the time value that write passes has
     * no effect on the result.
     */
    @JvmStatic
    fun decodeEntry(data: Array<Any?>, b: Int, c: Int, d: Int): Any? {
        return runDecode(data)
    }

    private fun runDecode(data: Array<Any?>): Any? {
        // data[0] must be a KeyBinding and data[1] a () -> Unit. Other types fail the casts with
        // ClassCastException, and an array shorter than two throws ArrayIndexOutOfBoundsException.
        val keyBinding = data[0] as KeyBinding
        @Suppress("UNCHECKED_CAST")
        val function = data[1] as () -> Unit
        return ComposedBindings.composed(keyBinding, KeyModuleWriteFactory(function))
    }

    // Shifts each char, maps it through a reflected method, then rotates and optionally reverses the result.
    private fun decodeString(mode: Boolean, key: Int, buffer: CharArray, offset: Int, length: Int, result: Array<Any?>) {
        // offset is the number of chars produced and length is the amount added to each char
        // before the reflected step. buffer must hold at least offset chars.
        val state = ShiftCipher()
        val decoded = CharArray(offset)
        state.index = 0
        // Nothing in this loop body increments state.index. It changes only through the reflected
        // call that receives state, so that call is what lets the loop end.
        while (state.index < offset) {
            state.current = buffer[state.index]
            // Char plus Int wraps within 16 bits, so a large length does not overflow past the
            // char range.
            decoded[state.index] = state.current + length
            val position = state.index
            val shifted: Char
            try {
                // On a cache miss, the class is loaded, the method name is built by decodeTable,
                // getMethod looks up a static method taking two ints, and the result is stored
                // under the same id.
                var method = ReflectionCache.methods.get(2055536084)
                if (method == null) {
                    val cipherClass = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val zero = 0.toByte()
                    val minusOne = (zero - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeTable(zero.toInt(), minusOne.toShort(), (minusOne + 1).toByte(), name)
                    method = cipherClass.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(2055536084, method)
                }
                // Invoked statically (null receiver) with the shifted char code and seedValue, and
                // the result is cast to Char.
                shifted = (method as Method).invoke(null, decoded[position].code, seedValue) as Char
            } catch (e: Throwable) {
                // Reflection wraps failures in InvocationTargetException, so the cause is rethrown
                // to surface the real error. A throwable with no cause is rethrown as it is.
                throw e.cause ?: e
            }
            decoded[position] = shifted
            try {
                var method = ReflectionCache.methods.get(-508744446)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-508744446, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Rotates left by key. With offset 5, key 2 and "abcde", copy[0..1] lands at positions
        // 3..4 and copy[2..4] at 0..2, giving "cdeab". A key larger than offset makes arraycopy
        // throw.
        if (key > 0) {
            state.shift = key
            val copy = CharArray(offset)
            System.arraycopy(decoded, 0, copy, 0, offset)
            System.arraycopy(copy, 0, decoded, offset - state.shift, state.shift)
            System.arraycopy(copy, state.shift, decoded, 0, offset - state.shift)
        }
        val outputBuffer: CharArray
        // When mode is true the output is reversed. Position i takes decoded[offset - i - 1], so
        // "cdeab" becomes "baedc". The index again advances only through the reflected call.
        if (mode) {
            outputBuffer = CharArray(offset)
            state.index = 0
            while (state.index < offset) {
                outputBuffer[state.index] = decoded[offset - state.index - 1]
                try {
                    var method = ReflectionCache.methods.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        } else {
            outputBuffer = decoded
        }
        // Results are passed back through slot 0 of the caller's array rather than as a return
        // value.
        result[0] = String(outputBuffer)
    }

    // Builds a string from a running seed that is stepped down by the bytes of the table.
    private fun decodeTable(offset: Int, length: Short, key: Byte, output: Array<Any?>) {
        // datIndex is incremented before every table read, so the first byte read sits at length +
        // 5.
        var datIndex = length + 4
        val keyBytes = dataTable
        // key 0, as passed from decodeString, gives size 1. The loop then stores the first value
        // and returns before touching dataTable.
        val size = key * 4 + 1
        var seedIdx = offset * 2 + 122
        val slice = ByteArray(size)
        var index = 0
        while (true) {
            slice[index] = seedIdx.toByte()
            datIndex++
            if (++index == size) {
                // Each byte becomes one char with a zero high byte.
                output[0] = String(CharArray(size) { (slice[it].toInt() and 0xFF).toChar() })
                return
            }
            // Each following byte is the previous value minus the next table byte, truncated to 8
            // bits when stored.
            seedIdx += -keyBytes[datIndex]
        }
    }

    /**
     * The returned binding defers all work to composition. Each run opens an outer replaceable
     * group and a nested one for the remembered handle, then closes them in reverse order, so the
     * group calls must stay balanced.
     */
    @JvmStatic
    fun bindKey(keyBinding: KeyBinding, channel: Long, uptime: () -> Unit): KeyBinding {
        val function3 = object : Function3<KeyBinding, Composer, Int, KeyBinding> {
            override fun invoke(trigger: KeyBinding, composer: Composer, changed: Int): KeyBinding {
                // Uses the same key as the traceEventStart call below.
                composer.startReplaceableGroup(-89564002)
                if (isTraceInProgress()) {
                    val label = arrayOfNulls<Any>(1)
                    decodeLabel(charArrayOf(), 1, label)
                    traceEventStart(-89564002, changed, -1, (label[0] as String).intern())
                }
                composer.startReplaceableGroup(-313279741)
                val value = composer.rememberedValue()
                // Composer.Empty means nothing has been remembered at this slot yet. The first
                // composition creates a handle from InteractionSources.snapshot() and stores it,
                // and later recompositions reuse that same handle.
                val observer = if (value === Composer.Empty) {
                    InteractionSources.snapshot().also { composer.updateRememberedValue(it) }
                } else value
                val source = observer as InteractionHandle
                composer.endReplaceableGroup()

                // channel reaches the click binding only through the indication built here, and
                // uptime is passed through as the callback.
                val resolved = ClickBindings.read(trigger, source,
                    IndicationFactory.create(true, 0.0f, channel, composer, 6, 2), false, null, uptime, 28)
                if (isTraceInProgress()) { traceEventEnd() }
                composer.endReplaceableGroup()
                return resolved
            }

            // Decodes a trace label through two reflected cipher steps per char.
            private fun decodeLabel(buffer: CharArray, count: Int, result: Array<Any?>) {
                // The first four chars of the prepared array act as a repeating key and are
                // dropped from the output. For a 10-char array, positions 4..9 are decoded and a
                // 6-char string results.
                val state = LabelCipher()
                val chars = LabelCipher.prepare(seedMask xor 0xc2633718d77256e4uL.toLong(), buffer, count)
                state.position = 4
                while (state.position < chars.size) {
                    state.offset = state.position - 4
                    val position = state.position
                    // position % 4 cycles through chars 0..3, so each char is XORed with one of
                    // the four leading key chars. step is its zero-based position after those
                    // four.
                    val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                    val step = state.offset.toLong()
                    val seed = seedMask
                    val decodedChar: Char
                    try {
                        var method = ReflectionCache.methods.get(-1783642377)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod("",
                                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1783642377, method)
                        }
                        decodedChar = (method as Method).invoke(null, mixed, step, seed) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    chars[position] = decodedChar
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
                // Starts at offset 4 to skip the key chars.
                result[0] = String(chars, 4, chars.size - 4)
            }
        }
        return ComposedBindings.composed(keyBinding, function3)
    }

    /**
     * Bit 1 of default replaces initialData with ColorValues.read.write(), and bit 2 replaces
     * workContentHandle with a color from the theme's default token. With default 3 both arguments
     * are ignored, and with default 0 both are used as passed.
     */
    @JvmStatic
    fun bindOffer(keyBinding: KeyBinding, initialData: Long, workContentHandle: Long, keyBindingOffer: () -> Unit, composer: Composer, changed: Int, default: Int): KeyBinding {
        composer.startReplaceableGroup(-578854270)
        val actualData = if ((default and 1) != 0) ColorValues.read.write() else initialData
        val actualHandle = if ((default and 2) != 0) {
            SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.decodeBytes(
                ThemeTokens.defaultToken, composer, ThemeTokens.defaultFlags).colorValue()
        } else workContentHandle

        if (isTraceInProgress()) {
            val label = arrayOfNulls<Any>(1)
            // Arguments are: no reversal, a rotation of 18, 79 chars, and 241 added per char.
            decodeString(false, 18, charArrayOf(), 79, 241, label)
            traceEventStart(-578854270, changed, -1, (label[0] as String).intern())
        }
        val am = ColorValues.read(actualData)
        val write = ColorValues.read(ColorValues.read.write())
        // When the two reads are equal, the binding goes to bindKey unchanged. Otherwise it is
        // first passed through ShapeBindings.bind with the default shape.
        val result = if (am == write) {
            bindKey(keyBinding, actualHandle, keyBindingOffer)
        } else {
            bindKey(
                keyBinding = ShapeBindings.bind(keyBinding, ShapeDefaults.read() as BindingShape),
                channel = actualHandle, uptime = keyBindingOffer
            )
        }
        if (isTraceInProgress()) { traceEventEnd() }
        composer.endReplaceableGroup()
        return result
    }

    @JvmStatic
    fun bindDefaultClick(keyBinding: KeyBinding, onClick: () -> Unit): KeyBinding {
        // Always enabled, with no label and no role.
        return bindClick(keyBinding, true, null, null, onClick)
    }

    @JvmStatic
    fun bindClick(keyBinding: KeyBinding, enabled: Boolean, label: String?, role: BindingRole?, onClick: () -> Unit): KeyBinding {
        InspectorInfos.enabled()
        // InspectorInfos.none() supplies the inspector information, and KeyModuleClickFactory
        // performs the per-composition work.
        return ComposedBindings.composedInspectable(keyBinding, InspectorInfos.none(),
            KeyModuleClickFactory(true, null, null, onClick))
    }

    @JvmStatic
    fun read(keyBinding: KeyBinding, dry: Boolean, keyArgument: () -> Unit): KeyBinding {
        // dry and keyArgument are captured by the factory and used only when the binding is
        // composed.
        return ComposedBindings.composed(keyBinding, KeyModuleReadFactory(dry, keyArgument))
    }

    @JvmStatic
    fun bindTable(keyBinding: KeyBinding, t: TransactionHistoryChildViewModelBindsModule): KeyBinding {
        return ComposedBindings.composed(keyBinding, KeyModuleTableFactory(t))
    }

    @JvmStatic
    fun write(keyBinding: KeyBinding, cardElementSetup: () -> Unit): KeyBinding {
        // Packs both arguments into the array that runDecode unpacks in this order.
        return decodeEntry(arrayOf<Any?>(keyBinding, cardElementSetup), -156989080, 156989080, System.currentTimeMillis().toInt()) as KeyBinding
    }
}
