/*
 * Renders the issue card onboarding screen in Compose and turns the navigation events its content
 * emits into calls on the host. Content gets a view model scoped to the current view model store
 * owner, hands it to the content, and sends each navigation event to handleState. handleState
 * handles Back and OpenWorkflow itself and returns, while the link and details cases choose a
 * target and arguments and then share one Navigator.dispatch call at the end. Argument keys and
 * the error message come from the private decoders, which resolve helper methods by reflection
 * through invokeCached and read the tables in the companion object.
 */
package app

import ro.fenbeto.commons.components.ScreenContent
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import ro.fenbeto.onboarding.viewmodel.OnboardingIssueCardViewModel
import java.lang.reflect.Method

/**
 * host supplies the context for the workflow intent; every other branch casts it to
 * NavigationHost, which throws ClassCastException if it is not one.
 */
class OnboardingIssueCardScreen(
    val host: ScreenHost,
) : ComposeScreen() {
    override val hostedModules: List<HostedModule> = listOf(HostedModule.OnboardingIssueCard)

    @Composable
    override fun Content() {
        val content: ScreenContent<IssueCardInput, IssueCardContract.State, IssueCardContract.Event, IssueCardContract.Event.Navigation> =
            IssueCardContent()
        // checkNotNull throws IllegalStateException with the decoded message when the composition
        // provides no owner, so the view model is never requested without one.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            decryptString(64, '\u0000', 260).intern()
        }
        // hiltViewModel scopes the view model to this owner, so recompositions get the same
        // instance for as long as the owner's store keeps it.
        val viewModel: OnboardingIssueCardViewModel = hiltViewModel(viewModelStoreOwner)
        content.Content(viewModel) { state -> this.handleState(state) }
    }

    /**
     * Kotlin's definite-assignment rule needs destinationAdapter and worker set on every path that
     * reaches the final dispatch; Back and OpenWorkflow return early instead, and any other event
     * type returns through else without navigating.
     */
    private fun handleState(state: IssueCardContract.Event.Navigation) {
        val destinationAdapter: NavigationHost
        val worker: NavigationTarget
        when (state) {
            is IssueCardContract.Event.Navigation.Back -> {
                // Back returns immediately so the shared dispatch below is not reached.
                Navigator.navigateBack(host as NavigationHost, null, null, 3)
                return
            }

            is IssueCardContract.Event.Navigation.OpenWorkflow -> {
                val provider = IntentFactory.PROVIDER
                // An IntentFactory is obtained from the provider with the host context and
                // narrowed to the DEFAULT target key before the arguments are added.
                val intentBuilder = (IntentFactory.Provider.dispatch(
                    arrayOf<Any?>(provider, host.context()),
                    457363630,
                    -457363630,
                    System.identityHashCode(provider),
                ) as IntentFactory).forTarget(TargetKeys.DEFAULT.key())
                val value = state.value()
                // The key decoded here with length 21 is also the key OpenDetailsWithData uses for
                // its parcelable.
                val tag = decryptString(intArrayOf(), 21).intern()
                val withArguments = IntentBuilder.dispatch(
                    arrayOf<Any?>(intentBuilder, Bundles.of(tag to value)),
                    -1390584318,
                    1390584321,
                    System.identityHashCode(intentBuilder),
                ) as IntentBuilder
                // The result of this last call is discarded; only the builder with the flags set
                // is passed in.
                IntentBuilder.dispatch(
                    arrayOf<Any?>(withArguments.withFlags(335577088)),
                    -1674834824,
                    1674834826,
                    System.currentTimeMillis().toInt(),
                )
                return
            }

            is IssueCardContract.Event.Navigation.OpenLink -> {
                destinationAdapter = host as NavigationHost
                worker = LinkTargets.DEFAULT
                // The link target receives the name of the event's type as a string argument.
                val value = state.type().name
                worker.setArguments(Bundles.of(decryptString(intArrayOf(), 25).intern() to value))
            }

            is IssueCardContract.Event.Navigation.OpenDetails -> {
                destinationAdapter = host as NavigationHost
                worker = DetailTargets.DEFAULT
                // This key/value pair comes from the same decoder calls as the first pair in
                // OpenDetailsWithData, so both branches give DetailTargets.DEFAULT the same mode.
                worker.setArguments(
                    Bundles.of(decryptString(intArrayOf(), 22).intern() to decryptString(intArrayOf(), 29).intern()),
                )
            }

            is IssueCardContract.Event.Navigation.OpenDetailsWithData -> {
                destinationAdapter = host as NavigationHost
                worker = DetailTargets.DEFAULT
                val modeTag = decryptString(intArrayOf(), 22).intern()
                val mode = decryptString(intArrayOf(), 29).intern()
                // The event data is converted so it can be stored in the Bundle next to the mode
                // pair.
                val parcelable: Parcelable = ParcelableMapper.toParcelable(state.data())
                worker.setArguments(
                    Bundles.of(modeTag to mode, decryptString(intArrayOf(), 21).intern() to parcelable),
                )
            }

            else -> return
        }
        // This single call serves the OpenLink, OpenDetails and OpenDetailsWithData branches,
        // using whichever target and arguments the branch set.
        Navigator.dispatch(
            arrayOf<Any?>(destinationAdapter, worker, false, false, false, false, 510),
            1269420002,
            -1269419997,
            510,
        )
    }

    // Looks up a static method once, caches it and calls it, rethrowing the underlying cause on failure.
    private fun invokeCached(cacheKey: Int, lookup: () -> Method, vararg args: Any?): Any? {
        try {
            // The lookup lambda runs only on a cache miss, and its result is stored under cacheKey
            // for later calls.
            var method = ReflectionCache.methods.get(cacheKey)
            if (method == null) {
                method = lookup()
                ReflectionCache.methods.put(cacheKey, method)
            }
            // The receiver is null, so every cached method must be static.
            return (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Reflection wraps an exception thrown by the target in the cause of the one it
            // throws, so rethrowing the cause surfaces the original exception; e itself is
            // rethrown when it has no cause.
            throw e.cause ?: e
        }
    }

    /**
     * Maps each element through one reflective single-int method cached under a single key; the
     * result has the input's length, and an empty key gives an empty array.
     */
    private fun transformKey(key: IntArray): IntArray {
        val result = IntArray(key.size)
        for (i in key.indices) {
            result[i] = invokeCached(
                -1907295932,
                {
                    (ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>)
                        .getMethod(decryptKeyBytes(0, 0, 0), Int::class.java)
                },
                key[i],
            ) as Int
        }
        return result
    }

    // Decodes a string from pairs of 32-bit words with a 16-round Feistel cipher.
    private fun decryptString(mask: IntArray, length: Int): String {
        val state = FeistelState()
        val block = CharArray(4)
        val chars = CharArray(mask.size * 2)
        // transformKey runs twice, and the first result is used only for its size.
        val subkeys = IntArray(transformKey(cipherKey).size)
        System.arraycopy(transformKey(cipherKey), 0, subkeys, 0, subkeys.size)
        state.index = 0
        // Each pass reads mask[index] and mask[index + 1], so mask needs an even length; the loop
        // depends on the reflective call at the end of the pass to move state.index.
        while (state.index < mask.size) {
            block[0] = (mask[state.index] shr 16).toChar()
            block[1] = mask[state.index].toChar()
            block[2] = (mask[state.index + 1] shr 16).toChar()
            block[3] = mask[state.index + 1].toChar()
            // Splitting a word into two 16-bit chars and joining them gives the word back:
            // 0x00410042 becomes 0x0041 and 0x0042, and left is again 0x00410042.
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            FeistelState.reorderKey(subkeys)
            // The rounds use subkeys 0 to 15 and the final whitening uses 16 and 17, so the
            // transformed key needs at least 18 entries.
            for (round in 0 until 16) {
                state.left = state.left xor subkeys[round]
                val mixed = FeistelState.mix(state.left)
                val next = invokeCached(
                    -1961624268,
                    {
                        (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                    },
                    state,
                    mixed,
                    state,
                    state,
                ) as Int
                state.left = state.right
                state.right = next
            }
            // Swapping after the loop undoes the swap from the last round before the halves are
            // whitened.
            val left = state.left
            state.left = state.right
            state.right = left
            state.right = state.right xor subkeys[16]
            state.left = state.left xor subkeys[17]
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            FeistelState.reorderKey(subkeys)
            chars[state.index * 2] = block[0]
            chars[state.index * 2 + 1] = block[1]
            chars[state.index * 2 + 2] = block[2]
            chars[state.index * 2 + 3] = block[3]
            invokeCached(
                1839068945,
                {
                    (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                },
                state,
                state,
            )
        }
        // Only the first length decoded chars are returned, so length must not exceed twice the
        // size of mask.
        return String(chars, 0, length)
    }

    /**
     * Moves the cursor through a reflective call; both loops in the character-table decoder depend
     * on it to change cursor.index.
     */
    private fun advance(cursor: CharCursor) {
        invokeCached(
            -583565890,
            {
                (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                    .getMethod(decryptBytes(0, 0, 0), Any::class.java, Any::class.java)
            },
            cursor,
            cursor,
        )
    }

    // Decodes a string from the encoded character table, starting at the given offset.
    private fun decryptString(length: Int, key: Char, offset: Int): String {
        val cursor = CharCursor()
        val decoded = LongArray(length)
        cursor.index = 0
        while (cursor.index < length) {
            val index = cursor.index
            // Reads the table from offset onwards, so offset plus length must stay within
            // encodedChars.
            val encoded = encodedChars[cursor.index + offset]
            val widened = invokeCached(
                -1906896943,
                {
                    (ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>)
                        .getMethod(decryptBytes(0, 1, 0), Int::class.java)
                },
                encoded.code,
            ) as Long
            // Each char code, once widened to Long, is combined with its position, CHAR_KEY and
            // the key char's code.
            decoded[index] = invokeCached(
                -1618389283,
                {
                    (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                },
                widened,
                cursor.index.toLong(),
                CHAR_KEY,
                key.code,
            ) as Long
            advance(cursor)
        }
        val chars = CharArray(decoded.size)
        cursor.index = 0
        while (cursor.index < length) {
            // The narrowing keeps only the low 16 bits: 0x10041L becomes the Int 0x00010041 and
            // then the char 0x0041.
            chars[cursor.index] = decoded[cursor.index].toInt().toChar()
            advance(cursor)
        }
        return String(chars)
    }

    /**
     * Builds halfLength * 2 + 1 bytes: the first is 116 - base * 4, and each later byte subtracts
     * the next methodNameData entry, read from startIndex * 4 + 4 onwards; toByte keeps the low 8
     * bits and ISO-8859-1 maps each byte to the char with the same code.
     */
    private fun decryptBytes(startIndex: Short, base: Short, halfLength: Int): String {
        val length = halfLength * 2 + 1
        val result = ByteArray(length)
        var encryptedIndex = startIndex * 4 + 4
        var decrypted = 116 - base * 4
        var index = 0
        while (true) {
            val next = index + 1
            result[index] = decrypted.toByte()
            if (next == length) {
                return String(result, Charsets.ISO_8859_1)
            }
            decrypted += -methodNameData[encryptedIndex]
            encryptedIndex++
            index = next
        }
    }

    /**
     * The length is 1 - base * 4, so base must be zero or below; with base 0 the single byte 103 -
     * start * 2 is returned before keyMethodNameData is read.
     */
    private fun decryptKeyBytes(start: Short, base: Short, offset: Short): String {
        val length = 1 - base * 4
        var decrypted = 103 - start * 2
        var encryptedIndex = 4 - offset * 4
        val result = ByteArray(length)
        val last = length - 1
        var index = 0
        while (true) {
            result[index] = decrypted.toByte()
            if (index == last) {
                return String(result, Charsets.ISO_8859_1)
            }
            val delta = keyMethodNameData[encryptedIndex]
            index++
            encryptedIndex++
            decrypted += -delta
        }
    }

    /**
     * Holds the constant tables and keys that the decoders read, including the long that is passed
     * into each char decoding step.
     */
    private companion object {
        const val CHAR_KEY = -6077752512807083782L
        val methodNameData = byteArrayOf()
        val encodedChars = charArrayOf()
        val keyMethodNameData = byteArrayOf()
        val cipherKey = intArrayOf()
    }
}
