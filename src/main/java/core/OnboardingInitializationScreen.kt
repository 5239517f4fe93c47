/*
 * Shows one Compose onboarding screen whose content is drawn by an ECKeyPairGenerator instance
 * bound to a Hilt-provided OnboardingInitializationViewModel, and turns each Navigation effect it
 * emits into calls on NavigationCalls, StateHolder or WorkflowComponentCompanion. The
 * constructor's SystemIdInfoDao_Impl is stored as dao and cast to Navigator wherever navigation is
 * needed. The companion holds private helpers that build the strings this screen needs (an error
 * message, a bundle key, method names) at run time. Those helpers resolve their per-character
 * steps through reflection and keep each resolved Method in MethodCache.methods, so the lookup
 * runs only on the first call.
 */
package core

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import core.OnboardingInitializationContract.Effect.Navigation
import java.lang.reflect.Method
import o.ECKeyPairGenerator
import o.MacOutputStream
import o.SystemIdInfoDao_Impl
import ro.fenbeto.onboarding.viewmodel.OnboardingInitializationViewModel

class OnboardingInitializationScreen(
    systemIdInfoDao: SystemIdInfoDao_Impl
) : ComposeScreen() {
    /**
     * Each navigation branch casts this to Navigator at the moment of use, so an instance that is
     * not a Navigator throws ClassCastException only when such an effect arrives.
     */
    val dao = systemIdInfoDao
    private val listOfProcess = kotlin.collections.listOf(ScreenOption.DEFAULT)

    /**
     * Returns the same single-element list on every call.
     */
    override fun write(): List<ScreenOption> = listOfProcess

    override fun isEnabled(): Boolean = false

    @Composable
    override fun Content() {
        // The four type arguments tie the renderer to the contract's State, Effect and Navigation
        // types, so the lambda below receives only Navigation values.
        val response: BiometricTokenEncryptionResponse<MacOutputStream, OnboardingInitializationContract.State, OnboardingInitializationContract.Effect, Navigation> =
            ECKeyPairGenerator()
        // hiltViewModel needs an owner; without one, composition stops with an
        // IllegalStateException whose text comes from decode.
        val viewModelStoreOwner = LocalViewModelStoreOwner.current ?: run {
            val message = arrayOfNulls<Any>(1)
            decode(charArrayOf(), 38693, message)
            throw IllegalStateException((message[0] as String).intern())
        }
        val viewModel = hiltViewModel<OnboardingInitializationViewModel>(viewModelStoreOwner)

        // The lambda runs once per emitted Navigation effect; each subtype below maps to its own
        // call sequence.
        response.Content(viewModel) { navigation ->
            when (navigation) {
                is Navigation.OpenDestination -> {
                    // The same two constants are passed in all three forward-navigation branches;
                    // only the destination, the flag array and the trailing number change.
                    NavigationCalls.read(
                        arrayOf<Any?>(
                            dao as Navigator, OnboardingDestinations.read as Destination,
                            false, false, false, false, 510
                        ),
                        1269420002, -1269419997, 510
                    )
                }
                is Navigation.GoBackWithResult -> {
                    // Navigation back happens before the result is handed on, so the result is
                    // delivered after the screen has left the back stack.
                    NavigationCalls.navigateBack(dao as Navigator, null, null, 3)
                    val factory = StateHolder.factory
                    // Built the same way as in the Reset branch: the shared factory plus the dao's
                    // ActivityViewModelLazyKt value, with the factory's identity hash as the last
                    // argument.
                    val holder = StateHolder.Factory.create(
                        arrayOf<Any?>(factory, dao.ActivityViewModelLazyKt()),
                        457363630, -457363630, System.identityHashCode(factory)
                    ) as StateHolder
                    WorkflowComponentCompanion.write(
                        arrayOf<Any?>(holder.read(navigation.first, navigation.second)),
                        -1674834824, 1674834826, System.currentTimeMillis().toInt()
                    )
                }
                is Navigation.OpenModule -> {
                    // Unlike the other forward branches, the first two flags here are true and the
                    // trailing number is 462 rather than 510.
                    NavigationCalls.read(
                        arrayOf<Any?>(
                            dao as Navigator, ModuleDestinations.destination as Destination,
                            true, true, false, false, 462
                        ),
                        1269420002, -1269419997, 462
                    )
                }
                is Navigation.GoBack -> {
                    NavigationCalls.navigateBack(dao as Navigator, null, null, 3)
                }
                is Navigation.Reset -> {
                    // Reset performs no navigation call; it only calls update(0) on the holder's
                    // onSaveInstanceState result.
                    val factory = StateHolder.factory
                    (StateHolder.Factory.create(
                        arrayOf<Any?>(factory, dao.ActivityViewModelLazyKt()),
                        457363630, -457363630, System.identityHashCode(factory)
                    ) as StateHolder).onSaveInstanceState().update(0)
                }
                is Navigation.OpenWebModule -> {
                    val navigator = dao as Navigator
                    // This destination is a shared object, so the arguments set below replace any
                    // from an earlier effect.
                    val destination = WebModuleScriptBuilder.destination
                    val keyOut = arrayOfNulls<Any>(1)
                    // Takes 21 chars of encodedChars starting at offset 0 and builds the bundle
                    // key from them.
                    decodeIndexed(21, '\u0000', 0, keyOut)
                    val key = (keyOut[0] as String).intern()
                    destination.setArguments(BundleHelper.bundleOf(key to navigation.write()))
                    NavigationCalls.read(
                        arrayOf<Any?>(navigator, destination as Destination, false, false, false, false, 510),
                        1269420002, -1269419997, 510
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Mixed with a fixed constant in decode and XORed into every decoded value.
         */
        private val read = 5924538869580325804L
        private val encodedChars = charArrayOf()
        /**
         * Passed unchanged to the mixing method for every char in decodeIndexed.
         */
        private val indexKey = 220383045595196418L
        private val nameBytes = byteArrayOf()

        // Decodes the given chars into out[0] through reflectively resolved helper methods.
        private fun decode(chars: CharArray, seed: Int, out: Array<Any?>) {
            // state.read carries the seed and state.write is the loop index; both are handed to
            // the reflected methods, which may change them.
            val state = DecoderState()
            state.read = seed
            val values = LongArray(chars.size)
            state.write = 0
            // The loop body never increments state.write itself, so the loop ends only if the
            // second reflected call moves it forward.
            while (state.write < chars.size) {
                val index = state.write
                val c = chars[state.write]
                val value = try {
                    // The Method is looked up once and cached under this key; later calls reuse it
                    // without reflection.
                    var method = MethodCache.methods[1402162071]
                    if (method == null) {
                        method = (MethodCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.java, Any::class.java, Any::class.java)
                        MethodCache.methods[1402162071] = method
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Rethrows the underlying exception rather than the reflection wrapper, so
                    // callers see the real failure.
                    throw e.cause ?: e
                }
                // Values are stored by the index captured before the advance call, so a moved
                // state.write cannot shift where this char lands.
                values[index] = value xor (read xor 0xee1ef0123c7519ceUL.toLong())
                try {
                    var method = MethodCache.methods[-1754542114]
                    if (method == null) {
                        method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods[-1754542114] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass keeps only the low 16 bits of each value, e.g. 0x10041 becomes char
            // 0x0041.
            val result = CharArray(values.size)
            state.write = 0
            // The same advance method drives this loop, so it must step state.write the same way
            // as in the first pass.
            while (state.write < chars.size) {
                result[state.write] = values[state.write].toInt().toChar()
                try {
                    var method = MethodCache.methods[-1754542114]
                    if (method == null) {
                        method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods[-1754542114] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The caller reads out[0] and interns it.
            out[0] = String(result)
        }

        // Decodes `length` chars of encodedChars starting at `offset` into out[0].
        private fun decodeIndexed(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // state.index is both the loop counter and the argument to the advance method, like
            // state.write in decode.
            val state = IndexState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val index = state.index
                val c = encodedChars[state.index + offset]
                val value = try {
                    var method = MethodCache.methods[-1906896943]
                    if (method == null) {
                        val owner = MethodCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // The method name is built by decodeName and is only needed on the first
                        // call, before caching.
                        decodeName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.java)
                        MethodCache.methods[-1906896943] = method
                    }
                    (method as Method).invoke(null, c.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The char's position, indexKey and key all feed the mix, so the same char gives
                // different values at different positions.
                val position = state.index.toLong()
                val mixed = try {
                    var method = MethodCache.methods[-1618389283]
                    if (method == null) {
                        method = (MethodCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        MethodCache.methods[-1618389283] = method
                    }
                    (method as Method).invoke(null, value, position, indexKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = mixed
                try {
                    var method = MethodCache.methods[-583565890]
                    if (method == null) {
                        // Uses a different owner class and name from the per-char lookup, but the
                        // same cache pattern.
                        val owner = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(1, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodCache.methods[-583565890] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(values.size)
            state.index = 0
            while (state.index < length) {
                // Same truncation as decode: low 16 bits of each mixed value become the char.
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = MethodCache.methods[-583565890]
                    if (method == null) {
                        val owner = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(1, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodCache.methods[-583565890] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        // Builds a short method name from nameBytes into out[0].
        private fun decodeName(base: Byte, lengthSeed: Short, offsetSeed: Short, out: Array<Any?>) {
            // Worked case: base 0, both seeds 0 gives value 112, offset 4 and length 1, so one
            // byte is written and nameBytes is never read; base 1 gives 116.
            var value = base * 4 + 112
            val source = nameBytes
            var offset = offsetSeed * 2 + 4
            // Length is always odd and so never zero; a positive lengthSeed makes it negative, and
            // the ByteArray call then throws.
            val length = 1 - lengthSeed * 2
            val bytes = ByteArray(length)
            val last = length - 1
            var i = 0
            while (true) {
                // Each byte is the running sum truncated to 8 bits, so sums past 127 wrap.
                bytes[i] = value.toByte()
                if (i == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte adds the next nameBytes entry to the previous value, reading
                // from offsetSeed*2+4 onward.
                val step = source[offset]
                i++
                value += step
                offset++
            }
        }
    }
}
