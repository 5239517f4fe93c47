/*
 * Pushes a payment model, its amount text, an active flag and an item list into the view that a
 * PaymentScreen exposes. The amount text puts a formatted amount and the currency between text
 * pieces, and decode builds those pieces by reversing a pairwise table substitution. decode calls
 * mapChar, locate and shiftedIndex, and each of these finds a static method by reflection on its
 * first use. Each one caches that method in MethodCache.methods under its own fixed integer key,
 * so later calls skip the lookup. methodName builds the reflected method names from nameBytes.
 */
package app

import java.lang.reflect.Method
import java.util.ArrayList

import ro.fenbeto.feature_pago.model.BillPaymentModel

public object BillPaymentBinder {
  /**
   * The byte table that methodName walks. When it is null, methodName starts one position later
   * and lowers the first byte.
   */
  private val nameBytes: ByteArray? = byteArrayOf()
  private const val NAME_SEED = 61
  /**
   * Holds the source chars of decode's lookup table; each one passes through mapChar before use.
   */
  private val alphabet: CharArray? = charArrayOf()
  /**
   * After mapChar, its code gives the row width of the square table.
   */
  private val alphabetKey: Char = '\u54b7'

  @JvmStatic
  public fun bindPayment(latestPayment: PaymentScreen, payment: BillPaymentModel?) {
    // The model is set on the view first, and the view is then fetched again for the text update.
    latestPayment.getPaymentView().setPayment(payment)
    val paymentView = latestPayment.getPaymentView()
    val amount = AmountFormatter.format(payment?.totalAmount)
    val currency = payment?.currency
    // The text is a decoded prefix, then the formatted amount, a decoded separator and the
    // currency. StringBuilder appends a null currency as the text "null".
    paymentView.setAmountText(
      StringBuilder(decode(57, 3, charArrayOf()).intern())
        .append(amount)
        .append(decode(86, 5, charArrayOf()).intern())
        .append(currency)
        .toString()
    )
  }

  @JvmStatic
  public fun deactivate(latestPayment: PaymentScreen) {
    latestPayment.getPaymentView().setActive(false)
  }

  @JvmStatic
  public fun bindItems(latestPayment: PaymentScreen, list: ArrayList<PaymentItem>) {
    latestPayment.getPaymentView().setItems(list)
  }

  // Decodes an obfuscated string literal by pairwise lookups in a square table built from the alphabet.
  private fun decode(shift: Byte, length: Int, encoded: CharArray): String {
    val state = PairCipherState()
    val source = alphabet
    val table: CharArray?
    if (source != null) {
      // Builds a mapped copy of alphabet, so that alphabet itself is never changed.
      table = CharArray(source.size)
      for (index in source.indices) {
        table[index] = mapChar(source[index].code)
      }
    } else {
      // With no alphabet the table stays null, which only works while no pair is ever looked up.
      table = source
    }
    val width = mapChar(alphabetKey.code).code
    var count = length
    val result = CharArray(count)
    // An odd last char is only shifted.
    if (count % 2 != 0) {
      // With length 5, count drops to 4, result[4] is encoded[4] minus shift, and the pairs are
      // 0-1 and 2-3.
      count--
      result[count] = (encoded[count].code - shift).toChar()
    }
    if (count > 1) {
      state.position = 0
      while (state.position < count) {
        state.first = encoded[state.position]
        state.second = encoded[state.position + 1]
        // A pair of two equal chars skips the table, and both chars are only shifted.
        if (state.first == state.second) {
          result[state.position] = (state.first.code - shift).toChar()
          result[state.position + 1] = (state.second.code - shift).toChar()
        } else {
          // The returned column is compared with secondColumn to choose one of the three table
          // cases.
          val column = locate(state, width)
          if (column == state.secondColumn) {
            // In the same-column case, the first char's cell comes from shiftedIndex and the
            // second char keeps its own cell.
            val index = shiftedIndex(state, width)
            val other = state.secondRow * width + state.secondColumn
            result[state.position] = table!![index]
            result[state.position + 1] = table[other]
          } else if (state.firstRow == state.secondRow) {
            // In the same-row case, both columns move one step left and wrap around. With width 5,
            // column 0 becomes (0 + 5 - 1) % 5 = 4.
            state.firstColumn = (state.firstColumn + width - 1) % width
            state.secondColumn = (state.secondColumn + width - 1) % width
            val index = state.firstRow * width + state.firstColumn
            val other = state.secondRow * width + state.secondColumn
            result[state.position] = table!![index]
            result[state.position + 1] = table[other]
          } else {
            // Otherwise each char takes the other char's column within its own row.
            val index = state.firstRow * width + state.secondColumn
            val other = state.secondRow * width + state.firstColumn
            result[state.position] = table!![index]
            result[state.position + 1] = table[other]
          }
        }
        state.position += 2
      }
    }
    for (index in result.indices) {
      // Every char, including an odd tail char, is XORed with 0x359a as the last step.
      result[index] = (result[index].code xor 0x359a).toChar()
    }
    return String(result)
  }

  private fun mapChar(code: Int): Char {
    try {
      // The method is found once by reflection and kept in the shared cache. The unwrapped cause
      // is rethrown, so callers see the invoked method's own exception.
      var method: Any? = MethodCache.methods.get(592732776)
      if (method == null) {
        val owner = MethodCache.loadClass('\ud32b', 419, 37) as Class<*>
        method = owner.getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
        MethodCache.methods.put(592732776, method)
      }
      return (method as Method).invoke(null, code) as Char
    } catch (e: Throwable) {
      throw e.cause ?: e
    }
  }

  private fun locate(state: PairCipherState, width: Int): Int {
    try {
      var method: Any? = MethodCache.methods.get(-40273166)
      if (method == null) {
        val owner = MethodCache.loadClass('\ue776', 1352, 16) as Class<*>
        val objectType = Any::class.java
        val intType = Int::class.javaPrimitiveType
        // NAME_SEED and 0xf7 gives 61 and 247 = 53, because 0xf7 clears the 8 bit.
        method = owner.getMethod(
          methodName((NAME_SEED and 0xf7).toByte(), 0, 0),
          objectType, objectType, intType, objectType, objectType, intType, objectType, objectType,
          intType, objectType, objectType, intType, objectType
        )
        MethodCache.methods.put(-40273166, method)
      }
      // Passes the same state object and width repeatedly in the order the reflected signature
      // expects.
      return (method as Method).invoke(
        null,
        state, state, width, state, state, width, state, state, width, state, state, width, state
      ) as Int
    } catch (e: Throwable) {
      throw e.cause ?: e
    }
  }

  private fun shiftedIndex(state: PairCipherState, width: Int): Int {
    try {
      var method: Any? = MethodCache.methods.get(2034981593)
      if (method == null) {
        val owner = MethodCache.loadClass('\u0000', 147, 14) as Class<*>
        val objectType = Any::class.java
        val intType = Int::class.javaPrimitiveType
        method = owner.getMethod(
          methodName(51, 0, 0),
          objectType, objectType, intType, intType, objectType, objectType,
          intType, intType, objectType, intType, objectType
        )
        MethodCache.methods.put(2034981593, method)
      }
      // Works like locate, but with an eleven-parameter signature and its own cache key.
      return (method as Method).invoke(
        null,
        state, state, width, width, state, state, width, width, state, width, state
      ) as Int
    } catch (e: Throwable) {
      throw e.cause ?: e
    }
  }

  private fun methodName(seed: Byte, length: Short, start: Int): String {
    // With length 0 the size is 1, so the loop writes the single byte 118 - seed and returns
    // before it reads nameBytes.
    val size = 1 - length * 2
    var index = -1
    var value = 118 - seed
    val source = nameBytes
    // The read position starts at start * 3 + 4, and each later byte is the previous one minus the
    // next byte from the table.
    var position = start * 3 + 4
    val bytes = ByteArray(size)
    val last = size - 1
    if (source == null) {
      position++
      value += -last
    }
    while (true) {
      index++
      bytes[index] = value.toByte()
      if (index == last) {
        // Each byte becomes one char with a zero high byte.
        return String(bytes, Charsets.ISO_8859_1)
      }
      val step = source!![position]
      position++
      value += -step
    }
  }
}
