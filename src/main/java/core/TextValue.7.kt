package core

import java.lang.reflect.Method

public class TextValue {
  private val text: String

  public constructor(text: String) {
    this.text = text
  }

  public fun getText(): String {
    return this.text
  }

  // Decodes an encoded string; the per-character transform and the index step are
  // methods looked up by reflection and cached by id.
  private fun decodeChars(chars: CharArray, seed: Int, out: Array<Any?>) {
    val state = DecodeState()
    state.seed = seed
    val ls = LongArray(chars.size)
    state.index = 0
    while (state.index < chars.size) {
      val c: Int = state.index
      val mapped: Long = try {
        val args = arrayOf<Any?>(chars[state.index].code, state, state)
        var method = ReflectionCache.methods.get(1402162071)
        if (method == null) {
          method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
          ReflectionCache.methods.put(1402162071, method)
        }
        (method as Method).invoke(null, *args) as Long
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      ls[c] = mapped xor (key xor -0x11e10fedc38ae632L)
      try {
        val args = arrayOf<Any?>(state, state)
        var method = ReflectionCache.methods.get(-1754542114)
        if (method == null) {
          method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
            .getMethod("", Any::class.java, Any::class.java)
          ReflectionCache.methods.put(-1754542114, method)
        }
        (method as Method).invoke(null, *args)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }
    val cs2 = CharArray(ls.size)
    state.index = 0
    while (state.index < chars.size) {
      cs2[state.index] = ls[state.index].toInt().toChar()
      try {
        val args = arrayOf<Any?>(state, state)
        var method = ReflectionCache.methods.get(-1754542114)
        if (method == null) {
          method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
            .getMethod("", Any::class.java, Any::class.java)
          ReflectionCache.methods.put(-1754542114, method)
        }
        (method as Method).invoke(null, *args)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }
    out[0] = cs2.concatToString().intern()
  }

  public override fun toString(): String {
    val prefixOut = arrayOfNulls<Any>(1)
    this.decodeChars(chars = charArrayOf(), seed = 20627, out = prefixOut)
    val prefix = prefixOut[0] as String
    val builder = StringBuilder(prefix).append(this.text)
    val suffixOut = arrayOfNulls<Any>(1)
    this.decodeChars(chars = charArrayOf('\uc0f1'), seed = 39079, out = suffixOut)
    val suffix = suffixOut[0] as String
    return builder.append(suffix).toString()
  }

  public override fun hashCode(): Int {
    return this.text.hashCode()
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is TextValue) {
      return false
    }
    return this.text == other.text
  }

  private companion object {
    private final val key: Long = 4995716997676325142L
  }
}
