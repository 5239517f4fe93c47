package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class ScreenContentLambda(private val `scroll`: ScreenState) :
    Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {
  public override fun `invoke`(p1: ContentScope, p2: Composer, p3: Int) {
    val step = invokeStep + 19
    invokeTurn = step % 128
    val unit: Unit
    if (step % 2 == 0) {
      content(p1, p2, p3)
      unit = Unit
      // Deliberately fails with a NullPointerException on this branch.
      val trap: Array<Any?>? = null
      trap!!.size
    } else {
      content(p1, p2, p3)
      unit = Unit
    }
    val next = invokeStep + 11
    invokeTurn = next % 128
    return unit
  }

  fun content(scope: ContentScope, composer: Composer, changed: Int) {
    if ((changed and 0x51) == 16) {
      val step = invokeStep + 43
      invokeTurn = step % 128
      if (composer.skipping) {
        composer.skipToGroupEnd()
        return
      }
    }
    if (isTraceInProgress()) {
      val name = arrayOfNulls<Any>(1)
      decode(null, 127, null, byteArrayOf(), name)
      traceEventStart(145503660, changed, -1, (name[0] as String).intern())
      val step = invokeStep + 41
      invokeTurn = step % 128
    }
    ScreenLayout.render(`scroll`, null, ComposableParts.Lambdas.content(), composer, 384, 2)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }

  companion object {
    private val methodNameData: ByteArray = byteArrayOf()

    private val methodNameSeed: Int = 29

    private var decodeStep: Int = 0

    private var decodeTurn: Int = 1

    private var invokeStep: Int = 0

    private var invokeTurn: Int = 1

    private var alphabet: CharArray? = charArrayOf()

    private var alphabetOffsetKey: Int = -1975575452

    private var useCharKey: Boolean = true

    private var useByteKey: Boolean = true

    // Decodes an obfuscated string from one of the key arrays into result[0].
    private fun decode(
      intKey: IntArray?,
      offset: Int,
      charKey: CharArray?,
      byteKey: ByteArray?,
      result: Array<Any?>
    ) {
      val state = DecodeState()
      val source = alphabet
      val mapped: CharArray?
      if (source != null) {
        val step = decodeStep + 9
        decodeTurn = step % 128
        val length = source.size
        mapped = CharArray(length)
        for (i in 0 until length) {
          val c = source[i]
          val mappedChar: Char = try {
            val args = arrayOf<Any?>(c.code)
            var method = ReflectionCache.methods.get(678113782)
            if (method == null) {
              val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
              val name = arrayOfNulls<Any>(1)
              methodName(0, 0, 0, name)
              method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
              ReflectionCache.methods.put(678113782, method)
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          mapped[i] = mappedChar
        }
      } else {
        mapped = source
      }
      val key = alphabetOffsetKey
      val offsetValue: Int = try {
        val args = arrayOf<Any?>(key)
        var method = ReflectionCache.methods.get(1899903855)
        if (method == null) {
          val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
          val name = arrayOfNulls<Any>(1)
          methodName(0, 0, 1, name)
          method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
          ReflectionCache.methods.put(1899903855, method)
        }
        (method as Method).invoke(null, *args) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      if (useByteKey) {
        val step = decodeTurn + 67
        decodeStep = step % 128
        val out: CharArray
        if (step % 2 != 0) {
          state.length = byteKey!!.size
          out = CharArray(state.length)
          state.index = 1
        } else {
          state.length = byteKey!!.size
          out = CharArray(state.length)
          state.index = 0
        }
        while (state.index < state.length) {
          out[state.index] =
              (mapped!![byteKey[state.length - 1 - state.index] + offset].code - offsetValue).toChar()
          advance(state)
          val next = decodeStep + 17
          decodeTurn = next % 128
        }
        result[0] = String(out)
        return
      }
      if (useCharKey) {
        val step = decodeStep + 41
        decodeTurn = step % 128
        val out: CharArray
        if (step % 2 != 0) {
          state.length = charKey!!.size
          out = CharArray(state.length)
          state.index = 0
        } else {
          state.length = charKey!!.size
          out = CharArray(state.length)
          state.index = 1
        }
        while (state.index < state.length) {
          out[state.index] =
              (mapped!![charKey[state.length - 1 - state.index].code - offset].code - offsetValue).toChar()
          advance(state)
        }
        result[0] = String(out)
        return
      }
      state.length = intKey!!.size
      val out = CharArray(state.length)
      state.index = 0
      while (state.index < state.length) {
        out[state.index] =
            (mapped!![intKey[state.length - 1 - state.index] - offset].code - offsetValue).toChar()
        state.index++
      }
      result[0] = String(out)
    }

    // Moves the decode position on through a reflectively loaded method.
    private fun advance(state: DecodeState) {
      try {
        val args = arrayOfNulls<Any>(2)
        args[1] = state
        args[0] = state
        var method = ReflectionCache.methods.get(-1584789702)
        if (method == null) {
          val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
          val name = arrayOfNulls<Any>(1)
          methodName(0, 0, methodNameData.size.toByte().toInt(), name)
          method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
          ReflectionCache.methods.put(-1584789702, method)
        }
        (method as Method).invoke(null, *args)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }

    // Builds a method name for reflective lookup from methodNameData into result[0].
    private fun methodName(
      count: Int,
      shift: Short,
      base: Int,
      result: Array<Any?>
    ) {
      var value = 101 - base
      var position = 3 - shift * 2
      val size = count * 4 + 1
      val data: ByteArray? = methodNameData
      val bytes = ByteArray(size)
      var written: Int
      if (data == null) {
        written = 0
        value += -size
      } else {
        written = 0
      }
      while (true) {
        position++
        bytes[written] = value.toByte()
        if (++written == size) {
          result[0] = java.lang.String(bytes, 0).toString()
          return
        }
        value += -data!![position]
      }
    }
  }
}
