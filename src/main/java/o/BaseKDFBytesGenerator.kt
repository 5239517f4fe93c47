/*
 * Holds a nullable Boolean value; equality and hash depend only on that value. toString builds its
 * text from two strings produced by a companion decoder. The decoder maps a character table
 * through a static method found by reflection and cached in ReflectionCache.methodCache, and it
 * derives a key from hashSeed through a second cached method. It then builds the string from a
 * code array read back to front. The counters and state fields live in the companion, so every
 * instance shares them, and each call updates them modulo 128.
 */
package o

import java.lang.reflect.Method

class BaseKDFBytesGenerator(initial: Boolean?) {
   private var value: Boolean? = null

   constructor(marker: Byte) : this(null as Boolean?)

   /**
    * The no-argument constructor delegates through the Byte constructor, which passes null on to
    * the primary constructor.
    */
   constructor() : this(0.toByte())

   override fun equals(other: Any?): Boolean {
      var result = true
      // Identity returns true at once; the counter updates in this branch do not change the
      // result.
      if (this === other) {
         val step = stateA + 51
         stateB = step % 128
         val nextStep = stateB + 121
         stateA = nextStep % 128
         if (nextStep % 2 != 0) {
            (null as Array<Any?>?)!!.size
         }
      } else {
         // Other instances compare by value alone, so two null values are equal; any object of
         // another type is unequal.
         if (other is BaseKDFBytesGenerator) {
            if (value != other.value) {
               result = false
            }
         } else {
            result = false
         }
      }
      return result
   }

   override fun hashCode(): Int {
      var result = 0
      val current = value
      // A null value hashes to 0, which agrees with equals treating two nulls as equal.
      if (current != null) {
         result = current.hashCode()
         val step = stateB + 107
         stateA = step % 128
      } else {
         val step = stateB + 99
         stateA = step % 128
      }
      return result
   }

   override fun toString(): String {
      val current = value
      val prefixBytes = byteArrayOf()
      val prefix = arrayOfNulls<Any>(1)
      // decode writes its String into slot 0 of the one-element array; that string is interned and
      // placed before value, and a second decode supplies the text that follows value.
      decode(null, 127, null, prefixBytes, prefix)
      val builder = StringBuilder((prefix[0] as String).intern()).append(current)
      val suffixBytes = byteArrayOf(-106)
      val suffix = arrayOfNulls<Any>(1)
      decode(null, 127, null, suffixBytes, suffix)
      val text = builder.append((suffix[0] as String).intern()).toString()
      val step = stateA + 19
      stateB = step % 128
      return text
   }

   companion object {
      private val encodedBytes = byteArrayOf()
      private val seed: Int = 199
      private var counterA: Int = 0
      private var counterB: Int = 1
      private var stateA: Int = 0
      private var stateB: Int = 1

      private var charTable: CharArray? = charArrayOf()
      private var hashSeed: Int = -1975575304

      private var flagRead: Boolean = true
      private var flagWrite: Boolean = true

      // Builds a string from one of the code arrays and stores it in out[0]
      private fun decode(codes: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
         val state = DecodeState()
         val table = charTable
         val mapped: CharArray?
         if (table != null) {
            val step = counterA + 121
            counterB = step % 128
            val length = table.size
            mapped = CharArray(length)
            for (index in 0 until length) {
               val loopStep = counterB + 15
               counterA = loopStep % 128
               val c = table[index]
               val converted = try {
                  var method = ReflectionCache.methodCache.get(678113782)
                  if (method == null) {
                     val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                     val size = encodedBytes.size.toByte()
                     val name = arrayOfNulls<Any>(1)
                     decodeName(0, size.toShort(), (size - 4).toByte().toShort(), name)
                     method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                     ReflectionCache.methodCache.put(678113782, method)
                  }
                  (method as Method).invoke(null, c.code) as Char
               } catch (e: Throwable) {
                  // Reflective invoke wraps failures in InvocationTargetException, so the
                  // underlying cause is rethrown when there is one.
                  throw e.cause ?: e
               }
               mapped[index] = converted
            }
         } else {
            mapped = table
         }

         // The key is the cached method's result for hashSeed and is applied to every mapped char
         // below.
         val key = try {
            var method = ReflectionCache.methodCache.get(1899903855)
            if (method == null) {
               val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
               val zero: Byte = 0
               val three = (zero + 3).toByte()
               val name = arrayOfNulls<Any>(1)
               decodeName(zero.toShort(), three.toShort(), (three - 3).toByte().toShort(), name)
               method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
               ReflectionCache.methodCache.put(1899903855, method)
            }
            (method as Method).invoke(null, hashSeed) as Int
         } catch (e: Throwable) {
            throw e.cause ?: e
         }

         // flagWrite is checked first, so when it is true the byte path runs and returns before
         // the other paths.
         if (flagWrite) {
            state.length = bytes!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
               // Output position i reads bytes[length-1-i], so the bytes are used in reverse
               // order. For three bytes, position 0 reads bytes[2]. That byte plus offset indexes
               // mapped, and the key is subtracted.
               result[state.index] = (mapped!![bytes[state.length - 1 - state.index] + offset].code - key).toChar()
               advance(state)
            }
            out[0] = String(result)
            return
         }

         // This path reads chars instead of bytes, and the parity of the updated counter picks the
         // index form for each position.
         if (flagRead) {
            val length = chars!!.size
            state.length = length
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
               val step = counterB + 53
               counterA = step % 128
               if (step % 2 != 0) {
                  result[state.index] =
                     (mapped!![chars[state.length ushr 0 ushr state.index].code shl offset].code + key).toChar()
               } else {
                  result[state.index] =
                     (mapped!![chars[state.length - 1 - state.index].code - offset].code - key).toChar()
               }
               advance(state)
               val nextStep = counterA + 105
               counterB = nextStep % 128
            }
            out[0] = String(result)
            return
         }

         // With both flags false, the int codes are used, read in reverse, with offset subtracted
         // rather than added.
         state.length = codes!!.size
         val result = CharArray(state.length)
         state.index = 0
         while (state.index < state.length) {
            result[state.index] = (mapped!![codes[state.length - 1 - state.index] - offset].code - key).toChar()
            // Unlike the two paths above, this loop moves the index itself instead of calling
            // advance.
            state.index++
         }
         out[0] = String(result)
      }

      // Calls the cached reflective step method with the decode state
      private fun advance(state: DecodeState) {
         // The loops in decode do not increment state.index themselves, so their progress rests on
         // this reflective call with the state as both arguments.
         try {
            var method = ReflectionCache.methodCache.get(-1584789702)
            if (method == null) {
               val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
               val name = arrayOfNulls<Any>(1)
               decodeName(0, 0, 0, name)
               method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
               ReflectionCache.methodCache.put(-1584789702, method)
            }
            (method as Method).invoke(null, state, state)
         } catch (e: Throwable) {
            throw e.cause ?: e
         }
      }

      /**
       * Produces third*2+1 bytes. The first byte is second+97, and each later byte adds the next
       * encodedBytes entry, starting at index 4-3*first. With all arguments 0 the length is 1, so
       * the result is the single byte 97 and encodedBytes is never read.
       */
      private fun decodeName(first: Short, second: Short, third: Short, out: Array<Any?>) {
         var position = 3 - first * 3
         val length = third * 2 + 1
         var current = second + 97
         val source = encodedBytes
         val result = ByteArray(length)
         var index = 0
         if (source == null) {
            current += length
         }
         while (true) {
            val next = index + 1
            position++
            result[index] = current.toByte()
            if (next == length) {
               // The String(byte[], hibyte) constructor turns each byte into a char whose high
               // byte is 0.
               out[0] = java.lang.String(result, 0).toString()
               return
            }
            current += source[position]
            index = next
         }
      }
   }
}
