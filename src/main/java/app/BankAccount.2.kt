package app

import java.lang.reflect.Method

class BankAccount(private val iban: String, private val accountNumber: String, private val sold: String, private val currency: String, private val clientNumber: String, private val isDefault: Boolean) {

    companion object {
        private val keyBytes: ByteArray = byteArrayOf()
        private const val keyMask = 0x0b

        // Call counters; their parity selects the branches taken below.
        private var tick = 1
        private var phase = 0
        private var stateA = 0
        private var stateB = 1
        private var table: CharArray? = charArrayOf()

        // Builds a reflective method name from keyBytes.
        private fun decodeKey(key: Short, index: Short, length: Int, out: Array<Any?>) {
            val raw = keyBytes
            val size = length * 2 + 1
            var c = 111 - key
            var k = 5 - index * 3
            val decoded = ByteArray(size)
            var i = 0
            if (raw == null) {
                c += k
                k += 1
            }
            while (true) {
                val next = i + 1
                decoded[i] = c.toByte()
                if (next == size) {
                    // Each byte becomes the char with the same low eight bits.
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                val b = raw[k]
                i = next
                c += b
                k += 1
            }
        }

        // Decodes a slice of table through reflective helpers, then rotates, reverses and offsets it.
        private fun decodeString(reverse: Boolean, mask: ByteArray?, info: IntArray, out: Array<Any?>) {
            val e = DecodeState()
            val raw = info[0]
            val len = info[1]
            val pad = info[2]
            val shift = info[3]
            var src = table
            if (src != null) {
                val dec = CharArray(src.size)
                for (i in dec.indices) {
                    phase = (tick + 71) % 128
                    val ch = src[i]
                    dec[i] = try {
                        var method: Any? = ReflectionCache.methods.get(26989468)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val b = keyBytes[0]
                            val name = arrayOfNulls<Any>(1)
                            decodeKey(b.toShort(), b.toShort(), b.toInt(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(26989468, method)
                        }
                        (method as Method).invoke(null, ch.code) as Char
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                src = dec
            }
            val sub = CharArray(len)
            System.arraycopy(src, raw, sub, 0, len)
            var working: CharArray
            if (mask != null) {
                working = CharArray(len)
                var t = '\u0000'
                e.read = 0
                while (e.read < len) {
                    if (mask[e.read] == 1.toByte()) {
                        val at = e.read
                        val ch = sub[e.read]
                        working[at] = try {
                            var method: Any? = ReflectionCache.methods.get(1317125068)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val b = (-keyBytes[4]).toByte()
                                val b1 = keyBytes[0]
                                val name = arrayOfNulls<Any>(1)
                                decodeKey(b.toShort(), b1.toShort(), b1.toInt(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1317125068, method)
                            }
                            (method as Method).invoke(null, ch.code, t.code) as Char
                        } catch (x: Throwable) {
                            throw x.cause ?: x
                        }
                    } else {
                        val at = e.read
                        val ch = sub[e.read]
                        working[at] = try {
                            var method: Any? = ReflectionCache.methods.get(253592377)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val b = (keyMask and 7).toByte()
                                val b1 = keyBytes[0]
                                val name = arrayOfNulls<Any>(1)
                                decodeKey(b.toShort(), b1.toShort(), b1.toInt(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(253592377, method)
                            }
                            (method as Method).invoke(null, ch.code, t.code) as Char
                        } catch (x: Throwable) {
                            throw x.cause ?: x
                        }
                        tick = (phase + 37) % 128
                    }
                    t = working[e.read]
                    // The reflective helper advances e.read.
                    try {
                        var method: Any? = ReflectionCache.methods.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, e, e)
                    } catch (x: Throwable) {
                        throw x.cause ?: x
                    }
                }
            } else {
                working = sub
            }
            if (shift > 0) {
                val s = CharArray(len)
                System.arraycopy(working, 0, s, 0, len)
                System.arraycopy(s, 0, working, len - shift, shift)
                System.arraycopy(s, shift, working, 0, len - shift)
            }
            if (reverse) {
                val step = tick + 43
                phase = step % 128
                val reversed = CharArray(len)
                e.read = if (step % 2 != 0) 1 else 0
                while (e.read < len) {
                    reversed[e.read] = working[len - e.read - 1]
                    e.read += 1
                }
                phase = (tick + 57) % 128
                working = reversed
            }
            if (pad > 0) {
                val step = tick + 13
                phase = step % 128
                e.read = if (step % 2 != 0) 1 else 0
                while (e.read < len) {
                    phase = (tick + 45) % 128
                    working[e.read] = (working[e.read].code - info[2]).toChar()
                    e.read += 1
                    tick = (phase + 47) % 128
                }
            }
            out[0] = String(working)
        }

        private fun readDefault(out: Array<Any?>): Any {
            val inst = out[0] as BankAccount
            stateA = (stateB + 107) % 128
            val isDefault = inst.isDefault
            val step = stateB + 119
            stateA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return isDefault
        }

        @JvmStatic
        fun dispatch(out: Array<Any?>, key: Int, index: Int, length: Int): Any {
            val operation = key * 530 + 1058 + index * 530 + ((length.inv() or key).inv() or (key or index).inv()) * 529 + (index.inv() or (key or length).inv()) * 529
            return readDefault(out)
        }
    }

    fun isDefault(): Boolean {
        return dispatch(arrayOf<Any?>(this), -1318719819, 1318719819, System.identityHashCode(this)) as Boolean
    }

    fun getSold(): String {
        stateB = (stateA + 17) % 128
        val sold = this.sold
        val step = stateA + 25
        stateB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return sold
    }

    fun getIban(): String {
        val step = stateB + 33
        stateA = step % 128
        val iban = this.iban
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return iban
    }

    fun getCurrency(): String {
        stateB = (stateA + 119) % 128
        val currency = this.currency
        val step = stateA + 75
        stateB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return currency
    }

    fun getAccountNumber(): String {
        val step = stateA + 121
        stateB = step % 128
        val accountNumber = this.accountNumber
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return accountNumber
    }

    override fun hashCode(): Int {
        stateA = (stateB + 7) % 128
        val h = ((((iban.hashCode() * 31 + accountNumber.hashCode()) * 31 + sold.hashCode()) * 31 + currency.hashCode()) * 31 + clientNumber.hashCode()) * 31
        val hashCode = h + this.isDefault.hashCode()
        val step = stateB + 117
        stateA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return hashCode
    }

    override fun equals(other: Any?): Boolean {
        val step = stateA + 31
        stateB = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        if (this === other) {
            return true
        }
        if (other !is BankAccount) {
            return false
        }
        if (this.iban != other.iban) {
            return false
        }
        if (this.accountNumber != other.accountNumber) {
            stateA = (stateB + 71) % 128
            return false
        }
        if (this.sold != other.sold) {
            return false
        }
        if (this.currency != other.currency) {
            return false
        }
        if (this.clientNumber != other.clientNumber) {
            stateA = (stateB + 115) % 128
            return false
        }
        return this.isDefault == other.isDefault
    }

    override fun toString(): String {
        val iban = this.iban
        val accountNumber = this.accountNumber
        val sold = this.sold
        val currency = this.currency
        val clientNumber = this.clientNumber
        val isDefault = this.isDefault
        val part = arrayOfNulls<Any>(1)
        decodeString(false, byteArrayOf(1, 0, 0, 0, 0, 1, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1), intArrayOf(), part)
        val builder = StringBuilder((part[0] as String).intern()).append(iban)
        val part1 = arrayOfNulls<Any>(1)
        decodeString(false, byteArrayOf(), intArrayOf(), part1)
        val builder1 = builder.append((part1[0] as String).intern()).append(accountNumber)
        val part2 = arrayOfNulls<Any>(1)
        decodeString(true, byteArrayOf(), intArrayOf(), part2)
        val builder2 = builder1.append((part2[0] as String).intern()).append(sold)
        val part3 = arrayOfNulls<Any>(1)
        decodeString(false, byteArrayOf(), intArrayOf(), part3)
        val builder3 = builder2.append((part3[0] as String).intern()).append(currency)
        val part4 = arrayOfNulls<Any>(1)
        decodeString(true, byteArrayOf(), intArrayOf(), part4)
        val builder4 = builder3.append((part4[0] as String).intern()).append(clientNumber)
        val part5 = arrayOfNulls<Any>(1)
        decodeString(true, byteArrayOf(), intArrayOf(), part5)
        val builder5 = builder4.append((part5[0] as String).intern()).append(isDefault)
        val part6 = arrayOfNulls<Any>(1)
        decodeString(false, byteArrayOf(0), intArrayOf(), part6)
        val result = builder5.append((part6[0] as String).intern()).toString()
        stateB = (stateA + 73) % 128
        return result
    }
}
