/*
 * Renders an information screen in Compose with a top bar, a body built from values read off the
 * screen state, and a bottom bar holding a continue button. screenContent reads the title, a
 * second text value, the label, the string list and the action holder from screenState() and hands
 * them to bodyContent, which passes slot lambdas to ScreenTemplate.render; bulletItem draws one
 * row of a small circle image followed by text. Each composable opens a restart group, may skip
 * when its changed flags show nothing new, brackets its work with trace events while tracing is
 * on, and registers itself to be called again with the same arguments. Two nested decoders build
 * strings from char arrays by calling helper methods looked up by reflection and cached in
 * CipherSupport.methodCache.
 */
package app

import o.align
import o.RowScopes
import o.RowPolicies
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

class BulletInfoScreen : BaseScreen<InfoScreenState, InfoContract.Event, InfoContract.Effect, InfoContract.Effect.Navigation>() {

    /**
     * Checks whether the screen instance changed, skips when nothing did, and otherwise reads the
     * state values and passes them to bodyContent.
     */
    override fun screenContent(composer: Composer, changed: Int) {
        val composer1 = composer.startRestartGroup(657159082)
        var dirty = changed
        // Bits 1 to 3 hold this screen's change state; when they are zero the composer is asked,
        // giving 4 if the instance differs from last time and 2 if it is the same.
        if ((changed and 0xE) == 0) {
            dirty = (if (composer1.changed(this)) 4 else 2) or changed
        }
        // Skips only when bit 1 is set and bits 0 and 3 are clear. For example, dirty 2 gives 2
        // and 0xB = 2, so it skips if the composer is skipping; dirty 4 gives 0, so the body runs.
        if ((dirty and 0xB) == 2 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(657159082, dirty, -1, decodeString(charArrayOf(), 84).intern())
            }
            // screenState() is called again for each value, and each StateValue is read with get()
            // and cast to the expected type.
            val s = screenState().title().get() as String
            val state = screenState()
            // The second argument comes from InfoScreenState.dispatch on the captured state, keyed
            // by its identity hash, and is read as a StateValue. In the flags, dirty 4 shifted
            // left by 15 and masked with 0x70000 gives 0x20000.
            bodyContent(
                s,
                (InfoScreenState.dispatch(
                    arrayOf<Any?>(state), -372490797, 372490797, System.identityHashCode(state)
                ) as StateValue<*>).get() as String,
                screenState().label().get() as String,
                screenState().items().get() as List<String>,
                screenState().action(),
                composer1,
                // dirty bit of this screen plus the stability of the action holder
                (dirty shl 15 and 0x70000) or ((StateValue.STABILITY or InfoAction.`$stable`) shl 12 or 0x1000)
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup returns null when no restart is needed; otherwise the lambda calls
        // screenContent again with bit 0 set in the passed flags.
        val scopeUpdateScope = composer1.endRestartGroup()
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope { composer2, _ ->
                screenContent(composer2, ChangedFlags.update(changed or 1))
            }
        }
    }

    /**
     * Does not compute its own dirty bits: the incoming changed value goes straight to tracing and
     * to the restart lambda. The four text values feed the body slot, and component is captured by
     * the continue action.
     */
    private fun bodyContent(
        headerTitle: String,
        headerIcon: String,
        ariaLabel: String,
        icon: List<String>,
        component: StateValue<InfoAction>,
        composer: Composer,
        changed: Int
    ) {
        val composer1 = composer.startRestartGroup(768539744)
        if (isTraceInProgress()) {
            traceEventStart(768539744, changed, -1, decodeString(charArrayOf(), 94).intern())
        }
        // Bottom slot holding the continue button
        val bottomBar = object : Lambda<Any?>(4), BottomBarSlot {
            // Unpacks the scope, composer and flag arguments from the untyped slot call, delegates
            // to buttonContent and returns Unit.
            override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
                val scope = p1 as BottomBarScope
                p2 as Boolean
                buttonContent(scope, p3 as Composer, (p4 as Number).toInt())
                return Unit
            }

            fun buttonContent(scope: BottomBarScope, composer2: Composer, changedFlags: Int) {
                // Skips only when bit 7 of the flags is set and bits 0 and 9 are clear. For
                // example, flags 128 give 128 and skip if the composer is skipping; flags 129 give
                // 129 and draw the button.
                if ((changedFlags and 0x281) == 128 && composer2.skipping) {
                    composer2.skipToGroupEnd()
                    return
                }
                if (isTraceInProgress()) {
                    // The trace id matches the key later given to ComposableLambdas.of for this
                    // slot, and SlotCipher.decode supplies the trace name.
                    traceEventStart(2135824561, changedFlags, -1, SlotCipher.decode(107, '\u84ab', 0).intern())
                }
                // Pads the button by 20 dp on all sides.
                val modifier = Paddings.all(ModifierChain.Companion, Dimens.dp(20.0f))
                // The label comes from the continue_label string resource. The click handler is a
                // BulletInfoScreenContinueAction bound to this screen and the action holder, so
                // pressing the button reaches component.
                PrimaryButton.show(
                    StringResources.get(R.string.continue_label, composer2, 0),
                    modifier,
                    null,
                    BulletInfoScreenContinueAction(this@BulletInfoScreen, component) as () -> Unit,
                    composer2,
                    48,
                    4
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
        // Fills the template's top bar, body and bottom bar slots, each wrapped by
        // ComposableLambdas.of under a fixed key so the composer can remember it. The body slot
        // receives the four values passed in, and the remaining positions are null, false or zero.
        ScreenTemplate.render(
            null,
            ComposableLambdas.of(composer1, 1910405248, BulletInfoScreenTopBar(this)) as Function3<Any?, Composer, Int, Unit>,
            null,
            ComposableLambdas.of(
                composer1,
                1484977225,
                BulletInfoScreenBody(headerTitle, headerIcon, ariaLabel, icon, this)
            ) as Function3<Any?, Composer, Int, Unit>,
            ComposableLambdas.of(composer1, 2135824561, bottomBar) as BottomBarSlot,
            null,
            false,
            false,
            null,
            null,
            0L,
            null,
            null,
            composer1,
            27696,
            0,
            8165
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        val scopeUpdateScope = composer1.endRestartGroup()
        if (scopeUpdateScope != null) {
            // Replays bodyContent with the same arguments and with bit 0 set in the flags.
            scopeUpdateScope.updateScope { composer2, _ ->
                bodyContent(
                    headerTitle,
                    headerIcon,
                    ariaLabel,
                    icon,
                    component,
                    composer2,
                    ChangedFlags.update(changed or 1)
                )
            }
        }
    }

    /**
     * Draws one list row: a circle image and then the given text, laid out in a row. It skips when
     * content equals the previous value, using the same dirty test as screenContent.
     */
    fun bulletItem(content: String, composer: Composer, changed: Int) {
        val composer1 = composer.startRestartGroup(1115105854)
        var dirty = changed
        if ((changed and 0xE) == 0) {
            dirty = (if (composer1.changed(content)) 4 else 2) or changed
        }
        if ((dirty and 0xB) == 2 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1115105854, dirty, -1, decodeString(charArrayOf(), 90).intern())
            }
            // The row fills the width, with padding of 20 dp and 5 dp passed to the symmetric
            // helper.
            val modifier = Paddings.symmetric(
                Sizing.fillWidth(ModifierChain.Companion),
                Dimens.dp(20.0f),
                Dimens.dp(5.0f)
            )
            // Horizontal layout: a small circle icon followed by the text
            val alignment = AlignmentSet.Companion.rowAlignment()
            // Opens the groups for an inline row layout. The measure policy comes from start
            // arrangement and the row alignment, and the groups must be closed later in reverse
            // order.
            composer1.startReplaceableGroup(693286680)
            val measurePolicy = RowPolicies.measurePolicy(Arrangements.INSTANCE.start(), alignment, composer1, 48)
            composer1.startReplaceableGroup(-1323940314)
            val keyHash = CompositionKeys.hash(composer1)
            val localMap = composer1.currentCompositionLocalMap
            val factory = UiNode.Companion.nodeFactory()
            val skippableContent = Materializers.of(modifier)
            // Calls CompositionKeys.invalidApplier when the composer's applier is not an Applier.
            if (composer1.applier !is Applier<*>) {
                CompositionKeys.invalidApplier()
            }
            composer1.startReusableNode()
            // Creates a new layout node through the factory only while inserting; on later
            // compositions the existing node is reused.
            if (composer1.inserting) {
                composer1.createNode(factory)
            } else {
                composer1.useNode()
            }
            // Writes the measure policy and locals through NodeUpdater, which applies a setter
            // only when the stored value differs.
            val composer2 = NodeUpdater.wrap(composer1)
            NodeUpdater.set(composer2, measurePolicy, UiNode.Companion.setMeasurePolicy())
            NodeUpdater.set(composer2, localMap, UiNode.Companion.setLocals())
            val setKeyHash = UiNode.Companion.setKeyHash()
            // The key hash is stored and applied only on first insert or when it differs from the
            // remembered one, so an unchanged row does not rewrite it.
            if (composer2.inserting || composer2.rememberedValue() != keyHash) {
                composer2.updateRememberedValue(keyHash)
                composer2.apply(keyHash, setKeyHash)
            }
            // Runs the content produced by Materializers.of for the row's modifier before the
            // children are emitted.
            skippableContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.wrap(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val rowScope = RowScopes.INSTANCE
            // The icon is 8 dp in size, with 5 dp of padding given as the second side value.
            val iconModifier = Sizing.size(
                Paddings.sides(ModifierChain.Companion, 0.0f, Dimens.dp(5.0f), 0.0f, 0.0f, 13),
                Dimens.dp(8.0f)
            )
            // Loads the circle drawable and passes it to ImageComposables.image together with a
            // string made by decodeString.
            val painter = Painters.load(R.drawable.ic_baseline_circle_8, composer1, 0)
            ImageComposables.image(
                painter,
                decodeString(charArrayOf(), 11).intern(),
                iconModifier,
                null,
                null,
                0.0f,
                null,
                composer1,
                440,
                120
            )
            // The text gets 10 dp of padding on the first side and is aligned inside the row
            // through rowScope.align.
            val textModifier = rowScope.align(
                Paddings.sides(ModifierChain.Companion, Dimens.dp(10.0f), 0.0f, 0.0f, 0.0f, 14),
                AlignmentSet.Companion.textAlignment()
            )
            // The text colour is read from the app theme's text colour for the current
            // composition.
            val color = ThemeColors.of(AppTheme.INSTANCE, composer1, AppTheme.STABILITY).textColor()
            // Copies the body typography and changes only the line breaking and hyphenation to the
            // standard companions; every other argument is zero or null.
            val style = TextStyles.copyStyle(
                AppTypography.body(),
                0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L,
                null, null, null,
                TextBreaks.Companion.standard(),
                TextHyphens.Companion.standard(),
                null,
                10485759
            )
            // The flag (dirty shl 3) and 0x70 moves the content's change bits into the second
            // argument's slot. For example, dirty 4 gives 32.
            TextRenderer.dispatch(
                arrayOf<Any?>(
                    textModifier, content, null, null, color, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, null, null, style, composer1,
                    (dirty shl 3) and 0x70, 0, 262124
                ),
                520622359,
                -520622359,
                0
            )
            // Closes, in order, the content group, the node and the two layout groups, the reverse
            // of how they were opened; any other order would leave the composer's groups out of
            // balance.
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // When a restart scope exists, bulletItem is called again with the same content and bit 0
        // set.
        val scopeUpdateScope = composer1.endRestartGroup()
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope { composer3, _ ->
                bulletItem(content, composer3, ChangedFlags.update(changed or 1))
            }
        }
    }

    // String decoding used by the bottom slot; the arithmetic runs through reflectively loaded helpers
    private object SlotCipher {
        private val byteTable = byteArrayOf()
        private val keyLength = 224
        private val table = charArrayOf()
        private val seed = -5960459589657586702L

        /**
         * Fills an array of longs, one per output position. Each source char from table at index
         * plus offset is expanded by one reflected helper, then mixed with its position, seed and
         * key by another. A third helper takes the cursor twice and advances it, and a second pass
         * turns each long into a char.
         */
        fun decode(length: Int, key: Char, offset: Int): String {
            val cursor = IndexCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val slot = cursor.index
                val source = table[cursor.index + offset]
                val expanded = try {
                    // Each reflected method is looked up once and cached under its fixed integer
                    // key, so later calls go straight to Method.invoke.
                    var method: Any? = CipherSupport.methodCache.get(-1906896943)
                    if (method == null) {
                        val type = CipherSupport.loadClass('\u8dcc', 1202, 60) as Class<*>
                        method = type.getMethod(decodeBytes(0, 0, 0), Int::class.javaPrimitiveType)
                        CipherSupport.methodCache.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, source.code) as Long
                } catch (e: Throwable) {
                    // Rethrows the cause when there is one, so an exception from the helper
                    // surfaces instead of its reflection wrapper.
                    throw e.cause ?: e
                }
                val position = cursor.index.toLong()
                val mixed = try {
                    var method: Any? = CipherSupport.methodCache.get(-1618389283)
                    if (method == null) {
                        method = (CipherSupport.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        CipherSupport.methodCache.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, expanded, position, seed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[slot] = mixed
                try {
                    var method: Any? = CipherSupport.methodCache.get(-583565890)
                    if (method == null) {
                        val type = CipherSupport.loadClass('\u0000', 456, 37) as Class<*>
                        method = type.getMethod(decodeBytes(1, 0, 0), Any::class.java, Any::class.java)
                        CipherSupport.methodCache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass resets the cursor to 0 and steps it with the same cached helper as
            // the first pass.
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                // Converting through toInt().toChar() keeps only the low 16 bits of each mixed
                // long.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    var method: Any? = CipherSupport.methodCache.get(-583565890)
                    if (method == null) {
                        val type = CipherSupport.loadClass('\u0000', 456, 37) as Class<*>
                        method = type.getMethod(decodeBytes(1, 0, 0), Any::class.java, Any::class.java)
                        CipherSupport.methodCache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }

        // Builds a method name from the byte table; each byte becomes one char with a zero high byte
        private fun decodeBytes(start: Short, count: Int, offset: Short): String {
            // Builds count*2+1 bytes. The first is start*4+112, and each following byte adds the
            // next entry of byteTable, starting at index 4 minus twice offset. For example, count
            // 1 gives three bytes: the first value, then two additions.
            var index = 3 - offset * 2
            val bytesTable = byteTable
            var value = start * 4 + 112
            val length = count * 2 + 1
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // Each byte is masked with 0xFF, so every char lies between 0 and 255.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                index++
                val step = bytesTable[index]
                position = next
                value += step
            }
        }
    }

    companion object {
        private val keyLength = 196
        private val byteTable = byteArrayOf()
        private val cipherKeyA = '\u29bb'
        private val cipherKeyB = '\u6c6b'
        private val cipherKeyC = '\u24ec'
        private val cipherKeyD = '\u8d43'

        // Decodes pairs of chars in 16 rounds and keeps the first `length` chars
        private fun decodeString(chars: CharArray, length: Int): String {
            // Processes chars two at a time. chars must therefore have an even size, or reading
            // position+1 goes past the end.
            val cursor = PairCursor()
            val result = CharArray(chars.size)
            cursor.position = 0
            val pair = CharArray(2)
            while (cursor.position < chars.size) {
                pair[0] = chars[cursor.position]
                pair[1] = chars[cursor.position + 1]
                // Runs 16 rounds per pair. Each round replaces the second char using a reflected
                // four-int helper fed with a mix of the first char, then updates the first char
                // the same way from the new second char.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = pair[1]
                    val leftMix = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + (cipherKeyC.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val leftShift = pair[0].code ushr 5
                    pair[1] = try {
                        var method: Any? = CipherSupport.methodCache.get(1430812162)
                        if (method == null) {
                            method = (CipherSupport.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            CipherSupport.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, right.code, leftMix, leftShift, cipherKeyD.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val left = pair[0]
                    val rightMix = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + (cipherKeyA.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val rightShift = pair[1].code ushr 5
                    pair[0] = try {
                        var method: Any? = CipherSupport.methodCache.get(1430812162)
                        if (method == null) {
                            method = (CipherSupport.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            CipherSupport.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, left.code, rightMix, rightShift, cipherKeyB.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // sum starts at 58224 and drops by 40503 each round, so the first three rounds
                    // use 58224, 17721 and -22782.
                    sum -= 40503
                    round++
                }
                // Each pair is written back at the position it came from, and the reflected helper
                // then advances the cursor.
                result[cursor.position] = pair[0]
                result[cursor.position + 1] = pair[1]
                try {
                    var method: Any? = CipherSupport.methodCache.get(-1313859182)
                    if (method == null) {
                        val type = CipherSupport.loadClass('\u0000', 456, 37) as Class<*>
                        method = type.getMethod(decodeBytes(-1, 0, 0), Any::class.java, Any::class.java)
                        CipherSupport.methodCache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Returns only the first length chars, so length must not exceed chars.size.
            return String(result, 0, length)
        }

        // Builds a method name from the byte table; each byte becomes one char with a zero high byte
        private fun decodeBytes(start: Short, seed: Short, size: Short): String {
            // Builds 1-size*2 bytes. The first is 72-seed*4, and each following byte adds the
            // table entry that comes after index start+4. For example, size -1 gives three bytes.
            var index = start + 4
            val table = byteTable
            val length = 1 - size * 2
            var value = 72 - seed * 4
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                val next = position + 1
                index++
                if (position == last) {
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                value += table[index]
                position = next
            }
        }
    }
}
