/*
 * Shows the foreign-exchange account selection screen and turns each navigation effect from its
 * content into a navigator action. Content builds FxSelectAccountContent, gets the view model
 * through Hilt and sends navigation callbacks to onNavigation. onNavigation either pops back with
 * a result bundle or sets arguments on a destination and dispatches it. Every bundle key, and the
 * account-type value compared in the Back branch, is computed at runtime by decrypt or
 * decryptPairs. Those decoders resolve their helper methods by reflection on first use and cache
 * them in ReflectionCache.methods under fixed integer ids.
 */
package o

import ro.fenbeto.commons.components.ScreenContent
import shared.ComposeScreen

import shared.BundleBuilder

import shared.LoopCounter
import shared.Navigator
import shared.ParcelableMapper

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import o.FxSelectAccountContract.Effect.Navigation
import ro.fenbeto.businessmodel.fx.model.FxPairBundle
import ro.fenbeto.fx.viewmodel.accounts.FxSelectAccountViewModel
import app.NavigatorActions

/**
 * The injected navigator is the only object each branch of onNavigation acts on; the screen holds
 * no other per-instance state.
 */
class AccountSelectionScreen(val impl: Navigator) : ComposeScreen() {

    override val screenOptions: List<ScreenOption> = listOf(ScreenOption.DEFAULT)

    @Composable
    override fun Content() {
        // The explicit ScreenContent type fixes the effect's navigation type to Navigation, which
        // is what lets the callback below pass it straight to onNavigation.
        val content: ScreenContent<FxSelectAccountIntent, FxSelectAccountContract.State, FxSelectAccountContract.Effect, Navigation> =
            FxSelectAccountContent()
        val viewModel = hiltViewModel<FxSelectAccountViewModel>()
        // The view model is handed to the content together with a lambda that forwards every
        // navigation effect to onNavigation.
        content.Content(viewModel) { navigation -> onNavigation(navigation) }
    }

    /**
     * Handles six Navigation subtypes and ignores any other through the empty else branch. Back,
     * SelectPair and ReturnAccount pop with a result bundle, OpenAccount and OpenExchange push a
     * destination, and Close pops with no result.
     */
    private fun onNavigation(navigation: Navigation) {
        when (navigation) {
            is Navigation.Back -> {
                // The second entry is true only when navigation.accountType equals the decoded
                // string. The third key is false here and true in SelectPair, so a receiver can
                // tell these two returns apart.
                val bundle = BundleBuilder.bundleOf(
                    decrypt(14, '\u0d6f', 0) to navigation.confirmed,
                    decryptPairs(27, charArrayOf(), 102) to (navigation.accountType == decrypt(13, '\u0000', 14)),
                    decrypt(19, '\u30ee', 27) to false
                )
                // All three result-returning branches make this same call, with null and 2.
                NavigatorActions.popWithResult(impl, bundle, null, 2)
            }
            is Navigation.OpenAccount -> {
                val destination = AccountDetailsDestination.DESTINATION
                // The account and the target account both go through ParcelableMapper. The account
                // key uses the same decoding arguments as the one in OpenExchange.
                destination.setArguments(
                    BundleBuilder.bundleOf(
                        decryptPairs(31, charArrayOf(), 26) to ParcelableMapper.toParcelable(navigation.account),
                        decrypt(16, '\u51ab', 46) to navigation.confirmed,
                        decrypt(21, '\u0000', 62) to ParcelableMapper.toParcelable(navigation.targetAccount)
                    )
                )
                // This is identical to the dispatch in OpenExchange: the navigator, the
                // destination, four false flags and 510, plus the same integer arguments.
                NavigatorActions.dispatch(
                    arrayOf<Any?>(impl, destination, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }
            is Navigation.SelectPair -> {
                // The pair bundle combines the chosen source currency with the selected account's
                // own currency. The flag shared with Back is set true here.
                val bundle = BundleBuilder.bundleOf(
                    decryptPairs(7, charArrayOf(), 124) to ParcelableMapper.toParcelable(
                        FxPairBundle(navigation.sourceCurrency, navigation.account.currency)
                    ),
                    decrypt(13, '\uc704', 83) to ParcelableMapper.toParcelable(navigation.account),
                    decrypt(19, '\u30ee', 27) to true
                )
                NavigatorActions.popWithResult(impl, bundle, null, 2)
            }
            is Navigation.OpenExchange -> {
                val destination = FxFlowDestination.DESTINATION
                destination.setArguments(
                    BundleBuilder.bundleOf(
                        decryptPairs(31, charArrayOf(), 26) to ParcelableMapper.toParcelable(navigation.account)
                    )
                )
                // Adds FlowOrigin.FX_FROM_ACCOUNTS under a second decoded key. It comes after
                // setArguments, which supplies the account entry.
                destination.getArguments().putSerializable(decryptPairs(8, charArrayOf(), 0), FlowOrigin.FX_FROM_ACCOUNTS)
                NavigatorActions.dispatch(
                    arrayOf<Any?>(impl, destination, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }
            is Navigation.Close -> NavigatorActions.popBack(impl)
            is Navigation.ReturnAccount -> {
                // Returns only the account, under a key decoded with different arguments from the
                // account key used when opening a destination.
                val bundle = BundleBuilder.bundleOf(
                    decryptPairs(34, charArrayOf(), 55) to ParcelableMapper.toParcelable(navigation.account)
                )
                NavigatorActions.popWithResult(impl, bundle, null, 2)
            }
            else -> {}
        }
    }

    /**
     * Holds the decoding tables shared by every call of decrypt, decryptPairs, toGridChar, advance
     * and methodName.
     */
    companion object {
        /**
         * Its first byte seeds every reflective method name, and methodName reads later bytes as
         * running deltas.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        private var decodeChars: CharArray = charArrayOf()
        /**
         * Passed unchanged to the mixing helper for every character that decrypt decodes.
         */
        private var decodeLong: Long = 753283544489551010L
        private var pairAlphabet: CharArray = charArrayOf()
        /**
         * Converted through toGridChar, its code gives the side length of the square grid in
         * decryptPairs.
         */
        private var gridSizeChar: Char = '\u54b1'
        /**
         * XOR-ed into every output character of decryptPairs, including unpaired and
         * identical-pair characters.
         */
        private const val xorKey: Int = 0x359a

        // Decodes a key-stream encoded string through reflectively resolved transforms.
        private fun decrypt(length: Int, key: Char, offset: Int): String {
            // Method.invoke wraps helper failures in InvocationTargetException. The catch rethrows
            // the cause when there is one, so callers see the helper's own exception.
            try {
                // The index lives in a LoopCounter because advance steps it by reflection. Both
                // loops share it and reset it to 0 first.
                val counter = LoopCounter()
                val stream = LongArray(length)
                counter.index = 0
                while (counter.index < length) {
                    val position = counter.index
                    // Reads decodeChars from offset to offset plus length minus 1. For example,
                    // decrypt(19, ..., 27) reads indices 27 to 45.
                    val encoded = decodeChars[counter.index + offset]
                    // Resolved only while the cache entry is null, then reused by later calls.
                    var expand = ReflectionCache.methods[-1906896943]
                    if (expand == null) {
                        val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val b = encodedBytes[0]
                        expand = type.getMethod(
                            methodName(b.toShort(), b, (b.toInt() or 0x2f).toByte().toInt()),
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[-1906896943] = expand
                    }
                    val expanded = (expand as Method).invoke(null, encoded.code) as Long
                    var mix = ReflectionCache.methods[-1618389283]
                    if (mix == null) {
                        mix = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[-1618389283] = mix
                    }
                    // Each value depends on the expanded character, its position, decodeLong and
                    // the key's code, so the same encoded character yields different output at
                    // different positions or keys.
                    stream[position] = (mix as Method).invoke(null, expanded, counter.index.toLong(), decodeLong, key.code) as Long
                    advance(counter)
                }
                val chars = CharArray(stream.size)
                counter.index = 0
                while (counter.index < length) {
                    // Long.toInt keeps the low 32 bits and toChar the low 16, so only the low 16
                    // bits of each stream value survive.
                    chars[counter.index] = stream[counter.index].toInt().toChar()
                    advance(counter)
                }
                return String(chars)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes a string by substituting character pairs on a square grid, then XOR-ing each character.
        private fun decryptPairs(length: Int, encoded: CharArray, shift: Byte): String {
            try {
                val state = PairCipherState()
                // Rebuilt on every call from pairAlphabet. Indices are row times gridSize plus
                // column, so every row and column below gridSize must land inside it.
                val table = CharArray(pairAlphabet.size) { i -> toGridChar(pairAlphabet[i]) }
                val gridSize = toGridChar(gridSizeChar).code
                var count = length
                val result = CharArray(count)
                // With an odd length the last character is only shifted, and count drops to the
                // even part. For example, length 7 decodes index 6 alone and pairs at 0, 2 and 4.
                if (count % 2 != 0) {
                    count--
                    result[count] = (encoded[count].code - shift).toChar()
                }
                // A length of 1 leaves count at 0, so only the tail character above is produced.
                if (count > 1) {
                    state.position = 0
                    while (state.position < count) {
                        state.first = encoded[state.position]
                        state.second = encoded[state.position + 1]
                        // A doubled pair skips the grid and just subtracts shift from both codes.
                        if (state.first == state.second) {
                            result[state.position] = (state.first.code - shift).toChar()
                            result[state.position + 1] = (state.second.code - shift).toChar()
                        } else {
                            // Locates both characters on the grid and returns the first one's column
                            var locate = ReflectionCache.methods[-40273166]
                            if (locate == null) {
                                val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val b = encodedBytes[0]
                                locate = type.getMethod(
                                    methodName(b.toShort(), b, b.toInt()),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methods[-40273166] = locate
                            }
                            // The branches below read firstRow, secondRow, firstColumn and
                            // secondColumn from state, so this helper must leave them set for the
                            // current pair.
                            val firstColumn = (locate as Method).invoke(
                                null,
                                state, state, gridSize,
                                state, state, gridSize,
                                state, state, gridSize,
                                state, state, gridSize,
                                state
                            ) as Int
                            if (firstColumn == state.secondColumn) {
                                var sameColumn = ReflectionCache.methods[2034981593]
                                if (sameColumn == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val b = encodedBytes[0]
                                    sameColumn = type.getMethod(
                                        methodName(b.toShort(), b, (b + 2).toByte().toInt()),
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods[2034981593] = sameColumn
                                }
                                // The second index below uses the second character's row and
                                // column as state holds them after this call.
                                val firstIndex = (sameColumn as Method).invoke(
                                    null,
                                    state, state, gridSize, gridSize,
                                    state, state, gridSize, gridSize,
                                    state, gridSize, state
                                ) as Int
                                val secondIndex = state.secondRow * gridSize + state.secondColumn
                                result[state.position] = table[firstIndex]
                                result[state.position + 1] = table[secondIndex]
                            } else if (state.firstRow != state.secondRow) {
                                // In this rectangle case each character takes the other's column
                                // in its own row. With gridSize 5, first at (1,3) and second at
                                // (4,0), the indices are 5 and 23.
                                val firstIndex = state.firstRow * gridSize + state.secondColumn
                                val secondIndex = state.secondRow * gridSize + state.firstColumn
                                result[state.position] = table[firstIndex]
                                result[state.position + 1] = table[secondIndex]
                            } else {
                                // Same row: each column moves one left and wraps. Adding gridSize
                                // first keeps the value non-negative, so with gridSize 5 column 0
                                // becomes (0+5-1)%5 = 4.
                                state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize
                                state.secondColumn = (state.secondColumn + gridSize - 1) % gridSize
                                val firstIndex = state.firstRow * gridSize + state.firstColumn
                                val secondIndex = state.secondRow * gridSize + state.secondColumn
                                result[state.position] = table[firstIndex]
                                result[state.position + 1] = table[secondIndex]
                            }
                        }
                        // Steps to the next pair; count is even here, so position + 1 stays inside
                        // count.
                        state.position += 2
                    }
                }
                // The XOR runs after all substitutions and covers every character of the result.
                for (i in result.indices) {
                    result[i] = (result[i].code xor xorKey).toChar()
                }
                return String(result)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Converts a character through a reflectively resolved int-to-Char method cached under its
         * id. Every decryptPairs call uses it for each alphabet entry and for the grid size.
         */
        private fun toGridChar(value: Char): Char {
            var convert = ReflectionCache.methods[592732776]
            if (convert == null) {
                val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                val b = encodedBytes[0]
                convert = type.getMethod(
                    methodName(b.toShort(), b, (b.toInt() or 0x35).toByte().toInt()),
                    Int::class.javaPrimitiveType
                )
                ReflectionCache.methods[592732776] = convert
            }
            return (convert as Method).invoke(null, value.code) as Char
        }

        /**
         * Advances the counter through a cached reflective helper that receives the same counter
         * as both arguments. decrypt's loops never change the index themselves, so they end only
         * through this step.
         */
        private fun advance(counter: LoopCounter) {
            var step = ReflectionCache.methods[-583565890]
            if (step == null) {
                val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                val b = encodedBytes[0]
                step = type.getMethod(
                    methodName(b.toShort(), b, (b.toInt() or 0x33).toByte().toInt()),
                    Any::class.java, Any::class.java
                )
                ReflectionCache.methods[-583565890] = step
            }
            (step as Method).invoke(null, counter, counter)
        }

        // Builds a method name from running byte deltas; bytes map to chars as Latin-1.
        private fun methodName(seed: Short, start: Byte, base: Int): String {
            // Source bytes are read from 4 - 2 * start onward. For example, start -2 begins at
            // index 8.
            var index = 4 - start * 2
            var position = -1
            // The first byte is base + 65, and each later byte subtracts the next source byte. For
            // example, base 0 gives 65, and a following source byte of -1 gives 66.
            var value = base + 65
            // The name has 1 - 4 * seed bytes; for example, seed -2 gives 9. The first write needs
            // this to be at least 1.
            val size = 1 - seed * 4
            val source = encodedBytes
            val bytes = ByteArray(size)
            val last = size - 1
            while (true) {
                position++
                bytes[position] = value.toByte()
                // Returns right after writing the last byte, so exactly size bytes are written and
                // the delta after the last one is never read.
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += -source[index]
                index++
            }
        }
    }
}
