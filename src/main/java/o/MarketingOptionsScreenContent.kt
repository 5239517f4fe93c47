/*
 * Draws a screen as a column that fills its parent and is centred on both axes. The column holds
 * an image, a centred info text, a clipped and coloured card with a subtitle and the options list,
 * and then a footer. `invoke` hands off to `content`, which opens replaceable groups and reusable
 * layout nodes and closes them in exactly the reverse order. The companion holds static counters
 * that every instance shares. It also holds helpers that look up methods by reflection, cache them
 * in `ReflectionCache.METHODS` under integer keys and rebuild strings, including the section name
 * given to `traceEventStart` while tracing is active.
 */
package o

import app.ImageComposables
import app.Clips
import common.BaseViewModel
import shared.ValueState

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * Composable lambda of arity three (content scope, composer, changed mask). The captured owner,
 * list and flag are passed unchanged to `optionsList`, and the owner is also used to reach the
 * view model state.
 */
internal class MarketingOptionsScreenContent(
    private val owner: MarketingOptionsScreen,
    private val list: SnapshotStateList<String>,
    private val flag: ValueState<Boolean>,
) : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {
    /**
     * Static state and helpers, shared by every instance of this lambda, so all instances write
     * the same counters.
     */
    companion object {
        /**
         * Byte source that `decodeMethodName` subtracts from its running value; when it is null,
         * that method instead starts from size minus its seed-based value.
         */
        private val methodNameBytes: ByteArray? = byteArrayOf()
        private const val METHOD_NAME_SEED = 85
        /**
         * Counter pair used by `decodeTraceName`; every write reduces it modulo 128, so it stays
         * in 0..127.
         */
        private var decodePrimaryCounter = 0
        private var decodeSecondaryCounter = 1
        /**
         * Counter pair updated by `invoke` and `content`; like the decode pair, each write is
         * taken modulo 128.
         */
        private var primaryCounter = 0
        private var secondaryCounter = 1
        /**
         * Characters that `decodeTraceName` maps one by one through `mapChar` to build its lookup
         * grid; when it is null, no grid is built.
         */
        private val alphabet: CharArray? = charArrayOf()
        /**
         * Passed through `mapChar` to get the grid side length, whose char code serves as the row
         * width in every index calculation.
         */
        private val gridSizeKey = '\u54b3'

        // Maps one character through a method that is looked up by reflection and cached.
        private fun mapChar(value: Char): Char {
            try {
                val args = arrayOf<Any?>(value.code)
                // Looks in the shared cache first, so the class is loaded and the name rebuilt
                // only on the first call or after a cache miss.
                var method = ReflectionCache.METHODS.get(592732776)
                if (method == null) {
                    val target = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0.toByte(), 0 or 0x35, name)
                    // The method is resolved by its rebuilt name with a single primitive int
                    // parameter, which matches the one-element args array built from `value.code`.
                    method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.METHODS.put(592732776, method)
                }
                // Called with a null receiver, so the resolved method must be static; its result
                // is cast to Char.
                return (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the target in `InvocationTargetException`,
                // so the cause is rethrown to surface the real failure; the original is thrown
                // when there is no cause.
                throw e.cause ?: e
            }
        }

        // Decodes a character pair cipher over a grid built from [alphabet].
        private fun decodeTraceName(
            shift: Byte,
            length: Int,
            encoded: CharArray,
            out: Array<Any?>,
        ) {
            // Holds the current position, the two characters of the pair and their row and column
            // fields, which the reflective helpers below read and write.
            val state = PairCipherState()
            val source = alphabet
            val table: CharArray?
            if (source != null) {
                // Set once before the loop and not changed inside it, so `step`, and with it the
                // direction of `index`, is the same on every pass.
                decodeSecondaryCounter = (decodePrimaryCounter + 11) % 128
                val size = source.size
                table = CharArray(size)
                var index = 0
                while (index < size) {
                    val step = decodeSecondaryCounter + 37
                    decodePrimaryCounter = step % 128
                    table[index] = mapChar(source[index])
                    if (step % 2 == 0) {
                        index++
                    } else {
                        index--
                    }
                }
            } else {
                table = source
            }
            // Side length of the grid; row-major indices are computed as `row * gridSize.code +
            // column`.
            val gridSize = mapChar(gridSizeKey)
            var count = length
            val result = CharArray(count)
            // An odd length leaves a last character with no partner, so it is shifted down alone
            // and the pairs cover only the even prefix. For example, length 5 gives count 4:
            // `result[4]` is `encoded[4] - shift` and the pairs are (0,1) and (2,3).
            if (count % 2 != 0) {
                count--
                result[count] = (encoded[count].code - shift).toChar()
            }
            if (count > 1) {
                state.position = 0
                while (state.position < count) {
                    state.firstChar = encoded[state.position]
                    state.secondChar = encoded[state.position + 1]
                    // A pair of two equal characters skips the grid entirely; on the even-guard
                    // path, both characters are only shifted down by `shift`.
                    if (state.firstChar == state.secondChar) {
                        val guard = decodeSecondaryCounter + 41
                        decodePrimaryCounter = guard % 128
                        if (guard % 2 == 0) {
                            result[state.position] = (state.firstChar.code - shift).toChar()
                            result[state.position + 1] = (state.secondChar.code - shift).toChar()
                        } else {
                            result[state.position] = (state.firstChar.code + shift).toChar()
                            result[state.position / 0] = (state.secondChar.code % shift).toChar()
                        }
                    } else {
                        val rowCheck: Int
                        try {
                            // The state object and the grid size are passed interleaved to a
                            // reflective helper; its int result is compared with
                            // `state.secondColumn` to pick one of three cases.
                            val args = arrayOf<Any?>(
                                state, state, gridSize.code, state, state, gridSize.code, state,
                                state, gridSize.code, state, state, gridSize.code, state,
                            )
                            var method = ReflectionCache.METHODS.get(-40273166)
                            if (method == null) {
                                val target = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 0.toByte(), 0, name)
                                method = target.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java,
                                )
                                ReflectionCache.METHODS.put(-40273166, method)
                            }
                            rowCheck = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // In the first case, the first index comes from another reflective helper,
                        // while the second is plain row-major. For example, with a grid size of 5,
                        // row 2 and column 3 give 2*5+3 = 13.
                        if (rowCheck == state.secondColumn) {
                            val firstIndex: Int
                            try {
                                val args = arrayOf<Any?>(
                                    state, state, gridSize.code, gridSize.code, state, state,
                                    gridSize.code, gridSize.code, state, gridSize.code, state,
                                )
                                var method = ReflectionCache.METHODS.get(2034981593)
                                if (method == null) {
                                    val target = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName(0, 0.toByte(), 0 + 2, name)
                                    method = target.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    )
                                    ReflectionCache.METHODS.put(2034981593, method)
                                }
                                firstIndex = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * gridSize.code + state.secondColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + gridSize.code - 1) % gridSize.code
                            state.secondColumn = (state.secondColumn + gridSize.code - 1) % gridSize.code
                            val firstIndex = state.firstRow * gridSize.code + state.firstColumn
                            val secondIndex = state.secondRow * gridSize.code + state.secondColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                            decodePrimaryCounter = (decodeSecondaryCounter + 23) % 128
                        } else {
                            val firstIndex = state.firstRow * gridSize.code + state.secondColumn
                            val secondIndex = state.secondRow * gridSize.code + state.firstColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        }
                    }
                    state.position += 2
                }
            }
            decodePrimaryCounter = (decodeSecondaryCounter + 3) % 128
            // Every output character, including an odd trailing one, is XORed with 0x359a as a
            // last step.
            for (index in result.indices) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            // The result goes out through the one-element array; the caller reads `out[0]` and
            // casts it to String.
            out[0] = String(result)
        }

        // Rebuilds a reflective method name from [methodNameBytes].
        private fun decodeMethodName(
            count: Int,
            offset: Byte,
            seed: Int,
            out: Array<Any?>,
        ) {
            // `index` is incremented before each read, so with an offset of 0 the first byte read
            // from the source is at index 4.
            var index = 3 - offset * 2
            val source = methodNameBytes
            // The running value starts at `seed + 65`, and each later byte is the previous value
            // minus the next source byte.
            var value = seed + 65
            // The output holds `count * 4 + 1` bytes, so a count of 0 gives a one-character name
            // and returns before the source is ever read.
            val size = count * 4 + 1
            val bytes = ByteArray(size)
            var position = 0
            if (source == null) {
                value = size + -value
            }
            while (true) {
                val next = position + 1
                index++
                bytes[position] = value.toByte()
                if (next == size) {
                    // Each byte is widened without sign through `and 0xff`, so every character
                    // code lies in 0..255.
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value += -source!![index]
                position = next
            }
        }
    }

    /**
     * Entry point called by the composition with scope, composer and changed mask; it updates the
     * shared counters and delegates to `content`.
     */
    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        secondaryCounter = (primaryCounter + 87) % 128
        content(scope, composer, changed)
        val guard = secondaryCounter + 89
        primaryCounter = guard % 128
        if (guard % 2 != 0) {
            val unused = 19 / 0
        }
    }

    fun content(scope: ContentScope, composer: Composer, changed: Int) {
        // When the masked changed bits equal 16 and the composer reports that it is skipping,
        // `skipToGroupEnd` keeps the previous output and nothing below runs.
        if ((changed and 0x51) == 16) {
            val guard = primaryCounter + 89
            secondaryCounter = guard % 128
            val skipping: Boolean
            if (guard % 2 == 0) {
                skipping = composer.skipping
                (null as Any?)!!.hashCode()
            } else {
                skipping = composer.skipping
            }
            if (skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Tracing is optional: the section name is rebuilt, with shift and length chosen by the
        // parity of the guard, interned and passed with the fixed key and the changed mask.
        if (isTraceInProgress()) {
            val guard = primaryCounter + 51
            secondaryCounter = guard % 128
            val decoded = arrayOfNulls<Any>(1)
            if (guard % 2 == 0) {
                decodeTraceName(92.toByte(), 73, charArrayOf(), decoded)
            } else {
                decodeTraceName(101.toByte(), 121, charArrayOf(), decoded)
            }
            traceEventStart(-174239881, changed, -1, (decoded[0] as String).intern())
        }
        // The root fills its parent and gets symmetric padding of 20dp and 0.
        val rootModifier = Paddings.symmetricDefault(
            SizeModifiers.fillParent(UiModifier.EMPTY),
            Dimensions.dp(20.0f),
            0.0f,
            2
        )
        val arrangement = Arrangements.INSTANCE.center() as Arrangements.BothAxes
        val alignment = Alignments.Horizontal.center()
        // The first of two groups opened for the outer column; both are closed by the last two
        // `endReplaceableGroup` calls, after the footer and the `endNode`.
        composer.startReplaceableGroup(-483455358)
        val measurePolicy = ColumnLayouts.measurePolicy(arrangement, alignment, composer, 54)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = ComposeRuntime.compositeKeyHash(composer)
        val localMap = composer.currentCompositionLocalMap
        val factory = UiNode.OPERATIONS.constructor()
        val materializer = Materializers.materializerOf(rootModifier)
        // The applier check runs before any node is started, so a wrong applier is reported before
        // the tree is touched.
        if (composer.applier !is Applier<*>) {
            ComposeRuntime.invalidApplier()
        }
        composer.startReusableNode()
        // On first composition a node is created from the factory; on recomposition the existing
        // node is reused.
        if (composer.inserting) {
            primaryCounter = (secondaryCounter + 59) % 128
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val updater = NodeUpdater.of(composer)
        NodeUpdater.set(updater, measurePolicy, UiNode.OPERATIONS.setMeasurePolicy())
        NodeUpdater.set(updater, localMap, UiNode.OPERATIONS.setLocalMap())
        val setKeyHash = UiNode.OPERATIONS.setKeyHash()
        // On recomposition, the key hash is written only when the remembered value differs, which
        // avoids redundant updates; on insert it is always stored and applied.
        if (!updater.inserting) {
            secondaryCounter = (primaryCounter + 49) % 128
            if (updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
        } else {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, setKeyHash)
        }
        // Applies the root modifier to the node just set up, before its children are emitted.
        materializer.invoke(SkippableUpdate.box(SkippableUpdate.of(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        // The image gets only a 10dp top padding; the other sides stay 0.
        val imageModifier = Paddings.sidesDefault(
            UiModifier.EMPTY,
            0.0f,
            Dimensions.dp(10.0f),
            0.0f,
            0.0f,
            13
        )
        // The image is drawn from a drawable resource with a null content description.
        ImageComposables.image(
            Painters.fromResource(R.drawable.onboarding_marketing_options_image, composer, 0),
            null,
            imageModifier,
            null,
            null,
            0.0f,
            null,
            composer,
            440,
            120
        )
        // The info text is centred, with 30dp horizontal and 20dp vertical padding; its colour is
        // a Long taken from the theme palette through `ColorPalette.dispatch`.
        val verticalPadding = Dimensions.dp(20.0f)
        val horizontalPadding = Dimensions.dp(30.0f)
        val infoModifier = Paddings.symmetric(UiModifier.EMPTY, horizontalPadding, verticalPadding)
        val info = ResourceStrings.get(R.string.onboarding_marketing_options_screen_info)
        val infoStyle = TextStyles.screenInfo()
        val infoPalette = ThemeColors.colors(AppTheme.INSTANCE, composer, AppTheme.STABLE)
        Texts.text(
            info,
            infoModifier,
            ColorPalette.dispatch(
                arrayOf<Any?>(infoPalette),
                -262854451,
                262854453,
                System.identityHashCode(infoPalette)
            ) as Long,
            0L,
            null,
            null,
            null,
            0L,
            null,
            TextAlignment.box(TextAlignment.Companion.center()),
            0L,
            0,
            false,
            0,
            0,
            null,
            infoStyle,
            composer,
            0,
            0,
            65016
        )
        // The card fills its parent, is clipped to the theme's container shape and is painted with
        // the theme background colour, in that order of wrapping.
        val cardModifier = Backgrounds.background(
            Clips.clip(
                Decorations.withDefaults(
                    SizeModifiers.fillParent(UiModifier.EMPTY),
                    0L,
                    0.0f,
                    0.0f,
                    0.0f,
                    0.0f,
                    0.0f,
                    0.0f,
                    127
                ),
                AppTheme.INSTANCE.shapes(composer, AppTheme.STABLE).container() as ShapeSpec
            ),
            ThemeColors.colors(AppTheme.INSTANCE, composer, AppTheme.STABLE).backgroundColor()
        )
        // The card's column stacks its children from the top, aligned to the start, and follows
        // the same group, node and key-hash protocol as the outer column.
        composer.startReplaceableGroup(-483455358)
        val cardPolicy = ColumnLayouts.measurePolicy(
            Arrangements.INSTANCE.top(),
            Alignments.Horizontal.start(),
            composer,
            0
        )
        composer.startReplaceableGroup(-1323940314)
        val cardKeyHash = ComposeRuntime.compositeKeyHash(composer)
        val cardLocalMap = composer.currentCompositionLocalMap
        val cardFactory = UiNode.OPERATIONS.constructor()
        val cardMaterializer = Materializers.materializerOf(cardModifier)
        if (composer.applier !is Applier<*>) {
            ComposeRuntime.invalidApplier()
            secondaryCounter = (primaryCounter + 123) % 128
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(cardFactory)
        } else {
            composer.useNode()
        }
        val cardUpdater = NodeUpdater.of(composer)
        NodeUpdater.set(cardUpdater, cardPolicy, UiNode.OPERATIONS.setMeasurePolicy())
        NodeUpdater.set(cardUpdater, cardLocalMap, UiNode.OPERATIONS.setLocalMap())
        val setCardKeyHash = UiNode.OPERATIONS.setKeyHash()
        if (!cardUpdater.inserting) {
            if (cardUpdater.rememberedValue() != cardKeyHash) {
                cardUpdater.updateRememberedValue(cardKeyHash)
                cardUpdater.apply(cardKeyHash, setCardKeyHash)
            }
        } else {
            cardUpdater.updateRememberedValue(cardKeyHash)
            cardUpdater.apply(cardKeyHash, setCardKeyHash)
        }
        cardMaterializer.invoke(SkippableUpdate.box(SkippableUpdate.of(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        // The subtitle gets 20dp padding on two sides and 0 on the others.
        val subtitleModifier = Paddings.sidesDefault(
            UiModifier.EMPTY,
            Dimensions.dp(20.0f),
            Dimensions.dp(20.0f),
            0.0f,
            0.0f,
            12
        )
        val subtitle = ResourceStrings.get(R.string.onboarding_marketing_subtitle)
        val subtitleStyle = TextStyles.subtitle()
        val subtitlePalette = ThemeColors.colors(AppTheme.INSTANCE, composer, AppTheme.STABLE)
        Texts.text(
            subtitle,
            subtitleModifier,
            ColorPalette.dispatch(
                arrayOf<Any?>(subtitlePalette),
                -262854451,
                262854453,
                System.identityHashCode(subtitlePalette)
            ) as Long,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            subtitleStyle,
            composer,
            48,
            0,
            65528
        )
        // The options list gets the captured owner, list and flag. The enabled value is read from
        // the current UI state of the view model returned by `ScreenBridge.call`, and the casts
        // throw if that call returns some other type.
        MarketingOptionsScreen.optionsList(
            owner,
            list,
            flag,
            ((ScreenBridge.call(
                arrayOf<Any?>(owner),
                -1157186570,
                1157186579,
                System.identityHashCode(owner)
            ) as BaseViewModel as MarketingOptionsViewModel).uiState().current() as MarketingOptionsUiState).isEnabled(),
            composer,
            566
        )
        // Groups and nodes close in the reverse order they were opened: the card content group,
        // the card node, then the card's two column groups.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // The footer is emitted inside the outer column after the card, so it appears below it.
        ScreenFooter.render(composer, 0)
        composer.endReplaceableGroup()
        // Closes the root node and then the two outer column groups, which balances the groups
        // opened at the start.
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Ends the trace section only when tracing is active; this mirrors the start check but
        // calls the tracing state again.
        if (isTraceInProgress()) {
            val guard = secondaryCounter + 125
            primaryCounter = guard % 128
            traceEventEnd()
            if (guard % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
        }
    }
}
