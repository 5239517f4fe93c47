/*
 * Shows the ask-money Compose content and turns its Dismiss and Submit actions into navigation.
 * Content gets the view model from Hilt, hands it to AskMoneyContent and routes each emitted
 * action to handleAction. Dismiss closes through the held controller, while Submit packs the
 * action's fields into a bundle on a destination and then navigates to it. The bundle keys come
 * from decodeString, a 16-round block routine whose round step and index step are static methods
 * found by reflection and cached by id in ReflectionCache.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.bt_pay_kids.viewmodel.BtPayKidsAskMoneyViewModel

class AskMoneyScreen(systemIdInfoDao_Impl: SystemIdInfoDao_Impl) : ComposeScreen() {
    /**
     * Held as given, but handleAction casts it to NavigationController, so it must also be one or
     * the cast throws ClassCastException.
     */
    private val dao: SystemIdInfoDao_Impl = systemIdInfoDao_Impl
    private val items: List<SdkConfigurationRequestBody> = listOf(SdkConfigurationRequestBody.read)

    @Composable
    override fun Content() {
        val content = AskMoneyContent()
        val viewModel: BtPayKidsAskMoneyViewModel = hiltViewModel()
        content.Render(viewModel) { action -> handleAction(action) }
    }

    fun read(): SystemIdInfoDao_Impl {
        return this.dao
    }

    override fun write(): List<SdkConfigurationRequestBody> {
        return this.items
    }

    /**
     * Only Dismiss and Submit are handled, and any other action is ignored.
     */
    private fun handleAction(action: AskMoneyContract.Ui.Action) {
        if (action is AskMoneyContract.Ui.Action.Dismiss) {
            NavigationActions.dismiss(read() as NavigationController, null, null, 3)
        } else if (action is AskMoneyContract.Ui.Action.Submit) {
            val controller = read() as NavigationController
            val destination = Destinations.write
            val amount = action.read()
            val amountKey = decodeString(charArrayOf(), 6).intern()
            val currency = action.currency()
            val currencyKey = decodeString(charArrayOf(), 7).intern()
            val details = action.write()
            val detailsKey = decodeString(charArrayOf(), 9).intern()
            // The reference comes from a static helper that takes the action in an array, two
            // fixed numbers and the action's identity hash, and its result is cast to String.
            val reference = AskMoneyContract.Ui.Action.Submit.read(
                arrayOf<Any?>(action), -988121229, 988121229, System.identityHashCode(action)
            ) as String
            val referenceKey = decodeString(charArrayOf(), 18).intern()
            val message = action.message()
            val messageKey = decodeString(charArrayOf(), 11).intern()
            // Arguments go onto the shared Destinations.write object before navigating, and each
            // key pairs with the field read just above it.
            destination.setArguments(
                BundleUtils.bundleOf(
                    amountKey to amount,
                    currencyKey to currency,
                    detailsKey to details,
                    referenceKey to reference,
                    messageKey to message
                )
            )
            NavigationActions.read(
                arrayOf<Any?>(controller, destination, false, false, false, false, 510),
                1269420002, -1269419997, 510
            )
        }
    }
}

private val NAME_BYTES = byteArrayOf()
private const val KEY_MIX_FIRST = '\u8d7c'
private const val KEY_ARG_FIRST = '\u9427'
private const val KEY_MIX_SECOND = '\u0cdf'
private const val KEY_ARG_SECOND = '\u41cc'
private val CIPHER_MASK = 0xbe1ed7534af03308uL.toLong()

// Decrypts an obfuscated string in two-char blocks, 16 rounds per block, through the cipher runtime.
private fun decodeString(chars: CharArray, length: Int): String {
    // The state object holds the block index so that the reflective step call at the end of each
    // pass can move it.
    val state = CipherState()
    val result = CharArray(chars.size)
    state.write = 0
    val block = CharArray(2)
    while (state.write < chars.size) {
        block[0] = chars[state.write]
        // Each pass reads two chars, so an odd-length input would overrun this index.
        block[1] = chars[state.write + 1]
        var sum = 58224
        // Each round updates one half from the other, passing mixed and shifted values of one half
        // with a key char to the round method, and alternates halves and keys.
        for (round in 0 until 16) {
            val right = block[1]
            val mixedLeft = (block[0].code + sum) xor
                ((block[0].code shl 4) + (KEY_MIX_FIRST.code.toLong() xor CIPHER_MASK).toInt().toChar().code)
            val shiftedLeft = block[0].code ushr 5
            block[1] = invokeCached(1430812162, ::lookupRoundMethod, right.code, mixedLeft, shiftedLeft, KEY_ARG_FIRST.code) as Char
            val left = block[0]
            val mixedRight = (block[1].code + sum) xor
                ((block[1].code shl 4) + (KEY_MIX_SECOND.code.toLong() xor CIPHER_MASK).toInt().toChar().code)
            val shiftedRight = block[1].code ushr 5
            block[0] = invokeCached(1430812162, ::lookupRoundMethod, left.code, mixedRight, shiftedRight, KEY_ARG_SECOND.code) as Char
            // The round constant drops by 40503 each round, so after 16 rounds sum is 58224 -
            // 16*40503 = -589824.
            sum -= 40503
        }
        result[state.write] = block[0]
        result[state.write + 1] = block[1]
        // Advances the block index held in the state object.
        invokeCached(-1313859182, {
            val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
            owner.getMethod(buildMethodName(0, 0, 0), Any::class.java, Any::class.java)
        }, state, state)
    }
    // Only the first length chars are kept, which drops any chars of the last block beyond that
    // count.
    return String(result, 0, length)
}

/**
 * Finds a static method taking four ints on the loaded class, and invokeCached stores it under id
 * 1430812162.
 */
private fun lookupRoundMethod(): Method {
    return (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
        "",
        Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType
    )
}

// Looks the method up once, caches it by id and rethrows the cause of a failed invocation.
private fun invokeCached(id: Int, lookup: () -> Method, vararg args: Any?): Any? {
    try {
        // A missing entry runs lookup once, and later calls with the same id reuse the stored
        // Method.
        var method = ReflectionCache.methods.get(id)
        if (method == null) {
            method = lookup()
            ReflectionCache.methods.put(id, method)
        }
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        // Rethrows the cause of a failed call so callers see the real error, and an error with no
        // cause is rethrown as is.
        throw e.cause ?: e
    }
}

// Builds a reflective method name from the byte table.
private fun buildMethodName(start: Short, base: Int, size: Byte): String {
    // Four bytes per size step plus one, so size 2 gives 9 bytes.
    val length = size * 4 + 1
    val source = NAME_BYTES
    var sourceIndex = 4 - start * 3
    var value = 72 - base * 3
    val bytes = ByteArray(length)
    val last = length - 1
    var index = 0
    // Each byte after the first is the previous value minus the next table byte, and the loop
    // returns right after writing the last index.
    while (true) {
        bytes[index] = value.toByte()
        if (index == last) {
            return String(bytes, Charsets.ISO_8859_1)
        }
        val delta = source[sourceIndex]
        index++
        sourceIndex++
        value += -delta
    }
}
