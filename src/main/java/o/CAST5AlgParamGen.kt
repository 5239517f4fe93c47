/*
 * Holds five optional CAST5 values, a flag and a text, with equals and hashCode over all seven and
 * a toString that places them between pieces produced by decrypt. Most accessors touch the fields
 * directly, but setThird and getSecond go through the static dispatch, which picks the action from
 * its key and offset arguments. decrypt builds strings one char at a time by calling methods
 * looked up reflectively and cached in MethodCache by integer id, with decodeBytes supplying some
 * of the method names. Every instance starts with each field null or false, whichever constructor
 * is used.
 */
package o

import java.lang.reflect.Method
import java.util.Arrays

class CAST5AlgParamGen {
    /**
     * The setters write these fields directly, except third, which setThird writes through
     * dispatch; no constructor sets any of them.
     */
    private var first: CAST5? = null;

    private var second: CAST5? = null;

    private var third: CAST5? = null;

    private var fourth: CAST5? = null;

    private var fifth: CAST5? = null;

    private var flag: Boolean = false;

    private var text: String? = null;

    // The arguments are not stored; every instance starts with empty fields.
    constructor(first: CAST5?, second: CAST5?, third: CAST5?, fourth: CAST5?, fifth: CAST5?, flag: Boolean, text: String?)

    /**
     * The byte is unused; this forwards all-empty arguments, which the primary constructor drops
     * anyway.
     */
    constructor(ignored: Byte) : this(null, null, null, null, null, false, null)

    override fun toString(): String {
        var first = this.first;
        var second = this.second;
        var third = this.third;
        var fourth = this.fourth;
        var fifth = this.fifth;
        var flag = this.flag;
        var text = this.text;
        // Copies each field into a local, then appends them in declaration order, each after an
        // interned separator from decrypt, with one more decrypt piece at the end.
        return StringBuilder(decrypt(CharArray(0), 1303406898, CharArray(0), '\u69b4', CharArray(0)).intern()).append(first).append(decrypt(CharArray(0), 1493534479, CharArray(0), '\u0000', CharArray(0)).intern()).append(second).append(decrypt(CharArray(0), 637151194, CharArray(0), '\u0000', CharArray(0)).intern()).append(third).append(decrypt(CharArray(0), 0, CharArray(0), '\u7203', CharArray(0)).intern()).append(fourth).append(decrypt(CharArray(0), -567933184, CharArray(0), '\u0000', CharArray(0)).intern()).append(fifth).append(decrypt(CharArray(0), 1213865848, CharArray(0), '\ud33d', CharArray(0)).intern()).append(flag).append(decrypt(CharArray(0), 444053010, CharArray(0), '\u0000', CharArray(0)).intern()).append(text).append(decrypt(CharArray(0), -779784364, charArrayOf('\u27ed'), '\udd4f', CharArray(0)).intern()).toString()
    }

    public fun setFlag(flag: Boolean) {
        this.flag = flag;
    }

    public fun setThird(cast: CAST5?) {
        // Key plus offset is -854079688 + 854079689 = 1, so dispatch runs applyThird, which stores
        // cast in third; the identity hash passed last does not change the choice.
        dispatch(arrayOf<Any?>(this, cast), -854079688, 854079689, System.identityHashCode(this))
    }

    public fun setFifth(cast: CAST5?) {
        fifth = cast
    }

    public fun setFourth(cast5: CAST5?) {
        fourth = cast5
    }

    public fun setFirst(cast5: CAST5?) {
        first = cast5
    }

    public fun setText(str: String?) {
        text = str
    }

    public fun setSecond(cast5: CAST5?) {
        second = cast5
    }

    public fun isFlag(): Boolean {
        return flag
    }

    /**
     * Folds the seven fields in the order equals compares them, multiplying by 31 before each
     * addition; a null field adds 0, so objects equal under equals get equal hashes.
     */
    override fun hashCode(): Int {
        var hashCode: Int;
        val cast = first
        if (cast != null) {
            hashCode = cast.hashCode()
        } else {
            hashCode = 0
        }
        hashCode = (hashCode * 31) + (second?.hashCode() ?: 0)
        hashCode = (hashCode * 31) + (third?.hashCode() ?: 0)
        hashCode = (hashCode * 31) + (fourth?.hashCode() ?: 0)
        hashCode = (hashCode * 31) + (fifth?.hashCode() ?: 0)
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the flag always adds a
        // nonzero term.
        hashCode = (hashCode * 31) + flag.hashCode()
        return (hashCode * 31) + (text?.hashCode() ?: 0)
    }

    public fun getThird(): CAST5? {
        return third
    }

    public fun getFifth(): CAST5? {
        return fifth
    }

    public fun getFourth(): CAST5? {
        return fourth
    }

    public fun getFirst(): CAST5? {
        return first
    }

    public fun getText(): String? {
        return text
    }

    public fun getSecond(): CAST5? {
        // Key plus offset is -181437808 + 181437808 = 0, which is not 1, so dispatch falls through
        // to readSecond and the second field comes back cast to CAST5?.
        return dispatch(arrayOf<Any?>(this), -181437808, 181437808, System.identityHashCode(this)) as CAST5?
    }

    override fun equals(obj: Any?): Boolean {
        return if (this === obj) {
            true
        } else if (obj !is CAST5AlgParamGen) {
            false
        } else {
            val other = obj;
            // Kotlin == on the nullable fields treats two nulls as equal and otherwise calls
            // equals on the left value.
            if (first == other.first && second == other.second && third == other.third && fourth == other.fourth && fifth == other.fifth && flag == other.flag && text == other.text) {
                true
            } else {
                false
            }
        }
    }

    public constructor() : this(0.toByte())

    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()

        private const val KEY_SEED: Int = 13

        // The three seeds are mutable and read on every pass of decrypt, so changing any of them
        // changes every later decrypt result.
        private var longSeed: Long = 9091969481185780490L

        private var intSeed: Int = 1657103114

        private var charSeed: Char = '\u1351'

        // The sum of key and offset picks the accessor: 1 stores the third value, anything else reads the second.
        @JvmStatic
        public fun dispatch(args: Array<Any?>, key: Int, offset: Int, hash: Int): Any? {
            val result: Any?
            when (key * -494 + offset * -494 + (key or offset).inv() * -495 + (hash.inv() or key) * 495 + ((key.inv() or offset.inv()).inv() or (hash.inv() or key).inv()) * 495) {
                // args must hold the instance followed by the new value; any other layout fails
                // inside applyThird.
                1 -> result = applyThird(args)
                else -> result = readSecond(args)
            }
            return result
        }

        private fun applyThird(args: Array<Any?>): Any? {
            // A wrong element type throws ClassCastException here, and an args array shorter than
            // two throws when index 1 is read.
            val gen = args[0] as CAST5AlgParamGen
            val cast = args[1] as CAST5?
            gen.third = cast
            return null
        }

        private fun readSecond(args: Array<Any?>): Any? {
            // Only args[0] is used; further entries are ignored.
            val gen = args[0] as CAST5AlgParamGen
            return gen.second
        }

        // Produces 1 - 3*count bytes: the first is 7*base + 114 cut to a byte, and each later one
        // subtracts the next encodedBytes entry, starting at index 4 - 3*start. With count 0 the
        // length is 1, so the loop returns after its first write without reading encodedBytes.
        private fun decodeBytes(base: Int, start: Byte, count: Byte): String {
            var current = base * 7 + 114
            val size = 1 - count * 3
            var pos = -1
            val bytes = encodedBytes
            val from = 4 - start * 3
            val out = ByteArray(size)
            val last = size - 1
            var src: Int
            if (bytes == null) {
                src = from
                src++
                current = from + -current
            } else {
                src = from
            }
            while (true) {
                pos++
                out[pos] = current.toByte()
                if (pos == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val step = bytes[src]
                src++
                current += -step
            }
        }

        // Works on copies, so the caller's arrays are not changed: key[0] is XORed with mask and
        // table[2] is shifted by offset, so key needs at least 1 entry and table at least 3. Each
        // pass takes a table index and a key index from state, feeds a mixed value into state,
        // then writes a new table char and key char before producing one output char.
        private fun decrypt(table: CharArray, offset: Int, data: CharArray, mask: Char, key: CharArray): String {
            val state = CipherState()
            var keyCopy = Arrays.copyOf(key, key.size);
            var tableCopy = Arrays.copyOf(table, table.size);
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar();
            tableCopy[2] = (tableCopy[2].code + offset).toChar();
            var out = CharArray(data.size);
            state.index = 0
            while (state.index < data.size) {
                val tableIndex = try {
                    // Each reflective method is looked up once and stored under its integer id, so
                    // later passes and later calls reuse the cached Method.
                    var method = MethodCache.methods.get(-818761910)
                    if (method == null) {
                        val cls = MethodCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val zero: Byte = 0
                        method = cls.getMethod(decodeBytes(zero.toInt(), zero, zero), Any::class.java)
                        MethodCache.methods.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Rethrowing the cause makes an exception from the invoked method reach the
                    // caller unwrapped instead of inside the wrapper Method.invoke adds.
                    throw e.cause ?: e
                }
                val keyIndex = try {
                    var method = MethodCache.methods.get(-1356573093)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod("", Any::class.java)
                        MethodCache.methods.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key slot is state.index % 4, so once data is nonempty the key copy needs at
                // least four chars.
                val mixed = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[tableIndex]
                try {
                    var method = MethodCache.methods.get(1813657188)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, mixed, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedKey = keyCopy[keyIndex].code * 32718
                val nextTableChar = tableCopy[tableIndex]
                val next = try {
                    var method = MethodCache.methods.get(-1139470247)
                    if (method == null) {
                        val cls = MethodCache.loadClass('\uf425', 1336, 16) as Class<*>
                        // KEY_SEED and 3 is 13 and 3 = 1, so start is 1 and count is 0, which
                        // makes decodeBytes return a one-char name.
                        val start = (KEY_SEED and 3).toByte()
                        val count = (start - 1).toByte()
                        method = cls.getMethod(decodeBytes(start.toInt(), count, count), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, mixedKey, nextTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both copies change in place, so every later pass reads the chars written here.
                tableCopy[keyIndex] = next
                keyCopy[keyIndex] = state.value
                // The data char is XORed with the key char just stored and with values built from
                // the three seeds, then cut to a 16-bit char.
                out[state.index] = ((data[state.index].code xor keyCopy[keyIndex].code).toLong()
                        xor (longSeed xor 0x7e2d2a1262c5630aL)
                        xor (intSeed.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (charSeed.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                // Advancing here ends the loop after data.size passes, so empty data yields an
                // empty string.
                state.index++
            }
            return String(out)
        }
    }
}
