/*
 * Forwards a delay and an action to ComputePixelGrid.runAfterDelay, and also holds private
 * routines that rebuild strings character by character. decryptString walks the encoded characters
 * with a shared DecodeState, resolving helper methods through ReflectionCache on first use and
 * caching them under fixed integer keys. decodeName builds a method name that decryptString passes
 * to getMethod. The indexA and indexB fields are updated on every loop pass and kept across calls.
 */
package o

import java.lang.reflect.Method

/**
 * Runs [ComputePixelGrid.runAfterDelay] for a delay and an action, and holds the
 * string decoding helpers that resolve their methods by reflection.
 */
internal object DelayedInvoker {
  private val encodedBytes: ByteArray = byteArrayOf()
  private val keyShift: Int = 27
  private val keyLong: Long = 9091969481185780490L
  private val keyInt: Int = 1657103114
  private val keyChar: Char = '\u7b3a'
  /**
   * indexA and indexB live on the object, so each decryptString call continues from the values the
   * previous call left; both stay in 0..127 because each update ends with % 128.
   */
  private var indexA: Int = 0
  private var indexB: Int = 1

  /**
   * Passes [delayMs] and [action] on to [ComputePixelGrid.runAfterDelay].
   */
  suspend fun run(delayMs: Long, action: () -> Unit) {
    ComputePixelGrid.runAfterDelay(delayMs, action)
  }

  /**
   * Decodes [encodedChars] into a string stored in outRef[0]. The key arrays are
   * copied and mixed per character through reflectively resolved helper methods.
   */
  private fun decryptString(
    initKey: CharArray,
    baseCharCode: Int,
    encodedChars: CharArray,
    keyMask: Char,
    keySource: CharArray,
    outRef: Array<Any?>,
  ) {
    val state = DecodeState()
    // Both key arrays are copied so the caller's arrays stay unchanged while this call mixes its
    // own copies.
    val srcKey = keySource.copyOf()
    val key = initKey.copyOf()
    srcKey[0] = (srcKey[0].code xor keyMask.code).toChar()
    key[2] = key[2] + baseCharCode
    val totalLength = encodedChars.size
    val result = CharArray(totalLength)
    state.position = 0
    while (state.position < totalLength) {
      val sum = indexA + 87
      indexB = sum % 128
      try {
        // Each helper Method is looked up once and then reused from methodCache; a null entry
        // means it has not been resolved yet.
        var first: Any? = ReflectionCache.methodCache[-818761910]
        if (first == null) {
          val name = arrayOfNulls<Any>(1)
          decodeName(0, 0, 0, name)
          first = (ReflectionCache.resolveClass('\uc39f', 589, 59) as Class<*>)
            .getMethod(name[0] as String, Any::class.java)
          ReflectionCache.methodCache[-818761910] = first
        }
        // h1 and h2 come from helpers that read state, and they index key and srcKey, so they must
        // fall inside those arrays.
        val h1 = (first as Method).invoke(null, state) as Int

        var second: Any? = ReflectionCache.methodCache[-1356573093]
        if (second == null) {
          second = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
            .getMethod("", Any::class.java)
          ReflectionCache.methodCache[-1356573093] = second
        }
        val h2 = (second as Method).invoke(null, state) as Int

        // srcKey is indexed by position % 4, so it cycles through its first four entries; for
        // example, position 6 reads srcKey[2].
        val scaled = srcKey[state.position % 4].code * 32718
        val keyAtFirst = key[h1]
        var third: Any? = ReflectionCache.methodCache[1813657188]
        if (third == null) {
          third = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
            .getMethod(
              "",
              Any::class.java,
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
            )
          ReflectionCache.methodCache[1813657188] = third
        }
        (third as Method).invoke(null, state, scaled, keyAtFirst.code)

        val scaled2 = srcKey[h2].code * 32718
        val keyAtFirst2 = key[h1]
        var fourth: Any? = ReflectionCache.methodCache[-1139470247]
        if (fourth == null) {
          val name = arrayOfNulls<Any>(1)
          decodeName(0, 0, 1, name)
          fourth = (ReflectionCache.resolveClass('\uf425', 1336, 16) as Class<*>)
            .getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
          ReflectionCache.methodCache[-1139470247] = fourth
        }
        val mixed = (fourth as Method).invoke(null, scaled2, keyAtFirst2.code) as Char

        key[h2] = mixed
        srcKey[h2] = state.current
        // Each output character is the encoded character XORed with the just-updated srcKey entry
        // and with values derived from the key fields; the Long result is truncated back to a
        // Char.
        result[state.position] = (encodedChars[state.position].code.toLong() xor
          srcKey[h2].code.toLong() xor
          (keyLong xor 0x7e2d2a1262c5630aL) xor
          (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
          (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
        state.position++
        val next = indexB + 93
        indexA = next % 128
      } catch (e: Throwable) {
        // Reflective calls wrap the real failure; rethrow the underlying cause.
        throw e.cause ?: e
      }
    }
    // The decoded string is handed back through outRef[0] rather than a return value.
    outRef[0] = String(result)
  }

  /**
   * Builds a method name from [encodedBytes] and stores it in outRef[0].
   */
  private fun decodeName(indexSeed: Byte, lengthSeed: Byte, valueSeed: Byte, outRef: Array<Any?>) {
    // With all seeds zero, value starts at 114, length is 1 and index starts at 3; a valueSeed of
    // 1 gives a start value of 121.
    var value = valueSeed * 7 + 114
    val length = lengthSeed * 2 + 1
    var index = 3 - indexSeed * 3
    val source = encodedBytes
    val decoded = ByteArray(length)
    val lastIdx = length - 1
    var pos: Int
    if (source == null) {
      pos = 0
      value += -lastIdx
    } else {
      pos = 0
    }
    // Each pass writes value as a byte, stops after writing position lastIdx, and otherwise
    // subtracts the next encodedBytes entry; with length 1 it writes one byte and returns without
    // reading encodedBytes.
    while (true) {
      index++
      decoded[pos] = value.toByte()
      if (pos == lastIdx) {
        // ISO_8859_1 maps each byte to the char with the same code in 0..255.
        outRef[0] = String(decoded, Charsets.ISO_8859_1)
        return
      }
      pos++
      value += -source[index]
    }
  }
}
