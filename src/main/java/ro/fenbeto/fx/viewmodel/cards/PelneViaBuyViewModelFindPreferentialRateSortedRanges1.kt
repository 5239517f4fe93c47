/*
 * Exposes the lower bound of a RateRange through a PropertyAccessorReference, as one shared
 * INSTANCE whose get casts the root to RateRange and returns lowerBound(). The two names passed to
 * the parent constructor come from decodeText, which runs while the companion is being built. For
 * that reason the init block sets longKey, intKey and charKey before it creates INSTANCE.
 * decodeText finds its helper methods through ReflectionCache, stores each Method under a fixed
 * int id and reuses it when the cache returns it, and gets some method names from decodeBytes. The
 * four counter fields are mutable companion state that each decode and each get call updates.
 */
package ro.fenbeto.fx.viewmodel.cards

import java.lang.reflect.Method
import java.math.BigDecimal
import o.DecodeState
import o.PropertyAccessorReference
import o.RateRange
import o.ReflectionCache

/**
 * The constructor is private, so INSTANCE is the only object of this type; both decoded names are
 * interned before they go to the parent.
 */
internal class PelneViaBuyViewModelFindPreferentialRateSortedRanges1 private constructor() : PropertyAccessorReference(RateRange::class.java, Companion.decodeText(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf()).intern(), Companion.decodeText(charArrayOf(), -695555080, charArrayOf(), '\u0000', charArrayOf()).intern(), 0) {
  companion object {
    /**
     * Each of longKey, intKey and charKey is XORed with this mask in decodeText before it is mixed
     * into an output char.
     */
    private const val KEY_MASK: Long = 0x7e2d2a1262c5630aL

    private val encodedBytes: ByteArray = ByteArray(0)

    private val KEY_SEED: Int = 66

    /**
     * The counter pairs are updated in turn and always reduced modulo 128.
     */
    private var decodeCounter: Int = 0

    private var decodeCounterNext: Int = 1

    private var branchCounter: Int = 0

    private var branchCounterNext: Int = 1

    private var longKey: Long = 0L

    private var intKey: Int = 0

    private var charKey: Char = '\u0000'

    @JvmField
    val INSTANCE: PelneViaBuyViewModelFindPreferentialRateSortedRanges1

    /**
     * initKeys must run first, because building INSTANCE calls decodeText, which reads the three
     * key fields.
     */
    init {
      initKeys()
      INSTANCE = PelneViaBuyViewModelFindPreferentialRateSortedRanges1()
      // With branchCounterNext still at its initial 1, branchCounter becomes 12.
      val step: Int = branchCounterNext + 11
      branchCounter = step % 128
    }

    private fun initKeys() {
      longKey = 9091969481185780490L
      intKey = -1430472856
      charKey = '\u630a'
    }

    // Decodes an obfuscated string; parts of the key schedule run through methods looked up by reflection.
    private fun decodeText(
      src: CharArray,
      shift: Int,
      data: CharArray,
      mask: Char,
      keys: CharArray
    ): String {
      val state = DecodeState()
      // The copies are changed on every iteration, so the caller's key and source arrays stay
      // untouched.
      val keyCopy = CharArray(keys.size)
      val srcCopy = CharArray(src.size)
      System.arraycopy(keys, 0, keyCopy, 0, keyCopy.size)
      System.arraycopy(src, 0, srcCopy, 0, srcCopy.size)
      keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
      srcCopy[2] = srcCopy[2] + shift.toChar().code
      val length: Int = data.size
      val body = CharArray(length)
      state.index = 0
      // One output char is produced per data char, so the result length equals data.size.
      while (state.index < length) {
        val step: Int = decodeCounterNext + 13
        decodeCounter = step % 128
        val first: Int = try {
          var method: Any? = ReflectionCache.methods.get(-818761910)
          if (method == null) {
            val owner = ReflectionCache.findClass('\uc39f', 589, 59) as Class<*>
            method = owner.getMethod(decodeBytes(0, 0, 0), Any::class.java)
            ReflectionCache.methods.put(-818761910, method)
          }
          (method as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
          // Reflective calls wrap errors, so the underlying cause is rethrown when there is one.
          throw e.cause ?: e
        }
        val second: Int = try {
          var method: Any? = ReflectionCache.methods.get(-1356573093)
          if (method == null) {
            method = (ReflectionCache.findClass('\u0000', 109, 14) as Class<*>).getMethod("", Any::class.java)
            ReflectionCache.methods.put(-1356573093, method)
          }
          (method as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // The key char is chosen by index modulo 4, so only the first four key chars feed this
        // value; at index 5 it reads keyCopy[1].
        val keyRotation: Int = keyCopy[state.index % 4].code * 32718
        val srcChar: Char = srcCopy[first]
        try {
          var method: Any? = ReflectionCache.methods.get(1813657188)
          if (method == null) {
            method = (ReflectionCache.findClass('\u951e', 3067, 54) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.methods.put(1813657188, method)
          }
          (method as Method).invoke(null, state, keyRotation, srcChar.code)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        val keyProduct: Int = keyCopy[second].code * 32718
        val srcChar2: Char = srcCopy[first]
        val nextChar: Char = try {
          var method: Any? = ReflectionCache.methods.get(-1139470247)
          if (method == null) {
            val owner = ReflectionCache.findClass('\uf425', 1336, 16) as Class<*>
            method = owner.getMethod(decodeBytes(0, 0, 1), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.methods.put(-1139470247, method)
          }
          (method as Method).invoke(null, keyProduct, srcChar2.code) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // The helper result goes back into the source copy, and the state's nextKey goes back into
        // the key copy, so later chars depend on earlier ones.
        srcCopy[second] = nextChar
        keyCopy[second] = state.nextKey
        // Only the low 16 bits survive the final toChar, so each output char is the low 16 bits of
        // the data char XORed with the current key char and the three masked keys.
        body[state.index] = (data[state.index].code.toLong() xor keyCopy[second].code.toLong()
            xor (longKey xor KEY_MASK)
            xor (intKey.toLong() xor KEY_MASK).toInt().toLong()
            xor (charKey.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
        state.index++
      }
      val text = String(body)
      val next: Int = decodeCounter + 83
      decodeCounterNext = next % 128
      if (next % 2 == 0) {
        throw NullPointerException()
      }
      return text
    }

    // Builds a string from encodedBytes, one byte per char.
    private fun decodeBytes(start: Short, offset: Int, seed: Short): String {
      val bytes: ByteArray? = encodedBytes
      // In the calls shown, start is 0, so size is 1 and limit is 0, and the loop returns after
      // writing this first value without reading encodedBytes.
      var value: Int = seed * 7 + 114
      val size: Int = 1 - start * 2
      val begin: Int = 4 - offset * 2
      val body: ByteArray = ByteArray(size)
      val limit: Int = size - 1
      var i: Int = 0
      var j: Int = begin
      // When there is no byte array, the start position and the running value are changed instead
      // of reading bytes.
      if (bytes == null) {
          j++
          value = begin + -value
      }
      while (true) {
          body[i] = value.toByte()
          if (i == limit) {
              return String(body, Charsets.ISO_8859_1)
          }
          val b: Byte = bytes!![j]
          i++
          j++
          value += -b
      }
    }
  }

  override fun get(root: Any?): BigDecimal? {
    val step: Int = branchCounter + 73
    branchCounterNext = step % 128
    // A null root, or one that is not a RateRange, makes this cast throw.
    val decimal: BigDecimal = (root as RateRange).lowerBound()
    if (step % 2 == 0) {
      throw NullPointerException()
    }
    val next: Int = branchCounter + 97
    branchCounterNext = next % 128
    if (next % 2 == 0) {
      throw ArithmeticException("/ by zero")
    }
    return decimal
  }
}
