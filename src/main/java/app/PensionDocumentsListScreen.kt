/*
 * Renders the pension documents list screen and turns its navigation events into navigator calls.
 * Content binds a ScreenContent to a Hilt-provided PensionDocumentsListViewModel. A Back event
 * navigates back, and an OpenDocument event puts the event's id, name and type into a bundle on
 * Routes.DocumentDetails and then dispatches that route. The companion's decode builds the bundle
 * keys by running pairs of ints through sixteen keyed rounds, and it looks up its round helpers by
 * reflection once, caching them in MethodCache.methods under integer keys.
 */
package app

import ro.fenbeto.commons.components.ScreenContent
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.pensions.viewmodel.PensionDocumentsListViewModel
import java.lang.reflect.Method

/**
 * Handler for Pension Documents navigation.
 */
class PensionDocumentsListScreen(private val navigator: Navigator) : ScreenEntry() {

    /**
     * Only one destination is listed, so this entry answers for the pension documents list alone.
     */
    private val destinations: List<Destination> = listOf(
        Destination.PensionDocumentsList,
    )

    override fun destinations(): List<Destination> = destinations

    fun navigator(): Navigator = navigator

    @Composable
    override fun Content() {
        val content: ScreenContent<
            PensionDocumentsListIntent,
            PensionDocumentsListContract.State,
            PensionDocumentsListContract.Event,
            PensionDocumentsListContract.Event.Navigation,
            > = PensionDocumentsListContent()

        content.Render(
            hiltViewModel<PensionDocumentsListViewModel>(),
            { event: PensionDocumentsListContract.Event.Navigation ->
                when (event) {
                    is PensionDocumentsListContract.Event.Navigation.Back -> {
                        // navigator() is cast to AppNavigator, so a Navigator of any other type
                        // throws ClassCastException here.
                        NavigatorActions.navigateBack(navigator() as AppNavigator, null, null, 3)
                    }
                    is PensionDocumentsListContract.Event.Navigation.OpenDocument -> {
                        val appNavigator = navigator() as AppNavigator
                        val route = Routes.DocumentDetails
                        // Each key is cut to a fixed length of 15, 13 or 12 chars, and type is
                        // passed in its toString form.
                        route.setArguments(
                            Bundles.bundleOf(
                                Pair(decode(intArrayOf(), 15), event.id()),
                                Pair(decode(intArrayOf(), 13), event.name()),
                                Pair(decode(intArrayOf(), 12), event.type().toString()),
                            ),
                        )
                        // The route already carries its arguments when it is dispatched, because
                        // setArguments runs just before this call.
                        NavigatorActions.dispatch(
                            arrayOf<Any>(appNavigator, route, false, false, true, false, 446),
                            1269420002,
                            -1269419997,
                            446,
                        )
                    }
                    else -> Unit
                }
            },
        )
    }

    private companion object {
        private val KEYS = intArrayOf()
        private val NAME_BYTES = byteArrayOf()
        private const val NAME_SEED: Byte = 0

        /** Decodes a string packed as pairs of 32-bit blocks, keeping the first [length] chars. */
        private fun decode(data: IntArray, length: Int): String {
            val state = CipherState()
            val block = CharArray(4)
            val output = CharArray(data.size * 2)
            // Every key goes through transformKey once before any block is handled, so the rounds
            // use this transformed copy and KEYS itself stays unchanged.
            val keys = IntArray(KEYS.size) { transformKey(KEYS[it]) }

            state.index = 0
            // Each step reads data[index] and data[index + 1], so data needs an even size.
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // The two 16-bit chars are joined back into one int, so for the int 0x00410042 the
                // value of left is (0x41 shl 16) + 0x42.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.prepare(keys)

                // Each round XORs left with keys[round], mixes it and then shifts the halves
                // along, so keys must hold at least 18 entries, keys[16] and keys[17] included.
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = CipherState.mix(state.left)
                    val next = invokeCached(-1961624268, arrayOf(state, mixed, state, state)) {
                        (MethodCache.loadClass('\u4bbe', 65, 17) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java,
                        )
                    } as Int
                    state.left = state.right
                    state.right = next
                }

                // This swap undoes the shift from the last round before the two final key XORs.
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]

                // ushr keeps sign bits out of the high half, and toChar keeps only the low 16
                // bits.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.prepare(keys)

                // Each pair of ints fills four chars starting at index*2, and that is why output
                // is sized data.size * 2.
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]

                // Moves the state on to the next pair of blocks.
                invokeCached(1839068945, arrayOf(state, state)) {
                    (MethodCache.loadClass('\u0000', 3321, 39) as Class<*>).getMethod(
                        "",
                        Any::class.java,
                        Any::class.java,
                    )
                }
            }
            // Only the first length chars are kept, so a length larger than output throws, and
            // intern returns the pooled instance of any equal string.
            return String(output, 0, length).intern()
        }

        /**
         * The method name is built from NAME_SEED by methodName, and the Method is cached under
         * its own key.
         */
        private fun transformKey(key: Int): Int =
            invokeCached(-1907295932, arrayOf(key)) {
                (MethodCache.loadClass('\u7705', 867, 40) as Class<*>).getMethod(
                    methodName(NAME_SEED.toInt(), NAME_SEED, NAME_SEED.toShort()),
                    Int::class.javaPrimitiveType,
                )
            } as Int

        /** Looks up a static method once, caches it under [key] and invokes it, rethrowing the underlying cause. */
        private fun invokeCached(key: Int, args: Array<Any?>, lookup: () -> Method): Any? {
            try {
                // lookup runs only when no Method is stored for key yet, and later calls reuse the
                // stored Method.
                var method = MethodCache.methods[key]
                if (method == null) {
                    method = lookup()
                    MethodCache.methods[key] = method
                }
                // The receiver is null, so the looked-up method has to be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps exceptions from the invoked method in
                // InvocationTargetException, so the cause is rethrown; a throwable with no cause
                // is rethrown unchanged.
                throw e.cause ?: e
            }
        }

        private fun methodName(offset: Int, seed: Byte, length: Short): String {
            // Exactly length*2+1 bytes are produced, so a length of 2 gives five bytes and reads
            // NAME_BYTES four times, starting at index 4 - offset*2.
            var index = 4 - offset * 2
            val size = length * 2 + 1
            // This is the first byte; each later byte adds the next NAME_BYTES entry to the
            // running value.
            var value = 103 - seed * 3
            val result = ByteArray(size)
            var count = 0
            while (true) {
                // toByte keeps only the low 8 bits, so a running value outside the byte range
                // wraps.
                result[count++] = value.toByte()
                if (count == size) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(size) { (result[it].toInt() and 0xFF).toChar() })
                }
                value += NAME_BYTES[index]
                index++
            }
        }
    }
}
