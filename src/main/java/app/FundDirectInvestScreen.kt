/*
 * Shows a fund investment screen whose Compose content is driven by a Hilt-provided view model,
 * and turns the navigation effects that content emits into screen changes. Content builds a
 * FundDirectInvestContent, gets the view model and passes handleNavigation as the callback, so
 * navigation effects come back into this class. For the details and confirmation effects,
 * handleNavigation fills the bundle of a screen config with the effect's values, under keys built
 * at runtime by decodeChars or decodeString. It then hands the config and the navigator to
 * NavigationExtensions. The close effect calls NavigationExtensions directly, and the companion
 * holds the key-decoding helpers, their tables and a reflection cache lookup.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.feature_assetmanagement.viewmodel.FundDirectInvestViewModel
import java.io.Serializable
import java.lang.reflect.Method

/**
 * The dao value is the only navigator this screen uses; every branch that uses it casts it to
 * AppNavigator, so a ScreenNavigator of another type fails with ClassCastException at the first
 * such navigation effect rather than at construction.
 */
class FundDirectInvestScreen(
    val dao: ScreenNavigator
) : ComposeScreen() {

    override fun flags(): List<ScreenFlag> = listOf(ScreenFlag.DEFAULT)

    @Composable
    override fun Content() {
        // Not wrapped in remember, so a new content object is made on each recomposition; it is
        // only used to call Render.
        val content = FundDirectInvestContent()

        // hiltViewModel scopes the view model to the current ViewModelStoreOwner, so unlike the
        // content object it survives recomposition.
        val viewModel = hiltViewModel<FundDirectInvestViewModel>()

        // The bound reference to handleNavigation means effects from the view model are handled by
        // this screen instance and its dao.
        content.Render(viewModel, ::handleNavigation)
    }

    private fun handleNavigation(
        action: FundDirectInvestContract.Effect.Navigation
    ) {
        // Any Navigation subtype other than ToDetails, ToConfirmation or Close reaches the empty
        // else branch and is ignored.
        when (action) {

            is FundDirectInvestContract.Effect.Navigation.ToDetails -> {

                val navigator = dao as AppNavigator

                // apply writes into the bundle returned by getBundle() on the config and then
                // yields that same config to let.
                DetailsScreenConfig.config.apply {
                    // Each key is decoded into a one-slot array, cast to String and interned. The
                    // cast of each value to Serializable throws ClassCastException for a
                    // non-Serializable value, and a null value also fails the cast.
                    getBundle().putSerializable((arrayOfNulls<Any>(1).also { decodeChars(19, 203, 22, charArrayOf(), true, it) }[0] as String).intern(), action.details as Serializable)
                    // These decodeChars arguments match those at the payload line in the
                    // confirmation branch, so both branches store payload under the same key; the
                    // same holds for details and options.
                    getBundle().putSerializable((arrayOfNulls<Any>(1).also { decodeChars(18, 201, 26, charArrayOf(), true, it) }[0] as String).intern(), action.payload as Serializable)
                    getBundle().putSerializable((arrayOfNulls<Any>(1).also { decodeChars(18, 204, 23, charArrayOf(), false, it) }[0] as String).intern(), action.options as Serializable)
                }.let {
                    // The config returned by apply travels as the second element of the argument
                    // array, right after the navigator; the confirmation branch repeats this call
                    // with the same array layout and integers.
                    NavigationExtensions.updateNavStateAndFinishDefaults(
                        arrayOf<Any?>(navigator, it, false, false, false, false, 510),
                        1269420002, -1269419997, 510
                    )
                }
            }

            is FundDirectInvestContract.Effect.Navigation.ToConfirmation -> {

                val navigator = dao as AppNavigator

                ConfirmationScreenConfig.config.apply {
                    // The six pairs are set first and the three getBundle writes follow, so the
                    // serializable entries go into whichever bundle is current after setBundle.
                    // Keys come from decodeString or decodeChars; the fifth value is the String
                    // returned by dispatch for this action.
                    setBundle(
                        BundleFactory.fromPairs(
                            Pair((arrayOfNulls<Any>(1).also { decodeString(-385628788, 65, -2037900755, 0, -47, it) }[0] as String).intern(), action.id),
                            Pair((arrayOfNulls<Any>(1).also { decodeChars(13, 199, 22, charArrayOf(), true, it) }[0] as String).intern(), action.name),
                            Pair((arrayOfNulls<Any>(1).also { decodeString(-385628788, 113, -2037900736, 0, -50, it) }[0] as String).intern(), action.title),
                            Pair((arrayOfNulls<Any>(1).also { decodeChars(11, 200, 34, charArrayOf(), false, it) }[0] as String).intern(), action.subtitle),
                            Pair(
                                (arrayOfNulls<Any>(1).also { decodeChars(2, 201, 36, charArrayOf(), false, it) }[0] as String).intern(),
                                FundDirectInvestContract.Effect.Navigation.ToConfirmation.dispatch(
                                    arrayOf<Any?>(action), -1447913292, 1447913292, System.identityHashCode(action)
                                ) as String
                            ),
                            Pair((arrayOfNulls<Any>(1).also { decodeString(-385628788, -99, -2037900720, 0, -42, it) }[0] as String).intern(), action.typeId)
                        )
                    )

                    // Same three keys as in the details branch, written in a different order;
                    // order does not matter here because the keys differ.
                    getBundle().putSerializable((arrayOfNulls<Any>(1).also { decodeChars(18, 201, 26, charArrayOf(), true, it) }[0] as String).intern(), action.payload as Serializable)
                    getBundle().putSerializable((arrayOfNulls<Any>(1).also { decodeChars(19, 203, 22, charArrayOf(), true, it) }[0] as String).intern(), action.details as Serializable)
                    getBundle().putSerializable((arrayOfNulls<Any>(1).also { decodeChars(18, 204, 23, charArrayOf(), false, it) }[0] as String).intern(), action.options as Serializable)

                }.let {
                    NavigationExtensions.updateNavStateAndFinishDefaults(
                        arrayOf<Any?>(navigator, it, false, false, false, false, 510),
                        1269420002, -1269419997, 510
                    )
                }
            }
            is FundDirectInvestContract.Effect.Navigation.Close -> {
                // Close passes no bundle, only the navigator, two nulls and the integer 3.
                NavigationExtensions.closeDefaults(dao as AppNavigator, null, null, 3)
            }
            else -> {}
        }
    }

    private companion object {
        /**
         * These constants are never used directly as indices: INDEX_KEY and LENGTH_KEY are first
         * XORed with a 64-bit constant and truncated to Int, while LENGTH_KEY, START_KEY and
         * CHAR_KEY are also passed as arguments to methods fetched through reflection.
         */
        private const val INDEX_KEY = -1943418227
        private const val LENGTH_KEY = -178376931
        private const val START_KEY = -475916921
        private const val CHAR_KEY = 661538681

        /**
         * nameBytes feeds decodeName, and encodedBytes or encodedShorts feed decodeString; because
         * these are vals in a companion, all calls read the same tables.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private val encodedBytes: ByteArray? = byteArrayOf()
        private val encodedShorts: ShortArray? = null

        // Decodes a char table: shifts every char, maps it through a hidden method, then rotates and optionally reverses.
        private fun decodeChars(shift: Int, offset: Int, length: Int, source: CharArray, reverse: Boolean, out: Array<Any?>) {
            // The loop body never increments state.index itself; it only ends because the second
            // reflected call receives state and must advance the index, otherwise the loop never
            // stops.
            val state = CharDecodeState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // source[state.index] is read for each index below length, so source must hold at
                // least length chars.
                state.value = source[state.index]
                chars[state.index] = (state.value.code + offset).toChar()
                val position = state.index
                val current = chars[position]
                val key = CHAR_KEY
                val decoded = try {
                    // Each reflected method is looked up once and cached in
                    // ReflectionCache.methods under a fixed int key; later calls skip loadClass,
                    // decodeName and getMethod.
                    var method = ReflectionCache.methods[2055536084]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 10, names)
                        method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[2055536084] = method
                    }
                    (method as Method).invoke(null, current.code, key) as Char
                } catch (e: Throwable) {
                    // Rethrowing the cause unwraps InvocationTargetException, so callers see the
                    // invoked method's own exception instead of the reflection wrapper.
                    throw e.cause ?: e
                }
                chars[position] = decoded
                try {
                    var method = ReflectionCache.methods[-508744446]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-508744446] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift. For example, with length 5, chars "abcde" and shift 2, the
            // first copy puts "ab" at indices 3 and 4, the second puts "cde" at 0, giving "cdeab".
            // A shift of zero or less skips this, and a shift above length gives a negative copy
            // length and throws.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // Builds a reversed copy, again relying on the reflected call to step state.index.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        var method = ReflectionCache.methods[-508744446]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-508744446] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            out[0] = String(chars)
        }

        // Decodes a string from the embedded byte or short table, walking it backwards from a computed position.
        private fun decodeString(seed: Int, mask: Byte, offset: Int, addend: Short, code: Int, out: Array<Any?>) {
            val state = StringDecodeState()
            val builder = StringBuilder()
            // The reflected method maps code and LENGTH_KEY to the number of chars to produce;
            // zero or a negative value other than -1 yields an empty string.
            var length = try {
                var method = ReflectionCache.methods[-2013912985]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val names = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, names)
                    method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[-2013912985] = method
                }
                (method as Method).invoke(null, code, LENGTH_KEY) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // -1 means the length itself is stored in the tables
            val fromTable = length == -1
            if (fromTable) {
                val table = encodedBytes
                val converted: ByteArray?
                if (table != null) {
                    val size = table.size
                    converted = ByteArray(size)
                    // Each table byte is passed through another cached reflected method; the
                    // converted array only decides which branch computes length, and the length is
                    // then read from the raw table.
                    for (i in 0 until size) {
                        val byteValue = try {
                            var method = ReflectionCache.methods[26780931]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val names = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 1, names)
                                method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[26780931] = method
                            }
                            (method as Method).invoke(null, table[i].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        converted[i] = byteValue
                    }
                } else {
                    converted = table
                }
                // When no byte table exists, length comes from the short table at a position
                // derived from INDEX_KEY plus offset; otherwise a reflected method maps offset and
                // INDEX_KEY to the byte index.
                length = if (converted == null) {
                    ((encodedShorts!![(INDEX_KEY.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() +
                        (LENGTH_KEY.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                } else {
                    val source = encodedBytes
                    val index = try {
                        var method = ReflectionCache.methods[-2013912985]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val names = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, names)
                            method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[-2013912985] = method
                        }
                        (method as Method).invoke(null, offset, INDEX_KEY) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((source!![index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                        (LENGTH_KEY.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                }
            }
            if (length > 0) {
                // Reading starts near the end of this string's slice and walks backwards; it
                // starts one entry later when the length came from the table, so the length entry
                // itself is not read as a char.
                val start = offset + length - 2 + (INDEX_KEY.toLong() xor 0x264559edf55e2f5eL).toInt()
                state.position = start + if (fromTable) 1 else 0
                val first = try {
                    var method = ReflectionCache.methods[-225920088]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeName(0, 0, nameBytes!!.size.toByte().toShort(), names)
                        method = type.getMethod(
                            names[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java
                        )
                        ReflectionCache.methods[-225920088] = method
                    }
                    (method as Method).invoke(null, state, seed, START_KEY, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (first as StringBuilder).append(state.current)
                // Each later char is stored as a difference from the one before, so previous must
                // be updated after every append.
                state.previous = state.current
                val table = encodedBytes
                val converted: ByteArray?
                if (table != null) {
                    val size = table.size
                    converted = ByteArray(size)
                    for (i in 0 until size) {
                        converted[i] = (table[i].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                    }
                } else {
                    converted = table
                }
                val useBytes = converted != null
                state.counter = 1
                // Per step: take the entry at position and move back one, XOR with the 64-bit
                // constant, add addend and truncate, XOR with mask, then add the previous char
                // code. For example, an entry that becomes 3 after the first XOR, with addend 0,
                // mask 0 and previous code 97, gives code 100.
                while (state.counter < length) {
                    if (useBytes) {
                        state.current = ((((encodedBytes!![state.position--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() + addend)
                            .toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((encodedShorts!![state.position--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() + addend)
                            .toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.counter++
                }
            }
            out[0] = builder.toString()
        }

        // Builds the name of a hidden method from the name table.
        private fun decodeName(first: Short, start: Int, base: Short, out: Array<Any?>) {
            val source = nameBytes
            // With first equal to 0 the name is one byte long, so the loop writes result[0] and
            // returns before reading source; a first of -2 would give five bytes.
            val length = 1 - first * 2
            val offset = start * 2 + 4
            var value = base * 2 + 102
            var index = -1
            val result = ByteArray(length)
            val last = length - 1
            var position: Int
            // When nameBytes is null, reading starts one entry later and the starting value
            // becomes last plus offset instead of the base-derived value.
            if (source == null) {
                position = offset
                position++
                value = last + offset
            } else {
                position = offset
            }
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // For names longer than one char, each further byte is the previous value plus the
                // next source byte, read from start*2+4 onwards.
                val step = source!![position]
                position++
                value += step
            }
        }
    }

}
