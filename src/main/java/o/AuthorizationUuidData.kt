/*
 * Holds one nullable authorization UUID string and moves it to and from a token stream through the
 * reader and writer types passed in. fromJson drives readField once per index that
 * fieldIndexReader yields, and toJson wraps write between two writer calls. equals and hashCode
 * depend only on that one string, and toString places it between two strings produced by the
 * companion's decrypt, which gets its reflective methods through ReflectionCache.
 */
package o

import java.lang.reflect.Method

class AuthorizationUuidData {

  /**
   * Stays null until readField sets it, and is set back to null when field 43 holds a null token.
   */
  private var authorizationUuid: String? = null

  protected fun readField(reader: accessnfcPropertiesToBinaryResult, fieldIndex: Int) {
    // This is computed before the index is examined, but only the field 43 branch uses it.
    val hasValue = reader.access001() != getMediaNfcClassified.NULL
    when (fieldIndex) {
      43 -> {
        if (!hasValue) {
          authorizationUuid = null
          // The null branch returns right after this reader call, so the type check below never
          // runs for a null token.
          reader.ActivityViewModelLazyKtviewModelsfactoryPromise1()
          return
        }
        // Boolean tokens are stored as their string form
        authorizationUuid = if (reader.access001() != getMediaNfcClassified.BOOLEAN) {
          reader.ActivityViewModelLazyKtviewModels3()
        } else {
          reader.invoke().toString()
        }
      }
      else -> reader.ComponentActivity()
    }
  }

  fun fromJson(reader: accessnfcPropertiesToBinaryResult, fieldIndexReader: JsonFieldIndexReader) {
    // The field loop sits between this call and the one after it. The field is not cleared first,
    // so if index 43 never appears the instance keeps its previous value.
    reader.ActivityViewModelLazyKt()
    while (reader.ActivityViewModelLazyKtviewModels1()) {
      readField(reader, fieldIndexReader.readFieldIndex(reader))
    }
    reader.RemoteActionCompatParcelizer()
  }

  protected fun write(writer: isDocumentNfcClassifiedonfido_capture_sdk_core_release, nameWriter: JsonFieldNameWriter) {
    // Writes the name chosen by 444 and then the value. There is no null check, so a null value is
    // passed straight to the writer.
    nameWriter.read(writer, 444)
    writer.ActivityViewModelLazyKt(this.authorizationUuid)
  }

  fun toJson(writer: isDocumentNfcClassifiedonfido_capture_sdk_core_release, nameWriter: JsonFieldNameWriter) {
    // write runs only between these two writer calls.
    writer.read()
    write(writer, nameWriter)
    writer.write()
  }

  override fun toString(): String {
    val authorizationUuid = this.authorizationUuid
    val prefixOut = arrayOfNulls<Any>(1)
    decrypt(false, 20, charArrayOf(), 40, 208, prefixOut)
    // Both decoded pieces are interned. StringBuilder appends a null authorizationUuid as the text
    // null.
    val prefix = (prefixOut[0] as String).intern()
    val builder = StringBuilder(prefix).append(authorizationUuid)
    val suffixOut = arrayOfNulls<Any>(1)
    decrypt(false, 1, charArrayOf('\u0000'), 1, 147, suffixOut)
    return builder.append((suffixOut[0] as String).intern()).toString()
  }

  override fun hashCode(): Int {
    // Kotlin's nullable hashCode returns 0 for null, which matches equals treating two null values
    // as equal.
    return authorizationUuid.hashCode()
  }

  fun getAuthorizationUuid(): String? {
    return this.authorizationUuid
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is AuthorizationUuidData) {
      return false
    }
    return authorizationUuid == other.authorizationUuid
  }

  companion object {

    /**
     * Passed as the second int argument to the cached per-character method in decrypt.
     */
    private const val CIPHER_KEY = 661538636
    private val NAME_BYTES = byteArrayOf()

    // Decodes an obfuscated string into out[0]
    private fun decrypt(reverse: Boolean, rotation: Int, encoded: CharArray, length: Int, offset: Int, out: Array<Any?>) {
      val state = CipherState()
      var chars = CharArray(length)
      state.index = 0
      while (state.index < length) {
        state.current = encoded[state.index]
        // Each char is first shifted by offset, then replaced by what the reflective method
        // returns for its code and CIPHER_KEY.
        chars[state.index] = state.current + offset
        val index = state.index
        val value = chars[index]
        val decoded: Char
        try {
          val args = arrayOf<Any?>(value.code, CIPHER_KEY)
          // The Method is looked up once per cache key and then reused, so the reflective lookup
          // runs only on first use.
          var method: Any? = ReflectionCache.methodCache.get(2055536084)
          if (method == null) {
            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
            val seed: Byte = 0
            val nameOut = arrayOfNulls<Any>(1)
            decodeName(seed, seed.toInt(), seed.toInt(), nameOut)
            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.methodCache.put(2055536084, method)
          }
          decoded = (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
          // Reflection wraps failures thrown by the called method, so rethrowing the cause lets
          // callers see the original exception.
          throw e.cause ?: e
        }
        chars[index] = decoded
        // The loop never advances state.index itself, so it ends only because this call changes
        // it.
        try {
          val args = arrayOf<Any?>(state, state)
          var method: Any? = ReflectionCache.methodCache.get(-508744446)
          if (method == null) {
            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
              .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methodCache.put(-508744446, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // This rotates left by rotation. For length 5 and rotation 2, abcde becomes cdeab, because
      // copy[2..5) moves to the front and copy[0..2) moves to the end. A rotation larger than
      // length makes arraycopy throw.
      if (rotation > 0) {
        state.rotation = rotation
        val copy = CharArray(length)
        System.arraycopy(chars, 0, copy, 0, length)
        System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
        System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
      }
      if (reverse) {
        val reversed = CharArray(length)
        state.index = 0
        while (state.index < length) {
          // Like the first loop, this one relies on the reflective call to advance state.index.
          reversed[state.index] = chars[length - state.index - 1]
          try {
            val args = arrayOf<Any?>(state, state)
            var method: Any? = ReflectionCache.methodCache.get(-508744446)
            if (method == null) {
              method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
              ReflectionCache.methodCache.put(-508744446, method)
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        chars = reversed
      }
      out[0] = String(chars)
    }

    // Builds the reflective method name into out[0]
    private fun decodeName(seed: Byte, start: Int, count: Int, out: Array<Any?>) {
      // decrypt passes 0 for all three arguments, which gives size 1. The single byte is written
      // and the method returns before any source element is read.
      var value = seed * 2 + 122
      var position = 3 - start * 4
      val size = count * 2 + 1
      val source = NAME_BYTES
      val bytes = ByteArray(size)
      val last = size - 1
      var i = 0
      while (true) {
        // position is increased before use, so the first source index is 4 - start*4. Each later
        // byte is the previous value minus that source byte, truncated by toByte.
        position++
        bytes[i] = value.toByte()
        if (i == last) {
          out[0] = String(bytes, Charsets.ISO_8859_1)
          return
        }
        i++
        value -= source[position]
      }
    }
  }
}
