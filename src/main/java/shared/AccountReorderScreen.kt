/*
 * Renders the account-reorder content with a Hilt-provided view model and turns its navigation
 * effects into host navigation: Back goes back, and Next goes forward with a bundle that holds
 * FlowSource.REORDER_ACCOUNT under a key string built at run time by decryptKey. Counters in the
 * companion object are shared by every instance and are updated modulo 128 on each call, and
 * several methods branch or throw on their parity. decryptKey expands keySchedule through
 * transformKey and then runs a 16-round block routine over pairs of ints. Reflected Method objects
 * are cached in ReflectionCache.methods under integer ids, so each is resolved on first use and
 * reused after that.
 */
package shared

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import common.AccountReorderContract
import ro.fenbeto.enrollment.viewmodel.reorder.AccountReorderViewModel
import java.lang.reflect.Method
import app.NavigationHost

/**
 * Keeps the host it was built with and reports one fixed screen option.
 */
class AccountReorderScreen(host: ScreenHost) : ComposeScreen() {
    private val screenHost: ScreenHost = host
    private val supportedOptions: List<ScreenOption> =
        listOf(ScreenOption.DEFAULT)

    @Composable
    override fun Content() {
        // Traced from the initial values, screenCounter 0 gives step 113, so screenMirror becomes
        // 113.
        val step = screenCounter + 113
        screenMirror = step % 128
        val content =
            AccountReorderContent()
        val viewModel: AccountReorderViewModel = hiltViewModel()
        // The lambda is called for each navigation effect the content emits and hands it to
        // onNavigation.
        content.Render(
            viewModel,
            { navigation: AccountReorderContract.Effect.Navigation ->
                val eventStep = eventCounter + 19
                eventMirror = eventStep % 128
                onNavigation(navigation)
                if (eventStep % 2 == 0) throw NullPointerException()
            })
    }

    /**
     * Handles only Back and Next; any other Navigation subtype changes the counters and nothing
     * else.
     */
    private fun onNavigation(navigation: AccountReorderContract.Effect.Navigation) {
        val step = eventMirror + 59
        eventCounter = step % 128
        if (navigation is AccountReorderContract.Effect.Navigation.Back) {
            val backStep = eventMirror + 29
            eventCounter = backStep % 128
            // host() is cast to NavigationHost, so a host of another type fails here with
            // ClassCastException.
            NavigationActions.navigateBack(host() as NavigationHost, null, null, 3)
            val doneStep = eventCounter + 3
            eventMirror = doneStep % 128
        } else if (navigation is AccountReorderContract.Effect.Navigation.Next) {
            val bundle = Bundles.newBundle()
            val key = arrayOfNulls<Any>(1)
            // The decoded string is written into key[0]; 12 is how many chars are taken from the
            // decode buffer.
            decryptKey(intArrayOf(), 12, key)
            // intern() makes the key the canonical String instance for that text.
            bundle.putSerializable((key[0] as String).intern(), FlowSource.REORDER_ACCOUNT)
            NavigationActions.navigateNext(host() as NavigationHost, bundle)
        }
    }

    override fun getOptions(): List<ScreenOption> {
        val step = screenMirror + 79
        screenCounter = step % 128
        if (step % 2 != 0) throw NullPointerException()
        // Returns the same list instance on every successful call.
        return supportedOptions
    }

    /**
     * Reads the stored host, updating the screen counters on the way.
     */
    fun host(): ScreenHost {
        val step = screenCounter + 99
        screenMirror = step % 128
        if (step % 2 == 0) throw ArithmeticException("/ by zero")
        val doneStep = screenCounter + 27
        screenMirror = doneStep % 128
        return screenHost
    }

    companion object {
        // Counters that steer the obfuscated control flow.
        private var screenCounter = 0
        private var screenMirror = 1
        private var eventCounter = 0
        private var eventMirror = 1
        private var keyCounter = 0
        private var keyMirror = 1

        /**
         * Source words for the round keys; every word is passed through transformKey before use.
         */
        private var keySchedule: IntArray? = intArrayOf()
        /**
         * Byte deltas that decodeName adds to build names longer than one char.
         */
        private val nameTable: ByteArray? = byteArrayOf()

        // Decodes an obfuscated string block by block and stores it in out[0].
        private fun decryptKey(encrypted: IntArray, length: Int, out: Array<Any?>) {
            // Carries index, left and right across blocks and rounds, and is passed to the
            // reflected calls.
            val state = BlockState()
            val block = CharArray(4)
            // Two output chars for each input int, since each int yields a high and a low 16-bit
            // char.
            val decoded = CharArray(encrypted.size * 2)
            try {
                var schedule: IntArray? = keySchedule
                if (schedule != null) {
                    val step = keyMirror + 99
                    keyCounter = step % 128
                    val expanded = IntArray(schedule.size)
                    var position = 0
                    while (position < schedule.size) {
                        val loopStep = keyCounter + 37
                        keyMirror = loopStep % 128
                        expanded[position] = transformKey(schedule[position])
                        if (loopStep % 2 == 0) position /= 1 else position++
                    }
                    schedule = expanded
                }
                // Rounds read keys[0] to keys[15], then keys[16] and keys[17], so the schedule
                // needs at least 18 words.
                val keys = IntArray(schedule!!.size)
                var source: IntArray? = keySchedule
                if (source != null) {
                    val step = keyCounter + 91
                    keyMirror = step % 128
                    val expanded = IntArray(source.size)
                    var position = if (step % 2 == 0) 1 else 0
                    while (position < source.size) {
                        expanded[position] = transformKey(source[position])
                        position++
                    }
                    source = expanded
                }
                // keys receives the expanded copy of keySchedule, not the raw words.
                System.arraycopy(source, 0, keys, 0, keys.size)
                state.index = 0
                // Each pass reads the ints at index and index+1. Inside this loop, index changes
                // only through the reflected calls, which receive state.
                while (state.index < encrypted.size) {
                    block[0] = (encrypted[state.index] shr 16).toChar()
                    block[1] = encrypted[state.index].toChar()
                    block[2] = (encrypted[state.index + 1] shr 16).toChar()
                    block[3] = encrypted[state.index + 1].toChar()
                    // Packs two chars into one int: for example, chars 0x0001 and 0x0002 give left
                    // = 0x00010002.
                    state.left = (block[0].code shl 16) + block[1].code
                    state.right = (block[2].code shl 16) + block[3].code
                    BlockState.mixKeys(keys)
                    var round = 0
                    // Each round XORs left with that round's key, scrambles it, combines the
                    // result with state through a reflected call, and then swaps the halves.
                    while (round < 16) {
                        val step = keyCounter + 113
                        keyMirror = step % 128
                        state.left = state.left xor keys[round]
                        val mixed = BlockState.scramble(state.left)
                        var method = ReflectionCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        val result = (method as Method).invoke(null, state, mixed, state, state) as Int
                        state.left = state.right
                        state.right = result
                        if (step % 2 == 0) round += 13 else round++
                    }
                    // Undoes the last round's swap, then XORs in keys[16] and keys[17].
                    val swap = state.left
                    state.left = state.right
                    state.right = swap
                    state.right = state.right xor keys[16]
                    state.left = state.left xor keys[17]
                    block[0] = (state.left ushr 16).toChar()
                    block[1] = state.left.toChar()
                    block[2] = (state.right ushr 16).toChar()
                    block[3] = state.right.toChar()
                    BlockState.mixKeys(keys)
                    // Writes four chars from index*2; this stays inside decoded only while index +
                    // 1 < encrypted.size.
                    decoded[state.index * 2] = block[0]
                    decoded[state.index * 2 + 1] = block[1]
                    decoded[state.index * 2 + 2] = block[2]
                    decoded[state.index * 2 + 3] = block[3]
                    var advance = ReflectionCache.methods.get(1839068945)
                    if (advance == null) {
                        advance = (ReflectionCache.resolveClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839068945, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                }
                // Keeps only the first length chars; any further decoded chars are dropped.
                out[0] = String(decoded, 0, length)
            } catch (e: Throwable) {
                // Reflection wraps exceptions in InvocationTargetException, so the cause is
                // rethrown to surface the real error.
                throw e.cause ?: e
            }
        }

        /**
         * On first use it resolves a static method that takes an int, with its name built by
         * decodeName, and caches it; later calls only invoke it.
         */
        private fun transformKey(value: Int): Int {
            var method = ReflectionCache.methods.get(-1907295932)
            if (method == null) {
                val type = ReflectionCache.resolveClass('\u7705', 867, 40) as Class<*>
                val zero: Byte = 0
                val name = arrayOfNulls<Any>(1)
                decodeName(zero, zero.toShort(), zero.toShort(), name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(-1907295932, method)
            }
            return (method as Method).invoke(null, value) as Int
        }

        /**
         * Builds each char from the low byte of a running sum. The start value comes from seed,
         * and each later char adds table[position]. The length is 1 - 2*offset, so a zero offset
         * gives one char and never reads the table.
         */
        private fun decodeName(offset: Byte, start: Short, seed: Short, out: Array<Any?>) {
            var value = 103 - seed * 2
            val size = 1 - offset * 2
            var position = start * 3 + 4
            val table = nameTable
            val chars = CharArray(size)
            var index = 0
            // With no table, the start value and position shift before the first char is written.
            if (table == null) {
                value += position
                position++
            }
            while (true) {
                chars[index] = (value and 0xFF).toChar()
                index++
                if (index == size) {
                    out[0] = String(chars)
                    return
                }
                value += table!![position]
                position++
            }
        }
    }
}
