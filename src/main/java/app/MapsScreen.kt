/*
 * Shows a map screen that asks for the location capability, hosts MapsScreenContent with a
 * Hilt-provided MapsViewModel, and turns its Back navigation effect into a back navigation on the
 * screen's navigator. A private companion holds two text builders. decodeString turns a character
 * array into a String through a key table, pairwise substitution and a final XOR. decodeLookupKey
 * builds the method names that decodeString's reflective calls look up. The counters in the
 * companion are advanced modulo 128 by several members and shared by every MapsScreen instance,
 * and capabilities reads them to choose a branch.
 */
package app

import ro.fenbeto.commons.components.ScreenContent
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import java.lang.reflect.Method
import ro.fenbeto.onboarding.viewmodel.MapsViewModel

class MapsScreen(private val impl: ScreenNavigator) : Screen() {

    private companion object {
        private const val keyLength: Int = 31

        /**
         * Empty array, not null, so decodeLookupKey skips its null-only adjustment and, for the
         * one-byte names requested here, never indexes it.
         */
        private val lookupBytes: ByteArray? =
            byteArrayOf()

        /**
         * seqA is only read and never written, so every seqB update in decodeString stores a fixed
         * offset modulo 128; for example (0 + 77) % 128 = 77.
         */
        private var seqA = 0

        private var seqB = 1

        /**
         * Content, capabilities and navigator each read one of these counters and write the other,
         * so the order of those calls decides the value capabilities later tests.
         */
        private var decodeStateA = 0

        private var decodeStateB = 1

        /**
         * Source of the substitution table; when it is null, decodeString keeps a null table, and
         * any pair that needs a table lookup fails on the non-null assertion.
         */
        private var keyChars: CharArray? = CharArray(0)

        /**
         * decodeString maps this character through the same reflected method as the table, and the
         * mapped code serves as the row width and column modulus.
         */
        private var readKey: Char = '\u54bc'

        // Decodes a protected string: the key table and key character are mapped through
        // reflected methods, then the characters are substituted pairwise and XOR-ed.
        private fun decodeString(b: Byte, i: Int, cs: CharArray): String {
            // The number of characters of cs to process; it may drop by one so that the pair loop
            // sees an even count.
            var length = i
            val state = DecodeState()
            val source = keyChars
            // Each table character is mapped one at a time through a static method found by
            // reflection, which takes the char code as an Int and returns a Char; the results go
            // into a new array, so keyChars is not written.
            val table: CharArray? = if (source != null) {
                val size = source.size
                val built = CharArray(size)
                var position = 0
                while (position < size) {
                    val converted: Char
                    try {
                        // The Method is stored in ReflectionCache.methods after the first lookup,
                        // so later characters and later calls skip loadClass and getMethod.
                        var method = ReflectionCache.methods[592732776]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            method = owner.getMethod(decodeLookupKey(0, 0, 0 or 0x35), Int::class.javaPrimitiveType)
                            ReflectionCache.methods[592732776] = method
                        }
                        converted = (method as Method).invoke(null, source[position].code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps a failure of the called method in
                        // InvocationTargetException, and rethrowing its cause surfaces that
                        // method's own exception; other failures are rethrown unchanged.
                        throw e.cause ?: e
                    }
                    built[position] = converted
                    position++
                    val step = seqA + 77
                    seqB = step % 128
                }
                val step = seqA + 51
                seqB = step % 128
                built
            } else {
                source
            }

            val key: Char
            try {
                var method = ReflectionCache.methods[592732776]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    method = owner.getMethod(decodeLookupKey(0, 0, 0 or 0x35), Int::class.javaPrimitiveType)
                    ReflectionCache.methods[592732776] = method
                }
                key = (method as Method).invoke(null, readKey.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val out = CharArray(length)
            if (length % 2 != 0) {
                val step = seqA + 45
                seqB = step % 128
                if (step % 2 == 0) {
                    length += 82
                    out[length] = (cs[length].code * b).toChar()
                } else {
                    // Takes the last index out of the pair range and shifts that character down by
                    // b on its own; with length 5, index 4 is handled here and the pairs (0,1) and
                    // (2,3) are handled below.
                    length--
                    out[length] = (cs[length].code - b).toChar()
                }
            }

            // Pairs are read two at a time from cs, so cs must hold at least length characters.
            if (length > 1) {
                state.index = 0
                while (state.index < length) {
                    state.first = cs[state.index]
                    state.second = cs[state.index + 1]
                    // Equal characters in a pair are each shifted down by b and never go through
                    // the table.
                    if (state.first == state.second) {
                        out[state.index] = (state.first.code - b).toChar()
                        out[state.index + 1] = (state.second.code - b).toChar()
                    } else {
                        val position: Int
                        try {
                            val arguments = arrayOf<Any?>(
                                state, state, key.code, state, state, key.code, state,
                                state, key.code, state, state, key.code, state
                            )
                            // A reflected static method receives the shared DecodeState several
                            // times along with the key code and returns a position. The branches
                            // below read the row and column fields of state, which this code does
                            // not set before this point.
                            var method = ReflectionCache.methods[-40273166]
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                method = owner.getMethod(
                                    decodeLookupKey(0, 0, 0),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methods[-40273166] = method
                            }
                            position = (method as Method).invoke(null, *arguments) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        // Comparing the returned position with secondColumn picks one of three
                        // mappings. In this one, a second reflected call gives the first table
                        // index, and the second index is secondRow * key + secondColumn; row 2,
                        // column 3, key 5 gives 13.
                        if (position == state.secondColumn) {
                            val step = seqA + 83
                            seqB = step % 128
                            val mapped: Int
                            try {
                                val arguments = arrayOf<Any?>(
                                    state, state, key.code, key.code, state, state,
                                    key.code, key.code, state, key.code, state
                                )
                                var method = ReflectionCache.methods[2034981593]
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    method = owner.getMethod(
                                        decodeLookupKey(0, 0, 0 + 2),
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods[2034981593] = method
                                }
                                mapped = (method as Method).invoke(null, *arguments) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val second = state.secondRow * key.code + state.secondColumn
                            out[state.index] = table!![mapped]
                            out[state.index + 1] = table[second]
                        } else if (state.firstRow == state.secondRow) {
                            // For a pair on one row, both columns move one step left with
                            // wrap-around, since adding key - 1 modulo key subtracts one; with key
                            // 5, column 0 becomes 4 and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + key.code - 1) % key.code
                            state.secondColumn = (state.secondColumn + key.code - 1) % key.code
                            val first = state.firstRow * key.code + state.firstColumn
                            val second = state.secondRow * key.code + state.secondColumn
                            out[state.index] = table!![first]
                            out[state.index + 1] = table[second]
                        } else {
                            // Otherwise the columns are swapped between the two rows, so each
                            // character takes the other's column in its own row.
                            val first = state.firstRow * key.code + state.secondColumn
                            val second = state.secondRow * key.code + state.firstColumn
                            out[state.index] = table!![first]
                            out[state.index + 1] = table[second]
                        }
                    }
                    state.index += 2
                }
            }

            // The fixed XOR mask is applied to every output character, including those from the
            // equal-pair and odd-length paths.
            for (k in out.indices) {
                val step = seqA + 15
                seqB = step % 128
                out[k] = (out[k].code xor 0x359a).toChar()
            }
            return String(out)
        }

        // Builds the name of a reflected method from lookupBytes.
        private fun decodeLookupKey(b: Byte, b1: Byte, i: Int): String {
            // Builds a String one byte at a time: it starts from 65 + i, each following byte
            // subtracts the next lookupBytes entry, and n = 1 - 3b sets the length.
            val keyBytes = lookupBytes
            var idx = 4 - b1 * 3
            var value = 65 + i
            // With b = 0, n is 1, so the loop stores 65 + i and returns before reading
            // lookupBytes; i = 0x35 gives byte 118, which String(ByteArray, hibyte) with hibyte 0
            // maps to the char of that code.
            val n = 1 - b * 3
            val buf = ByteArray(n)
            var written = 0
            if (keyBytes == null) {
                value += -idx
                idx++
            }
            while (true) {
                val next = written + 1
                buf[written] = value.toByte()
                if (next == n) {
                    return java.lang.String(buf, 0).toString()
                }
                val step = keyBytes!![idx]
                written = next
                value += -step
                idx++
            }
        }
    }

    /**
     * Built once per instance and returned as is by capabilities.
     */
    private val capabilityList: List<ScreenCapability> =
        listOf(ScreenCapability.LOCATION)

    @Composable
    override fun Content() {
        val content: ScreenContent<MapsState, MapsContract.Action, MapsContract.Effect, MapsContract.Effect.Navigation> =
            MapsScreenContent()
        // The message lambda runs only when no ViewModelStoreOwner is present, so decodeString is
        // not called on the normal path.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            decodeString(110, 64, CharArray(0)).intern()
        }
        // Only updates the shared counter, which capabilities later tests.
        decodeStateA = (decodeStateB + 57) % 128

        // The view model is scoped to the current store owner; only the Navigation.Back effect is
        // handled here, and all other events are ignored.
        content.Content(hiltViewModel<MapsViewModel>(viewModelStoreOwner)) { event ->
            if (event is MapsContract.Effect.Navigation.Back) {
                NavigationActions.navigateBack(navigator() as NavigationHost, null, null, 3)
            }
        }
    }

    /**
     * The result depends on the shared counters: starting from decodeStateA = 0, decodeStateB
     * becomes 91 and next is 104, which is even, so the list is returned and decodeStateA becomes
     * 104.
     */
    override fun capabilities(): List<ScreenCapability> {
        val step = decodeStateA + 91
        decodeStateB = step % 128
        val list = capabilityList
        val next = decodeStateB + 13
        decodeStateA = next % 128
        if (next % 2 != 0) {
            // fails with a NullPointerException on odd counter values
            val missing: Array<Any>? = null
            missing!!.size
        }
        return list
    }

    /**
     * Returns the navigator passed to the constructor; Content casts it to NavigationHost, so it
     * must also be of that type for Back to work. From decodeStateA = 104, decodeStateB becomes 93
     * and decodeStateA becomes 96.
     */
    fun navigator(): ScreenNavigator {
        val step = decodeStateA + 117
        decodeStateB = step % 128
        val current = impl
        val next = decodeStateB + 3
        decodeStateA = next % 128
        return current
    }
}
