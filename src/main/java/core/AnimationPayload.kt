/*
 * Holds one nullable animation string, serialized under the key "animation", and gives it
 * value-based equality, hashing and a text form. The text form is built from fragments that the
 * companion's decode routine produces. decode runs each two-character block through sixteen mixing
 * rounds. Each round calls out to reflected methods that DynamicLoader resolves and caches by
 * integer id. Every member also updates the shared companion counters slot and generation, which
 * stay in 0..127 because each update takes the remainder by 128.
 */
package core

import java.lang.reflect.Method

class AnimationPayload(@field:SerializedKey(value = "animation") private val animation: String?) {

   /**
    * The byte argument is ignored, and the animation becomes an empty string rather than null.
    */
   constructor(marker: Byte) : this("")

   /**
    * Delegates through the byte constructor, so a no-argument instance also holds an empty string.
    */
   constructor() : this(0.toByte())

   /**
    * Returns the stored value unchanged; the counter writes around the read never affect the
    * result.
    */
   fun getAnimation(): String? {
      val first = slot + 107
      generation = first % 128
      val animation = this.animation
      val second = slot + 41
      generation = second % 128
      return animation
   }

   /**
    * Appends a prefix, then the animation, then a suffix. A null animation is appended as the text
    * "null" by StringBuilder. Each fragment is decoded into a one-element array and interned.
    */
   override fun toString(): String {
      val animation = this.animation
      val prefixOut = arrayOfNulls<Any>(1)
      decode(charArrayOf(), 27, prefixOut)
      val prefix = (prefixOut[0] as String).intern()
      val builder = StringBuilder(prefix).append(animation)
      val suffixOut = arrayOfNulls<Any>(1)
      decode(charArrayOf('\uc720', '\u79e9'), 1, suffixOut)
      val result = builder.append((suffixOut[0] as String).intern()).toString()
      val counter = generation + 29
      slot = counter % 128
      return result
   }

   /**
    * Matches equals: a null animation hashes to 0, and any other value uses the string's own hash.
    */
   override fun hashCode(): Int {
      val first = slot + 97
      generation = first % 128
      val animation = this.animation
      if (animation == null) {
         val second = generation + 85
         slot = second % 128
         return 0
      }
      return animation.hashCode()
   }

   /**
    * Checks identity first and then the type. The final comparison uses Kotlin ==, which is
    * null-aware, so two instances with null animations are equal.
    */
   override fun equals(other: Any?): Boolean {
      val first = generation + 123
      slot = first % 128
      if (this === other) {
         val second = slot + 19
         generation = second % 128
         val third = generation + 41
         slot = third % 128
         return true
      }
      if (other !is AnimationPayload) {
         val second = slot + 61
         generation = second % 128
         return false
      }
      if (animation != other.animation) {
         val second = slot + 31
         generation = second % 128
         return false
      }
      return true
   }

   private companion object {
      private val cipherSeed = 0
      private var cipherCounter = 1
      /**
       * Shared by every instance. No return value in this class depends on them.
       */
      private var slot = 0
      private var generation = 1
      private val key2 = '\u1767'
      private val key3 = '\u0a8f'
      /**
       * key0 and key2 are XORed with a fixed 64-bit constant and truncated to a char before being
       * added in the round mix. key1 and key3 are passed as the last argument of the reflected
       * round call.
       */
      private val key0 = '\udc93'
      private val key1 = '\ubf8a'
      private val nameTable = byteArrayOf()

      // Decodes an obfuscated character block sequence into a string stored in out[0].
      fun decode(input: CharArray, length: Int, out: Array<Any?>) {
         // The cursor is not advanced by this loop. The reflected call after each block receives
         // it and must move it forward, or the loop would repeat the same block.
         val cursor = IndexHolder()
         val result = CharArray(input.size)
         cursor.index = 0
         val block = CharArray(2)
         while (cursor.index < input.size) {
            // block[0] acts as the left half and block[1] as the right half of a two-character
            // block.
            block[0] = input[cursor.index]
            block[1] = input[cursor.index + 1]
            // sum drops by 40503 after each of the 16 rounds, so the second round starts from
            // 17721.
            var sum = 58224
            var round = 0
            while (round < 16) {
               val counter = cipherSeed + 119
               cipherCounter = counter % 128
               val right = block[1]
               // Mixes the left half as (left + sum) xor ((left shl 4) + derived key0). This
               // result and left ushr 5 feed the call that produces the new right half.
               val mixedLeft = (block[0].code + sum) xor
                  ((block[0].code shl 4) + (key0.code.toLong() xor 0xBE1ED7534AF03308uL.toLong()).toInt().toChar().code)
               val shiftedLeft = block[0].code ushr 5
               val keyRight = key1
               val newRight = try {
                  val args = arrayOfNulls<Any>(4)
                  args[3] = keyRight.code
                  args[2] = shiftedLeft
                  args[1] = mixedLeft
                  args[0] = right.code
                  // The method is resolved once and cached under this id. The left-half step uses
                  // the same id, so it finds the cached entry.
                  var method: Any? = DynamicLoader.methodCache.get(1430812162)
                  if (method == null) {
                     method = (DynamicLoader.resolveClass('\u0011', 0, 8) as Class<*>)
                        .getMethod(
                           "",
                           Int::class.javaPrimitiveType,
                           Int::class.javaPrimitiveType,
                           Int::class.javaPrimitiveType,
                           Int::class.javaPrimitiveType
                        )
                     DynamicLoader.methodCache.put(1430812162, method)
                  }
                  (method as Method).invoke(null, *args) as Char
               } catch (e: Throwable) {
                  // Unwraps the reflective wrapper so the exception raised inside the invoked
                  // method propagates to callers.
                  throw e.cause ?: e
               }
               block[1] = newRight
               val left = block[0]
               val mixedRight = (block[1].code + sum) xor
                  ((block[1].code shl 4) + (key2.code.toLong() xor 0xBE1ED7534AF03308uL.toLong()).toInt().toChar().code)
               val shiftedRight = block[1].code ushr 5
               val keyLeft = key3
               val newLeft = try {
                  val args = arrayOfNulls<Any>(4)
                  args[3] = keyLeft.code
                  args[2] = shiftedRight
                  args[1] = mixedRight
                  args[0] = left.code
                  var method: Any? = DynamicLoader.methodCache.get(1430812162)
                  if (method == null) {
                     method = (DynamicLoader.resolveClass('\u0011', 0, 8) as Class<*>)
                        .getMethod(
                           "",
                           Int::class.javaPrimitiveType,
                           Int::class.javaPrimitiveType,
                           Int::class.javaPrimitiveType,
                           Int::class.javaPrimitiveType
                        )
                     DynamicLoader.methodCache.put(1430812162, method)
                  }
                  (method as Method).invoke(null, *args) as Char
               } catch (e: Throwable) {
                  throw e.cause ?: e
               }
               block[0] = newLeft
               sum -= 40503
               round++
            }
            // Both halves are written back only after all 16 rounds have run on the block.
            result[cursor.index] = block[0]
            result[cursor.index + 1] = block[1]
            try {
               val args = arrayOfNulls<Any>(2)
               args[1] = cursor
               args[0] = cursor
               var method: Any? = DynamicLoader.methodCache.get(-1313859182)
               if (method == null) {
                  val owner = DynamicLoader.resolveClass('\u0000', 456, 37) as Class<*>
                  val zero: Byte = 0
                  val nameOut = arrayOfNulls<Any>(1)
                  // The method name comes from decodeMethodName, and the result is cached under
                  // its own id.
                  decodeMethodName(zero.toShort(), zero, zero.toShort(), nameOut)
                  method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                  DynamicLoader.methodCache.put(-1313859182, method)
               }
               (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
               throw e.cause ?: e
            }
         }
         // Only the first length characters of the decoded array are kept.
         val decoded = String(result, 0, length)
         val counter = cipherSeed + 33
         cipherCounter = counter % 128
         if (counter % 2 == 0) {
            (null as Array<Any?>?)!!.size
            out[0] = decoded
         } else {
            out[0] = decoded
         }
      }

      // Builds a method name from the name table into out[0].
      fun decodeMethodName(count: Short, base: Byte, offset: Short, out: Array<Any?>) {
         val table = nameTable
         var index = -1
         // Produces count * 4 + 1 bytes. With all-zero arguments, size is 1 and last is 0. The
         // loop then stores the starting value 72 and returns at once, without reading the table.
         val size = count * 4 + 1
         var tableIndex = 4 - offset * 2
         var value = 72 - base * 4
         val bytes = ByteArray(size)
         val last = size - 1
         if (table == null) {
            tableIndex++
            value += last
         }
         while (true) {
            index++
            bytes[index] = value.toByte()
            // Once the final byte is stored, the bytes become characters in 0..255 by masking with
            // 0xff.
            if (index == last) {
               out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
               return
            }
            // Each later byte is the previous value plus the next table entry, so the table stores
            // differences between successive bytes.
            val step = table[tableIndex]
            tableIndex++
            value += step
         }
      }
   }
}
