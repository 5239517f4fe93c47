package o

import java.lang.reflect.Method
import java.math.BigDecimal

public class TransferDetails {

    @field:FieldKey(name = "alias")
    private var alias: String? = null

    @field:FieldKey(name = "amount")
    private var amount: BigDecimal? = null

    @field:FieldKey(name = "currency")
    private var currency: String? = null

    @field:FieldKey(name = "ibanDestination")
    private var ibanDestination: String? = null

    @field:FieldKey(name = "imageUuid")
    private var imageUuid: String? = null

    public companion object {

        @JvmStatic
        private val encodedBytes: ByteArray = byteArrayOf()

        @JvmStatic
        private var codes: IntArray = IntArray(0)

        @JvmStatic
        private fun decodeConstant(
            seed: Int,
            multiplier: Short,
            accumulator: Short,
            out: Array<Any?>,
        ) {
            var value = seed + 4
            var index = -1
            val source = encodedBytes
            val length = 1 - accumulator * 4
            var step = multiplier * 4 + 103
            val bytes = ByteArray(length)
            val limit = length - 1
            if (source == null) {
                step += value
            }
            while (true) {
                value += 1
                index += 1
                bytes[index] = step.toByte()
                if (index == limit) {
                    break
                }
                step += source[value]
            }
            out[0] = bytes.toString(Charsets.ISO_8859_1)
        }

        @JvmStatic
        public fun invokeImageUuid(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            return readImageUuid(args)
        }

        @JvmStatic
        private fun readImageUuid(args: Array<Any?>): Any? {
            val details = args[0] as TransferDetails
            return details.imageUuid
        }

        @JvmStatic
        private fun decodeSample(keys: IntArray, limit: Int): String {
            val out = arrayOfNulls<Any?>(1)
            decodeString(keys, limit, out)
            return (out[0] as String).intern()
        }

        // Maps one table entry through a reflectively resolved method, caching the method.
        @JvmStatic
        private fun lookupCode(value: Int): Int {
            try {
                var method: Any? = MethodCache.methods.get(-1907295932)
                if (method == null) {
                    val type = MethodCache.loadClass('\u7705', 867, 40) as Class<*>
                    val first = encodedBytes[2]
                    val second = (first + 1).toByte()
                    val name = arrayOfNulls<Any?>(1)
                    decodeConstant(first.toInt(), second.toShort(), second.toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    MethodCache.methods.put(-1907295932, method)
                }
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes pairs of packed ints into characters using a 16-round block cipher.
        @JvmStatic
        private fun decodeString(keys: IntArray, limit: Int, out: Array<Any?>) {
            val state: CipherRound = CipherRound()
            val buffer = CharArray(4)
            val result = CharArray(keys.size * 2)
            var table: IntArray = codes
            val mapped = IntArray(table.size)
            for (index in table.indices) {
                mapped[index] = lookupCode(table[index])
            }
            table = mapped
            val subKeys = IntArray(table.size)
            var source: IntArray = codes
            val decoded = IntArray(source.size)
            for (index in source.indices) {
                decoded[index] = lookupCode(source[index])
            }
            source = decoded
            System.arraycopy(source, 0, subKeys, 0, subKeys.size)
            state.setValue = 0
            while (state.setValue < keys.size) {
                buffer[0] = (keys[state.setValue] shr 16).toChar()
                buffer[1] = keys[state.setValue].toChar()
                buffer[2] = (keys[state.setValue + 1] shr 16).toChar()
                buffer[3] = keys[state.setValue + 1].toChar()
                state.left = (buffer[0].code shl 16) + buffer[1].code
                state.right = (buffer[2].code shl 16) + buffer[3].code
                CipherRound.decodeBlock(subKeys)
                for (index in 0 until 16) {
                    state.left = state.left xor subKeys[index]
                    val input = CipherRound.dispatch(state.left)
                    val mixed: Int = try {
                        var method: Any? = MethodCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (MethodCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod(
                                    "",
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                )
                            MethodCache.methods.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, input, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = mixed
                }
                val t = state.left
                state.left = state.right
                state.right = t
                state.right = state.right xor subKeys[16]
                state.left = state.left xor subKeys[17]
                buffer[0] = (state.left ushr 16).toChar()
                buffer[1] = state.left.toChar()
                buffer[2] = (state.right ushr 16).toChar()
                buffer[3] = state.right.toChar()
                CipherRound.decodeBlock(subKeys)
                result[state.setValue * 2] = buffer[0]
                result[state.setValue * 2 + 1] = buffer[1]
                result[state.setValue * 2 + 2] = buffer[2]
                result[state.setValue * 2 + 3] = buffer[3]
                try {
                    var method: Any? = MethodCache.methods.get(1839068945)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result, 0, limit)
        }
    }

    override public fun hashCode(): Int {
        var result: Int = alias!!.hashCode()
        result = result * 31 + (amount?.hashCode() ?: 0)
        result = result * 31 + currency!!.hashCode()
        result = result * 31 + ibanDestination!!.hashCode()
        return result * 31 + imageUuid!!.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransferDetails) return false
        if (alias != other.alias) return false
        if (amount != other.amount) return false
        if (currency != other.currency) return false
        return ibanDestination == other.ibanDestination && imageUuid == other.imageUuid
    }

    public fun getImageUuid(): String? {
        return invokeImageUuid(arrayOf<Any?>(this), -1386143543, 1386143543, System.identityHashCode(this)) as String?
    }

    public fun getIbanDestination(): String? {
        return this.ibanDestination
    }

    public fun getCurrency(): String? {
        return this.currency
    }

    public fun getAmount(): BigDecimal? {
        return this.amount
    }

    public fun getAlias(): String? {
        return this.alias
    }

    override public fun toString(): String {
        val sb = StringBuilder()
        sb.append(decodeSample(intArrayOf(), 42))
        sb.append(this.alias)
        sb.append(decodeSample(intArrayOf(), 9))
        sb.append(this.amount)
        sb.append(decodeSample(intArrayOf(), 11))
        sb.append(this.currency)
        sb.append(decodeSample(intArrayOf(), 18))
        sb.append(this.ibanDestination)
        sb.append(decodeSample(intArrayOf(), 12))
        sb.append(this.imageUuid)
        sb.append(decodeSample(intArrayOf(-1881624852, 84000228), 1))
        return sb.toString()
    }
}
