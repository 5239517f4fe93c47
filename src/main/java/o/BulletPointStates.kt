/*
 * Holds a title, button name, hyperlink name and nullable item list as a value type with
 * structural equality, hashing and a text form. The text form joins the fields between literal
 * fragments that decode produces at runtime: each character goes through a method fetched by
 * reflection and cached in ReflectionCache, is masked with a constant, then is narrowed to a char.
 */
package o

import java.lang.reflect.Method

internal class BulletPointStates(
  val title: String = "",
  val buttonName: String = "",
  val hyperlinkName: String = "",
  val items: List<UserConsentFragmentUserConsentResult>? = emptyList(),
) {
  override fun toString(): String {
    val queryName = decode(charArrayOf(), 57829).intern() + title +
            decode(charArrayOf(), 61651).intern() + buttonName +
            decode(charArrayOf(), 50273).intern() + hyperlinkName +
            decode(charArrayOf(), 43649).intern() + items +
            decode(charArrayOf('\u0c2f'), 64513).intern()
    return queryName
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BulletPointStates) return false
    return (title == other.title) && (buttonName == other.buttonName) &&
            (hyperlinkName == other.hyperlinkName) && (items == other.items)
  }

  override fun hashCode(): Int {
    var r = title.hashCode()
    r = r * 31 + buttonName.hashCode()
    r = r * 31 + hyperlinkName.hashCode()
    // A null list contributes 0 to the hash, and equals still tells a null list apart from an
    // empty one.
    r = r * 31 + (items?.hashCode() ?: 0)
    return r
  }

  companion object {
    private const val KEY: Long = 2792630492479296968L

    // Decodes an obfuscated string; each character is transformed by a reflectively loaded routine.
    private fun decode(chars: CharArray, seed: Int): String {
      val state = DecodeState()
      state.key = seed
      val values = LongArray(chars.size)
      state.position = 0
      while (state.position < chars.size) {
        val index = state.position
        val c = chars[state.position]
        val value: Long
        try {
          // The Method is resolved once and stored under a fixed key, so later calls skip
          // loadClass and getMethod.
          var method = ReflectionCache.methods[1402162071]
          if (method == null) {
            method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
              .getMethod("", Int::class.java, Any::class.java, Any::class.java)
            ReflectionCache.methods[1402162071] = method
          }
          value = (method as Method).invoke(null, c.code, state, state) as Long
        } catch (e: Throwable) {
          // Method.invoke wraps exceptions from the target in InvocationTargetException, so the
          // underlying cause is rethrown when present.
          throw e.cause ?: e
        }
        // Each raw value is masked with KEY xored by a second constant before it is stored.
        values[index] = value xor (KEY xor 0xee1ef0123c7519ceuL.toLong())
        advance(state)
      }
      val result = CharArray(values.size)
      // The second pass reuses the same state, so position must be reset before it starts.
      state.position = 0
      while (state.position < chars.size) {
        // Only the low 16 bits of each masked value survive the Int-then-Char narrowing.
        result[state.position] = values[state.position].toInt().toChar()
        advance(state)
      }
      return String(result)
    }

    // Moves the decode state on to the next character.
    private fun advance(state: DecodeState) {
      try {
        var method = ReflectionCache.methods[-1754542114]
        if (method == null) {
          method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
            .getMethod("", Any::class.java, Any::class.java)
          ReflectionCache.methods[-1754542114] = method
        }
        (method as Method).invoke(null, state, state)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }
  }
}
