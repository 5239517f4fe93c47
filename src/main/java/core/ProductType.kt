/*
 * Holds a product's code, description and contactless and virtual flags, and renders them as text
 * whose fixed label pieces are produced at run time rather than stored as literals. toString asks
 * decodeString for each label, and decodeString runs every key through transformKey before
 * deciphering packed character pairs block by block. transformKey resolves its target by
 * reflection, names it through decodeName, and caches it in ReflectionCache. Each produced string
 * comes back through a one-element array that the callee fills at index zero.
 */
package core

import java.lang.reflect.Method

/**
 * As a data class, equals, hashCode and copy use all four mutable properties, while toString is
 * replaced below.
 */
data class ProductType (
  var productCode: String,
  var description: String,
  var contactless: Boolean,
  var virtual: Boolean
) {

  /**
   * Interleaves five produced labels with the four property values in declaration order, interning
   * each label before appending it.
   */
  override fun toString(): String {
    val prefix = arrayOfNulls<Any>(1)
    decodeString(intArrayOf(), 27, prefix)
    val beforeDescription = arrayOfNulls<Any>(1)
    decodeString(intArrayOf(), 14, beforeDescription)
    val beforeContactless = arrayOfNulls<Any>(1)
    decodeString(intArrayOf(), 14, beforeContactless)
    val beforeVirtual = arrayOfNulls<Any>(1)
    decodeString(intArrayOf(), 10, beforeVirtual)
    val suffix = arrayOfNulls<Any>(1)
    // Two packed ints make one four-character block, and a length of 1 keeps only its first
    // character.
    decodeString(intArrayOf(2018210587, -1977210264), 1, suffix)
    return StringBuilder((prefix[0] as String).intern())
            .append(productCode).append((beforeDescription[0] as String).intern())
            .append(description).append((beforeContactless[0] as String).intern())
            .append(contactless).append((beforeVirtual[0] as String).intern())
            .append(virtual).append((suffix[0] as String).intern())
            .toString()
  }

  companion object {

      private val encodedOffset: Int = 99
      private val encodedData: ByteArray = byteArrayOf()

      /**
       * Nullable key schedule that decodeString transforms entry by entry and requires to be
       * non-null when it sizes the round keys.
       */
      private var keys: IntArray? = intArrayOf()

      // Builds a string from the byte table, one byte per character.
      private fun decodeName(seed: Byte, offset: Int, size: Short, out: Array<Any?>) {
          // With the all-zero arguments passed from transformKey, position starts at 3, value at
          // 103 and length at 1, so one byte is stored and the table is never read.
          var position = 3 - offset * 2
          var value = seed * 2 + 103
          val length = size * 3 + 1
          val source = encodedData
          var index = -1
          val bytes = ByteArray(length)
          val last = length - 1
          if (source == null) {
              value += last
          }
          while (true) {
              index++
              position++
              bytes[index] = value.toByte()
              // Returns after filling the last slot, so the table is read length minus one times,
              // each read adding its byte to the running value.
              if (index == last) {
                  // The high-byte constructor with zero turns each byte into one char in the range
                  // 0 to 255.
                  out[0] = java.lang.String(bytes, 0).toString()
                  return
              }
              value += source[position]
          }
      }

      // Passes one key through the reflectively resolved key transform.
      private fun transformKey(value: Int): Int {
          try {
              // Cached under a fixed int key, so the class lookup and getMethod run only on the
              // first call.
              var method = ReflectionCache.methodCache.get(-1907295932)
              if (method == null) {
                  val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                  val zero: Byte = 0
                  val name = arrayOfNulls<Any>(1)
                  decodeName(zero, zero.toInt(), zero.toShort(), name)
                  method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                  ReflectionCache.methodCache.put(-1907295932, method)
              }
              return (method as Method).invoke(null, value) as Int
          } catch (e: Throwable) {
              // Rethrows the wrapped cause so callers see the reflected method's own exception
              // instead of the reflection wrapper.
              throw e.cause ?: e
          }
      }

      // Decrypts packed character pairs with a 16-round Feistel cipher.
      private fun decodeString(data: IntArray, length: Int, out: Array<Any?>) {
          val state = CipherState()
          val block = CharArray(4)
          val chars = CharArray(data.size * 2)

          // The schedule is transformed here only to size roundKeys, and transformed again below
          // for the values actually copied.
          var schedule = keys
          if (schedule != null) {
              val transformed = IntArray(schedule.size)
              for (i in schedule.indices) {
                  transformed[i] = transformKey(schedule[i])
              }
              schedule = transformed
          }
          val roundKeys = IntArray(schedule!!.size)

          val current = keys
          val source: IntArray?
          if (current != null) {
              val transformed = IntArray(current.size)
              for (i in current.indices) {
                  transformed[i] = transformKey(current[i])
              }
              source = transformed
          } else {
              source = current
          }
          System.arraycopy(source, 0, roundKeys, 0, roundKeys.size)
          state.index = 0

          // Reads two ints per block, so data needs an even size or the second read runs past the
          // end.
          while (state.index < data.size) {
              block[0] = (data[state.index] shr 16).toChar()
              block[1] = data[state.index].toChar()
              block[2] = (data[state.index + 1] shr 16).toChar()
              block[3] = data[state.index + 1].toChar()
              // Rejoins each pair of 16-bit chars into a 32-bit half, reproducing the packed int.
              state.left = (block[0].code shl 16) + block[1].code
              state.right = (block[2].code shl 16) + block[3].code
              // Keys are mixed before and after every block, so each block sees a different
              // schedule.
              CipherState.mixKeys(roundKeys)

              // The rounds use roundKeys 0 to 15, and the final whitening uses 16 and 17, so at
              // least 18 keys are needed.
              for (round in 0 until 16) {
                  state.left = state.left xor roundKeys[round]
                  val mixed = CipherState.roundFunction(state.left)
                  val next = try {
                      var method = ReflectionCache.methodCache.get(-1961624268)
                      if (method == null) {
                          method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                  .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                          Any::class.java)
                          ReflectionCache.methodCache.put(-1961624268, method)
                      }
                      (method as Method).invoke(null, state, mixed, state, state) as Int
                  } catch (e: Throwable) {
                      throw e.cause ?: e
                  }
                  // Standard Feistel step: the old right half becomes left, and the round output
                  // becomes right.
                  state.left = state.right
                  state.right = next
              }

              // Undoes the swap made by the last round before the final key whitening.
              val swap = state.left
              state.left = state.right
              state.right = swap
              state.right = state.right xor roundKeys[16]
              state.left = state.left xor roundKeys[17]
              block[0] = (state.left ushr 16).toChar()
              block[1] = state.left.toChar()
              block[2] = (state.right ushr 16).toChar()
              block[3] = state.right.toChar()
              CipherState.mixKeys(roundKeys)
              chars[state.index * 2] = block[0]
              chars[state.index * 2 + 1] = block[1]
              chars[state.index * 2 + 2] = block[2]
              chars[state.index * 2 + 3] = block[3]

              // Advances the block index.
              try {
                  var method = ReflectionCache.methodCache.get(1839068945)
                  if (method == null) {
                      method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                              .getMethod("", Any::class.java, Any::class.java)
                      ReflectionCache.methodCache.put(1839068945, method)
                  }
                  (method as Method).invoke(null, state, state)
              } catch (e: Throwable) {
                  throw e.cause ?: e
              }
          }
          // Keeps only the first length chars, dropping any padding in the last block.
          out[0] = String(chars, 0, length)
      }
  }
}
