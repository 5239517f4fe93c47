/*
 * Shows a Compose screen driven by a Hilt-provided AllTransferChildViewModel and turns its
 * navigation effects into calls on the injected navigator. Close closes the host. Open builds an
 * argument bundle from the action's id, item and items, attaches it to a destination and opens it.
 * The bundle keys are made at run time by decodeString, which calls helpers resolved by reflection
 * through lookupMethod and held in ReflectionCache. decodeName builds the method names for those
 * lookups.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.enrollment.viewmodel.AllTransferChildViewModel
import java.lang.reflect.Method

class AllTransferChildScreen(private val dao: AppNavigator) : ComposeScreen() {
    /**
     * Returned by options(); holds only the DEFAULT option.
     */
    private val pages: List<ScreenOption> = listOf(ScreenOption.DEFAULT)

    companion object {

        // Lookup table that the encoded argument keys index into
        private val alphabet: CharArray? = charArrayOf()

        // Encoded names of the reflectively resolved helper methods
        private val nameBytes = byteArrayOf()

        // Passed through a reflected helper to get the offset that is subtracted from every
        // decoded character.
        private val seed = -1975575369

        // Checked before useChars, so while this is true the byte array is the input that
        // decodeString reads.
        private val useBytes = true

        private val useChars = true

        // Decodes a string from whichever encoded form is enabled; indices are read back to front
        private fun decodeString(ints: IntArray?, shift: Int, chars: CharArray?, bytes: ByteArray?): String {
            // Holds the index and length that advance moves on through a reflected call.
            val state = DecodeState()
            try {
                val source = alphabet
                // Each alphabet character goes through a reflected helper to build the mapped
                // table, which is rebuilt on every call.
                val mapped: CharArray? = if (source != null) {
                    val result = CharArray(source.size)
                    for (position in source.indices) {
                        result[position] = lookupMethod(678113782, 456, 37, { decodeName(0, 0, 0) }, Int::class.javaPrimitiveType!!)
                            .invoke(null, source[position].code) as Char
                    }
                    result
                } else {
                    source
                }
                val offset = lookupMethod(1899903855, 1410, 37, { decodeName(1, 0, 0) }, Int::class.javaPrimitiveType!!)
                    .invoke(null, seed) as Int
                if (useBytes) {
                    state.length = bytes!!.size
                    val out = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        // Input is read from the end. For length 3, out[0] uses bytes[2] and
                        // out[2] uses bytes[0]. The byte plus shift indexes mapped, and offset is
                        // subtracted from that character's code.
                        out[state.index] = (mapped!![bytes[state.length - 1 - state.index] + shift].code - offset).toChar()
                        advance(state)
                    }
                    return String(out)
                }
                if (useChars) {
                    state.length = chars!!.size
                    val out = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        // Unlike the byte path, shift is subtracted from the character code before
                        // indexing.
                        out[state.index] = (mapped!![chars[state.length - 1 - state.index].code - shift].code - offset).toChar()
                        advance(state)
                    }
                    return String(out)
                }
                state.length = ints!!.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    out[state.index] = (mapped!![ints[state.length - 1 - state.index] - shift].code - offset).toChar()
                    state.index++
                }
                return String(out)
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException, so the
                // cause is rethrown to surface the helper's own error.
                throw e.cause ?: e
            }
        }

        // Moves the decoding position on by one step
        private fun advance(state: DecodeState) {
            // The helper gets the same state object as both arguments, and its name is derived
            // from the size of nameBytes.
            lookupMethod(-1584789702, 1597, 19, {
                val size = nameBytes.size.toByte()
                val adjusted = (size - 4).toByte()
                decodeName(size.toShort(), adjusted.toShort(), adjusted.toInt())
            }, Any::class.java, Any::class.java).invoke(null, state, state)
        }

        // Resolves a helper method once and caches it under the given key
        private fun lookupMethod(key: Int, classId: Int, classSize: Int, name: () -> String, vararg types: Class<*>): Method {
            // The name lambda runs only on a cache miss. The method is then resolved by name and
            // parameter types on the loaded class and stored under the key.
            var method = ReflectionCache.methods.get(key)
            if (method == null) {
                method = (ReflectionCache.loadClass('\u0000', classId, classSize) as Class<*>).getMethod(name(), *types)
                ReflectionCache.methods.put(key, method)
            }
            return method as Method
        }

        // Rebuilds a method name from running sums over the encoded bytes
        private fun decodeName(first: Short, second: Short, third: Int): String {
            // The first output byte is 101 minus first. Each later byte adds the next nameBytes
            // entry, starting at 4 - third * 4, to the one before it. The output length is 1 -
            // second * 4.
            var position = 4 - third * 4
            var value = 101 - first
            val size = 1 - second * 4
            val source = nameBytes
            val out = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                out[index] = value.toByte()
                if (index == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val step = source[position]
                index++
                position++
                value += step
            }
        }

    }

    @Composable
    override fun Content() {

        val viewModel = hiltViewModel<AllTransferChildViewModel>()
        // Each navigation effect the content emits is forwarded to onAction.
        AllTransferChildContent().Content(viewModel) { action -> onAction(action) }

    }

    private fun onAction(action: AllTransferChildContract.Effect.Navigation) {

        when (action) {
            is AllTransferChildContract.Effect.Navigation.Close -> {

                // The cast throws ClassCastException if the navigator is not a NavigationHost.
                NavigationActions.close(dao() as NavigationHost)

            }

            is AllTransferChildContract.Effect.Navigation.Open -> {
                val host = dao() as NavigationHost
                val destination = Destinations.openTarget

                // The item is converted with ParcelableMapper so the bundle can hold it. Each key
                // is interned to its canonical string instance.
                destination.setArguments(Bundles.bundleOf(*arrayOf<Pair<String, Any?>>(Pair(decodeString(null, 127, null, byteArrayOf()).intern(), action.id()), Pair(decodeString(null, 127, null, byteArrayOf()).intern(), ParcelableMapper.toParcelable(action.item())), Pair(decodeString(null, 127, null, byteArrayOf()).intern(), action.items()))))

                NavigationActions.open(host, destination)
            }

        }

    }

    override fun options(): List<ScreenOption> = pages

    fun dao(): AppNavigator = dao

}
