package app

import java.lang.reflect.Method
import java.math.BigDecimal

data class PackageOffer(
    private val firstPaymentDate: Long,
    private val maxCoveredAmount: BigDecimal,
    private val offerId: String,
    private val packageDetails: List<PackageDetail>,
    private val packageId: Int,
    private val packageName: String,
    private val percentage: Double
) {

    override fun toString(): String {
        var segment = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), 45, segment)
        val builder = StringBuilder((segment[0] as String).intern()).append(firstPaymentDate)
        segment = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), 19, segment)
        builder.append((segment[0] as String).intern()).append(maxCoveredAmount)
        segment = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), 10, segment)
        builder.append((segment[0] as String).intern()).append(offerId)
        segment = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), 17, segment)
        builder.append((segment[0] as String).intern()).append(packageDetails)
        segment = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), 12, segment)
        builder.append((segment[0] as String).intern()).append(packageId)
        segment = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), 14, segment)
        builder.append((segment[0] as String).intern()).append(packageName)
        segment = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), 13, segment)
        builder.append((segment[0] as String).intern()).append(percentage)
        segment = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(1195287860, 274883850), 1, segment)
        return builder.append((segment[0] as String).intern()).toString()
    }

    fun getPercentage(): Double = percentage

    fun getPackageName(): String =
        dispatch(arrayOf(this), -549163976, 549163976, System.identityHashCode(this)) as String

    fun getPackageId(): Int = packageId

    fun getPackageDetails(): List<PackageDetail> = packageDetails

    fun getOfferId(): String = offerId

    fun getMaxCoveredAmount(): BigDecimal = maxCoveredAmount

    fun getFirstPaymentDate(): Long = firstPaymentDate

    companion object {
        private const val cipherKey: Int = 181
        private val cipherData: ByteArray = byteArrayOf()
        private var keyTable: IntArray? = intArrayOf()

        // Routes to the package-name accessor; the numeric arguments are not used.
        @JvmStatic
        fun dispatch(
            args: Array<Any?>,
            selector: Int,
            offset: Int,
            identityHash: Int
        ): Any? {
            return packageNameOf(args)
        }

        private fun packageNameOf(args: Array<Any?>): Any? {
            val offer = args[0] as PackageOffer
            return offer.packageName
        }

        // Decodes an obfuscated string in blocks of two ints through 16 rounds and stores it in out[0].
        private fun decodeString(data: IntArray, length: Int, out: Array<Any?>) {
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            var keys = keyTable
            if (keys != null) {
                val transformed = IntArray(keys.size)
                for (index in keys.indices) {
                    transformed[index] = try {
                        var method = ReflectionCache.methodCache.get(-1907295932)
                        if (method == null) {
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(-1, 0, 0, nameOut)
                            method = (ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>).getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, keys[index]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                keys = transformed
            }
            val roundKeys = IntArray(keys!!.size)
            var sourceKeys = keyTable
            if (sourceKeys != null) {
                val transformed = IntArray(sourceKeys.size)
                for (index in sourceKeys.indices) {
                    transformed[index] = try {
                        var method = ReflectionCache.methodCache.get(-1907295932)
                        if (method == null) {
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(-1, 0, 0, nameOut)
                            method = (ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>).getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, sourceKeys[index]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                sourceKeys = transformed
            }
            System.arraycopy(sourceKeys, 0, roundKeys, 0, roundKeys.size)
            state.position = 0
            while (state.position < data.size) {
                cs@ run {
                    block[0] = (data[state.position] shr 16).toChar()
                    block[1] = data[state.position].toChar()
                    block[2] = (data[state.position + 1] shr 16).toChar()
                    block[3] = data[state.position + 1].toChar()
                }
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.transformKeys(roundKeys)
                var round = 0
                while (round < 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.transformValue(state.left)
                    val result = try {
                        var method = ReflectionCache.methodCache.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>).getMethod(
                                "",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methodCache.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                    round++
                }
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.transformKeys(roundKeys)
                val i2 = state.position * 2
                chars[i2] = block[0]
                chars[i2 + 1] = block[1]
                chars[i2 + 2] = block[2]
                chars[i2 + 3] = block[3]
                try {
                    var method = ReflectionCache.methodCache.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            out[0] = String(chars, 0, length)
        }

        private fun decodeName(start: Int, count: Int, seed: Short, out: Array<Any?>) {
            val source: ByteArray? = cipherData
            val size = count * 4 + 1
            var value = 103 - seed * 2
            var cursor = start + 4
            val bytes = ByteArray(size)
            val last = size - 1
            val index0 = 0
            var index = index0
            if (source == null) {
                value = cursor + value
            }

            while (true) {
                bytes[index] = value.toByte()
                cursor++
                if (index == last) {
                    // Each byte maps to the char of the same low 8 bits.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = source!![cursor]
                index++
                value += step
            }
        }

    }
}
