/*
 * Turns navigation effects from the travel insurance offer screen into calls on that screen's
 * navigator. The class is handed to the content renderer as a one-argument function. invoke casts
 * each incoming event to Navigation and passes it to handle, which picks a branch by the event's
 * subtype. Back goes to NavigationActions.navigateBack. The forward subtypes each pick a fixed
 * destination, sometimes attach one bundle argument under a key built by decodeString, and send it
 * through NavigationActions.dispatch. The counter fields in the companion are static, so every
 * handler instance shares them, and each call rewrites them.
 */
package o

import app.NavigationActions

import common.ScreenDestination
import common.TravelInsuranceOfferContract

import shared.ParcelableMapper

import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import common.TravelInsuranceOfferContract.Effect.Navigation

/**
 * The handler keeps the screen only to reach its repository. Every branch casts that repository to
 * AppNavigatorImpl, so a repository of any other type throws ClassCastException at the cast.
 */
internal class TravelInsuranceOfferNavigationHandler(
    private val screen: TravelInsuranceOfferScreen
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * This is the entry point the renderer calls. An event that is not a Navigation, including
     * null, fails the cast before any navigation happens.
     */
    override fun invoke(event: Any?) {
        // Both counter updates use % 128, so eventCounter and eventParity stay in 0..127. handle
        // reads eventParity next.
        val step = eventCounter + 61
        eventParity = step % 128
        handle(event as Navigation)
        val next = eventParity + 97
        eventCounter = next % 128
    }

    /**
     * Back is tested first and returns early, so the later branches only ever see forward
     * subtypes. An event matching none of the five subtypes falls through and does nothing.
     */
    fun handle(event: Navigation) {
        val step = eventParity + 33
        eventCounter = step % 128
        val isBack: Boolean
        if (step % 2 != 0) {
            isBack = event is Navigation.Back
            (null as Any?)!!.hashCode()
        } else {
            isBack = event is Navigation.Back
        }
        if (isBack) {
            val next = eventCounter + 33
            eventParity = next % 128
            // navigateBack gets the navigator, two null arguments and 3. The return after the
            // counter update keeps a Back event from also reaching the dispatch branches below.
            NavigationActions.navigateBack(screen.repository as AppNavigatorImpl, null, null, 3)
            val after = eventCounter + 57
            eventParity = after % 128
            return
        }
        // Every forward branch builds the same argument array: the navigator, a destination, four
        // false flags and 510. It passes that array with the same three trailing ints to dispatch.
        // Only the destination and the arguments set on it differ.
        if (event is Navigation.OpenWithData) {
            val navigator = screen.repository as AppNavigatorImpl
            // setArguments runs before dispatch, so the destination already carries its bundle
            // when the navigator receives it.
            val destination: ScreenDestination = DataDestination
            // The event's data is converted to a Parcelable so that it can be stored in the bundle
            // under the decoded key.
            val parcelable = ParcelableMapper.toParcelable(event.data)
            // decodeString rebuilds the key on every event. intern makes repeated events share one
            // canonical String instance for it.
            val key = decodeString(103.toByte(), 20, charArrayOf()).intern()
            destination.setArguments(BundleUtils.bundleOf(key to parcelable))
            NavigationActions.dispatch(
                arrayOf<Any?>(navigator, destination, false, false, false, false, 510),
                1269420002, -1269419997, 510
            )
        } else if (event is Navigation.OpenWithoutData) {
            val navigator = screen.repository as AppNavigatorImpl
            val destination: ScreenDestination = EmptyDataDestination
            // The pair carries null, so this destination gets its key with no value attached
            // rather than no key at all.
            val key = decodeString(112.toByte(), 14, charArrayOf()).intern()
            destination.setArguments(BundleUtils.bundleOf(key to null))
            NavigationActions.dispatch(
                arrayOf<Any?>(navigator, destination, false, false, false, false, 510),
                1269420002, -1269419997, 510
            )
        } else if (event is Navigation.OpenDirect) {
            // Direct and Other destinations are dispatched without setArguments being called on
            // them here.
            NavigationActions.dispatch(
                arrayOf<Any?>(screen.repository as AppNavigatorImpl, DirectDestination,
                    false, false, false, false, 510),
                1269420002, -1269419997, 510
            )
        } else if (event is Navigation.OpenWithFlag) {
            val navigator = screen.repository as AppNavigatorImpl
            val destination: ScreenDestination = FlagDestination
            // The event's flag goes into the bundle as-is under its own decoded key.
            val flag = event.flag
            val key = decodeString(84.toByte(), 22, charArrayOf()).intern()
            destination.setArguments(BundleUtils.bundleOf(key to flag))
            NavigationActions.dispatch(
                arrayOf<Any?>(navigator, destination, false, false, false, false, 510),
                1269420002, -1269419997, 510
            )
        } else if (event is Navigation.OpenOther) {
            NavigationActions.dispatch(
                arrayOf<Any?>(screen.repository as AppNavigatorImpl, OtherDestination,
                    false, false, false, false, 510),
                1269420002, -1269419997, 510
            )
        }
    }

    /**
     * The companion holds static state shared by all handlers. Both counter pairs are kept in
     * 0..127 by % 128. nameBytes, alphabet and gridKey feed decodeString and its reflected
     * helpers.
     */
    companion object {
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 48
        private var decodeCounter = 0
        private var decodeParity = 1
        private var eventCounter = 0
        private var eventParity = 1
        private val alphabet = charArrayOf()
        private val gridKey = '\u54b1'

        // Decodes an obfuscated string: pair-wise substitution on a character grid, then an XOR pass.
        private fun decodeString(shift: Byte, length: Int, encoded: CharArray): String {
            // size is a working copy of length. result keeps the original length even after size
            // is reduced for an odd count, so the trailing character still ends up in the output.
            var size = length
            val state = CipherState()
            val source = alphabet
            val grid: CharArray
            if (source != null) {
                val count = source.size
                // grid is alphabet with each character passed through mapChar, index for index.
                // The grid cells are later addressed as row * width + column.
                grid = CharArray(count)
                var position = 0
                while (position < count) {
                    val step = decodeParity + 47
                    decodeCounter = step % 128
                    if (step % 2 != 0) {
                        grid[position] = mapChar(source[position])
                        position += 0
                        continue
                    }
                    grid[position] = mapChar(source[position])
                    position++
                }
            } else {
                grid = source
            }
            // width is the grid's row length. The cell at row r, column c sits at r * width + c.
            val width = mapChar(gridKey).code
            val result = CharArray(size)
            // With an odd length the last character has no partner, so it is handled alone and
            // size drops to the even count left for the pair loop. For length 7, index 6 is
            // handled alone and the pairs cover indices 0 to 5.
            if (size % 2 != 0) {
                val step = decodeParity + 21
                decodeCounter = step % 128
                if (step % 2 != 0) {
                    size += 78
                    result[size] = (encoded[size].code shr shift.toInt()).toChar()
                } else {
                    // an odd last character is only shifted
                    size--
                    result[size] = (encoded[size].code - shift).toChar()
                }
            }
            // Walks encoded two characters at a time, with state.index stepping by 2. Each decoded
            // pair is written to the same two positions in result.
            if (size > 1) {
                val start = decodeParity + 123
                decodeCounter = start % 128
                state.index = 0
                while (state.index < size) {
                    val step = decodeParity + 45
                    decodeCounter = step % 128
                    if (step % 2 != 0) {
                        state.first = encoded[state.index]
                        state.second = encoded[state.index / 1]
                    } else {
                        state.first = encoded[state.index]
                        state.second = encoded[state.index + 1]
                    }
                    // Identical characters skip the grid lookup entirely, and each one is lowered
                    // by shift.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - shift).toChar()
                        result[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The Int returned here is compared with state.col2 to choose the
                        // same-column case. The branches below read row1, col1, row2 and col2 from
                        // state, and in this loop only the reflected calls can have set them.
                        val column = try {
                            // The Method is looked up once and stored in ReflectCache.methods
                            // under a fixed key. Later pairs skip resolveClass and getMethod.
                            var method = ReflectCache.methods[-40273166]
                            if (method == null) {
                                val type = ReflectCache.resolveClass('\ue776', 1352, 16) as Class<*>
                                val first = nameBytes[0]
                                val second = first
                                val objectType = Any::class.java
                                val intType = Int::class.javaPrimitiveType
                                method = type.getMethod(
                                    decodeName(first.toInt(), second.toInt(), (second.toInt() or 0x35).toByte().toInt()),
                                    objectType, objectType, intType, objectType, objectType, intType, objectType,
                                    objectType, intType, objectType, objectType, intType, objectType
                                )
                                ReflectCache.methods[-40273166] = method
                            }
                            (method as Method).invoke(
                                null, state, state, width, state, state, width, state, state, width,
                                state, state, width, state
                            ) as Int
                        } catch (e: Throwable) {
                            // Method.invoke wraps exceptions thrown by the target in
                            // InvocationTargetException. Rethrowing the cause surfaces the
                            // original exception, or the caught one itself when it has no cause.
                            throw e.cause ?: e
                        }
                        // Same-column pair: a second reflected call supplies the first cell index.
                        // The second index is computed directly from row2 and col2.
                        if (column == state.col2) {
                            val sameColumn = decodeCounter + 29
                            decodeParity = sameColumn % 128
                            val firstIndex = try {
                                var method = ReflectCache.methods[2034981593]
                                if (method == null) {
                                    val type = ReflectCache.resolveClass('\u0000', 147, 14) as Class<*>
                                    val first = nameBytes[0]
                                    val second = first
                                    val objectType = Any::class.java
                                    val intType = Int::class.javaPrimitiveType
                                    method = type.getMethod(
                                        decodeName(first.toInt(), second.toInt(), (second.toInt() or 0x33).toByte().toInt()),
                                        objectType, objectType, intType, intType, objectType, objectType, intType,
                                        intType, objectType, intType, objectType
                                    )
                                    ReflectCache.methods[2034981593] = method
                                }
                                (method as Method).invoke(
                                    null, state, state, width, width, state, state, width, width, state,
                                    width, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.row2 * width + state.col2
                            result[state.index] = grid[firstIndex]
                            result[state.index + 1] = grid[secondIndex]
                        } else if (state.row1 == state.row2) {
                            // Same-row pair: both columns move one step left and wrap around, and
                            // the new values are written back into state. Adding width - 1 before
                            // % keeps the result non-negative. With width 5, columns 0 and 3
                            // become 4 and 2.
                            state.col1 = (state.col1 + width - 1) % width
                            state.col2 = (state.col2 + width - 1) % width
                            val firstIndex = state.row1 * width + state.col1
                            val secondIndex = state.row2 * width + state.col2
                            result[state.index] = grid[firstIndex]
                            result[state.index + 1] = grid[secondIndex]
                        } else {
                            // Rectangle case: each character takes the other's column within its
                            // own row. With width 5, (row 1, col 2) and (row 3, col 0) give
                            // indices 1*5+0 = 5 and 3*5+2 = 17.
                            val firstIndex = state.row1 * width + state.col2
                            val secondIndex = state.row2 * width + state.col1
                            result[state.index] = grid[firstIndex]
                            result[state.index + 1] = grid[secondIndex]
                        }
                    }
                    state.index += 2
                    val after = decodeParity + 51
                    decodeCounter = after % 128
                }
            }
            // The final pass XORs the characters of result in place. The parity of the counter
            // step chooses the constant and whether the next position is skipped.
            var position = 0
            val xorStart = decodeCounter + 79
            decodeParity = xorStart % 128
            while (position < result.size) {
                val step = decodeParity + 37
                decodeCounter = step % 128
                if (step % 2 != 0) {
                    result[position] = (result[position].code xor 0xa86).toChar()
                    position += 2
                    continue
                }
                result[position] = (result[position].code xor 0x359a).toChar()
                position++
            }
            return String(result)
        }

        /**
         * Maps one character through a reflected static method that takes its code as an Int and
         * returns a Char. The Method is resolved on first use and cached like the ones in
         * decodeString.
         */
        private fun mapChar(c: Char): Char {
            try {
                var method = ReflectCache.methods[592732776]
                if (method == null) {
                    val type = ReflectCache.resolveClass('\ud32b', 419, 37) as Class<*>
                    val first = nameBytes[0]
                    val second = first
                    method = type.getMethod(
                        decodeName(first.toInt(), second.toInt(), second.toInt()),
                        Int::class.javaPrimitiveType
                    )
                    ReflectCache.methods[592732776] = method
                }
                return (method as Method).invoke(null, c.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds a method name as ISO-8859-1 bytes. The name is first * 2 + 1 bytes long and
         * starts from the byte 118 - third. Each later byte subtracts the next nameBytes entry
         * from the running value, reading from index 5 - second * 4.
         */
        private fun decodeName(first: Int, second: Int, third: Int): String {
            val size = first * 2 + 1
            var position = 5 - second * 4
            val source = nameBytes
            var value = 118 - third
            val out = ByteArray(size)
            var index: Int
            if (source == null) {
                index = 0
                value += -size
                position++
            } else {
                index = 0
            }
            while (true) {
                out[index] = value.toByte()
                // The loop returns as soon as size bytes are written, before reading nameBytes
                // again. With first = 0 it writes one byte and never touches the array.
                if (++index == size) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value += -source[position]
                position++
            }
        }
    }
}
