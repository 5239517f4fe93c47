/*
 * Builds the body of a Compose column where the user picks a commission type: a short rounded bar,
 * a localized title, and an options block that is told which option is selected. Compose calls
 * `invoke` with the column scope, composer and change flags, and `invoke` passes them to
 * `content`. `content` opens the column's groups and layout node, emits the children, then closes
 * them in reverse order. The selection comes from the view model reached through `screen`, and the
 * three option actions are remembered in composer slots keyed on `screen`. The companion holds
 * counters shared by every call, plus helpers that build the trace label through reflected methods
 * cached in `ReflectionCache`.
 */
package app

import o.align
import o.Spacers
import o.HorizontalAlignments
import o.SkippableUpdates
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * Column content of the commission type screen: a small bar, the title and the option list.
 */
internal class CommissionTypeContent(
    private val screen: CommissionTypeScreen,
    private val callback: CommissionCallback,
) : Lambda<Unit>(3), Function3<ColumnLayoutScope, Composer, Int, Unit> {

    /**
     * Entry point Compose calls for the column content; it updates the companion counters before
     * and after handing the same three arguments to `content`.
     */
    override fun invoke(scope: ColumnLayoutScope, composer: Composer, changed: Int) {
        val step = branchCounter + 111
        branchIndex = step % 128
        content(scope, composer, changed)
        val next = branchCounter + 85
        branchIndex = next % 128
        if (next % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }

    /**
     * Emits the column node and its children. Every `start...` call here must be matched by an
     * `end...` call in reverse order, or the composer's slot table goes out of step on the next
     * recomposition.
     */
    fun content(scope: ColumnLayoutScope, composer: Composer, changed: Int) {
        // Skipping needs two conditions: the masked flags must equal 16 (for example `changed =
        // 0x10`), and the composer must report it may skip. Then `skipToGroupEnd` keeps the
        // previous output and nothing below runs.
        if ((changed and 0x51) == 16) {
            val step = branchCounter + 83
            branchIndex = step % 128
            val skipping = composer.skipping
            if (step % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
            if (skipping) {
                val next = branchCounter + 91
                branchIndex = next % 128
                composer.skipToGroupEnd()
                return
            }
        }
        // The trace label is built only while tracing is active, so the reflective string work
        // costs nothing otherwise. The id 1604342281 pairs with `traceEventEnd` at the bottom.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decodeString(153, '\u0000', 0, traceName)
            traceEventStart(1604342281, changed, -1, (traceName[0] as String).intern())
        }
        // The column fills the width first and is then padded, with 12 dp and 20 dp as the two
        // symmetric padding amounts.
        val padded = PaddingModifiers.paddingSymmetric(
            SizeModifiers.fillWidth(ViewModifier.ROOT as ViewModifier),
            Dimensions.dp(12.0f),
            Dimensions.dp(20.0f)
        )
        // Local copies of the fields are captured by the click actions built further down.
        val screen = screen
        val callback = callback
        composer.startReplaceableGroup(-483455358)
        // Children are stacked from the top and aligned to the start edge unless a child sets its
        // own alignment.
        val measurePolicy = ColumnPolicies.measurePolicy(
            VerticalArrangements.INSTANCE.top(),
            HorizontalAlignments.INSTANCE.start(),
            composer,
            0
        )
        composer.startReplaceableGroup(-1323940314)
        val keyHash = CompositionHelpers.currentKeyHash(composer)
        val localMap = composer.currentCompositionLocalMap
        val factory = UiNode.OPERATIONS.nodeFactory()
        val materializer = ModifierContent.materializerOf(padded)
        if (composer.applier !is Applier<*>) {
            val next = branchIndex + 39
            branchCounter = next % 128
            CompositionHelpers.reportInvalidApplier()
        }
        // On first composition (`inserting`), a new node is made with `factory`. On later passes
        // the existing node is reused through `useNode`.
        composer.startReusableNode()
        if (composer.inserting) {
            val next = branchCounter + 81
            branchIndex = next % 128
            composer.createNode(factory)
            if (next % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
        } else {
            composer.useNode()
        }
        // The measure policy and the composition locals are written onto the node through the
        // updater before the children are emitted.
        val updater = NodeUpdater.wrap(composer)
        NodeUpdater.set(updater, measurePolicy, UiNode.OPERATIONS.measurePolicySetter())
        NodeUpdater.set(updater, localMap, UiNode.OPERATIONS.localValuesSetter())
        val setKeyHash = UiNode.OPERATIONS.keyHashSetter()
        // The key hash is always written when inserting. On recomposition it is written only if it
        // differs from the remembered value, so an unchanged hash causes no `apply`.
        if (!updater.inserting) {
            val next = branchIndex + 11
            branchCounter = next % 128
            if (updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
        } else {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, setKeyHash)
        }
        // Applies the padded modifier chain to the node before any child is emitted.
        materializer.invoke(SkippableUpdates.box(SkippableUpdates.wrap(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val column = DefaultColumnScope.INSTANCE as ColumnLayoutScope
        // The bar is centred, clipped to the rounded shape, filled with the theme's handle colour,
        // 4 dp high and 11% of the width. In `paddingDefault`, the mask 7 marks the first three
        // padding values as defaults, so only the fourth, 20 dp, is supplied.
        Spacers.spacer(
            column.align(
                ShapeModifiers.clip(
                    BackgroundModifiers.background(
                        SizeModifiers.height(
                            SizeModifiers.fillWidthFraction(
                                PaddingModifiers.paddingDefault(
                                    ViewModifier.ROOT as ViewModifier,
                                    0.0f,
                                    0.0f,
                                    0.0f,
                                    Dimensions.dp(20.0f),
                                    7
                                ),
                                0.11f
                            ),
                            Dimensions.dp(4.0f)
                        ),
                        (AppTheme.INSTANCE.colors(composer, AppTheme.STABILITY) as ThemeColors).handleColor()
                    ),
                    AppShapes.rounded()
                ),
                HorizontalAlignments.INSTANCE.centerHorizontally()
            ),
            composer,
            0
        )
        // The title is centred in the column and coloured with the palette's primary text colour.
        val title = TextResources.string(R.string.accounts_type_commission_title, composer, 0)
        val titleModifier = column.align(ViewModifier.ROOT as ViewModifier, HorizontalAlignments.INSTANCE.centerHorizontally())
        val titleStyle = AppTypography.title()
        // The last mask, 65528 (0xFFF8), has bit 3 and every bit above it set. So only the first
        // three arguments (text, modifier, colour) are supplied, and the rest keep their defaults.
        TextLabel.text(
            title, titleModifier,
            ThemePalette.of(AppTheme.INSTANCE, composer, AppTheme.STABILITY).primaryText(), 0L, null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65528
        )
        // `selected` is 1 for `OUR`, 2 for `BEN`, and 0 for any other value. The view model is
        // fetched through `MethodDispatcher`, and `uiState` is read again for the second check.
        val selected: Int
        if (((MethodDispatcher.call(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen))
                    as BaseViewModel) as CommissionViewModel).uiState().commissionType() == CommissionType.OUR
        ) {
            selected = 1
        } else if (((MethodDispatcher.call(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen))
                    as BaseViewModel) as CommissionViewModel).uiState().commissionType() == CommissionType.BEN
        ) {
            selected = 2
        } else {
            selected = 0
            val next = branchCounter + 23
            branchIndex = next % 128
        }
        // Each option action is remembered in its own group. A new action is stored only when
        // `composer.changed(screen)` reports a different screen or the slot is still empty;
        // otherwise the stored instance is reused.
        composer.startReplaceableGroup(1537226397)
        val firstChanged = composer.changed(screen)
        var firstAction = composer.rememberedValue()
        if (firstChanged || firstAction === Composer.Empty) {
            firstAction = FirstOptionClick(screen) as () -> Unit
            composer.updateRememberedValue(firstAction)
        }
        val onFirst = firstAction as () -> Unit
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(1537226702)
        val secondChanged = composer.changed(screen)
        var secondAction = composer.rememberedValue()
        // Same rule as the first option, split into steps: recreate when the screen changed,
        // otherwise only when the slot holds `Composer.Empty`.
        var rememberSecond = secondChanged
        if (!secondChanged) {
            val next = branchIndex + 21
            branchCounter = next % 128
            if (next % 2 != 0) {
                val empty = Composer.Empty
                val quotient = 43 / 0
                rememberSecond = secondAction === empty
            } else {
                rememberSecond = secondAction === Composer.Empty
            }
        }
        if (rememberSecond) {
            secondAction = SecondOptionClick(screen) as () -> Unit
            composer.updateRememberedValue(secondAction)
        }
        val onSecond = secondAction as () -> Unit
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(1537227007)
        val thirdChanged = composer.changed(screen)
        var thirdAction = composer.rememberedValue()
        if (thirdChanged || thirdAction === Composer.Empty) {
            thirdAction = ThirdOptionClick(screen) as () -> Unit
            composer.updateRememberedValue(thirdAction)
        }
        val onThird = thirdAction as () -> Unit
        composer.endReplaceableGroup()
        // The confirm action is not remembered. It is built fresh on each pass from the current
        // `screen` and `callback`.
        CommissionTypeOptions.show(
            selected, onFirst, onSecond, onThird,
            ConfirmClick(screen, callback) as () -> Unit, composer, 0
        )
        // Closes, in this order, the content group, the layout node, the node-setup group and the
        // measure-policy group. This mirrors the opening order.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Ends the trace section opened at the top whenever tracing is still active.
        if (isTraceInProgress()) {
            val next = branchCounter + 23
            branchIndex = next % 128
            traceEventEnd()
        }
    }

    companion object {
        private val NAME_BYTES: ByteArray? = byteArrayOf()
        private const val NAME_BASE = 179

        // Counters that only steer the inserted dummy branches
        private var decodeCounter = 0
        private var decodeStep = 1
        private var branchCounter = 0
        private var branchIndex = 1

        private val ENCODED_CHARS = charArrayOf()
        private const val ENCODED_KEY = -8663717148219177577L

        /** Decodes an encoded string of [length] characters into `out[0]`, using reflectively resolved helpers. */
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            val holder = IndexHolder()
            val values = LongArray(length)
            holder.index = 0
            try {
                while (holder.index < length) {
                    val step = decodeStep + 41
                    decodeCounter = step % 128
                    val position = holder.index
                    val encoded = if (step % 2 != 0) {
                        ENCODED_CHARS[offset shr holder.index]
                    } else {
                        ENCODED_CHARS[holder.index + offset]
                    }
                    var charMethod = ReflectionCache.methods[-1906896943]
                    if (charMethod == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toShort(), (second + 1).toByte().toInt(), name)
                        charMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-1906896943] = charMethod
                    }
                    val charValue = (charMethod as Method).invoke(null, encoded.code) as Long
                    var mixMethod = ReflectionCache.methods[-1618389283]
                    if (mixMethod == null) {
                        mixMethod = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methods[-1618389283] = mixMethod
                    }
                    values[position] = (mixMethod as Method)
                        .invoke(null, charValue, holder.index.toLong(), ENCODED_KEY, key.code) as Long
                    // The loop relies on `advance` moving the index forward; the index is never
                    // changed directly here.
                    advance(holder)
                }
                val chars = CharArray(values.size)
                holder.index = 0
                while (holder.index < length) {
                    val step = decodeStep + 85
                    decodeCounter = step % 128
                    // Converting through `Int` to `Char` keeps only the low 16 bits of each mixed
                    // value.
                    chars[holder.index] = values[holder.index].toInt().toChar()
                    advance(holder)
                    val next = decodeStep + 121
                    decodeCounter = next % 128
                }
                out[0] = String(chars)
            } catch (e: Throwable) {
                // Failures inside reflected calls arrive wrapped. Rethrowing the cause, when there
                // is one, lets callers see the underlying exception.
                throw e.cause ?: e
            }
        }

        /** Moves the holder's index on through a reflectively resolved helper. */
        private fun advance(holder: IndexHolder) {
            // Resolves a two-argument static helper once, caches it under a fixed key, and calls
            // it with the holder in both positions.
            var advanceMethod = ReflectionCache.methods[-583565890]
            if (advanceMethod == null) {
                val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                val first: Byte = 0
                val second: Byte = first
                val name = arrayOfNulls<Any>(1)
                decodeName(first.toShort(), second.toShort(), second.toInt(), name)
                advanceMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                ReflectionCache.methods[-583565890] = advanceMethod
            }
            (advanceMethod as Method).invoke(null, holder, holder)
        }

        /** Builds a method name from [NAME_BYTES] into `out[0]`. */
        private fun decodeName(first: Short, second: Short, third: Int, out: Array<Any?>) {
            // The three arguments set the start offset in `NAME_BYTES`, the output length and the
            // first byte. With `first = 0` and `second = 0`, `start` is 4 and `size` is 1.
            val start = first * 2 + 4
            val size = 1 - second * 2
            var value = 116 - third * 4
            val source = NAME_BYTES
            val result = ByteArray(size)
            var index: Int
            var position: Int
            // When there is no source array, the first byte is `size + start` instead of the value
            // computed from `third`.
            if (source == null) {
                index = 0
                position = start
                position++
                value = size + start
            } else {
                index = 0
                position = start
            }
            // Each further byte is the previous one plus the next delta from the source. When
            // `size` is 1, the single starting byte is stored and the string returns before the
            // source is read. ISO-8859-1 maps each byte to exactly one character.
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                if (next == size) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = source!![position]
                index = next
                position++
                value += delta
            }
        }
    }
}
