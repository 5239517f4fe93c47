/*
 * Holds eight values of pension-amount details, compares and hashes them field by field, and
 * renders them as text. toString() joins the fields with separator fragments that it does not
 * store but decodes at call time. The companion holds the character tables, seed values and flags
 * those decoders read. The decoders reach helper static methods through invokeCached, which
 * resolves each method by reflection once and keeps it in ReflectionCache.
 */
package o

import java.lang.reflect.Method

/**
 * equals, hashCode and toString all use every one of the eight constructor values, in declaration
 * order.
 */
class PensionAmountDetails(
    val title: kotlin.String,
    val name: kotlin.String,
    val label: kotlin.String,
    val code: kotlin.Int,
    val tag: kotlin.String,
    val items: kotlin.collections.List<kotlin.String>,
    val suffix: kotlin.String,
    val extra: kotlin.String
) {

    /**
     * Writes a decoded fragment, then a field, for each of the eight fields, and closes with a
     * ninth fragment; each fragment is interned before it is appended.
     */
    override fun toString(): kotlin.String {
        // Each decoder returns nothing and writes its result into slot 0 of a one-element array,
        // which is then cast to String.
        val out0 = arrayOfNulls<Any>(1)
        decodeChars(null, 127, null, byteArrayOf(), out0)
        val builder = StringBuilder((out0[0] as kotlin.String).intern()).append(title)
        val out1 = arrayOfNulls<Any>(1)
        decodeChars(null, 127, null, byteArrayOf(), out1)
        val builder1 = builder.append((out1[0] as kotlin.String).intern()).append(name)
        val out2 = arrayOfNulls<Any>(1)
        // This fragment, and the one before suffix, come from decodeText, with reverse true here
        // and false at the second call.
        decodeText(byteArrayOf(), intArrayOf(), true, out2)
        val builder2 = builder1.append((out2[0] as kotlin.String).intern()).append(label)
        val out3 = arrayOfNulls<Any>(1)
        decodeChars(null, 127, null, byteArrayOf(), out3)
        val builder3 = builder2.append((out3[0] as kotlin.String).intern()).append(code)
        val out4 = arrayOfNulls<Any>(1)
        decodeChars(null, 127, null, byteArrayOf(), out4)
        val builder4 = builder3.append((out4[0] as kotlin.String).intern()).append(tag)
        val out5 = arrayOfNulls<Any>(1)
        decodeChars(null, 127, null, byteArrayOf(), out5)
        val builder5 = builder4.append((out5[0] as kotlin.String).intern()).append(items)
        val out6 = arrayOfNulls<Any>(1)
        decodeText(byteArrayOf(), intArrayOf(), false, out6)
        val builder6 = builder5.append((out6[0] as kotlin.String).intern()).append(suffix)
        val out7 = arrayOfNulls<Any>(1)
        decodeChars(null, 127, null, byteArrayOf(), out7)
        val builder7 = builder6.append((out7[0] as kotlin.String).intern()).append(extra)
        val out8 = arrayOfNulls<Any>(1)
        // dst holds one byte here, so while seedFlagA is set the closing fragment has exactly one
        // character.
        decodeChars(null, 127, null, byteArrayOf(-96), out8)
        return builder7.append((out8[0] as kotlin.String).intern()).toString()
    }

    /**
     * Folds each field hash with a multiplier of 31, in the same field order equals checks. For
     * two fields a and b this gives 31 * a + b. Int overflow wraps silently.
     */
    override fun hashCode(): kotlin.Int {
        var _hashCode = 0
        _hashCode = 31 * _hashCode + title.hashCode()
        _hashCode = 31 * _hashCode + name.hashCode()
        _hashCode = 31 * _hashCode + label.hashCode()
        _hashCode = 31 * _hashCode + code.hashCode()
        _hashCode = 31 * _hashCode + tag.hashCode()
        _hashCode = 31 * _hashCode + items.hashCode()
        _hashCode = 31 * _hashCode + suffix.hashCode()
        _hashCode = 31 * _hashCode + extra.hashCode()
        return _hashCode
    }

    /**
     * Same instance short-cuts to true, and any non-PensionAmountDetails gives false. items is
     * compared by List equality, element by element in order, so equal objects always give equal
     * hashCode values.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if(this === other) return true
        if(other !is PensionAmountDetails) return false
        if(this.title != other.title) return false
        if(this.name != other.name) return false
        if(this.label != other.label) return false
        if(this.code != other.code) return false
        if(this.tag != other.tag) return false
        if(this.items != other.items) return false
        if(this.suffix != other.suffix) return false
        if(this.extra != other.extra) return false
        return true
    }

    companion object {
        /**
         * Checked first in decodeChars: while set, the dst branch runs and the other two are never
         * reached.
         */
        private var seedFlagB: kotlin.Boolean = true

        /**
         * Checked second: it picks the pos branch only when seedFlagA is false.
         */
        private var seedFlagA: kotlin.Boolean = true

        /**
         * Source table for decodeText; each char is mapped through a cached call before a slice is
         * taken.
         */
        private var textChars: kotlin.CharArray = charArrayOf()

        /**
         * Source table for decodeChars, mapped char by char into the cipher array.
         */
        private var seedChars: kotlin.CharArray = charArrayOf()

        /**
         * decodeName adds these bytes as running steps, and decodeChars passes its size as a seed.
         */
        private val byteTable: kotlin.ByteArray = byteArrayOf()

        /**
         * Passed to a cached call that yields the shift subtracted from every char decodeChars
         * writes.
         */
        private var seedValue: kotlin.Int = -1975575384

        private val tableMask: kotlin.Int = 58

        /**
         * Looks up a static method in the shared cache, resolving and storing it on first use, then invokes it.
         * A failure is rethrown as its cause when there is one.
         */
        private fun invokeCached(
            key: kotlin.Int,
            classMarker: kotlin.Char,
            classOffset: kotlin.Int,
            classLength: kotlin.Int,
            methodName: () -> kotlin.String,
            parameterTypes: kotlin.Array<Class<*>>,
            vararg args: kotlin.Any?
        ): kotlin.Any? {
            try {
                // key alone identifies the method; on a miss the owner class is loaded and the
                // method is found by its decoded name and parameter types, then stored so later
                // calls skip the lookup.
                var method: kotlin.Any? = ReflectionCache.methodCache.get(key)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(classMarker, classOffset, classLength) as Class<*>
                    method = owner.getMethod(methodName(), *parameterTypes)
                    ReflectionCache.methodCache.put(key, method)
                }
                // A null receiver means only static methods work here.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps the callee's exception, so callers see the original one rather
                // than the wrapper.
                throw e.cause ?: e
            }
        }

        /**
         * delta and i are both zero, so decodeName yields a one-character name whose code is seed
         * + 97 truncated to a byte.
         */
        private fun decodedName(seed: kotlin.Int): kotlin.String {
            val name = arrayOfNulls<Any>(1)
            decodeName(0, 0, seed, name)
            return name[0] as kotlin.String
        }

        /** Decodes a string by reading table characters in reverse index order and shifting them by a derived offset. */
        private fun decodeChars(r: kotlin.IntArray?, src: kotlin.Int, pos: kotlin.CharArray?, dst: kotlin.ByteArray?, out: kotlin.Array<kotlin.Any?>) {
            // length and index live in this object rather than locals, so it can be handed to the
            // cached call inside the loops.
            val state: o.DecodeState = DecodeState()
            val table: kotlin.CharArray = seedChars
            val cipher: kotlin.CharArray = CharArray(table.size)
            var n = 0
            while (n < table.size) {
                cipher[n] = invokeCached(678113782, '\u0000', 456, 37, { decodedName(byteTable.size) },
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), table[n].code) as kotlin.Char
                n++
            }
            // depth is subtracted from every decoded char in all three branches.
            val depth: kotlin.Int = invokeCached(1899903855, '\u0000', 1410, 37, { decodedName(3) },
                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), seedValue) as kotlin.Int

            if (seedFlagA) {
                state.length = dst!!.size
                val dup: kotlin.CharArray = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // dst is read from its last byte to its first: with length 3, output slot 0
                    // takes dst[2]. Bytes are signed, so src shifts them to a cipher index; -96 +
                    // 127 gives index 31 for the closing fragment.
                    dup[state.index] = (cipher[dst[state.length - 1 - state.index] + src].code - depth).toChar()
                    // Each pass hands state to this call; unlike the last branch, this loop has no
                    // direct increment of state.index.
                    invokeCached(-1584789702, '\u0000', 1597, 19, { decodedName(0) },
                        arrayOf<Class<*>>(Any::class.java, Any::class.java), state, state)
                }
                out[0] = String(dup)
                return
            }
            if (seedFlagB) {
                state.length = pos!!.size
                val dup: kotlin.CharArray = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Same reversed walk as the dst branch, but over chars, with src subtracted
                    // instead of added.
                    dup[state.index] = (cipher[pos[state.length - 1 - state.index].code - src].code - depth).toChar()
                    invokeCached(-1584789702, '\u0000', 1597, 19, { decodedName(0) },
                        arrayOf<Class<*>>(Any::class.java, Any::class.java), state, state)
                }
                out[0] = String(dup)
                return
            }
            // Only reached when both flags are false; r must then be non-null or !! throws.
            state.length = r!!.size
            val dup: kotlin.CharArray = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                dup[state.index] = (cipher[r[state.length - 1 - state.index] - src].code - depth).toChar()
                state.index = state.index + 1
            }
            out[0] = String(dup)
        }

        /** Decodes a slice of the character table, then optionally rotates, reverses and shifts it. */
        private fun decodeText(table: kotlin.ByteArray?, indices: kotlin.IntArray, reverse: kotlin.Boolean, `object`: kotlin.Array<kotlin.Any?>) {
            val c: o.DecodeCursor = DecodeCursor()
            // indices[0] is the slice start in the table, [1] its length, [2] a per-char shift and
            // [3] a rotation count.
            val plain: kotlin.Int = indices[0]
            val padding: kotlin.Int = indices[1]
            val pivot: kotlin.Int = indices[2]
            val entropy: kotlin.Int = indices[3]
            val source: kotlin.CharArray = textChars
            val subst: kotlin.CharArray = CharArray(source.size)
            var n = 0
            while (n < source.size) {
                subst[n] = invokeCached(26989468, '\u0000', 2057, 20, { decodedName(14) },
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), source[n].code) as kotlin.Char
                n++
            }
            val mem: kotlin.CharArray = CharArray(padding)

            // Throws IndexOutOfBoundsException unless start plus length fits within the table.
            System.arraycopy(subst, plain, mem, 0, padding)
            var func: kotlin.CharArray
            // Each output char is combined with the previous output char, so every result depends
            // on all earlier ones; a table byte equal to 1 picks the second cached method.
            if (table != null) {
                func = CharArray(padding)
                var previous = '\u0000'
                c.index = 0
                while (c.index < padding) {
                    val index: kotlin.Int = c.index
                    if (table[c.index].toInt() != 1) {
                        func[index] = invokeCached(253592377, '\ufcc6', 1160, 42, { decodedName(11) },
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
                            mem[c.index].code, previous.code) as kotlin.Char
                    } else {
                        func[index] = invokeCached(1317125068, '\u0000', 1962, 56, { decodedName(10) },
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
                            mem[c.index].code, previous.code) as kotlin.Char
                    }
                    previous = func[c.index]
                    // c is passed to this call each pass; the loop itself never changes c.index.
                    invokeCached(-1571968791, '\u951e', 3067, 54, { "" },
                        arrayOf<Class<*>>(Any::class.java, Any::class.java), c, c)
                }
            } else {
                // func aliases mem, so the rotation and shift below write into the copied slice
                // directly.
                func = mem
            }
            // Rotates left by the rotation count using a snapshot x: with length 5 and count 2,
            // abcde becomes cdeab.
            if(entropy > 0){
                val x: kotlin.CharArray = CharArray(padding)
                System.arraycopy(func, 0, x, 0, padding)
                System.arraycopy(x, 0, func, padding - entropy, entropy)
                System.arraycopy(x, entropy, func, 0, padding - entropy)
            }
            if(reverse){
                val y: kotlin.CharArray = CharArray(padding)
                c.index = 0
                while(c.index < padding){
                    // Builds a reversed copy, so position 0 takes the last char.
                    y[c.index] = func[(padding - c.index) - 1]
                    c.index = c.index + 1
                }
                func = y
            }
            if(pivot > 0){
                c.index = 0
                while(c.index < padding){
                    // Subtracts indices[2], the same value as pivot, from each char; the step is
                    // skipped when it is zero or negative.
                    func[c.index] = (func[c.index].code - indices[2]).toChar()
                    c.index = c.index + 1
                }
            }
            `object`[0] = String(func)
        }

        /** Builds a method name from a start value and the running sums of the byte table. */
        private fun decodeName(delta: kotlin.Byte, i: kotlin.Byte, output: kotlin.Int, `object`: kotlin.Array<kotlin.Any?>) {
            // With i = 1 the name has 5 chars, made from the start value plus 4 running steps read
            // from byteTable starting at index 4 - delta * 3.
            val length: kotlin.Int = i * 4 + 1
            val alpha: kotlin.ByteArray = byteTable
            var index: kotlin.Int = 4 - delta * 3
            var code: kotlin.Int = output + 97
            val previous_set: kotlin.ByteArray = ByteArray(length)
            val page: kotlin.Int = length - 1
            var m: kotlin.Int = 0

            while (true) {
                previous_set[m] = code.toByte()
                if (m == page) {
                    // Each byte becomes the low eight bits of a char
                    `object`[0] = String(CharArray(length) { (previous_set[it].toInt() and 0xff).toChar() })
                    return
                }
                m = m + 1
                // code grows as an Int; only its low byte is kept when it is stored in
                // previous_set.
                code = code + alpha[index]
                index = index + 1
            }
        }
    }
}
