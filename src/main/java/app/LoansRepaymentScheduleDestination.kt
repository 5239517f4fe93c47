/*
 * Hosts the repayment-schedule screen as a navigation destination and turns its UI events into
 * navigation calls. Content builds the screen, gets a Hilt view model and sends each emitted event
 * to handleEvent. handleEvent casts the host to NavigationHost and does one of three things: it
 * navigates back, opens a details route with the selected item as a bundle argument, or proceeds
 * to a follow-up route. The argument key is built at runtime by decodeString. decodeString looks
 * up helper methods by reflection, caches them in ReflectionCache under integer keys, reverses a
 * pair-wise table substitution, then applies an XOR. decodeMethodName builds the names of those
 * methods from a byte array.
 */
package app

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.RepaymentScheduleContract.State.Action.Event
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.loans.viewmodel.LoansRepaymentScheduleViewModel
import java.lang.reflect.Method

public final class LoansRepaymentScheduleDestination(
    public val impl: ScreenHost,
) : ComposeDestination() {
    public override val options: List<ScreenOption> = listOf(ScreenOption.DEFAULT)

    @Composable
    public override fun Content() {
        val screen = RepaymentScheduleScreen()
        val viewModel = hiltViewModel<LoansRepaymentScheduleViewModel>()
        // The cast throws ClassCastException if the view model does not extend ComposeViewModel;
        // the lambda forwards every emitted event to handleEvent.
        screen.Render(viewModel as ComposeViewModel) { event ->
            handleEvent(event)
        }
    }

    private fun handleEvent(event: Event) {
        when (event) {
            is Event.NavigateBack -> Navigation.navigateBack(impl as NavigationHost, null, null, 3)

            is Event.OpenItem -> {
                // A failed cast throws here, before any navigation happens.
                val host = impl as NavigationHost
                val destination: AppDestination = RepaymentScheduleRoutes.details
                val item: Parcelable = ParcelableMapper.toParcelable(event.item)
                // The key is decoded on every OpenItem; intern makes equal keys share one String
                // instance.
                val key = decodeString(77, 14, charArrayOf()).intern()
                // Arguments go onto the destination before dispatch, so the details screen finds
                // the item under this key.
                destination.putArguments(Bundles.bundleOf(Pair(key, item)))
                // The array carries the host, the destination and four boolean flags; its last
                // element repeats the fourth argument.
                Navigation.dispatchCall(
                    arrayOf<Any>(host, destination, false, false, false, false, 510),
                    1269420002,
                    -1269419997,
                    510,
                )
            }

            is Event.Proceed -> {
                // Unlike OpenItem, no arguments are attached, and the third boolean in the array
                // is true.
                Navigation.dispatchCall(
                    arrayOf<Any>(impl as NavigationHost, FollowUpRoute.destination, false, false, true, false, 446),
                    1269420002,
                    -1269419997,
                    446,
                )
            }
        }
    }
}

// Substitution table and seed used to decode the stored strings.
private val cipherTable: CharArray = charArrayOf()
private const val CIPHER_SEED: Char = '\u54b0'
private val methodNameBytes: ByteArray = byteArrayOf()

// Runs a reflective call and rethrows the underlying cause of a failure.
private inline fun <T> unwrapping(block: () -> T): T =
    try {
        // Method.invoke wraps exceptions thrown by the target in InvocationTargetException; the
        // catch below rethrows the wrapped cause instead.
        block()
    } catch (e: Throwable) {
        throw e.cause ?: e
    }

/**
 * Resolves the method on first use and stores it under a fixed key, so later calls skip the class
 * load and lookup.
 */
private fun charMethod(): Method {
    var method = ReflectionCache.methods.get(592732776)
    if (method == null) {
        val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
        // getMethod only finds public methods and throws NoSuchMethodException if the name or
        // signature does not match.
        method = owner.getMethod(decodeMethodName(53, 0, 0), Int::class.javaPrimitiveType)
        ReflectionCache.methods.put(592732776, method)
    }
    return method as Method
}

/**
 * Looks up a 13-parameter method; decodeString passes the shared CipherState in every Any slot and
 * the grid size in every int slot.
 */
private fun locateMethod(): Method {
    var method = ReflectionCache.methods.get(-40273166)
    if (method == null) {
        val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
        method = owner.getMethod(
            decodeMethodName(0, 0, 0),
            Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
            Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
            Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
            Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
        )
        ReflectionCache.methods.put(-40273166, method)
    }
    return method as Method
}

private fun sameColumnMethod(): Method {
    var method = ReflectionCache.methods.get(2034981593)
    if (method == null) {
        val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
        // The name arguments come from the second byte of methodNameBytes: it is negated, and the
        // other two arguments are that value minus 2.
        val first = (-methodNameBytes[1]).toByte()
        val second = (first - 2).toByte()
        method = owner.getMethod(
            decodeMethodName(first, second.toShort(), second.toInt()),
            Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Any::class.java, Int::class.javaPrimitiveType,
            Any::class.java,
        )
        ReflectionCache.methods.put(2034981593, method)
    }
    return method as Method
}

/** Decodes a string stored as character pairs looked up in a square table. */
private fun decodeString(offset: Byte, length: Int, encoded: CharArray): String {
    // The state holds the pair index, both characters and their rows and columns; the branches
    // below read rows and columns from it, so locateMethod must run first for each pair.
    val state = CipherState()
    val table = cipherTable
    val alphabet = CharArray(table.size)
    for (index in table.indices) {
        alphabet[index] = unwrapping { charMethod().invoke(null, table[index].code) as Char }
    }
    // size is the side length of the square grid that alphabet is indexed as (row * size +
    // column).
    val size = unwrapping { charMethod().invoke(null, CIPHER_SEED.code) as Char }
    val result = CharArray(length)
    var count = length
    // For an odd length, the last character is decoded alone by subtracting offset. For example,
    // length 5 gives count 4, result[4] = encoded[4] - offset, and the pairs at 0–1 and 2–3.
    if (count % 2 != 0) {
        count--
        result[count] = (encoded[count].code - offset).toChar()
    }
    if (count > 1) {
        state.index = 0
        while (state.index < count) {
            state.first = encoded[state.index]
            state.second = encoded[state.index + 1]
            // Identical characters bypass the grid and are each shifted down by offset.
            if (state.first == state.second) {
                result[state.index] = (state.first.code - offset).toChar()
                result[state.index + 1] = (state.second.code - offset).toChar()
            } else {
                val located = unwrapping {
                    locateMethod().invoke(
                        null,
                        state, state, size.code, state, state, size.code, state,
                        state, size.code, state, state, size.code, state,
                    ) as Int
                }
                if (located == state.secondColumn) {
                    val firstIndex = unwrapping {
                        sameColumnMethod().invoke(
                            null,
                            state, state, size.code, size.code, state, state,
                            size.code, size.code, state, size.code, state,
                        ) as Int
                    }
                    val secondIndex = state.secondRow * size.code + state.secondColumn
                    result[state.index] = alphabet[firstIndex]
                    result[state.index + 1] = alphabet[secondIndex]
                } else if (state.firstRow == state.secondRow) {
                    // Same row: each column moves one step left and wraps around. With size 5,
                    // column 0 becomes (0 + 4) % 5 = 4.
                    state.firstColumn = (state.firstColumn + size.code - 1) % size.code
                    state.secondColumn = (state.secondColumn + size.code - 1) % size.code
                    val firstIndex = state.firstRow * size.code + state.firstColumn
                    val secondIndex = state.secondRow * size.code + state.secondColumn
                    result[state.index] = alphabet[firstIndex]
                    result[state.index + 1] = alphabet[secondIndex]
                } else {
                    // Rectangle case: the columns are swapped. With size 5, row 1 column 3 and row
                    // 2 column 0 map to indices 1*5+0 = 5 and 2*5+3 = 13.
                    val firstIndex = state.firstRow * size.code + state.secondColumn
                    val secondIndex = state.secondRow * size.code + state.firstColumn
                    result[state.index] = alphabet[firstIndex]
                    result[state.index + 1] = alphabet[secondIndex]
                }
            }
            state.index += 2
        }
    }
    for (index in result.indices) {
        // The XOR runs over every character, including the odd trailing one.
        result[index] = (result[index].code xor 0x359a).toChar()
    }
    return String(result)
}

/** Builds the name of a reflectively resolved method from a running byte sum. */
private fun decodeMethodName(offset: Byte, shift: Short, count: Int): String {
    // count 0 gives a one-byte name; count -2 gives five bytes.
    val length = 1 - count * 2
    // The first byte is offset + 65, and each later byte adds the next source byte to the running
    // value.
    var value = offset + 65
    // The starting index into methodNameBytes is 4 - 3 * shift; for example, shift 0 starts at
    // index 4.
    var position = 4 - shift * 3
    val source = methodNameBytes
    val bytes = ByteArray(length)
    val last = length - 1
    var index = 0
    while (true) {
        bytes[index] = value.toByte()
        if (index == last) {
            // Masking with 0xff maps each byte to a char in 0–255, so negative bytes do not
            // sign-extend.
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }
        value += source[position]
        index++
        position++
    }
}
