/*
 * Holds four nullable properties (a flag, a number, a label and a HealthLogin) with accessors and
 * value-style equals, hashCode and toString. Each accessor also updates at least one of two shared
 * static counters, counterA and counterB, kept in 0..127, and the parity of each sum decides which
 * branch runs, so outcomes depend on the order of calls across all instances. getLabel reaches the
 * field through the static dispatch method. toString builds its text from fragments made by
 * decodeString, which loads helper methods reflectively, caches them in ReflectionCache and gets
 * their names from decodeMethodName.
 */
package o

import ro.fenbeto.repository.model.HealthLogin
import java.lang.reflect.Method

class DESedeKeyGenerator(private var flag: Boolean?, private var num: Int?, private var label: String?, private var loginRO: HealthLogin?) {

    /**
     * The marker byte is not stored; the new instance has all four properties null.
     */
    constructor(marker: Byte) : this(null, null, null, null)

    /**
     * Delegates through the byte constructor, so every property is also null here.
     */
    constructor() : this(0.toByte())

    fun getLabel(): String? {
        // Wraps this in a one-element array with its identity hash; dispatch passes the array to
        // the companion getLabel, which reads the label field of os[0].
        return dispatch(arrayOf<Any?>(this), -1672918477, 1672918477, System.identityHashCode(this)) as String?
    }

    fun getFlag(): Boolean? {
        // The sum is stored mod 128 in counterB; an even sum throws NullPointerException before
        // counterA is updated, an odd sum returns flag.
        val first = counterA + 17
        counterB = first % 128
        val result = flag
        if (first % 2 == 0) {
            throw NullPointerException()
        }
        counterA = (counterB + 61) % 128
        return result
    }

    fun getLoginRO(): HealthLogin? {
        // Returns only when this sum is odd and the second sum below is even; each check throws
        // NullPointerException otherwise.
        val first = counterA + 49
        counterB = first % 128
        val result = loginRO
        if (first % 2 == 0) {
            throw NullPointerException()
        }
        val second = counterB + 39
        counterA = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    fun getNum(): Int? {
        // The first counter update has no branch; only the parity of the second sum decides
        // between returning num and throwing.
        counterB = (counterA + 105) % 128
        val result = num
        val second = counterB + 23
        counterA = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    fun setFlag(flag: Boolean?) {
        val first = counterB + 33
        counterA = first % 128
        // The field is assigned before the parity check, so the new value stays stored even when
        // the exception is thrown.
        this.flag = flag
        if (first % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    fun setLoginRO(loginRO: HealthLogin?) {
        counterB = (counterA + 123) % 128
        // Assigned before the check, so an ArithmeticException still leaves the new login in
        // place.
        this.loginRO = loginRO
        val second = counterA + 35
        counterB = second % 128
        if (second % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    fun setNum(num: Int?) {
        val first = counterB + 87
        counterA = first % 128
        // As in the other setters, the value is kept whether or not the exception follows.
        this.num = num
        if (first % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        counterA = (counterB + 99) % 128
    }

    fun setLabel(label: String?) {
        // The only accessor with no branch: both updates write counterA from counterB and the
        // label is always stored.
        counterA = (counterB + 1) % 128
        this.label = label
        counterA = (counterB + 7) % 128
    }

    override fun hashCode(): Int {
        // A null flag contributes 1 when counterB + 3 is odd and 0 when it is even; the other
        // nulls contribute 0.
        val currentFlag = flag
        val flagHash: Int
        if (currentFlag == null) {
            val next = counterB + 3
            counterA = next % 128
            flagHash = if (next % 2 != 0) 1 else 0
        } else {
            flagHash = currentFlag.hashCode()
        }
        val currentNum = num
        val numHash: Int
        if (currentNum == null) {
            counterB = (counterA + 61) % 128
            numHash = 0
        } else {
            numHash = currentNum.hashCode()
        }
        val labelHash = label?.hashCode() ?: 0
        val loginHash = loginRO?.hashCode() ?: 0
        // Field hashes combined with multiplier 31 in declaration order. Example: flag true
        // (1231), num 5, label and login null gives ((1231*31+5)*31+0)*31+0 = 36677526.
        return ((flagHash * 31 + numHash) * 31 + labelHash) * 31 + loginHash
    }

    override fun equals(other: Any?): Boolean {
        // z starts true, so the same-instance path returns true unless its parity check throws
        // first.
        var z = true
        if (this === other) {
            val next = counterB + 43
            counterA = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        } else if (other !is DESedeKeyGenerator) {
            z = false
        } else {
            // num and label use Kotlin ==, which handles nulls on both sides; loginRO is compared
            // by identity, so two distinct HealthLogin objects make the instances unequal even if
            // they are equal.
            if (flag == other.flag) {
                if (num != other.num) {
                    val next = counterA + 89
                    counterB = next % 128
                    if (next % 2 == 0) {
                        throw ArithmeticException("/ by zero")
                    }
                    return false
                }
                if (label != other.label) {
                    return false
                }
                return loginRO === other.loginRO
            }
            // Reached when the flags differ; the result is false only when counterB + 125 is even,
            // otherwise z stays true.
            val next = counterB + 125
            counterA = next % 128
            if (next % 2 == 0) {
                z = false
            }
        }
        return z
    }

    override fun toString(): String {
        val currentFlag = flag
        val currentNum = num
        val currentLabel = label
        val currentLogin = loginRO
        val prefix = arrayOfNulls<Any>(1)
        // Each decodeString call fills a one-element array with a text fragment; a fragment
        // precedes each of the four values and one closes the string, and intern() returns the
        // canonical String instance for each fragment.
        decodeString(36, 49, charArrayOf(), prefix)
        val sb = StringBuilder((prefix[0] as String).intern()).append(currentFlag)
        val numPart = arrayOfNulls<Any>(1)
        decodeString(109, 18, charArrayOf(), numPart)
        sb.append((numPart[0] as String).intern()).append(currentNum)
        val labelPart = arrayOfNulls<Any>(1)
        decodeString(44, 26, charArrayOf(), labelPart)
        sb.append((labelPart[0] as String).intern()).append(currentLabel)
        val loginPart = arrayOfNulls<Any>(1)
        decodeString(46, 14, charArrayOf(), loginPart)
        sb.append((loginPart[0] as String).intern()).append(currentLogin)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(101, 1, charArrayOf('\u3618'), suffix)
        val sb2 = sb.append((suffix[0] as String).intern()).toString()
        counterB = (counterA + 31) % 128
        return sb2
    }

    companion object {
        /**
         * Source bytes that decodeMethodName subtracts one by one to build helper method names.
         */
        private val nameBytes: ByteArray = byteArrayOf()
        private const val NAME_SEED: Int = 104
        /**
         * Parity counters used only inside decodeString, separate from counterA and counterB.
         */
        private var decodeCounterA: Int = 0
        private var decodeCounterB: Int = 1
        private var counterA: Int = 0
        private var counterB: Int = 1
        /**
         * Character grid for the pair lookup; each entry is mapped through a reflective helper
         * before use.
         */
        private var cipherTable: CharArray? = charArrayOf()
        /**
         * Converted by the same reflective helper into the grid row width.
         */
        private var cipherTableWidth: Char = '\u54b2'

        @JvmStatic
        fun dispatch(os: Array<Any?>, i: Int, i1: Int, s: Int): Any? {
            val selector = i * 905 + i1 * -903 + ((i.inv() or s).inv()
                    or (s.inv() or i1).inv()) * -1808 + ((i.inv() or i1
                    .inv() or s).inv() or (s.inv() or i or i1).inv()
                    ) * 904 + ((i.inv() or i1).inv() or (i1.inv() or
                    s).inv() or (s.inv() or i).inv()
                    ) * 904
            return getLabel(os)
        }

        private fun getLabel(os: Array<Any?>): Any? {
            val generator = os[0] as DESedeKeyGenerator
            // Returns the label when counterB + 73 is even and throws NullPointerException when it
            // is odd.
            val next = counterB + 73
            counterA = next % 128
            if (next % 2 == 0) {
                return generator.label
            }
            throw NullPointerException()
        }

        /**
         * Decodes an obfuscated string literal: a digraph lookup in the cipher table
         * followed by an XOR pass, storing the result in [out].
         */
        private fun decodeString(key: Byte, count: Int, chars: CharArray, out: Array<Any?>) {
            // Copied into a var because the odd-length branch below changes it.
            var size = count
            val state = CipherState()
            val table = cipherTable
            val decodedTable: CharArray?
            if (table != null) {
                decodedTable = CharArray(table.size)
                for (index in table.indices) {
                    val value = try {
                        // The Method is looked up once, stored in ReflectionCache.methods under
                        // this fixed key and reused for every entry and for the width conversion
                        // below.
                        var method = ReflectionCache.methods[592732776]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val seed: Byte = -1
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(seed, (seed.toInt() and 0x35).toByte(), 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[592732776] = method
                        }
                        (method as Method).invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException; rethrowing the cause surfaces the target's
                        // own exception.
                        throw e.cause ?: e
                    }
                    decodedTable[index] = value
                }
            } else {
                // A null table stays null; the pair lookups below use decodedTable!!, so they
                // throw NullPointerException if reached with no table.
                decodedTable = table
            }
            val width = try {
                // Shares key 592732776 with the table mapping, so whichever runs first fills the
                // cache.
                var method = ReflectionCache.methods[592732776]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val seed: Byte = -1
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(seed, (seed.toInt() and 0x35).toByte(), 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[592732776] = method
                }
                (method as Method).invoke(null, cipherTableWidth.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }.code
            val result = CharArray(size)
            // An odd count gets one character handled on its own so the loop below works on whole
            // pairs; in the decrement branch the last character is shifted down by key and size
            // becomes even.
            if (size % 2 != 0) {
                val next = decodeCounterB + 123
                decodeCounterA = next % 128
                if (next % 2 != 0) {
                    size += 82
                    result[size] = (chars[size].code ushr key.toInt()).toChar()
                } else {
                    size--
                    result[size] = (chars[size].code - key).toChar()
                }
            }
            // Pairs are read at index and index + 1, so the loop runs only when at least one full
            // pair exists.
            if (size > 1) {
                decodeCounterB = (decodeCounterA + 61) % 128
                state.index = 0
                while (state.index < size) {
                    decodeCounterA = (decodeCounterB + 75) % 128
                    state.first = chars[state.index]
                    state.second = chars[state.index + 1]
                    // An identical pair skips the grid and each character is lowered by key.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - key).toChar()
                        result[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        val column = try {
                            // A thirteen-argument helper, cached under -40273166, receives the
                            // shared state and width and returns a column that is compared with
                            // state.secondColumn.
                            var method = ReflectionCache.methods[-40273166]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val seed: Byte = -1
                                val start = (seed + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(seed, start, start.toInt(), name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java)
                                ReflectionCache.methods[-40273166] = method
                            }
                            (method as Method).invoke(null, state, state, width, state, state, width, state,
                                state, width, state, state, width, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                // The first index comes from a second helper cached under
                                // 2034981593; the second index is computed directly from secondRow
                                // and secondColumn.
                                var method = ReflectionCache.methods[2034981593]
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val seed: Byte = -1
                                    val start = (seed + 3).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName(seed, start, (start - 2).toByte().toInt(), name)
                                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.methods[2034981593] = method
                                }
                                (method as Method).invoke(null, state, state, width, width, state, state, width,
                                    width, state, width, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = decodedTable!![firstIndex]
                            result[state.index + 1] = decodedTable[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: each column moves one step left with wrap-around; adding
                            // width first keeps the value non-negative, e.g. width 5 turns column
                            // 0 into (0+5-1)%5 = 4 and column 3 into 2.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = decodedTable!![firstIndex]
                            result[state.index + 1] = decodedTable[secondIndex]
                        } else {
                            // Rows and columns differ: each character keeps its row and takes the
                            // other's column, e.g. width 5, rows 1 and 3, columns 0 and 2 give
                            // indices 1*5+2 = 7 and 3*5+0 = 15.
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            result[state.index] = decodedTable!![firstIndex]
                            result[state.index + 1] = decodedTable[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            var position = 0
            while (position < result.size) {
                // decodeCounterA is not changed inside this loop, so next has the same parity on
                // every pass: either every position gets 0x359a, or only positions 0, 108, 216 and
                // so on get 0x5644.
                val next = decodeCounterA + 67
                decodeCounterB = next % 128
                if (next % 2 == 0) {
                    result[position] = (result[position].code xor 0x5644).toChar()
                    position += 108
                    continue
                }
                result[position] = (result[position].code xor 0x359a).toChar()
                position++
            }
            // The caller reads the decoded text from out[0].
            out[0] = String(result)
        }

        private fun decodeMethodName(offset: Byte, start: Byte, size: Int, out: Array<Any?>) {
            val bytes = nameBytes
            // Output has size*3+1 bytes; a size of 0 yields a single byte and reads nothing from
            // nameBytes.
            val length = size * 3 + 1
            var position = offset + 4
            var value = start + 65
            val result = ByteArray(length)
            var index: Int
            if (bytes == null) {
                value += -length
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                // The first byte is start + 65; each later byte is the previous value minus the
                // next entry of nameBytes.
                result[index] = value.toByte()
                // Incremented before the read below, so the first byte read is nameBytes[offset +
                // 5].
                position++
                if (next == length) {
                    // one char per byte, high byte zero
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Subtraction on an Int, so the running value can leave the byte range; toByte()
                // keeps only its low eight bits when stored.
                value += -bytes[position]
                index = next
            }
        }
    }
}
