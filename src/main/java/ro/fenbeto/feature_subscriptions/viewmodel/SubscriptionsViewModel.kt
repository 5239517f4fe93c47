/*
 * Drives a subscriptions screen in which UI and resume events change an immutable
 * SubscriptionsState, either through setState copies or through use-case reducers. On resume, a
 * network check decides whether to start loading subscriptions and then dispatch
 * LoadDefaultContent, which runs a second use case, while the remaining events only flip single
 * fields. The initial state is read from navigation data under keys that the companion rebuilds at
 * runtime. It does this by mapping encoded indices through a character table and subtracting a
 * shift, both produced by methods resolved reflectively and cached in ReflectionCache.
 */
package ro.fenbeto.feature_subscriptions.viewmodel

import java.lang.reflect.Method
import core.CharCursor
import shared.CheckForNetworkUseCase
import core.DataState
import core.InjectConstructor
import core.ReflectionCache
import core.SubscriptionsContract
import core.SubscriptionsDefaultContentParams
import shared.SubscriptionsDefaultContentUseCase
import core.SubscriptionsParams
import core.SubscriptionsState
import core.SubscriptionsType
import core.SubscriptionsUseCase
import ro.fenbeto.commons.components.ComposeViewModel

class SubscriptionsViewModel @InjectConstructor constructor(
    private val checkForNetworkUseCase: CheckForNetworkUseCase,
    private val subscriptionsUseCaseCompose: SubscriptionsUseCase,
    private val subscriptionsDefaultContentUseCase: SubscriptionsDefaultContentUseCase
) : ComposeViewModel<SubscriptionsState, SubscriptionsContract.Event, SubscriptionsContract.Effect>() {

    /**
     * The base handler runs first, then the event type picks a branch; LoadDefaultContent is also
     * re-entered from inside the ScreenResumed callback.
     */
    override fun handleEvent(event: SubscriptionsContract.Event) {
        super.handleEvent(event)
        when (event) {
            is SubscriptionsContract.Event.ScreenResumed -> {
                // Loading starts only when the check succeeds and its data is true; a failure or a
                // false result turns the shimmer off so the screen does not stay in the loading
                // look.
                checkForNetworkUseCase.execute(
                    this,
                    onResult = {
                        if (DataState.isSuccess(it) && it.data) {
                            // The shimmer is switched on before the use case is issued, so it is
                            // visible while the request is pending.
                            setState { currentState ->
                                currentState.copy(loadingShimmer = DataState(true))
                            }
                            // The input is read from the state at call time, and shouldReduce
                            // drops loading emissions, so the reducer only sees non-loading
                            // results and both stores the data and ends the shimmer.
                            subscriptionsUseCaseCompose.execute(
                                this,
                                SubscriptionsParams(getViewState().read().subscriptionsInput.data),
                                shouldReduce = { result -> !result.isLoading },
                                reducer = { currentState, result ->
                                    currentState.copy(
                                        loadingShimmer = DataState(false),
                                        subscriptions = DataState(result.data)
                                    )
                                }
                            )
                            // Dispatched in the same callback right after the subscriptions call
                            // is issued; this code does not wait for that call's reducer before
                            // requesting default content.
                            handleEvent(SubscriptionsContract.Event.LoadDefaultContent)
                        } else {
                            setState { currentState ->
                                currentState.copy(loadingShimmer = DataState(false))
                            }
                        }
                    })
            }

            is SubscriptionsContract.Event.LoadDefaultContent -> {
                noInternetCheckWrapper {
                    // Because && binds tighter than ||, a result is reduced when it is a success,
                    // or when it is not loading and the DataState.dispatch check returns true. The
                    // reducer keeps the shimmer on while the result is unfinished and that check
                    // is false, and otherwise stores the content.
                    subscriptionsDefaultContentUseCase.execute(
                        this,
                        SubscriptionsDefaultContentParams(getViewState().read().defaultContentInput.data),
                        shouldReduce = { result ->
                            DataState.isSuccess(result) || !result.isLoading && DataState.dispatch(
                                arrayOf<Any?>(result), 324526967, -324526966, System.identityHashCode(result)
                            ) as Boolean
                        },
                        reducer = { currentState, result ->
                            if (!result.isFinished(true) && !(DataState.dispatch(
                                    arrayOf<Any?>(result), 324526967, -324526966, System.identityHashCode(result)
                                ) as Boolean)
                            ) {
                                currentState.copy(loadingShimmer = DataState(true))
                            } else {
                                // Data is copied in only on this branch, so intermediate results
                                // never overwrite subscriptionsDefaultContent.
                                currentState.copy(
                                    loadingShimmer = DataState(false),
                                    subscriptionsDefaultContent = DataState(result.data)
                                )
                            }
                        }
                    )
                }
            }

            is SubscriptionsContract.Event.ResetFromMenu -> {
                // Paired with SetFromMenu, which sets the same flag back to true.
                setState { currentState ->
                    currentState.copy(fromMenu = DataState(false))
                }
            }

            is SubscriptionsContract.Event.HideViewCardLoading -> {
                // Paired with ShowViewCardLoading; the two only write loadingViewCard.
                setState { currentState ->
                    currentState.copy(loadingViewCard = DataState(false))
                }
            }

            is SubscriptionsContract.Event.ShowViewCardLoading -> {
                setState { currentState ->
                    currentState.copy(loadingViewCard = DataState(true))
                }
            }

            is SubscriptionsContract.Event.ToggleSubscriptionsType -> {
                // The current type is read through getViewState(); any value other than
                // RECURRENT_PAYMENT becomes RECURRENT_PAYMENT, so RECURRENT_PAYMENT turns into
                // CARD_SAVED_ONLINE and a second toggle turns it back.
                setState { currentState ->
                    currentState.copy(
                        subscriptionsViewType = if (SubscriptionsType.RECURRENT_PAYMENT == getViewState().read().subscriptionsViewType.data) DataState(
                            SubscriptionsType.CARD_SAVED_ONLINE
                        ) else DataState(
                            SubscriptionsType.RECURRENT_PAYMENT
                        )
                    )
                }

            }

            is SubscriptionsContract.Event.SetFromMenu -> {
                setState { currentState ->
                    currentState.copy(fromMenu = DataState(true))
                }
            }
        }
    }

    /**
     * Every key comes from navKey. When the type entry is absent, the fallback string is used, and
     * valueOf throws IllegalArgumentException if the string is not an enum constant name. Missing
     * text inputs become empty strings through orEmpty.
     */
    override fun setInitialState(): SubscriptionsState {
        val subscriptionsTypeString =
            getNavData().getString(navKey(byteArrayOf())) ?: navKey(byteArrayOf())
        val subscriptionsType = SubscriptionsType.valueOf(subscriptionsTypeString)
        val subscriptionsInput =
            DataState(getNavData().getString(navKey(byteArrayOf())).orEmpty())
        val defaultContentInput =
            DataState(getNavData().getString(navKey(byteArrayOf())).orEmpty())
        val additionalInput =
            DataState(getNavData().getString(navKey(byteArrayOf())).orEmpty())
        val subscriptionsViewType = DataState(subscriptionsType)
        return SubscriptionsState(
            subscriptionsInput = subscriptionsInput,
            defaultContentInput = defaultContentInput,
            additionalInput = additionalInput,
            initialSubscriptionsType = subscriptionsViewType
        ).also {
            // Runs inside also, so removing this navigation entry happens after the state is built
            // and does not change the returned value.
            getNavData().remove(navKey(byteArrayOf()))
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume repeats the network check and the full reload.
        handleEvent(SubscriptionsContract.Event.ScreenResumed)
    }

    /**
     * Shared by every instance: the table source, the shift seed and the flags that choose which
     * encoded array decode reads.
     */
    companion object {
        private const val KEY_SEED: Int = 146
        /**
         * Each character here is passed through lookupChar to form the lookup table used by
         * decode.
         */
        private var usableKey: CharArray? = charArrayOf()
        private val encodedBytes = byteArrayOf()
        /**
         * Passed to lookupKey; the returned value is subtracted from every decoded character.
         */
        private var activityKey = -1975575426
        /**
         * useBytesPath is tested first, so while it is true the chars and ints inputs are never
         * read.
         */
        private var useCharsPath = true
        private var useBytesPath = true

        // Decodes a navigation bundle key and interns it.
        private fun navKey(encoded: ByteArray): String {
            // decode writes its result into the single slot of out. With offset 127, a byte of
            // -127 reads table index 0 and a byte of 0 reads index 127.
            val out = arrayOfNulls<Any>(1)
            decode(null, 127, null, encoded, out)
            return (out[0] as String).intern()
        }

        // Restores an encoded string into out[0], reading the indices from bytes, chars or ints.
        private fun decode(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // The cursor holds position and length; the bytes and chars paths advance it through
            // the reflective advance call, while the ints path increments it directly.
            val cursor = CharCursor()
            val source = usableKey
            val table: CharArray?
            if (source == null) {
                table = null
            } else {
                // The table is rebuilt from usableKey on every call, so each decode invokes
                // lookupChar once per source character.
                table = CharArray(source.size)
                for (index in source.indices) {
                    table[index] = unwrapped { lookupChar(source[index]) }
                }
            }
            val key = unwrapped { lookupKey(activityKey) }
            if (useBytesPath) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    // The input is read in reverse, so output position p takes bytes[length - 1 -
                    // p]; with length 3, position 0 reads bytes[2].
                    result[cursor.position] = table!![bytes[cursor.length - 1 - cursor.position] + offset] - key
                    // The reflective call moves the cursor forward.
                    unwrapped { advance(cursor) }
                }
                out[0] = String(result)
                return
            }
            if (useCharsPath) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    // Here the offset is subtracted from the character code, whereas the bytes
                    // path adds it.
                    result[cursor.position] = table!![chars[cursor.length - 1 - cursor.position].code - offset] - key
                    unwrapped { advance(cursor) }
                }
                out[0] = String(result)
            } else {
                cursor.length = ints!!.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    // Same reversed indexing as the bytes path, with the offset subtracted from
                    // each int.
                    result[cursor.position] = table!![ints[cursor.length - 1 - cursor.position] - offset] - key
                    cursor.position++
                }
                out[0] = String(result)
            }
        }

        // Rethrows the cause of a failed reflective call when there is one.
        private inline fun <T> unwrapped(block: () -> T): T =
            try {
                // Because the function is inline, the block runs in place, and any Throwable it
                // throws is caught, not only reflective ones; an exception without a cause is
                // rethrown unchanged.
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        private fun lookupChar(value: Char): Char {
            // The Method is cached under a fixed integer key. On the first miss, the owner class
            // is resolved, and a method taking one int parameter is looked up by a name that
            // decodeMethodName builds.
            var method: Any? = ReflectionCache.methodCache.get(678113782)
            if (method == null) {
                val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                // The name arguments come from the size of encodedBytes: the size is used as the
                // seed and the size minus 4 as the length.
                val length = encodedBytes.size.toByte()
                val name = arrayOfNulls<Any>(1)
                decodeMethodName(-1, length.toInt(), (length - 4).toByte(), name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(678113782, method)
            }
            // Invoked with a null receiver, so the target is static; the character is passed as
            // its code and the result is cast back to Char.
            return (method as Method).invoke(null, value.code) as Char
        }

        private fun lookupKey(value: Int): Int {
            // Cached and resolved the same way as lookupChar, with a fixed seed of 3 and a length
            // of 0 for the name.
            var method: Any? = ReflectionCache.methodCache.get(1899903855)
            if (method == null) {
                val owner = ReflectionCache.resolveClass('\u0000', 1410, 37) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeMethodName(-1, 3, 0, name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(1899903855, method)
            }
            return (method as Method).invoke(null, value) as Int
        }

        private fun advance(cursor: CharCursor) {
            // The resolved static method takes two Object parameters and receives the same cursor
            // for both.
            var method: Any? = ReflectionCache.methodCache.get(-1584789702)
            if (method == null) {
                val owner = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeMethodName(-1, 0, 0, name)
                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                ReflectionCache.methodCache.put(-1584789702, method)
            }
            (method as Method).invoke(null, cursor, cursor)
        }

        // Builds a method name from encodedBytes into out[0].
        private fun decodeMethodName(start: Int, seed: Int, length: Byte, out: Array<Any?>) {
            // The output holds length * 3 + 1 bytes. The first byte is seed + 97, and each later
            // byte subtracts the next source byte from the running value; with start = -1, the
            // first read is at index 4.
            val source: ByteArray? = encodedBytes
            val size = length * 3 + 1
            var value = seed + 97
            var position = start + 4
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            if (source == null) {
                // Applied only when the source array is null, shifting the value by the current
                // position.
                value += -position
            }
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // Returns as soon as the last index is written, so a length of 0 yields a
                    // single byte without reading the source; ISO-8859-1 maps each byte to one
                    // character.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                val next = source!![position]
                index++
                value += -next
            }
        }
    }
}
