package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

internal object KiddoSelectCountyContentLambda : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {
  private val keyMask = 193

  // Branch-state counters; the parity they keep means none of the throwing branches is taken
  private var readIndex = 0

  private var writeIndex = 1

  private var lastState = 0

  private var state = 1

  private var seed = 4520599058613946333L

  private val encodedBytes = byteArrayOf()

  private var encodedChars = CharArray(0)

  init {
    val start = state + 43
    lastState = start % 128
    if (start % 2 != 0) {
      throw NullPointerException()
    }
  }

  public fun Content(it: ContentScope, composer: Composer, changed: Int) {
    if ((changed and 0x51) == 16) {
      val skipCheck = state + 117
      lastState = skipCheck % 128
      if (composer.skipping) {
        val skip = state + 55
        lastState = skip % 128
        composer.skipToGroupEnd()
        if (skip % 2 != 0) {
          throw NullPointerException()
        }
        return
      }
    }
    if (isTraceInProgress()) {
      val nameOut = arrayOfNulls<Any>(1)
      decodeString(108, '\u9078', 0, nameOut)
      traceEventStart(1067076014, changed, -1, (nameOut[0] as String).intern())
      val traced = lastState + 67
      state = traced % 128
    }
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }

  public override fun invoke(p1: ContentScope, p2: Composer, p3: Int) {
    val before = lastState + 113
    state = before % 128
    Content(p1, p2, p3)
    if (before % 2 == 0) {
      throw NullPointerException()
    }
    val after = lastState + 105
    state = after % 128
    if (after % 2 == 0) {
      throw ArithmeticException("/ by zero")
    }
  }

  // Rebuilds a string from encodedChars, running each char through reflectively loaded routines
  private fun decodeString(
    len: Int,
    keyInt: Char,
    offset: Int,
    outArray: Array<Any?>,
  ) {
    val counter = DecodeCounter()
    val buffer = LongArray(len)
    counter.index = 0
    while (counter.index < len) {
      val idx = counter.index
      val encodedChar = encodedChars[counter.index + offset]
      val e0 = try {
        var method = ReflectionCache.methodCache.get(-1906896943)
        if (method == null) {
          val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
          val first: Byte = 0
          val second: Byte = first
          val nameOut = arrayOfNulls<Any>(1)
          decodeBytes(first.toShort(), second.toShort(), second, nameOut)
          method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
          ReflectionCache.methodCache.put(-1906896943, method)
        }
        (method as Method).invoke(null, encodedChar.code) as Long
      } catch (thrown: Throwable) {
        throw thrown.cause ?: thrown
      }
      val e1 = counter.index.toLong()
      val seedValue = seed
      val e2 = try {
        var method = ReflectionCache.methodCache.get(-1618389283)
        if (method == null) {
          method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
            .getMethod(
              "",
              Long::class.javaPrimitiveType,
              Long::class.javaPrimitiveType,
              Long::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
            )
          ReflectionCache.methodCache.put(-1618389283, method)
        }
        (method as Method).invoke(null, e0, e1, seedValue, keyInt.code) as Long
      } catch (thrown: Throwable) {
        throw thrown.cause ?: thrown
      }
      buffer[idx] = e2
      try {
        var method = ReflectionCache.methodCache.get(-583565890)
        if (method == null) {
          val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
          val first = (keyMask and 7).toByte()
          val second = (first - 1).toByte()
          val nameOut = arrayOfNulls<Any>(1)
          decodeBytes(first.toShort(), second.toShort(), second, nameOut)
          method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
          ReflectionCache.methodCache.put(-583565890, method)
        }
        (method as Method).invoke(null, counter, counter)
      } catch (thrown: Throwable) {
        throw thrown.cause ?: thrown
      }
    }
    val result = CharArray(buffer.size)
    counter.index = 0
    val loopStart = readIndex + 103
    writeIndex = loopStart % 128
    while (counter.index < len) {
      val step = writeIndex + 1
      readIndex = step % 128
      result[counter.index] = buffer[counter.index].toInt().toChar()
      try {
        var method = ReflectionCache.methodCache.get(-583565890)
        if (method == null) {
          val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
          val first = (keyMask and 7).toByte()
          val second = (first - 1).toByte()
          val nameOut = arrayOfNulls<Any>(1)
          decodeBytes(first.toShort(), second.toShort(), second, nameOut)
          method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
          ReflectionCache.methodCache.put(-583565890, method)
        }
        (method as Method).invoke(null, counter, counter)
      } catch (thrown: Throwable) {
        throw thrown.cause ?: thrown
      }
    }
    outArray[0] = String(result)
  }

  // Builds a short name from encodedBytes, one byte per step
  private fun decodeBytes(
    offsetFromDecodeArrays: Short,
    outeSize: Short,
    offsetFromMain: Byte,
    outArray: Array<Any?>,
  ) {
    val outerArray: ByteArray? = encodedBytes
    var keyIdx = offsetFromDecodeArrays * 4 + 112
    var readPos = 3 - offsetFromMain * 4
    val size = outeSize * 3 + 1
    val buffer = ByteArray(size)
    var idx = 0
    if (outerArray == null) {
      keyIdx = readPos + -size
    }
    while (true) {
      readPos++
      buffer[idx] = keyIdx.toByte()
      idx++
      if (idx == size) {
        outArray[0] = java.lang.String(buffer, 0)
        return
      }
      keyIdx += -outerArray!![readPos]
    }
  }
}
