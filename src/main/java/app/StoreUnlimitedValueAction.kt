/*
 * Writes the integer value of LimitType.UNLIMITED into the Storage tied to a HostContext, under a
 * key string that is built at runtime. store gets the Storage and finishes the write through
 * dispatch calls, and decode produces the key by running a 16-round Feistel-style block decoder
 * over an int table. Round keys and part of each round come from static methods found by
 * reflection. invokeCached caches those methods in ReflectionCache.methodCache by integer key, and
 * decodeMethodName builds the name used to find the key-unmasking method.
 */
package app

import java.lang.reflect.Method

/**
 * Stores the value of [LimitType.UNLIMITED] under an encoded key in the [Storage]
 * bound to [owner].
 *
 * @param [owner] context whose [Storage] receives the value
 */
internal class StoreUnlimitedValueAction(private val owner: HostContext): () -> Unit {
  /**
  Invoke to store the value
   */
  override fun invoke() {
    // Delegates to store so the action can be handed around as a plain () -> Unit callback.
    store()
  }

  fun store() {
    val provider = Storage.PROVIDER
    // The result is cast to Storage, so any other return type fails here with ClassCastException
    // before anything is written.
    val storage = Storage.Provider.dispatch(
      arrayOf<Any?>(provider, owner),
      457363630,
      -457363630,
      System.identityHashCode(provider)
    ) as Storage
    val editor = storage.edit()
    val value = LimitType.UNLIMITED.intValue()
    val key = arrayOfNulls<Any>(1)
    decode(intArrayOf(), 33, key)
    // The value from editor.put is passed to StorageEditor.dispatch, so the write is completed by
    // that call rather than by put alone.
    StorageEditor.dispatch(
      arrayOf<Any?>(editor.put((key[0] as String).intern(), value)),
      -1674834824,
      1674834826,
      System.currentTimeMillis().toInt()
    )
  }

  private companion object {
    private val methodNameData = byteArrayOf()
    private val cipherKeys = intArrayOf()

    /**
     * Decrypts [input] block by block and writes the first [length] chars to [out].
     */
    private fun decode(input: IntArray, length: Int, out: Array<Any?>) {
      val state = CipherState()
      val block = CharArray(4)
      // Each input int carries two 16-bit chars, so a two-int block yields four chars written from
      // index*2 onward.
      val output = CharArray(input.size * 2)
      // The key table is unmasked twice; the first pass only sizes the round keys.
      val sizedKeys = IntArray(cipherKeys.size) { unmaskKey(cipherKeys[it]) }
      val roundKeys = IntArray(sizedKeys.size)
      val unmaskedKeys = IntArray(cipherKeys.size) { unmaskKey(cipherKeys[it]) }
      // Rounds use keys 0 to 15 and the final step uses 16 and 17, so roundKeys must hold at least
      // 18 entries.
      System.arraycopy(unmaskedKeys, 0, roundKeys, 0, roundKeys.size)
      state.index = 0
      while (state.index < input.size) {
        block[0] = (input[state.index] shr 16).toChar()
        block[1] = input[state.index].toChar()
        block[2] = (input[state.index + 1] shr 16).toChar()
        block[3] = input[state.index + 1].toChar()
        state.left = (block[0].code shl 16) + block[1].code
        state.right = (block[2].code shl 16) + block[3].code
        CipherState.prepare(roundKeys)
        for (round in 0 until 16) {
          state.left = state.left xor roundKeys[round]
          val mixed = CipherState.mix(state.left)
          // The reflected call combines the state with the mixed half to give the new right half,
          // and the halves then swap as in a Feistel round.
          val next = invokeCached(-1961624268, arrayOf<Any?>(state, mixed, state, state)) {
            (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
              .getMethod("", Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
          } as Int
          state.left = state.right
          state.right = next
        }
        // This swap undoes the exchange left by the last round before keys 16 and 17 are applied.
        val swap = state.left
        state.left = state.right
        state.right = swap
        state.right = state.right xor roundKeys[16]
        state.left = state.left xor roundKeys[17]
        block[0] = (state.left ushr 16).toChar()
        block[1] = state.left.toChar()
        block[2] = (state.right ushr 16).toChar()
        block[3] = state.right.toChar()
        CipherState.prepare(roundKeys)
        output[state.index * 2] = block[0]
        output[state.index * 2 + 1] = block[1]
        output[state.index * 2 + 2] = block[2]
        output[state.index * 2 + 3] = block[3]
        // Advances the state to the next block.
        invokeCached(1839068945, arrayOf<Any?>(state, state)) {
          (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
            .getMethod("", Any::class.java, Any::class.java)
        }
      }
      // Only the first length chars are kept, which drops any padding in the final block.
      out[0] = String(output, 0, length)
    }

    private fun unmaskKey(value: Int): Int = invokeCached(-1907295932, arrayOf<Any?>(value)) {
      val owningClass = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
      val name = arrayOfNulls<Any>(1)
      decodeMethodName(0, 0, 0, name)
      owningClass.getMethod(name[0] as String, Integer.TYPE)
    } as Int

    /**
     * Looks the method up once, caches it under [cacheKey] and invokes it statically.
     * Failures are rethrown as their cause where one exists.
     */
    private fun invokeCached(cacheKey: Int, args: Array<Any?>, lookup: () -> Method): Any? {
      try {
        // The lookup lambda runs only on a cache miss, so each method is resolved once per cache
        // key.
        var method = ReflectionCache.methodCache.get(cacheKey)
        if (method == null) {
          method = lookup()
          ReflectionCache.methodCache.put(cacheKey, method)
        }
        return (method as Method).invoke(null, *args)
      } catch (e: Throwable) {
        // Method.invoke wraps thrown exceptions, so rethrowing the cause passes on the invoked
        // method's own exception.
        throw e.cause ?: e
      }
    }

    private fun decodeMethodName(offset: Short, lengthSeed: Byte, startSeed: Byte, out: Array<Any?>) {
      val data = methodNameData
      var position = offset * 4 + 4
      var current = startSeed * 3 + 103
      // With lengthSeed 0, size is 1, so only the starting byte is written and data is never read.
      val size = 1 - lengthSeed * 4
      val bytes = ByteArray(size)
      val last = size - 1
      var index = 0
      while (true) {
        bytes[index] = current.toByte()
        if (index == last) {
          // Masking with 0xff maps each byte to a char in the range 0 to 255 instead of a negative
          // value.
          out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
          return
        }
        val step = data[position]
        index++
        position++
        current += step
      }
    }
  }
}
