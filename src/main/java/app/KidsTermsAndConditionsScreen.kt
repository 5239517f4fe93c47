/*
 * Shows a terms screen whose content is driven by a Hilt view model, and turns the navigation
 * effects it emits into navigator calls. Back pops the stack. Next and NextWithItem both go to
 * Destinations.nextStep with a two-entry bundle, and differ only in whether the first entry is
 * null or a parcelable form of the item. Both bundle keys come from decode, which rebuilds each
 * character through static methods found by reflection. Those lookups are cached in
 * ReflectionRegistry.methodCache under fixed integer keys, so each method is resolved only once.
 */
package app

import ro.fenbeto.commons.components.ScreenContent
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.bt_pay_kids.viewmodel.BtPayKidsTermsAndConditionsViewModel

class KidsTermsAndConditionsScreen(
    val navigator: ScreenNavigator,
) : ComposeScreen() {
    /**
     * The screen exposes a single page, MAIN.
     */
    override val pages: List<ScreenPage> = listOf(
        ScreenPage.MAIN
    )

    @Composable
    override fun Content() {
        // The content's type arguments tie state, event and effect types together, so onEvent
        // receives KidsTermsContract navigation effects.
        val content: ScreenContent<KidsTermsState, KidsTermsContract.Event, KidsTermsContract.Effect, KidsTermsContract.Effect.Navigation> =
            KidsTermsContent()
        content.Render(
            viewModel = hiltViewModel<BtPayKidsTermsAndConditionsViewModel>(),
            onEvent = { event ->
                when (event) {
                    is KidsTermsContract.Effect.Navigation.Back -> {
                        // The navigator is cast to ScreenNavController, so this throws
                        // ClassCastException if another ScreenNavigator implementation is
                        // injected.
                        NavigationActions.navigateBack(
                            this@KidsTermsAndConditionsScreen.navigator as ScreenNavController,
                            null,
                            null,
                            3
                        )
                    }
                    is KidsTermsContract.Effect.Navigation.Next -> {
                        val navController = this@KidsTermsAndConditionsScreen.navigator as ScreenNavController
                        val destination = Destinations.nextStep
                        // Arguments are applied before dispatch so the destination carries them.
                        // The two keys are adjacent slices of charTable: 37 chars from offset 0
                        // and 10 chars from offset 37. Next stores null under the first key.
                        destination.applyArguments(
                            BundleBuilder.bundleOf(
                                decode(37, '\u5918', 0) to null,
                                decode(10, '\u049c', 37) to event.origin
                            )
                        )
                        // The call mirrors the NextWithItem branch: controller and destination
                        // packed with four false flags and the same integer arguments.
                        NavigationActions.dispatch(
                            arrayOf<Any?>(
                                navController,
                                destination,
                                false,
                                false,
                                false,
                                false,
                                510
                            ),
                            1269420002,
                            -1269419997,
                            510
                        )
                    }
                    is KidsTermsContract.Effect.Navigation.NextWithItem -> {
                        val navController = this@KidsTermsAndConditionsScreen.navigator as ScreenNavController
                        val destination = Destinations.nextStep
                        // The item is converted to a parcelable so it can be stored in the bundle.
                        val item = ParcelableMapper.toParcelable(event.item)
                        destination.applyArguments(
                            BundleBuilder.bundleOf(
                                decode(37, '\u5918', 0) to item,
                                decode(10, '\u049c', 37) to event.origin
                            )
                        )
                        NavigationActions.dispatch(
                            arrayOf<Any?>(
                                navController,
                                destination,
                                false,
                                false,
                                false,
                                false,
                                510
                            ),
                            1269420002,
                            -1269419997,
                            510
                        )
                    }
                }
            }
        )
    }

    companion object {
        /**
         * Read only by methodName, as successive deltas between name bytes.
         */
        private val encodedBytes = byteArrayOf()
        /**
         * Read by decode at index plus offset, one entry per output character.
         */
        private val charTable = charArrayOf()
        /**
         * Passed unchanged into every per-character transform, alongside the position and key.
         */
        private val seedValue = 1267223850937172673L

        // Decodes a string stored in charTable, starting at offset
        private fun decode(length: Int, key: Char, offset: Int): String {
            // The loop ends only when advance's reflective call raises state.index to length,
            // since nothing else changes the index.
            val state = DecodeState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                val encoded = charTable[state.index + offset]
                // The first cached call expands the stored char code into a Long.
                val expanded = invokeCached(-1906896943, encoded.code) {
                    (ReflectionRegistry.loadClass('\u8dcc', 1202, 60) as Class<*>)
                        .getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
                } as Long
                // The second call mixes the expanded value with the character position, seedValue
                // and the key's code.
                values[position] = invokeCached(
                    -1618389283,
                    expanded,
                    state.index.toLong(),
                    seedValue,
                    key.code
                ) {
                    (ReflectionRegistry.loadClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                } as Long
                advance(state)
            }
            // The second pass keeps the low 16 bits of each Long; for example, 0x10041 becomes
            // char 0x0041.
            val chars = CharArray(values.size)
            state.index = 0
            while (state.index < length) {
                chars[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            return String(chars)
        }

        private fun advance(state: DecodeState) {
            invokeCached(-583565890, state, state) {
                (ReflectionRegistry.loadClass('\u0000', 456, 37) as Class<*>)
                    .getMethod(methodName(0, 0, 1), Any::class.java, Any::class.java)
            }
        }

        // Invokes a static method resolved by reflection, caching the lookup under cacheKey
        private fun invokeCached(cacheKey: Int, vararg args: Any?, lookup: () -> Method): Any? {
            try {
                // Each call site uses its own cache key, so a key always maps to the same lookup.
                var method = ReflectionRegistry.methodCache[cacheKey]
                if (method == null) {
                    method = lookup()
                    ReflectionRegistry.methodCache[cacheKey] = method
                }
                // Passing null as the receiver means every resolved method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // The underlying exception, such as the cause wrapped in an
                // InvocationTargetException, is rethrown. Throwables without a cause propagate as
                // they are.
                throw e.cause ?: e
            }
        }

        // Builds a method name from encodedBytes
        private fun methodName(length: Int, start: Int, base: Int): String {
            // With length 0, size is 1, so the loop returns after writing the first byte and never
            // reads encodedBytes.
            var position = start * 3 + 4
            var value = base * 4 + 112
            val size = length * 2 + 1
            val bytes = ByteArray(size)
            var i = 0
            while (true) {
                bytes[i] = value.toByte()
                i++
                if (i == size) {
                    // Masking with 0xff maps negative bytes to chars 128 to 255 instead of
                    // sign-extended values.
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Each later byte is the previous value minus the next delta, wrapped to a byte
                // when stored.
                value -= encodedBytes[position]
                position++
            }
        }
    }
}
