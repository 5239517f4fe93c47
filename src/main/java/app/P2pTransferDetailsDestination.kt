/*
 * Turns the navigation effects of the P2P transfer details screen into app navigation. Content
 * gets the Hilt view model, passes it to P2pTransferDetailsScreen, and handles each Navigation
 * effect: it converts the effect's data to a Parcelable, builds an argument bundle and navigates
 * through the host cast to Navigator. Bundle keys are not written as literals. Each one is rebuilt
 * at run time by decrypt, which finds helper methods by reflection, caches them in ReflectionCache
 * and uses decodeName to rebuild their names.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.p2p.viewmodel.P2pTransferDetailsViewModel
import java.io.Serializable
import java.lang.reflect.Method

/**
 * Every navigation branch casts navigatorHost to Navigator, so a host that is not a Navigator
 * throws ClassCastException when the first navigation effect arrives, not when the class is built.
 */
class P2pTransferDetailsDestination(
    val navigatorHost: NavigatorHost,
) : ComposeDestination() {

    override val features: List<DestinationFeature> = listOf(DestinationFeature.DEFAULT)

    @Composable
    override fun Content() {
        // The view model is scoped by Hilt to the current navigation entry, so recompositions get
        // the same instance back.
        val viewModel = hiltViewModel<P2pTransferDetailsViewModel>()
        val screen: ComposeScreen<
            P2pTransferDetailsState,
            P2pTransferDetailsContract.Event,
            P2pTransferDetailsContract.Effect,
            P2pTransferDetailsContract.Effect.Navigation,
            > = P2pTransferDetailsScreen()

        // The lambda only sees Navigation effects the screen forwards. Each branch reads its own
        // data and flag from the effect before navigating.
        screen.Content(viewModel) { navigation ->
            when (navigation) {
                is P2pTransferDetailsContract.Effect.Navigation.OpenDetails -> {
                    // The host is cast per effect, not once, so each branch stands alone.
                    val navigator = navigatorHost as Navigator
                    val details = ParcelableMapper.toParcelable(navigation.data)
                    // decrypt returns its result through a one-slot array. The slot holds the
                    // decoded key string, which is cast to String and interned before use as a
                    // bundle key.
                    val detailsKey = arrayOfNulls<Any>(1)
                    decrypt(108, 40, charArrayOf(), detailsKey)
                    // OpenDetails navigates with the details bundle directly rather than setting
                    // arguments on a destination object as the other branches do.
                    NavigationExtensions.navigateWithArguments(
                        navigator,
                        BundleUtils.bundleOf((detailsKey[0] as String).intern() to details),
                        null,
                        2,
                    )
                }
                is P2pTransferDetailsContract.Effect.Navigation.OpenTransfer -> {
                    // Only IT_RON_SEND_MONEY goes to SendMoneyDestination. Every other flow type,
                    // including any added later, falls back to TransferDestination.
                    val destination: ScreenDestination = when (navigation.flowType) {
                        TransferFlowType.IT_RON_SEND_MONEY -> SendMoneyDestination
                        else -> TransferDestination
                    }
                    val navigator = navigatorHost as Navigator
                    val details = ParcelableMapper.toParcelable(navigation.data)
                    val detailsKey = arrayOfNulls<Any>(1)
                    decrypt(44, 32, charArrayOf(), detailsKey)
                    val detailsName = (detailsKey[0] as String).intern()
                    val flag = navigation.flag
                    val flagKey = arrayOfNulls<Any>(1)
                    decrypt(113, 33, charArrayOf(), flagKey)
                    val flagName = (flagKey[0] as String).intern()
                    // setArguments installs a fresh bundle with the details and flag. The flow
                    // type is added afterwards through getArguments, so it goes into the bundle
                    // set here.
                    destination.setArguments(
                        BundleUtils.bundleOf(
                            detailsName to details,
                            flagName to flag,
                        ),
                    )
                    val flowTypeKey = arrayOfNulls<Any>(1)
                    decrypt(36, 23, charArrayOf(), flowTypeKey)
                    // The flow type is stored as Serializable. The cast throws if TransferFlowType
                    // is not Serializable.
                    destination.getArguments().putSerializable(
                        (flowTypeKey[0] as String).intern(),
                        (navigation.flowType as Serializable),
                    )
                    // This is the same dispatch call, with the same argument array and constants,
                    // as the OpenTarget branch. Only the destination in the array differs.
                    NavigationExtensions.dispatch(
                        arrayOf(navigator, destination, false, false, false, false, 510),
                        1269420002,
                        -1269419997,
                        510,
                    )
                }
                is P2pTransferDetailsContract.Effect.Navigation.OpenTarget -> {
                    val navigator = navigatorHost as Navigator
                    // OpenTarget always uses TargetDestination, whatever the effect's data holds.
                    val destination: ScreenDestination = TargetDestination
                    val details = ParcelableMapper.toParcelable(navigation.data)
                    val detailsKey = arrayOfNulls<Any>(1)
                    decrypt(86, 22, charArrayOf(), detailsKey)
                    destination.setArguments(
                        BundleUtils.bundleOf((detailsKey[0] as String).intern() to details),
                    )
                    NavigationExtensions.dispatch(
                        arrayOf(navigator, destination, false, false, false, false, 510),
                        1269420002,
                        -1269419997,
                        510,
                    )
                }
                else -> Unit
            }
        }
    }

    /**
     * The companion holds the decoding routines and their inputs. They are private, so only
     * Content calls decrypt.
     */
    private companion object {
        // Encoded bytes from which the names of the reflectively called methods are rebuilt.
        private val nameData: ByteArray? = byteArrayOf()

        // Encoded substitution table and table width used by the string cipher.
        private val cipherTable: CharArray? = charArrayOf()
        /**
         * cipherWidth is mapped through the same reflected method as the table characters, and the
         * resulting code becomes the row width used for all index arithmetic in decrypt.
         */
        private val cipherWidth: Char = '\u54b1'

        // Decodes an encoded string: the substitution table and its width are restored through
        // cached reflective calls, character pairs are substituted back and an XOR mask is removed.
        private fun decrypt(offset: Byte, length: Int, data: CharArray, out: Array<Any?>) {
            // The reflected lookups get this object, and the branches below read firstRow,
            // secondRow, firstColumn and secondColumn from it. This method never assigns the rows
            // itself, so it relies on those calls to fill them.
            val state = CipherState()
            val source = cipherTable
            val table: CharArray?
            if (source != null) {
                // Each table character is mapped one by one through the reflected method into a
                // new array, so cipherTable itself is never changed.
                table = CharArray(source.size)
                var i = 0
                while (i < source.size) {
                    table[i] = try {
                        // The cache key is shared with the width lookup below. Whichever lookup
                        // runs first resolves the method and stores it, and later calls skip the
                        // class load and name decoding.
                        var method: Any? = ReflectionCache.methods.get(592732776)
                        if (method == null) {
                            val declaringClass = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, nameOut)
                            method = declaringClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(592732776, method)
                        }
                        (method as Method).invoke(null, source[i].code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the callee's exception in InvocationTargetException, so
                        // the cause is rethrown to surface the real error. It falls back to the
                        // wrapper if there is no cause.
                        throw e.cause ?: e
                    }
                    i++
                }
            } else {
                // A null table stays null. It is only dereferenced in the unequal-pair branches,
                // so input made only of equal pairs or a single odd character never touches it.
                table = source
            }

            val width: Int = try {
                var method: Any? = ReflectionCache.methods.get(592732776)
                if (method == null) {
                    val declaringClass = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, nameOut)
                    method = declaringClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(592732776, method)
                }
                ((method as Method).invoke(null, cipherWidth.code) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // The result size comes from length, not data.size. The loops index data up to length
            // - 1.
            val result = CharArray(length)
            var count = length
            // An odd trailing character is only shifted.
            if (count % 2 != 0) {
                // For length 5, count becomes 4, index 4 is filled by the offset shift, and pairs
                // 0-1 and 2-3 go through the pair loop.
                count--
                result[count] = (data[count].code - offset).toChar()
            }
            // With count 0 the pair loop is skipped, and only the XOR pass runs.
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.firstChar = data[state.index]
                    state.secondChar = data[state.index + 1]
                    // Identical pairs skip the table and are only shifted back by offset.
                    if (state.firstChar == state.secondChar) {
                        result[state.index] = (state.firstChar.code - offset).toChar()
                        result[state.index + 1] = (state.secondChar.code - offset).toChar()
                    } else {
                        // The reflected call receives the shared state and width in a fixed
                        // interleaved order, and its column result decides which of the three
                        // reconstruction rules applies.
                        val lookedUpColumn: Int = try {
                            var method: Any? = ReflectionCache.methods.get(-40273166)
                            if (method == null) {
                                val declaringClass = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0x35, nameOut)
                                method = declaringClass.getMethod(
                                    nameOut[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java,
                                )
                                ReflectionCache.methods.put(-40273166, method)
                            }
                            (method as Method).invoke(
                                null,
                                state, state, width,
                                state, state, width,
                                state, state, width,
                                state, state, width,
                                state,
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // This first rule takes the first character from an index computed by
                        // another reflected call, while the second character comes straight from
                        // secondRow and secondColumn without any shift.
                        if (lookedUpColumn == state.secondColumn) {
                            val shiftedIndex: Int = try {
                                var method: Any? = ReflectionCache.methods.get(2034981593)
                                if (method == null) {
                                    val declaringClass = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeName(0, 0, 0x33, nameOut)
                                    method = declaringClass.getMethod(
                                        nameOut[0] as String,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java,
                                    )
                                    ReflectionCache.methods.put(2034981593, method)
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state,
                                    width, width,
                                    state, state,
                                    width, width,
                                    state, width,
                                    state,
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // The index is row * width + column, so with width 5, row 2 and column
                            // 3 it is 13.
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = table!![shiftedIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same-row pairs move each column one step left with wrap-around. With
                            // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3 becomes
                            // 2.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            // Pairs in different rows and columns swap columns. With width 5, rows
                            // 1 and 3 and columns 2 and 4, the indices become 1*5+4 = 9 and 3*5+2
                            // = 17.
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }

            // The mask is removed from every character last, including the offset-only ones, so
            // all branches feed this same final step.
            for (k in result.indices) {
                result[k] = (result[k].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        // Rebuilds a method name from the encoded name bytes.
        private fun decodeName(sizeSeed: Int, start: Short, seed: Int, out: Array<Any?>) {
            // decodeName works on nameData and writes its output into the one-slot array it is
            // given.
            val source = nameData
            var position = 3 - start * 2
            var value = 118 - seed
            // The output size is 1 - 2 * sizeSeed, so the callers' sizeSeed of 0 gives a one-byte
            // name.
            val size = 1 - sizeSeed * 2
            val bytes = ByteArray(size)
            val last = size - 1
            var written = 0
            if (source == null) {
                // This only runs when nameData is null. In that case, the first byte becomes
                // position minus the seed-adjusted value.
                value = position + -value
            }
            while (true) {
                position++
                bytes[written] = value.toByte()
                // With size 1, last is 0, so the loop returns right after writing the first byte
                // and never reads nameData.
                if (written == last) {
                    // This String constructor puts each byte in the low half of a char with a high
                    // byte of 0, so values from 0 to 255 map straight to characters.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each later byte is the running value minus the next source byte, read from
                // position 4 onwards when start is 0.
                val next = source!![position]
                written++
                value += -next
            }
        }
    }
}
