/*
 * Hosts a PIN setup and change-login screen: Content renders the UI against a Hilt-provided view
 * model and turns each navigation effect into a call on the host navigator. String arguments for
 * those calls come from decodeString, a 16-round block routine. It reads two key tables shared by
 * all instances through the companion object, and it reaches its key, round and advance steps
 * through Methods looked up by reflection and cached under fixed integer ids.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.feature_pin_setup.viewmodel.PinSetupChangeLoginViewModel
import java.lang.reflect.Method

/**
 * Compose screen that keeps the given host and returns it from host(), which every navigation
 * branch casts to ScreenNavigator.
 */
class PinSetupChangeLoginScreen(
    private val impl: ScreenHost
) : ComposeScreen() {

    /**
     * Built once per instance and returned unchanged by screenOptions.
     */
    private val options = listOf(
        ScreenOption.DEFAULT
    )

    @Composable
    override fun Content() {
        // A new content object is created on each composition, while hiltViewModel returns the
        // view model scoped to the current owner, so screen state survives recomposition.
        val response = PinSetupChangeLoginContent()
        val model = hiltViewModel<PinSetupChangeLoginViewModel>()
        // Every event the content emits goes to handleEvent; the branches there are checked in
        // order and each returns after one navigation call.
        response.Render(model) { event ->
            handleEvent(event)
        }
    }

    // Routes each navigation effect to its destination; other effects are ignored.
    private fun handleEvent(navigation: PinSetupContract.Effect.Navigation) {
        if (navigation is PinSetupContract.Effect.Navigation.Finish) {
            NavigationActions.navigate(arrayOf<Any>(host() as ScreenNavigator, FinishDestinations.FINISH, false, false, false, false, 510), 1269420002, -1269419997, 510)
            return
        }
        if (navigation is PinSetupContract.Effect.Navigation.StartFlow) {
            val navigator = host() as ScreenNavigator
            val destination = StartFlowDestinations.START
            // The bundle is set on the shared destination object before navigate is called, so the
            // destination carries it when navigation starts.
            destination.setBundle(BundleFactory.create(arrayOf(decodeString(intArrayOf(), 25) to decodeString(intArrayOf(), 22))))
            NavigationActions.navigate(arrayOf<Any>(navigator, destination, false, false, false, false, 510), 1269420002, -1269419997, 510)
            return
        }
        if (navigation is PinSetupContract.Effect.Navigation.ModifyPin) {
            val navigator = host() as ScreenNavigator
            val destination = ModifyPinDestinations.ENTRY
            destination.setBundle(BundleFactory.create(arrayOf(decodeString(intArrayOf(), 25) to PinFlowType.MODIFY_PIN)))
            NavigationActions.navigate(arrayOf<Any>(navigator, destination, false, false, false, false, 510), 1269420002, -1269419997, 510)
            return
        }
        if (navigation is PinSetupContract.Effect.Navigation.ConfirmPin) {
            val navigator = host() as ScreenNavigator
            // ConfirmPin and ConfirmNewPin make the same call with the same title and pass the
            // effect's primary and secondary values through unchanged.
            NavigationActions.openPinEntry(navigator, ResourceStrings.getString(ro.fenbeto.pay.R.string.pin_setup_confirm_pin_title), null, navigation.primaryValue(), navigation.secondaryValue(), false, 114)
            return
        }
        if (navigation is PinSetupContract.Effect.Navigation.Next) {
            NavigationActions.navigate(arrayOf<Any>(host() as ScreenNavigator, NextDestinations.NEXT, false, false, false, false, 510), 1269420002, -1269419997, 510)
            return
        }
        if (navigation is PinSetupContract.Effect.Navigation.ConfirmNewPin) {
            val navigator = host() as ScreenNavigator
            NavigationActions.openPinEntry(navigator, ResourceStrings.getString(ro.fenbeto.pay.R.string.pin_setup_confirm_pin_title), null, navigation.primaryValue(), navigation.secondaryValue(), false, 114)
            return
        }
    }

    // Decrypts an encoded string block by block with a 16-round Feistel scheme.
    private fun decodeString(keys: IntArray, length: Int): String {
        val state = CipherState()
        var roundKeysA: IntArray
        val block = CharArray(4)
        // Each block of two ints yields four chars written at index*2, so the buffer holds two
        // chars per input int, and length must not exceed keys.size * 2.
        val output = CharArray(keys.size * 2)
        var keyTable = emptyInts
        val decoded = IntArray(keyTable.size)
        for (i in keyTable.indices) {
            decoded[i] = reflectInt(keyTable[i])
        }
        keyTable = decoded
        roundKeysA = IntArray(keyTable.size)
        // the round keys are a second, separately transformed copy of the key table
        val source = IntArray(emptyInts.size)
        for (i in emptyInts.indices) {
            source[i] = reflectInt(emptyInts[i])
        }
        System.arraycopy(source, 0, roundKeysA, 0, roundKeysA.size)
        state.index = 0
        // The loop reads keys[index] and keys[index + 1], so the input supplies ints in pairs and
        // the index must advance by whole blocks.
        while (state.index < keys.size) {
            // Each int is split into its high and low 16-bit halves; for 0x00410042 that gives
            // chars 0x0041 and 0x0042, and the next lines rejoin them as (0x0041 shl 16) + 0x0042
            // = 0x00410042.
            block[0] = (keys[state.index] shr 16).toChar()
            block[1] = (keys[state.index]).toChar()
            block[2] = (keys[state.index + 1] shr 16).toChar()
            block[3] = (keys[state.index + 1]).toChar()
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            CipherState.transformKeys(roundKeysA)
            // Each round mixes left with round key `round`, sends it through transform and
            // roundFunction, then moves right into left and the result into right.
            for (round in 0..15) {
                state.left = state.left xor roundKeysA!![round]
                val mixed = CipherState.transform(state.left)
                val intValue = roundFunction(state, mixed)
                state.left = state.right
                state.right = intValue
            }
            // Undoes the swap left by the last round, then the remaining two entries, 16 and 17,
            // are applied, so the table needs at least 18 entries.
            val tmp = state.left
            state.left = state.right
            state.right = tmp
            state.right = state.right xor roundKeysA!![16]
            state.left = state.left xor roundKeysA!![17]
            block[0] = (state.left ushr 16).toChar()
            block[1] = (state.left).toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            CipherState.transformKeys(roundKeysA)
            output[state.index * 2] = block[0]
            output[state.index * 2 + 1] = block[1]
            output[state.index * 2 + 2] = block[2]
            output[state.index * 2 + 3] = block[3]
            advanceBlock(state)
        }
        // Only the first `length` chars are returned, which drops any padding in the last block.
        return String(output, 0, length)
    }

    // Invokes the cached key transformation; reflection errors are unwrapped to their cause.
    private fun reflectInt(value: Int): Int {
        try {
            // The Method is resolved once and reused under this id; later calls skip class loading
            // and lookup.
            var method = ReflectionCache.methods.get(-1907295932)
            if (method == null) {
                method = (ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>)
                    .getMethod(decodeMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(-1907295932, method)
            }
            // A null receiver means the target is a static method.
            return (method as Method).invoke(null, value) as Int
        } catch (e: Throwable) {
            // Reflection wraps an exception thrown by the target in another exception, so its
            // cause is rethrown; an exception without a cause is rethrown as it is.
            throw e.cause ?: e
        }
    }

    // Invokes the cached round function for one Feistel round.
    private fun roundFunction(state: CipherState, value: Int): Int {
        try {
            var method = ReflectionCache.methods.get(-1961624268)
            if (method == null) {
                method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-1961624268, method)
            }
            // The same state object is passed in three argument positions, and the Int result
            // becomes the new right half.
            return (method as Method).invoke(null, state, value, state, state) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Invokes the cached step that moves the cipher state to the next block.
    private fun advanceBlock(state: CipherState) {
        try {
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

    // Builds the name of the reflectively looked-up key transformation.
    private fun decodeMethodName(start: Short, size: Int, offset: Short): String {
        val source = emptyBytes
        // Each byte after the first is the previous one plus the next source byte, with reading
        // starting at offset 4 - offset * 4.
        var position = 4 - offset * 4
        var current = 103 - start * 4
        // Yields size * 3 + 1 bytes; for the call with (0, 0, 0) the count is 1, so the loop
        // writes one byte and returns before it reads source.
        val count = size * 3 + 1
        val result = ByteArray(count)
        val last = count - 1
        var index = 0
        while (true) {
            result[index] = current.toByte()
            if (index == last) {
                // ISO-8859-1 maps each byte to exactly one char.
                return String(result, Charsets.ISO_8859_1)
            }
            val step = source[position]
            index++
            current += step
            position++
        }
    }

    override fun screenOptions(): List<ScreenOption> = options

    fun host(): ScreenHost = impl

    companion object {
        /**
         * Read by decodeString for both the key table and the round keys.
         */
        private var emptyInts = intArrayOf()
        private val emptyBytes = byteArrayOf()
    }

}
