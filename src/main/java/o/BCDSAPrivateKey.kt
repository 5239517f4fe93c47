/*
 * Shows a chatbot web view screen and turns the navigation effects from its view model into
 * navigator calls. Content gets the view model from the current ViewModelStoreOwner and passes it
 * to the screen composable with a callback. That callback sends each Navigation effect to
 * handleEvent, which casts the injected SystemIdInfoDao_Impl to ScreenNavigator every time it
 * navigates. The companion builds strings at run time through reflective helpers, each looked up
 * once and cached by an integer id.
 */
package o

import shared.ComposeScreen

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import java.lang.reflect.Method
import ro.fenbeto.feature_chatbot.viewmodel.ChatbotWebviewViewModel
import app.ScreenNavigator

class BCDSAPrivateKey(
    private val analyticsNavigator: SystemIdInfoDao_Impl
) : ComposeScreen() {
    /**
     * supportedDocuments returns this list, which holds the single entry CHATBOT.
     */
    private val destinations = listOf(
        SupportedDocuments.CHATBOT
    )
    @Composable
    override fun Content() {
        // hiltViewModel needs an owner to scope the view model, so composing without one fails at
        // once with IllegalStateException, using a message built by decryptString.
        val current = LocalViewModelStoreOwner.current ?: throw IllegalStateException(
            decryptString(charArrayOf(), 15527).intern()
        )
        // The view model is scoped to this owner, so it is reused as long as that owner lives.
        val viewModel = hiltViewModel<ChatbotWebviewViewModel>(current)
        CryptoProObjectIdentifiers().Screen(
            viewModel,
            { readBytes ->
                handleEvent(readBytes)
            }
        )
    }
    /**
     * Effects that are none of Back, Exit or ShowError fall through with no action. Each branch
     * casts the injected object to ScreenNavigator, and the cast throws ClassCastException if it
     * is not one.
     */
    private fun handleEvent(readBytes: ChatbotWebviewContract.Effect.Navigation) {
        if (readBytes is ChatbotWebviewContract.Effect.Navigation.Back) {
            NavigationExtensions.navigateBack(
                getAnalyticsNavigator() as ScreenNavigator, null, null, 3
            )
        } else if (readBytes is ChatbotWebviewContract.Effect.Navigation.Exit) {
            NavigationExtensions.exit(
                getAnalyticsNavigator() as ScreenNavigator
            )
        } else if (readBytes is ChatbotWebviewContract.Effect.Navigation.ShowError) {
            val scope = readBytes.error.scope
            val expiredScope = ErrorScope.CHATBOT_SESSION_EXPIRED
            // On an expired chatbot session the back step runs first. The error screen below is
            // then dispatched in every ShowError case, not only this one.
            if (scope == expiredScope) {
                NavigationExtensions.navigateBack(
                    getAnalyticsNavigator() as ScreenNavigator, null, null, 3
                )
            }
            val navigator = getAnalyticsNavigator() as ScreenNavigator
            val destination = ScreenDestinations.errorScreen
            val parcelable = ErrorParcelMapper.toParcelable(readBytes.error)
            // The parcelable error is stored under this run-time key, so the error screen must
            // read its argument under the same key.
            val key = decryptEffectString(charArrayOf(), -1331084801, charArrayOf(), '\u0000', charArrayOf()).intern()
            // The arguments go on the destination before dispatch, because dispatch receives that
            // destination object.
            destination.setArguments(BundleUtils.bundleOf(Pair(key, parcelable)))
            NavigationExtensions.dispatch(
                arrayOf(navigator, destination, false, false, false, false, 510),
                1269420002, -1269419997, 510
            )
        }
    }
    override fun supportedDocuments(): List<SupportedDocuments> {
        return destinations
    }
    fun getAnalyticsNavigator(): SystemIdInfoDao_Impl {
        return analyticsNavigator
    }

    private companion object {
        private const val STRING_KEY = 6192174752053562659L
        private const val EFFECT_LONG_KEY = 8590797947698884161L
        private const val EFFECT_INT_KEY = 1657103114
        private const val EFFECT_CHAR_KEY = '\u630a'
        private const val EFFECT_MASK = 0x7e2d2a1262c5630aL
        private val methodNameBytes = byteArrayOf()

        // Looks up a reflective helper once, caches it and invokes it statically; failures surface their cause.
        private fun invokeCached(id: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // The cache is keyed by id, so each lookup lambda runs only when its id has no
                // cached entry yet.
                var method = ReflectionCache.methods[id]
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods[id] = method
                }
                // A null receiver means every cached method is invoked as a static method.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so rethrowing the cause surfaces the original
                // exception. A throwable with no cause is rethrown unchanged.
                throw e.cause ?: e
            }
        }

        /**
         * Both loops in decryptString depend on this call to move state.position forward, since
         * neither loop increments it.
         */
        private fun advance(state: LongCipherState) {
            invokeCached(-1754542114, {
                (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
            }, state, state)
        }

        // Decodes an obfuscated string constant.
        private fun decryptString(chars: CharArray, key: Int): String {
            val state = LongCipherState()
            state.key = key
            val values = LongArray(chars.size)
            state.position = 0
            while (state.position < chars.size) {
                // The index is saved before the call, which receives the state, so the result goes
                // into the slot the step started from.
                val position = state.position
                val value = invokeCached(1402162071, {
                    (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                }, chars[state.position].code, state, state) as Long
                values[position] = value xor (STRING_KEY xor -0x11e10fedc38ae632L)
                advance(state)
            }
            // The second pass keeps only the low 16 bits of each long. For example, 0x10041
            // becomes the char with code 0x41. An empty input skips both loops and returns an
            // empty string.
            val result = CharArray(values.size)
            state.position = 0
            while (state.position < chars.size) {
                result[state.position] = values[state.position].toInt().toChar()
                advance(state)
            }
            return String(result)
        }

        // Decodes an obfuscated string constant used by the navigation effects.
        private fun decryptEffectString(data: CharArray, key: Int, chars: CharArray, seed: Char, iv: CharArray): String {
            // Copies are made so the caller's arrays stay unchanged. The writes to ivCopy[0] and
            // dataCopy[2] require iv to be non-empty and data to hold at least three entries.
            val state = CharCipherState()
            val ivCopy = CharArray(iv.size)
            val dataCopy = CharArray(data.size)
            System.arraycopy(iv, 0, ivCopy, 0, ivCopy.size)
            System.arraycopy(data, 0, dataCopy, 0, dataCopy.size)
            ivCopy[0] = (ivCopy[0].code xor seed.code).toChar()
            dataCopy[2] = (dataCopy[2].code + key.toChar().code).toChar()
            // The output length follows chars alone, not data or iv.
            val length = chars.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val first = invokeCached(-818761910, {
                    (ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>)
                        .getMethod(methodName(0, 0, 1), Any::class.java)
                }, state) as Int
                val second = invokeCached(-1356573093, {
                    (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java)
                }, state) as Int
                invokeCached(1813657188, {
                    (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }, state, ivCopy[state.index % 4].code * 32718, dataCopy[first].code)
                val mixed = invokeCached(-1139470247, {
                    (ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>)
                        .getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }, ivCopy[second].code * 32718, dataCopy[first].code) as Char
                dataCopy[second] = mixed
                ivCopy[second] = state.value
                // Each output char is the input char XORed with the iv entry just updated and with
                // the masked constants. The result is truncated to 16 bits.
                result[state.index] = (chars[state.index].code.toLong()
                    xor ivCopy[second].code.toLong()
                    xor (EFFECT_LONG_KEY xor EFFECT_MASK)
                    xor (EFFECT_INT_KEY.toLong() xor EFFECT_MASK).toInt().toLong()
                    xor (EFFECT_CHAR_KEY.code.toLong() xor EFFECT_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            return String(result)
        }

        // Builds the reflective method name from the seed values.
        private fun methodName(offset: Int, lengthSeed: Int, valueSeed: Int): String {
            // The first byte is 121 - valueSeed * 7, and the length is 1 - lengthSeed * 4. Each
            // later byte adds a delta from methodNameBytes, read from index 4 - offset * 2 onward.
            var value = 121 - valueSeed * 7
            val length = 1 - lengthSeed * 4
            val source = methodNameBytes
            var sourceIndex = 4 - offset * 2
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                // With lengthSeed 0 the length is 1, so the loop returns right after writing the
                // first byte and never reads methodNameBytes.
                if (index == last) {
                    // Each byte is masked with 0xFF, so negative bytes become chars 128 to 255
                    // instead of sign-extended values.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                val delta = source[sourceIndex]
                index = next
                value += delta
                sourceIndex++
            }
        }
    }
}
