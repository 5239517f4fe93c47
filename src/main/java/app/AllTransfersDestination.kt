/*
 * Maps navigation effects from the all-transfers screen onto navigator calls, building bundle keys
 * at run time from character tables. Content gets a Hilt view model, hands it to
 * AllTransfersScreen and reacts to each Navigation effect: going back, opening details or a
 * transfer, starting a new-transfer or send-money flow, or throwing UnsupportedActionException for
 * filters, search, help, request and contact. Each forward move fills the target's arguments with
 * keys produced by decrypt, then calls NavigationCalls.dispatch with the navigator cast to
 * AppNavController. decrypt and methodName share NAME_DATA and CHAR_TABLE and resolve helper
 * methods through ReflectionCache, which stores each Method after its first lookup.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.AllTransfersContract.Effect.Navigation
import java.io.Serializable
import java.lang.reflect.Method
import ro.fenbeto.p2p.viewmodel.AllTransfersViewModel1

/**
 * Every navigating branch casts the navigator to AppNavController, so any other Navigator type
 * fails there with ClassCastException.
 */
class AllTransfersDestination(
    private val navigator: Navigator
) : ComposeDestination() {

    /**
     * Built once per instance, so routes() hands back the same one-element list on every call.
     */
    private val supportedRoutes = listOf(Route.ALL_TRANSFERS)

    @Composable
    override fun Content() {
        // hiltViewModel ties the view model to the current ViewModelStoreOwner, so recompositions
        // get the same instance.
        val viewModel: AllTransfersViewModel1 = hiltViewModel()
        // Typed to the screen's contract so the callback below receives Navigation effects.
        val screen: ComposeScreen<AllTransfersState, AllTransfersContract.Event, AllTransfersContract.Effect, Navigation> =
            AllTransfersScreen()

        // The lambda runs once for each navigation effect the screen emits.
        screen.Screen(viewModel) { action ->
            when (action) {
                is Navigation.Back -> {
                    // The nested flag comes from the action itself, so one Back effect covers both
                    // the nested exit and the full flow exit.
                    if (action.isNested()) {
                        NavigationCalls.dispatch(
                            arrayOf<Any?>(navigator() as AppNavController),
                            71603751, -71603745, System.currentTimeMillis().toInt()
                        )
                    } else {
                        // Outside a nested flow the back stack is popped first and the flow closed
                        // second, both on the same controller.
                        NavigationCalls.popBackStack(navigator() as AppNavController, null, null, 3)
                        NavigationCalls.closeFlow(navigator() as AppNavController)
                    }
                }
                is Navigation.OpenDetails -> {
                    val navController = navigator() as AppNavController
                    val target = TransferDetailsTargets.DETAILS
                    val id = action.id()
                    // The id is stored under a key produced by decrypt, so the details screen has
                    // to read it back under that same key.
                    target.putArguments(
                        Bundles.bundleOf(Pair(decrypt(false, byteArrayOf(), intArrayOf()).intern(), id))
                    )
                    NavigationCalls.dispatch(
                        arrayOf<Any?>(navController, target, false, false, false, false, 510),
                        1269420002, -1269419997, 510
                    )
                }
                // These effects are not handled by this destination and raise
                // UnsupportedActionException as soon as they are emitted.
                Navigation.OpenFilters -> throw UnsupportedActionException(0.toByte())
                Navigation.OpenSearch -> throw UnsupportedActionException(0.toByte())
                Navigation.OpenHelp -> throw UnsupportedActionException(0.toByte())
                is Navigation.OpenRequest -> throw UnsupportedActionException(0.toByte())
                is Navigation.NewTransfer -> {
                    // Starts the new-transfer flow without adding arguments, using the same
                    // dispatch form as the other forward moves.
                    NavigationCalls.dispatch(
                        arrayOf<Any?>(
                            navigator() as AppNavController, NewTransferTargets.START,
                            false, false, false, false, 510
                        ),
                        1269420002, -1269419997, 510
                    )
                }
                is Navigation.SendMoney -> {
                    val navController = navigator() as AppNavController
                    val target = SendMoneyTargets.START
                    // FlowOrigin.SEND_P2P_FLOW is written into the bundle returned by the target's
                    // arguments(), recording where the send-money flow began.
                    target.arguments().putSerializable(
                        decrypt(false, byteArrayOf(), intArrayOf()).intern(),
                        FlowOrigin.SEND_P2P_FLOW
                    )
                    NavigationCalls.dispatch(
                        arrayOf<Any?>(navController, target, false, false, false, false, 510),
                        1269420002, -1269419997, 510
                    )
                }
                is Navigation.OpenContact -> throw UnsupportedActionException(0.toByte())
                is Navigation.OpenTransfer -> {
                    val navController = navigator() as AppNavController
                    val target = TransferTargets.TRANSFER
                    val id = action.id()
                    val idKey = decrypt(false, byteArrayOf(), intArrayOf()).intern()
                    val received = action.isReceived()
                    val receivedKey = decrypt(false, byteArrayOf(), intArrayOf()).intern()
                    // The id and the received flag go in together through a single bundleOf call.
                    target.putArguments(Bundles.bundleOf(Pair(idKey, id), Pair(receivedKey, received)))
                    // The cast throws ClassCastException if the transfer object does not implement
                    // Serializable.
                    target.arguments().putSerializable(
                        decrypt(false, byteArrayOf(), intArrayOf()).intern(),
                        action.transfer() as Serializable
                    )
                    NavigationCalls.dispatch(
                        arrayOf<Any?>(navController, target, false, false, false, false, 510),
                        1269420002, -1269419997, 510
                    )
                }
            }
        }
    }

    override fun routes(): List<Route> = supportedRoutes

    fun navigator(): Navigator = navigator

    private companion object {
        private val NAME_DATA = byteArrayOf()
        private val CHAR_TABLE = charArrayOf()

        // Rebuilds a protected string from CHAR_TABLE; params hold offset, length, shift and rotation
        private fun decrypt(reverse: Boolean, mask: ByteArray?, params: IntArray): String {
            // The loop index lives in this holder because the reflective call at the end of each
            // masked pass advances it.
            val cursor = IndexHolder()
            // The slice from offset to offset plus length must lie inside CHAR_TABLE, and rotation
            // must not exceed length, or System.arraycopy throws.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            val table = CHAR_TABLE
            // Each table char is first mapped through a one-int helper, and only then is the slice
            // copied out of the mapped array.
            val source = CharArray(table.size)
            for (index in table.indices) {
                source[index] = try {
                    // Lookups are cached under integer keys, so reflection resolves each helper
                    // method only once.
                    var method = ReflectionCache.methods.get(26989468)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        method = owner.getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(26989468, method)
                    }
                    (method as Method).invoke(null, table[index].code) as Char
                } catch (e: Throwable) {
                    // Unwrapping the cause rethrows the helper's own exception instead of the
                    // reflective InvocationTargetException wrapper.
                    throw e.cause ?: e
                }
            }
            val chunk = CharArray(length)
            System.arraycopy(source, offset, chunk, 0, length)
            val masked: CharArray
            // With a mask, each char and the previous output char go to one of two helpers, picked
            // by whether the mask byte is 1. Without a mask the slice is used as is.
            if (mask != null) {
                masked = CharArray(length)
                var previous = '\u0000'
                cursor.index = 0
                while (cursor.index < length) {
                    val isMarked = mask[cursor.index] == 1.toByte()
                    val position = cursor.index
                    val current = chunk[cursor.index]
                    masked[position] = try {
                        var method: Any?
                        if (isMarked) {
                            method = ReflectionCache.methods.get(1317125068)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                method = owner.getMethod(
                                    methodName(0, 0, NAME_DATA.size.toByte()),
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(1317125068, method)
                            }
                        } else {
                            method = ReflectionCache.methods.get(253592377)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                method = owner.getMethod(
                                    methodName(0, 0, 3),
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(253592377, method)
                            }
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // previous takes the output char, not the input, so every transformed char
                    // depends on the one before it.
                    previous = masked[cursor.index]
                    // advances cursor.index
                    try {
                        var method = ReflectionCache.methods.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                masked = chunk
            }
            // This rotates left: with length 5 and rotation 2, "abcde" becomes "cdeab", because
            // copy[0..2) moves to the end and copy[2..5) moves to the front.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(masked, 0, copy, 0, length)
                System.arraycopy(copy, 0, masked, length - rotation, rotation)
                System.arraycopy(copy, rotation, masked, 0, length - rotation)
            }
            val ordered: CharArray
            // Reading back to front turns "cdeab" into "baedc". The steps always run in the order
            // rotate, reverse, shift.
            if (reverse) {
                ordered = CharArray(length)
                for (index in 0 until length) {
                    ordered[index] = masked[length - index - 1]
                }
            } else {
                ordered = masked
            }
            // Every char is lowered by the shift value; a shift of zero or below leaves the chars
            // untouched.
            if (shift > 0) {
                for (index in 0 until length) {
                    ordered[index] = ordered[index] - params[2]
                }
            }
            return String(ordered)
        }

        // Builds a reflective method name from NAME_DATA
        private fun methodName(first: Byte, second: Int, third: Byte): String {
            // The name is 1 - first*3 chars long and its first char code is 111 - third. Each
            // later char subtracts the next NAME_DATA byte, starting at index 4 - second*4,
            // because position is incremented before it is read.
            var position = 3 - second * 4
            val data = NAME_DATA
            var value = 111 - third
            val size = 1 - first * 3
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    // Masking each byte with 0xff keeps codes above 127 as positive chars instead
                    // of sign-extended ones.
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val step = data[position]
                index++
                value += -step
            }
        }
    }
}
