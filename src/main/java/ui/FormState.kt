/*
 * FormState holds three field states and prints them in toString, placing each value after a label
 * that decodeString builds at run time. decodeString maps every alphabet character through a
 * reflected static method to form a table and gets a shift from another such method. It then reads
 * one of its three inputs from the end toward the start, turning each entry into a character
 * through the table and the shift. invokeDecoded finds each method once by class index and a name
 * from decodeMethodName, caches it by integer key, and reuses it. The companion counters are
 * mutable state shared by all instances and change on every call.
 */
package ui

import core.StateModel
import java.lang.reflect.Method
import o.AnimatorListener

/**
 * Because text is a constructor property, it still takes part in the generated equals, hashCode
 * and copy even though it is private.
 */
data class FormState(
    val flag: FieldState<Boolean> = FieldState(false),
    private val text: FieldState<String> = FieldState(""),
    val items: FieldState<List<AnimatorListener>> = FieldState(emptyList())
) : StateModel
{
    // The result runs label, flag, label, text, label, items, then a closing suffix; each piece is
    // decoded into a one-element array and interned.
    override fun toString(): String
    {
        val prefix = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(), prefix)
        // decodeString sets out[0] on every path that returns normally, so this cast sees the
        // decoded value.
        val builder = StringBuilder((prefix[0] as String).intern()).append(flag)
        val textLabel = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(), textLabel)
        builder.append((textLabel[0] as String).intern()).append(text)
        val itemsLabel = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(), itemsLabel)
        builder.append((itemsLabel[0] as String).intern()).append(items)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(-100), suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        // With accessCounter at 1, turn is 126, so accessParity becomes 126 and turn is even.
        val turn = accessCounter + 125
        accessParity = turn % 128
        if (turn % 2 != 0)
        {
            55 / 0
        }
        return result
    }

    private companion object
    {
        // Source bytes for the reflected method names.
        private val nameKey = byteArrayOf()

        private const val nameSeed = 9

        // Counters updated on each call; their parity picks branches.
        private var decodeParity = 0
        private var decodeStep = 1
        private var accessParity = 0
        private var accessCounter = 1

        // Each character here is mapped into the decode table; when this is null the table stays
        // null and any loop that reads it throws on its first element.
        private var alphabet: CharArray? = charArrayOf()

        // Passed through a reflected method to produce the shift subtracted from each table
        // character.
        private var charShift = -1975575506

        // With decodeFromBytes false, a false value here selects codes and a true value selects
        // chars.
        private var decodeFromChars = true

        // Checked first, so when true the bytes input is used and the other inputs are ignored.
        private var decodeFromBytes = true

        /** Decodes one of [codes], [chars] or [bytes] through the reflected character table into out[0]. */
        private fun decodeString(codes: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>)
        {
            // The cursor keeps index and length together so advance can move it through a
            // reflected call.
            val cursor = DecodeCursor()
            val source = alphabet
            var table: CharArray? = null
            if (source != null)
            {
                var turn = decodeStep + 95
                decodeParity = turn % 128
                val length = source.size
                table = CharArray(length)
                turn = decodeStep + 11
                decodeParity = turn % 128
                var index = 0
                while (index < length)
                {
                    turn = decodeStep + 61
                    decodeParity = turn % 128
                    // Each character code goes through the method cached under key 678113782, and
                    // the result is cast to Char.
                    table[index] = invokeDecoded(678113782, 456, 37, 0, 0, 0,
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType), arrayOf<Any?>(source[index].code)) as Char
                    if (turn % 2 != 0)
                    {
                        index = index ushr 0
                    }
                    else
                    {
                        index++
                    }
                }
            }
            // The shift is computed once per call and applied to every output character.
            val shift = invokeDecoded(1899903855, 1410, 37, 0, 1, 0,
                arrayOf<Class<*>?>(Int::class.javaPrimitiveType), arrayOf<Any?>(charShift)) as Int
            if (decodeFromBytes)
            {
                // Throws if bytes is null while this branch is selected.
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length)
                {
                    val turn = decodeParity + 51
                    decodeStep = turn % 128
                    if (turn % 2 == 0)
                    {
                        result[cursor.index] = (table!![bytes[(cursor.length ushr 1) / cursor.index].toInt() ushr offset].code shl shift).toChar()
                    }
                    else
                    {
                        // For a length of 3, index 0 reads bytes[2] and index 2 reads bytes[0];
                        // that byte plus offset picks the table entry, and its code minus shift
                        // becomes the output character.
                        result[cursor.index] = (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - shift).toChar()
                    }
                    advance(cursor)
                }
                out[0] = String(result)
                return
            }
            if (!decodeFromChars)
            {
                cursor.length = codes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length)
                {
                    val turn = decodeParity + 15
                    decodeStep = turn % 128
                    // In this branch the offset is subtracted from the code, and the index is
                    // incremented directly instead of through advance.
                    result[cursor.index] = (table!![codes[cursor.length - 1 - cursor.index] - offset].code - shift).toChar()
                    cursor.index++
                }
                out[0] = String(result)
                return
            }
            cursor.length = chars!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length)
            {
                result[cursor.index] = (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - shift).toChar()
                advance(cursor)
            }
            out[0] = String(result)
        }

        // Moves the cursor on through a reflected static method.
        private fun advance(cursor: DecodeCursor)
        {
            // The byte size of nameKey, and that size minus 4, become the name arguments for the
            // reflected lookup.
            val size = nameKey.size.toByte()
            invokeDecoded(-1584789702, 1597, 19, 0, size.toShort(), (size - 4).toByte().toInt(),
                arrayOf<Class<*>?>(Any::class.java, Any::class.java), arrayOf<Any?>(cursor, cursor))
        }

        /** Looks a static method up once, caches it under [key] and invokes it, rethrowing the cause of a failure. */
        private fun invokeDecoded(key: Int, classIndex: Int, classLength: Int, nameFirst: Short, nameSecond: Short, nameThird: Int,
                                  parameterTypes: Array<Class<*>?>, args: Array<Any?>): Any?
        {
            try
            {
                // The first call for a key loads the class, builds the name and resolves the
                // method; later calls take it from the cache.
                var method = ReflectionCache.methods[key]
                if (method == null)
                {
                    val type = ReflectionCache.loadClass('\u0000', classIndex, classLength) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(nameFirst, nameSecond, nameThird, name)
                    method = type.getMethod(name[0] as String, *parameterTypes)
                    ReflectionCache.methods[key] = method
                }
                // The receiver is null, so the resolved method must be static.
                return (method as Method).invoke(null, *args)
            }
            catch (e: Throwable)
            {
                // The cause of a reflective failure is rethrown so callers see the invoked
                // method's own exception, falling back to the wrapper when there is no cause.
                throw e.cause ?: e
            }
        }

        /** Builds a method name from [nameKey] as single-byte characters into out[0]. */
        private fun decodeMethodName(first: Short, second: Short, third: Int, out: Array<Any?>)
        {
            // For a third argument of 2 the name is 5 bytes long.
            val length = third * 2 + 1
            // The first byte is 101 minus second; each later byte subtracts the next key byte,
            // starting at position 4 when first is 0 and at 0 when first is 1.
            var value = 101 - second
            val key = nameKey
            var position = 4 - first * 4
            val result = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true)
            {
                result[index] = value.toByte()
                if (index == last)
                {
                    // ISO_8859_1 maps each byte to exactly one character.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = key[position]
                index++
                value += -step
                position++
            }
        }
    }
}
