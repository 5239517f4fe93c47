package core

import java.io.IOException
import java.lang.reflect.Method

class StringRecord {
  private var first: String? = null

  private var second: String? = null

  private var third: String? = null

  private var fourth: String? = null

  private var fifth: String? = null

  private var sixth: String? = null

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is StringRecord) return false

    return first == other.first && second == other.second && third == other.third && fourth ==
        other.fourth && fifth == other.fifth && sixth == other.sixth
  }

  public override fun hashCode(): Int {
    var result = first?.hashCode() ?: 0
    result = 31 * result + (second?.hashCode() ?: 0)
    result = 31 * result + (third?.hashCode() ?: 0)
    result = 31 * result + (fourth?.hashCode() ?: 0)
    result = 31 * result + (fifth?.hashCode() ?: 0)
    result = 31 * result + (sixth?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String {
    val sb = StringBuilder()
    sb.append(decodeToString(intArrayOf(), 28))
    sb.append(first)
    sb.append(decodeToString(intArrayOf(), 19))
    sb.append(second)
    sb.append(decodeToString(intArrayOf(), 19))
    sb.append(third)
    sb.append(decodeToString(intArrayOf(), 11))
    sb.append(fourth)
    sb.append(decodeToString(intArrayOf(), 11))
    sb.append(fifth)
    sb.append(decodeToString(intArrayOf(), 18))
    sb.append(sixth)
    sb.append(decodeToString(intArrayOf(-106865305, -2128582155), 1))
    return sb.toString()
  }

  public fun fourthValue(): String? = this.fourth

  // The field is cleared before the null token is consumed.
  private inline fun fieldValue(result: TokenReader, assign: (String?) -> Unit) {
    if (result.peek() == TokenType.NULL) {
      assign(null)
      result.nextNull()
    } else if (result.peek() == TokenType.BOOLEAN) {
      assign(result.nextBoolean().toString())
    } else {
      assign(result.nextString())
    }
  }

  protected fun readFieldValue(result: TokenReader, fieldNumber: Int) {
    when (fieldNumber) {
      0 -> fieldValue(result) { third = it }
      6 -> fieldValue(result) { fourth = it }
      110 -> fieldValue(result) { first = it }
      217 -> fieldValue(result) { second = it }
      233 -> fieldValue(result) { sixth = it }
      234 -> fieldValue(result) { fourth = it }
      416 -> fieldValue(result) { fifth = it }
      else -> result.skipValue()
    }
  }

  public fun mergeFrom(result: TokenReader, stringFormat: FieldIndexReader) {
    result.beginObject()
    while (result.hasNext()) {
      this.readFieldValue(result, stringFormat.nextFieldIndex(result))
    }
    result.endObject()
  }

  @Throws(IOException::class)
  protected fun writeFields(writer: TokenWriter,
      stringFormat: FieldNameWriter) {
    stringFormat.writeName(writer, 378)
    writer.value(this.fifth)
    stringFormat.writeName(writer, 76)
    writer.value(this.fourth)
    stringFormat.writeName(writer, 25)
    writer.value(this.first)
    stringFormat.writeName(writer, 246)
    writer.value(this.third)
    stringFormat.writeName(writer, 360)
    writer.value(this.second)
    stringFormat.writeName(writer, 355)
    writer.value(this.sixth)
  }

  public fun writeTo(writer: TokenWriter, stringFormat: FieldNameWriter) {
    writer.beginObject()
    this.writeFields(writer, stringFormat)
    writer.endObject()
  }

  protected fun decodeToString(c: IntArray, length: Int): String {
    val out = arrayOfNulls<Any>(1)
    decodeString(c, length, out)
    return (out.get(0) as String).intern()
  }

  companion object {
    const val ZERO: Int = 0

    private val encodedTable: ByteArray = byteArrayOf()

    private val encodedKey: Int = 232

    private var tableCache: IntArray = IntArray(0)

    // Deciphers pairs of ints in 16 Feistel rounds and keeps the first `length` chars.
    private fun decodeString(encoded: IntArray, length: Int, out: Array<Any?>) {
      val state = CipherState()
      val chars = CharArray(4)
      val decrypted = CharArray(encoded.size * 2)
      val sized = IntArray(tableCache.size) { transform(tableCache[it]) }
      val keys = IntArray(sized.size)
      System.arraycopy(IntArray(tableCache.size) { transform(tableCache[it]) }, 0, keys, 0, keys.size)
      state.position = 0
      while (state.position < encoded.size) {
        val pos = state.position
        chars[0] = (encoded[pos] shr 16).toChar()
        chars[1] = encoded[pos].toChar()
        chars[2] = (encoded[pos + 1] shr 16).toChar()
        chars[3] = encoded[pos + 1].toChar()
        state.left = (chars[0].code shl 16) + chars[1].code
        state.right = (chars[2].code shl 16) + chars[3].code
        CipherState.prepareKeys(keys)
        for (i in 0 until 16) {
          state.left = state.left xor keys[i]
          val raw = CipherState.roundFunction(state.left)
          val rotated = roundCall(state, raw)
          state.left = state.right
          state.right = rotated
        }
        var tmp = state.left
        state.left = state.right
        state.right = tmp
        state.right = state.right xor keys[16]
        state.left = state.left xor keys[17]
        chars[0] = (state.left ushr 16).toChar()
        chars[1] = state.left.toChar()
        chars[2] = (state.right ushr 16).toChar()
        chars[3] = state.right.toChar()
        CipherState.prepareKeys(keys)
        decrypted[state.position * 2] = chars[0]
        decrypted[state.position * 2 + 1] = chars[1]
        decrypted[state.position * 2 + 2] = chars[2]
        decrypted[state.position * 2 + 3] = chars[3]
        val key = 1839068945
        try {
          val method = cachedMethod(key) {
            val clazz =
                ReflectionCache.loadClass(
                    '\u0000',
                    3321,
                    39) as Class<*>
            clazz.getMethod("", Any::class.java, Any::class.java)
          }
          method.invoke(null, state, state)
        } catch (e: Throwable) {
          // Rethrow the exception raised inside the reflected call
          throw e.cause ?: e
        }
      }
      out[0] = String(decrypted, 0, length)
    }

    // Builds a method name from the byte table; each byte is read as a char with high byte 0.
    private fun decodeName(length: Byte, position: Short, start: Int, out: Array<Any?>) {
      val size = 1 - position * 4
      val begin = 4 - length * 2
      var value = 103 - start * 2
      val table: ByteArray? = encodedTable
      val bytes = ByteArray(size)
      val last = size - 1
      var pos = 0
      var index = begin
      if (table == null) {
        index++
        value = last + -begin
      }
      while (true) {
        bytes[pos] = value.toByte()
        if (pos == last) {
          out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
          return
        }
        val step = table!![index]
        pos++
        index++
        value += -step
      }
    }

    private fun cachedMethod(key: Int, load: () -> Method): Method {
      val existing = ReflectionCache.methodCache[key] as Method?
      return existing ?: load().also { method ->
        ReflectionCache.methodCache[key] = method
      }
    }

    private fun transform(v: Int): Int {
      try {
        val args = arrayOf<Any?>(v)
        val method = cachedMethod(-1907295932) {
          val clazz =
              ReflectionCache.loadClass(
                  '\u7705',
                  867,
                  40) as Class<*>
          val n = arrayOfNulls<Any>(1)
          decodeName(0.toByte(), 0.toShort(), 0, n)
          clazz.getMethod(n[0] as String, Int::class.javaPrimitiveType)
        }
        return method.invoke(null, *args) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }

    private fun roundCall(receiver: Any, v: Int): Int {
      try {
        val args = arrayOf<Any?>(receiver, v, receiver, receiver)
        val method = cachedMethod(-1961624268) {
          val clazz =
              ReflectionCache.loadClass(
                  '\u4bbe',
                  65,
                  17) as Class<*>
          clazz.getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
        }
        return method.invoke(null, *args) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }
  }
}
