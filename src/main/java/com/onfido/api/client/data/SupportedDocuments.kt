/*
 * Models the supported documents list and issuer map as a serializable data class whose toString
 * appends a suffix rebuilt at runtime from a char array and seed. The companion decoder passes
 * each char to a helper method found by reflection, masks the result with two constants, then
 * turns the longs back into chars. A shared CipherState carries the seed and position, and advance
 * hands stepping to another reflected helper.
 */
package com.onfido.api.client.data

import java.lang.reflect.Method
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import shared.CipherRuntime
import shared.CipherState

@Serializable
public data class SupportedDocuments(
  @SerialName("docs")
  public val docs: List<SupportedDocument>,
  @SerialName("issuers")
  public val issuers: Map<String, DocumentIssuer>,
) {
  override fun toString(): String =
    "SupportedDocuments(docs=" + docs + ", issuers=" + issuers + decode(charArrayOf('\u7a3a'), 10391).intern()

  public companion object {
    private const val CIPHER_KEY = 6632255700996744157L
    private val CIPHER_MASK = 0xee1ef0123c7519ceuL.toLong()

    // Decodes an obfuscated string literal through helper methods resolved by reflection.
    private fun decode(chars: CharArray, seed: Int): String {
      val state = CipherState()
      state.seed = seed
      val mixed = LongArray(chars.size)
      state.position = 0
      while (state.position < chars.size) {
        val position = state.position
        val value = invokeCipherMethod(
          1402162071, '\ue275', 3643, 40, "c",
          arrayOf(Int::class.java, Any::class.java, Any::class.java),
          arrayOf<Any?>(chars[position].code, state, state),
        ) as Long
        // Each helper result is masked with CIPHER_KEY xor CIPHER_MASK and stored at the same
        // index.
        mixed[position] = value xor (CIPHER_KEY xor CIPHER_MASK)
        advance(state)
      }
      val decoded = CharArray(mixed.size)
      state.position = 0
      while (state.position < chars.size) {
        // Only the low 16 bits of each long survive the toInt then toChar conversion.
        decoded[state.position] = mixed[state.position].toInt().toChar()
        advance(state)
      }
      return String(decoded)
    }

    private fun advance(state: CipherState) {
      invokeCipherMethod(
        -1754542114, '\u951e', 3067, 54, "b",
        arrayOf(Any::class.java, Any::class.java),
        arrayOf<Any?>(state, state),
      )
    }

    // Looks up (and caches) a static helper method, then invokes it, rethrowing the underlying cause on failure.
    private fun invokeCipherMethod(
      cacheKey: Int,
      typeKey: Char,
      typeSeed: Int,
      typeLength: Int,
      name: String,
      parameterTypes: Array<Class<*>>,
      arguments: Array<Any?>,
    ): Any? {
      try {
        // The cache is keyed by cacheKey, so class resolution and getMethod run only on the first
        // use of each key.
        var method = CipherRuntime.methodCache.get(cacheKey)
        if (method == null) {
          method = (CipherRuntime.resolveClass(typeKey, typeSeed, typeLength) as Class<*>)
            .getMethod(name, *parameterTypes)
          CipherRuntime.methodCache.put(cacheKey, method)
        }
        // A null receiver means the resolved method must be static.
        return (method as Method).invoke(null, *arguments)
      } catch (e: Throwable) {
        // Method.invoke wraps a helper's exception, so the cause is rethrown, falling back to e
        // when there is none.
        throw e.cause ?: e
      }
    }
  }
}
