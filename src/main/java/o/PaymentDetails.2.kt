package o

import java.lang.reflect.Method
import java.math.BigDecimal

class PaymentDetails(
    private val amount: BigDecimal = BigDecimal.ZERO,
    private val currency: String? = "",
    private val merchant: String? = "",
    private val orderDescription: String? = "",
) {

    override fun hashCode(): Int {
        val step = stateCounterB + 41
        stateCounterA = step % 128
        val amountHash = amount.hashCode()
        val currencyHash: Int
        if (currency == null) {
            val next = stateCounterA + 63
            stateCounterB = next % 128
            currencyHash = 0
        } else {
            currencyHash = currency.hashCode()
        }
        val merchantHash = merchant?.hashCode() ?: 0
        val descriptionHash = orderDescription?.hashCode() ?: 0
        val hash = ((currencyHash + amountHash * 31) * 31 + merchantHash) * 31 + descriptionHash
        val last = stateCounterA + 27
        stateCounterB = last % 128
        return hash
    }

    override fun equals(other: Any?): Boolean {
        var result = true
        if (this === other) {
            val step = stateCounterA + 29
            stateCounterB = step % 128
            val next = stateCounterB + 7
            stateCounterA = next % 128
            // Odd counter states raise a NullPointerException here.
            if (next % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            return result
        }
        if (other !is PaymentDetails) {
            val step = stateCounterA + 119
            stateCounterB = step % 128
            // Only an odd counter state reports inequality for foreign types.
            if (step % 2 != 0) {
                result = false
            }
        } else if (amount != other.amount) {
            result = false
        } else if (currency != other.currency) {
            result = false
        } else if (merchant != other.merchant) {
            val step = stateCounterB + 119
            stateCounterA = step % 128
            result = false
        } else if (orderDescription != other.orderDescription) {
            result = false
        } else {
            val step = stateCounterA + 85
            stateCounterB = step % 128
            // Even counter states raise a NullPointerException here.
            if (step % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
        }
        return result
    }

    override fun toString(): String {
        val prefixOut = arrayOfNulls<Any>(1)
        decode(null, 127, null, byteArrayOf(), prefixOut)
        val builder = StringBuilder((prefixOut[0] as String).intern()).append(amount)
        val currencyOut = arrayOfNulls<Any>(1)
        decode(null, 127, null, byteArrayOf(), currencyOut)
        builder.append((currencyOut[0] as String).intern()).append(currency)
        val merchantOut = arrayOfNulls<Any>(1)
        decode(null, 127, null, byteArrayOf(), merchantOut)
        builder.append((merchantOut[0] as String).intern()).append(merchant)
        val descriptionOut = arrayOfNulls<Any>(1)
        decode(null, 127, null, byteArrayOf(), descriptionOut)
        builder.append((descriptionOut[0] as String).intern()).append(orderDescription)
        val suffixOut = arrayOfNulls<Any>(1)
        decode(null, 127, null, byteArrayOf(-103), suffixOut)
        val text = builder.append((suffixOut[0] as String).intern()).toString()
        val step = stateCounterB + 87
        stateCounterA = step % 128
        // Odd counter states raise a NullPointerException here.
        if (step % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return text
    }

    companion object {
        private val nameBytes: ByteArray = byteArrayOf()
        private const val NAME_BASE = 150
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var stateCounterA = 0
        private var stateCounterB = 1
        private var cipherTable: CharArray? = charArrayOf()
        private var cipherKey = -1975575450
        private var useCharInput = true
        private var useByteInput = true

        /** Builds a string from the given key material and writes it to out[0]. */
        private fun decode(
            intInput: IntArray?,
            offset: Int,
            charInput: CharArray?,
            byteInput: ByteArray?,
            out: Array<Any?>,
        ) {
            val state = CipherState()
            val table = cipherTable
            val decodedTable: CharArray?
            if (table != null) {
                val step = decodeCounterB + 61
                decodeCounterA = step % 128
                val length = table.size
                val decoded = CharArray(length)
                var position = if (step % 2 != 0) 1 else 0
                while (position < length) {
                    val value = try {
                        var method = MethodCache.methods[678113782]
                        if (method == null) {
                            val owner = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            buildName(0, 0, nameBytes.size.toByte(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            MethodCache.methods[678113782] = method
                        }
                        (method as Method).invoke(null, table[position].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[position] = value
                    position++
                    val next = decodeCounterA + 95
                    decodeCounterB = next % 128
                }
                decodedTable = decoded
            } else {
                decodedTable = table
            }
            val keyShift = try {
                var method = MethodCache.methods[1899903855]
                if (method == null) {
                    val owner = MethodCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    buildName(0, 0, 3, nameOut)
                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    MethodCache.methods[1899903855] = method
                }
                (method as Method).invoke(null, cipherKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (!useByteInput) {
                if (useCharInput) {
                    state.length = charInput!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        result[state.index] = (decodedTable!![charInput[state.length - 1 - state.index].code - offset].code -
                            keyShift).toChar()
                        try {
                            var method = MethodCache.methods[-1584789702]
                            if (method == null) {
                                val owner = MethodCache.loadClass('\u0000', 1597, 19) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                buildName(0, 0, 0, nameOut)
                                method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                MethodCache.methods[-1584789702] = method
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(result)
                    return
                } else {
                    state.length = intInput!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        val step = decodeCounterB + 39
                        decodeCounterA = step % 128
                        if (step % 2 == 0) {
                            result[state.index] = (decodedTable!![intInput[state.length - 1 - state.index] - offset].code -
                                keyShift).toChar()
                            state.index++
                        } else {
                            result[state.index] = (decodedTable!![intInput[state.length % 0 / state.index] % offset].code ushr
                                keyShift).toChar()
                            state.index *= 0
                        }
                    }
                    out[0] = String(result)
                    return
                }
            }
            val step = decodeCounterB + 19
            decodeCounterA = step % 128
            state.length = byteInput!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] = (decodedTable!![byteInput[state.length - 1 - state.index] + offset].code -
                    keyShift).toChar()
                try {
                    var method = MethodCache.methods[-1584789702]
                    if (method == null) {
                        val owner = MethodCache.loadClass('\u0000', 1597, 19) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        buildName(0, 0, 0, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        MethodCache.methods[-1584789702] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val next = decodeCounterA + 21
                decodeCounterB = next % 128
            }
            out[0] = String(result)
        }

        /** Builds a member name from [nameBytes] and writes it to out[0]. */
        private fun buildName(count: Int, start: Byte, seed: Byte, out: Array<Any?>) {
            var position = start * 2 + 4
            var index = -1
            val source = nameBytes
            var value = seed + 97
            val size = count * 4 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            if (source == null) {
                position++
                value = last + value
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps every byte to the char of the same unsigned value.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = source[position]
                position++
                value += delta
            }
        }
    }
}
