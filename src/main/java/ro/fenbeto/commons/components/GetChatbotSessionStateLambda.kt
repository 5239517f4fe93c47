/*
 * Chooses the onboarding navigation destination from a chatbot session result. A session whose
 * read value matches neither of two strings built by decrypt goes to the fallback destination. A
 * match leads to a reflective lookup of a Boolean flag, which picks proceed or fallback. Every
 * reflective Method is kept in ReflectionCache.methodCache under a fixed int key, so each one is
 * resolved once and reused on later calls.
 */
package ro.fenbeto.commons.components

import common.ChatbotSession
import common.IndexCounter
import common.NavigationDispatcher
import common.OnboardingNavigation
import common.ReflectionCache
import common.ResultState
import java.lang.reflect.Method

internal object GetChatbotSessionStateLambda : Function1<ResultState<ChatbotSession>, Unit> {
    private val encryptedChars: CharArray = charArrayOf()
    private const val cipherKey: Long = 2575743561566769065L
    private val nameBytes: ByteArray = byteArrayOf()

    public override fun invoke(sessionData: ResultState<ChatbotSession>): Unit {
      // Kotlin != compares by equals, so the read value must equal neither string for the early
      // fallback to happen.
      if (sessionData.write().read() != decrypt(7, '\ufdbc', 0).intern()) {
        if (sessionData.write().read() != decrypt(17, '\u7211', 7).intern()) {
          NavigationDispatcher.write(OnboardingNavigation.Destination.Fallback.read)
          return
        }
      }
      // A static field is read with a null receiver, and holder becomes the receiver of the getter
      // below.
      val holder = (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>).getField("IconCompatParcelizer")
          .get(null)
      val isEnabled: Boolean
      try {
        // On a cache miss the Method is resolved by name and stored, so later calls skip
        // getMethod.
        var getter = ReflectionCache.methodCache.get(1846808193)
        if (getter == null) {
          getter = (ReflectionCache.loadClass('\u0000', 3390, 54) as Class<*>)
              .getMethod("ActivityViewModelLazyKt")
          ReflectionCache.methodCache.put(1846808193, getter)
        }
        val target = (getter as Method).invoke(holder)
        var check = ReflectionCache.methodCache.get(1518491198)
        if (check == null) {
          check = (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>)
              .getMethod("setExpandActivityOverflowButtonDrawable")
          ReflectionCache.methodCache.put(1518491198, check)
        }
        // The check runs on target, which is the getter's result, and it must return a Boolean or
        // the cast throws.
        isEnabled = (check as Method).invoke(target) as Boolean
      } catch (e: Throwable) {
        // Reflection wraps a callee's exception in InvocationTargetException, so rethrowing the
        // cause surfaces the original error; e itself is thrown when it has no cause.
        throw e.cause ?: e
      }
      if (isEnabled) {
        NavigationDispatcher.write(OnboardingNavigation.Destination.Proceed.instance)
      } else {
        NavigationDispatcher.write(OnboardingNavigation.Destination.Fallback.read)
      }
    }

    /**
     * Builds a string of length chars from encryptedChars starting at offset, in two passes: each
     * char is first turned into a mixed Long through two cached static methods, then each Long is
     * narrowed to a char.
     */
    private fun decrypt(length: Int, key: Char, offset: Int): String {
      val counter = IndexCounter()
      val values = LongArray(length)
      counter.index = 0
      while (counter.index < length) {
        val position = counter.index
        val encrypted = encryptedChars[counter.index + offset]
        val charValue: Long
        try {
          var method = ReflectionCache.methodCache.get(-1906896943)
          if (method == null) {
            val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
            method = owner.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
            ReflectionCache.methodCache.put(-1906896943, method)
          }
          // The char's code is passed as an Int and the result must be a Long.
          charValue = (method as Method).invoke(null, encrypted.code) as Long
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        val mixed: Long
        try {
          var method = ReflectionCache.methodCache.get(-1618389283)
          if (method == null) {
            method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.methodCache.put(-1618389283, method)
          }
          // counter.index has not been advanced yet, so it equals position; the caller's key and
          // the fixed cipherKey go in alongside it.
          mixed = (method as Method).invoke(null, charValue, counter.index.toLong(), cipherKey, key.code) as Long
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        values[position] = mixed
        // advances counter.index
        try {
          var method = ReflectionCache.methodCache.get(-583565890)
          if (method == null) {
            val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
            method = owner.getMethod(decodeName(0, 1, 0), Any::class.java, Any::class.java)
            ReflectionCache.methodCache.put(-583565890, method)
          }
          (method as Method).invoke(null, counter, counter)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      val chars = CharArray(values.size)
      counter.index = 0
      while (counter.index < length) {
        // toInt().toChar() keeps only the low 16 bits of each mixed value.
        chars[counter.index] = values[counter.index].toInt().toChar()
        // advances counter.index
        try {
          var method = ReflectionCache.methodCache.get(-583565890)
          if (method == null) {
            val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
            method = owner.getMethod(decodeName(0, 1, 0), Any::class.java, Any::class.java)
            ReflectionCache.methodCache.put(-583565890, method)
          }
          (method as Method).invoke(null, counter, counter)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      return String(chars)
    }

    /**
     * Produces 1 - first*2 chars, starting from the value second*4 + 112 and subtracting
     * successive nameBytes entries read from index 4 - third*4.
     */
    private fun decodeName(first: Byte, second: Byte, third: Int): String {
      val length = 1 - first * 2
      var current = second * 4 + 112
      var index = 4 - third * 4
      val source = nameBytes
      val result = ByteArray(length)
      var position = 0
      while (true) {
        val next = position + 1
        result[position] = current.toByte()
        // With first equal to 0 the length is 1, so in both calls here the loop returns after
        // storing the starting value and never reads nameBytes; for decodeName(0, 1, 0) that value
        // is 116.
        if (next == length) {
          // each byte becomes a char with a zero high byte
          return String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
        }
        val delta = source[index]
        position = next
        current += -delta
        index++
      }
    }
}
