/*
 * Sets up the view model for an external-payment error screen: it starts from a default
 * ExternalPaymentErrorState and, once created, reads one string from navData under a key that the
 * companion rebuilds at runtime, storing it in the state when present. decode rebuilds that key by
 * mapping charTable through methods looked up by reflection and cached in
 * ReflectionCache.methodCache, then optionally rotating, reversing and shifting the characters.
 * decodeName builds the names of those reflected methods from byteTable. The companion counters
 * readIndex, writeIndex, decodeStepA and decodeStepB are static state shared by all instances, and
 * several methods advance them modulo 128.
 */
package ro.fenbeto.enrollment.viewmodel

import core.CharDecodeCursor
import core.ExternalPaymentErrorState
import core.InjectConstructor
import core.ReflectionCache
import core.ValueState
import java.lang.reflect.Method
import ro.fenbeto.commons.components.ComposeViewModel

class AccountExternalPaymentErrorViewModel @InjectConstructor constructor() :
    ComposeViewModel<ExternalPaymentErrorState, shared.ViewEvent, shared.ViewSideEffect>() {

  /**
   * Builds the starting state through createInitialState and moves writeIndex before and after;
   * the counter values do not change the state that is returned.
   */
  override fun setInitialState(): ExternalPaymentErrorState {
    val first = readIndex + 71
    writeIndex = first % 128
    val state = createInitialState()
    if (first % 2 == 0) {
      (null as Array<Any?>?)!!.size
    }
    val second = readIndex + 69
    writeIndex = second % 128
    if (second % 2 == 0) {
      1 / 0
    }
    return state
  }

  /**
   * Builds the state from a zero byte argument and sets readIndex from writeIndex, e.g. writeIndex
   * 1 gives (1 + 15) % 128 = 16.
   */
  fun createInitialState(): ExternalPaymentErrorState {
    val state = ExternalPaymentErrorState(0.toByte())
    val next = writeIndex + 15
    readIndex = next % 128
    return state
  }

  override fun onCreate() {
    val step = readIndex + 81
    writeIndex = step % 128
    // The base onCreate runs first so its setup is done before navData is read.
    super.onCreate()
    val flags = byteArrayOf()
    val params = intArrayOf()
    val out = arrayOfNulls<Any>(1)
    // With reverse false, decode fills out[0] with the key; decode reads params as start, count,
    // shift and rotation, so it needs at least four entries there.
    decode(false, flags, params, out)
    // intern() yields the canonical String instance for the decoded key before the lookup.
    val value = navData.getString((out[0] as String).intern())
    // With no entry in navData, the state stays as setInitialState built it.
    if (value != null) {
      // withValue derives the new state from the current one, so only its value part is replaced.
      setState { state ->
        ExternalPaymentErrorState.withValue(state, ValueState(value, null, false, null, false, 30))
      }
      val next = readIndex + 77
      writeIndex = next % 128
    }
  }

  companion object {
    /**
     * Source characters for decode, assigned once by initCharTable when the companion initialises.
     */
    private var charTable: CharArray? = null

    /**
     * decodeName reads this table as per-step increments, and decode uses its size as a byte
     * argument.
     */
    private val byteTable = byteArrayOf()

    private const val byteTableSeed = 110

    private var decodeStepA = 0

    private var decodeStepB = 1

    /**
     * readIndex and writeIndex are taken modulo 128 on every update, so they stay in 0..127.
     */
    private var readIndex = 0

    private var writeIndex = 1

    /**
     * Runs once on first use of the companion, so charTable is set before any decode call.
     */
    init {
      initCharTable()
      val next = writeIndex + 91
      readIndex = next % 128
    }

    private fun initCharTable() {
      charTable = charArrayOf()
    }

    /** Runs a reflective call, rethrowing the underlying cause when it fails. */
    private inline fun <T> unwrapCause(block: () -> T): T =
        try {
          block()
        } catch (e: Throwable) {
          // Method.invoke wraps exceptions from the target in InvocationTargetException, so the
          // cause is rethrown; a throwable that has no cause is rethrown as is.
          throw e.cause ?: e
        }

    /** Decodes an embedded string from the char table into out[0]. */
    private fun decode(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
      val cursor = CharDecodeCursor()
      val start = params[0]
      val count = params[1]
      val shift = params[2]
      val rotation = params[3]
      // First pass: each charTable character is mapped through a reflected one-int method into a
      // new array, leaving charTable itself unchanged.
      var source = charTable
      if (source != null) {
        val size = source.size
        val mapped = CharArray(size)
        for (index in 0 until size) {
          val step = decodeStepA + 37
          decodeStepB = step % 128
          val symbol = source[index]
          mapped[index] = unwrapCause {
            // The Method is cached under a fixed int key, so the class load and name building
            // happen only on the first miss.
            var method = ReflectionCache.methodCache.get(26989468)
            if (method == null) {
              val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
              val seed: Byte = 0
              val base: Byte = seed
              val name = arrayOfNulls<Any>(1)
              // With a base of 0, decodeName builds a name of 1 - 0 * 4 = 1 byte.
              decodeName(seed.toShort(), base, (base - 1).toByte().toShort(), name)
              method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
              ReflectionCache.methodCache.put(26989468, method)
            }
            (method as Method).invoke(null, symbol.code) as Char
          }
        }
        source = mapped
      }
      val window = CharArray(count)
      // Requires start >= 0 and start + count within the source array, or arraycopy throws
      // IndexOutOfBoundsException.
      System.arraycopy(source, start, window, 0, count)
      val decoded: CharArray
      // With flags, each character goes through one of two reflected two-int methods, chosen by
      // whether its flag byte is 1. The previously decoded character is passed as the second
      // argument, so each output depends on the one before it. flags needs at least count entries.
      if (flags != null) {
        val step = decodeStepB + 93
        decodeStepA = step % 128
        decoded = CharArray(count)
        var previous = '\u0000'
        cursor.index = 0
        while (cursor.index < count) {
          if (flags[cursor.index] == 1.toByte()) {
            val flagStep = decodeStepB + 51
            decodeStepA = flagStep % 128
            val position = cursor.index
            val symbol = window[cursor.index]
            val prior = previous
            decoded[position] = unwrapCause {
              var method = ReflectionCache.methodCache.get(1317125068)
              if (method == null) {
                val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                val base = byteTable.size.toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(0, base, (base - 5).toByte().toShort(), name)
                method = owner.getMethod(
                    name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(1317125068, method)
              }
              (method as Method).invoke(null, symbol.code, prior.code) as Char
            }
          } else {
            val position = cursor.index
            val symbol = window[cursor.index]
            val prior = previous
            decoded[position] = unwrapCause {
              var method = ReflectionCache.methodCache.get(253592377)
              if (method == null) {
                val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                val seed: Byte = 0
                val base = (seed + 3).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(seed.toShort(), base, (base - 4).toByte().toShort(), name)
                method = owner.getMethod(
                    name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(253592377, method)
              }
              (method as Method).invoke(null, symbol.code, prior.code) as Char
            }
          }
          // previous is updated before the cursor moves, so the next position sees this result.
          previous = decoded[cursor.index]
          // This reflected call gets the cursor twice and is the only step in the loop that can
          // change cursor.index.
          unwrapCause {
            var method = ReflectionCache.methodCache.get(-1571968791)
            if (method == null) {
              method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                  .getMethod("", Any::class.java, Any::class.java)
              ReflectionCache.methodCache.put(-1571968791, method)
            }
            (method as Method).invoke(null, cursor, cursor)
          }
        }
      } else {
        // Without flags, the copied window is used unchanged.
        decoded = window
      }
      // Rotates left by rotation: count 5 and rotation 2 turn abcde into cdeab. This needs
      // rotation <= count.
      if (rotation > 0) {
        val copy = CharArray(count)
        System.arraycopy(decoded, 0, copy, 0, count)
        System.arraycopy(copy, 0, decoded, count - rotation, rotation)
        System.arraycopy(copy, rotation, decoded, 0, count - rotation)
        val step = decodeStepA + 13
        decodeStepB = step % 128
      }
      val result: CharArray
      // Reverse mode writes decoded back to front into a fresh array.
      if (reverse) {
        result = CharArray(count)
        cursor.index = 0
        while (cursor.index < count) {
          result[cursor.index] = decoded[count - cursor.index - 1]
          cursor.index++
        }
      } else {
        result = decoded
      }
      // Subtracts params[2], the same value as shift, from each character, e.g. 'd' with shift 3
      // becomes 'a'.
      if (shift > 0) {
        val step = decodeStepB + 39
        decodeStepA = step % 128
        cursor.index = 0
        while (cursor.index < count) {
          val shiftStep = decodeStepB + 73
          decodeStepA = shiftStep % 128
          result[cursor.index] = result[cursor.index] - params[2]
          cursor.index++
        }
      }
      val text = String(result)
      val step = decodeStepB + 31
      decodeStepA = step % 128
      if (step % 2 != 0) {
        66 / 0
        out[0] = text
      } else {
        out[0] = text
      }
    }

    /** Builds a method name from the byte table into out[0]. */
    private fun decodeName(base: Short, offset: Byte, start: Short, out: Array<Any?>) {
      // Writes size = 1 - base * 4 bytes. The first byte is 111 - offset, and each later byte adds
      // the next table byte, read from index start + 5 onward; with base 0 only one byte is
      // written and the table is never read.
      var position = start + 4
      val size = 1 - base * 4
      val table: ByteArray? = byteTable
      var value = 111 - offset
      val bytes = ByteArray(size)
      val last = size - 1
      val index: Int
      // Both branches start writing at index 0; the null branch only adds last to the starting
      // value.
      if (table == null) {
        index = 0
        value += last
      } else {
        index = 0
      }
      var current = index
      while (true) {
        bytes[current] = value.toByte()
        if (current == last) {
          // ISO-8859-1 maps each byte to exactly one char.
          out[0] = String(bytes, Charsets.ISO_8859_1)
          return
        }
        position++
        current++
        value += table!![position]
      }
    }
  }
}
