/*
 * Holds a batch of challenge items with an index and a count, and reads them back through getters
 * that also step two shared counters in the companion object. The getters, toString and hashCode
 * each advance stateA or stateB with modular arithmetic, and a parity check on the result can
 * throw instead of returning. toString builds its labels with decodeString, which runs a
 * per-character loop over helper methods that are looked up by reflection, cached in
 * ReflectCache.methods under integer ids and called with a CipherState. decodeName supplies the
 * method names for some of those lookups.
 */
package app

import java.lang.reflect.Method

/**
 * The fields are private and read only through the getters below, so each read also steps the
 * shared counters.
 */
class ChallengeBatch constructor(private val itemList: List<ChallengeItem>, private val indexValue: Int, private val countValue: Int) {

  /**
   * The no-argument form gives an empty list with index and count of zero.
   */
  constructor() : this(emptyList(), 0, 0)

  val items: List<ChallengeItem>
    get() {
      // With the starting stateB of 1, i becomes 28 and stateA 28; i then becomes 113 and stateB
      // 113, which is odd, so the list is returned.
      var i: Int = stateB + 27
      stateA = i % 128
      val temp = itemList
      i = stateA + 85
      stateB = i % 128
      if (i % 2 == 0) {
        throw ArithmeticException("/ by zero")
      }
      return temp
    }

  val index: Int
    get() {
      // Starting from stateB 1 this gives stateA 20, which is even, so the check passes; an odd
      // result throws instead of returning indexValue.
      stateA = (stateB + 19) % 128
      if (stateA % 2 != 0) {
        throw ArithmeticException("/ by zero")
      }
      stateA = (stateB + 11) % 128
      return indexValue
    }

  val count: Int
    get() {
      // Starting from stateB 1 this gives stateA 96, which is even and does not throw; stateB then
      // becomes (96 + 115) % 128 = 83.
      stateA = (stateB + 95) % 128
      if (stateA % 2 != 0) {
        throw NullPointerException()
      }
      stateB = (stateA + 115) % 128
      return countValue
    }

  override fun toString(): String {
    // The fields are copied to locals first, and each label between them comes from its own
    // decodeString call that fills a fresh one-slot array.
    val i = itemList
    val i2 = indexValue
    val i3 = countValue
    var decoded = arrayOfNulls<Any?>(1)
    decodeString(charArrayOf(), 0, charArrayOf(), '\ue159', charArrayOf(), decoded)
    val sb = StringBuilder((decoded[0] as String).intern()).append(i)
    decoded = arrayOfNulls(1)
    decodeString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), decoded)
    sb.append((decoded[0] as String).intern()).append(i2)
    decoded = arrayOfNulls(1)
    decodeString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), decoded)
    sb.append((decoded[0] as String).intern()).append(i3)
    decoded = arrayOfNulls(1)
    decodeString(charArrayOf(), 736406830, charArrayOf('\u8f69'), '\u95bb', charArrayOf(), decoded)
    val result = sb.append((decoded[0] as String).intern()).toString()
    // The counter is stepped only after the string is built, so a throw here discards the finished
    // result.
    stateA = (stateB + 55) % 128
    if (stateA % 2 != 0) {
      throw NullPointerException()
    }
    return result
  }

  override fun hashCode(): Int {
    val i = stateB + 105
    stateA = i % 128
    // The parity of stateB + 105 picks the formula: even uses the 31-multiplier combination of
    // list, index and count, and odd uses a shift, a product and a modulo by the count's hash.
    val i2 = if (i % 2 == 0) {
      (itemList.hashCode() * 31 + indexValue.hashCode()) * 31 + countValue.hashCode()
    } else {
      ((itemList.hashCode() shr 90) * indexValue.hashCode() + 67) % countValue.hashCode()
    }
    stateA = (stateB + 63) % 128
    if (stateA % 2 != 0) {
      throw NullPointerException()
    }
    return i2
  }

  override fun equals(other: Any?): Boolean {
    // Identity returns true at once; otherwise list, index and count are compared in that order
    // and the first mismatch returns false, and only the wrong-type path can throw.
    var booleanValue = true
    if (this !== other) {
      if (other !is ChallengeBatch) {
        stateA = (stateB + 45) % 128
        if (stateA % 2 != 0) {
          throw ArithmeticException("/ by zero")
        }
        return false
      }
      if (itemList != other.itemList) {
        stateB = (stateA + 9) % 128
        return false
      }
      if (indexValue != other.indexValue) {
        stateA = (stateB + 77) % 128
        return false
      }
      if (countValue != other.countValue) {
        booleanValue = false
      }
    } else {
      stateA = (stateB + 29) % 128
    }
    return booleanValue
  }

  companion object {
    private val encodedBytes: ByteArray = byteArrayOf()

    private val decodeBase: Int = 36

    private var cursorA: Int = 0

    private var cursorB: Int = 1

    // Counters that steer the guard branches; some states make the accessors throw.
    private var stateA: Int = 0

    private var stateB: Int = 1

    /**
     * These three keys are each XORed with the same 64-bit mask inside decodeString and then
     * folded into every decoded character.
     */
    private var longKey: Long = 9091969481185780490L

    private var intKey: Int = 1657103114

    private var charKey: Char = '\u156b'

    /**
     * Builds a byte string of length 1 - 4*s, whose first byte is b*7 + 114 and whose each later
     * byte subtracts encodedBytes[pos], with pos starting at 4 - 2*s2; with s = 0 the result has
     * one byte and nothing is read from encodedBytes.
     */
    private fun decodeName(s: Short, s2: Short, b: Byte, out: Array<Any?>) {
      val length = 1 - s * 4
      var value = b * 7 + 114
      val source = encodedBytes
      var pos = 4 - s2 * 2
      val bytes = ByteArray(length)
      if (source == null) {
        value += -length
        pos++
      }
      var index = 0
      while (true) {
        val next = index + 1
        bytes[index] = value.toByte()
        if (next == length) {
          break
        }
        value += -source[pos]
        pos++
        index = next
      }
      out[0] = String(bytes, Charsets.ISO_8859_1)
    }

    // Decodes the character data with a rolling key; the mixing steps are loaded by reflection.
    private fun decodeString(seedChars: CharArray, offset: Int, data: CharArray, mix: Char, keyChars: CharArray, out: Array<Any?>) {
      // Works on copies so the caller's arrays stay unchanged: the first key char is XORed with
      // mix, and the third seed char is shifted by offset before the loop starts.
      val state = CipherState()
      val keyCopy = CharArray(keyChars.size)
      val seedCopy = CharArray(seedChars.size)
      System.arraycopy(keyChars, 0, keyCopy, 0, keyCopy.size)
      System.arraycopy(seedChars, 0, seedCopy, 0, seedCopy.size)
      keyCopy[0] = (keyCopy[0].code xor mix.code).toChar()
      seedCopy[2] = (seedCopy[2].code + offset).toChar()
      val decoded = CharArray(data.size)
      state.position = 0
      // On each pass, up to four helper methods are looked up once by class and name and cached
      // under fixed ids; they then pick the seed and key indexes, update the state and produce the
      // next key char.
      while (state.position < decoded.size) {
        cursorA = (cursorB + 81) % 128
        try {
          var seedLookup = ReflectCache.methods.get(-818761910)
          if (seedLookup == null) {
            val clazz = ReflectCache.classFor('\uc39f', 589, 59) as Class<*>
            val name = arrayOfNulls<Any?>(1)
            decodeName(0, 0, 0, name)
            seedLookup = clazz.getMethod(name[0] as String, Any::class.java)
            ReflectCache.methods.put(-818761910, seedLookup)
          }
          val seedIndex = (seedLookup as Method).invoke(null, state) as Int
          var keyLookup = ReflectCache.methods.get(-1356573093)
          if (keyLookup == null) {
            keyLookup = (ReflectCache.classFor('\u0000', 109, 14) as Class<*>).getMethod("", Any::class.java)
            ReflectCache.methods.put(-1356573093, keyLookup)
          }
          val keyIndex = (keyLookup as Method).invoke(null, state) as Int
          val mixed = keyCopy[state.position % 4].code * 32718
          val seedChar = seedCopy[seedIndex]
          var update = ReflectCache.methods.get(1813657188)
          if (update == null) {
            update = (ReflectCache.classFor('\u951e', 3067, 54) as Class<*>).getMethod("", Any::class.java, Integer.TYPE, Integer.TYPE)
            ReflectCache.methods.put(1813657188, update)
          }
          (update as Method).invoke(null, state, mixed, seedChar.code)
          val scrambled = keyCopy[keyIndex].code * 32718
          val seedChar2 = seedCopy[seedIndex]
          var combine = ReflectCache.methods.get(-1139470247)
          if (combine == null) {
            val clazz = ReflectCache.classFor('\uf425', 1336, 16) as Class<*>
            val name = arrayOfNulls<Any?>(1)
            decodeName(0, 0, 1, name)
            combine = clazz.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
            ReflectCache.methods.put(-1139470247, combine)
          }
          val nextChar = (combine as Method).invoke(null, scrambled, seedChar2.code) as Char
          seedCopy[keyIndex] = nextChar
          keyCopy[keyIndex] = state.lastChar
          // Each output char is the input char XORed with the just-updated key char and with the
          // three stored keys, each unmasked and narrowed to int or char width.
          decoded[state.position] = (data[state.position].code.toLong() xor keyCopy[keyIndex].code.toLong() xor (longKey xor 0x7e2d2a1262c5630aL) xor (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
          state.position++
          cursorB = (cursorA + 59) % 128
        } catch (e: Throwable) {
          // Method.invoke wraps failures from the called method, so the cause is rethrown when
          // present, which surfaces the helper's own exception.
          val cause = e.cause
          if (cause != null) {
            throw cause
          }
          throw e
        }
      }
      out[0] = String(decoded)
    }
  }
}
