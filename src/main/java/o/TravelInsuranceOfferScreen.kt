/*
 * Defines the travel insurance offer screen as a ComposeScreen. It renders
 * TravelInsuranceOfferContent with a Hilt-provided view model and routes its navigation effects to
 * a TravelInsuranceOfferNavigationHandler. The navigator passed to the constructor is exposed as
 * repository, which the handler reads on every navigation event. Content needs a
 * ViewModelStoreOwner from the composition and fails with a message from decodeString when there
 * is none. The companion's counters are shared by all instances, and the property getters and
 * Content rewrite them.
 */
package o

import ro.fenbeto.commons.components.ScreenContent
import shared.ComposeScreen

import common.AppNavigator
import common.TravelInsuranceOfferContract
import common.TravelInsuranceOfferState

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import java.lang.reflect.Method
import ro.fenbeto.feature_travel.viewmodel.TravelInsuranceOfferViewModel
import app.ScreenFlag

class TravelInsuranceOfferScreen(repository: AppNavigator) : ComposeScreen() {
    /**
     * The navigation handler reads this property for each event. Every read also advances the
     * shared counters, keeping them in 0..127.
     */
    val repository: AppNavigator = repository
        get() {
            val step = branchCounter + 103
            branchSeed = step % 128
            val result = field
            if (step % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            val next = branchCounter + 125
            branchSeed = next % 128
            return result
        }

    /**
     * The screen declares a single PRIMARY flag.
     */
    override val flags: List<ScreenFlag> = listOf(ScreenFlag.PRIMARY)
        get() {
            val step = branchSeed + 39
            branchCounter = step % 128
            val result = field
            if (step % 2 != 0) {
                94 / 0
            }
            val next = branchCounter + 105
            branchSeed = next % 128
            if (next % 2 == 0) {
                78 / 0
            }
            return result
        }

    @Composable
    override fun Content() {
        val offerContent: ScreenContent<TravelInsuranceOfferState, TravelInsuranceOfferContract.Action,
                TravelInsuranceOfferContract.Effect, TravelInsuranceOfferContract.Effect.Navigation> =
            TravelInsuranceOfferContent()
        // The message lambda only runs when no owner is present. The decode therefore happens only
        // on the failure path, and checkNotNull then throws IllegalStateException with that text.
        val owner = checkNotNull(LocalViewModelStoreOwner.current) {
            decodeString(64, '\ub706', 265).intern()
        }
        val step = branchSeed + 39
        branchCounter = step % 128
        // Passing owner scopes the view model to that store owner, so recompositions under the
        // same owner get the same instance back.
        val viewModel = hiltViewModel<TravelInsuranceOfferViewModel>(owner)
        // A new handler is created on each composition of Content. It holds only this screen, so
        // every instance routes to the same navigator.
        offerContent.Render(viewModel, TravelInsuranceOfferNavigationHandler(this))
    }

    /**
     * encodedChars and decodeKey feed decodeString. The counter pairs are kept in 0..127 by % 128.
     */
    companion object {
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 186
        private var decodeCounter = 0
        private var decodeParity = 1
        private var branchCounter = 0
        private var branchSeed = 1
        private val encodedChars = charArrayOf()
        private val decodeKey = -8533913024878884432L

        // Decodes an obfuscated string from encodedChars through reflected helper methods.
        private fun decodeString(length: Int, key: Char, offset: Int): String {
            // Two passes share state. The first maps length characters of encodedChars, starting
            // at offset, into longs, and the second narrows each long to a Char. state.index is
            // moved only by advance.
            val state = DecodeState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val step = decodeCounter + 37
                decodeParity = step % 128
                val position = state.index
                // For the call from Content, with length 64 and offset 265, this reads positions
                // 265 through 328.
                val encoded = encodedChars[state.index + offset]
                val mapped = try {
                    var method = ReflectCache.methods[-1906896943]
                    if (method == null) {
                        val type = ReflectCache.resolveClass('\u8dcc', 1202, 60) as Class<*>
                        val first: Byte = 0
                        val second = (first + 1).toByte()
                        method = type.getMethod(
                            decodeName(first.toInt(), second.toInt(), (second - 1).toByte().toInt()),
                            Int::class.javaPrimitiveType
                        )
                        ReflectCache.methods[-1906896943] = method
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val index = state.index.toLong()
                // A second reflected method combines the mapped value, the position, decodeKey and
                // the key character's code into one long.
                val mixed = try {
                    var method = ReflectCache.methods[-1618389283]
                    if (method == null) {
                        method = (ReflectCache.resolveClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectCache.methods[-1618389283] = method
                    }
                    (method as Method).invoke(null, mapped, index, decodeKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // position was captured before advance runs, so the value is stored at the index
                // it was computed for even though advance changes state.index.
                values[position] = mixed
                advance(state)
                val next = decodeCounter + 61
                decodeParity = next % 128
            }
            val chars = CharArray(values.size)
            state.index = 0
            while (state.index < length) {
                val step = decodeCounter + 47
                decodeParity = step % 128
                // toInt().toChar() keeps only the low 16 bits of each long.
                chars[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            return String(chars)
        }

        /**
         * Passes state twice to a reflected static method, resolved once and cached. Both loops in
         * decodeString depend on this call to change state.index, or they would not end.
         */
        private fun advance(state: DecodeState) {
            try {
                var method = ReflectCache.methods[-583565890]
                if (method == null) {
                    val type = ReflectCache.resolveClass('\u0000', 456, 37) as Class<*>
                    val first: Byte = 0
                    val second = first
                    method = type.getMethod(
                        decodeName(first.toInt(), second.toInt(), second.toInt()),
                        Any::class.java,
                        Any::class.java
                    )
                    ReflectCache.methods[-583565890] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds a method name of third * 4 + 1 ISO-8859-1 bytes. It starts from 116 - second * 4
         * and adds successive nameBytes entries read from index 4 - first * 4.
         */
        private fun decodeName(first: Int, second: Int, third: Int): String {
            val size = third * 4 + 1
            val source = nameBytes
            var value = 116 - second * 4
            val start = 4 - first * 4
            val out = ByteArray(size)
            val last = size - 1
            var index: Int
            var position: Int
            if (source == null) {
                index = 0
                position = start
                position++
                value = start + last
            } else {
                index = 0
                position = start
            }
            while (true) {
                out[index] = value.toByte()
                val next = index + 1
                // The last slot is checked before nameBytes is read, so a one-byte name, as both
                // callers here request with third = 0, never touches the array.
                if (index == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val delta = source[position]
                index = next
                position++
                value += delta
            }
        }
    }
}
