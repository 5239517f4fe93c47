/*
 * Holds a pair of lists, card instance identifiers and the last four device PAN digits, and gives
 * it value-style toString, hashCode and equals. toString builds its labels with decodeString,
 * which runs each character through a method found by reflection, calls advance after each one,
 * and then may rotate and reverse the array. The looked-up methods are kept in
 * DynamicMethods.cache, so only the first call for a key does the reflective lookup. The companion
 * counters are shared by all instances, and hashCode, toString and equals read and change them.
 */
package wallet

import java.lang.reflect.Method

class CardAssociationPair {
  /**
   * Compared and hashed before last4DevicePANs.
   */
  private val cardInstanceUUIDs: List<String>
  private val last4DevicePANs: List<String>

  constructor(cardInstanceUUIDs: List<String>, last4DevicePANs: List<String>) {
    this.cardInstanceUUIDs = cardInstanceUUIDs
    this.last4DevicePANs = last4DevicePANs
  }

  /**
   * Everything here is shared across every instance, including the mutable counters below.
   */
  companion object {
    // Decodes an obfuscated string through the cipher routines loaded at runtime.
    private fun decodeString(
        reverse: Boolean,
        rotate: Int,
        prefix: CharArray,
        length: Int,
        arr: Int,
    ): String {
      val state = CharCipherState()
      var decoded = CharArray(length)
      state.index = 0
      decodeIndex = (decodeStep + 19) % 128
      while (state.index < length) {
        decodeIndex = (decodeStep + 33) % 128
        state.current = prefix[state.index]
        // Each output character starts as the prefix character shifted by arr, then the reflected
        // method transforms it with hashSeed.
        decoded[state.index] = (state.current.code + arr).toChar()
        val position = state.index
        val c = decoded[position]
        decoded[position] =
            try {
              // The first call stores the method under this key, so later characters and later
              // calls skip the class load and the getMethod lookup.
              var method = DynamicMethods.cache[2055536084]
              if (method == null) {
                val nameByte: Byte = 0
                method =
                    (DynamicMethods.loadClass('\u0000', 2057, 20) as Class<*>)
                        .getMethod(
                            buildName(nameByte, nameByte.toInt(), nameByte),
                            Int::class.java,
                            Int::class.java,
                        )
                DynamicMethods.cache[2055536084] = method
              }
              (method as Method).invoke(null, c.code, hashSeed) as Char
            } catch (e: Throwable) {
              // Reflection wraps the callee's exception, so its cause is rethrown where there is
              // one, and the original throwable otherwise.
              throw e.cause ?: e
            }
        // advance must run after every character, because the loop ends only when state.index
        // reaches length.
        advance(state)
      }
      // This is a left rotation by rotate: for length 4, rotate 1 and "abcd", working[0] goes to
      // the last slot and the rest shift down, which gives "bcda".
      if (rotate > 0) {
        decodeStep = (decodeIndex + 63) % 128
        state.rotation = rotate
        val working = decoded.copyOf()
        System.arraycopy(working, 0, decoded, length - state.rotation, state.rotation)
        System.arraycopy(working, state.rotation, decoded, 0, length - state.rotation)
      }
      // Reversal runs after rotation, so when both are requested the rotated text is the one
      // reversed.
      if (reverse) {
        val reversed = CharArray(length)
        state.index = 0
        decodeIndex = (decodeStep + 67) % 128
        while (state.index < length) {
          reversed[state.index] = decoded[length - state.index - 1]
          advance(state)
        }
        decoded = reversed
      }
      return String(decoded)
    }

    // Lets the loaded cipher routine update the state, moving it on to the next character.
    private fun advance(state: CharCipherState) {
      try {
        var method = DynamicMethods.cache[-508744446]
        if (method == null) {
          method =
              (DynamicMethods.loadClass('\u0000', 3762, 51) as Class<*>)
                  .getMethod("", Any::class.java, Any::class.java)
          DynamicMethods.cache[-508744446] = method
        }
        (method as Method).invoke(null, state, state)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }

    // Builds a method name from encodedBytes, one char per byte with a zero high byte.
    private fun buildName(count: Byte, skipPrefix: Int, tail: Byte): String {
      // With count 0, as every call here passes, total is 1 and the loop writes only the starting
      // code, so encodedBytes is never indexed.
      val total = count * 4 + 1
      var code = 122 + tail * 3
      val bytes: ByteArray? = encodedBytes
      var cursor = 4 - skipPrefix * 3
      val out = ByteArray(total)
      val last = total - 1
      if (bytes == null) {
        code = last + cursor
        cursor++
      }
      for (i in 0..last) {
        out[i] = code.toByte()
        if (i == last) break
        code += bytes!![cursor]
        cursor++
      }
      // Masking with 0xff keeps each byte in 0 to 255, giving a char with a zero high byte.
      return String(CharArray(total) { (out[it].toInt() and 0xff).toChar() })
    }

    private val encodedBytes: ByteArray = byteArrayOf()

    private val byteMask: Int = 254

    // Counters driving the obfuscated control flow.
    private var decodeIndex: Int = 0

    private var decodeStep: Int = 1

    private var tickA: Int = 0

    private var tickB: Int = 1

    /**
     * Passed as the second argument to the per-character method in decodeString.
     */
    private var hashSeed: Int = 661538634
  }

  override fun toString(): String {
    // The two lists appear through their own toString between three decoded labels.
    val text =
        decodeString(true, 48, charArrayOf(), 52, 205).intern() +
            cardInstanceUUIDs +
            decodeString(false, 17, charArrayOf(), 18, 194).intern() +
            last4DevicePANs +
            decodeString(false, 1, charArrayOf('\u0000'), 1, 149).intern()
    // This reads tickA, which only equals changes, and writes tickB. With tickA at its start value
    // of 0, step is 83 and the text is returned.
    val step = tickA + 83
    tickB = step % 128
    if (step % 2 == 0) {
      throw NullPointerException()
    }
    return text
  }

  override fun hashCode(): Int {
    val step = tickA + 99
    tickB = step % 128
    // The formula depends on the parity of tickA + 99. With tickA at 0 the step is 99, which is
    // odd, so the result is 31 times the UUID hash plus the PAN hash.
    return if (step % 2 != 0) {
      31 * cardInstanceUUIDs.hashCode() + last4DevicePANs.hashCode()
    } else {
      cardInstanceUUIDs.hashCode() % 31 * last4DevicePANs.hashCode()
    }
  }

  override fun equals(other: Any?): Boolean {
    tickA = (tickB + 63) % 128
    if (this === other) {
      // For the same reference, the result is the parity of tickB + 47. With tickB at its start
      // value of 1 that is 48, which is even, so the result is true.
      val step = tickB + 47
      tickA = step % 128
      return step % 2 == 0
    }
    if (other !is CardAssociationPair) return false
    // The lists use List equality, which compares element by element in order, and a UUID mismatch
    // returns before the PANs are read.
    if (cardInstanceUUIDs != other.cardInstanceUUIDs) return false
    if (last4DevicePANs != other.last4DevicePANs) {
      val step = tickA + 75
      tickB = step % 128
      if (step % 2 == 0) {
        throw NullPointerException()
      }
      return false
    }
    return true
  }
}
