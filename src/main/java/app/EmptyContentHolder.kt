/*
 * Exposes a composable lambda whose body only brackets itself with trace events, under a fixed key
 * shared by ComposableLambdaFactory.instance and traceEventStart. The trace label is rebuilt at
 * run time by decode, which passes each entry of encodedChars through three helpers looked up by
 * reflection and cached in ReflectionCache.methods, with methodName supplying two of their names.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

object EmptyContentHolder {

  /**
   * Mutable and exposed as a plain static field, so any caller can replace it; content() returns
   * whatever it holds at call time.
   */
  @JvmField
  var emptyContent: Function2<Composer, Int, Unit> =
    ComposableLambdaFactory.instance(-1506592587, false, EmptyContentHolderLambda) as Function2<Composer, Int, Unit>

  fun content(): Function2<Composer, Int, Unit> = emptyContent
}

// Composable body that emits nothing apart from its trace markers.
private object EmptyContentHolderLambda : (Composer, Int) -> Unit {

  private lateinit var encodedChars: CharArray
  private var charSeed: Long = 0L
  private val nameBytes: ByteArray = byteArrayOf()
  private val nameKey: Int
  private var decodeCounter: Int
  private var decodeParity: Int
  private var counter: Int
  private var parity: Int

  init {
    nameKey = 206
    decodeCounter = 0
    decodeParity = 1
    counter = 0
    parity = 1
    // initKeys must run here, before any decode call, because decode reads the encodedChars and
    // charSeed that it sets.
    initKeys()
    val step = counter + 69
    parity = step % 128
  }

  // Rebuilds a string from the encoded characters through reflectively resolved helpers.
  private fun decode(length: Int, key: Char, offset: Int, out: Array<Any?>) {
    val state = DecodeState()
    val values = LongArray(length)
    state.index = 0
    // No other line of this loop changes state.index, so the loop ends only if the helper called
    // with state twice advances it.
    while (state.index < length) {
      val position = state.index
      val encoded = encodedChars[state.index + offset]
      val mapped: Long = try {
        // Each helper is resolved once and cached under an integer key; later passes reuse the
        // cached Method.
        var method = ReflectionCache.methods.get(-1906896943)
        if (method == null) {
          val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
          val zero: Byte = 0
          val name = arrayOfNulls<Any>(1)
          methodName(zero, zero.toInt(), zero.toShort(), name)
          method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
          ReflectionCache.methods.put(-1906896943, method)
        }
        (method as Method).invoke(null, encoded.code) as Long
      } catch (e: Throwable) {
        // Reflective calls wrap what the helper throws, so its cause is rethrown, or the wrapper
        // itself when there is no cause.
        throw e.cause ?: e
      }
      val index = state.index.toLong()
      val seed = charSeed
      val mixed: Long = try {
        var method = ReflectionCache.methods.get(-1618389283)
        if (method == null) {
          method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
            "",
            Long::class.javaPrimitiveType,
            Long::class.javaPrimitiveType,
            Long::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
          )
          ReflectionCache.methods.put(-1618389283, method)
        }
        (method as Method).invoke(null, mapped, index, seed, key.code) as Long
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      values[position] = mixed
      try {
        var method = ReflectionCache.methods.get(-583565890)
        if (method == null) {
          val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
          val zero: Byte = 0
          val name = arrayOfNulls<Any>(1)
          methodName(zero, zero.toInt(), (zero + 1).toShort(), name)
          method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
          ReflectionCache.methods.put(-583565890, method)
        }
        (method as Method).invoke(null, state, state)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      val step = decodeCounter + 87
      decodeParity = step % 128
    }
    val chars = CharArray(values.size)
    state.index = 0
    while (state.index < length) {
      val step = decodeCounter + 83
      decodeParity = step % 128
      // Only the low 16 bits of each mixed Long survive the conversion to Char.
      chars[state.index] = values[state.index].toInt().toChar()
      try {
        var method = ReflectionCache.methods.get(-583565890)
        if (method == null) {
          val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
          val zero: Byte = 0
          val name = arrayOfNulls<Any>(1)
          methodName(zero, zero.toInt(), (zero + 1).toShort(), name)
          method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
          ReflectionCache.methods.put(-583565890, method)
        }
        (method as Method).invoke(null, state, state)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }
    out[0] = String(chars)
  }

  override fun invoke(composer: Composer, changed: Int) {
    val step = counter + 109
    parity = step % 128
    render(composer, changed)
    val next = counter + 27
    parity = next % 128
    if (next % 2 == 0) {
      // counter stays even, so this branch is never taken
      val length = (null as Array<Any>?)!!.size
    }
  }

  fun render(composer: Composer, changed: Int) {
    // Per Compose's changed flags, when the masked bits equal 2 and the composer is skipping, the
    // whole group is skipped and no trace events are emitted on that pass.
    if ((changed and 0xb) == 2 && composer.skipping) {
      val step = counter + 79
      parity = step % 128
      composer.skipToGroupEnd()
      return
    }
    if (isTraceInProgress()) {
      val step = counter + 37
      parity = step % 128
      val label = arrayOfNulls<Any>(1)
      if (step % 2 == 0) {
        decode(103, '\u0000', 1, label)
      } else {
        decode(121, '\u0000', 0, label)
      }
      traceEventStart(-1506592587, changed, -1, (label[0] as String).intern())
      val next = parity + 19
      counter = next % 128
    }
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }

  fun initKeys() {
    encodedChars = charArrayOf()
    charSeed = -6295402261817531932L
  }

  private fun methodName(first: Byte, second: Int, third: Short, out: Array<Any?>) {
    // With second at 0, size is 1 and last is 0, so the loop stores one byte and returns before
    // reading nameBytes; each later byte would be the previous value minus the next source byte.
    val size = 1 - second * 4
    var index = 3 - first * 3
    val source = nameBytes
    var value = third * 4 + 112
    val result = ByteArray(size)
    val last = size - 1
    val position0 = 0
    var position = position0
    if (source == null) {
      value = index + -last
    }
    while (true) {
      index++
      result[position] = value.toByte()
      if (position == last) {
        // each byte becomes the char with the same low eight bits
        out[0] = String(result, Charsets.ISO_8859_1)
        return
      }
      val step = source[index]
      position++
      value += -step
    }
  }
}
