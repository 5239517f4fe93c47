/*
 * Builds a composable lambda that emits one icon list item for the benefits menu entry. The item
 * has a label from string resources, a benefits drawable and a shared click handler, and is
 * wrapped in trace events while tracing is active. The trace section name is built at runtime by
 * the companion's decrypt routine. That routine transforms each char through methods looked up by
 * reflection and cached by integer key in ReflectionCache. Companion properties initialize in
 * order, so cipherKey is set by init before instance is created.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * Compose invokes this as a (Composer, Int) function, and invoke only forwards to content.
 */
internal class ExtraSalaryBenefitsLambda : Function2<androidx.compose.runtime.Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int): Unit {
    return content(composer, changed)
  }

  public fun content(composer: Composer, i: Int): Unit {
    // When the changed flags report no change and the composer allows skipping, the whole group is
    // skipped and nothing is emitted or traced.
    if ((i and 0xb) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    if (isTraceInProgress()) {
      val traceInfo = arrayOfNulls<Any>(1)
      // The decoded name comes back through traceInfo[0], and intern returns the canonical String
      // instance for it.
      decrypt(false, 39, charArrayOf(), 110, 253, traceInfo)
      traceEventStart(-1239135540, i, -1, (traceInfo[0] as String).intern())
    }
    ListItems.iconItem(
      MenuItemType.BENEFITS,
      StringResources.stringResource(R.string.pensions_extra_salary_benefits, composer, 0),
      R.drawable.ic_benefits,
      ExtraSalaryBenefitsClick.instance,
      composer,
      3078
    )
    // Closes the trace section opened above, under the same tracing check.
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }

  companion object {
    /**
     * Passed as the second argument to every per-char transform in decrypt.
     */
    private var cipherKey: Int = 0
    private val nameTable: ByteArray = byteArrayOf()

    init {
      initCipherKey()
    }

    @JvmField
    public val instance: ExtraSalaryBenefitsLambda = ExtraSalaryBenefitsLambda()

    internal fun initCipherKey() {
      cipherKey = 661538744
    }

    // Decodes an obfuscated string into out[0]: shifts and transforms each char, then optionally rotates and reverses.
    private fun decrypt(reverse: Boolean, rotation: Int, input: CharArray, length: Int, shift: Int, out: Array<Any?>) {
      // The loops stop only because the reflective call advances state.index, so that call must
      // run on every pass.
      val state = CipherState()
      val chars = CharArray(length)
      state.index = 0
      while (state.index < length) {
        state.current = input[state.index]
        // Adding an Int to a Char shifts its code point and yields a Char.
        chars[state.index] = state.current + shift
        val pos = state.index
        try {
          val args = arrayOfNulls<Any>(2)
          args[1] = cipherKey
          args[0] = chars[pos].code
          // Resolving and caching the Method under a fixed key means the class load and lookup
          // happen once.
          var method: Any? = ReflectionCache.methods.get(2055536084)
          if (method == null) {
            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
            val name = arrayOfNulls<Any>(1)
            methodName(0, 0, 0, name)
            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.methods.put(2055536084, method)
          }
          chars[pos] = (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
          // Rethrowing the cause surfaces the exception thrown inside the invoked method rather
          // than its reflective wrapper.
          throw e.cause ?: e
        }
        // Advances state.index
        try {
          val args = arrayOfNulls<Any>(2)
          args[1] = state
          args[0] = state
          var method: Any? = ReflectionCache.methods.get(-508744446)
          if (method == null) {
            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
              .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(-508744446, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // Left rotation, for example with length 5 and rotation 2, "abcde" becomes "cdeab".
      if (rotation > 0) {
        state.rotation = rotation
        val copy = CharArray(length)
        System.arraycopy(chars, 0, copy, 0, length)
        System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
        System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
      }
      val result: CharArray
      // Reversal reads from the end, for example "cdeab" becomes "baedc".
      if (reverse) {
        result = CharArray(length)
        state.index = 0
        while (state.index < length) {
          result[state.index] = chars[length - state.index - 1]
          // Advances state.index
          try {
            val args = arrayOfNulls<Any>(2)
            args[1] = state
            args[0] = state
            var method: Any? = ReflectionCache.methods.get(-508744446)
            if (method == null) {
              method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
              ReflectionCache.methods.put(-508744446, method)
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
      } else {
        result = chars
      }
      out[0] = String(result)
    }

    // Builds the reflective method name from nameTable into out[0].
    private fun methodName(s: Short, i: Int, i1: Int, out: Array<Any?>) {
      val table = nameTable
      // With s = 0 the size is 1, so the loop writes one byte and returns before it reads the
      // table.
      var pos = i * 4 + 4
      val size = s * 4 + 1
      var idx = -1
      var value = 122 - i1 * 4
      val bytes = ByteArray(size)
      val last = size - 1
      if (table == null) {
        value = last + value
        pos++
      }
      while (true) {
        idx++
        bytes[idx] = value.toByte()
        if (idx == last) {
          // ISO_8859_1 maps each byte to exactly one char.
          out[0] = String(bytes, Charsets.ISO_8859_1)
          return
        }
        // Each later byte is the previous value plus the next table entry, and toByte keeps only
        // the low eight bits.
        value += table[pos]
        pos++
      }
    }
  }
}
