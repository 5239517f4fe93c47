/*
 * Drives a card-ordering screen: it keeps the child's account, the delivery address, the delivery
 * cost and the chosen delivery option in KiddoAddCardState. Initial state comes from two strings
 * in navData, and each event starts a use case whose callback copies results into a new state. On
 * resume, a home address or bank unit that another screen left in navData is moved into state, and
 * its navData entry is set to null so it is applied only once. Every navData key is built at
 * runtime by one of the local decoders. Each decoder writes its string into slot 0 of a
 * one-element array, and every reflective call goes through callCached.
 */
package ro.fenbeto.bt_pay_kids.viewmodel

import shared.BankUnit
import shared.CheckForNetworkUseCase
import core.DecryptRuntime
import core.DeliveryAddress
import core.DeliveryType
import domain.GetAccountsParams
import core.KiddoAccount
import core.KiddoAddCardContract
import core.KiddoAddCardState
import domain.KiddoGetAccountsUseCase
import core.KiddoGetCardDeliveryAddressUseCase
import domain.KiddoGetCardDeliveryCostUseCase
import core.LongCipherState
import core.MixCipherState
import core.StreamCipherState
import core.TableCipherState
import core.UiResource
import core.ViewModelInject
import ro.fenbeto.commons.components.ComposeViewModel
import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * The four use cases arrive through the injected constructor. Every result is written back through
 * state copies, never through fields.
 */
public final class KiddoAddCardViewModel @ViewModelInject constructor(
    private val kiddoGetAccountsUseCase: KiddoGetAccountsUseCase,
    private val kiddoGetCardDeliveryAddressUseCase: KiddoGetCardDeliveryAddressUseCase,
    private val kiddoGetCardDeliveryCostUseCase: KiddoGetCardDeliveryCostUseCase,
    private val checkForNetworkUseCase: CheckForNetworkUseCase,
) : ComposeViewModel<KiddoAddCardState, KiddoAddCardContract.Event, KiddoAddCardContract.Effect>() {

    /**
     * A key is decoded before each lookup. The two values then fill the only state fields that are
     * not left at their constructor defaults.
     */
    public override fun setInitialState(): KiddoAddCardState {
        val firstKeyHolder = arrayOfNulls<Any>(1)
        decodeMixed(0, charArrayOf(), '\ud310', charArrayOf(), charArrayOf(), firstKeyHolder)
        // The cast needs the decoder to have put a String in slot 0. The `!!` throws if navData
        // has no entry under that key, so the screen that navigates here must supply it.
        val accountsRequestId: String = navData.getString((firstKeyHolder[0] as String).intern())!!
        val secondKeyHolder = arrayOfNulls<Any>(1)
        decodeIndexed(3, '\u0000', 21, secondKeyHolder)
        val cardLabel: String = navData.getString((secondKeyHolder[0] as String).intern())!!
        return KiddoAddCardState(
            accountsRequestId = UiResource(accountsRequestId),
            cardLabel = UiResource(cardLabel),
        )
    }

    override fun handleEvent(
        event: KiddoAddCardContract.Event,
    ) {
        // The base class sees every event before this dispatch. Events not matched below fall to
        // the empty else branch and get no handling here.
        super.handleEvent(event)
        when (event) {
            is KiddoAddCardContract.Event.LoadAccounts -> {
                // The loading flag is raised before the request. The reducer lowers it again in
                // the same copy that stores the account, so both change together.
                setState { copy(isLoading = UiResource(true)) }
                // The request id is read from the current state, which setInitialState filled from
                // navData.
                val accountsRequestId: String = viewState.value.accountsRequestId.data
                // The reducer gets the state and the result and returns the next state. getAccount
                // reduces the result list to a single account or null.
                kiddoGetAccountsUseCase.execute(this, GetAccountsParams(accountsRequestId)) { state, result ->
                    state.copy(isLoading = UiResource(false), account = getAccount(result.data))
                }
            }

            is KiddoAddCardContract.Event.LoadDeliveryAddress -> {
                kiddoGetCardDeliveryAddressUseCase.execute(
                    this,
                    { false },
                    { it.hasError(true) },
                ) { state, result ->
                    state.copy(deliveryAddress = UiResource(result.data))
                }
            }

            is KiddoAddCardContract.Event.LoadDeliveryCost -> {
                kiddoGetCardDeliveryCostUseCase.execute(
                    this,
                    { false },
                    { it.hasError(true) },
                ) { state, result ->
                    val options = viewState.value.deliveryOptions.data.toList()
                    for (option in options) {
                        // Only options of type HOME get the fetched amount. If several HOME
                        // options exist, each gets the same cost, and other types keep their cost.
                        if (option.type == DeliveryType.HOME) {
                            option.cost = BigDecimal(result.data.amount)
                        }
                    }
                    state.copy(deliveryOptions = UiResource(options))
                }
            }

            is KiddoAddCardContract.Event.CheckNetwork -> {
                // This only starts the network check. Nothing in this class reads its outcome.
                checkForNetworkUseCase.execute(this)
            }

            else -> {}
        }
    }

    /**
     * Only the first account is used and any others are ignored. For example, [a, b] gives
     * UiResource(a), and an empty list gives UiResource(null) rather than an error.
     */
    private fun getAccount(accounts: List<KiddoAccount>): UiResource<KiddoAccount?> {
        return if (accounts.isNotEmpty()) {
            UiResource(accounts[0])
        } else {
            UiResource(null)
        }
    }

    /**
     * There are two independent checks, home address and then bank unit. When both entries are
     * present, the bank unit's setState call is issued second.
     */
    public override fun onResume() {
        super.onResume()
        val homeKeyHolder = arrayOfNulls<Any>(1)
        decodeIndexed(21, '\u0000', 0, homeKeyHolder)
        if (navData.getSerializable((homeKeyHolder[0] as String).intern()) != null) {
            // Inside the reducer, the `!!` and the cast throw if the entry is missing or is not a
            // DeliveryAddress.
            setState {
                val keyHolder = arrayOfNulls<Any>(1)
                TableDecoder.decode(null, 127, null, byteArrayOf(), keyHolder)
                val homeAddress: DeliveryAddress =
                    navData.getSerializable((keyHolder[0] as String).intern())!! as DeliveryAddress
                val options = viewState.value.deliveryOptions.data.toList()
                for (option in options) {
                    if (option.type == DeliveryType.HOME) {
                        // A null address becomes an empty string, so HOME options never get a null
                        // address from this path.
                        option.address = homeAddress.address ?: ""
                    }
                }
                // The new state selects HOME, marks a type as selected and stores the whole
                // address object.
                copy(
                    deliveryOptions = UiResource(options),
                    deliveryType = UiResource(DeliveryType.HOME),
                    isDeliveryTypeSelected = UiResource(true),
                    deliveryAddress = UiResource(homeAddress),
                )
            }
            // Putting null under the key makes the check at the top fail on later resumes, so one
            // returned address is applied once.
            val clearKeyHolder = arrayOfNulls<Any>(1)
            decodeIndexed(21, '\u0000', 0, clearKeyHolder)
            navData.putSerializable((clearKeyHolder[0] as String).intern(), null)
        }

        val bankUnitKeyHolder = arrayOfNulls<Any>(1)
        // These decodeMixed arguments match those used for clearing below, so the check and the
        // clearing use the same key. The value is read under a key from StreamDecoder.
        decodeMixed(0, charArrayOf(), '\uaa60', charArrayOf(), charArrayOf(), bankUnitKeyHolder)
        if (navData.getSerializable((bankUnitKeyHolder[0] as String).intern()) != null) {
            setState {
                val keyHolder = arrayOfNulls<Any>(1)
                StreamDecoder.decode(809815607, 0.toByte(), 1371180665, 0.toShort(), -69, keyHolder)
                val bankUnit: BankUnit =
                    navData.getSerializable((keyHolder[0] as String).intern())!! as BankUnit
                val options = viewState.value.deliveryOptions.data.toList()
                for (option in options) {
                    if (option.type == DeliveryType.BANK_UNIT) {
                        // bankUnit.address is assigned as it is, with no null fallback like the
                        // one used for the home address.
                        option.address = bankUnit.address
                    }
                }
                copy(
                    deliveryOptions = UiResource(options),
                    deliveryType = UiResource(DeliveryType.BANK_UNIT),
                    isDeliveryTypeSelected = UiResource(true),
                    bankUnit = UiResource(bankUnit),
                )
            }
            // This clears the bank unit entry after its setState, for the same apply-once reason
            // as the home address.
            val clearKeyHolder = arrayOfNulls<Any>(1)
            decodeMixed(0, charArrayOf(), '\uaa60', charArrayOf(), charArrayOf(), clearKeyHolder)
            navData.putSerializable((clearKeyHolder[0] as String).intern(), null)
        }
    }

    /**
     * The companion holds the tables, keys and decoder helpers used to build navData keys. Each
     * helper returns its result only through out[0].
     */
    private companion object {
        private val SALT: ByteArray = byteArrayOf()
        private val CHAR_TABLE: CharArray = charArrayOf()
        /**
         * INDEX_KEY goes into the per-character call in decodeIndexed. MIX_KEY, INT_KEY and
         * CHAR_KEY are each XORed with the same 64-bit constant in decodeMixed.
         */
        private const val INDEX_KEY: Long = -4233574741662404136L
        private const val MIX_KEY: Long = -7253794697086699589L
        private const val INT_KEY: Int = 1657103114
        private const val CHAR_KEY: Char = '\u630a'

        // Decodes a string from the character table, one reflective step per character.
        private fun decodeIndexed(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // There are two passes: the first turns each table char into a Long, and the second
            // narrows every Long to a Char. The index only moves through the reflective call that
            // takes state twice, so each loop ends only if that method advances state.index.
            val state = LongCipherState()
            val values = LongArray(length)
            val advanceLookup = {
                val owner = DecryptRuntime.loadClass('\u0000', 456, 37) as Class<*>
                val holder = arrayOfNulls<Any>(1)
                decodeName(0, 5, 0, holder)
                owner.getMethod(holder[0] as String, Any::class.java, Any::class.java)
            }
            state.index = 0
            while (state.index < length) {
                val position = state.index
                // CHAR_TABLE is read from offset to offset + length - 1. The table must be that
                // long, or an ArrayIndexOutOfBoundsException is thrown.
                val tableChar = CHAR_TABLE[state.index + offset]
                val first = callCached(-1906896943, {
                    val owner = DecryptRuntime.loadClass('\u8dcc', 1202, 60) as Class<*>
                    val holder = arrayOfNulls<Any>(1)
                    decodeName(0, 9, 0, holder)
                    owner.getMethod(holder[0] as String, Int::class.javaPrimitiveType)
                }, tableChar.code) as Long
                // The second call combines the first result with the character's position,
                // INDEX_KEY and the key char's code.
                val second = callCached(-1618389283, {
                    (DecryptRuntime.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                }, first, state.index.toLong(), INDEX_KEY, key.code) as Long
                // The slot comes from the position captured before the calls, not from state.index
                // afterwards.
                values[position] = second
                callCached(-583565890, advanceLookup, state, state)
            }
            val chars = CharArray(values.size)
            state.index = 0
            while (state.index < length) {
                // Narrowing keeps only the low 16 bits. For example, 0x10041 becomes 65, which is
                // 'A'.
                chars[state.index] = values[state.index].toInt().toChar()
                callCached(-583565890, advanceLookup, state, state)
            }
            out[0] = String(chars)
        }

        // Decodes a string by mixing the input with a seed and a rolling table.
        private fun decodeMixed(shift: Int, seed: CharArray, key: Char, input: CharArray, table: CharArray, out: Array<Any?>) {
            // The seed and table are copied, so the caller's arrays are never changed. The seed
            // needs at least one char and the table at least three for the two edits below.
            val state = MixCipherState()
            val seedCopy = CharArray(seed.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
            seedCopy[0] = (seedCopy[0].code xor key.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift).toChar()
            val length = input.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // Both values come from state through cached reflective calls. first indexes
                // tableCopy and second indexes seedCopy and tableCopy, so both must fall within
                // those arrays.
                val first = callCached(-818761910, {
                    val owner = DecryptRuntime.loadClass('\uc39f', 589, 59) as Class<*>
                    val holder = arrayOfNulls<Any>(1)
                    decodeName(0, 7, 0, holder)
                    owner.getMethod(holder[0] as String, Any::class.java)
                }, state) as Int
                val second = callCached(-1356573093, {
                    (DecryptRuntime.loadClass('\u0000', 109, 14) as Class<*>).getMethod("", Any::class.java)
                }, state) as Int
                // With index % 4, the seed needs four chars once the index reaches 3. For example,
                // a seed char code of 2 gives 2 * 32718 = 65436.
                val mixed = seedCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                // The return value is discarded. The next steps read state.current, which is then
                // stored into seedCopy.
                callCached(1813657188, {
                    (DecryptRuntime.loadClass('\u951e', 3067, 54) as Class<*>).getMethod(
                        "",
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                }, state, mixed, tableChar.code)
                val secondMixed = seedCopy[second].code * 32718
                val secondTableChar = tableCopy[first]
                val replaced = callCached(-1139470247, {
                    val owner = DecryptRuntime.loadClass('\uf425', 1336, 16) as Class<*>
                    val holder = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, holder)
                    owner.getMethod(holder[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }, secondMixed, secondTableChar.code) as Char
                // Writing back into tableCopy and seedCopy makes the table and seed roll forward,
                // so each later character depends on all the earlier ones.
                tableCopy[second] = replaced
                seedCopy[second] = state.current
                // The three key-derived terms are the same for every character, so together they
                // act as one fixed XOR mask. The varying part is the updated seed char, and the
                // final toChar keeps 16 bits.
                result[state.index] = (input[state.index].code.toLong()
                    xor seedCopy[second].code.toLong()
                    xor (MIX_KEY xor 0x7e2d2a1262c5630aL)
                    xor (INT_KEY.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                    xor (CHAR_KEY.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                // This loop advances its own index, unlike decodeIndexed, which relies on a
                // reflective call to do it.
                state.index++
            }
            out[0] = String(result)
        }

        // Builds a reflective method name from the salt bytes.
        private fun decodeName(first: Int, second: Int, count: Short, out: Array<Any?>) {
            // The name is count * 3 + 1 bytes long. For count 2 that is 7 bytes, and SALT is read
            // from index 4 - 3 * first upward.
            var index = 3 - first * 3
            val data = SALT
            val size = count * 3 + 1
            // The first byte comes from second alone. Each later byte is the previous value minus
            // the next SALT byte, and toByte keeps the low 8 bits.
            var value = 121 - second
            val bytes = ByteArray(size)
            var written = 0
            while (true) {
                index++
                val next = written + 1
                bytes[written] = value.toByte()
                // With count 0 the size is 1, so the method returns a one-char name at once,
                // before any SALT byte is read.
                if (next == size) {
                    // each byte becomes the low half of a char
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val b = data[index]
                written = next
                value += -b
            }
        }
    }
}

// Looks up a reflective method once, caches it and calls it statically, rethrowing the underlying cause.
private fun callCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
    try {
        // The key names a lookup site. The lookup lambda runs only on a cache miss, and the first
        // Method stored under a key is used from then on. The sites that share a key also share
        // the same lambda.
        var method = DecryptRuntime.methodCache.get(key)
        if (method == null) {
            method = lookup()
            DecryptRuntime.methodCache.put(key, method)
        }
        // A null receiver means the looked-up method must be static.
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        // Reflection wraps exceptions thrown by the target in InvocationTargetException, so
        // rethrowing the cause surfaces the original one. A failure with no cause, such as a
        // failed lookup, is rethrown as it is.
        throw e.cause ?: e
    }
}

/**
 * Maps each table char through a reflective call, gets a base from offsetKey, and then builds the
 * output by reading the input backwards and subtracting the base from each mapped char.
 */
private object TableDecoder {
    private val salt: ByteArray = byteArrayOf()
    private val table: CharArray = charArrayOf()
    private val offsetKey: Int = -1975575281
    private val usesChars: Boolean = true
    private val usesBytes: Boolean = true

    fun decode(ints: IntArray?, shift: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
        val state = TableCipherState()
        val source = table
        // The whole table is mapped on every call, one cached reflective call per char.
        val mapped = CharArray(source.size)
        var i = 0
        while (i < source.size) {
            mapped[i] = callCached(678113782, {
                val owner = DecryptRuntime.loadClass('\u0000', 456, 37) as Class<*>
                val holder = arrayOfNulls<Any>(1)
                methodName(-1, 0, 0, holder)
                owner.getMethod(holder[0] as String, Int::class.javaPrimitiveType)
            }, source[i].code) as Char
            i++
        }
        val base = callCached(1899903855, {
            val owner = DecryptRuntime.loadClass('\u0000', 1410, 37) as Class<*>
            val holder = arrayOfNulls<Any>(1)
            methodName(-1, 1, 0, holder)
            owner.getMethod(holder[0] as String, Int::class.javaPrimitiveType)
        }, offsetKey) as Int
        // The method name length depends on salt.size. For example, a salt of 5 bytes gives count
        // 1 and a 5-char name.
        val advanceLookup = {
            val owner = DecryptRuntime.loadClass('\u0000', 1597, 19) as Class<*>
            val b = salt.size.toByte()
            val holder = arrayOfNulls<Any>(1)
            methodName(-1, b.toShort(), (b - 4).toByte(), holder)
            owner.getMethod(holder[0] as String, Any::class.java, Any::class.java)
        }
        // Because usesBytes is true, this is the branch taken, so bytes must not be null.
        if (usesBytes) {
            state.length = bytes!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // Output position i reads input position length - 1 - i, so for length 3 result[0]
                // comes from bytes[2]. The index is the signed byte plus shift: a byte of -5 with
                // shift 127 gives index 122.
                result[state.index] = (mapped[bytes[state.length - 1 - state.index] + shift].code - base).toChar()
                callCached(-1584789702, advanceLookup, state, state)
            }
            out[0] = String(result)
        } else if (usesChars) {
            state.length = chars!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] = (mapped[chars[state.length - 1 - state.index].code - shift].code - base).toChar()
                callCached(-1584789702, advanceLookup, state, state)
            }
            out[0] = String(result)
        } else {
            state.length = ints!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // This branch moves its index directly instead of through the reflective advance
                // call.
                result[state.index] = (mapped[ints[state.length - 1 - state.index] - shift].code - base).toChar()
                state.index++
            }
            out[0] = String(result)
        }
    }

    private fun methodName(start: Int, offset: Short, count: Byte, out: Array<Any?>) {
        // This gives count * 4 + 1 bytes, starting from 101 - offset. Each salt byte from index
        // start + 5 onward is added, not subtracted as in the other helpers.
        val size = count * 4 + 1
        var index = start + 4
        var value = 101 - offset
        val data = salt
        val result = ByteArray(size)
        var written = 0
        while (true) {
            index++
            result[written] = value.toByte()
            written++
            if (written == size) {
                // each byte becomes the low half of a char
                out[0] = String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                return
            }
            value += data[index]
        }
    }
}

private object StreamDecoder {
    /**
     * Both tables are vars and are read with `!!` in decode. A null shortTable is dereferenced
     * only on the path where byteTable is null.
     */
    private var shortTable: ShortArray? = null
    private val salt: ByteArray = byteArrayOf()
    private val offsetKey: Int = 1528520409
    private val addKey: Int = -178376899
    private val stepKey: Int = 988093810
    private var byteTable: ByteArray? = byteArrayOf()

    fun decode(seed: Int, mask: Byte, offset: Int, shift: Short, lengthSeed: Int, out: Array<Any?>) {
        val state = StreamCipherState()
        val builder = StringBuilder()
        val lengthLookup = {
            val owner = DecryptRuntime.loadClass('\u3a43', 1518, 41) as Class<*>
            val b1 = salt.size.toByte()
            val b2 = (b1 - 4).toByte()
            val holder = arrayOfNulls<Any>(1)
            methodName(b1.toShort(), b2, b2.toShort(), holder)
            owner.getMethod(holder[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
        }
        // A count of -1 means the length must be read from a table. Any other value is used as the
        // character count as it stands.
        var count = callCached(-2013912985, lengthLookup, lengthSeed, addKey) as Int
        val fromTable = if (count == -1) 1 else 0
        if (fromTable != 0) {
            val source = byteTable
            val decoded: ByteArray?
            if (source != null) {
                // The mapped bytes here are only checked for null, so they decide between reading
                // byteTable and reading shortTable.
                decoded = ByteArray(source.size)
                for (i in source.indices) {
                    decoded[i] = callCached(26780931, {
                        val owner = DecryptRuntime.loadClass('\u0000', 2057, 20) as Class<*>
                        val holder = arrayOfNulls<Any>(1)
                        methodName(3, 0, 0, holder)
                        owner.getMethod(holder[0] as String, Int::class.javaPrimitiveType)
                    }, source[i].toInt()) as Byte
                }
            } else {
                decoded = null
            }
            if (decoded != null) {
                val table = byteTable
                val index = callCached(-2013912985, lengthLookup, offset, offsetKey) as Int
                // The count is narrowed to a byte, so it ranges from -128 to 127. Any result of
                // zero or less skips the loop below and returns an empty string.
                count = ((table!![index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                    + (addKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
            } else {
                count = ((shortTable!![(offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong()
                    xor 0x264559edf55e2f5eL).toInt().toShort()
                    + (addKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
            }
        }
        if (count > 0) {
            // Reading starts near offset + count and moves backwards. When the count came from a
            // table, the start is shifted one place further.
            val start = (offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() + (offset + count - 2)
            val extra = if (fromTable != 0) 1 else 0
            state.position = extra + start
            // The reflective call supplies the first char in state.current and returns the builder
            // it writes to. That char seeds previous for the chain below.
            val target = callCached(-225920088, {
                val owner = DecryptRuntime.loadClass('\u0000', 2057, 20) as Class<*>
                val holder = arrayOfNulls<Any>(1)
                methodName(0, 0, 0, holder)
                owner.getMethod(
                    holder[0] as String,
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Any::class.java,
                )
            }, state, seed, stepKey, builder) as StringBuilder
            target.append(state.current)
            state.previous = state.current
            val source = byteTable
            // As above, only whether this is null matters. It picks byteTable or shortTable for
            // the remaining count - 1 chars.
            val decoded: ByteArray? = if (source != null) {
                ByteArray(source.size) { (source[it].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() }
            } else {
                null
            }
            val useBytes = if (decoded != null) 1 else 0
            state.count = 1
            while (state.count < count) {
                if (useBytes != 0) {
                    // Each char is a delta on the previous one: (stored value + shift, narrowed,
                    // XOR mask) + previous code. For example, previous 'a' (97) plus a term of 1
                    // gives 'b'. Narrowing wraps: 120 + 10 becomes -126.
                    state.current = ((((byteTable!![state.position--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        + shift).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                } else {
                    state.current = ((((shortTable!![state.position--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort()
                        + shift).toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.count++
            }
        }
        // The output is empty when count is not positive. Otherwise it is the first char followed
        // by count - 1 chained chars.
        out[0] = builder.toString()
    }

    private fun methodName(first: Short, second: Byte, count: Short, out: Array<Any?>) {
        var value = 110 - first * 2
        // The size is 1 - count * 4, so it is positive only when count is 0 or less. A count of -1
        // gives 5 bytes, and a count of 0 gives 1.
        val size = 1 - count * 4
        val data = salt
        // Salt bytes are read from index 4 - second * 4 upward and subtracted from a value that
        // starts at 110 - first * 2.
        var index = 3 - second * 4
        val result = ByteArray(size)
        var written = 0
        while (true) {
            index++
            val next = written + 1
            result[written] = value.toByte()
            if (next == size) {
                // each byte becomes the low half of a char
                out[0] = String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                return
            }
            val b = data[index]
            written = next
            value += -b
        }
    }
}
