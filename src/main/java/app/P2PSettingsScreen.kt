/*
 * Shows the P2P settings screen by handing a Hilt-provided P2PSettingsViewModel to
 * P2PSettingsContent and turning its two navigation actions into NavigationActions calls on the
 * injected navigator. The navigator() and pages() accessors report the constructor navigator and
 * one fixed page. Each entry point also rewrites shared companion counters modulo 128, so every
 * value stays in 0..127. The companion's decodeString builds the text used for the missing-owner
 * error. It works from byte or short tables combined with XOR_KEY and seeds, and it finds helper
 * methods by reflection, caching them in ReflectionCache under integer keys.
 */
package app

import ro.fenbeto.commons.components.ScreenContent
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import java.lang.reflect.Method
import ro.fenbeto.p2p.viewmodel.P2PSettingsViewModel

/**
 * The screenNavigator passed in must really be an AppNavigator for both navigation actions,
 * because each one casts navigator() and would otherwise throw ClassCastException.
 */
class P2PSettingsScreen(private val screenNavigator: ScreenNavigator) : ComposeScreen() {

    /**
     * pages() returns this same list instance on every call, so callers all see the one
     * P2P_SETTINGS entry.
     */
    private val pageList: List<Page> = listOf(Page.P2P_SETTINGS)

    @Composable
    override fun Content() {
        // Content runs on each recomposition, so this counter changes every time the screen
        // recomposes; the modulo keeps it in 0..127.
        guardCounterAlt = (guardCounter + 109) % 128
        val content: ScreenContent<ScreenEffect, P2PSettingsContract.State, P2PSettingsContract.Action, P2PSettingsContract.Action.Navigation> =
            P2PSettingsContent()
        // checkNotNull throws IllegalStateException when there is no ViewModelStoreOwner in
        // composition. Its message lambda, and so decodeString, runs only in that failing case.
        val owner = checkNotNull(
            LocalViewModelStoreOwner.current,
        ) { decodeString(-1330236830, (-98).toByte(), 1519010231, 14, 37).intern() }
        // Passing the owner scopes the view model to that owner's store, so recompositions get
        // back the same instance rather than a new one.
        val viewModel = hiltViewModel<P2PSettingsViewModel>(owner)
        // Only Back and Open are handled; any other event reaching this callback is ignored.
        content.Content(viewModel) { event ->
            if (event is P2PSettingsContract.Action.Navigation.Back) {
                NavigationActions.navigateBack(navigator() as AppNavigator, null, null, 3)
            } else if (event is P2PSettingsContract.Action.Navigation.Open) {
                // Open packs the navigator, the Route taken from Routes.target and fixed flags
                // into an Any array for dispatch; Routes.target must be a Route or the cast
                // throws.
                NavigationActions.dispatch(
                    arrayOf<Any>(
                        navigator() as AppNavigator,
                        Routes.target as Route,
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
    }

    /**
     * The counter writes here do not affect the result; the returned list is always pageList.
     */
    override fun pages(): List<Page> {
        guardCounter = (guardCounterAlt + 47) % 128
        val list = pageList
        guardCounter = (guardCounterAlt + 25) % 128
        return list
    }

    /**
     * With the initial counters (guardCounterAlt 1), entry is 76, so guardCounter becomes 76. Then
     * exit is 76+89=165, so guardCounterAlt becomes 37. 76 is even and 165 is odd, so neither
     * guarded branch runs and screenNavigator is returned.
     */
    fun navigator(): ScreenNavigator {
        val entry = guardCounterAlt + 75
        guardCounter = entry % 128
        val result = screenNavigator
        // Opaque branches; the parity of the counters keeps them from being taken.
        if (entry % 2 != 0) {
            50 / 0
        }
        val exit = guardCounter + 89
        guardCounterAlt = exit % 128
        if (exit % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return result
    }

    private companion object {
        /**
         * Table entries and seeds are XORed with this 64-bit key and then narrowed with toInt and
         * toByte or toShort, so only the low bits of the key reach each result.
         */
        private const val XOR_KEY = 0x264559edf55e2f5eL

        /**
         * decodeString reads this table only on the paths where payloadBytes is null.
         */
        private var shortPayload: ShortArray? = null

        /**
         * decodeName walks this table as a list of steps, and its size is passed as the base when
         * the reflective helper's name is built.
         */
        private val encodedBytes: ByteArray =
            byteArrayOf()

        private const val seedBase = 216

        // Opaque counters; their parity selects between the live and the dead branches.
        private var stateIndex: Int = 0

        private var stateCursor: Int = 1

        private var guardCounter: Int = 0

        private var guardCounterAlt: Int = 1

        /**
         * The three seeds are either passed to the reflective helpers or XORed with XOR_KEY to
         * give start offsets into the payload tables.
         */
        private var seedA: Int = 1345032305

        private var seedB: Int = -178376891

        private var seedC: Int = -1172839758

        /**
         * Whether this is null chooses between the byte-table path and the shortPayload path in
         * decodeString.
         */
        private var payloadBytes: ByteArray? =
            byteArrayOf()

        // Decodes an obfuscated string; helper methods are resolved reflectively and cached by key.
        private fun decodeString(seed: Int, mask: Byte, offset: Int, delta: Short, lengthKey: Int): String {
            // The DecodeState goes to the reflective helper, which reads and sets its index,
            // current and previous fields along with this method.
            val state = DecodeState()
            val sb = StringBuilder()
            val readSeed = seedB
            var count: Int = try {
                // The cache key lets later calls skip loadClass and getMethod once the Method has
                // been resolved.
                var method: Any? = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val first: Byte = 0
                    val second = encodedBytes.size.toByte()
                    method = type.getMethod(
                        decodeName(first.toShort(), first.toShort(), second.toInt()),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                    ReflectionCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, lengthKey, readSeed) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps helper exceptions in InvocationTargetException; rethrowing
                // the cause brings back the helper's own exception type.
                throw e.cause ?: e
            }
            // -1 is the sentinel that makes the count come from the tables instead of the helper
            // result.
            val useTable = if (count == -1) 1 else 0
            if (useTable != 0) {
                var payload = payloadBytes
                if (payload != null) {
                    val length = payload.size
                    val decoded = ByteArray(length)
                    var index = 0
                    while (index < length) {
                        val counter = stateIndex + 67
                        stateCursor = counter % 128
                        val source = payload[index]
                        val byteValue: Byte = try {
                            var method: Any? = ReflectionCache.methods.get(26780931)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val first: Byte = 0
                                val second: Byte = first
                                method = type.getMethod(
                                    decodeName(first.toShort(), second.toShort(), (second + 3).toByte().toInt()),
                                    Int::class.javaPrimitiveType,
                                )
                                ReflectionCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, source.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = byteValue
                        if (counter % 2 == 0) {
                            index = index shl 1
                        } else {
                            index++
                        }
                    }
                    payload = decoded
                }
                if (payload != null) {
                    val table = payloadBytes
                    val tableSeed = seedA
                    val tableIndex: Int = try {
                        var method: Any? = ReflectionCache.methods.get(-2013912985)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val first: Byte = 0
                            val second = encodedBytes.size.toByte()
                            method = type.getMethod(
                                decodeName(first.toShort(), first.toShort(), second.toInt()),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            ReflectionCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, offset, tableSeed) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The sum is narrowed to a byte, so a count from the table falls in -128..127,
                    // and a non-positive value leads to an empty result.
                    count = ((table!![tableIndex].toLong() xor XOR_KEY).toInt().toByte() +
                        (seedB.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    // On the short-table path the count is narrowed to a short instead.
                    count = ((shortPayload!![(seedA.toLong() xor XOR_KEY).toInt() + offset].toLong() xor XOR_KEY).toInt().toShort() +
                        (seedB.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // When count is zero or negative, no helper runs and the empty builder's text is
            // returned.
            if (count > 0) {
                // The start index is the XOR-decoded seedA plus offset plus count minus 2, and one
                // more when the count came from the table.
                state.index = (if (useTable != 0) 1 else 0) +
                    ((seedA.toLong() xor XOR_KEY).toInt() + (offset + count - 2))
                val invokeSeed = seedC
                val result: Any? = try {
                    var method: Any? = ReflectionCache.methods.get(-225920088)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        method = type.getMethod(
                            decodeName(first.toShort(), second.toShort(), second.toInt()),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                        )
                        ReflectionCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, seed, invokeSeed, sb)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                var payload = payloadBytes
                if (payload != null) {
                    val counter = stateCursor + 117
                    stateIndex = counter % 128
                    val length = payload.size
                    val decoded = ByteArray(length)
                    for (position in 0 until length) {
                        decoded[position] = (payload[position].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    payload = decoded
                }
                // hasTable depends only on whether payloadBytes was non-null, so it chooses the
                // byte or short formula for the whole loop.
                val hasTable = if (payload != null) 1 else 0
                state.position = 1
                // Position starts at 1 because the first character was appended before the loop;
                // each pass adds one character.
                while (state.position < count) {
                    if (hasTable != 0) {
                        val counter = stateCursor + 9
                        stateIndex = counter % 128
                        // The counter's parity chooses between two byte formulas: multiply and
                        // shift by delta, or XOR with the key and add delta. Both are then XORed
                        // with mask and added to the previous character code.
                        if (counter % 2 != 0) {
                            val table = payloadBytes!!
                            val current = state.index
                            state.index = current shl 1
                            state.current = ((((table[current] * 2757709225393008478L).toInt().toByte().toInt() shl delta.toInt())
                                .toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                        } else {
                            state.current = ((((payloadBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte() + delta)
                                .toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                        }
                    } else {
                        // Without the byte table, entries come from shortPayload and are narrowed
                        // to 16 bits before mask and the previous character are applied.
                        state.current = ((((shortPayload!![state.index--].toLong() xor XOR_KEY).toInt().toShort() + delta)
                            .toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    sb.append(state.current)
                    state.previous = state.current
                    state.position++
                    stateIndex = (stateCursor + 47) % 128
                }
            }
            return sb.toString()
        }

        // Builds a member name from the encoded byte table.
        private fun decodeName(length: Short, start: Short, base: Int): String {
            // The output has length*2+1 bytes. The first is 110 - base*2, and each later byte adds
            // the next encodedBytes step to the running value. With length 0 the loop writes one
            // byte and returns a one-character string without reading the table.
            val size = length * 2 + 1
            val table: ByteArray? = encodedBytes
            var value = 110 - base * 2
            // The cursor is increased before each read, so the first step read is at index 4 -
            // start*4.
            var cursor = 3 - start * 4
            val out = ByteArray(size)
            val last = size - 1
            var pos: Int
            // Only when the table is null is the cursor added to the starting value; in both
            // branches filling starts at position 0.
            if (table == null) {
                pos = 0
                value = cursor + value
            } else {
                pos = 0
            }
            while (true) {
                out[pos] = value.toByte()
                val next = pos + 1
                // The loop stops right after writing the last slot, so it reads exactly size-1
                // steps from the table.
                if (pos == last) {
                    // Each byte becomes the char with the same low eight bits.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                cursor++
                val step = table!![cursor]
                pos = next
                value += step
            }
        }
    }
}
