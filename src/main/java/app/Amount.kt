/*
 * Wraps a BigDecimal as a value type whose equality and hash follow the wrapped number, and whose
 * text form is built from strings decoded at run time. toString calls decodeString, which resolves
 * helper methods by reflection through ReflectionCache, caches them by integer key, and uses
 * unpackString to produce the method names. The companion's counters are rewritten modulo 128 on
 * most calls, but getAmount, hashCode and equals return values that do not depend on them.
 */
package app

import java.lang.reflect.Method
import java.math.BigDecimal

class Amount(private val decimal: BigDecimal) {

  /**
   * The marker byte is ignored, so this and the no-argument constructor both yield an amount of
   * zero.
   */
  constructor(marker: Byte) : this(BigDecimal(0))

  constructor() : this(0.toByte())

  fun getAmount(): BigDecimal {
    // The counter updates around the read keep their values in 0..127 and do not change the
    // returned value.
    iconFlag = (viewModelFlag + 31) % 128
    val value = decimal
    viewModelFlag = (iconFlag + 91) % 128
    return value
  }

  /**
   * Decodes a prefix and a one-char suffix, interns both, and places the plain BigDecimal text
   * between them.
   */
  override fun toString(): String {
    val value = decimal
    val prefixResult = arrayOfNulls<Any>(1)
    decodeString(96, 27, charArrayOf(), prefixResult)
    val prefix = (prefixResult[0] as String).intern()
    val cs = charArrayOf('\u35e3')
    val suffixResult = arrayOfNulls<Any>(1)
    decodeString(48, 1, cs, suffixResult)
    val text = "$prefix$value${(suffixResult[0] as String).intern()}"
    viewModelFlag = (iconFlag + 67) % 128
    return text
  }

  override fun hashCode(): Int {
    viewModelFlag = (iconFlag + 123) % 128
    val hash = decimal.hashCode()
    viewModelFlag = (iconFlag + 89) % 128
    return hash
  }

  /**
   * Compares the wrapped values with BigDecimal.equals, which also compares scale, so 1.0 and 1.00
   * are not equal even though they compare as numerically the same.
   */
  override fun equals(other: Any?): Boolean {
    iconFlag = (viewModelFlag + 45) % 128
    return when {
      this === other -> {
        iconFlag = (viewModelFlag + 67) % 128
        true
      }
      other !is Amount -> false
      else -> decimal == other.decimal
    }
  }

  companion object {
    const val columns: Int = 8

    private val dataBytes: ByteArray = byteArrayOf()

    private val seedValue: Int = 232

    /**
     * Two counters that each method advances from the other, modulo 128; their parity decides
     * where some decode loops start.
     */
    private var cursorPrimary: Int = 0
    private var cursorSecondary: Int = 1
    private var iconFlag: Int = 0
    private var viewModelFlag: Int = 1

    private var keyChars: CharArray = charArrayOf()
    private var keyChar: Char = '\u54b0'

    // Builds a string from dataBytes into result[0].
    private fun unpackString(seed: Int, pairs: Int, start: Int, result: Array<Any?>) {
      val data = dataBytes
      var pos = start + 4
      var value = seed + 65
      val out = ByteArray(pairs * 2 + 1)
      val last = out.size - 1
      var k = 0
      if (data == null) {
        value = last + -pos
      }
      while (true) {
        pos += 1
        out[k] = value.toByte()
        if (k == last) break
        k += 1
        value += -data[pos]
      }

      // The high-byte String constructor turns each byte into a char whose upper eight bits are
      // zero.
      result[0] = java.lang.String(out, 0).toString()
    }

    // Decodes the first count chars of input into result[0].
    private fun decodeString(shift: Byte, count: Int, input: CharArray, result: Array<Any?>) {
      val state = DecodeState()
      val keys = keyChars
      val keyTable = CharArray(keys.size)
      cursorPrimary = (cursorSecondary + 11) % 128
      var index = cursorPrimary % 2
      val keyLength = keys.size
      // The start index is 0 or 1 depending on the parity of cursorPrimary, so index 0 may be left
      // unmapped.
      while (index < keyLength) {
        val ch = keys[index]
        keyTable[index] = try {
          // The Method is looked up once and stored in methodCache under this key, so later calls
          // skip class loading and getMethod.
          var method: Any? = ReflectionCache.methodCache.get(592732776)
          if (method == null) {
            val name = arrayOfNulls<Any>(1)
            unpackString(53, 0, -1, name)
            method = (ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>)
              .getMethod(name[0] as String, Int::class.java)
            ReflectionCache.methodCache.put(592732776, method)
          }
          (method as Method).invoke(null, ch.code) as Char
        } catch (e: Throwable) {
          // Rethrows the cause of a reflective failure, such as the exception wrapped by
          // InvocationTargetException, so callers see what the target method threw.
          throw e.cause ?: e
        }
        index += 1
      }
      cursorSecondary = (cursorPrimary + 43) % 128

      val ch = keyChar
      val decodedChar = try {
        var method: Any? = ReflectionCache.methodCache.get(592732776)
        if (method == null) {
          val name = arrayOfNulls<Any>(1)
          unpackString(53, 0, -1, name)
          method = (ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>)
            .getMethod(name[0] as String, Int::class.java)
          ReflectionCache.methodCache.put(592732776, method)
        }
        (method as Method).invoke(null, ch.code) as Char
      } catch (e: Throwable) {
        throw e.cause ?: e
      }

      val decoded = CharArray(count)
      var size = count
      // With an odd count the last char has no partner, so it is only shifted down by shift; for
      // count 5, decoded[4] is handled here and pairs cover indices below 4.
      if (size % 2 != 0) {
        size -= 1
        decoded[size] = (input[size].code - shift).toChar()
      }

      if (size > 1) {
        cursorPrimary = (cursorSecondary + 117) % 128
        state.index = cursorPrimary % 2
        while (state.index < size) {
          state.firstChar = input[state.index]
          state.secondChar = input[state.index + 1]
          // Two equal chars in a pair are not looked up in the table; each is only shifted down by
          // shift.
          if (state.firstChar == state.secondChar) {
            decoded[state.index] = (state.firstChar.code - shift).toChar()
            decoded[state.index + 1] = (state.secondChar.code - shift).toChar()
            cursorSecondary = (cursorPrimary + 47) % 128
            cursorSecondary % 2
          } else {
            val columnCheck = try {
              var method: Any? = ReflectionCache.methodCache.get(-40273166)
              if (method == null) {
                val name = arrayOfNulls<Any>(1)
                unpackString(0, 0, -1, name)
                method = (
                  ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                  ).getMethod(
                  name[0] as String,
                  Any::class.java, Any::class.java, Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE, Any::class.java,
                  Any::class.java, Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE, Any::class.java
                )
                ReflectionCache.methodCache.put(-40273166, method)
              }
              (method as Method).invoke(
                null, state, state, decodedChar.code, state, state, decodedChar.code, state, state, decodedChar.code, state, state, decodedChar.code, state
              ) as Int
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            // The reflected call receives state and the table width and returns a value that is
            // compared with state.secondColumn to choose between the two table lookups below.
            if (columnCheck == state.secondColumn) {
              val tableIndex = try {
                var method: Any? = ReflectionCache.methodCache.get(2034981593)
                if (method == null) {
                  val name = arrayOfNulls<Any>(1)
                  unpackString(2, 0, -1, name)
                  method = (
                    ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                    ).getMethod(
                    name[0] as String,
                    Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE,
                    Any::class.java, Integer.TYPE, Any::class.java
                  )
                  ReflectionCache.methodCache.put(2034981593, method)
                }
                (method as Method).invoke(
                  null, state, state, decodedChar.code, decodedChar.code, state, state, decodedChar.code, decodedChar.code, state, decodedChar.code, state
                ) as Int
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              val secondRow = state.secondRow
              val width = decodedChar.code
              val secondColumn = state.secondColumn
              decoded[state.index] = keyTable[tableIndex]
              // Row-major indexing: with width 5, row 2 and column 3 give index 2*5+3 = 13.
              decoded[state.index + 1] = keyTable[secondRow * width + secondColumn]
              cursorPrimary = (cursorSecondary + 61) % 128
              cursorPrimary % 2
            } else {
              if (state.firstRow == state.secondRow) {
                val firstColumn = state.firstColumn
                val width = decodedChar.code
                val modulus = decodedChar.code
                // Adding width-1 before the modulus moves a column one place left and wraps it
                // without going negative; with width 5, column 0 becomes (0+5-1)%5 = 4.
                state.firstColumn = (firstColumn + width - 1) % modulus
                val shiftedColumn = state.secondColumn + decodedChar.code - 1
                val columnModulus = decodedChar.code
                state.secondColumn = shiftedColumn % columnModulus
                val firstRow = state.firstRow
                val firstWidth = decodedChar.code
                val newFirstColumn = state.firstColumn
                decoded[state.index] = keyTable[firstRow * firstWidth + newFirstColumn]
                val secondRow = state.secondRow
                val secondWidth = decodedChar.code
                val newSecondColumn = state.secondColumn
                decoded[state.index + 1] = keyTable[secondRow * secondWidth + newSecondColumn]
              } else {
                // For pairs in different rows, each char takes its own row and the other char's
                // column.
                val firstRow = state.firstRow
                val width = decodedChar.code
                val secondColumn = state.secondColumn
                decoded[state.index] = keyTable[firstRow * width + secondColumn]
                val secondRow = state.secondRow
                val rowWidth = decodedChar.code
                val firstColumn = state.firstColumn
                decoded[state.index + 1] = keyTable[secondRow * rowWidth + firstColumn]
              }
            }
          }

          state.index += 2
        }
      }

      for (index in decoded.indices) {
        // Every decoded char, including the shifted ones, is XORed with the same 16-bit constant
        // before the string is built.
        decoded[index] = (decoded[index].code xor 0x359a).toChar()
      }

      result[0] = String(decoded)
    }
  }
}
