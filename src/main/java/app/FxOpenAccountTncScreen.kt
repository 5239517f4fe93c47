/*
 * Shows the FX open-account terms screen by rendering FxOpenAccountTncContent against a
 * Hilt-provided FxOpenAccountTNCViewModel, then turning each navigation effect into calls on the
 * injected WorkProgressFetcher. Back returns through navigateBack with a single flag pair,
 * OpenAccount leaves this screen and then opens the account destination with the mapped payload,
 * and OpenDocument opens the document viewer with the effect's link. The argument keys and the
 * missing-owner error message are rebuilt at run time by the companion's decoding routines. Those
 * routines resolve static helper methods by reflection and keep them in ReflectionCache.methods
 * under fixed integer keys, so each helper is looked up only while its slot is empty.
 */
package app

import ro.fenbeto.commons.components.ScreenContent
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import o.putFloat
import ro.fenbeto.fx.viewmodel.accounts.FxOpenAccountTNCViewModel
import java.lang.reflect.Method

/**
 * The fetcher is the only way this screen navigates, and supportedPages reports the single page
 * this screen serves.
 */
class FxOpenAccountTncScreen(val fetcher: WorkProgressFetcher) : ComposeScreen() {
    /**
     * Built once per instance, so supportedPages returns the same list object on every call.
     */
    private val pages = listOf(ScreenPage.FX_OPEN_ACCOUNT_TNC)

    @Composable
    override fun Content() {
        // The four type arguments tie the content to this contract, so the onAction callback below
        // receives only Navigation effects.
        val composeView: ScreenContent<FxOpenAccountTncEvent, FxOpenAccountTncContract.State, FxOpenAccountTncContract.Effect, FxOpenAccountTncContract.Effect.Navigation> =
            FxOpenAccountTncContent()
        val current = LocalViewModelStoreOwner.current
        // hiltViewModel needs a ViewModelStoreOwner to scope the view model, so a missing owner
        // fails here with an explicit exception instead of inside the Hilt call.
        if (current == null) {
            throw IllegalStateException(decryptString(intArrayOf(), 64).intern())
        }
        composeView.Render(
            viewModel = hiltViewModel<FxOpenAccountTNCViewModel>(current),
            onAction = { action: FxOpenAccountTncContract.Effect.Navigation ->
                when (action) {
                    is FxOpenAccountTncContract.Effect.Navigation.Back -> {
                        // A single pair whose value is true is passed through putFloat.Va_, and
                        // the result goes to navigateBack as its argument.
                        fetcher.navigateBack(putFloat.Va_(Pair(decryptKey(4, 29, charArrayOf()).intern(), true)))
                    }
                    is FxOpenAccountTncContract.Effect.Navigation.OpenAccount -> {
                        // The call order is fixed: this screen is navigated back from first, and
                        // the account destination is navigated to afterwards.
                        fetcher.navigateBack()
                        val destination = FxAccountDestinations.openAccount
                        // Assigning arguments replaces whatever an earlier navigation left on this
                        // shared destination object. The payload is converted by
                        // ParcelableMapper.toParcelable before it is stored, and a second key
                        // carries true.
                        destination.arguments = putFloat.Va_(
                            Pair(decryptKey(40, 31, charArrayOf()).intern(), ParcelableMapper.toParcelable(action.payload)),
                            Pair(decryptKey(27, 14, charArrayOf()).intern(), true)
                        )
                        // This must come after the assignment above, because that assignment swaps
                        // in a new arguments value and would drop an entry added earlier.
                        destination.arguments.putSerializable(
                            decryptKey(19, 8, charArrayOf()).intern(),
                            FxEntryPoint.FX_FROM_ACCOUNTS
                        )
                        fetcher.navigate(destination)
                    }
                    is FxOpenAccountTncContract.Effect.Navigation.OpenDocument -> {
                        // The viewer destination's arguments are replaced with the effect's link,
                        // stored as it is under one decoded key.
                        val destination = DocumentDestinations.viewer
                        val link = action.link
                        destination.arguments = putFloat.Va_(Pair(decryptKey(18, 23, charArrayOf()).intern(), link))
                        fetcher.navigate(destination)
                    }
                    else -> Unit
                }
            }
        )
    }

    override fun supportedPages(): List<ScreenPage> {
        return pages
    }

    companion object {
        /**
         * Source bytes read by decryptBytes; each byte is subtracted from a running value to
         * produce the next output byte.
         */
        private val encodedBytes = byteArrayOf()
        /**
         * Inputs to decryptString's key schedule; each entry is passed through a reflective
         * int-to-int helper before use.
         */
        private val intKeys = intArrayOf()
        /**
         * Source bytes read by decryptKeyBytes, walked the same way decryptBytes walks
         * encodedBytes.
         */
        private val keyNameBytes = byteArrayOf()
        /**
         * Encoded grid cells; decryptKey maps each one through a reflective char helper to build
         * the lookup grid.
         */
        private val charKeys = charArrayOf()
        /**
         * Passed through the same char helper as charKeys, and the resulting code is used as the
         * grid's side length.
         */
        private const val gridSizeKey = '\u54b1'

        // Builds a reflection member name from the encoded byte table
        private fun decryptBytes(shift: Int, count: Int, start: Int): String {
            // Output length is count * 2 + 1, the first byte is shift * 3 + 103, and reading
            // starts at start * 3 + 4. For example, shift 0, count 0, start 0 gives a one-byte
            // string and never reads the table.
            val source = encodedBytes
            var value = shift * 3 + 103
            val length = count * 2 + 1
            var position = start * 3 + 4
            val bytes = ByteArray(length)
            var i = 0
            while (true) {
                // The byte is stored before the length check, so a length of 1 returns without
                // touching the table.
                bytes[i] = value.toByte()
                i++
                if (i == length) {
                    // ISO_8859_1 maps each byte to exactly one char, so the string length equals
                    // the byte count.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val next = source[position]
                position++
                value += -next
            }
        }

        // Decrypts a string stored as pairs of 32-bit words with a 16-round Feistel cipher
        private fun decryptString(encrypted: IntArray, length: Int): String {
            val state = BlockState()
            val block = CharArray(4)
            val result = CharArray(encrypted.size * 2)
            val mappedKeys = IntArray(intKeys.size)
            // Every intKeys entry goes through the same cached reflective helper, and the resolved
            // Method is stored on the first call so later iterations reuse it.
            for (i in intKeys.indices) {
                mappedKeys[i] = try {
                    var method = ReflectionCache.methods[-1907295932]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        method = type.getMethod(decryptBytes(0, 0, 0), Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-1907295932] = method
                    }
                    (method as Method).invoke(null, intKeys[i]) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException, so
                    // rethrowing its cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
            }
            val keys = IntArray(mappedKeys.size)
            val roundKeys = IntArray(intKeys.size)
            for (i in intKeys.indices) {
                roundKeys[i] = try {
                    var method = ReflectionCache.methods[-1907295932]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        method = type.getMethod(decryptBytes(0, 0, 0), Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-1907295932] = method
                    }
                    (method as Method).invoke(null, intKeys[i]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The rounds read keys, which get the roundKeys values here; the rounds and the final
            // step index it from 0 through 17, so at least 18 entries are needed.
            System.arraycopy(roundKeys, 0, keys, 0, keys.size)
            state.position = 0
            // Each iteration consumes two Ints (four 16-bit chars). For example, 0x00410042 splits
            // into block[0] = 0x0041 and block[1] = 0x0042, which are rejoined into left =
            // 0x00410042.
            while (state.position < encrypted.size) {
                // shr keeps the sign, but toChar keeps only the low 16 bits, so negative words
                // still split correctly.
                block[0] = (encrypted[state.position] shr 16).toChar()
                block[1] = encrypted[state.position].toChar()
                block[2] = (encrypted[state.position + 1] shr 16).toChar()
                block[3] = encrypted[state.position + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // BlockState.prepareKeys receives keys before the rounds of every block and again
                // after the block is written back.
                BlockState.prepareKeys(keys)
                // Each round xors left with keys[round], runs it through BlockState.mix, and
                // passes the result to a reflective helper together with the state. The helper's
                // return becomes the new right while the old right becomes left.
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = BlockState.mix(state.left)
                    val next = try {
                        var method = ReflectionCache.methods[-1961624268]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>).getMethod(
                                "", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                            )
                            ReflectionCache.methods[-1961624268] = method
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // The swap undoes the exchange made by the last round, and keys[16] and keys[17]
                // are then xored into right and left.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                // ushr here and shr on input give the same chars, because toChar drops the high
                // bits either way.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockState.prepareKeys(keys)
                // Block output lands at position * 2, so advancing position by two Ints moves the
                // output four chars forward.
                result[state.position * 2] = block[0]
                result[state.position * 2 + 1] = block[1]
                result[state.position * 2 + 2] = block[2]
                result[state.position * 2 + 3] = block[3]
                // Advances the state to the next block
                try {
                    var method = ReflectionCache.methods[1839068945]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>).getMethod(
                            "", Any::class.java, Any::class.java
                        )
                        ReflectionCache.methods[1839068945] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are returned, so trailing chars of the final block are
            // dropped.
            return String(result, 0, length)
        }

        // Builds a reflection member name from the encoded byte table of the key decoder
        private fun decryptKeyBytes(index: Int, shift: Int, start: Int): String {
            // Index 0 gives length 1, and each larger index subtracts four. The first byte is 118
            // - shift, which is why shift 0x35 and 0x33 name different methods.
            val length = 1 - index * 4
            var position = 4 - start * 3
            val source = keyNameBytes
            var value = 118 - shift
            val bytes = ByteArray(length)
            val last = length - 1
            var i = 0
            while (true) {
                bytes[i] = value.toByte()
                // The check runs before any table read, so a one-byte name needs no source data.
                if (i == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val next = source[position]
                i++
                value += -next
                position++
            }
        }

        // Decrypts a string stored as character pairs looked up in a square grid
        private fun decryptKey(offset: Byte, length: Int, encrypted: CharArray): String {
            // count is a mutable copy because an odd length is trimmed below, while result keeps
            // the full length.
            var count = length
            val state = PairState()
            val grid = CharArray(charKeys.size)
            for (i in charKeys.indices) {
                grid[i] = try {
                    var method = ReflectionCache.methods[592732776]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                        method = type.getMethod(decryptKeyBytes(0, 0, 0), Int::class.javaPrimitiveType)
                        ReflectionCache.methods[592732776] = method
                    }
                    (method as Method).invoke(null, charKeys[i].code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The grid side comes from gridSizeKey through the same helper as the cells, and the
            // index math below reads row * size + column. This assumes the grid holds at least
            // size * size entries.
            val size = try {
                var method = ReflectionCache.methods[592732776]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    method = type.getMethod(decryptKeyBytes(0, 0, 0), Int::class.javaPrimitiveType)
                    ReflectionCache.methods[592732776] = method
                }
                (method as Method).invoke(null, gridSizeKey.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(count)
            // For an odd length the last char is decoded alone by subtracting offset. For example,
            // length 5 decodes index 4 here and then pairs (0,1) and (2,3).
            if (count % 2 != 0) {
                count--
                result[count] = (encrypted[count].code - offset).toChar()
            }
            if (count > 1) {
                state.position = 0
                while (state.position < count) {
                    state.first = encrypted[state.position]
                    state.second = encrypted[state.position + 1]
                    // Equal chars skip the grid entirely, and each one just has offset subtracted.
                    if (state.first == state.second) {
                        result[state.position] = (state.first.code - offset).toChar()
                        result[state.position + 1] = (state.second.code - offset).toChar()
                    } else {
                        // The state and side length go to a reflective helper whose Int result is
                        // compared with state.secondColumn. The branches below read the row and
                        // column fields held in state.
                        val column = try {
                            var method = ReflectionCache.methods[-40273166]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                method = type.getMethod(
                                    decryptKeyBytes(0, 0x35, 0),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methods[-40273166] = method
                            }
                            (method as Method).invoke(
                                null,
                                state, state, size.code,
                                state, state, size.code,
                                state, state, size.code,
                                state, state, size.code,
                                state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // On a column match the first index comes from another reflective helper,
                        // while the second is computed directly from the second row and column.
                        if (column == state.secondColumn) {
                            val first = try {
                                var method = ReflectionCache.methods[2034981593]
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    method = type.getMethod(
                                        decryptKeyBytes(0, 0x33, 0),
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods[2034981593] = method
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, size.code, size.code,
                                    state, state, size.code, size.code,
                                    state, size.code, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val second = state.secondRow * size.code + state.secondColumn
                            result[state.position] = grid[first]
                            result[state.position + 1] = grid[second]
                        } else if (state.firstRow == state.secondRow) {
                            // Adding size - 1 before the modulo shifts each column one step left
                            // without going negative. For example, with size 5, column 0 becomes
                            // (0 + 4) % 5 = 4.
                            state.firstColumn = (state.firstColumn + size.code - 1) % size.code
                            state.secondColumn = (state.secondColumn + size.code - 1) % size.code
                            val first = state.firstRow * size.code + state.firstColumn
                            val second = state.secondRow * size.code + state.secondColumn
                            result[state.position] = grid[first]
                            result[state.position + 1] = grid[second]
                        } else {
                            // When the rows and columns both differ, each char takes its own row
                            // with the other char's column.
                            val first = state.firstRow * size.code + state.secondColumn
                            val second = state.secondRow * size.code + state.firstColumn
                            result[state.position] = grid[first]
                            result[state.position + 1] = grid[second]
                        }
                    }
                    state.position += 2
                }
            }
            // Every result char gets the xor, including the odd tail char and identical-pair
            // chars, so the xor is the last step applied to all of them.
            for (i in result.indices) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            return String(result)
        }
    }
}
