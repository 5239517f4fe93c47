/*
 * Draws the account-picker screen body as a Compose column and picks one of three views from the
 * accounts state: a loading indicator, an error message, or the selectable account list followed
 * by a centered hint text. PickAccountContent is the three-argument composable lambda; its invoke
 * unboxes the scope, composer and change flags and hands them to content. The companion builds the
 * trace label through decodeText, which resolves helper methods by reflection once and caches them
 * in ReflectionRegistry. PickAccountScreenAction is a separate zero-argument callback that
 * forwards its screen and actions to PickAccountScreen.handleAction.
 */
package o

import shared.ErrorMessage
import common.UiState

import domain.AccountItem
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Composable body object holding the account, selection, selector and details states plus the
 * screen and its actions, so that content can read them on each recomposition.
 */
internal class PickAccountContent(
    private val accountsState: UiState<List<AccountItem>>,
    private val selectionState: SelectionState,
    private val accountSelector: AccountSelector,
    private val detailsState: UiState<AccountDetails>,
    private val screen: PickAccountScreen,
    private val actions: PickAccountActions,
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {
    /**
     * Entry point for the generic three-argument function call; the casts throw ClassCastException
     * if the caller passes arguments of other types.
     */
    override fun invoke(
        builder: Any?,
        composer: Any?,
        changed: Any?,
    ) {
        content(
            builder as ContentScope,
            composer as Composer,
            (changed as Number).toInt(),
        )
    }

    /**
     * Emits one column node; every startReplaceableGroup and the node start below are matched by
     * an end call in reverse order, so a new branch must close whatever group it opens.
     */
    fun content(
        scope: ContentScope,
        composer: Composer,
        changed: Int,
    ) {
        // When the change bits show nothing relevant changed and the composer allows skipping, the
        // whole body is skipped and the previous output is kept.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The trace label is written into a one-element array by decodeText and interned
                // before being passed to traceEventStart together with the change flags.
                val traceName = arrayOfNulls<Any>(1)
                decodeText(true, 95, charArrayOf(), 129, 203, traceName)
                traceEventStart(1206033645, changed, -1, (traceName[0] as String).intern())
            }
            val modifier =
                ModifierSize.fillWidth(
                    UiModifier.DEFAULT,
                )
            // Fields are copied into locals so the callbacks built below capture these values.
            val accounts = accountsState
            val selection = selectionState
            val selector = accountSelector
            val details = detailsState
            val pickScreen = screen
            val pickActions = actions
            composer.startReplaceableGroup(-483455358)
            // Column measure policy with top vertical arrangement and start horizontal alignment,
            // resolved inside the group opened just above.
            val measurePolicy = ColumnLayout.measurePolicy(
                VerticalArrangement.instance.top(),
                HorizontalAlignment.instance.start(),
                composer,
                0,
            )
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = ComposeNodes.compositeKeyHash(composer)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val factory =
                UiNode.defaults.factory()
            val materializer =
                LayoutMaterializer.of(modifier)
            // The node factory below only works with a compatible applier, so a mismatched one is
            // reported before any node is created.
            if (composer.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new layout node is created; on recomposition the existing
            // node is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = NodeUpdater.of(composer)
            NodeUpdater.set(updater, measurePolicy, UiNode.defaults.setMeasurePolicy())
            NodeUpdater.set(updater, currentCompositionLocalMap, UiNode.defaults.setLocalMap())
            val setCompositeKeyHash = UiNode.defaults.setKeyHash()
            // The composite key hash is written only on insertion or when it differs from the
            // remembered value, which avoids redundant node updates.
            if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
                updater.updateRememberedValue(compositeKeyHash)
                updater.apply(compositeKeyHash, setCompositeKeyHash)
            }
            // Applies the full-width modifier to the column node after the node's measure policy
            // and locals are set.
            materializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val columnScope = ColumnScopes.instance as ColumnContentScope
            // Loading wins over every other state, so a loading state never shows stale data or an
            // error.
            if (accounts.isLoading()) {
                composer.startReplaceableGroup(1652455403)
                LoadingIndicator.show(
                    false,
                    composer,
                    6,
                    0,
                )
                composer.endReplaceableGroup()
            } else if ((UiState.dispatch(arrayOf<Any?>(accounts), 324526967, -324526966, System.identityHashCode(accounts)) as Boolean) ||
                accounts.data().isEmpty()
            ) {
                composer.startReplaceableGroup(1652455650)
                ErrorMessage.show(
                    ContentPadding.pad(
                        ModifierSize.fillSize(UiModifier.DEFAULT),
                        AppTheme.instance.dimensions(composer, AppTheme.stable).screenPadding(),
                    ),
                    StringResources.get(
                        ro.fenbeto.pay.R.string.savings_generic_error_title,
                        composer,
                        0,
                    ),
                    StringResources.get(
                        ro.fenbeto.pay.R.string.savings_generic_error_message,
                        composer,
                        0,
                    ),
                    0,
                    composer,
                    0,
                    8,
                )
                composer.endReplaceableGroup()
            } else if (accounts.data().isNotEmpty()) {
                composer.startReplaceableGroup(1652456160)
                // The selection callback receives the details, screen, actions, accounts and
                // selector, while a shared no-op instance fills the other callback slot; the
                // selector must be a MutableAccountSelector or the cast throws.
                AccountPickerList.render(
                    true,
                    selection,
                    accounts,
                    selector as MutableAccountSelector,
                    false,
                    details,
                    PickAccountContentOnSelect(details, pickScreen, pickActions, accounts, selector),
                    PickAccountContentNoOp.instance,
                    composer,
                    (UiState.stable or AccountDetails.stable) shl 15 or 0xC00206,
                    16,
                )
                ListSpacer.render(composer, 0)
                val stringResource = StringResources.get(
                    ro.fenbeto.pay.R.string.pick_account_select_to_text,
                    composer,
                    0,
                )
                // Hint text spans the full width with 20 dp horizontal padding and no vertical
                // padding.
                val modifier2 =
                    ModifierSize.fillWidth(
                        HorizontalPadding.symmetric(
                            UiModifier.DEFAULT,
                            Dimensions.dp(20.0f),
                            0.0f,
                            2,
                        ),
                    )
                val textAlign = TextAlignment.Companion.center()
                val colors =
                    AppColorsProvider.colors(
                        AppTheme.instance,
                        composer,
                        AppTheme.stable,
                    )
                // Text color is taken as a Long from a dispatched lookup on the theme colors.
                val color =
                    (AppColors.dispatch(arrayOf<Any?>(colors), 333131969, -333131966, System.identityHashCode(colors)) as Long)
                val style =
                    AppTypography.body()
                Texts.text(
                    stringResource,
                    modifier2,
                    color,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    TextAlignment.box(textAlign),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composer,
                    48,
                    0,
                    65016,
                )
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(1652458076)
                composer.endReplaceableGroup()
            }
            // Closes, in this order, the column content group, the layout node, the node group and
            // the outer column group.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    companion object {
        /**
         * Key passed as the second argument to the reflective character transform in decodeText.
         */
        private const val CHAR_KEY = 661538636
        private val NAME_DATA = byteArrayOf()

        // Decodes an obfuscated character array into result[0]; characters are transformed
        // through reflectively resolved helpers, then rotated and optionally reversed.
        private fun decodeText(
            reverse: Boolean,
            rotation: Int,
            encoded: CharArray,
            length: Int,
            offset: Int,
            result: Array<Any?>,
        ) {
            // Each character is shifted by offset and then replaced by the cached reflective
            // transform; the loop ends only because advance moves state.index forward, since
            // nothing else changes it here.
            val state = DecodeState()
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = encoded[state.index]
                decoded[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val character = decoded[position]
                val transformed: Char
                try {
                    // The transform method is looked up once by name and signature and cached
                    // under a fixed key, so later calls skip the reflection lookup.
                    var method = ReflectionRegistry.methods.get(2055536084)
                    if (method == null) {
                        val owner = ReflectionRegistry.classAt('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methods.put(2055536084, method)
                    }
                    transformed = (method as Method).invoke(null, character.code, CHAR_KEY) as Char
                } catch (e: Throwable) {
                    // Reflective calls wrap failures, so the underlying cause is rethrown when
                    // present.
                    throw e.cause ?: e
                }
                decoded[position] = transformed
                advance(state)
            }
            // Left rotation by rotation places: for example "abcde" rotated by 2 becomes "cdeab"
            // because the first two characters move to the end.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
            }
            val output: CharArray
            // Reverse builds a new array from the last character back to the first; otherwise the
            // rotated array is returned as is.
            if (reverse) {
                output = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    output[state.index] = decoded[length - state.index - 1]
                    advance(state)
                }
            } else {
                output = decoded
            }
            result[0] = String(output)
        }

        // Moves the decoder state to the next position through a reflectively resolved helper.
        private fun advance(state: DecodeState) {
            try {
                var method = ReflectionRegistry.methods.get(-508744446)
                if (method == null) {
                    method = (ReflectionRegistry.classAt('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionRegistry.methods.put(-508744446, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from NAME_DATA into result[0], one byte per character.
        private fun decodeName(
            seed: Short,
            base: Int,
            size: Int,
            result: Array<Any?>,
        ) {
            // Output length is 1 - size * 4 and reading starts at seed * 3 + 4 in NAME_DATA; with
            // all arguments zero the length is 1 and the loop writes one byte and returns before
            // reading NAME_DATA.
            val length = 1 - size * 4
            var index = seed * 3 + 4
            val data = NAME_DATA
            var current = base * 4 + 122
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                // Each byte is the running total, and the next total adds the following NAME_DATA
                // entry.
                bytes[position++] = current.toByte()
                if (position == length) {
                    // Masking with 0xff keeps bytes in the 0 to 255 character range; without it a
                    // byte of -1 would sign-extend instead of becoming character 255.
                    result[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                current += data[index]
                index++
            }
        }
    }
}

/**
 * Zero-argument callback that keeps a screen and its actions and forwards both to
 * PickAccountScreen.handleAction when invoked.
 */
internal class PickAccountScreenAction(
    private val screen: PickAccountScreen,
    private val actions: PickAccountActions,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        perform()
    }

    fun perform() {
        PickAccountScreen.handleAction(screen, actions)
    }
}
