/*
 * A view model for a screen that edits five limits on a child's card: transaction count, internet
 * with CVV, internet without CVV, ATM and EPOS. The initial state comes from navigation data, and
 * creating the view model starts a load whose result is stored as `currentLimits`. Change events
 * overwrite one limit at a time. `SaveClicked` builds one update per limit, drops those equal to
 * an entry already loaded, and sends the rest through the connection use case, with `isLoading`
 * set and cleared by its callbacks. The companion rebuilds string keys and constants from a
 * character table and a byte array, and caches the reflected helper methods in `ReflectionCache`
 * under integer keys.
 */
package ro.fenbeto.bt_pay_kids.viewmodel

import ro.fenbeto.commons.components.ComposeViewModel
import shared.BtKidsU14LimitsSettingsContract.Event
import shared.BtKidsU14LimitsSettingsState
import common.CardLimit
import shared.MireLixRequest
import shared.CharCursor
import shared.CheckForNetworkUseCase
import shared.GetBtKidsMireLixParams
import shared.GetBtKidsMireLixUseCase
import shared.InjectConstructor
import shared.KiddoCreateConnectionParams
import shared.KiddoCreateConnectionUseCase
import shared.KiddoData
import shared.LimitType
import shared.LimitUpdate
import shared.ReflectionCache
import shared.StateField
import shared.toLimitUpdate
import java.lang.reflect.Method

/**
 * The three use cases are supplied through the annotated constructor. Each is run with this view
 * model passed in, so its callbacks act on the view model they are given.
 */
class BtKidsU14LimitsSettingsViewModel @InjectConstructor constructor(
    private val getBtKidsMireLix: GetBtKidsMireLixUseCase,
    private val kiddoCreateConnectionUseCase: KiddoCreateConnectionUseCase,
    private val checkForNetworkUseCase: CheckForNetworkUseCase,
) : ComposeViewModel<BtKidsU14LimitsSettingsState, Event>() {
    /**
     * Reads three navigation values, each under a key that `decodeString` writes into a one-slot
     * array and that is then interned. `kiddoData` is cast to a nullable `KiddoData`, so a missing
     * entry becomes null rather than failing the cast.
     */
    override fun setInitialState(): BtKidsU14LimitsSettingsState {
        val kiddoIdKey = arrayOfNulls<Any>(1)
        decodeString(true, byteArrayOf(), intArrayOf(), kiddoIdKey)
        val kiddoId = navData.getString((kiddoIdKey[0] as String).intern())
        val cardIdKey = arrayOfNulls<Any>(1)
        decodeString(true, null, intArrayOf(), cardIdKey)
        val cardId = navData.getString((cardIdKey[0] as String).intern())
        val kiddoDataKey = arrayOfNulls<Any>(1)
        decodeString(true, byteArrayOf(0, 0, 0, 1, 0, 0, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1), intArrayOf(), kiddoDataKey)
        val kiddoData = navData.getSerializable((kiddoDataKey[0] as String).intern()) as KiddoData?
        return BtKidsU14LimitsSettingsState(
            kiddoId = StateField(kiddoId),
            cardId = StateField(cardId),
            kiddoData = StateField(kiddoData),
        )
    }

    /**
     * Loading starts as soon as the view model is created, using the fixed product type from the
     * companion.
     */
    override fun onCreate() {
        super.onCreate()
        handleEvent(Event.LoadLimits(BT_KIDDO_U14_PRODUCT_TYPE))
    }

    /**
     * The base handler runs first and then the event is dispatched; the `else` branch means
     * unlisted event types do nothing here.
     */
    override fun handleEvent(event: Event) {
        super.handleEvent(event)
        when (event) {
            is Event.LoadLimits -> {
                // The loaded limits are not stored in this callback. They re-enter `handleEvent`
                // as `LimitsLoaded`, so all writes to `currentLimits` go through one branch.
                getBtKidsMireLix.execute(
                    viewModel = this,
                    params = GetBtKidsMireLixParams(event.productType),
                    onResult = { viewModel, limits -> viewModel.handleEvent(Event.LimitsLoaded(limits)) },
                )
            }
            is Event.LimitsLoaded -> {
                // Replaces the whole list in `currentLimits`; these loaded values later decide
                // which edits are sent on save.
                setState { copy(currentLimits = currentLimits.copy(value = event.limits)) }
            }
            is Event.SaveClicked -> {
                // `isLoading` is set before the request is built, and the use case's `onStart`
                // sets it again.
                setState { copy(isLoading = true) }
                // The loaded limits are turned into `LimitUpdate` values so that the `subtract`
                // below can compare them with the new updates by equality.
                val currentLimits = viewState.value.currentLimits.value.map { it.toLimitUpdate() }

                val transactionsCountLimit = viewState.value.transactionsCountLimit.value
                // The id for each update comes from `CardLimit.dispatch`, called with the limit
                // and its identity hash. The same fixed arguments are used for all five limits,
                // and the result must be a `Long` or the cast throws.
                val transactionsCountId = CardLimit.dispatch(
                    arrayOf<Any?>(transactionsCountLimit),
                    693366083,
                    -693366083,
                    System.identityHashCode(transactionsCountLimit),
                ) as Long

                val internetCvvLimit = viewState.value.internetCvvLimit.value
                val internetCvvId = CardLimit.dispatch(
                    arrayOf<Any?>(internetCvvLimit),
                    693366083,
                    -693366083,
                    System.identityHashCode(internetCvvLimit),
                ) as Long

                val state = viewState.value
                // Unlike the other four limits, the internet-without-CVV field is read by passing
                // the whole state to `BtKidsU14LimitsSettingsState.dispatch` and casting the
                // result to `StateField<CardLimit>`. The cast is unchecked, so a wrong type shows
                // up only when `.value` is used.
                @Suppress("UNCHECKED_CAST")
                val internetNoCvvLimit = (BtKidsU14LimitsSettingsState.dispatch(
                    arrayOf<Any?>(state),
                    178787239,
                    -178787238,
                    System.identityHashCode(state),
                ) as StateField<CardLimit>).value
                val internetNoCvvId = CardLimit.dispatch(
                    arrayOf<Any?>(internetNoCvvLimit),
                    693366083,
                    -693366083,
                    System.identityHashCode(internetNoCvvLimit),
                ) as Long

                val atmLimit = viewState.value.atmLimit.value
                val atmId = CardLimit.dispatch(
                    arrayOf<Any?>(atmLimit),
                    693366083,
                    -693366083,
                    System.identityHashCode(atmLimit),
                ) as Long

                val eposLimit = viewState.value.eposLimit.value
                val eposId = CardLimit.dispatch(
                    arrayOf<Any?>(eposLimit),
                    693366083,
                    -693366083,
                    System.identityHashCode(eposLimit),
                ) as Long

                // Only the limits that differ from the ones currently set are sent
                val limitsToUpdate = listOf(
                    LimitUpdate(
                        LimitType.LIMIT_ON_TRANSACTIONS_COUNT,
                        transactionsCountId,
                        transactionsCountLimit.maxAmount,
                        transactionsCountLimit.amount,
                    ),
                    LimitUpdate(
                        LimitType.LIMIT_ON_INTERNET_CVV,
                        internetCvvId,
                        internetCvvLimit.maxAmount,
                        internetCvvLimit.amount,
                    ),
                    LimitUpdate(
                        LimitType.LIMIT_ON_INTERNET_NO_CVV,
                        internetNoCvvId,
                        internetNoCvvLimit.maxAmount,
                        internetNoCvvLimit.amount,
                    ),
                    LimitUpdate(
                        LimitType.LIMIT_ON_ATM,
                        atmId,
                        atmLimit.maxAmount,
                        atmLimit.amount,
                    ),
                    LimitUpdate(
                        LimitType.LIMIT_ON_EPOS,
                        eposId,
                        eposLimit.maxAmount,
                        eposLimit.amount,
                    ),
                ).subtract(currentLimits).toList()

                // Sends only the limits that changed, together with the child id, child data and
                // card id taken from the current state. All of the `onSuccess`, `onError` and
                // `onResult` callbacks clear `isLoading`, so the spinner stops whichever way the
                // request ends.
                kiddoCreateConnectionUseCase.execute(
                    viewModel = this,
                    params = KiddoCreateConnectionParams(
                        MireLixRequest(limitsToUpdate),
                        viewState.value.kiddoId.value,
                        viewState.value.kiddoData.value,
                        viewState.value.cardId.value,
                    ),
                    onStart = { viewModel -> viewModel.setState { copy(isLoading = true) } },
                    onSuccess = { viewModel -> viewModel.setState { copy(isLoading = false) } },
                    onError = { viewModel -> viewModel.setState { copy(isLoading = false) } },
                    onResult = { viewModel, _ -> viewModel.setState { copy(isLoading = false) } },
                )
            }
            is Event.TransactionsCountLimitChanged -> {
                // Each change event replaces only its own field's value through `copy`, leaving
                // the other limits and `currentLimits` untouched until the next save.
                setState { copy(transactionsCountLimit = transactionsCountLimit.copy(value = event.limit)) }
            }
            is Event.InternetCvvLimitChanged -> {
                setState { copy(internetCvvLimit = internetCvvLimit.copy(value = event.limit)) }
            }
            is Event.InternetNoCvvLimitChanged -> {
                setState { copy(internetNoCvvLimit = internetNoCvvLimit.copy(value = event.limit)) }
            }
            is Event.AtmLimitChanged -> {
                setState { copy(atmLimit = atmLimit.copy(value = event.limit)) }
            }
            is Event.EposLimitChanged -> {
                setState { copy(eposLimit = eposLimit.copy(value = event.limit)) }
            }
            is Event.CheckNetwork -> {
                // The network check runs with this view model; any state it changes is handled
                // inside the use case.
                checkForNetworkUseCase.execute(viewModel = this)
            }
            else -> Unit
        }
    }

    /**
     * Order matters in the `init` block. `decodeString` reads `encodedChars`, so
     * `initEncodedChars` must run first, and the `val` has no initializer, so it must be assigned
     * in `init`.
     */
    companion object {
        /**
         * The byte array that `decodeName` reads its running sums from, starting at a position
         * derived from its `position` argument.
         */
        private val nameBytes = byteArrayOf()
        /**
         * Stays null until `initEncodedChars` runs; `decodeString` maps this table through a
         * helper only when it is non-null.
         */
        private var encodedChars: CharArray? = null

        @JvmField
        val BT_KIDDO_U14_PRODUCT_TYPE: String

        init {
            initEncodedChars()
            val productType = arrayOfNulls<Any>(1)
            decodeString(false, byteArrayOf(0, 0), intArrayOf(), productType)
            // Interned so that every use shares one `String` instance.
            BT_KIDDO_U14_PRODUCT_TYPE = (productType[0] as String).intern()
        }

        private fun initEncodedChars() {
            encodedChars = charArrayOf()
        }

        /**
         * Rebuilds an encoded string from the shared character table.
         * [params] holds the start, length, character offset and rotation; [flags] selects the
         * transformation applied to each character; the result is written to [out].
         */
        private fun decodeString(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
            val cursor = CharCursor()
            val start = params[0]
            val length = params[1]
            val offset = params[2]
            val rotation = params[3]
            // The first pass sends every table character through a reflected one-int helper and
            // works on the resulting copy, so `encodedChars` itself is never changed.
            var source = encodedChars
            if (source != null) {
                val table = CharArray(source.size)
                for (index in source.indices) {
                    val value = try {
                        // A cached method is looked up by a fixed key. On the first miss it is
                        // resolved by class and name and stored, so the reflection lookup happens
                        // once per key.
                        var method = ReflectionCache.methods[26989468]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val nameLength = nameBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, nameLength.toShort(), (nameLength - 4).toByte(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[26989468] = method
                        }
                        (method as Method).invoke(null, source[index].code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause, so callers see the helper's own exception instead of
                        // the reflection wrapper.
                        throw e.cause ?: e
                    }
                    table[index] = value
                }
                source = table
            }

            val chars = CharArray(length)
            // Takes `length` characters starting at `start`; that range must lie inside the table,
            // or `arraycopy` throws.
            System.arraycopy(source, start, chars, 0, length)

            val decoded: CharArray
            if (flags != null) {
                decoded = CharArray(length)
                var previous = '\u0000'
                cursor.index = 0
                while (cursor.index < length) {
                    if (flags[cursor.index] == 1.toByte()) {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val value = try {
                            var method = ReflectionCache.methods[1317125068]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                                ReflectionCache.methods[1317125068] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = value
                    } else {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val value = try {
                            var method = ReflectionCache.methods[253592377]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 1, 0, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                                ReflectionCache.methods[253592377] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = value
                    }
                    // `previous` is taken from the decoded output, not the input, which chains
                    // each position to the result just produced.
                    previous = decoded[cursor.index]
                    // Advances the cursor
                    try {
                        // The index is advanced only by this reflected call on `cursor`, so if the
                        // call did not move `cursor.index` forward the loop would not end.
                        var method = ReflectionCache.methods[-1571968791]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1571968791] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                decoded = chars
            }

            // Rotates left by `rotation` places. With length 5 and rotation 2, "abcde" is copied,
            // "ab" goes to positions 3 and 4, and "cde" goes to positions 0 to 2, giving "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - rotation, rotation)
                System.arraycopy(copy, rotation, decoded, 0, length - rotation)
            }

            val result: CharArray
            // Reversal writes position i from position `length - 1 - i`, so "cdeab" becomes
            // "baedc".
            if (reverse) {
                result = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    result[cursor.index] = decoded[length - cursor.index - 1]
                    cursor.index++
                }
            } else {
                result = decoded
            }

            // Subtracts the offset from every character code. For example, 'd' (100) with offset 3
            // becomes 'a' (97).
            if (offset > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    result[cursor.index] = (result[cursor.index].code - params[2]).toChar()
                    cursor.index++
                }
            }
            // The result always goes to slot 0 of `out`, which is why callers pass one-slot
            // arrays.
            out[0] = String(result)
        }

        /** Builds a reflected method name from the running sums of [nameBytes]. */
        private fun decodeName(halfLength: Int, base: Short, position: Byte, out: Array<Any?>) {
            // The name length is `2 * halfLength + 1`, so it is always odd. With `halfLength` 0
            // only the first byte is written, and the loop returns before reading `nameBytes` at
            // all.
            val data = nameBytes
            val length = halfLength * 2 + 1
            // The first byte is `base + 107`, so `base` 1 gives 108. Each later byte adds the next
            // `nameBytes` entry to the running total.
            var value = base + 107
            // Reading starts at `position * 3 + 4`; for position 0 that is index 4.
            var index = position * 3 + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var count = 0
            while (true) {
                // `toByte` keeps only the low eight bits, so a running sum of 300 is stored as 44.
                // ISO-8859-1 then maps each byte to exactly one character.
                bytes[count] = value.toByte()
                if (count == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += data[index]
                count++
                index++
            }
        }
    }
}
