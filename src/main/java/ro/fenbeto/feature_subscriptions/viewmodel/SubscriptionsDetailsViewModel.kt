/*
 * Builds and updates the screen state for one subscription's details: the carrier model and page
 * title come from navigation data, and later events drive network checks, content loading, resume
 * and suspend requests, and checks on whether the card buttons are shown. Each event handler
 * passes lambdas to UseCase.execute or ParamsUseCase.execute; these lambdas turn DataState results
 * into success flags, effects, or new state copies. onResume fires three check events in a fixed
 * order, and later handlers read viewState.value for request parameters. The companion object
 * rebuilds the navigation keys at runtime, using reflectively resolved static methods cached in
 * ReflectionCache.methodCache and XOR-masked key fields.
 */
package ro.fenbeto.feature_subscriptions.viewmodel

import android.os.Parcelable
import domain.CheckForNetworkUseCase
import domain.CheckIsSubscriptionButtonActiveUseCase
import domain.CheckIsSubscriptionMastercardButtonActiveUseCase
import domain.DataState
import domain.DecodeState
import domain.DefaultContentParams
import domain.Injected
import domain.ParamsUseCase
import domain.ParcelUtils
import domain.ReflectionCache
import domain.ResumeSubscriptionParams
import domain.ResumeSubscriptionUseCaseCompose
import domain.SubscriptionsDefaultContent
import domain.SubscriptionsDefaultContentUseCase
import domain.SubscriptionsDetailsContract.Effect
import domain.SubscriptionsDetailsContract.Event
import domain.SubscriptionsDetailsState
import domain.SuspendSubscriptionParams
import domain.SuspendedSubscriptionUseCaseCompose
import domain.UseCase
import ro.fenbeto.businessmodel.subscriptions.model.SubscriptionsDetailsCarrierModel
import ro.fenbeto.commons.components.ComposeViewModel
import java.lang.reflect.Method

/**
 * All work goes through the injected use cases. State changes go through setState or through the
 * state-to-state lambdas, so each update is a copy of SubscriptionsDetailsState rather than a
 * change in place.
 */
class SubscriptionsDetailsViewModel @Injected constructor(
    private val checkForNetworkUseCase: CheckForNetworkUseCase,
    private val subscriptionsDefaultContentUseCase: SubscriptionsDefaultContentUseCase,
    private val resumeSubscriptionUseCaseCompose: ResumeSubscriptionUseCaseCompose,
    private val suspendedSubscriptionUseCaseCompose: SuspendedSubscriptionUseCaseCompose,
    private val checkIsSubscriptionButtonActiveUseCase: CheckIsSubscriptionButtonActiveUseCase,
    private val checkIsSubscriptionMastercardButtonActiveUseCase: CheckIsSubscriptionMastercardButtonActiveUseCase,
) : ComposeViewModel<Event, SubscriptionsDetailsState>() {

    /**
     * Each navigation key is built at runtime into a one-element array before lookup, so the key
     * strings never appear as literals here.
     */
    override fun setInitialState(): SubscriptionsDetailsState {
        val modelKey = arrayOfNulls<Any>(1)
        decodeString(-366041475, 75, 705671272, 14, -89, modelKey)
        // The built key is interned before lookup, so the exact same String instance is used each
        // time the key is built.
        val parcelable = navData.getParcelable<Parcelable>((modelKey[0] as String).intern())
        // A missing parcelable, or a cast that yields null, falls back to
        // SubscriptionsDetailsCarrierModel.empty(). Later handlers read data.cardInstanceUuid and
        // similar fields without null checks, and this fallback is what lets them do so.
        val data = parcelable?.let { ParcelUtils.cast(it) as SubscriptionsDetailsCarrierModel? }
            ?: SubscriptionsDetailsCarrierModel.empty()
        val titleKey = arrayOfNulls<Any>(1)
        decodeString(-366041475, -79, 705671299, 0, -89, titleKey)
        // A missing title becomes an empty title, so pageTitle.data stays non-null. The
        // default-content request passes pageTitle.data as its parameter.
        val title = navData.getString((titleKey[0] as String).intern()) ?: ""
        return SubscriptionsDetailsState(
            subscriptionsDetailsCarrierModel = DataState(data),
            pageTitle = DataState(title)
        )
    }

    /**
     * Each resume re-runs the overdue/content check and both button-availability checks, so the
     * screen picks up changes made while it was in the background.
     */
    override fun onResume() {
        super.onResume()
        // The events go through handleEvent one after another in this order. The overdue check is
        // the only one of the three not wrapped in noInternetCheckWrapper.
        handleEvent(Event.OnCheckForSubscriptionOverdueEvent)
        handleEvent(Event.OnCheckCardButtonAvailableEvent)
        handleEvent(Event.OnCheckMastercardButtonAvailableEvent)
    }

    /**
     * super.handleEvent runs first for every event; the when block then adds the handling specific
     * to this screen. Event types not listed here fall through to Unit and only get the base
     * handling.
     */
    override fun handleEvent(event: Event) {
        super.handleEvent(event)
        when (event) {
            /**
             * Check if there is network, then load the default content.
             */
            is Event.OnCheckForSubscriptionOverdueEvent -> {
                // The network result lambda starts loading only when the check succeeded and
                // reported true; any other outcome, including a failed check, only clears
                // isLoading.
                UseCase.execute(
                    checkForNetworkUseCase, this, null, null, null, false,
                    { result: DataState<Boolean> ->
                        if (DataState.succeeded(result) && result.data) {
                            // isLoading is set to true before the content request starts, so the
                            // loader shows for the whole request. The content reducer below is
                            // what clears it again.
                            setState {
                                copy(isLoading = DataState(true))
                            }
                            // The request uses the current page title as its parameter. The first
                            // lambda accepts any result that is not an error, and the reducer
                            // clears isLoading and stores content.data in defaultContent.
                            ParamsUseCase.execute(
                                subscriptionsDefaultContentUseCase,
                                this@SubscriptionsDetailsViewModel,
                                DefaultContentParams(viewState.value.pageTitle.data),
                                null,
                                { content: DataState<SubscriptionsDefaultContent> -> !content.isError() },
                                null, false, false, null, null,
                                { state: SubscriptionsDetailsState, content: DataState<SubscriptionsDefaultContent> ->
                                    state.copy(
                                        isLoading = DataState(false),
                                        defaultContent = DataState(content.data)
                                    )
                                },
                                500
                            )
                        } else {
                            // With no network, or a failed check, only the loading flag is reset;
                            // defaultContent keeps whatever it held before.
                            setState {
                                copy(isLoading = DataState(false))
                            }
                        }
                    },
                    null, null, 446
                )
            }

            is Event.OnCheckNetworkEvent -> {
                // The first lambda returns true only for a succeeded result whose data is true;
                // every other case returns false. The effect lambda always produces
                // Effect.NetworkAvailable, whatever the result.
                UseCase.execute(
                    checkForNetworkUseCase, this,
                    { result: DataState<Boolean> ->
                        if (DataState.succeeded(result) && result.data) {
                            true
                        } else {
                            if (!result.isError()) {
                                DataState.dispatch(
                                    arrayOf<Any>(result), 324526967, -324526966, System.identityHashCode(result)
                                ) as Boolean
                            }
                            false
                        }
                    },
                    null,
                    { _: DataState<Boolean> -> Effect.NetworkAvailable },
                    false, null, null,
                    { state: SubscriptionsDetailsState, result: DataState<Boolean> ->
                        if (DataState.succeeded(result) && !result.data) {
                            // isLoading is cleared only when the check itself succeeded but
                            // reported no network. Any other result yields an unchanged copy of
                            // the state.
                            state.copy(isLoading = DataState(false))
                        } else {
                            state.copy()
                        }
                    },
                    244
                )
            }

            is Event.OnLoadingChangedEvent -> {
                // Lets the UI set the loading flag directly to the value the event carries.
                setState {
                    copy(isLoading = DataState(event.isLoading))
                }
            }

            /**
             * Call [ResumeSubscriptionUseCaseCompose] to process the backend request that change the status of the selected subscription.
             */
            is Event.OnOpenResumeOverlay -> {
                noInternetCheckWrapper {
                    // The request is built from the card instance UUID, merchant and merchant type
                    // of the carrier model loaded in setInitialState, read at the moment the event
                    // is handled.
                    val params = ResumeSubscriptionParams(
                        viewState.value.subscriptionsDetailsCarrierModel.data.cardInstanceUuid,
                        viewState.value.subscriptionsDetailsCarrierModel.data.merchant,
                        viewState.value.subscriptionsDetailsCarrierModel.data.merchantType
                    )
                    // Both result lambdas accept a succeeded result; for a non-succeeded result
                    // that is not an error, the second lambda defers to DataState.dispatch. The
                    // effect carries the carrier model's tabType.
                    ParamsUseCase.execute(
                        resumeSubscriptionUseCaseCompose,
                        this@SubscriptionsDetailsViewModel,
                        params,
                        { result: DataState<Boolean> ->
                            if (!DataState.succeeded(result)) {
                                if (!result.isError()) {
                                    DataState.dispatch(
                                        arrayOf<Any>(result), 324526967, -324526966, System.identityHashCode(result)
                                    ) as Boolean
                                }
                                false
                            } else {
                                true
                            }
                        },
                        { result: DataState<Boolean> ->
                            DataState.succeeded(result) || !result.isError() && DataState.dispatch(
                                arrayOf<Any>(result), 324526967, -324526966, System.identityHashCode(result)
                            ) as Boolean
                        },
                        { _: DataState<Boolean> ->
                            val tabType = viewState.value.subscriptionsDetailsCarrierModel.data.tabType
                            // The false flag marks this as the resume path; the suspend handler
                            // sends the same effect with true.
                            Effect.SubscriptionStatusChanged(tabType, false)
                        },
                        false, false, null, null,
                        { state: SubscriptionsDetailsState, result: DataState<Boolean> ->
                            if (!DataState.succeeded(result) && !(DataState.dispatch(
                                    arrayOf<Any>(result), 324526967, -324526966, System.identityHashCode(result)
                                ) as Boolean)
                            ) {
                                // isLoading stays true only when the result has not succeeded and
                                // DataState.dispatch also returns false; every other outcome
                                // clears it.
                                state.copy(isLoading = DataState(true))
                            } else {
                                state.copy(isLoading = DataState(false))
                            }
                        },
                        480
                    )
                }
            }

            is Event.OnPressHideOverdueEvent -> {
                // Hides the overdue section; OnPressShowOverdueCtaEvent below sets the same flag
                // back to true.
                setState {
                    copy(showOverdue = DataState(false))
                }
            }

            is Event.OnPressShowOverdueCtaEvent -> {
                setState {
                    copy(showOverdue = DataState(true))
                }
            }

            /**
             * Call [SuspendedSubscriptionUseCaseCompose] to process the backend request that change the status of the selected subscription.
             */
            is Event.OnOpenSuspendOverlay -> {
                noInternetCheckWrapper {
                    // The overdue section is hidden before the suspend request is built, so it is
                    // already gone while the request runs.
                    setState {
                        copy(showOverdue = DataState(false))
                    }
                    val params = SuspendSubscriptionParams(
                        viewState.value.subscriptionsDetailsCarrierModel.data.cardInstanceUuid,
                        viewState.value.subscriptionsDetailsCarrierModel.data.merchant,
                        viewState.value.subscriptionsDetailsCarrierModel.data.merchantType
                    )
                    ParamsUseCase.execute(
                        suspendedSubscriptionUseCaseCompose,
                        this@SubscriptionsDetailsViewModel,
                        params,
                        { result: DataState<Boolean> ->
                            if (!DataState.succeeded(result)) {
                                if (!result.isError()) {
                                    DataState.dispatch(
                                        arrayOf<Any>(result), 324526967, -324526966, System.identityHashCode(result)
                                    ) as Boolean
                                }
                                false
                            } else {
                                true
                            }
                        },
                        { result: DataState<Boolean> ->
                            DataState.succeeded(result) || !result.isError() && DataState.dispatch(
                                arrayOf<Any>(result), 324526967, -324526966, System.identityHashCode(result)
                            ) as Boolean
                        },
                        { _: DataState<Boolean> ->
                            val tabType = viewState.value.subscriptionsDetailsCarrierModel.data.tabType
                            // true marks the suspend path, as opposed to false on resume, along
                            // with the same tabType.
                            Effect.SubscriptionStatusChanged(tabType, true)
                        },
                        false, false, null, null,
                        { state: SubscriptionsDetailsState, result: DataState<Boolean> ->
                            if (!DataState.succeeded(result) && !(DataState.dispatch(
                                    arrayOf<Any>(result), 324526967, -324526966, System.identityHashCode(result)
                                ) as Boolean)
                            ) {
                                state.copy(isLoading = DataState(true))
                            } else {
                                state.copy(isLoading = DataState(false))
                            }
                        },
                        480
                    )
                }
            }

            is Event.OnCheckCardButtonAvailableEvent -> {
                noInternetCheckWrapper {
                    // The success lambda matches the one in the resume and suspend handlers. The
                    // reducer only writes displayCard when the result is valid or
                    // DataState.dispatch returns true.
                    UseCase.execute(
                        checkIsSubscriptionButtonActiveUseCase,
                        this@SubscriptionsDetailsViewModel,
                        null,
                        { result: DataState<Boolean> ->
                            if (!DataState.succeeded(result)) {
                                if (!result.isError()) {
                                    DataState.dispatch(
                                        arrayOf<Any>(result), 324526967, -324526966, System.identityHashCode(result)
                                    ) as Boolean
                                }
                                false
                            } else {
                                true
                            }
                        },
                        null, false, null, null,
                        { state: SubscriptionsDetailsState, result: DataState<Boolean> ->
                            if (!result.isValid(true) && !(DataState.dispatch(
                                    arrayOf<Any>(result), 324526967, -324526966, System.identityHashCode(result)
                                ) as Boolean)
                            ) {
                                state.copy()
                            } else {
                                // displayCard takes result.data as it is. The other branch returns
                                // an unchanged copy, so an invalid result keeps the previous flag
                                // instead of resetting it.
                                state.copy(displayCard = DataState(result.data))
                            }
                        },
                        250
                    )
                }
            }

            is Event.OnCheckMastercardButtonAvailableEvent -> {
                noInternetCheckWrapper {
                    UseCase.execute(
                        checkIsSubscriptionMastercardButtonActiveUseCase,
                        this@SubscriptionsDetailsViewModel,
                        null,
                        { result: DataState<Boolean> ->
                            if (!DataState.succeeded(result)) {
                                if (!result.isError()) {
                                    DataState.dispatch(
                                        arrayOf<Any>(result), 324526967, -324526966, System.identityHashCode(result)
                                    ) as Boolean
                                }
                                false
                            } else {
                                true
                            }
                        },
                        null, false, null, null,
                        { state: SubscriptionsDetailsState, result: DataState<Boolean> ->
                            if (!result.isValid(true) && !(DataState.dispatch(
                                    arrayOf<Any>(result), 324526967, -324526966, System.identityHashCode(result)
                                ) as Boolean)
                            ) {
                                state.copy()
                            } else {
                                // Mirrors the card check, but writes displayMastercard and uses
                                // the Mastercard availability use case.
                                state.copy(displayMastercard = DataState(result.data))
                            }
                        },
                        250
                    )
                }
            }

            else -> Unit
        }
    }

    companion object {
        /**
         * Every stored table entry and key is XORed with this mask, then narrowed to Int, Short or
         * Byte before use.
         */
        private const val XOR_MASK = 0x264559edf55e2f5eL

        /**
         * These keys are set only in initKeys. decodeString combines them with XOR_MASK before
         * using them as index offsets and length adjustments.
         */
        private var offsetKey = 0
        private var lengthKey = 0
        private var charKey = 0
        /**
         * decodeString reads characters from byteTable when it is non-null and otherwise from
         * shortTable. nameTable provides the step values that decodeName adds up.
         */
        private var byteTable: ByteArray? = null
        private var shortTable: ShortArray? = null
        private val nameTable: ByteArray? = byteArrayOf()

        /**
         * Runs once when the companion object is first used, so the keys are set before
         * setInitialState calls decodeString.
         */
        init {
            initKeys()
        }

        /**
         * byteTable is set to an empty array here, which makes decodeString take its byte-table
         * branches rather than the short-table ones.
         */
        private fun initKeys() {
            offsetKey = 548298950
            lengthKey = -178376954
            charKey = -527468874
            byteTable = byteArrayOf()
        }

        // Decodes an obfuscated string into out[0]; reflective failures surface their cause.
        private fun decodeString(seed: Int, mask: Byte, offset: Int, delta: Short, encodedLength: Int, out: Array<Any?>) {
            val state = DecodeState()
            val builder = StringBuilder()
            // The length comes from a static method that takes encodedLength and lengthKey. A
            // result of -1 means the length must be read from the tables instead.
            var length: Int = try {
                // The Method is resolved only on the first call and stored under a fixed integer
                // key; later calls skip the class load and the name lookup.
                var method = ReflectionCache.methodCache[-2013912985]
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val first: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first, first, first.toShort(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[-2013912985] = method
                }
                (method as Method).invoke(null, encodedLength, lengthKey) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException. Rethrowing the cause makes callers see the original
                // exception, and exceptions with no cause are rethrown unchanged.
                throw e.cause ?: e
            }
            // fromTable also moves the starting read index up by one further below.
            val fromTable = length == -1
            if (fromTable) {
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    // Each byte of the table is passed through a second reflective static method,
                    // which has its own cache key and a single int parameter.
                    for (index in 0 until size) {
                        val value = table[index]
                        val transformed: Byte = try {
                            var method = ReflectionCache.methodCache[26780931]
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val first: Byte = 0
                                val second = (first + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first, second, (second - 1).toByte().toShort(), name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[26780931] = method
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = transformed
                    }
                    // Only the local variable takes the transformed bytes; byteTable itself is not
                    // modified.
                    table = decoded
                }
                if (table != null) {
                    val position: Int = try {
                        var method = ReflectionCache.methodCache[-2013912985]
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val first: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, first, first.toShort(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[-2013912985] = method
                        }
                        (method as Method).invoke(null, offset, offsetKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The stored byte is unmasked and narrowed to a byte, then added to the
                    // unmasked lengthKey. The sum is truncated to a byte, so the length lies
                    // between -128 and 127.
                    length = ((byteTable!![position].toLong() xor XOR_MASK).toInt().toByte() +
                            (lengthKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    // The short-table path unmasks offsetKey and adds offset to it to get the
                    // index. The sum with the unmasked lengthKey is truncated to a short.
                    length = ((shortTable!![(offsetKey.toLong() xor XOR_MASK).toInt() + offset].toLong() xor XOR_MASK)
                        .toInt().toShort() + (lengthKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips all decoding, so out[0] receives only what builder
            // already holds.
            if (length > 0) {
                // The start index is the offset plus length minus two, shifted by the unmasked
                // offsetKey. Characters are then read moving downward from this index.
                val start = offset + length - 2 + (offsetKey.toLong() xor XOR_MASK).toInt()
                // For example, with offset 5, length 4 and an unmasked offsetKey of 0, start is 7,
                // and the index becomes 8 when fromTable is set.
                state.index = (if (fromTable) 1 else 0) + start
                val result: Any? = try {
                    var method = ReflectionCache.methodCache[-225920088]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val second = nameTable!!.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, second, (second - 4).toByte().toShort(), name)
                        method = cls.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methodCache[-225920088] = method
                    }
                    (method as Method).invoke(null, state, seed, charKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                // Each later character is built relative to the one before it, so previous must
                // hold the first character before the loop starts.
                state.previous = state.current
                val table = byteTable
                // decodedTable is only checked for null, and it decides which array the loop reads
                // from.
                val decodedTable: ByteArray? = if (table != null) {
                    ByteArray(table.size) { (table[it].toLong() xor XOR_MASK).toInt().toByte() }
                } else {
                    table
                }
                val useBytes = decodedTable != null
                // counter starts at 1 because one character is already appended. For length 4, the
                // loop runs three times and reads index, index-1 and index-2.
                state.counter = 1
                while (state.counter < length) {
                    if (!useBytes) {
                        // The entry is unmasked, delta is added and the result is narrowed to a
                        // short, then XORed with mask and added to the previous character's code.
                        // Because each character depends on the one before, the reading order
                        // cannot change.
                        state.current = ((((shortTable!![state.index--].toLong() xor XOR_MASK).toInt().toShort() + delta)
                            .toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        // The byte path does the same steps, but narrows to a byte after adding
                        // delta, so the intermediate value wraps within -128 to 127.
                        state.current = ((((byteTable!![state.index--].toLong() xor XOR_MASK).toInt().toByte() + delta)
                            .toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.counter++
                }
            }
            out[0] = builder.toString()
        }

        // Builds a reflective member name from the name table into out[0].
        private fun decodeName(first: Byte, second: Byte, third: Short, out: Array<Any?>) {
            // The name is a sequence of bytes: the first is computed from second, and each later
            // byte adds a step from nameTable to the byte before it.
            val table = nameTable
            // Because index is incremented before each table read, the first step is read from 4 -
            // third * 2.
            var index = 3 - third * 2
            // The output length is first * 3 + 1. With first = 0 the size is 1, so the loop writes
            // a single byte and returns before reading the table.
            val size = first * 3 + 1
            var value = second * 2 + 102
            val bytes = ByteArray(size)
            var position = 0
            // With no name table the start byte is computed from size and index instead, and there
            // are no steps to read.
            if (table == null) {
                value = size + index
            }
            // The loop writes the current byte first, then either returns or adds the next step.
            // That is why first * 3 + 1 bytes need exactly first * 3 table steps.
            while (true) {
                index++
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == size) {
                    // Decoding as ISO-8859-1 maps each byte to one character, so the string length
                    // equals size.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // The unary minus on table is only reached when more than one byte is needed, and
                // a table is required for that.
                val step = table!![index]
                position = next
                value += step
            }
        }
    }
}
