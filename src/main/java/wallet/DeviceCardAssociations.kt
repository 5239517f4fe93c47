/*
 * Wraps a map from a device key to a list of card identifiers and gives it toString, hashCode,
 * equals and a getter. toString gets its labels from decodeText. decodeText sends each seed
 * character and a shared LongCipherState to a reflected method and combines the Long it returns
 * with longSeed. It then keeps the low 16 bits of each Long as a char. The companion counters are
 * shared by all instances, and every public method reads or changes them.
 */
package wallet

import java.lang.reflect.Method

/** Holds the associations between devices and their cards in Google, keyed by device. */
class DeviceCardAssociations {
  /** Map from a device to the identifiers of the cards associated with it. */
  private var googleDeviceCardAssociations: Map<String, List<String>>? = null

  companion object {
    // Decodes an obfuscated string through the cipher routines loaded at runtime.
    private fun decodeText(seed: CharArray, mask: Int): String {
      val state = LongCipherState()
      // mask becomes the state key before the first character, so the same seed with a different
      // mask gives different text.
      state.key = mask
      val felRotor = LongArray(seed.size)
      state.index = 0
      while (state.index < seed.size) {
        val step = decodeStep + 125
        decodeIndex = step % 128
        val position = state.index
        val value =
            try {
              var method = DynamicMethods.cache[1402162071]
              if (method == null) {
                method =
                    (DynamicMethods.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.java, Any::class.java, Any::class.java)
                DynamicMethods.cache[1402162071] = method
              }
              (method as Method).invoke(null, seed[position].code, state, state) as Long
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
        // The parity of decodeStep + 125 decides whether the value is reduced by subtracting an
        // offset from longSeed or by XOR with a mixed longSeed.
        felRotor[position] =
            if (step % 2 != 0) {
              value - (longSeed - -1288328482266998322L)
            } else {
              value xor (longSeed xor 0xee1ef0123c7519ceuL.toLong())
            }
        advance(state)
      }
      val disposition = CharArray(felRotor.size)
      state.index = 0
      while (state.index < seed.size) {
        decodeIndex = (decodeStep + 63) % 128
        // toInt then toChar keeps only the low 16 bits of each Long.
        disposition[state.index] = felRotor[state.index].toInt().toChar()
        advance(state)
        // decodeStep is updated inside the loop, so the next decodeText call may combine values
        // the other way in the first pass.
        decodeStep = (decodeIndex + 63) % 128
      }
      return String(disposition)
    }

    // Lets the loaded cipher routine update the state, moving it on to the next character.
    private fun advance(state: LongCipherState) {
      try {
        var method = DynamicMethods.cache[-1754542114]
        if (method == null) {
          method =
              (DynamicMethods.loadClass('\u951e', 3067, 54) as Class<*>)
                  .getMethod("", Any::class.java, Any::class.java)
          DynamicMethods.cache[-1754542114] = method
        }
        (method as Method).invoke(null, state, state)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }

    // Counters driving the obfuscated control flow.
    private var decodeIndex: Int = 0

    private var decodeStep: Int = 1

    private var tick: Int = 0

    private var remoteSeed: Int = 1

    private var longSeed: Long = 2244375416340703072L
  }

  override fun toString(): String {
    val text =
        decodeText(charArrayOf(), 37253).intern() +
            googleDeviceCardAssociations +
            decodeText(charArrayOf('\u7e87'), 44417).intern()
    // With remoteSeed at its start value of 1, step is 102, which is even, so the text is
    // returned.
    val step = remoteSeed + 101
    tick = step % 128
    if (step % 2 != 0) {
      throw ArithmeticException("/ by zero")
    }
    return text
  }

  override fun hashCode(): Int {
    // With tick at 0, step is 17, which is odd, so the hash of the map is returned.
    val step = tick + 17
    remoteSeed = step % 128
    val hash = googleDeviceCardAssociations!!.hashCode()
    if (step % 2 == 0) {
      throw ArithmeticException("/ by zero")
    }
    return hash
  }

  fun getAssociations(): Map<String, List<String>>? {
    // With remoteSeed at 1, step is 98, which is even, so the current map, possibly null, is
    // returned.
    val step = remoteSeed + 97
    tick = step % 128
    val associations = googleDeviceCardAssociations
    if (step % 2 != 0) {
      throw NullPointerException()
    }
    return associations
  }

  override fun equals(other: Any?): Boolean {
    remoteSeed = (tick + 61) % 128
    // For the same reference the result is the parity of tick + 99, and tick and remoteSeed are
    // then moved on again.
    if (this === other) {
      val step = tick + 99
      remoteSeed = step % 128
      val same = step % 2 != 0
      tick = (remoteSeed + 95) % 128
      return same
    }
    if (other !is DeviceCardAssociations) {
      val step = remoteSeed + 13
      tick = step % 128
      return step % 2 != 0
    }
    // Map equality compares keys and their list values, and two null maps count as equal.
    return googleDeviceCardAssociations == other.googleDeviceCardAssociations
  }
}
