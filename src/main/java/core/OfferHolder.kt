/*
 * Wraps one OfferModel and delegates equality, hashing and text form to it, while read() hands the
 * model back. The text form joins the model with strings rebuilt at runtime by bridgeDecode.
 * bridgeDecode walks encoded characters two at a time, maps each pair through a square character
 * table in the companion, then XORs every character. The table width and the per-character mapping
 * come from helper methods found by reflection and cached in ReflectCache under fixed integer
 * keys, so only the first lookup pays that cost. Shared companion counters are stepped by nearly
 * every method, and several methods throw when a derived step value is odd.
 */
package core

import java.lang.reflect.Method

import ro.fenbeto.commons.model.OfferModel

class OfferHolder
{
    // Set once in the constructor and never reassigned, so every method sees the same model.
    private val model: OfferModel

    constructor(model: OfferModel)
    {
        this.model = model
    }
    companion object{
        /**
         * Character table that bridgeDecode indexes as row * width + column.
         */
        private var chars:CharArray? = null
        private var keyChar:Char = '\u0000'
        private val bytes:ByteArray = byteArrayOf()
        private const val SEED:Int = 114
        // Counters stepped by the string decoding
        private var decodeCount:Int = 0
        private var decodeStep:Int = 1
        // Counters stepped by the accessors
        private var callCount:Int = 0
        private var callStep:Int = 1

        /**
         * Runs once on class load. With callStep at 1, step is 112, so callCount becomes 112 and
         * the even check does not throw.
         */
        init {
            loadKey()
            val step = callStep + 111
            callCount = step % 128
            if (step % 2 != 0) throw NullPointerException()
        }

        private fun loadKey():Unit{
            chars=charArrayOf()
            keyChar='\u54b1'
        }

        // Decodes a pair-wise encoded string using the key table
        private fun bridgeDecode(key:Byte, length:Int, data:CharArray):String{
            // Holds the cursor n and the current pair; its row and column fields are read only
            // after pairColumn has been called on it.
            val dg=DecodeState()
            var chars=chars
            // Maps a local copy of the table through decode, so the companion field keeps the
            // values set by loadKey.
            if(chars!=null){
                val step = decodeStep + 63
                decodeCount = step % 128
                val size = chars.size
                val tmp = CharArray(size)
                for (index in 0 until size) {
                    tmp[index] = decode(chars[index])
                }
                chars= tmp
            }
            // Used as the table width: a cell's index is row * decodeValue + column.
            val decodeValue = decode(keyChar).code
            val cs=CharArray(length)
            var len=length
            // An odd length leaves one trailing character, which is handled alone by subtracting
            // key. For length 1, len drops to 0 and the pair loop is skipped, so only the XOR pass
            // follows.
            if(len%2!=0){
                len--
                cs[len] = (data[len].code - key).toChar()
            }
            if(len>1){
                dg.n = 0
                while (dg.n < len) {
                    dg.chA = data[dg.n]
                    dg.chB = data[dg.n + 1]
                    // Two identical characters skip the table and are each shifted down by key.
                    if(dg.chA==dg.chB){
                        val step = decodeStep + 119
                        decodeCount = step % 128
                        cs[dg.n] = (dg.chA.code - key).toChar()
                        cs[dg.n + 1] = (dg.chB.code - key).toChar()
                    }else if (pairColumn(dg, decodeValue) != dg.colB) {
                        // Same row: each column moves one step left and wraps. With width 5,
                        // column 0 becomes (0 + 5 - 1) % 5 = 4.
                        if (dg.rowA == dg.rowB) {
                            val step = decodeStep + 53
                            decodeCount = step % 128
                            dg.colA = (dg.colA + decodeValue - 1) % decodeValue
                            dg.colB = (dg.colB + decodeValue - 1) % decodeValue
                            val i3 = dg.rowA * decodeValue + dg.colA
                            val i4 = dg.rowB * decodeValue + dg.colB
                            cs[dg.n] = chars!![i3]
                            cs[dg.n + 1] = chars[i4]
                        } else {
                            val cA = dg.rowA * decodeValue + dg.colB
                            val i2 = dg.rowB * decodeValue + dg.colA
                            cs[dg.n] = chars!![cA]
                            cs[dg.n + 1] = chars[i2]
                        }
                    } else {
                        // When pairColumn returns colB, the first index comes from pairIndex and
                        // the second from rowB and colB unchanged.
                        val index = pairIndex(dg, decodeValue)
                        val i1 = dg.rowB * decodeValue + dg.colB
                        cs[dg.n] = chars!![index]
                        cs[dg.n + 1] = chars[i1]
                    }
                    dg.n += 2
                }
            }
            // Applied to every slot, including the odd trailing character set before the pair
            // loop.
            var pos=0
            while (pos < cs.size) {
                val step = decodeStep + 107
                decodeCount = step % 128
                cs[pos] = (cs[pos].code xor 0x359a).toChar()
                pos++
            }
            val s = String(cs)
            val step = decodeStep + 69
            decodeCount = step % 128
            // decodeStep is only read in this class, so with its value of 1 step is 70 and the
            // division is not reached.
            if (step % 2 != 0) {
                val zero = 0
                25 / zero
            }
            return s
        }

        // Maps one key character through a helper method looked up by reflection
        private fun decode(c:Char):Char{
            try {
                var method = ReflectCache.methods.get(592732776)
                if (method == null) {
                    val type = ReflectCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val first = (bytes[1] + 1).toByte()
                    val second = (first + 1).toByte()
                    method = type.getMethod(decodeName(first.toInt(), second.toInt(), second.toInt()),
                            Int::class.javaPrimitiveType)
                    ReflectCache.methods.put(592732776, method)
                }
                return (method as Method).invoke(null, c.code) as Char
            } catch (t: Throwable) {
                // Reflection wraps the helper's exceptions, so the cause is rethrown to give
                // callers the helper's own exception.
                throw t.cause ?: t
            }
        }

        /**
         * The same state object and width are passed repeatedly in the exact order of the
         * thirteen-parameter signature; changing the order breaks the getMethod match.
         */
        private fun pairColumn(dg:DecodeState, key:Int):Int{
            try {
                var method = ReflectCache.methods.get(-40273166)
                if (method == null) {
                    val type = ReflectCache.loadClass('\ue776', 1352, 16) as Class<*>
                    val first = (bytes[1] + 1).toByte()
                    val second = (first + 1).toByte()
                    method = type.getMethod(
                            decodeName(first.toInt(), second.toInt(), (second.toInt() or 0x35).toByte().toInt()),
                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                            Int::class.javaPrimitiveType, Any::class.java)
                    ReflectCache.methods.put(-40273166, method)
                }
                return (method as Method).invoke(null, dg, dg, key, dg, dg, key, dg, dg, key, dg, dg, key, dg) as Int
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }

        /**
         * Same lookup and caching pattern as pairColumn, with an eleven-parameter signature that
         * the argument order must match.
         */
        private fun pairIndex(dg:DecodeState, key:Int):Int{
            try {
                var method = ReflectCache.methods.get(2034981593)
                if (method == null) {
                    val type = ReflectCache.loadClass('\u0000', 147, 14) as Class<*>
                    val first = (bytes[1] + 1).toByte()
                    val second = (first + 1).toByte()
                    method = type.getMethod(
                            decodeName(first.toInt(), second.toInt(), (second.toInt() or 0x33).toByte().toInt()),
                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                            Int::class.javaPrimitiveType, Any::class.java)
                    ReflectCache.methods.put(2034981593, method)
                }
                return (method as Method).invoke(null, dg, dg, key, key, dg, dg, key, key, dg, key, dg) as Int
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }

        // Builds a method name from the byte table
        private fun decodeName(first:Int, second:Int, third:Int):String{
            // Produces n bytes: the first is 118 - third, and each next one is the previous value
            // minus the next table byte. The bytes are read as ISO-8859-1 text.
            val n = 1 - second * 2
            var x = 118 - third
            val source = bytes
            var dst = -1
            var srcPos = first + 4
            val numArr = ByteArray(n)
            val last = n - 1
            if (source == null) {
                x += -last
            }
            while (true) {
                dst++
                numArr[dst] = x.toByte()
                srcPos++
                if (dst == last) {
                    return String(numArr, Charsets.ISO_8859_1)
                }
                x += -source[srcPos]
            }
        }
    }
    override fun toString(): String {
        val model = model
        // Output is a decoded prefix, then the model's own toString, then a one-character decoded
        // suffix. Both decoded strings are interned.
        val builder = StringBuilder(bridgeDecode(81, 34, charArrayOf()).intern()).append(model)
        val s = builder.append(bridgeDecode(69, 1, charArrayOf('\u35f8')).intern()).toString()
        val step = callStep + 75
        callCount = step % 128
        if (step % 2 != 0) throw NullPointerException()
        return s
    }

    // Returns the model's hash, so holders that are equal by model also hash equally.
    override fun hashCode(): Int {
        val step = callStep + 59
        callCount = step % 128
        val hashCode = model.hashCode()
        val next = callStep + 45
        callCount = next % 128
        if (next % 2 != 0) throw NullPointerException()
        return hashCode
    }

    override fun equals(other: Any?): Boolean {
        // Identity short-circuits before any model comparison. This is the only branch that
        // reassigns callStep.
        if (this === other) {
            val step = callCount + 3
            callStep = step % 128
            return true
        }
        if (other !is OfferHolder) {
            val step = callStep + 101
            callCount = step % 128
            return false
        }
        // Equality depends only on the wrapped models.
        if (model != other.model) return false
        val step = callStep + 59
        callCount = step % 128
        if (step % 2 == 0) return true
        throw NullPointerException()
    }

    // Gives back the same model instance that was passed to the constructor.
    fun read(): OfferModel {
        val step = callStep + 19
        callCount = step % 128
        if (step % 2 != 0) {
            val model = model
            throw NullPointerException()
        }
        return model
    }
}
