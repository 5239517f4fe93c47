/*
 * Holds an amount, a label, three strings, an optional count and a private optional suffix, with
 * equals and hashCode over all seven fields. toString interleaves the field values with text
 * pieces built at call time by two decoders, decodeString and decodeChars. Both decoders look up
 * helper methods by reflection and cache them in MethodRegistry.methods under fixed integer keys.
 * decodeChars gets one helper's name from decodeName. The private suffix is reached through
 * describeSuffix, which calls readSuffix, which calls writeSuffix.
 */
package mrtd

import java.lang.reflect.Method
import o.ReflectionCache as MethodRegistry

class DataRecord(
    val amount: Double,
    val label: String,
    val left: String,
    val middle: String,
    val right: String,
    val count: Int?,
    private val suffix: String?
) {
    companion object {
        /**
         * Step table for decodeName: after the first output byte, each later byte adds the entry
         * at the next index, starting at offset + 5.
         */
        private val seedBytes: ByteArray = byteArrayOf()
        private val seedSize: Int = 248

        /**
         * Shared across all calls. decodeString XORs it with a constant to form the prepareChars
         * key, and also passes it as the third argument to the per-character helper.
         */
        private var keyLong: Long = 4510571678616227585L
        /**
         * Round inputs for decodeChars: charC and charD feed the update of the second char of each
         * pair, and charA and charB feed the update of the first.
         */
        private var charA: Char = 4954.toChar()
        private var charB: Char = 2086.toChar()
        private var charC: Char = 42022.toChar()
        private var charD: Char = 28368.toChar()

        @JvmStatic
        fun readSuffix(
            args: Array<Any?>,
            key: Int,
            check: Int,
            identity: Int
        ): Any? {
            val selector = key * -244 + check * 246 +
                ((check.inv() or identity.inv()).inv() or (check.inv() or key).inv()) * -245 +
                (check.inv() or identity).inv() * -245 +
                ((check.inv() or identity).inv() or key) * 245
            // The returned value depends only on args[0]; the three int arguments do not change
            // the result.
            return writeSuffix(args)
        }

        private fun writeSuffix(args: Array<Any?>): Any? {
            // args must hold a DataRecord at index 0, otherwise the cast throws
            // ClassCastException.
            val obj = args[0] as DataRecord
            return obj.suffix
        }

        // Decodes a string; each char from index 4 on is transformed by a reflectively resolved helper.
        private fun decodeString(encoded: CharArray, seed: Int, out: Array<Any?>) {
            val holder = MRTDData()
            val input = MRTDData.prepareChars(keyLong xor 0xC2633718D77256E4uL.toLong(), encoded, seed)

            // Characters 0 to 3 of the prepared array act as a repeating key, so decoding starts
            // at index 4 and offset counts from 0 there.
            holder.index = 4
            // Nothing in this loop increments holder.index itself, so the loop ends only if the
            // second invoked helper advances it.
            while (holder.index < input.size) {
                holder.offset = holder.index - 4
                val idx = holder.index
                // Each character is first XORed with the key character at idx % 4; for example,
                // index 9 pairs with key character 1.
                val pair = input[idx].code.toLong() xor input[idx % 4].code.toLong()
                val k = holder.offset.toLong()
                val mask = keyLong
                input[idx] = try {
                    // The Method is resolved on the first use of its key and stored in the shared
                    // map, so later characters and later calls skip getMethod.
                    var method = MethodRegistry.methods[-1783642377]
                    if (method == null) {
                        method = (MethodRegistry.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType)
                        MethodRegistry.methods[-1783642377] = method
                    }
                    (method as Method).invoke(null, pair, k, mask) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the helper's own exception. Failures that have
                    // no cause, such as a bad cast, are rethrown as they are.
                    throw e.cause ?: e
                }
                try {
                    var method = MethodRegistry.methods[-551961777]
                    if (method == null) {
                        method = (MethodRegistry.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodRegistry.methods[-551961777] = method
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // The four key characters are dropped, so the result has input.size - 4 characters.
            val result = String(input, 4, input.size - 4)
            out[0] = result
        }

        // Decodes a string two chars at a time in 16 rounds of a block transform.
        private fun decodeChars(encoded: CharArray, length: Int, out: Array<Any?>) {
            val holder = PairCursor()
            val buf = CharArray(encoded.size)
            holder.position = 0

            // The input is read in pairs, so an odd length makes encoded[position + 1] throw. The
            // position only moves forward through the helper invoked after each pair.
            while (holder.position < encoded.size) {
                val chunk = CharArray(2)

                chunk[0] = encoded[holder.position]
                chunk[1] = encoded[holder.position + 1]

                // j starts at 58224 and drops by 40503 each round, giving 58224, then 17721, then
                // -22782. Int overflow after many rounds wraps silently.
                var j = 58224
                var k = 0

                // Each of the 16 rounds first rewrites chunk[1] from chunk[0], then rewrites
                // chunk[0] from the new chunk[1]. The order matters, because the second half reads
                // the value the first half just wrote.
                while (k < 16) {
                    val c1 = chunk[1]
                    // t1 mixes chunk[0] with the round value j and with chunk[0] shifted left by
                    // 4, plus the low 16 bits of charC XORed with a constant. t2 is chunk[0]
                    // shifted right by 5.
                    val t1 = (chunk[0].code + j) xor ((chunk[0].code shl 4) +
                        (charC.code.toLong() xor 0xBE1ED7534AF03308uL.toLong()).toInt().toChar().code)
                    val t2 = chunk[0].code ushr 5
                    val d1 = charD
                    val out1 = try {
                        var method = MethodRegistry.methods[1430812162]
                        if (method == null) {
                            method = (MethodRegistry.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodRegistry.methods[1430812162] = method
                        }
                        (method as Method).invoke(null, c1.code, t1, t2, d1.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    chunk[1] = out1

                    val c2 = chunk[0]
                    val t3 = (chunk[1].code + j) xor ((chunk[1].code shl 4) +
                        (charA.code.toLong() xor 0xBE1ED7534AF03308uL.toLong()).toInt().toChar().code)
                    val t4 = chunk[1].code ushr 5
                    val b1 = charB
                    val out2 = try {
                        var method = MethodRegistry.methods[1430812162]
                        if (method == null) {
                            method = (MethodRegistry.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodRegistry.methods[1430812162] = method
                        }
                        (method as Method).invoke(null, c2.code, t3, t4, b1.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    chunk[0] = out2
                    j -= 40503
                    k++
                }

                // The decoded pair goes back to the same two positions, so buf has exactly as many
                // characters as the input.
                buf[holder.position] = chunk[0]
                buf[holder.position + 1] = chunk[1]
                try {
                    var method = MethodRegistry.methods[-1313859182]
                    if (method == null) {
                        val owner = MethodRegistry.loadClass('\u0000', 456, 37) as Class<*>
                        // With seed -1, start and size are 0. decodeName then builds a
                        // one-character name at index 3 and breaks before reading any seed byte.
                        val seed: Byte = -1
                        val start = (seed + 1).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeName(seed.toInt(), start, start.toShort(), nameHolder)
                        method = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        MethodRegistry.methods[-1313859182] = method
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Only the first length characters are kept; length greater than encoded.size makes
            // the String constructor throw.
            val result = String(buf, 0, length)
            out[0] = result
        }

        // Builds a method name from the seed bytes.
        private fun decodeName(offset: Int, start: Byte, size: Short, out: Array<Any?>) {
            // The index is pre-incremented before every write, so the first seed byte read is at
            // offset + 5.
            var idx = offset + 4
            var cur = (72 + start * 2).toByte()
            val bytes = seedBytes
            // The output length is 1 - 3 * size. For example, size 0 gives 1 byte and size -1
            // gives 4 bytes.
            val len = 1 - size * 3

            var pos = 0
            val stream = ByteArray(len)

            while (true) {
                idx++
                stream[pos++] = cur

                // The loop breaks right after the last write, so for length n only n - 1 step
                // bytes are read.
                if (pos == len) {
                    break
                }

                val step = bytes[idx].toInt()
                cur = (cur + step).toByte()
            }

            val decoded = CharArray(len)
            var i = 0

            while (i < decoded.size) {
                val mask = 0xFF
                // Masking with 0xFF turns each signed byte into a char from 0 to 255 rather than a
                // negative code.
                val value = stream[i].toInt() and mask
                decoded[i] = value.toChar()
                i++
            }
            out[0] = String(decoded)
        }
    }

    override fun toString(): String {
        val amt = amount
        val lbl = label
        val l = left
        val m = middle
        val r = right
        val c = count
        val s = suffix

        // Each decoded piece is interned before appending. Number fields are appended in their
        // standard string form.
        return StringBuilder().apply {
            var input: CharArray = charArrayOf()
            val param = 1

            var holderArray = arrayOfNulls<Any>(1)
            decodeString(input, param, holderArray)
            val part1 = (holderArray[0] as String).intern()
            append(part1)

            append(amt)

            input = charArrayOf()
            holderArray = arrayOfNulls<Any>(1)
            decodeChars(input, 22, holderArray)
            append((holderArray[0] as String).intern())
            append(lbl)

            input = charArrayOf()
            holderArray = arrayOfNulls<Any>(1)
            decodeChars(input, 13, holderArray)
            append((holderArray[0] as String).intern())
            append(l)

            input = charArrayOf()
            holderArray = arrayOfNulls<Any>(1)
            decodeString(input, 1, holderArray)
            append((holderArray[0] as String).intern())
            append(m)

            input = charArrayOf()
            holderArray = arrayOfNulls<Any>(1)
            decodeString(input, param, holderArray)
            append((holderArray[0] as String).intern())
            append(r)

            input = charArrayOf()
            holderArray = arrayOfNulls<Any>(1)
            decodeChars(input, 9, holderArray)
            append((holderArray[0] as String).intern())
            // A null count or suffix appends the text "null", because StringBuilder.append(Any?)
            // is used.
            append(c)

            input = charArrayOf()
            holderArray = arrayOfNulls<Any>(1)
            decodeChars(input, 14, holderArray)
            append((holderArray[0] as String).intern())
            append(s)

            input = charArrayOf('\uB982', '\u44D8')
            holderArray = arrayOfNulls<Any>(1)
            decodeChars(input, param, holderArray)
            append((holderArray[0] as String).intern())
        }.toString()
    }

    /**
     * Combined with the usual factor of 31 in field order; a null count or suffix contributes 0.
     * Double.hashCode is bit-based, which matches the Double.compare test in equals.
     */
    override fun hashCode(): Int {
        val amountHash = amount.hashCode()
        val labelHash = label.hashCode()
        val lvlHash = left.hashCode()
        val mdlHash = middle.hashCode()
        val rightHash = right.hashCode()
        val countHash = count?.hashCode() ?: 0
        val suffixPart = suffix?.hashCode() ?: 0

        var result = amountHash
        result = 31 * result + labelHash
        result = 31 * result + lvlHash
        result = 31 * result + mdlHash
        result = 31 * result + rightHash
        result = 31 * result + countHash
        result = 31 * result + suffixPart
        return result
    }

    override fun equals(other: Any?): Boolean {
        return other?.let { other ->
            when {
                other === this@DataRecord -> true
                other is DataRecord -> {
                    // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
                    // This keeps equals consistent with the bit-based hashCode.
                    java.lang.Double.compare(amount, other.amount) == 0 &&
                        label == other.label &&
                        left == other.left &&
                        middle == other.middle &&
                        right == other.right &&
                        count == other.count &&
                        suffix == other.suffix
                }
                else -> false
            }
        } ?: false
    }

    /**
     * Passes itself as args[0]; the result is the suffix field, or null when it is unset.
     */
    fun describeSuffix(): String? =
        readSuffix(arrayOf<Any?>(this), -1966154745, 1966154745, System.identityHashCode(this)) as String?
}
