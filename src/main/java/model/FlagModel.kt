/*
 * Holds an optional Boolean flag with value-based equality and a text form built at run time.
 * toString gets its leading and trailing text from the companion's decode. decode shifts each
 * source character, passes it through a method found by reflection and cached in ReflectionCache,
 * then rotates the characters and may reverse them. decode calls decodeSegment only when that
 * method is not yet cached, to build the method's name; later calls reuse the cached Method.
 */
package model

import java.lang.reflect.Method
import o.alt1.DecodeState

public class FlagModel(public val flag: Boolean?) {
  /**
   * @return a string representation of the object.
   */
  public override fun toString(): String {
      val b = flag
      val prefix = arrayOfNulls<Any>(1)
      decode(true, 4, charArrayOf(), 52, 221, prefix)
      // StringBuilder.append(Any?) is used for the flag, so a null flag appears as the text null.
      val builder = StringBuilder((prefix[0] as String).intern()).append(b)
      val suffix = arrayOfNulls<Any>(1)
      decode(true, 1, charArrayOf('\u0000'), 1, 163, suffix)
      return builder.append((suffix[0] as String).intern()).toString()
  }

  /**
   *
   * @return a hash code value for this object.*/
  public override fun hashCode(): Int = flag?.hashCode() ?: 0

  /**
   * Only flag is compared, which keeps equals consistent with hashCode: two models with null flags
   * are equal and both hash to 0.
   */
  override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is FlagModel) return false
      return flag == other.flag
  }

    private companion object {
        private val cipherBytes: kotlin.ByteArray = byteArrayOf()
        /**
         * Every per-character call in decode receives seed as its second argument, and the shown
         * code never reassigns it.
         */
        private var seed: kotlin.Int = 661538652

      // Builds a method name from cipherBytes.
      private fun decodeSegment(start: Int, step: Int, readPi: Byte, spinner: Array<Any?>) {
          val subscriber1: ByteArray = cipherBytes
          // N1 is the output length, so readPi 0 gives 1 byte and readPi 3 gives 7.
          val N1 = readPi * 2 + 1
          // The first output byte depends only on step: step 0 gives 122 and step 1 gives 118.
          var fst: Int = 122 - step * 4
          var position = start + 4
          val subscriber2 = ByteArray(N1)
          var n = 0

          if (subscriber1 == null) {
              fst = position + N1
              n = 0
          }
          while (true) {
              val c = n + 1

              subscriber2[n] = fst.toByte()
              position++
              if (c == N1) {
                  // Masking with 0xFF maps negative bytes to chars 128 to 255 instead of
                  // sign-extending them.
                  spinner[0] = subscriber2.map { (it.toInt() and 0xFF).toChar() }
                      .joinToString("")
                  return
              }
              n = c
              // Each later byte adds the next cipherBytes entry to a running sum. Because position
              // is incremented before the read, the first read is at start + 5, which is index 4
              // when start is -1.
              fst += subscriber1[position].toInt()
          }
      }

      // Decodes the characters of source into fix[0]: each character is shifted by finish and
      // transformed with seed, then the result is rotated by rotation and reversed if read is set.
      private fun decode(read: Boolean, rotation: Int, source: CharArray, extra: Int, finish: Int, fix: Array<Any?>) {
        val state = DecodeState()
        val chars = CharArray(extra)
        state.index = 0
        // Nothing else in this loop writes state.index, so the loop advances only through the
        // reflected call made with state.
        while (state.index < extra) {

            state.current = source[state.index].code
            // For example, a char with code 1 and finish 163 gives code 164 before the transform.
            chars[state.index] = (state.current + finish).toChar()
            val nis = state.index
            val u2 = chars[nis].code
            val decoded = try {
                var method = ReflectionCache.methods[2055536084]
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeSegment(-1, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[2055536084] = method
                }
                (method as Method).invoke(null, u2, seed) as Char
            } catch (th: Throwable) {
                // Reflection wraps errors in InvocationTargetException, and rethrowing its cause
                // lets the caller see the original exception.
                throw th.cause ?: th
            }
            chars[nis] = decoded
            try {
                var method = ReflectionCache.methods[-508744446]
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[-508744446] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
        }
        // This rotates left by rotation: with extra 4 and rotation 1, abcd becomes bcda. A
        // rotation larger than extra gives arraycopy a negative length, so it throws.
        if (rotation > 0) {
            state.shift = rotation
            val arg = CharArray(extra)
            System.arraycopy(chars, 0, arg, 0, extra)
            System.arraycopy(arg, 0, chars, extra - state.shift,
                state.shift)
            System.arraycopy(arg, state.shift, chars, 0,
                extra - state.shift)
        }
        val input: CharArray
        if (read) {
            input = CharArray(extra)
            state.index = 0
            while (state.index < extra) {
                // This fills input from the end of chars, so bcda would become adcb.
                input[state.index] = chars[extra - state.index - 1]
                try {
                    var method = ReflectionCache.methods[-508744446]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-508744446] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (th2: Throwable) {
                    throw th2.cause ?: th2
                }
            }
        } else {
            input = chars
        }
        fix[0] = String(input)
        }

    }
}
