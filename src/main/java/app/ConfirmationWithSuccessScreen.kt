/*
 * Shows a confirmation screen and turns its navigation events into navigator calls, backed by a
 * companion of helpers that rebuild strings and reflective method names from encoded tables.
 * Content, currentDao and Render each build a ConfirmationWithSuccessContent, fetch
 * ConfirmationWithSuccessViewModel through Hilt and pass a callback that casts the navigator or a
 * host to a navigation type before popping, navigating or closing. handleEvent and handleAction
 * map effect values to flow endings, destination changes or activity launches, and they take
 * bundle keys from the decoders. The larger decoders find helper methods by reflection, cache them
 * under integer keys and step a small state object through their input, while short name builders
 * turn a seed and a delta table into the method names those lookups need. Several counters in the
 * companion are shared by all instances and change on calls to getImpl, types, getDao, decrypt and
 * the IntArray decodeString.
 */
package app

import ro.fenbeto.commons.components.ScreenContent
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessContent
import android.os.Bundle
import java.lang.reflect.Method
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

/**
 * Receives one navigator and five hosts. The handlers cast navigator, dao, impl and host to
 * navigation types such as NavigationController, NavigationHost, AppNavigator and HostActivity, so
 * each value must really be of the type its cast names, or the handler throws ClassCastException
 * when the event arrives. screenHost and domainDao are only handed back by host() and domainDao().
 */
internal class ConfirmationWithSuccessScreen(
    val navigator: Navigator,
    private val dao: ScreenHost,
    private val impl: ScreenHost,
    private val screenHost: ScreenHost,
    val host: ScreenHost,
    private val domainDao: ScreenHost,
) : BaseScreen() {

    /**
     * Runs on every recomposition. A new presenter object is built each time, while hiltViewModel
     * returns the view model already held by the current ViewModelStoreOwner, so view model state
     * outlives recomposition.
     */
    @Composable
    override fun Content() {
        // The four type arguments bind the presenter to this screen's effect, state, action and
        // navigation-action types, and the callback below reacts only to navigation actions.
        val presenter: ScreenContent<
            ScreenEffect,
            ConfirmationWithSuccessContract.UiState,
            ConfirmationWithSuccessContract.UiAction,
            ConfirmationWithSuccessContract.UiAction.Navigation,
            > =
            ConfirmationWithSuccessContent()

        // The cast to ComposeViewModel throws ClassCastException if
        // ConfirmationWithSuccessViewModel is not that type at runtime, because Render expects it.
        val viewModel =
            hiltViewModel<ConfirmationWithSuccessViewModel>() as ComposeViewModel

        // Only Back and Done get a branch in this callback, so no other navigation value triggers
        // any navigator call here.
        presenter.Render(viewModel) { event ->
            when (event) {
                is ConfirmationWithSuccessContract.UiAction.Navigation.Back -> {
                    // Back only pops through navigateBack. Unlike Done, it pushes no new
                    // destination.
                    NavigationExtensions.navigateBack(navigator as NavigationController)
                }

                is ConfirmationWithSuccessContract.UiAction.Navigation.Done -> {
                    // navigate reads this array by position: the navigator, the destination, four
                    // booleans, then 510. The same layout recurs for NEXT_SCREEN, MAIN and the
                    // payload navigation, so any change here must keep the element order and
                    // types.
                    val task = arrayOf<Any>(
                        navigator as NavigationController,
                        Destinations.NEXT,
                        false,
                        false,
                        false,
                        false,
                        510,
                    )

                    // The pop runs before navigate, so NEXT is pushed only after the back stack
                    // has been trimmed with these arguments.
                    NavigationExtensions.popBackStack(navigator as NavigationController, null, null, 3)

                    // Replaces this screen with the next destination.
                    NavigationExtensions.navigate(task, 1269420002, -1269419997, 510)
                }
            }
        }
    }

    /**
     * options() and screenOptions() return two separate lists, items and items2. Each holds only
     * ScreenOption.DEFAULT, and the options property further down holds another list with the same
     * single entry.
     */
    override fun options(): List<ScreenOption> = items

    private val items = listOf(
        ScreenOption.DEFAULT,
    )

    override fun screenOptions() = items2

    private val items2: List<ScreenOption> = listOf(
        ScreenOption.DEFAULT
    )

    fun dao() = dao

    /**
     * Each Navigation effect leads to exactly one step. Close and Complete end the flow,
     * NavigateToDestination pushes NEXT_SCREEN with an argument bundle, OpenActivity and Restart
     * launch through ScreenLauncher, and any other subtype is only logged.
     */
    private fun handleEvent(event: ConfirmationContract.Effect.Navigation) {

        when (event) {
            is ConfirmationContract.Effect.Navigation.Close -> {
                // Close passes false and Complete passes true as finishFlow's second argument. In
                // both cases dao must be a NavigationHost at runtime.
                FlowNavigator.finishFlow(dao as NavigationHost, false)
            }

            is ConfirmationContract.Effect.Navigation.Complete -> {
                FlowNavigator.finishFlow(dao as NavigationHost, true)
            }

            is ConfirmationContract.Effect.Navigation.NavigateToDestination -> {
                val host = dao as NavigationHost
                // setArguments is applied to the destination before dispatch, so the argument
                // bundle travels with the destination that dispatch receives.
                val destination = Destinations.NEXT_SCREEN
                // The bundle key comes from decodeString(true, 17, ...), the same call
                // OpenActivity and Restart make, so all three store the argument under one key.
                destination.setArguments(
                    BundleUtils.bundleOf(decodeString(true, 17, charArrayOf(), 25, 228) to event.argument())
                )
                // The array keeps the layout of Done in Content: host, destination, four false
                // flags and 510, followed by the same three int arguments.
                FlowNavigator.dispatch(
                    arrayOf<Any?>(host, destination, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }

            is ConfirmationContract.Effect.Navigation.OpenActivity -> {
                val bundle = Bundle()
                bundle.putString(decodeString(true, 17, charArrayOf(), 25, 228),
                    event.argument()
                )
                // The factory object and dao.context() go to Factory.dispatch, whose result must
                // be a ScreenLauncher. The last int is the factory's identity hash, so it depends
                // on the object rather than being a constant.
                val factory = ScreenLauncher.FACTORY
                val request = ScreenLauncher.createRequest(
                    ScreenLauncher.Factory.dispatch(
                        arrayOf<Any?>(factory, dao.context()),
                        457363630, -457363630, System.identityHashCode(factory)
                    ) as ScreenLauncher,
                    null, 7
                )
                // The inner dispatch receives the request and the bundle and must return a
                // LaunchRequest. The outer dispatch gets that object alone, with the current time
                // narrowed to Int as its last argument.
                LaunchRequest.dispatch(
                    arrayOf<Any?>(
                        LaunchRequest.dispatch(
                            arrayOf<Any?>(request, bundle),
                            -1390584318, 1390584321, System.identityHashCode(request)
                        ) as LaunchRequest
                    ),
                    -1674834824, 1674834826, System.currentTimeMillis().toInt()
                )
            }

            is ConfirmationContract.Effect.Navigation.Restart -> {
                // Both prints go to standard output before anything is launched. They pair decoded
                // prefixes with the label and with the argument.
                println(decodeString(true, 4, charArrayOf(), 20, 202) + event.label())
                println(decodeString(false, 9, charArrayOf(), 18, 202) + event.argument())
                // The bundle gets three entries: a fixed decoded pair, the label, and the argument
                // under the key shared with OpenActivity and NavigateToDestination.
                val bundle = Bundle().apply {
                    putString(decodeString(true, 41, charArrayOf(), 44, 227),
                        decodeString(true, 1, charArrayOf(), 29, 197))
                    putString(decodeString(true, 2, charArrayOf(), 22, 228), event.label())
                    putString(decodeString(true, 17, charArrayOf(), 25, 228), event.argument())
                }
                // Unlike OpenActivity, this branch never calls createRequest. The launcher gets a
                // target from LaunchTargets.START and the flag value 335577088 before it is
                // dispatched.
                val factory = ScreenLauncher.FACTORY
                val request = (ScreenLauncher.Factory.dispatch(
                    arrayOf<Any?>(factory, dao.context()),
                    457363630, -457363630, System.identityHashCode(factory)
                ) as ScreenLauncher)
                    .withTarget(LaunchTargets.START.target())
                    .withFlags(335577088)
                LaunchRequest.dispatch(
                    arrayOf<Any?>(
                        LaunchRequest.dispatch(
                            arrayOf<Any?>(request, bundle),
                            -1390584318, 1390584321, System.identityHashCode(request)
                        ) as LaunchRequest
                    ),
                    -1674834824, 1674834826, System.currentTimeMillis().toInt()
                )
            }

            else -> {AppLogger.INSTANCE.log(decodeString(true, 7, charArrayOf(), 26, 221))}
        }
    }

    /**
     * Everything in the companion is shared by all screen instances, and its vars keep their
     * values from one call and one instance to the next.
     */
    companion object {
        /**
         * CHAR_KEY is the second argument given to the cached transform for every character in
         * decodeString.
         */
        private const val CHAR_KEY: Int = 661538655
        private val NAME_BYTES = byteArrayOf()

        // Decodes an obfuscated string literal: shifts each char, maps it through a reflectively
        // resolved transform, then optionally rotates and reverses the result.
        private fun decodeString(isFinal: Boolean, cursor: Int, salt: CharArray, revision: Int, decimalIndex: Int): String {
            // state carries index, current and shift between this loop and the reflective advance
            // helper. index changes here only through advance, so each loop ends only when that
            // helper moves index up to revision.
            val state = CharDecodeState()
            val ch = CharArray(revision)
            state.index = 0
            while (state.index < revision) {
                // salt must have at least revision chars. Otherwise salt[state.index] throws
                // ArrayIndexOutOfBoundsException before any transform runs.
                state.current = salt[state.index]
                // Each char is first offset by decimalIndex. For example, a salt code of 10 with
                // decimalIndex 228 gives 238, and toChar keeps only the low 16 bits if the sum
                // passes 0xFFFF.
                ch[state.index] = (state.current.code + decimalIndex).toChar()
                val position = state.index
                val current = ch[position]
                try {
                    // The transform is resolved only once. On a miss, the code loads the class,
                    // builds the method name with decodeName and stores the Method under
                    // 2055536084, so later chars and later calls skip the reflective lookup.
                    var transform = ReflectionCache.methods.get(2055536084)
                    if (transform == null) {
                        val loaded = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        // zero - 1 is the Int -1, stored as the Byte -1. decodeName therefore
                        // receives 0, -1 and 0, so its size is 0 * 3 + 1 = 1, and it returns after
                        // writing its start value without reading NAME_BYTES.
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero, minusOne.toShort(), (minusOne + 1).toByte(), name)
                        transform = loaded.getMethod(name[0] as String,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(2055536084, transform)
                    }
                    // Invoking with a null receiver needs the resolved method to be static. Its
                    // result must be a boxed Char, or the cast throws ClassCastException.
                    ch[position] = (transform as Method).invoke(null, current.code, CHAR_KEY) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps the target's exception in InvocationTargetException, so
                    // rethrowing the cause brings out the helper's own exception. Errors without a
                    // cause, such as a failed lookup, are rethrown as they are.
                    throw e.cause ?: e
                }
                advance(state)
            }
            // A positive cursor rotates ch left by cursor places: with revision 5 and cursor 2,
            // abcde becomes cdeab. A cursor above revision makes the copy length negative, and
            // arraycopy throws an IndexOutOfBoundsException.
            if (cursor > 0) {
                state.shift = cursor
                val copy = CharArray(revision)
                System.arraycopy(ch, 0, copy, 0, revision)
                System.arraycopy(copy, 0, ch, revision - state.shift, state.shift)
                System.arraycopy(copy, state.shift, ch, 0, revision - state.shift)
            }
            val result: CharArray
            // isFinal reverses the rotated array, so the cdeab example ends as baedc. The reversal
            // writes into a fresh array because writing into ch in place would overwrite chars
            // before they are read, and this loop also depends on advance to move index.
            if (isFinal) {
                result = CharArray(revision)
                state.index = 0
                while (state.index < revision) {
                    result[state.index] = ch[revision - state.index - 1]
                    advance(state)
                }
            } else {
                result = ch
            }
            // intern returns the pooled instance for equal strings, so repeated decodes that yield
            // the same text share one String object.
            return String(result).intern()
        }

        // Moves the decoder state to the next position through a reflectively resolved method.
        private fun advance(state: CharDecodeState) {
            try {
                var method = ReflectionCache.methods.get(-508744446)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-508744446, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds a Latin-1 name by running subtraction. Byte 0 is valueSeed * 2 + 122, and each
         * later byte is the previous one minus the next NAME_BYTES entry. tableIndex is bumped
         * before each write, so the first table read is at indexSeed + 5. The size is lengthSeed *
         * 3 + 1, so a lengthSeed of 0 gives one byte and reads nothing.
         */
        private fun decodeName(lengthSeed: Byte, indexSeed: Short, valueSeed: Byte, out: Array<Any?>) {
            val table = NAME_BYTES
            var value = valueSeed * 2 + 122
            val size = lengthSeed * 3 + 1
            var tableIndex = indexSeed + 4
            val bytes = ByteArray(size)
            val last = size - 1
            var i = 0
            while (true) {
                tableIndex++
                bytes[i] = value.toByte()
                if (i == last) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value, so the
                    // byte 0xE9 becomes U+00E9 rather than a negative code.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = table[tableIndex]
                i++
                value += -step
            }
        }

        /**
         * KEY_LONG, KEY_INT and KEY_CHAR are each XORed with 0x7e2d2a1262c5630a inside decodeText
         * before they join the per-char XOR. KEY_INT and KEY_CHAR are narrowed first, and KEY_LONG
         * is not.
         */
        private const val KEY_LONG = -758467707643494665L

        private const val KEY_INT = 1657103114

        private const val KEY_CHAR = '\u630a'

        private val encodedBytes = byteArrayOf()

        // Builds the name of a reflected method from the encoded byte table
        private fun decodeName(offsetSeed: Int, lengthSeed: Int, valueSeed: Short): String {
            var offset = offsetSeed * 2 + 4
            var value = valueSeed * 7 + 114
            val length = lengthSeed * 2 + 1
            val bytes = encodedBytes
            val result = ByteArray(length)
            var position = 0
            if (bytes == null) {
                value += -offset
                offset++
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == length) {
                    // Masking with 0xff turns each signed byte into 0..255 before it becomes a
                    // char, which gives the same result as a Latin-1 decode.
                    return String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                }
                val b = bytes[offset]
                position = next
                value += -b
                offset++
            }
        }

        // Decodes an obfuscated string literal, using reflected helpers for the key schedule
        private fun decodeText(
            table: CharArray,
            shift: Int,
            data: CharArray,
            seed: Char,
            keys: CharArray
        ): String {
            val state = CipherState()
            // The method works on copies, so the caller's table and keys arrays stay unchanged.
            // keys needs at least four entries because each position uses keyCopy[index % 4], and
            // table needs at least three because tableCopy[2] is adjusted.
            val keyCopy = CharArray(keys.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(keys, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
            // seed is folded into the first key and shift into the third table entry before the
            // loop, so the same data decodes differently under another seed or shift.
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift.toChar().code).toChar()
            val length = data.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // first and second are indices returned by two cached helpers that read state.
                // first indexes tableCopy, and second indexes both tableCopy and keyCopy, so the
                // helpers must return positions inside those arrays.
                val first = try {
                    var method: Any? = RuntimeClasses.methodCache.get(-818761910)
                    if (method == null) {
                        val type = RuntimeClasses.load('\uc39f', 589, 59) as Class<*>
                        method = type.getMethod(decodeName(0, 0, 0), Any::class.java)
                        RuntimeClasses.methodCache.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second = try {
                    var method: Any? = RuntimeClasses.methodCache.get(-1356573093)
                    if (method == null) {
                        method = (RuntimeClasses.load('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        RuntimeClasses.methodCache.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key cycles every four positions: index 5 uses keyCopy[1], and index 6 uses
                // keyCopy[2]. The chosen key is scaled by 32718 before it goes to the helper.
                val mixed = keyCopy[state.index % 4].code * 32718
                val current = tableCopy[first]
                // This helper receives state, the scaled key and the table char, and its return
                // value is not used. state.value, read two steps later, is what ends up in
                // keyCopy[second].
                try {
                    var method: Any? = RuntimeClasses.methodCache.get(1813657188)
                    if (method == null) {
                        method = (RuntimeClasses.load('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        RuntimeClasses.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, mixed, current.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // current and next both read tableCopy[first]. The char returned by the second
                // helper is written back at index second, so later positions see the updated
                // table.
                val mixedNext = keyCopy[second].code * 32718
                val next = tableCopy[first]
                val replaced = try {
                    var method: Any? = RuntimeClasses.methodCache.get(-1139470247)
                    if (method == null) {
                        val type = RuntimeClasses.load('\uf425', 1336, 16) as Class<*>
                        method = type.getMethod(
                            decodeName(0, 0, 1),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        RuntimeClasses.methodCache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, mixedNext, next.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                tableCopy[second] = replaced
                // keyCopy[second] takes state.value before the XOR below reads it, so each output
                // char uses the key just written, not the old one.
                keyCopy[second] = state.value
                // XOR undoes itself, so applying the same key stream to the output gives the data
                // back. The final toInt().toChar() keeps only the low 16 bits of the combined
                // value, so only the low 16 bits of each constant term affect a decoded char.
                result[state.index] = (data[state.index].code.toLong()
                        xor keyCopy[second].code.toLong()
                        xor (KEY_LONG xor 0x7e2d2a1262c5630aL)
                        xor (KEY_INT.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (KEY_CHAR.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                // Unlike the other decoding loops, this one advances state.index directly rather
                // than through a reflective helper.
                state.index++
            }
            return String(result)
        }

        /**
         * Nothing here assigns callOffset. With its initial 0, the sums in the IntArray
         * decodeString are fixed at 89, 61 and 59.
         */
        private var callOffset = 0

        private var callCounter = 1

        private val encodedData: ByteArray

        private val seedValue: Int

        /**
         * getImpl sets stateA from stateB + 13, and getImpl and types set stateB from stateA plus
         * 5, 117 or 85. Since stateB starts at 1, odd plus odd keeps stateA even and even plus odd
         * keeps stateB odd, and taking the value % 128 preserves parity.
         */
        private var stateA = 0

        private var stateB = 1

        /**
         * cipherKeys feeds both key loops in the IntArray decodeString. If it is null, unpacked is
         * null, and the !! when keys is created throws NullPointerException.
         */
        private var cipherKeys: IntArray? = intArrayOf()

        init {
            encodedData = byteArrayOf()
            seedValue = 110
        }

        /**
         * Decodes [data] with the block cipher keyed by [cipherKeys] and stores the first
         * [length] characters in `out[0]`.
         */
        private fun decodeString(data: IntArray, length: Int, out: Array<Any?>) {
            // Each pass turns two input ints into four chars. block holds the four 16-bit halves,
            // state.left and state.right hold the two 32-bit words, and chars is sized at two
            // chars per input int.
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            val source = cipherKeys
            val unpacked: IntArray?
            if (source != null) {
                val size = source.size
                val result = IntArray(size)
                var index = 0
                while (index < size) {
                    result[index] = try {
                        var method = ReflectionCache.methods.get(-1907295932)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val b0: Byte = -1
                            val b1 = (b0 + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            // The name seeds are -1 and 0, so decodeName4 gets i = -1, i1 = 0 and
                            // b = 0. That gives a size of 1 - 0 * 2 = 1, a one-byte name built
                            // without reading encodedData.
                            decodeName4(b0.toInt(), b1.toInt(), b1, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, source[index]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    index++
                }
                val i2 = callOffset + 89
                callCounter = i2 % 128
                unpacked = result
            } else {
                unpacked = source
            }
            val keys = IntArray(unpacked!!.size)
            var keySource = cipherKeys
            if (keySource != null) {
                val i1 = callOffset + 61
                callCounter = i1 % 128
                val size = keySource.size
                val result = IntArray(size)
                var index = 0
                while (index < size) {
                    // With callOffset at 0, i3 is 59 on every pass, which is odd, so the else
                    // branch runs and moves index forward. Both branches make the same cached
                    // call.
                    val i3 = callOffset + 59
                    callCounter = i3 % 128
                    if (i3 % 2 == 0) {
                        result[index] = try {
                            var method = ReflectionCache.methods.get(-1907295932)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                                val b0: Byte = -1
                                val b1 = (b0 + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName4(b0.toInt(), b1.toInt(), b1, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-1907295932, method)
                            }
                            (method as Method).invoke(null, keySource[index]) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        index += 0
                    } else {
                        result[index] = try {
                            var method = ReflectionCache.methods.get(-1907295932)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                                val b0: Byte = -1
                                val b1 = (b0 + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName4(b0.toInt(), b1.toInt(), b1, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-1907295932, method)
                            }
                            (method as Method).invoke(null, keySource[index]) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        index++
                    }
                }
                keySource = result
            }
            // keys receives the transformed key set. The rounds read keys[0] through keys[17], so
            // cipherKeys needs at least 18 entries, or indexing throws.
            System.arraycopy(keySource, 0, keys, 0, keys.size)
            state.index = 0
            // state.index moves only through the reflective helper at the end of each pass. Every
            // pass reads data[index] and data[index + 1].
            while (state.index < data.size) {
                // Splitting and rejoining gives back each int. For 0x00410042, block[0] is 0x0041
                // and block[1] is 0x0042, and state.left becomes (0x41 shl 16) + 0x42 = 0x00410042
                // again.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // reverseKeys is called once before the rounds and once after the block's chars
                // are taken, so the two calls bracket every block.
                CipherState.reverseKeys(keys)
                // Each of the 16 rounds XORs left with keys[round] and passes it through
                // CipherState.round. The cached helper then combines that mix with state into the
                // new right half, while the old right half moves to left.
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = CipherState.round(state.left)
                    val value = try {
                        var method = ReflectionCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = value
                }
                // The swap undoes the last round's exchange. Then keys[16] is XORed into right and
                // keys[17] into left.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                // ushr brings the high 16 bits down without sign extension, and toChar keeps the
                // low 16 bits, so each word splits back into two chars.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.reverseKeys(keys)
                // The four chars land at positions 2 * index through 2 * index + 3. If state.index
                // advances by two per pass, consecutive passes fill chars without gaps.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    var method = ReflectionCache.methods.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept. A length above chars.size makes the String
            // constructor throw an IndexOutOfBoundsException.
            out[0] = String(chars, 0, length)
        }

        /** Decodes a method name from [encodedData] and stores it in `out[0]`. */
        private fun decodeName4(i: Int, i1: Int, b: Byte, out: Array<Any?>) {
            // index starts at i + 4 and is bumped before each byte, so the first read is
            // encodedData[i + 5]. Each later byte adds that entry to the previous value, which
            // starts at i1 * 3 + 103. The size 1 - b * 2 is 1 when b is 0.
            var index = i + 4
            val size = 1 - b * 2
            val data = encodedData
            var position = -1
            var value = i1 * 3 + 103
            val bytes = ByteArray(size)
            val last = size - 1
            if (data == null) {
                value = index + last
            }
            while (true) {
                index++
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // One char per byte with a zero high byte.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += data[index]
            }
        }

        /**
         * encodedShorts is read by the instance decryptString only when encodedBytes5 is null.
         * Reading it while it is still null throws NullPointerException through !!.
         */
        private var encodedShorts: ShortArray? = null

        private val byteTable = byteArrayOf()

        private val seed = 166

        /**
         * offsetKey, lengthKey and stateKey feed the instance decryptString. lengthKey and
         * offsetKey go to the cached index helper and are also XORed with 0x264559edf55e2f5e, and
         * stateKey goes to the helper that produces the first char.
         */
        private var offsetKey: Int = 1116365264

        private var lengthKey = -1464017768

        private var stateKey: Int = -537617140

        private var encodedBytes5: ByteArray? = ByteArray(0)

        private val MASK_SEED: Int = 104

        private val ENCODED_BYTES: ByteArray = byteArrayOf()

        /**
         * keyInt and keyChar hold the same values as KEY_INT and KEY_CHAR, but keyLong differs
         * from KEY_LONG. The six-argument decryptString XORs these vars, not the constants.
         */
        private var keyLong: Long = 2696391302605395847L

        private var keyInt: Int = 1657103114

        private var keyChar: Char = 25354.toChar()

        // Decodes an encoded string and stores it in output[0].
        private fun decryptString(encoded: CharArray, seedA: Int, encodedCopy: CharArray, seedB: Char, params: CharArray, output: Array<Any?>) {
            // Uses the same scheme as decodeText: encoded acts as the table and params as the
            // keys, and both are copied first. encodedCopy is the data, and its size sets the
            // output length.
            val displayed = DecoderState()
            val paramsArrCopy = CharArray(params.size)
            val encodedArrCopy = CharArray(encoded.size)
            System.arraycopy(params, 0, paramsArrCopy, 0, paramsArrCopy.size)
            System.arraycopy(encoded, 0, encodedArrCopy, 0, encodedArrCopy.size)
            paramsArrCopy[0] = (paramsArrCopy[0].code xor seedB.code).toChar()
            encodedArrCopy[2] = (encodedArrCopy[2].code + seedA).toChar()
            val length = encodedCopy.size
            val adjusted = CharArray(length)
            displayed.index = 0
            while (displayed.index < length) {
                val idValue: Int
                val idValue2: Int
                try {
                    // The four helpers are cached in DecoderRegistry.methodCache under the same
                    // integer keys that decodeText uses with RuntimeClasses.methodCache.
                    var methodA = DecoderRegistry.methodCache.get(-818761910)
                    if (methodA == null) {
                        val clazzA = DecoderRegistry.loadClass('\uc39f', 589, 59) as Class<*>
                        val arrDecode = arrayOfNulls<Any>(1)
                        // decodeBytes(0, 0, 0) starts from the same value as decodeName(0, 0, 0)
                        // in decodeText, since both use seed * 7 + 114 with length 1, so both
                        // lookups request the same method name.
                        decodeBytes(0, 0, 0, arrDecode)
                        methodA = clazzA.getMethod(arrDecode[0] as String, Any::class.java)
                        DecoderRegistry.methodCache.put(-818761910, methodA)
                    }
                    idValue = (methodA as Method).invoke(null, displayed) as Int
                    var methodB = DecoderRegistry.methodCache.get(-1356573093)
                    if (methodB == null) {
                        methodB = (DecoderRegistry.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        DecoderRegistry.methodCache.put(-1356573093, methodB)
                    }
                    idValue2 = (methodB as Method).invoke(null, displayed) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scaledVal = paramsArrCopy[displayed.index % 4].code * 32718
                val encodedCopy2Val = encodedArrCopy[idValue]
                try {
                    var methodC = DecoderRegistry.methodCache.get(1813657188)
                    if (methodC == null) {
                        methodC = (DecoderRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        DecoderRegistry.methodCache.put(1813657188, methodC)
                    }
                    (methodC as Method).invoke(null, displayed, scaledVal, encodedCopy2Val.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scaledVal2 = paramsArrCopy[idValue2].code * 32718
                val encodedCopy2Val2 = encodedArrCopy[idValue]
                val charValue: Char
                try {
                    var methodD = DecoderRegistry.methodCache.get(-1139470247)
                    if (methodD == null) {
                        val clazzD = DecoderRegistry.loadClass('\uf425', 1336, 16) as Class<*>
                        val arrD = arrayOfNulls<Any>(1)
                        decodeBytes(1, 0, 0, arrD)
                        methodD = clazzD.getMethod(arrD[0] as String, Int::class.java, Int::class.java)
                        DecoderRegistry.methodCache.put(-1139470247, methodD)
                    }
                    charValue = (methodD as Method).invoke(null, scaledVal2, encodedCopy2Val2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                encodedArrCopy[idValue2] = charValue
                paramsArrCopy[idValue2] = displayed.key
                // The key XORed in is paramsArrCopy[idValue2], which was just replaced by
                // displayed.key, so the freshly written key decodes this char.
                adjusted[displayed.index] = (encodedCopy[displayed.index].code xor paramsArrCopy[idValue2].code xor (keyLong xor 0x7e2d2a1262c5630aL).toInt() xor (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt() xor (keyChar.code xor 0x7e2d2a1262c5630aL.toInt())).toChar()
                displayed.index++
            }
            output[0] = String(adjusted)
        }

        // Builds a reflective method name from ENCODED_BYTES and stores it in output[0].
        private fun decodeBytes(base: Int, seedA: Short, seedB: Byte, output: Array<Any?>) {
            // index holds the running byte value, starting at base * 7 + 114, and idx is the read
            // position, starting at seedB * 4 + 4. Each later byte subtracts ENCODED_BYTES[idx],
            // and a seedA of 0 gives one byte, returned before any read.
            var index = base * 7 + 114
            val resultBytes = 1 - seedA * 3
            var idx = seedB * 4 + 4
            val decoded = ENCODED_BYTES
            val arr = ByteArray(resultBytes)
            val lastIndex = resultBytes - 1
            var counter: Int
            if (decoded == null) {
                index += -lastIndex
                idx++
                counter = 0
            } else {
                counter = 0
            }
            while (true) {
                arr[counter] = index.toByte()
                val next = counter + 1
                if (counter == lastIndex) {
                    output[0] = String(arr, Charsets.ISO_8859_1)
                    return
                }
                index += -decoded[idx]
                idx++
                counter = next
            }
        }

        private val dataBytes: ByteArray = byteArrayOf()

        private const val seed10: Int = 109

        // Branch counters: activityIndex and cipherIndex stay even, invokeIndex and cipherStep stay odd.
        private var cipherIndex = 0

        private var cipherStep = 1

        private var activityIndex = 0

        private var invokeIndex = 1

        /**
         * scrambledChars is the grid that decrypt decodes one char at a time into its lookup
         * table. marker goes through the same helper to give the grid width.
         */
        private var scrambledChars: CharArray = charArrayOf()

        private var marker: Char = '\u54bc'

        // Decodes a string with a two-letter grid cipher over the decoded character table.
        private fun decrypt(offset: Byte, size: Int, input: CharArray): String {
            var length = size
            val state = PairCipherState()
            val source = scrambledChars
            val table: CharArray
            // Each grid char is decoded through the helper cached under 592732776, so the table is
            // rebuilt on every call and never stored.
            if (source != null) {
                val tableSize = source.size
                table = CharArray(tableSize)
                var position = 0
                while (position < tableSize) {
                    val encoded = source[position]
                    val decoded = try {
                        val args = arrayOf<Any?>(encoded.code)
                        var method = CipherRuntime.methodCache.get(592732776)
                        if (method == null) {
                            val owner = CipherRuntime.loadClass('\ud32b', 419, 37) as Class<*>
                            val zero: Byte = 0
                            method = owner.getMethod(
                                decodeName10(zero, zero.toShort(), zero.toInt() or 0x35),
                                Int::class.javaPrimitiveType
                            )
                            CipherRuntime.methodCache.put(592732776, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    table[position] = decoded
                    position++
                }
            } else {
                table = source
            }
            // width is the decoded marker's char code. It turns a row and column into a table
            // index as row * width + column.
            val width = try {
                val args = arrayOf<Any?>(marker.code)
                var method = CipherRuntime.methodCache.get(592732776)
                if (method == null) {
                    val owner = CipherRuntime.loadClass('\ud32b', 419, 37) as Class<*>
                    val zero: Byte = 0
                    method = owner.getMethod(
                        decodeName10(zero, zero.toShort(), zero.toInt() or 0x35),
                        Int::class.javaPrimitiveType
                    )
                    CipherRuntime.methodCache.put(592732776, method)
                }
                ((method as Method).invoke(null, *args) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val output = CharArray(length)
            // An odd length leaves one unpaired char, which is only shifted down by offset and
            // kept at the end; the pair loop then covers the even prefix. With length 5, output[4]
            // is input[4] - offset, and pairs 0-1 and 2-3 go through the grid.
            if (length % 2 != 0) {
                length--
                output[length] = (input[length].code - offset).toChar()
            }
            if (length > 1) {
                // On the first call cipherStep is 1, so startStep is 108, cipherIndex becomes 108
                // and index starts at 0. loopStep is then 231, which is odd, so pairs are read as
                // input[index] and input[index + 1]. Since cipherStep stays odd, the same branches
                // are taken on every call.
                val startStep = cipherStep + 107
                cipherIndex = startStep % 128
                if (startStep % 2 != 0) {
                    state.index = 1
                } else {
                    state.index = 0
                }
                while (state.index < length) {
                    val loopStep = cipherIndex + 123
                    cipherStep = loopStep % 128
                    if (loopStep % 2 == 0) {
                        state.first = input[state.index]
                        state.second = input[state.index % 1]
                    } else {
                        state.first = input[state.index]
                        state.second = input[state.index + 1]
                    }
                    // Equal chars in a pair skip the grid, and each is shifted down by offset.
                    // Unequal pairs go through the cached helper, and the branches below then read
                    // the row and column fields from state.
                    if (state.first != state.second) {
                        val columnCheck = try {
                            val args = arrayOf<Any?>(
                                state, state, width, state, state, width, state,
                                state, width, state, state, width, state
                            )
                            var method = CipherRuntime.methodCache.get(-40273166)
                            if (method == null) {
                                val owner = CipherRuntime.loadClass('\ue776', 1352, 16) as Class<*>
                                val zero: Byte = 0
                                method = owner.getMethod(
                                    decodeName10(zero, zero.toShort(), zero.toInt()),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                CipherRuntime.methodCache.put(-40273166, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // In the same row, both columns move one place left with wraparound: width
                        // 5 and column 0 give (0 + 5 - 1) % 5 = 4. In different rows, the columns
                        // swap, so each char takes the cell in its own row and the other char's
                        // column.
                        if (columnCheck != state.secondColumn) {
                            if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + width - 1) % width
                                state.secondColumn = (state.secondColumn + width - 1) % width
                                val firstIndex = state.firstRow * width + state.firstColumn
                                val secondIndex = state.secondRow * width + state.secondColumn
                                output[state.index] = table[firstIndex]
                                output[state.index + 1] = table[secondIndex]
                            } else {
                                val firstIndex = state.firstRow * width + state.secondColumn
                                val secondIndex = state.secondRow * width + state.firstColumn
                                output[state.index] = table[firstIndex]
                                output[state.index + 1] = table[secondIndex]
                            }
                        } else {
                            // When the helper's column equals secondColumn, a second cached helper
                            // supplies the first index, and the second char keeps its own row and
                            // column.
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                )
                                var method = CipherRuntime.methodCache.get(2034981593)
                                if (method == null) {
                                    val owner = CipherRuntime.loadClass('\u0000', 147, 14) as Class<*>
                                    val zero: Byte = 0
                                    method = owner.getMethod(
                                        decodeName10(zero, zero.toShort(), zero.toInt() + 2),
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    CipherRuntime.methodCache.put(2034981593, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width + state.secondColumn
                            output[state.index] = table[firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        }
                    } else {
                        output[state.index] = (state.first.code - offset).toChar()
                        output[state.index + 1] = (state.second.code - offset).toChar()
                    }
                    state.index += 2
                }
            }
            // cipherIndex is not changed in this loop and is even, so step is odd on every pass.
            // Every char is XORed with 0x359a, and position advances by one.
            var position = 0
            while (position < output.size) {
                val step = cipherIndex + 53
                cipherStep = step % 128
                if (step % 2 == 0) {
                    output[position] = (output[position].code xor 0x2447).toChar()
                    position += 34
                    continue
                }
                output[position] = (output[position].code xor 0x359a).toChar()
                position++
            }
            return String(output)
        }

        // Builds a method name from the running sum over dataBytes.
        private fun decodeName10(first: Byte, second: Short, third: Int): String {
            // The start value is third + 65, the size is first * 4 + 1, and the first read
            // position is second * 2 + 4. With first at 0 the name is one char, so decrypt's three
            // names differ only by third: 0x35, 0 and 2.
            var position = second * 2 + 4
            val size = first * 4 + 1
            var value = third + 65
            val source = dataBytes
            val bytes = ByteArray(size)
            var index = 0
            if (source == null) {
                value = size + value
                position++
            }
            while (true) {
                bytes[index] = value.toByte()
                if (++index == size) {
                    // java.lang.String(bytes, 0) is the high-byte constructor: each char is the
                    // byte's unsigned value with a zero high byte, the same as a Latin-1 decode.
                    return java.lang.String(bytes, 0).toString()
                }
                value += source[position]
                position++
            }
        }

        /**
         * The two CHAR_KEY constants enter the rounds only after an XOR with a 64-bit constant and
         * a narrowing to Char, so only the low 16 bits of that XOR matter. The two SALT constants
         * go straight to the round helper.
         */
        private const val SECOND_CHAR_KEY = '\u058c'

        private const val SECOND_CHAR_SALT = '\u4823'

        private const val FIRST_CHAR_KEY = '\u7336'

        private const val FIRST_CHAR_SALT = '\u1d95'

        private val methodNameData = byteArrayOf()

        // Decrypts a string stored as pairs of chars, each pair mixed back over 16 rounds.
        private fun decryptString(encrypted: CharArray, length: Int): String {
            val cursor = CipherCursor()
            val decrypted = CharArray(encrypted.size)
            cursor.index = 0
            val block = CharArray(2)
            // Input is read two chars at a time, so encrypted needs an even size. The cursor moves
            // forward only through the reflective helper after each pair.
            while (cursor.index < encrypted.size) {
                block[0] = encrypted[cursor.index]
                block[1] = encrypted[cursor.index + 1]
                // sum starts at 58224 and drops by 40503 each round, so the rounds see 58224,
                // 17721, -22782 and so on, ending at 58224 - 16 * 40503 = -589824 after the loop.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val second = block[1]
                    // block[1] is updated first from block[0], then block[0] from the new
                    // block[1]. Each half's mix reads the other half's latest value, so swapping
                    // the order changes every output.
                    val secondMix = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (SECOND_CHAR_KEY.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val secondShift = block[0].code ushr 5
                    try {
                        var method = CipherRuntime.methodCache.get(1430812162)
                        if (method == null) {
                            method = (CipherRuntime.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            CipherRuntime.methodCache.put(1430812162, method)
                        }
                        block[1] = (method as Method).invoke(null, second.code, secondMix, secondShift, SECOND_CHAR_SALT.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val first = block[0]
                    val firstMix = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (FIRST_CHAR_KEY.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val firstShift = block[1].code ushr 5
                    try {
                        var method = CipherRuntime.methodCache.get(1430812162)
                        if (method == null) {
                            method = (CipherRuntime.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            CipherRuntime.methodCache.put(1430812162, method)
                        }
                        block[0] = (method as Method).invoke(null, first.code, firstMix, firstShift, FIRST_CHAR_SALT.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                    round++
                }
                decrypted[cursor.index] = block[0]
                decrypted[cursor.index + 1] = block[1]
                // Moves the cursor on to the next pair.
                try {
                    var method = CipherRuntime.methodCache.get(-1313859182)
                    if (method == null) {
                        val runtimeClass = CipherRuntime.loadClass('\u0000', 456, 37) as Class<*>
                        method = runtimeClass.getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)
                        CipherRuntime.methodCache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // decrypted keeps the full even size, but only the first length chars become the
            // result.
            return String(decrypted, 0, length)
        }

        // Rebuilds a reflective method name from the byte deltas in methodNameData.
        private fun decodeMethodName(length: Short, start: Byte, seed: Short): String {
            // The start value is 72 - seed * 2, the size is length * 2 + 1 bytes, and reads from
            // methodNameData begin at 4 - start * 3, subtracting each entry. decryptString passes
            // zeros, so the result is a one-char name built without any read.
            var position = 4 - start * 3
            val size = length * 2 + 1
            val data = methodNameData
            var value = 72 - seed * 2
            val bytes = ByteArray(size)
            var written = 0
            while (true) {
                val next = written + 1
                bytes[written] = value.toByte()
                if (next == size) {
                    return java.lang.String(bytes, 0).toString()
                }
                val delta = data[position]
                written = next
                value += -delta
                position++
            }
        }

        /**
         * keySeed is XORed with a fixed constant, and the result is XORed into every helper result
         * in the three-argument decryptString.
         */
        private var keySeed: Long = -3126001208265736343L

        /**
         * keyTable is the source for decodeKey, read from the given offset, so it must hold at
         * least offset + length chars.
         */
        private var keyTable: CharArray = CharArray(0)

        private var keyMask: Long = -2914420761061639670L

        private val nameBytes: ByteArray = byteArrayOf()

        private const val NAME_SEED: Int = 27

        // Decodes an obfuscated string; each character goes through reflectively resolved helpers.
        private fun decryptString(encrypted: CharArray, mask: Int, result: Array<Any?>) {
            val state = DecodeState()
            // mask is placed in state.key before the first helper call, so the helper can read it
            // for every char.
            state.key = mask
            val decoded = LongArray(encrypted.size)
            state.index = 0
            while (state.index < encrypted.size) {
                val index = state.index
                val c = encrypted[state.index]
                val value = try {
                    var method = ReflectionRegistry.methodCache.get(1402162071)
                    if (method == null) {
                        method = (ReflectionRegistry.resolveClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(1402162071, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Each Long from the helper is XORed with keySeed xor a constant. The second loop
                // keeps only the low 16 bits through toInt().toChar().
                decoded[index] = value xor (keySeed xor -0x11e10fedc38ae632L)
                advanceState(state)
            }
            // Decoding runs in two passes over the same state, so index is reset to 0 in between.
            // advanceState drives both loops.
            val chars = CharArray(decoded.size)
            state.index = 0
            while (state.index < encrypted.size) {
                chars[state.index] = decoded[state.index].toInt().toChar()
                advanceState(state)
            }
            result[0] = String(chars)
        }

        /**
         * Resolved and cached under -1754542114 and called with state as both arguments, like
         * advance in the companion. The two loops in decryptString end only when it moves
         * state.index forward.
         */
        private fun advanceState(state: DecodeState) {
            try {
                var method = ReflectionRegistry.methodCache.get(-1754542114)
                if (method == null) {
                    method = (ReflectionRegistry.resolveClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionRegistry.methodCache.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes an obfuscated string from the key table, starting at the given offset.
        private fun decodeKey(length: Int, seed: Char, offset: Int, result: Array<Any?>) {
            val cursor = CharCursor()
            val decoded = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val index = cursor.index
                val c = keyTable[cursor.index + offset]
                val mixed = try {
                    var method = ReflectionRegistry.methodCache.get(-1906896943)
                    if (method == null) {
                        val owner = ReflectionRegistry.resolveClass('\u8dcc', 1202, 60) as Class<*>
                        // 27 and 5 is 1 (binary 11011 and 101), so first is 1 and second is 0.
                        // decodeMethodName then gets start 1 and sizeSeed 0, which makes the name
                        // one byte long.
                        val first = (NAME_SEED and 5).toByte()
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(first.toShort(), second.toInt(), second, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, c.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The char's position, as a Long, goes to the second helper together with the
                // mixed value, keyMask and the seed's code.
                val position = cursor.index.toLong()
                val value = try {
                    var method = ReflectionRegistry.methodCache.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionRegistry.resolveClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionRegistry.methodCache.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, mixed, position, keyMask, seed.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[index] = value
                advanceCursor(cursor)
            }
            val chars = CharArray(decoded.size)
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = decoded[cursor.index].toInt().toChar()
                advanceCursor(cursor)
            }
            result[0] = String(chars)
        }

        /**
         * Builds its method name with decodeMethodName(0, 0, 0), which is one byte long, and
         * caches the Method under -583565890. Both loops in decodeKey advance only through this
         * call.
         */
        private fun advanceCursor(cursor: CharCursor) {
            try {
                var method = ReflectionRegistry.methodCache.get(-583565890)
                if (method == null) {
                    val owner = ReflectionRegistry.resolveClass('\u0000', 456, 37) as Class<*>
                    val first = 0.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(first.toShort(), first.toInt(), first, name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionRegistry.methodCache.put(-583565890, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name byte by byte from the name table.
        private fun decodeMethodName(start: Short, sizeSeed: Int, positionSeed: Byte, result: Array<Any?>) {
            // The start value is 116 - start * 4, the size is 1 - sizeSeed * 4, and the first read
            // is at positionSeed * 3 + 4. Each later byte subtracts the next nameBytes entry, and
            // masking with 0xff maps bytes to chars 0..255.
            var value = 116 - start * 4
            val source = nameBytes
            val size = 1 - sizeSeed * 4
            var position = positionSeed * 3 + 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    result[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value -= source[position]
                index++
                position++
            }
        }
    }

    private val tabs = listOf(
        ScreenTab.MAIN,
    )

    /**
     * screenTabs, screenFlags, features and pages each return a one-item list that is created once
     * per instance.
     */
    override fun screenTabs() = tabs

    private val list: List<ScreenKind> = listOf(ScreenKind.CONFIRMATION)

    fun getImpl(): ScreenHost {
        // With stateB at 1, i is 14, so stateA becomes 14. Then i1 is 19 and stateB becomes 19,
        // while impl is returned as it is.
        val i = stateB + 13
        stateA = i % 128
        val result = impl
        val i1 = stateA + 5
        stateB = i1 % 128
        if (i1 % 2 == 0) {
            // Unreachable while stateA stays even; fails with an ArithmeticException otherwise.
            val i4 = 40 / 0
        }
        return result
    }

    /**
     * Always returns list, which holds only ScreenKind.CONFIRMATION, and writes stateB twice from
     * stateA. With stateA at 14, i1 is 131 and stateB becomes 3, then i2 is 99 and stateB becomes
     * 99.
     */
    override fun types(): List<ScreenKind> {
        val i1 = stateA + 117
        stateB = i1 % 128
        val result: List<ScreenKind>
        if (i1 % 2 == 0) {
            result = list
            // Unreachable while stateA stays even; fails with a NullPointerException otherwise.
            val length = (null as Array<Any>?)!!.size
        } else {
            result = list
        }
        val i2 = stateA + 85
        stateB = i2 % 128
        if (i2 % 2 == 0) {
            // Unreachable while stateA stays even; fails with an ArithmeticException otherwise.
            val i3 = 75 / 0
        }
        return result
    }

    private val seedList: List<ScreenFeature> = listOf(ScreenFeature.DEFAULT)

    override fun features(): List<ScreenFeature> = seedList

    fun host(): ScreenHost = screenHost

    // Decodes an obfuscated string from the encoded tables, resolving helper methods by reflection.
    private fun decryptString(start: Int, mask: Byte, offset: Int, delta: Short, encodedLength: Int): String {
        val dg = DecodeState()
        val builder = StringBuilder()
        // The cached helper turns encodedLength and lengthKey into the length. A result of -1
        // switches to the byte table, where the length is read from encodedBytes5 at a
        // helper-computed index; any other value is used directly.
        var length: Int = try {
            var method = DecoderSupport.methodCache.get(-2013912985)
            if (method == null) {
                val type = DecoderSupport.findClass('\u3a43', 1518, 41) as Class<*>
                method = type.getMethod(decodeName(0, 0, 0), Int::class.java, Int::class.java)
                DecoderSupport.methodCache.put(-2013912985, method)
            }
            (method as Method).invoke(null, encodedLength, lengthKey) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val usesBytes = length == -1
        if (usesBytes) {
            val table = encodedBytes5
            val checked: ByteArray? = if (table != null) {
                val copy = ByteArray(table.size)
                for (k in table.indices) {
                    copy[k] = try {
                        var method = DecoderSupport.methodCache.get(26780931)
                        if (method == null) {
                            val type = DecoderSupport.findClass('\u0000', 2057, 20) as Class<*>
                            method = type.getMethod(decodeName(0, 0, 1), Int::class.java)
                            DecoderSupport.methodCache.put(26780931, method)
                        }
                        (method as Method).invoke(null, table[k].toInt()) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                copy
            } else {
                table
            }
            // With a byte table, the length byte is XORed with a constant and added to the decoded
            // lengthKey. Without one, encodedShorts is read at the decoded offsetKey plus offset
            // and combined in the same way.
            length = if (checked != null) {
                val index = try {
                    var method = DecoderSupport.methodCache.get(-2013912985)
                    if (method == null) {
                        val type = DecoderSupport.findClass('\u3a43', 1518, 41) as Class<*>
                        method = type.getMethod(decodeName(0, 0, 0), Int::class.java, Int::class.java)
                        DecoderSupport.methodCache.put(-2013912985, method)
                    }
                    (method as Method).invoke(null, offset, offsetKey) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                ((encodedBytes5!![index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        + (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
            } else {
                ((encodedShorts!![(offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong() xor 0x264559edf55e2f5eL).toInt().toShort()
                        + (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
            }
        }
        // A length of 0 or below skips decoding, and the method returns an empty string.
        if (length > 0) {
            // Reading runs backwards: dg.index starts at the last encoded entry for this string
            // and is decremented after every read. On the byte-table path it starts one entry
            // later.
            dg.index = offset + length - 2 + (offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() + (if (usesBytes) 1 else 0)
            // The first char comes from a cached helper that receives dg, start, stateKey and
            // builder and returns the StringBuilder. The code appends dg.current to that builder,
            // so the helper must leave the first char in dg.current.
            val appended = try {
                var method = DecoderSupport.methodCache.get(-225920088)
                if (method == null) {
                    val type = DecoderSupport.findClass('\u0000', 2057, 20) as Class<*>
                    method = type.getMethod(decodeName(0, 0, byteTable.size.toByte().toInt()), Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                    DecoderSupport.methodCache.put(-225920088, method)
                }
                (method as Method).invoke(null, dg, start, stateKey, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (appended as StringBuilder).append(dg.current)
            dg.previous = dg.current
            var bytes = encodedBytes5
            if (bytes != null) {
                val copy = ByteArray(bytes.size)
                for (k in bytes.indices) {
                    copy[k] = (bytes[k].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                }
                bytes = copy
            }
            val hasBytes = bytes != null
            dg.position = 1
            // dg.position counts the chars after the first, so the loop brings the total to length
            // chars.
            while (dg.position < length) {
                if (hasBytes) {
                    // Each char adds the previous char's code to the decoded entry, so every char
                    // depends on all chars before it. A previous 'a' (97) with a decoded term of 2
                    // gives 'c' (99).
                    dg.current = ((((encodedBytes5!![dg.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() + delta).toByte().toInt() xor mask.toInt()) + dg.previous.code).toChar()
                } else {
                    dg.current = ((((encodedShorts!![dg.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() + delta).toShort().toInt() xor mask.toInt()) + dg.previous.code).toChar()
                }
                builder.append(dg.current)
                dg.previous = dg.current
                dg.position++
            }
        }
        return builder.toString()
    }

    // Builds a short name from the byte table, used for the reflective method lookups.
    private fun decodeName(indexSeed: Int, lengthSeed: Int, valueSeed: Int): String {
        // The size is 1 - lengthSeed * 3, the first read is at 4 - indexSeed * 3, and the start
        // value is valueSeed * 2 + 102; later bytes add byteTable entries. Every call here passes
        // lengthSeed 0, so each name is one byte and byteTable is not read.
        val size = 1 - lengthSeed * 3
        val table: ByteArray? = byteTable
        var readIndex = 4 - indexSeed * 3
        var value = valueSeed * 2 + 102
        val byteArray = ByteArray(size)
        val limit = size - 1
        var writeIndex = 0
        if (table == null) {
            readIndex++
            value = 4 - indexSeed * 3 + limit
        }
        while (true) {
            byteArray[writeIndex] = value.toByte()
            if (writeIndex == limit) {
                return java.lang.String(byteArray, 0).toString()
            }
            val step = table!![readIndex]
            writeIndex++
            readIndex++
            value += step
        }
    }

    private val entries: List<ScreenFlag> = listOf(ScreenFlag.DEFAULT)

    @Composable
    override fun currentDao() {
        val m: ScreenContent<ConfirmationState, ConfirmationContract.Action, ConfirmationContract.Event, ConfirmationContract.Event.Navigation> =
            ConfirmationWithSuccessContent()
        // The owner is read from LocalViewModelStoreOwner. Without one there is no store for the
        // view model, so the else branch throws IllegalStateException with a decoded message.
        val owner = LocalViewModelStoreOwner.current
        if (owner != null) {
            val vm = hiltViewModel<ConfirmationWithSuccessViewModel>(owner)
            // Only Continue has an effect. It pops the back stack with the same arguments as Done,
            // then dispatches MAIN with the same seven-element array layout, and dao must be an
            // AppNavigator.
            m.Render(vm) { event ->
                if (event is ConfirmationContract.Event.Navigation.Continue) {
                    NavigationActions.popBackStack(dao as AppNavigator, null, null, 3)
                    val args = arrayOf<Any?>(
                        dao as AppNavigator,
                        Destinations.MAIN as Destination,
                        false,
                        false,
                        false,
                        false,
                        510
                    )
                    NavigationActions.dispatch(args, 1269420002, -1269419997, 510)
                }
            }
        } else {
            val inct = "".toCharArray()
            val maskedA = "".toCharArray()
            val maskedB = "".toCharArray()
            val outputArr = arrayOfNulls<Any>(1)
            decryptString(inct, 0, maskedA, '\u0000', maskedB, outputArr)
            val interned = (outputArr[0] as String).intern().toString()
            throw IllegalStateException(interned)
        }
    }

    override fun screenFlags(): List<ScreenFlag> {
        return entries
    }

    override val options: List<ScreenOption> = listOf(ScreenOption.DEFAULT)

    @Composable
    override fun Render() {
        // Render calls the content's Content method and reacts to Output types rather than
        // UiAction. It closes the flow through host instead of navigating.
        val content = ConfirmationWithSuccessContent()
        val confirmationWithSuccessViewModel = hiltViewModel<ConfirmationWithSuccessViewModel>()
        content.Content(confirmationWithSuccessViewModel) { output ->
            // Only the "done" navigation output closes the flow through the host
            if (output is ConfirmationWithSuccessContract.Output.Navigation.Done) {
                close(host as NavigationHost)
            }
        }
    }

    private val payloads = listOf(ScreenOption.DEFAULT)

    private val items10 = listOf<ScreenOption>(ScreenOption.DEFAULT)

    fun getDao(): Navigator {
        // activityIndex starts even, so step is odd, invokeIndex is odd and next is even. With
        // activityIndex at 0, step and invokeIndex are 79, next is 102 and activityIndex becomes
        // 102, and dao is returned.
        val step = activityIndex + 79
        invokeIndex = step % 128
        val result = dao
        val next = invokeIndex + 23
        activityIndex = next % 128
        if (next % 2 != 0) {
            val unreachable = (null as Array<Any>?)!!.size
        }
        return result
    }

    private val options11 = listOf(
    ScreenOption.CONFIRMATION
    )

    fun domainDao() = domainDao

    override val pages: List<Page> = listOf(Page.MAIN)

    private fun handleAction(action: ConfirmationContract.Effect.Navigation) {
        // Exit returns early, so it never clears the back stack. NavigateWithPayload and
        // NavigateToTarget each clear it before navigating, and any other action does nothing.
        if (action is ConfirmationContract.Effect.Navigation.Exit) {
            Navigator.exit(impl as HostActivity)
            return
        }
        if (action is ConfirmationContract.Effect.Navigation.NavigateWithPayload) {
            Navigator.clearBackStack(impl as HostActivity, null, null, 3)
            val local = impl as HostActivity
            val destination = PayloadDestination.CONFIG
            // The payload is converted to a Parcelable and bundled under a key that decodeKey
            // builds from the first 28 chars of keyTable. The key is interned, so equal keys share
            // one instance.
            val parcelable = ParcelableMapper.toParcelable(action.payload())
            val out = arrayOfNulls<Any>(1)
            decodeKey(28, '\u2b95', 0, out)
            val key = (out[0] as String).intern()
            val convert = BundleFactory.create(key to parcelable)
            destination.setArguments(convert)
            Navigator.navigate(arrayOf(local, destination, false, false, false, false, 510), 1269420002, -1269419997, 510)
        } else {
            if (action is ConfirmationContract.Effect.Navigation.NavigateToTarget) {
                Navigator.clearBackStack(impl as HostActivity, null, null, 3)
                // NavigateToTarget uses a different flag pattern, true, false, false, true, and
                // 366 in both the array and the last argument, where the other navigations use all
                // false and 510.
                Navigator.navigate(arrayOf(impl as HostActivity, TargetDestination.CONFIG, true, false, false, true, 366), 1269420002, -1269419997, 366)
            }
        }
    }

    override val fetchers: List<Fetcher> = listOf(Fetcher.DEFAULT)

    private val firstItem: List<ScreenOption> = listOf(ScreenOption.STANDARD)
}

// Encoded lookup table and its encoded width, used by decodeString
private val cipherTable = charArrayOf()

/**
 * cipherWidth is decoded through decodeChar into the grid width that turns a row and column into a
 * table index.
 */
private val cipherWidth = '\u54b1'

// Encoded bytes of reflected method names, used by decodeName
private val nameData = byteArrayOf()

// Looks up a cached reflected method, resolving it on first use, and invokes it;
// exceptions thrown by the invoked method are rethrown unwrapped
private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
    try {
        // The cache is ReflectionCache.methods, the same map that the companion's decodeString,
        // advance and IntArray decodeString use, so a key here may only match one of theirs if
        // both name the same method.
        var method = ReflectionCache.methods.get(key)
        if (method == null) {
            method = lookup()
            ReflectionCache.methods.put(key, method)
        }
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

/**
 * Decodes one char through the helper cached under 592732776. That helper is resolved with
 * decodeName(0, -1, 0), whose start value matches the decodeName10(0, 0, 0x35) call that decrypt
 * uses for the same key.
 */
private fun decodeChar(value: Char): Char =
    invokeCached(592732776, {
        (ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>)
            .getMethod(decodeName(0, -1, 0), Int::class.javaPrimitiveType)
    }, value.code) as Char

// Decodes a string encoded as character pairs over the lookup table
private fun decodeString(shift: Byte, length: Int, chars: CharArray): String {
    val state = PairCipherState()
    val table = cipherTable
    // The table is decoded into a fresh array on every call, and cipherTable itself is never
    // changed.
    val decodedTable = CharArray(table.size)
    for (i in table.indices) {
        decodedTable[i] = decodeChar(table[i])
    }
    val width = decodeChar(cipherWidth).code
    val objectType = Any::class.java
    val intType = Int::class.javaPrimitiveType
    var count = length
    val result = CharArray(count)
    // An odd length is handled as in decrypt: the last char is only shifted down by shift, and the
    // pairs cover the even prefix.
    if (count % 2 != 0) {
        count--
        result[count] = (chars[count].code - shift).toChar()
    }
    if (count > 1) {
        // Pairs always start at index 0, and every char is XORed with 0x359a at the end. These are
        // the same steps decrypt takes while cipherStep stays odd.
        state.index = 0
        while (state.index < count) {
            state.first = chars[state.index]
            state.second = chars[state.index + 1]
            if (state.first == state.second) {
                result[state.index] = (state.first.code - shift).toChar()
                result[state.index + 1] = (state.second.code - shift).toChar()
            } else {
                val column = invokeCached(-40273166, {
                    (ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>).getMethod(
                        decodeName(53, -1, 0), objectType, objectType, intType, objectType, objectType, intType,
                        objectType, objectType, intType, objectType, objectType, intType, objectType
                    )
                }, state, state, width, state, state, width, state, state, width, state, state, width, state) as Int
                // The three cases match decrypt: a second helper gives the first index when the
                // column matches, a shared row shifts both columns left with wraparound, and
                // otherwise the columns swap.
                if (column == state.secondColumn) {
                    val position = invokeCached(2034981593, {
                        (ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>).getMethod(
                            decodeName(51, -1, 0), objectType, objectType, intType, intType, objectType, objectType,
                            intType, intType, objectType, intType, objectType
                        )
                    }, state, state, width, width, state, state, width, width, state, width, state) as Int
                    val second = state.secondRow * width + state.secondColumn
                    result[state.index] = decodedTable[position]
                    result[state.index + 1] = decodedTable[second]
                } else if (state.firstRow == state.secondRow) {
                    state.firstColumn = (state.firstColumn + width - 1) % width
                    state.secondColumn = (state.secondColumn + width - 1) % width
                    val first = state.firstRow * width + state.firstColumn
                    val second = state.secondRow * width + state.secondColumn
                    result[state.index] = decodedTable[first]
                    result[state.index + 1] = decodedTable[second]
                } else {
                    val first = state.firstRow * width + state.secondColumn
                    val second = state.secondRow * width + state.firstColumn
                    result[state.index] = decodedTable[first]
                    result[state.index + 1] = decodedTable[second]
                }
            }
            state.index += 2
        }
    }
    // The final XOR applies to every char, including the unpaired last char of an odd length.
    for (i in result.indices) {
        result[i] = (result[i].code xor 0x359a).toChar()
    }
    return String(result)
}

// Decodes the name of a reflected method from nameData
private fun decodeName(base: Int, offset: Int, lengthKey: Int): String {
    // The start value is 118 - base, the length is 1 - lengthKey * 3, and index is bumped before
    // each read, so the first read would be nameData[offset + 5]. Every call passes lengthKey 0,
    // so one byte is written and nameData is never read.
    var index = offset + 4
    val length = 1 - lengthKey * 3
    val data = nameData
    var value = 118 - base
    val bytes = ByteArray(length)
    val last = length - 1
    var i = 0
    while (true) {
        bytes[i] = value.toByte()
        if (i == last) {
            return String(bytes, Charsets.ISO_8859_1)
        }
        index++
        value += -data[index]
        i++
    }
}
