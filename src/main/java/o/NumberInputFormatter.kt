/*
 * Turns typed numeric text into display text and pairs it with a cursor-offset mapper.
 * NumberInputFormatter picks a DecimalFormat pattern from the shape of the input, reformats values
 * of 1000 or more, and optionally prepends one of two one-character prefixes. It then wraps the
 * text and a SeparatorOffsets over that same text in a setScrollingTouchSlop. The companion builds
 * every pattern and message string at call time through reflected helpers cached in
 * ReflectionCache. Its counters are static, shared by all instances, and rewritten on every format
 * and decode call.
 */
package o

import java.lang.reflect.Method
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * useFirstPrefix chooses which of the two prefix characters is used, addPrefix turns prefixing on
 * at all, and simpleFormat selects the pattern path that ignores the fractional part.
 */
public class NumberInputFormatter(
  private val useFirstPrefix: Boolean,
  private val addPrefix: Boolean,
  private val simpleFormat: Boolean
) : setViewCacheExtension {

  /**
   * The byte argument is ignored, so every instance made this way has prefixing on, the second
   * prefix, and the full pattern selection.
   */
  public constructor(b: Byte) : this(false, true, false)

  public constructor() : this(0.toByte())

  /**
   * Runs in fixed order: choose a pattern, reformat large values, add the prefix, then build the
   * offset mapper over the final text. The prefix is added last so that pattern selection and
   * BigDecimal parsing only ever see the unprefixed digits.
   */
  public override fun RemoteActionCompatParcelizer(value: getLiveDataInternal): setScrollingTouchSlop {
    var updatedValue = value.ActivityViewModelLazyKtviewModels1()

    // US symbols keep ',' and '.' as the separators on every device locale, which SeparatorOffsets
    // relies on when it counts ',' characters.
    val symbols = DecimalFormatSymbols(Locale.US)
    // On the simple path the pattern depends only on the getMaxSize.write test, so "12.5" and
    // "12.50" get the same format.
    val decimalFormat = if (simpleFormat) {
      if (getMaxSize.write(updatedValue, '.')) {
        DecimalFormat(decodeString(8, '\u9b35', 0).intern(), symbols)
      } else {
        val format = DecimalFormat(decodeAlphabetString(8, charArrayOf(), 5).intern(), symbols)
        formatCounter = (formatStep + 63) % 128
        format
      }
    } else {
      if (getMaxSize.write(
          updatedValue,
          '.'
        )
      ) {
        // Only the last piece returned by getMaxSize.read is examined, and it is compared against
        // two literal strings before the length rule applies.
        val parts = getMaxSize.read(
          updatedValue,
          arrayOf(decodeString(1, '\u0000', 8).intern()), 0, 6
        )
        val fractionalPart = parts.last()
        // An empty last piece skips every comparison and takes the pattern in the outer else
        // branch.
        if (fractionalPart.isNotEmpty()) {
          formatCounter = (formatStep + 63) % 128
          if (fractionalPart == decodeString(1, '\u0000', 9).intern()) {
            DecimalFormat(decodeString(8, '\u9b35', 0).intern(), symbols)
          } else if (fractionalPart == decodeString(2, '\u0000', 10).intern()) {
            val format = DecimalFormat(decodeString(8, '\u0000', 12).intern(), symbols)
            formatCounter = (formatStep + 73) % 128
            format
          } else {
            var secondDigitZero = false
            // Only a two-character piece can set the flag. For example, "50" sets it and reuses
            // the pattern of the second literal match, while "5" and "55" fall through to the
            // default pattern.
            if (fractionalPart.length == 2) {
              formatCounter = (formatStep + 43) % 128
              secondDigitZero = fractionalPart[1] == '0'
            }
            if (secondDigitZero) {
              DecimalFormat(decodeString(8, '\u0000', 12).intern(), symbols)
            } else {
              DecimalFormat(decodeAlphabetString(8, charArrayOf(), 5).intern(), symbols)
            }
          }
        } else {
          DecimalFormat(decodeString(6, '\u2f79', 20).intern(), symbols)
        }
      } else {
        DecimalFormat(decodeAlphabetString(8, charArrayOf(), 5).intern(), symbols)
      }
    }
    // HALF_EVEN applies when the pattern keeps fewer fraction digits than the input. For example,
    // at one kept digit, 2.25 becomes 2.2 and 2.35 becomes 2.4.
    decimalFormat.roundingMode = RoundingMode.HALF_EVEN

    // Empty text is never parsed, so it reaches the prefix step still empty.
    if (updatedValue.isNotEmpty()) {
      try {
        // Values below 1000 keep exactly the text the user typed. For example, "999.50" is left
        // alone, while "1234.5" is passed through decimalFormat.
        if (BigDecimal(updatedValue) >= BigDecimal.valueOf(1000L)) {
          updatedValue = decimalFormat.format(BigDecimal(updatedValue))
        }
      } catch (e: NumberFormatException) {
        // On unparsable text the failure is only logged, and the raw text continues unchanged to
        // the prefix step.
        SdkLogger.INSTANCE.write(
          decodeString(54, '\u0000', 26).intern(),
          decodeString(19, '\u0000', 80).intern() + e
        )
      }
    }

    if (addPrefix) {
      // Requiring non-empty text keeps a cleared field empty instead of showing a bare prefix.
      if (updatedValue.isNotEmpty()) {
        updatedValue = if (useFirstPrefix) {
          decodeString(1, '\ua869', 99).intern() + updatedValue
        } else {
          decodeString(1, '\u8e76', 100).intern() + updatedValue
        }
      }
    }
    // The mapper receives the same final string as the result, prefix included, so offsets account
    // for the prefix character too.
    val transformed = setScrollingTouchSlop(
      getLiveDataInternal(updatedValue), SeparatorOffsets(
        updatedValue
      )
    )
    // formatStep starts at 1 and nothing in this class writes it, so step is 94. That value is
    // even, and the result is returned.
    val step = formatStep + 93
    formatCounter = step % 128
    if (step % 2 != 0) {
      throw ArithmeticException()
    }
    return transformed
  }

  /**
   * Converts cursor offsets between the text before formatting and text, counting ',', '+' and '-'
   * as inserted characters. Offsets must not exceed the text length, and write additionally needs
   * offset plus the separator count to stay in range.
   */
  public class SeparatorOffsets internal constructor(private val text: String) :
    isLayoutSuppressed {
    /**
     * Example with text "1,234,567" and offset 5: the first count over "1,234" is 1, the second
     * over "1,234," is 2, so the result is 7, which falls after "1,234,5".
     */
    override fun write(offset: Int): Int {
      // Separators and signs in front of the offset move it further in the formatted text
      var sub = text.substring(0, offset)
      val groupingSeparatorCount = sub.count { ch ->
        ch == ',' || ch == '+' || ch == '-'
      }

      if (groupingSeparatorCount > 0) {
        // Count again over the widened range to get the final position
        val sub2 = text.substring(0, offset + groupingSeparatorCount)
        val groupingSeparatorOffset = sub2.count { ch ->
          ch == ',' || ch == '+' || ch == '-'
        }
        sub = text.substring(0, offset + groupingSeparatorOffset)
      }

      return sub.length
    }

    /**
     * Subtracts the separators before the offset. For example, with text "1,234" and offset 3,
     * "1,2" holds one separator, giving 2.
     */
    override fun read(offset: Int): Int {
      val sub = text.substring(0, offset)
      val groupingSeparatorCount = sub.count { ch ->
        ch == ',' || ch == '+' || ch == '-'
      }
      return offset - groupingSeparatorCount
    }

  }

  /**
   * Companion state is static and unsynchronized, so concurrent formatters share and overwrite
   * these counters.
   */
  private companion object {
    private val NAME_BYTES = byteArrayOf()
    private const val NAME_SEED = 105
    /**
     * decodeCounterA and decodeCounterB are stepped by the decode helpers, and their parity
     * selects which branch each loop iteration takes.
     */
    private var decodeCounterA = 0
    private var decodeCounterB = 1
    private var formatCounter = 0
    private var formatStep = 1
    private val encodedChars = charArrayOf()
    private const val CHAR_KEY = 903207478310099908L
    private val alphabet = charArrayOf()
    private const val ALPHABET_WIDTH = '\u54b6'

    // Decodes an obfuscated string constant from the encoded character table
    private fun decodeString(length: Int, key: Char, offset: Int): String {
      // The cursor index is only advanced through advance, so every step of both loops goes
      // through the reflected call.
      val cursor = DecodeCursor()
      val values = LongArray(length)
      cursor.index = 0
      decodeCounterB = (decodeCounterA + 55) % 128
      // The first pass turns each table character into a Long and mixes it with its position,
      // CHAR_KEY and the per-call key.
      while (cursor.index < length) {
        val branch = decodeCounterA + 79
        decodeCounterB = branch % 128
        val position = cursor.index
        val encoded = if (branch % 2 == 0) {
          encodedChars[offset ushr cursor.index]
        } else {
          encodedChars[cursor.index + offset]
        }
        val encodedValue = charToLong(encoded.code)
        values[position] = mix(encodedValue, position.toLong(), CHAR_KEY, key.code)
        advance(cursor)
      }
      // The second pass narrows each mixed Long to a Char, keeping only its low 16 bits.
      val chars = CharArray(values.size)
      cursor.index = 0
      decodeCounterB = (decodeCounterA + 61) % 128
      while (cursor.index < length) {
        val branch = decodeCounterB + 37
        decodeCounterA = branch % 128
        chars[cursor.index] = values[cursor.index].toInt().toChar()
        advance(cursor)
        if (branch % 2 != 0) {
          throw NullPointerException()
        }
      }
      return String(chars)
    }

    // Decodes an obfuscated string constant by character pairs over the alphabet table
    private fun decodeAlphabetString(length: Int, input: CharArray, shift: Byte): String {
      var count = length
      val state = PairCursor()
      val source = alphabet
      // The table holds the alphabet after each character is passed through mapChar. It is read as
      // a grid indexed by row times width plus column.
      val table = CharArray(source.size)
      var tableIndex = 0
      while (tableIndex < source.size) {
        val branch = decodeCounterA + 91
        decodeCounterB = branch % 128
        table[tableIndex] = mapChar(source[tableIndex])
        if (branch % 2 != 0) {
          tableIndex++
        }
      }
      val width = mapChar(ALPHABET_WIDTH)
      val result = CharArray(count)
      // An odd length decodes the last character alone by subtracting shift. For length 5,
      // result[4] comes from input[4], and the pairs are (0,1) and (2,3).
      if (count % 2 != 0) {
        count--
        result[count] = (input[count].code - shift).toChar()
      }
      if (count > 1) {
        decodeCounterA = (decodeCounterB + 91) % 128
        state.position = 0
        while (state.position < count) {
          state.first = input[state.position]
          state.second = input[state.position + 1]
          // Identical pair characters bypass the grid and are decoded by subtracting shift.
          if (state.first == state.second) {
            val branch = decodeCounterA + 63
            decodeCounterB = branch % 128
            if (branch % 2 == 0) {
              result[state.position] = (state.first.code % shift).toChar()
              result[state.position % 1] = (state.second.code - shift).toChar()
            } else {
              result[state.position] = (state.first.code - shift).toChar()
              result[state.position + 1] = (state.second.code - shift).toChar()
            }
            decodeCounterB = (decodeCounterA + 73) % 128
          } else {
            // The branches below read the row and column fields of state after lookupColumn has
            // been called with it.
            val column = lookupColumn(state, width)
            if (column == state.secondColumn) {
              val firstIndex = lookupIndex(state, width)
              val secondIndex = state.secondRow * width.code + state.secondColumn
              result[state.position] = table[firstIndex]
              result[state.position + 1] = table[secondIndex]
            } else if (state.firstRow == state.secondRow) {
              // Adding width minus 1 moves each column one step left with wraparound. For example,
              // with width 5, column 0 becomes 4 and column 3 becomes 2.
              state.firstColumn = (state.firstColumn + width.code - 1) % width.code
              state.secondColumn = (state.secondColumn + width.code - 1) % width.code
              val firstIndex = state.firstRow * width.code + state.firstColumn
              val secondIndex = state.secondRow * width.code + state.secondColumn
              result[state.position] = table[firstIndex]
              result[state.position + 1] = table[secondIndex]
            } else {
              // When the row and column both differ, each character takes the other's column on
              // its own row.
              val firstIndex = state.firstRow * width.code + state.secondColumn
              val secondIndex = state.secondRow * width.code + state.firstColumn
              result[state.position] = table[firstIndex]
              result[state.position + 1] = table[secondIndex]
            }
          }
          state.position += 2
        }
      }
      // Every output character, including the odd trailing one, is XORed with the same constant as
      // a last step.
      for (index in result.indices) {
        result[index] = (result[index].code xor 0x359a).toChar()
      }
      return String(result)
    }

    /**
     * Each reflected helper caches its Method in ReflectionCache.methods under a fixed int key, so
     * the class load and name lookup happen only on the first miss.
     */
    private fun advance(cursor: DecodeCursor) {
      try {
        var method = ReflectionCache.methods.get(-583565890)
        if (method == null) {
          val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
          method = owner.getMethod(decodeName(0, 0x33, 0), Any::class.java, Any::class.java)
          ReflectionCache.methods.put(-583565890, method)
        }
        (method as Method).invoke(null, cursor, cursor)
      } catch (e: Throwable) {
        // Rethrowing the cause unwraps InvocationTargetException, so callers see the exception the
        // invoked method itself threw.
        throw e.cause ?: e
      }
    }

    private fun charToLong(code: Int): Long {
      try {
        var method = ReflectionCache.methods.get(-1906896943)
        if (method == null) {
          val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
          // The Method is resolved with a primitive int parameter, which is why the call passes
          // code rather than a Char.
          method = owner.getMethod(decodeName(0, 0x2f, 0), Int::class.javaPrimitiveType)
          ReflectionCache.methods.put(-1906896943, method)
        }
        return (method as Method).invoke(null, code) as Long
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }

    private fun mix(value: Long, position: Long, seed: Long, key: Int): Long {
      try {
        var method = ReflectionCache.methods.get(-1618389283)
        if (method == null) {
          method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
            .getMethod(
              "", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
              Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
            )
          ReflectionCache.methods.put(-1618389283, method)
        }
        return (method as Method).invoke(null, value, position, seed, key) as Long
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }

    private fun mapChar(c: Char): Char {
      try {
        var method = ReflectionCache.methods.get(592732776)
        if (method == null) {
          val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
          method = owner.getMethod(decodeName(0, 0x35, 0), Int::class.javaPrimitiveType)
          ReflectionCache.methods.put(592732776, method)
        }
        return (method as Method).invoke(null, c.code) as Char
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }

    private fun lookupColumn(state: PairCursor, width: Char): Int {
      try {
        var method = ReflectionCache.methods.get(-40273166)
        if (method == null) {
          val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
          method = owner.getMethod(
            decodeName(0, 0, 0), Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
            Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
            Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
            Any::class.java
          )
          ReflectionCache.methods.put(-40273166, method)
        }
        // The same state object and width value are passed repeatedly to fill the thirteen
        // parameters the method was resolved with.
        return (method as Method).invoke(
          null, state, state, width.code, state, state, width.code, state, state, width.code,
          state, state, width.code, state
        ) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }

    private fun lookupIndex(state: PairCursor, width: Char): Int {
      try {
        var method = ReflectionCache.methods.get(2034981593)
        if (method == null) {
          val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
          method = owner.getMethod(
            decodeName(0, 2, 0), Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Any::class.java, Int::class.javaPrimitiveType, Any::class.java
          )
          ReflectionCache.methods.put(2034981593, method)
        }
        return (method as Method).invoke(
          null, state, state, width.code, width.code, state, state, width.code, width.code,
          state, width.code, state
        ) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }

    // Rebuilds a reflected member name from the name table
    private fun decodeName(seed: Byte, base: Short, shift: Int): String {
      val bytes = NAME_BYTES
      var value = base + 65
      // A seed of 0 gives a one-byte name, so the loop returns right after writing the first byte
      // and never reads the table.
      val size = seed * 3 + 1
      // Each later byte is the previous value minus the next table entry, starting at index 4
      // minus shift times 4.
      var index = 4 - shift * 4
      val nameBytes = ByteArray(size)
      val last = size - 1
      var position = 0
      while (true) {
        nameBytes[position] = value.toByte()
        if (position == last) {
          // ISO_8859_1 maps each byte to exactly one character, so the name length equals size.
          return String(nameBytes, Charsets.ISO_8859_1)
        }
        position++
        value -= bytes[index]
        index++
      }
    }
  }

}
