/*
 * Routes navigation effects from the add-money account selection contract to the screen's
 * navigator. invoke passes each effect to handle, which sends Back to NavigatorCalls.navigateBack.
 * For Continue, handle builds the next destination, with the payload turned into a Parcelable and
 * stored in a bundle under a key made by decrypt. Companion counters are shared by every instance
 * and updated modulo 128 around calls. decrypt finds two helper methods through ReflectionCache
 * and caches them by integer id.
 */
package app

import android.os.Parcelable
import java.lang.reflect.Method

internal class AddMoneySelectAccountEffectHandler(
    private val screen: AddMoneySelectAccountScreen
) : (AddMoneySelectAccountContract.Effect.Navigation) -> Unit {

    /**
     * Lets the handler be used as a plain function value; for example, branchCounter 0 sets
     * branchState to 31 before handle runs.
     */
    override fun invoke(navigation: AddMoneySelectAccountContract.Effect.Navigation) {
        val step = branchCounter + 31
        branchState = step % 128
        handle(navigation)
        val next = branchState + 17
        branchCounter = next % 128
        if (next % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    fun handle(navigation: AddMoneySelectAccountContract.Effect.Navigation) {
        val step = branchCounter + 39
        branchState = step % 128
        if (step % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        // Effects that are neither Back nor Continue reach the return below without navigating.
        if (navigation !is AddMoneySelectAccountContract.Effect.Navigation.Back) {
            if (navigation is AddMoneySelectAccountContract.Effect.Navigation.Continue) {
                val navigator = screen.navigator() as AppNavigator
                val destination = Destinations.next
                val out = arrayOfNulls<Any>(1)
                decrypt(charArrayOf(), 22937, out)
                // decrypt writes its result into out[0], and the interned string becomes the
                // bundle key for the payload.
                val key = (out[0] as String).intern()
                // The payload must be converted, because a Bundle entry here takes a Parcelable
                // rather than the raw payload object.
                val parcelable: Parcelable = ParcelableConverters.toParcelable(navigation.payload())
                destination.setArguments(Bundles.bundleOf(Pair(key, parcelable)))
                NavigatorCalls.dispatch(
                    arrayOf<Any?>(navigator, destination, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }
            return
        }
        // Only the Back path reaches the counter update below, because Continue returns earlier.
        NavigatorCalls.navigateBack(screen.navigator() as AppNavigator, null, null, 3)
        val next = branchState + 79
        branchCounter = next % 128
    }

    companion object {
        // Opaque branch counters.
        private var cipherCounter = 0
        private var cipherState = 1
        private var branchCounter = 0
        private var branchState = 1
        /**
         * Combined with a fixed constant, this forms the mask that every decoded value is xored
         * with.
         */
        private var keyMask = -6724253968580237090L

        // Decodes an obfuscated string and stores it in out[0].
        private fun decrypt(chars: CharArray, key: Int, out: Array<Any?>) {
            val state = StringCipherState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            // This loop never increments state.index itself, so it relies on the second reflected
            // call to advance it.
            while (state.index < chars.size) {
                val step = cipherCounter + 97
                cipherState = step % 128
                val position = state.index
                val current = chars[state.index]
                val value: Long = try {
                    // A method is looked up by its id, and only on a cache miss is its class
                    // loaded and the method stored.
                    var method = ReflectionCache.methods.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1402162071, method)
                    }
                    (method as Method).invoke(null, current.code, state, state) as Long
                } catch (e: Throwable) {
                    // Rethrowing the cause unwraps the reflection wrapper, so callers see the
                    // exception thrown inside the invoked method.
                    throw e.cause ?: e
                }
                values[position] = value xor (keyMask xor 0xee1ef0123c7519ceUL.toLong())
                try {
                    var method = ReflectionCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(values.size)
            // The index is reset because the first pass left it at the end of the input.
            state.index = 0
            while (state.index < chars.size) {
                val step = cipherCounter + 59
                cipherState = step % 128
                // Only the low 16 bits survive the conversion, so a value of 0x10041 becomes the
                // char 0x0041.
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val text = String(result)
            val step = cipherState + 69
            cipherCounter = step % 128
            // The text is returned through the out array rather than as a return value.
            out[0] = text
        }
    }
}
