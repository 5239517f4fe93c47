/*
 * Holds one nullable UUID string and uses only that field for equality and hashing. toString
 * builds its text from a prefix and a suffix that the companion's decode routine produces from
 * encoded char arrays. decode runs each char through helper methods that are loaded reflectively,
 * and each resolved Method is cached in ReflectionCache under a fixed integer key.
 */
package o

import java.lang.reflect.Method

data class CardInstance(
  private val cardInstanceUuid: String? = null
) {
  override fun toString(): String {
    // decode returns nothing and writes its String into slot 0 of a one-element array, so the
    // caller reads it back and casts it.
    val prefix = arrayOfNulls<Any>(1)
    decode(charArrayOf(), 929, prefix)
    val builder = StringBuilder((prefix[0] as String).intern()).append(cardInstanceUuid)
    val suffix = arrayOfNulls<Any>(1)
    decode(charArrayOf('\udb78'), 33149, suffix)
    return builder.append((suffix[0] as String).intern()).toString()
  }

  /**
   * A null UUID hashes to 0, which agrees with equals treating two null UUIDs as equal.
   */
  override fun hashCode(): Int =
    cardInstanceUuid?.hashCode() ?: 0

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CardInstance) return false
    return cardInstanceUuid == other.cardInstanceUuid
  }

  companion object {
    private var cipherKey = 5432768418922218143L

    // Decodes an encoded string literal and stores the result in out[0].
    private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
      val state = CipherState()
      state.key = key
      val values = LongArray(chars.size)
      state.index = 0
      // The loop body never changes state.index directly, so the loop ends only if the second
      // reflective call advances it.
      while (state.index < chars.size) {
        val position = state.index
        val c = chars[state.index]
        val value: Long
        try {
          // On a cache miss, the class is loaded and the method is resolved once, then stored so
          // later chars reuse it.
          var method = ReflectionCache.methods.get(1402162071)
          if (method == null) {
            method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
              .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
            ReflectionCache.methods.put(1402162071, method)
          }
          value = (method as Method).invoke(null, c.code, state, state) as Long
        } catch (e: Throwable) {
          // This unwraps the reflection wrapper so the helper's own exception reaches the caller.
          throw e.cause ?: e
        }
        // Each helper result is masked with cipherKey combined with a fixed constant before it is
        // stored.
        values[position] = value xor (cipherKey xor -0x11E10FEDC38AE632L)
        try {
          var method = ReflectionCache.methods.get(-1754542114)
          if (method == null) {
            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
              .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(-1754542114, method)
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      val result = CharArray(values.size)
      // The index must be reset here because the first pass left it at the end.
      state.index = 0
      while (state.index < chars.size) {
        // toInt and then toChar keep only the low 16 bits of each masked Long.
        result[state.index] = values[state.index].toInt().toChar()
        try {
          var method = ReflectionCache.methods.get(-1754542114)
          if (method == null) {
            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
              .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(-1754542114, method)
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      out[0] = String(result)
    }
  }
}
