/*
 * When the alias in the screen's AliasUiState is non-empty, it publishes a result flag, reports
 * Saved, copies the alias onto the state's account if there is one, then reports AliasChanged. The
 * result key comes from decrypt, a Feistel block decoder. Its key transform, round step and block
 * advance are static methods found by reflection, cached in HiddenClasses.methodCache under fixed
 * ids and called through invokeHidden. methodName builds a reflected method's name from a running
 * byte sum.
 */
package o

import java.lang.reflect.Method

internal class SaveAliasLambda(private val configuration: EditAliasScreen) : () -> Unit {

    override fun invoke() {
        // With an empty alias nothing is published or reported. The AliasUiState is fetched again
        // from Dispatcher on each use.
        if ((Dispatcher.dispatch(arrayOf<Any?>(configuration), -1157186570, 1157186579, System.identityHashCode(configuration)) as AliasUiState).alias().value().length > 0) {
            configuration.publishResult(argumentsOf(Pair(decrypt(intArrayOf(), 32).intern(), true)))
            // Saved is emitted before the account is updated, so its listeners run while the
            // account still holds the old alias.
            configuration.eventCallback().invoke(EditAliasContract.Output.Saved)
            val account = (Dispatcher.dispatch(arrayOf<Any?>(configuration), -1157186570, 1157186579, System.identityHashCode(configuration)) as AliasUiState).account()
            // A state without an account skips the copy but still reports AliasChanged.
            if (account != null) {
                account.alias = (Dispatcher.dispatch(arrayOf<Any?>(configuration), -1157186570, 1157186579, System.identityHashCode(configuration)) as AliasUiState).alias().value()
            }
            val callback = configuration.eventCallback()
            val alias = configuration.state().alias().value()
            callback.invoke(EditAliasContract.Output.AliasChanged(alias))
        }
    }

    private companion object {
        private val NAME_BYTES = byteArrayOf()
        private val KEY_TABLE = intArrayOf()

        // Decodes a string stored as pairs of 32-bit blocks with a 16-round Feistel cipher.
        private fun decrypt(data: IntArray, length: Int): String {
            val state = CipherState()
            val block = CharArray(4)
            val result = CharArray(data.size * 2)
            // The key table is transformed twice; the first copy only gives the size.
            val sized = IntArray(KEY_TABLE.size) { transformKey(KEY_TABLE[it]) }
            val subkeys = IntArray(sized.size)
            val transformed = IntArray(KEY_TABLE.size) { transformKey(KEY_TABLE[it]) }
            // Subkeys 0–15 serve the rounds and 16–17 the final XORs, so KEY_TABLE needs at least
            // 18 entries.
            System.arraycopy(transformed, 0, subkeys, 0, subkeys.size)
            state.index = 0
            while (state.index < data.size) {
                // Each pair of ints is one block. Each int is split into two 16-bit chars, which
                // are rejoined as the left and right halves.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.refreshKey(subkeys)
                // In each round the left half is XORed with that round's subkey and mixed.
                // feistelRound's result becomes the new right half, and the old right half moves
                // left.
                for (round in 0 until 16) {
                    state.left = state.left xor subkeys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val next = feistelRound(state, mixed)
                    state.left = state.right
                    state.right = next
                }
                // Swapping back undoes the last round's exchange before subkeys 16 and 17 are
                // applied.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor subkeys[16]
                state.left = state.left xor subkeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.refreshKey(subkeys)
                // The output position is twice the int offset, so the block read from ints 2 and 3
                // fills chars 4 to 7.
                result[state.index * 2] = block[0]
                result[state.index * 2 + 1] = block[1]
                result[state.index * 2 + 2] = block[2]
                result[state.index * 2 + 3] = block[3]
                // The loop relies on this call to move state.index forward; without that it would
                // never end.
                advance(state)
            }
            return String(result, 0, length)
        }

        /**
         * Gets the reflected method stored under its cache id, resolving and storing it on the
         * first call, then applies it to one key entry.
         */
        private fun transformKey(value: Int): Int = invokeHidden {
            var method = HiddenClasses.methodCache.get(-1907295932)
            if (method == null) {
                val zero: Byte = 0
                method = (HiddenClasses.loadClass('\u7705', 867, 40) as Class<*>)
                    .getMethod(methodName(zero, zero.toShort(), zero.toInt()), Int::class.javaPrimitiveType)
                HiddenClasses.methodCache.put(-1907295932, method)
            }
            (method as Method).invoke(null, value) as Int
        }

        /**
         * Uses the same caching pattern; the state is passed as three of the four arguments.
         */
        private fun feistelRound(state: CipherState, mixed: Int): Int = invokeHidden {
            var method = HiddenClasses.methodCache.get(-1961624268)
            if (method == null) {
                method = (HiddenClasses.loadClass('\u4bbe', 65, 17) as Class<*>)
                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                HiddenClasses.methodCache.put(-1961624268, method)
            }
            (method as Method).invoke(null, state, mixed, state, state) as Int
        }

        private fun advance(state: CipherState) {
            invokeHidden {
                var method = HiddenClasses.methodCache.get(1839068945)
                if (method == null) {
                    method = (HiddenClasses.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    HiddenClasses.methodCache.put(1839068945, method)
                }
                (method as Method).invoke(null, state, state)
            }
        }

        // Reflection failures surface as their cause when there is one.
        private inline fun <T> invokeHidden(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        private fun methodName(first: Byte, count: Short, start: Int): String {
            // The name is 1 - 2*count bytes long, and reads start at NAME_BYTES index 4 - 4*first.
            // With count 0 the name is one byte and NAME_BYTES is never read.
            val length = 1 - count * 2
            var position = 3 - first * 4
            var index = -1
            var value = start * 3 + 103
            val bytes = ByteArray(length)
            val last = length - 1
            while (true) {
                index++
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // Each later byte is the previous value plus the next NAME_BYTES entry, truncated
                // to a byte.
                value += NAME_BYTES[position]
            }
        }
    }
}
