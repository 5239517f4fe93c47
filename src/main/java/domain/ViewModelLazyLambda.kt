/*
 * Builds a composable screen from three strings: a column with centered alignment holds a
 * fixed-size image, then an inner column with the third string as a title and a divider below it,
 * then the first and second strings as padded centered text. invoke hands its scope, composer and
 * change flags to write, and the companion counters are stepped around each call. When tracing is
 * on, write gets its trace label from decode, which calls methods found by reflection and cached
 * in ReflectionCache. Every group and node that write opens is closed in reverse order before the
 * optional trace end.
 */
package domain

import app.ImageComposables
import o.NodeUpdater
import app.Updaters
import o.TextAlignment
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * A three-argument composable lambda that keeps its three display strings for later compositions;
 * arg3 becomes the title, and arg1 and arg2 become the two body texts.
 */
internal class ViewModelLazyLambda internal constructor(
    private val arg1: String,
    private val arg2: String,
    private val arg3: String
) : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {

    /**
     * Updates the shared counters before and after delegating to write; for example, with
     * stateRead at 0, before is 109 and stateWrite becomes 109 % 128 = 109.
     */
    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        val before = stateRead + 109
        stateWrite = before % 128
        write(scope, composer, changed)
        if (before % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        val after = stateRead + 67
        stateWrite = after % 128
        if (after % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
    }

    companion object {
        /**
         * sliceOffset and sliceLimit are only stepped inside decode, where the parity of
         * sliceOffset + 53 picks the mask for each character.
         */
        private var sliceOffset = 0
        private var sliceLimit = 1
        /**
         * stateRead and stateWrite are updated by invoke and write, always as a sum taken % 128.
         */
        private var stateRead = 0
        private var stateWrite = 1
        /**
         * Combined with one of two constants in decode, depending on the parity branch, to mask
         * each value returned by reflection.
         */
        private var keyMask = -1080005117133710981L

        // Advances the cipher state through a reflectively resolved step.
        private fun advance(state: CipherState) {
            try {
                // The resolved Method is stored under a fixed integer key, so the class load and
                // getMethod lookup run only when that key has no entry yet.
                var method = ReflectionCache.methodCache[-1754542114]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[-1754542114] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                // Reflection wraps failures in InvocationTargetException, so the cause is rethrown
                // and callers see the underlying exception; if there is no cause, the original is
                // rethrown.
                throw e.cause ?: e
            }
        }

        // Rebuilds a string from encoded characters, mixing each one with the key mask.
        private fun decode(chars: CharArray, seed: Int, out: Array<Any?>) {
            // state.read carries the seed and state.write serves as the loop index; nothing in
            // either loop changes state.write except advance, so termination depends on it.
            val state = CipherState()
            state.read = seed
            val mixed = LongArray(chars.size)
            state.write = 0
            while (state.write < chars.size) {
                val i = sliceOffset + 53
                sliceLimit = i % 128
                val index = state.write
                val c = chars[state.write]
                val value = try {
                    var method = ReflectionCache.methodCache[1402162071]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[1402162071] = method
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mask is chosen by the parity of i; for example, sliceOffset 0 gives i = 53,
                // which is odd, so the xor variant of keyMask is used.
                mixed[index] = if (i % 2 == 0) {
                    value xor (keyMask + -1288328482266998322L)
                } else {
                    value xor (keyMask xor -0x11e10fedc38ae632L)
                }
                advance(state)
            }
            // The second pass turns each mixed Long into a Char by keeping only its low bits
            // through toInt().toChar().
            val decoded = CharArray(mixed.size)
            state.write = 0
            val j = sliceOffset + 95
            sliceLimit = j % 128
            while (state.write < chars.size) {
                decoded[state.write] = mixed[state.write].toInt().toChar()
                advance(state)
                val k = sliceLimit + 61
                sliceOffset = k % 128
            }
            // The result goes back through out[0] because decode returns Unit.
            out[0] = String(decoded)
        }
    }

    fun write(scope: ContentScope, composer: Composer, changed: Int) {
        // When the masked flags equal 16 and the composer reports skipping, the whole group is
        // skipped with skipToGroupEnd and nothing is emitted.
        if ((changed and 0x51) == 16) {
            val i1 = stateWrite + 39
            stateRead = i1 % 128
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val i1 = stateWrite + 69
            stateRead = i1 % 128
            val out = arrayOfNulls<Any>(1)
            // The decoded label is interned and passed to traceEventStart, which is later matched
            // by traceEventEnd at the end of write.
            decode(charArrayOf(), 49277, out)
            traceEventStart(-1751025623, changed, -1, (out[0] as String).intern())
            if (i1 % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
        VerticalSpacers.read(composer, 0)
        val outerModifier = SizeModifiers.fillMaxSize(UiModifier.DEFAULT)
        val outerAlignment = Alignments.read.center()
        val text1 = arg1
        val text2 = arg2
        val text3 = arg3

        // Outer column
        composer.startReplaceableGroup(-483455358)
        // The measure policy arranges children from the top with centered alignment; 48 is passed
        // through as the change-flag argument.
        val outerPolicy = ColumnPolicies.write(Arrangements.read.top(), outerAlignment, composer, 48)
        composer.startReplaceableGroup(-1323940314)
        val outerKeyHash = CompositionHelpers.compositeKeyHash(composer)
        val outerLocals = composer.currentCompositionLocalMap
        val outerFactory = UiNode.Companion.factory()
        val outerContent = Materializers.of(outerModifier)
        // invalidApplier is called when the composer's applier is not an Applier, before any node
        // is started.
        if (composer.applier !is Applier<*>) {
            val i2 = stateRead + 61
            stateWrite = i2 % 128
            CompositionHelpers.invalidApplier()
        }
        composer.startReusableNode()
        // A new node is created from the factory only on first insertion; on recomposition the
        // existing node is reused with useNode.
        if (composer.inserting) {
            val i2 = stateWrite + 65
            stateRead = i2 % 128
            composer.createNode(outerFactory)
            if (i2 % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            val i3 = stateWrite + 7
            stateRead = i3 % 128
        } else {
            composer.useNode()
        }
        val outerUpdater = Updaters.write(composer)
        Updaters.set(outerUpdater, outerPolicy, UiNode.Companion.read())
        Updaters.set(outerUpdater, outerLocals, UiNode.Companion.localsSetter())
        val outerHashSetter = UiNode.Companion.keyHashSetter()
        // The key hash is written on insertion, or when the remembered value differs, so an
        // unchanged hash is not written again on recomposition.
        if (!outerUpdater.inserting) {
            if (outerUpdater.rememberedValue() != outerKeyHash) {
                outerUpdater.updateRememberedValue(outerKeyHash)
                outerUpdater.apply(outerKeyHash, outerHashSetter)
            }
        } else {
            outerUpdater.updateRememberedValue(outerKeyHash)
            outerUpdater.apply(outerKeyHash, outerHashSetter)
        }
        // Applies the materialized modifier content of the outer column to the node that was just
        // set up.
        outerContent(NodeUpdater.read(NodeUpdater.write(composer)), composer, 0)
        // Opens the content group of the outer column, which is closed in the final block of ends
        // below.
        composer.startReplaceableGroup(2058660585)
        VerticalSpacers.read(composer, 0)
        VerticalSpacers.read(composer, 0)
        // Sizes the image to 280 by 300 dp.
        val imageModifier = SizeModifiers.write(
            UiModifier.DEFAULT,
            Dimensions.dp(280.0f),
            Dimensions.dp(300.0f)
        )
        // Draws the drawable resource with fit scaling; the trailing integers are change and
        // default flags passed through as they are.
        ImageComposables.write(
            Painters.fromResource(ro.fenbeto.pay.R.drawable.ic_onboarding_init, composer, 0), null, imageModifier, null,
            ContentScales.DEFAULTS.fit(), 0.0f, null, composer, 25016, 104
        )

        // Inner column
        val innerAlignment = Alignments.read.center()
        // The inner column's height is bound to the maximum intrinsic height of its content.
        val innerModifier = IntrinsicModifiers.height(UiModifier.DEFAULT, IntrinsicBounds.Max)
        composer.startReplaceableGroup(-483455358)
        val innerPolicy = ColumnPolicies.write(Arrangements.read.top(), innerAlignment, composer, 48)
        composer.startReplaceableGroup(-1323940314)
        val innerKeyHash = CompositionHelpers.compositeKeyHash(composer)
        val innerLocals = composer.currentCompositionLocalMap
        val innerFactory = UiNode.Companion.factory()
        val innerContent = Materializers.of(innerModifier)
        // This uses the same applier check, node creation and updater sequence as the outer
        // column.
        if (composer.applier !is Applier<*>) {
            CompositionHelpers.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(innerFactory)
            val i3 = stateWrite + 61
            stateRead = i3 % 128
        } else {
            composer.useNode()
            val i3 = stateRead + 27
            stateWrite = i3 % 128
        }
        val innerUpdater = Updaters.write(composer)
        Updaters.set(innerUpdater, innerPolicy, UiNode.Companion.read())
        Updaters.set(innerUpdater, innerLocals, UiNode.Companion.localsSetter())
        val innerHashSetter = UiNode.Companion.keyHashSetter()
        if (!innerUpdater.inserting) {
            val i3 = stateWrite + 125
            stateRead = i3 % 128
            if (innerUpdater.rememberedValue() != innerKeyHash) {
                innerUpdater.updateRememberedValue(innerKeyHash)
                innerUpdater.apply(innerKeyHash, innerHashSetter)
            }
        } else {
            innerUpdater.updateRememberedValue(innerKeyHash)
            innerUpdater.apply(innerKeyHash, innerHashSetter)
        }
        innerContent(NodeUpdater.read(NodeUpdater.write(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val titleStyle = TextStyles.primary()
        val titlePalette = ThemeColors.resolve(ColorKeys.SOURCE, composer, ColorKeys.VARIANT)
        // The resolved palette goes to ColorPalette.write along with its identity hash, and the
        // result is cast to Long for the text color.
        val titleColor = ColorPalette.write(
            arrayOf<Any?>(titlePalette), -262854451, 262854453, System.identityHashCode(titlePalette)
        ) as Long
        val titleAlign = TextAlignment.box(TextAlignment.Companion.center())
        // Renders arg3 as the title with the primary style and center alignment; the array is
        // positional, so each slot must keep its place.
        TextComposables.render(
            arrayOf<Any?>(
                null, text3, null, null, titleColor, 0L, null, null, null,
                0L, null, titleAlign, 0L, 0,
                false, 1, null, null, titleStyle, composer,
                0, 196608, 227309
            ), 520622359, -520622359, 0
        )
        // Draws a divider with 5 dp top padding and the app line color, using a 2 dp dimension
        // argument.
        Dividers.write(
            PaddingModifiers.padding(UiModifier.DEFAULT, 0.0f, Dimensions.dp(5.0f), 0.0f, 0.0f, 13),
            AppColors.lineColor(),
            Dimensions.dp(2.0f), 0.0f, composer, 390, 8
        )
        // These four ends close the inner column in reverse order: its content group, its node,
        // then its two opening groups.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()

        VerticalSpacers.read(composer, 0)
        // The first body text receives a 20 dp padding value on top of the size modifier.
        val firstModifier = PaddingModifiers.padding(
            SizeModifiers.write(UiModifier.DEFAULT),
            Dimensions.dp(20.0f), 0.0f, 2
        )
        val firstStyle = TextStyles.secondary()
        val firstPalette = ThemeColors.resolve(ColorKeys.SOURCE, composer, ColorKeys.VARIANT)
        val firstColor = ColorPalette.write(
            arrayOf<Any?>(firstPalette), -262854451, 262854453, System.identityHashCode(firstPalette)
        ) as Long
        val firstAlign = TextAlignment.box(TextAlignment.Companion.center())
        // Renders arg1 with the secondary style and center alignment.
        TextComposables.render(
            arrayOf<Any?>(
                firstModifier, text1, null, null, firstColor, 0L, null, null, null,
                0L, null, firstAlign, 0L, 0,
                false, 0, null, null, firstStyle, composer,
                6, 0, 260076
            ), 520622359, -520622359, 0
        )
        VerticalSpacers.secondary(composer, 0)
        val secondModifier = PaddingModifiers.padding(
            SizeModifiers.write(UiModifier.DEFAULT),
            Dimensions.dp(20.0f), 0.0f, 2
        )
        val secondStyle = TextStyles.secondary()
        val secondPalette = ThemeColors.resolve(ColorKeys.SOURCE, composer, ColorKeys.VARIANT)
        val secondColor = ColorPalette.write(
            arrayOf<Any?>(secondPalette), -262854451, 262854453, System.identityHashCode(secondPalette)
        ) as Long
        val secondAlign = TextAlignment.box(TextAlignment.Companion.center())
        // Renders arg2 with the same style, padding and alignment as the first body text.
        TextComposables.render(
            arrayOf<Any?>(
                secondModifier, text2, null, null, secondColor, 0L, null, null, null,
                0L, null, secondAlign, 0L, 0,
                false, 0, null, null, secondStyle, composer,
                6, 0, 260076
            ), 520622359, -520622359, 0
        )
        // These four ends close the outer column, balancing its content group, node and two
        // opening groups.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Closes the trace section only when tracing is active, matching the earlier
        // traceEventStart.
        if (isTraceInProgress()) {
            val i3 = stateRead + 25
            stateWrite = i3 % 128
            traceEventEnd()
            if (i3 % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
        }
    }
}
