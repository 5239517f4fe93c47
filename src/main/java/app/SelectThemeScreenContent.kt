/*
 * Supplies the composable body of a theme selection screen. With a non-null theme model, it sets
 * the status bar from the view model's selected theme and then emits one top-start box layout
 * node. That node holds a selection list built from the view model's theme options, a localized
 * title and a background color. The view model is fetched through MethodDispatcher.dispatch with
 * the factory each time it is needed. The companion helpers rebuild strings at runtime, and
 * content uses them only for the trace section name. The groups opened inside the model branch are
 * closed in reverse order before that branch ends.
 */
package app

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.commons.model.BtPayKidsAppThemeModel
import ro.fenbeto.pay.R

/**
 * Adapts content to the four-argument function type so the screen can be passed where a composable
 * lambda is expected; when model is null the body emits no node.
 */
internal class SelectThemeScreenContent(
    private val model: BtPayKidsAppThemeModel?,

    private val factory: SelectThemeScreen,
    private val state: StatusBarController,
) : QuadFunction<ThemeContentScope, Boolean, Composer, Int, Unit> {

    companion object {
        private val EMPTY_BYTES = ByteArray(0)

        // Key passed with every character to the mapping method used by decode
        private const val DECODE_KEY = 661538784

        /**
         * Rebuilds an encoded string into out[0]: each character is shifted by [offset] and mapped
         * through a reflectively loaded method, then the result is rotated by [rotation] and,
         * if [reverse] is set, reversed.
         */
        private fun decode(
            reverse: Boolean,
            rotation: Int,
            encoded: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>,
        ) {
            // The loop body never increments index itself, so each pass depends on the cached step
            // method invoked with decoderState to move index forward.
            val decoderState = DecoderState()
            var chars = CharArray(length)
            decoderState.index = 0
            while (decoderState.index < length) {
                decoderState.current = encoded[decoderState.index]
                chars[decoderState.index] = (decoderState.current.code + offset).toChar()
                val position = decoderState.index
                val mapped: Char
                try {
                    // The mapping method is looked up once, stored in methodCache under a fixed
                    // key and reused on later calls and characters.
                    var mapMethod = ReflectionTable.methodCache[2055536084]
                    if (mapMethod == null) {
                        val mapClass = ReflectionTable.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val nameHolder = arrayOfNulls<Any>(1)
                        // All-zero arguments give decodeName a size of zero, which yields a
                        // one-character method name.
                        decodeName(zero, zero, zero.toShort(), nameHolder)
                        mapMethod = mapClass.getMethod(
                            nameHolder[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionTable.methodCache[2055536084] = mapMethod
                    }
                    // Invoked statically with a null receiver, passing the shifted character code
                    // and DECODE_KEY; the returned char replaces the shifted one.
                    mapped = (mapMethod as Method).invoke(null, chars[position].code, DECODE_KEY) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps thrown errors in InvocationTargetException, so
                    // rethrowing its cause surfaces the underlying exception instead.
                    throw e.cause ?: e
                }
                chars[position] = mapped
                try {
                    var stepMethod = ReflectionTable.methodCache[-508744446]
                    if (stepMethod == null) {
                        stepMethod = (ReflectionTable.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionTable.methodCache[-508744446] = stepMethod
                    }
                    (stepMethod as Method).invoke(null, decoderState, decoderState)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation: for "abcde" with rotation 2, copy[2..5) moves to the front
            // and copy[0..2) to the end, giving "cdeab".
            if (rotation > 0) {
                decoderState.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - decoderState.shift, decoderState.shift)
                System.arraycopy(copy, decoderState.shift, chars, 0, length - decoderState.shift)
            }
            // Reversal runs after the rotation, so the two steps combine in that order.
            if (reverse) {
                val reversed = CharArray(length)
                decoderState.index = 0
                while (decoderState.index < length) {
                    reversed[decoderState.index] = chars[length - decoderState.index - 1]
                    try {
                        var stepMethod = ReflectionTable.methodCache[-508744446]
                        if (stepMethod == null) {
                            stepMethod = (ReflectionTable.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionTable.methodCache[-508744446] = stepMethod
                        }
                        (stepMethod as Method).invoke(null, decoderState, decoderState)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            out[0] = String(chars)
        }

        /** Rebuilds a method name from [EMPTY_BYTES] into out[0], one char per byte. */
        private fun decodeName(base: Byte, start: Byte, size: Short, out: Array<Any?>) {
            val data = EMPTY_BYTES
            // For arguments 0, 0, 0 this gives position 4 and length 1, so last is 0.
            var position = start * 2 + 4
            val length = size * 3 + 1
            var value = 122 - base * 3
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            if (data == null) {
                index = 0
                value += -position
                position++
            } else {
                index = 0
            }
            // Each pass stores the running value as one byte and returns once the last index is
            // written. ISO_8859_1 maps each byte to exactly one char.
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // The next value is the previous value minus the data byte at position, which
                // advances by one per output byte.
                val step = data[position]
                index++
                value += -step
                position++
            }
        }
    }

    override fun invoke(scope: ThemeContentScope, bool: Boolean, composer: Composer, i: Int) {
        content(scope, bool, composer, i)
    }

    fun content(
        scope: ThemeContentScope,
        bool: Boolean,
        composer: Composer,
        i: Int,
    ) {
        var flag: Int

        // Bits 1 to 3 of i describe scope; if they are unset, the composer is asked and bit 4
        // (changed) or 2 (unchanged) is recorded.
        flag = if (i and 14 == 0) i or (if (composer.changed(scope)) 4 else 2) else i

        val flag1: Int = i and 112

        // Bits 4 to 6 describe bool in the same way, using 32 for changed and 16 for unchanged.
        if (flag1 == 0) {
            flag = flag or (if (composer.changed(bool)) 32 else 16)
        }
        // Skips only when the masked flags show no change and the composer allows skipping. For
        // example, i = 128 with scope and bool unchanged gives 128|2|16 = 146.
        if (flag and 731 == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            // The section name is built by decode and interned before being passed to
            // traceEventStart; the matching traceEventEnd is gated the same way at the end.
            decode(false, 82, charArrayOf(), 105, 292, traceName)
            traceEventStart(-1346540827, flag, -1, (traceName[0] as String).intern())
        }

        if (model != null) {
            // The status bar uses the selected theme's system UI color only when bool is true and
            // a theme is selected; otherwise it uses the default color.
            val statusBarColor = if (bool) {
                val selectedTheme = ((MethodDispatcher.dispatch(
                    arrayOf<Any?>(factory),
                    -1157186570,
                    1157186579,
                    System.identityHashCode(factory),
                ) as BaseViewModel) as SelectThemeViewModel).selectedTheme().current() as BtPayKidsAppThemeModel?
                if (selectedTheme != null) {
                    selectedTheme.getSystemUiColor_0d7_KjU()
                } else {
                    ThemeColor.Companion.defaultValue()
                }
            } else {
                ThemeColor.Companion.defaultValue()
            }

            // The view model is fetched again to read icon darkness, which falls back to false
            // when no theme is selected.
            val currentTheme = ((MethodDispatcher.dispatch(
                arrayOf<Any?>(factory),
                -1157186570,
                1157186579,
                System.identityHashCode(factory),
            ) as BaseViewModel) as SelectThemeViewModel).selectedTheme().current() as BtPayKidsAppThemeModel?
            StatusBarController.applyStatusBar(state, statusBarColor, currentTheme?.isStatusBarIconDark ?: false)
            val modifier = ModifierChains.contentModifier(ModifierChain.Companion)
            val themeModel: BtPayKidsAppThemeModel = model

            // These group keys must pair with the four end calls at the bottom of this branch; the
            // node opened by startReusableNode pairs with endNode.
            composer.startReplaceableGroup(733328855)
            val layoutPolicy =
                LayoutPolicies.rememberPolicy(ContentAlignment.Companion.topStart(), false, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = ComposerSupport.currentKeyHash(composer)
            val localValues = composer.currentCompositionLocalMap
            val nodeFactory = UiNode.Companion.factory()
            val materializer = LayoutMaterializer.materializerOf(modifier)
            // Guards that the composer's applier is an Applier before a layout node is created.
            if (composer.applier !is Applier<*>) {
                ComposerSupport.invalidApplier()
            }
            composer.startReusableNode()
            // A new node is created only while inserting; during recomposition the existing node
            // is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val updater = NodeUpdater.create(composer)
            NodeUpdater.set(updater, layoutPolicy, UiNode.Companion.setLayoutPolicy())
            NodeUpdater.set(updater, localValues, UiNode.Companion.setLocalValues())
            val setKeyHash = UiNode.Companion.setKeyHash()
            // The key hash is written only on first insertion or when it differs from the
            // remembered value, which avoids redundant node updates.
            if (updater.inserting || updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            // Applies the modifier's materialized content to the node just created or reused.
            materializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val options = ((MethodDispatcher.dispatch(
                arrayOf<Any?>(factory),
                -1157186570,
                1157186579,
                System.identityHashCode(factory),
            ) as BaseViewModel) as SelectThemeViewModel).themeOptions()
            val title = StringResources.resolve(R.string.bt_pay_kids_select_theme_title)
            val generalThemeColor = themeModel.generalThemeColor
            composer.startReplaceableGroup(595261167)
            // When the model has no general theme color, the current app theme's primary color is
            // used. The extra replaceable group wraps that composable read.
            val argb = generalThemeColor
                ?: ColorConversions.toArgb(ThemeColors.current(AppTheme.instance, composer, AppTheme.stability).primary())
            composer.endReplaceableGroup()
            val backgroundColor = ColorConversions.fromArgb(argb)
            val style = TopBarStyles.defaultStyle()
            val onNavigation = SelectThemeScreenContentNavigationAction(factory)
            val onIcon = SelectThemeScreenContentIconAction(factory)
            val optionsStability = OptionList.stability
            // The trailing integers are Compose change and default masks; optionsStability is
            // combined with 0x6000 for the first argument block.
            SelectionScreenLayout.render(
                options,
                title,
                R.drawable.ic_icon_add_card,
                false,
                false,
                false,
                false,
                false,
                onNavigation,
                onIcon,
                null,
                false,
                statusBarColor,
                backgroundColor,
                style,
                composer,
                optionsStability or 0x6000,
                48,
                1256,
            )
            // Closes the inner group, the node and the two outer groups in reverse order of
            // opening.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }

        // Trace end is emitted even when model is null, matching any start above.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
