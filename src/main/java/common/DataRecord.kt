/*
 * Holds ten record fields and implements equality, hashing and text rendering by hand. Two getters
 * return private fields by passing a key pair to dispatch, which picks the field from the pair's
 * sum. toString interleaves the fields with separator text produced by decodeChars and
 * decodeBytes, which both write their result into slot 0 of a caller-supplied one-element array.
 * Those helpers find methods reflectively through ReflectCache, store each Method under an integer
 * key so later calls skip the lookup, and read key values and tables kept in the companion object.
 */
package common

import java.lang.reflect.Method

/**
 * Value holder whose equals and hashCode cover the same ten constructor fields, so equal records
 * always hash alike; primary and extraLabel are private and reached from outside only through the
 * two getters below.
 */
class DataRecord(
    private val primary: String,
    val secondary: String,
    val tertiary: String,
    val quaternary: String,
    val flag: Boolean,
    val count: Int?,
    val label: String?,
    val subLabel: String?,
    private val extraLabel: String?,
    val trailingFlag: Boolean,
) {
    /**
     * The key pair sums to 1 (513267946 + -513267945), which makes dispatch return primary; the
     * identity hash passed last cancels out inside dispatch.
     */
    val primaryValue: String get() = dispatch(arrayOf<Any?>(this), 513267946, -513267945, System.identityHashCode(this)) as String
    /**
     * This pair sums to 0, which falls to the else branch of dispatch and returns extraLabel.
     */
    val extraLabelValue: String? get() = dispatch(arrayOf<Any?>(this), 1914276757, -1914276757, System.identityHashCode(this)) as String?

    override fun toString(): String {
        // One slot reused as an out parameter: each decode call overwrites part[0] before the next
        // append reads it, so each decode must stay directly before the append that consumes it.
        val part = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 54751, part)
        val builder = StringBuilder((part[0] as String).intern()).append(primary)
        decodeChars(charArrayOf(), 52189, part)
        builder.append((part[0] as String).intern()).append(secondary)
        // Separator text comes from the byte-table decoder; the interned result is appended ahead
        // of the next field.
        decodeBytes(-2, -96, -78, -635820655, 181939857, part)
        builder.append((part[0] as String).intern()).append(tertiary)
        decodeBytes(-68, -96, -91, -635820642, 181939857, part)
        builder.append((part[0] as String).intern()).append(quaternary)
        decodeBytes(47, -96, 110, -635820629, 181939857, part)
        builder.append((part[0] as String).intern()).append(flag)
        decodeChars(charArrayOf(), 63823, part)
        builder.append((part[0] as String).intern()).append(count)
        decodeChars(charArrayOf(), 13649, part)
        builder.append((part[0] as String).intern()).append(label)
        decodeChars(charArrayOf(), 34883, part)
        builder.append((part[0] as String).intern()).append(subLabel)
        decodeBytes(-110, -96, -74, -635820612, 181939857, part)
        builder.append((part[0] as String).intern()).append(extraLabel)
        decodeChars(charArrayOf(), 27941, part)
        builder.append((part[0] as String).intern()).append(trailingFlag)
        decodeBytes(-18, -96, -100, -635820592, 181939854, part)
        // The last decoded fragment closes the text after trailingFlag.
        return builder.append((part[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order with multiplier 31, so field order changes the
        // result; null nullable fields add 0 and Booleans use Boolean.hashCode (1231 for true,
        // 1237 for false).
        return ((((((((primary.hashCode() * 31 + secondary.hashCode()) * 31 + tertiary.hashCode()) * 31 + quaternary.hashCode()) * 31 + flag.hashCode()) * 31 + (count?.hashCode() ?: 0)) * 31 + (label?.hashCode() ?: 0)) * 31 + (subLabel?.hashCode() ?: 0)) * 31 + (extraLabel?.hashCode() ?: 0)) * 31 + trailingFlag.hashCode()
    }

    /**
     * Compares the same ten fields as hashCode and returns false at the first mismatch; Kotlin's
     * != on the nullable fields treats two nulls as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DataRecord) return false
        if (primary != other.primary) return false
        if (secondary != other.secondary) return false
        if (tertiary != other.tertiary) return false
        if (quaternary != other.quaternary) return false
        if (flag != other.flag) return false
        if (count != other.count) return false
        if (label != other.label) return false
        if (subLabel != other.subLabel) return false
        if (extraLabel != other.extraLabel) return false
        if (trailingFlag != other.trailingFlag) return false
        return true
    }
    companion object {
        /**
         * XORed with table entries and key fields to recover the values the decoders compute with.
         */
        private const val MASK = 0x264559EDF55E2F5EL
        private const val SEED = 181
        /**
         * Read only by decodeBytes, on the paths taken when byteTable is null.
         */
        private var shortKeys: ShortArray? = null
        private var longKey: Long = -4590119617598234767L
        private var offsetKey: Int = -792988367
        private var lengthKey: Int = -178376959
        private var stepKey: Int = 7995077
        private var byteTable: ByteArray? = byteArrayOf()
        private val saltBytes: ByteArray = byteArrayOf()

        /**
         * Reads primary from the record in args[0]; any other element type fails with
         * ClassCastException.
         */
        private fun primaryOf(args: Array<Any?>): Any? {
            val receiver = args[0] as DataRecord
            return receiver.primary
        }

        private fun extraLabelOf(args: Array<Any?>): Any? {
            val receiver = args[0] as DataRecord
            return receiver.extraLabel
        }

        // Builds a string from a running sum over the salt bytes, one char per byte.
        private fun makeString(base: Byte, offset: Byte, length: Int, out: Array<Any?>) {
            val salt = saltBytes
            // The salt index starts at 3 - offset * 4 and moves up by one per produced char.
            var saltIndex = 3 - offset * 4
            var value = base * 2 + 102
            // Needs length <= 0: length 0 gives size 1, so one char is produced and the loop
            // returns before reading any salt byte.
            val size = 1 - length * 2
            val bytes = ByteArray(size)
            var i = 0
            while (true) {
                val next = i + 1
                bytes[i] = value.toByte()
                saltIndex++
                if (next == size) {
                    // Masking with 0xFF maps each byte to a char from 0 to 255 instead of
                    // sign-extending it.
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                val step = salt[saltIndex]
                i = next
                value += step
            }
        }

        /**
         * First pass turns each encoded char into a long through a reflective call and key XOR;
         * second pass narrows those longs to chars.
         */
        private fun decodeChars(encoded: CharArray, key: Int, out: Array<Any?>) {
            val state = DecodeCursor()
            state.key = key
            val decoded = LongArray(encoded.size)
            // Neither loop increments state.index itself; each depends on the cached two-argument
            // reflective call to move the cursor forward.
            state.index = 0
            while (state.index < encoded.size) {
                val index = state.index
                val symbol = encoded[state.index]
                val mixed = try {
                    // Looks up the Method under its integer key and stores it on a miss, so
                    // loadClass and getMethod run only until the cache holds it.
                    var method = ReflectCache.methods.get(1402162071)
                    if (method == null) {
                        method = (ReflectCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectCache.methods.put(1402162071, method)
                    }
                    (method as Method).invoke(null, symbol.code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException; rethrowing the
                    // cause surfaces the original exception.
                    throw e.cause ?: e
                }
                // The mixed value is unmasked with longKey XOR a fixed constant before being
                // stored.
                decoded[index] = mixed xor (longKey xor 0xEE1EF0123C7519CEuL.toLong())
                try {
                    var method = ReflectCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (ReflectCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(decoded.size)
            // The cursor is reset so the second pass walks the same indices from 0.
            state.index = 0
            while (state.index < encoded.size) {
                // toInt().toChar() keeps only the low 16 bits of each decoded long.
                chars[state.index] = decoded[state.index].toInt().toChar()
                try {
                    var method = ReflectCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (ReflectCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        /**
         * Gets a length from a reflective call; then, starting at a computed table position, reads
         * entries backwards and builds each char from the previous one.
         */
        private fun decodeBytes(xorKey: Byte, lengthSeed: Int, addend: Short, start: Int, step: Int, out: Array<Any?>) {
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthBase = lengthKey
            // lengthSeed and lengthKey go to the reflective method, and its Int result is the
            // number of chars to produce.
            var length = try {
                var method = ReflectCache.methods.get(-2013912985)
                if (method == null) {
                    val owner = ReflectCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    makeString(0, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, lengthSeed, lengthBase) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // A length of -1 means the length is read from the key tables instead
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                val table = byteTable
                val copy: ByteArray?
                if (table != null) {
                    copy = ByteArray(table.size)
                    for (index in table.indices) {
                        val value = table[index]
                        copy[index] = try {
                            var method = ReflectCache.methods.get(26780931)
                            if (method == null) {
                                val owner = ReflectCache.loadClass('\u0000', 2057, 20) as Class<*>
                                // SEED and 3 is 181 & 3 = 1, so base is 1 and offset 0, and
                                // makeString builds a one-char name.
                                val base = (SEED and 3).toByte()
                                val offset = (base - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                makeString(base, offset, offset.toInt(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                } else {
                    copy = table
                }
                // copy is null only when byteTable is null, so this picks the byte-table path or
                // the shortKeys path for the length.
                if (copy != null) {
                    val offsetBase = offsetKey
                    val position = try {
                        var method = ReflectCache.methods.get(-2013912985)
                        if (method == null) {
                            val owner = ReflectCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            makeString(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, start, offsetBase) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The table byte is unmasked, narrowed to a byte, added to the unmasked
                    // lengthKey, and narrowed again, so this length lies between -128 and 127.
                    length = ((byteTable!![position].toLong() xor MASK).toInt().toByte() + (lengthKey.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    // The shortKeys path indexes by unmasked offsetKey plus start and narrows to
                    // Short instead of Byte.
                    length = ((shortKeys!![(offsetKey.toLong() xor MASK).toInt() + start].toLong() xor MASK).toInt().toShort() + (lengthKey.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, and out receives the builder as it was
            // created.
            if (length > 0) {
                // Reading runs backwards from start + length - 2 plus the unmasked offsetKey, one
                // slot further when the length came from a table.
                val first = start + length - 2 + (offsetKey.toLong() xor MASK).toInt()
                val extra = if (fromTable != 0) 1 else 0
                state.position = first + extra
                val stepBase = stepKey
                // The reflective call gets state, step, stepKey and the builder; its returned
                // builder receives state.current as the first char.
                val result = try {
                    var method = ReflectCache.methods.get(-225920088)
                    if (method == null) {
                        val owner = ReflectCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val base = saltBytes.size.toByte()
                        val offset = (base - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        makeString(base, offset, offset.toInt(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        ReflectCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, step, stepBase, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                // Each later char adds the previous char's code, so chars must be produced
                // strictly in order.
                state.previous = state.current
                val table = byteTable
                val decodedTable: ByteArray?
                if (table != null) {
                    decodedTable = ByteArray(table.size)
                    for (index in table.indices) {
                        decodedTable[index] = (table[index].toLong() xor MASK).toInt().toByte()
                    }
                } else {
                    decodedTable = table
                }
                // A non-null byteTable selects byte entries; otherwise shortKeys entries are read.
                val useByteTable = if (decodedTable != null) 1 else 0
                state.count = 1
                // count starts at 1 because the first char is already appended, so length - 1 more
                // chars follow.
                while (state.count < length) {
                    if (useByteTable == 0) {
                        // Per char: unmask the entry, narrow it, add addend and narrow again, XOR
                        // with xorKey, then add the previous char's code; position-- moves the
                        // read backwards.
                        state.current = ((((shortKeys!![state.position--].toLong() xor MASK).toInt().toShort() + addend).toShort().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((byteTable!![state.position--].toLong() xor MASK).toInt().toByte() + addend).toByte().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // Output goes only through out[0], like the other decoders.
            out[0] = builder.toString()
        }

        // The selector expression reduces to first + second; 1 selects the primary value.
        fun dispatch(args: Array<Any?>, first: Int, second: Int, identity: Int): Any? {
            // With B = first and not second, the terms reduce to 2·(first and second) + B +
            // (second and not first), which equals first + second in Int arithmetic, so identity
            // has no effect.
            return when (first * 450 + second * -448 +
                ((first.inv() or second).inv() or (second.inv() or first or identity).inv()) * 449 +
                (first.inv() or second).inv() * -1347 +
                ((first.inv() or second).inv() or (second.inv() or identity.inv() or first).inv()) * 449) {
                // Only a sum of exactly 1 returns primary; every other sum, such as 0, returns
                // extraLabel.
                1 -> primaryOf(args)
                else -> extraLabelOf(args)
            }
        }
    }
}
