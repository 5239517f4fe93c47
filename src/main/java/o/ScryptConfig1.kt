/*
 * Holds an id string and an AcceptMoneyForm, which ScryptConfigBuilder reads through id() and
 * form() as the arguments of an accept-money request. toString builds its text from three strings
 * produced by the companion's decrypt, which runs keyTable through transformKey into round keys
 * and applies a 16-round Feistel pass to two-int blocks. Each of the five member methods also
 * steps the shared companion counters counter and counterState modulo 128, and their parity picks
 * branches, so results depend on the order of calls across all instances.
 */
package o

import java.lang.reflect.Method
import ro.fenbeto.businessmodel.p2p.request.AcceptMoneyForm

class ScryptConfig1(private val id: String, private val form: AcceptMoneyForm) {
    public override fun toString(): String {
        val id = this.id
        val form = this.form
        // decrypt writes its result into slot 0 of this one-slot array, and length sets how many
        // chars are kept.
        val prefix = arrayOfNulls<Any>(1)
        decrypt(intArrayOf(), 41, prefix)
        // intern returns the pooled String instance with the same contents.
        val builder = StringBuilder((prefix[0] as String).intern()).append(id)
        val separator = arrayOfNulls<Any>(1)
        decrypt(intArrayOf(), 18, separator)
        val builder1 = builder.append((separator[0] as String).intern()).append(form)
        val suffix = arrayOfNulls<Any>(1)
        decrypt(intArrayOf(-1433107795, 1637099854), 1, suffix)
        val result = builder1.append((suffix[0] as String).intern()).toString()
        // The counter step comes after the text is built, so it does not change this result.
        val next = counter + 3
        counterState = next % 128
        return result
    }

    public override fun hashCode(): Int {
        // The parity of counter + 19 picks the formula. For example, counter 0 gives 19, which is
        // odd, so the result is id hash * 31 + form hash, and counterState becomes 19.
        val next = counter + 19
        counterState = next % 128
        val result: Int
        if (next % 2 == 0) {
            result = (id.hashCode() shr 30) / form.hashCode()
        } else {
            result = id.hashCode() * 31 + form.hashCode()
        }
        return result
    }

    public override fun equals(other: Any?): Boolean {
        // Identity, type, id and form are checked in that order. On a differing id, the returned
        // value follows the parity of counterState + 37, which is also stored in counter.
        val next = counter + 125
        counterState = next % 128
        if (this === other) return true
        if (other !is ScryptConfig1) return false
        if (id != other.id) {
            val branch = counterState + 37
            counter = branch % 128
            return branch % 2 != 0
        }
        if (form != other.form) {
            val branch = counterState + 61
            counter = branch % 128
            if (branch % 2 != 0) throw NullPointerException()
            return false
        }
        return true
    }

    fun id(): String {
        // With counter 0, next is 121 (odd), so id is returned and counterState ends at 123.
        val next = counter + 121
        counterState = next % 128
        val result = id
        if (next % 2 == 0) throw NullPointerException()
        val after = counter + 123
        counterState = after % 128
        return result
    }

    fun form(): AcceptMoneyForm {
        // Both steps read counterState and write counter. With counterState 1, counter becomes 24
        // and then 126, which is even, so form is returned.
        val first = counterState + 23
        counter = first % 128
        val result = form
        val second = counterState + 125
        counter = second % 128
        if (second % 2 != 0) throw NullPointerException()
        return result
    }

    companion object {
        /**
         * Source keys for decrypt. Once initKeyTable runs, decrypt dereferences this with !!, so
         * it must not be null by then.
         */
        private var keyTable: IntArray? = null

        /**
         * Byte offsets that decodeName reads and subtracts one by one.
         */
        private val nameBytes: ByteArray? = byteArrayOf()

        private val nameSeed: Int

        private var decryptCounter: Int = 0

        private var decryptState: Int = 0

        /**
         * counter and counterState are shared by all instances and are not synchronized.
         */
        private var counter: Int = 0

        private var counterState: Int = 0

        /**
         * The counters are reset before initKeyTable runs. counter 0 + 67 gives 67, which is odd,
         * so counterState becomes 67 and no exception is thrown.
         */
        init {
            nameSeed = 252
            decryptCounter = 0
            decryptState = 1
            counter = 0
            counterState = 1
            initKeyTable()
            val next = counter + 67
            counterState = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        /**
         * JvmStatic exposes this as a static method on the class. Each call replaces keyTable with
         * a new empty array.
         */
        @JvmStatic
        fun initKeyTable() {
            keyTable = intArrayOf()
        }

        // Resolves the key transform reflectively (cached) and applies it to one key.
        private fun transformKey(key: Int): Int {
            try {
                // The Method is cached under a fixed int key, so the reflective lookup and the
                // name decoding run only on the first call.
                var method = ReflectionCache.methods.get(-1907295932)
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero.toShort(), zero, zero.toInt(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1907295932, method)
                }
                return (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                // Rethrowing the cause unwraps InvocationTargetException, so callers see the
                // throwable raised inside the invoked method.
                throw e.cause ?: e
            }
        }

        // Decodes two-int blocks of data with a 16-round Feistel scheme into a string of the given length.
        private fun decrypt(data: IntArray, length: Int, out: Array<Any?>) {
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            // This transformed copy only sets the size of roundKeys; the keys actually copied come
            // from the second pass below.
            var keys = keyTable
            if (keys != null) {
                val table: IntArray = keys
                val transformed = IntArray(table.size)
                var i = 0
                while (i < table.size) {
                    val step = decryptCounter + 91
                    decryptState = step % 128
                    transformed[i] = transformKey(table[i])
                    if (step % 2 == 0) {
                        i /= 1
                    } else {
                        i++
                    }
                }
                keys = transformed
            }
            // The !! throws if keyTable is still null.
            val roundKeys = IntArray(keys!!.size)
            var source = keyTable
            if (source != null) {
                val table: IntArray = source
                val transformed = IntArray(table.size)
                var i = 0
                while (i < table.size) {
                    transformed[i] = transformKey(table[i])
                    i++
                }
                source = transformed
            }
            System.arraycopy(source, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            // Each pass reads data[index] and data[index + 1], so data is consumed in pairs of
            // ints.
            while (state.index < data.size) {
                val step = decryptCounter + 61
                decryptState = step % 128
                // Each int is split into high and low 16-bit chars and then rejoined. For example,
                // 0x12345678 becomes chars 0x1234 and 0x5678, and left becomes 0x12345678 again.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.mixKey(roundKeys)
                var r = 0
                // In each round, left is XORed with round key r and passed through the round
                // function. A reflective call then combines the result with state, and the halves
                // shift so that the old right becomes left.
                while (r < 16) {
                    state.left = state.left xor roundKeys[r]
                    val mixed = CipherState.round(state.left)
                    val next: Int
                    try {
                        var method = ReflectionCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        next = (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                    r++
                    val roundStep = decryptCounter + 43
                    decryptState = roundStep % 128
                }
                // Swapping back undoes the final round's exchange, and keys 16 and 17 are then
                // XORed in, so roundKeys needs at least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                val output = intArrayOf(state.left, state.right)
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                // The round keys are mixed again after every block, so each block is processed
                // with different keys.
                CipherState.mixKey(roundKeys)
                // The four output chars of a block go to index*2 through index*2+3.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    var method = ReflectionCache.methods.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so length must not exceed chars.size.
            out[0] = String(chars, 0, length)
        }

        // Builds a name from the seed and the offsets stored in nameBytes.
        private fun decodeName(seed: Short, offset: Byte, size: Int, out: Array<Any?>) {
            // value starts at seed*3+103 and position at 3 - offset*3. Each later byte is the
            // previous value minus nameBytes at the next position.
            var position = 3 - offset * 3
            val source = nameBytes
            // With size 0, length is 1, and the loop returns after writing the first byte, before
            // reading nameBytes.
            val length = size * 2 + 1
            var value = seed * 3 + 103
            val result = ByteArray(length)
            val last = length - 1
            var i: Int
            if (source == null) {
                i = 0
                value = position + -value
            } else {
                i = 0
            }
            while (true) {
                result[i] = value.toByte()
                val nextIndex = i + 1
                position++
                if (i == last) {
                    // ISO-8859-1 maps each byte to exactly one char.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val b = source!![position]
                i = nextIndex
                value += -b
            }
        }
    }
}
