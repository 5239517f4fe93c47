/*
 * Holds four strings that together define value equality and hashing, and builds a labelled text
 * form whose label fragments are decoded at call time rather than stored as literals. The
 * companion's decoders read shared tables (`alphabet`, `gridChars`, `nameBytes`, `encodedTable`,
 * `tableCache`). They resolve helper methods through `ReflectionCache` on first use and reuse the
 * cached `Method` afterwards. Each decoder returns its string through a one-element `out` array,
 * which the caller casts and interns. Separately, `mergeFrom` and `writeTo` move the fields
 * through a token stream, using numeric field indices supplied by the format objects.
 */
package core

import java.lang.reflect.Method
import java.io.IOException

/**
 * The four constructor strings are the only state read by `toString`, `hashCode` and `equals`,
 * always in the order first, second, third, fourth.
 */
class StringRecord(
   private val first: String,
   private val second: String,
   private val third: String,
   private val fourth: String
) {

   /**
    * The result is prefix, first, label, second, label, third, label, fourth, suffix. Each
    * fragment is decoded afresh on every call and then interned. The `!!` casts require each
    * decoder to have stored a String in its `out` slot.
    */
   override fun toString(): String {
      val firstValue = first
      val secondValue = second
      val thirdValue = third
      val fourthValue = this.fourth
      val prefixChars = charArrayOf()
      val prefixOut = arrayOfNulls<Any>(1)
      // `decodePairs` returns a string of exactly the requested length, here 24, filled from the
      // given chars two at a time.
      decodePairs(24, prefixChars, 83.toByte(), prefixOut)
      val prefix = (prefixOut[0] as String?)!!.intern()
      val withFirst = StringBuilder(prefix)
         .append(firstValue)
      val secondLabelBytes = byteArrayOf()
      val secondLabelOut = arrayOfNulls<Any>(1)
      // While `useByteKeys` is true, only the byte array is read, so the null int and char
      // arguments are never touched on this path.
      decodeWithAlphabet(null as IntArray?, 127, null as CharArray?, secondLabelBytes, secondLabelOut)
      val withSecond = withFirst.append((secondLabelOut[0] as String?)!!.intern())
         .append(secondValue)
      val thirdLabelChars = charArrayOf()
      val thirdLabelOut = arrayOfNulls<Any>(1)
      decodePairs(7, thirdLabelChars, 43.toByte(), thirdLabelOut)
      val withThird = withSecond.append((thirdLabelOut[0] as String?)!!.intern())
         .append(thirdValue)
      val fourthLabelBytes = byteArrayOf()
      val fourthLabelOut = arrayOfNulls<Any>(1)
      decodeWithAlphabet(null as IntArray?, 127, null as CharArray?, fourthLabelBytes, fourthLabelOut)
      val withFourth = withThird.append((fourthLabelOut[0] as String?)!!.intern())
         .append(fourthValue)
      // The output length equals the key array length, so this single byte yields a one-character
      // suffix.
      val suffixBytes = byteArrayOf(-110)
      val suffixOut = arrayOfNulls<Any>(1)
      decodeWithAlphabet(null as IntArray?, 127, null as CharArray?, suffixBytes, suffixOut)
      return withFourth.append((suffixOut[0] as String?)!!.intern()).toString()
   }

   /**
    * This is the usual 31-multiplier fold. With field hashes a, b, c and d, the result is
    * ((a*31+b)*31+c)*31+d, wrapping on Int overflow. It uses the same four fields as `equals`, so
    * equal records hash alike.
    */
   override fun hashCode(): Int {
      return (
               (first.hashCode() * 31 + second.hashCode()) * 31
                  + third.hashCode()
            ) *
            31 +
         fourth.hashCode()
   }

   fun first(): String {
      return first
   }

   fun third(): String {
      return third
   }

   fun fourth(): String {
      return fourth
   }

   fun second(): String {
      return second
   }

   /**
    * An identity check comes first, then a type check. The fields are then compared in order and
    * the method returns at the first mismatch.
    */
   override operator fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      } else if (other !is StringRecord) {
         return false
      } else {
         if (first != other.first) {
            return false
         } else if (second != other.second) {
            return false
         } else {
            return if (third != other.third) {
               false
            } else {
               fourth == other.fourth
            }
         }
      }
   }

   companion object {
      /**
       * The flags set the priority of key arrays in `decodeWithAlphabet`: bytes if `useByteKeys`
       * is set, else chars if `useCharKeys` is set, else ints.
       */
      private var useByteKeys = true
      private var useCharKeys = true

      /**
       * It is passed through a reflected int method once per `decodeWithAlphabet` call, and the
       * result is subtracted from every looked-up table char.
       */
      private var shiftSeed = -1975575435
      /**
       * Each char is mapped through a reflected method to build the lookup grid for `decodePairs`.
       * A null value leaves the grid null.
       */
      private var gridChars: CharArray? = charArrayOf()
      /**
       * It is mapped through the same reflected method as the grid cells, and the char code of the
       * result is used as the grid width.
       */
      private var gridWidthSeed = '\u54b1'
      private var alphabet: CharArray? = charArrayOf()
      /**
       * It holds the step values that `decodeName` adds up, starting at index offset*3+4.
       */
      private val nameBytes = byteArrayOf()
      /**
       * Several name lengths below are computed as nameSeed - 2. With this value that is 0, so
       * `decodeName` builds a single-byte name (size 0*2+1).
       */
      private val nameSeed = 2

      // Maps each key, read back to front, through a reflectively decoded alphabet.
      private fun decodeWithAlphabet(
         ints: IntArray?,
         offset: Int,
         chars: CharArray?,
         bytes: ByteArray?,
         out: Array<Any?>
      ) {
         // The cursor holds the loop index and length. In the byte and char loops it is advanced
         // only by the reflected call, so those loops end only if that call moves `index` forward.
         val cursor = DecodeCursor()
         val source = alphabet
         val table: CharArray?
         if (source == null) {
            table = null
         } else {
            // A translated copy of `alphabet` is rebuilt on every call, one reflected invocation
            // per char. It is not cached between calls.
            table = CharArray(source.size)
            for (position in source.indices) {
               table[position] = try {
                  // Resolved methods are kept in `ReflectionCache.methods` under a fixed int key.
                  // Only the first miss loads the class and decodes the method name.
                  var method = ReflectionCache.methods.get(678113782)
                  if (method == null) {
                     val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                     val nameStart = (nameBytes[2] + 1).toByte()
                     val nameLength = (nameSeed - 2).toByte()
                     val name = arrayOfNulls<Any>(1)
                     decodeName(nameStart.toShort(), nameLength.toInt(), nameLength.toInt(), name)
                     method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                     ReflectionCache.methods.put(678113782, method)
                  }
                  (method as Method).invoke(null, source[position].code) as Char
               } catch (e: Throwable) {
                  // This unwraps the exception from the reflected invocation so callers see the
                  // invoked method's own exception. An exception without a cause is rethrown
                  // unchanged.
                  throw e.cause ?: e
               }
            }
         }
         // The shift is computed once and applied to every output char of this call.
         val shift = try {
            var method = ReflectionCache.methods.get(1899903855)
            if (method == null) {
               val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
               val nameStart = (nameSeed or 0x10).toByte()
               val nameLength = (nameSeed - 2).toByte()
               val name = arrayOfNulls<Any>(1)
               decodeName(nameStart.toShort(), nameLength.toInt(), nameLength.toInt(), name)
               method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
               ReflectionCache.methods.put(1899903855, method)
            }
            (method as Method).invoke(null, shiftSeed) as Int
         } catch (e: Throwable) {
            throw e.cause ?: e
         }
         if (useByteKeys) {
            // Output char i is table[bytes[length-1-i] + offset] minus the shift, so keys are read
            // back to front. With three keys, position 0 reads bytes[2]. Keys are signed bytes;
            // with offset 127, a byte of -110 indexes table position 17.
            cursor.length = bytes!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
               result[cursor.index] =
                  (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - shift).toChar()
               // The cursor is advanced by a reflectively resolved method.
               try {
                  var method = ReflectionCache.methods.get(-1584789702)
                  if (method == null) {
                     val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                     val nameLength = (nameSeed - 2).toByte()
                     val name = arrayOfNulls<Any>(1)
                     decodeName(21.toShort(), nameLength.toInt(), nameLength.toInt(), name)
                     method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                     ReflectionCache.methods.put(-1584789702, method)
                  }
                  (method as Method).invoke(null, cursor, cursor)
               } catch (e: Throwable) {
                  throw e.cause ?: e
               }
            }
            out[0] = String(result)
            return
         }
         if (useCharKeys) {
            // On the char path the offset is subtracted from the char code instead of added.
            cursor.length = chars!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
               result[cursor.index] =
                  (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - shift).toChar()
               try {
                  var method = ReflectionCache.methods.get(-1584789702)
                  if (method == null) {
                     val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                     val nameLength = (nameSeed - 2).toByte()
                     val name = arrayOfNulls<Any>(1)
                     decodeName(21.toShort(), nameLength.toInt(), nameLength.toInt(), name)
                     method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                     ReflectionCache.methods.put(-1584789702, method)
                  }
                  (method as Method).invoke(null, cursor, cursor)
               } catch (e: Throwable) {
                  throw e.cause ?: e
               }
            }
            out[0] = String(result)
            return
         }
         // On the int path the offset is subtracted and the index is advanced directly, without
         // the reflected call.
         cursor.length = ints!!.size
         val result = CharArray(cursor.length)
         cursor.index = 0
         while (cursor.index < cursor.length) {
            result[cursor.index] = (table!![ints[cursor.length - 1 - cursor.index] - offset].code - shift).toChar()
            cursor.index++
         }
         out[0] = String(result)
      }

      // Decodes characters two at a time using positions in a reflectively decoded grid.
      private fun decodePairs(length: Int, chars: CharArray, shift: Byte, out: Array<Any?>) {
         // `count` is mutable because an odd trailing char is handled separately and removed from
         // the pair loop.
         var count = length
         // `state` carries the pair index, the two chars, and the row and column fields that the
         // branches below read after the reflected calls.
         val state = CharPairState()
         val source = gridChars
         val grid: CharArray?
         if (source == null) {
            grid = null
         } else {
            grid = CharArray(source.size)
            for (position in source.indices) {
               grid[position] = try {
                  var method = ReflectionCache.methods.get(592732776)
                  if (method == null) {
                     val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                     val nameStart = (nameSeed - 2).toByte()
                     val nameLength = nameStart
                     val name = arrayOfNulls<Any>(1)
                     decodeName(nameStart.toShort(), nameLength.toInt(), nameLength.toInt(), name)
                     method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                     ReflectionCache.methods.put(592732776, method)
                  }
                  (method as Method).invoke(null, source[position].code) as Char
               } catch (e: Throwable) {
                  throw e.cause ?: e
               }
            }
         }
         // The width comes from the same cached method (key 592732776) as the grid cells, so both
         // share one cache entry. Grid cells are indexed as row*width + column.
         val width = try {
            var method = ReflectionCache.methods.get(592732776)
            if (method == null) {
               val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
               val nameStart = (nameSeed - 2).toByte()
               val nameLength = nameStart
               val name = arrayOfNulls<Any>(1)
               decodeName(nameStart.toShort(), nameLength.toInt(), nameLength.toInt(), name)
               method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
               ReflectionCache.methods.put(592732776, method)
            }
            (method as Method).invoke(null, gridWidthSeed.code) as Char
         } catch (e: Throwable) {
            throw e.cause ?: e
         }
         // The result keeps the original length, even after `count` is reduced for an odd input.
         val result = CharArray(count)
         // An odd trailing character is only shifted.
         if (count % 2 != 0) {
            count--
            result[count] = (chars[count].code - shift).toChar()
         }
         if (count > 1) {
            state.index = 0
            while (state.index < count) {
               state.first = chars[state.index]
               state.second = chars[state.index + 1]
               // Two equal chars are only shifted and skip the grid lookup entirely.
               if (state.first == state.second) {
                  result[state.index] = (state.first.code - shift).toChar()
                  result[state.index + 1] = (state.second.code - shift).toChar()
               } else {
                  // The reflected call receives `state` and the width in several argument slots.
                  // Its int result is compared with `state.secondColumn` to pick the branch.
                  val column = try {
                     var method = ReflectionCache.methods.get(-40273166)
                     if (method == null) {
                        val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                        val nameLength = (nameSeed - 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(53.toShort(), nameLength.toInt(), nameLength.toInt(), name)
                        method = type.getMethod(
                           name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                           Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                           Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                           Int::class.javaPrimitiveType, Any::class.java
                        )
                        ReflectionCache.methods.put(-40273166, method)
                     }
                     (method as Method).invoke(
                        null, state, state, width.code, state, state, width.code, state, state,
                        width.code, state, state, width.code, state
                     ) as Int
                  } catch (e: Throwable) {
                     throw e.cause ?: e
                  }
                  // Here the first grid index comes from another reflected call. The second is
                  // computed directly from the second row and column.
                  if (column == state.secondColumn) {
                     val firstIndex = try {
                        var method = ReflectionCache.methods.get(2034981593)
                        if (method == null) {
                           val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                           val nameStart = (nameSeed or 0x31).toByte()
                           val nameLength = (nameSeed - 2).toByte()
                           val name = arrayOfNulls<Any>(1)
                           decodeName(nameStart.toShort(), nameLength.toInt(), nameLength.toInt(), name)
                           method = type.getMethod(
                              name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                              Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                              Int::class.javaPrimitiveType, Any::class.java
                           )
                           ReflectionCache.methods.put(2034981593, method)
                        }
                        (method as Method).invoke(
                           null, state, state, width.code, width.code, state, state, width.code,
                           width.code, state, width.code, state
                        ) as Int
                     } catch (e: Throwable) {
                        throw e.cause ?: e
                     }
                     val secondIndex = state.secondRow * width.code + state.secondColumn
                     result[state.index] = grid!![firstIndex]
                     result[state.index + 1] = grid[secondIndex]
                  } else if (state.firstRow == state.secondRow) {
                     // Same row: both columns move one step back, wrapping around.
                     state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                     state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                     val firstIndex = state.firstRow * width.code + state.firstColumn
                     val secondIndex = state.secondRow * width.code + state.secondColumn
                     result[state.index] = grid!![firstIndex]
                     result[state.index + 1] = grid[secondIndex]
                  } else {
                     // Different row and column: the columns are swapped.
                     val firstIndex = state.firstRow * width.code + state.secondColumn
                     val secondIndex = state.secondRow * width.code + state.firstColumn
                     result[state.index] = grid!![firstIndex]
                     result[state.index + 1] = grid[secondIndex]
                  }
               }
               state.index += 2
            }
         }
         // Every result char is XORed last, including the shifted odd char and the chars from
         // equal pairs.
         for (position in result.indices) {
            result[position] = (result[position].code xor 0x359a).toChar()
         }
         out[0] = String(result)
      }

      // Builds a method name from running sums over the name bytes.
      private fun decodeName(start: Short, halfLength: Int, offset: Int, out: Array<Any?>) {
         // The name has 2*halfLength+1 bytes. The first byte is 118 - start, and each later byte
         // adds the next `nameBytes` step to the previous value, truncated to a byte.
         val size = halfLength * 2 + 1
         var value = 118 - start
         val source = nameBytes
         var position = offset * 3 + 4
         val result = ByteArray(size)
         val last = size - 1
         var index = 0
         while (true) {
            result[index] = value.toByte()
            if (index == last) {
               // ISO-8859-1 maps each byte to one char from 0 to 255, so negative bytes become
               // chars 128 to 255 rather than being rejected.
               out[0] = String(result, Charsets.ISO_8859_1)
               return
            }
            val step = source[position]
            index++
            position++
            value += step
         }
      }

      const val ZERO: Int = 0

      /**
       * This is the step table for `decodeName2`. There, steps are subtracted from a running
       * value.
       */
      private val encodedTable: ByteArray = byteArrayOf()

      private val encodedKey: Int = 232

      /**
       * It is the key source for `decodeString`. Each entry goes through `transform` before use,
       * and at least 18 entries are needed because keys[16] and keys[17] are read.
       */
      private var tableCache: IntArray = IntArray(0)

      // Deciphers pairs of ints in 16 Feistel rounds and keeps the first `length` chars.
      private fun decodeString(encoded: IntArray, length: Int, out: Array<Any?>) {
        val state = CipherState()
        val chars = CharArray(4)
        val decrypted = CharArray(encoded.size * 2)
        // `sized` only sets the size of `keys`. The keys themselves come from a second full pass
        // of `transform` calls.
        val sized = IntArray(tableCache.size) { transform(tableCache[it]) }
        val keys = IntArray(sized.size)
        System.arraycopy(IntArray(tableCache.size) { transform(tableCache[it]) }, 0, keys, 0, keys.size)
        state.position = 0
        while (state.position < encoded.size) {
          val pos = state.position
          // Each encoded int is split into a high and a low 16-bit char. For example, 0x12345678
          // gives 0x1234 and 0x5678. Two ints make one block.
          chars[0] = (encoded[pos] shr 16).toChar()
          chars[1] = encoded[pos].toChar()
          chars[2] = (encoded[pos + 1] shr 16).toChar()
          chars[3] = encoded[pos + 1].toChar()
          // Since both halves fit in 16 bits, recombining them gives back the original int bits
          // for the left and right halves.
          state.left = (chars[0].code shl 16) + chars[1].code
          state.right = (chars[2].code shl 16) + chars[3].code
          // `prepareKeys` is called on the key array before the rounds of each block and again
          // after them.
          CipherState.prepareKeys(keys)
          // Each of the 16 rounds XORs left with that round's key, passes it through the round
          // function and `roundCall`, then swaps the halves.
          for (i in 0 until 16) {
            state.left = state.left xor keys[i]
            val raw = CipherState.roundFunction(state.left)
            val rotated = roundCall(state, raw)
            state.left = state.right
            state.right = rotated
          }
          // This swap cancels the swap of the last round before the final whitening with keys[16]
          // and keys[17].
          var tmp = state.left
          state.left = state.right
          state.right = tmp
          state.right = state.right xor keys[16]
          state.left = state.left xor keys[17]
          chars[0] = (state.left ushr 16).toChar()
          chars[1] = state.left.toChar()
          chars[2] = (state.right ushr 16).toChar()
          chars[3] = state.right.toChar()
          CipherState.prepareKeys(keys)
          // The four chars of a block go to positions position*2 through position*2+3. `position`
          // itself advances only through the reflected call below.
          decrypted[state.position * 2] = chars[0]
          decrypted[state.position * 2 + 1] = chars[1]
          decrypted[state.position * 2 + 2] = chars[2]
          decrypted[state.position * 2 + 3] = chars[3]
          val key = 1839068945
          try {
            val method = cachedMethod(key) {
              val clazz =
                  ReflectionCache.loadClass(
                      '\u0000',
                      3321,
                      39) as Class<*>
              clazz.getMethod("", Any::class.java, Any::class.java)
            }
            method.invoke(null, state, state)
          } catch (e: Throwable) {
            // Rethrow the exception raised inside the reflected call
            throw e.cause ?: e
          }
        }
        // Only the first `length` chars are kept. `length` must not exceed 2 * encoded.size, the
        // size of `decrypted`.
        out[0] = String(decrypted, 0, length)
      }

      // Builds a method name from the byte table; each byte is read as a char with high byte 0.
      private fun decodeName2(length: Byte, position: Short, start: Int, out: Array<Any?>) {
        // The size is 1 - position*4, so the call with position 0 in `transform` builds a one-byte
        // name.
        val size = 1 - position * 4
        val begin = 4 - length * 2
        var value = 103 - start * 2
        val table: ByteArray? = encodedTable
        val bytes = ByteArray(size)
        val last = size - 1
        var pos = 0
        var index = begin
        if (table == null) {
          index++
          value = last + -begin
        }
        while (true) {
          bytes[pos] = value.toByte()
          if (pos == last) {
            // Masking with 0xff turns each signed byte into a char from 0 to 255.
            out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
            return
          }
          val step = table!![index]
          pos++
          index++
          value += -step
        }
      }

      /**
       * This uses `ReflectionCache.methodCache`, a different map from the `methods` map used by
       * the first three decoders. On a miss it runs `load` and stores the result under `key`.
       */
      private fun cachedMethod(key: Int, load: () -> Method): Method {
        val existing = ReflectionCache.methodCache[key] as Method?
        return existing ?: load().also { method ->
          ReflectionCache.methodCache[key] = method
        }
      }

      /**
       * It invokes a cached static method that takes one int, and returns its boxed Int result.
       */
      private fun transform(v: Int): Int {
        try {
          val args = arrayOf<Any?>(v)
          val method = cachedMethod(-1907295932) {
            val clazz =
                ReflectionCache.loadClass(
                    '\u7705',
                    867,
                    40) as Class<*>
            val n = arrayOfNulls<Any>(1)
            decodeName2(0.toByte(), 0.toShort(), 0, n)
            clazz.getMethod(n[0] as String, Int::class.javaPrimitiveType)
          }
          return method.invoke(null, *args) as Int
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }

      /**
       * The receiver fills all three object slots of the reflected call, and `v` fills the int
       * slot.
       */
      private fun roundCall(receiver: Any, v: Int): Int {
        try {
          val args = arrayOf<Any?>(receiver, v, receiver, receiver)
          val method = cachedMethod(-1961624268) {
            val clazz =
                ReflectionCache.loadClass(
                    '\u4bbe',
                    65,
                    17) as Class<*>
            clazz.getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
          }
          return method.invoke(null, *args) as Int
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
   }

   /**
    * The fifth and sixth values are set only by `readFieldValue` and written only by
    * `writeFields`. They take no part in `equals`, `hashCode` or `toString`.
    */
   private var fifth: String? = null

   private var sixth: String? = null

   public fun fourthValue(): String? = this.fourth

   // The field is cleared before the null token is consumed.
   private inline fun fieldValue(result: TokenReader, assign: (String?) -> Unit) {
     // A boolean token is stored as "true" or "false". Any other non-null token is read with
     // `nextString`.
     if (result.peek() == TokenType.NULL) {
       assign(null)
       result.nextNull()
     } else if (result.peek() == TokenType.BOOLEAN) {
       assign(result.nextBoolean().toString())
     } else {
       assign(result.nextString())
     }
   }

   /**
    * Indices 6 and 234 both target `fourth`, so the later one in the stream wins. Unknown indices
    * skip their value to keep the reader aligned on the next name.
    */
   protected fun readFieldValue(result: TokenReader, fieldNumber: Int) {
     when (fieldNumber) {
       0 -> fieldValue(result) { third = it }
       6 -> fieldValue(result) { fourth = it }
       110 -> fieldValue(result) { first = it }
       217 -> fieldValue(result) { second = it }
       233 -> fieldValue(result) { sixth = it }
       234 -> fieldValue(result) { fourth = it }
       416 -> fieldValue(result) { fifth = it }
       else -> result.skipValue()
     }
   }

   /**
    * The reader must be positioned at an object start. `nextFieldIndex` supplies the index for
    * each entry, and fields missing from the input keep their current values.
    */
   public fun mergeFrom(result: TokenReader, stringFormat: FieldIndexReader) {
     result.beginObject()
     while (result.hasNext()) {
       this.readFieldValue(result, stringFormat.nextFieldIndex(result))
     }
     result.endObject()
   }

   @Throws(IOException::class)
   protected fun writeFields(writer: TokenWriter,
       stringFormat: FieldNameWriter) {
     // Six name/value pairs are written in a fixed order. The name ids are chosen by
     // `FieldNameWriter` and differ from the indices used when reading. Null fifth or sixth values
     // are passed straight to `writer.value`.
     stringFormat.writeName(writer, 378)
     writer.value(this.fifth)
     stringFormat.writeName(writer, 76)
     writer.value(this.fourth)
     stringFormat.writeName(writer, 25)
     writer.value(this.first)
     stringFormat.writeName(writer, 246)
     writer.value(this.third)
     stringFormat.writeName(writer, 360)
     writer.value(this.second)
     stringFormat.writeName(writer, 355)
     writer.value(this.sixth)
   }

   /**
    * The fields are wrapped in an object; the object's begin and end must bracket the pairs
    * written by `writeFields`.
    */
   public fun writeTo(writer: TokenWriter, stringFormat: FieldNameWriter) {
     writer.beginObject()
     this.writeFields(writer, stringFormat)
     writer.endObject()
   }

   /**
    * The result is interned, so repeated decodes of the same data return the same String instance.
    */
   protected fun decodeToString(c: IntArray, length: Int): String {
     val out = arrayOfNulls<Any>(1)
     decodeString(c, length, out)
     return (out.get(0) as String).intern()
   }
}
