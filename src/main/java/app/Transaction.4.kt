package app

import java.lang.reflect.Method
import java.math.BigDecimal

class Transaction {
    val date: String? = null
    val amount: BigDecimal? = null
    val currency: String? = null
    private val creditDebitIndicator: String? = null
    val info: String? = null

    override fun toString(): String {
        val date = this.date
        val amount = this.amount
        val currency = this.currency
        val creditDebitIndicator = this.creditDebitIndicator
        val info = this.info
        val segment0 = arrayOfNulls<Any>(1)
        decodeString(false, byteArrayOf(), intArrayOf(), segment0)
        val builder = StringBuilder((segment0[0] as String).intern()).append(date)
        val segment1 = arrayOfNulls<Any>(1)
        decodeString(true, byteArrayOf(), intArrayOf(), segment1)
        builder.append((segment1[0] as String).intern()).append(amount)
        val segment2 = arrayOfNulls<Any>(1)
        decodeString(true, byteArrayOf(), intArrayOf(), segment2)
        builder.append((segment2[0] as String).intern()).append(currency)
        val segment3 = arrayOfNulls<Any>(1)
        decodeString(
            false,
            byteArrayOf(1, 1, 0, 1, 1, 1, 1, 1, 1, 0, 1, 0, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1),
            intArrayOf(),
            segment3
        )
        builder.append((segment3[0] as String).intern()).append(creditDebitIndicator)
        val segment4 = arrayOfNulls<Any>(1)
        decodeString(false, byteArrayOf(), intArrayOf(), segment4)
        builder.append((segment4[0] as String).intern()).append(info)
        val segment5 = arrayOfNulls<Any>(1)
        decodeString(true, byteArrayOf(1), intArrayOf(), segment5)
        return builder.append((segment5[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        val dateHash = date?.hashCode() ?: 0
        val amountHash = amount?.hashCode() ?: 0
        val currencyHash = currency?.hashCode() ?: 0
        val indicatorHash = creditDebitIndicator!!.hashCode()
        return (((dateHash * 31 + amountHash) * 31 + currencyHash) * 31 + indicatorHash) * 31 +
            (info?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is Transaction)
            return false
        if (date != other.date) return false
        if (amount != other.amount) return false
        if (currency != other.currency) return false
        if (creditDebitIndicator != other.creditDebitIndicator) return false
        if (info != other.info) return false

        return true
    }

    private companion object {
        private val charTable: CharArray = charArrayOf()
        private val encodedBytes: ByteArray = byteArrayOf()

        // Builds a string from a slice of the character table; each character is mapped
        // through reflectively resolved methods, then optionally rotated, reversed and shifted.
        private fun decodeString(reverse: Boolean, bytes: ByteArray?, params: IntArray, out: Array<Any?>) {
            val cursor = ReadCursor()
            val offset = params[0]
            val length = params[1]
            val charShift = params[2]
            val rotateAmount = params[3]

            val table: CharArray? = charTable
            val decodedTable: CharArray?
            if (table != null) {
                decodedTable = CharArray(table.size)
                for (i in table.indices) {
                    val char = table[i]
                    decodedTable[i] = try {
                        var method = ReflectionCache.methodCache.get(26989468)
                        if (method == null) {
                            val cls = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                            val b: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(b.toInt(), b.toInt(), b.toInt(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(26989468, method)
                        }
                        (method as Method).invoke(null, char.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                decodedTable = table
            }

            val chars = CharArray(length)
            System.arraycopy(decodedTable, offset, chars, 0, length)

            val salted: CharArray
            if (bytes != null) {
                salted = CharArray(length)
                var previous = '\u0000'
                cursor.read = 0
                while (cursor.read < length) {
                    val index = cursor.read
                    val sourceChar = chars[cursor.read]
                    if (bytes[cursor.read].toInt() == 1) {
                        salted[index] = try {
                            var method = ReflectionCache.methodCache.get(1317125068)
                            if (method == null) {
                                val cls = ReflectionCache.resolveClass('\u0000', 1962, 56) as Class<*>
                                val b = encodedBytes.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(0, b.toInt(), (b - 4).toByte().toInt(), name)
                                method = cls.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(1317125068, method)
                            }
                            (method as Method).invoke(null, sourceChar.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        salted[index] = try {
                            var method = ReflectionCache.methodCache.get(253592377)
                            if (method == null) {
                                val cls = ReflectionCache.resolveClass('\uFCC6', 1160, 42) as Class<*>
                                val b: Byte = 0
                                val b1 = (b + 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(b.toInt(), b1.toInt(), (b1 - 3).toByte().toInt(), name)
                                method = cls.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(253592377, method)
                            }
                            (method as Method).invoke(null, sourceChar.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    previous = salted[cursor.read]
                    try {
                        var method = ReflectionCache.methodCache.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u951E', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                salted = chars
            }

            if (rotateAmount > 0) {
                val copy = CharArray(length)
                System.arraycopy(salted, 0, copy, 0, length)
                System.arraycopy(copy, 0, salted, length - rotateAmount, rotateAmount)
                System.arraycopy(copy, rotateAmount, salted, 0, length - rotateAmount)
            }

            val reversed =
                if (reverse) CharArray(length).also {
                    cursor.read = 0
                    while (cursor.read < length) {
                        it[cursor.read] = salted[length - cursor.read - 1]
                        cursor.read++
                    }
                } else salted

            if (charShift > 0) {
                cursor.read = 0
                while (cursor.read < length) {
                    reversed[cursor.read] = reversed[cursor.read] - params[2]
                    cursor.read++
                }
            }

            out[0] = String(reversed)
        }

        // Produces a method name from the encoded byte table.
        private fun decodeMethodName(indexSeed: Int, valueSeed: Int, lengthSeed: Int, out: Array<Any?>) {
            val source: ByteArray? = encodedBytes
            val length = 1 - lengthSeed * 4
            var value = 111 - valueSeed
            var index = 3 - indexSeed * 2
            val buffer = ByteArray(length)
            val last = length - 1
            var position = 0
            if (source == null) {
                value += -index
            }

            while (true) {
                index++
                buffer[position] = value.toByte()
                if (position == last) {
                    out[0] = java.lang.String(buffer, 0).toString()
                    return
                }
                val b = source!![index]
                position++
                value += -b
            }
        }
    }
}
