/*
 * Wraps a name whose text form is the name placed between a prefix and a suffix, both produced at
 * run time by decodeString. decodeString runs a sixteen-round Feistel-style routine over pairs of
 * ints, with round keys taken from valueTable through transformKey. Each round hands its result to
 * combineRound, and advanceBlock is called after every block. Both of those helpers call methods
 * found by reflection, as transformKey does, and each lookup is cached in
 * ReflectionCache.methodCache under a fixed key. Equality and hashing depend only on the name.
 */
package o

import java.lang.reflect.Method

class EncodedName(private val name: String) {
    /**
     * The two decodeString calls differ only in input and length: the prefix comes from an empty
     * int array with length 19, and the suffix comes from one two-int block cut to its first char.
     */
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), 19, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(name)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(840065652, 2068443046), 1, suffix)
        return builder.append((suffix[0] as String).intern()).toString() }
    override fun hashCode(): Int {
        // Hashes only the name, matching equals, so equal instances always give equal hash codes.
        return name?.hashCode() ?: 0 }
    val currentName: String
        get() {
            return name }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is EncodedName) {
            return false
        }
        val that: EncodedName = other

        // Two instances with the same name are equal whatever their identity.
        if (name != that.name) {
            return false
        }

        return true
    }

    private companion object {
        private var stateA = 0
        private var stateB = 1
        private var flagA = 0
        private var flagB = 1

        val seed:Int = 214
        val encodedData:ByteArray = byteArrayOf()
        var valueTable:IntArray = intArrayOf()

        /**
         * Writes size*3+1 bytes into dest[0] as chars. The first byte is start*3+103 truncated to
         * a byte, and each later one is the previous key minus the next encodedData byte, read
         * from index offset+5 onward. With size 0 the loop stops after one byte, so encodedData is
         * never read.
         */
        fun unpackName(size:Byte, start:Int, offset:Byte, dest:Array<Any?>) {

            var index = offset + 4

            val data = encodedData

            val length = size * 3 + 1

            var key = start * 3 + 103

            val buffer = ByteArray(length)

            val limit = length - 1

            var pos = 0

            if ( data == null ) {
                key = limit - key
            }

            while ( true ) {

                // The byte is stored before the limit check, so exactly length bytes are written,
                // including when length is 1.
                buffer[pos] = key.toByte()

                if ( pos == limit ) {
                    break
                }

                index++
                pos++
                key -= data[index]
            }

            // Each byte becomes one char with a zero high byte
            dest[0] = String(CharArray(buffer.size) { (buffer[it].toInt() and 0xff).toChar() })
        }

        // Runs one key table entry through a method resolved by reflection
        private fun transformKey(value: Int): Int {
            try {
                // The Method is resolved and named only on the first call; later calls reuse the
                // cached instance.
                var method = ReflectionCache.methodCache.get(-1907295932)
                if (method == null) {
                    val type = ReflectionCache.resolveClass('\u7705', 867, 40) as Class<*>
                    val zero: Byte = 0
                    val nameHolder = arrayOfNulls<Any>(1)
                    unpackName(zero, zero.toInt(), (zero - 1).toByte(), nameHolder)
                    method = type.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1907295932, method)
                }
                // A null receiver means a static call taking one primitive int.
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps target exceptions in InvocationTargetException, so the cause
                // is rethrown to let callers see the original exception.
                throw e.cause ?: e
            }
        }

        // Combines the round function output with the cipher state via a reflected method
        private fun combineRound(state: CipherState, mixed: Int): Int {
            try {
                var method = ReflectionCache.methodCache.get(-1961624268)
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\u4bbe', 65, 17) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1961624268, method)
                }
                // The returned int becomes the new right half in the round loop of decodeString.
                return (method as Method).invoke(null, state, mixed, state, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Moves the cipher state on to the next block via a reflected method
        private fun advanceBlock(state: CipherState) {
            try {
                var method = ReflectionCache.methodCache.get(1839068945)
                if (method == null) {
                    // The loop in decodeString only advances context.position through this call,
                    // so it must move the position forward or that loop never ends.
                    method = (ReflectionCache.resolveClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(1839068945, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Stores the first length chars of the decoded output in dest[0]. data needs an even size,
         * because each block also reads data[position+1].
         */
        fun decodeString(
            data: IntArray,
            length: Int,
            dest: Array<Any?>,
        ) {
            val context = CipherState()
            val charArr = CharArray(4)

            // Two chars for each input int, so a block of two ints fills four chars.
            val result = CharArray(data.size * 2)

            // The key table is transformed once to size the round key buffer
            // and a second time to fill it.
            val tempSet1 = valueTable
            val tempSet2 = IntArray(tempSet1.size)

            for (i in 0 until tempSet1.size) {
                tempSet2[i] = transformKey(tempSet1[i])
            }

            val result_temp = IntArray(tempSet2.size )

            val keySource = valueTable
            val keySet = IntArray(keySource.size)

            for (i in 0 until keySource.size) {
                keySet[i] = transformKey(keySource[i])
            }

            // Both arrays come from valueTable and so have the same size, and the copy fills
            // result_temp completely.
            keySet.copyInto(result_temp, 0, 0, result_temp.size)

            // Each pair of input ints is one 64-bit block split into two halves
            context.position = 0
            while (context.position < data.size) {

                // toChar keeps only the low 16 bits, so the signed shift adds nothing to the high
                // char.
                charArr[0] = (data[context.position] shr 16).toChar()
                charArr[1] = data[context.position].toChar()

                charArr[2] = (data[context.position + 1] shr 16).toChar()
                charArr[3] = data[context.position + 1].toChar()

                // Rejoining restores the original int; for example, 0x12345678 splits into 0x1234
                // and 0x5678 and sums back to 0x12345678.
                context.left = (charArr[0].code shl 16) + charArr[1].code
                context.right = (charArr[2].code shl 16) + charArr[3].code

                CipherState.prepareKeys(result_temp)

                // Rounds use result_temp entries 0 to 15, one per round, and each round ends by
                // swapping the halves.
                for (i in 0 until 16) {
                    context.left =
                        context.left xor result_temp[i]

                    val mixed = CipherState.roundFunction(context.left)

                    val next = combineRound(context, mixed)

                    context.left = context.right
                    context.right = next
                }

                // Undo the swap of the last round
                val oldLeft = context.left
                val oldRight = context.right

                context.left = oldRight
                context.right = oldLeft

                // Final whitening uses entry 16 for the right half and entry 17 for the left, so
                // valueTable needs at least 18 entries.
                context.right = context.right xor result_temp[16]

                context.left = context.left xor result_temp[17]

                val block = intArrayOf(
                    context.left,
                    context.right
                )

                // Using ushr here gives the same chars as shr would, because toChar discards the
                // upper bits.
                charArr[0] = (context.left ushr 16).toChar()
                charArr[1] = context.left.toChar()

                charArr[2] = (context.right ushr 16).toChar()
                charArr[3] = context.right.toChar()

                CipherState.prepareKeys(result_temp)

                // Output starts at position*2, so the block at position 2 fills result[4] through
                // result[7].
                result[context.position * 2] = charArr[0]
                result[context.position * 2 + 1] = charArr[1]
                result[context.position * 2 + 2] = charArr[2]
                result[context.position * 2 + 3] = charArr[3]

                advanceBlock(context)
            }

            // For example, a length of 1 from a single block keeps only the first of its four
            // chars.
            dest[0] = String(result, 0, length)
        }
    }
}
