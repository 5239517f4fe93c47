package ro.fenbeto.enrollment.viewmodel

import java.lang.reflect.Method
import java.util.Calendar
import java.util.Locale

import shared.AddressFormatter
import shared.AllTransactionsSection
import shared.DateFormatter
import shared.DecodeState
import shared.PendingTransactionModel
import shared.ReflectionCache
import shared.StringResources
import shared.TextCase
import shared.TransactionItem

import ro.fenbeto.businessmodel.enrollment.model.MerchantAddressModel
import ro.fenbeto.businessmodel.enrollment.model.MerchantDetailsModel
import ro.fenbeto.businessmodel.enrollment.model.MerchantLogoModel
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.commons.model.AccountTransactionModel
import ro.fenbeto.pay.R

private val encodedBytes: ByteArray = byteArrayOf()
private val KEY_SEED: Int = 227
private var cursorA: Int = 0
private var cursorB: Int = 1
var readSlot: Int = 0
var invokeSlot: Int = 1
private var dataChars: CharArray? = charArrayOf()
private var seedValue: Int = -1975575530
private var useFirstPath: Boolean = true
private var writeFlag: Boolean = true

private fun handlePendingTransactions(list: List<PendingTransactionModel>): AllTransactionsSection.Pending {
    val pending = AllTransactionsSection.Pending(list.size, list)
    val step = invokeSlot + 3
    readSlot = step % 128
    if (step % 2 != 0) {
        throw NullPointerException()
    }
    return pending
}

private fun handleTransactionsForMonth(list: List<AccountTransactionModel>): List<AllTransactionsSection.Month> {
    val result = mutableListOf<AllTransactionsSection.Month>()

    // Groups the transactions by their formatted date label, keeping the input order.
    val groupedMap = LinkedHashMap<String, MutableList<AccountTransactionModel>>()
    for (model in list) {
        val date = run {
            val locale: Locale =
                DateFormatter.localeFor(CommonApp.Companion.instance().currentLanguage())
            val buildKey = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArrayOf(-127, -127, -127, -127), buildKey)
            DateFormatter.dateFormat(locale, (buildKey[0] as String).intern())
                .format(Calendar.getInstance().timeInMillis)
                .toString()
        }

        var actualDate = run {
            val locale: Locale =
                DateFormatter.localeFor(CommonApp.Companion.instance().currentLanguage())
            val buildKey = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArrayOf(-127, -127, -127, -127), buildKey)
            DateFormatter.dateFormat(locale, (buildKey[0] as String).intern())
                .format(model.transactionDate)
                .toString()
        }
        if (actualDate == date) {
            actualDate = StringResources.getString(
                R.string.last_transactions_card_title
            )
        } else {
            if (actualDate.isNotEmpty()) {
                actualDate = "${
                    TextCase.titlecase(actualDate[0])
                }${actualDate.substring(1)}"
            }
        }

        val transactionsForDate = groupedMap.getOrPut(actualDate) {
            mutableListOf()
        }
        transactionsForDate.add(model)
    }

    for ((date, transactions) in groupedMap) {
        result.add(
            AllTransactionsSection.Month(
                date,
                transactions.map { transaction ->
                    val itemTitle = transaction.merchantDetails?.merchantName
                        .takeIf { !it.isNullOrEmpty() }
                        ?.let { transaction.merchantDetails!!.merchantName } ?: transaction.title

                    val itemSubtitle =
                        transaction.merchantDetails?.address?.let { address: MerchantAddressModel ->
                            AddressFormatter.format(address).also { readSlot = (invokeSlot + 31) % 128 }
                        }
                            .takeIf { !it.isNullOrEmpty() }
                            ?.let { AddressFormatter.format(transaction.merchantDetails!!.address) }
                            ?: transaction.subtitle

                    val indicatorKey = arrayOfNulls<Any>(1)
                    decodeString(null, 127, null, byteArrayOf(-126), indicatorKey)
                    val sign = if (transaction.drCrInd == (indicatorKey[0] as String).intern()) {
                        val step = readSlot + 43
                        invokeSlot = step % 128
                        val matchedSignKey = arrayOfNulls<Any>(1)
                        decodeString(null, if (step % 2 == 0) 50 else 127, null, byteArrayOf(-125), matchedSignKey)
                        (matchedSignKey[0] as String).intern()
                    } else {
                        val otherSignKey = arrayOfNulls<Any>(1)
                        decodeString(null, 127, null, byteArrayOf(-124), otherSignKey)
                        (otherSignKey[0] as String).intern()
                    }

                    val separatorKey = arrayOfNulls<Any>(1)
                    decodeString(null, 127, null, byteArrayOf(-123), separatorKey)
                    val itemAmount = sign + transaction.lcyAmount +
                            (separatorKey[0] as String).intern() + transaction.accountCurrency

                    val logoUrl = when (transaction.commission) {
                        true -> {
                            val merchantDetails: MerchantDetailsModel? = transaction.merchantDetails
                            var url = ""
                            if (merchantDetails != null) {
                                val step = readSlot + 7
                                invokeSlot = step % 128
                                val merchantLogo: MerchantLogoModel? = merchantDetails.merchantLogo
                                if (step % 2 == 0) {
                                    throw NullPointerException()
                                }
                                if (merchantLogo != null) {
                                    readSlot = (invokeSlot + 39) % 128
                                    url = merchantLogo.url ?: ""
                                }
                            }
                            url
                        }
                        false -> {
                            val merchantLogo: MerchantLogoModel? = transaction.merchantDetails?.merchantLogo
                            if (merchantLogo != null) {
                                readSlot = (invokeSlot + 111) % 128
                                merchantLogo.url ?: ""
                            } else {
                                ""
                            }
                        }
                    }

                    TransactionItem(
                        accountIdEid = itemAmount,
                        productDesc = transaction.productDesc,
                        title = itemTitle,
                        subtitle = itemSubtitle,
                        transactionDate = transaction.transactionDate,
                        systimeStamp = transaction.systimeStamp,
                        trnRefNo = transaction.trnRefNo,
                        code = transaction.code,
                        description = transaction.details,
                        beneficiaryIban = transaction.beneficiaryIban,
                        beneficiaryName = transaction.beneficiaryName,
                        drCrInd = transaction.drCrInd,
                        location = transaction.location,
                        commission = transaction.commission,
                        senderName = transaction.senderName,
                        product = transaction.product,
                        type = transaction.type,
                        merchantLogoUrl = logoUrl
                    )
                }
            )
        )
    }

    return result
}

// Rebuilds a string from the given index array through the character table and stores it in results[0].
private fun decodeString(
    intIndices: IntArray?,
    offset: Int,
    charIndices: CharArray?,
    byteIndices: ByteArray?,
    results: Array<Any?>,
) {
    val decodeState = DecodeState()

    val source = dataChars
    val decodedCharArray: CharArray? = if (source != null) {
        val chars = CharArray(source.size)
        var position = 0
        while (position < source.size) {
            val step = cursorB + 91
            cursorA = step % 128
            val transformed = try {
                var method = ReflectionCache.methods.get(678113782)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(-1, 0, encodedBytes.size.toByte().toShort(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(678113782, method)
                }
                (method as Method).invoke(null, source[position].code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            chars[position] = transformed
            if (step % 2 == 0) {
                position++
            }
        }
        chars
    } else {
        source
    }

    val adjustedKey = try {
        var method = ReflectionCache.methods.get(1899903855)
        if (method == null) {
            val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeMethodName(-1, 0, 3, name)
            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            ReflectionCache.methods.put(1899903855, method)
        }
        (method as Method).invoke(null, seedValue) as Int
    } catch (e: Throwable) {
        throw e.cause ?: e
    }

    val finalOutput = when {
        writeFlag -> {
            decodeState.length = byteIndices!!.size
            val output = CharArray(decodeState.length)
            decodeState.index = 0
            val step = cursorA + 47
            cursorB = step % 128
            while (decodeState.index < decodeState.length) {
                output[decodeState.index] =
                    (decodedCharArray!![byteIndices[decodeState.length - 1 - decodeState.index] + offset].code -
                            adjustedKey).toChar()
                // Advances decodeState.index.
                try {
                    var method = ReflectionCache.methods.get(-1584789702)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(-1, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, decodeState, decodeState)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            String(output)
        }
        useFirstPath -> {
            val step = cursorA + 5
            cursorB = step % 128
            decodeState.length = charIndices!!.size
            val output = CharArray(decodeState.length)
            decodeState.index = 0
            while (decodeState.index < decodeState.length) {
                val innerStep = cursorA + 115
                cursorB = innerStep % 128
                if (innerStep % 2 == 0) {
                    output[decodeState.index] =
                        (decodedCharArray!![charIndices[(decodeState.length % 0) ushr decodeState.index].code + offset].code
                                shl adjustedKey).toChar()
                } else {
                    output[decodeState.index] =
                        (decodedCharArray!![charIndices[decodeState.length - 1 - decodeState.index].code - offset].code -
                                adjustedKey).toChar()
                }
                // Advances decodeState.index.
                try {
                    var method = ReflectionCache.methods.get(-1584789702)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(-1, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, decodeState, decodeState)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            String(output)
        }
        else -> {
            decodeState.length = intIndices!!.size
            val output = CharArray(decodeState.length)
            decodeState.index = 0
            while (decodeState.index < decodeState.length) {
                val step = cursorA + 25
                cursorB = step % 128
                output[decodeState.index] =
                    (decodedCharArray!![intIndices[decodeState.length - 1 - decodeState.index] - offset].code -
                            adjustedKey).toChar()
                decodeState.index++
            }
            String(output)
        }
    }

    results[0] = finalOutput
}

// Rebuilds the name of a reflectively invoked method from the encoded bytes and stores it in results[0].
private fun decodeMethodName(start: Int, lengthSeed: Byte, valueSeed: Short, results: Array<Any?>) {
    val length = 1 - lengthSeed * 2
    var value = valueSeed + 97
    val source = encodedBytes
    var sourceIndex = start + 4
    val output = ByteArray(length)
    val last = length - 1
    var position = 0
    if (source == null) {
        value = last + -sourceIndex
    }
    while (true) {
        output[position] = value.toByte()
        sourceIndex++
        if (position == last) {
            results[0] = String(output, Charsets.ISO_8859_1)
            return
        }
        val step = source[sourceIndex]
        position++
        value += -step
    }
}
