/*
 * Builds a FundsOnboardingBinding from repository details: the title and detail become labels, and
 * a Reference flag comes from comparing the detail with a string decoded at runtime. create and
 * failRead both advance the shared stateA/stateB counters, and failRead can throw depending on
 * their parity. decode assembles that string from encodedChars through reflectively found per-char
 * transforms, rotation, reversal and shift, and decodeName supplies the method names. Resolved
 * Method objects are cached in RuntimeLookup.cache under fixed integer keys.
 */
package o

import common.RuntimeLookup

import java.lang.reflect.Method

class LoanRejectionProvider @CapturePresenterstartLivenessProcessing2 constructor(
  private val repository: Repository
): Provider<FundsOnboardingBinding>() {

  override fun create(): Outcome<FundsOnboardingBinding> {
    val outcome = repository.fetchDetails()
      .map { failed ->
        FundsOnboardingBinding(
          Label(failed.title().orEmpty()),
          Label(failed.detail().orEmpty()),
          Reference(failRead(failed.detail()))
        )
      }
    // Each counter update takes a sum modulo 128, so stateA and stateB stay within 0..127 while
    // they start non-negative.
    val exit = stateB + 67
    stateA = exit % 128
    return outcome
  }

  /**
   * Returns true for a null or empty value, otherwise whether it equals the decoded string; it
   * also changes the shared counters, so later parity checks depend on call history.
   */
  private fun failRead(value: String?): Boolean {
    val entry = stateA + 119
    stateB = entry % 128
    // For example, stateA = 1 gives entry 120, which is even, so the trap below is reached.
    if (entry % 2 == 0) {
      // Counter-parity trap: always throws NullPointerException
      val trap: Array<Any>? = null
      trap!!.size
    }
    val matched = if (value.isNullOrEmpty()) {
      true
    } else {
      val step = stateA + 39
      stateB = step % 128
      val decoded = arrayOfNulls<Any>(1)
      decode(step % 2 != 0, byteArrayOf(1), intArrayOf(), decoded)
      value == (decoded[0] as String).intern()
    }
    if (matched) {
      val next = stateB + 49
      stateA = next % 128
    }
    val exit = stateB + 29
    stateA = exit % 128
    // Odd exit reaches this trap; for example, stateB = 2 gives exit 31.
    if (exit % 2 != 0) {
      val trap: Any? = null
      trap!!.hashCode()
    }
    return matched
  }

  companion object {
    private const val keyLength: Int = 12
    private val encodedBytes: ByteArray = byteArrayOf()
    private var cursorA: Int = 0
    private var cursorB: Int = 1
    private var stateA: Int = 0
    private var stateB: Int = 1
    private var encodedChars: CharArray? =
        charArrayOf('\u98CF')

    // Decodes a slice of encodedChars into out[0], using reflectively resolved char transforms
    private fun decode(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
      // params is read as offset, length, shift and rotation in that order, so it needs at least
      // four entries.
      val cursor = CharCursor()
      val offset = params[0]
      val length = params[1]
      val shift = params[2]
      val rotation = params[3]
      var source = encodedChars
      // When encodedChars is set, each char first passes through a one-argument static method
      // found by reflection, and the mapped array replaces source for the copy below.
      if (source != null) {
        val start = cursorA + 55
        cursorB = start % 128
        val mapped = CharArray(source.size)
        for (i in source.indices) {
          val step = cursorA + 31
          cursorB = step % 128
          val current = source[i]
          mapped[i] = try {
            // On a cache miss the class and method name are resolved and the Method is stored, so
            // later chars skip the reflective lookup.
            var method: Any? = RuntimeLookup.cache.get(26989468)
            if (method == null) {
              val type = RuntimeLookup.resolveClass('\u0000', 2057, 20) as Class<*>
              val name = arrayOfNulls<Any>(1)
              decodeName(0, 0, 0, name)
              method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
              RuntimeLookup.cache.put(26989468, method)
            }
            (method as Method).invoke(null, current.code) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        source = mapped
      }
      var result = CharArray(length)
      // Copies length chars starting at offset, so offset + length must not exceed the source
      // size.
      System.arraycopy(source, offset, result, 0, length)
      if (flags != null) {
        val mixed = CharArray(length)
        var previous = '\u0000'
        cursor.index = 0
        while (cursor.index < length) {
          val step = cursorA + 123
          cursorB = step % 128
          val position = cursor.index
          val current = result[cursor.index]
          if (flags[cursor.index] == 1.toByte()) {
            mixed[position] = try {
              var method: Any? = RuntimeLookup.cache.get(1317125068)
              if (method == null) {
                val type = RuntimeLookup.resolveClass('\u0000', 1962, 56) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 0, encodedBytes.size.toByte(), name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                RuntimeLookup.cache.put(1317125068, method)
              }
              (method as Method).invoke(null, current.code, previous.code) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
          } else {
            mixed[position] = try {
              var method: Any? = RuntimeLookup.cache.get(253592377)
              if (method == null) {
                val type = RuntimeLookup.resolveClass('\ufcc6', 1160, 42) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 0, 3, name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                RuntimeLookup.cache.put(253592377, method)
              }
              (method as Method).invoke(null, current.code, previous.code) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
          }
          // The next position is combined with this output, so the result depends on processing
          // order.
          previous = mixed[cursor.index]
          try {
            // No other statement in this loop changes cursor.index, so the loop ends only if this
            // call advances it.
            var method: Any? = RuntimeLookup.cache.get(-1571968791)
            if (method == null) {
              method = (RuntimeLookup.resolveClass('\u951e', 3067, 54) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
              RuntimeLookup.cache.put(-1571968791, method)
            }
            (method as Method).invoke(null, cursor, cursor)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        result = mixed
      }
      // Rotates left by rotation: length 5 and rotation 2 turn abcde into cdeab; rotation must not
      // exceed length.
      if (rotation > 0) {
        val copy = CharArray(length)
        System.arraycopy(result, 0, copy, 0, length)
        val tail = length - rotation
        System.arraycopy(copy, 0, result, tail, rotation)
        System.arraycopy(copy, rotation, result, 0, length - rotation)
      }
      val decoded: CharArray
      // Reversal copies result back to front into a new array, so abc becomes cba.
      if (reverse) {
        decoded = CharArray(length)
        cursor.index = 0
        while (cursor.index < length) {
          val step = cursorA + 3
          cursorB = step % 128
          decoded[cursor.index] = result[length - cursor.index - 1]
          cursor.index++
          val next = cursorB + 73
          cursorA = next % 128
        }
        val exit = cursorB + 17
        cursorA = exit % 128
      } else {
        decoded = result
      }
      if (shift > 0) {
        cursor.index = 0
        while (cursor.index < length) {
          decoded[cursor.index] = decoded[cursor.index] - params[2]
          cursor.index++
        }
      }
      out[0] = String(decoded)
    }

    // Builds a short member name from encodedBytes into out[0]
    private fun decodeName(seed: Int, offsetSeed: Int, shift: Byte, out: Array<Any?>) {
      // Starts from 111 minus shift, and each later byte subtracts the next encodedBytes entry,
      // read from position 4 - offsetSeed * 4 onward.
      var value = 111 - shift
      // A seed of 0 gives size 1, so the loop writes one byte and returns before reading
      // encodedBytes; every call in this class passes seed 0.
      val size = seed * 4 + 1
      val source: ByteArray? = encodedBytes
      var position = 4 - offsetSeed * 4
      val bytes = ByteArray(size)
      val last = size - 1
      var index: Int
      if (source == null) {
        position++
        value += -last
        index = 0
      } else {
        index = 0
      }
      while (true) {
        bytes[index] = value.toByte()
        val next = index + 1
        if (index == last) {
          out[0] = String(bytes, 0, bytes.size, Charsets.ISO_8859_1)
          return
        }
        val step = source!![position]
        position++
        value += -step
        index = next
      }
    }
  }
}
