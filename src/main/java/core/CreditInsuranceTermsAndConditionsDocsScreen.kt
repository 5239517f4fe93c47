/*
 * Shows the credit insurance terms-and-conditions documents screen. Content builds a content
 * renderer, gets a Hilt-created view model from the current view model store owner, and turns the
 * navigation effects the renderer emits into back or forward moves on the navigator, cast to
 * AppNavigator. The private companion builds the error message for a missing store owner by
 * running int pairs through a Feistel network. Its round keys come from a key schedule passed
 * through reflected static methods. Each reflected method is looked up once per integer key and
 * kept in ReflectionCache.methods, so later calls skip the lookup.
 */
package core

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.createHiltViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import java.lang.reflect.Method
import ro.fenbeto.feature_credit_insurance.viewmodel.CreditInsuranceTermsAndConditionsDocsViewModel

class CreditInsuranceTermsAndConditionsDocsScreen(val navigator: Navigator) : Screen() {

    override val tokenProviders: List<TokenProvider> = listOf(TokenProvider.DEFAULT)

    @Composable
    override fun Content() {
        val content = CreditInsuranceTermsAndConditionsDocsContent()
        // A view model needs a store owner in composition; without one, checkNotNull throws
        // IllegalStateException, and the message lambda runs only on that failure.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            decryptString(intArrayOf(), 64).intern()
        }

        // Hilt's factory gets the owner's default creation extras when the owner provides them,
        // otherwise CreationExtras.Empty. The view model is keyed by class within that owner, so
        // recomposition returns the same instance.
        val viewModel: CreditInsuranceTermsAndConditionsDocsViewModel = viewModel(
            CreditInsuranceTermsAndConditionsDocsViewModel::class.java,
            viewModelStoreOwner = viewModelStoreOwner,
            factory = createHiltViewModelFactory(viewModelStoreOwner),
            extras = if(viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner.defaultViewModelCreationExtras else CreationExtras.Empty,
        )

        // Only Back and Next navigate, and any other effect is ignored. Each cast throws
        // ClassCastException if the navigator is not an AppNavigator.
        content.Render(viewModel) { navigation ->
            when (navigation) {
                is CreditInsuranceTermsAndConditionsDocsContract.Effect.Navigation.Back -> (navigator as AppNavigator).navigateBack()
                is CreditInsuranceTermsAndConditionsDocsContract.Effect.Navigation.Next -> (navigator as AppNavigator).navigateTo(DocumentDestination)
                else -> {}
            }
        }
    }

    private companion object {
        private val nameBytes = byteArrayOf()
        private val keySchedule = intArrayOf()

        // Decodes an encrypted string: each pair of ints is run through a 16-round Feistel network.
        private fun decryptString(encrypted: IntArray, length: Int): String {
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(encrypted.size * 2)
            // The schedule is transformed twice: the first result only sizes roundKeys, and the
            // second fills it.
            val transformedKeys = transformKeys(keySchedule)
            val roundKeys = IntArray(transformedKeys.size)
            System.arraycopy(transformKeys(keySchedule), 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            while (state.index < encrypted.size) {
                // The ints at index and index + 1 are split into four 16-bit halves, and toChar
                // keeps the low 16 bits of each shifted value.
                block[0] = (encrypted[state.index] shr 16).toChar()
                block[1] = encrypted[state.index].toChar()
                block[2] = (encrypted[state.index + 1] shr 16).toChar()
                block[3] = encrypted[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.rotateKeys(roundKeys)
                // Rounds use roundKeys[0] through [15]. After each round the old right word
                // becomes left, and the reflected result becomes the new right.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.mix(state.left)
                    val result = invokeCached(-1961624268, {
                        (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                    }, state, mixed, state, state) as Int
                    state.left = state.right
                    state.right = result
                }
                // The swap undoes the last round's exchange, and whitening then reads
                // roundKeys[16] and [17], so roundKeys needs at least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr splits the words without sign extension.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.rotateKeys(roundKeys)
                // Four chars are written from index * 2, so chars holds two chars per input int
                // and length then trims the output.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // Advances the state to the next block.
                invokeCached(1839068945, {
                    (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }, state, state)
            }
            return String(chars, 0, length)
        }

        private fun transformKeys(keys: IntArray): IntArray {
            val result = IntArray(keys.size)
            for (i in keys.indices) {
                // Each key is mapped on its own by a static Int method, found once under this
                // cache key. Its name comes from decodeName, seeded with nameBytes[3] minus one.
                result[i] = invokeCached(-1907295932, {
                    val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val selector = (nameBytes[3] - 1).toByte()
                    type.getMethod(decodeName(selector.toInt(), selector.toInt(), selector.toShort()), Int::class.java)
                }, keys[i]) as Int
            }
            return result
        }

        // Looks up a static method once per key and invokes it, rethrowing the cause of any failure.
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                var method = ReflectionCache.methods[key]
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods[key] = method
                }
                // The null receiver means the cached method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps a thrown exception in InvocationTargetException, so the real
                // cause is rethrown when there is one.
                throw e.cause ?: e
            }
        }

        // Builds a method name from running sums over the name table.
        private fun decodeName(offsetSeed: Int, lengthSeed: Int, valueSeed: Short): String {
            // For a seed s, the first byte is 103 - 4s, reading starts at position 4 - 4s, and the
            // name is 1 - 4s bytes long. Each later byte adds the next nameBytes entry to the
            // running value; for example, s = -2 gives a first byte of 111, position 12 and nine
            // bytes.
            var value = 103 - valueSeed * 4
            var position = 4 - offsetSeed * 4
            val length = 1 - lengthSeed * 4
            val out = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                out[index] = value.toByte()
                // The check comes after the write, so the loop stops once out is full and reads
                // only length - 1 table entries.
                if (next == length) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value += nameBytes[position]
                index = next
                position++
            }
        }
    }
}
