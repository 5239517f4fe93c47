/*
 * Holds a currency name, an optional index and a deposits response, with value equality over all
 * three and a text form whose fixed label pieces are built at run time rather than stored as
 * literals. toString calls decodeString four times, once for each label piece around the field
 * values. decodeString finds its helper methods by reflection, naming them through buildName and
 * caching each Method in ReflectionRegistry.methodCache under an int key so each lookup runs once.
 * The mutable companion fields are shared by every instance as keys and tables for that decoding.
 * Each result comes back in slot 0 of a one-element array.
 */
package data

import java.lang.reflect.Method

class CurrencyDepositsDto {

    /**
     * May be null; equals compares it like any other value and hashCode counts null as 0.
     */
    private var currencyIndex: Int?

    private var currency: String

    private var depositsResponseDto: DepositsResponseDto

    /**
     * The string comes first and the index second, the reverse of the field order above.
     */
    constructor(s: String, i: Int?, depositsResponseDto: DepositsResponseDto) {
        this.currencyIndex = i
        this.depositsResponseDto = depositsResponseDto
        this.currency = s
    }

    override fun toString(): String {

        val s: String = this.currency

        val i: Int? = this.currencyIndex

        val dto: DepositsResponseDto = this.depositsResponseDto

        // Each label piece lands in a one-element array and is cast to String and interned before
        // it is appended. A null index is appended as the text "null".
        val part0 = arrayOfNulls<Any>(1)
        decodeString(-2113401019, 22.toByte(), 731368837, 37.toShort(), -60, part0)
        val builder = StringBuilder((part0[0] as String).intern()).append(s)
        val part1 = arrayOfNulls<Any>(1)
        decodeString(-2113401058, 14.toByte(), 731368865, 88.toShort(), -60, part1)
        val builder1 = builder.append((part1[0] as String).intern()).append(i)
        val part2 = arrayOfNulls<Any>(1)
        decodeString(-2113401058, 22.toByte(), 731368881, 43.toShort(), -60, part2)
        val builder2 = builder1.append((part2[0] as String).intern()).append(dto)
        val part3 = arrayOfNulls<Any>(1)
        decodeString(-2113401061, 56.toByte(), 731368903, (-48).toShort(), -60, part3)
        return builder2.append((part3[0] as String).intern()).toString()
    }

    /**
     * Combines the same three fields that equals compares, using the 31-multiplier scheme, so
     * objects that are equal also hash equally.
     */
    override fun hashCode(): Int {
        var result: Int = currency.hashCode()

        result = 31 * result + (currencyIndex?.hashCode() ?: 0)

        result = 31 * result + depositsResponseDto.hashCode()
        return result
    }


    /**
     * Kotlin's != calls equals and handles the nullable index, so two null indexes count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CurrencyDepositsDto) {
            return false
        }

        val surroundingInfo = other

        if (currency != surroundingInfo.currency) return false

        if (currencyIndex != surroundingInfo.currencyIndex) return false

        if (depositsResponseDto != surroundingInfo.depositsResponseDto) return false

        return true
    }


    fun getCurrencyIndex(): Int? {
        return currencyIndex
    }


    fun getCurrency(): String {
        return currency
    }


    fun getDepositsResponseDto(): DepositsResponseDto {
        return depositsResponseDto
    }

    /**
     * Shared by all instances and mutable. Before use, readKey, writeKey and table entries are
     * XORed with the same 64-bit constant in decodeString.
     */
    companion object {
        private val payloadBytes: ByteArray = byteArrayOf()
        private var readKey: Int = 557194533
        private var writeKey: Int = -178376859
        private var hashKey: Int = -2002133424
        private var currentPayload: ByteArray? = byteArrayOf()
        private var shortTable: ShortArray? = null
    }

    // Decodes an encoded string into out[0]
    private fun decodeString(seedA: Int, mask: Byte, seedB: Int, shift: Short, seedC: Int, out: Array<Any?>) {
        // DecodeState carries the table index, loop counter and previous and current characters
        // between steps, and the third reflective call reads and updates it.
        val dg = DecodeState()
        val builder = StringBuilder()
        val writeLocal = writeKey
        // reflective failures are rethrown as their underlying cause
        var fromSource: Int = try {
            // Asks a cached two-int static method for the character count, using seedC and
            // writeKey. A result of -1 means the count has to be read from a table.
            val os1 = arrayOf<Any?>(seedC, writeLocal)
            var fn1 = ReflectionRegistry.methodCache.get(-2013912985)
            if (fn1 == null) {
                val clazz = ReflectionRegistry.resolveClass('\u3a43', 1518, 41) as Class<*>
                val off0 = 0.toByte()
                val len0 = 0.toByte()
                val os2 = arrayOfNulls<Any>(1)
                buildName(off0, len0, len0, os2)
                val name = os2[0] as String
                fn1 = clazz.getMethod(name, Integer.TYPE, Integer.TYPE)
                ReflectionRegistry.methodCache.put(-2013912985, fn1)
            }
            (fn1 as Method).invoke(null, *os1) as Int
        } catch (e: Throwable) {
            // Method.invoke wraps failures in InvocationTargetException, so the cause is rethrown
            // to bring out the original exception.
            throw e.cause ?: e
        }
        val usePayload = fromSource == -1
        if (usePayload) {
            // When currentPayload is non-null, each of its bytes is passed through a cached
            // one-int static method.
            var byteArray1 = currentPayload
            if (byteArray1 != null) {
                val outArray = ByteArray(byteArray1.size)
                for (inOffset in byteArray1.indices) {
                    val latin1 = byteArray1[inOffset]
                    val mapped = try {
                        val os1 = arrayOf<Any?>(latin1.toInt())
                        var fn1 = ReflectionRegistry.methodCache.get(26780931)
                        if (fn1 == null) {
                            val clazz = ReflectionRegistry.resolveClass('\u0000', 2057, 20) as Class<*>
                            val off0 = 0.toByte()
                            val len0 = 0.toByte()
                            val os2 = arrayOfNulls<Any>(1)
                            buildName(off0, len0, (len0 + 1).toByte(), os2)
                            val name = os2[0] as String
                            fn1 = clazz.getMethod(name, Integer.TYPE)
                            ReflectionRegistry.methodCache.put(26780931, fn1)
                        }
                        (fn1 as Method).invoke(null, *os1) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    outArray[inOffset] = mapped
                }
                byteArray1 = outArray
            }
            // With a payload, the count is read from currentPayload at a position that reflection
            // derives from seedB and readKey. Otherwise it is read from shortTable, and the !!
            // throws if that table is null.
            if (byteArray1 != null) {
                val source = currentPayload
                val position = try {
                    val intValue = readKey
                    val os1 = arrayOf<Any?>(seedB, intValue)
                    var fn1 = ReflectionRegistry.methodCache.get(-2013912985)
                    if (fn1 == null) {
                        val clazz = ReflectionRegistry.resolveClass('\u3a43', 1518, 41) as Class<*>
                        val off0 = 0.toByte()
                        val len0 = 0.toByte()
                        val os2 = arrayOfNulls<Any>(1)
                        buildName(off0, len0, len0, os2)
                        val name = os2[0] as String
                        fn1 = clazz.getMethod(name, Integer.TYPE, Integer.TYPE)
                        ReflectionRegistry.methodCache.put(-2013912985, fn1)
                    }
                    (fn1 as Method).invoke(null, *os1) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The sum is cut down to a byte, so the payload path can only give counts in
                // -128..127.
                fromSource = ((source!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        + (writeKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
            } else {
                fromSource = ((shortTable!![(readKey.toLong() xor 0x264559edf55e2f5eL).toInt() + seedB].toLong() xor 0x264559edf55e2f5eL).toInt().toShort()
                        + (writeKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
            }
        }

        // A zero or negative count gives an empty string rather than an error.
        if (fromSource <= 0) {
            out[0] = builder.toString()
            return
        }

        // The start index depends on seedB and the count. The payload path starts one entry
        // further on.
        val start = (readKey.toLong() xor 0x264559edf55e2f5eL).toInt() + (seedB + fromSource - 2)
        dg.index = (if (usePayload) 1 else 0) + start

        val currentMapLocal: Int = hashKey

        // Passes dg, seedA, hashKey and the builder to a cached four-argument static method. After
        // it returns, dg.writeChar holds the first character, which is appended next.
        val appended = try {
            val os2 = arrayOf<Any?>(dg, seedA, currentMapLocal, builder)
            var fn2 = ReflectionRegistry.methodCache.get(-225920088)
            if (fn2 == null) {
                val clazz = ReflectionRegistry.resolveClass('\u0000', 2057, 20) as Class<*>
                val off0 = 0.toByte()
                val off1 = 0.toByte()
                val len0 = payloadBytes.size.toByte()
                val os3 = arrayOfNulls<Any>(1)
                // payloadBytes.size is passed as buildName's third parameter, startSeed.
                buildName(off0, off1, len0, os3)
                val name = os3[0] as String
                fn2 = clazz.getMethod(name, Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java)
                ReflectionRegistry.methodCache.put(-225920088, fn2)
            }
            (fn2 as Method).invoke(null, *os2)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        (appended as StringBuilder).append(dg.writeChar)
        // Each later character is encoded relative to the one before it, so readChar must hold the
        // last character written.
        dg.readChar = dg.writeChar

        val currentMapLocal2 = currentPayload

        // The XORed copy only decides which table the loop reads from. The loop reads
        // currentPayload directly.
        val prevLocal = if (currentMapLocal2 != null) {
            val inLen2 = currentMapLocal2.size
            val outArr2 = ByteArray(inLen2)
            for (i2 in 0 until inLen2) {
                outArr2[i2] = (currentMapLocal2[i2].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
            }
            outArr2
        } else {
            null
        }
        val fromPayload = prevLocal != null

        // The counter starts at 1 because the first character is already appended. The index
        // counts down, so the table is read backwards for the remaining count-1 characters.
        dg.counter = 1
        while (dg.counter < fromSource) {
            if (fromPayload) {
                val s = dg.index--

                val num2 = (currentPayload!![s].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()

                // Adds shift, cuts the sum to the entry's width, XORs it with mask and adds the
                // previous character's code. For example, a previous code of 65 and a masked value
                // of 2 give code 67.
                val f3 = (num2 + shift).toByte()
                dg.writeChar = ((f3.toInt() xor mask.toInt()) + dg.readChar.code).toChar()
            } else {
                val s = dg.index--

                val num2 = (shortTable!![s].toLong() xor 0x264559edf55e2f5eL).toInt().toShort()

                val f3 = (num2 + shift).toShort()
                dg.writeChar = ((f3.toInt() xor mask.toInt()) + dg.readChar.code).toChar()
            }

            builder.append(dg.writeChar)
            dg.readChar = dg.writeChar
            dg.counter++
        }

        out[0] = builder.toString()
    }

    // Builds a reflective method name from the payload table into out[0]
    private fun buildName(offset: Byte, lengthSeed: Byte, startSeed: Byte, out: Array<Any?>) {
        // Length is 1 - 2 × lengthSeed, so it is always odd. A lengthSeed of 1 gives -1, and
        // ByteArray rejects a negative size. The first byte is startSeed × 2 + 102. Each later
        // byte adds the next payloadBytes entry to a running total, starting at position offset ×
        // 4 + 4.
        val len = 1 - lengthSeed * 2
        var value = startSeed * 2 + 102
        var position = offset * 4 + 4
        val byteArray = ByteArray(len)
        var index = 0

        while (true) {
            val n = index + 1
            byteArray[index] = value.toByte()
            if (n == len) {
                // ISO-8859-1 turns each byte into exactly one character.
                out[0] = String(byteArray, Charsets.ISO_8859_1)
                return
            }
            value += payloadBytes[position]
            position++
            index = n
        }
    }


}
