/*
 * Renders one screen section as a three-argument Compose content lambda: a fill-width column with
 * a label, a text field bound to textState, and an info dialog driven by documentState. invoke
 * hands off to write, which opens Composer groups in a fixed nested order and closes them in
 * reverse, because unbalanced start/end calls corrupt the slot table. Remembered callbacks are
 * keyed on booleanState and token, so they are rebuilt only when those instances change. The
 * companion holds branch counters and string-decoding helpers that are shared by every instance.
 */
package app

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * Entry point Compose calls with scope, composer and changed flags; the four constructor values
 * are captured once and read on every recomposition.
 */
internal class CertEtcTokenWrite(
    private val booleanState: CreatePublicKeyCredentialException<Boolean>,
    private val documentState: isOnlyOneDocAvailable<SydeVioWithCountryCodeScreenStepBuilder>,
    private val textState: isOnlyOneDocAvailable<String>,
    private val token: CertEtcToken,
) : Lambda<Unit>(3), Function3<readError, Composer, Int, Unit> {

    /**
     * Both branches call write with the same arguments, so rendering does not depend on the
     * counter; for example, invokeSeed 1 gives step 22 and invokeState 22, which takes the even
     * branch.
     */
    override fun invoke(scope: readError, composer: Composer, changedFlags: Int) {
        val step = invokeSeed + 21
        invokeState = step % 128
        if (step % 2 != 0) {
            write(scope, composer, changedFlags)
            // Never reached while the counters keep their parity; dereferences null on purpose.
            val length = (null as Array<Any?>?)!!.size
        } else {
            write(scope, composer, changedFlags)
        }
    }

    fun write(scope: readError, composer: Composer, changedFlags: Int) {
        // Masking with 0x51 keeps bits 0x01, 0x10 and 0x40, and skipping is allowed only when
        // exactly 0x10 remains: flags 0x12 give 16 and may skip, while 0x11 gives 17 and always
        // recomposes.
        if (changedFlags and 0x51 == 16) {
            if (composer.skipping) {
                val step = invokeSeed + 63
                invokeState = step % 128
                if (step % 2 != 0) {
                }
                // Returning here is correct only because no group has been opened yet, so nothing
                // needs a matching end call.
                composer.skipToGroupEnd()
                return
            }
        }
        // Tracing is paired with traceEventEnd at the bottom of write, and both run only while a
        // trace is in progress; the name string is produced by decodeString and interned.
        if (isTraceInProgress()) {
            val traceKey = 935104340
            val traceName = charArrayOf()
            val traceDecoded = arrayOfNulls<Any>(1)
            decodeString(traceName, 168, traceDecoded)
            traceEventStart(
                traceKey,
                changedFlags,
                -1,
                (traceDecoded[0] as String).intern(),
            )
        }
        // Base modifier is a fill-width modifier passed through create.padding with a 40 dp
        // argument; the click-like callback is attached to it below.
        val modifier = create.padding(
            Sizing.fillWidth(ViewModifier.NONE as ViewModifier),
            getTransactionExecutor.dp(40.0f),
            0.0f,
            2,
        )
        // Remember pattern: the stored callback is reused unless composer.changed reports a new
        // booleanState instance or the slot is still empty, so the modifier receives the same
        // callback object across recompositions.
        composer.startReplaceableGroup(-907202324)
        val changed = composer.changed(booleanState)
        val state = booleanState
        var rememberedValue: Any? = composer.rememberedValue()
        if (!changed) {
            val step = invokeSeed + 65
            invokeState = step % 128
            if (step % 2 != 0) {
            }
        }
        if (changed || rememberedValue === Composer.Empty) {
            rememberedValue = CertEtcTokenWriteStateCallback(state)
            composer.updateRememberedValue(rememberedValue)
        }
        @Suppress("UNCHECKED_CAST")
        val callback = rememberedValue as Function1<Any?, Unit>
        composer.endReplaceableGroup()
        // Attaches the remembered callback to the padded modifier; the result becomes the column's
        // modifier.
        val sizedModifier = PublicKeyCredentialControllerUtility.withCallback(modifier, callback)

        val modifier1 = sizedModifier
        val forUniKey = CredentialProviderCreatePasswordController.read.alignment()
        val defaultLabel = SnapshotApplyConflictException.read.read()
        val str = textState
        val currentToken = token
        val contentState = booleanState
        // Opens the outer group, then builds the column's measure policy from the vertical spacing
        // and alignment; 54 is the changed mask passed with them.
        composer.startReplaceableGroup(-483455358)
        val viewModel = SnapshotContextElementImpl.write(
            defaultLabel as SnapshotApplyConflictException.VerticalSpacing,
            forUniKey,
            composer,
            54/*00110110*/,
        )
        // Layout-node emission starts here: the key hash, the composition local map, the node
        // factory and the materialized modifier are all read before the node is created or reused.
        composer.startReplaceableGroup(-1323940314)
        val i = pageScroll.currentKeyHash(composer)
        val localMap = composer.currentCompositionLocalMap
        val set = performOptionsItemSelected.OPERATIONS.nodeFactory()
        val modifier2 = getPopEnterAnim.materialize(modifier1)
        // A composer whose applier is not an Applier is rejected through pageScroll.invalidApplier
        // before any node work.
        if (composer.applier !is Applier<*>) {
            val step = invokeSeed + 31
            invokeState = step % 128
            if (step % 2 != 0) {
            }
            pageScroll.invalidApplier()
        }
        // startReusableNode must be matched by endNode further down. While inserting, a new node
        // is built from the factory; otherwise the existing node is reused.
        composer.startReusableNode()
        if (composer.inserting) {
            val step = invokeState + 13
            invokeSeed = step % 128
            if (step % 2 == 0) {
                composer.createNode(set)
                // Never reached while the counters keep their parity; divides by zero on purpose.
                val trap = 13 / 0
            } else {
                composer.createNode(set)
            }
        } else {
            composer.useNode()
        }
        // Pushes the measure policy and the local map into the node through the setters that
        // OPERATIONS supplies; these run on every pass.
        val updater = ComposerUpdater.write(composer)
        ComposerUpdater.set(
            updater,
            viewModel,
            performOptionsItemSelected.OPERATIONS.read(),
        )
        ComposerUpdater.set(updater, localMap, performOptionsItemSelected.OPERATIONS.setLocals())
        val constructor = performOptionsItemSelected.OPERATIONS.setKeyHash()
        // The key-hash setter runs only when inserting or when the stored hash differs; for
        // example, stored 5 and current 5 while not inserting means the setter is skipped.
        if (updater.inserting || updater.rememberedValue() != i) {
            updater.updateRememberedValue(i)
            updater.apply(i, constructor)
        }
        // The materialized modifier is invoked as a composable with a skippable updater over the
        // same composer, before the children are emitted.
        val skippableUpdater = NodeUpdater.read(NodeUpdater.write(composer))
        modifier2.invoke(skippableUpdater, composer, 0)
        // The content group wraps all children of the column and is closed first in the closing
        // sequence below.
        composer.startReplaceableGroup(2058660585)
        val columnScope = restoreThreadContext.INSTANCE as SnapshotContextElementKt
        // Label text comes from a string resource; the body style is copied with the
        // palette-derived Long that ThemePalette.write returns as its second argument.
        val str1 = observeForever.getString(R.string.travel_insurance_validate_email, composer, 0)
        val bodyStyle = TextStyles.body()
        val palette = ThemeColorsProvider.current(doStopCurrentWork.LOCAL, composer, doStopCurrentWork.FLAGS)
        getBridge.text(
            str1, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            ViewModelProviderNewInstanceFactoryCompanion.copy(
                bodyStyle,
                ThemePalette.write(arrayOf<Any?>(palette), -262854451, 262854453, System.identityHashCode(palette)) as Long,
                0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null,
                0, 0, null, 16777214,
            ),
            composer, 0, 0, 65534,
        )
        // Field modifier, keyboard options and input type are computed fresh on each composition
        // and are not remembered.
        val fieldModifier = Sizing.write(ViewModifier.NONE as ViewModifier)
        val inputType = getCurrentList.DEFAULTS.inputType()
        val options = getParentList(0, false, inputType, 0, 25)
        // The field shows textState's text unless it equals the decoded placeholder string, in
        // which case it shows an empty string; for example, a state still holding the placeholder
        // renders an empty field.
        val current = str.write()
        val placeholderChars = charArrayOf('\uc695', '\ud6fe')
        val placeholderDecoded = arrayOfNulls<Any>(1)
        decodeString(placeholderChars, 1, placeholderDecoded)
        val value: String
        if (current != (placeholderDecoded[0] as String).intern()) {
            value = str.write()
            val step = invokeSeed + 49
            invokeState = step % 128
            if (step % 2 != 0) {
            }
        } else {
            value = ""
        }
        // Gathers the default provider, theme colours and three palette reads into one value,
        // which is passed as the action argument of InputFields.write.
        val provider = getAccessibilityNodeProvider.DEFAULTS
        val read2 = ThemeColors.DEFAULT.read()
        val viewModelStore = PaletteColors.getViewModelStore()
        val palette1 = ThemeColorsProvider.current(doStopCurrentWork.LOCAL, composer, doStopCurrentWork.FLAGS)
        val longValue = ThemePalette.write(
            arrayOf<Any?>(palette1),
            333131969,
            -333131966,
            System.identityHashCode(palette1),
        ) as Long
        val action = provider.read(
            0L, 0L, read2,
            ThemeColorsProvider.current(doStopCurrentWork.LOCAL, composer, doStopCurrentWork.FLAGS).addOnNewIntentListener(),
            0L, viewModelStore, longValue, 0L, 0L, 0L, 0L, 0L, composer, 384, 2097043,
        )
        val baseStyle = TextStyles.addOnConfigurationChangedListener()
        val palette2 = ThemeColorsProvider.current(doStopCurrentWork.LOCAL, composer, doStopCurrentWork.FLAGS)
        // Field text style is the base style copied with a palette Long and an alignment from
        // doesTransientStatePreventRecycling.DEFAULTS.
        val fieldStyle = ViewModelProviderNewInstanceFactoryCompanion.copy(
            baseStyle,
            ThemePalette.write(arrayOf<Any?>(palette2), -262854451, 262854453, System.identityHashCode(palette2)) as Long,
            0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null,
            doesTransientStatePreventRecycling.DEFAULTS.alignment(), 0, 0L, null, null, null, 0, 0, null, 16744446,
        )
        // The value-change callback is remembered per token: a new token instance creates a new
        // CertEtcTokenWriteValueChange, otherwise the stored one is reused. Both arms of the step
        // check assign the same function.
        composer.startReplaceableGroup(-1307559132)
        val changed1 = composer.changed(currentToken)
        var rememberedChange: Any? = composer.rememberedValue()
        if (changed1 || rememberedChange === Composer.Empty) {
            val function4: Function1<String, Unit> = CertEtcTokenWriteValueChange(currentToken)
            composer.updateRememberedValue(function4)
            val step = invokeState + 33
            invokeSeed = step % 128
            rememberedChange = if (step % 2 == 0) function4 else function4
        }
        @Suppress("UNCHECKED_CAST")
        val onValueChange = rememberedChange as Function1<String, Unit>
        composer.endReplaceableGroup()
        // The trailing content is a composable lambda keyed -2003817355 that captures booleanState
        // and textState, so it can read both while the field is shown.
        @Suppress("UNCHECKED_CAST")
        InputFields.write(
            value, onValueChange, fieldModifier, false, false, fieldStyle, Gost2814789KeyWrapParameters.DEFAULTS.write(),
            ComposableLambdas.composableLambda(
                composer,
                -2003817355,
                CertEtcTokenWriteTrailingContent(contentState, str),
            ) as Function2<Composer, Int, Unit>,
            null, null, false, null, options, null, true, 0, null, null, action, false, null, null, composer,
            14156160, 24960, 0, 3911448,
        )
        // Closing order mirrors the opening order: the content group, then endNode for the
        // reusable node, then the node group, then the outer group; reordering these calls breaks
        // group matching.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Dialog visibility and the builder are both read from documentState's current value, so
        // each recomposition reflects the latest builder.
        val dialogVisible = documentState.write().isDialogVisible()
        val str2 = observeForever.getString(R.string.travel_insurance_validate_access_dialog_title, composer, 0)
        val str3 = observeForever.getString(R.string.travel_insurance_validate_access_dialog_button, composer, 0)
        val builder = documentState.write()
        // The message comes from dispatch on the builder and falls back to an empty string when
        // null.
        val message = SydeVioWithCountryCodeScreenStepBuilder.dispatch(
            arrayOf<Any?>(builder),
            -2046964479,
            2046964479,
            System.identityHashCode(builder),
        ) as String?
        val messageText = message ?: ""
        val modifier4 = create.padding(ViewModifier.NONE as ViewModifier, getTransactionExecutor.dp(20.0f), 0.0f, 2)

        // The dismiss callback is created on every composition, because it is not remembered, and
        // captures token and documentState.
        InfoDialogs.show(
            dialogVisible,
            CertEtcTokenWriteDismiss(token, documentState) as Function0<Unit>,
            str2,
            messageText, str3, modifier4, 0L, null, null, composer, 196608, 448
        )
        // Ends the trace section opened at the top; it runs under the same isTraceInProgress check
        // so the start and end calls stay paired.
        if (isTraceInProgress()) {
            traceEventEnd()
            val step = invokeSeed + 37
            invokeState = step % 128
            if (step % 2 != 0) {
            }
        }
    }

    /**
     * Companion state is static, so the counters and the method cache keys are shared by every
     * instance and every call.
     */
    private companion object {
        private val NAME_DATA = byteArrayOf()
        private const val NAME_BASE = 201

        // Branch counters; they only steer branches that are never taken.
        private var decodeState = 0
        private var decodeSeed = 1
        private var invokeState = 0
        private var invokeSeed = 1

        /**
         * The MIX keys are XORed with a 64-bit constant and truncated to a Char before being added
         * into each mix; the ROUND keys are passed as the fourth argument of the reflective step.
         */
        private const val MIX_KEY_HIGH = '\u072b'
        private const val ROUND_KEY_HIGH = '\u7967'
        private const val MIX_KEY_LOW = '\u7884'
        private const val ROUND_KEY_LOW = '\ubb8c'

        // Decodes an obfuscated string two chars at a time in 16 rounds; the round step is looked up by reflection.
        private fun decodeString(data: CharArray, length: Int, out: Array<Any?>) {
            // The cursor object holds the read and write index; it is advanced only by the
            // reflective call after each pair. Input is consumed in pairs, so an odd-length array
            // would index past its end.
            val cursor = getDg8()
            val result = CharArray(data.size)
            cursor.write = 0
            val block = CharArray(2)
            while (cursor.write < data.size) {
                block[0] = data[cursor.write]
                block[1] = data[cursor.write + 1]
                // sum starts at 58224 and drops by 40503 per round, giving 17721 after round one
                // and -22782 after round two; it is an Int and may go negative.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val step = decodeSeed + 77
                    decodeState = step % 128
                    if (step % 2 != 0) {
                    }
                    val low = block[1]
                    // Infix xor binds more loosely than +, so this computes (block[0] + sum) xor
                    // ((block[0] shl 4) + key char).
                    val mixedLow = block[0].code + sum xor (block[0].code shl 4) +
                        (MIX_KEY_LOW.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code
                    val shiftedLow = block[0].code ushr 5
                    val keyLow = ROUND_KEY_LOW
                    val decodedLow = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyLow.code
                        args[2] = shiftedLow
                        args[1] = mixedLow
                        args[0] = low.code
                        // The step method is cached in getDg9's map under 1430812162, resolved on
                        // first use and then reused; both halves share this key and method.
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(1430812162)
                        if (method == null) {
                            method = (getDg9.resolveClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            getDg9.addOnMultiWindowModeChangedListener.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps thrown exceptions, so the cause is rethrown when
                        // present and the original error is kept otherwise.
                        throw e.cause ?: e
                    }
                    // The low half is updated first, and the high half's mix then reads the new
                    // low value, so these two steps cannot be swapped.
                    block[1] = decodedLow
                    val high = block[0]
                    val mixedHigh = block[1].code + sum xor (block[1].code shl 4) +
                        (MIX_KEY_HIGH.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code
                    val shiftedHigh = block[1].code ushr 5
                    val keyHigh = ROUND_KEY_HIGH
                    val decodedHigh = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyHigh.code
                        args[2] = shiftedHigh
                        args[1] = mixedHigh
                        args[0] = high.code
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(1430812162)
                        if (method == null) {
                            method = (getDg9.resolveClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            getDg9.addOnMultiWindowModeChangedListener.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = decodedHigh
                    sum -= 40503
                    round++
                }
                // The decoded pair is stored at the cursor position before the cursor-advancing
                // call, which loads its method under key -1313859182.
                result[cursor.write] = block[0]
                result[cursor.write + 1] = block[1]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-1313859182)
                    if (method == null) {
                        val type = getDg9.resolveClass('\u0000', 456, 37) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second, second, name)
                        // The method name comes from decodeName and must match a two-Object static
                        // method on the resolved class.
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val step = decodeSeed + 47
                decodeState = step % 128
                if (step % 2 != 0) {
                }
            }
            // Only the first length chars are kept, so length may be shorter than the decoded
            // array but not longer.
            out[0] = String(result, 0, length)
        }

        // Builds a method name from NAME_DATA, one byte per step.
        private fun decodeName(first: Int, second: Byte, third: Byte, out: Array<Any?>) {
            // With the zero arguments used by decodeString, size is 1 and last is 0, so one byte
            // is written and the method returns before reading NAME_DATA.
            var index = 4 - first * 2
            val data = NAME_DATA
            val size = 1 - second * 4
            var value = 72 - third * 2
            val bytes = ByteArray(size)
            val last = size - 1
            val position0: Int
            if (data == null) {
                position0 = 0
                index++
                value += -last
            } else {
                position0 = 0
            }
            var position = position0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name length equals
                    // size.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                val next = data[index]
                index++
                value += -next
            }
        }
    }
}
