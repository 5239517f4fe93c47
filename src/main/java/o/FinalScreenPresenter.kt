/*
 * Holds a screen's state as nine StateHolder fields and gives it value semantics through copy,
 * equals and hashCode over those holders. One default is a two-entry list of DeliveryOption values
 * pairing BarcodeDetectionTimeoutMs.HOME and BANK_UNIT with labels read from string resources.
 * toString joins the field values with separator texts that private helpers in the companion
 * object build at call time. Those helpers reach static methods by reflection, cache them in
 * MethodCache.methods by integer key, and pass results back through one-element out arrays.
 */
package o

import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * Each construction that leaves showTransferReceipt or onConsentGiven at its default calls
 * StringResources.getString, so building an instance with defaults needs those resources to be
 * readable.
 */
class FinalScreenPresenter(
    val Presenter: StateHolder<Boolean> = StateHolder(false),
    val textState: StateHolder<String> = StateHolder(""),
    val dealInfo: StateHolder<String> = StateHolder(""),
    val processOrderFailed: StateHolder<TestEnv?> = StateHolder(null),
    val showTransferReceipt: StateHolder<List<DeliveryOption>> = StateHolder(
        listOf(
            DeliveryOption(
                BarcodeDetectionTimeoutMs.HOME,
                StringResources.getString(R.string.bt_pay_kids_delivery_method_curier)
            ),
            DeliveryOption(
                BarcodeDetectionTimeoutMs.BANK_UNIT,
                StringResources.getString(R.string.bt_pay_kids_delivery_method_branch)
            )
        )
    ),
    val isRemovingToken: StateHolder<BarcodeDetectionTimeoutMs?> = StateHolder(null),
    val getManualEntryMode: StateHolder<Boolean> = StateHolder(false),
    val onConsentGiven: StateHolder<EnableMultiFrameFeature> = StateHolder(
        EnableMultiFrameFeature(StringResources.getString(R.string.bt_pay_kids_delivery_address_top_bar_title))
    ),
    val isBaseScanMode: StateHolder<EnableIqs> = StateHolder(EnableIqs.createDefault())
) : CheckSum {

    /**
     * The new instance gets the same StateHolder references as this one unless a replacement is
     * passed, so state written through a holder is seen by both objects.
     */
    fun copy(
        Presenter: StateHolder<Boolean> = this.Presenter,
        textState: StateHolder<String> = this.textState,
        dealInfo: StateHolder<String> = this.dealInfo,
        processOrderFailed: StateHolder<TestEnv?> = this.processOrderFailed,
        showTransferReceipt: StateHolder<List<DeliveryOption>> = this.showTransferReceipt,
        isRemovingToken: StateHolder<BarcodeDetectionTimeoutMs?> = this.isRemovingToken,
        getManualEntryMode: StateHolder<Boolean> = this.getManualEntryMode,
        onConsentGiven: StateHolder<EnableMultiFrameFeature> = this.onConsentGiven,
        isBaseScanMode: StateHolder<EnableIqs> = this.isBaseScanMode
    ): FinalScreenPresenter = FinalScreenPresenter(
        Presenter, textState, dealInfo, processOrderFailed, showTransferReceipt,
        isRemovingToken, getManualEntryMode, onConsentGiven, isBaseScanMode
    )

    /**
     * Combines the field hashes in constructor order with the usual 31 multiplier; Int overflow
     * wraps silently. With two fields hashing to 2 and 3 the result is 31 * 2 + 3 = 65, so
     * reordering the steps changes every hash but keeps it consistent with equals.
     */
    override fun hashCode(): Int {

        var result = Presenter.hashCode()

        result = 31 * result + textState.hashCode()

        result = 31 * result + dealInfo.hashCode()

        result = 31 * result + processOrderFailed.hashCode()

        result = 31 * result + showTransferReceipt.hashCode()

        result = 31 * result + isRemovingToken.hashCode()

        result = 31 * result + getManualEntryMode.hashCode()

        result = 31 * result + onConsentGiven.hashCode()

        result = 31 * result + isBaseScanMode.hashCode()

        return result

    }



    /**
     * Each separator is decoded and interned on every call, so this method runs the reflective
     * lookups below whenever a string form is needed.
     */
    override fun toString(): String {

        val finalScreenPresenter =

            StringBuilder(decodeString(byteArrayOf())).append(Presenter)

                .append(decodeString(byteArrayOf())).append(textState)

                .append(decodeString(byteArrayOf())).append(dealInfo)

                .append(decodeStringVariant(byteArrayOf(), intArrayOf(), false)).append(processOrderFailed)

                .append(decodeStringVariant(byteArrayOf(), intArrayOf(), false)).append(showTransferReceipt)

                .append(decodeStringVariant(byteArrayOf(), intArrayOf(), false)).append(isRemovingToken)

                .append(decodeString(byteArrayOf())).append(getManualEntryMode)

                .append(decodeString(byteArrayOf())).append(onConsentGiven)

                .append(
                    decodeStringVariant(
                        byteArrayOf(0, 1, 1, 1, 1, 0, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1),
                        intArrayOf(),
                        true
                    )
                ).append(isBaseScanMode)

                .append(decodeStringVariant(byteArrayOf(1), intArrayOf(), true))



        return finalScreenPresenter.toString()

    }



    /**
     * Two presenters are equal only if all nine holders are equal by their own equals, matching
     * the fields used by hashCode.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is FinalScreenPresenter) return false

        if (Presenter != other.Presenter) return false

        if (textState != other.textState) return false

        if (dealInfo != other.dealInfo) return false

        if (processOrderFailed != other.processOrderFailed) return false

        if (showTransferReceipt != other.showTransferReceipt) return false

        if (isRemovingToken != other.isRemovingToken) return false

        if (getManualEntryMode != other.getManualEntryMode) return false

        if (onConsentGiven != other.onConsentGiven) return false

        if (isBaseScanMode != other.isBaseScanMode) return false

        return true

    }



    companion object {

        /**
         * Its size is passed to methodName in decodeText, and its entries are the per-character
         * steps read by decodeKeyBytes.
         */
        private val encodedBytes: ByteArray = byteArrayOf()

        private val keySize: Int = 45

        private val keyChars: CharArray = charArrayOf()

        /**
         * Turned into the subtraction mask by a reflected call in decodeText.
         */
        private val keyValue: Int = -1975575271

        private val useChars: Boolean = true

        private val useBytes: Boolean = true

        /**
         * Each entry is mapped by a reflected call before decodeTextVariant cuts a segment from
         * it.
         */
        private val alphabet: CharArray = charArrayOf()



        /**
         * Passes 127 as the index offset; decodeText stores its output in the first slot of os.
         */
        private fun decodeString(bs: ByteArray): String {

            val os = arrayOfNulls<Any>(1)

            decodeText(null, 127, null, bs, os)

            // The cast fails if decodeText leaves the slot empty; interning makes equal results
            // share one String instance.
            return (os[0] as String).intern()

        }



        /**
         * The int array must hold at least four entries, read as start, length, shift and
         * rotation.
         */
        private fun decodeStringVariant(bs: ByteArray, `is`: IntArray, z: Boolean): String {

            val os = arrayOfNulls<Any>(1)

            decodeTextVariant(bs, `is`, z, os)

            return (os[0] as String).intern()

        }



        // Builds a method name of the given length marker through decodeKeyBytes.
        private fun methodName(length: Int): String {

            val os = arrayOfNulls<Any>(1)

            // With a second argument of 0 decodeKeyBytes produces exactly one character, whose
            // code is (length + 97) and 0xff, so methodName(3) yields a single char with code 100.
            decodeKeyBytes((-1).toShort(), 0.toShort(), length.toShort(), os)

            return os[0] as String

        }



        // Looks the static method up once, caches it, and calls it; a reflective wrapper exception is unwrapped.
        private fun invokeCached(
            key: Int,
            classKey: Char,
            classStart: Int,
            classLength: Int,
            parameterTypes: Array<Class<*>>,
            name: () -> String,
            vararg args: Any?
        ): Any? {

            try {

                // The cache key alone identifies the method; two call sites that reuse a key get
                // whichever method was stored first.
                var method = MethodCache.methods.get(key)

                if (method == null) {

                    // name is evaluated only on a cache miss, so the method name is built once per
                    // key.
                    method = (MethodCache.loadClass(classKey, classStart, classLength) as Class<*>)
                        .getMethod(name(), *parameterTypes)

                    MethodCache.methods.put(key, method)

                }

                // A null receiver means the looked-up method must be static.
                return (method as Method).invoke(null, *args)

            } catch (e: Throwable) {

                // Reflection wraps errors from the called method in an exception whose cause is
                // the real error; rethrowing the cause surfaces that original error, while a
                // throwable without a cause is rethrown unchanged.
                throw e.cause ?: e

            }

        }



        /**
         * Builds a key table by mapping every keyChars entry through a reflected call, then reads
         * the input from last to first so output position k comes from input position length - 1 -
         * k. The sources are checked in the order bytes, chars, ints, and the first enabled one
         * must be non-null.
         */
        private fun decodeText(`is`: IntArray?, i: Int, cs: CharArray?, bs: ByteArray?, os: Array<Any?>) {

            val cursor = DecodeCursor()

            val key = CharArray(keyChars.size)

            for (index in keyChars.indices) {

                key[index] = invokeCached(
                    678113782, '\u0000', 456, 37,
                    arrayOf(Int::class.javaPrimitiveType!!),
                    { methodName(encodedBytes.size) },
                    keyChars[index].code
                ) as Char

            }

            // This mask is subtracted from every looked-up key character.
            val mask = invokeCached(
                1899903855, '\u0000', 1410, 37,
                arrayOf(Int::class.javaPrimitiveType!!),
                { methodName(3) },
                keyValue
            ) as Int

            // The loop only ends if the reflected call advances cursor.index toward cursor.length.
            if (useBytes) {

                cursor.length = bs!!.size

                val result = CharArray(cursor.length)

                cursor.index = 0

                while (cursor.index < cursor.length) {

                    // The signed byte plus the offset picks the key slot: with i = 127 a byte of 5
                    // reads key[132] and a byte of -127 reads key[0]; any sum outside the key
                    // table throws.
                    result[cursor.index] = (key[bs[cursor.length - 1 - cursor.index] + i].code - mask).toChar()

                    // advances the cursor
                    invokeCached(
                        -1584789702, '\u0000', 1597, 19,
                        arrayOf(Any::class.java, Any::class.java),
                        { methodName(0) },
                        cursor, cursor
                    )

                }

                os[0] = String(result)

                return

            }

            if (useChars) {

                cursor.length = cs!!.size

                val result = CharArray(cursor.length)

                cursor.index = 0

                while (cursor.index < cursor.length) {

                    result[cursor.index] = (key[cs[cursor.length - 1 - cursor.index].code - i].code - mask).toChar()

                    // advances the cursor
                    invokeCached(
                        -1584789702, '\u0000', 1597, 19,
                        arrayOf(Any::class.java, Any::class.java),
                        { methodName(0) },
                        cursor, cursor
                    )

                }

                os[0] = String(result)

                return

            }

            cursor.length = `is`!!.size

            val result = CharArray(cursor.length)

            cursor.index = 0

            while (cursor.index < cursor.length) {

                // Unlike the two branches above, this loop steps the cursor directly.
                result[cursor.index] = (key[`is`[cursor.length - 1 - cursor.index] - i].code - mask).toChar()

                cursor.index++

            }

            os[0] = String(result)

        }

        private fun decodeTextVariant(bs: ByteArray?, `is`: IntArray, z: Boolean, os: Array<Any?>) {

            val cursor = DecodeIndex()

            val start = `is`[0]

            val length = `is`[1]

            val shift = `is`[2]

            val rotation = `is`[3]

            // Every alphabet character is mapped first, even though only the segment from start to
            // start + length is used.
            val mapped = CharArray(alphabet.size)

            for (index in alphabet.indices) {

                mapped[index] = invokeCached(
                    26989468, '\u0000', 2057, 20,
                    arrayOf(Int::class.javaPrimitiveType!!),
                    { methodName(0xe) },
                    alphabet[index].code
                ) as Char

            }

            val segment = CharArray(length)

            // Throws if start + length runs past the mapped alphabet.
            System.arraycopy(mapped, start, segment, 0, length)

            var result: CharArray

            // Each output character is computed from the current segment character and the
            // previous output character, so one changed input alters everything after it.
            if (bs != null) {

                result = CharArray(length)

                var previous = '\u0000'

                cursor.index = 0

                while (cursor.index < length) {

                    val position = cursor.index

                    val current = segment[cursor.index]

                    // A flag of 1 selects the first reflected two-argument function; any other
                    // byte value selects the second. bs must be at least length long.
                    if (bs[cursor.index] == 1.toByte()) {

                        result[position] = invokeCached(
                            1317125068, '\u0000', 1962, 56,
                            arrayOf(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
                            { methodName(0xa) },
                            current.code, previous.code
                        ) as Char

                    } else {

                        result[position] = invokeCached(
                            253592377, '\ufcc6', 1160, 42,
                            arrayOf(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
                            { methodName(0xb) },
                            current.code, previous.code
                        ) as Char

                    }

                    previous = result[cursor.index]

                    // advances the cursor
                    invokeCached(
                        -1571968791, '\u951e', 3067, 54,
                        arrayOf(Any::class.java, Any::class.java),
                        { "" },
                        cursor, cursor
                    )

                }

            } else {

                result = segment

            }

            // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes cdeab.
            // rotation must not exceed length.
            if (rotation > 0) {

                val copy = CharArray(length)

                System.arraycopy(result, 0, copy, 0, length)

                System.arraycopy(copy, 0, result, length - rotation, rotation)

                System.arraycopy(copy, rotation, result, 0, length - rotation)

            }

            // Reversal runs after rotation and before the shift, so swapping these steps gives a
            // different result.
            if (z) {

                val reversed = CharArray(length)

                cursor.index = 0

                while (cursor.index < length) {

                    reversed[cursor.index] = result[length - cursor.index - 1]

                    cursor.index++

                }

                result = reversed

            }

            // Subtracts the shift from every character code; a shift of 3 turns code 100 into 97.
            if (shift > 0) {

                cursor.index = 0

                while (cursor.index < length) {

                    result[cursor.index] = (result[cursor.index].code - `is`[2]).toChar()

                    cursor.index++

                }

            }

            os[0] = String(result)
        }
/**
 * Writes i2 bytes, the first equal to s2 + 97 and each later one the previous value plus the next
 * encodedBytes entry, then widens each byte to a char.
 */
private fun decodeKeyBytes(s: Short, s1: Short, s2: Short, os: Array<Any?>) {
            val scanTypeContent = encodedBytes

            // index is increased before each write, so the first entry read from encodedBytes is
            // at s + 5.
            var index = s + 4

            var position = -1

            // The output length is 1 - 3 * s1: 1 for s1 = 0, and zero or negative for positive s1,
            // where the write to bs fails.
            val i2 = 1 - s1 * 3

            // toByte keeps only the low eight bits, so a start value of 111 stays 111 while 300
            // becomes 44.
            var i = s2 + 97

            val bs = ByteArray(i2)

            val last = i2 - 1

            while (true) {

                position++

                index++

                bs[position] = i.toByte()

                // With i2 = 1 this returns after the first write, before any entry of encodedBytes
                // is read.
                if (position == last) {

                    // each byte becomes a char with a zero high byte
                    os[0] = String(CharArray(i2) { (bs[it].toInt() and 0xff).toChar() })

                    return

                }

                // The byte is added as a signed value, so an entry of -2 lowers the next code by
                // 2.
                i += scanTypeContent[index]

            }
        }
    }

}
