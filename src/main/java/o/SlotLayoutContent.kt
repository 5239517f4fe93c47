/*
 * Provides a Compose content lambda: invoke forwards to content, which either skips the group or
 * calls SharedComposables.SlotLayout with three slot values taken from ContentSingletons.instance.
 * When tracing is on, the call is wrapped in trace events whose section name comes from
 * decryptString. decryptString runs a per-character loop whose helper methods are resolved by
 * reflection once and cached in ReflectionCache.methods under fixed integer keys. Some of those
 * method names are built by decodeBytes from encodedBytes. The key fields set by initKeys are
 * mixed into every output character, so they must be assigned before any decryption.
 */
package o

import app.ContentSingletons

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

// Composable lambda that renders SharedComposables.SlotLayout with the singleton slot contents.
object SlotLayoutContent : Function2<Composer, Int, Unit> {
  /**
   * NAME_SEED - 3 is zero, so both decodeBytes calls in decryptString pass indexSeed 0, which
   * makes decodeBytes start reading at index 4.
   */
  private const val NAME_SEED = 3
  private const val KEY_MASK = 0x7e2d2a1262c5630aL

  /**
   * These stay zero until initKeys runs; decryptString XORs each of them with KEY_MASK.
   */
  private var longKey: Long = 0L
  private var intKey: Int = 0
  private var charKey: Char = '\u0000'
  private val encodedBytes = byteArrayOf()

  /**
   * Runs when the object is first accessed, so the keys are set before invoke or content can be
   * reached.
   */
  init {
    initKeys()
  }

  /**
   * Assigns fixed constants, so calling it again leaves the same values.
   */
  internal fun initKeys() {
    longKey = 4269974722242920600L
    intKey = 1657103114
    charKey = '\u630a'
  }

  // Decrypts a string by driving the cipher state through reflectively resolved helper methods.
  private fun decryptString(key: CharArray, offset: Int, input: CharArray, seed: Char,
      state: CharArray, outstring: Array<Any?>) {
    val cipher = CipherState()
    // The copies keep the caller's arrays unchanged; seed and offset alter only the copies.
    val stateCopy = CharArray(state.size)
    val keyCopy = CharArray(key.size)
    System.arraycopy(state, 0, stateCopy, 0, stateCopy.size)
    System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
    // Needs at least one state char here and at least three key chars on the next line.
    stateCopy[0] = (stateCopy[0].code xor seed.code).toChar()
    keyCopy[2] = (keyCopy[2].code + offset).toChar()
    val length = input.size
    val result = CharArray(length)
    cipher.index = 0
    // cipher.index advances only at the end of each pass, so every helper sees the position being
    // produced.
    while (cipher.index < length) {
      try {
        // Each helper is looked up once, stored under its key, and reused on later characters and
        // calls.
        var first = ReflectionCache.methods[-818761910]
        if (first == null) {
          val type = ReflectionCache.resolveClass('\uc39f', 589, 59) as Class<*>
          val indexSeed = (NAME_SEED - 3).toByte()
          val valueSeed = (-encodedBytes[2]).toByte()
          val name = arrayOfNulls<Any>(1)
          decodeBytes(indexSeed, valueSeed.toShort(), (valueSeed - 1).toByte(), name)
          first = type.getMethod(name[0] as String, Any::class.java)
          ReflectionCache.methods[-818761910] = first
        }
        val keyIndex = (first as Method).invoke(null, cipher) as Int

        var second = ReflectionCache.methods[-1356573093]
        if (second == null) {
          second = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
              .getMethod("", Any::class.java)
          ReflectionCache.methods[-1356573093] = second
        }
        val stateIndex = (second as Method).invoke(null, cipher) as Int

        // index % 4 reads only the first four state chars, so this expects state to hold at least
        // four.
        val stateProduct = stateCopy[cipher.index % 4].code * 32718
        val keyChar = keyCopy[keyIndex]
        var third = ReflectionCache.methods[1813657188]
        if (third == null) {
          third = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
              .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
          ReflectionCache.methods[1813657188] = third
        }
        (third as Method).invoke(null, cipher, stateProduct, keyChar.code)

        // This product uses the state slot chosen by the second helper rather than the rotating
        // one.
        val indexedProduct = stateCopy[stateIndex].code * 32718
        val indexedKeyChar = keyCopy[keyIndex]
        var fourth = ReflectionCache.methods[-1139470247]
        if (fourth == null) {
          val type = ReflectionCache.resolveClass('\uf425', 1336, 16) as Class<*>
          val indexSeed = (NAME_SEED - 3).toByte()
          val valueSeed = indexSeed
          val name = arrayOfNulls<Any>(1)
          decodeBytes(indexSeed, valueSeed.toShort(), valueSeed, name)
          fourth = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
          ReflectionCache.methods[-1139470247] = fourth
        }
        val mixed = (fourth as Method).invoke(null, indexedProduct, indexedKeyChar.code) as Char

        // Writing the mixed char back makes later positions depend on earlier ones.
        keyCopy[stateIndex] = mixed
        // Reads cipher.value after the third helper was invoked with this cipher, so that call
        // must come first.
        stateCopy[stateIndex] = cipher.value
        // Only the low 16 bits of each key term survive the final toInt().toChar().
        result[cipher.index] = (
            (input[cipher.index].code xor stateCopy[stateIndex].code).toLong()
                xor (longKey xor KEY_MASK)
                xor (intKey.toLong() xor KEY_MASK).toInt().toLong()
                xor (charKey.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()
            ).toInt().toChar()
        cipher.index++
      } catch (e: Throwable) {
        // Reflective calls wrap the real failure; rethrow the cause when there is one.
        throw e.cause ?: e
      }
    }
    outstring[0] = String(result)
  }

  override fun invoke(composer: Composer, i: Int) {
    content(composer, i)
  }

  fun content(composer: Composer, i: Int) {
    // Masked changed flags equal to 2 while the composer allows skipping mean the earlier output
    // is kept, so neither tracing nor SlotLayout runs.
    if ((i and 0xb) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    // The name is only decrypted when tracing is active, so untraced compositions skip that work.
    if (isTraceInProgress()) {
      val traceName = arrayOfNulls<Any>(1)
      decryptString(charArrayOf(), 0, charArrayOf(), '\u0a2a', charArrayOf(), traceName)
      traceEventStart(1818963785, i, -1, (traceName[0] as String).intern())
    }
    // The three slot getters are called again on every composition that is not skipped.
    SharedComposables.SlotLayout(null, ContentSingletons.instance.primarySlot(),
        null, ContentSingletons.instance.secondarySlot(),
        ContentSingletons.instance.tertiarySlot(), null, false, false, null, null,
        0L, null, null, composer, 27696, 0, 8165)
    if (isTraceInProgress()) traceEventEnd()
  }

  // Builds a method name from the encoded byte table.
  private fun decodeBytes(indexSeed: Byte, valueSeed: Short, lengthSeed: Byte, out: Array<Any?>) {
    // When bytes is null, the branch below adjusts value and index before the loop.
    val bytes: ByteArray? = encodedBytes
    var value = 121 - valueSeed * 7
    // For example, lengthSeed 2 gives 9 chars, and lengthSeed 0 gives 1 char, which returns before
    // any table byte is read.
    val size = lengthSeed * 4 + 1
    var index = 4 - indexSeed * 3
    val decoded = ByteArray(size)
    val last = size - 1
    var position = 0
    if (bytes == null) {
      value = last + -value
      index++
    }
    // Each step subtracts the next table byte from a running value, and each stored byte keeps its
    // low 8 bits.
    while (true) {
      decoded[position] = value.toByte()
      if (position == last) {
        // Each byte becomes one char with a zero high byte.
        out[0] = String(CharArray(size) { (decoded[it].toInt() and 0xff).toChar() })
        return
      }
      position++
      value += -bytes!![index]
      index++
    }
  }
}
