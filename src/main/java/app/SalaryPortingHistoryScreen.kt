/*
 * Shows the salary porting history content with a view model supplied by Hilt and turns each
 * navigation event it reports into a navigator action: going back, opening details with an id and
 * a flag, or picking a card with a fixed flow and the event payload. The bundle keys for those
 * arguments are built at runtime by the companion's decoder. The decoder takes a char array and a
 * seed and writes its result into a one-slot array. It looks up its helper methods reflectively
 * and caches them by integer id.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.enrollment.viewmodel.salaryporting.PickCardForSalaryPortingFlow
import ro.fenbeto.enrollment.viewmodel.salaryporting.SalaryPortingHistoryViewModel

class SalaryPortingHistoryScreen(
    val dao: Navigator,
) : Screen() {

    /**
     * A fixed single-entry list, so items() returns the same instance on every call.
     */
    private val itemList: List<ScreenItem> = listOf(ScreenItem.DEFAULT)

    @Composable
    override fun Content() {
        SalaryPortingHistoryContent().Render(
            composeViewModel = hiltViewModel<SalaryPortingHistoryViewModel>(),
            onResult = { result ->
                when (result) {
                    is SalaryPortingHistoryContract.Event.Navigation.Back -> {
                        // Every branch casts dao to NavigatorImpl, so any other Navigator
                        // implementation fails here with a ClassCastException.
                        NavigatorActions.navigateBack(dao as NavigatorImpl)
                    }
                    is SalaryPortingHistoryContract.Event.Navigation.OpenDetails -> {
                        val navigator = dao as NavigatorImpl
                        val destination = OpenDetailsRoute.destination
                        // A one-element array serves as the out-parameter that decodeString fills
                        // with the key string.
                        val idKey = arrayOfNulls<Any>(1)
                        decodeString(charArrayOf(), 17881, idKey)
                        val flagKey = arrayOfNulls<Any>(1)
                        decodeString(charArrayOf(), 5927, flagKey)
                        // Arguments are attached to the destination before navigate is called, so
                        // the route already carries id and flag when it is dispatched.
                        destination.putArguments(
                            BundleFactory.create(
                                (idKey[0] as String).intern() to result.id,
                                (flagKey[0] as String).intern() to result.flag
                            )
                        )
                        // Indirect navigation call, dispatched by the trailing ids
                        NavigatorActions.navigate(
                            arrayOf<Any?>(navigator, destination, true, false, false, false, 494),
                            1269420002,
                            -1269419997,
                            494
                        )
                    }
                    is SalaryPortingHistoryContract.Event.Navigation.PickCard -> {
                        val navigator = dao as NavigatorImpl
                        val destination = PickCardRoute.destination
                        val flowKey = arrayOfNulls<Any>(1)
                        decodeString(charArrayOf(), 20147, flowKey)
                        val payloadKey = arrayOfNulls<Any>(1)
                        decodeString(charArrayOf(), 48661, payloadKey)
                        destination.putArguments(
                            BundleFactory.create(
                                (flowKey[0] as String).intern() to ParcelableFactory.wrap(
                                    PickCardForSalaryPortingFlow.SelectNonBtCard(SalaryPortingType.BRING_SALARY)
                                ),
                                (payloadKey[0] as String).intern() to ParcelableFactory.wrap(result.payload)
                            )
                        )
                        // Indirect navigation call, dispatched by the trailing ids
                        NavigatorActions.navigate(
                            arrayOf<Any?>(navigator, destination, false, false, false, false, 510),
                            1269420002,
                            -1269419997,
                            510
                        )
                    }
                }
            }
        )
    }

    override fun items(): List<ScreenItem> = itemList

    private companion object {
        /**
         * Used only XORed with a second constant in the first loop, giving one mask that is the
         * same for every character.
         */
        private const val STRING_KEY: Long = -2051962061448499521L

        // Decodes an obfuscated string constant; the result is stored in os[0].
        private fun decodeString(cs: CharArray, seed: Int, os: Array<Any?>) {
            // A single state object carries the seed and the running index and is passed to every
            // reflective call.
            val state = KeyedDecoderState()
            state.key = seed
            val values = LongArray(cs.size)
            state.index = 0
            while (state.index < cs.size) {
                // The index is captured before the reflective calls, so each value is stored at
                // the position its source character came from.
                val position = state.index
                val c = cs[state.index]
                val value = try {
                    // The resolved Method is cached under a fixed integer id, so class and method
                    // lookup runs only on the first miss.
                    var method: Any? = ReflectionCache.methods.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1402162071, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps thrown errors in InvocationTargetException, so
                    // rethrowing the cause surfaces the invoked method's own exception.
                    throw e.cause ?: e
                }
                values[position] = value xor (STRING_KEY xor 0xee1ef0123c7519ceuL.toLong())
                try {
                    var method: Any? = ReflectionCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(values.size)
            // The first loop left state.index at the end, so it must be reset before the second
            // pass.
            state.index = 0
            while (state.index < cs.size) {
                // toInt().toChar() keeps only the low 16 bits of each long as the character code.
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    var method: Any? = ReflectionCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The finished string goes into slot 0 for the caller to cast and intern.
            os[0] = String(chars)
        }
    }
}
