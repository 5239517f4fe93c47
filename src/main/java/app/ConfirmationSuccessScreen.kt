/*
 * Shows a confirmation-with-success screen and, when the user continues, builds and dispatches an
 * intent for the screen's target. Content pairs a ConfirmationWithSuccessContent with a
 * Hilt-provided ConfirmationWithSuccessViewModel and sends each event to handleEvent through a
 * lambda. For a Continue event, handleEvent gets a builder from IntentFactory, attaches a bundle
 * holding one decrypted key-value pair, adds flags and dispatches the result. The companion holds
 * shared counters that most methods step modulo 128, and Content and handleEvent throw when a step
 * gives the wrong parity. It also holds helpers that invoke static methods by numeric id and
 * decrypt strings packed in int arrays.
 */
package app

import ro.fenbeto.commons.components.ScreenContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.isTraceInProgress
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessContent

public class ConfirmationSuccessScreen(
    arguments: ScreenArguments,
) : WorkflowScreen() {

    /**
     * The getter writes indexA twice and only the second write stays, so with indexB = 0 indexA
     * becomes 79; the returned value is untouched.
     */
    val arguments: ScreenArguments = arguments
        get() {
            indexA = (indexB + 81) % 128
            indexA = (indexB + 79) % 128
            return field
        }

    /**
     * getOptions returns this same one-element list instance on every call.
     */
    private val list = listOf(ScreenOption.PRIMARY)

    companion object {
        // Counters stepped by fixed amounts; their parity keeps the guard branches from ever being taken.
        private var indexA: Int = 1
        private var indexB: Int = 0
        // Only the event lambda in Content and handleEvent step these two.
        private var handlerIndexA: Int = 0
        private var handlerIndexB: Int = 1
        // Only decrypt steps these two.
        private var cursorA: Int = 0
        private var cursorB: Int = 1

        // decrypt passes each entry through decodeKey to form the round keys, and reads indices 0
        // to 17 for every block.
        private val KEYS = intArrayOf()
        // decodeName adds these bytes one by one, starting at offsetSeed * 4 + 4, to build each
        // character after the first.
        private val NAME_DATA = byteArrayOf()

        // Looks up a static method by cache id, loading and caching it on first use, then invokes it.
        private fun invokeCached(
            id: Int,
            classKey: Char,
            offset: Int,
            size: Int,
            name: String,
            parameterTypes: Array<Class<*>?>,
            vararg args: Any?
        ): Any? {
            // The Method is cached under id after the first lookup. When reflection wraps a
            // failure, its cause is rethrown, so callers see the invoked method's own exception.
            try {
                var method: Any? = ReflectionCache.methods.get(id)
                if (method == null) {
                    method = (ReflectionCache.loadClass(classKey, offset, size) as Class<*>)
                        .getMethod(name, *parameterTypes)
                    ReflectionCache.methods.put(id, method)
                }
                // The receiver is null, so only static methods can be invoked here.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // decodeName(0, 0, 0) gives size 1 - 0 * 3 = 1, so the looked-up method name has one
        // character.
        private fun decodeKey(value: Int): Int =
            invokeCached(
                -1907295932, '\u7705', 867, 40, decodeName(0, 0, 0),
                arrayOf(Int::class.javaPrimitiveType), value
            ) as Int

        // Each pair of ints forms one block of four 16-bit chars. The block goes through 16 rounds
        // that XOR with a round key and mix the halves, then a final swap and XOR with keys 16 and
        // 17. Inside the loop, state.index changes only through the call at the loop's end, which
        // receives state.
        private fun decrypt(data: IntArray, length: Int): String {
            val state = CipherState()
            val block = CharArray(4)
            val output = CharArray(data.size * 2)
            var keys = KEYS
            val decodedKeys = IntArray(keys.size)
            cursorB = (cursorA + 51) % 128
            for (i in keys.indices) {
                decodedKeys[i] = decodeKey(keys[i])
            }
            keys = decodedKeys
            val roundKeys = IntArray(keys.size)
            var source = KEYS
            val step = cursorB + 13
            cursorA = step % 128
            val mapped = IntArray(source.size)
            // An odd step leaves the first key undecoded.
            var index = if (step % 2 != 0) 1 else 0
            while (index < source.size) {
                mapped[index] = decodeKey(source[index])
                index++
            }
            source = mapped
            // mapped and roundKeys have the same length, so every decoded key is copied.
            System.arraycopy(source, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Splitting and rejoining leaves the int unchanged: 0x00410042 gives chars 0x0041
                // and 0x0042, which rejoin to 0x00410042.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Applied once before the rounds and once after the output is formed, for every
                // block.
                CipherState.shuffle(roundKeys)
                for (round in 0 until 16) {
                    cursorB = (cursorA + 87) % 128
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.round(state.left)
                    val next = invokeCached(
                        -1961624268, '\u4bbe', 65, 17, "",
                        arrayOf(Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java),
                        state, mixed, state, state
                    ) as Int
                    // Standard half swap: the old right becomes left and the mixed result becomes
                    // right.
                    state.left = state.right
                    state.right = next
                }
                // Undoes the swap made in the last round before the final whitening.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.shuffle(roundKeys)
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                invokeCached(
                    1839068945, '\u0000', 3321, 39, "",
                    arrayOf(Any::class.java, Any::class.java),
                    state, state
                )
            }
            // The result is cut to length chars out of the data.size * 2 produced.
            return String(output, 0, length)
        }

        // The first byte is seed * 4 + 103, and each later byte adds the next data byte. countSeed
        // 0 gives 1 byte and -1 gives 4 bytes. ISO-8859-1 maps each byte to one char.
        private fun decodeName(seed: Byte, countSeed: Short, offsetSeed: Short): String {
            var position = offsetSeed * 4 + 4
            var value = seed * 4 + 103
            val data = NAME_DATA
            val size = 1 - countSeed * 3
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                value += data[position]
                position++
            }
        }
    }

    @Composable
    override fun Content() {
        val start = indexA + 67
        indexB = start % 128
        if (start % 2 != 0) throw NullPointerException()
        if (isTraceInProgress()) {
            indexB = (indexA + 59) % 128
        }
        val content: ScreenContent<
            ConfirmationData,
            ConfirmationContract.State,
            ConfirmationContract.Action,
            ConfirmationContract.Action.Event
        > = ConfirmationWithSuccessContent()
        // The view model is scoped to the current navigation owner.
        val viewModel = hiltViewModel<ConfirmationWithSuccessViewModel>()
        indexA = (indexB + 39) % 128
        // Trace with handlerIndexA = 0: the lambda sets handlerIndexB to 65. handleEvent computes
        // start 71, which is odd, and end 118, so handlerIndexA becomes 118. The lambda then
        // computes end 71 + 29 = 100, which is even, so handlerIndexA becomes 100 and nothing
        // throws.
        content.Content(viewModel) { event: ConfirmationContract.Action.Event ->
            handlerIndexB = (handlerIndexA + 65) % 128
            handleEvent(event)
            val end = handlerIndexB + 29
            handlerIndexA = end % 128
            if (end % 2 != 0) throw ArithmeticException("/ by zero")
        }
    }

    private fun handleEvent(event: ConfirmationContract.Action.Event) {
        val start = handlerIndexA + 71
        handlerIndexB = start % 128
        if (start % 2 == 0) throw NullPointerException()
        // Other events change only the counters.
        if (event is ConfirmationContract.Action.Event.Continue) {
            // The chain has three steps. Factory.dispatch gets an IntentFactory for the target,
            // which makes a builder with the app context. An inner dispatch joins the builder with
            // the bundle, and its result gets the flags before going to a second dispatch.
            val factory = IntentFactory.FACTORY
            val builder = (IntentFactory.Factory.dispatch(
                arrayOf<Any?>(factory, arguments.getTarget()),
                457363630, -457363630, System.identityHashCode(factory)
            ) as IntentFactory).builder(AppContext.INSTANCE.getContext())
            // The key and the value both come from decrypt and are interned.
            val pairs = arrayOf(
                Pair(decrypt(intArrayOf(), 24).intern(), decrypt(intArrayOf(), 24).intern())
            )
            // Flags: NEW_TASK | CLEAR_TOP | CLEAR_TASK
            IntentBuilder.dispatch(
                arrayOf<Any?>(
                    (IntentBuilder.dispatch(
                        arrayOf<Any?>(builder, BundleUtils.bundleOf(*pairs)),
                        -1390584318, 1390584321, System.identityHashCode(builder)
                    ) as IntentBuilder).addFlags(335577088)
                ),
                -1674834824, 1674834826, System.currentTimeMillis().toInt()
            )
        }
        val end = handlerIndexB + 47
        handlerIndexA = end % 128
        if (end % 2 != 0) throw ArithmeticException("/ by zero")
    }

    /**
     * indexB is written twice and the second write stays; the returned list is unaffected.
     */
    override fun getOptions(): List<ScreenOption> {
        indexB = (indexA + 73) % 128
        val result = list
        indexB = (indexA + 99) % 128
        return result
    }
}
