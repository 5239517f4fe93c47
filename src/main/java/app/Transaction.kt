package app

import java.lang.reflect.Method
import java.nio.charset.StandardCharsets

class Transaction : BaseModel() {

    companion object {
        private var keyWords: IntArray? = intArrayOf()
        private val encodedBytes: ByteArray? = byteArrayOf()

        @JvmStatic
        fun fetchValue(os: Array<Any?>, i: Int, i1: Int, i2: Int): Any? {

            val token = i * -958 + i1 * -958 +
                    ((i1.inv() or i2.inv()).inv() or (i.inv() or i2).inv() or (i2.inv() or i).inv()) * 959 +
                    (i or i1).inv() * -959 +
                    ((i.inv() or i2.inv()).inv() or (i1.inv() or i2).inv() or (i or i2).inv()) * 959

            val result = extractCreatedDate(
                os,
            )

            return result
        }

        // Maps one key word through a reflectively loaded method; a failed call rethrows its cause
        private fun transformKey(value: Int): Int {
            try {
                var method = ReflectionLoader.methodCache.get(-1907295932)
                if (method == null) {
                    val c = ReflectionLoader.loadClass('\u7705', 867, 40) as Class<*>
                    val b: Byte = 0
                    val os2 = arrayOfNulls<Any>(1)
                    decodeBytes(b.toShort(), b.toShort(), b, os2)
                    method = c.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                    ReflectionLoader.methodCache.put(-1907295932, method)
                }
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Block-decrypts the packed words into a string of the given length, stored in os[0]
        private fun decodeString(
            `is`: IntArray,
            i: Int,
            os: Array<Any?>
        ) {
            val state = CipherState()
            val cs = CharArray(4)
            val cs1 = CharArray(`is`.size * 2)

            var is1 = keyWords
            if (is1 != null) {
                val length = is1.size
                val decoded = IntArray(length)
                for (i1 in 0 until length) {
                    decoded[i1] = transformKey(is1[i1])
                }
                is1 = decoded
            }
            val is2 = IntArray(is1!!.size)
            var write1 = keyWords
            if (write1 != null) {
                val length = write1.size
                val is3 = IntArray(length)
                for (i2 in 0 until length) {
                    is3[i2] = transformKey(write1[i2])
                }
                write1 = is3
            }
            System.arraycopy(write1, 0, is2, 0, is2.size)

            state.index = 0
            while (state.index < `is`.size) {
                cs[0] = (`is`[state.index] shr 16).toChar()
                cs[1] = `is`[state.index].toChar()
                cs[2] = (`is`[state.index + 1] shr 16).toChar()
                cs[3] = `is`[state.index + 1].toChar()
                state.left = (cs[0].code shl 16) + cs[1].code
                state.right = (cs[2].code shl 16) + cs[3].code
                CipherState.transformKeys(is2)
                for (i1 in 0 until 16) {
                    state.left = state.left xor is2[i1]
                    val write2 = CipherState.roundFunction(state.left)
                    val intValue: Int
                    try {
                        var method = ReflectionLoader.methodCache.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionLoader.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java)
                            ReflectionLoader.methodCache.put(-1961624268, method)
                        }
                        intValue = (method as Method).invoke(null, state, write2, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = intValue
                }
                val i2 = state.left
                state.left = state.right
                state.right = i2
                state.right = state.right xor is2[16]
                state.left = state.left xor is2[17]
                cs[0] = (state.left ushr 16).toChar()
                cs[1] = state.left.toChar()
                cs[2] = (state.right ushr 16).toChar()
                cs[3] = state.right.toChar()
                CipherState.transformKeys(is2)
                cs1[state.index * 2] = cs[0]
                cs1[state.index * 2 + 1] = cs[1]
                cs1[state.index * 2 + 2] = cs[2]
                cs1[state.index * 2 + 3] = cs[3]
                // Advances the block position held in the state
                try {
                    var method = ReflectionLoader.methodCache.get(1839068945)
                    if (method == null) {
                        method = (ReflectionLoader.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionLoader.methodCache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            os[0] = String(cs1, 0, i)
        }

        private fun decodeBytes(
            s: Short,
            s1: Short,
            b: Byte,
            os: Array<Any?>
        ) {
            val bs: ByteArray? = encodedBytes
            var i = s1 * 2 + 103
            val i1 = 1 - s * 3
            var i2 = b * 4 + 4
            val bs1 = ByteArray(i1)
            val i3 = i1 - 1
            var i4: Int
            if (bs == null) {
                i4 = 0
                i = i2 + -i
                i2++
            } else {
                i4 = 0
            }
            while (true) {
                bs1[i4] = i.toByte()
                if (i4 == i3) {
                    // Each byte becomes the char of the same code point (0-255)
                    os[0] = String(bs1, StandardCharsets.ISO_8859_1)
                    return
                }
                val b1 = bs!![i2]
                i4++
                i += -b1
                i2++
            }
        }

        private fun extractCreatedDate(
            os: Array<Any?>,
        ): Any? {

            val instance = os[0] as Transaction

            return instance.createdDateFormatted
        }
    }

    var uuid: String? = null
        private set
    var amount: Double = 0.0
        private set
    var currency: Currency? = null
        private set
    var transactionStatus: TransactionStatus? = null
        private set
    var transferType: TransferType? = null
    private var createdDateFormatted: String? = null

    fun getCreatedDateFormatted(): String? =
        fetchValue(arrayOf<Any?>(this), 2076612965, -2076612965, System.identityHashCode(this)) as String?

    fun setCreatedDateFormatted(createdDateFormatted: String?) {
        this.createdDateFormatted = createdDateFormatted
    }

    override fun toString(): String {
        val componentString = uuid
        val componentDouble = amount
        val componentCurrency = currency
        val componentTransactionStatus = transactionStatus
        val componentTransferType = transferType
        val componentCreatedDateFormatted = createdDateFormatted

        fun str(keys: IntArray, n: Int): String = run { val os = arrayOfNulls<Any>(1); decodeString(keys, n, os); (os[0] as String).intern() }

        return (str(intArrayOf(), 31)) +
                componentString +
                str(intArrayOf(), 9) +
                componentDouble +
                str(intArrayOf(), 11) +
                componentCurrency +
                str(intArrayOf(), 20) +
                componentTransactionStatus +
                str(intArrayOf(), 15) +
                componentTransferType +
                str(intArrayOf(), 23) +
                componentCreatedDateFormatted +
                str(intArrayOf(1742889133, 414899272), 1)
    }

    override fun hashCode(): Int =
        (
                ((
                        ((uuid!!.hashCode() * 31) +
                                amount.hashCode()) * 31 +
                                currency!!.hashCode()) * 31 +
                        transactionStatus!!.hashCode()) * 31 +
                (transferType?.hashCode() ?: 0)) * 31 +
                (createdDateFormatted?.hashCode() ?: 0)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Transaction) return false

        if (uuid != other.uuid) return false
        if (this.amount.compareTo(other.amount) != 0) return false
        if (currency !== other.currency) return false
        if (transactionStatus !== other.transactionStatus) return false
        if (transferType !== other.transferType) return false
        if (createdDateFormatted != other.createdDateFormatted) return false

        return true
    }

}
