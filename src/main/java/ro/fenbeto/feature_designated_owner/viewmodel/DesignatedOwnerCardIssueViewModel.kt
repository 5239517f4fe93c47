/*
 * Drives the designated-owner card issue screen: onCreate copies navigation values into state, and
 * handleEvent turns each event into a state change or a use case run through BaseUseCase or
 * BaseCheckUseCase. The IssueCard reducer stores the returned card id in state. The GetCardDetails
 * branch reads that id back from the view state to fetch details and emit a ShowCardDetails
 * effect. Every nav-data key comes from decryptString in the companion, which finds its helper
 * methods by reflection and caches them by numeric id.
 */
package ro.fenbeto.feature_designated_owner.viewmodel

import domain.BaseCheckUseCase
import domain.BaseUseCase
import domain.CardDetails
import domain.CardDetailsMapper
import domain.CheckForNetworkUseCase
import domain.DesignatedOwnerCardIssueContract
import domain.DesignatedOwnerCardIssueState
import domain.GetCardDetailsParams
import domain.GetCardDetailsUseCase
import domain.IndexCounter
import domain.InjectConstructor
import domain.IssueCardParams
import domain.IssueCardResponse
import domain.IssueDesignatedHolderCardUseCase
import domain.ReflectionHelper
import domain.Resource
import ro.fenbeto.commons.components.ComposeViewModel
import java.lang.reflect.Method

class DesignatedOwnerCardIssueViewModel @InjectConstructor constructor(
    private val checkForNetworkUseCase: CheckForNetworkUseCase,
    private val issueDesignatedHolderCardUseCase: IssueDesignatedHolderCardUseCase,
    private val getCardDetailsUseCase: GetCardDetailsUseCase,
) : ComposeViewModel<DesignatedOwnerCardIssueState, DesignatedOwnerCardIssueContract.Event, DesignatedOwnerCardIssueContract.Effect>() {

    /**
     * Read once when the view model is built and fixed from then on. A missing entry becomes an
     * empty string through orEmpty, and this value is the only input to IssueCardParams.
     */
    private val designatedHolderFlowUuid = getNavData().getString(decryptString(33, '\ue447', 0).intern()).orEmpty()

    override fun setInitialState(): DesignatedOwnerCardIssueState = DesignatedOwnerCardIssueState()

    /**
     * Each of the three nav values is copied into state only when present, so an absent key leaves
     * the field from setInitialState unchanged.
     */
    override fun onCreate() {
        super.onCreate()

        getNavData().getString(decryptString(30, '\u0000', 33).intern())?.let { sessionId ->
            setState { copy(liveSessionId = Resource(sessionId)) }
        }

        getNavData().getString(decryptString(33, '\u0000', 63).intern())?.let {
            setState { copy(cardDropScreenReady = Resource(it)) }
        }

        getNavData().getString(decryptString(26, '\udd1f', 96).intern())?.let {
            setState { copy(isCardDropScreenBackPressed = Resource(it)) }
        }
    }

    override fun handleEvent(event: DesignatedOwnerCardIssueContract.Event) {
        // The base handler runs first, for every event, before the branches below.
        super.handleEvent(event)
        when (event) {
            is DesignatedOwnerCardIssueContract.Event.SetLoading -> {
                setState {
                    copy(
                        isLoading = Resource(event.isLoading),
                    )
                }
            }

            is DesignatedOwnerCardIssueContract.Event.CheckNetwork -> {
                // The predicate answers true directly when the result is valid and its data is
                // false. Any other result goes to Resource.dispatch, whose Boolean answer decides
                // instead. The reducer is the only place that sets showNetworkSnackBar to true.
                BaseCheckUseCase.execute(
                    checkForNetworkUseCase,
                    this,
                    null,
                    { result: Resource<Boolean> ->
                        if (result.isValid(true) && !result.data) {
                            true
                        } else {
                            Resource.dispatch(
                                arrayOf<Any>(result),
                                324526967,
                                -324526966,
                                System.identityHashCode(result),
                            ) as Boolean
                        }
                    },
                    null,
                    false,
                    null,
                    null,
                    { state: DesignatedOwnerCardIssueState, _: Resource<Boolean> ->
                        state.copy(
                            showNetworkSnackBar = Resource(true),
                        )
                    },
                    250,
                )
            }

            is DesignatedOwnerCardIssueContract.Event.DismissNetworkError -> {
                // Only hides the snackbar; nothing here re-runs the network check.
                setState { copy(showNetworkSnackBar = Resource(false)) }
            }

            is DesignatedOwnerCardIssueContract.Event.IssueCard -> {
                // Loading is raised before the call. It is cleared by this branch's reducer when
                // dispatch returns true, otherwise later by the GetCardDetails reducer, so on that
                // path it stays raised across both requests.
                setState { copy(isLoading = Resource(true)) }
                // Call use case to issue designated person card
                BaseUseCase.execute(
                    issueDesignatedHolderCardUseCase,
                    this,
                    IssueCardParams(designatedHolderFlowUuid),
                    null,
                    { status: Resource<IssueCardResponse> ->
                        !status.invoke()
                    },
                    null,
                    false,
                    false,
                    null,
                    { _: Resource<IssueCardResponse> ->
                        DesignatedOwnerCardIssueContract.Event.GetCardDetails
                    },
                    { state: DesignatedOwnerCardIssueState, status: Resource<IssueCardResponse> ->
                        if (Resource.dispatch(
                                arrayOf<Any>(status),
                                324526967,
                                -324526966,
                                System.identityHashCode(status),
                            ) as Boolean
                        ) {
                            state.copy(
                                isLoading = Resource(false),
                            )
                        } else {
                            // isLoading is left true here; the cardId stored now is the value the
                            // GetCardDetails branch reads back from view state.
                            state.copy(
                                cardId = Resource(status.data.cardId),
                            )
                        }
                    },
                    212,
                )
            }

            is DesignatedOwnerCardIssueContract.Event.GetCardDetails -> {
                // cardId.data is cast to String without a check, so this branch needs the id
                // stored by the IssueCard reducer; a null data makes the cast throw.
                val cardId = (getViewState().read() as DesignatedOwnerCardIssueState).cardId.data as String
                // The first predicate needs both a false invoke() and a false dispatch. The effect
                // lambda rereads cardId from the current state instead of reusing the local value,
                // and the reducer clears loading.
                BaseUseCase.execute(
                    getCardDetailsUseCase,
                    this,
                    GetCardDetailsParams(cardId),
                    { status: Resource<CardDetails> ->
                        !status.invoke() && !(Resource.dispatch(
                            arrayOf<Any>(status),
                            324526967,
                            -324526966,
                            System.identityHashCode(status),
                        ) as Boolean)
                    },
                    { status: Resource<CardDetails> ->
                        !status.invoke()
                    },
                    { status: Resource<CardDetails> ->
                        DesignatedOwnerCardIssueContract.Effect.ShowCardDetails(
                            CardDetailsMapper.toUiModel(
                                status.data,
                                (getViewState().read() as DesignatedOwnerCardIssueState).cardId.data as String,
                            ),
                        )
                    },
                    false,
                    false,
                    null,
                    null,
                    { state: DesignatedOwnerCardIssueState, _: Resource<CardDetails> ->
                        state.copy(
                            isLoading = Resource(false),
                        )
                    },
                    480,
                )
            }
        }
    }

    /**
     * The four nav keys read slices of encryptedChars at offsets 0, 33, 63 and 96 with lengths 33,
     * 30, 33 and 26, which sit end to end over indices 0 to 121.
     */
    private companion object {
        private val encryptedChars = charArrayOf()

        private const val DECRYPTION_KEY = 5035105567937269475L

        private val NAME_DATA = byteArrayOf()

        private const val NAME_SEED = 4

        // Decodes an obfuscated string of the given length starting at offset in encryptedChars.
        private fun decryptString(length: Int, key: Char, offset: Int): String {
            // Works in two passes over one counter. The first pass turns the char at offset plus
            // index into a Long through two reflective calls, mixing in the index, DECRYPTION_KEY
            // and key. The second pass narrows each Long to Int and then Char, keeping its low 16
            // bits.
            val counter = IndexCounter()
            val values = LongArray(length)
            counter.index = 0
            // The loop moves on only through advance, which passes counter to a reflectively found
            // static method; index is set back to 0 before the second pass.
            while (counter.index < length) {
                val position = counter.index
                val encoded = encryptedChars[counter.index + offset]
                val mapped = callCached(-1906896943, {
                    val type = ReflectionHelper.loadClass('\u8dcc', 1202, 60) as Class<*>
                    // NAME_SEED - 4 is 0, so this lookup asks buildName for (0, 0, 1) while the
                    // one in advance asks for (0, 0, 0).
                    val seed = (NAME_SEED - 4).toByte()
                    type.getMethod(buildName(seed.toInt(), seed.toShort(), seed + 1), Int::class.javaPrimitiveType)
                }, encoded.code) as Long
                val decoded = callCached(-1618389283, {
                    (ReflectionHelper.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                }, mapped, counter.index.toLong(), DECRYPTION_KEY, key.code) as Long
                values[position] = decoded
                advance(counter)
            }

            val chars = CharArray(values.size)
            counter.index = 0
            while (counter.index < length) {
                chars[counter.index] = values[counter.index].toInt().toChar()
                advance(counter)
            }
            return String(chars)
        }

        private fun advance(counter: IndexCounter) {
            callCached(-583565890, {
                val type = ReflectionHelper.loadClass('\u0000', 456, 37) as Class<*>
                val seed = (NAME_SEED - 4).toByte()
                type.getMethod(buildName(seed.toInt(), seed.toShort(), seed.toInt()), Any::class.java, Any::class.java)
            }, counter, counter)
        }

        // Resolves the method once, caches it by id and rethrows the underlying cause on failure.
        private fun callCached(id: Int, lookup: () -> Method, vararg args: Any?): Any? {
            // The lookup lambda runs only when the cache has no entry for id, so each id's Method
            // is resolved once and reused. invoke gets null as receiver, so each cached method has
            // to be static. A thrown exception is replaced by its cause when it has one.
            try {
                var method = ReflectionHelper.methodCache.get(id)
                if (method == null) {
                    method = lookup()
                    ReflectionHelper.methodCache.put(id, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Produces length*4+1 bytes. The first byte is 116 - shift*4, and each later byte adds the
         * next NAME_DATA entry to the running value. sourceIndex starts at 3 - start*3 and is
         * incremented before each read, so with start 0 the first read is index 4. With length 0
         * the loop writes one byte and returns before reading NAME_DATA, so shift alone sets the
         * result.
         */
        private fun buildName(start: Int, length: Short, shift: Int): String {
            var value = 116 - shift * 4
            val size = length * 4 + 1
            val source = NAME_DATA
            var sourceIndex = 3 - start * 3
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                result[index] = value.toByte()
                sourceIndex++
                if (index == last) {
                    // ISO_8859_1 maps each byte to one char, so the string's length always equals
                    // size.
                    return String(result, Charsets.ISO_8859_1)
                }
                val step = source[sourceIndex]
                index++
                value += step
            }
        }
    }
}
