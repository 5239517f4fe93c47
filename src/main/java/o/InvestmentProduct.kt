/*
 * Holds one investment product's seven fields and exposes them through value accessors, equality,
 * hashing and a labeled text form. toString builds its labels by decoding stored text through
 * decodeString and decodeChars. Those decoders resolve helper methods by reflection, cache them in
 * MethodCache.methods and get their names from decodeName. Every accessor, as well as equals,
 * hashCode and toString, steps the companion counters stateA and stateB, which all instances
 * share. Several of these methods throw when a counter lands on a given parity, so whether a call
 * returns depends on the calls made before it. currencyValue reaches its field indirectly, through
 * dispatch and readCurrency.
 */
package o

import shared.IndexHolder

import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * Values are fixed at construction. Each backing field carries a SerializedField key equal to its
 * property name.
 */
class InvestmentProduct(
    @field:SerializedField(value = "currency")
    private val currency: String,
    @field:SerializedField(value = "description")
    private val description: String,
    @field:SerializedField(value = "evolution3")
    private val evolution3: BigDecimal,
    @field:SerializedField(value = "id")
    private val id: Int,
    @field:SerializedField(value = "investmentPriority")
    private val investmentPriority: Int,
    @field:SerializedField(value = "name")
    private val name: String,
    @field:SerializedField(value = "type")
    private val type: String
) {

    /**
     * Alternates eight decoded labels with the seven field values in declaration order, starting
     * with currency. Each label comes back through a one-element array that the decoder fills, and
     * it is interned before it is appended. The labels in part1, part2 and part6 come from
     * decodeString; the rest come from decodeChars.
     */
    override fun toString(): String {
        val currency = this.currency
        val description = this.description
        val evolution3 = this.evolution3
        val id = this.id
        val investmentPriority = this.investmentPriority
        val name = this.name
        val type = this.type
        val part1 = arrayOfNulls<Any>(1)
        decodeString(585617254, 113.toByte(), 1727775089, 0.toShort(), -98, part1)
        val builder = StringBuilder((part1[0] as String).intern()).append(currency)
        val part2 = arrayOfNulls<Any>(1)
        decodeString(585617230, (-51).toByte(), 1727775120, 0.toShort(), -98, part2)
        builder.append((part2[0] as String).intern()).append(description)
        val part3 = arrayOfNulls<Any>(1)
        decodeChars('\u57d8', 0, 13, part3)
        builder.append((part3[0] as String).intern()).append(evolution3)
        val part4 = arrayOfNulls<Any>(1)
        decodeChars('\uf79f', 13, 5, part4)
        builder.append((part4[0] as String).intern()).append(id)
        val part5 = arrayOfNulls<Any>(1)
        decodeChars('\u0000', 18, 21, part5)
        builder.append((part5[0] as String).intern()).append(investmentPriority)
        val part6 = arrayOfNulls<Any>(1)
        decodeString(585617230, (-79).toByte(), 1727775134, 0.toShort(), -98, part6)
        builder.append((part6[0] as String).intern()).append(name)
        val part7 = arrayOfNulls<Any>(1)
        decodeChars('\uff90', 39, 7, part7)
        builder.append((part7[0] as String).intern()).append(type)
        val part8 = arrayOfNulls<Any>(1)
        decodeChars('\ua3ca', 46, 1, part8)
        val text = builder.append((part8[0] as String).intern()).toString()
        // counter update; an odd value throws
        stateA = (stateB + 13) % 128
        // The text is fully built before this check, so a throw discards it. For example, if
        // stateB is 1, stateA becomes 14, which is even, and the text is returned.
        if (stateA % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }

    /**
     * Combines the seven field hashes with the multiply-by-31 scheme, in the same field order that
     * equals compares, so equal products hash alike. The counter steps before and after do not
     * change the result.
     */
    override fun hashCode(): Int {
        stateB = (stateA + 59) % 128

        var result = currency.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + evolution3.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + investmentPriority.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + type.hashCode()
        stateA = (stateB + 93) % 128
        return result
    }

    /**
     * Checks identity, then type, then each field in declaration order, and returns false at the
     * first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        stateA = (stateB + 1) % 128
        // Throws before any comparison when stateB is even, because stateB + 1 is then odd. For
        // example, stateB 1 gives stateA 2, and the comparison proceeds.
        if (stateA % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        // On the identity path with stateA 2, stateB becomes 111, which is odd, so true is
        // returned. An even result throws instead.
        if (this === other) {
            stateB = (stateA + 109) % 128
            if (stateB % 2 == 0) {
                throw NullPointerException()
            }
            return true
        }
        if (other !is InvestmentProduct) {
            return false
        }
        if (currency != other.currency) {
            return false
        }
        if (description != other.description) {
            return false
        }
        // BigDecimal equality takes scale into account, so 1.0 and 1.00 make two products unequal.
        // BigDecimal.hashCode does the same, which keeps hashCode consistent with this.
        if (evolution3 != other.evolution3) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (investmentPriority != other.investmentPriority) {
            return false
        }
        if (name != other.name) {
            stateA = (stateB + 57) % 128
            return false
        }
        if (type != other.type) {
            stateB = (stateA + 11) % 128
            return false
        }
        return true
    }

    /**
     * Wraps itself in an array for dispatch. The String cast holds because dispatch returns
     * readCurrency's result, which is the currency field.
     */
    fun currencyValue(): String {
        return dispatch(arrayOf<Any?>(this), 1641483914, -1641483914, System.identityHashCode(this)) as String
    }

    fun descriptionValue(): String {
        // Only the value computed from stateB + 49 decides the outcome. The call throws when
        // stateB is even; for example, stateB 1 yields 50, and the description is returned.
        stateA = (stateB + 87) % 128
        val description = this.description
        stateA = (stateB + 49) % 128
        if (stateA % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return description
    }

    fun evolution3Value(): BigDecimal {
        // Returns the field unless (stateB + 77) % 128 is odd, which happens exactly when stateB
        // is even.
        stateA = (stateB + 67) % 128
        val evolution3 = this.evolution3
        stateA = (stateB + 77) % 128
        if (stateA % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return evolution3
    }

    fun idValue(): Int {
        // stateB ends as the old stateB + 114 mod 128, which keeps its parity. So the call throws
        // when stateB was even. For example, stateB 1 gives stateA 90, then stateB 115, and the id
        // is returned.
        stateA = (stateB + 89) % 128
        val id = this.id
        stateB = (stateA + 25) % 128
        if (stateB % 2 == 0) {
            throw NullPointerException()
        }
        return id
    }

    fun investmentPriorityValue(): Int {
        // Only steps the counters. No branch here can throw.
        stateB = (stateA + 75) % 128
        val investmentPriority = this.investmentPriority
        stateA = (stateB + 107) % 128
        return investmentPriority
    }

    fun nameValue(): String {
        // stateB becomes stateA + 27, so the call throws when stateA is odd. For example, stateA 0
        // gives 27, and the name is returned.
        stateB = (stateA + 27) % 128
        val name = this.name
        if (stateB % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return name
    }

    fun typeValue(): String {
        // Steps both counters and never throws.
        stateB = (stateA + 23) % 128
        val type = this.type
        stateA = (stateB + 91) % 128
        return type
    }

    /**
     * Everything here belongs to the class rather than to any instance, so calls on one product
     * shift the counters seen by every other product.
     */
    companion object {
        private val byteTable = byteArrayOf()
        private val keyOffset = 2
        /**
         * Stepped only inside the two decoders. No branch reads them to make a decision.
         */
        private var counterA = 0
        private var counterB = 1

        // Counters stepped by the accessors; certain parities throw.
        private var stateA = 0

        /**
         * The worked traces in the accessors assume this starting value, or whatever value the
         * previous call left.
         */
        private var stateB = 1

        /**
         * decodeString reads offsetKey and lengthKey. They are passed raw as arguments to
         * reflective calls, and also used after an XOR with a fixed mask. stepKey goes raw to one
         * reflective call.
         */
        private var offsetKey = 1817842129
        private var lengthKey = -178376897
        private var stepKey = 675684224

        /**
         * Starts out null. The shortTable branches of decodeString dereference it with !!, so
         * those branches need it to have been assigned first.
         */
        private var shortTable: ShortArray? = null
        private var byteData: ByteArray? = byteArrayOf()
        private var charData: CharArray? = charArrayOf()
        private var longKey = 3322590273267113334L

        /**
         * Expects args[0] to be an InvestmentProduct. Both checks set stateA from the same
         * unchanged stateB plus an odd number, so they pass or fail together. For example, stateB
         * 1 gives 10 and then 100, both even, and the currency is returned.
         */
        private fun readCurrency(args: Array<Any?>): Any {
            val product = args[0] as InvestmentProduct
            stateA = (stateB + 9) % 128
            val currency = product.currency
            if (stateA % 2 != 0) {
                throw NullPointerException()
            }
            stateA = (stateB + 99) % 128
            if (stateA % 2 != 0) {
                throw NullPointerException()
            }
            return currency
        }

        /**
         * Whatever first, second and third are, the method delegates to readCurrency. Its return
         * value and any exception are therefore readCurrency's.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any {
            // the mixed value is computed but not used
            val mixed = first * -716 + second * 1435 + (first.inv() or second) * -1434 +
                ((third.inv() or second).inv() or (first or second).inv() or (first.inv() or second.inv() or third).inv()) * 717 +
                ((first.inv() or second.inv() or third.inv()).inv() or (first or second).inv() or (second or third).inv()) * 717
            return readCurrency(args)
        }

        // Decodes a protected string from charData into result[0].
        private fun decodeChars(key: Char, index: Int, size: Int, result: Array<Any?>) {
            // holder.index serves as the loop variable and is also passed to the reflective step
            // call. The body never increments it directly, so the loop only ends if that call
            // advances it.
            val holder = IndexHolder()
            val values = LongArray(size)
            holder.index = 0
            while (holder.index < size) {
                counterA = (counterB + 81) % 128
                val position = holder.index
                // Reads charData starting at index, so index + size must stay within charData. A
                // null charData throws here.
                val source = charData!![holder.index + index]
                // A reflectively resolved static method first maps each stored char to a Long. A
                // second one then combines that Long with its position, longKey and key.
                val scrambled: Long = try {
                    val args = arrayOf<Any?>(source.code)
                    // Methods are looked up in MethodCache.methods by an integer key. On a miss,
                    // the owner class is loaded, the method name is decoded with decodeName, and
                    // the result is stored, so later iterations and calls skip this resolution.
                    var method = MethodCache.methods[-1906896943]
                    if (method == null) {
                        val owner = MethodCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val nameBase = keyOffset.toByte()
                        val nameSeed = (nameBase - 2).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(nameBase.toShort(), nameSeed.toInt(), nameSeed.toShort(), methodName)
                        method = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                        MethodCache.methods[-1906896943] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflection wraps a callee's exception in InvocationTargetException.
                    // Rethrowing the cause brings out the callee's own exception, and the wrapper
                    // is thrown only when it has no cause.
                    throw e.cause ?: e
                }
                val offset = holder.index.toLong()
                val seed = longKey
                val decoded: Long = try {
                    val args = arrayOf<Any?>(scrambled, offset, seed, key.code)
                    var method = MethodCache.methods[-1618389283]
                    if (method == null) {
                        method = (MethodCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        MethodCache.methods[-1618389283] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Stored at the position captured before any call, so advancing holder.index later
                // in the body cannot shift the slot.
                values[position] = decoded
                try {
                    val args = arrayOf<Any?>(holder, holder)
                    var method = MethodCache.methods[-583565890]
                    if (method == null) {
                        val owner = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                        val nameBase = (keyOffset - 2).toByte()
                        val nameSeed = nameBase
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(nameBase.toShort(), nameSeed.toInt(), nameSeed.toShort(), methodName)
                        method = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        MethodCache.methods[-583565890] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass resets holder.index to 0 and reuses the same advancing call. It
            // narrows each Long through Int to its low 16 bits as a char.
            val chars = CharArray(values.size)
            holder.index = 0
            while (holder.index < size) {
                chars[holder.index] = values[holder.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(holder, holder)
                    var method = MethodCache.methods[-583565890]
                    if (method == null) {
                        val owner = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                        val nameBase = (keyOffset - 2).toByte()
                        val nameSeed = nameBase
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(nameBase.toShort(), nameSeed.toInt(), nameSeed.toShort(), methodName)
                        method = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        MethodCache.methods[-583565890] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                counterB = (counterA + 47) % 128
            }
            result[0] = String(chars)
        }

        // Decodes a protected string from byteData or shortTable into result[0].
        private fun decodeString(
            index: Int,
            key: Byte,
            uniqueTag: Int,
            mask: Short,
            positionKey: Int,
            result: Array<Any?>
        ) {
            // state carries the read position, the current and previous chars and the counter
            // across the reflective call and the loop below.
            val state = DecodeState()
            val stringBuilder = StringBuilder()
            val lengthSeed = lengthKey
            // A reflective call on positionKey and lengthKey returns either the length itself or
            // -1. A result of -1 switches to reading the length from a table.
            var length: Int = try {
                val args = arrayOf<Any?>(positionKey, lengthSeed)
                var method = MethodCache.methods[-2013912985]
                if (method == null) {
                    val owner = MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val nameBase = (keyOffset + 5).toByte()
                    val nameSeed = (keyOffset - 2).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeName(nameBase.toShort(), nameSeed.toInt(), nameSeed.toShort(), methodName)
                    method = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    MethodCache.methods[-2013912985] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val fromBytes = length == -1
            if (fromBytes) {
                // bytes stays non-null exactly when byteData is non-null, and that choice decides
                // which table supplies the length below.
                var bytes = byteData
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        val value = bytes[i]
                        decoded[i] = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = MethodCache.methods[26780931]
                            if (method == null) {
                                val owner = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val nameBase = (keyOffset + 4).toByte()
                                val nameSeed = (keyOffset - 2).toByte()
                                val methodName = arrayOfNulls<Any>(1)
                                decodeName(nameBase.toShort(), nameSeed.toInt(), nameSeed.toShort(), methodName)
                                method = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                                MethodCache.methods[26780931] = method
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                // With byteData present, a reflective call maps uniqueTag and offsetKey to a
                // position. The length is the unmasked byte at that position plus the unmasked
                // lengthKey, narrowed to a byte, so it lies in -128..127.
                if (bytes != null) {
                    counterB = (counterA + 45) % 128
                    val table = byteData
                    val offsetSeed = offsetKey
                    val position: Int = try {
                        val args = arrayOf<Any?>(uniqueTag, offsetSeed)
                        var method = MethodCache.methods[-2013912985]
                        if (method == null) {
                            val owner = MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val nameBase = (keyOffset + 5).toByte()
                            val nameSeed = (keyOffset - 2).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeName(nameBase.toShort(), nameSeed.toInt(), nameSeed.toShort(), methodName)
                            method = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodCache.methods[-2013912985] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = ((table!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                        (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    // Without byteData, the length comes from shortTable at the unmasked offsetKey
                    // plus uniqueTag, narrowed to a short.
                    length = ((shortTable!![(offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() + uniqueTag].toLong()
                        xor 0x264559edf55e2f5eL).toInt().toShort() +
                        (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }
            // A length of zero or below, including a length still at -1, skips decoding and leaves
            // result[0] empty.
            if (length > 0) {
                // Reading starts at the end of the span and walks backwards. The start is the
                // unmasked offsetKey plus uniqueTag + length - 2, plus one more when the length
                // came from byteData. For example, with an unmasked offset of 0, uniqueTag 10 and
                // length 4, the start is 12, or 13 on the byte path.
                state.index = (if (fromBytes) 1 else 0) +
                    ((offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() + (uniqueTag + length - 2))
                val step = stepKey
                val target: Any? = try {
                    // This passes the decodeString parameter index, not state.index. The returned
                    // builder then receives state.current as the first char, and that char becomes
                    // previous.
                    val args = arrayOf<Any?>(state, index, step, stringBuilder)
                    var method = MethodCache.methods[-225920088]
                    if (method == null) {
                        val owner = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val nameBase = (keyOffset + 1).toByte()
                        val nameSeed = (nameBase - 3).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(nameBase.toShort(), nameSeed.toInt(), nameSeed.toShort(), methodName)
                        method = owner.getMethod(
                            methodName[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        MethodCache.methods[-225920088] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = byteData
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    var i = 0
                    while (i < bytes.size) {
                        counterA = (counterB + 69) % 128
                        decoded[i] = (bytes[i].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        i++
                    }
                    bytes = decoded
                }
                // useBytes mirrors whether byteData is non-null. The loop then reads byteData or
                // shortTable directly.
                val useBytes = bytes != null
                // The counter starts at 1 because one char is already in the builder. The loop
                // therefore adds length - 1 more chars, each read at state.index before it is
                // decremented.
                state.counter = 1
                while (state.counter < length) {
                    if (useBytes) {
                        // Each char is the unmasked entry plus mask, narrowed, XORed with key, and
                        // then added to the previous char's code. Every char thus depends on all
                        // the chars before it. For example, a step value of 3 after 'A' yields
                        // 'D'.
                        state.current = ((((byteData!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() + mask)
                            .toByte().toInt() xor key.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((shortTable!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() + mask)
                            .toShort().toInt() xor key.toInt()) + state.previous.code).toChar()
                    }
                    stringBuilder.append(state.current)
                    state.previous = state.current
                    state.counter++
                }
            }
            result[0] = stringBuilder.toString()
        }

        // Decodes a reflective method name from byteTable into result[0].
        private fun decodeName(base: Short, lengthSeed: Int, offsetSeed: Short, result: Array<Any?>) {
            // Produces a name of 1 - 2 * lengthSeed bytes, so any positive lengthSeed makes the
            // array size negative and throws. The first byte is 116 - 2 * base. Each later byte is
            // the previous one minus the next byteTable entry, read from offsetSeed * 4 + 4
            // onward. For example, lengthSeed -1 with base 0, offsetSeed 0 and entries 1 and 2
            // gives 116, 115 and 113.
            var value = 116 - base * 2
            val start = offsetSeed * 4 + 4
            val length = 1 - lengthSeed * 2
            val source = byteTable
            val bytes = ByteArray(length)
            val last = length - 1
            var written: Int
            var position: Int
            if (source == null) {
                written = 0
                position = start
                position++
                value = last + -start
            } else {
                written = 0
                position = start
            }
            while (true) {
                bytes[written] = value.toByte()
                if (written == last) {
                    // The String constructor with hibyte 0 maps each byte to the char of the same
                    // unsigned value, from 0 to 255, with no charset involved.
                    result[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val delta = source[position]
                written++
                position++
                value += -delta
            }
        }
    }
}
