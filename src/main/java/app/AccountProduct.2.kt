package app

import java.lang.reflect.Method

class AccountProduct (
    val accountClass: String = "",
    val interest: Double = 0.0,
    val minimumBalance: Int = 0,
    val penaltyCommission: Int = 0,
    val productCode: String = "",
    val description: String = ""
) {
    companion object {
        private val encodedBytes = byteArrayOf()
        private val lookupKey = 83
        private var dataChars: CharArray? = charArrayOf()
        private var keyChar = '\u54b2'

        @JvmStatic
        fun read(os: Array<Any?>, i: Int, i2: Int, i3: Int): Any {
            val num = i * -51 + i2 * 53 + (i3.inv() or i or i2).inv() * 52 +
                    ((i2.inv() or i3.inv()).inv() or (i2.inv() or i).inv() or (i3.inv() or i).inv()) * -52 +
                    ((i.inv() or i3.inv()).inv() or (i.inv() or i2).inv()) * 52
            return describe(os)
        }

        // Decodes an obfuscated string with a pair-wise table cipher followed by XOR 0x359a; the result goes to os[0].
        private fun decryptString(b: Byte, i: Int, cs: CharArray, os: Array<Any?>) {
            val dg = CipherState()
            val table = dataChars
            val cs2: CharArray?
            if (table != null) {
                val mapped = CharArray(table.size)
                for (j in table.indices) {
                    mapped[j] = try {
                        var method = ReflectionCache.methods.get(592732776)
                        if (method == null) {
                            val owner = ReflectionCache.findClass('\ud32b', 419, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0x35, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(592732776, method)
                        }
                        (method as Method).invoke(null, table[j].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                cs2 = mapped
            } else {
                cs2 = table
            }
            val num = try {
                var method = ReflectionCache.methods.get(592732776)
                if (method == null) {
                    val owner = ReflectionCache.findClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0x35, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(592732776, method)
                }
                ((method as Method).invoke(null, keyChar.code) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            var length = i
            val cs3 = CharArray(length)
            if (length % 2 != 0) {
                length--
                cs3[length] = (cs[length].code - b).toChar()
            }
            if (length > 1) {
                dg.position = 0
                while (dg.position < length) {
                    dg.first = cs[dg.position]
                    dg.second = cs[dg.position + 1]
                    if (dg.first == dg.second) {
                        cs3[dg.position] = (dg.first.code - b).toChar()
                        cs3[dg.position + 1] = (dg.second.code - b).toChar()
                    } else {
                        val lookup = try {
                            var method = ReflectionCache.methods.get(-40273166)
                            if (method == null) {
                                val owner = ReflectionCache.findClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(0, 0, 0, name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methods.put(-40273166, method)
                            }
                            val args = arrayOf<Any?>(dg, dg, num, dg, dg, num, dg, dg, num, dg, dg, num, dg)
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (lookup == dg.secondColumn) {
                            val firstIndex = try {
                                var method = ReflectionCache.methods.get(2034981593)
                                if (method == null) {
                                    val owner = ReflectionCache.findClass('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeBytes(0, 2, 0, name)
                                    method = owner.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                    ReflectionCache.methods.put(2034981593, method)
                                }
                                val args = arrayOf<Any?>(dg, dg, num, num, dg, dg, num, num, dg, num, dg)
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = dg.secondRow * num + dg.secondColumn
                            cs3[dg.position] = cs2!![firstIndex]
                            cs3[dg.position + 1] = cs2[secondIndex]
                        } else if (dg.firstRow == dg.secondRow) {
                            dg.firstColumn = (dg.firstColumn + num - 1) % num
                            dg.secondColumn = (dg.secondColumn + num - 1) % num
                            val firstIndex = dg.firstRow * num + dg.firstColumn
                            val secondIndex = dg.secondRow * num + dg.secondColumn
                            cs3[dg.position] = cs2!![firstIndex]
                            cs3[dg.position + 1] = cs2[secondIndex]
                        } else {
                            val firstIndex = dg.firstRow * num + dg.secondColumn
                            val secondIndex = dg.secondRow * num + dg.firstColumn
                            cs3[dg.position] = cs2!![firstIndex]
                            cs3[dg.position + 1] = cs2[secondIndex]
                        }
                    }
                    dg.position = dg.position + 2
                }
            }
            for (k in cs3.indices) {
                cs3[k] = (cs3[k].code xor 0x359a).toChar()
            }
            os[0] = String(cs3)
        }

        private fun describe(os: Array<Any?>): Any {
            return (os[0] as AccountProduct).description
        }

        private fun decodeBytes(s: Short, s2: Short, s3: Short, os: Array<Any?>) {
            val i = 1 - (s * 2)
            val bArr = ByteArray(i)
            var i2 = 3 - (s3 * 4)
            var i3 = s2 + 65
            var i4 = 0
            while (true) {
                i2++
                val i5 = i4 + 1
                bArr[i4] = i3.toByte()
                if (i5 == i) {
                    break
                }
                i3 += encodedBytes[i2].toInt()
                i4 = i5
            }
            // each byte becomes one char with a zero high byte
            os[0] = String(CharArray(bArr.size) { (bArr[it].toInt() and 0xff).toChar() })
        }
    }

    override fun toString(): String {
        val beforeAccountClass = decodeString(9, 34, charArrayOf())
        val beforeInterest = decodeString(23, 11, charArrayOf())
        val beforeMinimumBalance = decodeString(113, 17, charArrayOf())
        val beforePenaltyCommission = decodeString(70, 20, charArrayOf())
        val beforeProductCode = decodeString(39, 14, charArrayOf())
        val beforeDescription = decodeString(104, 14, charArrayOf())
        val suffix = decodeString(71, 1, charArrayOf('\u35fa'))
        
        val sb = StringBuilder(beforeAccountClass)
        sb.append(accountClass)
        sb.append(beforeInterest)
        sb.append(interest)
        sb.append(beforeMinimumBalance)
        sb.append(minimumBalance)
        sb.append(beforePenaltyCommission)
        sb.append(penaltyCommission)
        sb.append(beforeProductCode)
        sb.append(productCode)
        sb.append(beforeDescription)
        sb.append(description)
        sb.append(suffix)
        return sb.toString()
    }

    private fun decodeString(b: Int, i: Int, cs: CharArray): String {
        val os = arrayOfNulls<Any>(1)
        decryptString(b.toByte(), i, cs, os)
        return (os[0] as String).intern()
    }

    override fun hashCode(): Int {
        var t = accountClass.hashCode() * 31 + interest.hashCode()
        t = t * 31 + minimumBalance.hashCode()
        t = t * 31 + penaltyCommission.hashCode()
        t = t * 31 + productCode.hashCode()
        return t * 31 + description.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is AccountProduct) return false
            if (accountClass != other.accountClass) return false
            if (java.lang.Double.compare(interest, other.interest) != 0) return false
            if (minimumBalance != other.minimumBalance) return false
            if (penaltyCommission != other.penaltyCommission) return false
            if (productCode != other.productCode) return false
            if (description != other.description) return false
        }
        return true
    }
}
