/*
 * Holds five StateValue slots as a view state, with value-based equals and hashCode over all five,
 * a copy that swaps chosen slots, and a toString that puts labels built at runtime between the
 * slot values. Those labels come from companion helpers: toString calls decodeBytes or
 * decodeChars, which run their per-character work through invokeCached. invokeCached resolves each
 * method once through Reflector, stores it in Reflector.methodCache under an integer key, and
 * calls it statically. buildName supplies the method names used in those lookups.
 */
package o

import shared.StateValue

import java.lang.reflect.Method
import java.math.BigDecimal
import ro.fenbeto.businessmodel.savings.model.RoundUpAccountModel

/**
 * The defaults start enabled as true, model as an empty account that is loading, amount as zero
 * with isSaving set, message as false paired with an empty string, and flag as false.
 */
class RoundUpState(
    val enabled: StateValue<Boolean> = StateValue(data = true),
    val model: StateValue<RoundUpAccountModel> = StateValue(data = RoundUpAccountModel.empty(), isLoading = true),
    val amount: StateValue<BigDecimal> = StateValue(data = BigDecimal(0), isLoading = false, isSaving = true),
    val message: StateValue<Pair<Boolean, String>> = StateValue(data = false to ""),
    val flag: StateValue<Boolean> = StateValue(data = false),
): ViewState {
    /**
     * These vars are private and never reassigned in the code here, so decodeBytes keeps taking
     * its byte-array branch.
     */
    private companion object {
      private val keyBytes: ByteArray = byteArrayOf()
  private val keyLength: Int = 57
  private var alphabet: CharArray = charArrayOf()
  private var decodeFromChars: Boolean = true
  private var decodeFromBytes: Boolean = true
  private var secondMask: Char = 56220.toChar()
  private var secondKey: Char = 56231.toChar()
  private var firstMask: Char = 15348.toChar()
  private var firstKey: Char = 57285.toChar()
  private var keyOffset: Int = -1975575408

  // Looks the method up once per key, then calls it statically; reflection wrappers are unwrapped.
  private fun invokeCached(key: Int, resolve: () -> Method, vararg args: Any?): Any? {
    try {
      var method = Reflector.methodCache.get(key)
      if (method == null) {
        method = resolve()
        Reflector.methodCache.put(key, method)
      }
      return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
      throw e.cause ?: e
    }
  }

  /**
   * Resolves a static method that takes four ints. It runs only when key 1430812162 is not yet
   * cached.
   */
  private fun roundMethod(): Method =
    (Reflector.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
      "",
      Int::class.javaPrimitiveType,
      Int::class.javaPrimitiveType,
      Int::class.javaPrimitiveType,
      Int::class.javaPrimitiveType,
    )

  /**
   * Passes the same cursor as both arguments to a reflected two-argument method. The byte and char
   * branches of decodeBytes advance through this call, while the int branch increments index
   * itself.
   */
  private fun stepCursor(cursor: DecodeCursor) {
    invokeCached(-1584789702, {
      (Reflector.loadClass('\u0000', 1597, 19) as Class<*>).getMethod(
        buildName(0, 0, keyBytes.size.toByte().toShort()),
        Any::class.java,
        Any::class.java,
      )
    }, cursor, cursor)
  }

  // Decodes two chars at a time with 16 rounds through the reflected round function.
  private fun decodeChars(input: CharArray, length: Int): String {
    val cursor = BlockCursor()
    val out = CharArray(input.size)
    cursor.index = 0
    val block = CharArray(2)
    // Works on pairs of chars. sum starts at 58224 and drops by 40503 each round, so after 16
    // rounds it is 648048 lower.
    while (cursor.index < input.size) {
      block[0] = input[cursor.index]
      block[1] = input[cursor.index + 1]
      var sum = 58224
      for (round in 0 until 16) {
        val mixedFirst = (block[0].code + sum) xor
          ((block[0].code shl 4) + (firstMask.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
        block[1] = invokeCached(1430812162, { roundMethod() },
          block[1].code, mixedFirst, block[0].code ushr 5, firstKey.code) as Char
        val mixedSecond = (block[1].code + sum) xor
          ((block[1].code shl 4) + (secondMask.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
        block[0] = invokeCached(1430812162, { roundMethod() },
          block[0].code, mixedSecond, block[1].code ushr 5, secondKey.code) as Char
        sum -= 40503
      }
      out[cursor.index] = block[0]
      out[cursor.index + 1] = block[1]
      // The index is not advanced in this loop itself; the reflected call on the cursor moves it
      // on after each pair is written.
      invokeCached(-1313859182, {
        (Reflector.loadClass('\u0000', 456, 37) as Class<*>).getMethod(
          buildName(0, 0, 29),
          Any::class.java,
          Any::class.java,
        )
      }, cursor, cursor)
    }
    return String(out, 0, length)
  }

  // Maps each input value, read back to front, through the decoded alphabet.
  private fun decodeBytes(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?): String {
    val cursor = DecodeCursor()
    val source = alphabet
    // Builds a translated copy of alphabet one char at a time, and gets the subtraction key from
    // keyOffset before any branch runs.
    val table = CharArray(source.size)
    for (i in source.indices) {
      table[i] = invokeCached(678113782, {
        (Reflector.loadClass('\u0000', 456, 37) as Class<*>).getMethod(buildName(0, 0, 0), Int::class.javaPrimitiveType)
      }, source[i].code) as Char
    }
    val key = invokeCached(1899903855, {
      (Reflector.loadClass('\u0000', 1410, 37) as Class<*>).getMethod(buildName(0, 0, 1), Int::class.javaPrimitiveType)
    }, keyOffset) as Int
    // The branches are checked in order: bytes first, then chars, then ints as the fallback.
    if (decodeFromBytes) {
      val input = bytes!!
      cursor.length = input.size
      val out = CharArray(cursor.length)
      cursor.index = 0
      while (cursor.index < cursor.length) {
        // The output is filled front to back while the input is read back to front. For example,
        // with three inputs, out[0] comes from input[2] and out[2] from input[0]. The byte branch
        // adds offset to the index, while the other two branches subtract it.
        out[cursor.index] = (table[input[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
        stepCursor(cursor)
      }
      return String(out)
    }
    if (decodeFromChars) {
      val input = chars!!
      cursor.length = input.size
      val out = CharArray(cursor.length)
      cursor.index = 0
      while (cursor.index < cursor.length) {
        out[cursor.index] = (table[input[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
        stepCursor(cursor)
      }
      return String(out)
    }
    val input = ints!!
    cursor.length = input.size
    val out = CharArray(cursor.length)
    cursor.index = 0
    while (cursor.index < cursor.length) {
      out[cursor.index] = (table[input[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
      cursor.index++
    }
    return String(out)
  }

  /**
   * Produces length*2+1 chars. The first is 101 minus counter, and each later one adds the next
   * keyBytes entry, starting at position 4-seedIndex*4. Every call here passes length 0, so the
   * loop returns after the first byte and keyBytes is never read.
   */
  private fun buildName(length: Short, seedIndex: Int, counter: Short): String {
    val k = keyBytes
    var p = 4 - seedIndex * 4
    var s = 101 - counter
    val len = length * 2 + 1
    val name = ByteArray(len)
    var idx = 0
    while (true) {
      val next = idx + 1
      name[idx] = s.toByte()
      if (next == len) {
        // Each byte becomes the char with the same unsigned value.
        return String(CharArray(len) { i -> (name[i].toInt() and 0xff).toChar() })
      }
      s += k[p]
      p++
      idx = next
    }
  }
}

    /**
     * Each label is interned, so repeated calls yield the pooled String instance for equal text.
     */
    override fun toString(): String =
        "${decodeBytes(null, 127, null, byteArrayOf()).intern()}${enabled}" +
            "${decodeBytes(null, 127, null, byteArrayOf()).intern()}${model}" +
            "${decodeChars(charArrayOf(), 17).intern()}${amount}" +
            "${decodeBytes(null, 127, null, byteArrayOf()).intern()}${message}" +
            "${decodeBytes(null, 127, null, byteArrayOf()).intern()}${flag}" +
            "${decodeBytes(null, 127, null, byteArrayOf(-94)).intern()}"

    /**
     * Combines all five slots in declaration order with multiplier 31. It uses the same slots that
     * equals compares, so equal states hash alike.
     */
    override fun hashCode(): Int {
        var result = enabled.hashCode()
        result = 31 * result + model.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + flag.hashCode()
        return result
    }

    /**
     * Checks identity first, then compares each slot with its own equals and stops at the first
     * mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoundUpState) return false

        if (enabled != other.enabled) return false
        if (model != other.model) return false
        if (amount != other.amount) return false
        if (message != other.message) return false
        if (flag != other.flag) return false

        return true
    }

    /**
     * Any argument left out keeps the current slot, and the same StateValue references are handed
     * to the new instance.
     */
    fun copy(
        enabled: StateValue<Boolean> = this.enabled,
        model: StateValue<RoundUpAccountModel> = this.model,
        amount: StateValue<BigDecimal> = this.amount,
        message: StateValue<Pair<Boolean, String>> = this.message,
        flag: StateValue<Boolean> = this.flag
    ) = RoundUpState(
            enabled,
            model,
            amount,
            message,
            flag,
    )
}
