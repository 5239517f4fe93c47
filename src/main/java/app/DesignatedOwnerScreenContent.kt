/*
 * Renders an owner-details screen and turns its navigation effects into navigator calls: Back
 * returns to the previous screen, while ToNextStep attaches a keyed value to a destination and
 * dispatches it. The key for that value is built at runtime by decode, which runs a block loop
 * over int data with keys from transformKey. Both the key transform and each cipher round call
 * static methods found by reflection through invokeCached, which caches each method under an int
 * key. The navigator given to the constructor is reused for every effect.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.feature_designated_owner.viewmodel.holderflow.DesignatedHolderCNPOwnerDetailsViewModel

class DesignatedOwnerScreenContent(
    private val source: FlowNavigator
) : ComposeScreen() {

    @Composable
    override fun Content() {
        // The view model comes from Hilt and is scoped by the composition's owner, so
        // recompositions reuse the same instance.
        val vm: DesignatedHolderCNPOwnerDetailsViewModel = hiltViewModel()
        OwnerDetailsScreen().Render(vm) { action ->
            when (action) {
                is OwnerDetailsContract.Effect.Navigation.Back ->
                    NavigationExtensions.navigateBack(navigator() as Navigator)
                is OwnerDetailsContract.Effect.Navigation.ToNextStep -> {
                    // navigator() returns the constructor's FlowNavigator, so that object must
                    // also be a Navigator at runtime or this cast throws ClassCastException.
                    val controller = navigator() as Navigator
                    val destination = Destinations.OWNER_DETAILS
                    val value = action.value()
                    val key = decode(intArrayOf(), 28).intern()
                    // Arguments are set on the destination before dispatch so the next screen can
                    // read the value under the decoded key.
                    destination.setArguments(ArgumentBundles.of(key to value))
                    NavigationExtensions.dispatch(
                        arrayOf<Any?>(controller, destination, false, false, false, false, 510),
                        1269420002,
                        -1269419997,
                        510
                    )
                }
            }
        }
    }

    override fun screenOptions(): List<ScreenOption> = flowItems

    /**
     * Both effect branches reach the navigator through this accessor rather than the field
     * directly.
     */
    fun navigator(): FlowNavigator = source

    private val flowItems: List<ScreenOption> = listOf(ScreenOption.DEFAULT)

    private companion object {
        private val keySchedule = intArrayOf()
        private val nameTable = byteArrayOf()

        // Decodes an encrypted string constant with a 16-round Feistel cipher.
        fun decode(data: IntArray, length: Int): String {
            val state = CipherState()
            val block = CharArray(4)
            val out = CharArray(data.size * 2)
            // the first pass only fixes the key count
            val firstPass = IntArray(keySchedule.size) { transformKey(keySchedule[it]) }
            val keys = IntArray(firstPass.size)
            val secondPass = IntArray(keySchedule.size) { transformKey(keySchedule[it]) }
            // keys takes its length from firstPass and its contents from secondPass.
            System.arraycopy(secondPass, 0, keys, 0, keys.size)
            state.index = 0
            // Nothing in this method advances state.index, so progress through the loop depends on
            // the reflective call at the bottom, which receives state.
            while (state.index < data.size) {
                // Each int is split into a high and a low 16-bit char, then rebuilt; for example
                // 0x00410042 gives chars 0x0041 and 0x0042 and left becomes 0x00410042 again.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.shuffle(keys)
                for (round in 0 until 16) {
                    // Each round XORs left with one key, and the reflective result becomes the new
                    // right while the old right moves to left.
                    state.left = state.left xor keys[round]
                    val mixed = CipherState.round(state.left)
                    val next = invokeCached(
                        -1961624268, '\u4bbe', 65, 17, { "" },
                        arrayOf(Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java),
                        state, mixed, state, state
                    ) as Int
                    state.left = state.right
                    state.right = next
                }
                val swap = state.left
                state.left = state.right
                state.right = swap
                // After the final swap, the two halves are whitened with the last two keys.
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.shuffle(keys)
                // Each pair of input ints yields four output chars, written at twice the input
                // index.
                out[state.index * 2] = block[0]
                out[state.index * 2 + 1] = block[1]
                out[state.index * 2 + 2] = block[2]
                out[state.index * 2 + 3] = block[3]
                invokeCached(
                    1839068945, '\u0000', 3321, 39, { "" },
                    arrayOf(Any::class.java, Any::class.java),
                    state, state
                )
            }
            // Only the first length chars are returned, so any padding in the last block is
            // dropped.
            return String(out, 0, length)
        }

        fun transformKey(value: Int): Int = invokeCached(
            -1907295932, '\u7705', 867, 40,
            {
                val zero: Byte = 0
                decodeMethodName(zero, zero, zero.toShort())
            },
            arrayOf(Int::class.javaPrimitiveType),
            value
        ) as Int

        // Resolves a hidden static method once, then calls it; reflective failures rethrow their cause.
        fun invokeCached(
            key: Int,
            owner: Char,
            offset: Int,
            size: Int,
            name: () -> String,
            parameterTypes: Array<out Class<*>?>,
            vararg args: Any?
        ): Any? =
            try {
                var method = HiddenCalls.cache.get(key)
                if (method == null) {
                    // The owner class and method name are resolved only on a cache miss, so the
                    // name lambda runs at most once per key while the cache holds it.
                    method = (HiddenCalls.loadClass(owner, offset, size) as Class<*>).getMethod(name(), *parameterTypes)
                    HiddenCalls.cache.put(key, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Invoked methods that throw come back wrapped, so the cause is rethrown; a
                // failure with no cause is rethrown as is.
                throw e.cause ?: e
            }

        fun decodeMethodName(indexSeed: Byte, valueSeed: Byte, lengthSeed: Short): String {
            var value = valueSeed * 4 + 103
            var index = 3 - indexSeed * 2
            // With all three seeds zero, as transformKey passes, size is 1, so the first store
            // reaches last and the method returns before nameTable is read.
            val size = 1 - lengthSeed * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                index++
                bytes[position] = value.toByte()
                val nextPosition = position + 1
                if (position == last) {
                    // Masking with 0xff maps signed bytes to chars 0 to 255 instead of negative
                    // codes.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value -= nameTable[index]
                position = nextPosition
            }
        }
    }
}
