package app

import java.lang.reflect.Method
import java.math.BigDecimal

class FundAccount(
    private val idFund: Int,
    private val totalAmount: BigDecimal,
    private val shortAccountNo: String,
    private val iban: String
) {
    private fun decode(reverse: Boolean, rotation: Int, source: CharArray, length: Int, offset: Int, out: Array<Any?>) {
        val state = DecodeState()
        val dst = CharArray(length)
        state.index = 0
        while (state.index < length) {
            state.current = source[state.index]
            dst[state.index] = state.current + offset
            val position = state.index
            val ch = dst[position]
            val key = seed
            // Each character is mapped through a method resolved by reflection and cached
            val mapped = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = key
                args[0] = ch.code
                var method = RuntimeClasses.methodCache.get(2055536084)
                if (method == null) {
                    val type = RuntimeClasses.load('\u0000', 2057, 20) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeString(zero, zero, zero.toShort(), name)
                    method = type.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                    RuntimeClasses.methodCache.put(2055536084, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            dst[position] = mapped
            // Advances the cursor held in the state object
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                var method = RuntimeClasses.methodCache.get(-508744446)
                if (method == null) {
                    method = (RuntimeClasses.load('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    RuntimeClasses.methodCache.put(-508744446, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        if (rotation > 0) {
            state.shift = rotation
            val tmp = CharArray(length)
            System.arraycopy(dst, 0, tmp, 0, length)
            System.arraycopy(tmp, 0, dst, length - state.shift, state.shift)
            System.arraycopy(tmp, state.shift, dst, 0, length - state.shift)
        }
        var result = dst
        if (reverse) {
            cursorB = (cursorA + 79) % 128
            result = CharArray(length)
            state.index = if ((cursorA + 79) % 2 == 0) 1 else 0
            while (state.index < length) {
                result[state.index] = dst[length - state.index - 1]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = RuntimeClasses.methodCache.get(-508744446)
                    if (method == null) {
                        method = (RuntimeClasses.load('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        RuntimeClasses.methodCache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                cursorB = (cursorA + 15) % 128
                val i = cursorA + 15
                if (i % 2 == 0) {
                }
            }
        }
        out[0] = String(result)
    }

    companion object {
        private val encodedBytes = ByteArray(0)
        private val KEY_SEED = 167
        private var cursorA = 0
        private var cursorB = 1
        private var readCounter = 0
        private var modCounter = 1
        private var seed = 661538630
    }

    override fun toString(): String {
        val idFund = this.idFund
        val bigDecimal = this.totalAmount
        val shortAccountNo = this.shortAccountNo
        val iban = this.iban
        val text = "${
            run {
                val reverse = true
                val source: CharArray = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decode(reverse, 23, source, 23, 193, out)
                (out[0] as String).intern()
            }
        }$idFund${
            run {
                val reverse = false
                val source: CharArray = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decode(reverse, 3, source, 14, 189, out)
                (out[0] as String).intern()
            }
        }$bigDecimal${
            run {
                val reverse = true
                val source: CharArray = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decode(reverse, 8, source, 17, 190, out)
                (out[0] as String).intern()
            }
        }$shortAccountNo${
            run {
                val reverse = true
                val source: CharArray = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decode(reverse, 6, source, 7, 174, out)
                (out[0] as String).intern()
            }
        }$iban${
            run {
                val reverse = false
                val source: CharArray = charArrayOf('\u0000')
                val out = arrayOfNulls<Any>(1)
                decode(reverse, 1, source, 1, 137, out)
                (out[0] as String).intern()
            }
        }"
        val i = readCounter + 55
        modCounter = i % 128
        return text
    }

    override fun hashCode(): Int {
        readCounter = (modCounter + 63) % 128
        val c = modCounter + 63
        return if (c % 2 != 0) {
            ((((this.idFund.hashCode() shl 67) - this.totalAmount.hashCode() + 81) shr this.shortAccountNo.hashCode()) % 38) shr this.iban.hashCode()
        } else {
            ((31 * this.idFund.hashCode() + this.totalAmount.hashCode()) * 31 + this.shortAccountNo.hashCode()) * 31 + this.iban.hashCode()
        }
    }

    override fun equals(other: Any?): Boolean {
        readCounter = (modCounter + 51) % 128
        if (this === other) {
            modCounter = (readCounter + 109) % 128
            val i = readCounter + 109
            if (i % 2 == 0) {
            }
            return true
        } else {
            if (other !is FundAccount) {
                return false
            } else if (this.idFund != other.idFund) {
                return false
            } else if (this.totalAmount != other.totalAmount) {
                readCounter = (modCounter + 103) % 128
                return false
            } else if (this.shortAccountNo != other.shortAccountNo) {
                readCounter = (modCounter + 29) % 128
                return false
            } else if (this.iban != other.iban) {
                val i = modCounter + 79
                readCounter = i % 128
                return i % 2 != 0
            }
            return true
        }
    }

    private fun decodeString(offset: Byte, index: Byte, count: Short, out: Array<Any?>) {
        var value = 122 - offset * 2
        var position = index * 4 + 4
        val bytes = encodedBytes
        val size = count * 3 + 1
        val bArr = ByteArray(size)
        var i = 0
        if (bytes == null) {
            value += size
            position++
        }
        while (true) {
            val next = i + 1
            bArr[i] = value.toByte()
            if (next == size) {
                out[0] = String(bArr, 0, bArr.size, Charsets.ISO_8859_1)
                return
            }
            value += bytes[position]
            position++
            i = next
        }
    }
}
