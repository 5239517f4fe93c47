/*
 * Renders the add-beneficiary Compose screen and turns each navigation effect from its content
 * into a call on NavigationActions. The view model is taken from the current view-model store
 * owner through Hilt. Most effects put arguments on a destination route before navigating; their
 * keys are strings built at run time by NavigationText. The string builders in the companion and
 * in NavigationText call helper methods that are looked up by reflection once and then kept in
 * ReflectionCache under an integer key. Two pairs of counters, one on the screen and one on
 * NavigationText, are advanced modulo 128 as calls pass through and are shared by every method
 * here.
 */
package o

import shared.ComposeScreen
import app.NavigationActions

import common.AppNavigator
import shared.KeyStreamState

import shared.ParcelableMapper

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import o.AccountAddBeneficiaryContract.Effect.Navigation
import ro.fenbeto.enrollment.viewmodel.AccountAddBeneficiaryViewModel
import java.lang.reflect.Method
import app.ScreenNavigator

/**
 * Every navigation call goes through the injected writeResult, which navigator() returns; each
 * branch casts it to AppNavigator, so a navigator of any other type fails with ClassCastException
 * at first use.
 */
class BeneficiaryScreen(private val writeResult: ScreenNavigator) : ComposeScreen() {
    /**
     * options() returns this one-element list, and it returns the same list instance on every
     * call.
     */
    private val screenOptions = listOf(
        ScreenOption.DEFAULT,
    )

    @Composable
    override fun Content() {
        val screen = AccountAddBeneficiary()
        // LocalViewModelStoreOwner.current is null when no owner is provided above this
        // composable; the screen then throws IllegalStateException with a message that decodeText
        // builds.
        val owner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException(decodeText(1, 64, charArrayOf()).intern().toString())
        // The screen counters move on every recomposition; starting from stepCounter 0, step is 85
        // and stepState becomes 85.
        val step = stepCounter + 85
        stepState = step % 128
        // stepCounter changes here only when the owner also provides a default factory; with
        // stepState 85 it becomes (85 + 117) % 128 = 74.
        if (owner is HasDefaultViewModelProviderFactory) {
            val next = stepState + 117
            stepCounter = next % 128
        }
        // The view model is requested from this owner, so it lives in that owner's store and is
        // reused across recompositions for as long as the owner stays alive.
        val viewModel = hiltViewModel<AccountAddBeneficiaryViewModel>(
            viewModelStoreOwner = owner,
        )
        // AccountAddBeneficiary's content reports each navigation effect here; the NavigationText
        // counters are advanced before and after onNavigation runs.
        screen.Content(viewModel) { navigation ->
            val start = NavigationText.stepCounter + 93
            NavigationText.stepState = start % 128
            onNavigation(navigation)
            val end = NavigationText.stepState + 123
            NavigationText.stepCounter = end % 128
        }
        // The parity test below uses the sum itself, not the reduced value; with stepState 85 the
        // sum is 108, which is even.
        val last = stepState + 23
        stepCounter = last % 128
        if (last % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Picks one navigation action for each effect subtype. Every branch that navigates passes the
     * same trailing array shape and the same three integers to NavigationActions.navigate; only
     * the destination and its arguments differ.
     */
    private fun onNavigation(navigation: Navigation) {
        val step = NavigationText.stepCounter + 5
        NavigationText.stepState = step % 128
        // Back pops the stack with two null arguments and the value 3. The other branches either
        // close the flow or navigate to a destination route.
        when (navigation) {
            is Navigation.Back -> NavigationActions.popBackStack(navigator() as AppNavigator, null, null, 3)

            is Navigation.OpenDetails -> {
                val appNavigator = navigator() as AppNavigator
                // The route comes from DetailsDestination.route, and setArguments is called on it
                // before navigate, so the bundle has to be attached first.
                val destination = DetailsDestination.route
                // The bundle carries four entries: the effect's data converted to a Parcelable,
                // its enabled flag, its text and its selected flag. Each key is decoded at run
                // time and interned.
                destination.setArguments(
                    Bundles.bundleOf(
                        NavigationText.decodeKeyStream(charArrayOf(), 94162732, charArrayOf(), '\u0000', charArrayOf()).intern() to ParcelableMapper.toParcelable(navigation.data()),
                        NavigationText.decodeDelta(0, -7, 39, 537815402, 1731135137).intern() to navigation.isEnabled(),
                        NavigationText.decodeDelta(0, -7, 22, 537815448, 1731135137).intern() to navigation.text(),
                        NavigationText.decodeKeyStream(charArrayOf(), 0, charArrayOf(), '\u06fc', charArrayOf()).intern() to navigation.isSelected(),
                    ),
                )
                // The array holds the navigator, the destination, four false flags and 510, and
                // 510 is passed again as the last argument.
                NavigationActions.navigate(
                    arrayOf(appNavigator, destination, false, false, false, false, 510),
                    1269420002,
                    -1269419997,
                    510,
                )
            }

            is Navigation.OpenSummary -> {
                val appNavigator = navigator() as AppNavigator
                // Summary carries only the Parcelable form of the effect's data, under the same
                // decodeKeyStream key that Details uses for its data.
                val destination = SummaryDestination.route
                destination.setArguments(
                    Bundles.bundleOf(
                        NavigationText.decodeKeyStream(charArrayOf(), 94162732, charArrayOf(), '\u0000', charArrayOf()).intern() to ParcelableMapper.toParcelable(navigation.data()),
                    ),
                )
                NavigationActions.navigate(
                    arrayOf(appNavigator, destination, false, false, false, false, 510),
                    1269420002,
                    -1269419997,
                    510,
                )
            }

            is Navigation.OpenInfo -> {
                val appNavigator = navigator() as AppNavigator
                // Info is the only bundle branch that sends text alone, with no Parcelable.
                val destination = InfoDestination.route
                destination.setArguments(
                    Bundles.bundleOf(
                        NavigationText.decodeKeyStream(charArrayOf(), 0, charArrayOf(), '\uf16c', charArrayOf()).intern() to navigation.text(),
                    ),
                )
                NavigationActions.navigate(
                    arrayOf(appNavigator, destination, false, false, false, false, 510),
                    1269420002,
                    -1269419997,
                    510,
                )
            }

            is Navigation.OpenEdit -> {
                val appNavigator = navigator() as AppNavigator
                // Edit sends the Parcelable data together with a flag that is always true,
                // whatever the effect holds.
                val destination = EditDestination.route
                destination.setArguments(
                    Bundles.bundleOf(
                        NavigationText.decodeKeyStream(charArrayOf(), 0, charArrayOf(), '\ua828', charArrayOf()).intern() to ParcelableMapper.toParcelable(navigation.data()),
                        NavigationText.decodeDelta(0, -7, 69, 537815469, 1731135133).intern() to true,
                    ),
                )
                NavigationActions.navigate(
                    arrayOf(appNavigator, destination, false, false, false, false, 510),
                    1269420002,
                    -1269419997,
                    510,
                )
            }

            is Navigation.OpenConfirmation -> {
                val appNavigator = navigator() as AppNavigator
                // Confirmation reuses the key that Edit uses for data, and the key that Details
                // uses for the selected flag.
                val destination = ConfirmationDestination.route
                destination.setArguments(
                    Bundles.bundleOf(
                        NavigationText.decodeKeyStream(charArrayOf(), 0, charArrayOf(), '\ua828', charArrayOf()).intern() to ParcelableMapper.toParcelable(navigation.data()),
                        NavigationText.decodeKeyStream(charArrayOf(), 0, charArrayOf(), '\u06fc', charArrayOf()).intern() to navigation.isSelected(),
                    ),
                )
                NavigationActions.navigate(
                    arrayOf(appNavigator, destination, false, false, false, false, 510),
                    1269420002,
                    -1269419997,
                    510,
                )
            }

            is Navigation.Close -> {
                // closeFlow runs before the counter update, so the flow is closed whatever the
                // parity test below decides.
                NavigationActions.closeFlow(navigator() as AppNavigator)
                val next = NavigationText.stepCounter + 103
                NavigationText.stepState = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
            }

            else -> {
                // OpenRoute is the only subtype handled in this branch; any other unmatched
                // subtype does nothing except advance the counters.
                if (navigation is Navigation.OpenRoute) {
                    val appNavigator = navigator() as AppNavigator
                    val destination = RouteDestination.route
                    // OpenRoute builds two named route arguments from value() and extra() and
                    // applies them with withArguments, rather than putting a bundle on the route.
                    val first = RouteArguments.argument(
                        NavigationText.decodeDelta(0, -7, 42, 537815512, 1731135137).intern(),
                        navigation.value(),
                    )
                    val second = RouteArguments.argument(
                        NavigationText.decodeKeyStream(charArrayOf(), -1799700395, charArrayOf(), '\ubcde', charArrayOf()).intern(),
                        navigation.extra(),
                    )
                    NavigationActions.navigate(
                        arrayOf(appNavigator, destination.withArguments(first, second), false, false, false, false, 510),
                        1269420002,
                        -1269419997,
                        510,
                    )
                }
                // This counter update runs for every subtype that reaches this branch, whether or
                // not it was OpenRoute.
                val next = NavigationText.stepCounter + 109
                NavigationText.stepState = next % 128
            }
        }
    }

    override fun options(): List<ScreenOption> {
        // Each call advances both screen counters; starting from stepCounter 0, stepState becomes
        // 29 and stepCounter becomes 96.
        val step = stepCounter + 29
        stepState = step % 128
        val result = screenOptions
        val next = stepState + 67
        stepCounter = next % 128
        return result
    }

    /**
     * Public so that callers outside the class can reach the injected navigator; each call also
     * moves both counters by 83 modulo 128.
     */
    fun navigator(): ScreenNavigator {
        val step = stepState + 83
        stepCounter = step % 128
        val result = writeResult
        val next = stepCounter + 83
        stepState = next % 128
        return result
    }

    /**
     * Holds the shared mutable state for the screen counters and for decodeText; none of it is
     * guarded, so any concurrent use would interleave the updates.
     */
    companion object {
        /**
         * An empty byte array; with the arguments decodeName is given here, its loop returns
         * before reading from this array.
         */
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 153
        private var decodeCounter = 0
        private var decodeState = 1
        private var stepCounter = 0
        private var stepState = 1
        /**
         * The key table; decodeText translates each character of it into a fresh copy on every
         * call and never changes this field.
         */
        private var decodeTable: CharArray? = charArrayOf()
        /**
         * decodeText passes this through translateChar and uses the result as the table width, so
         * each grid position is row * size + column.
         */
        private var decodeKey = '\u54bc'

        // Maps a character through a reflectively resolved helper.
        private fun translateChar(value: Char): Char = unwrapping {
            // The helper method is looked up once under key 592732776 and reused; it is called
            // statically with the character's code and its result is cast to Char.
            cached(592732776) {
                (ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>).getMethod(decodeName(0, 0, 0), INT)
            }.invoke(null, value.code) as Char
        }

        // Decodes a string with a digraph table built from the translated key table.
        private fun decodeText(key: Byte, length: Int, data: CharArray): String {
            // count may drop by one below when length is odd, so that the pair loop only sees
            // whole pairs.
            var count = length
            val state = DigraphState()
            // When decodeTable is null, source stays null, and the later source!! reads throw if a
            // pair reaches the grid branches.
            val table = decodeTable
            val source: CharArray?
            if (table != null) {
                val step = decodeCounter + 63
                decodeState = step % 128
                val copy: CharArray
                var index: Int
                // The parity of the counter sum decides whether the copy starts at index 0 or
                // index 1.
                if (step % 2 == 0) {
                    copy = CharArray(table.size)
                    index = 1
                } else {
                    copy = CharArray(table.size)
                    index = 0
                }
                while (index < table.size) {
                    val inner = decodeCounter + 115
                    decodeState = inner % 128
                    if (inner % 2 == 0) {
                        copy[index] = translateChar(table[index])
                        index %= 0
                        continue
                    }
                    copy[index] = translateChar(table[index])
                    index++
                }
                source = copy
            } else {
                source = table
            }
            // size is the translated key's character code and is used as the grid width in every
            // position calculation below.
            val size = translateChar(decodeKey).code
            val result = CharArray(count)
            // An odd length is dealt with before the pair loop; in the subtract branch, length 5
            // becomes 4 and result[4] is data[4] minus key.
            if (count % 2 != 0) {
                val step = decodeState + 85
                decodeCounter = step % 128
                if (step % 2 == 0) {
                    count--
                    result[count] = (data[count].code - key).toChar()
                } else {
                    count += 9
                    result[count] = (data[count].code % key).toChar()
                }
            }
            if (count > 1) {
                val step = decodeCounter + 95
                decodeState = step % 128
                state.index = 0
                val next = decodeCounter + 95
                decodeState = next % 128
                // The data is read two characters at a time at state.index and state.index + 1, so
                // the loop needs count to be even.
                while (state.index < count) {
                    state.first = data[state.index]
                    state.second = data[state.index + 1]
                    // When both characters of a pair are equal, no grid lookup is made; in the
                    // subtract branch each character simply has key taken off its code.
                    if (state.first == state.second) {
                        val same = decodeState + 119
                        decodeCounter = same % 128
                        if (same % 2 != 0) {
                            result[state.index] = (state.first.code % key).toChar()
                            result[state.index / 1] = (state.second.code shl key.toInt()).toChar()
                        } else {
                            result[state.index] = (state.first.code - key).toChar()
                            result[state.index + 1] = (state.second.code - key).toChar()
                        }
                    } else {
                        // The helper gets the shared DigraphState and the width; its result is
                        // checked against the second character's column that is stored in state.
                        val column = unwrapping {
                            cached(-40273166) {
                                (ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>).getMethod(
                                    decodeName(0, 0, 0x35),
                                    Any::class.java, Any::class.java, INT, Any::class.java, Any::class.java, INT,
                                    Any::class.java, Any::class.java, INT, Any::class.java, Any::class.java, INT,
                                    Any::class.java,
                                )
                            }.invoke(
                                null,
                                state, state, size, state, state, size, state, state, size, state, state, size, state,
                            ) as Int
                        }
                        // In this case the first position comes from another helper, while the
                        // second is computed directly as secondRow * size + secondColumn.
                        if (column == state.secondColumn) {
                            val firstPosition = unwrapping {
                                cached(2034981593) {
                                    (ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>).getMethod(
                                        decodeName(0, 0, 0x33),
                                        Any::class.java, Any::class.java, INT, INT, Any::class.java, Any::class.java,
                                        INT, INT, Any::class.java, INT, Any::class.java,
                                    )
                                }.invoke(
                                    null,
                                    state, state, size, size, state, state, size, size, state, size, state,
                                ) as Int
                            }
                            val secondPosition = state.secondRow * size + state.secondColumn
                            result[state.index] = source!![firstPosition]
                            result[state.index + 1] = source[secondPosition]
                        } else if (state.firstRow == state.secondRow) {
                            // On a shared row both columns step one place left and wrap; with size
                            // 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + size - 1) % size
                            state.secondColumn = (state.secondColumn + size - 1) % size
                            val firstPosition = state.firstRow * size + state.firstColumn
                            val secondPosition = state.secondRow * size + state.secondColumn
                            result[state.index] = source!![firstPosition]
                            result[state.index + 1] = source[secondPosition]
                            val row = decodeCounter + 87
                            decodeState = row % 128
                        } else {
                            // In the remaining case the two characters swap columns: each one
                            // keeps its own row and takes the other's column.
                            val firstPosition = state.firstRow * size + state.secondColumn
                            val secondPosition = state.secondRow * size + state.firstColumn
                            result[state.index] = source!![firstPosition]
                            result[state.index + 1] = source[secondPosition]
                        }
                    }
                    state.index = state.index + 2
                }
            }
            // A final XOR with 0x359a is applied to every output character, including the odd one
            // handled before the pair loop.
            for (i in result.indices) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            return String(result)
        }

        // Builds a reflective method name from the name byte table.
        private fun decodeName(start: Int, step: Byte, base: Int): String {
            // Every call in this companion passes start 0, so length is 1 and the loop writes the
            // single byte 118 - base, then returns before it reads nameBytes.
            var index = 4 - step * 4
            var value = 118 - base
            val length = 1 - start * 4
            val bytes = nameBytes
            val out = ByteArray(length)
            val last = length - 1
            var position = 0
            if (bytes == null) {
                value += -index
                index++
            }
            while (true) {
                out[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val current = bytes[index]
                position = next
                value += -current
                index++
            }
        }
    }
}

/**
 * This is the primitive int class, used so that getMethod matches parameters declared as int
 * rather than Integer.
 */
private val INT: Class<*> = Int::class.javaPrimitiveType!!

// Reflective failures surface as their cause when there is one.
private inline fun <T> unwrapping(block: () -> T): T =
    try {
        block()
    } catch (e: Throwable) {
        // Method.invoke wraps whatever the target throws in InvocationTargetException; rethrowing
        // the cause shows callers the helper's own exception, and any exception without a cause is
        // rethrown unchanged.
        throw e.cause ?: e
    }

/**
 * Looks up a Method once for each key and stores it in ReflectionCache.methods. decodeDelta uses
 * key -2013912985 at two sites for the same lookup, so both sites share one entry.
 */
private fun cached(key: Int, lookup: () -> Method): Method {
    var method = ReflectionCache.methods.get(key)
    if (method == null) {
        method = lookup()
        ReflectionCache.methods.put(key, method)
    }
    return method as Method
}

/**
 * Builds the bundle and route argument keys for onNavigation; its public counters are also
 * advanced by the screen during navigation.
 */
private object NavigationText {
    private var shortTable: ShortArray? = null
    private val nameBytes = byteArrayOf()
    private const val NAME_SEED = 139
    private var decodeCounter = 0
    private var decodeState = 1
    /**
     * These counters are public because BeneficiaryScreen updates them inside onNavigation and
     * around each navigation callback.
     */
    var stepCounter = 0
    var stepState = 1
    private var longKey = -6029109357595740672L
    private var intKey = 1657103114
    private var charKey = '\u630a'
    private var offsetKey = 716159432
    private var lengthKey = -178376872
    private var shiftKey = 1838077594
    private var byteTable: ByteArray? = byteArrayOf()

    /**
     * The key fields are kept XORed with these masks and unmasked at the point of use. For
     * example, lengthKey xor BYTE_MASK gives the length offset that decodeDelta adds.
     */
    private const val KEY_MASK = 0x7e2d2a1262c5630aL
    private const val BYTE_MASK = 0x264559edf55e2f5eL

    // Decodes a string with a key stream that reflective helpers advance per character.
    fun decodeKeyStream(base: CharArray, shift: Int, data: CharArray, mask: Char, keys: CharArray): String {
        // The key and base arrays are copied first, so the caller's arrays stay untouched while
        // the copies change during decoding.
        val state = KeyStreamState()
        val keyCopy = CharArray(keys.size)
        val baseCopy = CharArray(base.size)
        System.arraycopy(keys, 0, keyCopy, 0, keyCopy.size)
        System.arraycopy(base, 0, baseCopy, 0, baseCopy.size)
        keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
        baseCopy[2] = (baseCopy[2].code + shift.toChar().code).toChar()
        val size = data.size
        val result = CharArray(size)
        state.index = 0
        val step = decodeCounter + 121
        decodeState = step % 128
        // There is one pass per data character; the reflective helpers read state and write it
        // back, which sets the indices used on each pass.
        while (state.index < size) {
            val inner = decodeState + 63
            decodeCounter = inner % 128
            val baseIndex = unwrapping {
                cached(-818761910) {
                    (ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>).getMethod(decodeName(0, 12, 0), Any::class.java)
                }.invoke(null, state) as Int
            }
            val keyIndex = unwrapping {
                cached(-1356573093) {
                    (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod("", Any::class.java)
                }.invoke(null, state) as Int
            }
            // The key character is chosen by state.index % 4, so the first four key slots are used
            // in turn before they repeat.
            val keyProduct = keyCopy[state.index % 4].code * 32718
            val baseChar = baseCopy[baseIndex]
            unwrapping {
                cached(1813657188) {
                    (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>).getMethod("", Any::class.java, INT, INT)
                }.invoke(null, state, keyProduct, baseChar.code)
            }
            val nextProduct = keyCopy[keyIndex].code * 32718
            val nextBase = baseCopy[baseIndex]
            val replaced = unwrapping {
                cached(-1139470247) {
                    (ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>).getMethod(decodeName(0, 19, 0), INT, INT)
                }.invoke(null, nextProduct, nextBase.code) as Char
            }
            // Putting the helper's result back into the base copy and state.current into the key
            // copy makes each output character depend on every character before it.
            baseCopy[keyIndex] = replaced
            keyCopy[keyIndex] = state.current
            // Each output character is the data character XORed with the evolved key character and
            // with the long, int and char keys after they are unmasked.
            result[state.index] = (
                (data[state.index].code xor keyCopy[keyIndex].code).toLong() xor
                    (longKey xor KEY_MASK) xor
                    (intKey.toLong() xor KEY_MASK).toInt().toLong() xor
                    (charKey.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()
                ).toInt().toChar()
            state.index++
        }
        return String(result)
    }

    // Decodes a string where each character is a delta on the previous one.
    fun decodeDelta(flip: Byte, start: Int, shift: Short, offset: Int, seed: Int): String {
        // The first output character comes from a helper that appends it to builder; each later
        // character is the previous one plus a delta read from a table.
        val state = DeltaState()
        val builder = StringBuilder()
        val lengthSeed = lengthKey
        // The length is the helper's result on start and lengthKey; a result of -1 means the
        // length has to be read from a table instead.
        var length = unwrapping {
            cached(-2013912985) {
                (ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>).getMethod(decodeName(0, 0, 0), INT, INT)
            }.invoke(null, start, lengthSeed) as Int
        }
        val fromTable = if (length == -1) 1 else 0
        if (fromTable != 0) {
            val step = decodeCounter + 53
            decodeState = step % 128
            val table = byteTable
            val translated: ByteArray?
            if (table == null) {
                translated = table
            } else {
                val copy = ByteArray(table.size)
                for (i in table.indices) {
                    val value = table[i]
                    copy[i] = unwrapping {
                        cached(26780931) {
                            (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>).getMethod(decodeName(0, 2, 0), INT)
                        }.invoke(null, value.toInt()) as Byte
                    }
                }
                translated = copy
            }
            // The translated copy only decides which table the length is read from; the value is
            // read from byteTable itself and then unmasked.
            if (translated != null) {
                val next = decodeCounter + 27
                decodeState = next % 128
                val current = byteTable
                val offsetSeed = offsetKey
                val position = unwrapping {
                    cached(-2013912985) {
                        (ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>).getMethod(decodeName(0, 0, 0), INT, INT)
                    }.invoke(null, offset, offsetSeed) as Int
                }
                length = (
                    (current!![position].toLong() xor BYTE_MASK).toInt().toByte() +
                        (lengthKey.toLong() xor BYTE_MASK).toInt()
                    ).toByte().toInt()
            } else {
                // When the byte table translates to null, the length comes from shortTable, at the
                // unmasked offsetKey plus offset.
                length = (
                    (shortTable!![(offsetKey.toLong() xor BYTE_MASK).toInt() + offset].toLong() xor BYTE_MASK).toInt().toShort() +
                        (lengthKey.toLong() xor BYTE_MASK).toInt()
                    ).toShort().toInt()
            }
        }
        // A length of zero or less skips decoding entirely and returns an empty string.
        if (length > 0) {
            // Reading starts near the end of the slice and moves down, because state.position
            // decreases after each read below.
            val begin = (offsetKey.toLong() xor BYTE_MASK).toInt() + (offset + length - 2)
            val extra: Int
            if (fromTable != 0) {
                extra = 1
            } else {
                extra = 0
                val step = decodeCounter + 29
                decodeState = step % 128
            }
            state.position = extra + begin
            val shiftSeed = shiftKey
            // The helper gets the state, the seed and the shift key, and returns the builder it
            // appended to; state.current is then appended as the first character.
            val appended = unwrapping {
                cached(-225920088) {
                    (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>).getMethod(
                        decodeName(0, 8, 0),
                        Any::class.java,
                        INT,
                        INT,
                        Any::class.java,
                    )
                }.invoke(null, state, seed, shiftSeed, builder)
            }
            (appended as StringBuilder).append(state.current)
            state.previous = state.current
            var table = byteTable
            if (table != null) {
                val copy = ByteArray(table.size)
                for (i in table.indices) {
                    copy[i] = (table[i].toLong() xor BYTE_MASK).toInt().toByte()
                }
                table = copy
            }
            // useBytes is 1 when byteTable is present, so later characters come from byteTable;
            // otherwise they come from shortTable.
            val useBytes = if (table != null) 1 else 0
            state.count = 1
            while (state.count < length) {
                val step = decodeCounter + 73
                decodeState = step % 128
                if (useBytes != 0) {
                    // Worked example: an unmasked byte of 2, plus shift 39, is 41; XOR with flip 0
                    // keeps 41; added to a previous character of 97 this gives character 138.
                    state.current = (
                        (((byteTable!![state.position--].toLong() xor BYTE_MASK).toInt().toByte() + shift).toByte().toInt() xor flip.toInt()) +
                            state.previous.code
                        ).toChar()
                } else {
                    state.current = (
                        (((shortTable!![state.position--].toLong() xor BYTE_MASK).toInt().toShort() + shift).toShort().toInt() xor flip.toInt()) +
                            state.previous.code
                        ).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.count++
            }
        }
        return builder.toString()
    }

    // Builds a reflective method name from the name byte table.
    private fun decodeName(start: Int, base: Short, size: Byte): String {
        val bytes = nameBytes
        var value = base + 102
        val length = size * 3 + 1
        var index = 3 - start * 2
        var position = -1
        val out = ByteArray(length)
        val last = length - 1
        if (bytes == null) {
            value += -last
        }
        while (true) {
            position++
            out[position] = value.toByte()
            if (position == last) {
                return String(out, Charsets.ISO_8859_1)
            }
            index++
            value += -bytes[index]
        }
    }
}
