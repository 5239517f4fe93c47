/*
 * Shows the travel insurance period selection screen. Content gets the view model from the current
 * store owner, passes it to SelectPeriodContent, and turns each navigation event into a
 * NavigationActions call on the navigator. The companion object rebuilds argument keys and an
 * error message at run time with decodeString and decodeKey. Both decoders send each step through
 * invokeCached, which looks up a static method by reflection once and then reuses it from
 * ReflectionRegistry.methodCache.
 */
package app

import ro.fenbeto.commons.components.ScreenContent
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.SelectPeriodContract.Event.Navigation
import ro.fenbeto.feature_travel.viewmodel.TravelInsuranceSelectPeriodViewModel
import java.lang.reflect.Method

class TravelInsuranceSelectPeriodScreen(
    val navigator: ScreenNavigator,
) : ComposeScreen() {

    override val tags: List<ScreenTag> = listOf(ScreenTag.TRAVEL_INSURANCE)

    companion object {
        // Fed into every character step of decodeString, and XORed with a fixed constant to expand
        // the encoded buffer.
        private val stringKey: Long = -2222216166084556806L

        // Round keys of the block cipher that protects the argument keys.
        private val keySchedule: IntArray = intArrayOf()

        // Seed bytes for the name of the reflective key transform.
        private val methodNameBytes: ByteArray = byteArrayOf()

        // Looks the static method up once, caches it and calls it, rethrowing the cause of a reflective failure.
        private fun invokeCached(
            cacheKey: Int,
            classId: Char,
            classStart: Int,
            classLength: Int,
            methodName: String,
            parameterTypes: Array<Class<*>?>,
            vararg arguments: Any?,
        ): Any? {
            try {
                // A cache miss loads the class through ReflectionRegistry.loadClass and resolves
                // the method by name and parameter types, so later calls with the same cache key
                // skip the lookup.
                var method = ReflectionRegistry.methodCache.get(cacheKey)
                if (method == null) {
                    method = (ReflectionRegistry.loadClass(classId, classStart, classLength) as Class<*>)
                        .getMethod(methodName, *parameterTypes)
                    ReflectionRegistry.methodCache.put(cacheKey, method)
                }
                // The receiver is null, so the resolved method must be static.
                return (method as Method).invoke(null, *arguments)
            } catch (e: Throwable) {
                // Reflection wraps a callee's exception in an InvocationTargetException.
                // Rethrowing its cause surfaces the original error, and an error without a cause
                // is rethrown as is.
                throw e.cause ?: e
            }
        }

        // Decrypts an obfuscated string; the first four chars of the expanded buffer are a header.
        private fun decodeString(encoded: CharArray, length: Int): String {
            val state = CharCipherState()
            val chars = CharCipherState.expand(stringKey xor 0xc2633718d77256e4uL.toLong(), encoded, length)
            state.position = 4
            while (state.position < chars.size) {
                // The offset counts from the start of the payload, so position 4 gives offset 0
                // and position 9 gives offset 5.
                state.offset = state.position - 4
                val position = state.position
                // The four header chars act as a repeating pad: each later char is XORed with the
                // header char at position % 4.
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = stringKey
                // Combines the mixed char code, the payload offset and stringKey into the decoded
                // char, which is written back in place.
                chars[position] = invokeCached(
                    -1783642377, '\u0000', 109, 14, "",
                    arrayOf(Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType),
                    mixed, offset, key,
                ) as Char
                // Nothing else in the loop changes state.position, so the loop only ends if this
                // call advances it.
                invokeCached(
                    -551961777, '\u0000', 109, 14, "",
                    arrayOf(Any::class.java, Any::class.java),
                    state, state,
                )
            }
            // Skipping the header means a buffer of n chars gives a string of n - 4 chars.
            return String(chars, 4, chars.size - 4)
        }

        // Builds the name of the reflective key transform from the seed bytes.
        private fun decodeMethodName(seed: Int, offset: Int, lengthSeed: Byte): String {
            // Each byte is a running sum: it starts at seed * 4 + 103 and each step adds the next
            // source byte. With seed 0 the first byte is 103.
            var value = seed * 4 + 103
            // With lengthSeed 0 the length is 1, so the loop returns after writing the first byte
            // without reading the source.
            val length = lengthSeed * 3 + 1
            val source = methodNameBytes
            // With offset 0 reading starts at index 4; with offset 1 it starts at index 0.
            var sourceIndex = 4 - offset * 4
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // Masking with 0xff maps negative bytes to chars 128 to 255 instead of
                    // sign-extended values.
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val delta = source[sourceIndex]
                position++
                value += delta
                sourceIndex++
            }
        }

        // The name is rebuilt on every call, but the method lookup happens only once, through the
        // cache.
        private fun transformKeyWord(word: Int): Int =
            invokeCached(
                -1907295932, '\u7705', 867, 40, decodeMethodName(0, 0, 0),
                arrayOf(Int::class.javaPrimitiveType),
                word,
            ) as Int

        // Decrypts an obfuscated key with a 16-round Feistel cipher over pairs of ints.
        private fun decodeKey(encoded: IntArray, length: Int): String {
            val state = FeistelCipher()
            val block = CharArray(4)
            // Each pair of ints yields four chars, so the buffer is twice the input size; length
            // later trims it.
            val decoded = CharArray(encoded.size * 2)
            // Round keys are derived once per call by passing each schedule word through
            // transformKeyWord.
            val roundKeys = IntArray(keySchedule.size) { transformKeyWord(keySchedule[it]) }
            state.index = 0
            // The loop reads encoded[index + 1], so the input must hold an even number of ints.
            // The reflective call at the end of the loop is the only thing that moves state.index.
            while (state.index < encoded.size) {
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                // Each int is split into high and low 16-bit chars, which are then rejoined into
                // the two 32-bit halves.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Called on the same roundKeys array before the rounds and again after each
                // block's output.
                FeistelCipher.prepareKeys(roundKeys)
                // The rounds use roundKeys[0] to [15], and entries 16 and 17 XOR the halves
                // afterwards, so the schedule needs at least 18 words.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = FeistelCipher.mix(state.left)
                    val next = invokeCached(
                        -1961624268, '\u4bbe', 65, 17, "",
                        arrayOf(Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java),
                        state, mixed, state, state,
                    ) as Int
                    state.left = state.right
                    state.right = next
                }
                // Undoes the final round's swap before the closing key XOR.
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                FeistelCipher.prepareKeys(roundKeys)
                // The block read from ints i and i + 1 is written to chars 2i to 2i + 3.
                decoded[state.index * 2] = block[0]
                decoded[state.index * 2 + 1] = block[1]
                decoded[state.index * 2 + 2] = block[2]
                decoded[state.index * 2 + 3] = block[3]
                invokeCached(
                    1839068945, '\u0000', 3321, 39, "",
                    arrayOf(Any::class.java, Any::class.java),
                    state, state,
                )
            }
            // Only the first length chars are kept, for example 22 for the flag key.
            return String(decoded, 0, length)
        }
    }

    @Composable
    override fun Content() {
        val content: ScreenContent<SelectPeriodState, SelectPeriodContract.Effect, SelectPeriodContract.Event, Navigation> =
            SelectPeriodContent()
        // The screen needs a view model store owner; without one it throws an
        // IllegalStateException carrying a decoded message.
        val localViewModelStoreOwner =
            LocalViewModelStoreOwner.current ?: throw IllegalStateException(decodeString(charArrayOf(), 0).intern())

        // Hilt scopes the view model to that owner.
        val viewModel = hiltViewModel<TravelInsuranceSelectPeriodViewModel>(viewModelStoreOwner = localViewModelStoreOwner)

        // Every branch casts the navigator to NavigationHost, so a navigator of another type
        // throws ClassCastException.
        content.Content(viewModel) { event ->
            when (event) {
                is Navigation.NavigateBack ->
                    NavigationActions.navigateBack(navigator as NavigationHost, null, null, 3)
                is Navigation.NavigateForward ->
                    NavigationActions.dispatch(
                        arrayOf(navigator as NavigationHost, ForwardDestination.destination, false, false, false, false, 510),
                        1269420002, -1269419997, 510,
                    )
                is Navigation.NavigateWithFlag -> {
                    val host = navigator as NavigationHost
                    val destination = FlagDestination.destination
                    val flag = event.flag
                    val key = decodeKey(intArrayOf(), 22).intern()
                    // The event's flag goes into the destination's arguments under a decoded key,
                    // set before dispatch so the destination receives it.
                    destination.setArguments(BundleFactory.create(arrayOf<Pair<String, Any?>>(Pair(key, flag))))
                    NavigationActions.dispatch(
                        arrayOf(host, destination, false, false, false, false, 510),
                        1269420002, -1269419997, 510,
                    )
                }
                is Navigation.NavigateWithEmptyValue -> {
                    val host = navigator as NavigationHost
                    val destination = EmptyValueDestination.destination
                    val key = decodeKey(intArrayOf(), 14).intern()
                    // The key is sent with a null value, so the destination's arguments contain
                    // the key with no value.
                    destination.setArguments(BundleFactory.create(arrayOf<Pair<String, Any?>>(Pair(key, null))))
                    NavigationActions.dispatch(
                        arrayOf(host, destination, false, false, false, false, 510),
                        1269420002, -1269419997, 510,
                    )
                }
            }
        }
    }
}
