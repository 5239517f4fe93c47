/*
 * Holds an app id and a transaction status and compares, hashes and prints them as a value pair,
 * while two shared counters are stepped on each call. The text around the fields in toString comes
 * from decodeString, a 16-round block decoder over packed int pairs whose helper methods are found
 * by reflection and cached by int key. decodeChunk builds the names of those helpers as running
 * byte sums over sourceBytes.
 */
package o

import java.lang.reflect.Method

class AppTransactionToken(private val appId: String, private val transactionStatus: String) {
  override fun toString(): String {
    // The literal text placed before, between and after appId and transactionStatus is produced by
    // decodeString, and each piece is interned.
    val log = StringBuilder((decodeString(intArrayOf(), 27)[0] as String).intern()).append(appId).append((decodeString(intArrayOf(), 20)[0] as String).intern()).append(transactionStatus).append((decodeString(intArrayOf(-862013579, 2111934614), 1)[0] as String).intern()).toString()
    val step = stateIndex + 25
    stateCounter = step % 128
    if (step % 2 != 0) {
      throw ArithmeticException("/ by zero")
    }
    return log
  }

  override fun hashCode(): Int {
    val step = stateIndex + 87
    stateCounter = step % 128
    // The even-step branch is the usual 31-based combination of the two fields' hashes, so equal
    // tokens hash equally on that branch.
    return if (step % 2 != 0) (appId.hashCode() shr 58) - transactionStatus.hashCode() else appId.hashCode() * 31 + transactionStatus.hashCode()
  }

  fun getTransactionStatus(): String {
    var step = stateCounter + 103
    stateIndex = step % 128
    val status = transactionStatus
    step = stateIndex + 105
    stateCounter = step % 128
    return status
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is AppTransactionToken) return false

    // A mismatch on either field returns false only after stepping one of the shared counters.
    if (appId != other.appId) {
      stateCounter = (stateIndex + 23) % 128
      return false
    }

    if (transactionStatus != other.transactionStatus) {
      stateIndex = (stateCounter + 47) % 128
      return false
    }

    val step = stateIndex + 23
    stateCounter = step % 128
    if (step % 2 != 0) {
      throw NullPointerException()
    }
    return true
  }

  companion object {
    private val sourceBytes = byteArrayOf()
    private val seedConstant = 57
    private var cursorA = 0
    private var cursorB = 1
    /**
     * Shared by every instance and kept in 0..127, because each assignment is taken % 128.
     */
    private var stateCounter = 0
    private var stateIndex = 1
    private var keyTable: IntArray? = intArrayOf()

    // Decrypts the packed int pairs into a string of the given length.
    private fun decodeString(offsetTable: IntArray, length: Int): Array<Any?> {
      val state = CipherState()
      val chars = CharArray(4)
      val output = CharArray(offsetTable.size * 2)
      val offset = length
      // Maps one key word through a reflectively loaded int -> int method.
      val transformWord = { value: Int ->
        try {
          // Each reflective helper is looked up once and stored in ReflectionCache.methodCache
          // under a fixed int key, so later calls skip the class load.
          var method = ReflectionCache.methodCache[-1907295932]
          if (method == null) {
            val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
            val seed = (sourceBytes[0] - 1).toByte()
            method = type.getMethod(decodeChunk(seed, seed.toShort(), seed.toInt())[0] as String, Int::class.javaPrimitiveType)
            ReflectionCache.methodCache[-1907295932] = method
          }
          (method as Method).invoke(null, value) as Int
        } catch (e: Throwable) {
          // Rethrowing the cause surfaces the helper's own exception rather than the reflection
          // wrapper.
          throw e.cause ?: e
        }
      }
      val firstTable = keyTable
      val converted = if (firstTable == null) null else {
        cursorA = (cursorB + 9) % 128
        IntArray(firstTable.size) { transformWord(firstTable[it]) }
      }
      // The schedule is sized from the first transformed table and filled from a second
      // transformed copy of the same keyTable.
      val schedule = IntArray(converted!!.size)
      val copySource = keyTable?.let { table ->
        IntArray(table.size) { transformWord(table[it]) }.also {
          cursorA = (cursorB + 51) % 128
        }
      }
      System.arraycopy(copySource, 0, schedule, 0, schedule.size)
      state.index = 0
      cursorA = (cursorB + 87) % 128

      // The reflective call at the end of each pass advances state.index.
      while (state.index < offsetTable.size) {
        chars[0] = (offsetTable[state.index] shr 16).toChar()
        chars[1] = offsetTable[state.index].toChar()
        chars[2] = (offsetTable[1 + state.index] shr 16).toChar()
        chars[3] = offsetTable[1 + state.index].toChar()
        state.left = (chars[0].code shl 16) + chars[1].code
        state.right = (chars[2].code shl 16) + chars[3].code
        CipherState.mixKey(schedule)

        // Sixteen rounds each XOR the left half with one schedule word, pass it through
        // roundFunction and the reflective helper, then swap the halves.
        for (round in 0..15) {
          state.left = state.left xor schedule[round]
          val mixed = CipherState.roundFunction(state.left)
          val next = try {
            var method = ReflectionCache.methodCache[-1961624268]
            if (method == null) {
              method = (ReflectionCache.loadClass(
                '\u4bbe',
                65,
                17
              ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
              ReflectionCache.methodCache[-1961624268] = method
            }
            (method as Method).invoke(null, state, mixed, state, state) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          state.left = state.right
          state.right = next
        }

        // The swap cancels the final round's exchange before the last two schedule words, 16 and
        // 17, are applied.
        val swap = state.left
        state.left = state.right
        state.right = swap
        state.right = state.right xor schedule[16]
        state.left = state.left xor schedule[17]
        val block = intArrayOf(state.left, state.right)
        chars[0] = (block[0] ushr 16).toChar()
        chars[1] = block[0].toChar()
        chars[2] = (block[1] ushr 16).toChar()
        chars[3] = block[1].toChar()
        CipherState.mixKey(schedule)
        // Four chars are written starting at index * 2, so each pair of input ints fills four
        // output slots.
        output[state.index * 2] = chars[0]
        output[state.index * 2 + 1] = chars[1]
        output[state.index * 2 + 2] = chars[2]
        output[state.index * 2 + 3] = chars[3]
        try {
          var method = ReflectionCache.methodCache[1839068945]
          if (method == null) {
            method = (ReflectionCache.loadClass(
              '\u0000',
              3321,
              39
            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methodCache[1839068945] = method
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }

      // Only the first length chars are kept, which drops any padding from the last block.
      return arrayOf<Any?>(String(output, 0, offset))
    }

    @JvmStatic
    private fun decodeChunk(
      limit: Byte,
      offset: Short,
      length: Int
    ): Array<Any?> {
      val source: ByteArray? = sourceBytes
      // All three parameters shape the walk. Position starts at 4 - length*3, the first byte is
      // limit*2 + 103, and the output size is 1 - offset*4. For example, offset -1 yields 5 bytes.
      var position = 4 - (length * 3)
      var value = limit * 2 + 103
      val size = 1 - (offset * 4)
      val result = ByteArray(size)
      var count = 0
      if (source == null) {
        value = size + position
        position++
      }

      while (true) {
        val next = count + 1
        // Each stored byte is a running sum: the next source byte is added after every store.
        result[count] = value.toByte()
        if (next == size) {
          // Each byte becomes one char with a zero high byte.
          return arrayOf<Any?>(String(CharArray(size) { (result[it].toInt() and 0xFF).toChar() }))
        }
        val step = source!![position]
        count = next
        value += step
        position++
      }
    }
  }
}
