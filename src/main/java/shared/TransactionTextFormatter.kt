/*
 * Turns payment data into display text for Android views. Instant payment and transaction statuses
 * become localized resource strings, phone numbers become formatted labels, and text can be
 * cleaned, matched, shown in a TextView or copied to the clipboard. Literal texts such as regex
 * patterns, a region code and the clipboard service name are not written inline. The private
 * decoders rebuild them at each call and hand each one back through the first slot of a
 * one-element array. Text cleaning and instant-payment status both enter through dispatch, which
 * picks its branch from the sum of two integers, and every method reads and rewrites the object's
 * shared counter fields.
 */
package shared

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.widget.TextView

import java.lang.reflect.Method

import ro.fenbeto.businessmodel.p2p.model.PhoneNumber
import ro.fenbeto.pay.R

object TransactionTextFormatter {
    /**
     * Byte table that decodeBytes walks when it rebuilds a method name; each step subtracts one
     * entry from the running value.
     */
    private val cipherBytes: kotlin.ByteArray = byteArrayOf()
    /**
     * Fixed value that decryptChars masks with 5 to get the seed and length bytes for one
     * method-name lookup.
     */
    private val cipherKey: kotlin.Int = 203
    /**
     * Counter pair advanced inside the two decoder loops; each write stores a remainder modulo
     * 128.
     */
    private var stepA: kotlin.Int = 0
    private var stepB: kotlin.Int = 1
    /**
     * Counter pair shared by the public methods. Every update adds a positive constant to one
     * counter and stores the remainder mod 128 in the other, so from the starting values 0 and 1
     * both stay within 0 to 127.
     */
    private var readIndex: kotlin.Int = 0
    private var writeIndex: kotlin.Int = 1
    /**
     * Numeric keys for the decoders. Each is combined by XOR with a fixed constant before it
     * affects a decoded value, so changing either side changes every decoded text.
     */
    private var longKeyA: kotlin.Long = 243788123297788250L
    private var longKeyB: kotlin.Long = 4379091629829859421L
    private var intKey: kotlin.Int = 1657103114
    private var charKey: kotlin.Char = '\u630a'

    // Selects the operation from the three selector values: 1 cleans a text, anything else describes an instant payment status.
    @JvmStatic
    fun dispatch(args: kotlin.Array<kotlin.Any?>, opcode: kotlin.Int, operand: kotlin.Int, salt: kotlin.Int): kotlin.Any? {
        // The mask reduces to opcode + operand with 32-bit wraparound, and the salt cancels out.
        // The 226 and -113 terms combine into 113 times (opcode + (operand and salt)), and the
        // last term adds 113 times (operand and not salt). So 1084198357 + (-1084198357) gives 0
        // and -1910482599 + 1910482600 gives 1, whatever clock value arrives as salt.
        val mask = opcode * -112 + operand * -112 +
                ((operand.inv() or salt.inv()).inv() or opcode) * 226 +
                ((opcode.inv() or operand).inv() or (opcode.inv() or salt).inv() or (operand.inv() or salt.inv() or opcode).inv()) * -113 +
                (operand.inv() or salt).inv() * 113
        // Any mask other than 1, including a negative sum, reaches the status branch. There,
        // args[0] must be an InstantPaymentStatus or the cast throws ClassCastException.
        when (mask) {
            1 -> {
                val input = args[0] as kotlin.String
                val first = arrayOfNulls<kotlin.Any>(1)
                decryptString(charArrayOf(), 0, first)
                // First pass: every match of the first decoded pattern is removed from the input.
                val stripped: kotlin.CharSequence = TextPattern((first[0] as kotlin.String).intern()).replace(input, "")
                val second = arrayOfNulls<kotlin.Any>(1)
                decryptChars(1653198871, charArrayOf(), '\u317b', charArrayOf(), charArrayOf(), second)
                // The second pattern runs on the already stripped text and replaces its matches
                // with the decoded replacement. Swapping the two passes could change the result.
                val pattern = TextPattern((second[0] as kotlin.String).intern())
                val replacement = arrayOfNulls<kotlin.Any>(1)
                decryptString(charArrayOf(), 0, replacement)
                val s = pattern.replace(stripped, (replacement[0] as kotlin.String).intern())
                val i3 = readIndex + 63
                writeIndex = i3 % 128
                return s
            }

            else -> {
                val document = args[0] as InstantPaymentStatus
                val i3 = readIndex + 95
                writeIndex = i3 % 128
                // Ordinal 2 gives the accepted text, 0 the pending text and 1 the rejected text.
                // Any other ordinal returns an empty string instead of throwing, so a new enum
                // constant shows nothing here.
                val ordinal = document.ordinal
                if (ordinal == 2) {
                    val s = ResourceProvider.getResourceString(R.string.instant_payment_accepted_status)
                    val i6 = readIndex + 53
                    writeIndex = i6 % 128
                    return s
                }
                if (ordinal == 0) {
                    return ResourceProvider.getResourceString(R.string.instant_payment_pending_status)
                }
                if (ordinal == 1) {
                    return ResourceProvider.getResourceString(R.string.instant_payment_rejected_status)
                }
                val i8 = writeIndex + 61
                readIndex = i8 % 128
                return ""
            }
        }
    }

    @JvmStatic
    fun getTextViewText(view: TextView): kotlin.String {
        val i = readIndex + 69
        writeIndex = i % 128
        // The returned String is immutable, so later edits to the view leave it unchanged; any
        // spans or styling on the view text are dropped.
        val textString = view.text.toString()
        val i2 = readIndex + 31
        writeIndex = i2 % 128
        if (i2 % 2 == 0) {
            val crash = 47 / 0
        }
        return textString
    }

    @JvmStatic
    fun setTextViewText(view: TextView, text: kotlin.String) {
        val i = readIndex + 59
        writeIndex = i % 128
        val textToSet: kotlin.CharSequence = text
        // The same value also becomes the content description, so accessibility services announce
        // exactly the shown text. Setting only one of them would let the two drift apart.
        view.text = textToSet
        view.contentDescription = textToSet
        val i1 = readIndex + 3
        writeIndex = i1 % 128
        if (i1 % 2 == 0) {
            val crash = 84 / 0
        }
    }

    /**
     * Builds the label in two stages: first the number is formatted for its region, then it is
     * placed into a display format, with or without the phone type.
     */
    @JvmStatic
    fun formatPhoneNumber(number: PhoneNumber, includeType: kotlin.Boolean): kotlin.String {
        // When the country code is null or empty, as TextUtils.isEmpty checks, the region is
        // derived from the contact number through the shared phone helper.
        val region: kotlin.String?
        if (TextUtils.isEmpty(number.countryCode)) {
            val i = readIndex + 9
            writeIndex = i % 128
            region = PhoneNumberHelper.Provider.getInstance().getRegionCode(number.contactPhoneNumber)
            if (i % 2 == 0) {
                val length = (null as kotlin.Array<kotlin.Any?>?)!!.size
            }
        } else {
            region = number.countryCode
        }
        val national = arrayOfNulls<kotlin.Any>(1)
        decryptChars(0, charArrayOf(), '\uc4bd', charArrayOf('\u4c5a', '\u0f5b'), charArrayOf(), national)
        val formatted: kotlin.String
        // The region is compared with a decoded region code. A match gets NATIONAL formatting; any
        // other region, including a null one, gets INTERNATIONAL.
        if (region != (national[0] as kotlin.String).intern()) {
            formatted = PhoneNumberHelper.Provider.getInstance()
                .format(number.contactPhoneNumber, region, PhoneNumberStyle.Format.INTERNATIONAL)
        } else {
            val i = writeIndex + 107
            readIndex = i % 128
            formatted = PhoneNumberHelper.Provider.getInstance()
                .format(number.contactPhoneNumber, region, PhoneNumberStyle.Format.NATIONAL)
        }
        // Type labels come from the phone_types array resource and are indexed by the number's
        // type.
        val types = ResourceProvider.getResourceStringArray(R.array.phone_types)
        val result: kotlin.String
        if (includeType) {
            val i = writeIndex + 35
            readIndex = i % 128
            val format = ResourceProvider.getResourceString(R.string.phone_number_display_with_type)
            val typeName: kotlin.String
            // Only the upper bound is checked, so a type at or past the array length falls back to
            // the default index. The type must not be negative.
            if (number.type < types.size) {
                val i1 = writeIndex + 43
                readIndex = i1 % 128
                typeName = types[number.type]
                if (i1 % 2 != 0) {
                    (null as kotlin.Any?)!!.hashCode()
                }
                val i2 = writeIndex + 73
                readIndex = i2 % 128
            } else {
                typeName = types[PhoneNumber.defaultTypeIndex()]
            }
            // The with-type format receives two arguments in order: the formatted number, then the
            // type label. The plain format below gets only the number.
            result = kotlin.String.format(format, formatted, typeName)
        } else {
            result = kotlin.String.format(
                ResourceProvider.getResourceString(R.string.phone_number_display),
                formatted
            )
        }
        return result
    }

    @JvmStatic
    fun matchesPattern(input: kotlin.String): kotlin.Boolean {
        // The pattern text is decoded and a new TextPattern is built on every call.
        val res = arrayOfNulls<kotlin.Any>(1)
        decryptString(charArrayOf(), 0, res)
        val pattern = (res[0] as kotlin.String).intern()
        val matches = TextPattern(pattern).matches(input)
        val i = writeIndex + 47
        readIndex = i % 128
        return matches
    }

    @JvmStatic
    fun transactionStatusText(status: TransactionStatus, context: Context): kotlin.String {
        val i = writeIndex + 5
        readIndex = i % 128
        val string: kotlin.String
        // Kotlin needs this when to cover every status because string must be definitely assigned,
        // so adding a status constant forces a new branch here. Initiated, acknowledged and
        // accepted transfers all read as sent.
        when (status) {
            TransactionStatus.INITIATED,
            TransactionStatus.ACKNOWLEDGED,
            TransactionStatus.ACCEPTED -> {
                string = context.getString(R.string.transaction_details_sent)
                val i1 = writeIndex + 81
                readIndex = i1 % 128
                return string
            }

            TransactionStatus.EXPIRED -> string = context.getString(R.string.expired_transaction)

            TransactionStatus.FAILED -> string = context.getString(R.string.failed_transaction)

            TransactionStatus.CANCELED -> {
                string = context.getString(R.string.cancelled_transaction)
                val i1 = writeIndex + 71
                readIndex = i1 % 128
            }

            TransactionStatus.DECLINED -> string = context.getString(R.string.rejected_transaction)

            TransactionStatus.PROCESSING -> string = context.getString(R.string.processing_transaction)
        }
        // Every status except the three sent cases reaches this shared return.
        return string
    }

    /**
     * Unlike transactionStatusText, this gives each status its own text from the request-side
     * strings.
     */
    @JvmStatic
    fun requestStatusText(status: TransactionStatus, context: Context): kotlin.String {
        val i = writeIndex + 119
        readIndex = i % 128
        val string: kotlin.String
        if (i % 2 == 0) {
            // Each status returns its requested-transfer text directly. Only DECLINED assigns
            // string and reaches the shared return below, which yields the same text.
            string = when (status) {
                TransactionStatus.INITIATED,
                TransactionStatus.ACKNOWLEDGED -> return context.getString(R.string.transaction_details_requested)

                TransactionStatus.ACCEPTED -> return context.getString(R.string.transaction_requested_accepted)

                TransactionStatus.EXPIRED -> return context.getString(R.string.transaction_requested_expired)

                TransactionStatus.FAILED -> return context.getString(R.string.transaction_requested_failed)

                TransactionStatus.CANCELED -> return context.getString(R.string.transaction_requested_canceled)

                TransactionStatus.DECLINED -> context.getString(R.string.transaction_requested_rejected)

                TransactionStatus.PROCESSING -> return context.getString(R.string.transaction_requested_processing)
            }
        } else {
            val ordinal = status.ordinal
            val length = (null as kotlin.Array<kotlin.Any?>?)!!.size
            string = when (ordinal) {
                1,
                2 -> return context.getString(R.string.transaction_details_requested)

                4 -> return context.getString(R.string.transaction_requested_accepted)

                6 -> return context.getString(R.string.transaction_requested_expired)

                0 -> return context.getString(R.string.transaction_requested_failed)

                3 -> return context.getString(R.string.transaction_requested_canceled)

                5 -> context.getString(R.string.transaction_requested_rejected)

                7 -> return context.getString(R.string.transaction_requested_processing)

                else -> throw kotlin.NoWhenBranchMatchedException()
            }
        }
        val i1 = writeIndex + 19
        readIndex = i1 % 128
        return string
    }

    @JvmStatic
    fun receiverDescription(status: TransactionStatus, context: Context): kotlin.String {
        val i = writeIndex + 5
        readIndex = i % 128
        // Ordinals are tested instead of enum names. Ordinal 1 always gets the will-receive text,
        // ordinal 4 gets receive_money_card, ordinals 3, 5 and 6 get the requested-money text, and
        // any unmatched ordinal ends in an empty string.
        val ordinal = status.ordinal
        if (ordinal == 1) {
            return context.getString(R.string.you_will_receive_money_on_this_card)
        }
        val i2 = readIndex + 21
        writeIndex = i2 % 128
        if (i2 % 2 == 0) {
            if (ordinal == 0) {
                return context.getString(R.string.you_will_receive_money_on_this_card)
            }
        } else {
            if (ordinal == 2) {
                return context.getString(R.string.you_will_receive_money_on_this_card)
            }
        }
        val i3 = writeIndex + 5
        readIndex = i3 % 128
        if (ordinal == 4) {
            return context.getString(R.string.receive_money_card)
        }
        return when (ordinal) {
            6,
            3,
            5 -> context.getString(R.string.you_requested_money_on_this_card)

            else -> ""
        }
    }

    @JvmStatic
    fun transactionStatusName(status: TransactionStatus): kotlin.String {
        val i1 = writeIndex + 33
        readIndex = i1 % 128
        // Only ordinals 3, 4, 5 and 6 have their own names; every other ordinal falls through to
        // the transaction_expiration text.
        val ordinal = status.ordinal
        if (ordinal == 4) {
            return ResourceProvider.getResourceString(R.string.accepted_transaction)
        }
        if (ordinal == 6) {
            val s = ResourceProvider.getResourceString(R.string.expired_transaction)
            val i4 = readIndex + 81
            writeIndex = i4 % 128
            return s
        }
        val i4 = readIndex + 95
        writeIndex = i4 % 128
        if (ordinal == 3) {
            val s = ResourceProvider.getResourceString(R.string.canceled_transaction)
            val i6 = writeIndex + 69
            readIndex = i6 % 128
            return s
        }
        return if (ordinal == 5) {
            ResourceProvider.getResourceString(R.string.declined_transaction)
        } else {
            ResourceProvider.getResourceString(R.string.transaction_expiration)
        }
    }

    @JvmStatic
    fun copyToClipboard(context: Context, text: kotlin.CharSequence) {
        val i = writeIndex + 95
        readIndex = i % 128
        val service = arrayOfNulls<kotlin.Any>(1)
        decryptString(charArrayOf(), 0, service)
        // The system service name is decoded before the lookup. The cast below throws if the
        // returned service is missing or is not a ClipboardManager.
        val systemService = context.getSystemService((service[0] as kotlin.String).intern())
        val manager = systemService as ClipboardManager
        val label = arrayOfNulls<kotlin.Any>(1)
        decryptString(charArrayOf(), 0, label)
        // setPrimaryClip replaces the current clip; the plain-text clip carries a decoded label
        // alongside the text.
        manager.setPrimaryClip(ClipData.newPlainText((label[0] as kotlin.String).intern(), text))
        val i1 = readIndex + 67
        writeIndex = i1 % 128
    }

    @JvmStatic
    fun documentStatusText(document: InstantPaymentStatus): kotlin.String {
        // Opcode and operand sum to 0, which selects dispatch's status branch. The cast holds
        // because every path in that branch returns a String.
        return dispatch(
            arrayOf<kotlin.Any?>(document),
            1084198357,
            -1084198357,
            System.currentTimeMillis().toInt()
        ) as kotlin.String
    }

    @JvmStatic
    fun normalizeText(text: kotlin.String): kotlin.String {
        // Opcode and operand sum to 1, which selects the text-cleaning branch; the clock-based
        // salt does not affect the choice.
        return dispatch(
            arrayOf<kotlin.Any?>(text),
            -1910482599,
            1910482600,
            System.currentTimeMillis().toInt()
        ) as kotlin.String
    }

    // Decodes an obfuscated char sequence; the result is stored in res[0].
    private fun decryptString(
        data: kotlin.CharArray,
        key: kotlin.Int,
        res: kotlin.Array<kotlin.Any?>
    ) {
        // prepare builds a char buffer from the key and data. Its first four chars act as a
        // repeating key, and the decoded text is everything after them.
        val ctx = DecoderState()
        val cipher = DecoderState.prepare(longKeyA xor 0xc2633718d77256e4uL.toLong(), data, key)
        ctx.index = 4
        // Nothing in the loop body increments ctx.index itself; it changes only through the second
        // reflected call, so the loop ends only when that call moves the index forward.
        while (ctx.index < cipher.size) {
            val i1 = stepA + 15
            stepB = i1 % 128
            ctx.offset = ctx.index - 4
            val position = ctx.index
            // Each char is first XORed with one of the four leading key chars, chosen by index
            // modulo 4; for example, index 9 uses key char 1. Its offset from the text start
            // (index minus 4) and longKeyA then go to the reflected decoder.
            val mixed = (cipher[ctx.index].code xor cipher[ctx.index % 4].code).toLong()
            val offset = ctx.offset.toLong()
            val seed = longKeyA
            val decoded: kotlin.Char
            try {
                // Reflected methods are looked up once and stored in ReflectionCache.methodCache
                // under a fixed integer id, so later calls skip the class load and getMethod.
                var method: kotlin.Any? = ReflectionCache.methodCache.get(-1783642377)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                    ReflectionCache.methodCache.put(-1783642377, method)
                }
                decoded = (method as Method).invoke(null, mixed, offset, seed) as kotlin.Char
            } catch (e: kotlin.Throwable) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException. Rethrowing its cause surfaces the original error, and
                // the wrapper itself is thrown when there is no cause.
                throw e.cause ?: e
            }
            // The decoded char overwrites the buffer in place, so later steps that read the buffer
            // see it.
            cipher[position] = decoded
            try {
                var method: kotlin.Any? = ReflectionCache.methodCache.get(-551961777)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", kotlin.Any::class.java, kotlin.Any::class.java)
                    ReflectionCache.methodCache.put(-551961777, method)
                }
                (method as Method).invoke(null, ctx, ctx)
            } catch (e: kotlin.Throwable) {
                throw e.cause ?: e
            }
        }
        // The four key chars are dropped from the result; a 10-char buffer yields a 6-char string.
        val s = String(cipher, 4, cipher.size - 4)
        val i1 = stepB + 55
        stepA = i1 % 128
        res[0] = s
    }

    // Decodes an obfuscated char sequence with a rolling key; the result is stored in res[0].
    private fun decryptChars(
        xorA: kotlin.Int,
        ciphertext: kotlin.CharArray,
        key1: kotlin.Char,
        xcs: kotlin.CharArray,
        key2: kotlin.CharArray,
        res: kotlin.Array<kotlin.Any?>
    ) {
        val ctx = CipherState()
        val xorKey = kotlin.CharArray(ciphertext.size)
        val keyCopy = kotlin.CharArray(key2.size)
        // Working copies keep the caller's arrays unchanged while their chars are rewritten during
        // decoding.
        System.arraycopy(ciphertext, 0, xorKey, 0, xorKey.size)
        System.arraycopy(key2, 0, keyCopy, 0, keyCopy.size)
        // Before the loop, the first XOR key char is mixed with key1 and the third key char is
        // shifted by xorA, so both arguments affect every later step. The copies need at least one
        // and three chars respectively.
        xorKey[0] = (xorKey[0].code xor key1.code).toChar()
        keyCopy[2] = (keyCopy[2].code + xorA).toChar()
        val length = xcs.size
        val decrypted = kotlin.CharArray(length)
        ctx.index = 0
        // One output char is produced per element of xcs; the other arrays only supply key
        // material, so the result always has xcs.size chars.
        while (ctx.index < length) {
            val i2 = stepB + 105
            stepA = i2 % 128
            val first: kotlin.Int
            val second: kotlin.Int
            try {
                var method: kotlin.Any? = ReflectionCache.methodCache.get(-818761910)
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                    val b: kotlin.Byte = 0
                    val b1: kotlin.Byte = b
                    val name = arrayOfNulls<kotlin.Any>(1)
                    decodeBytes(b.toShort(), b1, (b1 - 1).toByte().toShort(), name)
                    method = cls.getMethod(name[0] as kotlin.String, kotlin.Any::class.java)
                    ReflectionCache.methodCache.put(-818761910, method)
                }
                // Two indices are read from ctx at each step. first picks the key char used below,
                // and second picks the slot that is rewritten, so both must lie inside the copied
                // arrays.
                first = (method as Method).invoke(null, ctx) as kotlin.Int
                var method2: kotlin.Any? = ReflectionCache.methodCache.get(-1356573093)
                if (method2 == null) {
                    method2 = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", kotlin.Any::class.java)
                    ReflectionCache.methodCache.put(-1356573093, method2)
                }
                second = (method2 as Method).invoke(null, ctx) as kotlin.Int
            } catch (e: kotlin.Throwable) {
                throw e.cause ?: e
            }
            // The next reflected call receives ctx, a scaled XOR key char and the key char at
            // first. ctx.value, read after the following call, is then stored into the XOR key.
            val i4 = xorKey[ctx.index % 4].code * 32718
            val c1 = keyCopy[first]
            try {
                var method: kotlin.Any? = ReflectionCache.methodCache.get(1813657188)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", kotlin.Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1813657188, method)
                }
                (method as Method).invoke(null, ctx, i4, c1.code)
            } catch (e: kotlin.Throwable) {
                throw e.cause ?: e
            }
            val i5 = xorKey[second].code * 32718
            val c2 = keyCopy[first]
            val charValue: kotlin.Char
            try {
                var method: kotlin.Any? = ReflectionCache.methodCache.get(-1139470247)
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                    val b = (cipherKey and 5).toByte()
                    val b1 = (b - 1).toByte()
                    val name = arrayOfNulls<kotlin.Any>(1)
                    decodeBytes(b.toShort(), b1, (b1 - 1).toByte().toShort(), name)
                    method = cls.getMethod(name[0] as kotlin.String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1139470247, method)
                }
                charValue = (method as Method).invoke(null, i5, c2.code) as kotlin.Char
            } catch (e: kotlin.Throwable) {
                throw e.cause ?: e
            }
            // The produced char replaces the key char at second, and ctx.value replaces the XOR
            // key char there, so each decoded char depends on every earlier step.
            keyCopy[second] = charValue
            xorKey[second] = ctx.value
            // The output char is the input char XORed with the updated key char at second. It is
            // then XORed with three values, each formed by XORing a stored key field with the same
            // constant and truncating it.
            decrypted[ctx.index] = ((xcs[ctx.index].code xor xorKey[second].code).toLong()
                    xor (longKeyB xor 0x7e2d2a1262c5630aL)
                    xor (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                    xor (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
            ctx.index++
            val i7 = stepB + 97
            stepA = i7 % 128
        }
        // The full decoded array becomes the result string in res[0].
        res[0] = String(decrypted)
    }

    // Builds a method name from the byte table; the result is stored in res[0].
    private fun decodeBytes(seed: kotlin.Short, length: kotlin.Byte, offset: kotlin.Short, res: kotlin.Array<kotlin.Any?>) {
        // Produces length*2+1 bytes; for example, a length of 2 gives 5. The first byte is
        // seed*7+114, and each following byte is the previous value minus the next table entry,
        // read from offset+5 onward.
        val bytes: kotlin.ByteArray? = cipherBytes
        val size = length * 2 + 1
        var index = offset + 4
        var value = seed * 7 + 114
        val decoded = kotlin.ByteArray(size)
        var pos: kotlin.Int
        if (bytes == null) {
            pos = 0
            value += -index
        } else {
            pos = 0
        }
        while (true) {
            index++
            decoded[pos] = value.toByte()
            pos++
            if (pos == size) {
                // Each byte becomes one char with a zero high byte through the String(byte[],
                // hibyte) constructor, so values map as unsigned 0 to 255.
                res[0] = java.lang.String(decoded, 0).toString()
                return
            }
            value += -bytes!![index]
        }
    }
}
