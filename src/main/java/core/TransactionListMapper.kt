/*
 * Turns a transaction request into titled sections of display items. It does so as a flow use
 * case: fetch asks the repository for a flow of transaction DTOs, and map converts each delivered
 * list into models and groups them by creation date. Each group becomes a TransactionSection whose
 * items carry a title, subtitle, amount text and merchant fields. Every instance shares the
 * companion's primaryCounter and secondaryCounter, which each method reads and rewrites. Some
 * methods throw depending on the parity of that arithmetic, so the outcome of a call depends on
 * the calls made before it. Constant strings and date patterns come from decode, which must not
 * run before the character table has been set in the companion's init.
 */
package core

import core.TransactionHistory.TransactionSection
import java.lang.reflect.Method
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import ro.fenbeto.businessmodel.enrollment.model.PaymentTransactionModel
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.pay.R

/**
 * The repository is the only injected dependency, and fetch is the only method that uses it.
 */
class TransactionListMapper @InjectConstructor constructor(private val repository: TransactionRepository) :
    FlowUseCase<TransactionRequest, List<TransactionDto>, List<TransactionSection>>() {

    /**
     * Returns an empty list, or throws when checkStep is odd. For example, with primaryCounter at
     * 86: secondaryCounter becomes 113, checkStep is 184 (even) and primaryCounter becomes 56,
     * exitStep is 222 and primaryCounter becomes 94, and the empty list is returned.
     */
    override fun initialValue(): List<TransactionSection> {
        secondaryCounter = (primaryCounter + 25) % 128
        val entryStep = primaryCounter + 27
        secondaryCounter = entryStep % 128
        val list: List<TransactionSection> = emptyList()
        val checkStep = secondaryCounter + 71
        primaryCounter = checkStep % 128
        if (checkStep % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val exitStep = secondaryCounter + 109
        primaryCounter = exitStep % 128
        if (exitStep % 2 != 0) {
            throw NullPointerException()
        }
        return list
    }

    /**
     * Gets the DTO flow straight from the repository. For example, with primaryCounter at 94:
     * secondaryCounter becomes 19, step is 94 (even, so no throw), primaryCounter stays 94 and
     * secondaryCounter ends at 107.
     */
    override fun fetch(request: TransactionRequest): Flow<Resource<List<TransactionDto>>> {
        secondaryCounter = (primaryCounter + 53) % 128
        val step = secondaryCounter + 75
        primaryCounter = step % 128
        // The repository flow is built before the parity check, so an odd step discards a flow
        // that was already created.
        val flow = repository.fetch(request.request())
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        secondaryCounter = (primaryCounter + 13) % 128
        return flow
    }

    /**
     * entryStep and mapStep both add an odd number to the same secondaryCounter, so both have the
     * same parity. The check throws exactly when secondaryCounter is even. For example, at 107
     * they are 198 and 134, and primaryCounter ends at 6.
     */
    override fun map(data: List<TransactionDto>): List<TransactionSection> {
        val entryStep = secondaryCounter + 91
        primaryCounter = entryStep % 128
        val mapStep = secondaryCounter + 27
        primaryCounter = mapStep % 128
        // Grouping runs before the parity check, so a throw happens only after all sections have
        // been built.
        val sections = groupTransactions(TransactionModelMapper.toModels(data))
        if (mapStep % 2 != 0 || entryStep % 2 != 0) {
            throw NullPointerException()
        }
        primaryCounter = (secondaryCounter + 27) % 128
        return sections
    }

    /**
     * groupBy keeps keys in the order of first appearance, so sections follow the order of the
     * first transaction of each date in the input list.
     */
    private fun groupTransactions(transactions: List<PaymentTransactionModel>): List<TransactionSection> {
        val sections: MutableList<TransactionSection> = ArrayList()
        // Transactions are grouped by their formatted creation date; today's group gets its own title
        val groupedTransactions = transactions.groupBy { model ->
            val todayLocale = DateFormatProvider.localeFor(CommonApp.instance().languageCode())
            // decode writes its result into slot 0 of this one-element array. The cast to String
            // fails if decode leaves the slot null.
            val todayPatternOut = arrayOfNulls<Any>(1)
            // Today's date is formatted again for every transaction, with the same locale lookup
            // and pattern as the creation date. Comparing the two strings therefore means "same
            // formatted date".
            decode(intArrayOf(), byteArrayOf(), false, todayPatternOut)
            val today = DateFormatProvider.formatter(todayLocale, (todayPatternOut[0] as String).intern())
                .format(Calendar.getInstance().timeInMillis).toString()
            // A transaction with no createdDate gets a null title and, through the last branch,
            // falls into one shared section keyed by the empty string.
            val dateTitle: String? = model.createdDate?.let { createdMillis ->
                val locale = DateFormatProvider.localeFor(CommonApp.instance().languageCode())
                val patternOut = arrayOfNulls<Any>(1)
                decode(intArrayOf(), byteArrayOf(), false, patternOut)
                DateFormatProvider.formatter(locale, (patternOut[0] as String).intern())
                    .format(createdMillis).toString()
            }
            // Today's group takes the fixed transaction title resource. Other dates keep their
            // formatted text, with the first character passed through CharCase.titlecase.
            if (dateTitle == today) {
                ResourceProvider.getString(R.string.transaction_activity_title)
            } else if (dateTitle != null) {
                secondaryCounter = (primaryCounter + 27) % 128
                dateTitle.replaceFirstChar { CharCase.titlecase(it) }
            } else {
                secondaryCounter = (primaryCounter + 125) % 128
                ""
            }
        }

        // Each group becomes one section in map-iteration order, with its items in the same
        // relative order as the input.
        for ((title, items) in groupedTransactions) {
            val transactionItems = items.map { model ->
                val detailsMerchantName: CharSequence? = model.merchantDetails?.merchantName
                // The details merchant name counts only when it is present and non-empty. An empty
                // name falls through to the type-based titles below.
                var hasDetailsMerchantName = false
                if (detailsMerchantName != null) {
                    primaryCounter = (secondaryCounter + 119) % 128
                    hasDetailsMerchantName = detailsMerchantName.length != 0
                }
                // The title takes the first of these that applies: the details merchant name, the
                // recharge title, the vignette title, model.merchant, or an empty string. The
                // empty-string branch throws when step is even.
                val merchantTitle: String? = if (hasDetailsMerchantName) {
                    val name = model.merchantDetails!!.merchantName
                    secondaryCounter = (primaryCounter + 81) % 128
                    secondaryCounter = (primaryCounter + 85) % 128
                    name
                } else if (model.transactionType == rechargeType) {
                    val name = ResourceProvider.getString(R.string.recharge_transaction_title)
                    secondaryCounter = (primaryCounter + 85) % 128
                    name
                } else if (model.transactionType == vignetteType) {
                    val name = ResourceProvider.getString(R.string.vignette_transaction_title)
                    secondaryCounter = (primaryCounter + 85) % 128
                    name
                } else {
                    val merchant = model.merchant
                    if (merchant != null) {
                        secondaryCounter = (primaryCounter + 85) % 128
                        merchant
                    } else {
                        val step = primaryCounter + 89
                        secondaryCounter = step % 128
                        if (step % 2 == 0) {
                            throw NullPointerException()
                        }
                        ""
                    }
                }

                // The formatted address is used only to test for emptiness; the address is
                // formatted a second time for the subtitle itself.
                val formattedAddress: CharSequence? = model.merchantDetails?.address?.let { AddressFormatter.format(it) }
                // The subtitle takes the first of these that applies: a non-empty formatted
                // address, the first segment of the merchant for recharges, the vignette subtitle
                // resource, or the location, with an empty string when location is null.
                val subtitle: String? = if (!formattedAddress.isNullOrEmpty()) {
                    AddressFormatter.format(model.merchantDetails!!.address)
                } else if (model.transactionType == rechargeType) {
                    val step = secondaryCounter + 119
                    primaryCounter = step % 128
                    val merchant = model.merchant
                    if (step % 2 != 0) {
                        throw ArithmeticException("/ by zero")
                    }
                    // The merchant passes through CallDispatcher.dispatch and then
                    // TextSegments.firstSegment with a decoded separator. A null merchant gives an
                    // empty subtitle.
                    val segment = merchant?.let { name ->
                        val trimmed = (CallDispatcher.dispatch(
                            arrayOf<Any?>(name as CharSequence),
                            -1395371703,
                            1395371705,
                            System.currentTimeMillis().toInt()
                        ) as CharSequence).toString()
                        val separatorOut = arrayOfNulls<Any>(1)
                        decode(intArrayOf(), byteArrayOf(0), false, separatorOut)
                        TextSegments.firstSegment(trimmed, (separatorOut[0] as String).intern())
                    }
                    segment ?: ""
                } else if (model.transactionType == vignetteType) {
                    val step = secondaryCounter + 69
                    primaryCounter = step % 128
                    val vignetteSubtitle = ResourceProvider.getString(R.string.vignette_transaction_subtitle)
                    if (step % 2 != 0) {
                        throw NullPointerException()
                    }
                    vignetteSubtitle
                } else {
                    model.location ?: ""
                }

                val amount = model.amount
                val currency = model.currency
                // The amount text is the amount, then the decoded separator, then the currency,
                // all appended in that order.
                val amountBuilder = StringBuilder().append(amount)
                val separatorOut = arrayOfNulls<Any>(1)
                decode(intArrayOf(), byteArrayOf(0), false, separatorOut)
                val amountText = amountBuilder.append((separatorOut[0] as String).intern()).append(currency).toString()

                var location = model.location
                // A null location is replaced by an empty string, but an even step throws right
                // after that assignment.
                if (location == null) {
                    val step = primaryCounter + 43
                    secondaryCounter = step % 128
                    location = ""
                    if (step % 2 == 0) {
                        throw NullPointerException()
                    }
                }

                var merchantName = model.merchantName
                if (merchantName == null) {
                    secondaryCounter = (primaryCounter + 9) % 128
                    merchantName = ""
                }

                // Null optional fields become empty strings, and a null icon becomes 0. title,
                // subtitle, channel and merchantLogoUrl are passed through unchanged.
                TransactionItem(
                    title = merchantTitle,
                    subtitle = subtitle,
                    amount = amountText,
                    rawDate = model.date,
                    iconRes = model.iconRes ?: 0,
                    time = model.time ?: "",
                    location = location,
                    merchantCode = model.merchantCode ?: "",
                    merchantName = merchantName,
                    channel = model.channel,
                    accountAmount = model.accountAmount.toString(),
                    accountCurrency = model.accountCurrency ?: "",
                    isAmountInDifferentCurrency = model.isAmountInDifferentCurrency,
                    merchantCodeWithDescription = model.merchantCodeWithDescription ?: "",
                    merchantLogoUrl = model.merchantDetails?.merchantLogo?.url
                )
            }
            sections.add(TransactionSection(title, transactionItems))
        }

        return sections
    }

    /**
     * All state in the companion is static, so every instance and every thread reads and writes
     * the same counters and cipher table without synchronization.
     */
    companion object {
        private val decodeTable = byteArrayOf()
        private val decodeSeed = 20
        /**
         * Only decode reads and writes this pair; the mapper's methods never touch it.
         */
        private var decodePrimary = 0
        private var decodeSecondary = 1
        /**
         * This pair is shared by initialValue, fetch, map and groupTransactions, and each call
         * moves them forward by modular arithmetic below 128.
         */
        private var primaryCounter = 0
        private var secondaryCounter = 1
        /**
         * Stays null until initCipherChars runs. While it is null, decode skips its mapping pass
         * and copies from a null source.
         */
        private var cipherChars: CharArray? = null
        private val rechargeType: String
        private val vignetteType: String

        /**
         * initCipherChars must run first because both decode calls below read cipherChars.
         * rechargeType and vignetteType are the values that transactionType is compared against
         * when items are titled.
         */
        init {
            initCipherChars()
            val rechargeOut = arrayOfNulls<Any>(1)
            decode(intArrayOf(), byteArrayOf(1, 1, 0, 1, 1, 1, 1, 0, 0, 0, 0, 0), false, rechargeOut)
            rechargeType = (rechargeOut[0] as String).intern()
            val vignetteOut = arrayOfNulls<Any>(1)
            decode(intArrayOf(), byteArrayOf(), true, vignetteOut)
            vignetteType = (vignetteOut[0] as String).intern()
            primaryCounter = (secondaryCounter + 85) % 128
        }

        internal fun initCipherChars() {
            cipherChars = charArrayOf()
        }

        // Decodes an obfuscated string from the cipher table into out[0]
        private fun decode(params: IntArray, flags: ByteArray?, reverse: Boolean, out: Array<Any?>) {
            // params holds, in order, the start offset in the character table, the segment length,
            // a per-character subtraction amount and a rotation count. Index 1 also sizes every
            // working array.
            val cursor = DecodeCursor()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = cipherChars
            // Each table character is replaced by the Char returned from a static method found by
            // reflection. The mapped copy then becomes the source.
            if (source != null) {
                val size = source.size
                val mapped = CharArray(size)
                var index = 0
                while (index < size) {
                    val symbol = source[index]
                    val mappedSymbol: Char = try {
                        val args = arrayOf<Any?>(symbol.code)
                        // Methods are cached in ReflectionCache.methods under fixed integer keys.
                        // Only the first miss loads the owner class and builds the method name
                        // with decodeName.
                        var method = ReflectionCache.methods.get(26989468)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val zero: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(zero.toInt(), zero, zero.toShort(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(26989468, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (t: Throwable) {
                        // Reflective invoke wraps exceptions thrown by the target method;
                        // rethrowing the cause surfaces the original exception instead of the
                        // wrapper.
                        throw t.cause ?: t
                    }
                    mapped[index] = mappedSymbol
                    index++
                }
                decodeSecondary = (decodePrimary + 85) % 128
                source = mapped
            }

            // Copies length characters starting at offset. An offset plus length beyond the table
            // throws from System.arraycopy.
            val segment = CharArray(length)
            System.arraycopy(source, offset, segment, 0, length)

            val decoded: CharArray
            // With flags present, each character is transformed together with the previously
            // decoded character. A flag of 1 selects one reflective method, and any other value
            // selects a second one. Without flags, the raw segment is used as it is.
            if (flags != null) {
                decodeSecondary = (decodePrimary + 107) % 128
                decoded = CharArray(length)
                var previous = '\u0000'
                cursor.position = 0
                while (cursor.position < length) {
                    if (flags[cursor.position] == 1.toByte()) {
                        decodeSecondary = (decodePrimary + 71) % 128
                        val position = cursor.position
                        val symbol = segment[cursor.position]
                        val result: Char = try {
                            val args = arrayOf<Any?>(symbol.code, previous.code)
                            var method = ReflectionCache.methods.get(1317125068)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val zero: Byte = 0
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(zero.toInt(), zero, decodeTable.size.toByte().toShort(), nameOut)
                                method = owner.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(1317125068, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        decoded[position] = result
                    } else {
                        val position = cursor.position
                        val symbol = segment[cursor.position]
                        val result: Char = try {
                            val args = arrayOf<Any?>(symbol.code, previous.code)
                            var method = ReflectionCache.methods.get(253592377)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val zero: Byte = 0
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(zero.toInt(), zero, (zero + 3).toByte().toShort(), nameOut)
                                method = owner.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(253592377, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        decoded[position] = result
                    }
                    // Each output character feeds the next position, so a change at one position
                    // alters every later one.
                    previous = decoded[cursor.position]
                    // The loop body never increments cursor.position itself. The loop ends only if
                    // this reflective call, which receives the cursor twice, changes the position.
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.methods.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
            } else {
                decoded = segment
            }

            // Rotates left by rotation places. For example, with length 5 and rotation 2, "abcde"
            // becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - rotation, rotation)
                System.arraycopy(copy, rotation, decoded, 0, length - rotation)
            }

            val result: CharArray
            // Copies the characters in reverse order. When step is odd, the copy starts at
            // position 1, so position 0 keeps the zero char.
            if (reverse) {
                val step = decodeSecondary + 21
                decodePrimary = step % 128
                result = CharArray(length)
                cursor.position = if (step % 2 != 0) 1 else 0
                decodePrimary = (decodeSecondary + 1) % 128
                while (cursor.position < length) {
                    result[cursor.position] = decoded[length - cursor.position - 1]
                    cursor.position++
                }
            } else {
                result = decoded
            }

            // Subtracts params[2] from every character. For example, with a shift of 3, 'e'
            // becomes 'b'.
            if (shift > 0) {
                cursor.position = 0
                while (cursor.position < length) {
                    result[cursor.position] = result[cursor.position] - params[2]
                    cursor.position++
                }
            }
            // The result is delivered only through out[0]; callers cast it to String and intern
            // it.
            out[0] = String(result)
        }

        // Builds a reflective method name from the byte table into out[0]
        private fun decodeName(lengthSeed: Int, indexSeed: Byte, valueSeed: Short, out: Array<Any?>) {
            // Each byte is a running sum that starts at 111 minus valueSeed, with later bytes
            // adding deltas read from decodeTable starting at index 4 minus 4 times indexSeed.
            // With lengthSeed 0, size is 1, so one byte is written and the method returns before
            // it reads the table.
            var value = 111 - valueSeed
            val size = 1 - lengthSeed * 3
            val table = decodeTable
            var tableIndex = 4 - indexSeed * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            if (table == null) {
                tableIndex++
                value += last
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                // The exit check comes before the table read, so the last byte never consumes a
                // delta.
                if (index == last) {
                    // This String constructor builds each char from the high byte 0 and the byte's
                    // low eight bits, so every char falls in the range 0 to 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val delta = table[tableIndex]
                tableIndex++
                value += delta
                index = next
            }
        }
    }
}
