/*
 * Holds an onboarding flow type, language and status response, with value equality and a text form
 * whose labels are built at runtime. toString calls decode once per label. decode turns
 * decodeTable into an alphabet, gets an offset from decodeSeed and maps each input element, read
 * from the end, to a character. Both steps go through invokeStatic, which finds static methods by
 * reflection and caches them by an int key. The companion flags choose the input array that decode
 * reads.
 */
package o

import app.OnboardingStatusResponseDto

import java.lang.reflect.Method

class OnboardingFlowData(
    val flowType: String?,
    val language: String?,
    private val onbStatusResponseDto: OnboardingStatusResponseDto?
) {

    /**
     * Standard 31-multiplier fold over the three fields, with null counting as 0; e.g. field
     * hashes 1, 2 and a null DTO give (1*31+2)*31+0 = 1023.
     */
    override fun hashCode(): Int {
        return ((flowType?.hashCode() ?: 0) * 31 + (language?.hashCode() ?: 0)) * 31 + (onbStatusResponseDto?.hashCode() ?: 0)
    }

    /**
     * Compares the same three fields that hashCode folds, so equal objects always hash alike;
     * Kotlin's != calls equals and treats two nulls as equal.
     */
    override operator fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is OnboardingFlowData) return false
        val token = o
        if (flowType != token.flowType) return false
        if (language != token.language) return false
        return if (onbStatusResponseDto != token.onbStatusResponseDto) false else true
    }

    override fun toString(): String {
        // Each label is decoded into its own one-element array, and its slot 0 is cast to String
        // and interned before being appended.
        val prefix = arrayOfNulls<Any>(1)
        decode(null, 127, null, byteArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(flowType)
        val languageLabel = arrayOfNulls<Any>(1)
        decode(null, 127, null, byteArrayOf(), languageLabel)
        builder.append((languageLabel[0] as String).intern()).append(language)
        val statusLabel = arrayOfNulls<Any>(1)
        decode(null, 127, null, byteArrayOf(), statusLabel)
        builder.append((statusLabel[0] as String).intern()).append(onbStatusResponseDto)
        val suffix = arrayOfNulls<Any>(1)
        decode(null, 127, null, byteArrayOf(-94), suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    companion object {
        private val methodNameData = byteArrayOf()
        private var decodeTable: CharArray? = charArrayOf()
        private var decodeSeed = -1975575481
        private var useCharInput = true
        private var useByteInput = true

        // Decodes an encrypted string from one of the given index arrays (read back to front) into result[0].
        private fun decode(ints: IntArray?, shift: Int, chars: CharArray?, bytes: ByteArray?, result: Array<Any?>) {
            // DecodeCursor carries the loop length and position so that the reflective step call
            // can act on them.
            val cursor = DecodeCursor()
            val table = decodeTable
            val alphabet: CharArray?
            if (table != null) {
                alphabet = CharArray(table.size)
                for (index in table.indices) {
                    alphabet[index] = invokeStatic(
                        678113782, 456, 37, methodNameData.size.toByte().toInt(),
                        arrayOf(Int::class.javaPrimitiveType), arrayOf(table[index].code)
                    ) as Char
                }
            } else {
                alphabet = table
            }
            // The offset subtracted from every mapped character comes from a reflective call on
            // decodeSeed.
            val seedValue = invokeStatic(
                1899903855, 1410, 37, 3,
                arrayOf(Int::class.javaPrimitiveType), arrayOf(decodeSeed)
            ) as Int
            // useByteInput starts true, so calls from toString take this path and the ints and
            // chars arguments are not read.
            if (useByteInput) {
                cursor.length = bytes!!.size
                val out = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Adding shift turns a signed byte into an alphabet index; with shift 127, a
                    // byte of -1 reads alphabet[126].
                    out[cursor.index] = alphabet!![bytes[cursor.length - 1 - cursor.index] + shift] - seedValue
                    invokeStatic(
                        -1584789702, 1597, 19, 0,
                        arrayOf(Any::class.java, Any::class.java), arrayOf(cursor, cursor)
                    )
                }
                result[0] = String(out)
                return
            }
            // In this path shift is subtracted from each char code rather than added.
            if (useCharInput) {
                cursor.length = chars!!.size
                val out = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    out[cursor.index] = alphabet!![chars[cursor.length - 1 - cursor.index].code - shift] - seedValue
                    invokeStatic(
                        -1584789702, 1597, 19, 0,
                        arrayOf(Any::class.java, Any::class.java), arrayOf(cursor, cursor)
                    )
                }
                result[0] = String(out)
                return
            }
            // Only reached when both flags are false; this is the one loop that advances
            // cursor.index itself.
            cursor.length = ints!!.size
            val out = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                out[cursor.index] = alphabet!![ints[cursor.length - 1 - cursor.index] - shift] - seedValue
                cursor.index++
            }
            result[0] = String(out)
        }

        // Looks up (and caches) a static method on a class resolved at runtime and calls it,
        // rethrowing the underlying cause of a reflection failure.
        private fun invokeStatic(
            key: Int,
            classId: Int,
            classSize: Int,
            nameSeed: Int,
            parameterTypes: Array<Class<*>?>,
            arguments: Array<Any?>
        ): Any? {
            try {
                // On a cache miss, the class is resolved, the name is built, getMethod runs and
                // the result is stored under key, so later calls with that key skip the lookup.
                var method = ReflectionCache.methods.get(key)
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\u0000', classId, classSize) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    methodName(-1, 0, nameSeed, name)
                    method = owner.getMethod(name[0] as String, *parameterTypes)
                    ReflectionCache.methods.put(key, method)
                }
                // A null receiver is passed, so the looked-up method has to be static.
                return (method as Method).invoke(null, *arguments)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflective method name from methodNameData into out[0].
        private fun methodName(first: Short, count: Short, seed: Int, out: Array<Any?>) {
            // size is count*3+1, so a count of 0 gives a one-byte name taken from seed+97, and
            // data is never read.
            var position = first + 4
            val size = count * 3 + 1
            val data = methodNameData
            var value = seed + 97
            var index = -1
            val bytes = ByteArray(size)
            val last = size - 1
            if (data == null) {
                value = last + -position
            }
            // Writes the current value and then stops once index reaches last; if it does not
            // stop, the next value subtracts data[position].
            while (true) {
                index++
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    // This String constructor with hibyte 0 maps each byte to one char of the same
                    // low 8 bits.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += -data[position]
            }
        }
    }
}
