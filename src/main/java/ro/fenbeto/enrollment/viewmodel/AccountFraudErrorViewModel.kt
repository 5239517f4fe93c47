/*
 * Sets up the view model for a fraud error screen: it starts from a default FraudErrorState and,
 * once created, stores one navData string looked up under a key decoded at runtime. decode turns
 * each input char into a long through a reflected method that reads the cursor, then XORs it with
 * a mask derived from longKey. advance moves the cursor through a second reflected call, and both
 * decode loops depend on it to finish. The companion counters are static state shared by all
 * instances and advanced modulo 128.
 */
package ro.fenbeto.enrollment.viewmodel

import core.FraudErrorState
import core.InjectConstructor
import core.LongDecodeCursor
import core.ReflectionCache
import core.ValueState
import java.lang.reflect.Method
import ro.fenbeto.commons.components.ComposeViewModel

class AccountFraudErrorViewModel @InjectConstructor constructor() :
    ComposeViewModel<FraudErrorState, shared.ViewEvent, shared.ViewSideEffect>() {

  override fun setInitialState(): FraudErrorState {
    val first = writeIndex + 117
    readIndex = first % 128
    val state = createInitialState()
    val second = writeIndex + 83
    readIndex = second % 128
    if (second % 2 == 0) {
      31 / 0
    }
    return state
  }

  /**
   * Builds the state from a zero byte and derives writeIndex from readIndex as (readIndex + 115) %
   * 128, e.g. 1 gives 116.
   */
  fun createInitialState(): FraudErrorState {
    val state = FraudErrorState(0.toByte())
    val next = readIndex + 115
    writeIndex = next % 128
    if (next % 2 != 0) {
      (null as Array<Any?>?)!!.size
    }
    return state
  }

  override fun onCreate() {
    val step = readIndex + 119
    writeIndex = step % 128
    super.onCreate()
    val chars = charArrayOf()
    val out = arrayOfNulls<Any>(1)
    // The seed 37717 is stored on the cursor, where the reflected mixing call can read it; out[0]
    // receives the decoded key.
    decode(chars, 37717, out)
    val value = navData.getString((out[0] as String).intern())
    if (value != null) {
      setState { state ->
        FraudErrorState.withValue(state, ValueState(value, null, false, null, false, 30))
      }
    }
    // The counter moves whether or not navData held a value.
    val next = writeIndex + 71
    readIndex = next % 128
  }

  companion object {
    /**
     * Assigned once from init; decode XORs values derived from it into every mixed long.
     */
    private var longKey = 0L

    private var decodeStepA = 0

    private var decodeStepB = 1

    private var writeIndex = 0

    private var readIndex = 1

    init {
      initLongKey()
      val next = readIndex + 51
      writeIndex = next % 128
    }

    private fun initLongKey() {
      longKey = 1952921261904024043L
    }

    /** Runs a reflective call, rethrowing the underlying cause when it fails. */
    private inline fun <T> unwrapCause(block: () -> T): T =
        try {
          block()
        } catch (e: Throwable) {
          throw e.cause ?: e
        }

    /** Moves the decode cursor to the next position. */
    private fun advance(cursor: LongDecodeCursor) {
      // The cursor is passed as both arguments; callers have no other step that moves
      // cursor.index.
      unwrapCause {
        var method = ReflectionCache.methodCache.get(-1754542114)
        if (method == null) {
          method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
              .getMethod("", Any::class.java, Any::class.java)
          ReflectionCache.methodCache.put(-1754542114, method)
        }
        (method as Method).invoke(null, cursor, cursor)
      }
    }

    /** Decodes an embedded string into out[0]. */
    private fun decode(chars: CharArray, seed: Int, out: Array<Any?>) {
      val cursor = LongDecodeCursor()
      cursor.seed = seed
      val values = LongArray(chars.size)
      cursor.index = 0
      while (cursor.index < chars.size) {
        val step = decodeStepA + 15
        decodeStepB = step % 128
        val position = cursor.index
        val symbol = chars[cursor.index]
        val mixed = unwrapCause {
          var method = ReflectionCache.methodCache.get(1402162071)
          if (method == null) {
            method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
            ReflectionCache.methodCache.put(1402162071, method)
          }
          (method as Method).invoke(null, symbol.code, cursor, cursor) as Long
        }
        // The parity of the counter step picks which of two longKey-derived masks is applied at
        // this position.
        if (step % 2 == 0) {
          values[position] = mixed xor (longKey % -1288328482266998322L)
        } else {
          values[position] = mixed xor (longKey xor 0xEE1EF0123C7519CEuL.toLong())
        }
        advance(cursor)
      }
      // Only the low 16 bits of each long survive toInt().toChar().
      val result = CharArray(values.size)
      cursor.index = 0
      val step = decodeStepB + 67
      decodeStepA = step % 128
      // Second pass restarts at index 0 and relies on advance to move cursor.index toward
      // chars.size.
      while (cursor.index < chars.size) {
        val next = decodeStepA + 27
        decodeStepB = next % 128
        result[cursor.index] = values[cursor.index].toInt().toChar()
        advance(cursor)
      }
      out[0] = String(result)
    }
  }
}
