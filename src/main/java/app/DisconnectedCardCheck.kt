/*
 * Checks whether any stored card is disconnected and, every second time this runs while one is
 * found, sends that card to the API's checkCard call. A requested flag kept in the status-check
 * state alternates between runs: one run sets it, the next clears it and makes the request.
 * Results go to CardCheckResultHandler and errors go to StatusCheckErrorHandler. That handler
 * builds its log text with a 16-round Feistel-style routine that reads packed int data and calls
 * static methods it looks up once by reflection and then caches.
 */
package app

import java.lang.reflect.Method

class DisconnectedCardCheck : BackgroundCheck {
    override fun run(): Boolean {
        // Only the first disconnected card is used. If there is none, the requested flag is left
        // as it is.
        val disconnectedCards = ServiceLocator.cardStore().cards().firstOrNull { CardHelper.isDisconnected(it) }
        if (disconnectedCards != null) {
            if (ServiceLocator.statusCheckState().isCheckRequested()) {
                // The flag is cleared before the call is made, so the next run only sets it again
                // whatever the call's outcome.
                ServiceLocator.statusCheckStateEditor().setCheckRequested(false)
                val onError: (Throwable) -> Unit = StatusCheckErrorHandler
                ServiceLocator.apiClient()
                    .checkCard(DeviceMetadataProvider(CardHelper.call(arrayOf<Any?>(disconnectedCards), 1096480039, -1096480036, System.currentTimeMillis().toInt()) as String))
                    .runOn(WorkerThreads.io())
                    .deliverOn(UiThread.scheduler())
                    .subscribe(CardCheckResultHandler(), onError)
            } else {
                ServiceLocator.statusCheckStateEditor().setCheckRequested(true)
            }
        }
        // The result is true on every path.
        return true
    }

    private object StatusCheckErrorHandler : Function1<Throwable, Unit> {
        private val KEYS = intArrayOf()
        private val NAME_DATA = byteArrayOf()

        override fun invoke(error: Throwable) {
            AppLog.DEFAULT.log(decrypt(intArrayOf(), 7).intern(), StringBuilder(decrypt(intArrayOf(), 28).intern()).append(error).toString())
        }

        // Decodes packed string data: each pair of ints is one block run through 16 keyed rounds.
        private fun decrypt(data: IntArray, length: Int): String {
            val state = BlockCipherState()
            val block = CharArray(4)
            val out = CharArray(data.size * 2)
            // Each key in KEYS is unmasked into a new array, so KEYS itself is never modified.
            val unmaskedKeys = IntArray(KEYS.size) { unmaskKey(KEYS[it]) }
            val roundKeys = IntArray(unmaskedKeys.size)
            System.arraycopy(unmaskedKeys, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            while (state.index < data.size) {
                // Each int is split into its high and low 16-bit chars, and each pair of ints is
                // rebuilt into the two 32-bit halves of one block.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // swapKeys is applied to the round keys both before and after each block.
                BlockCipherState.swapKeys(roundKeys)
                // In each round, left is XORed with that round's key and then mixed. The reflected
                // call's result becomes the new right, and the old right becomes left.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.mix(state.left)
                    val next = invokeCached(-1961624268, arrayOf<Any?>(state, mixed, state, state)) {
                        (ReflectionRegistry.loadClass('\u4bbe', 65, 17) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    } as Int
                    state.left = state.right
                    state.right = next
                }
                // This undoes the final round's swap. Keys 16 and 17 are then XORed in, so
                // roundKeys needs at least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.swapKeys(roundKeys)
                // Each pair of input ints yields four output chars at index*2, which is why out
                // has data.size*2 slots.
                out[state.index * 2] = block[0]
                out[state.index * 2 + 1] = block[1]
                out[state.index * 2 + 2] = block[2]
                out[state.index * 2 + 3] = block[3]
                // Advances state.index to the next block.
                invokeCached(1839068945, arrayOf<Any?>(state, state)) {
                    (ReflectionRegistry.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }
            }
            // Only the first length chars are returned, so length must not exceed data.size*2.
            return String(out, 0, length)
        }

        private fun unmaskKey(key: Int): Int =
            invokeCached(-1907295932, arrayOf<Any?>(key)) {
                (ReflectionRegistry.loadClass('\u7705', 867, 40) as Class<*>)
                    .getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
            } as Int

        // Looks up a static method once, caches it by id and invokes it, unwrapping the cause of failures.
        private fun invokeCached(id: Int, args: Array<Any?>, lookup: () -> Method): Any? {
            try {
                // On a cache miss the lookup runs once and its result is stored under the id.
                // Later calls with the same id reuse that Method.
                var method = ReflectionRegistry.methods[id]
                if (method == null) {
                    method = lookup()
                    ReflectionRegistry.methods[id] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException, so the original cause
                // is rethrown instead.
                throw e.cause ?: e
            }
        }

        private fun decodeName(seed: Byte, sizeSeed: Int, valueSeed: Int): String {
            // The first byte is 103 - valueSeed*4, and each later byte adds the next NAME_DATA
            // delta starting at 4 - seed*2. For (0, 0, 0) the size is 1, so a single byte of 103
            // is returned before NAME_DATA is read.
            var value = 103 - valueSeed * 4
            val size = 1 - sizeSeed * 2
            var position = 4 - seed * 2
            val bytes = ByteArray(size)
            val last = size - 1
            var count = 0
            while (true) {
                bytes[count] = value.toByte()
                if (count++ == last) {
                    // Bytes are widened to chars as unsigned values from 0 to 255.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value += NAME_DATA[position++]
            }
        }
    }
}
