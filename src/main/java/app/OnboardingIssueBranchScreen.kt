/*
 * Renders the onboarding issue-branch screen and turns its navigation actions into calls on the
 * injected navigator. Content gets a Hilt view model from the current ViewModelStoreOwner, builds
 * a dispatch lambda, and hands both to OnboardingIssueBranchContent, which reaches navigation only
 * through that lambda. Message and argument-key strings are built at run time by decodeString in
 * the companion and in IconDecoder. Those decoders resolve helper methods by reflection and cache
 * them in ReflectionCache.methods under fixed integer keys. They also keep mutable static tables
 * and flags that every call reads.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import java.lang.reflect.Method
import ro.fenbeto.onboarding.viewmodel.OnboardingIssueBranchViewModel

/**
 * Both navigation branches cast impl to NavigationHost, so the Navigator passed in must also
 * implement NavigationHost, or any action throws ClassCastException.
 */
class OnboardingIssueBranchScreen(
    val impl: Navigator
) : ComposeScreen() {

    override fun screenLinks(): List<ScreenLink> = links

    @Composable
    override fun Content() {
        val delegate = OnboardingIssueBranchContent()
        // hiltViewModel needs a store owner, so a missing one fails at once with an
        // IllegalStateException whose message is decoded into a one-slot array and interned.
        val owner = LocalViewModelStoreOwner.current
        if (owner == null) {
            val messageBuffer = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArrayOf(), messageBuffer)
            throw IllegalStateException((messageBuffer[0] as String).intern())
        }
        // The view model is scoped to this owner, so later compositions get the same instance for
        // as long as the owner lives.
        val vm = hiltViewModel<OnboardingIssueBranchViewModel>(owner)

        // Only the Back and Open actions are handled; this lambda is rebuilt on each composition
        // and is the only route from the content to impl.
        val dispatch: (OnboardingIssueBranchContract.Action.Navigation) -> Unit = { event ->
            when (event) {
                is OnboardingIssueBranchContract.Action.Navigation.Back -> {
                    NavigationActions.back(impl as NavigationHost, null, null, 3)
                }

                is OnboardingIssueBranchContract.Action.Navigation.Open -> {
                    val host = impl as NavigationHost
                    val page = Pages.target
                    // The event's argument is stored under a key decoded at run time and attached
                    // to the shared target page before the dispatch call below.
                    val argument = event.argument
                    val keyBuffer = arrayOfNulls<Any>(1)
                    IconDecoder.decodeString(null, 127, null, byteArrayOf(), keyBuffer)
                    val key = (keyBuffer[0] as String).intern()
                    page.withArguments(Arguments.of(key to argument))
                    NavigationActions.dispatch(
                        arrayOf<Any>(host, page, false, false, false, false, 510),
                        1269420002,
                        -1269419997,
                        510
                    )
                }
            }
        }

        delegate.Content(vm, dispatch)
    }

    /**
     * Holds one default link, and screenLinks returns this same list.
     */
    private val links = listOf(
        ScreenLink.DEFAULT,
    )

    companion object {
        private const val DECODE_SEED = 38
        private val DECODE_BYTES = byteArrayOf()
        // The encoded character table, seed and the two flags are read on every decodeString call,
        // so changing any of them changes every decoded string.
        private var encodedChars: CharArray = charArrayOf()
        private var seedValue: Int = -1975575451
        private var useForward: Boolean = true
        private var useReverse: Boolean = true

        // Decodes an obfuscated string constant from one of the given index arrays.
        private fun decodeString(
            intArray: IntArray?,
            offset: Int,
            charArray: CharArray?,
            byteArray: ByteArray?,
            out: Array<Any?>
        ) {
            // Each table character goes through a reflectively resolved method, and the seed
            // yields one shift subtracted from every output character. The flags pick the source:
            // useReverse reads byteArray, otherwise useForward reads charArray, otherwise
            // intArray. Each source is read from last element to first, so for a length-3 source
            // output[0] comes from element 2 and output[2] from element 0.
            val state = DecoderState()
            val encodedCharsLocal = encodedChars
            val mappedChars = CharArray(encodedCharsLocal.size)
            for (i in encodedCharsLocal.indices) {
                mappedChars[i] = try {
                    // The first call resolves the method and stores it under this key, and later
                    // calls reuse the cached Method without reflection.
                    var method = ReflectionCache.methods[678113782]
                    if (method == null) {
                        val clazz = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val classNameBuffer = arrayOfNulls<Any>(1)
                        decodeHelper(0, -1, 0, classNameBuffer)
                        method = clazz.getMethod(classNameBuffer[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[678113782] = method
                    }
                    (method as Method).invoke(null, encodedCharsLocal[i].code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a thrown exception in InvocationTargetException, so the
                    // cause is rethrown and callers see the underlying exception.
                    throw e.cause ?: e
                }
            }

            val localSeed = seedValue
            var hashGroupSum = 0
            run {
                try {
                    var method = ReflectionCache.methods[1899903855]
                    if (method == null) {
                        val clazz = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                        val classNameBuffer = arrayOfNulls<Any>(1)
                        decodeHelper(1, -1, 0, classNameBuffer)
                        method = clazz.getMethod(classNameBuffer[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[1899903855] = method
                    }
                    hashGroupSum = (method as Method).invoke(null, localSeed) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            if (useReverse) {
                // Only the array the flags select is read, and `!!` throws if the caller passed
                // null for it, so callers must supply the array that matches the current flags.
                state.length = byteArray!!.size
                val output = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val idx = state.length - 1 - state.index
                    // A byte element plus offset gives the table index, so with offset 127 a byte
                    // of -127 reads mappedChars[0]; indexes outside the table throw
                    // ArrayIndexOutOfBoundsException.
                    output[state.index] = (mappedChars[byteArray[idx] + offset].code - hashGroupSum).toChar()
                    // The loop ends only because advance moves state.index forward through the
                    // reflective call; the intArray branch increments the index directly instead.
                    advance(state)
                }
                out[0] = String(output)
            } else {
                if (useForward) {
                    state.length = charArray!!.size
                    val output = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        val idx = state.length - 1 - state.index
                        // For the char and int sources the offset is subtracted rather than added,
                        // so with offset 127 a char code of 130 reads mappedChars[3].
                        output[state.index] = (mappedChars[charArray[idx].code - offset].code - hashGroupSum).toChar()
                        advance(state)
                    }
                    out[0] = String(output)
                } else {
                    state.length = intArray!!.size
                    val output = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        val idx = state.length - 1 - state.index
                        output[state.index] = (mappedChars[intArray[idx] - offset].code - hashGroupSum).toChar()
                        state.index++
                    }
                    out[0] = String(output)
                }
            }
        }

        // Moves the decoder state to the next position through a reflectively resolved method.
        private fun advance(state: DecoderState) {
            // Resolves a two-argument static method, caches it under its own key, and invokes it
            // with the same state object as both arguments.
            try {
                var method = ReflectionCache.methods[-1584789702]
                if (method == null) {
                    val clazz = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    // All three decodeHelper arguments are derived from the table size: seed is
                    // the size as a byte, start is seed minus 5, and lengthKey is start plus 1.
                    val seed = DECODE_BYTES.size.toByte()
                    val start = (seed - 5).toByte()
                    val classNameBuffer = arrayOfNulls<Any>(1)
                    decodeHelper(seed, start.toInt(), (start + 1).toByte().toInt(), classNameBuffer)
                    method = clazz.getMethod(classNameBuffer[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods[-1584789702] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a name used for the reflective lookups above.
        private fun decodeHelper(seed: Byte, start: Int, lengthKey: Int, out: Array<Any?>) {
            // The buffer holds 1 - 4 * lengthKey bytes, so lengthKey must be zero or negative.
            // Each byte is the running state, which starts at 101 - seed and is reduced by
            // successive table bytes. With lengthKey -1 it writes 5 bytes and reads data[start +
            // 5] through data[start + 8].
            var state = 101 - seed
            var index = start + 4
            val data = DECODE_BYTES
            val buffer = ByteArray(1 - lengthKey * 4)
            var bufIndex = 0
            while (true) {
                index++
                buffer[bufIndex] = state.toByte()
                // The check comes before the subtraction, so the last byte is written without
                // reading another table entry.
                if (bufIndex == buffer.size - 1) break
                state -= data[index]
                bufIndex++
            }
            // ISO-8859-1 maps each byte to exactly one char, so the name has as many characters as
            // the buffer has bytes.
            out[0] = String(buffer, Charsets.ISO_8859_1)
        }
    }
}

/**
 * Applies the same decoding scheme with its own table and seed. It uses the same ReflectionCache
 * keys as the companion, so whichever decoder resolves a method first fills that slot for both.
 */
private object IconDecoder {
    private const val INNER_SEED = 145
    private val INNER_BYTES = byteArrayOf()
    private var seedValue = -1_975_575_418
    private var innerChars: CharArray = charArrayOf()
    private var useForward: Boolean = true
    private var useReverse: Boolean = true

    // Decodes an obfuscated string constant from one of the given index arrays.
    fun decodeString(
        intArray: IntArray?,
        offset: Int,
        charArray: CharArray?,
        byteArray: ByteArray?,
        output: Array<Any?>
    ) {
        val state = DecoderState()
        val encodedChars = innerChars
        val mappedChars = CharArray(encodedChars.size)
        for (i in encodedChars.indices) {
            mappedChars[i] = try {
                var method = ReflectionCache.methods[678113782]
                if (method == null) {
                    val clazz = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val classNameBuffer = arrayOfNulls<Any>(1)
                    // Unlike the companion, the name arguments here are fixed, and only stateKey
                    // varies between the lookups.
                    decodeHelper((-1).toShort(), 0, 0, classNameBuffer)
                    method = clazz.getMethod(classNameBuffer[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[678113782] = method
                }
                (method as Method).invoke(null, encodedChars[i].code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        val localSeed = seedValue
        var hashGroupSum = 0
        run {
            try {
                var method = ReflectionCache.methods[1899903855]
                if (method == null) {
                    val clazz = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val classNameBuffer = arrayOfNulls<Any>(1)
                    decodeHelper((-1).toShort(), 0, 1, classNameBuffer)
                    method = clazz.getMethod(classNameBuffer[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[1899903855] = method
                }
                hashGroupSum = (method as Method).invoke(null, localSeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        if (useReverse) {
            // As in the companion decoder, the flags choose which of the three arrays must be
            // non-null, and elements are read from last to first.
            state.length = byteArray!!.size
            val buffer = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                val idx = state.length - 1 - state.index
                // Offset is added for bytes and subtracted for chars and ints, so the same table
                // index needs different encoded values in each source.
                val value = byteArray[idx] + offset
                buffer[state.index] = (mappedChars[value].code - hashGroupSum).toChar()
                advance(state)
            }
            output[0] = String(buffer)
        } else {
            if (useForward) {
                state.length = charArray!!.size
                val buffer = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val idx = state.length - 1 - state.index
                    val value = charArray[idx].code - offset
                    buffer[state.index] = (mappedChars[value].code - hashGroupSum).toChar()
                    advance(state)
                }
                output[0] = String(buffer)
            } else {
                state.length = intArray!!.size
                val buffer = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val idx = state.length - 1 - state.index
                    val value = intArray[idx] - offset
                    buffer[state.index] = (mappedChars[value].code - hashGroupSum).toChar()
                    // This branch advances the index directly and never calls advance.
                    state.index++
                }
                output[0] = String(buffer)
            }
        }
    }

    // Moves the decoder state to the next position through a reflectively resolved method.
    private fun advance(state: DecoderState) {
        try {
            var method = ReflectionCache.methods[-1584789702]
            if (method == null) {
                val clazz = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                val classNameBuffer = arrayOfNulls<Any>(1)
                // The table size becomes stateKey, so the single name byte starts from 101 minus
                // that size.
                decodeHelper((-1).toShort(), 0, INNER_BYTES.size.toByte().toInt(), classNameBuffer)
                method = clazz.getMethod(classNameBuffer[0] as String, Any::class.java, Any::class.java)
                ReflectionCache.methods[-1584789702] = method
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Builds a name used for the reflective lookups above.
    private fun decodeHelper(counter: Short, length: Int, stateKey: Int, out: Array<Any?>) {
        // Output length is 2 * length + 1, so length 0 gives a single byte and reads no table
        // entry. Unlike the companion helper, state grows by each table byte. Reading starts at
        // data[counter + 5], so with length 2 it writes 5 bytes from data[counter + 5] through
        // data[counter + 8].
        val outputLength = length * 2 + 1
        var state = 101 - stateKey
        var index = counter + 4
        val data = INNER_BYTES
        val buffer = ByteArray(outputLength)
        var bufIndex = 0
        while (true) {
            buffer[bufIndex] = state.toByte()
            index++
            bufIndex++
            if (bufIndex == buffer.size) break
            state = data[index] + state
        }
        out[0] = String(buffer, Charsets.ISO_8859_1)
    }
}
