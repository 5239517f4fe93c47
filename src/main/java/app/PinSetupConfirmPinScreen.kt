/*
 * Shows the confirm-PIN step of PIN setup as a Compose screen and turns the view model's
 * navigation effects into route changes. Content obtains the view model through Hilt and passes
 * each navigation effect it emits to handleEvent. handleEvent picks a route by effect type,
 * attaches a Bundle whose keys are strings built at run time by the companion's decode helpers,
 * and calls NavigationCalls with the host cast to ScreenNavigator. For code-bearing effects the
 * back stack is popped first, and the code then selects an in-app route, an external activity, or
 * nothing. The decode helpers reach their mixing steps through methods looked up by reflection and
 * kept in the shared HiddenMethods.cache under integer ids.
 */
package app

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel
import ro.fenbeto.feature_pin_setup.viewmodel.PinSetupConfirmPinViewModel
import java.lang.reflect.Method

/**
 * Keeps the host it was built with. Every navigation path casts that host to ScreenNavigator, so
 * the host passed in must also implement that type or the cast throws ClassCastException.
 */
class PinSetupConfirmPinScreen(private val daoImpl: ScreenHost) : ComposeScreen() {
    /**
     * A fixed single-entry list, built once per instance and returned unchanged by bindings().
     */
    private val bindings = listOf(ScreenBinding.DEFAULT)

    /**
     * Tests the effect against four subtypes in order. An effect that matches none of them is
     * ignored without error.
     */
    private fun handleEvent(kt: ConfirmPinContract.Effect.Navigation) {
        // Decoded once per call and reused as the argument key by several branches, so the same
        // key carries the value on some routes and the code on others.
        val valueKey = decodeChars(charArrayOf(), -1762099862, charArrayOf(), '\u0000', charArrayOf()).intern()
        if (kt is ConfirmPinContract.Effect.Navigation.ToDestination) {
            val navigator = screenHost() as ScreenNavigator
            val destination = ValueRoute.DESTINATION
            // The arguments are set on the shared DESTINATION object before navigate is called,
            // with the effect's value stored under valueKey.
            destination.setArguments(bundleOf(valueKey to kt.value()))
            NavigationCalls.navigate(arrayOf<Any?>(navigator, destination, false, false, false, false, 510), 1269420002, -1269419997, 510)
        } else if (kt is ConfirmPinContract.Effect.Navigation.ToSuccess) {
            val navigator = screenHost() as ScreenNavigator
            val destination = SuccessConfirmationRoute.DESTINATION
            val title = StringResources.get(ro.fenbeto.pay.R.string.pin_setup_confirm_create_pin_screen_title)
            // The confirmation is wrapped as a Parcelable so it can go into the Bundle. It carries
            // the PIN-setup feature, the resolved screen title and two empty text fields.
            val confirmation: Parcelable = ParcelableWrapper.wrap(ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.PinSetupWithSuccessConfirmation(ConfirmationFeature.PIN_SETUP, title, "", ""))
            val confirmationKey = decodeBytes(0, -56, 0, 375397652, 1042477269).intern()
            val confirmationPair = confirmationKey to confirmation
            val valuePair = valueKey to kt.value()
            val extra = kt.extra()
            val extraKey = decodeChars(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf()).intern()
            // The success route receives three entries: the confirmation, the effect's value and
            // its extra.
            destination.setArguments(bundleOf(confirmationPair, valuePair, extraKey to extra))
            NavigationCalls.navigate(arrayOf<Any?>(navigator, destination, false, false, false, false, 510), 1269420002, -1269419997, 510)
        } else if (kt is ConfirmPinContract.Effect.Navigation.ToCode) {
            // The back stack is popped before the code is examined, so this screen is left even
            // when the code matches nothing and no further navigation happens.
            NavigationCalls.popBackStack(screenHost() as ScreenNavigator, null, null, 3)
            val code = kt.code()
            // Matched by hash first, then by the decoded value, like a string switch
            when (code.hashCode()) {
                -1503342150 -> {
                    // A matching hash alone is not enough; the exact string comparison guards
                    // against hash collisions, and a mismatch just returns.
                    if (code == decodeBytes(0, -56, 0, 375397795, 1042477249).intern()) {
                        val navigator = screenHost() as ScreenNavigator
                        val destination = PresetRoute.DESTINATION
                        val presetKey = decodeBytes(0, -56, 0, 375397683, 1042477271).intern()
                        val presetValue = decodeBytes(0, -56, 0, 375397824, 1042477249).intern()
                        destination.setArguments(bundleOf(presetKey to presetValue))
                        NavigationCalls.navigate(arrayOf<Any?>(navigator, destination, false, false, false, false, 510), 1269420002, -1269419997, 510)
                    }
                    // Returning here on both outcomes means this case never reaches the
                    // external-flow start below.
                    return
                }
                -561315253 -> if (code != decodeBytes(0, -56, 0, 375397770, 1042477240).intern()) return
                -323217378 -> if (code != decodeChars(charArrayOf(), 74298888, charArrayOf(), '\u96bd', charArrayOf()).intern()) return
                -189701403 -> if (code != decodeChars(charArrayOf(), 2043834583, charArrayOf(), '\ua95d', charArrayOf()).intern()) return
                // This case and the three above it return on a mismatch. On a match they leave the
                // when and fall through to the external-flow start, and only these four cases can
                // reach it.
                114875346 -> if (code != decodeBytes(0, -56, 0, 375397745, 1042477237).intern()) return
                350013979 -> {
                    if (code == decodeBytes(0, -56, 0, 375397723, 1042477240).intern()) {
                        val navigator = screenHost() as ScreenNavigator
                        val destination = CodeRoute.DESTINATION
                        destination.setArguments(bundleOf(valueKey to kt.code()))
                        // The call keeps the same shape as the other route calls, but the third
                        // and last arguments differ from the preset routes.
                        NavigationCalls.navigate(arrayOf<Any?>(navigator, destination, true, false, false, false, 494), 1269420002, -1269419997, 494)
                    }
                    return
                }
                784709108 -> {
                    if (code == decodeChars(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf()).intern()) {
                        val navigator = screenHost() as ScreenNavigator
                        val destination = CodeDetailRoute.DESTINATION
                        destination.setArguments(bundleOf(valueKey to kt.code()))
                        NavigationCalls.navigate(arrayOf<Any?>(navigator, destination, true, false, false, false, 494), 1269420002, -1269419997, 494)
                    }
                    return
                }
                1065912838 -> {
                    if (code == decodeChars(charArrayOf(), 0, charArrayOf(), '\uefc7', charArrayOf()).intern()) {
                        val navigator = screenHost() as ScreenNavigator
                        val destination = AlternatePresetRoute.DESTINATION
                        val presetKey = decodeBytes(0, -56, 0, 375397683, 1042477271).intern()
                        val presetValue = decodeBytes(0, -56, 0, 375397704, 1042477249).intern()
                        destination.setArguments(bundleOf(presetKey to presetValue))
                        NavigationCalls.navigate(arrayOf<Any?>(navigator, destination, false, false, false, false, 510), 1269420002, -1269419997, 510)
                    }
                    return
                }
                1697768560 -> {
                    if (code == decodeChars(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf()).intern()) {
                        // Opens the destination directly with the code, bypassing the route
                        // objects used elsewhere.
                        NavigationCalls.openWithCode(screenHost() as ScreenNavigator, null, null, null, kt.code(), true, 103)
                    }
                    return
                }
                else -> return
            }
            val intentFactory = ExternalFlowIntent.FACTORY
            // Builds the external-flow object from the shared factory and the host's context,
            // attaches the code, converts it to an Intent and hands it to ActivityStarter.
            ActivityStarter.start(arrayOf<Any?>((ExternalFlowIntent.Factory.create(arrayOf<Any?>(intentFactory, screenHost().context()), 457363630, -457363630, System.identityHashCode(intentFactory)) as ExternalFlowIntent).withCode(false, kt.code()).toIntent(67108864, 268435456)), -1674834824, 1674834826, System.currentTimeMillis().toInt())
        } else if (kt is ConfirmPinContract.Effect.Navigation.ToCodeResult) {
            // Same pop as in the ToCode branch, done before any code check.
            NavigationCalls.popBackStack(screenHost() as ScreenNavigator, null, null, 3)
            val code = kt.code()
            // Matched by hash first, then by the decoded value, like a string switch
            val opensExternalFlow = when (code.hashCode()) {
                -1503342150 -> {
                    if (code == decodeBytes(0, -56, 0, 375397795, 1042477249).intern()) {
                        val navigator = screenHost() as ScreenNavigator
                        val destination = PresetRoute.DESTINATION
                        val presetKey = decodeBytes(0, -56, 0, 375397683, 1042477271).intern()
                        val presetValue = decodeBytes(0, -56, 0, 375397824, 1042477249).intern()
                        destination.setArguments(bundleOf(presetKey to presetValue))
                        NavigationCalls.navigate(arrayOf<Any?>(navigator, destination, false, false, false, false, 510), 1269420002, -1269419997, 510)
                        return
                    }
                    // Unlike ToCode, a mismatch here yields false instead of returning, so the
                    // effect goes on to the isHandled fallback below.
                    false
                }
                -561315253 -> code == decodeBytes(0, -56, 0, 375397770, 1042477240).intern()
                -323217378 -> code == decodeChars(charArrayOf(), 74298888, charArrayOf(), '\u96bd', charArrayOf()).intern()
                -189701403 -> code == decodeChars(charArrayOf(), 2043834583, charArrayOf(), '\ua95d', charArrayOf()).intern()
                // These four cases produce true only on an exact string match. That makes
                // opensExternalFlow true for exactly these codes and false for all others.
                114875346 -> code == decodeBytes(0, -56, 0, 375397745, 1042477237).intern()
                350013979 -> {
                    if (code == decodeBytes(0, -56, 0, 375397723, 1042477240).intern()) {
                        // Unlike the matching ToCode case, no arguments are attached before
                        // navigating.
                        NavigationCalls.navigate(arrayOf<Any?>(screenHost() as ScreenNavigator, CodeRoute.DESTINATION, true, false, false, false, 494), 1269420002, -1269419997, 494)
                        // The return skips both the external-flow start and the fallback.
                        return
                    }
                    false
                }
                1065912838 -> {
                    if (code == decodeChars(charArrayOf(), 0, charArrayOf(), '\uefc7', charArrayOf()).intern()) {
                        val navigator = screenHost() as ScreenNavigator
                        val destination = AlternatePresetRoute.DESTINATION
                        val presetKey = decodeBytes(0, -56, 0, 375397683, 1042477271).intern()
                        val presetValue = decodeBytes(0, -56, 0, 375397704, 1042477249).intern()
                        destination.setArguments(bundleOf(presetKey to presetValue))
                        NavigationCalls.navigate(arrayOf<Any?>(navigator, destination, false, false, false, false, 510), 1269420002, -1269419997, 510)
                        return
                    }
                    false
                }
                else -> false
            }
            // When this is true, the external activity starts and the method returns before the
            // fallback can run.
            if (opensExternalFlow) {
                val intentFactory = ExternalFlowIntent.FACTORY
                ActivityStarter.start(arrayOf<Any?>((ExternalFlowIntent.Factory.create(arrayOf<Any?>(intentFactory, screenHost().context()), 457363630, -457363630, System.identityHashCode(intentFactory)) as ExternalFlowIntent).withCode(false, kt.code()).toIntent(67108864, 268435456)), -1674834824, 1674834826, System.currentTimeMillis().toInt())
                return
            }
            // This is the fallback for codes that no case consumed. For example, a code whose hash
            // matches none of the listed values gives false, and if isHandled() is also false,
            // CodeDetailRoute opens with the code under valueKey.
            if (!kt.isHandled()) {
                val navigator = screenHost() as ScreenNavigator
                val destination = CodeDetailRoute.DESTINATION
                destination.setArguments(bundleOf(valueKey to kt.code()))
                NavigationCalls.navigate(arrayOf<Any?>(navigator, destination, false, false, false, false, 510), 1269420002, -1269419997, 510)
            }
        }
    }

    /**
     * Returns the same list instance on every call.
     */
    override fun bindings(): List<ScreenBinding> {
        return this.bindings
    }

    fun screenHost(): ScreenHost {
        return this.daoImpl
    }

    /**
     * Always reports false, whatever the state.
     */
    override fun isOptionEnabled(): Boolean {
        return false
    }

    /**
     * hiltViewModel returns the instance held by the current ViewModelStoreOwner, so recomposition
     * reuses the same view model. Each effect is forwarded through the lambda to handleEvent.
     */
    @Composable
    override fun Content() {
        val screenContent = ConfirmPinScreenContent()
        val viewModel = hiltViewModel<PinSetupConfirmPinViewModel>()
        screenContent.Render(viewModel) { handleEvent(it) }
    }

    /**
     * The seed and mask constants below are fed into the decode arithmetic. Several of them are
     * XORed with a mask before use rather than used directly.
     */
    companion object {
        private const val CHAR_SEED = 9091969481185780490L
        private const val CHAR_SEED_INT = 1657103114
        private const val CHAR_SEED_CHAR = '\u7420'
        private const val CHAR_MASK = 0x7e2d2a1262c5630aL
        private const val BYTE_OFFSET_SEED = 482463154
        private const val BYTE_SEED = -178376855
        private const val BYTE_STEP_SEED = 881008848
        private const val BYTE_MASK = 0x264559edf55e2f5eL
        /**
         * methodName reads this table, and when it is null it switches to a different start rule.
         */
        private val nameBytes: ByteArray? = ByteArray(0)
        /**
         * When it is non-null, decodeBytes reads characters from this table; otherwise it falls
         * back to shortTable.
         */
        private val byteTable: ByteArray? = ByteArray(0)
        private val shortTable: ShortArray? = null

        // Decodes an obfuscated string from char tables; the mixing steps run through reflectively loaded methods
        private fun decodeChars(seed: CharArray, shift: Int, source: CharArray, mask: Char, key: CharArray): String {
            // This state object holds the running position and feedback character and is passed to
            // the reflective mixing methods, which read and update it.
            val state = CharCipherState()
            val keyCopy = CharArray(key.size)
            val seedCopy = CharArray(seed.size)
            // The key and seed are copied because they are changed in place below; the copies keep
            // the caller's arrays unchanged.
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
            // Only the first key character is masked and only the third seed character is shifted.
            // The key therefore needs at least one character, and the seed needs at least three.
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            seedCopy[2] = (seedCopy[2].code + shift).toChar()
            val length = source.size
            val result = CharArray(length)
            state.position = 0
            // Produces one output character per source character, so the output has the same
            // length as the source. An empty source gives an empty string without any reflective
            // call.
            while (state.position < length) {
                val seedIndex = try {
                    // The method is looked up only when the cache has no entry for this id; after
                    // that the cached Method is reused.
                    var method = HiddenMethods.cache.get(-818761910)
                    if (method == null) {
                        val type = HiddenMethods.loadClass('\uc39f', 589, 59) as Class<*>
                        method = type.getMethod(methodName(0, 12, 0), Any::class.java)
                        HiddenMethods.cache.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause lets the original exception
                    // reach the caller.
                    throw e.cause ?: e
                }
                val keyIndex = try {
                    var method = HiddenMethods.cache.get(-1356573093)
                    if (method == null) {
                        method = (HiddenMethods.loadClass('\u0000', 109, 14) as Class<*>).getMethod("", Any::class.java)
                        HiddenMethods.cache.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key is indexed by position modulo 4, so the key needs at least four
                // characters.
                val mixed = keyCopy[state.position % 4].code * 32718
                val seedChar = seedCopy[seedIndex]
                try {
                    var method = HiddenMethods.cache.get(1813657188)
                    if (method == null) {
                        method = (HiddenMethods.loadClass('\u951e', 3067, 54) as Class<*>).getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        HiddenMethods.cache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, mixed, seedChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val keyMixed = keyCopy[keyIndex].code * 32718
                val nextSeedChar = seedCopy[seedIndex]
                val updated = try {
                    var method = HiddenMethods.cache.get(-1139470247)
                    if (method == null) {
                        val type = HiddenMethods.loadClass('\uf425', 1336, 16) as Class<*>
                        method = type.getMethod(methodName(0, 19, 0), Int::class.java, Int::class.java)
                        HiddenMethods.cache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, keyMixed, nextSeedChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The seed and key are updated at keyIndex before the output character is
                // computed. Later characters therefore depend on earlier ones, and reordering
                // these steps changes every result that follows.
                seedCopy[keyIndex] = updated
                keyCopy[keyIndex] = state.feedback
                // Each output character is the source character XORed with the updated key
                // character and with constant terms that are the same for every position.
                result[state.position] = (source[state.position].code.toLong() xor
                        keyCopy[keyIndex].code.toLong() xor
                        (CHAR_SEED xor CHAR_MASK) xor
                        (CHAR_SEED_INT.toLong() xor CHAR_MASK).toInt().toLong() xor
                        (CHAR_SEED_CHAR.code.toLong() xor CHAR_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.position++
            }
            return String(result)
        }

        // Decodes an obfuscated string from the byte table, walking it backwards from a computed offset
        private fun decodeBytes(xorKey: Byte, lengthSeed: Int, shift: Short, offset: Int, step: Int): String {
            // This state carries the read offset, the character count and the current and previous
            // characters across the loop and the reflective call.
            val state = ByteCipherState()
            val builder = StringBuilder()
            // The length comes from a reflective method applied to lengthSeed and BYTE_SEED. A
            // result of -1 means the length must be read from a table instead.
            var length = try {
                var method = HiddenMethods.cache.get(-2013912985)
                if (method == null) {
                    val type = HiddenMethods.loadClass('\u3a43', 1518, 41) as Class<*>
                    method = type.getMethod(methodName(0, 0, 0), Int::class.java, Int::class.java)
                    HiddenMethods.cache.put(-2013912985, method)
                }
                (method as Method).invoke(null, lengthSeed, BYTE_SEED) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // This flag also moves the start offset by one below, so the choice of length source
            // affects where reading begins.
            val useTable = length == -1
            if (useTable) {
                var table = byteTable
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    // Each table byte goes through a reflective single-value transform into a new
                    // array, and the local reference is then replaced; byteTable itself is not
                    // changed.
                    for (index in table.indices) {
                        val value = try {
                            var method = HiddenMethods.cache.get(26780931)
                            if (method == null) {
                                val type = HiddenMethods.loadClass('\u0000', 2057, 20) as Class<*>
                                method = type.getMethod(methodName(0, 2, 0), Int::class.java)
                                HiddenMethods.cache.put(26780931, method)
                            }
                            (method as Method).invoke(null, table[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = value
                    }
                    table = decoded
                }
                // With no byte table, the length is read from shortTable at a masked base plus
                // offset, then unmasked and adjusted by the masked BYTE_SEED.
                length = if (table == null) {
                    ((shortTable!![(BYTE_OFFSET_SEED.toLong() xor BYTE_MASK).toInt() + offset].toLong() xor BYTE_MASK).toInt().toShort() + (BYTE_SEED.toLong() xor BYTE_MASK).toInt()).toShort().toInt()
                } else {
                    val source = byteTable
                    val index = try {
                        var method = HiddenMethods.cache.get(-2013912985)
                        if (method == null) {
                            val type = HiddenMethods.loadClass('\u3a43', 1518, 41) as Class<*>
                            method = type.getMethod(methodName(0, 0, 0), Int::class.java, Int::class.java)
                            HiddenMethods.cache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, offset, BYTE_OFFSET_SEED) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((source!![index].toLong() xor BYTE_MASK).toInt().toByte() + (BYTE_SEED.toLong() xor BYTE_MASK).toInt()).toByte().toInt()
                }
            }
            // A length of zero or less skips decoding entirely and returns an empty string.
            if (length > 0) {
                // The offset starts near the far end of the string's slot, and the loop below
                // reads backwards by decrementing it.
                val start = (BYTE_OFFSET_SEED.toLong() xor BYTE_MASK).toInt() + (offset + length - 2)
                state.offset = (if (useTable) 1 else 0) + start
                // This reflective call sets up the first character in the state using step and
                // BYTE_STEP_SEED, and returns the builder that receives it.
                val appended = try {
                    var method = HiddenMethods.cache.get(-225920088)
                    if (method == null) {
                        val type = HiddenMethods.loadClass('\u0000', 2057, 20) as Class<*>
                        method = type.getMethod(methodName(0, 8, 0), Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                        HiddenMethods.cache.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, step, BYTE_STEP_SEED, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                val table = byteTable
                val decoded = if (table != null) ByteArray(table.size) { (table[it].toLong() xor BYTE_MASK).toInt().toByte() } else table
                val fromBytes = decoded != null
                // The count starts at 1 because the first character has already been appended.
                state.count = 1
                while (state.count < length) {
                    if (fromBytes) {
                        // Each character is the unmasked table value plus shift, XORed with
                        // xorKey, plus the previous character. For example, if the previous
                        // character is 97 and the adjusted value is 1, the next character is 98.
                        state.current = ((((byteTable!![state.offset--].toLong() xor BYTE_MASK).toInt().toByte() + shift).toByte().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((shortTable!![state.offset--].toLong() xor BYTE_MASK).toInt().toShort() + shift).toShort().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        // Builds the name of a reflectively called method from the name table
        private fun methodName(startSeed: Int, valueSeed: Int, lengthSeed: Int): String {
            // Writes lengthSeed*2+1 bytes, decoded as ISO-8859-1. The first byte is valueSeed+102,
            // and each later byte subtracts the next table byte from the running value.
            val table = nameBytes
            var value = valueSeed + 102
            // startSeed sets the first table index: 4 when startSeed is 0, and two lower for each
            // step up.
            val start = 4 - startSeed * 2
            val size = lengthSeed * 2 + 1
            val out = ByteArray(size)
            var written = 0
            var position = start
            // With a null table, reading starts one index later and the first value becomes size
            // minus start.
            if (table == null) {
                position++
                value = size - start
            }
            while (true) {
                val next = written + 1
                out[written] = value.toByte()
                // The loop returns as soon as size bytes are written. The table is read only
                // between bytes, so a one-byte result never touches it.
                if (next == size) {
                    return String(out, Charsets.ISO_8859_1)
                }
                // For example, with lengthSeed 1 the three bytes are v, then v minus table[start],
                // then that result minus table[start+1].
                val delta = table!![position]
                written = next
                position++
                value -= delta
            }
        }
    }
}
