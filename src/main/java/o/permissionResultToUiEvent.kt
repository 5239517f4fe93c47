/*
 * Draws a full-width column that holds an outlined text field bound to an InputFieldState, with an
 * error message below it when the state is in error. ValidatedTextField works out Compose change
 * bits for its four parameters and skips work when none changed. Otherwise it emits the column
 * node, builds the field's colors and text style, and remembers a change handler. It hands a label
 * lambda (permissionResultToUiEventLabel) and a trailing-icon lambda (ErrorTrailingIcon) to the
 * field. Private helpers rebuild trace labels and method names at run time and call through
 * ReflectCache. Top-level and companion counters are mutable state shared by every call and are
 * rewritten on most paths.
 */
@file:JvmName("permissionResultToUiEvent")

package o

import app.ImageComposables
import domain.InputFieldState
import common.NfcFlowScreen

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

// Step table used when rebuilding reflected method names
private val nameSteps: ByteArray = byteArrayOf()

// Call counters
private var cipherCounterA = 0
/**
 * Each counter pair is read and rewritten modulo 128 on the paths below, and some branches test
 * the parity of the new value.
 */
private var cipherCounterB = 1
private var flowCounterA = 0
private var flowCounterB = 1

// Key parts mixed into the trace label
private val traceKeyLong = -8012524671180666693L
/**
 * Like traceKeyLong, this value is XORed with 0x7e2d2a1262c5630a, narrowed, and folded into every
 * output char of the top-level decodeTraceName.
 */
private val traceKeyInt = 1657103114
private val traceKeyChar = '\u630a'

/**
 * Composable taking an explicit Composer and changed bitmask; labelRes is resolved by the label
 * lambda, textAlign is applied to the label, field and error text, and onValueChange receives each
 * new text from the field.
 */
fun ValidatedTextField(
    labelRes: Int,
    state: InputFieldState,
    textAlign: Int,
    onValueChange: (String) -> Unit,
    composer: Composer,
    changed: Int
) {
    // The restart group lets Compose re-run only this function; the same key, 1263312235, is
    // reused as the trace id below.
    val restartComposer = composer.startRestartGroup(1263312235)
    var dirty: Int
    // Each parameter owns a 3-bit slot in changed: labelRes 0xe, state 0x70, textAlign 0x380,
    // onValueChange 0x1c00. A zero slot means the caller did not know, so the composer is asked
    // and the slot gets the 'different' or 'same' value shifted into place, e.g. 4 or 2 for
    // labelRes, 32 or 16 for state.
    if ((changed and 0xe) == 0) {
        val flag: Int
        if (restartComposer.changed(labelRes)) {
            val counter = flowCounterB + 45
            flowCounterA = counter % 128
            flag = 4
        } else {
            flag = 2
        }
        dirty = flag or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or if (restartComposer.changed(state)) 32 else 16
    }
    if ((changed and 0x380) == 0) {
        val flag: Int
        if (restartComposer.changed(textAlign)) {
            val counter = flowCounterB + 61
            flowCounterA = counter % 128
            flag = 256
        } else {
            flag = 128
        }
        dirty = dirty or flag
    }
    if ((changed and 0x1c00) == 0) {
        val flag: Int
        if (restartComposer.changedInstance(onValueChange)) {
            val counter = flowCounterA + 63
            flowCounterB = counter % 128
            flag = if (counter % 2 == 0) 6235 else 2048
        } else {
            flag = 1024
        }
        dirty = flag or dirty
    }
    // The mask keeps bit 0 and the low two bits of each slot; 1170 is 2|16|128|1024, every slot
    // reading 'same'. If state changed, dirty becomes 2|32|128|1024 = 1186, which masks to 1154,
    // so the body runs again.
    if ((dirty and 0x16db) == 1170 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        // A trace section is opened only while a trace is recording; its name is rebuilt by
        // decodeTraceName and interned.
        if (isTraceInProgress()) {
            val counter = flowCounterA + 45
            flowCounterB = counter % 128
            val out = arrayOfNulls<Any>(1)
            decodeTraceName(charArrayOf(), 0, charArrayOf(), '\ud21f', charArrayOf(), out)
            traceEventStart(1263312235, dirty, -1, (out[0] as String).intern())
            val next = flowCounterA + 69
            flowCounterB = next % 128
        }
        // The column fills the width, and its measure policy is built from the vertical
        // arrangement and horizontal alignment fetched here.
        val columnModifier = ModifierSizes.fillWidth(UiModifier.EMPTY as UiModifier)
        val alignment = Alignments.Horizontal.forColumn()
        val arrangement = Arrangements.INSTANCE.forColumn()
        restartComposer.startReplaceableGroup(-483455358)
        val measurePolicy = ColumnPolicies.measurePolicy(
            arrangement as Arrangements.Vertical,
            alignment, restartComposer, 54
        )
        restartComposer.startReplaceableGroup(-1323940314)
        val keyHash = ComposeHelpers.compositeKeyHash(restartComposer)
        val localMap = restartComposer.currentCompositionLocalMap
        val factory = UiNode.CALLBACKS.factory()
        val content = Materializers.materializerOf(columnModifier)
        if (restartComposer.applier !is Applier<*>) {
            val counter = flowCounterA + 45
            flowCounterB = counter % 128
            ComposeHelpers.invalidApplier()
            val next = flowCounterB + 111
            flowCounterA = next % 128
        }
        // Column layout node
        restartComposer.startReusableNode()
        // On first composition a node is created from the factory; on recomposition the existing
        // node is reused and only updated.
        if (restartComposer.inserting) {
            restartComposer.createNode(factory)
        } else {
            restartComposer.useNode()
        }
        val updater = NodeUpdates.of(restartComposer)
        NodeUpdates.set(updater, measurePolicy, UiNode.CALLBACKS.setMeasurePolicy())
        NodeUpdates.set(updater, localMap, UiNode.CALLBACKS.setLocals())
        val setKeyHash = UiNode.CALLBACKS.setKeyHash()
        // The key hash is pushed to the node only on insertion or when it differs from the
        // remembered value, so the setter is not re-run on every recomposition.
        if (updater.inserting || updater.rememberedValue() != keyHash) {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, setKeyHash)
        }
        // The materializer applies the column modifier to the node before the children are
        // emitted.
        content.invoke(NodeUpdater.wrap(NodeUpdater.create(restartComposer)), restartComposer, 0)
        restartComposer.startReplaceableGroup(2058660585)
        // The field is full width with a fixed height of 54dp.
        val fieldModifier = ModifierSizes.height(
            ModifierSizes.fillWidth(UiModifier.EMPTY as UiModifier),
            Dimens.dp(54.0f)
        )
        val text = state.text
        val defaults = FieldDefaults.INSTANCE
        val background = ColorValues.INSTANCE.background()
        val focusedBorder = AppColors.focusedBorder()
        val unfocusedBorder = AppColors.unfocusedBorder()
        // Background, the theme primary color and the two border colors are passed; arguments
        // given as 0L are left to the defaults call.
        val colors = defaults.colors(
            0L, 0L, background,
            Themes.colors(AppTheme.THEME, restartComposer, AppTheme.FLAGS).primary(), 0L,
            focusedBorder, unfocusedBorder, 0L, 0L, 0L, 0L, 0L, restartComposer, 384, 2097043
        )
        val primaryColor = Themes.colors(AppTheme.THEME, restartComposer, AppTheme.FLAGS).primary()
        val fontSize = TextUnits.sp(16)
        val weight = TextWeight.VALUES.defaultWeight()
        val lineHeight = TextUnits.sp(21)
        val family = TextFamily.VALUES.defaultFamily()
        // The input text uses the primary color at 16sp with a 21sp line height, aligned by
        // textAlign.
        val style = TextAppearance(
            primaryColor, fontSize, weight, null, 0L, 0L, family, textAlign, 0, lineHeight, 0, 0, 16609272
        )
        val isError = state.isError
        restartComposer.startReplaceableGroup(342583646)
        // invalid is true when onValueChange's slot reads 'different' (2048); the stored handler
        // must then be replaced. Otherwise the stored value is reused unless the slot is still
        // empty.
        val invalid = (dirty and 0x1c00) == 2048
        var remembered = restartComposer.rememberedValue()
        val reuse: Boolean = if (!invalid) {
            val counter = flowCounterB + 51
            flowCounterA = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            remembered !== Composer.Empty
        } else {
            false
        }
        // A fresh handler wraps the current onValueChange and is stored, so later recompositions
        // reuse it until the callback changes.
        if (!reuse) {
            val handler: (String) -> Unit = { value -> onValueChange(value) }
            restartComposer.updateRememberedValue(handler)
            remembered = handler
        }
        @Suppress("UNCHECKED_CAST")
        val onTextChange = remembered as (String) -> Unit
        restartComposer.endReplaceableGroup()
        // The label lambda (key -572453749) and trailing icon lambda (key -925364056) are composed
        // by the field itself; isError is passed on as well.
        InputFields.outlined(
            text, onTextChange, fieldModifier, false, false, style,
            ComposableLambdas.create(
                restartComposer, -572453749,
                permissionResultToUiEventLabel(state, labelRes, textAlign)
            ), null, null,
            ComposableLambdas.create(restartComposer, -925364056, ErrorTrailingIcon(state)),
            isError, null, null, null, true, 0, null, null, colors,
            false, null, null, restartComposer, 806879616, 24576, 0, 3914136
        )
        restartComposer.startReplaceableGroup(1317865788)
        // errorType takes precedence and is resolved through errorMessageRes, so INVALID_EMAIL
        // yields R.string.email_not_valid; otherwise errorMessage is shown, or an empty string
        // when it is null or empty.
        if (state.isError) {
            val message: String
            if (state.errorType != null) {
                val counter = flowCounterA + 125
                flowCounterB = counter % 128
                message = StringLookup.byId(errorMessageRes(state.errorType))
            } else {
                message = if (!state.errorMessage.isNullOrEmpty()) state.errorMessage else ""
            }
            val errorModifier = ModifierSizes.fillWidth(UiModifier.EMPTY as UiModifier)
            val errorColor = AppColors.errorColor()
            val errorStyle = TextAppearances.supporting()
            // Shifting dirty left by 21 moves textAlign's slot from 0x380 to 0x70000000,
            // forwarding its change state to the matching slot of the draw call; 0x30 is ORed in.
            TextLabels.draw(
                message, errorModifier, errorColor, 0L, null, null, null,
                0L, null, TextAlignBox.of(textAlign), 0L, 0, false, 0, 0, null,
                errorStyle, restartComposer, (dirty shl 21) and 0x70000000 or 0x30, 0, 65016
            )
        }
        // These ends close, in reverse order, groups 1317865788 and 2058660585, the column node,
        // then -1323940314 and -483455358; a different order would leave the composer's group
        // stack out of step.
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    // On recomposition the same arguments are replayed with bit 0 of changed forced on.
    restartComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
        ValidatedTextField(
            labelRes, state, textAlign, onValueChange,
            nextComposer,
            ChangedFlags.update(changed or 1)
        )
    }
}

// Trailing icon shown while the field is in error
private class ErrorTrailingIcon(private val state: InputFieldState) : (Composer, Int) -> Unit {

    /**
     * The icon is drawn by content; the counters are updated before and after it.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val entry = iconCounterA + 99
        iconCounterB = entry % 128
        content(composer, changed)
        val exit = iconCounterB + 69
        iconCounterA = exit % 128
        if (exit % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * A slot value of 2 under mask 0xb means the parameters are unchanged, so the group is skipped
     * when the composer allows it.
     */
    fun content(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            val counter = iconCounterA + 123
            iconCounterB = counter % 128
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val counter = iconCounterA + 117
            iconCounterB = counter % 128
            if (counter % 2 == 0) {
                val out = arrayOfNulls<Any>(1)
                decodeTraceName(intArrayOf(), 111, out)
                traceEventStart(-925364056, changed, -1, (out[0] as String).intern())
            } else {
                val out = arrayOfNulls<Any>(1)
                decodeTraceName(intArrayOf(), 120, out)
                traceEventStart(-925364056, changed, -1, (out[0] as String).intern())
            }
        }
        // The error image is shown only while the state is in error, padded and sized to 18dp;
        // otherwise the slot stays empty.
        if (state.isError) {
            ImageComposables.image(
                Painters.fromResource(R.drawable.ic_error, composer, 0), null,
                ModifierSizes.size(
                    Paddings.pad(
                        UiModifier.EMPTY as UiModifier,
                        0.0f, Dimens.dp(20.0f), 0.0f, 0.0f, 13
                    ),
                    Dimens.dp(18.0f)
                ), null, null, 0.0f,
                null, composer, 440, 120
            )
        }
        if (isTraceInProgress()) {
            val counter = iconCounterA + 3
            iconCounterB = counter % 128
            if (counter % 2 == 0) {
                traceEventEnd()
                throw NullPointerException()
            } else {
                traceEventEnd()
            }
        }
    }

    /**
     * These counters and tables live in the companion, so every ErrorTrailingIcon instance shares
     * them.
     */
    private companion object {
        private val iconNameSteps: ByteArray = byteArrayOf()
        private var iconCipherA = 0
        private var iconCipherB = 1
        private var iconCounterA = 0
        private var iconCounterB = 1
        private val keyTable: IntArray? = intArrayOf()

        // Rebuilds the trace label of this lambda
        private fun decodeTraceName(data: IntArray, length: Int, out: Array<Any?>) {
            // Each keyTable word is passed through a reflected Int-to-Int method cached in
            // ReflectCache, and the result becomes the round schedule. data is read two ints at a
            // time as 32-bit halves, run through 16 rounds that XOR with schedule words, swapped,
            // XORed with schedule[16] and [17], and written out as four chars. The text is then
            // cut to length.
            val block = CipherBlock()
            val pair = CharArray(4)
            val result = CharArray(data.size * 2)
            var table: IntArray? = keyTable
            if (table != null) {
                val counter = iconCipherB + 1
                iconCipherA = counter % 128
                val tableLength = table.size
                val converted = IntArray(tableLength)
                var position = if (counter % 2 != 0) 1 else 0
                while (position < tableLength) {
                    val word = table[position]
                    val value: Int
                    try {
                        var method = ReflectCache.METHODS.get(-1907295932)
                        if (method == null) {
                            val owner = ReflectCache.loadClass('\u7705', 867, 40) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(0, 0, -1, nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectCache.METHODS.put(-1907295932, method)
                        }
                        value = (method as Method).invoke(null, word) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[position] = value
                    position++
                }
                table = converted
            }
            // The schedule must have at least 18 entries, since indices 16 and 17 are read after
            // the rounds.
            val schedule = IntArray(table!!.size)
            val source = keyTable
            val prepared: IntArray?
            if (source != null) {
                val sourceLength = source.size
                prepared = IntArray(sourceLength)
                var position = 0
                while (position < sourceLength) {
                    val word = source[position]
                    val value: Int
                    try {
                        var method = ReflectCache.METHODS.get(-1907295932)
                        if (method == null) {
                            val owner = ReflectCache.loadClass('\u7705', 867, 40) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(0, 0, -1, nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectCache.METHODS.put(-1907295932, method)
                        }
                        value = (method as Method).invoke(null, word) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    prepared[position] = value
                    position++
                }
            } else {
                prepared = source
            }
            System.arraycopy(prepared, 0, schedule, 0, schedule.size)
            block.index = 0
            // Each pass consumes data[index] and data[index + 1]. No statement in this loop
            // changes block.index except possibly the reflected call at its end, which receives
            // block.
            while (block.index < data.size) {
                pair[0] = (data[block.index] shr 16).toChar()
                pair[1] = data[block.index].toChar()
                pair[2] = (data[block.index + 1] shr 16).toChar()
                pair[3] = data[block.index + 1].toChar()
                // Splitting into 16-bit chars and recombining restores the original ints, e.g.
                // 0x00010002 gives chars 0x0001 and 0x0002 and then 65538 again.
                block.left = (pair[0].code shl 16) + pair[1].code
                block.right = (pair[2].code shl 16) + pair[3].code
                CipherBlock.scramble(schedule)
                var round = 0
                while (round < 16) {
                    val counter = iconCipherB + 7
                    iconCipherA = counter % 128
                    block.left = block.left xor schedule[round]
                    val mixed = CipherBlock.feistel(block.left)
                    val value: Int
                    try {
                        var method = ReflectCache.METHODS.get(-1961624268)
                        if (method == null) {
                            method = (ReflectCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod(
                                    "", Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java
                                )
                            ReflectCache.METHODS.put(-1961624268, method)
                        }
                        value = (method as Method).invoke(null, block, mixed, block, block) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The reflected result becomes the new right half and the old right half moves
                    // left, as in each round of a Feistel network.
                    block.left = block.right
                    block.right = value
                    if (counter % 2 == 0) {
                        round++
                    } else {
                        round += 74
                    }
                }
                val swap = block.left
                block.left = block.right
                block.right = swap
                block.right = block.right xor schedule[16]
                block.left = block.left xor schedule[17]
                pair[0] = (block.left ushr 16).toChar()
                pair[1] = block.left.toChar()
                pair[2] = (block.right ushr 16).toChar()
                pair[3] = block.right.toChar()
                CipherBlock.scramble(schedule)
                result[block.index * 2] = pair[0]
                result[block.index * 2 + 1] = pair[1]
                result[block.index * 2 + 2] = pair[2]
                result[block.index * 2 + 3] = pair[3]
                try {
                    var method = ReflectCache.METHODS.get(1839068945)
                    if (method == null) {
                        method = (ReflectCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectCache.METHODS.put(1839068945, method)
                    }
                    (method as Method).invoke(null, block, block)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // result holds data.size * 2 chars, and only the first length of them form the label.
            val text = String(result, 0, length)
            val counter = iconCipherA + 3
            iconCipherB = counter % 128
            if (counter % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            out[0] = text
        }

        // Rebuilds a reflected method name from the step table
        private fun decodeName(valueSeed: Int, sizeSeed: Byte, startSeed: Int, out: Array<Any?>) {
            // The name is built byte by byte: the first byte comes from valueSeed, and each later
            // byte adds the next entry of iconNameSteps. size is sizeSeed * 4 + 1, so the sizeSeed
            // 0 used at the one call shown gives a single byte, written before steps is indexed.
            // Bytes are read as ISO-8859-1.
            var position = -1
            val size = sizeSeed * 4 + 1
            var value = 103 - valueSeed * 3
            val steps: ByteArray? = iconNameSteps
            var cursor = startSeed + 4
            val bytes = ByteArray(size)
            val last = size - 1
            if (steps == null) {
                value = cursor + value
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                cursor++
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += steps!![cursor]
            }
        }
    }
}

// Rebuilds the trace label of the text field
private fun decodeTraceName(
    key: CharArray,
    shift: Int,
    data: CharArray,
    seed: Char,
    table: CharArray,
    out: Array<Any?>
) {
    // table and key are copied first so the callers' arrays are never modified; the seed and shift
    // alter only the copies.
    val state = CharCipherState()
    val mixTable = CharArray(table.size)
    val keyCopy = CharArray(key.size)
    System.arraycopy(table, 0, mixTable, 0, mixTable.size)
    System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
    mixTable[0] = (mixTable[0].code xor seed.code).toChar()
    keyCopy[2] = (keyCopy[2].code + shift).toChar()
    val length = data.size
    val result = CharArray(length)
    state.index = 0
    // For each char, two reflected reads from state give the indices first and second, a third
    // call updates state, and a fourth combines mixTable and keyCopy values into a char stored in
    // keyCopy[second].
    while (state.index < length) {
        val counter = cipherCounterB + 93
        cipherCounterA = counter % 128
        val first: Int
        val second: Int
        try {
            var method = ReflectCache.METHODS.get(-818761910)
            if (method == null) {
                val owner = ReflectCache.loadClass('\uc39f', 589, 59) as Class<*>
                val nameOut = arrayOfNulls<Any>(1)
                decodeName(0, 1, 0, nameOut)
                method = owner.getMethod(nameOut[0] as String, Any::class.java)
                ReflectCache.METHODS.put(-818761910, method)
            }
            first = (method as Method).invoke(null, state) as Int
            var secondMethod = ReflectCache.METHODS.get(-1356573093)
            if (secondMethod == null) {
                secondMethod = (ReflectCache.loadClass('\u0000', 109, 14) as Class<*>)
                    .getMethod("", Any::class.java)
                ReflectCache.METHODS.put(-1356573093, secondMethod)
            }
            second = (secondMethod as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val weighted = mixTable[state.index % 4].code * 32718
        val keyChar = keyCopy[first]
        try {
            var method = ReflectCache.METHODS.get(1813657188)
            if (method == null) {
                method = (ReflectCache.loadClass('\u951e', 3067, 54) as Class<*>)
                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectCache.METHODS.put(1813657188, method)
            }
            (method as Method).invoke(null, state, weighted, keyChar.code)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val weightedNext = mixTable[second].code * 32718
        val keyCharNext = keyCopy[first]
        val mixed: Char
        try {
            var method = ReflectCache.METHODS.get(-1139470247)
            if (method == null) {
                val owner = ReflectCache.loadClass('\uf425', 1336, 16) as Class<*>
                val nameOut = arrayOfNulls<Any>(1)
                decodeName(0, 0, 0, nameOut)
                method = owner.getMethod(
                    nameOut[0] as String,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                )
                ReflectCache.METHODS.put(-1139470247, method)
            }
            mixed = (method as Method).invoke(null, weightedNext, keyCharNext.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        keyCopy[second] = mixed
        // mixTable[second] takes state.carry, and the output char XORs the input char with it and
        // with the three key-derived values.
        mixTable[second] = state.carry
        result[state.index] = (data[state.index].code.toLong()
            xor mixTable[second].code.toLong()
            xor (traceKeyLong xor 0x7e2d2a1262c5630aL)
            xor (traceKeyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
            xor (traceKeyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
            .toInt().toChar()
        state.index++
    }
    val text = String(result)
    val counter = cipherCounterB + 65
    cipherCounterA = counter % 128
    if (counter % 2 != 0) {
        throw ArithmeticException("/ by zero")
    }
    out[0] = text
}

/**
 * Maps an NfcFlowScreen error type to a string resource; only INVALID_EMAIL has a branch, and any
 * other value throws NoWhenBranchMatchedException.
 */
fun errorMessageRes(screen: NfcFlowScreen): Int {
    val entry = flowCounterA + 97
    flowCounterB = entry % 128
    return when (screen) {
        NfcFlowScreen.INVALID_EMAIL -> {
            val counter = flowCounterB + 63
            flowCounterA = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            R.string.email_not_valid
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

// Rebuilds a reflected method name from the step table
private fun decodeName(sizeSeed: Short, valueSeed: Byte, indexSeed: Short, out: Array<Any?>) {
    // size is 1 - sizeSeed * 3; with sizeSeed 0, as at both calls shown, one byte is written and
    // steps is never indexed. Longer names start at value 121 - valueSeed * 7 and add each step
    // from nameSteps, starting at index 4 - indexSeed * 3.
    val index = 4 - indexSeed * 3
    val size = 1 - sizeSeed * 3
    var value = 121 - valueSeed * 7
    var position = -1
    val steps: ByteArray? = nameSteps
    val bytes = ByteArray(size)
    val last = size - 1
    var cursor: Int
    if (steps == null) {
        cursor = index
        cursor++
        value = last + index
    } else {
        cursor = index
    }
    while (true) {
        position++
        bytes[position] = value.toByte()
        if (position == last) {
            out[0] = String(bytes, Charsets.ISO_8859_1)
            return
        }
        val step = steps!![cursor]
        cursor++
        value += step
    }
}
