package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class StaticComposableContentLambda internal constructor() : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  public companion object {
    private val byteTable: ByteArray? = byteArrayOf()

    private val modulus: Int = 129

    private var counterA: Int = 0

    private var counterB: Int = 1

    private var flagA: Int = 0

    private var flagB: Int = 1

    private var cipherChars: CharArray? = null

    private var cipherKey: Char = '\u0000'

    @JvmField
    public val INSTANCE: StaticComposableContentLambda

    init {
      initCipher()
      INSTANCE = StaticComposableContentLambda()
      val next = flagA + 23
      flagB = next % 128
      if (next % 2 == 0) {
        throw NullPointerException()
      }
    }

    @JvmStatic
    internal fun initCipher() {
      cipherChars = charArrayOf()
      cipherKey = '\u54b3'
    }

    @JvmStatic
    private fun decodeName(
      id: Byte,
      type: Int,
      nameLength: Short,
      output: Array<Any?>,
    ) {
      var i = type + 4
      var prev = nameLength + 65
      val table = byteTable
      val size = 1 - id * 4
      val raw = ByteArray(size)
      val last = size - 1
      var k = 0
      if (table == null) {
        prev = i + last
      }
      while (true) {
        raw[k] = prev.toByte()
        i++
        if (k == last) {
          // Each byte becomes one char with a zero high byte.
          output[0] = String(raw, Charsets.ISO_8859_1)
          return
        }
        val next = table!![i]
        k++
        prev += next
      }
    }

    /** Returns the reflective method cached under [key], resolving and caching it on first use. */
    @JvmStatic
    private fun cachedMethod(
      key: Int,
      classKey: Char,
      classStart: Int,
      classLength: Int,
      nameSeed: Short,
      vararg parameterTypes: Class<*>?,
    ): Method {
      var method = ReflectionCache.methods[key]
      if (method == null) {
        val owner = ReflectionCache.loadClass(classKey, classStart, classLength) as Class<*>
        val name = arrayOfNulls<Any>(1)
        decodeName(0, -1, nameSeed, name)
        method = owner.getMethod(name[0] as String, *parameterTypes)
        ReflectionCache.methods.put(key, method)
      }
      return method as Method
    }

    @JvmStatic
    private fun decodeString(
      layerCount: Byte,
      payloadLength: Int,
      payload: CharArray,
      output: Array<Any?>,
    ) {
      var length = payloadLength
      val buf = CipherState()
      val table = cipherChars
      val mappedTable: CharArray?
      if (table != null) {
        mappedTable = CharArray(table.size)
        for (k in table.indices) {
          val original: Char = table[k]
          mappedTable[k] = try {
            cachedMethod(592732776, '\ud32b', 419, 37, (-1 and 0x35).toShort(), Int::class.javaPrimitiveType)
                .invoke(null, original.code) as Char
          } catch (t: Throwable) {
            throw t.cause ?: t
          }
        }
      } else {
        mappedTable = table
      }
      val invKey: Char = try {
        cachedMethod(592732776, '\ud32b', 419, 37, (-1 and 0x35).toShort(), Int::class.javaPrimitiveType)
            .invoke(null, cipherKey.code) as Char
      } catch (t: Throwable) {
        throw t.cause ?: t
      }
      val width = invKey.code
      val decoded = CharArray(length)
      // An odd-length payload has its trailing char decoded on its own.
      if (length % 2 != 0) {
        val step = counterA + 121
        counterB = step % 128
        if (step % 2 == 0) {
          length++
          decoded[length] = (payload[length].code ushr layerCount.toInt()).toChar()
        } else {
          length--
          decoded[length] = (payload[length].code - layerCount).toChar()
        }
      }
      if (length > 1) {
        val start = counterA + 97
        counterB = start % 128
        buf.position = 0
        while (buf.position < length) {
          val round = counterB + 83
          counterA = round % 128
          buf.firstChar = payload[buf.position]
          buf.secondChar = payload[buf.position + 1]
          if (buf.firstChar == buf.secondChar) {
            decoded[buf.position] = (buf.firstChar.code - layerCount).toChar()
            decoded[buf.position + 1] = (buf.secondChar.code - layerCount).toChar()
          } else {
            val anyType = Any::class.java
            val intType = Int::class.javaPrimitiveType
            val column: Int = try {
              cachedMethod(
                -40273166, '\ue776', 1352, 16, (-1 + 1).toShort(),
                anyType, anyType, intType, anyType, anyType, intType,
                anyType, anyType, intType, anyType, anyType, intType, anyType,
              ).invoke(
                null,
                buf, buf, width, buf, buf, width,
                buf, buf, width, buf, buf, width, buf,
              ) as Int
            } catch (t: Throwable) {
              throw t.cause ?: t
            }
            if (column == buf.secondCol) {
              val shift = counterB + 91
              counterA = shift % 128
              val firstIndex: Int = try {
                cachedMethod(
                  2034981593, '\u0000', 147, 14, (-1 + 3).toShort(),
                  anyType, anyType, intType, intType, anyType, anyType,
                  intType, intType, anyType, intType, anyType,
                ).invoke(
                  null,
                  buf, buf, width, width, buf, buf,
                  width, width, buf, width, buf,
                ) as Int
              } catch (t: Throwable) {
                throw t.cause ?: t
              }
              val secondIndex = buf.secondRow * width + buf.secondCol
              decoded[buf.position] = mappedTable!![firstIndex]
              decoded[buf.position + 1] = mappedTable[secondIndex]
            } else if (buf.firstRow == buf.secondRow) {
              val shift = counterB + 21
              counterA = shift % 128
              buf.firstCol = (buf.firstCol + width - 1) % width
              buf.secondCol = (buf.secondCol + width - 1) % width
              val firstIndex = buf.firstRow * width + buf.firstCol
              val secondIndex = buf.secondRow * width + buf.secondCol
              decoded[buf.position] = mappedTable!![firstIndex]
              decoded[buf.position + 1] = mappedTable[secondIndex]
            } else {
              val firstIndex = buf.firstRow * width + buf.secondCol
              val secondIndex = buf.secondRow * width + buf.firstCol
              decoded[buf.position] = mappedTable!![firstIndex]
              decoded[buf.position + 1] = mappedTable[secondIndex]
            }
          }
          buf.position += 2
        }
      }
      val xorKey = 13722
      var k = 0
      while (k < decoded.size) {
        val pass = counterB + 99
        counterA = pass % 128
        if (pass % 2 != 0) {
          decoded[k] = (decoded[k].code xor 0x2e7a).toChar()
          k += 87
          continue
        }
        val c = decoded[k]
        decoded[k] = (c.code xor xorKey).toChar()
        k = k + 1
      }
      output[0] = String(decoded)
    }
  }

  public fun content(composer: Composer, changed: Int) {
    val entry = flagA + 57
    flagB = entry % 128
    val mayBeSkipped = if (entry % 2 == 0) (changed and 5) == 2 else (changed and 0xb) == 2
    if (mayBeSkipped && composer.skipping) {
      val skip = flagA + 33
      flagB = skip % 128
      composer.skipToGroupEnd()
      if (skip % 2 == 0) {
        throw ArithmeticException("/ by zero")
      }
      return
    }
    if (isTraceInProgress()) {
      val info = arrayOfNulls<Any>(1)
      decodeString(1.toByte(), 115, charArrayOf(), info)
      traceEventStart(-1718894191, changed, -1, (info[0] as String).intern())
    }
    ScreenComposables.screenContent(composer,
        0)
    if (isTraceInProgress()) {
      val end = flagA + 109
      flagB = end % 128
      traceEventEnd()
      if (end % 2 == 0) {
        throw NullPointerException()
      }
      val after = flagB + 115
      flagA = after % 128
    }
    val exit = flagA + 29
    flagB = exit % 128
  }

  override fun invoke(p1: Composer, p2: Int) {
    val entry = flagA + 65
    flagB = entry % 128
    content(p1, p2)
    if (entry % 2 == 0) {
      throw NullPointerException()
    }
    val exit = flagA + 79
    flagB = exit % 128
  }
}
