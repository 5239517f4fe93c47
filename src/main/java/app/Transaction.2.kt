package app

import java.lang.reflect.Method
import ro.fenbeto.businessmodel.enrollment.model.MerchantDetailsModel

class Transaction(
    val accountCurrency: String,
    private val accountNumber: String,
    private val alias: String,
    private val beneficiaryIban: String,
    private val beneficiaryName: String,
    private val commission: Boolean,
    val drCrInd: String,
    val lcyAmount: String,
    private val merchantDetails: MerchantDetailsModel?,
    private val module: String,
    private val network: String,
    private val product: String,
    val productDesc: String,
    private val senderName: String,
    private val systimeStamp: Long,
    val transactionCode: String,
    val transactionDate: Long,
    private val transactionDetails: TransactionDetails?,
    private val transactionLocation: TransactionLocation?,
    private val transactionType: TransactionType?,
    private val trnRefNo: String,
    private val txnInitDate: Long,
    private val valueDate: Long
) {
    override fun toString(): String {
        return toDecryptedString(charArrayOf(), -2014490317, charArrayOf(), '\u889d', charArrayOf()).intern() + this.accountCurrency +
            toDecryptedString(charArrayOf(), 0, charArrayOf(), '\u8e4c', charArrayOf()).intern() + this.accountNumber +
            toDecryptedString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf()).intern() + this.alias +
            toDecryptedString(charArrayOf(), 0, charArrayOf(), '\u3950', charArrayOf()).intern() + this.beneficiaryIban +
            toDecryptedString(charArrayOf(), 0, charArrayOf(), '\uf1a9', charArrayOf()).intern() + this.beneficiaryName +
            toDecryptedString(charArrayOf(), -1249614510, charArrayOf(), '\u5178', charArrayOf()).intern() + this.commission +
            toDecryptedString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf()).intern() + this.drCrInd +
            toDecryptedSeeded(charArrayOf(), 43313).intern() + this.lcyAmount +
            toDecryptedString(charArrayOf(), 0, charArrayOf(), '\u9589', charArrayOf()).intern() + this.merchantDetails +
            toDecryptedSeeded(charArrayOf(), 62869).intern() + this.module +
            toDecryptedString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf()).intern() + this.network +
            toDecryptedSeeded(charArrayOf(), 51977).intern() + this.product +
            toDecryptedString(charArrayOf(), 0, charArrayOf(), '\ud6fa', charArrayOf()).intern() + this.productDesc +
            toDecryptedString(charArrayOf(), 280300360, charArrayOf(), '\ub02c', charArrayOf()).intern() + this.senderName +
            toDecryptedSeeded(charArrayOf(), 54193).intern() + this.systimeStamp +
            toDecryptedString(charArrayOf(), 0, charArrayOf(), '\u4e35', charArrayOf()).intern() + this.transactionCode +
            toDecryptedString(charArrayOf(), 0, charArrayOf(), '\u554e', charArrayOf()).intern() + this.transactionDate +
            toDecryptedSeeded(charArrayOf(), 37243).intern() + this.transactionDetails +
            toDecryptedString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf()).intern() + this.transactionLocation +
            toDecryptedSeeded(charArrayOf(), 38891).intern() + this.transactionType +
            toDecryptedString(charArrayOf(), 639993898, charArrayOf(), '\u0000', charArrayOf()).intern() + this.trnRefNo +
            toDecryptedSeeded(charArrayOf(), 6791).intern() + this.txnInitDate +
            toDecryptedString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf()).intern() + this.valueDate +
            toDecryptedSeeded(charArrayOf('\u7b90'), 13001).intern()
    }

    override fun hashCode(): Int {
        var result = this.accountCurrency.hashCode()
        result = result * 31 + this.accountNumber.hashCode()
        result = result * 31 + this.alias.hashCode()
        result = result * 31 + this.beneficiaryIban.hashCode()
        result = result * 31 + this.beneficiaryName.hashCode()
        result = result * 31 + this.commission.hashCode()
        result = result * 31 + this.drCrInd.hashCode()
        result = result * 31 + this.lcyAmount.hashCode()
        result = result * 31 + (this.merchantDetails?.hashCode() ?: 0)
        result = result * 31 + this.module.hashCode()
        result = result * 31 + this.network.hashCode()
        result = result * 31 + this.product.hashCode()
        result = result * 31 + this.productDesc.hashCode()
        result = result * 31 + this.senderName.hashCode()
        result = result * 31 + this.systimeStamp.hashCode()
        result = result * 31 + this.transactionCode.hashCode()
        result = result * 31 + this.transactionDate.hashCode()
        result = result * 31 + (this.transactionDetails?.hashCode() ?: 0)
        result = result * 31 + (this.transactionLocation?.hashCode() ?: 0)
        result = result * 31 + (this.transactionType?.hashCode() ?: 0)
        result = result * 31 + this.trnRefNo.hashCode()
        result = result * 31 + this.txnInitDate.hashCode()
        result = result * 31 + this.valueDate.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Transaction) {
            return false
        }
        if (this.accountCurrency != other.accountCurrency) {
            return false
        }
        if (this.accountNumber != other.accountNumber) {
            return false
        }
        if (this.alias != other.alias) {
            return false
        }
        if (this.beneficiaryIban != other.beneficiaryIban) {
            return false
        }
        if (this.beneficiaryName != other.beneficiaryName) {
            return false
        }
        if (this.commission != other.commission) {
            return false
        }
        if (this.drCrInd != other.drCrInd) {
            return false
        }
        if (this.lcyAmount != other.lcyAmount) {
            return false
        }
        if (this.merchantDetails != other.merchantDetails) {
            return false
        }
        if (this.module != other.module) {
            return false
        }
        if (this.network != other.network) {
            return false
        }
        if (this.product != other.product) {
            return false
        }
        if (this.productDesc != other.productDesc) {
            return false
        }
        if (this.senderName != other.senderName) {
            return false
        }
        if (this.systimeStamp != other.systimeStamp) {
            return false
        }
        if (this.transactionCode != other.transactionCode) {
            return false
        }
        if (this.transactionDate != other.transactionDate) {
            return false
        }
        if (this.transactionDetails != other.transactionDetails) {
            return false
        }
        if (this.transactionLocation != other.transactionLocation) {
            return false
        }
        if (this.transactionType != other.transactionType) {
            return false
        }
        if (this.trnRefNo != other.trnRefNo) {
            return false
        }
        if (this.txnInitDate != other.txnInitDate) {
            return false
        }
        if (this.valueDate != other.valueDate) {
            return false
        }
        return true
    }

    private companion object {
        private const val TABLE_MASK_LONG = 9091969481185780490L
        private const val TABLE_MASK_INT = 1657103114
        private const val TABLE_MASK_CHAR = '\u5d2e'
        private const val SEEDED_MASK = 4092173541988459127L

        // Encoded source for the reflective method names.
        private val NAME_TABLE: ByteArray? = byteArrayOf()

        // Rethrows the cause of a failed reflective call, or the failure itself.
        private inline fun <T> unwrapping(block: () -> T): T {
            try {
                return block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Looks a method up in the shared cache and stores it there on first use.
        private inline fun cachedMethod(id: Int, lookup: () -> Method): Method {
            var method = ReflectionCache.methods.get(id)
            if (method == null) {
                method = lookup()
                ReflectionCache.methods.put(id, method)
            }
            return method as Method
        }

        // Decodes a string with the key/table cipher whose steps are resolved through reflection.
        private fun toDecryptedString(key: CharArray, offset: Int, data: CharArray, seed: Char, table: CharArray): String {
            val state = TableCipherState()
            val tableCopy = CharArray(table.size)
            val keyCopy = CharArray(key.size)
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            tableCopy[0] = (tableCopy[0].code xor seed.code).toChar()
            keyCopy[2] = (keyCopy[2].code + offset).toChar()
            val length = data.size
            val result = CharArray(length)
            state.position = 0
            while (state.position < length) {
                val keyIndex = unwrapping {
                    cachedMethod(-818761910) {
                        (ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>)
                            .getMethod(decodeName(1, 0, 0), Any::class.java)
                    }.invoke(null, state) as Int
                }
                val tableIndex = unwrapping {
                    cachedMethod(-1356573093) {
                        (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                    }.invoke(null, state) as Int
                }
                val mixed = tableCopy[state.position % 4].code * 32718
                val keyChar = keyCopy[keyIndex]
                unwrapping {
                    cachedMethod(1813657188) {
                        (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }.invoke(null, state, mixed, keyChar.code)
                }
                val mixed2 = tableCopy[tableIndex].code * 32718
                val keyChar2 = keyCopy[keyIndex]
                val next = unwrapping {
                    cachedMethod(-1139470247) {
                        (ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>)
                            .getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }.invoke(null, mixed2, keyChar2.code) as Char
                }
                keyCopy[tableIndex] = next
                tableCopy[tableIndex] = state.current
                result[state.position] = (data[state.position].code.toLong() xor
                    tableCopy[tableIndex].code.toLong() xor
                    (TABLE_MASK_LONG xor 0x7e2d2a1262c5630aL) xor
                    (TABLE_MASK_INT.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                    (TABLE_MASK_CHAR.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.position++
            }
            return String(result)
        }

        // Decodes a string with the seeded cipher whose steps are resolved through reflection.
        private fun toDecryptedSeeded(data: CharArray, seed: Int): String {
            val state = SeededCipherState()
            state.seed = seed
            val values = LongArray(data.size)
            state.position = 0
            while (state.position < data.size) {
                val position = state.position
                val c = data[state.position]
                val longValue = unwrapping {
                    cachedMethod(1402162071) {
                        (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    }.invoke(null, c.code, state, state) as Long
                }
                values[position] = longValue xor (SEEDED_MASK xor -0x11e10fedc38ae632L)
                advance(state)
            }
            val chars = CharArray(values.size)
            state.position = 0
            while (state.position < data.size) {
                chars[state.position] = values[state.position].toInt().toChar()
                advance(state)
            }
            return String(chars)
        }

        private fun advance(state: SeededCipherState) {
            unwrapping {
                cachedMethod(-1754542114) {
                    (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }.invoke(null, state, state)
            }
        }

        // Builds a reflective method name from the encoded name table.
        private fun decodeName(first: Byte, second: Byte, third: Short): String {
            val length = 1 - third * 2
            var index = 3 - second * 2
            var value = 121 - first * 7
            var position = -1
            val table = NAME_TABLE
            val bytes = ByteArray(length)
            val last = length - 1
            if (table == null) {
                value += -index
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                index++
                value += -table!![index]
            }
        }
    }
}
