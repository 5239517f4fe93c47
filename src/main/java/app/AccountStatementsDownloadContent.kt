/*
 * Draws a full-width, 84 dp tall column on the theme background that holds one padded button
 * labelled from the account statements download string resource. The button is disabled when the
 * screen state's current text is empty and enabled otherwise. invoke is the composable entry point
 * and hands off to render, which opens replaceable groups and the column node and then closes them
 * in reverse order. The click handler is built from buffer and e and remembered in the
 * composition. The companion holds counters that invoke and render update, plus a decoder that
 * only supplies the trace section name.
 */
package app

import o.ButtonStyle
import o.ColumnScopeImpl
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * Composable lambda taking the Composer and its changed bitmask; buffer supplies the screen state,
 * and buffer and e together build the click handler.
 */
internal class AccountStatementsDownloadContent(
    private val buffer: AccountStatementsScreen,
    private val e: ValueHolder<Boolean>,
) : (Composer, Int) -> Unit {

    /**
     * Called by the composition; stateIndex is recomputed from stateCounter before rendering, e.g.
     * stateCounter 0 gives 103 % 128 = 103.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val entry = stateCounter + 103
        stateIndex = entry % 128
        render(composer, changed)
        val exit = stateCounter + 25
        stateIndex = exit % 128
        if (exit % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }

    public fun render(composer: Composer, changed: Int) {
        val entry = stateIndex + 31
        stateCounter = entry % 128
        // A changed mask whose bits under 0xb equal 2 lets an already skipping composer jump to
        // the group end, so nothing is emitted or updated.
        if ((changed and 0xb) == 2) {
            val check = stateIndex + 79
            stateCounter = check % 128
            if (check % 2 != 0) {
                val skipping = composer.skipping
                (null as Array<Any>?)!!.size
                if (skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            } else if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // A trace section is opened only while tracing runs; its name comes from decodeString
        // through a one-slot array and is interned, and traceEventEnd closes it at the end of
        // render.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decodeString(CharArray(0), 1410039515, CharArray(0), 0.toChar(), CharArray(0), traceName)
            traceEventStart(-77331374, changed, -1, (traceName[0] as java.lang.String).intern())
        }
        // Modifier order is full width, then 84 dp height, then the theme's background colour, all
        // applied to the column node below.
        val modifier = BackgroundModifiers.background(
            SizeModifiers.height(SizeModifiers.fillMaxWidth(UiModifier.Companion), Dimensions.dp(84.0f)),
            ThemeColors.colors(AppThemeHolder.theme, composer, AppThemeHolder.stability).background
        )
        // Every startReplaceableGroup here needs its endReplaceableGroup at the end of render in
        // reverse order; adding or dropping one unbalances the composition.
        composer.startReplaceableGroup(-483455358)
        // Column measure policy that stacks children from the top and aligns them to the start
        // edge.
        val measurePolicy = ColumnLayouts.measurePolicy(VerticalArrangement.shared.top(), HorizontalAlignment.shared.start(), composer, 0)
        composer.startReplaceableGroup(-1323940314)
        // The key hash and local map are captured before the node starts so they can be written
        // into it below.
        val keyHash = ComposerSupport.compositeKeyHash(composer)
        val localMap = composer.currentCompositionLocalMap
        val factory = UiNode.Companion.nodeConstructor()
        val materializer = ModifierMaterializer.materializerOf(modifier)
        // A node can only be emitted through an Applier, so any other applier goes to
        // invalidApplier first.
        if (composer.applier !is Applier<*>) {
            val check = stateIndex + 71
            stateCounter = check % 128
            if (check % 2 != 0) {
                ComposerSupport.invalidApplier()
                (null as Array<Any>?)!!.size
            } else {
                ComposerSupport.invalidApplier()
            }
        }
        composer.startReusableNode()
        // On first composition the node is built by factory; on recomposition the existing node is
        // reused.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val nodeComposer = NodeUpdater.create(composer)
        // Measure policy and composition locals are set through NodeUpdater, which writes them
        // onto the node.
        NodeUpdater.set(nodeComposer, measurePolicy, UiNode.Companion.setMeasurePolicy())
        NodeUpdater.set(nodeComposer, localMap, UiNode.Companion.setCompositionLocals())
        val setKeyHash = UiNode.Companion.setCompositeKeyHash()
        val keyHashChanged = if (nodeComposer.inserting) {
            true
        } else {
            val check = stateIndex + 59
            stateCounter = check % 128
            if (check % 2 != 0) {
                val same = nodeComposer.rememberedValue() == keyHash
                69 / 0
                !same
            } else {
                // On recomposition the hash is written only when it differs from the remembered
                // one, which avoids a needless node update.
                nodeComposer.rememberedValue() != keyHash
            }
        }
        if (keyHashChanged) {
            nodeComposer.updateRememberedValue(keyHash)
            nodeComposer.apply(keyHash, setKeyHash)
        }
        // The materializer applies the modifier chain to the node that was just set up.
        materializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val scope = ColumnScopes.shared as ColumnContentScope
        val s = ResourceStrings.get(R.string.account_statements_download_button_sheet)
        val buttonModifier = PaddingModifiers.padding(UiModifier.Companion, Dimensions.dp(20.0f))
        val buttonState: ButtonStyle
        // The object dispatched for buffer is read as a ScreenStateFlow; if its current text has
        // length 0 the button is Disabled, otherwise Enabled.
        if ((((MethodDispatcher.dispatch(arrayOf<Any?>(buffer), -1157186570, 1157186579, System.identityHashCode(buffer)) as ScreenStateSource) as ScreenStateFlow).current().text() as CharSequence).length == 0) {
            buttonState = ButtonStyle.Disabled
        } else {
            val enabled = ButtonStyle.Enabled
            val check = stateIndex + 69
            stateCounter = check % 128
            buttonState = enabled
        }
        // Remembered click handler: it is rebuilt when the composer reports a change in buffer or
        // e, or when nothing is stored yet (Composer.Empty); otherwise the stored instance is
        // reused, so the button gets the same lambda across recompositions.
        composer.startReplaceableGroup(-789225942)
        val changed1 = composer.changed(buffer)
        val changed2 = composer.changed(e)
        var rememvalue = composer.rememberedValue()
        var recreate = changed1 or changed2
        if (!recreate) {
            val check = stateIndex + 65
            stateCounter = check % 128
            recreate = rememvalue === Composer.Empty
        }
        if (recreate) {
            val created = AccountStatementsDownloadClick(buffer, e) as () -> Unit
            composer.updateRememberedValue(created)
            rememvalue = created
        }
        val function0 = rememvalue as () -> Unit
        composer.endReplaceableGroup()
        // The button gets the label, 20 dp padding, the chosen style and the remembered handler.
        AppButtons.button(s, buttonModifier, buttonState, function0, composer, 48, 0)
        // Closes the content group, then the node, then the two layout groups, mirroring the order
        // they were opened.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            val check = stateIndex + 49
            stateCounter = check % 128
            traceEventEnd()
        }
    }

    private companion object {
        /**
         * Byte source that decodeBytes reads from when it builds a name longer than one byte.
         */
        private val ENCODED_BYTES: ByteArray = byteArrayOf()

        /**
         * Mask used in decodeString: 235 and 5 gives 1 for high, and low is then 0.
         */
        private const val KEY_MASK: Int = 235

        // Counters advanced along the control flow of the string decoder.
        private var decodeIndex: Int = 0

        private var decodeCounter: Int = 1

        // Counters advanced along the control flow of invoke and render.
        private var stateCounter: Int = 0

        private var stateIndex: Int = 1

        /**
         * Each of the three seeds is XORed with the same 64-bit constant inside decodeString and
         * then folded into every output char.
         */
        private var seedLong: Long = 9091969481185780490L

        private var seedInt: Int = 1657103114

        private var seedChar: Char = '\u1ced'

        // Decodes a string; the helper methods are resolved reflectively and cached.
        private fun decodeString(key: CharArray, offset: Int, data: CharArray, mask: Char, seed: CharArray, result: Array<Any?>) {
            // The seed and key arrays are copied so the caller's arrays stay unchanged; mask is
            // XORed into the first seed char and offset is added to the third key char.
            val state = CipherState()
            val seedCopy = CharArray(seed.size)
            val keyCopy = CharArray(key.size)
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
            keyCopy[2] = (keyCopy[2].code + offset.toChar().code).toChar()
            val length = data.size
            val output = CharArray(length)
            state.index = 0
            // Each round produces one output char; four helper methods are looked up by fixed keys
            // in CipherMethods.methodCache and are loaded reflectively and cached only on first
            // use.
            while (state.index < length) {
                val round = decodeCounter + 113
                decodeIndex = round % 128
                val first: Int
                val second: Int
                try {
                    var firstMethod = CipherMethods.methodCache[-818761910]
                    if (firstMethod == null) {
                        val owner = CipherMethods.loadClass('\uc39f', 589, 59) as Class<*>
                        val high = (KEY_MASK and 5).toByte()
                        val low = (high - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(high.toInt(), low.toInt(), low.toInt(), name)
                        firstMethod = owner.getMethod(name[0] as String, Any::class.java)
                        CipherMethods.methodCache[-818761910] = firstMethod
                    }
                    first = (firstMethod as Method).invoke(null, state) as Int
                    var secondMethod = CipherMethods.methodCache[-1356573093]
                    if (secondMethod == null) {
                        secondMethod = (CipherMethods.loadClass('\u0000', 109, 14) as Class<*>).getMethod("", Any::class.java)
                        CipherMethods.methodCache[-1356573093] = secondMethod
                    }
                    second = (secondMethod as Method).invoke(null, state) as Int
                } catch (error: Throwable) {
                    // Method.invoke wraps whatever the target throws, so the underlying cause is
                    // rethrown when there is one.
                    throw error.cause ?: error
                }
                // The seed char picked by index modulo 4 and the key char at first are handed,
                // together with state, to the third helper.
                val mixed = seedCopy[state.index % 4].code * 32718
                val keyChar = keyCopy[first]
                try {
                    var thirdMethod = CipherMethods.methodCache[1813657188]
                    if (thirdMethod == null) {
                        thirdMethod = (CipherMethods.loadClass('\u951e', 3067, 54) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        CipherMethods.methodCache[1813657188] = thirdMethod
                    }
                    (thirdMethod as Method).invoke(null, state, mixed, keyChar.code)
                } catch (error: Throwable) {
                    throw error.cause ?: error
                }
                val secondMixed = seedCopy[second].code * 32718
                val secondKeyChar = keyCopy[first]
                val replaced: Char
                try {
                    var fourthMethod = CipherMethods.methodCache[-1139470247]
                    if (fourthMethod == null) {
                        val owner = CipherMethods.loadClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, name)
                        fourthMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        CipherMethods.methodCache[-1139470247] = fourthMethod
                    }
                    replaced = (fourthMethod as Method).invoke(null, secondMixed, secondKeyChar.code) as Char
                } catch (error: Throwable) {
                    throw error.cause ?: error
                }
                // Overwriting the key and seed slots at second makes later rounds depend on
                // earlier ones, so chars must be decoded in order.
                keyCopy[second] = replaced
                seedCopy[second] = state.current
                // The output char is the data char XORed with the updated seed char and the three
                // derived seed values, truncated back to a char.
                output[state.index] = (data[state.index].code.toLong() xor
                    seedCopy[second].code.toLong() xor
                    (seedLong xor 0x7e2d2a1262c5630aL) xor
                    (seedInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                    (seedChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
                val next = decodeCounter + 111
                decodeIndex = next % 128
            }
            // The decoded chars are returned through the one-slot result array.
            result[0] = String(output)
        }

        // Builds a method name from ENCODED_BYTES.
        private fun decodeBytes(first: Int, second: Int, third: Int, result: Array<Any?>) {
            // The start index is 3 - second * 3, the length is third * 2 + 1 and the first byte
            // comes from first; both calls here pass third 0, so the name has one byte and the
            // loop returns after its first write without reading source.
            var index = 3 - second * 3
            val source = ENCODED_BYTES
            val size = third * 2 + 1
            var value = 121 - first * 7
            val output = ByteArray(size)
            val last = size - 1
            var position: Int
            if (source == null) {
                position = 0
                value += last
            } else {
                position = 0
            }
            while (true) {
                output[position] = value.toByte()
                index++
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has size chars.
                    result[0] = String(output, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += source[index]
            }
        }
    }
}
