/*
 * Holds a list of transaction details with value semantics: equality and hash come only from the
 * list, so holders with equal lists compare equal. toString puts the list between two text pieces
 * that decrypt rebuilds on each call, using keys from transformKey and methods loaded by
 * reflection once and then reused from HiddenClasses.methodCache.
 */
package app

import java.lang.reflect.Method

class TransactionsHolder(
    val transactions: List<BiometricsTransactionDetailsDto>
) {
  override fun hashCode(): Int {
    return transactions.hashCode()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is TransactionsHolder)return false

    return transactions == other.transactions
  }

  override fun toString(): String = buildString {
    // intern returns the pooled copy of the rebuilt string.
    append(decrypt(intArrayOf(), 49).intern())
    append(transactions)
    append(decrypt(intArrayOf(-1883108224, 290262027), 1).intern())
  }

  companion object {
    private val KEY = intArrayOf()
    private val NAME_TABLE = byteArrayOf()

    // Recovers a string constant from its encoded int pairs: 16 rounds over two halves,
    // with the round step and the block advance done by reflectively loaded methods.
    private fun decrypt(data: IntArray, length: Int): String {
      // Each pass takes two ints from data as one block and writes four chars, so output holds
      // twice as many chars as data has ints.
      val block = CipherBlock()
      val halves = CharArray(4)
      val output = CharArray(data.size * 2)
      // Every non-empty run reads keys[0] to keys[17], so the transformed key needs at least 18
      // entries.
      val keyLength = transformKey(KEY).size
      val keys = IntArray(keyLength)
      System.arraycopy(transformKey(KEY), 0, keys, 0, keys.size)
      block.index = 0
      while (block.index < data.size) {
        // toChar keeps the low 16 bits, so 0x00410042 splits into 0x0041 and 0x0042, which the
        // next lines join back into 0x00410042.
        halves[0] = (data[block.index] shr 16).toChar()
        halves[1] = data[block.index].toChar()
        halves[2] = (data[block.index + 1] shr 16).toChar()
        halves[3] = data[block.index + 1].toChar()
        block.left = (halves[0].code shl 16) + halves[1].code
        block.right = (halves[2].code shl 16) + halves[3].code
        CipherBlock.prepareKeys(keys)
        // Each round xors left with its round key and mixes it; the reflective call's result
        // becomes the new right, and the old right moves to left.
        for (round in 0 until 16) {
          block.left = block.left xor keys[round]
          val mixed = CipherBlock.roundFunction(block.left)
          val next = try {
            var method = HiddenClasses.methodCache.get(-1961624268)
            if (method == null) {
              method = (HiddenClasses.loadClass('\u4bbe', 65, 17) as Class<*>)
                  .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
              HiddenClasses.methodCache.put(-1961624268, method)
            }
            (method as Method).invoke(null, block, mixed, block, block) as Int
          } catch (e: Throwable) {
            // Unwraps InvocationTargetException so callers see the invoked method's own exception.
            throw e.cause ?: e
          }
          block.left = block.right
          block.right = next
        }
        // Swaps back so the final two key words apply to the halves in their restored order.
        val swap = block.left
        block.left = block.right
        block.right = swap
        block.right = block.right xor keys[16]
        block.left = block.left xor keys[17]
        halves[0] = (block.left ushr 16).toChar()
        halves[1] = block.left.toChar()
        halves[2] = (block.right ushr 16).toChar()
        halves[3] = block.right.toChar()
        // Whatever prepareKeys does to keys carries over into the next block.
        CipherBlock.prepareKeys(keys)
        // Writing at block.index * 2 means index counts ints, so it must move on by two per block
        // for the chars not to overlap.
        output[block.index * 2] = halves[0]
        output[block.index * 2 + 1] = halves[1]
        output[block.index * 2 + 2] = halves[2]
        output[block.index * 2 + 3] = halves[3]
        // Moves the block on to the next pair
        try {
          var method = HiddenClasses.methodCache.get(1839068945)
          if (method == null) {
            method = (HiddenClasses.loadClass('\u0000', 3321, 39) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            HiddenClasses.methodCache.put(1839068945, method)
          }
          (method as Method).invoke(null, block, block)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // length may not exceed twice data.size; any chars past it are dropped.
      return String(output, 0, length)
    }

    // Maps each key entry through a reflectively loaded method
    private fun transformKey(source: IntArray): IntArray {
      // Keeps the order and size of source, and an empty source gives an empty array.
      val result = IntArray(source.size)
      for (i in source.indices) {
        result[i] = try {
          var method = HiddenClasses.methodCache.get(-1907295932)
          if (method == null) {
            val owner = HiddenClasses.loadClass('\u7705', 867, 40) as Class<*>
            method = owner.getMethod(decodeName(0, 0, -1), Int::class.javaPrimitiveType)
            HiddenClasses.methodCache.put(-1907295932, method)
          }
          (method as Method).invoke(null, source[i]) as Int
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      return result
    }

    // Builds a method name from NAME_TABLE; each byte becomes one char
    private fun decodeName(count: Int, shift: Int, start: Int): String {
      // Builds count * 2 + 1 bytes: the first is 103 - 3 * shift, and each later one adds the next
      // NAME_TABLE byte, starting at start + 5. For example, count 1, shift 0, and bytes 2 and 3
      // give 103, 105, 108.
      val length = count * 2 + 1
      var index = start + 4
      var value = 103 - shift * 3
      val bytes = ByteArray(length)
      val last = length - 1
      var position = 0
      while (true) {
        index++
        bytes[position] = value.toByte()
        if (position == last) {
          // ISO_8859_1 turns each byte into one char, so negative bytes become chars 128 to 255.
          return String(bytes, Charsets.ISO_8859_1)
        }
        val step = NAME_TABLE[index]
        position++
        value += step
      }
    }
  }
}
