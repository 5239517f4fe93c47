/*
 * Holds the text and settings of a consent prompt, with each field bound to a JSON name by its
 * annotation, and gives it value equality and a text form. toString builds its labels at run time
 * through decode. decode maps the companion's char table through mapChar, gets a key from mapKey
 * and steps a DecodeCursor with advance. Those three helpers find their target method by
 * reflection, taking the name from methodName, and keep it in ReflectionRegistry.methodCache so
 * later calls reuse it.
 */
package app

import java.lang.reflect.Method

/**
 * equals and hashCode are written out below and cover all four constructor fields.
 */
data class ConsentPromptContent(@JsonField(name = "details") val details: ConsentDetails, @JsonField(name = "footerMessage") val footerMessage: String, @JsonField(name = "headerMessage") val headerMessage: String, @JsonField(name = "requirePinForConsent") val requirePinForConsent: Boolean) {

    companion object {
        /**
         * Running differences read by methodName; its size also serves as the base when advance
         * builds its method name.
         */
        private val nameBytes: ByteArray = byteArrayOf()
        private val charTable: CharArray? = charArrayOf()
        /**
         * Passed through mapKey on each decode call to get the amount subtracted from every output
         * char.
         */
        private val keySeed: Int = -1975575387
        /**
         * Tested only when decodeFromBytes is false, because decode checks the byte flag first.
         */
        private val decodeFromChars: Boolean = true
        private val decodeFromBytes: Boolean = true

        // Rebuilds a string from the encoded input, read back to front, through the shared char table.
        private fun decode(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val source = charTable
            val table: CharArray?
            if (source != null) {
                // A freshly mapped copy is built on every call, so charTable itself is never
                // changed.
                table = CharArray(source.size)
                for (position in source.indices) {
                    table[position] = mapChar(source[position])
                }
            } else {
                table = source
            }
            val key = mapKey(keySeed)
            if (decodeFromBytes) {
                val input = bytes!!
                cursor.length = input.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Output position i reads input[length-1-i], so the text comes out reversed.
                    // Each signed byte plus offset picks a table entry, for example byte -99 with
                    // offset 127 picks table[28], and the key is subtracted from that char's code.
                    result[cursor.index] = (table!![input[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                    advance(cursor)
                }
                // The string goes back through out[0] rather than as a return value, and the
                // method returns before the other branches are checked.
                out[0] = String(result)
                return
            }
            if (decodeFromChars) {
                val input = chars!!
                cursor.length = input.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] = (table!![input[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                    advance(cursor)
                }
                out[0] = String(result)
                return
            }
            val input = ints!!
            cursor.length = input.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] = (table!![input[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                cursor.index++
            }
            out[0] = String(result)
        }

        // Maps one table char through a reflectively resolved method, cached by its id.
        private fun mapChar(value: Char): Char {
            try {
                // The id is only a cache key. On a miss the owner class and name are resolved once
                // and the method is stored for later calls.
                var method = ReflectionRegistry.methodCache.get(678113782)
                if (method == null) {
                    val owner = ReflectionRegistry.resolveClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    methodName(0, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache.put(678113782, method)
                }
                return (method as Method).invoke(null, value.code) as Char
            } catch (e: Throwable) {
                // Reflective invoke wraps the target's exception, so its cause is rethrown to
                // surface the original error. A throwable without a cause is rethrown as is.
                throw e.cause ?: e
            }
        }

        // Turns the key seed into the value subtracted from every decoded char.
        private fun mapKey(seed: Int): Int {
            try {
                var method = ReflectionRegistry.methodCache.get(1899903855)
                if (method == null) {
                    val owner = ReflectionRegistry.resolveClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    methodName(0, 0, 1, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache.put(1899903855, method)
                }
                return (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Moves the cursor on through a reflectively resolved method.
        private fun advance(cursor: DecodeCursor) {
            try {
                var method = ReflectionRegistry.methodCache.get(-1584789702)
                if (method == null) {
                    val owner = ReflectionRegistry.resolveClass('\u0000', 1597, 19) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    methodName(0, 0, nameBytes.size.toShort(), name)
                    // The looked-up method takes two Object parameters, and the cursor is passed
                    // as both.
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionRegistry.methodCache.put(-1584789702, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from the running differences stored in nameBytes.
        private fun methodName(start: Int, lengthSeed: Int, base: Short, out: Array<Any?>) {
            // With lengthSeed 0 the size is 1, so the loop writes only 101 - base and returns
            // before reading nameBytes. A lengthSeed of n gives 3n+1 chars, each one the previous
            // value minus the next byte, read from position start*3+4 onward.
            var value = 101 - base
            var position = start * 3 + 4
            val source = nameBytes
            val size = lengthSeed * 3 + 1
            val result = ByteArray(size)
            var written = 0
            while (true) {
                val next = written + 1
                result[written] = value.toByte()
                if (next == size) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = source[position]
                written = next
                value += -step
                position++
            }
        }
    }

    override fun toString(): String {
        val decoded = arrayOfNulls<Any>(1)
        // Each decode call refills decoded[0], so every result is read out before the next call.
        // The pieces are interned and placed before details, footerMessage, headerMessage and
        // requirePinForConsent in turn.
        decode(null, 127, null, byteArrayOf(), decoded)
        val str = decoded[0] as String
        val encode = str.intern()
        val appendTo = StringBuilder(encode).append(details)
        decode(null, 127, null, byteArrayOf(), decoded)
        val str2 = decoded[0] as String
        val encode2 = str2.intern()
        val encode3 = appendTo.append(encode2).append(footerMessage)
        decode(null, 127, null, byteArrayOf(), decoded)
        val str3 = decoded[0] as String
        val encode4 = str3.intern()
        val appendTo2 = encode3.append(encode4).append(headerMessage)
        decode(null, 127, null, byteArrayOf(), decoded)
        val str4 = decoded[0] as String
        val encode5 = str4.intern()
        val encode6 = appendTo2.append(encode5).append(requirePinForConsent)
        // Only this call passes a non-empty byte array; its single byte yields a one-char piece
        // that closes the text.
        decode(null, 127, null, byteArrayOf(-99), decoded)
        val str5 = decoded[0] as String
        val encode7 = str5.intern()
        return encode6.append(encode7).toString()
    }

    override fun hashCode(): Int {
        // Folds the four field hashes with the multiplier 31 in declaration order, using the same
        // fields that equals compares, so equal objects hash alike.
        return (((details.hashCode() * 31 + footerMessage.hashCode()) * 31 + headerMessage.hashCode()) * 31) + requirePinForConsent.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // The identity check returns early, before any field is compared.
        if (this === other) {
            return true
        }
        if (other !is ConsentPromptContent) {
            return false
        }
        val content = other
        return details == content.details && footerMessage == content.footerMessage && headerMessage == content.headerMessage && requirePinForConsent == content.requirePinForConsent
    }
}
