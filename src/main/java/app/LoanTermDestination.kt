/*
 * Connects the loan-term screen to navigation. It exposes one main page, draws the screen with a
 * Hilt-provided view model, and turns the screen's navigation events into updates of the shared
 * flow store. Content builds a LoanTermScreen and passes it a ParcelizerAction callback that holds
 * this destination. That callback reads the store back through store(), casts it to NavStateStore,
 * and either just finishes or finishes with a bundle that carries the event's id and reference.
 * The bundle keys come from decrypt in the callback's companion, which passes each input char
 * through two reflectively cached static helpers that share one CipherState.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.loans.viewmodel.LoanOriginationLoanTermViewModel

/**
 * dao is the store that every navigation event writes to, and it is read only through store().
 */
class LoanTermDestination(private val dao: FlowStore) : ScreenDestination() {

    /**
     * This list is built once per instance, so getPages returns the same single-entry list on
     * every call.
     */
    private val status: List<Page> = listOf(Page.MAIN)

    override fun getPages(): List<Page> {
        val i = writeCounter + 13

        readCounter = i % 128

        val pages = status

        if (i % 2 != 0) {
            val used: Any? = null

            used!!.hashCode()
        }

        val i1 = readCounter + 37

        writeCounter = i1 % 128

        if (i1 % 2 == 0) {
            74 / 0
        }

        return pages
    }

    @Composable
    override fun Content() {
        val counter = readCounter + 43

        writeCounter = counter % 128

        if (counter % 2 == 0) {
        }

        val response: ComposeScreen<LoanTermRoute, LoanTermContract.State, LoanTermContract.Event, LoanTermContract.Event.Navigation> = LoanTermScreen()

        // Hilt scopes the view model to the current navigation entry, and ParcelizerAction
        // receives every Navigation event the screen emits.
        response.useStaticReducedMotion(hiltViewModel<LoanOriginationLoanTermViewModel>(), ParcelizerAction(this))
    }

    fun store(): FlowStore {
        val i = readCounter + 83

        writeCounter = i % 128

        val dao = this.dao

        val i1 = writeCounter + 113

        readCounter = i1 % 128

        if (i1 % 2 != 0) {
            val used: Array<Any>? = null

            used!!.size
        }

        return dao
    }

    /**
     * It implements the function type directly so it can be passed as the screen's navigation
     * callback; invoke delegates the event to handle.
     */
    private class ParcelizerAction(private val owner: LoanTermDestination) :
            (LoanTermContract.Event.Navigation) -> Unit {
        override fun invoke(action: LoanTermContract.Event.Navigation) {
            val i = writeCounter + 93

            readCounter = i % 128
            handle(action)

            val i1 = writeCounter + 13

            readCounter = i1 % 128
        }

        fun handle(action: LoanTermContract.Event.Navigation) {
            val i = readCounter + 87

            writeCounter = i % 128

            if (i % 2 == 0) {
                val used: Array<Any>? = null

                used!!.size
            }

            // Finish carries no data, so no bundle is built and null is passed in its place.
            if (action is LoanTermContract.Event.Navigation.Finish) {
                val i1 = readCounter + 115

                writeCounter = i1 % 128
                NavStateActions.updateNavStateAndFinish(owner.store() as NavStateStore, null, null, 3)
                return
            }

            if (action is LoanTermContract.Event.Navigation.Navigate) {
                // This cast throws ClassCastException if the destination was built with a
                // FlowStore that is not a NavStateStore.
                val store = owner.store() as NavStateStore
                val id = action.id
                // Both keys are decoded again on every Navigate event, and intern makes repeated
                // results share one String instance.
                val idKey = decrypt(charArrayOf(), 42131).intern()
                val referenceKey = decrypt(charArrayOf(), 2207).intern()
                val reference = action.reference

                // The id and reference are stored under the decoded keys, so whatever reads this
                // bundle must look them up with the same keys.
                NavStateActions.updateNavStateAndFinish(store, Bundles.of(
                        Pair(idKey, id),
                        Pair(referenceKey, reference)
                ), null, 2)
            }

            val i1 = readCounter + 9

            writeCounter = i1 % 128
        }

        companion object {
            private var cursorA = 0
            private var cursorB = 1

            private var readCounter = 0
            private var writeCounter = 1

            private var key = -3971543030458807035L

            // Decodes an obfuscated string through reflectively loaded helpers.
            private fun decrypt(chars: CharArray, seed: Int): String {
                // One CipherState carries the seed and index between helper calls, and each helper
                // gets it as both arguments. The loops below end only if the helpers advance
                // index, because neither loop body increments it.
                val state = CipherState()
                state.seed = seed
                val values = LongArray(chars.size)
                state.index = 0

                while (state.index < chars.size) {
                    val index = state.index
                    val value = try {
                        // Method objects are kept in ReflectionCache, so the class load and
                        // getMethod lookup run once per cache key instead of once per character.
                        var method = ReflectionCache.methods.get(1402162071)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1402162071, method)
                        }
                        (method as Method).invoke(null, chars[state.index].code, state, state) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps a helper's exception in InvocationTargetException,
                        // so the cause is rethrown to surface the helper's own error.
                        throw e.cause ?: e
                    }
                    // Each helper result is XOR-masked with the key field combined with a fixed
                    // constant before it is stored.
                    values[index] = value xor (key xor -0x11e10fedc38ae632L)

                    try {
                        var method = ReflectionCache.methods.get(-1754542114)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1754542114, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    val i = cursorB + 21
                    cursorA = i % 128
                }

                // This second pass turns each masked Long into a char. index is reset because the
                // first pass left it at the end of the input.
                val result = CharArray(values.size)
                state.index = 0

                val i = cursorA + 45
                cursorB = i % 128

                while (state.index < chars.size) {
                    // toInt keeps the low 32 bits and toChar then keeps the low 16, so any higher
                    // bits of the masked value are dropped.
                    result[state.index] = values[state.index].toInt().toChar()

                    try {
                        var method = ReflectionCache.methods.get(-1754542114)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1754542114, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                return String(result)
            }
        }
    }

    companion object {
        private var readCounter = 0
        private var writeCounter = 1
    }
}
