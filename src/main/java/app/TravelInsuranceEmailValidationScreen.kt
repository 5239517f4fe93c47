/*
 * Renders the email validation screen and turns its navigation effects into calls on the injected
 * navigator. Content finds the view model store owner in the composition, gets a Hilt view model
 * scoped to it and hands it to EmailValidationContent together with handleEvent. handleEvent maps
 * each navigation effect to going back or to a destination route, setting keyed arguments from the
 * effect's values before navigating. The companion rebuilds argument keys and the error message at
 * run time from encoded tables and from helper methods found by reflection, caching each resolved
 * Method under an integer key.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import java.lang.reflect.Method
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.feature_travel.viewmodel.TravelInsuranceEmailValidationViewModel

/**
 * The navigator passed in is cast to AppNavigator in every branch of handleEvent, so at run time
 * it must be an AppNavigator or navigation throws ClassCastException.
 */
class TravelInsuranceEmailValidationScreen(private val dao: Navigator) : Screen() {

    private val items: List<Destination> = listOf(
        EmailValidationDestination.route
    )

    @Composable
    override fun Content() {
        // With no ViewModelStoreOwner in the composition there is nothing to scope the view model
        // to, so the screen fails at once; decryptChars builds the message, which is then
        // interned.
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException(
                decryptChars(charArrayOf(), 62189).intern()
            )
        // Because the view model is scoped to this owner, the same instance is returned across
        // recompositions for as long as the owner lives.
        val viewModel: ViewModel =
            hiltViewModel<TravelInsuranceEmailValidationViewModel>(viewModelStoreOwner)
        // The view model must also be a ComposeViewModel for this cast to succeed; onAction sends
        // every navigation effect back through handleEvent.
        EmailValidationContent().Render(
            eventHandler = viewModel as ComposeViewModel,
            onAction = { action -> handleEvent(action) }
        )
    }

    private fun handleEvent(action: EmailValidationContract.Effect.Navigation) {
        // Each branch makes exactly one NavigatorActions call.
        when (action) {
            is EmailValidationContract.Effect.Navigation.Back -> {
                NavigatorActions.navigateBack(this.dao as AppNavigator)
            }

            is EmailValidationContract.Effect.Navigation.WithValues -> {
                // The route object is changed in place, so setArguments has to run before
                // navigateTo, or the destination opens without the four values.
                val kept = WithValuesDestination.route
                // Each pair's key comes from decryptBytes and its value from the matching accessor
                // on the action, in order from first to fourth.
                val keptFormData = Arguments.of(
                    decryptBytes(-1981318624, 12, -1338005297, 0, -88) to action.firstValue(),
                    decryptBytes(-1981318609, 49, -1338005293, 0, -79) to action.secondValue(),
                    decryptBytes(-1981318609, 29, -1338005280, 0, -79) to action.thirdValue(),
                    decryptBytes(-1981318613, 105, -1338005267, 0, -85) to action.fourthValue()
                )
                kept.setArguments(keptFormData)
                NavigatorActions.navigateTo(this.dao as AppNavigator, kept)
            }

            is EmailValidationContract.Effect.Navigation.WithClearedValue -> {
                // A single key is paired with null, so the destination receives that argument
                // explicitly cleared instead of missing.
                val kept = ClearedValueDestination.route
                kept.setArguments(
                    Arguments.of(
                        Pair(decryptBytes(-1981318577, 88, -1338005260, 0, -79), null)
                    )
                )
                NavigatorActions.navigateTo(this.dao as AppNavigator, kept)
            }

            is EmailValidationContract.Effect.Navigation.Plain -> {
                // This branch sets no arguments; it navigates straight to the plain route.
                NavigatorActions.navigateTo(this.dao as AppNavigator, PlainDestination.route)
            }
        }
    }

    override fun destinations(): List<Destination> = items

    val navigator: Navigator
        get() = dao

    companion object {
        private const val XOR_KEY = 0x264559edf55e2f5eL
        private val CHAR_KEY = 6807602431102526520L

        private val NAME_SEED = byteArrayOf()
        private const val NAME_SEED_BASE = 115
        private const val LENGTH_SEED = -1164019601
        private const val INDEX_SEED = -178376957
        private const val APPEND_SEED = -2092521093
        private val encodedBytes: ByteArray? = byteArrayOf()
        private val encodedShorts: ShortArray? = null

        // Resolves a cached helper method and invokes it statically, rethrowing the underlying cause.
        private fun invokeCached(cacheKey: Int, vararg args: Any?, lookup: () -> Method): Any? {
            try {
                // lookup runs only on a cache miss, and its result is stored so later calls with
                // the same key skip reflection.
                var method = ReflectionCache.methods.get(cacheKey)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods.put(cacheKey, method)
                }
                // The receiver is null, so every helper resolved here must be a static method.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the helper in
                // InvocationTargetException; throwing the cause surfaces the original error, and e
                // itself is rethrown when there is no cause.
                throw e.cause ?: e
            }
        }

        private fun advance(state: CharDecoderState) {
            // Both decoding loops stop only when state.index reaches the array size, and inside
            // them only this call changes the state, so the loops depend on it to move forward.
            invokeCached(-1754542114, state, state) {
                (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
            }
        }

        // Decodes a char-encoded string with the given key.
        private fun decryptChars(chars: CharArray, key: Int): String {
            val state = CharDecoderState()
            state.key = key
            // Decoding takes two passes: the first fills values with one Long per input char, and
            // the second turns each Long into a char.
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                val value = invokeCached(1402162071, c.code, state, state) {
                    (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                } as Long
                // The code xors each helper result with the two constant keys xored together.
                values[index] = value xor (CHAR_KEY xor 0xee1ef0123c7519ceUL.toLong())
                advance(state)
            }
            val result = CharArray(values.size)
            // The first pass leaves index at the end, so it is reset before the second pass walks
            // the array again.
            state.index = 0
            while (state.index < chars.size) {
                // Only the low 16 bits of each Long survive the conversion to char.
                result[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            return String(result)
        }

        /**
         * Both decryptBytes call sites use this lookup under the same cache key, so they share a
         * single resolved method.
         */
        private fun indexLookup(): Method =
            (ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>)
                .getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)

        // Decodes a string from the encoded byte (or short) table.
        private fun decryptBytes(salt: Int, mask: Byte, offset: Int, shift: Short, lengthIndex: Int): String {
            val state = ByteDecoderState()
            val builder = StringBuilder()
            // A result of -1 means the length is not given directly and is read from the byte
            // table or, if that is null, the short table.
            var length = invokeCached(-2013912985, lengthIndex, INDEX_SEED) { indexLookup() } as Int
            val fromTable = length == -1
            if (fromTable) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val mapped = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        mapped[index] = invokeCached(26780931, bytes[index].toInt()) {
                            val first = (NAME_SEED_BASE and 5).toByte()
                            val second = (first - 1).toByte()
                            (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                                .getMethod(methodName(first, second, second.toInt()), Int::class.javaPrimitiveType)
                        } as Byte
                    }
                    bytes = mapped
                }
                length = if (bytes != null) {
                    val position = invokeCached(-2013912985, offset, LENGTH_SEED) { indexLookup() } as Int
                    ((encodedBytes!![position].toLong() xor XOR_KEY).toInt().toByte() +
                        (INDEX_SEED.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    ((encodedShorts!![(LENGTH_SEED.toLong() xor XOR_KEY).toInt() + offset].toLong() xor XOR_KEY)
                        .toInt().toShort() + (INDEX_SEED.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // When the length is zero or negative, nothing is decoded and the builder is returned
            // as it is.
            if (length <= 0) {
                return builder.toString()
            }
            val end = offset + length - 2
            val start = (LENGTH_SEED.toLong() xor XOR_KEY).toInt() + end
            // Decoding starts one slot later when the length came from the table, which skips the
            // entry that held the length.
            state.position = (if (fromTable) 1 else 0) + start
            val appended = invokeCached(-225920088, state, salt, APPEND_SEED, builder) {
                val first = NAME_SEED.size.toByte()
                val second = (first - 4).toByte()
                (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                    .getMethod(
                        methodName(first, second, second.toInt()),
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
            } as StringBuilder
            // Whatever the helper left in state.current becomes the first character and is also
            // kept as previous, because each later character is computed from the one before it.
            appended.append(state.current)
            state.previous = state.current
            val decoded = encodedBytes?.let { source ->
                ByteArray(source.size) { (source[it].toLong() xor XOR_KEY).toInt().toByte() }
            }
            // decoded is used only to choose between the byte table and the short table.
            val useBytes = decoded != null
            // count starts at 1 since one character is already appended, so the loop adds length
            // minus one more.
            state.count = 1
            while (state.count < length) {
                state.current = if (useBytes) {
                    // position is post-decremented, so the table is read backwards from start.
                    val raw = (encodedBytes!![state.position--].toLong() xor XOR_KEY).toInt().toByte()
                    (((raw + shift).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                } else {
                    val raw = (encodedShorts!![state.position--].toLong() xor XOR_KEY).toInt().toShort()
                    (((raw + shift).toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.count++
            }
            return builder.toString()
        }

        // Builds a helper method name from the name seed.
        private fun methodName(base: Byte, length: Byte, start: Int): String {
            val seed = NAME_SEED
            // index is incremented before every seed read, so the first byte added comes from
            // seed[4 - start*4].
            var index = 3 - start * 4
            // A length of 2 gives size 5, and the method writes exactly that many bytes.
            val size = length * 2 + 1
            // The first byte is base*2+102; for example a base of 0 gives 102.
            var value = base * 2 + 102
            val bytes = ByteArray(size)
            var written = 0
            while (true) {
                index++
                val next = written + 1
                bytes[written] = value.toByte()
                if (next == size) {
                    // Each byte becomes the low half of a char, the high half is zero
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Each later byte is the previous one plus the next seed byte, a running sum that
                // wraps when it is stored as a Byte.
                value += seed[index]
                written = next
            }
        }
    }

}
