/*
 * Converts DTOs and factory objects into domain models and back. Amounts, terms and rates feed
 * toDetails, DetailsFactory and DetailsModel convert both ways, and mapDetails builds a Details
 * from a DetailsDto through mapIdentifier, mapNfcProperties, mapAccountGroup, mapFeatureSet and
 * the account builder reached by dispatch. Some fields are read through the DTO classes' dispatch
 * methods rather than getters, and their results are cast to the expected type. Text needed at
 * runtime, such as exception messages and method names, is rebuilt by decrypt, decodeString,
 * decodeString3 and decodeName, while several steps call methods found by reflection once and
 * cached in ReflectionCache by an integer key.
 */
package app

import java.math.BigDecimal
import java.lang.reflect.Method
import java.util.NoSuchElementException

object DetailsMapper {
    /**
     * Copies value and unit unchanged into an Amount; toTerm and toRate work the same way for
     * their DTOs, with Term taking length in place of value.
     */
    @JvmStatic
    fun toAmount(nfcScanSkipped: AmountDto): Amount {
        val attemptNumber = nfcScanSkipped.value()
        val reason = nfcScanSkipped.unit()
        return Amount(attemptNumber, reason)
    }

    @JvmStatic
    fun toTerm(attemptsFinished: TermDto): Term {
        val maxAttempts = attemptsFinished.length()
        val nfcCanErrorMessageInfo = attemptsFinished.unit()
        return Term(maxAttempts, nfcCanErrorMessageInfo)
    }

    @JvmStatic
    fun toRate(rateDto: RateDto): Rate {
        val attemptNumber = rateDto.value()
        val nfcCanErrorMessageInfo = rateDto.unit()
        return Rate(
            attemptNumber,
            nfcCanErrorMessageInfo
        )
    }

    /**
     * Builds a Details from one DetailsDto in a fixed constructor order: label, three BigDecimal
     * values, count, flag, the rate, three required amounts and the required term, then the
     * optional skipped amount and the optional term, which stay null when the DTO has none.
     */
    @JvmStatic
    fun toDetails(nfcHostResult: DetailsDto): Details {
        val canAllowRetry: String = nfcHostResult.label()

        val retryOnKnownMrzChange: BigDecimal = nfcHostResult.primaryValue()

        // This value is read through the DTO's indexed dispatcher.
        val maxAttempts: BigDecimal = DetailsDto.dispatch(
            arrayOf<Any?>(nfcHostResult),
            742480309,
            -742480308,
            System.identityHashCode(nfcHostResult),
        ) as BigDecimal
        val registeredTagHandlerId: BigDecimal = nfcHostResult.secondaryValue()

        val delayToEnableAdaptiveRetryInHours: Int = nfcHostResult.count()


        val nfcAdaptiveCanRetryInfo: Boolean = nfcHostResult.flag()

        val nfcHostUnknownErrorException: Rate =
            toRate(nfcHostResult.rate())

        val nfcHostEstablishConnectionRetryLimitReached: Amount =
            toAmount(nfcHostResult.primaryAmount())

        val nfcHostDocumentNoChipException: Amount =
            toAmount(nfcHostResult.secondaryAmount())
        val nfcHostTagLostException: Amount =
            toAmount(nfcHostResult.tertiaryAmount())
        val nfcHostNetworkErrorException: Term =
            toTerm(nfcHostResult.term())

        // The optional amount comes through dispatch; a null result skips toAmount and leaves that
        // Details field null, while a result that is not an AmountDto fails the cast.
        val skipped = DetailsDto.dispatch(
            arrayOf<Any?>(nfcHostResult),
            -306557818,
            306557818,
            System.identityHashCode(nfcHostResult),
        ) as AmountDto?
        val nfcHostResultNfcScanSkipped: Amount? =
            if (skipped != null) toAmount(skipped) else null

        val optionalTerm = nfcHostResult.optionalTerm()
        val retriesFinished: Term? =
            if (optionalTerm != null) toTerm(optionalTerm) else null

        return Details(
            canAllowRetry,
            retryOnKnownMrzChange,
            maxAttempts,
            registeredTagHandlerId,
            delayToEnableAdaptiveRetryInHours,

            nfcAdaptiveCanRetryInfo,

            nfcHostUnknownErrorException,
            nfcHostEstablishConnectionRetryLimitReached,
            nfcHostDocumentNoChipException,
            nfcHostTagLostException,

            nfcHostNetworkErrorException,
            nfcHostResultNfcScanSkipped,
            retriesFinished
        )

    }

    // Lookup table for decodeString; the contents are not shown here.
    private val stringTable = byteArrayOf()

    // Masked key words for decrypt; the contents are not shown here.
    private val cipherKey = intArrayOf()

    /**
     * Builds a DetailsModel from a factory plus a reference supplied by the caller; typeName is
     * kept as given and detailsType is resolved from it separately, so a name with no matching
     * constant still keeps its raw text.
     */
    @JvmStatic
    fun fromFactory(factory: DetailsFactory, reference: String): DetailsModel {
        val typeName = factory.typeName
        val lookupName = factory.typeName
        // Replaced only when a DetailsType constant's name equals typeName exactly, with case
        // counting.
        var detailsType = DetailsType.UNKNOWN
        try {
            val match = DetailsType.values().firstOrNull { it.name == lookupName }
            if (match == null) {
                val message = arrayOfNulls<Any>(1)
                decrypt(intArrayOf(), 49, message)
                throw NoSuchElementException((message[0] as String).intern())
            }
            detailsType = match
        } catch (e: NoSuchElementException) {
            // names without a matching constant stay UNKNOWN
        }
        val title = factory.title
        val order = factory.order
        val isVisible = factory.isVisible
        val isEnabled = factory.isEnabled
        val isEditable = factory.isEditable
        // isActive comes through dispatch as a nullable Boolean, so a null result reaches the
        // model as null.
        val isActive = DetailsFactory.dispatch(arrayOf<Any>(factory), -1516806868, 1516806868, System.identityHashCode(factory)) as Boolean?
        val isRequired = factory.isRequired
        val isSelected = factory.isSelected
        return DetailsModel(typeName, reference, detailsType, title, order, isVisible, isEnabled, isEditable, isActive, isRequired, isSelected)
    }

    /**
     * Reverses fromFactory except for the reference, which DetailsFactory has no slot for. The
     * factory's typeName is the value property of the model's DetailsType, and fromFactory matches
     * on constant names, so a round trip keeps the type only when that value equals the constant's
     * name; a dispatch result that is not a DetailsType throws ClassCastException.
     */
    @JvmStatic
    fun toFactory(model: DetailsModel): DetailsFactory {
        val typeName = (DetailsModel.dispatch(arrayOf<Any>(model), -1373034753, 1373034754, System.identityHashCode(model)) as DetailsType).value
        val title = model.title
        val order = model.order
        val isVisible = model.isVisible
        val isEnabled = model.isEnabled
        val isEditable = model.isEditable
        val isActive = model.isActive
        val isRequired = model.isRequired
        val isSelected = model.isSelected
        return DetailsFactory(typeName, title, order, isVisible, isEnabled, isEditable, isActive, isRequired, isSelected)
    }

    // Decrypts pairs of ints with a 16-round Feistel cipher and stores the first `length` chars in out[0].
    private fun decrypt(data: IntArray, length: Int, out: Array<Any?>) {
        // state carries the pair index and both 32-bit halves, and the reflected helpers below
        // read and change it.
        val state = CipherBlock()
        val block = CharArray(4)
        // Each int yields two chars, so the output holds twice the input count; data needs an even
        // length for the pair reads, and length must not exceed chars.size.
        val chars = CharArray(data.size * 2)
        // the key words are unmasked twice; only the second pass is kept
        val firstPass = IntArray(cipherKey.size)
        for (i in cipherKey.indices) {
            firstPass[i] = unmaskKeyWord(cipherKey[i])
        }
        val key = IntArray(firstPass.size)
        val secondPass = IntArray(cipherKey.size)
        for (i in cipherKey.indices) {
            secondPass[i] = unmaskKeyWord(cipherKey[i])
        }
        System.arraycopy(secondPass, 0, key, 0, key.size)
        state.index = 0
        while (state.index < data.size) {
            // Splitting each int into high and low 16-bit chars and joining them again leaves the
            // same int in left and right; 0x00410042, for example, gives the chars 0x0041 and
            // 0x0042.
            block[0] = (data[state.index] shr 16).toChar()
            block[1] = data[state.index].toChar()
            block[2] = (data[state.index + 1] shr 16).toChar()
            block[3] = data[state.index + 1].toChar()
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            // The key is permuted before the rounds and again after each pair's output, so every
            // pair is processed with a different key state and the order of calls matters for
            // every later pair.
            CipherBlock.permuteKey(key)
            // In each of the sixteen rounds, left is mixed with key[round] and passed through
            // roundFunction, the reflected helper combines that result with state to give the new
            // right half, and the old right becomes left.
            for (round in 0 until 16) {
                state.left = state.left xor key[round]
                val mixed = CipherBlock.roundFunction(state.left)
                val next = try {
                    var method = ReflectionCache.methods.get(-1961624268)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u4bbe', 65, 17) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1961624268, method)
                    }
                    (method as Method).invoke(null, state, mixed, state, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a failure in InvocationTargetException, so rethrowing
                    // the cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
                state.left = state.right
                state.right = next
            }
            // After the rounds the halves are swapped back and mixed with key[16] and key[17], so
            // the key needs at least 18 words.
            val swap = state.left
            state.left = state.right
            state.right = swap
            state.right = state.right xor key[16]
            state.left = state.left xor key[17]
            // ushr keeps the high 16 bits unsigned when the halves are split back into chars.
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            CipherBlock.permuteKey(key)
            // The pair at data[i] and data[i + 1] fills chars[2i] to chars[2i + 3], so with the
            // index stepping by two, index 2 writes chars 4 to 7.
            chars[state.index * 2] = block[0]
            chars[state.index * 2 + 1] = block[1]
            chars[state.index * 2 + 2] = block[2]
            chars[state.index * 2 + 3] = block[3]
            // advances state.index to the next pair
            try {
                var method = ReflectionCache.methods.get(1839068945)
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(1839068945, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first length chars are kept, and the rest of the last block is dropped.
        out[0] = String(chars, 0, length)
    }

    /**
     * Passes one key word through a static int-to-int method found by reflection; the method name
     * is rebuilt with decodeString on first use, and the Method is cached under a fixed key so
     * later words skip the lookup.
     */
    private fun unmaskKeyWord(word: Int): Int {
        try {
            var method = ReflectionCache.methods.get(-1907295932)
            if (method == null) {
                val owner = ReflectionCache.resolveClass('\u7705', 867, 40) as Class<*>
                val zero: Byte = 0
                // Subtracting 1 from a zero byte and converting back gives -1, and minusOne + 1
                // gives 0 again.
                val minusOne = (zero - 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeString(zero, minusOne, (minusOne + 1).toByte(), name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(-1907295932, method)
            }
            return (method as Method).invoke(null, word) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Builds a string of count * 2 + 1 chars by subtracting table bytes from a running value.
    private fun decodeString(base: Byte, start: Byte, count: Byte, out: Array<Any?>) {
        // position is incremented before each read, so the first table byte used is table[start +
        // 5].
        var position = start + 4
        val table = stringTable
        // count 1 gives 3 bytes and count 2 gives 5.
        val size = count * 2 + 1
        var index = -1
        // The first byte is 103 - 2 * base, and each later byte is the previous one minus the
        // current table byte, wrapping when converted to a byte.
        var value = 103 - base * 2
        val bytes = ByteArray(size)
        val last = size - 1
        while (true) {
            index++
            position++
            bytes[index] = value.toByte()
            if (index == last) {
                // ISO-8859-1 maps each byte to exactly one char, so the string length equals size.
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            value += -table[position]
        }
    }

    private const val seed: Int = 118

    /**
     * stateA and stateB are counters that decodeString3 steps and reduces % 128, so they stay in
     * 0..127.
     */
    private var stateA: Int = 0

    private var stateB: Int = 1

    /**
     * Supplies the byte deltas that decodeName adds to its running value.
     */
    private val stringData: ByteArray = byteArrayOf()

    /**
     * When not null, its chars are each passed through a reflected method before decodeString3
     * copies from them; the field itself is not changed.
     */
    private var charTable: CharArray = charArrayOf()

    /**
     * Whatever the integer arguments are, the result is buildValid(os), an AccountInfo built from
     * os[0]; callers cast it to AccountInfo, so os[0] must be an AddMoneySelectAccountModule.
     */
    @JvmStatic
    fun dispatch(os: Array<Any>, i: Int, i1: Int, i2: Int): Any {
        val validTag = i * 273 + i1 * -271 +
            ((i.inv() or i1.inv() or i2.inv()).inv() or (i or i1 or i2).inv()) * -272 +
            ((i.inv() or i1).inv() or (i.inv() or i2).inv()) * -272 +
            ((i or i2).inv() or i1) * 272
        return buildValid(os)
    }

    // Decodes an encoded string and stores the result in os[0].
    private fun decodeString3(z: Boolean, bs: ByteArray?, `is`: IntArray, os: Array<Any?>) {
        // error is the shared loop counter: in the bs pass a reflected helper advances it, and
        // elsewhere error.index++ does.
        val error = IndexCounter()
        // The is array holds, in order, the start offset into the char table, the char count, the
        // amount taken off every char, and the rotation distance.
        val i = `is`[0]
        val i1 = `is`[1]
        val i2 = `is`[2]
        val i3 = `is`[3]

        // The steps always run in this order: table mapping, copy, chaining with bs, rotation,
        // reversal, then shift.
        var cs: CharArray? = charTable
        try {
            if (cs != null) {
                stateB = (stateA + 9) % 128
                val newCs = CharArray(cs.size)
                // Every table char goes through a reflected one-argument method into a new array,
                // which replaces cs only for this call.
                for (idx in cs.indices) {
                    var method = ReflectionCache.methodCache[26989468]
                    if (method == null) {
                        val clazz = ReflectionCache.findClass('\u0000', 2057, 20) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, nameHolder)
                        method = clazz.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[26989468] = method
                    }
                    val decoded = (method as Method).invoke(null, cs[idx].code) as Char
                    newCs[idx] = decoded
                }
                cs = newCs
            }

            val cs2 = CharArray(i1)
            // Takes i1 chars starting at offset i, so that range must lie inside the table.
            System.arraycopy(cs, i, cs2, 0, i1)

            // With bs present, each char is combined with the previous output char c through one
            // of two reflected two-int methods, where bs[read] == 1 picks the first; bs must be at
            // least i1 long.
            if (bs != null) {
                val i4 = stateB + 49
                stateA = i4 % 128
                val cs3 = CharArray(i1)
                var c: Char
                // The parity of the counter sum sets both the first value of c and the starting
                // position.
                if (i4 % 2 != 0) {
                    c = '\u0001'
                    error.index = 1
                } else {
                    c = '\u0000'
                    error.index = 0
                }
                stateB = (stateA + 25) % 128
                while (error.index < i1) {
                    val read = error.index
                    val c1 = cs2[read]
                    if (bs[read].toInt() == 1) {
                        val i7 = stateA + 67
                        stateB = i7 % 128
                        var method = ReflectionCache.methodCache[1317125068]
                        if (method == null) {
                            val clazz = ReflectionCache.findClass('\u0000', 1962, 56) as Class<*>
                            val b = stringData.size.toByte()
                            val b1 = (b - 4).toByte()
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeName(b, b1, b1, nameHolder)
                            method = clazz.getMethod(
                                nameHolder[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache[1317125068] = method
                        }
                        cs3[read] = (method as Method).invoke(null, c1.code, c.code) as Char
                        if (i7 % 2 == 0) {
                            val length = (null as Array<Any?>?)!!.size
                        }
                    } else {
                        var method = ReflectionCache.methodCache[253592377]
                        if (method == null) {
                            val clazz = ReflectionCache.findClass('\ufcc6', 1160, 42) as Class<*>
                            val b: Byte = 3
                            val b1 = (b - 3).toByte()
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeName(b, b1, b1, nameHolder)
                            method = clazz.getMethod(
                                nameHolder[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache[253592377] = method
                        }
                        cs3[read] = (method as Method).invoke(null, c1.code, c.code) as Char
                    }
                    // The char just produced becomes c for the next position, so each result feeds
                    // into the next.
                    c = cs3[error.index]
                    var advance = ReflectionCache.methodCache[-1571968791]
                    if (advance == null) {
                        advance = (ReflectionCache.findClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1571968791] = advance
                    }
                    // Moves the counter to the next position.
                    (advance as Method).invoke(null, error, error)
                }
                System.arraycopy(cs3, 0, cs2, 0, i1)
            }

            // Rotation by i3 positions: in the second branch, 'abcde' with i3 = 2 becomes 'cdeab',
            // as the first i3 chars move to the end.
            if (i3 > 0) {
                val i4 = stateA + 123
                stateB = i4 % 128
                val cs4 = CharArray(i1)
                System.arraycopy(cs2, 0, cs4, 0, i1)
                if (i4 % 2 == 0) {
                    System.arraycopy(cs4, 1, cs2, i1 shl i3, i3)
                    System.arraycopy(cs4, i3, cs2, 1, i1 shl i3)
                } else {
                    System.arraycopy(cs4, 0, cs2, i1 - i3, i3)
                    System.arraycopy(cs4, i3, cs2, 0, i1 - i3)
                }
            }

            // z reverses the chars, so 'abc' becomes 'cba'.
            if (z) {
                val cs5 = CharArray(i1)
                error.index = 0
                while (error.index < i1) {
                    stateA = (stateB + 39) % 128
                    cs5[error.index] = cs2[i1 - error.index - 1]
                    error.index++
                }
                System.arraycopy(cs5, 0, cs2, 0, i1)
            }

            // Every char code is lowered by is[2]; with is[2] = 3, 'd' becomes 'a'.
            if (i2 > 0) {
                error.index = 0
                while (error.index < i1) {
                    val shifted = cs2[error.index].code - `is`[2]
                    cs2[error.index] = shifted.toChar()
                    error.index++
                }
            }

            os[0] = String(cs2)
        } catch (th: Throwable) {
            throw th.cause ?: th
        }
    }

    /**
     * Builds the full Details from a DetailsDto. Plain getters give most scalar fields, dispatch
     * supplies three values, and the nested lists are mapped element by element in their original
     * order. Null optional text from dispatch and a null id become empty strings, and a null
     * account group list becomes an empty list.
     */
    @JvmStatic
    fun mapDetails(module: DetailsDto): Details {
        val name = module.getName()
        val title = module.getTitle()
        // s2 is cast to a non-null String, so a null from dispatch fails here, unlike s8 below.
        val s2 = DetailsDto.dispatch(
            arrayOf<Any>(module), -558926957, 558926958, System.identityHashCode(module)
        ) as String
        val description = module.getDescription()
        val type = module.getType()
        val status = module.getStatus()
        val category = module.getCategory()
        val label = module.getLabel()
        val s8 = DetailsDto.dispatch(
            arrayOf<Any>(module), 1886346549, -1886346545, System.identityHashCode(module)
        ) as String?
        val s9 = s8 ?: ""
        // Each account goes through dispatch, which builds its AccountInfo from the module's
        // getters through buildValid.
        val accounts = module.getAccounts().map {
            dispatch(arrayOf<Any>(it), 832150889, -832150889, System.currentTimeMillis().toInt()) as AccountInfo
        }
        val reference = module.getReference()
        // The identifier list from dispatch is cast without checking its elements; each element is
        // only checked when it is passed to mapIdentifier.
        val identifierDtos = DetailsDto.dispatch(
            arrayOf<Any>(module), -552679723, 552679723, System.identityHashCode(module)
        ) as List<IdentifierDto>
        val identifiers = identifierDtos.map {
            val i = readIndex + 29
            lazyIndex = i % 128
            val identifier = mapIdentifier(it)
            if (i % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            identifier
        }
        val request = mapNfcProperties(module.getNfcProperties())
        // Each key entry becomes a KeyEntry whose displayName joins a decoded prefix, the title, a
        // decoded separator and the subtitle in that order; the prefix decode runs in a branch
        // chosen by whether the entry type equals a decoded expected value.
        val keyEntries = module.getKeyEntries().map { entry ->
            val i = readIndex + 21
            lazyIndex = i % 128
            val entryTypeValue = entry.getType()
            val expectedType = arrayOfNulls<Any>(1)
            decodeString3(true, byteArrayOf(0), intArrayOf(), expectedType)
            val prefixHolder = arrayOfNulls<Any>(1)
            if (entryTypeValue == (expectedType[0] as String).intern()) {
                val i1 = lazyIndex + 13
                readIndex = i1 % 128
                decodeString3(false, byteArrayOf(1), intArrayOf(), prefixHolder)
            } else {
                decodeString3(false, byteArrayOf(1), intArrayOf(), prefixHolder)
            }
            val prefix = (prefixHolder[0] as String).intern()
            val entryTitle = entry.getTitle()
            val entrySubtitle = entry.getSubtitle()
            val builder = StringBuilder().append(prefix).append(entryTitle)
            val separator = arrayOfNulls<Any>(1)
            decodeString3(false, byteArrayOf(1), intArrayOf(), separator)
            val displayName = builder.append((separator[0] as String).intern()).append(entrySubtitle).toString()
            val activeFlag = entry.getActiveFlag()
            // A null active flag, or a null parse result, counts as false and selects the second
            // branch.
            val active = if (activeFlag != null) StringParsing.toBooleanOrNull(activeFlag) ?: false else false
            // Both branches fill the same fields: null text becomes an empty string, and min and
            // max are parsed as Long, using 0 when the text is null or the parse returns null, so
            // '42' gives 42 and null gives 0.
            when (active) {
                true -> {
                    val id = entry.getId() ?: ""
                    val entryName = entry.getName() ?: ""
                    val entryDescription = entry.getDescription() ?: ""
                    val entryStatus = entry.getStatus() ?: ""
                    // min and max text come through the entry's dispatch rather than getters, each
                    // cast to a nullable String.
                    val minText = KeyEntryDto.dispatch(
                        arrayOf<Any>(entry), 531400206, -531400206, System.identityHashCode(entry)
                    ) as String?
                    val minNumber: Number? = if (minText != null) StringParsing.toLongOrNull(minText) else null
                    val minValue = minNumber?.toLong() ?: 0L
                    val maxText = KeyEntryDto.dispatch(
                        arrayOf<Any>(entry), -1894413710, 1894413711, System.identityHashCode(entry)
                    ) as String?
                    val maxValue: Long
                    if (maxText != null) {
                        val i1 = readIndex + 103
                        lazyIndex = i1 % 128
                        val number: Number? = StringParsing.toLongOrNull(maxText)
                        if (i1 % 2 == 0) {
                            (null as Any?)!!.hashCode()
                        }
                        maxValue = number?.toLong() ?: 0L
                    } else {
                        maxValue = 0L
                    }
                    var code = entry.getCode()
                    if (code == null) {
                        val i1 = lazyIndex + 43
                        readIndex = i1 % 128
                        code = ""
                    }
                    val flag = entry.getActiveFlag()
                    val entryActive = if (flag != null) StringParsing.toBooleanOrNull(flag) ?: false else false
                    var entryType = entry.getType()
                    if (entryType == null) {
                        val i1 = readIndex + 29
                        lazyIndex = i1 % 128
                        entryType = ""
                        if (i1 % 2 == 0) {
                            (null as Any?)!!.hashCode()
                        }
                    }
                    KeyEntry(
                        displayName,
                        id = id,
                        name = entryName,
                        description = entryDescription,
                        minValue = minValue,
                        maxValue = maxValue,
                        code = code,
                        status = entryStatus,
                        type = entryType,
                        active = entryActive
                    )
                }
                false -> {
                    val id = entry.getId() ?: ""
                    var entryName = entry.getName()
                    if (entryName == null) {
                        val i1 = lazyIndex + 5
                        readIndex = i1 % 128
                        entryName = ""
                        if (i1 % 2 != 0) {
                            (null as Any?)!!.hashCode()
                        }
                    }
                    val entryDescription = entry.getDescription() ?: ""
                    val entryStatus = entry.getStatus() ?: ""
                    val minText = KeyEntryDto.dispatch(
                        arrayOf<Any>(entry), 531400206, -531400206, System.identityHashCode(entry)
                    ) as String?
                    val minNumber: Number? = if (minText != null) StringParsing.toLongOrNull(minText) else null
                    val minValue = minNumber?.toLong() ?: 0L
                    val maxText = KeyEntryDto.dispatch(
                        arrayOf<Any>(entry), -1894413710, 1894413711, System.identityHashCode(entry)
                    ) as String?
                    val maxValue: Long
                    if (maxText != null) {
                        val i1 = readIndex + 43
                        lazyIndex = i1 % 128
                        val number: Number? = StringParsing.toLongOrNull(maxText)
                        if (i1 % 2 == 0) {
                            val length = (null as Array<Any?>?)!!.size
                        }
                        maxValue = number?.toLong() ?: 0L
                    } else {
                        maxValue = 0L
                    }
                    val code = entry.getCode() ?: ""
                    val flag = entry.getActiveFlag()
                    val entryActive = if (flag != null) StringParsing.toBooleanOrNull(flag) ?: false else false
                    var entryType = entry.getType()
                    if (entryType == null) {
                        val i1 = readIndex + 75
                        lazyIndex = i1 % 128
                        entryType = ""
                    }
                    KeyEntry(
                        displayName,
                        id = id,
                        name = entryName,
                        description = entryDescription,
                        minValue = minValue,
                        maxValue = maxValue,
                        code = code,
                        status = entryStatus,
                        type = entryType,
                        active = entryActive
                    )
                }
            }
        }
        val note = module.getNote()
        val count = module.getCount()
        var id = module.getId()
        if (id == null) {
            val i = readIndex + 95
            lazyIndex = i % 128
            id = ""
        }
        val enabled = module.getEnabled()
        // A null group list maps to an empty list, never null.
        val accountGroups = module.getAccountGroups()?.map { mapAccountGroup(it) } ?: emptyList()
        val isDefault = module.isDefault()
        // Arguments follow the Details constructor order, with id moved to the front and
        // reference, read earlier, placed last.
        return Details(
            id, name, title, s2, description, type, status, category, label, s9,
            accounts, identifiers, request, keyEntries, note, count, enabled, accountGroups, isDefault, reference
        )
    }

    /**
     * Copies name and value with null replaced by an empty string, and parses order as an Int,
     * using 0 when the text is null or the parse returns null; order '3', for example, gives 3.
     */
    @JvmStatic
    fun mapIdentifier(module: IdentifierDto): Identifier {
        val i = lazyIndex + 67
        readIndex = i % 128
        var name = module.getName()
        var value = ""
        if (i % 2 != 0) {
            val length = (null as Array<Any?>?)!!.size
        }
        if (name == null) {
            name = ""
        }
        val rawValue = module.getValue()
        if (rawValue != null) {
            val i2 = lazyIndex + 67
            readIndex = i2 % 128
            if (i2 % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            value = rawValue
        }
        val orderText = module.getOrder()
        val number: Number? = if (orderText != null) StringParsing.toIntOrNull(orderText) else null
        val order: Int
        if (number != null) {
            order = number.toInt()
        } else {
            val i2 = lazyIndex + 69
            readIndex = i2 % 128
            order = 0
        }
        return Identifier(name, value, order)
    }

    /**
     * Copies the supported and enabled values unchanged into a request.
     */
    @JvmStatic
    fun mapNfcProperties(module: NfcPropertiesDto): NfcPropertiesRequest {
        val supported = module.getSupported()
        val enabled = module.getEnabled()
        val request = NfcPropertiesRequest(supported, enabled)
        val i = readIndex + 51
        lazyIndex = i % 128
        if (i % 2 == 0) {
            val length = (null as Array<Any?>?)!!.size
        }
        return request
    }

    /**
     * The group's account goes through the same dispatch as mapAccount, so getAccount() must
     * return an AddMoneySelectAccountModule; feature sets are mapped one to one in list order.
     */
    @JvmStatic
    fun mapAccountGroup(module: AccountGroupDto): AccountGroup {
        val account = dispatch(
            arrayOf<Any>(module.getAccount()), 832150889, -832150889, System.currentTimeMillis().toInt()
        ) as AccountInfo
        val featureSets = module.getFeatureSets()
        val i = lazyIndex + 85
        readIndex = i % 128
        val list = featureSets.map {
            val i1 = lazyIndex + 45
            readIndex = i1 % 128
            mapFeatureSet(it)
        }
        return AccountGroup(account, list)
    }

    /**
     * The key is read through dispatch and must be a non-null String; the other eight fields are
     * copied in constructor order.
     */
    @JvmStatic
    fun mapFeatureSet(module: FeatureSetDto): FeatureSet {
        val key = FeatureSetDto.dispatch(
            arrayOf<Any>(module), -109592506, 109592506, System.identityHashCode(module)
        ) as String
        val name = module.getName()
        val description = module.getDescription()
        val count = module.getCount()
        val visible = module.getVisible()
        val editable = module.getEditable()
        val required = module.getRequired()
        val enabled = module.getEnabled()
        val preselected = module.getPreselected()
        val features = FeatureSet(key, name, description, count, visible, editable, required, enabled, preselected)
        val i1 = lazyIndex + 119
        readIndex = i1 % 128
        if (i1 % 2 != 0) {
            val divisor = 0
            val i2 = 65 / divisor
        }
        return features
    }

    /**
     * The result depends only on module, through buildValid; the time value passed as the last
     * argument does not change it.
     */
    @JvmStatic
    fun mapAccount(module: AddMoneySelectAccountModule): AccountInfo {
        return dispatch(
            arrayOf<Any>(module), 832150889, -832150889, System.currentTimeMillis().toInt()
        ) as AccountInfo
    }

    // Builds a one-byte-per-char name from stringData and stores it in os[0].
    private fun decodeName(b: Byte, b1: Byte, b2: Byte, os: Array<Any?>) {
        val bs = stringData
        // The three bytes set the start, the length and the first value: b2 = 0 starts at
        // stringData[4], b1 = -1 gives 3 bytes, b1 = -2 gives 5, and the first byte is 111 - b.
        val offset = 4 - b2 * 4
        val length = 1 - b1 * 2
        val start = 111 - b
        val chars = ByteArray(length)
        var idx = 0
        var value = start
        var sourceIndex = offset
        if (bs == null) {
            value += offset
            sourceIndex = offset + 1
        }
        while (true) {
            val chStartIndex = idx + 1
            chars[idx] = value.toByte()
            if (chStartIndex == length) {
                break
            }
            idx = chStartIndex
            // Each later byte adds the next stringData byte to the running value, wrapping when
            // converted to a byte.
            value += bs[sourceIndex]
            sourceIndex++
        }
        os[0] = String(chars, 0, chars.size, Charsets.ISO_8859_1)
    }

    /**
     * Reads every field of objs[0] as an AddMoneySelectAccountModule, taking one of them through
     * that class's dispatch, then steps lazyIndex from readIndex.
     */
    private fun buildValid(objs: Array<Any>): Any {
        val valid: Any = AccountInfo(
            (objs[0] as AddMoneySelectAccountModule).getId(),
            (objs[0] as AddMoneySelectAccountModule).getName(),
            (objs[0] as AddMoneySelectAccountModule).getNumber(),
            (objs[0] as AddMoneySelectAccountModule).getType(),
            (objs[0] as AddMoneySelectAccountModule).getLabel(),
            (objs[0] as AddMoneySelectAccountModule).getStatus(),
            AddMoneySelectAccountModule.dispatch(
                arrayOf<Any>(objs[0]), 421425484, -421425484, System.identityHashCode(objs[0])
            ) as String,
            (objs[0] as AddMoneySelectAccountModule).getDescription(),
            (objs[0] as AddMoneySelectAccountModule).isSelected()
        )
        lazyIndex = (readIndex + 87) % 128
        return valid
    }

    /**
     * lazyIndex and readIndex are stepped by the mapping methods with fixed increments and reduced
     * % 128, so they stay in 0..127 and are shared by every caller of this object.
     */
    private var lazyIndex: Int = 1

    private var readIndex: Int = 0
}
