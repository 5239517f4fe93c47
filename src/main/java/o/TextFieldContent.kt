/*
 * Supplies the body of a composable content lambda that lays out one text input inside a
 * width-constrained scope. invoke forwards to content, which follows the Compose skip protocol,
 * derives a font size from the scope width and current text, remembers focus-change and
 * value-change handlers keyed on their inputs, picks a primary color from alternateState, and
 * hands everything to TextInputField.show with a placeholder lambda. A companion object builds
 * strings at run time from stored tables through methods found by reflection and cached in
 * ReflectionCache.methods; the trace name is one such string. The counters invokeState and
 * invokeStateAlt are shared by all instances and kept in 0 to 127 by modulo.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Holds every input of the field as a constructor value, so each recomposition of the lambda reads
 * the same captured states and callbacks; the arity 3 passed to Lambda matches the three
 * parameters of invoke.
 */
internal class TextFieldContent(
    private val spacing: FieldSpacing,
    private val focusHandle: FocusHandle,
    private val textState: MutableValue<String>,
    private val focusFlag: Boolean,
    private val alternateState: ReadableValue<Boolean>,
    private val onFocusResult: (String, Boolean) -> Unit,
    private val textStyle: TextStyleSpec,
    private val sizeParam: Int,
    private val keyboardType: Int,
    private val colors: FieldColors,
    private val onValueChange: (String) -> Unit,
    private val transformation: TextTransformation,
    private val optionFlag: Boolean,
    private val placeholderState: MutableValue<Boolean>,
    private val focusState: MutableValue<Boolean>,
    private val focusEventState: MutableValue<Pair<String, Boolean>>,
    private val focusController: FocusController,
    private val placeholderText: String
) : Lambda<Unit>(3), Function3<WidthConstraintsScope, Composer, Int, Unit> {

    /**
     * Entry point called by the Compose runtime; it only delegates to content, updating the shared
     * counters before and after.
     */
    override fun invoke(scope: WidthConstraintsScope, composer: Composer, changedMask: Int) {
        val entry = invokeState + 119
        invokeStateAlt = entry % 128
        content(scope, composer, changedMask)
        val exit = invokeStateAlt + 75
        invokeState = exit % 128
    }

    /**
     * Reads changedMask in the Compose convention where each parameter owns a group of bits; the
     * bits under 0xe describe scope.
     */
    fun content(scope: WidthConstraintsScope, composer: Composer, changedMask: Int) {
        var dirty = changedMask
        // When the caller left the scope bits unset, they are filled from composer.changed: 4 if
        // the scope differs from the last composition, 2 if it is the same.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
            val next = invokeStateAlt + 73
            invokeState = next % 128
        }
        // A masked value of exactly 18 means the inputs are reported unchanged, so if the composer
        // is also skipping, the group is skipped and the previous output stays; returning here
        // comes before any trace section is opened.
        if ((dirty and 0x5b) == 18) {
            val next = invokeStateAlt + 111
            invokeState = next % 128
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The trace name is written by decryptString into traceName[0] and interned before
        // traceEventStart; the matching traceEventEnd at the bottom is guarded by the same check.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decryptString(null, 127, null, byteArrayOf(), traceName)
            traceEventStart(-1462250109, dirty, -1, (traceName[0] as String).intern())
        }

        // Field width is the available width minus 40dp
        val fieldWidth = DpValue.of(
            scope.maxWidth() - DpValue.of(40.0f)
        )

        // Fills the available width and aligns in the box; the padding call's mask 9 (bits 0 and
        // 3) lets the first and last padding values take their defaults, so only 2dp and
        // endPadding are applied, and focusHandle is then attached so focus can be requested on
        // this field.
        val alignedModifier = scope.align(
            SizeModifiers.fillWidth(LayoutModifier.EMPTY),
            Alignments.DEFAULTS.boxAlignment()
        )

        val endPadding = spacing.endPadding()

        val paddedModifier = FocusRequesterModifiers.attach(PaddingModifiers.padding(
                alignedModifier,
                0.0f,
                DpValue.of(2.0f),
                endPadding,
                0.0f,
                9
            ), focusHandle
        )

        // Group -1452736802 caches the focus-change handler: it is rebuilt when textState,
        // focusFlag, alternateState or onFocusResult changed, or when the slot is still
        // Composer.Empty on first composition.
        composer.startReplaceableGroup(-1452736802)
        val textChanged = composer.changed(textState)
        val flagChanged = composer.changed(focusFlag)
        val alternateChanged = composer.changed(alternateState)
        val callbackChanged = composer.changedInstance(onFocusResult)
        var rememberedValue = composer.rememberedValue()

        var needsUpdate = textChanged or flagChanged or alternateChanged or callbackChanged
        if (!needsUpdate) {
            val next = invokeStateAlt + 57
            invokeState = next % 128
            if (next % 2 != 0) {
                val empty = Composer.Empty
                (null as Any?)!!.hashCode()
                needsUpdate = rememberedValue === empty
            } else {
                needsUpdate = rememberedValue === Composer.Empty
            }
        }
        if (needsUpdate) {
            // placeholderState, focusState and focusEventState are captured but not compared, so a
            // new instance of only those keeps the earlier handler.
            rememberedValue = TextFieldFocusChange(
                placeholderState, textState, focusFlag, alternateState, onFocusResult, focusState, focusEventState
            )
            composer.updateRememberedValue(rememberedValue)
        }

        @Suppress("UNCHECKED_CAST")
        val focusHandler = rememberedValue as Function1<Any?, Unit>
        // Each startReplaceableGroup has to be closed by endReplaceableGroup before the next group
        // opens, or the slot table goes out of step.
        composer.endReplaceableGroup()

        // The remembered handler is installed with onFocusChanged on the padded modifier, so focus
        // events reach TextFieldFocusChange.
        val fieldModifier = FocusEventModifiers.onFocusChanged(paddedModifier, focusHandler)

        // Two copies build the style: in the inner one the default mask 16744447 clears only bit
        // 15, so only the alignment value replaces textStyle's; in the outer one 16777213 clears
        // only bit 1, so only the result of FittingFontSize.calculate is applied. That result
        // depends on fieldWidth (360dp available gives 320dp), the current text, textStyle and
        // sizeParam.
        val fieldStyle = TextStyleSpec.copy(
            TextStyleSpec.copy(textStyle, 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                null, TextAlignValues.DEFAULTS.preferred(), 0, 0L, null, null, null, 0, 0, null, 16744447),
            0L, FittingFontSize.calculate(fieldWidth,
                textState.read(),
                textStyle,
                sizeParam,
                composer
            ), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777213)
        val currentText = textState.read()
        val baseKeyboardOptions = KeyboardSettings.DEFAULTS.standard()
        val imeAction = ImeActions.OPTIONS.done()
        // Mask 19 (bits 0, 1 and 4) keeps defaults except the third and fourth arguments, so only
        // keyboardType and the done IME action override the standard options.
        val keyboardOptions = KeyboardSettings.copy(baseKeyboardOptions, 0, false, keyboardType, imeAction, null, 19)
        // Mask 62 leaves only bit 0 clear, so the only action supplied is TextFieldDoneAction,
        // which receives focusController.
        val keyboardActions = KeyboardActionSet(TextFieldDoneAction(focusController), 62)
        val colorDefaults = TextFieldColorDefaults.INSTANCE
        val primaryColor: Long
        // The primary color follows alternateState: ThemeColors.alternateColor() when it reads
        // true, otherwise colors.primaryColor().
        if (alternateState.read()) {
            val next = invokeStateAlt + 51
            invokeState = next % 128
            if (next % 2 != 0) {
                primaryColor = ThemeColors.alternateColor()
                (null as Array<Any?>?)!!.size
            } else {
                primaryColor = ThemeColors.alternateColor()
            }
            val after = invokeState + 15
            invokeStateAlt = after % 128
        } else {
            primaryColor = colors.primaryColor()
            val after = invokeState + 107
            invokeStateAlt = after % 128
        }

        val colorArg1 = ColorValues.DEFAULTS.neutral()
        val colorArg2 = ColorValues.DEFAULTS.neutral()
        val colorArg5 = ColorValues.DEFAULTS.neutral()
        val colorArg6 = ColorValues.DEFAULTS.neutral()
        val colorArg7 = ColorValues.DEFAULTS.neutral()
        val colorArg8 = ColorValues.DEFAULTS.neutral()

        val fieldColors = colors
        // The fourth color comes from FieldColors.dispatch called with the colors object and its
        // identity hash, cast to Long; the other explicit slots receive the neutral default or 0L.
        val colorSet = colorDefaults.colors(primaryColor,
            colorArg1,
            colorArg2,
            FieldColors.dispatch(arrayOf<Any?>(fieldColors), -2132133236, 2132133236,
                System.identityHashCode(fieldColors)) as Long,
            0L,
            colorArg5,
            colorArg6,
            colorArg7,
            colorArg8,
            0L,
            0L,
            0L, composer, 115016112, 2096656)

        // Group -1452734305 remembers a TextFieldValueChange wrapper that is rebuilt only when
        // onValueChange is a different instance or nothing is stored yet.
        composer.startReplaceableGroup(-1452734305)
        val valueCallbackChanged = composer.changedInstance(onValueChange)
        var rememberedHandler = composer.rememberedValue()
        if (valueCallbackChanged || rememberedHandler === Composer.Empty) {
            val handler = TextFieldValueChange(onValueChange)
            composer.updateRememberedValue(handler)
            rememberedHandler = handler
        }
        @Suppress("UNCHECKED_CAST")
        val valueHandler = rememberedHandler as Function1<String, Unit>
        composer.endReplaceableGroup()

        // Shows the field with the current text, the remembered handlers, the computed style and
        // colors, transformation, keyboard settings and optionFlag; the placeholder is a
        // composable lambda keyed -1966476390 built from placeholderState, scope, colors and
        // placeholderText.
        TextInputField.show(
            currentText, valueHandler, fieldModifier, false, false, fieldStyle, null, ComposableLambdas.create(
                composer, -1966476390, TextFieldPlaceholderContent(placeholderState, scope, colors, placeholderText)
            ), null, null, false, transformation, keyboardOptions, keyboardActions, true, 0, null, null, colorSet,
            optionFlag, null, null, composer, 12582912, 24576, 0, 3376984)

        if (isTraceInProgress()) {
            val next = invokeStateAlt + 29
            invokeState = next % 128
            traceEventEnd()
        }
    }

    /**
     * State shared by all instances: the counters, the tables read by decodeStringChunk and
     * decryptString, and the flags that choose decryptString's path.
     */
    companion object {
        private val encodedData: ByteArray? = byteArrayOf()
        private val dataSeed = 138
        private var stateSlot = 0
        private var stateSlotAlt = 1
        private var invokeState = 0
        private var invokeStateAlt = 1
        private var decodedChars: CharArray? = charArrayOf()
        private var charShiftKey = -1975575485
        /**
         * While decodeFromBytes is true, decryptString takes the byte path and decodeFromChars is
         * not consulted.
         */
        private var decodeFromChars = true
        private var decodeFromBytes = true

        // Builds a string from one of the encoded tables, mapping each entry through the decoded alphabet
        @JvmStatic
        private fun decryptString(codes: IntArray?, shift: Int, charCodes: CharArray?, byteCodes: ByteArray?, result: Array<Any?>) {
            // First maps every char of decodedChars through a static method resolved by reflection
            // to form the alphabet, then turns charShiftKey into keyValue the same way, then fills
            // result[0] from one of the three inputs.
            val state = DecodeState()
            val source = decodedChars
            val alphabet: CharArray?
            if (source != null) {
                alphabet = CharArray(source.size)
                for (index in source.indices) {
                    val next = stateSlotAlt + 63
                    stateSlot = next % 128
                    val c = source[index]
                    try {
                        // The Method is cached in ReflectionCache.methods under a fixed key, so
                        // the class load and name lookup happen once; the method name is itself
                        // built by decodeStringChunk.
                        var method = ReflectionCache.methods.get(678113782)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val b: Byte = 0
                            val b1 = (b - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeStringChunk(b.toShort(), b1.toInt(), (b1 + 1).toByte().toInt(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(678113782, method)
                        }
                        alphabet[index] = (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                alphabet = source
            }

            val key = charShiftKey
            val keyValue: Int
            try {
                var method = ReflectionCache.methods.get(1899903855)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val b: Byte = 1
                    val b1 = (-b).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeStringChunk(b.toShort(), b1.toInt(), (b1 + 1).toByte().toInt(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, method)
                }
                keyValue = (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // The path is picked by the flags, not by which argument is non-null: arguments for
            // the skipped paths may be null, while the chosen one is dereferenced with !!.
            if (!decodeFromBytes) {
                if (decodeFromChars) {
                    state.length = charCodes!!.size
                    val out = CharArray(state.length)
                    state.write = 0
                    while (state.write < state.length) {
                        // Reads charCodes from last to first, so for a three-element input out[0]
                        // uses charCodes[2]; each code minus shift indexes alphabet, and keyValue
                        // is subtracted from the char found.
                        out[state.write] = (alphabet!![charCodes[state.length - 1 - state.write].code - shift].code - keyValue).toChar()
                        advance(state)
                    }
                    result[0] = String(out)
                    return
                }
                state.length = codes!!.size
                val out = CharArray(state.length)
                state.write = 0
                while (state.write < state.length) {
                    val next = stateSlotAlt + 67
                    stateSlot = next % 128
                    if (next % 2 != 0) {
                        out[state.write] = (alphabet!![codes[(state.length + 0) * state.write] ushr shift].code ushr keyValue).toChar()
                        state.write *= 1
                    } else {
                        out[state.write] = (alphabet!![codes[state.length - 1 - state.write] - shift].code - keyValue).toChar()
                        state.write++
                    }
                }
                result[0] = String(out)
                return
            }

            val entry = stateSlotAlt + 97
            stateSlot = entry % 128
            // The byte path also walks byteCodes from the end, adding shift to the byte before
            // indexing alphabet.
            state.length = byteCodes!!.size
            val out = CharArray(state.length)
            state.write = 0
            while (state.write < state.length) {
                val next = stateSlot + 95
                stateSlotAlt = next % 128
                if (next % 2 != 0) {
                    out[state.write] = (alphabet!![byteCodes[state.length - 1 - state.write] + shift].code - keyValue).toChar()
                } else {
                    out[state.write] = (alphabet!![byteCodes[(state.length + 1) / state.write].toInt() shl shift].code % keyValue).toChar()
                }
                advance(state)
                val after = stateSlotAlt + 65
                stateSlot = after % 128
            }
            // The result is handed back through the single-slot array, as in the other helpers.
            result[0] = String(out)
        }

        // Moves the decode position forward through a reflectively resolved method
        @JvmStatic
        private fun advance(state: DecodeState) {
            // Resolves a static method taking two Object parameters and calls it with state in
            // both positions; the loops in decryptString that call this change state.write only
            // through it.
            try {
                val args = arrayOf<Any?>(state, state)
                var method = ReflectionCache.methods.get(-1584789702)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    // The seed comes from the size of encodedData, so the resolved name depends on
                    // that table.
                    val b = encodedData!!.size.toByte()
                    val b1 = (b - 5).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeStringChunk(b.toShort(), b1.toInt(), (b1 + 1).toByte().toInt(), name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1584789702, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Produces count * 2 + 1 bytes read as ISO-8859-1: the first byte is 101 - seed and each
         * later byte is the previous one minus the next entry of encodedData, starting at index
         * start + 5. With count 1, size is 3 and the entries at start + 5 and start + 6 are used.
         */
        @JvmStatic
        private fun decodeStringChunk(seed: Short, start: Int, count: Int, result: Array<Any?>) {
            var position = start + 4
            var value = 101 - seed
            val size = count * 2 + 1
            val data = encodedData
            val out = ByteArray(size)
            var index: Int
            // With no table, the first byte is position - size instead, and data!! throws
            // NullPointerException once a second byte is needed.
            if (data == null) {
                index = 0
                value = position + -size
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                out[index] = value.toByte()
                // The size check comes after the write, so one byte is produced even when count is
                // 0.
                if (next == size) {
                    result[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                position++
                val b = data!![position]
                index = next
                value += -b
            }
        }
    }
}
