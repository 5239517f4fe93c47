/*
 * Fills the savings error screen state from navigation data when the view model is created, with
 * each navigation key produced at run time by the private decrypt helper. onCreate reads up to two
 * error codes, a collection-flow flag and a debug message, and writes each into state through
 * setState. The flag is removed from the navigation data right after it is read. decrypt makes two
 * passes over a shared DecryptState, calling reflectively resolved helpers that are looked up once
 * and then cached.
 */
package ro.fenbeto.deposits.viewmodel

import domain.DecryptHelper
import domain.DecryptState
import domain.FieldState
import domain.InjectConstructor
import domain.SavingsErrorContract
import domain.SavingsErrorState
import ro.fenbeto.commons.components.ComposeViewModel
import java.lang.reflect.Method

/**
 * ViewModel for the savings error screen; fills its state from the navigation data.
 */
class SavingsErrorViewModel @InjectConstructor constructor() : ComposeViewModel<SavingsErrorState, (SavingsErrorContract.Event), Nothing>() {
    override fun handleEvent(event: (SavingsErrorContract.Event)) {
        super.handleEvent(event)
    }

    override fun onCreate() {
        super.onCreate()

        // The errorCode is applied only when the key is present; a second errorCode read further
        // down, when present, is written later and so replaces this value.
        getNavData().getString(decrypt(charArrayOf(), 40151).intern())?.let { errorCode ->
            setState { state -> state.write(errorCode = FieldState(errorCode)) }
        }

        // One-shot flag: read once, then removed from the navigation data.
        val isFromCollectionFlow = getNavData().getBoolean(decrypt(charArrayOf(), 40087).intern())
        setState { state -> state.write(isFromCollectionFlow = isFromCollectionFlow) }
        getNavData().remove(decrypt(charArrayOf(), 40087).intern())

        val errorCode = getNavData().getString(decrypt(charArrayOf(), 12421).intern())
        if (errorCode != null) {
            setState { state -> state.write(errorCode = FieldState(errorCode)) }
        }
        // The debug message is optional; a missing key leaves the state's existing value
        // untouched.
        val errorDebugMessage = getNavData().getString(decrypt(charArrayOf(), 41443).intern())
        if (errorDebugMessage != null) {
            setState { state -> state.write(errorDebugMessage = FieldState(errorDebugMessage)) }
        }
    }

    override fun setInitialState(): SavingsErrorState =
        SavingsErrorState()

    private companion object {
        // This constant is combined with a second constant in decrypt to form the xor mask and is
        // never used on its own.
        private const val STRING_KEY = -2974128758341699803L

        /**
         * Decodes an encoded string literal; each char is transformed through
         * reflectively resolved helpers and xor-ed with the string key.
         */
        private fun decrypt(chars: CharArray, key: Int): String {
            val state = DecryptState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            // The loop moves forward only through the reflective helpers changing state.index, so
            // position is captured first to keep each result in the slot that was read.
            while (state.index < chars.size) {
                val position = state.index
                val c = chars[state.index]
                val decoded = try {
                    // Reflection runs only on a cache miss; later calls reuse the Method stored
                    // under the same integer key.
                    var method = DecryptHelper.methodCache.get(1402162071)
                    if (method == null) {
                        method = (DecryptHelper.resolveClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        DecryptHelper.methodCache.put(1402162071, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // A reflective invoke wraps whatever the helper throws, so the cause is
                    // rethrown to surface the helper's own error, and e itself is rethrown when
                    // there is no cause.
                    throw e.cause ?: e
                }
                values[position] = decoded xor (STRING_KEY xor -0x11e10fedc38ae632L)
                advance(state)
            }
            val result = CharArray(values.size)
            // The index is reset because the first pass leaves it at chars.size, and the second
            // pass must visit the same positions again.
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each decoded Long.
                result[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            return String(result)
        }

        // This is called after each element in both passes and has its own cache key, so its
        // Method is resolved separately from the one used in decrypt.
        private fun advance(state: DecryptState) {
            try {
                var method = DecryptHelper.methodCache.get(-1754542114)
                if (method == null) {
                    method = (DecryptHelper.resolveClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    DecryptHelper.methodCache.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
