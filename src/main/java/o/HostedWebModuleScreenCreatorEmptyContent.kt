/*
 * Provides a two-argument Compose lambda that draws nothing and may record only a trace event.
 * When the Composer can skip the group, it skips. Otherwise it brackets an empty body with
 * traceEventStart and traceEventEnd. The trace name comes from decodeChars, which looks up helper
 * methods through ReflectionRegistry, caches them by integer key and gets each method name from
 * decodeLiteral. The companion's init fills the key table and stackDepth before INSTANCE is built,
 * so decodeChars never runs before they are set.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * The private constructor leaves INSTANCE as the only instance, and Lambda's arity of 2 matches
 * the Function2 signature.
 */
internal class HostedWebModuleScreenCreatorEmptyContent private constructor() :
  Lambda<Unit>(2),
  Function2<Composer, Int, Unit> {

  companion object {
    /**
     * decodeChars does not read this table directly; it copies it char by char through a
     * reflective mapping, and skips the copy when the table is null.
     */
    private var keyValues: CharArray? = null

    /**
     * decodeChars maps this the same way to get key_lo, the row width of the key grid, so an index
     * is row * key_lo + col.
     */
    private var stackDepth: Char = '\u0000'

    /**
     * decodeLiteral reads this table starting at offset s * 4 + 4.
     */
    private val encrypted: ByteArray = byteArrayOf()

    /**
     * Companion initializers run in textual order, so this block runs before INSTANCE is
     * constructed.
     */
    init {
      initDecoderKeys()
    }

    @JvmField
    val INSTANCE = HostedWebModuleScreenCreatorEmptyContent()

    @JvmStatic
    private fun initDecoderKeys() {
      keyValues = CharArray(0)
      stackDepth = '\u54b2'
    }
  }

  // Decodes an obfuscated string constant: pairs of chars are looked up in a key table
  // (positions computed reflectively), then every char is XOR-ed with a fixed mask.
  private fun decodeChars(b: Byte, len: Int, cs: CharArray, os: Array<Any?>) {
    // This mask is XOR-ed into every result char in the final pass, including an odd trailing
    // char.
    val mask = 0x359a
    var length = len
    // CipherState holds the pair position, the current two chars, and the rows and columns that
    // the reflective helpers compare and index with.
    val state = CipherState()
    var keyCopy: CharArray? = keyValues
    if (keyValues != null) {
      val len2: Int = keyValues!!.size
      keyCopy = CharArray(len2)
      var i: Int = 0
      while (i < len2) {
        keyCopy[i] = try {
          // On a cache miss, this resolves the owner class, gets the method name from
          // decodeLiteral, finds a static one-int method and caches it under this key, so later
          // chars reuse the lookup.
          var method: Any? = ReflectionRegistry.methodCache.get(592732776)
          if (method == null) {
            val owner = ReflectionRegistry.resolveClass('\ud32b', 419, 37) as Class<*>
            val zero: Byte = 0
            val name = arrayOfNulls<Any>(1)
            decodeLiteral(zero.toShort(), zero, zero, name)
            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            ReflectionRegistry.methodCache.put(592732776, method)
          }
          (method as Method).invoke(null, keyValues!![i].code) as Char
        } catch (e: Throwable) {
          // Reflective calls wrap the helper's exception, so the cause is rethrown to surface the
          // original error.
          throw e.cause ?: e
        }
        i++
      }
    }
    val key_lo: Char = try {
      var method: Any? = ReflectionRegistry.methodCache.get(592732776)
      if (method == null) {
        val owner = ReflectionRegistry.resolveClass('\ud32b', 419, 37) as Class<*>
        val zero: Byte = 0
        val name = arrayOfNulls<Any>(1)
        decodeLiteral(zero.toShort(), zero, zero, name)
        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
        ReflectionRegistry.methodCache.put(592732776, method)
      }
      (method as Method).invoke(null, stackDepth.code) as Char
    } catch (e: Throwable) {
      throw e.cause ?: e
    }
    // The result is sized before length is decremented, so it also holds the odd trailing char.
    val result: CharArray = CharArray(length)
    // An odd trailing char is only shifted by b.
    if (length % 2 != 0) {
      length--
      result[length] = (cs[length].code - b).toChar()
    }
    var i2 = 0
    // After the odd-length adjustment, length is even, so position + 1 is always inside the pair
    // range.
    if (length > 1) {
      state.position = 0
      while (state.position < length) {
        state.first = cs[state.position]
        state.second = cs[state.position + 1]
        // When both chars of a pair are equal, no grid lookup happens and each char is only
        // shifted down by b.
        if (state.first == state.second) {
          result[state.position] = (state.first.code - b).toChar()
          result[state.position + 1] = (state.second.code - b).toChar()
        } else {
          val m: Int = try {
            var method: Any? = ReflectionRegistry.methodCache.get(-40273166)
            if (method == null) {
              val owner = ReflectionRegistry.resolveClass('\ue776', 1352, 16) as Class<*>
              val zero: Byte = 0
              val name = arrayOfNulls<Any>(1)
              decodeLiteral(zero.toShort(), (zero.toInt() or 0x35).toByte(), 0, name)
              method = owner.getMethod(
                name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                Int::class.javaPrimitiveType, Any::class.java
              )
              ReflectionRegistry.methodCache.put(-40273166, method)
            }
            (method as Method).invoke(
              null, state, state, key_lo.code, state, state, key_lo.code, state, state,
              key_lo.code, state, state, key_lo.code, state
            ) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          // When the helper's result equals col2, m2 comes from a second helper, and the second
          // index is plain grid math; with key_lo 5, row2 2 and col2 3, i3 is 13.
          if (m == state.col2) {
            val m2: Int = try {
              var method: Any? = ReflectionRegistry.methodCache.get(2034981593)
              if (method == null) {
                val owner = ReflectionRegistry.resolveClass('\u0000', 147, 14) as Class<*>
                val zero: Byte = 0
                val name = arrayOfNulls<Any>(1)
                decodeLiteral(zero.toShort(), (zero.toInt() or 0x33).toByte(), 0, name)
                method = owner.getMethod(
                  name[0] as String, Any::class.java, Any::class.java,
                  Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                  Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                  Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                )
                ReflectionRegistry.methodCache.put(2034981593, method)
              }
              (method as Method).invoke(
                null, state, state, key_lo.code, key_lo.code, state, state, key_lo.code,
                key_lo.code, state, key_lo.code, state
              ) as Int
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            val i3: Int = state.row2 * key_lo.code + state.col2
            result[state.position] = keyCopy!![m2]
            result[state.position + 1] = keyCopy!![i3]
          } else {
            if (state.row1 == state.row2) {
              // On the same row, each column moves left by one and wraps; with key_lo 5, column 0
              // becomes (0 + 4) % 5 = 4.
              state.col1 = (state.col1 + key_lo.code - 1) % key_lo.code
              state.col2 = (state.col2 + key_lo.code - 1) % key_lo.code
              val i3: Int = state.row1 * key_lo.code + state.col1
              val i4: Int = state.row2 * key_lo.code + state.col2
              result[state.position] = keyCopy!![i3]
              result[state.position + 1] = keyCopy!![i4]
            } else {
              // On different rows, the columns swap; with key_lo 5, row1 1, col1 2, row2 3 and
              // col2 0, the indexes are 5 and 17.
              val i3: Int = state.row1 * key_lo.code + state.col2
              val i4: Int = state.row2 * key_lo.code + state.col1
              result[state.position] = keyCopy!![i3]
              result[state.position + 1] = keyCopy!![i4]
            }
          }
        }
        state.position += 2
      }
    }
    while (i2 < result.size) {
      result[i2] = (result[i2].code xor mask).toChar()
      i2++
    }
    // The decoded text goes back through the one-slot out array instead of a return value.
    os[0] = result.concatToString()
  }

  // Decodes a short name from the encrypted byte table; each byte becomes one char.
  private fun decodeLiteral(s: Short, b: Byte, b1: Byte, os: Array<Any?>) {
    // The length grows by four per negative unit of b1; 0 gives one char and -1 gives five.
    val size: Int = 1 - b1 * 4
    var index: Int = s * 4 + 4
    var current: Int = 118 - b
    val decrypted: ByteArray = ByteArray(size)
    val last: Int = size - 1
    var i: Int = 0
    while (true) {
      decrypted[i] = current.toByte()
      // The loop returns right after writing the last char, so a one-char result reads no table
      // bytes.
      if (i == last) {
        // Masking with 0xff maps negative bytes to chars 128 to 255 instead of sign-extending
        // them.
        os[0] = String(CharArray(decrypted.size) { (decrypted[it].toInt() and 0xff).toChar() })
        return
      }
      val step: Byte = encrypted[index]
      i++
      current += -step
      index++
    }
  }

  override fun invoke(p1: Composer, p2: Int) {
    // This is the standard generated skip check: when the changed flags show no change and the
    // Composer is skipping, the whole group is skipped and nothing is emitted.
    if ((p2 and 11) == 2 && p1.skipping) {
      p1.skipToGroupEnd()
      return
    }
    // The name is decoded and interned only while tracing is active, so the decode costs nothing
    // otherwise.
    if (isTraceInProgress()) {
      val os = arrayOfNulls<Any>(1)
      decodeChars(112.toByte(), 97, charArrayOf(), os)
      // p2 is passed as the first dirty-flags value, and -1 fills the second.
      traceEventStart(96979245, p2, -1, (os[0] as String).intern())
    }
    // The end check is separate from the start, and it pairs with it whenever tracing stays
    // active.
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }
}
