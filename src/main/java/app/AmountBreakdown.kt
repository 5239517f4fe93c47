/*
 * Holds a breakdown of money amounts. Eight constructor values (BigDecimal amounts plus two
 * modules) are returned only by the get* accessors at the end. Seven private fields hold the
 * totals: six Double amounts and a chart list, each read through its own accessor. Every Double
 * accessor and equals, hashCode and toString also step the shared companion counters flowState and
 * flowCounter modulo 128 before returning. The deposits value goes through the static
 * depositsFrom, and toString builds its labels at runtime with decode, which resolves helper
 * methods by reflection and caches them in MethodCache.
 */
package app

import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * None of the constructor values take part in equals, hashCode or toString, so two instances with
 * different BigDecimal amounts or modules can still compare equal.
 */
class AmountBreakdown(private val amount: BigDecimal, private val firstAmount: BigDecimal, private val secondAmount: BigDecimal, private val fifthAmount: BigDecimal, private val fourthAmount: BigDecimal, private val defaultAmount: BigDecimal, private val infoKeyModule: InfoKeyModule, private val infoBindsModule: InfoBindsModule) {

    /**
     * Companion state is shared by every instance, so calling an accessor on any object changes
     * the same counters.
     */
    companion object {
        // Byte table used when rebuilding reflective method names.
        private val NAME_TABLE = byteArrayOf()
        private const val NAME_MARKER = 225

        // Control-flow counters that are stepped on each access.
        private var decodeCounter = 0
        private var decodeState = 1
        private var flowCounter = 0
        private var flowState = 1

        // Masks mixed into every decoded character.
        private var cipherMaskLong = -3080862946788382408L
        private var cipherMaskInt = 1657103114
        private var cipherMaskChar = '\u630a'

        /**
         * Static entry point used by depositsAmountValue. args[0] must be an AmountBreakdown, and
         * the returned Any is the boxed Double deposits amount of that instance.
         */
        @JvmStatic
        fun depositsFrom(args: Array<Any?>, salt: Int, negatedSalt: Int, identity: Int): Any {
            val selector = salt * -209 + negatedSalt * -209 + (salt.inv() or negatedSalt.inv()).inv() * 210 +
                ((negatedSalt.inv() or identity.inv()).inv() or (salt.inv() or identity).inv()) * 210 +
                ((salt.inv() or identity.inv() or negatedSalt).inv() or (negatedSalt.inv() or salt or identity).inv()) * 210
            return depositsOf(args)
        }

        /**
         * Throws ClassCastException if args[0] is not an AmountBreakdown, or an index error if
         * args is empty. It updates only flowCounter: with flowState 1 the first step sets it to
         * 110 and the second to 92.
         */
        private fun depositsOf(args: Array<Any?>): Any {
            val breakdown = args[0] as AmountBreakdown
            val step = flowState + 109
            flowCounter = step % 128
            if (step % 2 != 0) {
            }
            val depositsAmount = breakdown.depositsAmount
            val nextStep = flowState + 91
            flowCounter = nextStep % 128
            val boxed: Double
            if (nextStep % 2 != 0) {
                val size = (null as Array<Any?>?)!!.size
                boxed = depositsAmount
            } else {
                boxed = depositsAmount
            }
            return boxed
        }

        // Rebuilds an obfuscated string through the reflectively loaded cipher steps.
        private fun decode(table: CharArray, offset: Int, data: CharArray, seed: Char, key: CharArray): String {
            val cipher = CipherState()
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
            // The seed changes only the first key character, so the same key with different seeds
            // yields different output.
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = tableCopy[2] + offset
            // The output has exactly as many characters as data. An empty data array returns an
            // empty string without any reflective lookup.
            val length = data.size
            val result = CharArray(length)
            cipher.index = 0
            val step = decodeState + 89
            decodeCounter = step % 128
            if (step % 2 != 0) {
            }
            while (cipher.index < length) {
                val loopStep = decodeCounter + 111
                decodeState = loopStep % 128
                val parity = loopStep % 2
                val sourceIndex = try {
                    // On first use the owning class is loaded through MethodCache.loadClass and
                    // the Method is resolved, then stored under this integer key so later
                    // iterations and calls skip the lookup.
                    var method = MethodCache.methods.get(-818761910)
                    if (method == null) {
                        val owner = MethodCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val zero: Byte = 0
                        method = owner.getMethod(decodeName(zero.toInt(), zero, (zero + 1).toShort()), Any::class.java)
                        MethodCache.methods.put(-818761910, method)
                    }
                    (method as Method).invoke(null, cipher) as Int
                } catch (e: Throwable) {
                    // Reflective invoke wraps failures, so the cause is rethrown to give the
                    // caller the exception the helper itself raised.
                    throw e.cause ?: e
                }
                val targetIndex = try {
                    var method = MethodCache.methods.get(-1356573093)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        MethodCache.methods.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, cipher) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // cipher.index % 4 cycles through key positions 0 to 3, so key must hold at least
                // min(4, data.size) characters.
                val mixedKey = keyCopy[cipher.index % 4].code * 32718
                val sourceChar = tableCopy[sourceIndex]
                // This helper is called only for its effect on cipher; its return value is not
                // read.
                try {
                    var method = MethodCache.methods.get(1813657188)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, cipher, mixedKey, sourceChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedTarget = keyCopy[targetIndex].code * 32718
                val currentChar = tableCopy[sourceIndex]
                val nextChar = try {
                    var method = MethodCache.methods.get(-1139470247)
                    if (method == null) {
                        val owner = MethodCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val zero: Byte = 0
                        method = owner.getMethod(
                            decodeName(zero.toInt(), zero, zero.toShort()),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        MethodCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, mixedTarget, currentChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into the copies at targetIndex lets the next iteration's helper
                // calls see the updated table and key.
                tableCopy[targetIndex] = nextChar
                // cipher.current is whatever value the helper calls above left in the CipherState.
                keyCopy[targetIndex] = cipher.current
                // Each output character is the data character xored with the freshly stored key
                // character and the three unmasked constants, then narrowed to a Char.
                result[cipher.index] = ((data[cipher.index].code xor keyCopy[targetIndex].code).toLong() xor
                    (cipherMaskLong xor 0x7e2d2a1262c5630aL) xor
                    (cipherMaskInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                    (cipherMaskChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                cipher.index++
            }
            return String(result)
        }

        /**
         * Produces size * 2 + 1 bytes: the first is 121 - start * 7 and each following byte adds
         * the next NAME_TABLE entry, starting at 4 - shift * 4. Bytes map one-to-one to characters
         * through ISO-8859-1. For size 0 the length is 1, so the loop returns after writing the
         * start value without reading the table.
         */
        private fun decodeName(shift: Int, size: Byte, start: Short): String {
            val length = size * 2 + 1
            val table = NAME_TABLE
            var value = 121 - start * 7
            var position = 4 - shift * 4
            var index = -1
            val bytes = ByteArray(length)
            val last = length - 1
            if (table == null) {
                value = last + value
                position++
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += table[position]
                position++
            }
        }
    }

    /**
     * All six Double fields start at 0.0 and are read by the accessors, equals, hashCode and
     * toString.
     */
    private var total: Double = 0.0
    private var depositsAmount: Double = 0.0
    private var savingsAmount: Double = 0.0
    private var othersAmount: Double = 0.0
    private var negotiatedDepositsAmount: Double = 0.0
    private var roundUpAmount: Double = 0.0
    private var chart: List<ChartItem> = emptyList()

    /**
     * Returns total after two counter steps: with flowState 1, flowCounter becomes 86, then
     * flowState becomes (86 + 87) % 128 = 45.
     */
    fun totalAmount(): Double {
        val step = flowState + 85
        flowCounter = step % 128
        if (step % 2 != 0) {
        }
        val total = this.total
        val nextStep = flowCounter + 87
        flowState = nextStep % 128
        if (nextStep % 2 == 0) {
        }
        return total
    }

    /**
     * The parity values are computed but do not affect the returned savingsAmount.
     */
    fun savingsAmountDefault(): Double {
        val step = flowCounter + 69
        flowState = step % 128
        val parity = step % 2
        val savingsAmount = this.savingsAmount
        val nextStep = flowState + 119
        flowCounter = nextStep % 128
        val nextParity = nextStep % 2
        return savingsAmount
    }

    /**
     * Both steps here write flowState from flowCounter, so the second assignment replaces the
     * first.
     */
    fun roundUpAmountValue(): Double {
        val step = flowCounter + 67
        flowState = step % 128
        if (step % 2 == 0) {
        }
        val roundUpAmount = this.roundUpAmount
        val nextStep = flowCounter + 65
        flowState = nextStep % 128
        if (nextStep % 2 == 0) {
            val size = (null as Array<Any?>?)!!.size
        }
        return roundUpAmount
    }

    /**
     * Returns othersAmount after stepping flowCounter from flowState and then flowState from the
     * new flowCounter.
     */
    fun othersAmountValue(): Double {
        val step = flowState + 27
        flowCounter = step % 128
        if (step % 2 != 0) {
        }
        val othersAmount = this.othersAmount
        val nextStep = flowCounter + 77
        flowState = nextStep % 128
        if (nextStep % 2 == 0) {
            val trap = 74 / 0
        }
        return othersAmount
    }

    /**
     * Both steps read flowState and write flowCounter, so only the second result remains in
     * flowCounter.
     */
    fun negotiatedDepositsAmountValue(): Double {
        val step = flowState + 53
        flowCounter = step % 128
        if (step % 2 != 0) {
        }
        val negotiatedDepositsAmount = this.negotiatedDepositsAmount
        val nextStep = flowState + 29
        flowCounter = nextStep % 128
        if (nextStep % 2 != 0) {
            val trap = 33 / 0
        }
        return negotiatedDepositsAmount
    }

    /**
     * The two salt arguments are exact negations of each other, and the identity hash ties the
     * call to this instance; the Any result is cast back to Double.
     */
    fun depositsAmountValue(): Double =
        depositsFrom(arrayOf<Any?>(this), -1428862096, 1428862096, System.identityHashCode(this)) as Double

    /**
     * Returns the same list reference held in chart, not a copy.
     */
    fun chartValue(): List<ChartItem> {
        val step = flowState + 9
        flowCounter = step % 128
        if (step % 2 != 0) {
        }
        val chart = this.chart
        val nextStep = flowCounter + 31
        flowState = nextStep % 128
        if (nextStep % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return chart
    }

    /**
     * Double fields are compared with compareTo, so NaN equals NaN and 0.0 differs from -0.0. This
     * agrees with Double.hashCode used in hashCode. chart uses List equality, which compares
     * elements in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val step = flowCounter + 11
            flowState = step % 128
            if (step % 2 == 0) {
            }
            return true
        }
        if (other !is AmountBreakdown) return false

        if (total.compareTo(other.total) != 0) return false
        if (depositsAmount.compareTo(other.depositsAmount) != 0) {
            val step = flowState + 109
            flowCounter = step % 128
            if (step % 2 != 0) {
            }
            return false
        }
        if (othersAmount.compareTo(other.othersAmount) != 0) {
            val step = flowState + 31
            flowCounter = step % 128
            if (step % 2 != 0) {
            }
            val nextStep = flowCounter + 121
            flowState = nextStep % 128
            if (nextStep % 2 == 0) {
                val trap = 23 / 0
            }
            return false
        }
        if (savingsAmount.compareTo(other.savingsAmount) != 0) return false
        if (roundUpAmount.compareTo(other.roundUpAmount) != 0) return false
        if (negotiatedDepositsAmount.compareTo(other.negotiatedDepositsAmount) != 0) {
            val step = flowState + 103
            flowCounter = step % 128
            if (step % 2 != 0) {
            }
            return false
        }
        if (chart != other.chart) return false

        return true
    }

    /**
     * Combines the same seven fields as equals, in a fixed order with multiplier 31, so instances
     * that compare equal get equal hash codes.
     */
    override fun hashCode(): Int {
        val step = flowState + 61
        flowCounter = step % 128
        if (step % 2 != 0) {
        }
        var result = total.hashCode()
        result = 31 * result + depositsAmount.hashCode()
        result = 31 * result + othersAmount.hashCode()
        result = 31 * result + savingsAmount.hashCode()
        result = 31 * result + roundUpAmount.hashCode()
        result = 31 * result + negotiatedDepositsAmount.hashCode()
        result = 31 * result + chart.hashCode()
        val nextStep = flowState + 89
        flowCounter = nextStep % 128
        if (nextStep % 2 != 0) {
        }
        return result
    }

    /**
     * Each label is rebuilt by decode and interned on every call. Values are appended in the order
     * total, deposits, others, savings, round-up, negotiated deposits, chart.
     */
    override fun toString(): String {
        val text = buildString {
            append(decode(charArrayOf(), 2014684735, charArrayOf(), '\u12c8', charArrayOf()).intern())
            append(total)
            append(decode(charArrayOf(), -471948307, charArrayOf(), '\u1ddb', charArrayOf()).intern())
            append(depositsAmount)
            append(decode(charArrayOf(), -728669325, charArrayOf(), '\u1b4c', charArrayOf()).intern())
            append(othersAmount)
            append(decode(charArrayOf(), 0, charArrayOf(), '\u042a', charArrayOf()).intern())
            append(savingsAmount)
            append(decode(charArrayOf(), 0, charArrayOf(), '\u3613', charArrayOf()).intern())
            append(roundUpAmount)
            append(decode(charArrayOf(), 928928642, charArrayOf(), '\u4857', charArrayOf()).intern())
            append(negotiatedDepositsAmount)
            append(decode(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf()).intern())
            append(chart)
            append(decode(charArrayOf(), 626784302, charArrayOf('\u7587'), '\uacd7', charArrayOf()).intern())
        }
        val step = flowCounter + 121
        flowState = step % 128
        if (step % 2 == 0) {
            val trap = 99 / 0
        }
        return text
    }

    /**
     * Plain getters returning the constructor values as stored.
     */
    fun getAmount(): BigDecimal = amount

    fun getDefaultAmount(): BigDecimal = defaultAmount

    fun getFourthAmount(): BigDecimal = fourthAmount

    fun getFifthAmount(): BigDecimal = fifthAmount

    fun getInfoBindsModule(): InfoBindsModule = infoBindsModule

    fun getSecondAmount(): BigDecimal = secondAmount

    fun getFirstAmount(): BigDecimal = firstAmount

    fun getInfoKeyModule(): InfoKeyModule = infoKeyModule
}
