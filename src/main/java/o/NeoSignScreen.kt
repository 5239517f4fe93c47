/*
 * Shows the NeoSign onboarding content, getting its view model through Hilt and turning the
 * content's navigation effects into calls on the navigation host. handleAction maps Back to a back
 * navigation and the two forward effects to a destination carrying one bundled argument, whose key
 * name is built at runtime by decodeKey. decodeKey reads characters from ENCODED_CHARS and
 * transforms each one through helper methods found by reflection and cached in ReflectionCache,
 * with methodName supplying some of those method names from NAME_BYTES.
 */
package o

import app.NavigationActions

import shared.Navigator
import shared.ParcelableConverter

import app.BaseScreen
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.onboarding.viewmodel.OnboardingNeoSignViewModel
import app.NavigationHost

/**
 * navigationHost is cast to Navigator on every navigation, so the host passed in must implement
 * Navigator or handleAction throws ClassCastException.
 */
class NeoSignScreen(val navigationHost: NavigationHost) : BaseScreen() {
    /**
     * Built once per screen instance and returned as is by features().
     */
    private val items = listOf(ScreenFeature.DEFAULT)

    @Composable
    override fun Content() {
        // A new NeoSignContent is made on each recomposition, while hiltViewModel scopes the view
        // model to the current ViewModelStoreOwner, so it outlives recomposition.
        val content = NeoSignContent()
        val viewModel = hiltViewModel<OnboardingNeoSignViewModel>()
        // The content reports navigation effects back through this handleAction reference.
        content.Content(viewModel, ::handleAction)
    }

    /**
     * Effects other than the three handled subtypes fall through with no action.
     */
    private fun handleAction(action: NeoSignContract.Effect.Navigation) {
        if (action is NeoSignContract.Effect.Navigation.Back) {
            NavigationActions.navigateBack(navigationHost as Navigator, null, null, 3)
        } else if (action is NeoSignContract.Effect.Navigation.NavigateWithText) {
            val navigator = navigationHost as Navigator
            val destination = TextDestinationHolder.destination
            val text = action.text
            // decodeKey writes its result into slot 0 of this one-element array instead of
            // returning it.
            val key = arrayOfNulls<Any>(1)
            // Reads ENCODED_CHARS indices 0 to 43; the data branch reads 44 to 71, so the two keys
            // never share characters.
            decodeKey(44, '\u34ad', 0, key)
            val name = (key[0] as String).intern()
            // The destination gets a bundle holding just the key and the effect's text before it
            // is dispatched.
            destination.applyArguments(BundleFactory.create(Pair(name, text)))
            NavigationActions.dispatch(arrayOf(navigator, destination, false, false, false, false, 510), 1269420002, -1269419997, 510)
        } else if (action is NeoSignContract.Effect.Navigation.NavigateWithData) {
            val navigator = navigationHost as Navigator
            val destination = DataDestinationHolder.destination
            // The effect's data is converted to a parcelable so it can be stored in the bundle.
            val parcelable = ParcelableConverter.convert(action.data)
            val key = arrayOfNulls<Any>(1)
            decodeKey(28, '\u2b76', 44, key)
            val name = (key[0] as String).intern()
            destination.applyArguments(BundleFactory.create(Pair(name, parcelable)))
            NavigationActions.dispatch(arrayOf(navigator, destination, false, false, false, false, 510), 1269420002, -1269419997, 510)
        }
    }

    override fun features(): List<ScreenFeature> = items

    companion object {
        private val NAME_BYTES: ByteArray? = byteArrayOf()
        private val ENCODED_CHARS = charArrayOf()
        private const val DECODE_SEED = -2499180562254755313L

        // Decodes an encoded string from ENCODED_CHARS through reflectively resolved helpers.
        private fun decodeKey(length: Int, key: Char, offset: Int, result: Array<Any?>) {
            // The cursor's index drives both loops and is moved only by the reflective call, so
            // that call must advance it or the loop never ends.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                // offset plus length must not exceed the size of ENCODED_CHARS.
                val encoded = ENCODED_CHARS[cursor.index + offset]
                val code: Long = try {
                    // Each helper Method is resolved once and then reused from
                    // ReflectionCache.methods under a fixed key.
                    var method = ReflectionCache.methods[-1906896943]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        methodName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-1906896943] = method
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Unwraps the reflective wrapper so the helper's own exception propagates.
                    throw e.cause ?: e
                }
                val index = cursor.index.toLong()
                val mixed: Long = try {
                    // Filled to match the parameter order long, long, long, int: code, index,
                    // seed, then the key char's code.
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = DECODE_SEED
                    args[1] = index
                    args[0] = code
                    var method = ReflectionCache.methods[-1618389283]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-1618389283] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Stored at the position taken before the calls, since the cursor is shared with
                // the advancing call.
                values[position] = mixed
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = ReflectionCache.methods[-583565890]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        methodName(0, 0, 1, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-583565890] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass keeps the low 16 bits of each long as a char.
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = ReflectionCache.methods[-583565890]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        methodName(0, 0, 1, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-583565890] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result[0] = String(chars)
        }

        // Builds the name of a reflectively called helper method from NAME_BYTES.
        private fun methodName(offsetSeed: Int, lengthSeed: Short, valueSeed: Short, result: Array<Any?>) {
            // With lengthSeed 0, as in every call here, the name is one byte long.
            val length = 1 - lengthSeed * 3
            val source = NAME_BYTES
            var position = offsetSeed * 4 + 4
            var value = valueSeed * 4 + 112
            val bytes = ByteArray(length)
            var index = 0
            // A null NAME_BYTES shifts the start value and position rather than reading any source
            // byte.
            if (source == null) {
                value += -position
                position++
            }
            while (true) {
                val next = index + 1
                // The loop returns as soon as length bytes are written, so with length 1 no source
                // byte is read.
                bytes[index] = value.toByte()
                if (next == length) {
                    // This String constructor sets each char's high byte to zero, mapping each
                    // byte to one char.
                    result[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each later byte is the running value minus the next source byte.
                val b = source!![position]
                index = next
                position++
                value += -b
            }
        }
    }
}
