/*
 * Shows the money-transfer content bound to a Hilt-provided view model and turns each navigation
 * effect it emits into a navigator call. Content passes a callback to the content, and the
 * callback hands each effect to createFallbackIcon. That method picks a destination by effect
 * subtype, packs the effect's data into a bundle under keys from decodeKey, and then navigates or
 * pops back. decodeKey relies on decodeString, which builds a character table and a shift through
 * helper methods found by reflection and cached in ReflectionCache by integer id. The companion's
 * counters are shared static state, each updated from its partner modulo 128 on nearly every call.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.enrollment.viewmodel.AccountTransferMoneyViewModel

class AccountTransferMoneyScreen(private val dao: Navigator) : Screen() {

    /**
     * The getter always returns the single DEFAULT option, and each read also rewrites flagB as a
     * side effect.
     */
    override val items: List<ScreenOption> = listOf(ScreenOption.DEFAULT)
        get() {
            // Both results are taken modulo 128, so the counters stay in 0..127; with flagA at 0,
            // flagB becomes 3 and is then overwritten with 37.
            flagB = (flagA + 3) % 128
            val list = field
            flagB = (flagA + 37) % 128
            return list
        }

    @Composable
    override fun Content() {
        // This runs on every recomposition; with flagB at 1, flagA becomes 82.
        flagA = (flagB + 81) % 128
        val content = AccountTransferMoneyContent()
        // hiltViewModel returns the view model scoped to the nearest ViewModelStoreOwner, so
        // recompositions reuse the same instance.
        val viewModel = hiltViewModel<AccountTransferMoneyViewModel>()
        // The lambda runs once for each navigation effect the content emits.
        content.Content(viewModel) { navigation ->
            // Counter bookkeeping; the parity keeps both throwing branches unreachable.
            val step = handlerCounterA + 123
            handlerCounterB = step % 128
            // The effect is handled between the two counter updates, so each handled effect moves
            // both handler counters.
            createFallbackIcon(navigation)
            if (step % 2 == 0) {
                val unreachable = 33 / 0
            }
            val next = handlerCounterB + 107
            handlerCounterA = next % 128
            if (next % 2 != 0) {
                val unreachable = (null as Array<Any>?)!!.size
            }
        }
    }

    /**
     * Subtypes are tested in a fixed order and the first match returns, so an effect that matches
     * no branch does nothing.
     */
    private fun createFallbackIcon(navigation: AccountTransferMoneyContract.Effect.Navigation) {
        if (navigation is AccountTransferMoneyContract.Effect.Navigation.Back) {
            // The parity of step picks the last argument to popBackStack; with handlerCounterB at
            // 1, step is 104, which is even, so 3 is passed.
            val step = handlerCounterB + 103
            handlerCounterA = step % 128
            if (step % 2 != 0) {
                NavigationActions.popBackStack(navigator() as ScreenNavigator, null, null, 4)
            } else {
                NavigationActions.popBackStack(navigator() as ScreenNavigator, null, null, 3)
            }
            return
        }
        if (navigation is AccountTransferMoneyContract.Effect.Navigation.OpenWithType) {
            val screenNavigator = navigator() as ScreenNavigator
            val destination = TypeRoute.DESTINATION
            // The array is sized to the exact number of pairs, and every slot is filled before
            // bundleOf reads it.
            val pairs = arrayOfNulls<Pair<String, Any?>>(2)
            // The effect's data is converted to a parcelable so the bundle can carry it to the
            // destination.
            val data = Parcelables.toParcelable(navigation.data())
            pairs[0] = Pair(decodeKey(byteArrayOf()), data)
            // The type goes into the bundle as its name string, not as the object itself.
            val typeName = navigation.type().name
            pairs[1] = Pair(decodeKey(byteArrayOf()), typeName)
            destination.setArguments(Bundles.bundleOf(pairs))
            // Every branch makes this same navigate call, and only the destination and its
            // arguments differ.
            NavigationActions.navigate(arrayOf(screenNavigator, destination, false, false, false, false, 510), 1269420002, -1269419997, 510)
            return
        }
        if (navigation is AccountTransferMoneyContract.Effect.Navigation.OpenDetails) {
            val screenNavigator = navigator() as ScreenNavigator
            val destination = DetailsRoute.DESTINATION
            val pairs = arrayOfNulls<Pair<String, Any?>>(1)
            val data = Parcelables.toParcelable(navigation.data())
            pairs[0] = Pair(decodeKey(byteArrayOf()), data)
            destination.setArguments(Bundles.bundleOf(pairs))
            NavigationActions.navigate(arrayOf(screenNavigator, destination, false, false, false, false, 510), 1269420002, -1269419997, 510)
            return
        }
        if (navigation is AccountTransferMoneyContract.Effect.Navigation.OpenOverview) {
            val screenNavigator = navigator() as ScreenNavigator
            val destination = OverviewRoute.DESTINATION
            val pairs = arrayOfNulls<Pair<String, Any?>>(1)
            val data = Parcelables.toParcelable(navigation.data())
            pairs[0] = Pair(decodeKey(byteArrayOf()), data)
            destination.setArguments(Bundles.bundleOf(pairs))
            NavigationActions.navigate(arrayOf(screenNavigator, destination, false, false, false, false, 510), 1269420002, -1269419997, 510)
            return
        }
        if (navigation is AccountTransferMoneyContract.Effect.Navigation.OpenSelection) {
            val screenNavigator = navigator() as ScreenNavigator
            val destination = SelectionRoute.DESTINATION
            val pairs = arrayOfNulls<Pair<String, Any?>>(1)
            val data = Parcelables.toParcelable(navigation.data())
            pairs[0] = Pair(decodeKey(byteArrayOf()), data)
            destination.setArguments(Bundles.bundleOf(pairs))
            NavigationActions.navigate(arrayOf(screenNavigator, destination, false, false, false, false, 510), 1269420002, -1269419997, 510)
            return
        }
        if (navigation is AccountTransferMoneyContract.Effect.Navigation.OpenWithExtra) {
            val screenNavigator = navigator() as ScreenNavigator
            val destination = ExtraRoute.DESTINATION
            val pairs = arrayOfNulls<Pair<String, Any?>>(2)
            val data = Parcelables.toParcelable(navigation.data())
            pairs[0] = Pair(decodeKey(byteArrayOf()), data)
            // Here both the key and the value of the second pair come from decodeKey.
            val extraKey = decodeKey(byteArrayOf())
            val extraValue = decodeKey(byteArrayOf())
            pairs[1] = Pair(extraKey, extraValue)
            destination.setArguments(Bundles.bundleOf(pairs))
            NavigationActions.navigate(arrayOf(screenNavigator, destination, false, false, false, false, 510), 1269420002, -1269419997, 510)
            return
        }
        if (navigation is AccountTransferMoneyContract.Effect.Navigation.OpenWithFlag) {
            val screenNavigator = navigator() as ScreenNavigator
            val destination = FlagRoute.DESTINATION
            val pairs = arrayOfNulls<Pair<String, Any?>>(2)
            val data = Parcelables.toParcelable(navigation.data())
            pairs[0] = Pair(decodeKey(byteArrayOf()), data)
            // The second argument is the constant true, not a value taken from the effect.
            pairs[1] = Pair(decodeKey(byteArrayOf()), true)
            destination.setArguments(Bundles.bundleOf(pairs))
            NavigationActions.navigate(arrayOf(screenNavigator, destination, false, false, false, false, 510), 1269420002, -1269419997, 510)
            // This is the only navigation branch that updates handlerCounterB after navigating.
            handlerCounterB = (handlerCounterA + 115) % 128
            return
        }
        // The last branch has no return because the method ends right after it.
        if (navigation is AccountTransferMoneyContract.Effect.Navigation.OpenStatus) {
            val screenNavigator = navigator() as ScreenNavigator
            val destination = StatusRoute.DESTINATION
            val pairs = arrayOfNulls<Pair<String, Any?>>(1)
            val data = Parcelables.toParcelable(navigation.data())
            pairs[0] = Pair(decodeKey(byteArrayOf()), data)
            destination.setArguments(Bundles.bundleOf(pairs))
            NavigationActions.navigate(arrayOf(screenNavigator, destination, false, false, false, false, 510), 1269420002, -1269419997, 510)
        }
    }

    /**
     * Both branches assign dao, so the result is always the constructor's navigator; the call only
     * changes flagA and flagB.
     */
    fun navigator(): Navigator {
        // Counter bookkeeping; the parity keeps both division branches unreachable.
        val step = flagA + 11
        flagB = step % 128
        val current: Navigator
        if (step % 2 == 0) {
            current = dao
            val unreachable = 63 / 0
        } else {
            current = dao
        }
        val next = flagB + 15
        flagA = next % 128
        if (next % 2 != 0) {
            val unreachable = 40 / 0
        }
        return current
    }

    companion object {
        /**
         * These are three pairs of counters, and each pair member is recomputed from the other
         * modulo 128.
         */
        private var flagA: Int = 0
        private var flagB: Int = 1
        private var handlerCounterA: Int = 0
        private var handlerCounterB: Int = 1
        private var decodeCounterA: Int = 0
        private var decodeCounterB: Int = 1
        /**
         * These tables feed decodeMethodName and decodeString.
         */
        private val methodNameData: ByteArray? = byteArrayOf()
        private val keyChars: CharArray? = charArrayOf()
        /**
         * keyOffset goes through a reflected helper to produce the shift that decodeString
         * subtracts from each character.
         */
        private val keyOffset: Int = -1975575493
        /**
         * These flags choose the decodeString branch; because useByteKey is true, the byte branch
         * runs.
         */
        private val useCharKey: Boolean = true
        private val useByteKey: Boolean = true

        /**
         * The offset is always 127 and only the byte input is used. The result is read back from
         * out[0] and interned, so equal keys share one String instance.
         */
        private fun decodeKey(bytes: ByteArray): String {
            val out = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, bytes, out)
            return (out[0] as String).intern()
        }

        // Decodes an obfuscated string through reflectively resolved helper methods.
        private fun decodeString(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // state holds the position and length so advance can move the position through the
            // reflected helper.
            val state = DecodeState()
            val source = keyChars
            val table: CharArray?
            if (source == null) {
                table = source
            } else {
                table = CharArray(source.size)
                // Each source character is mapped through the same cached helper, so reflection is
                // resolved at most once per process for this id.
                for (index in source.indices) {
                    val code = source[index]
                    try {
                        // ReflectionCache is keyed by integer id; on a miss, the class and method
                        // name are resolved and then stored for later calls.
                        var method = ReflectionCache.methods[678113782]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, methodNameData!!.size.toByte(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[678113782] = method
                        }
                        table[index] = (method as Method).invoke(null, code.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the helper's exceptions, so the underlying cause is
                        // rethrown when there is one.
                        throw e.cause ?: e
                    }
                }
            }
            val shift: Int
            try {
                var method = ReflectionCache.methods[1899903855]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, 3, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[1899903855] = method
                }
                // The shift is computed once per decode and applied to every output character.
                shift = (method as Method).invoke(null, keyOffset) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteKey) {
                decodeCounterA = (decodeCounterB + 73) % 128
                // An empty byte array gives length 0, so the loop is skipped and out[0] becomes an
                // empty string.
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Input is read back to front and each byte plus offset indexes the table;
                    // with length 3, output position 0 reads bytes[2] and then subtracts the
                    // shift.
                    result[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                    advance(state)
                    decodeCounterB = (decodeCounterA + 95) % 128
                }
                out[0] = String(result)
            } else if (!useCharKey) {
                // This branch steps the index directly instead of calling advance.
                state.length = ints!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - shift).toChar()
                    state.index++
                }
                out[0] = String(result)
            } else {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val step = decodeCounterB + 69
                    decodeCounterA = step % 128
                    // The counter's parity picks, character by character, between adding the
                    // offset and shifting right, or subtracting the offset and subtracting the
                    // shift.
                    if (step % 2 != 0) {
                        result[state.index] = (table!![chars[state.length - 1 - state.index].code + offset].code ushr shift).toChar()
                        advance(state)
                        continue
                    }
                    result[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                    advance(state)
                }
                out[0] = String(result)
            }
        }

        // Moves the decoding position forward through a reflectively resolved helper.
        private fun advance(state: DecodeState) {
            try {
                var method = ReflectionCache.methods[-1584789702]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods[-1584789702] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * The name is built one byte at a time: the first byte is start plus 97, and each later
         * byte is the previous one minus the next data entry. The length is count times 3 plus 1,
         * so with count 0 only the first byte is produced and data is never read.
         */
        private fun decodeMethodName(position: Short, count: Int, start: Byte, out: Array<Any?>) {
            var value = start + 97
            val data = methodNameData
            // The data cursor starts at position times 2 plus 4; position 0 starts at index 4.
            val first = position * 2 + 4
            val length = count * 3 + 1
            val result = ByteArray(length)
            var index = 0
            var dataIndex = first
            // When the data table is null, the cursor skips one entry and the first value becomes
            // first minus length instead of start plus 97.
            if (data == null) {
                dataIndex++
                value = first + -length
            }
            while (true) {
                val nextIndex = index + 1
                result[index] = value.toByte()
                if (nextIndex == length) {
                    // Each byte is masked to 0..255 before becoming a char, so negative bytes map
                    // to the upper half of that range.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                // Data is read only when another byte is still needed, after the length check
                // above.
                val delta = data!![dataIndex]
                index = nextIndex
                dataIndex++
                value += -delta
            }
        }
    }
}
