/*
 * Shows the update-user-info step as a Compose screen and turns the content's navigation events
 * into host navigation calls. A Close event either goes back or closes, depending on the event. A
 * NextStep event sets one argument pair on the next-step destination and then dispatches it. The
 * key and value of that pair are produced at runtime by the companion's decodeString. decodeString
 * runs a 16-round Feistel loop over pairs of encoded ints, using round keys that transformKeyWord
 * derives from keyTable. Some of its helpers are methods found by reflection and cached in
 * ReflectionCache.methods.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.loans.viewmodel.LoanOriginationUpdateUserInfoViewModel

class UpdateUserInfoScreen(private val screenHost: ScreenHost) : ComposeScreen() {
    /**
     * Built once per screen instance, so routes() returns the same one-entry list on every call.
     */
    private val readId = listOf(UpdateUserInfoDestinations.UPDATE_USER_INFO)

    @Composable
    override fun Content() {
        // Hilt scopes the view model to the current ViewModelStore owner, so the same instance is
        // returned across recompositions.
        val viewModel = hiltViewModel<LoanOriginationUpdateUserInfoViewModel>()
        val loadingContentBehaviorBundler = UpdateUserInfoContent()
        loadingContentBehaviorBundler.Content(
            viewModel,
            { state: UpdateUserInfoContract.Event.Navigation ->
                when (state) {
                    is UpdateUserInfoContract.Event.Navigation.Close ->
                        if (state.shouldGoBack()) {
                            NavigationActions.goBack(host() as NavigationScreenHost, null, null, 3)
                        } else {
                            NavigationActions.close(host() as NavigationScreenHost)
                        }
                    is UpdateUserInfoContract.Event.Navigation.NextStep -> {
                        // The host must be a NavigationScreenHost here; any other host makes this
                        // cast throw a ClassCastException.
                        val componentHolder = host() as NavigationScreenHost
                        val configurationBuilder = NextStepDestinations.NEXT_STEP
                        // decodeString returns its result through slot 0 of a one-element array,
                        // so the string is read back from keyHolder[0] after the call.
                        val keyHolder = arrayOfNulls<Any>(1)
                        decodeString(intArrayOf(), 43, keyHolder)
                        val argumentKey = (keyHolder[0] as String).intern()
                        val valueHolder = arrayOfNulls<Any>(1)
                        decodeString(intArrayOf(), 33, valueHolder)
                        val argumentValue = (valueHolder[0] as String).intern()
                        val moduleProperties =
                            Bundles.bundleOf(
                                *arrayOf(
                                    (argumentKey to argumentValue),
                                ),
                            )
                        // The arguments are set on the NEXT_STEP destination object before that
                        // same object is passed to dispatch.
                        configurationBuilder.setArguments(moduleProperties)
                        NavigationActions.dispatch(
                            arrayOf<Any?>(
                                componentHolder,
                                configurationBuilder,
                                false,
                                false,
                                false,
                                false,
                                510,
                            ),
                            1269420002,
                            -1269419997,
                            510,
                        )
                    }
                }
            },
        )
    }

    /**
     * Returns the list built at construction, so callers always receive the same List instance.
     */
    override fun routes(): List<Destination> {
        return readId
    }

    fun host(): ScreenHost {
        return screenHost
    }

    companion object {
        private val nameBytes = byteArrayOf()
        private val keyTable = intArrayOf()

        // Decrypts the encoded words block by block and stores the first [length] chars in out[0].
        private fun decodeString(encoded: IntArray, length: Int, out: Array<Any?>) {
            // The shared state carries the block position and the two 32-bit halves between this
            // loop and the reflective helpers, each of which receives it.
            val state = BlockCipherState()
            val block = CharArray(4)
            val decoded = CharArray(encoded.size * 2)
            // Each key word goes through transformKeyWord once for transformedKey and again for
            // source, and source is then copied into roundKeys. The last two whitening steps read
            // indices 16 and 17, so keyTable needs at least 18 words.
            val transformedKey = IntArray(keyTable.size) { transformKeyWord(keyTable[it]) }
            val roundKeys = IntArray(transformedKey.size)
            val source = IntArray(keyTable.size) { transformKeyWord(keyTable[it]) }
            System.arraycopy(source, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            while (state.index < encoded.size) {
                // Each encoded int is split into its high and low 16-bit chars. For example,
                // 0x00410042 becomes chars 0x41 and 0x42, and the next lines rejoin them into
                // 0x00410042.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                BlockCipherState.prepareKey(roundKeys)
                // In each round, left is XORed with that round's key and passed through
                // roundFunction. The reflective call then combines the result with the state to
                // form the new right half, while the old right half becomes left.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val next =
                        try {
                            // The Method is resolved once per cache key and then reused.
                            // Reflection wraps a thrown exception in an InvocationTargetException,
                            // so e.cause is rethrown to surface the helper's own exception.
                            var method = ReflectionCache.methods.get(-1961624268)
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1961624268, method)
                            }
                            (method as Method).invoke(null, state, mixed, state, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    state.left = state.right
                    state.right = next
                }
                // Swapping the halves back undoes the sixteenth round's exchange; the two halves
                // are then XORed with roundKeys[16] and roundKeys[17].
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                val outputWords = intArrayOf(state.left, state.right)
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.prepareKey(roundKeys)
                // Block chars are written at state.index * 2 through state.index * 2 + 3, which
                // fits inside decoded because decoded has encoded.size * 2 slots.
                decoded[state.index * 2] = block[0]
                decoded[state.index * 2 + 1] = block[1]
                decoded[state.index * 2 + 2] = block[2]
                decoded[state.index * 2 + 3] = block[3]
                try {
                    // Within the loop, state.index is written by no line outside the reflective
                    // calls, which are passed state.
                    var method = ReflectionCache.methods.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length must not exceed decoded.size, or this String constructor throws an
            // IndexOutOfBoundsException.
            out[0] = String(decoded, 0, length)
        }

        // Maps one key word through a reflectively resolved method.
        private fun transformKeyWord(word: Int): Int {
            try {
                var method = ReflectionCache.methods.get(-1907295932)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    // One seed is used for all three decodeName parameters, and the resolved
                    // Method is cached so this name is built only on the first call.
                    val seed = (nameBytes[3] - 1).toByte()
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeName(seed, seed.toShort(), seed.toInt(), nameHolder)
                    method = type.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1907295932, method)
                }
                return (method as Method).invoke(null, word) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from the running differences stored in nameBytes.
        private fun decodeName(seed: Byte, start: Short, count: Int, out: Array<Any?>) {
            // The first byte is start * 2 + 103, reading starts at seed * 3 + 4, and count * 3 + 1
            // bytes are produced. For example, start 1 and count 1 give a first byte of 105 and
            // four bytes in total.
            var value = start * 2 + 103
            val source = nameBytes
            var position = seed * 3 + 4
            val size = count * 3 + 1
            val result = ByteArray(size)
            var written = 0
            while (true) {
                result[written] = value.toByte()
                written++
                if (written == size) {
                    // ISO-8859-1 maps each byte to the char with the same value, so every byte
                    // becomes exactly one character of the name.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Each following byte is the previous value minus the next stored difference. For
                // example, 105 followed by a difference of 2 gives 103.
                value += -source[position]
                position++
            }
        }
    }
}
