/*
 * Provides a composable content function that emits no UI of its own: when Compose reports the
 * group as skippable it skips to the group end, and otherwise it only opens and closes a trace
 * event while tracing is active. OriginatorContent wraps the shared Content.INSTANCE in a lambda
 * from ComposableLambdaFactory under key -1482082806, the same key passed to traceEventStart.
 * Content's companion holds four key chars set by setChars and several counters that each call
 * rewrites modulo 128. decodeString builds the trace event name by running character pairs through
 * a method fetched by reflection and cached in DecoderSupport.methodCache.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

public object OriginatorContent {
  /**
   * Mutable and exposed as a plain Java field, so reassigning it changes what every later
   * contentLambda call returns.
   */
  @JvmField
  public var content: Function2<Composer, Int, Unit> =
    ComposableLambdaFactory.lambdaInstance(-1482082806, false, Content.INSTANCE) as Function2<Composer, Int, Unit>

  public fun contentLambda(): Function2<Composer, Int, Unit> = content
}

/**
 * Lambda arity 2 matches the Composer and changed-flags parameters of Function2.
 */
internal class Content private constructor() : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

  fun render(composer: Composer, changed: Int) {
    // The mask 0xb keeps bits 0, 1 and 3 of changed, so a result of 2 means only bit 1 is set
    // among them; for example changed = 2 can skip, while changed = 3 gives 3 and falls through.
    if ((changed and 0xb) == 2 && composer.skipping) {
      // Adding then taking modulo 128 keeps stateA in 0..127; with stateB = 1, local is 66 and the
      // even branch runs.
      val local = stateB + 65
      stateA = local % 128
      if (local % 2 != 0) {
        composer.skipToGroupEnd()
        22 / 0
      } else {
        composer.skipToGroupEnd()
      }
      return
    }
    if (isTraceInProgress()) {
      val text = charArrayOf()
      // A one-slot array carries the decoded text out, because decodeString returns Unit.
      val result = arrayOfNulls<Any>(1)
      decodeString(text, 141, result)
      // Interning lets repeated traces of this group share a single String instance for the event
      // name.
      traceEventStart(-1482082806, changed, -1, (result[0] as String).intern())
      val local = stateB + 17
      stateA = local % 128
    }
    if (isTraceInProgress()) {
      traceEventEnd()
    }
    val local = stateA + 65
    stateB = local % 128
  }

  /**
   * Entry point Compose calls; it updates stateB before and after delegating all rendering work to
   * render.
   */
  override fun invoke(composer: Composer, changed: Int) {
    val local = stateA + 95
    stateB = local % 128
    render(composer, changed)
    val next = stateA + 125
    stateB = next % 128
    if (next % 2 == 0) {
      69 / 0
    }
  }

  companion object {
    private var charA: Char = 0.toChar()

    private var charB: Char = 0.toChar()

    private var charC: Char = 0.toChar()

    private var charD: Char = 0.toChar()

    private val encoded: ByteArray = byteArrayOf()

    private val seed: Int = 245

    private var counter: Int = 0

    private var counterNext: Int = 1

    private var stateA: Int = 0

    private var stateB: Int = 1

    /**
     * Companion initializers run in textual order, so the zero defaults of charA to charD are
     * assigned first and setChars then overwrites them before INSTANCE exists; moving this block
     * above those fields would let the defaults reset the chars.
     */
    init {
      setChars()
    }

    @JvmField
    val INSTANCE: Content = Content()

    init {
      val local = stateA + 55
      stateB = local % 128
      if (local % 2 == 0) {
        (null as Any?)!!.hashCode()
      }
    }

    internal fun setChars() {
      charD = '\ufeaf'
      charA = '\u3abd'
      charC = '\u7463'
      charB = '\ub5a3'
    }

    // Deciphers character pairs in 16 rounds; the round function and the cursor advance are resolved by reflection.
    private fun decodeString(text1: CharArray, length: Int, result: Array<Any?>) {
      // The loop never advances cursor.index itself; it moves only through the reflective call on
      // the cursor at the end of each pass, so the loop ends only if that call advances it.
      val cursor = DecodeCursor()
      val text = CharArray(text1.size)
      cursor.index = 0
      val charArray = CharArray(2)
      val local = counter + 37
      counterNext = local % 128
      // Two chars are read per pass, so an odd-length input would index past the end of text1.
      while (cursor.index < text1.size) {
        charArray[0] = text1[cursor.index]
        charArray[1] = text1[cursor.index + 1]
        // Each of the 16 rounds subtracts 40503 from key, so the Int goes from 58224 to 58224 - 16
        // * 40503 = -589824 by the end.
        var key: Int = 58224
        var i: Int = 0
        while (i < 16) {
          val step = counter + 89
          counterNext = step % 128
          val c: Char = charArray[1]
          val mixed: Int = (charArray[0].code + key) xor
            ((charArray[0].code shl 4) + (charC.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
          val shifted: Int = charArray[0].code ushr 5
          val roundKey: Char = charB
          val charValue: Char = try {
            val args = arrayOf<Any?>(c.code, mixed, shifted, roundKey.code)
            // The method is resolved once and cached under 1430812162; the second half-round uses
            // the same key, so it reuses this lookup.
            var method = DecoderSupport.methodCache.get(1430812162)
            if (method == null) {
              method = (DecoderSupport.loadClass('\u0011', 0, 8) as Class<*>)
                .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
              DecoderSupport.methodCache.put(1430812162, method)
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            // Reflective invoke wraps thrown exceptions, so the cause is rethrown to surface the
            // original error.
            throw e.cause ?: e
          }
          // The halves alternate: this one rewrites charArray[1] from charArray[0], and the next
          // rewrites charArray[0] from the new charArray[1], so swapping their order changes the
          // output.
          charArray[1] = charValue
          val c2: Char = charArray[0]
          val mixed2: Int = (charArray[1].code + key) xor
            ((charArray[1].code shl 4) + (charD.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
          val shifted2: Int = charArray[1].code ushr 5
          val roundKey2: Char = charA
          val charValue2: Char = try {
            val args = arrayOf<Any?>(c2.code, mixed2, shifted2, roundKey2.code)
            var method = DecoderSupport.methodCache.get(1430812162)
            if (method == null) {
              method = (DecoderSupport.loadClass('\u0011', 0, 8) as Class<*>)
                .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
              DecoderSupport.methodCache.put(1430812162, method)
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          charArray[0] = charValue2
          key -= 40503
          ++i
        }
        text[cursor.index] = charArray[0]
        text[cursor.index + 1] = charArray[1]
        try {
          val args = arrayOf<Any?>(cursor, cursor)
          var method = DecoderSupport.methodCache.get(-1313859182)
          if (method == null) {
            val type = DecoderSupport.loadClass('\u0000', 456, 37) as Class<*>
            val zero: Byte = 0
            val name = arrayOfNulls<Any>(1)
            // The name of the cursor-advance method is itself produced by decodeBytes, called here
            // with all-zero arguments.
            decodeBytes(zero.toShort(), zero, zero.toShort(), name)
            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
            DecoderSupport.methodCache.put(-1313859182, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // Only the first length chars of the processed buffer form the result.
      result[0] = String(text, 0, length)
    }

    // Builds a string from running differences over the encoded bytes.
    private fun decodeBytes(startIndex: Short, i: Byte, length: Short, result: Array<Any?>) {
      // Each unit of length adds four output bytes plus one; with length zero, size is 1 and last
      // is 0, so the loop writes only the starting value and returns without reading encoded.
      val size = length * 4 + 1
      val start = startIndex * 4 + 4
      var value = i * 3 + 72
      val bArray: ByteArray? = encoded
      val bytes = ByteArray(size)
      val last = size - 1
      var p4: Int
      var p3: Int
      if (bArray == null) {
        p4 = 0
        p3 = start
        p3++
        value = start + -value
      } else {
        p4 = 0
        p3 = start
      }
      while (true) {
        // toByte keeps the low 8 bits of the running value, so the subtraction may wrap past the
        // byte range without harm.
        bytes[p4] = value.toByte()
        if (p4 == last) {
          // The java.lang.String(bytes, hibyte) constructor with hibyte 0 maps each byte to the
          // char with that unsigned value.
          result[0] = java.lang.String(bytes, 0).toString()
          return
        }
        val next = bArray!![p3]
        p4++
        p3++
        value += -next
      }
    }
  }
}
