/*
 * Holds a record of an id, three strings, an amount, a fee and a tag, with value equality, hashing
 * and a text form built from labels decoded at run time. The accessors, equals, hashCode and
 * toString all update two companion counters that every instance shares, and some of them check
 * those counters' parity before returning. The companion init block sets the two keys before any
 * decoding happens. decodeXor and decodeSeeded then turn char arrays into label text by calling
 * static methods found through cachedMethod, which resolves each method once per id through
 * ReflectionCache. The fee property reaches the stored fee through feeOf and readFee rather than
 * reading the field directly.
 */
package app

import java.lang.reflect.Method
import java.math.BigDecimal

class AmountDetails(
    initialId: Long,
    private val first: String,
    private val second: String,
    private val third: String,
    private val amount: BigDecimal,
    private val feeValue: BigDecimal,
    private val tag: String,
) {
    // The id passed in is stored as given.
    private var id: Long = initialId

    /**
     * Gives the record id 0L. Because equality and hashing include id, this record never equals an
     * otherwise identical one built with a nonzero id.
     */
    constructor(
        first: String,
        second: String,
        third: String,
        amount: BigDecimal,
        feeValue: BigDecimal,
        tag: String,
    ) : this(0L, first, second, third, amount, feeValue, tag)

    /**
     * Each call decodes and interns every label afresh. It appends id, first, second, third,
     * amount, feeValue and tag in that order, each after its label, and ends with a decoded
     * suffix.
     */
    override fun toString(): String {
        val label = decodeXor(
            charArrayOf(
                '\u7512', '\u7542', '\u52c1', '\ub75f', '\u8e45', '\u510d', '\u0ee0', '\uc78c', '\u06d3', '\u020e',
                '\u9ab5', '\u5b05', '\u923f', '\u96fa', '\u1669', '\u2f4b', '\u2e7a', '\u6ab1', '\ua381', '\ua087',
                '\ubba6', '\uf941'
            ), 1
        ).intern()
        val builder = StringBuilder(label).append(id)
        builder.append(
            decodeSeeded(
                charArrayOf(
                    '\u5d45', '\ub4e8', '\u8e48', '\ue1eb', '\ufb99', '\ucd29', '\u24c8', '\u3e61', '\u1013',
                    '\u6bb9', '\u7d60', '\u54ed', '\uae89', '\u802b', '\u9bd5', '\ued3b'
                ), 59809
            ).intern()
        ).append(first)
        builder.append(
            decodeSeeded(
                charArrayOf(
                    '\u5d45', '\uf51c', '\u0da0', '\ua5f7', '\ufc49', '\u14a5', '\uacf0', '\uc755', '\u1fb3',
                    '\ub7ed', '\uce70', '\u66ab', '\ubeec', '\ud105'
                ), 43093
            ).intern()
        ).append(second)
        builder.append(
            decodeSeeded(
                charArrayOf(
                    '\u5d45', '\u5ddc', '\u5c20', '\u5cb7', '\u5f49', '\u5fe5', '\u5e70', '\u5915', '\u59b3',
                    '\u582d', '\u58f5', '\u5b6f', '\u5bf8', '\u5a9d', '\u5572'
                ), 149
            ).intern()
        ).append(third)
        builder.append(
            decodeSeeded(
                charArrayOf(
                    '\u5d45', '\u7974', '\u1563', '\u31bb', '\ucdef', '\ue83b', '\u8462', '\ua0ac', '\u7cf5',
                    '\u1b2d', '\u376c', '\ud393', '\uef88'
                ), 9277
            ).intern()
        ).append(amount)
        builder.append(
            decodeSeeded(
                charArrayOf(
                    '\u5d45', '\ud392', '\u40ab', '\uf18a', '\u6664', '\u9740', '\u0438', '\ubaf5', '\u2bd2',
                    '\u58ae', '\uc98e', '\u7e6f', '\uef43', '\u1c05', '\u92d2', '\u03d1', '\ub0b6', '\u2197', '\u5661',
                    '\uc75c', '\u7448'
                ), 36571
            ).intern()
        ).append(feeValue)
        builder.append(
            decodeXor(
                charArrayOf(
                    '\u4be9', '\u4bc5', '\uadde', '\u58d4', '\u7113', '\u5679', '\ue16d', '\uc0cb', '\u382f',
                    '\ufd0d', '\u753f', '\u5c6c', '\uace2', '\u69f2', '\uf9ab'
                ), 1
            ).intern()
        ).append(tag)
        val text = builder.append(
            decodeXor(charArrayOf('\u7889', '\u78a0', '\u1d40', '\u82f5', '\ue3a2'), 1).intern()
        ).toString()
        // counterA stays even under every update shown, since it starts at 0 and init sets it to
        // 34. So i1 is odd here (34 + 85 = 119), the throw is skipped and counterB becomes 119.
        val i1 = counterA + 85
        counterB = i1 % 128
        if (i1 % 2 == 0) throw NullPointerException()
        return text
    }

    /**
     * The getter wraps this record in a one-element array for feeOf, which hands it to readFee.
     * readFee casts slot 0 back and returns its feeValue, so fee and feeValue are the same object.
     */
    val fee: BigDecimal
        get() = feeOf(arrayOf<Any?>(this), 1014382492, -1014382492, System.identityHashCode(this)) as BigDecimal

    /**
     * The field is read between two counter updates. Because counterA is even, i is odd (34 + 63 =
     * 97), so the value is returned.
     */
    fun amount(): BigDecimal {
        val i = counterA + 63
        counterB = i % 128
        val value = amount
        if (i % 2 == 0) throw NullPointerException()
        val i1 = counterA + 3
        counterB = i1 % 128
        return value
    }

    fun tag(): String {
        val i = counterA + 39
        counterB = i % 128
        val value = tag
        val i1 = counterA + 111
        counterB = i1 % 128
        if (i1 % 2 == 0) throw NullPointerException()
        return value
    }

    /**
     * third, second and first start from counterB, which stays odd, so i is even (1 + 33 = 34).
     * Their odd-parity throws are therefore skipped, and each one writes an even value back to
     * counterA.
     */
    fun third(): String {
        val i = counterB + 33
        counterA = i % 128
        val value = third
        if (i % 2 != 0) throw NullPointerException()
        val i1 = counterA + 27
        counterB = i1 % 128
        if (i1 % 2 == 0) throw NullPointerException()
        return value
    }

    fun second(): String {
        val i = counterB + 59
        counterA = i % 128
        val value = second
        val i1 = counterB + 113
        counterA = i1 % 128
        if (i1 % 2 != 0) throw ArithmeticException("/ by zero")
        return value
    }

    fun first(): String {
        val i = counterB + 77
        counterA = i % 128
        val value = first
        if (i % 2 != 0) throw NullPointerException()
        val i2 = counterB + 1
        counterA = i2 % 128
        if (i2 % 2 != 0) throw NullPointerException()
        return value
    }

    /**
     * The seven fields are combined with the usual 31 multiplier, in the order equals compares
     * them. BigDecimal.hashCode depends on scale, just as BigDecimal.equals does, so hashing stays
     * consistent with equality.
     */
    override fun hashCode(): Int {
        val i = counterA + 19
        counterB = i % 128
        var h = id.hashCode()
        h = 31 * h + first.hashCode()
        h = 31 * h + second.hashCode()
        h = 31 * h + third.hashCode()
        h = 31 * h + amount.hashCode()
        h = 31 * h + feeValue.hashCode()
        h = 31 * h + tag.hashCode()
        val i1 = counterA + 125
        counterB = i1 % 128
        return h
    }

    /**
     * Checks identity first, then type, then each field in declaration order, and returns at the
     * first mismatch. amount and feeValue use BigDecimal.equals, which also compares scale, so 1.0
     * and 1.00 make records unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AmountDetails) {
            val i = counterB + 119
            counterA = i % 128
            return false
        }
        // Id is taken from the constructor and is never reassigned here.
        if (id != other.id) {
            val i = counterA + 83
            counterB = i % 128
            return false
        }
        if (first != other.first) return false
        if (second != other.second) {
            val i = counterB + 7
            counterA = i % 128
            return false
        }
        if (third != other.third) {
            val i = counterB + 111
            counterA = i % 128
            return false
        }
        if (amount != other.amount) return false
        if (feeValue != other.feeValue) return false
        if (tag != other.tag) {
            val i = counterB + 5
            counterA = i % 128
            return false
        }
        return true
    }

    companion object {
        /**
         * These are fixed key values set by initKeys; both decoders combine them with constant
         * masks.
         */
        private var keyA: Long = 0
        private var keyB: Long = 0
        /**
         * Under the updates below, decodeCounterA stays even and decodeCounterB stays odd.
         * decodeSeeded picks its key step from this parity.
         */
        private var decodeCounterA = 0
        private var decodeCounterB = 1

        // Control-flow counters; the parity checks throw only if they fall out of step.
        private var counterA = 0
        private var counterB = 1

        /**
         * Runs once when the class loads, so the keys are set before any toString decodes.
         * Starting from counterB = 1, it sets counterA to 34, which is even, so the check passes.
         */
        init {
            initKeys()
            val i = counterB + 33
            counterA = i % 128
            if (i % 2 != 0) throw ArithmeticException("/ by zero")
        }

        @JvmStatic
        internal fun initKeys() = run { keyA = -1579225309242702681L; keyB = -7976507025871435255L }

        @JvmStatic
        fun feeOf(args: Array<Any?>, mixA: Int, mixB: Int, mixC: Int): Any? {
            // computed but never used
            val mixed = mixA * -159 + mixB * -159 + (mixA.inv() or mixB) * 160 +
                ((mixC.inv() or mixA).inv() or (mixA or mixB).inv()) * -160 +
                ((mixB.inv() or mixC.inv()).inv() or mixA) * 160
            return readFee(args)
        }

        /**
         * args must hold an AmountDetails at index 0, or the index or the cast throws. Since
         * counterA is even, i1 is odd and the value is returned.
         */
        private fun readFee(args: Array<Any?>): Any? {
            val details = args[0] as AmountDetails
            val i = counterA + 39
            counterB = i % 128
            val value = details.feeValue
            val i1 = counterA + 75
            counterB = i1 % 128
            if (i1 % 2 == 0) throw NullPointerException()
            return value
        }

        // Looks up a method on a dynamically loaded class and caches it by id.
        private fun cachedMethod(
            id: Int,
            classKey: Char,
            classOffset: Int,
            classLength: Int,
            name: String,
            vararg types: Class<*>,
        ): Method {
            // On a cache hit, the class load and method lookup are skipped. On a miss, the class
            // is resolved from key, offset and length, and getMethod finds a public method with
            // that name and those parameter types. The method is stored under id, so later calls
            // with the same id reuse it whatever their other arguments.
            var method = ReflectionCache.methods.get(id)
            if (method == null) {
                method = (ReflectionCache.loadClass(classKey, classOffset, classLength) as Class<*>)
                    .getMethod(name, *types)
                ReflectionCache.methods.put(id, method)
            }
            return method as Method
        }

        // Decodes an obfuscated string; the first four chars of the prepared buffer are the key block.
        private fun decodeXor(chars: CharArray, variant: Int): String {
            val state = CharCipherState()
            // prepare receives keyB under a constant mask, plus the variant. Decoding starts at
            // index 4 so that the key block is not treated as payload.
            val buffer = CharCipherState.prepare(keyB xor 0xc2633718d77256e4uL.toLong(), chars, variant)
            state.index = 4
            // The body never increments state.index itself. It relies on the w call, which
            // receives state, to move the index forward; otherwise the loop would not end.
            while (state.index < buffer.size) {
                val i1 = decodeCounterA + 83
                decodeCounterB = i1 % 128
                state.offset = state.index - 4
                val position = state.index
                // Each payload char is XORed with the key-block char at index % 4, so the block
                // repeats every four positions. Index 4 uses slot 0, index 7 uses slot 3, and
                // index 8 uses slot 0 again.
                val mixed = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = keyB
                try {
                    // u is invoked statically with a null receiver, taking the mixed value, the
                    // zero-based payload offset and keyB. Its Char result overwrites the buffer
                    // slot in place.
                    buffer[position] = cachedMethod(
                        -1783642377, '\u0000', 109, 14, "u",
                        Long::class.java, Long::class.java, Long::class.java
                    ).invoke(null, mixed, offset, key) as Char
                    cachedMethod(-551961777, '\u0000', 109, 14, "w", Any::class.java, Any::class.java)
                        .invoke(null, state, state)
                } catch (e: Throwable) {
                    // Method.invoke wraps a failure of the invoked method in
                    // InvocationTargetException, so rethrowing the cause surfaces the original
                    // error. Exceptions without a cause are rethrown unchanged.
                    throw e.cause ?: e
                }
            }
            // Drops the key block: a buffer of size n yields n - 4 chars, which is empty when only
            // the block is present.
            val result = String(buffer, 4, buffer.size - 4)
            val i1 = decodeCounterA + 67
            decodeCounterB = i1 % 128
            return result
        }

        // Decodes an obfuscated string using a numeric seed.
        private fun decodeSeeded(chars: CharArray, seed: Int): String {
            // Makes two passes over the same state. The first turns each char into a keyed long,
            // and the second narrows those longs to chars. state.index is reset between the passes
            // and is advanced only by the b call.
            val state = LongCipherState()
            state.seed = seed
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val i = decodeCounterB + 27
                decodeCounterA = i % 128
                val position = state.index
                val c = chars[state.index]
                try {
                    val longValue = cachedMethod(
                        1402162071, '\ue275', 3643, 40, "c",
                        Int::class.java, Any::class.java, Any::class.java
                    ).invoke(null, c.code, state, state) as Long
                    // The key step depends on i's parity. Starting from decodeCounterB = 1, i = 28
                    // is even, so the c result is XORed with keyA under the constant mask.
                    values[position] = if (i % 2 == 0) {
                        longValue xor (keyA xor 0xee1ef0123c7519ceuL.toLong())
                    } else {
                        longValue - (keyA and 0xee1ef0123c7519ceuL.toLong())
                    }
                    cachedMethod(-1754542114, '\u951e', 3067, 54, "b", Any::class.java, Any::class.java)
                        .invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(values.size)
            state.index = 0
            // The second pass calls b again; the cache hit on the same id skips the lookup.
            while (state.index < chars.size) {
                val i = decodeCounterA + 41
                decodeCounterB = i % 128
                // toInt followed by toChar keeps only the low 16 bits, so a value of 0x12345
                // becomes the char 0x2345.
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    cachedMethod(-1754542114, '\u951e', 3067, 54, "b", Any::class.java, Any::class.java)
                        .invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // decodeCounterA is even after the first pass, so i is odd here (for example 0 +
                // 41 = 41) and this throw is skipped.
                if (i % 2 == 0) throw NullPointerException()
            }
            val text = String(result)
            val i1 = decodeCounterA + 115
            decodeCounterB = i1 % 128
            return text
        }
    }
}
