/*
 * Holds an immutable node made of an id, a parent id and a text, with equality and hashing over
 * all three fields. toString joins labels produced by decrypt with the field values. decrypt takes
 * the input two chars at a time and runs 16 rounds on each pair, calling a round function that
 * applyRound looks up by reflection. Another looked-up method then moves a CipherCursor to the
 * next pair. Both looked-up methods are kept in ReflectionCache under fixed integer keys, so each
 * lookup runs only on a cache miss.
 */
package common

import java.lang.reflect.Method

class TextNode(private val id: Int, private val parentId: Int, private val text: String) {
    override fun toString(): String {
        // Each label is interned, so repeated calls share one String instance per label.
        return StringBuilder(decrypt(charArrayOf(), 18).intern()).append(id)
            .append(decrypt(charArrayOf(), 11).intern()).append(parentId)
            .append(decrypt(charArrayOf(), 7).intern()).append(text)
            .append(decrypt(charArrayOf('\u793d', '\ufc0d'), 1).intern()).toString()
    }

    override fun hashCode(): Int {
        // Uses the same three fields as equals, so equal nodes get equal hashes.
        return (id.hashCode() * 31 + parentId.hashCode()) * 31 + text.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null or any other type is never equal.
        if (other !is TextNode) return false
        return id == other.id && parentId == other.parentId && text == other.text
    }

     final fun getText() = text

     final fun getParentId() = parentId

     final fun getId() = id

     companion object {
         private var keyA: Char = '\u3bda'
         private var keyB: Char = '\u9699'
         private var keyC: Char = '\ua676'
         private var keyD: Char = '\u213e'
         private val keyBytes: ByteArray = byteArrayOf()
         private val keySeed: Int = 217

         // Looks up (and caches) the reflective round function and applies it to the given arguments.
         @JvmStatic
         private fun applyRound(vararg args: Int): Char {
             // On a cache miss, loads the owner class, fetches a static method taking four ints
             // and stores it for later calls.
             val m = (ReflectionCache.methods.get(1430812162) as Method?) ?: (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                 "",
                 Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
             ).also {
                 ReflectionCache.methods.put(1430812162, it)
             }
             // The Int varargs are boxed and spread into a static invocation with a null receiver.
             return m.invoke(null, *args.toTypedArray()) as Char
         }

         // Decodes pairs of chars with 16 rounds each, then keeps the first `length` chars.
         @JvmStatic
         private fun decrypt(chars: CharArray, length: Int): String {
             // Each pass reads chars at position and position + 1, so the input must have an even
             // length.
             val cursor = CipherCursor()
             val result = CharArray(chars.size)
             cursor.position = 0
             val block = CharArray(2)
             while (cursor.position < chars.size) {
                 block[0] = chars[cursor.position]
                 block[1] = chars[cursor.position + 1]
                 // sum drops by 40503 in each of the 16 rounds, ending at 58224 - 16 * 40503 =
                 // -589824.
                 var sum = 58224
                 try {
                     for (round in 0 until 16) {
                         val right = block[1]
                         // Each half is mixed from the other half shifted left by 4 and right by
                         // 5, together with sum and a key. The left half is then updated from the
                         // new right half.
                         val mixedRight = (block[0].code + sum) xor
                             ((block[0].code shl 4) + (keyA.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                         block[1] = applyRound(right.code, mixedRight, block[0].code ushr 5, keyB.code)
                         val left = block[0]
                         val mixedLeft = (block[1].code + sum) xor
                             ((block[1].code shl 4) + (keyC.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                         block[0] = applyRound(left.code, mixedLeft, block[1].code ushr 5, keyD.code)
                         sum -= 40503
                     }
                     result[cursor.position] = block[0]
                     result[cursor.position + 1] = block[1]
                     var advance = ReflectionCache.methods.get(-1313859182) as Method?
                     if (advance == null) {
                         val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                         val seed = (keyBytes[1] - 1).toByte()
                         advance = owner.getMethod(nameFromBytes(seed, seed.toInt(), seed), Any::class.java, Any::class.java)
                         ReflectionCache.methods.put(-1313859182, advance)
                     }
                     // The loop ends only once this call moves cursor.position to chars.size or
                     // beyond.
                     advance!!.invoke(null, cursor, cursor)
                 } catch (e: Throwable) {
                     // Rethrows the underlying cause of a failed reflective call when there is
                     // one.
                     throw e.cause ?: e
                 }
             }
             // Keeps only the first length chars of the decoded buffer.
             return String(result, 0, length)
         }

         @JvmStatic
         private fun nameFromBytes(start: Byte, count: Int, offset: Byte): String {
             val data = keyBytes
             // count 3 gives 7 bytes, with the last index at 6.
             val size = count * 2 + 1
             var value: Int = 72 - start * 3
             var index: Int = 3 - offset * 3
             val bytes = ByteArray(size)
             val last = size - 1
             if (data == null) {
                 value = last + -value
             }
             var pos = 0
             while (true) {
                 // index is incremented before each read, starting from 3 - 3 * offset.
                 index++
                 bytes[pos] = value.toByte()
                 val next = pos + 1
                 if (pos == last) {
                     // ISO-8859-1 maps each byte to exactly one char.
                     return String(bytes, Charsets.ISO_8859_1)
                 }
                 // Each following byte is the previous value minus the next keyBytes entry.
                 value += -data[index]
                 pos = next
             }
         }
     }
}
