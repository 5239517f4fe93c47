package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

object ComposableSingletons {

  @JvmField
  var composableLambda: Function2<Composer, Int, Unit> =
    ComposableLambdas.create(-890126401, false, ContentLambda) as Function2<Composer, Int, Unit>

  fun getComposableLambda(): Function2<Composer, Int, Unit> {
    return composableLambda
  }

  internal object ContentLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    private var seedChar: Char = '\u0000'

    private var table: CharArray? = null

    private val encodedBytes: ByteArray = byteArrayOf()

    private val mask: Int

    private var indexA: Int

    private var indexB: Int

    private var stateA: Int

    private var stateB: Int

    init {
      mask = 182
      indexA = 0
      indexB = 1
      stateA = 0
      stateB = 1
      initialize()
      val i = stateA + 119
      stateB = i % 128
      if (i % 2 == 0) {
      }
    }

    override fun invoke(composer: Composer, changed: Int) {
      val i = stateA + 81
      stateB = i % 128
      when (if (i % 2 == 0) 1 else 0) {
        1 -> {
          content(composer, changed)
          (null as Any?)!!.hashCode()
        }
        else -> content(composer, changed)
      }
    }

    fun content(composer: Composer, changed: Int) {
      if ((changed and 0xb) == 2) {
        when (if (composer.skipping) 4 else 32) {
          4 -> {
            composer.skipToGroupEnd()
            return
          }
          else -> {
          }
        }
      }
      when (if (isTraceInProgress()) 0 else 1) {
        0 -> {
          val i2 = stateA + 33
          stateB = i2 % 128
          if (i2 % 2 == 0) {
            val chars = charArrayOf()
            val result = arrayOfNulls<Any>(1)
            decode(4.toByte(), 15645, chars, result)
            traceEventStart(-890126401, changed, -1, (result[0] as String).intern())
          } else {
            val chars = charArrayOf()
            val result = arrayOfNulls<Any>(1)
            decode(104.toByte(), 160, chars, result)
            traceEventStart(-890126401, changed, -1, (result[0] as String).intern())
          }
        }
        else -> {
        }
      }
      if (isTraceInProgress()) {
        val i2 = stateB + 13
        stateA = i2 % 128
        when (if (i2 % 2 == 0) 0 else 1) {
          0 -> traceEventEnd()
          else -> {
            traceEventEnd()
            (null as Any?)!!.hashCode()
          }
        }
      }
    }

    // Decodes an obfuscated string into out[0].
    @JvmStatic
    private fun decode(key: Byte, length: Int, encoded: CharArray, out: Array<Any?>) {
      var count = length
      val state = DecodeState()
      val source = table
      val grid: CharArray?
      if (source != null) {
        val i1 = indexA + 29
        indexB = i1 % 128
        if (i1 % 2 == 0) {
        }
        val size = source.size
        grid = CharArray(size)
        var index = 0
        while (index < size) {
          val i3 = indexA + 71
          indexB = i3 % 128
          val parity = i3 % 2
          val c = source[index]
          grid[index] = try {
            val args = arrayOf<Any?>(c.code)
            var method: Any? = ReflectionCache.methodCache.get(592732776)
            if (method == null) {
              val cls = ReflectionCache.findClass('\ud32b', 419, 37) as Class<*>
              val b1: Byte = -1
              val b2 = (b1 + 1).toByte()
              val name = arrayOfNulls<Any>(1)
              decodeName(b1, b2.toInt(), (b2.toInt() or 0x35).toByte(), name)
              method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
              ReflectionCache.methodCache.put(592732776, method)
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          index++
        }
      } else {
        grid = source
      }

      val c = seedChar
      // Side length of the character grid
      val width: Int = try {
        val args = arrayOf<Any?>(c.code)
        var method: Any? = ReflectionCache.methodCache.get(592732776)
        if (method == null) {
          val cls = ReflectionCache.findClass('\ud32b', 419, 37) as Class<*>
          val b1: Byte = -1
          val b2 = (b1 + 1).toByte()
          val name = arrayOfNulls<Any>(1)
          decodeName(b1, b2.toInt(), (b2.toInt() or 0x35).toByte(), name)
          method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
          ReflectionCache.methodCache.put(592732776, method)
        }
        ((method as Method).invoke(null, *args) as Char).code
      } catch (e: Throwable) {
        throw e.cause ?: e
      }

      val result = CharArray(count)
      when (if (count % 2 != 0) 95 else 17) {
        95 -> {
          count--
          result[count] = (encoded[count].code - key).toChar()
        }
        else -> {
        }
      }

      if (count > 1) {
        state.pos = 0
        while (state.pos < count) {
          state.c1 = encoded[state.pos]
          state.c2 = encoded[state.pos + 1]
          when (if (state.c1 == state.c2) 57 else 78) {
            78 -> {
              val intValue: Int = try {
                val args = arrayOfNulls<Any>(13)
                args[12] = state
                args[11] = width
                args[10] = state
                args[9] = state
                args[8] = width
                args[7] = state
                args[6] = state
                args[5] = width
                args[4] = state
                args[3] = state
                args[2] = width
                args[1] = state
                args[0] = state
                var method: Any? = ReflectionCache.methodCache.get(-40273166)
                if (method == null) {
                  val cls = ReflectionCache.findClass('\ue776', 1352, 16) as Class<*>
                  val b1: Byte = -1
                  val b2 = (b1 + 1).toByte()
                  val name = arrayOfNulls<Any>(1)
                  decodeName(b1, b2.toInt(), b2, name)
                  method = cls.getMethod(
                    name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                    Any::class.java
                  )
                  ReflectionCache.methodCache.put(-40273166, method)
                }
                (method as Method).invoke(null, *args) as Int
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              when (if (intValue == state.y1) 8 else 46) {
                8 -> {
                  val intValue1: Int = try {
                    val args = arrayOfNulls<Any>(11)
                    args[10] = state
                    args[9] = width
                    args[8] = state
                    args[7] = width
                    args[6] = width
                    args[5] = state
                    args[4] = state
                    args[3] = width
                    args[2] = width
                    args[1] = state
                    args[0] = state
                    var method: Any? = ReflectionCache.methodCache.get(2034981593)
                    if (method == null) {
                      val cls = ReflectionCache.findClass('\u0000', 147, 14) as Class<*>
                      val b1: Byte = -1
                      val b2 = (b1 + 1).toByte()
                      val name = arrayOfNulls<Any>(1)
                      decodeName(b1, b2.toInt(), (b2 + 2).toByte(), name)
                      method = cls.getMethod(
                        name[0] as String, Any::class.java, Any::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                        Int::class.javaPrimitiveType, Any::class.java
                      )
                      ReflectionCache.methodCache.put(2034981593, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                  } catch (e: Throwable) {
                    throw e.cause ?: e
                  }
                  val i1 = state.y2 * width + state.y1
                  result[state.pos] = grid!![intValue1]
                  result[state.pos + 1] = grid[i1]
                }
                else -> {
                  val i1 = state.x2
                  val row = state.y2
                  if (i1 == row) {
                    state.x1 = (state.x1 + width - 1) % width
                    state.y1 = (state.y1 + width - 1) % width
                    val i2 = state.x2 * width + state.x1
                    val i3 = state.y2 * width + state.y1
                    result[state.pos] = grid!![i2]
                    result[state.pos + 1] = grid[i3]
                    val i4 = indexA + 1
                    indexB = i4 % 128
                    if (i4 % 2 == 0) {
                    }
                  } else {
                    val i2 = state.x2 * width + state.y1
                    val i3 = state.y2 * width + state.x1
                    result[state.pos] = grid!![i2]
                    result[state.pos + 1] = grid[i3]
                  }
                }
              }
            }
            else -> {
              val i1 = indexA + 31
              indexB = i1 % 128
              if (i1 % 2 == 0) {
                result[state.pos] = (state.c1.code - key).toChar()
                result[state.pos * 0] = (state.c2.code + key).toChar()
              } else {
                result[state.pos] = (state.c1.code - key).toChar()
                result[state.pos + 1] = (state.c2.code - key).toChar()
              }
            }
          }
          state.pos += 2
        }
      }

      var i1 = 0
      while (i1 < result.size) {
        val i2 = indexA + 23
        indexB = i2 % 128
        when (if (i2 % 2 == 0) 68 else 41) {
          41 -> {
            result[i1] = (result[i1].code xor 0x359a).toChar()
            i1++
          }
          else -> {
            result[i1] = (result[i1].code xor 0x1489).toChar()
            i1 += 21
          }
        }
      }
      out[0] = String(result)
    }

    @JvmStatic
    internal fun initialize() {
      table = charArrayOf()
      seedChar = '\u54b3'
    }

    // Builds a reflective member name from encodedBytes into out[0].
    @JvmStatic
    private fun decodeName(base: Byte, lengthParam: Int, start: Byte, out: Array<Any?>) {
      val length = 1 - lengthParam * 2
      var index = base + 4
      var value = start + 65
      val source = encodedBytes
      val bytes = ByteArray(length)
      var pos: Int
      if (source == null) {
        pos = 0
        value = length + -index
      } else {
        pos = 0
      }
      while (true) {
        index++
        val next = pos + 1
        bytes[pos] = value.toByte()
        if (next == length) {
          // Each byte becomes one char with a zero high byte
          out[0] = String(bytes, Charsets.ISO_8859_1)
          return
        }
        val b2 = source[index]
        pos = next
        value += -b2
      }
    }
  }
}
