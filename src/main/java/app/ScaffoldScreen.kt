package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

public class ScaffoldScreen : BaseScreen<ScreenViewModel, ScreenContract.UiState, ScreenContract.UiEvent, ScreenContract.UiEvent.Action>() {

    override fun Content(composer: Composer, changed: Int) {
        val composer1 = composer.startRestartGroup(-1747320111)
        var dirty = changed
        // Records whether this screen instance differs from the one of the last composition
        if ((changed and 0xe) == 0) {
            dirty = (if (composer1.changed(this)) 4 else 2) or changed
        }
        if ((dirty and 0xb) == 2 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val encoded = charArrayOf()
                val result = arrayOfNulls<Any>(1)
                decode(encoded, 1, result)
                traceEventStart(-1747320111, dirty, -1, (result[0] as String).intern())
            }
            val rememberedState = RememberedStates.remember(composer1)
            val currentViewModel = viewModel
            val holder = ScreenViewModel.invokeViewModelMember(arrayOf<Any?>(currentViewModel),
                    -306540500, 306540500, System.identityHashCode(currentViewModel)) as ValueHolder<*>
            composer1.startReplaceableGroup(-1489368233)
            val holderChanged = composer1.changed(holder)
            var rememberedHolder = composer1.rememberedValue()
            if (holderChanged || rememberedHolder == Composer.Empty) {
                val freshViewModel = viewModel
                val freshHolder = ScreenViewModel.invokeViewModelMember(arrayOf<Any?>(freshViewModel),
                        -306540500, 306540500, System.identityHashCode(freshViewModel)) as ValueHolder<*>
                composer1.updateRememberedValue(freshHolder)
                rememberedHolder = freshHolder
            }
            val screenHolder = rememberedHolder as ValueHolder<*>
            composer1.endReplaceableGroup()

            val dataHolder = viewModel.data
            composer1.startReplaceableGroup(-1489368127)
            val dataChanged = composer1.changed(dataHolder)
            var rememberedData = composer1.rememberedValue()
            if (dataChanged || rememberedData == Composer.Empty) {
                val freshData = viewModel.data.value
                composer1.updateRememberedValue(freshData)
                rememberedData = freshData
            }
            val data = rememberedData as ScreenData
            composer1.endReplaceableGroup()

            val flag = viewModel.flag.value
            composer1.startReplaceableGroup(-1489368025)
            val flagChanged = composer1.changed(flag)
            var rememberedFlag = composer1.rememberedValue()
            if (flagChanged || rememberedFlag == Composer.Empty) {
                rememberedFlag = viewModel.flag.value
                composer1.updateRememberedValue(rememberedFlag)
            }
            val flagValue = rememberedFlag as Boolean
            composer1.endReplaceableGroup()

            composer1.startReplaceableGroup(-1489367895)
            var rememberedDerived = composer1.rememberedValue()
            if (rememberedDerived == Composer.Empty) {
                rememberedDerived = DerivedStates.derive(DerivedFlagSource(rememberedState))
                composer1.updateRememberedValue(rememberedDerived)
            }
            val derivedFlag = rememberedDerived as DerivedValue<Boolean>
            composer1.endReplaceableGroup()

            val hostState = scaffoldHostState
            val backgroundColor = ThemeColors.current(AppTheme.DEFAULT, composer1, AppTheme.FLAGS).backgroundColor
            ScaffoldLayout.render(null, hostState,
                    ComposableLambdas.create(composer1, 708854700, TopBarContent(rememberedState, this)), null, null, null, 0,
                    false, null, false, null, 0.0f, 0L, 0L, 0L, backgroundColor, 0L,
                    ComposableLambdas.create(composer1, 1793664979,
                            BodyContent(rememberedState, screenHolder, flagValue, data, this, derivedFlag)),
                    composer1, 384, 12582912, 98297)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            scope.updateScope { composer2, _ ->
                Content(composer2, ChangedFlags.update(changed or 1))
            }
        }
    }

    public companion object {
        private var cipherKey: Long = 7273573017340013253L

        // Accessor used by the body content to read the derived flag
        @JvmStatic
        public fun readFlag(state: DerivedValue<Boolean>): Boolean {
            return flagValue(state)
        }

        private fun flagValue(state: DerivedValue<Boolean>): Boolean {
            return state.value
        }

        // Decodes an encoded string into result[0]; each character is resolved through a reflectively loaded routine
        private fun decode(encoded: CharArray, length: Int, result: Array<Any?>) {
            val state = CipherState()
            val chars = CipherState.expand(cipherKey xor 0xc2633718d77256e4uL.toLong(), encoded, length)
            state.position = 4
            while (state.position < chars.size) {
                state.offset = state.position - 4
                val index = state.position
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val currentKey = cipherKey
                val next: Char
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = currentKey
                    args[1] = offset
                    args[0] = mixed
                    var method = RuntimeClasses.methodCache.get(-1783642377)
                    if (method == null) {
                        method = (RuntimeClasses.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        RuntimeClasses.methodCache.put(-1783642377, method)
                    }
                    next = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                chars[index] = next
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = RuntimeClasses.methodCache.get(-551961777)
                    if (method == null) {
                        method = (RuntimeClasses.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        RuntimeClasses.methodCache.put(-551961777, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            result[0] = String(chars, 4, chars.size - 4)
        }
    }
}
