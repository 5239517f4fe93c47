/*
 * Holds a labelled, ordered list of Benefit values, with equality and hashing based on label,
 * order and benefits. Its toString text is built from pieces returned by a private decoder in the
 * companion object. That decoder finds helper methods through reflection and caches them in
 * ReflectionCache under fixed integer keys. The no-argument and Byte constructors both produce an
 * empty label, order zero and an empty list.
 */
package app

import java.lang.reflect.Method

public class BenefitSection(
  public val label: String,
  public val order: Int,
  public val benefits: List<Benefit>,
) {
  private companion object {
    private val NAME_BYTES: ByteArray = byteArrayOf()

    private const val KEY_LONG: Long = 9091969481185780490L

    private const val KEY_INT: Int = 1412740955

    private const val KEY_CHAR: Char = '\u630a'

    private const val KEY_MASK: Long = 0x7e2d2a1262c5630aL

    // Builds a reflective method name from NAME_BYTES.
    private fun decodeName(first: Int, second: Byte, third: Int): String {
      // The output length comes from first: with first 0 it is 1 - 0 * 2 = 1, so the loop writes
      // one byte and returns on its first pass.
      val length = 1 - first * 2
      var index = second + 4
      var value = third * 7 + 114
      val source = NAME_BYTES
      val out = ByteArray(length)
      val last = length - 1
      var pos = 0
      // Each pass stores the current value, then subtracts the next source byte to get the
      // following value; the loop only ends through the return.
      while (true) {
        index++
        out[pos] = value.toByte()
        if (pos == last) {
          return String(out, Charsets.ISO_8859_1)
        }
        val step = source[index]
        pos++
        value += -step
      }
    }

    // Decodes an obfuscated string; the per-character steps are resolved through reflection.
    private fun decrypt(table: CharArray, offset: Int, data: CharArray, seed: Char, key: CharArray): String {
      // The key and table arrays are copied, so the caller's arrays stay unchanged when the first
      // key char and the third table char are adjusted.
      val state = CipherState()
      val keyCopy = CharArray(key.size)
      val tableCopy = CharArray(table.size)
      System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
      System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
      keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
      tableCopy[2] = (tableCopy[2].code + offset.toChar().code).toChar()
      val length = data.size
      val result = CharArray(length)
      state.index = 0
      while (state.index < length) {
        val tableIndex = try {
          // Each Method is resolved once and cached by its integer id; later passes reuse the
          // cached Method and invoke it statically with the shared state.
          var indexMethod = ReflectionCache.methods.get(-818761910)
          if (indexMethod == null) {
            val type = ReflectionCache.resolveClass('\uc39f', 589, 59) as Class<*>
            indexMethod = type.getMethod(decodeName(0, -1, 0), Any::class.java)
            ReflectionCache.methods.put(-818761910, indexMethod)
          }
          (indexMethod as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
          // Rethrows the helper's own exception instead of the reflective wrapper around it.
          throw e.cause ?: e
        }
        val keyIndex = try {
          var keyMethod = ReflectionCache.methods.get(-1356573093)
          if (keyMethod == null) {
            keyMethod = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
              .getMethod("", Any::class.java)
            ReflectionCache.methods.put(-1356573093, keyMethod)
          }
          (keyMethod as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // The key char is scaled by the same constant used for scaledKey before being passed to
        // the helper with the table char.
        val mixedKey = keyCopy[state.index % 4].code * 32718
        val tableChar = tableCopy[tableIndex]
        try {
          var mixMethod = ReflectionCache.methods.get(1813657188)
          if (mixMethod == null) {
            mixMethod = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
              .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.methods.put(1813657188, mixMethod)
          }
          (mixMethod as Method).invoke(null, state, mixedKey, tableChar.code)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        val scaledKey = keyCopy[keyIndex].code * 32718
        val nextChar = tableCopy[tableIndex]
        val swapped = try {
          var swapMethod = ReflectionCache.methods.get(-1139470247)
          if (swapMethod == null) {
            val type = ReflectionCache.resolveClass('\uf425', 1336, 16) as Class<*>
            swapMethod = type.getMethod(decodeName(0, -1, 1), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.methods.put(-1139470247, swapMethod)
          }
          (swapMethod as Method).invoke(null, scaledKey, nextChar.code) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // Writing back the swapped char and the state's current value updates both arrays, so
        // later positions are decoded with the changed table and key.
        tableCopy[keyIndex] = swapped
        keyCopy[keyIndex] = state.current
        // Each output char is the input char XORed with the updated key char and with constants
        // formed by masking the KEY fields with KEY_MASK, then cut down to a Char.
        result[state.index] = (data[state.index].code.toLong() xor
          keyCopy[keyIndex].code.toLong() xor
          (KEY_LONG xor KEY_MASK) xor
          (KEY_INT.toLong() xor KEY_MASK).toInt().toLong() xor
          (KEY_CHAR.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
        state.index++
      }
      return String(result)
    }
  }

  override fun toString(): String {
    val label = this.label
    val order = this.order
    val benefits = this.benefits
    // Each decoded piece is interned, so repeated toString calls share the same string instances.
    val prefix = decrypt(charArrayOf(), -1209697911, charArrayOf(), '\u4a48', charArrayOf()).intern()
    return StringBuilder(prefix).append(label)
      .append(decrypt(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf()).intern()).append(order)
      .append(decrypt(charArrayOf(), -1738476355, charArrayOf(), '\u0000', charArrayOf()).intern()).append(benefits)
      .append(decrypt(charArrayOf(), -1186371615, charArrayOf('\ufac2'), '\ud38c', charArrayOf()).intern())
      .toString()
  }

  /**
   * Uses the usual multiply-by-31 combination over the same three fields that equals compares, so
   * equal sections hash alike.
   */
  override fun hashCode(): Int =
      (this.label.hashCode() * 31 + this.order.hashCode()) * 31 + this.benefits.hashCode()

  override fun equals(other0: Any?): Boolean =
      if (this === other0) {
        true
      } else if (other0 !is BenefitSection) {
        false
      } else if (this.label != other0.label) {
        false
      } else if (this.order != other0.order) {
        false
      } else {
        this.benefits == other0.benefits
      }

  /**
   * Goes through the Byte constructor, which ignores its argument.
   */
  public constructor() : this(0.toByte())

  public constructor(
      other: Byte,
  ) : this("", 0, emptyList<Benefit>())
}
