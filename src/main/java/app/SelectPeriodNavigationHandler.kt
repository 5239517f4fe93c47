/*
 * Turns navigation effects from the period-selection screen into navigator calls: closing, going
 * back, or moving to a next destination with the chosen value in its arguments. Each call reaches
 * handle, which picks the action by effect type. Argument keys are built at call time by decrypt,
 * which walks a slice of encrypted through reflective static methods whose lookups invokeCached
 * stores by id.
 */
package app

import java.lang.reflect.Method

internal class SelectPeriodNavigationHandler(private val outer: SelectPeriodForNegotiatedDepositScreen) :
    Function1<SelectPeriodContract.Effect.Navigation, Unit> {

    /**
     * Forwards to handle, so this object can be passed wherever a function from a navigation
     * effect to Unit is expected.
     */
    override fun invoke(p1: SelectPeriodContract.Effect.Navigation) {
        handle(p1)
    }

    companion object {
        private val nameTable: ByteArray = byteArrayOf()
        private val encrypted: CharArray = charArrayOf()
        private const val CIPHER_KEY: Long = -1005076670408420103L

        // Looks up a method once, caches it by id and invokes it statically, unwrapping reflective failures.
        private fun invokeCached(id: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // A missing entry runs the lookup once, and later calls with the same id reuse the
                // stored Method.
                var method = ClassLoaderCache.methods.get(id)
                if (method == null) {
                    method = lookup()
                    ClassLoaderCache.methods.put(id, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Rethrows the wrapped cause when there is one, so callers see the target's own
                // exception; otherwise the caught throwable itself.
                throw e.cause ?: e
            }
        }

        /**
         * Neither loop in decrypt changes state.index itself, so both depend on this call, which
         * passes the same state object as both arguments, to move it forward.
         */
        private fun advance(state: CharCipherState) {
            invokeCached(-583565890, {
                (ClassLoaderCache.loadClass('\u0000', 456, 37) as Class<*>)
                    .getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
            }, state, state)
        }

        // Decodes an encrypted string through the reflectively loaded cipher routines.
        private fun decrypt(length: Int, key: Char, offset: Int): String {
            val state = CharCipherState()
            val values = LongArray(length)
            state.index = 0
            // Reads encrypted[offset] through encrypted[offset + length - 1]: decrypt(28, ..., 0)
            // uses indexes 0–27 and decrypt(21, ..., 28) uses 28–48, so the two keys read adjacent
            // slices.
            while (state.index < length) {
                val position = state.index
                val encoded = encrypted[state.index + offset]
                val expanded = invokeCached(-1906896943, {
                    (ClassLoaderCache.loadClass('\u8dcc', 1202, 60) as Class<*>)
                        .getMethod(methodName(0, 0, 1), Int::class.javaPrimitiveType)
                }, encoded.code) as Long
                // The cached method receives the expanded character, its position in the slice,
                // CIPHER_KEY and the key character's code.
                values[position] = invokeCached(-1618389283, {
                    (ClassLoaderCache.loadClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                }, expanded, state.index.toLong(), CIPHER_KEY, key.code) as Long
                advance(state)
            }
            val chars = CharArray(values.size)
            state.index = 0
            while (state.index < length) {
                chars[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            return String(chars)
        }

        /**
         * Builds length*2+1 bytes, starting at 116 - seed*4 and adding table[position] for each
         * later byte; with length 0, as in every call here, one byte is returned before the table
         * is read.
         */
        private fun methodName(length: Int, start: Int, seed: Short): String {
            var position = 3 - start * 2
            var value = 116 - seed * 4
            val table = nameTable
            val size = length * 2 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            if (table == null) {
                value = last + value
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    return java.lang.String(bytes, 0).toString()
                }
                position++
                value += table[position]
                index++
            }
        }
    }

    /**
     * Picks the action by effect subtype; ToNext and ToNextFlow both set arguments and dispatch,
     * and only ToNextFlow adds a second entry set to true.
     */
    fun handle(navigation: SelectPeriodContract.Effect.Navigation) {
        if (navigation is SelectPeriodContract.Effect.Navigation.Close) {
            NavigationActions.updateNavStateAndFinish(outer.navigator, null, null, 3)
            return
        } else if (navigation is SelectPeriodContract.Effect.Navigation.Back) {
            NavigationActions.navigateBack(outer.navigator)
            return
        } else if (navigation is SelectPeriodContract.Effect.Navigation.ToNext) {
            val navigator = outer.navigator
            val destination = DepositDestinations.NEXT
            val value = navigation.value()
            // The key is rebuilt on every such effect; intern makes repeated results share one
            // String instance.
            val key = decrypt(28, '\u0000', 0).intern()
            destination.setArguments(BundleFactory.bundleOf(Pair(key, value)))
            NavigationActions.dispatch(
                arrayOf<Any?>(navigator, destination, false, false, false, false, 510),
                1269420002,
                -1269419997,
                510,
            )
            return
        } else if (navigation !is SelectPeriodContract.Effect.Navigation.ToNextFlow) {
            return
        } else {
            val navigator = outer.navigator
            val destination = DepositFlowDestinations.NEXT
            val value = navigation.value()
            val key = decrypt(28, '\u0000', 0).intern()
            val flagKey = decrypt(21, '\u6544', 28).intern()
            destination.setArguments(BundleFactory.bundleOf(Pair(key, value), Pair(flagKey, true)))
            NavigationActions.dispatch(
                arrayOf<Any?>(navigator, destination, false, false, false, false, 510),
                1269420002,
                -1269419997,
                510,
            )
            return
        }
    }
}
