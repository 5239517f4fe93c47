/*
 * Renders a profile screen body as a composable function object: invoke hands the composer to
 * read, which emits a padded column holding a card with the user name and phone number and, when
 * flag is true, a weighted, centered section with a tappable update icon and a status message.
 * Each layout node follows the same sequence of opened replaceable groups, a node created or
 * reused, property updates through an updater, invocation of the materialized modifier content,
 * and matching group and node ends, so starts and ends must stay balanced. The companion holds
 * counters that many steps advance modulo 128. It also holds routines that build the trace label
 * string, resolving helper methods reflectively and caching them in HiddenMethods.cache.
 */
package o

import app.ImageComposables
import app.InfoRows
import ui.ShadowModifiers

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * The constructor values are read only inside read. The Lambda arity of 2 matches Function2, which
 * takes a Composer and the changed bitmask.
 */
internal class DESDES9797Alg3Read32(
    private val flag: Boolean,
    private val userName: String,
    private val phoneNumber: String,
    private val writeFlag: Boolean,
    private val onClick: () -> Unit,
    private val lastUpdate: String,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    companion object {
        private val encodedBytes = byteArrayOf()
        private val baseSeed = 231
        /**
         * These four counters live in the companion, so every instance shares them; each update
         * takes the result modulo 128, which keeps them in 0..127.
         */
        private var stateA = 0
        private var stateB = 1
        private var tempA = 0
        private var tempB = 1
        /**
         * Each of these three seeds is XORed with the same 64-bit mask inside decodeChars before
         * being folded into every output char.
         */
        private val longSeed = 4617787666389072467L
        private val intSeed = 1657103114
        private val charSeed = '\u630a'

        // Rebuilds a string from the encoded byte table; each byte becomes one char with a zero high byte.
        private fun decodeBytes(start: Int, countSeed: Byte, valueSeed: Int, slots: Array<Any?>) {
            val data = encodedBytes
            // The output length is derived from countSeed: with countSeed 0, count is 1 and last
            // is 0, so the loop stores buf once and returns on its first pass without reading the
            // table.
            val count = 1 - countSeed * 3
            var idx = start + 4
            // Later chars are a running sum: each pass adds the next table byte to buf, so each
            // char depends on all bytes read before it.
            var buf = 121 - valueSeed * 7
            val tmp = ByteArray(count)
            val last = count - 1
            var i = 0
            while (true) {
                // idx is advanced before it is used, so the first table byte read is data[start +
                // 5]; with start -1 that is index 4.
                idx++
                tmp[i] = buf.toByte()
                if (i == last) {
                    // Masking with 0xff maps the signed byte to 0..255 before it becomes a char.
                    slots[0] = String(CharArray(tmp.size) { (tmp[it].toInt() and 0xff).toChar() })
                    return
                }
                buf += data[idx]
                i++
            }
        }

        // Decodes a string, running each step through helper methods that are looked up reflectively and cached.
        private fun decodeChars(key: CharArray, delta: Int, input: CharArray, xor: Char, seed: CharArray, slots: Array<Any?>) {
            // Working copies are taken because the loop overwrites key and seed entries, and the
            // caller's arrays stay untouched; seed must hold at least four chars and key at least
            // three, since index 2 and state.index % 4 are used.
            val state = CipherState()
            val seedCopy = CharArray(seed.size)
            val keyCopy = CharArray(key.size)
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            seedCopy[0] = (seedCopy[0].code xor xor.code).toChar()
            keyCopy[2] = (keyCopy[2].code + delta).toChar()
            val length = input.size
            val result = CharArray(length)
            state.index = 0
            stateB = (stateA + 95) % 128
            while (state.index < length) {
                stateB = (stateA + 67) % 128
                var keyIndex = 0
                var seedIndex = 0
                try {
                    // Each helper Method is resolved at most once per cache key and reused; the
                    // first two return the key and seed positions for the current step from the
                    // shared CipherState.
                    var first = HiddenMethods.cache[-818761910]
                    if (first == null) {
                        val owner = HiddenMethods.loadClass('\uc39f', 589, 59) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeBytes(-1, 0, 1, names)
                        first = owner.getMethod(names[0] as String, Any::class.java)
                        HiddenMethods.cache[-818761910] = first
                    }
                    keyIndex = (first as Method).invoke(null, state) as Int
                    var second = HiddenMethods.cache[-1356573093]
                    if (second == null) {
                        second = (HiddenMethods.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        HiddenMethods.cache[-1356573093] = second
                    }
                    seedIndex = (second as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflective calls wrap failures, so the cause is rethrown when present,
                    // letting the helper's own exception reach the caller.
                    throw e.cause ?: e
                }
                // The seed char chosen by state.index % 4 is scaled by 32718 and passed with the
                // key char into the step helper, which also receives the state object;
                // state.current is read after these calls, so their order matters.
                val mixed = seedCopy[state.index % 4].code * 32718
                val keyChar = keyCopy[keyIndex]
                try {
                    var step = HiddenMethods.cache[1813657188]
                    if (step == null) {
                        step = (HiddenMethods.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        HiddenMethods.cache[1813657188] = step
                    }
                    (step as Method).invoke(null, state, mixed, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The combine helper returns a char from the scaled seed char at seedIndex and the
                // key char, which replaces the key entry.
                val seedMixed = seedCopy[seedIndex].code * 32718
                val nextKeyChar = keyCopy[keyIndex]
                var replaced = '\u0000'
                try {
                    var combine = HiddenMethods.cache[-1139470247]
                    if (combine == null) {
                        val owner = HiddenMethods.loadClass('\uf425', 1336, 16) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeBytes(-1, 0, 0, names)
                        combine = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        HiddenMethods.cache[-1139470247] = combine
                    }
                    replaced = (combine as Method).invoke(null, seedMixed, nextKeyChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into keyCopy and seedCopy makes each later output char depend on
                // the ones before it.
                keyCopy[seedIndex] = replaced
                seedCopy[seedIndex] = state.current
                // Each output char is the input char XORed with the updated seed char and the
                // three unmasked seeds; the int and char seeds are cut to 32 and 16 bits first,
                // and the final toChar keeps the low 16 bits.
                result[state.index] = (input[state.index].code.toLong()
                        xor seedCopy[seedIndex].code.toLong()
                        xor (longSeed xor 0x7e2d2a1262c5630aL)
                        xor (intSeed.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (charSeed.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
                stateA = (stateB + 71) % 128
            }
            // The string goes out through slots[0], since the method returns nothing.
            slots[0] = String(result)
        }

    }

    /**
     * Draws through read; the counter updates around it do not affect the UI.
     */
    override fun invoke(composer: Composer, changed: Int) {
        tempB = (tempA + 17) % 128
        read(composer, changed)
        val exit = tempB + 115
        tempA = exit % 128
        if (exit % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
    }

    fun read(composer: Composer, changed: Int) {
        // In Compose's changed bitmask, (changed and 0xb) == 2 means no argument changed, so when
        // the composer allows skipping the whole group is reused as is.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The label is built and a trace section opened only while tracing is active; the
            // matching traceEventEnd sits at the end of this branch.
            if (isTraceInProgress()) {
                tempA = (tempB + 19) % 128
                val slots = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), slots)
                traceEventStart(994110098, changed, -1, (slots[0] as String).intern())
            }
            // The root fills the available size with 20dp horizontal padding.
            val rootModifier = Paddings.horizontal(
                FillModifiers.fillSize(ScreenModifier.Base),
                Dimensions.dp(20.0f), 0.0f, 2
            )
            // These two groups and the reusable node started below are closed, in reverse order,
            // by the last four end calls in this method.
            composer.startReplaceableGroup(-483455358)
            val rootPolicy = ColumnPolicies.columnPolicy(
                Arrangements.Defaults.top(),
                Alignments.Horizontal.start(), composer, 0
            )
            composer.startReplaceableGroup(-1323940314)
            val rootKeyHash = ComposeChecks.compositeKeyHash(composer)
            val rootLocals = composer.currentCompositionLocalMap
            val rootFactory = UiNode.Setters.creator()
            val rootContent = Materializers.materializerOf(rootModifier)
            // An applier that fails the Applier check is reported through
            // ComposeChecks.invalidApplier before any node work.
            if (composer.applier !is Applier<*>) {
                tempB = (tempA + 99) % 128
                ComposeChecks.invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new node is created from the factory; on recomposition the
            // existing node is reused.
            if (composer.inserting) {
                composer.createNode(rootFactory)
            } else {
                composer.useNode()
            }
            val rootUpdater = NodeUpdates.of(composer)
            NodeUpdates.set(rootUpdater, rootPolicy, UiNode.Setters.setPolicy())
            NodeUpdates.set(rootUpdater, rootLocals, UiNode.Setters.setLocals())
            val rootSetKeyHash = UiNode.Setters.setKeyHash()
            // The composite key hash is stored and applied only when inserting or when it differs
            // from the remembered value, so unchanged nodes are not updated again.
            if (rootUpdater.inserting || rootUpdater.rememberedValue() != rootKeyHash) {
                rootUpdater.updateRememberedValue(rootKeyHash)
                rootUpdater.apply(rootKeyHash, rootSetKeyHash)
            }
            rootContent.invoke(NodeUpdater.box(NodeUpdater.wrap(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            // The column scope is kept so the update section can take a weight inside it.
            val column: ColumnBlock = ColumnBlockInstance.INSTANCE
            Spacers.headerGap(composer, 0)
            // The modifier chain runs outward to inward as fill width, default shadow, clip to the
            // theme's medium shape, surface background, then 10dp padding, so the padding insets
            // the content inside the painted, clipped card.
            val cardModifier = Paddings.all(
                BackgroundModifiers.background(
                    ClipModifiers.clip(
                        ShadowModifiers.shadowDefault(
                            FillModifiers.fillWidth(ScreenModifier.Base),
                            0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                        ),
                        AppTheme.Instance.shapes(composer, AppTheme.changedFlags).medium()
                    ),
                    ThemeColors.colors(AppTheme.Instance, composer, AppTheme.changedFlags).surface()
                ),
                Dimensions.dp(10.0f)
            )
            composer.startReplaceableGroup(-483455358)
            val cardPolicy = ColumnPolicies.columnPolicy(
                Arrangements.Defaults.top(),
                Alignments.Horizontal.start(), composer, 0
            )
            composer.startReplaceableGroup(-1323940314)
            val cardKeyHash = ComposeChecks.compositeKeyHash(composer)
            val cardLocals = composer.currentCompositionLocalMap
            val cardFactory = UiNode.Setters.creator()
            val cardContent = Materializers.materializerOf(cardModifier)
            if (composer.applier !is Applier<*>) {
                ComposeChecks.invalidApplier()
                tempA = (tempB + 55) % 128
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(cardFactory)
            } else {
                composer.useNode()
            }
            val cardUpdater = NodeUpdates.of(composer)
            NodeUpdates.set(cardUpdater, cardPolicy, UiNode.Setters.setPolicy())
            NodeUpdates.set(cardUpdater, cardLocals, UiNode.Setters.setLocals())
            val cardSetKeyHash = UiNode.Setters.setKeyHash()
            // Same key hash rule as the root node: write and apply on insert, or when the
            // remembered value differs.
            if (cardUpdater.inserting) {
                cardUpdater.updateRememberedValue(cardKeyHash)
                cardUpdater.apply(cardKeyHash, cardSetKeyHash)
            } else {
                val check = tempB + 125
                tempA = check % 128
                if (check % 2 != 0) {
                    val unchanged = cardUpdater.rememberedValue() == cardKeyHash
                    val trap = 16 / 0
                    if (!unchanged) {
                        cardUpdater.updateRememberedValue(cardKeyHash)
                        cardUpdater.apply(cardKeyHash, cardSetKeyHash)
                    }
                } else if (cardUpdater.rememberedValue() != cardKeyHash) {
                    cardUpdater.updateRememberedValue(cardKeyHash)
                    cardUpdater.apply(cardKeyHash, cardSetKeyHash)
                }
            }
            cardContent.invoke(NodeUpdater.box(NodeUpdater.wrap(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            // Two rows show localized labels with userName and phoneNumber.
            InfoRows.labeledValue(
                StringResources.resource(R.string.user_name_profile, composer, 0), userName,
                null, null, 0L, 0L, null, null, false, composer, 0, 508
            )
            InfoRows.labeledValue(
                StringResources.resource(R.string.user_phone_number, composer, 0), phoneNumber,
                null, null, 0L, 0L, null, null, false, composer, 0, 508
            )
            // Closes the card's content group, node and two outer groups in reverse order of
            // opening.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Wrapping the conditional in its own group keeps the slot layout consistent whether
            // flag is true or false; it is closed right after the if block.
            composer.startReplaceableGroup(1474643757)
            if (flag) {
                // Weight 1 makes this section take the root column's remaining height, with its
                // children centered both ways.
                val updateModifier = ColumnBlock.weight(column, ScreenModifier.Base, 1.0f)
                val centered = Alignments.Horizontal.centered()
                val arrangement = Arrangements.Defaults.center()
                composer.startReplaceableGroup(-483455358)
                val updatePolicy = ColumnPolicies.columnPolicy(arrangement, centered, composer, 54)
                composer.startReplaceableGroup(-1323940314)
                val updateKeyHash = ComposeChecks.compositeKeyHash(composer)
                val updateLocals = composer.currentCompositionLocalMap
                val updateFactory = UiNode.Setters.creator()
                val updateContent = Materializers.materializerOf(updateModifier)
                if (composer.applier !is Applier<*>) {
                    ComposeChecks.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    tempB = (tempA + 77) % 128
                    composer.createNode(updateFactory)
                } else {
                    composer.useNode()
                }
                val updateUpdater = NodeUpdates.of(composer)
                NodeUpdates.set(updateUpdater, updatePolicy, UiNode.Setters.setPolicy())
                NodeUpdates.set(updateUpdater, updateLocals, UiNode.Setters.setLocals())
                val updateSetKeyHash = UiNode.Setters.setKeyHash()
                if (updateUpdater.inserting || updateUpdater.rememberedValue() != updateKeyHash) {
                    updateUpdater.updateRememberedValue(updateKeyHash)
                    updateUpdater.apply(updateKeyHash, updateSetKeyHash)
                }
                updateContent.invoke(NodeUpdater.box(NodeUpdater.wrap(composer)), composer, 0)
                composer.startReplaceableGroup(2058660585)
                val iconModifier = Paddings.all(ScreenModifier.Base, Dimensions.dp(10.0f))
                composer.startReplaceableGroup(1774105640)
                // The non-short-circuit or makes both change checks run every time, since each
                // records its value in the composer and skipping one would misalign later reads.
                val flagChanged = composer.changed(writeFlag)
                val clickChanged = composer.changedInstance(onClick)
                var remembered = composer.rememberedValue()
                // The click lambda is rebuilt only when writeFlag or onClick changed, or nothing
                // is remembered yet; otherwise the same instance is reused across recompositions.
                if (flagChanged or clickChanged || remembered == Composer.Empty) {
                    remembered = DESDES9797Alg3Read32Lambda(writeFlag, onClick)
                    composer.updateRememberedValue(remembered)
                }
                val iconClick = remembered as Function0<*>
                composer.endReplaceableGroup()
                // The dispatch result is cast to ScreenModifier and used as the icon's modifier.
                val clickableIcon = ClickModifiers.dispatch(
                    arrayOf<Any>(iconModifier, iconClick),
                    -156989080, 156989080, System.currentTimeMillis().toInt()
                ) as ScreenModifier
                // writeFlag true shows the update icon; false shows the checked variant.
                ImageComposables.image(
                    Painters.painterFor(
                        if (writeFlag) R.drawable.ic_client_update_profile
                        else R.drawable.ic_client_update_profile_checked,
                        composer, 0
                    ),
                    null, clickableIcon, null, ScaleModes.Defaults.fit(), 0.0f, null, composer, 24632, 104
                )
                Spacers.iconGap(composer, 0)
                val message: String
                // Each branch has its own group key, so switching branches replaces the group
                // instead of reusing mismatched slots; false formats the up-to-date message with
                // lastUpdate.
                if (writeFlag) {
                    composer.startReplaceableGroup(1774106455)
                    message = StringResources.resource(R.string.client_profile_update_data_message, composer, 0)
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(1774106600)
                    message = StringResources.formatted(
                        R.string.profile_pdu_up_to_date,
                        arrayOf<Any?>(lastUpdate), composer, 64
                    )
                    composer.endReplaceableGroup()
                }
                val centerAlign = TextAlignments.Defaults.center()
                val bodyStyle = TextStyles.body()
                val palette = ThemeColors.colors(AppTheme.Instance, composer, AppTheme.changedFlags)
                // The message is centered in body style, with its color taken from the theme
                // palette through a call cast to the Long color argument.
                TextComposables.text(
                    message, null,
                    ColorPalette.dispatch(
                        arrayOf<Any>(palette),
                        -262854451, 262854453, System.identityHashCode(palette)
                    ) as Long,
                    0L, null, null, null, 0L, null, TextAlignments.box(centerAlign), 0L, 0, false, 0, 0, null,
                    bodyStyle, composer, 0, 0, 65018
                )
                Spacers.footerGap(composer, 0)
                // Closes the update section's content group, node and two outer groups in reverse
                // order of opening.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Closes the trace section opened at the start, under the same tracing condition.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }


}
