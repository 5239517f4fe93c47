/*
 * Host parses a host pattern once, in the constructor, into a wildcard flag, a match-all flag and
 * a normalized suffix; matches() then compares names against that suffix without parsing again.
 * The suffix is built by putting a string decoded by the companion's decrypt in front of the
 * pattern and taking the host of the resulting OkHttp URL, so a pattern that does not form a valid
 * URL makes construction throw. Equality and hashing use the suffix and wildcard flag, not the raw
 * pattern. All instances share companion counters, and each update to them is taken modulo 128.
 */
package o

import okhttp3.HttpUrl.Companion.toHttpUrl
import shared.IndexHolder

import java.lang.reflect.Method
import java.util.Arrays

/**
 * A host name pattern. A leading `*.` matches any single first label of a host name,
 * and `*.*` matches every host.
 */
class Host(
  private val pattern: String,
) {
  /**
   * Set when the pattern starts with "*."; it decides whether matches() compares the whole name or
   * only the part after the first dot.
   */
  private val wildcard: Boolean

  /** True when the pattern is `*.*`. */
  private val matchAll: Boolean
  /**
   * For "*.b.com" this is the parsed host of the decoded prefix plus "b.com"; for a plain pattern
   * it is the parsed host of the decoded prefix plus the whole pattern.
   */
  private val suffix: String

  init {
    wildcard = pattern.startsWith("*.")
    matchAll = pattern == "*.*"
    suffix =
      if (wildcard) {
        val decoded = arrayOfNulls<Any>(1)
        decrypt(false, byteArrayOf(0, 0, 0, 0, 1, 0, 1), intArrayOf(), decoded)
        val prefix = (decoded[0] as String).intern()
        // substring(2) drops the "*." before parsing, so only the remaining labels reach
        // toHttpUrl, which throws IllegalArgumentException if the combined text is not a
        // well-formed URL.
        val host = (prefix + pattern.substring(2)).toHttpUrl().host
        val next = tempB + 99
        tempA = next % 128
        host
      } else {
        val decoded = arrayOfNulls<Any>(1)
        decrypt(false, byteArrayOf(0, 0, 0, 0, 1, 0, 1), intArrayOf(), decoded)
        val prefix = (decoded[0] as String).intern()
        (prefix + pattern).toHttpUrl().host
      }
    val next = tempA + 67
    tempB = next % 128
  }

  /**
   * Non-wildcard patterns need exact, case-sensitive equality with the stored suffix; the hostname
   * argument itself is not normalized first.
   */
  fun matches(hostname: String): Boolean {
    if (!wildcard) {
      return hostname == this.suffix
    }
    var next = tempB + 63
    tempA = next % 128
    // Match "a.b.com" with "*.b.com"; "*.*" matches any host.
    val firstDot: Int = hostname.indexOf('.')
    if (matchAll) {
      return true
    }
    next = tempA + 29
    tempB = next % 128
    // The length check limits a wildcard to exactly one label: for suffix "b.com", "a.b.com" gives
    // 7 - 1 - 1 = 5 and matches, while "x.a.b.com" gives 9 - 1 - 1 = 7 and fails before any
    // characters are compared.
    return hostname.length - firstDot - 1 == suffix.length &&
      hostname.regionMatches(
        firstDot + 1,
        suffix,
        0,
        suffix.length,
        ignoreCase = false
      )
  }

  fun isMatchAll(): Boolean {
    var next = tempB + 83
    tempA = next % 128
    val result = matchAll
    next = tempB + 111
    tempA = next % 128
    if (next % 2 != 0) {
      // Fails with a NullPointerException on odd counter values.
      (null as Array<Any?>?)!!.size
    }
    return result
  }

  override fun equals(other: Any?): Boolean {
    val next = tempA + 35
    tempB = next % 128
    if (this === other) return true
    // Hosts are equal when suffix and wildcard flag agree, so two patterns whose text differs but
    // parses to the same host compare equal.
    if (other is Host && suffix == other.suffix) {
      val matched = tempA + 119
      tempB = matched % 128
      if (wildcard == other.wildcard) return true
    }
    return false
  }

  override fun hashCode(): Int {
    var next = tempA + 13
    tempB = next % 128
    // Hashes the same two fields that equals compares, so equal hosts always produce equal hash
    // codes.
    val result = Arrays.hashCode(arrayOf<Any>(suffix, wildcard))
    next = tempA + 111
    tempB = next % 128
    return result
  }

  override fun toString(): String {
    // Shows the raw pattern, not the normalized suffix.
    val result = "Host(pattern=$pattern)"
    val next = tempA + 5
    tempB = next % 128
    return result
  }

  companion object {
    private const val KEY_SEED = 170
    private val methodNameBytes = byteArrayOf()
    /**
     * cursorA and cursorB are read and written only inside decrypt; every update is taken modulo
     * 128, so they stay within 0..127.
     */
    private var cursorA = 0
    private var cursorB = 1
    /**
     * tempA and tempB are advanced by the companion init and the instance methods, also modulo
     * 128.
     */
    private var tempA = 0
    private var tempB = 1
    /**
     * Source alphabet that decrypt slices by offset and length; the companion init sets it through
     * initKeyChars before any constructor can call decrypt.
     */
    private var keyChars: CharArray? = null

    init {
      initKeyChars()
      val next = tempB + 1
      tempA = next % 128
    }

    internal fun initKeyChars() {
      keyChars = charArrayOf()
    }

    /**
     * Decodes an embedded string into [out]; [params] holds the start offset in [keyChars],
     * the length, the value subtracted from every char and the rotation.
     */
    private fun decrypt(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
      // The steps run in a fixed order (per-char mapping of keyChars, slicing, masked chaining,
      // rotation, reversal, shift), and each step works on the previous step's output, so
      // reordering them changes the result.
      val index = IndexHolder()
      val start: Int = params[0]
      val length: Int = params[1]
      val shift: Int = params[2]
      val rotation: Int = params[3]
      var source: CharArray? = keyChars

      // Each char of keyChars passes through a static method that is looked up by reflection once
      // and then cached under a fixed key in ReflectionLookup.methodCache, so later calls skip the
      // lookup.
      if (source != null) {
        val next = cursorA + 121
        cursorB = next % 128
        val mapped = CharArray(source.size)
        var i = 0
        while (i < source.size) {
          val current = source[i]
          mapped[i] = try {
            val args = arrayOf<Any?>(current.code)
            var method = ReflectionLookup.methodCache.get(26989468)
            if (method == null) {
              val owner = ReflectionLookup.resolveClass('\u0000', 2057, 20) as Class<*>
              val name = arrayOfNulls<Any>(1)
              methodName(0, 0, methodNameBytes.size.toByte(), name)
              method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
              ReflectionLookup.methodCache.put(26989468, method)
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            // Reflection wraps the target's exception, so its cause is rethrown when there is one,
            // exposing the original error instead of the wrapper.
            throw e.cause ?: e
          }
          i++
        }
        source = mapped
      }

      var chars = CharArray(length)
      // start and length must lie within source, or arraycopy throws IndexOutOfBoundsException.
      System.arraycopy(source, start, chars, 0, length)

      if (mask != null) {
        val next = cursorB + 57
        cursorA = next % 128
        val decoded = CharArray(length)
        var previous: Char
        if (next % 2 != 0) {
          previous = '\u0001'
          index.index = 1
        } else {
          previous = '\u0000'
          index.index = 0
        }

        while (index.index < length) {
          // Each char is combined with the previously decoded char by one of two reflective
          // two-int methods, chosen by whether its mask byte is 1, so every output depends on the
          // outputs before it.
          if (mask[index.index].toInt() == 1) {
            val position = index.index
            val current = chars[index.index]
            decoded[position] = try {
              val args = arrayOfNulls<Any>(2)
              args[1] = previous.code
              args[0] = current.code
              var method = ReflectionLookup.methodCache.get(1317125068)
              if (method == null) {
                val owner = ReflectionLookup.resolveClass('\u0000', 1962, 56) as Class<*>
                val name = arrayOfNulls<Any>(1)
                methodName(0, 0, 0, name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionLookup.methodCache.put(1317125068, method)
              }
              (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
          } else {
            val position = index.index
            val current = chars[index.index]
            decoded[position] = try {
              val args = arrayOfNulls<Any>(2)
              args[1] = previous.code
              args[0] = current.code
              var method = ReflectionLookup.methodCache.get(253592377)
              if (method == null) {
                val owner = ReflectionLookup.resolveClass('\ufcc6', 1160, 42) as Class<*>
                val name = arrayOfNulls<Any>(1)
                methodName(0, 0, 1, name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionLookup.methodCache.put(253592377, method)
              }
              (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
          }
          previous = decoded[index.index]
          // Advances the index through the reflective helper.
          try {
            val args = arrayOfNulls<Any>(2)
            args[1] = index
            args[0] = index
            var method = ReflectionLookup.methodCache.get(-1571968791)
            if (method == null) {
              method = (ReflectionLookup.resolveClass('\u951e', 3067, 54) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
              ReflectionLookup.methodCache.put(-1571968791, method)
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        chars = decoded
      }

      if (rotation > 0) {
        val next = cursorB + 9
        cursorA = next % 128
        val copy = CharArray(length)
        System.arraycopy(chars, 0, copy, 0, length)
        // Rotates left by rotation: with "abcde" and rotation 2, the last two slots take "ab" and
        // the first three take "cde", giving "cdeab".
        System.arraycopy(copy, 0, chars, length - rotation, rotation)
        System.arraycopy(copy, rotation, chars, 0, length - rotation)
      }

      // Reversal runs after rotation, so a rotated "cdeab" becomes "baedc".
      if (reverse) {
        var next = cursorA + 59
        cursorB = next % 128
        val reversed = CharArray(length)
        index.index = 0
        while (index.index < length) {
          reversed[index.index] = chars[length - index.index - 1]
          index.index++
        }
        next = cursorA + 13
        cursorB = next % 128
        chars = reversed
      }

      if (shift > 0) {
        index.index = 0
        while (index.index < length) {
          val next = cursorB + 71
          cursorA = next % 128
          // Subtracts params[2], the same value as shift, from every char code; for example, shift
          // 3 turns 'd' into 'a'.
          chars[index.index] = chars[index.index] - params[2]
          index.index++
        }
      }

      out[0] = String(chars)
    }

    /** Builds a reflective method name from [methodNameBytes] into [out]. */
    private fun methodName(offsetSeed: Short, lengthSeed: Byte, valueSeed: Byte, out: Array<Any?>) {
      // With lengthSeed 0 the size is 1, so the loop stores only the first value and returns
      // before reading methodNameBytes; every call in decrypt passes 0 for lengthSeed.
      var position = 4 - offsetSeed * 3
      val size = lengthSeed * 3 + 1
      val source: ByteArray? = methodNameBytes
      var value = valueSeed + 107
      val result = ByteArray(size)
      val last = size - 1
      var i = 0
      if (source == null) {
        value += position
        position++
      }
      while (true) {
        result[i] = value.toByte()
        val nextIndex = i + 1
        if (i == last) {
          // ISO-8859-1 maps each byte to exactly one char, so the string has as many chars as
          // result has bytes.
          out[0] = String(result, Charsets.ISO_8859_1)
          return
        }
        val step = source!![position]
        i = nextIndex
        value += step
        position++
      }
    }
  }
}
