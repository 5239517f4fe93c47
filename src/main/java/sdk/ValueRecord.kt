/*
 * Holds a date string, a DocumentType and a BigDecimal, exposed through getters and compared by
 * value. toString joins the three fields with literal text pieces produced at runtime by decode.
 * decode runs Feistel rounds over int pairs with a key whose words each pass through a
 * reflectively resolved method, and decodeName builds that method's name. Reflected Method objects
 * are kept in ReflectionCache.methodCache under fixed int keys, so each lookup is done once. Most
 * methods also step the shared tick counters in the companion object.
 */
package sdk

import java.lang.reflect.Method
import java.math.BigDecimal

class ValueRecord {
   private var date: String? = null
   private var type: DocumentType? = null
   private var value: BigDecimal? = null

   override fun toString(): String {
      val date = this.date
      val type = this.type
      val value = this.value
      val head = arrayOfNulls<Any>(1)
      // Each text piece comes back through a one-slot array that decode fills. The length argument
      // sets how many decoded chars are kept, and intern() shares the resulting String.
      decode(intArrayOf(), 17, head)
      val builder = StringBuilder((head[0] as String).intern()).append(date)
      val afterDate = arrayOfNulls<Any>(1)
      decode(intArrayOf(), 7, afterDate)
      val builder1 = builder.append((afterDate[0] as String).intern()).append(type)
      val afterType = arrayOfNulls<Any>(1)
      decode(intArrayOf(), 8, afterType)
      val builder2 = builder1.append((afterType[0] as String).intern()).append(value)
      val tail = arrayOfNulls<Any>(1)
      decode(intArrayOf(172844809, -1739474232), 1, tail)
      val result = builder2.append((tail[0] as String).intern()).toString()
      val tick = tickB + 87
      tickA = tick % 128
      if (tick % 2 != 0) {
         (null as Any?)!!.hashCode()
      }
      return result
   }

   override fun hashCode(): Int {
      val tick = tickA + 105
      tickB = tick % 128
      // Uses the usual 31-multiplier combine: field hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026,
      // and Int overflow wraps. The !! operators throw NullPointerException when any field is
      // null, whereas equals accepts nulls.
      val result = (date!!.hashCode() * 31 + type!!.hashCode()) * 31 + value!!.hashCode()
      val nextTick = tickB + 19
      tickA = nextTick % 128
      if (nextTick % 2 != 0) {
         (null as Array<Any>?)!!.size
      }
      return result
   }

   fun getValue(): BigDecimal? {
      val tick = tickB + 29
      tickA = tick % 128
      val value = this.value
      if (tick % 2 != 0) {
         (null as Any?)!!.hashCode()
      }
      val nextTick = tickB + 49
      tickA = nextTick % 128
      if (nextTick % 2 != 0) {
         (null as Array<Any>?)!!.size
      }
      return value
   }

   fun getType(): DocumentType? {
      val tick = tickA + 113
      tickB = tick % 128
      val type = this.type
      val nextTick = tickA + 3
      tickB = nextTick % 128
      return type
   }

   fun getDate(): String? {
      val tick = tickB + 1
      tickA = tick % 128
      val date = this.date
      val nextTick = tickA + 121
      tickB = nextTick % 128
      return date
   }

   override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      } else if (other is ValueRecord) {
         // Date uses structural equality, so equal strings from different instances match.
         if (this.date != other.date) {
            return false
         }
         // Type is compared by reference identity rather than equals(), so only the same instance
         // counts as equal.
         if (this.type !== other.type) {
            val tick = tickB + 121
            tickA = tick % 128
            return false
         }
         // BigDecimal equality includes scale: 1.0 and 1.00 are unequal here even though compareTo
         // gives 0. This matches hashCode, because BigDecimal.hashCode also depends on scale.
         return this.value == other.value
      } else {
         val tick = tickB + 5
         tickA = tick % 128
         return false
      }
   }

   companion object {
      /**
       * Source bytes that decodeName subtracts one by one, starting at index seed+5.
       */
      private val NAME_BYTES: ByteArray? = byteArrayOf()
      private const val NAME_SEED = 190

      // Opaque parity counters: tickA always stays even and tickB odd.
      private var decodeTickA = 0
      /**
       * A second pair of counters, stepped only inside decode.
       */
      private var decodeTickB = 1
      private var tickA = 0
      private var tickB = 1
      /**
       * Raw key words. decode never uses them directly and passes each one through the reflected
       * transform first.
       */
      private var decodeKey: IntArray? = intArrayOf()

      // Runs each pair of input ints through 16 Feistel rounds keyed by decodeKey
      // and stores the first `length` chars of the result in out[0].
      private fun decode(input: IntArray, length: Int, out: Array<Any?>) {
         val state = CipherState()
         val block = CharArray(4)
         val output = CharArray(input.size * 2)
         var keySource = decodeKey
         if (keySource != null) {
            val tick = decodeTickB + 91
            decodeTickA = tick % 128
            val keySize = keySource.size
            val transformed = IntArray(keySize)
            for (index in 0 until keySize) {
               val word = keySource[index]
               transformed[index] = try {
                  // The transform Method is resolved and cached on first use, and every later word
                  // and call reuses the entry under the same key.
                  var method: Any? = ReflectionCache.methodCache.get(-1907295932)
                  if (method == null) {
                     val target = ReflectionCache.resolveClass('\u7705', 867, 40) as Class<*>
                     val seed: Byte = -1
                     val offset = (seed + 1).toByte()
                     val name = arrayOfNulls<Any>(1)
                     decodeName(seed, offset.toInt(), offset.toShort(), name)
                     method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                     ReflectionCache.methodCache.put(-1907295932, method)
                  }
                  (method as Method).invoke(null, word) as Int
               } catch (e: Throwable) {
                  // Reflection wraps errors from the target in InvocationTargetException, so
                  // rethrowing the cause surfaces the original exception.
                  throw e.cause ?: e
               }
            }
            keySource = transformed
         }
         // Only the length of the first transformed array is used here, and the values come from
         // keyCopy below. The !! throws if decodeKey is null.
         val roundKeys = IntArray(keySource!!.size)
         var keyCopy = decodeKey
         if (keyCopy != null) {
            val keySize = keyCopy.size
            val transformed = IntArray(keySize)
            val tick = decodeTickA + 31
            decodeTickB = tick % 128
            for (index in 0 until keySize) {
               val word = keyCopy[index]
               transformed[index] = try {
                  var method: Any? = ReflectionCache.methodCache.get(-1907295932)
                  if (method == null) {
                     val target = ReflectionCache.resolveClass('\u7705', 867, 40) as Class<*>
                     val seed: Byte = -1
                     val offset = (seed + 1).toByte()
                     val name = arrayOfNulls<Any>(1)
                     decodeName(seed, offset.toInt(), offset.toShort(), name)
                     method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                     ReflectionCache.methodCache.put(-1907295932, method)
                  }
                  (method as Method).invoke(null, word) as Int
               } catch (e: Throwable) {
                  throw e.cause ?: e
               }
            }
            keyCopy = transformed
         }
         // Copies exactly roundKeys.size words, so both transformed arrays must have the same
         // length. The rounds index roundKeys up to 17, so at least 18 words are needed whenever
         // input is non-empty.
         System.arraycopy(keyCopy, 0, roundKeys, 0, roundKeys.size)
         state.index = 0
         while (state.index < input.size) {
            // Each int becomes two 16-bit chars: 0x12345678 gives 0x1234 and 0x5678, which left
            // re-packs to 0x12345678. Reading pairs requires an even input size.
            block[0] = (input[state.index] shr 16).toChar()
            block[1] = input[state.index].toChar()
            block[2] = (input[state.index + 1] shr 16).toChar()
            block[3] = input[state.index + 1].toChar()
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            // reorderKeys mutates roundKeys in place before the rounds and again after each block,
            // so the order the next block sees depends on both calls.
            CipherState.reorderKeys(roundKeys)
            for (round in 0 until 16) {
               val tick = decodeTickB + 7
               decodeTickA = tick % 128
               // In each round, left is xored with that round's key and passed through
               // roundFunction. The reflected call then computes the new right half from state and
               // the mixed value, and the old right shifts into left.
               state.left = state.left xor roundKeys[round]
               val mixed = CipherState.roundFunction(state.left)
               val next = try {
                  var method: Any? = ReflectionCache.methodCache.get(-1961624268)
                  if (method == null) {
                     method = (ReflectionCache.resolveClass('\u4bbe', 65, 17) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                     ReflectionCache.methodCache.put(-1961624268, method)
                  }
                  (method as Method).invoke(null, state, mixed, state, state) as Int
               } catch (e: Throwable) {
                  throw e.cause ?: e
               }
               state.left = state.right
               state.right = next
            }
            // Undoes the last half swap, then xors the halves with keys 16 and 17.
            val swap = state.left
            state.left = state.right
            state.right = swap
            state.right = state.right xor roundKeys[16]
            state.left = state.left xor roundKeys[17]
            val words = intArrayOf(state.left, state.right)
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            CipherState.reorderKeys(roundKeys)
            // Each block's four chars start at index*2, because every input int yields two chars.
            output[state.index * 2] = block[0]
            output[state.index * 2 + 1] = block[1]
            output[state.index * 2 + 2] = block[2]
            output[state.index * 2 + 3] = block[3]
            // Nothing else in the loop changes state.index, so moving to the next pair relies on
            // this reflected call taking state.
            try {
               var method: Any? = ReflectionCache.methodCache.get(1839068945)
               if (method == null) {
                  method = (ReflectionCache.resolveClass('\u0000', 3321, 39) as Class<*>)
                     .getMethod("", Any::class.java, Any::class.java)
                  ReflectionCache.methodCache.put(1839068945, method)
               }
               (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
               throw e.cause ?: e
            }
         }
         // Keeps only the first length chars, dropping trailing chars of the last block. length
         // may not exceed input.size*2.
         out[0] = String(output, 0, length)
      }

      // Builds a method name from NAME_BYTES; each char takes the low byte of the computed value.
      private fun decodeName(seed: Byte, base: Int, size: Short, out: Array<Any?>) {
         // position is incremented before each read, so the first byte read is NAME_BYTES[seed+5].
         var position = seed + 4
         // The result holds size*2+1 bytes. With size 0 it holds one byte, and the loop returns
         // before reading NAME_BYTES.
         val length = size * 2 + 1
         val source = NAME_BYTES
         var current = base * 3 + 103
         val bytes = ByteArray(length)
         val last = length - 1
         var index: Int
         // The first value is base*3+103, or position minus that when there is no source array.
         if (source == null) {
            index = 0
            current = position + -current
         } else {
            index = 0
         }
         while (true) {
            // For example, a value of 300 is stored as 44.
            bytes[index] = current.toByte()
            if (index == last) {
               // Masking with 0xff maps negative bytes to chars 128 to 255 instead of
               // sign-extending them.
               out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
               return
            }
            position++
            val delta = source!![position]
            index++
            current += -delta
         }
      }
   }
}
