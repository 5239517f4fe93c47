/*
 * Holds three strings as a value, with equality and hashing over all three and a toString that
 * joins them between decoded text fragments. Each fragment comes from decodeInts, which turns
 * pairs of ints into chars through a sixteen-round Feistel network whose round function is reached
 * by reflection, using key words from the companion arrays. Each reflected method is looked up
 * once per int key and kept in MethodCache.methodCache, so later decodes skip class loading and
 * lookup.
 */
package o

import java.lang.reflect.Method

class CAST5ECB(
    private val FaceScanResultCallback: String,
    private val FaceResult: String,
    private val OnCreate: String
) {

    override fun toString(): String {
        // The fields appear in constructor order between fragments; each decodeString call decodes
        // its int array, cuts the result to the given count of chars and interns it.
        return decodeString(intArrayOf(), 27) + FaceScanResultCallback + decodeString(intArrayOf(), 7) + FaceResult + decodeString(intArrayOf(), 10) + OnCreate + decodeString(intArrayOf(1704406297, -1210447772), 1)
    }

    override fun hashCode(): Int {
        // Combines the hashes as (a*31+b)*31+c over the same fields equals compares, so equal
        // objects hash equally; for hashes 1, 2 and 3 it gives (31+2)*31+3 = 1026.
        return (FaceScanResultCallback.hashCode() * 31 + FaceResult.hashCode()) * 31 + OnCreate.hashCode()
    }

    /**
     * The accessor names do not follow field order: readFirst returns the second constructor
     * argument, readSecond the third and readThird the first.
     */
    fun readSecond(): String = OnCreate

    fun readThird(): String = FaceScanResultCallback

    fun readFirst(): String = FaceResult

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CAST5ECB) return false
        return (FaceScanResultCallback == other.FaceScanResultCallback) && (FaceResult == other.FaceResult) && (OnCreate == other.OnCreate)
    }

    private fun decodeString(ints: IntArray, count: Int): String {
        val arr = arrayOfNulls<Any>(1)
        decodeInts(ints, count, arr)
        // decodeInts leaves its result in slot 0 of the one-element array; intern makes equal
        // decoded strings share one instance.
        return (arr[0] as String).intern()
    }

    // Runs the encoded words through a 16-round Feistel network and keeps the first count chars
    private fun decodeInts(ints: IntArray, count: Int, out: Array<Any?>) {
        val cipher = CipherState()

        // Each input int yields two chars, its high and low 16 bits, so resultChars holds two
        // chars per int.
        val byteChars = CharArray(4)
        val resultChars = CharArray(ints.size * 2)
        // The first pass only sizes the subkey array; the second one fills it
        val sized = keyWords?.let { mapKey(it) }
        val subkeys = IntArray(sized!!.size)
        var mapped = keyWords
        if (mapped != null) {
            mapped = mapKey(mapped)
        }
        // Only as many mapped words as the first pass sized are copied into subkeys.
        System.arraycopy(mapped, 0, subkeys, 0, subkeys.size)

        cipher.round = 0
        while (cipher.round < ints.size) {
            // Two consecutive ints form one block, split into four 16-bit chars and rejoined into
            // the 32-bit halves left and right.
            byteChars[0] = ((ints[cipher.round] shr 16).toChar())
            byteChars[1] = ((ints[cipher.round]).toChar())
            byteChars[2] = ((ints[cipher.round + 1] shr 16).toChar())
            byteChars[3] = ((ints[cipher.round + 1]).toChar())

            cipher.left = ((byteChars[0].code shl 16) + byteChars[1].code)
            cipher.right = ((byteChars[2].code shl 16) + byteChars[3].code)

            // scheduleKey gets the subkey array before the rounds and again after output, so each
            // block works on the array as those calls leave it.
            CipherState.scheduleKey(subkeys)

            var i = 0
            while (i < 16) {
                // Each round xors left with its own subkey, passes it through substitute and the
                // reflected step, then moves the old right into left and the step result into
                // right.
                cipher.left = cipher.left xor subkeys[i]
                val s = CipherState.substitute(cipher.left)
                val newRight = reflectInt(cipher, s)
                cipher.left = cipher.right
                cipher.right = newRight
                i++
            }

            // The swap undoes the last round's exchange before subkeys 16 and 17 are xored into
            // the halves.
            val tmp = cipher.left
            cipher.left = cipher.right
            cipher.right = tmp

            cipher.right = cipher.right xor subkeys[16]
            cipher.left = cipher.left xor subkeys[17]

            byteChars[0] = (cipher.left ushr 16).toChar()
            byteChars[1] = (cipher.left).toChar()
            byteChars[2] = (cipher.right ushr 16).toChar()
            byteChars[3] = (cipher.right).toChar()

            CipherState.scheduleKey(subkeys)

            // The four output chars go to positions round*2 through round*2+3; for round 2 that is
            // indexes 4 to 7.
            resultChars[cipher.round * 2] = byteChars[0]
            resultChars[cipher.round * 2 + 1] = byteChars[1]
            resultChars[cipher.round * 2 + 2] = byteChars[2]
            resultChars[cipher.round * 2 + 3] = byteChars[3]

            // Advances cipher.round
            reflectVoid(cipher, cipher)
        }
        // count trims trailing chars; a count larger than resultChars makes the String constructor
        // throw.
        out[0] = String(resultChars, 0, count)
    }

    /**
     * Passes each key word through the reflected int function, keeping order and length.
     */
    private fun mapKey(key: IntArray): IntArray {
        val mapped = IntArray(key.size)
        key.forEachIndexed { i, k ->
            mapped[i] = reflectInt(k)
        }
        return mapped
    }

    private fun decodeBytes(i: Int, s: Short, i1: Int, out: Array<Any?>) {
        // Builds 1 - s*3 bytes: the first is the starting value and each next one adds the
        // following keyBytes entry, read from offset 4 - i*4, to a running total. With s = 0 the
        // size is 1, so the loop stores one byte and returns before keyBytes is read.
        var value = i1 * 2 + 103
        var idx = -1
        val start = 4 - i * 4
        val source = keyBytes
        val size = 1 - s * 3
        val buf = ByteArray(size)
        val last = size - 1
        var pos: Int
        if (source == null) {
            pos = start
            pos++
            value = start + value
        } else {
            pos = start
        }
        while (true) {
            idx++
            buf[idx] = value.toByte()
            if (idx == last) {
                // Each byte becomes the low byte of a char with a zero high byte
                out[0] = String(CharArray(buf.size) { (buf[it].toInt() and 0xff).toChar() })
                return
            }
            val b = source!![pos]
            pos++
            value += b
        }
    }

    private fun reflectInt(value: Int): Int {
        try {
            // invoke wraps a throwing target, so the catch rethrows its cause, or the Throwable
            // itself when there is none, letting callers see the original exception.
            return intMethod().invoke(null, value) as Int
        } catch (t: Throwable) {
            throw t.cause ?: t
        }
    }

    private fun intMethod(): Method {
        val key = -1907295932
        // On a cache miss the owner class is loaded, the method resolved by name and parameter
        // types and stored under this key; later calls read it from the cache.
        var m = MethodCache.methodCache[key]
        if (m == null) {
            val owner = MethodCache.loadClass('\u7705', 867, 40) as Class<*>
            val arr = arrayOfNulls<Any>(1)
            decodeBytes(0, 0, 0, arr)
            m = owner.getMethod(arr[0] as String, Int::class.javaPrimitiveType)
            MethodCache.methodCache[key] = m
        }
        return m as Method
    }

    private fun reflectInt(cipher: CipherState, value: Int): Int {
        try {
            // The cipher object fills three argument positions next to the value; the returned int
            // becomes the new right half.
            return stepMethod().invoke(null, cipher, value, cipher, cipher) as Int
        } catch (t: Throwable) {
            throw t.cause ?: t
        }
    }

    private fun stepMethod(): Method {
        val key = -1961624268
        var m = MethodCache.methodCache[key]
        if (m == null) {
            val owner = MethodCache.loadClass('\u4bbe', 65, 17) as Class<*>
            m = owner.getMethod("", Any::class.java,
                Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
            MethodCache.methodCache[key] = m
        }
        return m as Method
    }

    private fun reflectVoid(cipher: CipherState, cipher2: CipherState) {
        try {
            voidMethod().invoke(null, cipher, cipher2)
        } catch (t: Throwable) {
            throw t.cause ?: t
        }
    }

    private fun voidMethod(): Method {
        val key = 1839068945
        var m = MethodCache.methodCache[key]
        if (m == null) {
            val owner = MethodCache.loadClass('\u0000', 3321, 39) as Class<*>
            m = owner.getMethod("", Any::class.java, Any::class.java)
            MethodCache.methodCache[key] = m
        }
        return m as Method
    }

    companion object {
        /**
         * keyBytes feeds the running sums in decodeBytes and keyWords the subkey mapping in
         * decodeInts.
         */
        private val keyBytes: ByteArray? = byteArrayOf()

        private var keyWords: IntArray? = intArrayOf()
    }
}
