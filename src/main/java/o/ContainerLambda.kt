/*
 * Implements a Compose content lambda as a singleton: invoke hands off to content, which either
 * skips the group or calls Containers.container with content taken from
 * ComposableLambdas.instance, wrapping the call in trace events while tracing is on. The trace
 * label comes from decode, which runs a character loop over copied key and seed arrays, with
 * several steps done by methods looked up by reflection and cached in ReflectionCache under
 * integer keys. decodeName builds those method names from nameBytes. The init block runs initKeys,
 * whose fields decode reads in its final XOR.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal object ContainerLambda : (Composer, Int) -> Unit {

  private val nameBytes: ByteArray = byteArrayOf()
  /**
   * decode masks this with 7 to pick the starting value for decodeName.
   */
  private val nameSeed: Int = 49

  private var charKey: Char = '\u0000'
  private var longKey: Long = 0L
  private var intKey: Int = 0

  init {
      initKeys()
  }

  /**
   * Sets the three key fields; decode's output step depends on them, so this must run before any
   * decode call.
   */
  private fun initKeys() {
      longKey = 9091969481185780490L
      intKey = -1054115271
      charKey = '\u630a'
  }

  // Decodes an obfuscated string; each step of the cipher runs through reflectively resolved methods.
  private fun decode(seed: CharArray, offset: Int, input: CharArray, mask: Char, keys: CharArray, out: Array<Any?>) {
      val state: CipherState = CipherState()
      // Works on copies so the caller's keys and seed arrays are not changed by the writes inside
      // the loop.
      val keyCopy: CharArray = CharArray(keys.size)
      val seedCopy: CharArray = CharArray(seed.size)
      java.lang.System.arraycopy(keys, 0, keyCopy, 0, keyCopy.size)
      java.lang.System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
      keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
      seedCopy[2] = seedCopy[2] + offset
      val length: Int = input.size
      val output: CharArray = CharArray(length)
      state.index = 0
      while (state.index < length) {
          var first: Int = 0
          var second: Int = 0
          try {
              // Each reflective step follows the same pattern: read the cache by key, and on a
              // miss resolve the method once and store it, so later iterations skip the lookup.
              var method: Any? = ReflectionCache.cache.get(-818761910)
              if (method == null) {
                  val type: Class<*> = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                  val low: Byte = 0
                  val start: Byte = (low - 1).toByte()
                  val name: Array<Any?> = arrayOfNulls(1)
                  decodeName(low.toInt(), start, (start + 1).toByte().toShort(), name)
                  method = type.getMethod(name[0] as String, Any::class.java)
                  ReflectionCache.cache.put(-818761910, method)
              }
              // The two calls on state yield the indexes first and second used to read seedCopy
              // and keyCopy below.
              first = (method as Method).invoke(null, state) as Int
              method = ReflectionCache.cache.get(-1356573093)
              if (method == null) {
                  method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod("", Any::class.java)
                  ReflectionCache.cache.put(-1356573093, method)
              }
              second = (method as Method).invoke(null, state) as Int
          } catch (e: Throwable) {
              // Rethrows the cause, so an exception thrown inside the invoked method surfaces
              // instead of its reflective wrapper.
              throw (e.cause ?: e)
          }
          // index % 4 cycles through the first four key entries, so keys needs at least four
          // chars.
          val product: Int = keyCopy[state.index % 4].code * 32718
          val current: Char = seedCopy[first]
          try {
              var method: Any? = ReflectionCache.cache.get(1813657188)
              if (method == null) {
                  method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                  ReflectionCache.cache.put(1813657188, method)
              }
              (method as Method).invoke(null, state, product, current.code)
          } catch (e: Throwable) {
              throw (e.cause ?: e)
          }
          val secondProduct: Int = keyCopy[second].code * 32718
          val next: Char = seedCopy[first]
          val mixed: Char
          try {
              var method: Any? = ReflectionCache.cache.get(-1139470247)
              if (method == null) {
                  val type: Class<*> = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                  val low: Byte = (nameSeed and 7).toByte()
                  val start: Byte = (-low).toByte()
                  val name: Array<Any?> = arrayOfNulls(1)
                  decodeName(low.toInt(), start, (start + 1).toByte().toShort(), name)
                  method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                  ReflectionCache.cache.put(-1139470247, method)
              }
              mixed = (method as Method).invoke(null, secondProduct, next.code) as Char
          } catch (e: Throwable) {
              throw (e.cause ?: e)
          }
          // Writing back into seedCopy and keyCopy makes each character depend on the ones before
          // it, so the loop must run in index order.
          seedCopy[second] = mixed
          keyCopy[second] = state.value
          // Each output char is the input char XORed with the updated key char and with values
          // derived from longKey, intKey and charKey.
          output[state.index] = (input[state.index].code.toLong()
                  xor keyCopy[second].code.toLong()
                  xor (longKey xor 0x7e2d2a1262c5630aL)
                  xor (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                  xor (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
          state.index++
      }
      out[0] = String(output)
  }

  override fun invoke(composer: Composer, changed: Int) {
      content(composer, changed)
  }

  fun content(composer: Composer, changed: Int) {
      // Skips the whole group, emitting nothing, when the masked change flags equal 2 and the
      // composer reports it may skip.
      if ((changed and 0xb) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
          return
      }
      if (isTraceInProgress()) {
          val info: Array<Any?> = arrayOfNulls(1)
          // The decoded text is interned and used only as the trace event label.
          decode(charArrayOf(), -521467854, charArrayOf(), '\u0000', charArrayOf(), info)
          traceEventStart(-1421565777, changed, -1, (info[0] as String).intern())
      }
      Containers.container(null, null, 0L, 0L, null, 0.0f,
              ComposableLambdas.instance.containerContent(),
              composer, 1572864, 63)
      if (isTraceInProgress()) {
          traceEventEnd()
      }
  }

  // Builds a method name from the byte table, one byte per character.
  private fun decodeName(seed: Int, start: Byte, half: Short, out: Array<Any?>) {
      var value: Int = seed * 7 + 114
      val source: ByteArray = nameBytes
      var position: Int = start + 4
      // Length is 1 - 2 * half; with start at -1, half is 0, so the length is one, and the loop
      // stores the first value and returns before reading source.
      val length: Int = 1 - half * 2
      val result: ByteArray = ByteArray(length)
      var count: Int = 0
      while (true) {
          result[count] = value.toByte()
          count++
          if (count == length) {
              out[0] = String(result, Charsets.ISO_8859_1)
              return
          }
          // Every later byte is the previous value minus the source byte at the next position.
          position++
          value += -source[position]
      }
  }
}
